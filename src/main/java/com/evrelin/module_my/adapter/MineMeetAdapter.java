/*
 * Binds a list of MeetupVo items to a grouped RecyclerView in which each meetup is its own group
 * with exactly one child row and no header, and only the final group carries a divider footer. The
 * list can be set wholesale, grown at either end by append and appendBefore, or shrunk by clear
 * and deleteDataByPosition. Each change issues a group notify so the view stays in step with the
 * list. Binding a row also reads the previous group's item, so the date label is hidden when two
 * adjacent meetups share the same date part. A tap opens the meetup's detail page through the
 * router, and a long press goes to the optional listener.
 */
package com.evrelin.module_my.adapter;

import android.annotation.SuppressLint;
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
import com.evrelin.lib_router.core.Router;
import com.evrelin.module_my.R;

import java.util.ArrayList;
import java.util.List;

public class MineMeetAdapter extends GroupedRecyclerViewAdapter {
    /**
     * Backing list read by every group callback; null means no groups. setMeetupVoList keeps the
     * given reference, so a later append adds items to the caller's own list.
     */
    private List<MeetupVo> meetupVoList;
    private int type;
    /**
     * Optional; when null, a long press does nothing beyond consuming the event.
     */
    private OnCustomClickListener listener;

    public MineMeetAdapter(Context context) {
        super(context);
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return this.type;
    }

    /**
     * Only swaps the reference and issues no notify, so the caller has to refresh the adapter for
     * the new list to show.
     */
    public void setMeetupVoList(List<MeetupVo> meetupList) {
        this.meetupVoList = meetupList;
    }

    public List<MeetupVo> getMeetupVoList() {
        return meetupVoList;
    }

    /**
     * The inserted range starts at the old size of the list, which is where the new items land.
     * With 3 existing items and 2 appended, the notify covers groups 3 and 4. The old last group,
     * which loses its footer, is refreshed too.
     */
    public void append(List<MeetupVo> list) {
        // Stays 0 when the list is null or empty, so the footer refresh below is skipped because
        // there is no earlier last group.
        int index = 0;
        if (meetupVoList == null) {
            // A null list is replaced by a copy of the argument, so later changes to the argument
            // do not reach the adapter in this branch.
            meetupVoList = new ArrayList<>(list);
        } else {
            if (!meetupVoList.isEmpty()) {
                index = meetupVoList.size();
            }
            meetupVoList.addAll(list);
        }
        notifyGroupRangeInserted(index, list.size());
        if (index > 0) {
            notifyGroupChanged(index - 1);
        }
    }

    /**
     * Prepends the items so they become groups 0 to list.size()-1, and every existing group shifts
     * down by that count: with 3 existing items and 2 prepended, the old group 0 becomes group 2.
     */
    public void appendBefore(List<MeetupVo> list) {
        int index = 0;
        if (meetupVoList == null) {
            meetupVoList = new ArrayList<>(list);
        } else {
            meetupVoList.addAll(index, list);
        }
        notifyGroupRangeInserted(index, list.size());
    }

    /**
     * A null or empty list returns early with no refresh; otherwise the same list object is kept
     * and only emptied.
     */
    public void clear() {
        if (meetupVoList == null || meetupVoList.isEmpty())
            return;
        meetupVoList.clear();
        notifyDataChanged();
    }

    /**
     * position is a group index the list must hold, because remove throws for an index out of
     * range. The whole adapter is refreshed rather than one group, so the footer moves to the new
     * last group.
     */
    public void deleteDataByPosition(int position) {
        if (meetupVoList == null || meetupVoList.isEmpty())
            return;
        //删除列表数据源
        meetupVoList.remove(position);
        //刷新列表
        notifyDataChanged();
    }

