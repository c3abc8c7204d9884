/*
 * A bottom share sheet whose entries are shown or hidden by boolean flags given to the
 * constructors. getView inflates the layout, wires every entry's click, looks up the views and
 * applies the flags. When the team-list flag is set, it also queries the recent sessions from the
 * NIM SDK and shows up to five non-P2P ones in a grid. The seven flags are written to the saved
 * state and read back in onCreate, so a fragment rebuilt through the no-argument constructor gets
 * its layout back. Listeners are not part of that saved state.
 */
package com.evrelin.lib_common.dialog.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evrelin.lib_common.R;
import com.evrelin.lib_common.im.DescribeUtils;
import com.evrelin.lib_common.utils.ResUtils;
import com.evrelin.lib_common.utils.ScreenUtils;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.ui.imageview.HeadRoundImageView;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.superteam.SuperTeam;
import com.netease.nimlib.sdk.team.model.Team;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * The flag fields are read only in getView, so a flag changed after the view exists has no effect
 * until the view is inflated again.
 */
public class ShareDialogFragment extends BaseDialogFragment {

    /**
     * Receives every entry's click, including cancel. When it is set, cancel is handled only here.
     */
    public OnItemClickListener linstener;
    /** The WeChat entries only (friend or Moments); set instead of linstener by link shares. */
    public ItemClickLinstener itemClickLinstener;
    /**
     * 是否展示分享图片：true展示
     */
    private boolean isShowSharePhoto = true;
    /**
     * When true, the photo entry is relabelled and given a QR icon. Its visibility still depends
     * only on isShowSharePhoto.
     */
    private boolean isWebShareActivitiesCode = false;
    /**
     * 是否是报名中：true 展示报名中
     */
    private boolean isSignUp = false;


    /**
     * 是否展示「分享到朋友圈」 true展示
     */
    private boolean isShowShareMoment;
    /**
     * 是否展示「分享到认识的人」 true展示
     */
    private boolean isShowSharePerson;
    /**
     * 是否展示「分享到认识的群」 true展示
     */
    private boolean isShowShareTeam;
    /**
     * 是否展示群聊列表 true展示 最近群聊列表
     */
    private boolean isShowTeamList;
    /**
     * These view fields are assigned in getView, so the public visibility setters below may only
     * be called after getView has run.
     */
    private View view;
    private AppCompatTextView tv_share_pic;
    private AppCompatTextView tv_share_know_person;
    private AppCompatTextView tv_share_know_team;
    private AppCompatTextView tv_share_know_moment;
    private AppCompatTextView tv_share_copy_link;
    private RecyclerView rv_team;
    private AppCompatTextView tv_sign_title;
    private AppCompatImageView iv_sign_photo;

    /**
     * Created only when isShowTeamList is true, just before getRecentContactList fills it from the
     * callback.
     */
    private List<RecentContact> teamData;
    /**
     * Stays null unless the team list is shown, because only initRecyclerView creates it.
     */
    public TeamAdapter adapter;
    public OnTeamItemClickListener teamListener;

    /**
     * @param isShowShareMoment 是否展示「分享到朋友圈」 true展示
     * @param isShowSharePerson 是否展示「分享到认识的人」 true展示
     * @param isShowShareTeam   是否展示「分享到认识的群」 true展示
     */
    public ShareDialogFragment(boolean isShowShareMoment, boolean isShowSharePerson, boolean isShowShareTeam) {
        // This form leaves isShowSharePhoto at its default of true and the team-list, QR and
        // sign-up flags at false.
        this.isShowShareMoment = isShowShareMoment;
        this.isShowSharePerson = isShowSharePerson;
        this.isShowShareTeam = isShowShareTeam;
    }

    /**
     * Used by the system when the fragment is recreated; the flags come back from the saved state.
     */
    public ShareDialogFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The array is read only when it exists and has exactly the seven entries written in
        // onSaveInstanceState, so a missing or short array leaves the field defaults in place.
        // Index order must match the writer: for example, index 3 is isShowSharePhoto and index 6
        // is isSignUp.
        boolean[] flags = savedInstanceState == null ? null : savedInstanceState.getBooleanArray("share_flags");
        if (flags != null && flags.length == 7) {
            isShowShareMoment = flags[0];
            isShowSharePerson = flags[1];
            isShowShareTeam = flags[2];
            isShowSharePhoto = flags[3];
            isShowTeamList = flags[4];
            isWebShareActivitiesCode = flags[5];
            isSignUp = flags[6];
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The order here defines the indices that onCreate reads back, so the two lists must
        // change together.
        outState.putBooleanArray("share_flags", new boolean[]{isShowShareMoment, isShowSharePerson, isShowShareTeam,
                isShowSharePhoto, isShowTeamList, isWebShareActivitiesCode, isSignUp});
    }


