/*
 * Lists users who signed up for a meetup as grouped RecyclerView rows, with one group per
 * SignupUserInfo, a single child and a divider footer after the last group. append adds pages of
 * users and announces only the inserted groups, while clear empties the list. Each row shows
 * profile details and a review status. Pending rows show agree and refuse icons, and taps on them
 * go to the OnCustomClickListener with the meetup id, user id and row position. Tapping the avatar
 * opens that user's home page through ARouter.
 */
package com.evrelin.model_meetup.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.evrelin.lib_common.bean.mine.SignupUserInfo;
import com.evrelin.lib_common.utils.ResUtils;
import com.evrelin.lib_common.utils.ScreenUtils;
import com.evrelin.model_meetup.R;

import java.util.ArrayList;
import java.util.List;

public class ReviewUserAdapter extends GroupedRecyclerViewAdapter {

    /**
     * Null until setMeetupVoList or append supplies a list; the group count and footer checks
     * treat null as empty.
     */
    private List<SignupUserInfo> meetupVoList;

    public ReviewUserAdapter(Context context) {
        super(context);
    }

    /**
     * Keeps the given list itself and sends no change notice of its own.
     */
    public void setMeetupVoList(List<SignupUserInfo> meetupVoList) {
        this.meetupVoList = meetupVoList;

    }

    public void append(List<SignupUserInfo> list) {
        int positionStart = 0;
        // With no list yet, the items are copied into a new list and positionStart stays 0, so all
        // of them are announced as inserted from group 0.
        if (this.meetupVoList == null) {
            this.meetupVoList = new ArrayList<>(list);
        } else {

            if (!this.meetupVoList.isEmpty()) {
                // The start is the current size; for example with 3 items the new groups are
                // announced from index 3.
                positionStart = this.meetupVoList.size();
            }

            this.meetupVoList.addAll(list);
        }

        notifyGroupRangeInserted(positionStart, list.size());
        // The old last group is no longer last, so its footer divider goes.
        if (positionStart > 0) notifyGroupChanged(positionStart - 1);
    }

    /**
     * Refreshes only when something was removed; the list object stays afterwards, now empty.
     */
    public void clear() {
        if (this.meetupVoList != null && !this.meetupVoList.isEmpty()) {
            this.meetupVoList.clear();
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
        // An empty or missing list has no footer; otherwise only the last group gets the divider.
        if (meetupVoList == null || meetupVoList.size() == 0) {
            return false;
        }
        return groupPosition == meetupVoList.size() - 1;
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
        return R.layout.layout_item_review_user;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        SignupUserInfo entity = meetupVoList.get(groupPosition);
        if (entity == null) return;
        AppCompatTextView tv_nickname = holder.get(R.id.tv_nickname);
        // Sex 1 puts the man icon to the right of the nickname, and any other value uses the woman
        // icon.
        Drawable drawable = ResUtils.getDrawable(
                entity.getSex() == 1 ? R.drawable.icon_man : R.drawable.icon_woman);
        tv_nickname.setCompoundDrawablesWithIntrinsicBounds(null, null
                , drawable, null);
        holder.setText(R.id.tv_nickname, executeNickName(entity.getNickname()));
        holder.setText(R.id.tv_time, entity.getSignupTime());

        // An age of 0 shows fixed placeholder text instead of a number; otherwise the age gets a
        // unit, e.g. 25 gives "25岁".
        holder.setText(R.id.tv_age, entity.getAge() == 0 ? "年龄保密": entity.getAge() + "岁");
        // The signature is trimmed directly, so it must not be null.
        holder.setText(R.id.tv_signature, entity.getSignature().trim());
        // The friends label is hidden when the count is 0, but its text is still set.
        holder.setVisible(R.id.tv_with_friends, entity.getTogetherNum() != 0);
        holder.setText(R.id.tv_with_friends, "带" + entity.getTogetherNum() + "个朋友");
        holder.setText(R.id.tv_sign_reason, entity.getReasons());
        holder.setVisible(R.id.tv_sign_reason, !TextUtils.isEmpty(entity.getReasons()));
        AppCompatImageView ivAvatar = holder.get(R.id.iv_photo);
        // A recycled avatar whose tag holds another picture has its old Glide request cleared; the
        // tag set below records the picture for the next bind.
        if (ivAvatar.getTag() != null && !ivAvatar.getTag().equals(entity.getPicture())) {
            Glide.with(mContext).clear(ivAvatar);
        }
        // Loads a center-cropped bitmap with 7dp rounded corners and disk caching, using the
        // default avatar as placeholder and error image.
        Glide.with(ivAvatar.getContext()).asBitmap().load(entity.getPicture()).placeholder(R.drawable.default_avatar_rec).
                error(R.drawable.default_avatar_rec).
                diskCacheStrategy(DiskCacheStrategy.ALL).
                apply(new RequestOptions()
                        .transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dip2px(7))))
                .into(ivAvatar);

