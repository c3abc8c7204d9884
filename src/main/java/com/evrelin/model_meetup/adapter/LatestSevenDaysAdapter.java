/*
 * Fills date cells from DateMark entries, labels the first cell as today, and shows a marker icon
 * on dates whose mark is nonzero. update copies the incoming entries: it creates the backing list
 * on first use and replaces its contents afterwards, then redraws. Before any update, the adapter
 * reports no items.
 */
package com.evrelin.model_meetup.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.evrelin.lib_common.network.entity.meetup.DateMark;
import com.evrelin.model_meetup.R;

import java.util.ArrayList;
import java.util.List;

public class LatestSevenDaysAdapter extends BaseAdapter {

    private Context mContext;
    private List<DateMark> dateMarkList;

    public LatestSevenDaysAdapter(Context context) {
        mContext = context;
    }

    public void update(List<DateMark> dateMarkList) {
        if (this.dateMarkList == null) {
            this.dateMarkList = new ArrayList<>(dateMarkList);
        } else {
            this.dateMarkList.clear();
            this.dateMarkList.addAll(dateMarkList);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return dateMarkList == null ? 0 : dateMarkList.size();
    }

    @Override
    public Object getItem(int i) {
        return dateMarkList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // The holder stored in the view tag lets recycled cells skip the findViewById lookups.
        ViewHolder mHolder;
        if (view == null) {
            mHolder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.item_date_mark, viewGroup, false);
            mHolder.tvDay = (TextView) view.findViewById(R.id.tv_day);
            mHolder.ivInfo = (ImageView) view.findViewById(R.id.iv_has_info);
            view.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) view.getTag();
        }
        DateMark bean = dateMarkList.get(i);
        // A null entry leaves the recycled cell's previous text and icon state unchanged.
        if (bean != null) {
            // The first position is always labeled today ("今"), whatever day it holds; other
            // positions show their day number as text.
            if (i == 0)
                mHolder.tvDay.setText("今");
            else
                mHolder.tvDay.setText(String.valueOf(bean.getDay()));
            // INVISIBLE keeps the icon's space, so cells stay aligned whether or not they are
            // marked.
            if (bean.getMark() == 0) {
                mHolder.ivInfo.setVisibility(View.INVISIBLE);
            } else {
                mHolder.ivInfo.setVisibility(View.VISIBLE);

            }
        }
        return view;
    }

    private static class ViewHolder {
        private TextView tvDay;
        private ImageView ivInfo;
    }
}