    @Override
    public int getGroupCount() {
        // One group per meetup; a null list gives zero groups.
        return meetupVoList == null ? 0 : meetupVoList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Every group has exactly one child, so groupPosition alone selects the meetup and
        // childPosition is never read.
        return 1;
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return false;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        // Only the last group gets the divider footer: with 4 items only group 3 returns true, and
        // a null or empty list returns false for every position.
        return meetupVoList == null || meetupVoList.size() == 0 ? false : groupPosition == meetupVoList.size() - 1;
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
        return R.layout.layout_item_mine_meet;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        // The group index maps straight to the list index. A null entry returns early, leaving the
        // recycled row with its previous content.
        MeetupVo bean = meetupVoList.get(groupPosition);
        if (bean == null) return;

        holder.setText(R.id.tv_activities_name, "@" + bean.getActNickName());
        // getBeginTimeFormat must contain a hyphen. Split index 0 fills the date label and index 1
        // fills the time label, so "A-B" shows "A" and "B", and a value with no hyphen throws at
        // index 1.
        holder.setText(R.id.tv_date_time, bean.getBeginTimeFormat().split("-")[0]);
        holder.setText(R.id.tv_detail_time, bean.getBeginTimeFormat().split("-")[1]);
        holder.setText(R.id.tv_location, bean.getAddressDetails());

        AppCompatTextView tv_title = holder.get(R.id.tv_title);
        AppCompatTextView tv_date_time = holder.get(R.id.tv_date_time);
        AppCompatTextView tv_detail_time = holder.get(R.id.tv_detail_time);
        AppCompatTextView tv_location = holder.get(R.id.tv_location);
        AppCompatTextView tv_activities_name = holder.get(R.id.tv_activities_name);
        // Meetups of type 1 get an icon drawn in front of the title; every other type shows plain
        // title text.
        if (bean.getMeetupTypeId() != 1) {
            tv_title.setText(bean.getMeetupTitle());
        } else {
            // Two leading spaces are added, but the ImageSpan covers only the first character, so
            // the second space stays as a gap between the icon and the title.
            SpannableString builder = new SpannableString("  " + bean.getMeetupTitle());
            Drawable drawable = ResUtils.getDrawable(R.drawable.icon_organization);
            // The drawable needs bounds before the span can draw it at a visible size; here it is
            // 34 by 17 dp converted to pixels.
            drawable.setBounds(0, 0, ScreenUtils.dip2px(34.0F), ScreenUtils.dip2px(17.0F));
            ImageSpan span = new ImageSpan(drawable);
            builder.setSpan(span, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tv_title.setText(builder);
        }

        // Meetup status 30 turns all five text labels gray; any other status uses the common text
        // colour.
        tv_title.setTextColor(ResUtils.getColor(bean.getMeetupStatus() == 30 ? R.color.picture_color_8b929d : R.color.common_text_color));
        tv_date_time.setTextColor(ResUtils.getColor(bean.getMeetupStatus() == 30 ? R.color.picture_color_8b929d : R.color.common_text_color));
        tv_detail_time.setTextColor(ResUtils.getColor(bean.getMeetupStatus() == 30 ? R.color.picture_color_8b929d : R.color.common_text_color));
        tv_location.setTextColor(ResUtils.getColor(bean.getMeetupStatus() == 30 ? R.color.picture_color_8b929d : R.color.common_text_color));
        tv_activities_name.setTextColor(ResUtils.getColor(bean.getMeetupStatus() == 30 ? R.color.picture_color_8b929d : R.color.common_text_color));

        AppCompatImageView view_joined = holder.get(R.id.view_joined);
        // Signup status 30 shows the joined badge and hides the dot. The dot uses INVISIBLE rather
        // than GONE, so it keeps its space in the layout.
        view_joined.setVisibility(bean.getSignupStatus() == 30 ? View.VISIBLE : View.GONE);
        view_joined.setImageResource(bean.getMeetupStatus() == 30 ? R.drawable.icon_joined_gray : R.drawable.icon_joined_blue);

        AppCompatImageView view_dot = holder.get(R.id.view_dot);
        view_dot.setVisibility(bean.getSignupStatus() != 30 ? View.VISIBLE : View.INVISIBLE);
        view_dot.setImageDrawable(ResUtils.getDrawable(bean.getMeetupStatus() == 30 ? R.drawable.bg_circle_cdd6ef : R.drawable.bg_circle_002fa7));

        View view_line_left = holder.get(R.id.view_line_left);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) view_line_left.getLayoutParams();
        // The left line starts 10 dp from the top when the joined badge shows and 6 dp otherwise.
        // setLayoutParams is called again so the view is laid out with the new margin.
        layoutParams.topMargin = ScreenUtils.dip2px(bean.getSignupStatus() == 30 ? 10.0F : 6.0F);
        view_line_left.setLayoutParams(layoutParams);

        // The date label shows only when the date differs from the previous group's date. With
        // dates X, X, Y, the label shows for groups 0 and 2 and is hidden for group 1.
        if (groupPosition != 0) {
            String lastTime = meetupVoList.get(groupPosition - 1).getBeginTimeFormat().split("-")[0];
            String currentTime = bean.getBeginTimeFormat().split("-")[0];
            tv_date_time.setVisibility(lastTime.equals(currentTime) ? View.GONE : View.VISIBLE);
        } else {
            tv_date_time.setVisibility(View.VISIBLE);
        }

        // Signup statuses 20 and 40 show the vertical status badge and its card line; the badge
        // text below is set only for those two statuses.
        holder.setVisible(R.id.btn_status, bean.getSignupStatus() == 20 || bean.getSignupStatus() == 40);
        holder.setVisible(R.id.card_line, bean.getSignupStatus() == 20 || bean.getSignupStatus() == 40);

        if (bean.getSignupStatus() == 20) {
            holder.setText(R.id.btn_status, "已\n取\n消");
        }

        if (bean.getSignupStatus() == 40) {
            holder.setText(R.id.btn_status, "未\n通\n过");
        }

        // bean is captured at bind time, so a tap opens the detail url of the meetup this row was
        // last bound to.
        holder.itemView.setOnClickListener((v) -> {
            new Router("/mine/web_container")
                    .build()
                    .withString("url", bean.getMeetupDetailPageUrl())
                    .navigation();
        });
        // groupPosition is captured at bind time and is passed to the listener together with that
        // bean.
        holder.itemView.setOnLongClickListener((v) -> {
            if (listener != null)
                listener.onItemLongClicked(groupPosition, bean);
            // Returning true consumes the long press after notifying the listener.
            return true;
        });
    }

    public void setListener(OnCustomClickListener listener) {
        this.listener = listener;
    }

    /**
     * Receives long presses with the group position and the meetup at that position.
     */
    public interface OnCustomClickListener {
        void onItemLongClicked(int position, MeetupVo data);
    }
}
