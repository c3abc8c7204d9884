/*
 * Shows team members as rows of avatar and name. For each row it looks up the avatar and team
 * display name by account, highlights the search key in the name, and shows a role label for
 * owners. Callers fill it through updateMemberList, which replaces the whole list, and may set the
 * search key and a click listener. Both are read at bind or click time, so a new key appears only
 * after the rows rebind.
 */
package com.evrelin.module_msg.renshi.adapter;

import android.content.Context;
import android.text.Html;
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

import me.goldze.mvvmhabit.utils.KLog;

public class AllMemberPortraitAdapter extends RecyclerView.Adapter<AllMemberPortraitAdapter.PortraitViewHolder>{
    private static final String TAG = "MemberPortraitAdapter";
    private String key = "";
    private Context mContext;
    private List<TeamMemberItem> memberList;
    private AllMemberPortraitAdapter.OnItemClickListener itemClickListener;


    /**
     * Changes only the stored key; no row is refreshed here, so the new highlight shows on the
     * next bind.
     */
    public void setKey(String key) {
        this.key = key;
    }

    public AllMemberPortraitAdapter(Context context) {
        mContext = context;
        memberList = new ArrayList<>();
    }

    /**
     * Copies the given members into the adapter's own list, so later changes to the caller's list
     * are not seen, and redraws every row.
     */
    public void updateMemberList(List<TeamMemberItem> myTeamManagerBeans) {
        memberList.clear();
        memberList.addAll(myTeamManagerBeans);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public PortraitViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.all_member_portrait_item_layout, parent, false);
        return new AllMemberPortraitAdapter.PortraitViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AllMemberPortraitAdapter.PortraitViewHolder holder, int position) {
        TeamMemberItem bean = memberList.get(position);
        // Items built with the tag-only constructor have no account, so they are skipped here.
        if (null == bean || null == bean.getAccount()) {
            return;
        }
        // The avatar URL comes from the user-info provider, not from the item; when the provider
        // returns null, the URL is null and Glide shows the error drawable.
        UserInfo userInfo = NimUIKit.getUserInfoProvider().getUserInfo(bean.getAccount());
        String avatarUrl = userInfo == null ? null : userInfo.getAvatar();

        // The shown name comes from TeamHelper using the item's tid and account, not from the
        // item's stored teamNickname.
        String teamNickname = TeamHelper.getDisplayNameWithoutMe(memberList.get(position).getTid(), bean.getAccount());
        // 搜索关键字高亮
        String nickName = teamNickname;
        // Tries the key as typed, then upper case, then lower case, and wraps only the first
        // variant found. If none is found, the name is shown unhighlighted.
        if (teamNickname.contains(key)) {
            nickName = teamNickname.replace(key, "<font color='" + "#5773B9" + "'>" + key + "</font>");
        } else if (teamNickname.contains(key.toUpperCase())) {
            // Example: key "ab" and name "xABy" fail the first test but match this one, giving
            // x<font color='#5773B9'>AB</font>y, which Html.fromHtml renders with AB in the
            // highlight colour.
            nickName = teamNickname.replace(key.toUpperCase(), "<font color='" + "#5773B9" + "'>" + key.toUpperCase() + "</font>");
        } else if (teamNickname.contains(key.toLowerCase())) {
            nickName = teamNickname.replace(key.toLowerCase(), "<font color='" + "#5773B9" + "'>" + key.toLowerCase() + "</font>");
        }
        holder.nickname.setText(Html.fromHtml(nickName));
        // The tag holds the URL last requested for this recycled view; when the new URL differs,
        // the earlier load is cleared first so the previous member's avatar cannot land on this
        // row.
        if (holder.avatar.getTag() != null && !holder.avatar.getTag().equals(avatarUrl)) {
            Glide.with(mContext).clear(holder.avatar);
        }
        // Loads the avatar center-cropped with corners rounded by 10 dp converted to pixels, using
        // the default circle drawable while loading and on error, and caching both original and
        // transformed images on disk.
        Glide.with(mContext)
                .asBitmap()
                .load(avatarUrl)
                .placeholder(R.drawable.default_avatar_circle)
                .error(R.drawable.default_avatar_circle)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dip2px(10))))
                .into(holder.avatar);
        // Records the requested URL for the comparison above on this view's next bind.
        holder.avatar.setTag(avatarUrl);

        KLog.e("bean.getTag() = " + bean.getTag());
        // Only owners show a label, with the item's ownerTag text; every other tag hides it, which
        // also clears a label left by a recycled owner row.
        if (bean.getTag() == AllMemberPortraitAdapter.TeamMemberItemTag.OWNER) {
            holder.tag.setVisibility(View.VISIBLE);
            holder.tag.setText(bean.getOwnerTag());
        } else {
            holder.tag.setVisibility(View.GONE);
        }
        // The listener field is read at click time, so a listener set after binding still receives
        // clicks.
        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onPortraitClick(bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return memberList.size();
    }

    public void setItemClickListener(AllMemberPortraitAdapter.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onPortraitClick(TeamMemberItem item);
    }

    static class PortraitViewHolder extends RecyclerView.ViewHolder {
        private ImageView avatar;
        private TextView nickname;
        private TextView tag;
        public PortraitViewHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.avatar);
            nickname = itemView.findViewById(R.id.nickname);
            tag = itemView.findViewById(R.id.tag);
            // The role label starts hidden until a bind shows it for an owner.
            tag.setVisibility(View.GONE);
        }
    }

    /**
     * Rank of an item; the adapter acts only on OWNER and treats every other value alike.
     */
    public enum TeamMemberItemTag {
        OWNER,
        MANAGER,
        NORMAL,
        ADD,
        DELETE

    }

    /**
     * One member row; tid and account drive the name and avatar lookups, while teamNickname is
     * stored but not read by this adapter.
     */
    public static class TeamMemberItem{
        private String tid; //群id
        private String account; //群成员id
        private String teamNickname; //群昵称
        private TeamMemberItemTag tag; //标签属于哪个等级
        private String ownerTag; //角色

        public TeamMemberItem(String tid, String account, String teamNickname) {
            this.tid = tid;
            this.account = account;
            this.teamNickname = teamNickname;
        }


        /**
         * Creates an item with only a tag, leaving tid and account null, so onBindViewHolder skips
         * it.
         */
        public TeamMemberItem( TeamMemberItemTag tag) {
            this.tag = tag;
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

        public TeamMemberItemTag getTag() {
            return tag;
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

}
