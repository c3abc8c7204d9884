/*
 * Wraps a row view with no child lookups; getItemView returns the view passed to the constructor
 * so an adapter can bind the whole row.
 */
package com.evrelin.module_msg.renshi.viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ContactMyTeamViewHolder extends RecyclerView.ViewHolder {
    private View itemView;

    public ContactMyTeamViewHolder(@NonNull View itemView) {
        super(itemView);
        this.itemView = itemView;
    }

    public View getItemView() {
        return itemView;
    }
}
