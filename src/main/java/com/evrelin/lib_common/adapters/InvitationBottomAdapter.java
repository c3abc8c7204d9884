/*
 * Shows InvitationBean entries as cells with an icon and a title, and passes the tapped bean to an
 * optional listener. Each cell's width is fixed when its holder is created: one fifth of the
 * screen width after a dp_15 margin on each side. The list given to the constructor is kept as is,
 * not copied, so changes to it show only after the caller notifies the adapter.
 */
package com.evrelin.lib_common.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evrelin.lib_common.R;
import com.evrelin.lib_common.bean.InvitationBean;
import com.evrelin.lib_common.utils.ScreenUtils;

import java.util.List;

public class InvitationBottomAdapter extends RecyclerView.Adapter<InvitationBottomAdapter.ViewHolder> {

    /**
     * May be null, in which case getItemCount reports 0 and no rows are bound.
     */
    private List<InvitationBean> mData;
    private Context mContext;

    public interface OnItemClickListener {
        void onClicked(InvitationBean bean);
    }

    private OnItemClickListener listener;

    public InvitationBottomAdapter(Context context, List<InvitationBean> mList) {
        this.mContext = context;
        this.mData = mList;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.invitation_dialog_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final InvitationBean bean = mData.get(position);
        holder.tvTitle.setText(bean.getTitle());
        holder.ivIcon.setImageResource(bean.getResId());
        // The listener field is read at tap time, so a listener set after binding still receives
        // clicks.
        holder.parent.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClicked(bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivIcon;
        public TextView tvTitle;
        public LinearLayout parent;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The layout must contain a view with id parent that already has layout params,
            // because the constructor edits those params.
            parent = itemView.findViewById(R.id.parent);
            ivIcon = itemView.findViewById(R.id.iv_icon);
            tvTitle = itemView.findViewById(R.id.tv_title);

            // five items share the screen width minus the side margins
            ViewGroup.LayoutParams params = parent.getLayoutParams();

            int temp = itemView.getContext().getResources().getDimensionPixelSize(R.dimen.dp_15);
            // Example: on a screen 1080 pixels wide where dp_15 resolves to 45 pixels, the width
            // is (1080 - 90) / 5 = 198 pixels, and integer division drops any remainder.
            params.width = (ScreenUtils.getScreenWidth() - temp * 2) / 5;

            parent.setLayoutParams(params);
        }
    }
}
