/*
 * Lists phone contacts, each with a letter avatar and an invite-to-group button whose tap hands
 * the contact's mobile number to OnCustomClickListener. Data arrives three ways: updateContacts
 * copies and redraws, setList adopts the caller's list without notifying, and append adds to the
 * end with a range-insert notification.
 */
package com.evrelin.module_msg.renshi.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.helper.ShapeBuilder;
import com.allen.library.shape.ShapeTextView;
import com.evrelin.lib_common.network.entity.friend.ContactsInfoRes;
import com.evrelin.lib_common.utils.ResUtils;
import com.evrelin.module_msg.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 手机通讯录好友列表正在邀请加入群成员
 */
public class MobileContactsAdapter extends RecyclerView.Adapter<MobileContactsAdapter.BaseViewHolder> {

    private Context mContext;
    List<ContactsInfoRes> list;

    public MobileContactsAdapter(Context context) {
        mContext = context;
    }

    public void updateContacts(List<ContactsInfoRes> newList) {
        if (list == null) {
            list = new ArrayList<>();
        }
        list.clear();
        list.addAll(newList);
        notifyDataSetChanged();
    }

    /**
     * Keeps the caller's list itself, so its later changes show here; the caller must notify the
     * adapter after this call.
     */
    public void setList(List<ContactsInfoRes> list) {
        this.list = list;
    }

    public void append(List<ContactsInfoRes> list) {
        // first index of the appended range
        int start = this.list == null ? 0 : this.list.size();
        if (null == this.list) {
            // When no list exists yet, a new ArrayList copy is made, so the argument is not
            // adopted as setList would adopt it.
            this.list = new ArrayList<>(list);
        } else {
            if (!this.list.isEmpty()) {
                int position = this.list.size() - 1;
            }
            this.list.addAll(list);
        }
        // With 3 existing contacts and 2 new ones, rows 3 and 4 are announced as inserted.
        notifyItemRangeInserted(start, list.size());
    }

    public void clear() {
        // When there is nothing to clear, no redraw is requested.
        if (null == list || list.isEmpty()) return;
        list.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.layout_item_invite_contact, parent, false);
        return new BaseViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // The name is shown when present, otherwise the mobile number.
        holder.friend_nickname.setText(!TextUtils.isEmpty(list.get(position).name) ?
                list.get(position).getName() : list.get(position).getMobile());
        // The avatar letter is the name's first UTF-16 unit, or "#" when the name is empty or
        // null.
        String s = !TextUtils.isEmpty(list.get(position).name) ? list.get(position).getName().substring(0, 1) : "#";
        holder.friend_avatar.setText(s);
        holder.tv_send.setVisibility(View.GONE);
        ContactsInfoRes info = list.get(position);
        ShapeBuilder shapeBuilder = holder.friend_avatar.getShapeBuilder();
        // Even positions get one color and odd positions the other, so the color follows the row
        // and not the contact.
        shapeBuilder.setShapeSolidColor(ResUtils.getColor(position % 2 == 0 ? R.color.color_9477d5 : R.color.color_6682ca))
                .into(holder.friend_avatar);
        holder.btn_add_or_invite.setText("邀请进群");
        // The lambda captures the ContactsInfoRes bound here, so a tap invites that contact even
        // if the list changes before the next bind; with no listener the tap does nothing.
        holder.btn_add_or_invite.setOnClickListener(v->{
            if (onCustomClickListener != null) {
                onCustomClickListener.inviteFriend(info.mobile);
            }
        });

    }

    @Override
    public int getItemCount() {
        // Zero when no list has been set.
        return list == null || list.size() <= 0 ? 0 : list.size();
    }

    private OnCustomClickListener onCustomClickListener;
    public void setCustomClickListener(OnCustomClickListener customClickListener) {
        this.onCustomClickListener = customClickListener;
    }

    public class BaseViewHolder extends RecyclerView.ViewHolder {
        public ShapeTextView friend_avatar;
        public AppCompatTextView friend_nickname, tv_send, btn_add_or_invite;

        public BaseViewHolder(@NonNull View itemView) {
            super(itemView);
            friend_avatar = itemView.findViewById(R.id.friend_avatar);
            friend_nickname = itemView.findViewById(R.id.friend_nickname);
            tv_send = itemView.findViewById(R.id.tv_send);
            btn_add_or_invite = itemView.findViewById(R.id.btn_add_or_invite);
        }
    }
    public interface OnCustomClickListener {
        void inviteFriend(String mobile);
    }
}