        ivAvatar.setTag(entity.getPicture());

        holder.get(com.evrelin.lib_common.R.id.iv_photo).setOnClickListener(v -> ARouter.getInstance().build("/mine/mine_home_index")
                .withInt("userId", entity.getUserId()).navigation());


        // Statuses 20, 30 and 40 each get their own label text; status 10 hides the label, and any
        // other code leaves it empty but visible.
        String strStatus = "";
        if (entity.getStatus() == 20) {
            strStatus = "已失效";
        }
        if (entity.getStatus() == 30) {
            strStatus = "已通过";
        }
        if (entity.getStatus() == 40) {
            strStatus = "已拒绝";
        }
        holder.setText(R.id.btn_status, strStatus);
        holder.setVisible(R.id.btn_status, entity.getStatus() != 10);
        // INVISIBLE rather than GONE keeps the icons' space in the row for users who are not
        // pending.
        holder.setVisible(R.id.iv_agree, entity.getStatus() == 10 ? View.VISIBLE : View.INVISIBLE);
        holder.setVisible(R.id.iv_refuse, entity.getStatus() == 10 ? View.VISIBLE : View.INVISIBLE);

        // Background and label color follow the status: 10 uses the blue background, 20 and 40 the
        // gray one with their own label color, and 30 the green one; other codes set neither.
        if (entity.getStatus() == 10) {
            holder.get(R.id.view_bg_one).setBackground(ResUtils.getDrawable(R.drawable.bg_blue_10_right_three));
        }

        if (entity.getStatus() == 20 || entity.getStatus() == 40) {
            holder.get(R.id.view_bg_one).setBackground(ResUtils
                    .getDrawable(R.drawable.bg_gray_10_right_three));
            holder.setTextColor(R.id.btn_status, Color.parseColor("#98AADB"));
        }

        if (entity.getStatus() == 30) {
            holder.get(R.id.view_bg_one).setBackground(ResUtils
                    .getDrawable(R.drawable.bg_green_10_right_three));
            holder.setTextColor(R.id.btn_status, Color.parseColor("#58A505"));
        }


        AppCompatImageView iv_agree = holder.get(R.id.iv_agree);

        // Handlers are attached only while the agree icon is visible, which means status 10. Both
        // report the meetup id, user id and positions, and they do nothing if no listener is set.
        if (iv_agree.getVisibility() == View.VISIBLE) {
            iv_agree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onAgreeUserReviewClicked(entity.getMeetupId()
                                , entity.getUserId(), groupPosition, childPosition);
                    }
                }
            });

            holder.get(com.evrelin.lib_common.R.id.iv_refuse).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onRefuseUserReviewClicked(entity.getMeetupId()
                                , entity.getUserId(), groupPosition, childPosition);
                    }
                }
            });
        }
    }

    /**
     * Names longer than 5 characters are cut to their first 4 plus "...", e.g. "abcdefg" becomes
     * "abcd..."; empty or null input gives an empty string.
     */
    private String executeNickName(String nickname) {
        if (TextUtils.isEmpty(nickname)) return "";
        return nickname.length() > 5 ? nickname.substring(0, 4) + "..." : nickname;
    }

    public interface OnCustomClickListener {
        void onAgreeUserReviewClicked(int meetupId, int userId
                , int groupPosition, int childPosition);

        void onRefuseUserReviewClicked(int meetupId, int userId
                , int groupPosition, int childPosition);
    }

    /**
     * Set through setListener; until then, agree and refuse taps are ignored.
     */
    private OnCustomClickListener listener;

    public void setListener(OnCustomClickListener listener) {
        this.listener = listener;
    }
}
