/*
 * Shows a team's members as avatar tiles, with optional add and delete tiles, in a RecyclerView.
 * Callers fill it through updateMemberList and setUnShowUserNum. onBindViewHolder then chooses
 * what each tile shows from the item's TeamMemberItemTag, reading avatars through NimUIKit's user
 * info provider and names through TeamHelper. Glide loads every image, and each avatar ImageView's
 * view tag remembers the last source requested, so a recycled view cancels its load only when the
 * source changes. Taps go back to the caller through OnItemClickListener, chosen by the same tag.
 */
package com.evrelin.module_msg.renshi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.evrelin.lib_common.utils.ScreenUtils;
import com.evrelin.module_msg.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 群主界面的群成员头像显示
 */
public class MemberPortraitAdapter extends RecyclerView.Adapter<MemberPortraitAdapter.PortraitViewHolder> {

    private final static String TAG = MemberPortraitAdapter.class.getSimpleName();

    private Context mContext;
    private List<TeamMemberItem> memberList;
    /**
     * Read only when an ADD tile is bound, and updateMemberList does not reset it, so it must be
     * set again whenever the count changes.
     */
    private int unShowUserNum = 0;

    public MemberPortraitAdapter(Context mContext) {
        this.mContext = mContext;
        memberList = new ArrayList<>();
    }

    public void setUnShowUserNum(int unShowUserNum) {
        this.unShowUserNum = unShowUserNum;
    }