    /**
     * @param isShowShareMoment 是否展示「分享到朋友圈」 true展示
     * @param isShowSharePerson 是否展示「分享到认识的人」 true展示
     * @param isShowShareTeam   是否展示「分享到认识的群」 true展示
     */
    public ShareDialogFragment(boolean isShowShareMoment, boolean isShowSharePerson, boolean isShowShareTeam, boolean isShowSharePhoto) {
        // The team-list, QR and sign-up flags keep their default of false.
        this.isShowShareMoment = isShowShareMoment;
        this.isShowSharePerson = isShowSharePerson;
        this.isShowShareTeam = isShowShareTeam;
        this.isShowSharePhoto = isShowSharePhoto;
    }

    /**
     * @param isShowShareMoment 是否展示「分享到朋友圈」 true展示
     * @param isShowSharePerson 是否展示「分享到认识的人」 true展示
     * @param isShowShareTeam   是否展示「分享到认识的群」 true展示
     * @param isShowTeamList    是否展示群聊列表 true展示 最近群聊列表
     */
    public ShareDialogFragment(boolean isShowShareMoment, boolean isShowSharePerson, boolean isShowShareTeam, boolean isShowSharePhoto, boolean isShowTeamList) {
        this.isShowShareMoment = isShowShareMoment;
        this.isShowSharePerson = isShowSharePerson;
        this.isShowShareTeam = isShowShareTeam;
        this.isShowSharePhoto = isShowSharePhoto;
        this.isShowTeamList = isShowTeamList;
    }

    /**
     * @param isShowShareMoment        是否展示「分享到朋友圈」 true展示
     * @param isShowSharePerson        是否展示「分享到认识的人」 true展示
     * @param isShowShareTeam          是否展示「分享到认识的群」 true展示
     * @param isShowTeamList           是否展示群聊列表 true展示 最近群聊列表
     * @param isWebShareActivitiesCode 是否展示群活动分享二维码 true 展示，二维码分享文案为"二维码"
     */
    public ShareDialogFragment(boolean isShowShareMoment, boolean isShowSharePerson, boolean isShowShareTeam, boolean isShowSharePhoto, boolean isShowTeamList, boolean isWebShareActivitiesCode) {
        this.isShowShareMoment = isShowShareMoment;
        this.isShowSharePerson = isShowSharePerson;
        this.isShowShareTeam = isShowShareTeam;
        this.isShowSharePhoto = isShowSharePhoto;
        this.isShowTeamList = isShowTeamList;
        this.isWebShareActivitiesCode = isWebShareActivitiesCode;
    }

    /**
     * @param isShowShareMoment        是否展示「分享到朋友圈」 true展示
     * @param isShowSharePerson        是否展示「分享到认识的人」 true展示
     * @param isShowShareTeam          是否展示「分享到认识的群」 true展示
     * @param isShowTeamList           是否展示群聊列表 true展示 最近群聊列表
     * @param isWebShareActivitiesCode 是否展示群活动分享二维码 true 展示，二维码分享文案为"二维码"
     * @param isSignUp                 是否是报名中 true 展示
     */
    public ShareDialogFragment(boolean isShowShareMoment, boolean isShowSharePerson, boolean isShowShareTeam, boolean isShowSharePhoto, boolean isShowTeamList, boolean isWebShareActivitiesCode, boolean isSignUp) {
        this.isShowShareMoment = isShowShareMoment;
        this.isShowSharePerson = isShowSharePerson;
        this.isShowShareTeam = isShowShareTeam;
        this.isShowSharePhoto = isShowSharePhoto;
        this.isShowTeamList = isShowTeamList;
        this.isWebShareActivitiesCode = isWebShareActivitiesCode;
        this.isSignUp = isSignUp;
    }

