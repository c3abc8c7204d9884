/*
 * Shows meetups as a timeline on top of GroupedRecyclerViewAdapter: each MeetupVo is one group
 * with a single child row and no header. Only the last group has a footer divider, so append also
 * refreshes the group that used to be last. Each child row fills the title, time, place and status
 * marks from its MeetupVo, and it hides the large date when the previous group has the same date
 * segment. A long press passes the group position and bean to an optional OnCustomClickListener.
 */
package com.evrelin.module_my.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.evrelin.lib_common.bean.meetup.MeetupVo;
import com.evrelin.lib_common.utils.ResUtils;
import com.evrelin.lib_common.utils.ScreenUtils;
import com.evrelin.module_my.R;

import java.util.ArrayList;
import java.util.List;

/**
 *   desc   : 我的会面-home
 */
public class MineHomeMeetAdapter extends GroupedRecyclerViewAdapter {

    /**
     * Backing list, one entry per group; it may be null until set or appended, and getGroupCount
     * then reports zero.
     */
    private List<MeetupVo> meetupVoList;
    private OnCustomClickListener listener;
    private int type;

    public MineHomeMeetAdapter(Context context) {
        super(context);
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /**
     * Takes the given list without notifying the adapter, so callers must refresh the view
     * themselves; later appends add into this same list object.
     */
    public void setMeetupVoList(List<MeetupVo> meetupVoList) {
        this.meetupVoList = meetupVoList;
    }

    public List<MeetupVo> getMeetupVoList() {
        return meetupVoList;
    }

    /**
     * Appends after the current items; when no list is held yet, a copy of the input becomes the
     * list, and both that case and an empty list insert from group 0, so no earlier footer needs a
     * refresh.
     */
    public void append(List<MeetupVo> list) {
        int startPosition = 0;
        if (meetupVoList == null) {
            meetupVoList = new ArrayList<>(list);
        } else {
            if (!meetupVoList.isEmpty()) {
                // The insert start is the current size. With 5 existing items and 3 new ones, the
                // notified range begins at group 5.
                startPosition = meetupVoList.size();
            }
            meetupVoList.addAll(list);
        }

        notifyGroupRangeInserted(startPosition, list.size());
        // The old last group loses its footer.
        if (startPosition > 0) {
            notifyGroupChanged(startPosition - 1);
        }
    }

    /**
     * Notifies only when something was actually removed.
     */
    public void clear() {
        if (meetupVoList != null && !meetupVoList.isEmpty()) {
            meetupVoList.clear();
            notifyDataChanged();
        }
    }

    /**
     * Removes one meetup by group index and refreshes all groups, so the footer and the date
     * visibility of the following row are recomputed together.
     */
    public void deleteDataByPosition(int groupPosition) {
        if (meetupVoList != null && !meetupVoList.isEmpty()) {
            meetupVoList.remove(groupPosition);
            notifyDataChanged();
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
        if (meetupVoList == null || meetupVoList.size() == 0) {
            return false;
        }
        // Footer only on the last group; with 5 meetups only group 4 gets item_footer_divider.
        return groupPosition == (meetupVoList.size() - 1);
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
        return R.layout.layout_item_mine_home_meet;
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
        if (bean  == null){
            return;
        }
        holder.setText(R.id.tv_activities_name, "@" + bean.getActNickName());

        // The start time text is split on hyphens: the first segment is shown as the date and the
        // second as the time of day, in separate views.
        final String currentDate = bean.getBeginTimeFormat().split("-")[0];
        final String detailTime = bean.getBeginTimeFormat().split("-")[1];
        holder.setText(R.id.tv_date_time, currentDate);
        holder.setText(R.id.tv_detail_time,detailTime);

        holder.setText(R.id.tv_location, bean.getAddressDetails());

        AppCompatTextView tv_title = (AppCompatTextView) holder.get(R.id.tv_title);
        final AppCompatTextView tv_date_time = (AppCompatTextView) holder.get(R.id.tv_date_time);
        final AppCompatTextView tvDetailTime = (AppCompatTextView) holder.get(R.id.tv_detail_time);
        final AppCompatTextView tvLocation = (AppCompatTextView) holder.get(R.id.tv_location);
        final AppCompatTextView tvActivitiesName = (AppCompatTextView) holder.get(R.id.tv_activities_name);

        // Type 1 titles get an icon in front: two spaces are prepended and an ImageSpan covers the
        // first, leaving the second as a gap before the title text.
        if (bean.getMeetupTypeId() != 1){
            tv_title.setText(bean.getMeetupTitle());
        }else {
            //类型1的标题前加组织图标
            SpannableString titleText = new SpannableString("  "+bean.getMeetupTitle());
            Drawable organizationIcon = ResUtils.getDrawable(R.drawable.icon_organization);
            // Bounds must be set before the span can draw the icon; here they are 34 by 17 dp.
            organizationIcon.setBounds(0,0, ScreenUtils.dip2px(34),ScreenUtils.dip2px(17));
            ImageSpan span = new ImageSpan(organizationIcon);
            titleText.setSpan(span,0,1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tv_title.setText(titleText);
        }

        //已报名标记
        AppCompatImageView view_joined = (AppCompatImageView) holder.get(R.id.view_joined);
        // A signup status of 30 shows the joined mark and hides the dot while keeping its space; a
        // meetup status of 10 picks the blue images, and any other value picks the gray ones.
        view_joined.setVisibility(bean.getSignupStatus()==30?View.VISIBLE:View.GONE);
        view_joined.setImageResource(bean.getMeetupStatus()!=10?R.drawable.icon_joined_gray:R.drawable.icon_joined_blue);
        //时间轴点位背景
        AppCompatImageView view_dot = (AppCompatImageView) holder.get(R.id.view_dot);
        view_dot.setVisibility(bean.getSignupStatus()==30?View.INVISIBLE:View.VISIBLE);
        view_dot.setImageDrawable(ResUtils.getDrawable(bean.getMeetupStatus()!=10?R.drawable.bg_circle_cdd6ef:R.drawable.bg_circle_002fa7));
        //时间轴竖线
        View view_line_left = (View) holder.get(R.id.view_line_left);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) view_line_left.getLayoutParams();
        // The left line starts 10dp down on joined rows and 6dp down otherwise.
        layoutParams.topMargin = ScreenUtils.dip2px(bean.getSignupStatus()==30?10:6);
        view_line_left.setLayoutParams(layoutParams);

        //大字体时间
        if (groupPosition==0){
            // The first group always shows its date; later groups show it only when their date
            // segment differs from the previous group's, so date segments A, A, B give shown,
            // hidden, shown.
            tv_date_time.setVisibility(View.VISIBLE);
        }else {
         String lastDate = meetupVoList.get(groupPosition-1).getBeginTimeFormat().split("-")[0];
            tv_date_time.setVisibility(lastDate.equals(currentDate)?View.GONE:View.VISIBLE);
        }
        // Returns false so the long press is not consumed; groupPosition is the value captured at
        // bind time.
        holder.itemView.setOnLongClickListener(v -> {
            if(listener!=null){
                listener.onItemLongClicked(groupPosition,bean);
            }
            return false;
        });
    }

    public void setListener(OnCustomClickListener listener) {
        this.listener = listener;
    }

    public interface OnCustomClickListener {

        //长按
        void onItemLongClicked(int groupPosition, MeetupVo bean);

    }
}
