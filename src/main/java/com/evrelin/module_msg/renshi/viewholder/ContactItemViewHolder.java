/*
 * Holds a contact row's avatar, name and location views. They are looked up by id once in the
 * constructor, so an adapter can bind them through the getters without searching the row again.
 */
package com.evrelin.module_msg.renshi.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evrelin.module_msg.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ContactItemViewHolder extends RecyclerView.ViewHolder{

    private CircleImageView avatar;
    private TextView displayName,lastLocation;
    /**
     * Private copy of the row view returned by getItemView(). It holds the same view as the
     * inherited itemView.
     */
    private View itemView;
    public ContactItemViewHolder(@NonNull View itemView) {
        super(itemView);
        this.itemView = itemView;
        // Each cast assumes the inflated layout has a view of that type under that id.
        // findViewById returns null if the id is absent.
        avatar = (CircleImageView) itemView.findViewById(R.id.friend_avatar);
        displayName = (TextView) itemView.findViewById(R.id.friend_nickname);
        lastLocation = (TextView) itemView.findViewById(R.id.location);
    }

    public CircleImageView getAvatar() {
        return avatar;
    }

    public TextView getDisplayName() {
        return displayName;
    }

    public TextView getLastLocation() {
        return lastLocation;
    }

    public View getItemView() {
        return itemView;
    }
}
