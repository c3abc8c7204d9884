/*
 * Binds contacts from the AZBaseAdapter data list into rows with an avatar, a display name and a
 * sex/age badge. The name shown is the user's remark if one is set, otherwise the nickname. The
 * badge colour and icon come from the sex code. A row tap is forwarded to the OnItemClickListener
 * with the position and contact.
 */
package com.evrelin.module_my.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.evrelin.lib_common.network.entity.base.ContactUserInfo;
import com.evrelin.lib_common.widget.azlist.AZBaseAdapter;
import com.evrelin.module_my.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class FriendListAdapter extends AZBaseAdapter<ContactUserInfo, FriendListAdapter.ItemHolder> {
    private static final String TAG = "SelectFriendContactAdapter";
    /**
     * Only onItemClicked is invoked from this adapter, and only once a listener has been set.
     */
    public OnItemClickListener listener;
    private Context mContext;

    public FriendListAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    public interface OnItemClickListener {
        void onItemClicked(int position, ContactUserInfo bean);

        void onItemLongClicked(int position, ContactUserInfo bean);
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        private CircleImageView avatar;
        private TextView nickname;
        private ImageView sex;
        private TextView age;
        private LinearLayout llSexAge;


        ItemHolder(View convertView) {
            super(convertView);
            avatar = convertView.findViewById(R.id.avatar);
            nickname = convertView.findViewById(R.id.nickname);
            sex = convertView.findViewById(R.id.iv_sex);
            age = convertView.findViewById(R.id.tv_age);
            llSexAge = convertView.findViewById(R.id.ll_sex_age);

        }
    }


    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_friend_list_item, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, final int position) {
        if (mDataList == null) {
            return;
        }
        // Each element of mDataList wraps the contact, which getValue unwraps.
        ContactUserInfo bean = mDataList.get(position).getValue();
        CircleImageView avatar = holder.avatar;
        // The tag stores the last avatar URL for this view, so a request still running for a
        // recycled holder is cleared before the new URL loads.
        if (avatar.getTag() != null && !avatar.getTag().equals(bean.getPicture())) {
            Glide.with(mContext).clear(avatar);
        }
        Glide.with(mContext).asBitmap()
                .load(bean.getPicture())
                .placeholder(R.drawable.default_avatar_circle)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(avatar);
        avatar.setTag(bean.getPicture());

        String marks = bean.getNicknameMarks(), nickname = bean.getNickname();
        // The remark takes priority whenever it is non-empty; a null or empty remark falls back to
        // the nickname.
        if (TextUtils.isEmpty(marks)) {
            holder.nickname.setText(nickname);
        } else {
            holder.nickname.setText(marks);
        }

        // The age text is set even when the badge is hidden below.
        holder.age.setText(String.valueOf(bean.getAge()));
        // Sex code 1 shows the man icon on the 63c8fd background, and 2 shows the woman icon on
        // the ff9595 background. Any other code hides the whole sex/age badge.
        switch (bean.getSex()) {
            default:
                holder.llSexAge.setVisibility(View.GONE);
                break;
            case 1:
                holder.llSexAge.setVisibility(View.VISIBLE);
                holder.sex.setImageResource(R.mipmap.icon_man_white);
                holder.llSexAge.setBackground(mContext.getDrawable(R.drawable.bg_rectangle_63c8fd_10));
                break;
            case 2:
                holder.llSexAge.setVisibility(View.VISIBLE);
                holder.sex.setImageResource(R.mipmap.icon_woman_white);
                holder.llSexAge.setBackground(mContext.getDrawable(R.drawable.bg_rectangle_ff9595_10));
                break;
        }


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemClicked(position, bean);
                }
            }
        });
    }


    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
