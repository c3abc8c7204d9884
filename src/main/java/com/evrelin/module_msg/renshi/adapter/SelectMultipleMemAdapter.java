/*
 * Shows group members from an A-Z list as checkbox rows with a rounded avatar and a highlighted
 * nickname. A row counts as checked when its bean is in selectedList, compared with
 * ListBean.equals. Checkbox changes go to OnChangeSelectedStateListener, but the adapter never
 * changes selectedList itself. The caller has to pass the updated selection back through
 * setSelected and rebind so checks stay in step. A click anywhere on the row toggles the checkbox.
 */
package com.evrelin.module_msg.renshi.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.evrelin.lib_common.network.entity.friend.ToDelAndTransferGroupUsers;
import com.evrelin.lib_common.utils.ScreenUtils;
import com.evrelin.lib_common.widget.CustomCheckbox;
import com.evrelin.lib_common.widget.azlist.AZBaseAdapter;
import com.evrelin.module_msg.R;

import java.util.ArrayList;
import java.util.List;

public class SelectMultipleMemAdapter extends AZBaseAdapter<ToDelAndTransferGroupUsers.ListBean, SelectMultipleMemAdapter.ItemHolder> {
    private static final String TAG = "SelectFriendContactAdapter";
    private Context mContext;
    /**
     * Read only through contains during binding, so matching depends on how ListBean defines
     * equals.
     */
    private List<ToDelAndTransferGroupUsers.ListBean> selectedList ;
    private OnChangeSelectedStateListener changeSelectedStateListener;
    private String key = ""; //搜索关键字


    public SelectMultipleMemAdapter(Context context) {
        super(context);
        this.mContext = context;
        selectedList = new ArrayList<>();
    }

    public void setKey(String key) {
        this.key = key;
    }

    /**
     * Copies the given list, and a null argument clears it. Nothing is redrawn here, so the new
     * state appears only when rows are bound again.
     */
    public void setSelected(List<ToDelAndTransferGroupUsers.ListBean> selectedList) {
        this.selectedList.clear();
        if (selectedList != null) {
            this.selectedList.addAll(selectedList);
        }
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_select_friend_item, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, final int position) {
        if(mDataList == null){
            return;
        }
            final ToDelAndTransferGroupUsers.ListBean bean = mDataList.get(position).getValue();

            // The tag holds the last requested picture URL. A holder reused for a different
            // picture has its old request cleared first.
            if (holder.avatar.getTag() != null && !holder.avatar.getTag().equals(bean.getPicture())) {
                Glide.with(mContext).clear(holder.avatar);
            }
            Glide.with(mContext)
                    .asBitmap()
                    .load(bean.getPicture())
                    .placeholder(R.drawable.default_avatar_circle)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dip2px(10f))))
                    .into(holder.avatar);
            holder.avatar.setTag(bean.getPicture());
        // Both variables hold the nickname, and the label set here is replaced by the highlighted
        // text below.
        String marks = bean.getNickname();
        String nickname = bean.getNickname();
        if (TextUtils.isEmpty(marks)){
            holder.nickname.setText(nickname);
        }else {
            holder.nickname.setText(marks);
        }
        String  nickname1 = "";
         // The key is tried as typed, then upper-cased, then lower-cased. Only the first form
         // found is wrapped in the highlight font tag.
         if (bean.getNickname().contains(key)) {
             nickname1 = bean.getNickname().replace(key,"<font color='#5773B9'>"+key+"</font>");
         } else if (bean.getNickname().contains(key.toUpperCase())) {
             nickname1 = bean.getNickname().replace(key.toUpperCase(),"<font color='#5773B9'>"+key.toUpperCase()+"</font>");
         } else if (bean.getNickname().contains(key.toLowerCase())) {
             nickname1 = bean.getNickname().replace(key.toLowerCase(),"<font color='#5773B9'>"+key.toLowerCase()+"</font>");
         }
        holder.nickname.setText(Html.fromHtml(nickname1));

        // Detached so that restoring the checked state during bind does not reach the caller as a
        // user change.
        holder.checkbox.setCheckedChangeListener(null);

        if (selectedList.contains(bean)){
            holder.checkbox.setChecked(true,false);
        }else {
            holder.checkbox.setChecked(false,false);
        }

        // Reports the position and bean captured at this bind. The selection list itself is left
        // unchanged.
        holder.checkbox.setCheckedChangeListener(new CustomCheckbox.OnCheckedChangeListener() {
            @Override
            public void changeStatus(boolean checkedStatus) {
                if (changeSelectedStateListener != null) {
                    changeSelectedStateListener.changeSelected(position, checkedStatus,bean);
                }
            }
        });
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        private CustomCheckbox checkbox;
        private ImageView avatar;
        private TextView nickname;

        ItemHolder(View itemView) {
            super(itemView);
            checkbox = itemView.findViewById(R.id.checkbox);
            checkbox.setCheckDrawable(ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_select_freind));
            // A click anywhere on the row toggles the checkbox and so runs the bound change
            // listener.
            itemView.setOnClickListener(v -> checkbox.toggle());
            avatar = itemView.findViewById(R.id.avatar);
            nickname = itemView.findViewById(R.id.nickname);
            itemView.findViewById(R.id.rl_sex).setVisibility(View.GONE);
        }
    }


    public interface OnChangeSelectedStateListener {
        void changeSelected(int position, boolean selected, ToDelAndTransferGroupUsers.ListBean bean);
    }

    public void setChangeSelectedStateListener(OnChangeSelectedStateListener listener) {
        this.changeSelectedStateListener = listener;
    }
}
