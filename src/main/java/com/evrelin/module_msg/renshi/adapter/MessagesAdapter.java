/*
 * Lists plain text messages in a RecyclerView, each row prefixed with one shared sender name.
 * refreshMsg creates the backing list on first use and replaces its contents, and getItemCount
 * reports zero until then.
 */
package com.evrelin.module_msg.renshi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evrelin.module_msg.R;

import java.util.ArrayList;
import java.util.List;

public class MessagesAdapter extends RecyclerView.Adapter<MessagesAdapter.ItemViewHolder> {

    private final static String TAG = MessagesAdapter.class.getSimpleName();

    private Context mContext;
    private List<String> msgList;
    /**
     * One name shared by every row; if it is never set, string concatenation renders it as
     * "null:".
     */
    private String name;

    public MessagesAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Copies the elements rather than keeping the caller's list, then redraws every row; a null
     * argument throws from addAll.
     */
    public void refreshMsg(List<String> list) {
        if (msgList == null) {
            msgList = new ArrayList<>();
        }
        msgList.clear();
        msgList.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_message_item, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        // Null messages are skipped, leaving the recycled row's old text in place.
        if (null == msgList.get(position)) {
            return;
        }
        holder.nickname.setText(name + ":");
        holder.msg.setText(msgList.get(position));
    }

    @Override
    public int getItemCount() {
        return msgList == null ? 0 : msgList.size();
    }

    /**
     * Non-static, so each holder keeps a reference to its adapter.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {

        private TextView nickname;
        private TextView msg;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            nickname = itemView.findViewById(R.id.nickname);
            msg = itemView.findViewById(R.id.message);
        }
    }
}
