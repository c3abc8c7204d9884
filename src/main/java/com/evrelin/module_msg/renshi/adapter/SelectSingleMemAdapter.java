/*
 * Shows team members as a single-choice list with a rounded avatar and a name with the search key
 * highlighted. update replaces the key, the member list and the checked member, then redraws
 * everything. Each bind looks up the member's name and avatar from the NimUIKit user info
 * provider. The checkbox is hidden, but a row click still toggles it. Each toggle moves
 * checkedMember and redraws every row, so only the row equal to checkedMember shows as checked.
 */
package com.evrelin.module_msg.renshi.adapter;

import android.content.Context;
import android.text.Html;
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
import com.evrelin.lib_common.utils.ScreenUtils;
import com.evrelin.lib_common.widget.CustomCheckbox;
import com.evrelin.module_msg.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

public class SelectSingleMemAdapter extends RecyclerView.Adapter<SelectSingleMemAdapter.ItemHolder> {
    private static final String TAG = "SelectSingleMemAdapter";
    private Context mContext;
    /**
     * Holds at most one member, and null means nothing is chosen. Rows compare against it with
     * equals.
     */
    private TeamMember checkedMember;
    private List<TeamMember>memberList ;
    private OnChangeSelectedStateListener changeSelectedStateListener;
    private String key; //搜索关键字


    public SelectSingleMemAdapter(Context context) {
        this.mContext = context;
        memberList = new ArrayList<>();
    }

    /**
     * All three values are replaced together before a full redraw. The key applies to every bound
     * row, and dataList is copied into memberList.
     */
    public void update(String key,List<TeamMember> dataList,TeamMember checkedMember){
        this.key = key;
        this.checkedMember = checkedMember;

        memberList.clear();
        memberList.addAll(dataList);

        notifyDataSetChanged();

    }
    @Override
    public int getItemCount() {
        return memberList.size();
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_select_friend_item, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, final int position) {
        if(memberList==null||memberList.get(position)==null){
            return;
        }
            final TeamMember bean = memberList.get(position);
          // Name and avatar come from the user info provider keyed by account; an account it does
          // not know yet shows its account and the default avatar.
          UserInfo userInfo = NimUIKit.getUserInfoProvider().getUserInfo(bean.getAccount());
          String avatarUrl = userInfo == null ? null : userInfo.getAvatar();
          String name = userInfo == null ? bean.getAccount() : userInfo.getName();

            // The tag records the avatar URL last requested. A reused holder pointing at another
            // URL has its old Glide request cleared first.
            if (holder.avatar.getTag() != null && !holder.avatar.getTag().equals(avatarUrl)) {
                Glide.with(mContext).clear(holder.avatar);
            }
            Glide.with(mContext)
                    .asBitmap()
                    .load(avatarUrl)
                    .placeholder(R.drawable.default_avatar_circle)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dip2px(10f))))
                    .into(holder.avatar);
            holder.avatar.setTag(avatarUrl);



        // Upper- and lower-cased forms of the key are tried only when the key as typed is not in
        // the name. Only the first form found is highlighted.
        String nickname = "";
        if (name.contains(key)) {
            nickname = name.replace(key,"<font color='#5773B9'>"+key+"</font>");
        } else if (name.contains(key.toUpperCase())) {
            nickname = name.replace(key.toUpperCase(),"<font color='#5773B9'>"+key.toUpperCase()+"</font>");
        } else if (name.contains(key.toLowerCase())) {
            nickname = name.replace(key.toLowerCase(),"<font color='#5773B9'>"+key.toLowerCase()+"</font>");
        }
        holder.nickname.setText(Html.fromHtml(nickname));

        // The listener a recycled holder still has would hear this bind's check.
        holder.checkbox.setCheckedChangeListener(null);
        // When checkedMember is null, every row binds unchecked.
        holder.checkbox.setChecked(memberList.get(position).equals(checkedMember));
        holder.checkbox.setCheckedChangeListener(new CustomCheckbox.OnCheckedChangeListener() {
            @Override
            public void changeStatus(boolean checkedStatus) {
                // The listener is called before this adapter changes checkedMember.
                if (changeSelectedStateListener != null) {
                    changeSelectedStateListener.changeSelected(position, checkedStatus,bean);
                }

                // Checking a row makes it the only checked member. Unchecking clears the choice
                // only if this row was the checked one. Example: with A checked, toggling B sets
                // checkedMember to B, and the redraw below shows A unchecked and B checked.
                if(checkedStatus){
                  checkedMember = memberList.get(position);
              }else if(checkedMember.equals(memberList.get(position))){
                     checkedMember = null;
                  }

                SelectSingleMemAdapter.this.notifyDataSetChanged();
            }
        });
    }

    /**
     * The checkbox is hidden in every row, yet the row click listener still toggles it, so
     * selection is made by tapping the row.
     */
    static class ItemHolder extends RecyclerView.ViewHolder {
        private CustomCheckbox checkbox;
        private ImageView avatar;
        private TextView nickname;

        ItemHolder(View itemView) {
            super(itemView);
            checkbox = itemView.findViewById(R.id.checkbox);
            checkbox.setCheckDrawable(ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_select_freind));
            itemView.setOnClickListener(v -> checkbox.toggle());
            avatar = itemView.findViewById(R.id.avatar);
            nickname = itemView.findViewById(R.id.nickname);
            itemView.findViewById(R.id.rl_sex).setVisibility(View.GONE);
            itemView.findViewById(R.id.checkbox).setVisibility(View.GONE);
        }
    }


    /**
     * Called once for each toggle, with the position and member captured when the row was bound.
     */
    public interface OnChangeSelectedStateListener {
        void changeSelected(int position, boolean selected,TeamMember bean);
    }

    public void setChangeSelectedStateListener(OnChangeSelectedStateListener listener) {
        this.changeSelectedStateListener = listener;
    }
}
