/*
 * Feeds a grouped RecyclerView with meetup cards. Each MeetupVo in meetupVoList is one group
 * holding exactly one child card, and only the last group carries a divider footer. The list is
 * set whole with setMeetupVoList or grown with append, which reports the inserted range and
 * refreshes the previous last group. onBindChildViewHolder styles each card from the bean's
 * featured value and meetup status, loads the first photo with Glide, fills in cost, location and
 * signup avatars, and opens the detail URL through the router on click. For featured value 2 it
 * also runs a one-second CountDownTimer, held in a single adapter field, that rewrites the hour,
 * minute and second views of the bound holder.
 */
package com.evrelin.model_meetup.adapter;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.evrelin.lib_common.bean.meetup.MeetupVo;
import com.evrelin.lib_common.utils.ResUtils;
import com.evrelin.lib_common.utils.ScreenUtils;
import com.evrelin.lib_common.widget.stackavatar.DiscussionAvatarView;
import com.evrelin.lib_router.core.Router;
import com.evrelin.model_meetup.R;

import java.util.ArrayList;
import java.util.List;

public class AllMeetupAdapter extends GroupedRecyclerViewAdapter {

    /**
     * One entry per group. It is null until set or first appended, and getGroupCount treats null
     * as zero groups.
     */
    private List<MeetupVo> meetupVoList;

    /**
     * A single timer field is shared by every card. timerInit becomes true on the first tick and
     * tells startCountDownTimer that the held timer must be cancelled before it is replaced.
     */
    private CountDownTimer countDownTimer;
    private boolean isFlowActivities = false;
    private boolean timerInit = false;

    public AllMeetupAdapter(Context context) {
        super(context);
    }

    public void setFlowActivities(boolean flowActivities) {
        isFlowActivities = flowActivities;
    }

    /**
     * Keeps the given list itself, not a copy, so later append and clear calls change the caller's
     * list. Nothing is notified here.
     */
    public void setMeetupVoList(List<MeetupVo> meetupVoList) {
        this.meetupVoList = meetupVoList;
    }

    public List<MeetupVo> getMeetupVoList() {
        return meetupVoList;
    }


    public void append(List<MeetupVo> list) {
        int oldLoc = 0;
        if (meetupVoList == null) {
            // On the first append the incoming list is copied, so the adapter does not share it
            // with the caller.
            meetupVoList = new ArrayList<>(list);
        } else {
            // The start index is the old size. With 4 existing items, 3 new ones are reported as
            // inserted at 4.
            oldLoc = meetupVoList.size();
            meetupVoList.addAll(list);
        }
        notifyGroupRangeInserted(oldLoc, list.size());
        // The old last group is no longer last, so its footer divider goes.
        if (oldLoc > 0) notifyGroupChanged(oldLoc - 1);
    }

    public void clear() {
        if (meetupVoList != null) {
            // Notifies only when items were actually removed, so clearing an empty list does not
            // redraw.
            if (!meetupVoList.isEmpty()) {
                meetupVoList.clear();
                notifyDataChanged();
            }
        }
    }

