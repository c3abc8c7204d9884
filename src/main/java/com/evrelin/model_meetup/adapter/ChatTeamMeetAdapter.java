/*
 * Adapts a list of MeetupVo entries to a grouped RecyclerView in which each entry is one group
 * holding exactly one child row, with no headers and a footer divider only on the last group. The
 * list is kept by reference and can be replaced, appended to, cleared or shortened, and each
 * change fires a grouped-adapter notification so the footer moves with the end of the list.
 * Binding a row also reads the entry before it, because a row hides its date when that entry has
 * the same date part. Colours, icons and badges switch on the entry's meetup and signup status
 * values. Long presses go to an optional listener together with the group position and the entry.
 */
package com.evrelin.model_meetup.adapter;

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
import com.evrelin.model_meetup.R;

import java.util.ArrayList;
import java.util.List;

public class ChatTeamMeetAdapter extends GroupedRecyclerViewAdapter {

    private int type;
    /**
     * Held by reference: after setMeetupVoList the caller's own list is the one that append, clear
     * and deleteDataByPosition change.
     */
    private List<MeetupVo> meetupVoList;
    private OnCustomClickListener listener;

    public ChatTeamMeetAdapter(Context context) {
        super(context);

    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /**
     * No change notification is sent here, so the view shows the new list only after a later
     * notify or refresh.
     */
    public void setMeetupVoList(List<MeetupVo> meetupVoList) {
        this.meetupVoList = meetupVoList;
    }

    public List<MeetupVo> getMeetupVoList() {
        return meetupVoList;
    }

    /**
     * Appends to the held list in place, and on a null list starts a new copy of the argument. The
     * argument must not be null. The insert notice starts at the old size, e.g. 5 items plus 2 new
     * reports groups 5..6 as inserted.
     */
    public void append(List<MeetupVo> list) {
        int oldLoc = 0;
        if (this.meetupVoList == null) {
            this.meetupVoList = new ArrayList<>(list);
        } else {
            // An empty list leaves oldLoc at 0, which equals its size anyway, so the insert starts
            // at group 0 and no earlier group is refreshed.
            if (!this.meetupVoList.isEmpty()) {
                oldLoc = this.meetupVoList.size();
            }
            this.meetupVoList.addAll(list);
        }
        notifyGroupRangeInserted(oldLoc, list.size());
        // The old last group is no longer last, so its footer divider goes.
        if (oldLoc > 0) notifyGroupChanged(oldLoc - 1);
    }

    /**
     * Returns without a refresh on a null or already empty list; otherwise it empties the held
     * list itself and redraws everything.
     */
    public void clear() {
        if (this.meetupVoList == null || this.meetupVoList.isEmpty()) {
            return;
        }
        this.meetupVoList.clear();
        notifyDataChanged();
    }

    /**
     * position is the list index, which is also the group position; a full refresh follows because
     * the footer and the date hiding of the next row both depend on their neighbours.
     */
    public void deleteDataByPosition(int position) {
        if (this.meetupVoList == null || this.meetupVoList.isEmpty()) {
            return;
        }
        this.meetupVoList.remove(position);
        notifyDataChanged();
    }

    @Override
    public int getGroupCount() {
        return meetupVoList == null ? 0 : meetupVoList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // One row per entry, so the group position equals the list index and childPosition is
        // always 0 when binding.
        return 1;
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return false;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        // Only the final group gets the divider; with 3 entries, group 2 returns true and groups 0
        // and 1 return false.
        if (meetupVoList == null || meetupVoList.size() == 0) {
            return false;
        }
        return groupPosition == meetupVoList.size() - 1;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        // No layout is given because hasHeader is false for every group.
        return 0;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return R.layout.item_footer_divider;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.layout_item_chat_team_meet;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        // A null entry leaves the row unbound.
        MeetupVo bean = meetupVoList.get(groupPosition);
        if (bean == null) {
            return;
        }
        // 绑定数据
        holder.setText(R.id.tv_activities_name, "@" + bean.getActNickName());
        // getBeginTimeFormat is split on '-': piece 0 goes to the date view and piece 1 to the
        // time view. For a value shaped like "X-Y", the date shows "X" and the time shows "Y", so
        // the text needs at least one '-'.
        holder.setText(R.id.tv_date_time, bean.getBeginTimeFormat().split("-")[0]);
        holder.setText(R.id.tv_detail_time, bean.getBeginTimeFormat().split("-")[1]);
        holder.setText(R.id.tv_location, bean.getAddressDetails());
        AppCompatTextView tv_title = holder.get(R.id.tv_title);
        AppCompatTextView tv_date_time = holder.get(R.id.tv_date_time);
        AppCompatTextView tv_detail_time = holder.get(R.id.tv_detail_time);
        AppCompatTextView tv_location = holder.get(R.id.tv_location);
        AppCompatTextView tv_activities_name = holder.get(R.id.tv_activities_name);
        // Meetup type id 1 gets an organization icon in front of the title; any other id shows the
        // plain title.
        if (bean.getMeetupTypeId() != 1) {
            tv_title.setText(bean.getMeetupTitle());
        } else {
            // The ImageSpan replaces only the first of the two leading spaces, and the second
            // space leaves a gap between the icon and the title.
            SpannableString builder = new SpannableString("  " + bean.getMeetupTitle());
            Drawable drawable = ResUtils.getDrawable(R.drawable.icon_organization);
            // ImageSpan draws the drawable within its bounds, so they are set here to 34 by 17 dp,
            // converted to pixels.
            drawable.setBounds(0, 0, (int) ScreenUtils.dip2px(34), (int) ScreenUtils.dip2px(17));
            ImageSpan span = new ImageSpan(drawable);
            builder.setSpan(span, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tv_title.setText(builder);
        }
        // Meetup status 30 turns all five text views to the gray colour; any other value uses the
        // common text colour.
        tv_title.setTextColor(ResUtils.getColor(bean.getMeetupStatus() == 30 ? R.color.picture_color_8b929d : R.color.common_text_color));
        tv_date_time.setTextColor(ResUtils.getColor(bean.getMeetupStatus() == 30 ? R.color.picture_color_8b929d : R.color.common_text_color));
        tv_detail_time.setTextColor(ResUtils.getColor(bean.getMeetupStatus() == 30 ? R.color.picture_color_8b929d : R.color.common_text_color));
        tv_location.setTextColor(ResUtils.getColor(bean.getMeetupStatus() == 30 ? R.color.picture_color_8b929d : R.color.common_text_color));
        tv_activities_name.setTextColor(ResUtils.getColor(bean.getMeetupStatus() == 30 ? R.color.picture_color_8b929d : R.color.common_text_color));
        AppCompatImageView view_joined = holder.get(R.id.view_joined);
        // Signup status 30 shows the joined badge and hides the dot. The dot is made INVISIBLE
        // rather than GONE, so it keeps its space in the layout.
        view_joined.setVisibility(bean.getSignupStatus() == 30 ? View.VISIBLE : View.GONE);
        view_joined.setImageResource(bean.getMeetupStatus() == 30 ? R.drawable.icon_joined_gray : R.drawable.icon_joined_blue);
        AppCompatImageView view_dot = holder.get(R.id.view_dot);
        view_dot.setVisibility(bean.getSignupStatus() == 30 ? View.INVISIBLE : View.VISIBLE);
        view_dot.setImageDrawable(ResUtils.getDrawable(bean.getMeetupStatus() == 30 ? R.drawable.bg_circle_cdd6ef : R.drawable.bg_circle_002fa7));
        View view_line_left = holder.get(R.id.view_line_left);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) view_line_left.getLayoutParams();
        // The left line starts 10 dp down next to the joined badge and 6 dp down next to the dot.
        layoutParams.topMargin = (int) ScreenUtils.dip2px(bean.getSignupStatus() == 30 ? 10 : 6);
        view_line_left.setLayoutParams(layoutParams);
        // Neighbouring entries on the same date share one date label: if entries 3 and 4 both have
        // date part "X", only entry 3 shows it. Group 0 has no earlier entry, so it always shows
        // its date.
        if (groupPosition != 0) {
            String lastTime = meetupVoList.get(groupPosition - 1).getBeginTimeFormat().split("-")[0];
            String currentTime = bean.getBeginTimeFormat().split("-")[0];
            tv_date_time.setVisibility(lastTime.equals(currentTime) ? View.GONE : View.VISIBLE);
        } else {
            tv_date_time.setVisibility(View.VISIBLE);
        }
        // The stacked status label and its card line appear only for signup status 20 or 40, and
        // each of those values sets its own three-character text.
        holder.setVisible(R.id.btn_status, bean.getSignupStatus() == 20 || bean.getSignupStatus() == 40);
        holder.setVisible(R.id.card_line, bean.getSignupStatus() == 20 || bean.getSignupStatus() == 40);
        if (bean.getSignupStatus() == 20) {
            holder.setText(R.id.btn_status, "已\n取\n消");
        }
        if (bean.getSignupStatus() == 40) {
            holder.setText(R.id.btn_status, "未\n通\n过");
        }
        // The listener field is read when the press happens, so a listener set after binding still
        // receives it. Returning false leaves the long press unconsumed.
        holder.itemView.setOnLongClickListener(v -> {
            if (listener != null) {
                listener.onItemLongClicked(groupPosition, bean);
            }
            return false;
        });
    }

    public void setListener(OnCustomClickListener listener) {
        this.listener = listener;
    }

    public interface OnCustomClickListener {
        void onItemLongClicked(int position, MeetupVo bean);
    }
}
