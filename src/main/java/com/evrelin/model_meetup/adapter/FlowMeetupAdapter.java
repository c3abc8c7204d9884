/*
 * Lays out a feed of meetups as a grouped list in which each MeetupVo is its own group holding
 * exactly one card child. Groups have no headers, and only the last group has a divider footer.
 * The list is set or grown through setMeetupVoList, append and clear, and every group position
 * maps straight to an index in that list. Binding fills a card from one MeetupVo: featured
 * styling, cost text with a smaller trailing character, organizer image, cover photo, host avatar
 * and name, location, and a row of signed-up user avatars. A tap on the card opens the meetup's
 * detail page through the web container route.
 */
package com.evrelin.model_meetup.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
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

public class FlowMeetupAdapter extends GroupedRecyclerViewAdapter {

    private boolean isFlowActivities = false;
    /**
     * This may be the caller's own list when set through setMeetupVoList, and in that case
     * append's addAll grows that same list.
     */
    private List<MeetupVo> meetupVoList;

    public FlowMeetupAdapter(Context context) {
        super(context);
    }

    public void setFlowActivities(boolean flowActivities) {
        isFlowActivities = flowActivities;
    }

    /**
     * Stores the reference and sends no change notification, so the caller must refresh the view.
     */
    public void setMeetupVoList(List<MeetupVo> meetupVoList) {
        this.meetupVoList = meetupVoList;
    }

    public List<MeetupVo> getMeetupVoList() {
        return meetupVoList;
    }

    /**
     * When no list exists, the incoming items are copied into a new ArrayList and inserted from
     * group 0; an existing but empty list also inserts from group 0.
     */
    public void append(List<MeetupVo> meetupVoList) {
        int loc = 0;
        if (this.meetupVoList == null) {
            this.meetupVoList = new ArrayList<>(meetupVoList);
        } else {
            if (!this.meetupVoList.isEmpty()) {
                // Insertion is reported from the old size; with 4 groups and 3 new, it notifies
                // groups 4 through 6.
                loc = this.meetupVoList.size();
            }
            this.meetupVoList.addAll(meetupVoList);
        }
        notifyGroupRangeInserted(loc, meetupVoList.size());
        // The old last group is no longer last, so its footer divider goes.
        if (loc > 0) notifyGroupChanged(loc - 1);
    }

    /**
     * Does nothing, not even a notification, when the list is null or already empty.
     */
    public void clear() {
        if (this.meetupVoList != null && !this.meetupVoList.isEmpty()) {
            this.meetupVoList.clear();
            notifyDataChanged();
        }
    }

    @Override
    public int getGroupCount() {
        return (this.meetupVoList == null) ? 0 : this.meetupVoList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Every meetup group has exactly one child, which is the card.
        return 1;
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return false;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        // Only the last group has a footer, so with 3 meetups only group 2 shows
        // item_footer_divider.
        if (this.meetupVoList == null || this.meetupVoList.size() == 0) {
            return false;
        }
        return groupPosition == (this.meetupVoList.size() - 1);
    }

    @Override
    public int getHeaderLayout(int viewType) {
        // Zero is never inflated here, because hasHeader returns false for every group.
        return 0;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return R.layout.item_footer_divider;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.layout_item_flow_meet;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder baseViewHolder, int groupPosition) {
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder baseViewHolder, int groupPosition) {
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder baseViewHolder, final int groupPosition, int childPosition) {
        // A null entry leaves the recycled card showing whatever it last bound.
        final MeetupVo bean = meetupVoList.get(groupPosition);
        if (bean == null) {
            return;
        }

        // A featured value of 3 switches the card to the highlighted style: both badges and the
        // bottom space are shown, the gradient background is used, and the photo gets a 2dp inset
        // on the left, right and bottom. Other values reset the margins to 0, so recycled cards
        // lose the inset.
        baseViewHolder.setVisible(R.id.iv_recommend_active, bean.getFeatured() == 3);
        baseViewHolder.setVisible(R.id.iv_today_sign, bean.getFeatured() == 3);
        baseViewHolder.setVisible(R.id.bottom_space, bean.getFeatured() == 3);
        baseViewHolder.itemView.setBackground(ResUtils.getDrawable(bean.getFeatured() == 3 ? R.drawable.bg_gradient_card_bg_today_sign : R.drawable.bg_share_bg_e7ebf8_10));
        View photoView = baseViewHolder.get(R.id.iv_photo);
        ConstraintLayout.LayoutParams photoLayoutParams = (ConstraintLayout.LayoutParams) photoView.getLayoutParams();
        if (bean.getFeatured() == 3) {
            photoLayoutParams.setMargins(ScreenUtils.dip2px(2), ScreenUtils.dip2px(0), ScreenUtils.dip2px(2), ScreenUtils.dip2px(2));
        } else {
            photoLayoutParams.setMargins(0, 0, 0, 0);
        }
        baseViewHolder.setText(R.id.tv_date_time, bean.getBeginTimeFormat());

        // A cost containing the marker character gets its last character drawn at 12sp in normal
        // style. The span always covers the final character, so for a 4-character cost it spans
        // index 3 to 4.
        if (bean.getCost() != null && !TextUtils.isEmpty(bean.getCost())) {
            if (!bean.getCost().contains("起")) {
                baseViewHolder.setText(R.id.tv_cost_range, bean.getCost());
            } else {
                String costString = bean.getCost();
                SpannableString costSS = new SpannableString(costString);
                costSS.setSpan(new AbsoluteSizeSpan(12, true), costString.length() - 1, costString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                costSS.setSpan(new StyleSpan(Typeface.NORMAL), costString.length() - 1, costString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                AppCompatTextView tvCost = (AppCompatTextView) baseViewHolder.get(R.id.tv_cost_range);
                tvCost.setText(costSS);
            }
        } else {
            baseViewHolder.setText(R.id.tv_cost_range, "");
        }

        // The organizer image is GONE when the meetup type id is not 1, and INVISIBLE, keeping its
        // space, when it is 1.
        baseViewHolder.setVisible(R.id.iv_organizing, bean.getMeetupTypeId() != 1 ? View.GONE : View.INVISIBLE);
        baseViewHolder.setText(R.id.tv_title, bean.getMeetupTitle());

        ImageView avatarView = baseViewHolder.itemView.findViewById(R.id.iv_avatar);
        // The tag holds the URL this view last loaded. When the new URL differs, the earlier Glide
        // request is cleared first, so a load started for the recycled row does not land on this
        // card.
        Object avatarTag = avatarView.getTag();
        if (avatarTag != null && !avatarTag.equals(bean.getActPicture())) {
            Glide.with(mContext).clear(avatarView);
        }
        Glide.with(avatarView.getContext())
                .asBitmap()
                .load(bean.getActPicture())
                .placeholder(R.drawable.default_avatar_rec)
                .error(R.drawable.default_avatar_rec)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dip2px(10)))).into(avatarView);
        avatarView.setTag(bean.getActPicture());

