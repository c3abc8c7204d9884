/*
 * Holds a single TextView, found by id in the constructor and exposed through getTvFriendNumbers
 * for an adapter to fill in. Unlike the sibling holders, it keeps no itemView field of its own.
 */
package com.evrelin.module_msg.renshi.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evrelin.module_msg.R;

public class ContactNumbersViewHolder extends RecyclerView.ViewHolder {
    private TextView tvFriendNumbers;
    public ContactNumbersViewHolder(@NonNull View itemView) {
        super(itemView);
        tvFriendNumbers = (TextView)itemView.findViewById(R.id.tv_friend_number);

    }

    public TextView getTvFriendNumbers() {
        return tvFriendNumbers;
    }
}