    @Override
    public View getView(LayoutInflater inflater, ViewGroup container) {
        view = inflater.inflate(R.layout.layout_share_dialog, container, false);
        // initEvent looks up its own views through contentView, so it does not depend on the field
        // assignments below it.
        initEvent(view);
        rv_team = view.findViewById(R.id.rv_team);
        tv_share_pic = view.findViewById(R.id.tv_share_pic);
        tv_share_know_person = view.findViewById(R.id.tv_share_know_person);
        tv_share_know_team = view.findViewById(R.id.tv_share_know_team);
        tv_share_copy_link = view.findViewById(R.id.tv_share_copy_link);
        tv_share_know_moment = view.findViewById(R.id.tv_share_know_moment);
        tv_sign_title = view.findViewById(R.id.tv_sign_title);
        iv_sign_photo = view.findViewById(R.id.iv_sign_photo);
        // The moment entry ends up hidden whatever isShowShareMoment holds, because the setter
        // ignores its argument.
        setShareKnowMomentVisible(isShowShareMoment);
        setShareKnowPersonVisible(isShowSharePerson);
        setShareKnowTeamVisible(isShowShareTeam);
        setSharePhotoVisible(isShowSharePhoto);
        setTeamListVisible(isShowTeamList);
        // This runs after setSharePhotoVisible and changes only text and icon, so with the photo
        // entry hidden the QR label stays invisible.
        setWebShareActivitiesCode(isWebShareActivitiesCode);
        setSignUpVisible(isSignUp);
        // The margins are in pixels: 10dp left and 20dp top, converted here, with right and bottom
        // zero.
        setCopyLinkMargin(ScreenUtils.dip2px(10), ScreenUtils.dip2px(20), 0, 0);
        // Without the flag, rv_team is already hidden by setTeamListVisible, and the adapter and
        // teamData are never created.
        if (isShowTeamList) {
            teamData = new ArrayList<>();
            initRecyclerView();
            getRecentContactList();
        }
        return view;
    }

    private void initRecyclerView() {
        // Five columns, matching the five-item cap in TeamAdapter.getItemCount, so the grid holds
        // a single row.
        int spanCount = 5;
        GridLayoutManager gridLayoutManagerDef = new GridLayoutManager(getActivity(), spanCount);
        rv_team.setLayoutManager(gridLayoutManagerDef);//设置为grid布局
        int screenWidth = ScreenUtils.getScreenWidth(getActivity());
        int margin = ScreenUtils.dp2px(120.0F);
        // The item width is the screen width minus 120dp, split over five columns and kept in dp,
        // and the adapter converts it back to pixels. For example, if the helpers scale by a
        // density of 3 on a 1080 px screen: margin 360 px, (1080 − 360) / 5 = 144 px, which gives
        // 48 dp.
        int itemWidth = ScreenUtils.px2dip((screenWidth - margin) / spanCount);
        adapter = new TeamAdapter(itemWidth);
        rv_team.setAdapter(adapter);
        // Each tap wraps the one tapped contact id in a new list. teamListener is read at tap
        // time, so it may be set after the dialog is shown; if it is null, the tap does nothing.
        adapter.setCustomClickListener(teamMemberItem -> {
            ArrayList<String> selectedIds = new ArrayList<>();
            selectedIds.add(teamMemberItem.getContactId());
            if (teamListener != null) {
                teamListener.onTeamItemClick(selectedIds);
            }
        });
    }

