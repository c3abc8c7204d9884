/*
 * Lists recommended meetups in a grouped RecyclerView where each MeetupVo is its own group holding
 * one child row, with no headers and a divider footer only after the last group. setMeetupVoList
 * and clear change the adapter's own list and refresh everything. onBindChildViewHolder fills the
 * title, place, time, cost, sign-up count, avatar, reason and a colored type tag from the group's
 * bean.
 */
package com.evrelin.model_meetup.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.allen.library.helper.ShapeBuilder;
import com.allen.library.shape.ShapeTextView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.evrelin.lib_common.bean.meetup.MeetupVo;
import com.evrelin.lib_common.utils.ScreenUtils;
import com.evrelin.model_meetup.R;

import java.util.ArrayList;
import java.util.List;

public class RecommendAdapter extends GroupedRecyclerViewAdapter {

    /**
     * Stays null until the first setMeetupVoList call; getGroupCount and hasFooter treat null as
     * an empty list.
     */
    private List<MeetupVo> meetupVoList;

    public RecommendAdapter(Context context) {
        super(context);
    }

    public List<MeetupVo> getMeetupVoList() {
        return meetupVoList;
    }

    /**
     * The first call copies the given list into a new ArrayList, and later calls reuse that list
     * by clearing it and adding the new items.
     */
    public void setMeetupVoList(List<MeetupVo> meetupVoList) {
        if (this.meetupVoList == null) {
            this.meetupVoList = new ArrayList<>(meetupVoList);
        } else {
            this.meetupVoList.clear();
            this.meetupVoList.addAll(meetupVoList);
        }
        notifyDataSetChanged();
    }

    /**
     * Skips the refresh when there is nothing to remove.
     */
    public void clear() {
        if(this.meetupVoList != null && !this.meetupVoList.isEmpty()){
            this.meetupVoList.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public int getGroupCount() {
        return meetupVoList == null ? 0 : meetupVoList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return 1;
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return false;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        // Only the last group has a footer, so the divider appears once at the end; with 4 groups
        // only group 3 gets it.
        return meetupVoList != null && groupPosition == meetupVoList.size() - 1;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return 0;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return R.layout.item_footer_divider;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.layout_item_recommend;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        MeetupVo bean = meetupVoList.get(groupPosition);
        if (bean == null) return;
        holder.setText(R.id.tv_title, bean.getMeetupTitle());
        holder.setText(R.id.tv_location, bean.getAddressDetails());
        holder.setText(R.id.tv_date_time, bean.getBeginTimeFormat());
        // Cost type 0 shows the free label, type 1 shows a price, and any other value hides the
        // cost view.
        switch (bean.getCostType()) {
            case 0:
                holder.setVisible(R.id.tv_cost_range, true);
                holder.setText(R.id.tv_cost_range, "免费");
                break;
            case 1:
                holder.setVisible(R.id.tv_cost_range, true);
                // Equal bounds print one price, e.g. 50 and 50 give "50元"; otherwise both bounds
                // are joined, e.g. 20 and 80 give "20元-80元".
                if (bean.getCostBegin() == bean.getCostEnd()) {
                    holder.setText(R.id.tv_cost_range, bean.getCostBegin() + "元");
                } else {
                    holder.setText(R.id.tv_cost_range, bean.getCostBegin() + "元" + "-" + bean.getCostEnd() + "元");
                }
                break;
            default:
                holder.setVisible(R.id.tv_cost_range, false);
                break;
        }
        holder.setText(R.id.tv_apply_number, bean.getSignupNum() + "/" + bean.getMeetupNum() + " (报名/期望)");
        ImageView ivAvatar = holder.itemView.findViewById(R.id.iv_avatar);
        // If a recycled view's tag does not equal this item's picture, its pending Glide request
        // is cleared before the new load starts.
        if (ivAvatar.getTag() != null && !ivAvatar.getTag().equals(bean.getPicture())) {
            Glide.with(mContext).clear(ivAvatar);
        }
        // Loads the picture as a bitmap, center-cropped with 14dp rounded corners and cached on
        // disk, with the default avatar shown while loading and on error.
        Glide.with(ivAvatar.getContext()).asBitmap().load(bean.getPicture()).placeholder(R.drawable.default_avatar_rec).
                error(R.drawable.default_avatar_rec).
                diskCacheStrategy(DiskCacheStrategy.ALL).
                apply(new RequestOptions()
                        .transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dip2px(14))))
                .into(ivAvatar);
        ivAvatar.setTag(bean.getPoster());
        holder.setText(R.id.tv_name, bean.getNickname());
        // Without a recommend reason the marker icon is hidden and a fixed label is shown in its
        // place.
        if (TextUtils.isEmpty(bean.getRecommendReason())) {
            holder.setVisible(R.id.iv_ta, View.GONE);
            holder.setText(R.id.tv_reason, "发起人");
        } else {
            holder.setVisible(R.id.iv_ta, View.VISIBLE);
            holder.setText(R.id.tv_reason, bean.getRecommendReason());
        }

        ShapeTextView shapeTextView = holder.get(R.id.tv_type_name);
        shapeTextView.setText(bean.getMeetupType());
        ShapeBuilder builder = shapeTextView.getShapeBuilder();
        // Color.parseColor throws IllegalArgumentException when bgColor is not a valid color
        // string, so each bean must carry one.
        builder.setShapeSolidColor(Color.parseColor(bean.getBgColor()))
                .into(shapeTextView);
    }
}
