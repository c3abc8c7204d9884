/*
 * Caches the views of one contact row by looking each id up once in the constructor: avatar, name,
 * location, a label list inside a horizontal scroller, a counter, a divider, a mask and a
 * not-friend icon. Some views are public fields and the rest are private with getters. Nothing is
 * bound here, so whoever uses the holder sets content and visibility through these references on
 * every bind.
 */
package com.evrelin.module_my.viewholder;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeTextView;
import com.donkingliang.labels.LabelsView;
import com.evrelin.module_my.R;
import com.netease.nim.uikit.common.ui.imageview.HeadRoundImageView;

public class ContactItemViewHolder extends RecyclerView.ViewHolder {

    private HeadRoundImageView avatar;
    private TextView displayName;
    private TextView lastLocation;
    private View itemView;
    public RelativeLayout space;
    public TextView tvNum;
    public AppCompatImageView ivNotFriend;
    private LabelsView labelsView;
    public View divider;
    private HorizontalScrollView scrollView;
    public ShapeTextView viewMask;

    /**
     * findViewById returns null for an id that the inflated layout does not contain, so the
     * matching field or getter then yields null.
     */
    public ContactItemViewHolder(View itemView) {
        super(itemView);
        this.itemView = itemView;
        avatar = itemView.findViewById(R.id.friend_avatar);
        displayName = itemView.findViewById(R.id.friend_nickname);
        lastLocation = itemView.findViewById(R.id.location);
        space = itemView.findViewById(R.id.space);
        tvNum = itemView.findViewById(R.id.tv_num);
        labelsView = itemView.findViewById(R.id.labels_view);
        divider = itemView.findViewById(R.id.divider);
        scrollView = itemView.findViewById(R.id.scroll_view);
        viewMask = itemView.findViewById(R.id.view_mask);
        ivNotFriend = itemView.findViewById(R.id.iv_not_friend);
    }

    public HeadRoundImageView getAvatar() {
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

    public LabelsView getLabelsView() {
        return labelsView;
    }

    public HorizontalScrollView getScrollView() {
        return scrollView;
    }
}
