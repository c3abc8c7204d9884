/*
 * Caches the views of a contact summary row: a label, invitation and empty-state texts, a
 * newest-entries layout with an arrow, a spacer, and a nested RecyclerView for added friends. The
 * lookups run once from the constructor, and content and visibility are then driven through the
 * public fields. The nested RecyclerView displays nothing until its user gives it an adapter and a
 * layout manager.
 */
package com.evrelin.module_my.viewholder;

import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evrelin.module_my.R;

public class ContactNumbersViewHolder extends RecyclerView.ViewHolder {

    private View itemView;
    public Space space;
    public AppCompatTextView tvLabel;
    public AppCompatTextView tvInvitation;
    public AppCompatTextView tvEmptyNest;
    public ConstraintLayout layoutNewest;
    public AppCompatImageView ivArrow;
    public RecyclerView rvAddedFriends;

    public ContactNumbersViewHolder(View itemView) {
        super(itemView);
        this.itemView = itemView;
        initView();
    }

    private void initView() {
        tvLabel = itemView.findViewById(R.id.tv_label);
        tvInvitation = itemView.findViewById(R.id.tv_invitation);
        tvEmptyNest = itemView.findViewById(R.id.tv_empty_nest);
        layoutNewest = itemView.findViewById(R.id.layout_newest);
        ivArrow = itemView.findViewById(R.id.iv_arrow);
        rvAddedFriends = itemView.findViewById(R.id.rv_added_friends);
        space = itemView.findViewById(R.id.space);
    }

    public View getItemView() {
        return itemView;
    }
}
