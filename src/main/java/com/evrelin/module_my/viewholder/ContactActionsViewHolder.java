/*
 * Holds the views of a contact-list header row: a search container, the new-friend and my-group
 * text views, and an unread counter for new friends. Each view is looked up once while the holder
 * is built, and adapters then reach it through the public fields.
 */
package com.evrelin.module_my.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrelin.module_my.R;

public class ContactActionsViewHolder extends RecyclerView.ViewHolder {

    private View itemView;

    public ContactActionsViewHolder(View itemView) {
        super(itemView);
        this.itemView = itemView;
        initUI();
    }

    private void initUI() {
        search = itemView.findViewById(R.id.search);
        tvNewFriend = itemView.findViewById(R.id.tv_new_friend);
        tvMyGroup = itemView.findViewById(R.id.tv_my_group);
        tvUnreadNewFriend = itemView.findViewById(R.id.tv_unread_new_friend);
    }

    public LinearLayout search;
    public TextView tvNewFriend;
    public TextView tvMyGroup;
    public TextView tvUnreadNewFriend;

    public View getItemView() {
        return itemView;
    }
}
