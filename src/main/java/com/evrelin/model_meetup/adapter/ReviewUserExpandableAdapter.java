/*
 * Renders review groups, one per ReviewUserRes, in a grouped list: a header with the meetup title
 * and a badge counting pending signups, child rows for each signup when the group is expanded, and
 * an empty footer. The expanded flag lives on each ReviewUserRes, and getChildrenCount reads it,
 * so expandGroup, collapseGroup and updateArrow change that flag and then notify the base adapter.
 * Agree and refuse taps on a pending row go to OnCustomClickListener with the meetup id, user id
 * and positions. updateClicked writes a new status back into that signup and refreshes the header
 * badge and the row.
 */
package com.evrelin.model_meetup.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.evrelin.lib_common.R;
import com.evrelin.lib_common.bean.mine.SignupUserInfo;
import com.evrelin.lib_common.network.entity.meetup.ReviewUserRes;
import com.evrelin.lib_common.utils.ResUtils;
import com.evrelin.lib_common.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.KLog;

public class ReviewUserExpandableAdapter extends GroupedRecyclerViewAdapter {
    /**
     * Null until the first updateList call. Later calls clear and refill this same list instead of
     * replacing it.
     */
    private ArrayList<ReviewUserRes> mGroups;
    private OnCustomClickListener listener;

    public ReviewUserExpandableAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public int getGroupCount() {
        // A null or empty list gives zero groups, so no header, child or footer is bound before
        // data arrives.
        return mGroups == null || mGroups.isEmpty() ? 0 : mGroups.size();
    }

