/*
 * Shows a user's meetups as a grouped RecyclerView list in which each meetup is one group holding
 * exactly one child card, with a divider footer only under the last group. The adapter-wide type
 * set through setType picks which of three card styles onBindChildViewHolder draws. Within that
 * style, the meetup's sign-up status, meetup status or tid picks the button label, the colours and
 * which OnCustomClickListener callback a tap reaches. The list is set or grown through
 * setMeetupVoList, append and clear. Only append and clear notify the grouped adapter, so after
 * setType or setMeetupVoList the caller must refresh before the change shows.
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

public class ManagerMeetupV2Adapter extends GroupedRecyclerViewAdapter {

    /**
     * Values for setType that onBindChildViewHolder switches on. Any other value, including the
     * default 0, matches no case, so only the shared text fields are bound.
     */
    public static final int TYPE_WILL_SIGN = 101;
    public static final int TYPE_SIGNED = 102;
    public static final int TYPE_DEPLOY = 103;

    /**
     * Card style shared by every row. It is read on each bind, so a change reaches a row only when
     * that row is next bound.
     */
    private int type;
    /**
     * Backing list with one group per element. setMeetupVoList holds the caller's instance rather
     * than a copy.
     */
    private List<MeetupVo> meetupVoList;
    /**
     * Optional receiver of taps. Every click lambda checks it for null when the tap happens, so it
     * can be set after rows are bound.
     */
    private OnCustomClickListener listener;

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public ManagerMeetupV2Adapter(Context context) {
        super(context);
    }

    /**
     * Replaces the backing list by reference without notifying. A null list is accepted and gives
     * zero groups.
     */
    public void setMeetupVoList(List<MeetupVo> meetupVoList) {
        this.meetupVoList = meetupVoList;
    }

    public List<MeetupVo> getMeetupVoList() {
        return meetupVoList;
    }

    /**
     * Adds groups at the end and notifies only the inserted range. oldLoc is the first new group
     * index: 0 for a null or empty list, otherwise the old size. For example, 3 held plus 2 new
     * gives notifyGroupRangeInserted(3, 2) for groups 3 and 4. When no list is held yet, the
     * incoming list is copied into a new ArrayList; otherwise it is added into the held list.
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
     * Empties the list in place and refreshes everything. When the list is null or already empty
     * it does nothing, so no refresh is issued.
     */
    public void clear() {
        if (meetupVoList != null && !meetupVoList.isEmpty()) {
            meetupVoList.clear();
            notifyDataChanged();
        }
    }

    @Override
    public int getGroupCount() {
        return meetupVoList == null ? 0 : meetupVoList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Every meetup is a group with exactly one child card.
        return 1;
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return false;
    }

    /**
     * Footer divider only on the last group; with 4 meetups only group 3 gets it. An empty or null
     * list has no footers.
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
     * The value is not used for layout, since hasHeader returns false for every group.
     */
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
        return R.layout.layout_item_manager_v2;
    }

    /**
     * Nothing is bound into headers or footers; the footer shows its layout as inflated.
     */
    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        // Each group has one child, so the group index is also the list index. A null element is
        // skipped without binding anything.
        final MeetupVo bean = meetupVoList.get(groupPosition);
        if (bean == null) {
            return;
        }

        holder.setText(R.id.tv_title, bean.getMeetupTitle());
        holder.setText(R.id.tv_detail, bean.getDetailedContent());
        holder.setVisible(R.id.tv_detail, !TextUtils.isEmpty(bean.getDetailedContent()));
        // A null begin time becomes an empty string, so setText and the replace calls below never
        // receive null.
        String beginTime = (bean.getBeginTimeFormat() == null || bean.getBeginTimeFormat().equals("")) ? "" : bean.getBeginTimeFormat();
        holder.setText(R.id.tv_date_time, beginTime);
        holder.setText(R.id.tv_about_time, bean.getAboutMeetupTimeStr());
        holder.setText(R.id.tv_location, bean.getAddressDetails());


        // Looked up once and reused by all three cases.
        AppCompatImageView view_dot = (AppCompatImageView) holder.get(R.id.view_dot);
        AppCompatTextView btn_status = (AppCompatTextView) holder.get(R.id.btn_status);
        // Branches on the adapter-wide type, not on the meetup, so all rows share one style.
        switch (type) {
            case TYPE_WILL_SIGN:
                // 待提交
                view_dot.setImageResource(R.drawable.icon_circle_yellow_empty);
                holder.get(R.id.view_line_left).setBackgroundColor(Color.parseColor("#FFCB00"));

                // 已提交，等待分组
                if (bean.getSignupStatus() == 0 || bean.getSignupStatus() == 30) {
                    holder.get(R.id.view_bg_one).setBackground(ResUtils.getDrawable(R.drawable.bg_blue_10_right_two));
                    holder.setText(R.id.btn_status, "打开群组");
                    btn_status.setTextColor(ResUtils.getColor(R.color.white));
                    // btn_status and btn_click are both wired to the same callback. Each bind
                    // installs fresh lambdas that capture this groupPosition and bean.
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

                // 报名中，取消报名
                if (bean.getSignupStatus() == 10) {
                    holder.get(R.id.view_bg_one).setBackground(ResUtils.getDrawable(R.drawable.bg_gray_10_right_two));
                    holder.setText(R.id.btn_status, "取消报名");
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

                // 取消行程
                if (!TextUtils.isEmpty(bean.getTid()) && bean.getTid().equals("-1")) {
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
                    // The date text set before the switch is rewritten here with the listed
                    // substrings removed.
                    holder.setText(R.id.tv_date_time, beginTime
                            .replace("0:00", "")
                            .replace("00:00", ""));
                }

                break;
            case TYPE_SIGNED:
                // 已确认
                view_dot.setImageResource(R.drawable.icon_circle_fill_gray);
                holder.get(R.id.view_line_left).setBackgroundColor(Color.parseColor("#E7EBF8"));
                // Confirmed cards hide the mask. Meetup status 20 is the only status that shows
                // the button and reserves a 55dp right margin for it; every other status gets
                // 20dp.
                holder.setVisible(R.id.iv_bg_mask, false);
                holder.get(R.id.view_bg_two).setBackground(ResUtils.getDrawable(R.drawable.bg_gary_10_right_two));
                View view = holder.get(R.id.view_bg_two);
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) view.getLayoutParams();
                layoutParams.rightMargin = ScreenUtils.dip2px(bean.getMeetupStatus() == 20 ? 55.0F : 20.0F);
                view.setLayoutParams(layoutParams);
                holder.setVisible(R.id.btn_status, bean.getMeetupStatus() == 20);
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
                if (!TextUtils.isEmpty(bean.getTid()) && bean.getTid().equals("-1")) {
                    // Runs after the status-20 block, so a tid of "-1" hides the button and
                    // rewrites the time text even when the group button was just wired.
                    holder.get(R.id.view_bg_two).setBackground(ResUtils.getDrawable(R.drawable.bg_gary_10_right_two));
                    View v = holder.get(R.id.view_bg_two);
                    ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) v.getLayoutParams();
                    layoutParams.rightMargin = ScreenUtils.dip2px(20.0F);
                    view.setLayoutParams(lp);
                    holder.setVisible(R.id.btn_status, false);
                    holder.setText(R.id.tv_date_time, beginTime
                            .replace("0:00", "")
                            .replace("00:00", ""));
                }

                break;
            case TYPE_DEPLOY:
                // 我发起
                view_dot.setImageResource(R.drawable.icon_circle_empty_gray);
                holder.get(R.id.view_line_left).setBackgroundColor(Color.parseColor("#E7EBF8"));
                // The cancel link shows only while meetup status is 10 and the type id is not 1.
                // The unreviewed count needs status 10 and a positive sign-up number, and the
                // countdown additionally needs a positive countdown.
                holder.setVisible(R.id.tv_cancel_active, bean.getMeetupStatus() == 10 && bean.getMeetupTypeId() != 1);
                holder.setVisible(R.id.tv_end_time, bean.getMeetupStatus() == 10 && bean.getCountDown() > 0 && bean.getSignupNum() > 0);
                holder.setVisible(R.id.tv_un_review_number, bean.getMeetupStatus() == 10 && bean.getSignupNum() > 0);
                // Counts above 99 are capped in the text: 150 shows "99+", 7 shows "7".
                holder.setText(R.id.tv_un_review_number, bean.getSignupNum() > 99 ? "99+" : "" + bean.getSignupNum());
                // Status 10 and statuses 20 or 30 are mutually exclusive, so at most one of these
                // two blocks sets the button.
                if (bean.getMeetupStatus() == 10) {
                    // 报名中，去审核或取消活动
                    view_dot.setImageResource(R.drawable.icon_circle_empty_gray);
                    holder.get(R.id.view_bg_one).setBackground(ResUtils.getDrawable(R.drawable.bg_blue_10_right_two));
                    holder.setText(R.id.btn_status, "去审核");
                    btn_status.setTextColor(ResUtils.getColor(R.color.white));
                    holder.get(R.id.btn_status).setOnClickListener(v -> {
                        if (listener != null) {
                            listener.onGo2ReviewClicked(groupPosition, bean);
                        }
                    });
                    holder.get(R.id.btn_click).setOnClickListener(v -> {
                        if (listener != null) {
                            listener.onGo2ReviewClicked(groupPosition, bean);
                        }
                    });
                    // The cancel link is wired only at status 10; the visibility rule above hides
                    // it for every other status.
                    holder.get(R.id.tv_cancel_active).setOnClickListener(v -> {
                        if (listener != null) {
                            listener.onCancelDeployClicked(groupPosition, bean);
                        }
                    });
                }

                // Ended or finished meetups, meaning status 20 or 30, offer re-publishing with a
                // grey button and a filled dot.
                if (bean.getMeetupStatus() == 20 || bean.getMeetupStatus() == 30) {
                    view_dot.setImageResource(R.drawable.icon_circle_fill_gray);
                    holder.get(R.id.view_bg_one).setBackground(ResUtils.getDrawable(R.drawable.bg_gray_10_right_two));
                    holder.setText(R.id.btn_status, "再次发起");
                    btn_status.setTextColor(ResUtils.getColor(R.color.color_98aadb));
                    holder.get(R.id.btn_status).setOnClickListener(v -> {
                        if (listener != null) {
                            listener.onAgainDeployClicked(groupPosition, bean);
                        }
                    });
                    holder.get(R.id.btn_click).setOnClickListener(v -> {
                        if (listener != null) {
                            listener.onAgainDeployClicked(groupPosition, bean);
                        }
                    });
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
     * Each callback receives the group index captured at bind time and the bound meetup. All
     * except onCancelDeployClicked fire from both btn_status and btn_click; onCancelDeployClicked
     * fires from tv_cancel_active.
     */
    public interface OnCustomClickListener {

        void onOpenTeamClicked(int groupPosition, MeetupVo meetupVo);

        void onCancelSignOutClicked(int groupPosition, MeetupVo meetupVo);

        void onCancelTripClicked(int groupPosition, MeetupVo meetupVo);

        // 我发起的
        void onGo2ReviewClicked(int groupPosition, MeetupVo meetupVo);

        /**
         * Fired, together with onGo2ReviewClicked, only from TYPE_DEPLOY cards at status 10.
         * onAgainDeployClicked fires only from TYPE_DEPLOY cards at status 20 or 30.
         */
        void onCancelDeployClicked(int groupPosition, MeetupVo meetupVo);

        void onAgainDeployClicked(int groupPosition, MeetupVo meetupVo);
    }

}
