/*
 * Shows meetups and plans as one collapsible group. The first item is the group header, and the
 * other items become child rows only while expanded. update() fills the list, and the count
 * methods derive the layout from that list and the isExpand flag. The header's more icon calls
 * expand() and the last child's close icon calls collapse(); both flip the flag and notify the
 * grouped adapter.
 */
package com.evrelin.model_meetup.adapter;

import android.content.Context;
import android.view.View;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.evrelin.lib_common.network.entity.meetup.MeetupAndPlanResultVo;
import com.evrelin.model_meetup.R;

import java.util.ArrayList;
import java.util.List;

public class LatestSevenPlansAdapter extends GroupedRecyclerViewAdapter {

    private Context mContext;
    private List<MeetupAndPlanResultVo> mList;
    /**
     * Starts false and update() never resets it, so an update while expanded shows the new extra
     * items at once.
     */
    private boolean isExpand;

    public LatestSevenPlansAdapter(Context context) {
        super(context);
        mContext = context;
        isExpand = false;

    }

    public List<MeetupAndPlanResultVo> getDatas() {
        return mList;
    }

    /**
     * The first call copies the given list; later calls clear and refill that same list, so
     * getDatas() returns one object across updates.
     */
    public void update(List<MeetupAndPlanResultVo> list) {
        if (mList == null) {
            mList = new ArrayList<>(list);
        } else {
            mList.clear();
            mList.addAll(list);
        }
        notifyDataChanged();
    }

    @Override
    public int getGroupCount() {
        // No group until update() has run with at least one item; after that there is one group.
        return mList == null || mList.isEmpty() ? 0 : 1;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // All items except the first, which the header shows; with 5 items there are 4 children
        // while expanded and none while collapsed.
        return isExpand ? (mList != null ? mList.size() - 1 : 0) : 0;
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.item_expandable_plan_header;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_plan;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, final int groupPosition) {
        // There is only one group, so groupPosition is 0 and the header always binds the first
        // item.
        final MeetupAndPlanResultVo bean = mList.get(groupPosition);
        // The more icon shows only while collapsed and with at least two items, so a single item
        // offers no expand.
        if (!isExpand && hasMorePlan())
            holder.get(R.id.iv_more_plan).setVisibility(View.VISIBLE);
        else
            holder.get(R.id.iv_more_plan).setVisibility(View.GONE);
        holder.get(R.id.iv_more_plan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                expand();
            }
        });

        // Type 20 reads the meetup part and type 10 the plan part; each branch sets visibility
        // explicitly, since a recycled holder may keep views hidden by an earlier bind.
        if (bean.getType() == 20) {

            holder.setText(R.id.tv_title, bean.getMeetupIndexVo().getTitle());
            holder.setText(R.id.tv_date_time, bean.getMeetupIndexVo().getBeginTimeFormat());
            //位置详情
            holder.setText(R.id.tv_address_details, bean.getMeetupIndexVo().getAddressDetails());
            holder.get(R.id.tv_address_details).setVisibility(View.VISIBLE);
            holder.get(R.id.iv_status).setVisibility(View.VISIBLE);
            // Status 10, 20 and 30 pick the begin, doing and end drawables; any other status hides
            // the icon, which is why it is made visible just above.
            switch (bean.getMeetupIndexVo().getMeetupStatus()) {
                case 10:
                    holder.get(R.id.iv_status).setBackgroundResource(R.drawable.begin);
                    break;
                case 20:
                    holder.get(R.id.iv_status).setBackgroundResource(R.drawable.doing);
                    break;
                case 30:
                    holder.get(R.id.iv_status).setBackgroundResource(R.drawable.end);
                    break;
                default:
                    holder.get(R.id.iv_status).setVisibility(View.GONE);
                    break;
            }
        }

        //如果是计划
        if (bean.getType() == 10) {

            holder.setText(R.id.tv_title, bean.getPlanIndexVo().getTitle());
            holder.setText(R.id.tv_date_time, bean.getPlanIndexVo().getBeginTimeFormat());
            holder.get(R.id.tv_address_details).setVisibility(View.GONE);
            holder.get(R.id.iv_status).setVisibility(View.GONE);
        }

    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        // Index 0 is in the header, so child 0 binds item 1.
        final MeetupAndPlanResultVo bean = mList.get(childPosition + 1);

        if (isLastPlan(childPosition + 1)) {
            holder.get(R.id.iv_close_plan).setVisibility(View.VISIBLE);
            holder.get(R.id.iv_gradient).setVisibility(View.GONE);
        } else {
            holder.get(R.id.iv_close_plan).setVisibility(View.GONE);
            holder.get(R.id.iv_gradient).setVisibility(View.VISIBLE);
        }
        holder.get(R.id.iv_close_plan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                collapse();
            }
        });


        if (bean.getType() == 20) {
            holder.setText(R.id.tv_title, bean.getMeetupIndexVo().getTitle());
            holder.setText(R.id.tv_date_time, bean.getMeetupIndexVo().getBeginTimeFormat());
            holder.setText(R.id.tv_address_details, bean.getMeetupIndexVo().getAddressDetails());
            holder.get(R.id.tv_address_details).setVisibility(View.VISIBLE);
        }
        //如果是计划
        if (bean.getType() == 10) {
            holder.setText(R.id.tv_title, bean.getPlanIndexVo().getTitle());
            holder.setText(R.id.tv_date_time, bean.getPlanIndexVo().getBeginTimeFormat());
            holder.get(R.id.tv_address_details).setVisibility(View.GONE);
        }
    }

    private boolean hasMorePlan() {
        if (mList == null) {
            return false;
        }
        return mList.size() > 1;
    }

    /**
     * 展开
     */
    public void expand() {
        // Rebinding header 0 hides the more icon, and inserting group 0's children adds the rows
        // getChildrenCount() now reports.
        isExpand = true;
        notifyHeaderChanged(0);
        notifyChildrenInserted(0);
    }

    /**
     * 收缩
     */
    public void collapse() {
        // Clearing the flag first makes getChildrenCount() return 0 and the rebound header show
        // the more icon again.
        isExpand = false;
        notifyHeaderChanged(0);
        notifyChildrenRemoved(0);
    }

    public boolean isLastPlan(int position) {
        // Takes an index into the full list, not a child position; with 4 items, child 2 maps to
        // index 3 and is last.
        return position == mList.size() - 1;
    }
}
