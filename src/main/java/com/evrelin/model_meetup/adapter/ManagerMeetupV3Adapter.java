/*
 * Shows a user's meetups as a grouped RecyclerView list, one group per meetup, each holding a
 * single child card, with a divider footer only under the last group. Each meetup's own card type
 * picks pending or confirmed drawing in onBindChildViewHolder. Its sign-up status, meetup status
 * and meetup type id then choose the button label, colours, margins and which of the three
 * OnCustomClickListener callbacks a tap reaches. append and clear notify the grouped adapter,
 * while setMeetupVoList only stores the list, so the caller must refresh afterwards.
 */
package com.evrelin.model_meetup.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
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

public class ManagerMeetupV3Adapter extends GroupedRecyclerViewAdapter {

    /**
     * Matched against MeetupVo.getCardType() for each row. A card type other than 1 or 2 falls
     * through the switch, and only the shared text fields are bound.
     */
    public static final int TYPE_WILL_SIGN = 2; // 待提交
    public static final int TYPE_SIGNED = 1;  // 已确认

    /**
     * Delegates unchanged, so view types come from the grouped base class.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Held by reference from setMeetupVoList. append copies the incoming list only when no list is
     * held yet.
     */
    private List<MeetupVo> meetupVoList;
    /**
     * Optional tap receiver, read for null at tap time inside each click lambda.
     */
    private OnCustomClickListener listener;

    public ManagerMeetupV3Adapter(Context context) {
        super(context);
    }

    public void setMeetupVoList(List<MeetupVo> meetupVoList) {
        this.meetupVoList = meetupVoList;
    }

    public List<MeetupVo> getMeetupVoList() {
        return meetupVoList;
    }

    /**
     * Appends groups at the end. oldLoc is 0 for a null or empty list, otherwise the old size. For
     * example, 5 held plus 3 new notifies groups 5 to 7 as inserted, then rebinds group 4 because
     * it loses the footer.
     */
    public void append(List<MeetupVo> list) {
        int oldLoc = 0;
        if (meetupVoList == null) {
            meetupVoList = new ArrayList<>(list);
        } else {
            if (!meetupVoList.isEmpty()) {
                oldLoc = meetupVoList.size();
            }
            meetupVoList.addAll(list);
        }
        notifyGroupRangeInserted(oldLoc, list.size());
        // The old last group is no longer last, so its footer divider goes.
        if (oldLoc > 0) notifyGroupChanged(oldLoc - 1);
    }

    /**
     * Does nothing, and issues no refresh, when the list is null or already empty.
     */
    public void clear() {
        if (meetupVoList != null && !meetupVoList.isEmpty()) {
            meetupVoList.clear();
            notifyDataChanged();
        }
    }

    @Override
    public int getGroupCount() {
        // A null list counts as zero groups, so the adapter can be attached before any data
        // arrives.
        return meetupVoList == null ? 0 : meetupVoList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Exactly one card per meetup.
        return 1;
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return false;
    }

    /**
     * Footer only under the last group, for example group 2 of 3.
     */
    @Override
    public boolean hasFooter(int groupPosition) {
        if (meetupVoList == null || meetupVoList.size() == 0) {
            return false;
        } else {
            return groupPosition == meetupVoList.size() - 1;
        }
    }

