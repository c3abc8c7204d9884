/*
 * Shows prebuilt GridView pages, one per item, by placing each GridView inside the container of an
 * inflated item_test layout. update swaps in a new set of pages and redraws all of them. Binding
 * detaches the page's GridView from any parent it still has, empties the holder's container and
 * adds the GridView there.
 */
package com.evrelin.model_meetup.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evrelin.model_meetup.R;

import java.util.ArrayList;
import java.util.List;

public class CalendarVpAdapter extends RecyclerView.Adapter<CalendarVpAdapter.BaseViewHolder> {

    /**
     * Holds the page views themselves rather than data. It is null until the first update, which
     * getItemCount counts as zero pages.
     */
    private List<GridView> gridViewList;

    public CalendarVpAdapter(Context context) {
    }

    /**
     * Later updates refill the same list, and the first update copies listData, so the caller's
     * list is not held.
     */
    public void update(List<GridView> listData) {
        if (gridViewList != null) {
            gridViewList.clear();
            gridViewList.addAll(listData);
        } else {
            gridViewList = new ArrayList<>(listData);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_test, parent, false);
        return new BaseViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // An Android View can have only one parent and addView throws if it already has one, so
        // the GridView is first removed from the container of whichever holder showed it before.
        ViewGroup viewGroup = (ViewGroup) gridViewList.get(position).getParent();
        if (viewGroup != null) viewGroup.removeView(gridViewList.get(position));
        // Earlier GridViews in the container are removed first, so a reused holder shows only this page.
        holder.container.removeAllViews();
        holder.container.addView(gridViewList.get(position));
    }

    @Override
    public int getItemCount() {
        return gridViewList == null ? 0 : gridViewList.size();
    }

    public class BaseViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout container;

        public BaseViewHolder(@NonNull View itemView) {
            super(itemView);
            // The container inside item_test that receives the page's GridView.
            container = itemView.findViewById(R.id.container);
        }
    }
}
