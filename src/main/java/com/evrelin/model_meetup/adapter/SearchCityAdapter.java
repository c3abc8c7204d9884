/*
 * Lists cities set through update() and colors the search key inside each city name using an HTML
 * font tag. A tap passes the tapped CityBean to the listener given at construction. setKey only
 * stores the key, so it affects rows bound after that point, such as those refreshed by the next
 * update call.
 */
package com.evrelin.model_meetup.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrelin.lib_common.bean.meetup.CityBean;
import com.evrelin.model_meetup.R;

import java.util.ArrayList;
import java.util.List;

public class SearchCityAdapter extends RecyclerView.Adapter<SearchCityAdapter.ViewHolder> {

    private Context mContext;
    private List<CityBean> mList;
    private OnItemClickListener onItemClickListener;
    /**
     * Read during each bind. Changing it does not refresh rows that are already shown.
     */
    private String key = "";

    public SearchCityAdapter(Context context, OnItemClickListener onItemClickListener) {
        this.mContext = context;
        this.onItemClickListener = onItemClickListener;

    }

    public void setKey(String key) {
        this.key = key;
    }

    @Override
    public SearchCityAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_seach_city_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SearchCityAdapter.ViewHolder holder, int position) {
        // The name is used directly, so a CityBean without a name would fail here.
        String uName = mList.get(position).getName();
        String text = uName;
        // 高亮匹配的关键字
        if (uName.contains(key)) {
            // Only the exact case of key is tried first, then its upper-case and lower-case forms.
            // If none match, text stays the plain name with nothing highlighted. Every occurrence of the
            // first matching form is wrapped.
            text = uName.replace(key, "<font color='#5773B9'>" + key + "</font>");
        } else if (uName.contains(key.toUpperCase())) {
            text = uName.replace(key.toUpperCase(), "<font color='#5773B9'>" + key.toUpperCase() + "</font>");
        } else if (uName.contains(key.toLowerCase())) {
            text = uName.replace(key.toLowerCase(), "<font color='#5773B9'>" + key.toLowerCase() + "</font>");
        }
        // Html.fromHtml turns the inserted font tags into colored spans. A name with no match is
        // shown as plain text.
        holder.uName.setText(Html.fromHtml(text));
        holder.uItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    // Looks up the item by the position from this bind when the tap happens.
                    onItemClickListener.newCityClick(mList.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Zero until update has been called once.
        return mList == null ? 0 : mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private TextView uName;
        private RelativeLayout uItem;

        public ViewHolder(View itemView) {
            super(itemView);
            // Views are looked up once per holder and reused across binds.
            uName = (TextView) itemView.findViewById(R.id.university_name);
            uItem = (RelativeLayout) itemView.findViewById(R.id.university_item);
        }
    }

    // 更新数据
    public void update(List<CityBean> list) {
        // Items are copied from the given list into this adapter's own list, and every row is
        // rebound.
        if (mList != null) {
            mList.clear();
            mList.addAll(list);
        } else {
            mList = new ArrayList(list);
        }
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void newCityClick(CityBean dictionariesEntity);
    }
}
