/*
 * Lists a user's meetups and plans in a single group of a GroupedRecyclerViewAdapter that always
 * ends in a footer. When currentSelectPage is 1, the first entry is drawn in a header layout and
 * the children start from the second entry. On other pages every entry is a child and there is no
 * header. setView fills a holder by entry type: 20 is a meetup with cost, sign-up count, type
 * label and status icon, and 10 is a plan with only a title and time. onBindChildViewHolder adds a
 * card shadow, the type colour and a shade over status-30 meetups.
 */
package com.evrelin.model_meetup.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.allen.library.helper.ShapeBuilder;
import com.allen.library.shape.ShapeTextView;
import com.blankj.utilcode.util.ShadowUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.evrelin.lib_common.network.entity.meetup.MeetupAndPlanResultVo;
import com.evrelin.model_meetup.R;

import java.util.ArrayList;
import java.util.List;

public class MyPlansAdapter extends GroupedRecyclerViewAdapter {
    private Context mContext;
    /**
     * Null until the first update. While it is null there is no group, so nothing is shown.
     */
    private List<MeetupAndPlanResultVo> mList;
    /**
     * Defaults to 1. setCurrentSelectPage does not notify the adapter, so a new value takes effect
     * only at a later refresh such as update.
     */
    private int currentSelectPage = 1;

    public MyPlansAdapter(Context context) {
        super(context);
        mContext = context;
    }

    public void setCurrentSelectPage(int currentSelect) {
        this.currentSelectPage = currentSelect;
    }

    public List<MeetupAndPlanResultVo> getDatas() {
        // Live list, null before the first update.
        return mList;
    }