    @Override
    public int getGroupCount() {
        return meetupVoList == null ? 0 : meetupVoList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each meetup group has exactly one child, the card itself, so group and child binding use
        // the same index.
        return 1;
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return false;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        // Only the last group gets the divider footer. With 3 meetups, only group 2 has one, and a
        // null or empty list has none.
        return meetupVoList != null && meetupVoList.size() != 0 && groupPosition == meetupVoList.size() - 1;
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

        // The group position indexes meetupVoList directly because every group has one child. A
        // null entry returns early and leaves the recycled views as they were.
        MeetupVo bean = meetupVoList.get(groupPosition);
        if (bean == null) return;
        holder.setText(R.id.tv_date_time, bean.getBeginTimeFormat());
        holder.setText(R.id.tv_activities_name, "@" + bean.getActNickName());
        // Type 1 keeps the organizing icon's space as INVISIBLE, and every other type removes it
        // with GONE.
        holder.setVisible(R.id.iv_organizing, bean.getMeetupTypeId() == 1 ? View.INVISIBLE : View.GONE);
        holder.setVisible(R.id.iv_recommend_active, bean.getFeatured() == 2);
        holder.setVisible(R.id.bottom_space, bean.getFeatured() == 2 || bean.getFeatured() == 3);
        // Featured 2 and featured 3 each get their own card background, and every other value gets
        // the plain white one.
        if (bean.getFeatured() == 2) {
            holder.itemView.setBackground(ResUtils.getDrawable(R.drawable.shape_283243_12));
        } else if (bean.getFeatured() == 3) {
            holder.itemView.setBackground(ResUtils.getDrawable(R.drawable.bg_gradient_card_bg_today_sign));
        } else {
            holder.itemView.setBackground(ResUtils.getDrawable(R.drawable.bg_rectangle_white_10));
        }

        // The countdown state is set before the status-based styling below.
        executeCountDownTime(bean, holder);

        // Status 30 shows the overlay line and the photo shade, and switches the top area, title
        // and cost to the muted drawable and colours. Any other status uses the normal ones.
        holder.setVisible(R.id.card_line, bean.getMeetupStatus() == 30 ? View.VISIBLE : View.GONE);
        holder.setVisible(R.id.photo_alpha, bean.getMeetupStatus() == 30 ? View.VISIBLE : View.GONE);

        holder.setBackgroundRes(R.id.view_top, bean.getMeetupStatus() == 30 ? R.drawable.shape_33eff2f9_12 : R.drawable.bg_rectangle_white_10);
        holder.setTextColor(R.id.tv_title, ResUtils.getColor(bean.getMeetupStatus() == 30 ? R.color.picture_color_8b929d : R.color.common_text_color));
        holder.setTextColor(R.id.tv_cost_range, ResUtils.getColor(bean.getMeetupStatus() == 30 ? R.color.color_8b919e : R.color.common_text_color));
        holder.setVisible(R.id.iv_today_sign, bean.getFeatured() == 3 ? View.VISIBLE : View.GONE);
        if (bean.getFeatured() == 2) {
            holder.setImageResource(R.id.iv_recommend_active, R.drawable.btn_recommend_active);
        }

        //view_top
        View view = holder.get(R.id.view_top);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) view.getLayoutParams();
        if (bean.getFeatured() == 2) {
            // Featured 2 leaves 28dp above the top area and 2dp on the other sides, featured 3
            // gets 2dp all round, and the rest get none. Every branch sets all four margins
            // because the LayoutParams of a recycled holder keep whatever the last bind wrote.
            layoutParams.setMargins(ScreenUtils.dip2px(2), ScreenUtils.dip2px(28), ScreenUtils.dip2px(2), ScreenUtils.dip2px(2));
        } else if (bean.getFeatured() == 3) {
            layoutParams.setMargins(ScreenUtils.dip2px(2), ScreenUtils.dip2px(2), ScreenUtils.dip2px(2), ScreenUtils.dip2px(2));
        } else {
            layoutParams.setMargins(0, 0, 0, 0);
        }


        //iv_photo
        AppCompatImageView iv_photo = holder.get(R.id.iv_photo);
        ConstraintLayout.LayoutParams layoutParams_iv_photo = (ConstraintLayout.LayoutParams) iv_photo.getLayoutParams();
        // Featured 2 gives the photo 2dp left and 5dp bottom, featured 3 also adds 2dp top, and
        // others get zero margins.
        layoutParams_iv_photo.setMargins(
                (bean.getFeatured() == 2 || bean.getFeatured() == 3) ? ScreenUtils.dip2px(2) : 0,
                bean.getFeatured() == 3 ? ScreenUtils.dip2px(2) : 0,
                0,
                (bean.getFeatured() == 2 || bean.getFeatured() == 3) ? ScreenUtils.dip2px(5) : 0
        );