        AppCompatTextView tvName = (AppCompatTextView) baseViewHolder.get(R.id.tv_name);
        // Nicknames longer than 13 characters are cut to 13 plus an ellipsis, so a 20-character
        // name shows "@", then 13 characters, then "...".
        baseViewHolder.setText(R.id.tv_name, "@" + (bean.getActNickName().length() > 13 ? bean.getActNickName().substring(0, 13) + "..." : bean.getActNickName()));

        if (bean.getBeginTimeFormat() != null && !bean.getBeginTimeFormat().equals("")) {
            String beginTime = bean.getBeginTimeFormat() + " ";
        }
        // The address and the distance are joined with five spaces.
        baseViewHolder.setText(R.id.tv_location, "" + bean.getAddressDetails() + "     " + bean.getDistince());

        //图片
        if (bean.getMeetupInfoList() != null && !bean.getMeetupInfoList().isEmpty()) {
            AppCompatImageView imageView = (AppCompatImageView) baseViewHolder.get(R.id.iv_photo);

            // Only the first info entry's large image is used as the cover, and its tag is handled
            // the same way as the avatar's.
            String photoUrl = bean.getMeetupInfoList().get(0).getBigUrl();

            Object tag = imageView.getTag();
            if (tag != null && !tag.equals(photoUrl)) {
                Glide.with(baseViewHolder.itemView.getContext()).clear(imageView);
            }
            Glide.with(baseViewHolder.itemView.getContext())
                    .load(photoUrl)
                    .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dip2px(10)))).into(imageView);
            imageView.setTag(photoUrl);
        } else {
            // No photo: a recycled card drops the photo of the meetup it showed before.
            Glide.with(baseViewHolder.itemView.getContext()).clear(photoView);
            photoView.setTag(null);
        }

        // Each bind replaces the click listener, so a tap uses this bind's bean for the detail
        // page URL.
        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new Router("/mine/web_container").build().withString("url", bean.getMeetupDetailPageUrl()).navigation();
            }
        });

        List<MeetupVo.MeetupSignupUserInfoVoListItem> meetupSignupUserInfoVoList = bean.getMeetupSignupUserInfoVoList();
        // The description and the stacked avatars show only when at least one user has signed up.
        baseViewHolder.setVisible(R.id.tv_desc, (meetupSignupUserInfoVoList != null && meetupSignupUserInfoVoList.size() > 0) ? View.VISIBLE : View.GONE);

        baseViewHolder.setVisible(R.id.avatar_view_pass, (meetupSignupUserInfoVoList != null && meetupSignupUserInfoVoList.size() > 0) ? View.VISIBLE : View.GONE);

        if (meetupSignupUserInfoVoList != null && meetupSignupUserInfoVoList.size() > 0) {
            baseViewHolder.setText(R.id.tv_desc, bean.getViewsIncr());

            ArrayList<String> avatarDataList = new ArrayList<>();
            DiscussionAvatarView signupAvatarView = (DiscussionAvatarView) baseViewHolder.get(R.id.avatar_view_pass);
            // Up to five avatars are shown and null entries skipped; beyond five, the first five
            // (null entries skipped) and then the "local" marker.
            if (meetupSignupUserInfoVoList.size() <= 5) {
                // With five or fewer signups, both null items and items with a null picture are
                // skipped.
                for (MeetupVo.MeetupSignupUserInfoVoListItem meetupSignupUserInfoVoListItem : meetupSignupUserInfoVoList) {
                    if (meetupSignupUserInfoVoListItem == null || meetupSignupUserInfoVoListItem.getPicture() == null) {
                        continue;
                    }
                    avatarDataList.add(meetupSignupUserInfoVoListItem.getPicture());
                }
            } else {
                // show the first five avatars plus a "more" marker
                for (int index = 0; index < 5; index++) {
                    if (meetupSignupUserInfoVoList.get(index) == null) continue;
                    avatarDataList.add(meetupSignupUserInfoVoList.get(index).getPicture());
                }
                // The marker always goes last, so DiscussionAvatarView receives at most six
                // strings.
                avatarDataList.add("local");
            }

            signupAvatarView.initDatas(avatarDataList);

        } else {
            baseViewHolder.setVisible(R.id.avatar_view_pass,false);
        }
    }
}
