/*
 * Shows a list of recent contacts, each row with a display name in which the current search key is
 * highlighted and an avatar chosen by session type. updateMemberList replaces the whole list, and
 * setKey sets the term used at the next bind. setKey does not refresh rows by itself, so it must
 * come before updateMemberList for the new key to show. A row tap hands that row's RecentContact
 * to the registered OnItemClickListener, if there is one.
 */
package com.evrelin.module_msg.renshi.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evrelin.module_msg.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.ui.imageview.HeadRoundImageView;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.superteam.SuperTeam;
import com.netease.nimlib.sdk.team.model.Team;

import java.util.ArrayList;
import java.util.List;

public class RecentFriendTeamAdapter extends RecyclerView.Adapter<RecentFriendTeamAdapter.PortraitViewHolder> {
    private static final String TAG = "MemberPortraitAdapter";

    private List<RecentContact> memberList;
    private Context mContext;

    private OnItemClickListener itemClickListener;
    /**
     * Term highlighted in each nickname. It is read only while binding, so rows already on screen
     * keep their old highlight until they are rebound.
     */
    private String key = "";

    public RecentFriendTeamAdapter(Context mContext) {
        this.mContext = mContext;
        memberList = new ArrayList<>();
    }

    public void setKey(String key) {
        this.key = key;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void updateMemberList(List<RecentContact> members) {
        // The adapter keeps its own list, so later changes to the caller's list are not seen until
        // the next call.
        memberList.clear();
        memberList.addAll(members);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public PortraitViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.recent_firend_team_item_layout, parent, false);
        return new PortraitViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PortraitViewHolder holder, int position) {
        // A null entry binds nothing and leaves the holder's earlier content in place.
        RecentContact bean = memberList.get(position);
        if (bean == null) {
            return;
        }

        NimUIKit.getUserInfoProvider().getUserInfo(bean.getContactId());
        String nickname = UserInfoHelper.getUserTitleName(bean.getContactId(), bean.getSessionType());
        holder.nickname.setText(nickname);
        String searchName = "";
        // Tries the key as given, then fully upper-cased, then fully lower-cased, and wraps every
        // occurrence of the first form found in a colored font tag. Example: key "ab" on "xAByAB"
        // misses as given, hits as "AB", and both "AB" are colored.
        if (nickname.contains(key)) {
            searchName = nickname.replace(key,
                    "<font color='#5773B9'>" + key + "</font>");
        } else if (nickname.contains(key.toUpperCase())) {
            searchName = nickname.replace(key.toUpperCase(),
                    "<font color='#5773B9'>" + key.toUpperCase() + "</font>");
        } else if (nickname.contains(key.toLowerCase())) {
            searchName = nickname.replace(key.toLowerCase(),
                    "<font color='#5773B9'>" + key.toLowerCase() + "</font>");
        } else {
            searchName = nickname;
        }

        // The HTML form replaces the plain text set above, so Html.fromHtml renders the font tags
        // as color.
        holder.nickname.setText(Html.fromHtml(searchName));
        // Only P2P, Team and SUPER_TEAM sessions load an avatar. Team icons are looked up by the
        // contact id through the matching team provider.
        if (bean.getSessionType() == SessionTypeEnum.P2P) {
            holder.avatar.loadBuddyAvatar(bean.getContactId());
        } else if (bean.getSessionType() == SessionTypeEnum.Team) {
            Team team = NimUIKit.getTeamProvider().getTeamById(bean.getContactId());
            holder.avatar.loadTeamIconByTeam(team);
        } else if (bean.getSessionType() == SessionTypeEnum.SUPER_TEAM) {
            SuperTeam team = NimUIKit.getSuperTeamProvider().getTeamById(bean.getContactId());
            holder.avatar.loadSuperTeamIconByTeam(team);

        }


        // The listener is read at tap time, so a listener set after binding still receives taps.
        // The lambda captures this row's contact.
        holder.itemView.setOnClickListener((v) -> {
            if (itemClickListener != null) {
                itemClickListener.onPortraitClick(bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return memberList.size();
    }

    static class PortraitViewHolder extends RecyclerView.ViewHolder {
        private HeadRoundImageView avatar;
        private TextView nickname;

        public PortraitViewHolder(@NonNull View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.avatar);
            nickname = itemView.findViewById(R.id.nickname);
        }
    }


    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onPortraitClick(RecentContact contact);
    }
}
