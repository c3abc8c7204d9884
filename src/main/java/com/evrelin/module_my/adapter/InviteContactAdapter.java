/*
 * Lists phone contacts with a button that either adds the contact as a friend or invites them. A
 * contact with a mobileUserId is a registered user: it shows a loaded photo and a "加好友" button. A
 * contact without one shows a coloured initial and an "邀请" button. Once isSendAdd is set, the
 * button is hidden and the sent label is shown. Taps go to OnCustomClickListener as addFriend or
 * inviteFriend.
 */
package com.evrelin.module_my.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.helper.ShapeBuilder;
import com.allen.library.shape.ShapeTextView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.evrelin.lib_common.network.entity.friend.ContactsInfoRes;
import com.evrelin.lib_common.utils.ResUtils;
import com.evrelin.lib_common.utils.ScreenUtils;
import com.evrelin.module_my.R;

import java.util.ArrayList;
import java.util.List;

public class InviteContactAdapter extends RecyclerView.Adapter<InviteContactAdapter.BaseViewHolder> {
    private Context mContext;
    private OnCustomClickListener onCustomClickListener;

    public InviteContactAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Null until updateContacts, setList or append is first called; getItemCount reports 0 while
     * it is null.
     */
    List<ContactsInfoRes> list;

    /**
     * Clears the list and refills it in place, so the adapter keeps its own list instead of
     * holding on to the caller's.
     */
    public void updateContacts(List<ContactsInfoRes> contactsInfoResList) {
        if (list == null) {
            list = new ArrayList<>();
        }
        list.clear();
        list.addAll(contactsInfoResList);
        notifyDataSetChanged();
    }

    /**
     * Keeps the caller's list itself and sends no change notification, so the views update only on
     * a later notify.
     */
    public void setList(List<ContactsInfoRes> list) {
        this.list = list;
    }

    /**
     * Insertion starts at the old size; for example, 15 existing plus 5 new contacts reports
     * positions 15 to 19 as inserted. A null list is replaced by a copy of the new one, starting
     * at 0.
     */
    public void append(List<ContactsInfoRes> list) {
        int start = this.list == null ? 0 : this.list.size();
        if (this.list == null) {
            this.list = new ArrayList<>(list);
        } else {
            if (!this.list.isEmpty()) {
                int lastIndex = this.list.size() - 1;
            }
            this.list.addAll(list);
        }
        notifyItemRangeInserted(start, list.size());
    }

    /**
     * Only notifies when there was something to remove.
     */
    public void clear() {
        if (list != null && !list.isEmpty()) {
            list.clear();
            notifyDataSetChanged();
        }

    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_item_invite_contact, viewGroup, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Falls back to the phone number when the contact has no name.
        holder.friend_nickname.setText(!TextUtils.isEmpty(list.get(position).name) ? list.get(position).getName() : list.get(position).getMobile());


        // The text avatar shows the first character of the name, or "#" when there is no name.
        holder.friend_avatar.setText(!TextUtils.isEmpty(list.get(position).name) ? list.get(position).getName().substring(0, 1) : "#");
        ContactsInfoRes infoRes = list.get(position);
        holder.tv_send.setVisibility(infoRes.isSendAdd ? View.VISIBLE : View.GONE);
        holder.btn_add_or_invite.setVisibility(infoRes.isSendAdd ? View.GONE : View.VISIBLE);

        ShapeBuilder shapeBuilder = holder.friend_avatar.getShapeBuilder();
        // The null check on mobileUserId also guards its use as an int in addFriend below.
        if (infoRes.mobileUserId != null) {
            Glide.with(holder.itemView.getContext())
                    .asBitmap()
                    .load(infoRes.getPicture())
                    .placeholder(R.drawable.default_avatar_rec)
                    .error(R.drawable.default_avatar_rec)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dip2px(10))))
                    .into(holder.iv_photo);

        } else {
            // Contacts with no account get one of two solid colours alternating by row: even
            // positions use color_9477d5 and odd positions use color_6682ca.
            shapeBuilder.setShapeSolidColor(ResUtils.getColor(position % 2 == 0 ? R.color.color_9477d5 : R.color.color_6682ca)).into(holder.friend_avatar);
        }
        // INVISIBLE rather than GONE keeps both avatar views in the layout, so the row does not
        // shift whichever one is shown.
        holder.iv_photo.setVisibility(infoRes.mobileUserId != null ? View.VISIBLE : View.INVISIBLE);
        holder.friend_avatar.setVisibility(infoRes.mobileUserId != null ? View.INVISIBLE : View.VISIBLE);
        // The "已发送" branch applies only while the button is hidden, because the line above hides
        // the button whenever isSendAdd is true.
        holder.btn_add_or_invite.setText(infoRes.isSendAdd ? ("已发送") : infoRes.mobileUserId != null ? "加好友" : "邀请");
        holder.btn_add_or_invite.setBackgroundResource(infoRes.isSendAdd ? R.drawable.shape_blue_10 : infoRes.mobileUserId != null ? R.drawable.shape_283243_10 : R.drawable.shape_blue_10);

        // The position is captured at bind time and passed to addFriend, so callers that update
        // the row later depend on the list order staying the same.
        holder.btn_add_or_invite.setOnClickListener(v -> {
            if (infoRes.mobileUserId != null) {
                if (onCustomClickListener != null)
                    onCustomClickListener.addFriend(infoRes.mobileUserId, infoRes.name, position);
            } else {
                if (onCustomClickListener != null)
                    onCustomClickListener.inviteFriend(infoRes.mobile);
            }
        });
    }


    @Override
    public int getItemCount() {
        // Returns 0 for both a null list and an empty list.
        return list != null && list.size() > 0 ? list.size() : 0;
    }

    // 普通布局
    public class BaseViewHolder extends RecyclerView.ViewHolder {
        public ShapeTextView friend_avatar;
        public AppCompatTextView friend_nickname;
        public AppCompatTextView tv_send;
        public AppCompatTextView btn_add_or_invite;
        public AppCompatImageView iv_photo;

        public BaseViewHolder(View itemView) {
            super(itemView);
            friend_avatar = itemView.findViewById(R.id.friend_avatar);
            friend_nickname = itemView.findViewById(R.id.friend_nickname);
            tv_send = itemView.findViewById(R.id.tv_send);
            btn_add_or_invite = itemView.findViewById(R.id.btn_add_or_invite);
            iv_photo = itemView.findViewById(R.id.iv_photo);
        }
    }

    public void setCustomClickListener(OnCustomClickListener onCustomClickListener) {
        this.onCustomClickListener = onCustomClickListener;
    }

    public interface OnCustomClickListener {
        void addFriend(int friendId, String friendNickName, int friendPosition);

        void inviteFriend(String mobile);
    }
}
