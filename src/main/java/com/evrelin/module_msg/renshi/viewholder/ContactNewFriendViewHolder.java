/*
 * Holds a row whose only looked-up child is a stacked-avatar view, found by id once in the
 * constructor. getAvatarsView and getItemView hand it and the whole row to the binding adapter.
 */
package com.evrelin.module_msg.renshi.viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evrelin.lib_common.widget.stackavatar.DiscussionAvatarView;
import com.evrelin.module_msg.R;

public class ContactNewFriendViewHolder extends RecyclerView.ViewHolder{

    private DiscussionAvatarView avatarsView;
    private View itemView;
    public ContactNewFriendViewHolder(@NonNull View itemView) {
        super(itemView);
        // The cast assumes R.id.stackavatar is a DiscussionAvatarView in the inflated layout.
        avatarsView = (DiscussionAvatarView)itemView.findViewById(R.id.stackavatar);
        this.itemView = itemView;
    }

    public DiscussionAvatarView getAvatarsView() {
        return avatarsView;
    }

    public View getItemView() {
        return itemView;
    }
}