    /**
     * The argument must be non-null. The first call copies it into a new list, and later calls
     * refill that same instance.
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
        // One group as soon as data exists, even when the list is empty.
        return mList == null ? 0 : 1;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        if (currentSelectPage == 1) {// the first item is shown as the header
            // For example, 5 entries on page 1 give a header, 4 children and the footer, while on
            // page 2 they give 5 children and the footer.
            return mList == null ? 0 : mList.size() - 1;
        } else {
            return mList == null ? 0 : mList.size();
        }
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return currentSelectPage == 1 ? true : false;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return true;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.item_my_schedule_first;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return R.layout.item_my_schedule_footer;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_my_schedule_child;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        // There is only one group, so groupPosition is 0 and the header shows the first entry.
        MeetupAndPlanResultVo bean = mList.get(groupPosition);
        setView(holder, bean, true);
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        MeetupAndPlanResultVo bean;
        if (currentSelectPage == 1) {
            // Skips the entry shown in the header, so child 0 is entry 1.
            bean = mList.get(childPosition + 1);
        } else {
            bean = mList.get(childPosition);
        }
        // Applies the card shadow on every child bind.
        ShadowUtils.apply(holder.get(R.id.con_plan_right), new ShadowUtils.Config().setShadowRadius(SizeUtils.dp2px(17)).setShadowSize(SizeUtils.dp2px(2)).setShadowColor(0x0a000000));
        setView(holder, bean, false);
        // Only meetups are tinted, using the colour string from getBgColor parsed by
        // Color.parseColor.
        if (bean.getType() == 20) {
            ShapeTextView tv_meetup_type = (ShapeTextView) holder.get(R.id.tv_meetup_type);
            ShapeBuilder builder = tv_meetup_type.getShapeBuilder();
            builder.setShapeSolidColor(Color.parseColor(bean.getMeetupIndexVo().getBgColor())).into(tv_meetup_type);
        }
        // The else branch hides the shade, so a recycled holder does not keep it.
        if (bean.getType() == 20 && bean.getMeetupIndexVo().getMeetupStatus() == 30) {
            holder.get(R.id.shade_view).setVisibility(View.VISIBLE);
        } else {
            holder.get(R.id.shade_view).setVisibility(View.GONE);
        }
    }

    /**
     * isFirst is true only for the header. Each type branch sets the visibility of every view it
     * uses, so a holder recycled from the other type shows the right fields. Entries of other
     * types leave the views as they were.
     */
    private void setView(BaseViewHolder holder, MeetupAndPlanResultVo bean, boolean isFirst) {
        if (bean.getType() == 20) {// meetup
            holder.get(R.id.tv_title).setVisibility(View.VISIBLE);
            holder.get(R.id.tv_date_time).setVisibility(View.VISIBLE);
            holder.get(R.id.tv_address_details).setVisibility(View.VISIBLE);
            holder.get(R.id.tv_cost_range).setVisibility(View.VISIBLE);
            holder.get(R.id.tv_apply_number).setVisibility(View.VISIBLE);
            holder.get(R.id.tv_apply_label).setVisibility(View.VISIBLE);
            holder.get(R.id.tv_meetup_type).setVisibility(View.VISIBLE);
            holder.get(R.id.iv_status).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_title, bean.getMeetupIndexVo().getTitle());
            holder.setText(R.id.tv_date_time, bean.getMeetupIndexVo().getBeginTimeFormat());
            holder.setText(R.id.tv_address_details, bean.getMeetupIndexVo().getAddressDetails());
            // Cost type 0 shows a fixed label. Type 1 shows a single price when begin equals end,
            // otherwise a range: begin 50 and end 80 give the prefix followed by 50-80. Any other
            // type leaves the field blank.
            switch (bean.getMeetupIndexVo().getCostType()) {
                case 0:
                    holder.setText(R.id.tv_cost_range, "\u514d\u8d39");
                    break;
                case 1:
                    if (bean.getMeetupIndexVo().getCostBegin() == bean.getMeetupIndexVo().getCostEnd()) {
                        holder.setText(R.id.tv_cost_range, "\u00a5" + bean.getMeetupIndexVo().getCostBegin());
                    } else {
                        holder.setText(R.id.tv_cost_range, "\u00a5" + bean.getMeetupIndexVo().getCostBegin() + "-" + bean.getMeetupIndexVo().getCostEnd());
                    }
                    break;
                default:
                    holder.setText(R.id.tv_cost_range, "");
                    break;
            }
            holder.setText(R.id.tv_apply_number, bean.getMeetupIndexVo().getSignupNum() + "/" + bean.getMeetupIndexVo().getMeetupNum());
            holder.setText(R.id.tv_meetup_type, bean.getMeetupIndexVo().getMeetupType());
            // iv_status was made visible above. Statuses 10 and 20 get an icon only in the header
            // and are hidden in children. Status 30 always shows the end icon, and any other
            // status hides it.
            switch (bean.getMeetupIndexVo().getMeetupStatus()) {
                case 10:
                    if (isFirst) {
                        holder.get(R.id.iv_status).setBackgroundResource(R.drawable.begin);
                    } else {
                        holder.get(R.id.iv_status).setVisibility(View.GONE);
                    }
                    break;
                case 20:
                    if (isFirst) {
                        holder.get(R.id.iv_status).setBackgroundResource(R.drawable.doing);
                    } else {
                        holder.get(R.id.iv_status).setVisibility(View.GONE);
                    }
                    break;
                case 30:
                    holder.get(R.id.iv_status).setBackgroundResource(R.drawable.end);
                    break;
                default:
                    holder.get(R.id.iv_status).setVisibility(View.GONE);
                    break;
            }
        }
        // Plans hide every meetup-only view and fill just the title and begin time.
        if (bean.getType() == 10) {// plan
            holder.get(R.id.tv_title).setVisibility(View.VISIBLE);
            holder.get(R.id.tv_date_time).setVisibility(View.VISIBLE);
            holder.get(R.id.tv_address_details).setVisibility(View.GONE);
            holder.get(R.id.tv_cost_range).setVisibility(View.GONE);
            holder.get(R.id.tv_apply_number).setVisibility(View.GONE);
            holder.get(R.id.tv_apply_label).setVisibility(View.GONE);
            holder.get(R.id.tv_meetup_type).setVisibility(View.GONE);
            holder.get(R.id.iv_status).setVisibility(View.GONE);
            holder.setText(R.id.tv_title, bean.getPlanIndexVo().getTitle());
            holder.setText(R.id.tv_date_time, bean.getPlanIndexVo().getBeginTimeFormat());
        }
    }
}