    /**
     * Every entry forwards to linstener (the WeChat ones also to itemClickLinstener). None of them
     * dismiss the dialog, so closing is left to the listener; with only itemClickLinstener set,
     * cancel dismisses.
     */
    private void initEvent(View contentView) {
        contentView.findViewById(R.id.tv_share_pic).setOnClickListener(v -> {
            if (linstener != null) {
                linstener.onSharePhotoClick();
            }
        });
        contentView.findViewById(R.id.tv_share_wx).setOnClickListener(v -> {
            if (linstener != null) {
                linstener.onShareWxClick();
            }
            // A friend share is reported as TYPE_WX with isShareFriend true, after linstener if
            // both listeners are set.
            if (itemClickLinstener != null) itemClickLinstener.itemClick(ItemClickLinstener.TYPE_WX, true);
        });
        contentView.findViewById(R.id.tv_share_wx_circle).setOnClickListener(v -> {
            if (linstener != null) {
                linstener.onShareWxCircleClick();
            }
            // A Moments share is reported as TYPE_WX_CIRCLE with isShareFriend false.
            if (itemClickLinstener != null) itemClickLinstener.itemClick(ItemClickLinstener.TYPE_WX_CIRCLE, false);
        });
        contentView.findViewById(R.id.tv_share_qq).setOnClickListener(v -> {
            if (linstener != null) {
                linstener.onShareQQClick();
            }
        });
        contentView.findViewById(R.id.tv_share_know_person).setOnClickListener(v -> {
            if (linstener != null) {
                linstener.onShareKnowPersonClick();
            }
        });
        contentView.findViewById(R.id.tv_share_know_team).setOnClickListener(v -> {
            if (linstener != null) {
                linstener.onShareKnowTeamClick();
            }
        });
        contentView.findViewById(R.id.tv_share_know_moment).setOnClickListener(v -> {
            if (linstener != null) {
                linstener.onShareKnowMomentClick();
            }
        });
        contentView.findViewById(R.id.tv_share_copy_link).setOnClickListener(v -> {
            if (linstener != null) {
                linstener.onShareCopyLinkClick();
            }
        });
        // With neither listener set, cancel does nothing.
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            if (linstener != null) {
                linstener.onCancelClick();
            } else if (itemClickLinstener != null) {
                dismiss();
            }
        });
    }

    public void setOnTeamItemListener(OnTeamItemClickListener teamListener) {
        this.teamListener = teamListener;
    }


    /**
     * This overload and the next are chosen by argument type and fill separate fields, so both
     * listeners can be active at once.
     */
    public void setLinstener(OnItemClickListener linstener) {
        this.linstener = linstener;
    }

    public void setLinstener(ItemClickLinstener itemClickLinstener) {
        this.itemClickLinstener = itemClickLinstener;
    }


    /**
     * This dereferences the view set in getView, so it must be called after getView.
     */
    public void setShareKnowPersonVisible(boolean isShowSharePerson) {
        tv_share_know_person.setVisibility(isShowSharePerson ? View.VISIBLE : View.GONE);
    }

    public void setShareKnowTeamVisible(boolean isShowShareTeam) {
        tv_share_know_team.setVisibility(isShowShareTeam ? View.VISIBLE : View.GONE);
    }

    /**
     * The argument is ignored: the entry is always GONE.
     */
    public void setShareKnowMomentVisible(boolean isShowShareMoment) {
        //无论传入什么都不展示
        tv_share_know_moment.setVisibility(View.GONE);
    }

    private void setSharePhotoVisible(boolean isShowSharePhoto) {
        tv_share_pic.setVisibility(isShowSharePhoto ? View.VISIBLE : View.GONE);
    }

    private void setTeamListVisible(boolean isShowTeamList) {
        rv_team.setVisibility(isShowTeamList ? View.VISIBLE : View.GONE);
    }

    private void setSignUpVisible(boolean isSignUp) {
        tv_sign_title.setVisibility(isSignUp ? View.VISIBLE : View.GONE);
        iv_sign_photo.setVisibility(isSignUp ? View.VISIBLE : View.GONE);
    }

    /**
     * When false, the layout's own label and icon for the photo entry are kept.
     */
    private void setWebShareActivitiesCode(boolean isWebShareActivitiesCode) {
        if (!isWebShareActivitiesCode) {
            return;
        }
        tv_share_pic.setText("二维码");
        tv_share_pic.setCompoundDrawablesWithIntrinsicBounds(null, ResUtils.getDrawable(R.drawable.icon_share_pic_qr), null, null);
    }

    public interface OnItemClickListener {
        void onSharePhotoClick();

        void onShareWxClick();

        void onShareWxCircleClick();

        void onShareQQClick();

        void onShareSinaClick();

        //分享给认识的人
        void onShareKnowPersonClick();

        //分享给认识的群
        void onShareKnowTeamClick();

        //分享给朋友圈
        void onShareKnowMomentClick();

        //复制链接
        void onShareCopyLinkClick();

        void onCancelClick();
    }

    /** isShareFriend: true for a WeChat friend, false for WeChat Moments (as ShareHelper.shareWebLink takes it). */
    public interface ItemClickLinstener {
        /**
         * These are the values passed as type to itemClick: 1 for a WeChat friend, 2 for Moments.
         */
        int TYPE_WX = 1, TYPE_WX_CIRCLE = 2;

        void itemClick(int type, boolean isShareFriend);
    }

    public interface OnTeamItemClickListener {
        /**
         * The list holds exactly one contact id, the tapped session's.
         */
        void onTeamItemClick(ArrayList<String> sessionId);
    }

    /**
     * Holds its own copy of the sessions and shows at most the first five as avatar-and-name
     * cells.
     */
    public static class TeamAdapter extends RecyclerView.Adapter<ShareDialogFragment.TeamAdapter.VHolder> {
        private List<RecentContact> memberList;
        private int itemWidth;

        public TeamAdapter(int itemWidth) {
            this.itemWidth = itemWidth;
            this.memberList = new ArrayList<>();
        }

        /**
         * The entries are copied into the adapter's own list, so later changes to the caller's
         * list are not shown until this is called again.
         */
        public void updateMemberList(List<RecentContact> memberList) {
            this.memberList.clear();
            this.memberList.addAll(memberList);
            notifyDataSetChanged();
        }

        @Override
        public ShareDialogFragment.TeamAdapter.VHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ShareDialogFragment.TeamAdapter.VHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recent_team, parent, false));
        }

        @Override
        public void onBindViewHolder(ShareDialogFragment.TeamAdapter.VHolder holder, int position) {
            // A null entry is skipped without binding, so its cell keeps whatever it was last
            // bound to.
            RecentContact bean = memberList.get(position);
            if (bean == null) {
                return;
            }
            // The display name comes from UserInfoHelper, keyed by contact id and session type.
            String name = UserInfoHelper.getUserTitleName(bean.getContactId(), bean.getSessionType());
            holder.nickname.setText(name);
            // The avatar source depends on session type: buddy avatar for P2P, team icon for Team,
            // super-team icon for SUPER_TEAM. Any other type leaves the avatar as it was.
            if (bean.getSessionType() == SessionTypeEnum.P2P) {
                holder.avatar.loadBuddyAvatar(bean.getContactId());
            } else if (bean.getSessionType() == SessionTypeEnum.Team) {
                Team team = NimUIKit.getTeamProvider().getTeamById(bean.getContactId());
                holder.avatar.loadTeamIconByTeam(team);
            } else if (bean.getSessionType() == SessionTypeEnum.SUPER_TEAM) {
                SuperTeam team = NimUIKit.getSuperTeamProvider().getTeamById(bean.getContactId());
                holder.avatar.loadSuperTeamIconByTeam(team);
            }
            // The avatar is made square, with itemWidth converted from dp to pixels on every bind.
            ViewGroup.LayoutParams layoutParams = holder.avatar.getLayoutParams();
            layoutParams.width = ScreenUtils.dip2px(itemWidth);
            layoutParams.height = ScreenUtils.dip2px(itemWidth);
            holder.avatar.setLayoutParams(layoutParams);
            // The click captures this position's contact, and the listener field is read at click
            // time.
            holder.itemView.setOnClickListener(v -> {
                if (listener == null) return;
                listener.onItemClick(bean);
            });
        }

        @Override
        public int getItemCount() {
            // The count is capped at five, one grid row. For example, eight sessions show the
            // first five in the list's order.
            return Math.min(memberList.size(), 5);
        }

        static class VHolder extends RecyclerView.ViewHolder {
            private HeadRoundImageView avatar;
            private AppCompatTextView nickname;

            public VHolder(View itemView) {
                super(itemView);
                avatar = itemView.findViewById(R.id.avatar);
                nickname = itemView.findViewById(R.id.nickname);
            }
        }

        public void setCustomClickListener(CustomClickListener listener) {
            this.listener = listener;
        }

        private CustomClickListener listener;

        public interface CustomClickListener {
            void onItemClick(RecentContact teamMemberItem);
        }
    }

    /**
     * The values are pixels. The cast assumes the copy-link view sits in a ConstraintLayout; any
     * other parent makes it throw ClassCastException.
     */
    public void setCopyLinkMargin(int left, int top, int right, int bottom) {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tv_share_copy_link.getLayoutParams();
        layoutParams.setMargins(left, top, right, bottom);
        tv_share_copy_link.setLayoutParams(layoutParams);
    }

    private void getRecentContactList() {
        // The query is asynchronous, and the grid stays empty until this callback fills it.
        NIMClient.getService(MsgService.class).queryRecentContacts().setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
            @Override
            public void onResult(int code, List<RecentContact> recents, Throwable exception) {
                // On a failed code or a null list, the callback shows a toast text looked up from
                // the code and returns, so the grid keeps its earlier content.
                if (code != ResponseCode.RES_SUCCESS || recents == null) {
                    ToastUtils.showLongSafe(DescribeUtils.getIMCodeMsg(code));
                    return;
                }
                // 只保留非单聊的会话
                List<RecentContact> recentContacts = new ArrayList<>();
                // Every session type except P2P is kept, which includes Team and SUPER_TEAM.
                for (RecentContact recent : recents) {
                    if (recent.getSessionType() != SessionTypeEnum.P2P) {
                        recentContacts.add(recent);
                    }
                }
                // teamData is never null here, because getView creates it before this query
                // starts. The list is cleared so a repeated result replaces the earlier one
                // instead of adding to it.
                if (teamData != null) {
                    teamData.clear();
                }
                teamData.addAll(recentContacts);
                // With no group sessions, the grid is hidden rather than left as an empty row.
                if (teamData == null || teamData.isEmpty()) {
                    rv_team.setVisibility(View.GONE);
                    return;
                }
                rv_team.setVisibility(View.VISIBLE);
                adapter.updateMemberList(teamData);
            }
        });
    }
}
