/*
 * Binds a list of like and reply notices to RecyclerView rows. setData sets the list, and
 * appendUserInfos adds a page at the tail and refreshes only the new range. onBindViewHolder picks
 * labels by notice type and shows either a text or a photo preview of the noticed moment. Tapping
 * a row opens the moment detail route for that moment's id.
 */
package com.evrelin.module_circle.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.evrelin.lib_common.network.entity.moment.MessageNoticeBean;
import com.evrelin.lib_common.utils.UserSpHelper;
import com.evrelin.lib_common.widget.stackavatar.DensityUtil;
import com.evrelin.module_circle.R;

import java.util.List;

public class MessageNoticeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * setData stores the caller's list by reference, so appendUserInfos adds to that same list.
     */
    List<MessageNoticeBean> listData;

    /**
     * Only swaps the reference and calls no notify method, so the caller has to refresh the
     * adapter for the rows to change.
     */
    public void setData(List<MessageNoticeBean> listData) {
        this.listData = listData;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_notice, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final MessageNoticeBean messageNoticeBean = listData.get(position);
        VHolder vHolder = (VHolder) holder;
        // A non-empty remark name wins over the nickname. TextUtils.isEmpty treats null as empty,
        // so a null remark falls back to the nickname.
        vHolder.tv_nickname.setText(TextUtils.isEmpty(messageNoticeBean.getNicknameMarks()) ? messageNoticeBean.getNickname() : messageNoticeBean.getNicknameMarks());
        vHolder.tv_time.setText(messageNoticeBean.getPublishTime());
        // Type 1 is a like: the comment text is hidden and the target name is cleared, because a
        // recycled row may still hold a reply's text.
        if (messageNoticeBean.getType() == 1) {
            vHolder.tv_comment_content.setVisibility(View.GONE);
            vHolder.tv_like_or_comment.setText("赞了这条动态");
            vHolder.tv_toNickName.setText("");
        } else if (messageNoticeBean.getType() == 2) {
            vHolder.tv_comment_content.setVisibility(View.VISIBLE);
            vHolder.tv_comment_content.setText(messageNoticeBean.getContent());
            vHolder.tv_like_or_comment.setText("回复了");
            vHolder.tv_toNickName.setText(TextUtils.isEmpty(messageNoticeBean.getToNicknameMarks()) ? messageNoticeBean.getToNickname() : messageNoticeBean.getToNicknameMarks());
            // When the reply targets the logged-in user, the first-person label overwrites the
            // name set on the line above.
            if (messageNoticeBean.getToUserId() == UserSpHelper.getUserId()) {
                vHolder.tv_toNickName.setText("我");
            }
        }
        // The avatar is center-cropped, then its corners are rounded with a 10 dp radius converted
        // to pixels for this device.
        Glide.with(vHolder.itemView.getContext()).load(messageNoticeBean.getPicture()).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(DensityUtil.dip2px(holder.itemView.getContext(), 10)))).into(vHolder.iv_avatar);
        if (messageNoticeBean.getMomentNoticeInfoVo() != null) {
            vHolder.layout_text.setVisibility(View.VISIBLE);
            vHolder.layout_photo.setVisibility(View.VISIBLE);
            // A non-empty url selects the photo preview, otherwise the text preview is shown. Both
            // layouts are set on each bind, so one is visible and the other gone.
            if (messageNoticeBean.getMomentNoticeInfoVo().getUrl() != null && !TextUtils.isEmpty(messageNoticeBean.getMomentNoticeInfoVo().getUrl())) {
                vHolder.layout_text.setVisibility(View.GONE);
                vHolder.layout_photo.setVisibility(View.VISIBLE);
                vHolder.tv_momentName.setText(messageNoticeBean.getMomentNoticeInfoVo().getNickname() + ":");
                vHolder.tv_momentContent.setText(messageNoticeBean.getMomentNoticeInfoVo().getContent());
                Glide.with(vHolder.itemView.getContext()).load(messageNoticeBean.getMomentNoticeInfoVo().getUrl()).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(DensityUtil.dip2px(holder.itemView.getContext(), 10)))).into(vHolder.iv_momentPhoto);
            } else {
                vHolder.layout_text.setVisibility(View.VISIBLE);
                vHolder.layout_photo.setVisibility(View.GONE);
                vHolder.tv_momentNameText.setText(messageNoticeBean.getMomentNoticeInfoVo().getNickname() + ":");
                vHolder.tv_momentContentText.setText(messageNoticeBean.getMomentNoticeInfoVo().getContent());
            }
        } else {
            // Without moment info neither preview applies, so both are hidden to clear whatever a
            // recycled row showed.
            vHolder.layout_text.setVisibility(View.GONE);
            vHolder.layout_photo.setVisibility(View.GONE);
        }
        // A new listener is set on each bind and captures this row's bean, so a tap uses the id of
        // the notice currently shown.
        vHolder.itemView.setOnClickListener(v -> ARouter.getInstance().build("/circle/momentDetail").withLong("momentId", messageNoticeBean.getMomentId()).navigation());
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before setData.
        return listData != null && !listData.isEmpty() ? listData.size() : 0;
    }

    /**
     * Needs setData to have supplied a modifiable list. A null or empty page does nothing. The
     * start index is read before addAll, so with 10 rows and 5 new ones, positions 10 to 14 are
     * reported as inserted.
     */
    public void appendUserInfos(List<MessageNoticeBean> list) {
        if (null != list && !list.isEmpty()) {
            int start = listData.size();
            listData.addAll(list);
            notifyItemRangeInserted(start, list.size());
        }

    }

    /**
     * Looks up the row's views once at creation, so each bind reuses them.
     */
    public static class VHolder extends RecyclerView.ViewHolder {
        AppCompatImageView iv_avatar;
        AppCompatTextView tv_nickname;
        AppCompatTextView tv_like_or_comment;
        AppCompatTextView tv_toNickName;
        AppCompatTextView tv_time;
        AppCompatTextView tv_comment_content;
        ConstraintLayout layout_text;
        AppCompatTextView tv_momentNameText;
        AppCompatTextView tv_momentContentText;
        ConstraintLayout layout_photo;
        AppCompatImageView iv_momentPhoto;
        AppCompatTextView tv_momentName;
        AppCompatTextView tv_momentContent;

        public VHolder(@NonNull View itemView) {
            super(itemView);
            iv_avatar = itemView.findViewById(R.id.iv_avatar);
            tv_nickname = itemView.findViewById(R.id.tv_nickname);
            tv_like_or_comment = itemView.findViewById(R.id.tv_like_or_comment);
            tv_toNickName = itemView.findViewById(R.id.tv_toNickName);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_comment_content = itemView.findViewById(R.id.tv_comment_content);
            layout_text = itemView.findViewById(R.id.layout_text);
            tv_momentNameText = itemView.findViewById(R.id.tv_momentNameText);
            tv_momentContentText = itemView.findViewById(R.id.tv_momentContentText);
            layout_photo = itemView.findViewById(R.id.layout_photo);
            iv_momentPhoto = itemView.findViewById(R.id.iv_momentPhoto);
            tv_momentName = itemView.findViewById(R.id.tv_momentName);
            tv_momentContent = itemView.findViewById(R.id.tv_momentContent);
        }
    }
}