        if (bean.getCost() == null || TextUtils.isEmpty(bean.getCost())) {
            holder.setText(R.id.tv_cost_range, "");
        } else {
            // A cost containing 起 is shown as a span whose final character only, from length − 1
            // to length, is drawn at 12dp in normal style. The rest keeps the view's own size and
            // style.
            if (!bean.getCost().contains("起")) {
                holder.setText(R.id.tv_cost_range, bean.getCost());
            } else {
                String cost = bean.getCost();
                SpannableString costStr = new SpannableString(cost);
                costStr.setSpan(new AbsoluteSizeSpan(12, true), cost.length() - 1, cost.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                costStr.setSpan(new StyleSpan(android.graphics.Typeface.NORMAL), cost.length() - 1, cost.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                AppCompatTextView tv_cost = holder.get(R.id.tv_cost_range);
                tv_cost.setText(costStr);
            }
        }
        holder.setText(R.id.tv_title, bean.getMeetupTitle());

        if (!(bean.getMeetupInfoList() == null || bean.getMeetupInfoList().size() <= 0)) {
            ImageView ivAvatar = holder.itemView.findViewById(R.id.iv_photo);
            // The tag holds the URL last loaded into this recycled view. When it differs from the
            // new URL, the earlier Glide request is cleared before the new load starts.
            if (ivAvatar.getTag() != null && !ivAvatar.getTag().equals(bean.getMeetupInfoList().get(0).getBigUrl())) {
                Glide.with(mContext).clear(ivAvatar);
            }
            Glide.with(ivAvatar.getContext())
                    .asBitmap()
                    .load(bean.getMeetupInfoList().get(0).getBigUrl())
                    .placeholder(R.drawable.card_photo_loading)
                    .error(R.drawable.card_photo_loading)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dip2px(10))))
                    .into(ivAvatar);
            // Storing the URL here lets the next bind of this view compare against it.
            ivAvatar.setTag(bean.getMeetupInfoList().get(0).getBigUrl());

        } else {
            // Without photos the view is cleared, shows the loading placeholder, and drops its tag
            // so no stale URL is compared later.
            Glide.with(mContext).clear(iv_photo);
            iv_photo.setImageResource(R.drawable.card_photo_loading);
            iv_photo.setTag(null);
        }
        holder.setText(R.id.tv_location, bean.getAddressDetails());
        holder.setText(R.id.tv_distance, bean.getDistince());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener captures this bind's bean, so a click opens the URL of the meetup
                // last bound to the card.
                new Router("/mine/web_container").build().withString("url", bean.getMeetupDetailPageUrl()).navigation();
            }
        });

        List<MeetupVo.MeetupSignupUserInfoVoListItem> meetupSignupUserInfoVoListItems = bean.getMeetupSignupUserInfoVoList();
        holder.setVisible(R.id.tv_desc, (meetupSignupUserInfoVoListItems == null || meetupSignupUserInfoVoListItems.size() <= 0) ? View.INVISIBLE : View.VISIBLE);
        holder.setVisible(R.id.avatar_view_pass, (meetupSignupUserInfoVoListItems == null || meetupSignupUserInfoVoListItems.size() <= 0) ? View.INVISIBLE : View.VISIBLE);
        if (!(meetupSignupUserInfoVoListItems == null || meetupSignupUserInfoVoListItems.size() <= 0)) {
            // The description text and avatars are set only when at least one signup user exists.
            holder.setText(R.id.tv_desc, bean.getViewsIncr());
            ArrayList<String> photos = new ArrayList<>();
            DiscussionAvatarView avatarView = holder.get(R.id.avatar_view_pass);

            // At most five avatars are shown. With more than five, the first five are used and
            // "local" is added as a sixth entry for the avatar view. Null entries are skipped.
            if (meetupSignupUserInfoVoListItems.size() <= 5) {
                for (MeetupVo.MeetupSignupUserInfoVoListItem item : meetupSignupUserInfoVoListItems) {
                    if (item == null || item.getPicture() == null) continue;
                    photos.add(item.getPicture());
                }
            } else {
                for (int index = 0; index < 5; index++) {
                    if (meetupSignupUserInfoVoListItems.get(index) == null) continue;
                    photos.add(meetupSignupUserInfoVoListItems.get(index).getPicture());
                }
                photos.add("local");
            }
            // The list passed on holds up to five picture entries, plus the extra entry when there
            // are more than five.
            avatarView.initDatas(photos);
        } else {
            holder.setVisible(R.id.avatar_view_pass, false);
        }

    }

    /**
     * Only featured 2 with more than 1000 ms left shows the block and starts a timer. Featured 2
     * with 1000 ms or less hides the timer views, and any other featured value hides just
     * layout_join_end.
     */
    private void executeCountDownTime(MeetupVo bean, BaseViewHolder holder) {
        if (bean.getFeatured() == 2) {
            long countDownTime = bean.getCountDown();
            if (countDownTime > 1000) {
                holder.setVisible(R.id.layout_join_end, true);
                setTimerViewShowState(bean, holder, true);
                startCountDownTimer(bean, holder, countDownTime);
            } else {
                setTimerViewShowState(bean, holder, false);
            }
        } else {
            holder.setVisible(R.id.layout_join_end, false);
        }
    }

    /**
     * 设置布局是否显示
     */
    private void setTimerViewShowState(MeetupVo bean, BaseViewHolder holder, boolean isShow) {
        // Status 10 shows layout_join_end and statuses 20, 30 and 40 hide it. The visibility from
        // isShow is applied to the same view right after, so isShow decides its final state.
        switch (bean.getMeetupStatus()) {
            case 10:
                holder.setVisible(R.id.layout_join_end, true);
                break;
            case 20:
            case 30:
            case 40:
                holder.setVisible(R.id.layout_join_end, false);
                break;
        }


        // One visibility is applied to the whole block and all five digit and separator views, so
        // they always appear or vanish together.
        int visibility = isShow ? View.VISIBLE : View.GONE;
        holder.setVisible(R.id.layout_join_end, visibility);
        holder.setVisible(R.id.tv_signup_end_hour, visibility);
        holder.setVisible(R.id.tv_signup_end_minute, visibility);
        holder.setVisible(R.id.tv_signup_end_second, visibility);
        holder.setVisible(R.id.tv_signup_split_1, visibility);
        holder.setVisible(R.id.tv_signup_split_2, visibility);
    }

    private void startCountDownTimer(MeetupVo bean, BaseViewHolder holder, long t) {
        // timerInit stays false until some timer has ticked, so only a timer that has already
        // ticked is cancelled here.
        if (timerInit) {
            countDownTimer.cancel();
        }
        // Ticks come every 1000 ms from t down to zero, and each one redraws the digits.
        countDownTimer = new CountDownTimer(t, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                timerInit = true;
                // Every tick writes into the holder captured when this timer was started.
                refreshTimerView(holder, millisUntilFinished);
            }

            @Override
            public void onFinish() {
                // When time runs out, the whole countdown block is hidden through the same path
                // used for expired beans.
                setTimerViewShowState(bean, holder, false);
            }
        };
        countDownTimer.start();
    }

    private void refreshTimerView(BaseViewHolder holder, long timeMills) {
        long dper = 86400000;//按天
        long hper = 3600000;//按小时
        long mper = 60000;//按分钟
        long sper = 1000;//按秒
        // For 90061000 ms: d = 1, h = 3661000 / 3600000 = 1, m = 61000 / 60000 = 1 and s = 1000 /
        // 1000 = 1.
        int d = (int) (timeMills / dper);
        int h = (int) ((timeMills % dper) / hper);
        int m = (int) ((timeMills % hper) / mper);
        int s = (int) ((timeMills % mper) / sper);
        // The layout is hidden only when no time at all is left.
        if (d == 0 && h == 0 && m == 0 && s == 0) holder.setVisible(R.id.layout_join_end, false);
        // Days are folded into the hour field. In the example above, 1 day and 1 hour shows "25",
        // and only values up to 9 get a leading zero.
        if (d > 0) {
            int i = d * 24 + h;
            holder.setText(R.id.tv_signup_end_hour, (i <= 9 ? "0" : "") + i);
        } else {
            holder.setText(R.id.tv_signup_end_hour, (h <= 9 ? "0" : "") + h);
        }
        holder.setText(R.id.tv_signup_end_minute, (m <= 9 ? "0" : "") + m);
        // Seconds are zero-padded like minutes, so 1 shows "01" and 10 shows "10".
        holder.setText(R.id.tv_signup_end_second, (s > 9 ? "" : "0") + s);

    }

}