    /**
     * Copies the given elements into the adapter's own list, so later changes to the caller's list
     * are not seen until this is called again; a null argument throws from addAll.
     */
    public void updateMemberList(List<TeamMemberItem> memberList) {
        this.memberList.clear();
        this.memberList.addAll(memberList);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public PortraitViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.member_portrait_item_layout, parent, false);
        return new PortraitViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull PortraitViewHolder holder, int position) {
        // A null entry is skipped, so the recycled view keeps whatever it showed before and gets
        // no new click listener.
        if (memberList.get(position) == null) {
            return;
        }
        String account = memberList.get(position).getAccount();
        // Only OWNER, MANAGER and NORMAL items read the avatar, so ADD and DELETE items may carry
        // a null account; an account whose info is not known yet has no avatar.
        UserInfo info = NimUIKit.getUserInfoProvider().getUserInfo(account);
        String avatarUrl = info == null ? null : info.getAvatar();
        // Every item needs a tag by now: the three-argument TeamMemberItem constructor leaves it
        // null until setTag is called, and switching on a null enum throws NullPointerException.
        switch (this.memberList.get(position).getTag()) {
            case ADD:
                holder.team_owner.setVisibility(View.GONE);
                holder.nickname.setVisibility(View.GONE);
                if (unShowUserNum < 10) {
                    holder.allUser.setText("");
                    holder.allUser.setVisibility(View.GONE);
                } else {
                    // From 10 up the label shows the count minus 9, so an unShowUserNum of 15
                    // gives "+6人"; below 10 the label is emptied and hidden.
                    holder.allUser.setText("+" + (unShowUserNum - 9) + "人");
                    holder.allUser.setVisibility(View.VISIBLE);
                }
                // The view tag holds the source last requested for this ImageView; a pending Glide
                // load is cleared only when the recycled view held a different source, so
                // rebinding the same tile does not cancel and restart it.
                if (holder.avatar.getTag() != null && !holder.avatar.getTag().equals(R.drawable.icon_more_people))
                    Glide.with(mContext).clear(holder.avatar);
                Glide.with(mContext).asBitmap().load(R.drawable.icon_more_people).into(holder.avatar);
                // Recorded after starting the load so the next bind of this view can make the
                // comparison above.
                holder.avatar.setTag(R.drawable.icon_more_people);
                break;
            case DELETE:
                holder.team_owner.setVisibility(View.GONE);
                holder.allUser.setVisibility(View.GONE);
                holder.nickname.setText("删除");
                if (holder.avatar.getTag() != null && !holder.avatar.getTag().equals(R.mipmap.icon_deletepeople))
                    Glide.with(mContext).clear(holder.avatar);
                Glide.with(mContext).asBitmap().load(R.mipmap.icon_deletepeople).into(holder.avatar);
                holder.avatar.setTag(R.mipmap.icon_deletepeople);
                break;
            case OWNER:
                holder.team_owner.setVisibility(View.VISIBLE);
                holder.allUser.setVisibility(View.GONE);
                holder.nickname.setVisibility(View.VISIBLE);
                // TeamHelper resolves the name shown for this account in team tid; both come from
                // an item built with the three-argument constructor.
                holder.nickname.setText(TeamHelper.getDisplayNameWithoutMe(memberList.get(position).getTid(), account));
                // ownerTag is set only by the caller through setOwnerTag; a null value leaves the
                // label empty.
                holder.team_owner.setText(this.memberList.get(position).getOwnerTag());
                // Same tag check as in the ADD case, here against the avatar URL, which is null
                // when the user info is not known yet.
                if (holder.avatar.getTag() != null && !holder.avatar.getTag().equals(avatarUrl))
                    Glide.with(mContext).clear(holder.avatar);
                // The owner's avatar shows the default circle while loading and on failure, and
                // DiskCacheStrategy.ALL keeps both the downloaded image and the center-cropped,
                // 10dp-rounded result on disk.
                Glide.with(mContext).asBitmap().load(avatarUrl)
                        .placeholder(R.drawable.default_avatar_circle)
                        .error(R.drawable.default_avatar_circle)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .apply(
                                new RequestOptions()
                                        .transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dip2px(10)))
                        )
                        .into(holder.avatar);
                holder.avatar.setTag(avatarUrl);
                break;
            case NORMAL:
            case MANAGER:
                holder.team_owner.setVisibility(View.GONE);
                holder.allUser.setVisibility(View.GONE);
                holder.nickname.setVisibility(View.VISIBLE);
                holder.nickname.setText(TeamHelper.getDisplayNameWithoutMe(memberList.get(position).getTid(), account));
                if (holder.avatar.getTag() != null && !holder.avatar.getTag().equals(avatarUrl))
                    Glide.with(mContext).clear(holder.avatar);
                // Managers and normal members get the same crop, corners and caching as the owner,
                // but no placeholder or error drawable is set here.
                Glide.with(mContext).asBitmap().load(avatarUrl)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .apply(
                                new RequestOptions()
                                        .transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dip2px(10)))
                        )
                        .into(holder.avatar);
                holder.avatar.setTag(avatarUrl);
                break;
        }
        // The listener captures the bind-time position and reads memberList at that index when
        // tapped, so it dispatches on whatever item sits there at click time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, taps are ignored.
                if (itemClickListener != null) {
                    switch (memberList.get(position).getTag()) {
                        case ADD:
                            itemClickListener.onAddClick();
                            break;
                        case DELETE:
                            itemClickListener.onDeleteClick();
                            break;
                        case OWNER:
                        case MANAGER:
                        case NORMAL:
                            itemClickListener.onPortraitClick(memberList.get(position));
                            break;
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return memberList.size();
    }

    private OnItemClickListener itemClickListener;

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    /**
     * Caches the four child views of member_portrait_item_layout so binding does no lookups.
     */
    static class PortraitViewHolder extends RecyclerView.ViewHolder {
        private ImageView avatar;
        private TextView nickname, team_owner, allUser;

        public PortraitViewHolder(@NonNull View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.avatar);
            nickname = itemView.findViewById(R.id.nickname);
            team_owner = itemView.findViewById(R.id.team_owner);
            allUser = itemView.findViewById(R.id.allUser);
        }
    }

    /**
     * OWNER, MANAGER and NORMAL mark member tiles; ADD and DELETE mark action tiles, and binding
     * and click dispatch both branch on these values.
     */
    public enum TeamMemberItemTag {
        OWNER, MANAGER, NORMAL, ADD, DELETE
    }

    /**
     * One tile's data: action tiles use the tag-only constructor, and member tiles use the
     * tid/account/nickname constructor followed by setTag.
     */
    public static class TeamMemberItem {
        public TeamMemberItem(TeamMemberItemTag tag) {
            this.tag = tag;
        }

        public TeamMemberItem(String tid, String account, String teamNickname) {
            this.tid = tid;
            this.account = account;
            this.teamNickname = teamNickname;
        }

        private TeamMemberItemTag tag;
        // 只有当TAG为OWNER/MANAGE/NORMAL时有效
        private String tid;
        private String account;
        /**
         * Label text shown beside the avatar only on the OWNER tile.
         */
        private String ownerTag;
        private String teamNickname;

        public TeamMemberItemTag getTag() {
            return tag;
        }

        public String getOwnerTag() {
            return ownerTag;
        }

        public void setOwnerTag(String ownerTag) {
            this.ownerTag = ownerTag;
        }

        public String getTeamNickname() {
            return teamNickname;
        }

        public void setTeamNickname(String teamNickname) {
            this.teamNickname = teamNickname;
        }

        public void setTag(TeamMemberItemTag tag) {
            this.tag = tag;
        }

        public String getTid() {
            return tid;
        }

        public String getAccount() {
            return account;
        }
    }

    public interface OnItemClickListener {
        void onAddClick();

        void onDeleteClick();

        /**
         * Called for OWNER, MANAGER and NORMAL tiles with the tapped item.
         */
        void onPortraitClick(@NonNull TeamMemberItem item);
    }


}