    /**
     * Not used for layout, since hasHeader returns false for every group.
     */
    @Override
    public int getHeaderLayout(int viewType) {
        return 0;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return R.layout.item_footer_divider_meet_manager;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.layout_item_manager_v3;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        // One child per group, so the group index is also the list index. A null element is
        // skipped without binding.
        final MeetupVo bean = meetupVoList.get(groupPosition);
        if (bean == null) {
            return;
        }

        holder.setText(R.id.tv_title, bean.getMeetupTitle());
        holder.setText(R.id.tv_detail, bean.getDetailedContent());
        holder.setVisible(R.id.tv_detail, !TextUtils.isEmpty(bean.getDetailedContent()));
        // The flag icon shows for meetup type ids 2 and 3 only.
        holder.setVisible(R.id.iv_general_activities_flag, bean.getMeetupTypeId() == 2 || bean.getMeetupTypeId() == 3);
        // Null becomes an empty string, so the replace calls below never receive null.
        String beginTime = (bean.getBeginTimeFormat() == null || bean.getBeginTimeFormat().equals("")) ? "" : bean.getBeginTimeFormat();
        holder.setText(R.id.tv_date_time, beginTime);
        holder.setText(R.id.tv_about_time, bean.getAboutMeetupTimeStr());
        holder.setText(R.id.tv_location, bean.getAddressDetails());


        AppCompatImageView view_dot = (AppCompatImageView) holder.get(R.id.view_dot);
        AppCompatTextView btn_status = (AppCompatTextView) holder.get(R.id.btn_status);
        // The style comes from each meetup's card type, so pending and confirmed cards can sit in
        // the same list.
        switch (bean.getCardType()) {
            case ManagerMeetupV3Adapter.TYPE_WILL_SIGN:
                // 待提交
                view_dot.setImageResource(R.drawable.icon_circle_yellow_empty);
                holder.get(R.id.view_line_left).setBackgroundColor(Color.parseColor("#FFCB00"));
                // Pending cards always show the mask and the status button with its tap area, and
                // reserve a 55dp right margin for that button.
                holder.setVisible(R.id.iv_bg_mask, true);
                holder.setVisible(R.id.btn_status, true);
                holder.setVisible(R.id.btn_click, true);
                holder.get(R.id.view_bg_two).setBackground(ResUtils.getDrawable(R.drawable.bg_white_10_right_two));
                View viewWill = holder.get(R.id.view_bg_two);
                ConstraintLayout.LayoutParams layoutParamsWill = (ConstraintLayout.LayoutParams) viewWill.getLayoutParams();
                layoutParamsWill.rightMargin = ScreenUtils.dip2px(55.0F);
                viewWill.setLayoutParams(layoutParamsWill);
                // 已提交，等待分组
                if (bean.getSignupStatus() == 0 || bean.getSignupStatus() == 30) {
                    holder.get(R.id.view_bg_one).setBackground(ResUtils.getDrawable(R.drawable.bg_blue_10_right_two));
                    holder.setText(R.id.btn_status, "打开群组");
                    btn_status.setTextColor(ResUtils.getColor(R.color.white));
                    holder.get(R.id.btn_status).setOnClickListener(v -> {
                        if (listener != null) {
                            listener.onOpenTeamClicked(groupPosition, bean);
                        }
                    });
                    holder.get(R.id.btn_click).setOnClickListener(v -> {
                        if (listener != null) {
                            listener.onOpenTeamClicked(groupPosition, bean);
                        }
                    });
                }

                // 报名中，取消行程
                if (bean.getSignupStatus() == 10) {
                    holder.get(R.id.view_bg_one).setBackground(ResUtils.getDrawable(R.drawable.bg_gray_10_right_two));
                    holder.setText(R.id.btn_status, "取消行程");
                    btn_status.setTextColor(ResUtils.getColor(R.color.color_98aadb));
                    holder.get(R.id.btn_status).setOnClickListener(v -> {
                        if (listener != null) {
                            listener.onCancelSignOutClicked(groupPosition, bean);
                        }
                    });
                    holder.get(R.id.btn_click).setOnClickListener(v -> {
                        if (listener != null) {
                            listener.onCancelSignOutClicked(groupPosition, bean);
                        }
                    });
                }

                // 取消行程, also for a type 1 card whose sign-up is none of the above (cancelled or refused)
                if (bean.getMeetupTypeId() != 1 || (bean.getSignupStatus() != 0 && bean.getSignupStatus() != 10 && bean.getSignupStatus() != 30)) {
                    holder.get(R.id.view_bg_one).setBackground(ResUtils.getDrawable(R.drawable.bg_gray_10_right_two));
                    holder.setText(R.id.btn_status, "取消行程");
                    btn_status.setTextColor(ResUtils.getColor(R.color.color_98aadb));
                    holder.get(R.id.btn_status).setOnClickListener(v -> {
                        if (listener != null) {
                            listener.onCancelTripClicked(groupPosition, bean);
                        }
                    });
                    holder.get(R.id.btn_click).setOnClickListener(v -> {
                        if (listener != null) {
                            listener.onCancelTripClicked(groupPosition, bean);
                        }
                    });
                    // Removes every "23:59" from the date text set before the switch.
                    holder.setText(R.id.tv_date_time, beginTime
                            .replace("23:59", "")
                            .replace("23:59", ""));
                }

                break;
            case ManagerMeetupV3Adapter.TYPE_SIGNED:
                // 已确认
                view_dot.setImageResource(R.drawable.icon_circle_fill_gray);
                holder.get(R.id.view_line_left).setBackgroundColor(Color.parseColor("#E7EBF8"));
                // Confirmed cards hide the mask. Their button, tap area and 55dp margin appear
                // only at meetup status 20; every other status gets a 20dp margin.
                holder.setVisible(R.id.iv_bg_mask, false);
                // The button and its tap area are visible only at meetup status 20, and the 55dp
                // versus 20dp margin follows the same condition.
                holder.setVisible(R.id.btn_status, bean.getMeetupStatus() == 20);
                holder.setVisible(R.id.btn_click, bean.getMeetupStatus() == 20);
                holder.get(R.id.view_bg_two).setBackground(ResUtils.getDrawable(R.drawable.bg_gary_10_right_two));
                View view = holder.get(R.id.view_bg_two);
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) view.getLayoutParams();
                layoutParams.rightMargin = ScreenUtils.dip2px(bean.getMeetupStatus() == 20 ? 55.0F : 20.0F);
                view.setLayoutParams(layoutParams);

                // Status 20 means the group exists, so taps open it.
                if (bean.getMeetupStatus() == 20) {
                    // 群已创建，打开群组
                    holder.get(R.id.view_bg_one).setBackground(ResUtils.getDrawable(R.drawable.bg_blue_10_right_two));
                    holder.setText(R.id.btn_status, "打开群组");
                    btn_status.setTextColor(ResUtils.getColor(R.color.white));
                    holder.get(R.id.btn_status).setOnClickListener(v -> {
                        if (listener != null) {
                            listener.onOpenTeamClicked(groupPosition, bean);
                        }
                    });
                    holder.get(R.id.btn_click).setOnClickListener(v -> {
                        if (listener != null) {
                            listener.onOpenTeamClicked(groupPosition, bean);
                        }
                    });
                }

                // 取消行程
                if (bean.getMeetupTypeId() != 1) {
                    holder.get(R.id.view_bg_two).setBackground(ResUtils.getDrawable(R.drawable.bg_gary_10_right_two));
                    View v = holder.get(R.id.view_bg_two);
                    ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) v.getLayoutParams();
                    layoutParams.rightMargin = ScreenUtils.dip2px(20.0F);
                    view.setLayoutParams(lp);
                    holder.setVisible(R.id.btn_status, false);
                    holder.setVisible(R.id.btn_click, false);
                    holder.setText(R.id.tv_date_time, beginTime
                            .replace("23:59", "")
                            .replace("23:59", ""));
                }

                break;
        }
    }

    /**
     * Can be called at any time, because taps read the field when they happen.
     */
    public void setListener(OnCustomClickListener listener) {
        this.listener = listener;
    }

    /**
     * Each callback receives the group index captured at bind time and the bound meetup, and fires
     * from both btn_status and btn_click.
     */
    public interface OnCustomClickListener {

        void onOpenTeamClicked(int groupPosition, MeetupVo meetupVo);

        void onCancelSignOutClicked(int groupPosition, MeetupVo meetupVo);

        void onCancelTripClicked(int groupPosition, MeetupVo meetupVo);
    }

}