    @Override
    public int getChildrenCount(final int groupPosition) {
        // 展开时返回子项数，无数据时保留一个空提示项
        if (isExpand(groupPosition)) {
            // A collapsed group reports 0 children whatever its data holds. For example, an
            // expanded group with 3 signups gives 3, and an expanded group with none gives 1
            // placeholder row.
            List<SignupUserInfo> children = mGroups.get(groupPosition).getMeetupSignupVos();
            return children == null || children.isEmpty() ? 1 : children.size();
        }
        return 0;
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return true;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.adapter_expandable_header_review;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return R.layout.adapter_expandable_foot;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.adapter_expandable_child_review;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, final int groupPosition) {
        //添加头部UI信息
        ReviewUserRes entity = mGroups.get(groupPosition);

        final AppCompatTextView view = holder.get(R.id.tv_title);
        // Falls back to the meetup's detailed content when the title is empty.
        holder.setText(R.id.tv_title, TextUtils.isEmpty(entity.getMeetupVo().getMeetupTitle()) ? entity.getMeetupVo().getDetailedContent() : entity.getMeetupVo().getMeetupTitle());

        // The right-pointing arrow shows while collapsed and the downward arrow shows while
        // expanded.
        holder.setVisible(R.id.selected_right, !entity.isExpand());
        holder.setVisible(R.id.selected_bottom, entity.isExpand());
        // 设置待审核数的显示状态
        holder.setVisible(R.id.tv_num, entity.getMeetupSignupVos() != null && !entity.getMeetupSignupVos().isEmpty() ? View.VISIBLE : View.INVISIBLE);
        // 设置初始待审核数
        if (entity.getMeetupSignupVos() != null && !entity.getMeetupSignupVos().isEmpty()) {
            // Counts signups with status 10, which the existing comment calls pending review. For
            // example, statuses [10, 30, 10] give 2. A count of 120 shows as "99+". Zero hides the
            // badge even when the list has entries.
            int countTodoReviewNum = 0;
            for (int i = 0; i < entity.getMeetupSignupVos().size(); i++) {
                SignupUserInfo signupUserInfo = entity.getMeetupSignupVos().get(i);
                if (signupUserInfo.getStatus() == 10) {
                    countTodoReviewNum++;
                }
            }
            holder.setVisible(R.id.tv_num, countTodoReviewNum == 0 ? View.INVISIBLE : View.VISIBLE);
            if (countTodoReviewNum > 99) {
                holder.setText(R.id.tv_num, "99+");
            } else {
                holder.setText(R.id.tv_num, "" + countTodoReviewNum);
            }
        }

    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        // Logs at error level on every child bind.
        KLog.e("onBindChildViewHolder");

        // 是否展示空数据提示
        List<SignupUserInfo> meetupSignupVos = mGroups.get(groupPosition).getMeetupSignupVos();
        // The placeholder row hides every signup view and returns early. This is needed because a
        // recycled holder may still show a real signup's views.
        holder.setVisible(R.id.tv_empty, meetupSignupVos == null || meetupSignupVos.isEmpty());
        // 是否展示申请内容 Group
        if (meetupSignupVos == null || meetupSignupVos.isEmpty()) {
            holder.setVisible(R.id.view_bg, false);
            holder.setVisible(R.id.tv_sign_reason, false);
            holder.setVisible(R.id.tv_with_friends, false);
            holder.setVisible(R.id.iv_agree, false);
            holder.setVisible(R.id.iv_refuse, false);
            holder.setVisible(R.id.view_space, false);
            holder.setVisible(R.id.view_line, false);
            return;
        }
        // 设置背景
        View view_bg = holder.get(R.id.view_bg);
        // Here the list is non-empty and the group is expanded, so this equals the signup count.
        // With 3 rows, row 0 gets the top shape, row 1 the center shape and row 2 the bottom
        // shape. A single row gets its own shape.
        int childrenCount = getChildrenCount(groupPosition);
        if (childrenCount == 1) {
            view_bg.setBackground(ResUtils.getDrawable(R.drawable.bg_review_apply_item_empty));
        } else if (childPosition == 0) {
            view_bg.setBackground(ResUtils.getDrawable(R.drawable.bg_review_apply_item_top));
        } else if ((childrenCount - 1) == childPosition) {
            view_bg.setBackground(ResUtils.getDrawable(R.drawable.bg_review_apply_item_bottom));
        } else {
            view_bg.setBackground(ResUtils.getDrawable(R.drawable.bg_review_apply_item_center));
        }
        // The list is non-empty at this point, so this always re-shows a background that a
        // placeholder bind may have hidden.
        holder.setVisible(R.id.view_bg, meetupSignupVos != null && !meetupSignupVos.isEmpty());

        final SignupUserInfo entity = mGroups.get(groupPosition).getMeetupSignupVos().get(childPosition);

        // 填写原因
        holder.setText(R.id.tv_sign_reason, entity.getReasons());
        // The reason line shows only when the reason text is non-empty.
        holder.setVisible(R.id.tv_sign_reason, entity.getReasons() == null || TextUtils.isEmpty(entity.getReasons()) ? false : true);
        // 是否和朋友一起参加
        holder.setVisible(R.id.tv_with_friends, entity.getTogetherNum() == 0 ? false : true);
        final AppCompatTextView tv_with_friends = holder.get(R.id.tv_with_friends);
        tv_with_friends.setText(Html.fromHtml("带<font color=\"#333333\">" + entity.getTogetherNum() + "</font>个朋友参加"));
        // The divider can only show on middle rows, and only when that row shows neither a reason
        // nor a friends line.
        if (childrenCount == 1) { // 只有一个item
            holder.setVisible(R.id.view_line, false);
        } else if (childPosition == 0) { // 第一个item
            holder.setVisible(R.id.view_line, false);
        } else if ((childrenCount - 1) == childPosition) { // 最后一个item
            holder.setVisible(R.id.view_line, false);
        } else {
            holder.setVisible(R.id.view_line, TextUtils.isEmpty(entity.getReasons()) && entity.getTogetherNum() == 0);
        }

        // 设置用户昵称
        holder.setText(R.id.tv_nickname, entity.getNickname());
        // 设置用户申请时间
        holder.setText(R.id.tv_time, entity.getSignupTime());
        // 设置用户审批状态
        String strStatus = "";
        // Only statuses 20, 30 and 40 get a label. Status 10 hides the label. Any other status
        // shows an empty label.
        if (entity.getStatus() == 20) {
            strStatus = "用户取消报名";
        }
        if (entity.getStatus() == 30) {
            strStatus = "已通过";
        }
        if (entity.getStatus() == 40) {
            strStatus = "已拒绝";
        }
        holder.setText(R.id.tv_status, strStatus);
        holder.setVisible(R.id.tv_status, entity.getStatus() == 10 ? false : true);
        // INVISIBLE rather than GONE, so the buttons keep their space in the row for non-pending
        // entries.
        holder.setVisible(R.id.iv_agree, entity.getStatus() == 10 ? View.VISIBLE : View.INVISIBLE);
        holder.setVisible(R.id.iv_refuse, entity.getStatus() == 10 ? View.VISIBLE : View.INVISIBLE);
        AppCompatImageView iv_agree = holder.get(R.id.iv_agree);
        // Click handlers are attached only for pending rows, which are the only rows with visible
        // buttons. The positions passed along are those of this bind, which updateClicked can use
        // to locate the signup again.
        if (iv_agree.getVisibility() == View.VISIBLE) {

            iv_agree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 同意收邀按钮
                    if (listener != null) {
                        listener.onAgreeUserReviewClicked(entity.getMeetupId(), entity.getUserId(), groupPosition, childPosition);
                    }
                }
            });

            holder.get(R.id.iv_refuse).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 拒绝收邀按钮
                    if (listener != null) {
                        listener.onRefuseUserReviewClicked(entity.getMeetupId(), entity.getUserId(), groupPosition, childPosition);
                    }
                }
            });
        }
        // 设置头像
        AppCompatImageView ivAvatar = holder.get(R.id.iv_photo);
        // The tag holds the picture URL last loaded into this view. When a recycled view had a
        // different URL, its request is cleared so the previous avatar does not linger.
        if (ivAvatar.getTag() != null && !ivAvatar.getTag().equals(entity.getPicture())) {
            // 清理图片
            Glide.with(mContext).clear(ivAvatar);
        }
        // Center-crops, then rounds the corners by 7dp. The default avatar is used both while
        // loading and on error.
        Glide.with(ivAvatar.getContext()).asBitmap()
                .load(entity.getPicture())
                .placeholder(com.evrelin.model_meetup.R.drawable.default_avatar_rec)
                .error(com.evrelin.model_meetup.R.drawable.default_avatar_rec)
                .diskCacheStrategy(DiskCacheStrategy.ALL).apply(new RequestOptions()
                .transform(new CenterCrop(),
                        new RoundedCorners(ScreenUtils.dip2px(7f))))
                .into(ivAvatar);
        // Stored so the next bind of this view can compare URLs.
        ivAvatar.setTag(entity.getPicture());
        holder.get(R.id.iv_photo).setOnClickListener(v -> {
            // 跳转到他人主页
            ARouter.getInstance().build("/mine/mine_home_index").withInt("userId", entity.getUserId()).navigation();
        });
        holder.setVisible(R.id.view_space, true);
    }


    /**
     * Reads the flag stored on the model. getChildrenCount depends on it to decide whether a group
     * has any rows.
     */
    public boolean isExpand(int groupPostion) {
        ReviewUserRes entity = mGroups.get(groupPostion);
        return entity.isExpand();
    }

    public void expandGroup(int groupPosition) {
        expandGroup(groupPosition, true);
    }

    /**
     * The flag is set before notifying, so getChildrenCount already reports the new rows. With
     * animate false, a full refresh happens instead of an insert animation for that group's
     * children.
     */
    public void expandGroup(int groupPosition, boolean animate) {
        mGroups.get(groupPosition).setExpand(true);
        if (animate) {
            notifyChildrenInserted(groupPosition);
        } else {
            notifyDataChanged();
        }
    }

    public void collapseGroup(int groupPosition) {
        collapseGroup(groupPosition, true);
    }

    /**
     * Mirrors expandGroup. The flag is cleared first, so the group reports 0 children when the
     * removal is applied.
     */
    public void collapseGroup(int groupPosition, boolean animate) {
        mGroups.get(groupPosition).setExpand(false);
        if (animate) {
            notifyChildrenRemoved(groupPosition);
        } else {
            notifyDataChanged();
        }
    }

    /**
     * Items are copied from the given list into this adapter's own list, and every group is
     * rebound.
     */
    public void updateList(List<ReviewUserRes> list) {
        if (mGroups != null) {
            mGroups.clear();
            mGroups.addAll(list);
        } else {
            mGroups = new ArrayList(list);
        }
        notifyDataChanged();
    }

    /**
     * 更新select图片
     *
     * @param groupPos
     * @param isExpand
     */
    public void updateArrow(int groupPos, boolean isExpand) {
        // Only changes the flag and refreshes the whole group, without the insert or remove
        // animations of expandGroup and collapseGroup.
        mGroups.get(groupPos).setExpand(isExpand);
        notifyGroupChanged(groupPos);
    }

    /**
     * 更新 item 点击状态
     *
     * @param groupPos
     * @param childPos
     * @param status
     */
    public void updateClicked(int groupPos, int childPos, int status) {
        // Refreshes the group so the header recounts pending signups, and refreshes the changed
        // row so its buttons and status label follow the new status.
        mGroups.get(groupPos).getMeetupSignupVos().get(childPos).setStatus(status);
        notifyGroupChanged(groupPos);
        notifyChildChanged(groupPos, childPos);
    }

    // 实现自定义item点击事件监听
    public interface OnCustomClickListener {
        void onAgreeUserReviewClicked(int meetupId, int userId, int groupPosition, int childPosition); // 点击同意收邀按钮

        void onRefuseUserReviewClicked(int meetupId, int userId, int groupPosition, int childPosition); // 点击拒绝收邀按钮
    }

    // 定义自定义item点击事件监听器
    public void setListener(OnCustomClickListener listener) {
        this.listener = listener;
    }

}
