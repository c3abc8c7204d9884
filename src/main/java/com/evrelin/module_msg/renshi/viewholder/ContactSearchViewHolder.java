/*
 * Wraps a row view without child lookups and returns it from getItemView, so the adapter works on
 * the whole row.
 */
package com.evrelin.module_msg.renshi.viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ContactSearchViewHolder extends RecyclerView.ViewHolder {

    private View itemView;
    public ContactSearchViewHolder(@NonNull View itemView) {
        super(itemView);
        this.itemView = itemView;
    }

    public View getItemView() {
        return itemView;
    }

}
