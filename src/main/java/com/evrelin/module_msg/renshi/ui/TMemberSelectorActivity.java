/*
 * Screen that lets a user pick members of a NIM team, either several to remove (type 1, a
 * multi-select list sorted by letter) or one to take over ownership (type 2, a single-select
 * list). initData calls initTopBar first, which derives mode from type, and then
 * initMemberRecycler and initSelectedRecycler build only the adapters that match that mode, so
 * their order matters. LiveData from the view model (member lists and the search key) feeds
 * filtered lists into whichever adapter exists, and the selection state lives in the fields
 * selectedUserList and selectedMember. Removal is confirmed through a TMemberSelectorEvent on
 * RxBus and sent with TeamService.removeMembers, while ownership changes go through view-model
 * calls.
 */
package com.evrelin.module_msg.renshi.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evrelin.lib_common.bean.AZItemEntity;
import com.evrelin.lib_common.dialog.CommonDialog;
import com.evrelin.lib_common.global.AppGlobals;
import com.evrelin.lib_common.network.entity.friend.ToDelAndTransferGroupUsers;
import com.evrelin.lib_common.utils.PinyinUtils;
import com.evrelin.lib_common.utils.ResUtils;
import com.evrelin.lib_common.utils.ScreenUtils;
import com.evrelin.lib_common.utils.StatusBar;
import com.evrelin.lib_common.widget.azlist.AZTitleDecoration;
import com.evrelin.lib_common.widget.azlist.AZWaveSideBarView;
import com.evrelin.lib_common.widget.azlist.LettersComparator;
import com.evrelin.module_msg.BR;
import com.evrelin.module_msg.R;
import com.evrelin.module_msg.databinding.ActivityTMemberSelectorBinding;
import com.evrelin.module_msg.renshi.adapter.PortraitListAdapter;
import com.evrelin.module_msg.renshi.adapter.SelectMultipleMemAdapter;
import com.evrelin.module_msg.renshi.adapter.SelectSingleMemAdapter;
import com.evrelin.module_msg.renshi.event.TMemberSelectorEvent;
import com.evrelin.module_msg.renshi.viewmodel.TMemberSelectorViewModel;
import com.luck.picture.lib.decoration.WrapContentLinearLayoutManager;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class TMemberSelectorActivity extends BaseActivity<ActivityTMemberSelectorBinding, TMemberSelectorViewModel> {
    /**
     * Values for mode: MULTIPLE drives the removal list, SINGLE drives the owner list. They share
     * numbers with the TYPE_ constants below but have a different meaning, and TYPE_DELETE_MEM
     * maps to MULTIPLE.
     */
    public static final int MULTIPLE = 2;
    public static final int SINGLE = 1;
    private static final String TAG = "TMemberSelectorActivity";
    /**
     * Values for type, read from the launch extra "type".
     */
    public static final int TYPE_DELETE_MEM = 1;
    public static final int TYPE_TRANSFER_OWNER = 2;
    /**
     * Unfiltered source for the single-select list; the search observer filters from it so that
     * clearing the key restores every entry.
     */
    private List<TeamMember> allMembers;
    public String creator;
    /**
     * Letter-sorted entries for the removal list, rebuilt by tidyData each time groupUserMembers
     * emits.
     */
    private List<AZItemEntity<ToDelAndTransferGroupUsers.ListBean>> groupUserList;
    private Context mContext;
    public Disposable mSubscriber;
    public int mode;
    private SelectMultipleMemAdapter multipleMemAdapter;
    private PortraitListAdapter portraitListAdapter;
    private TeamMember selectedMember;
    /**
     * Members ticked for removal. It is shared by the adapter listener, the search observer (to
     * redraw ticks after filtering) and the RxBus confirm handler (to build the request).
     */
    private List<ToDelAndTransferGroupUsers.ListBean> selectedUserList;
    private SelectSingleMemAdapter singleMemAdapter;
    public String tid;
    /**
     * Stays 0 when the extra is missing, in which case initTopBar leaves mode at 0 and no list
     * adapter is created.
     */
    public int type;

    @Override
    public int initContentView(Bundle bundle) {
        return R.layout.activity_t_member_selector;
    }

    @Override
    public int initVariableId() {
        return BR.tMemberSelectorVM;
    }

    @Override
    public void initParam() {
        // Fills type, tid and creator from the intent extras through the generated injector.
        ARouter.getInstance().inject(this);
    }

    public void registerRxBus() {
        // Only events whose type is 1 are handled; they open a confirm dialog whose positive
        // button sends the removal request for the current selection.
        this.mSubscriber = RxBus.getDefault().toObservable(TMemberSelectorEvent.class).subscribe(tMemberSelectorEvent -> {
            if (tMemberSelectorEvent.getType() == 1) {
                CommonDialog.getInstance().showTwoButtonAndTitleDialog(TMemberSelectorActivity.this, "温馨提示", "确定移出成员", "确定", "取消", view -> {
                    // User ids are sent to NIM as strings. With nothing selected the handler
                    // returns before issuing a request and before reaching the dismiss call below.
                    ArrayList arrayList = new ArrayList();
                    Iterator it = TMemberSelectorActivity.this.selectedUserList.iterator();
                    while (it.hasNext()) {
                        arrayList.add(String.valueOf(((ToDelAndTransferGroupUsers.ListBean) it.next()).getUserId()));
                    }
                    if (arrayList.size() <= 0) {
                        return;
                    }
                    // The request is asynchronous, so the dialog is dismissed right after it is
                    // sent, and the result arrives later as a toast.
                    NIMClient.getService(TeamService.class).removeMembers(TMemberSelectorActivity.this.tid, arrayList).setCallback(new RequestCallback<Void>() {

                        @Override
                        public void onSuccess(Void arg0) {
                            ToastUtils.showShortSafe("已移出");
                            ((TMemberSelectorViewModel) TMemberSelectorActivity.this.viewModel).altertGroupIcon(TMemberSelectorActivity.this.tid);
                        }

                        @Override
                        public void onFailed(int code) {
                            ToastUtils.showShortSafe("移除失败" + code);
                        }

                        @Override
                        public void onException(Throwable exception) {
                            ToastUtils.showShortSafe("移除失败" + exception.getMessage());
                        }
                    });
                    CommonDialog.getInstance().dismissDialog();
                }, view -> {
                    CommonDialog.getInstance().dismissDialog();
                });
            }
        });
        // Registering with RxSubscriptions is what lets removeRxBus, called from onDestroy,
        // release the same subscription.
        RxSubscriptions.add(mSubscriber);
    }

    public void removeRxBus() {
        RxSubscriptions.remove(this.mSubscriber);
    }


    @Override
    public void initData() {
        // mContext must be set before the recyclers are built, because their layout managers use
        // it.
        mContext = this;
        // Must run before the recycler setup, since this is where mode is set from type.
        initTopBar();
        initMemberRecycler();
        initSelectedRecycler();
        // Observers are attached after the adapters exist, because their callbacks call the
        // adapters directly.
        initDataEvent();
        if (type == TYPE_TRANSFER_OWNER) {
            //获取群成员
            viewModel.getGroupMembers(tid,999,1);
        }
        if (type == TYPE_DELETE_MEM) {
            //获取群成员
            viewModel.getGroupMembers(tid,999,1);
            viewModel.selectedNum.setValue("移出");
        }
        registerRxBus();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        removeRxBus();
    }

    private void initDataEvent() {
        allMembers = new ArrayList<>();
        // Drops the first member whose account equals creator, because the owner cannot hand
        // ownership to themselves. The LiveData's own list is modified in place, and the remainder
        // is copied into allMembers and shown with no selection.
        viewModel.teamMembsers.observe(this, new Observer<List<TeamMember>>() {
            @Override
            public void onChanged(List<TeamMember> teamMembers) {
                //从列表中移除群主(群主不能转让给自己)
                TeamMember teamMember1 = null;
                for (TeamMember teamMember : teamMembers) {
                    if (teamMember.getAccount().equals(creator)) {
                        teamMember1 = teamMember;
                        break;
                    }
                }
                if (teamMember1 != null) {
                    teamMembers.remove(teamMember1);
                }
                allMembers.clear();
                allMembers.addAll(teamMembers);
                singleMemAdapter.update("", teamMembers, null);
            }
        });

        //观察搜索字段的变化对adapter数据源更新
        viewModel.searchKey.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // In owner mode a non-empty key filters allMembers by display name and keeps
                // selectedMember highlighted. In removal mode it filters groupUserList by
                // nickname; for example, key "li" keeps entries whose nickname contains "li", "LI"
                // or "li". In both modes an empty key restores the full list and hides the clear
                // button.
                switch (type) {
                    case TYPE_TRANSFER_OWNER:
                        if (TextUtils.isEmpty(s)) {
                            viewModel.showClearSearch.setValue(false);
                            singleMemAdapter.update("", allMembers, selectedMember);
                        } else {
                            viewModel.showClearSearch.setValue(true);
                            singleMemAdapter.update(s, retrieveMembers(s, allMembers), selectedMember);
                        }
                        break;
                    case TYPE_DELETE_MEM:
                        //搜索框为空时显示全部成员，否则显示匹配的成员
                        if (TextUtils.isEmpty(s)) {
                            viewModel.showClearSearch.setValue(false);
                            multipleMemAdapter.setDataList(groupUserList);
                            multipleMemAdapter.setKey("");
                        } else {
                            viewModel.showClearSearch.setValue(true);
                            multipleMemAdapter.setDataList(retrieveGroupUsers(s, groupUserList));
                            multipleMemAdapter.setKey(s);
                        }
                        //刷新选中状态显示
                        multipleMemAdapter.setSelected(selectedUserList);
                        multipleMemAdapter.refresh();
                        break;

                }
            }
        });

        groupUserList = new ArrayList<>();
        selectedUserList = new ArrayList<>();

        viewModel.groupUserMembers.observe(this, new Observer<List<ToDelAndTransferGroupUsers.ListBean>>() {
            @Override
            public void onChanged(List<ToDelAndTransferGroupUsers.ListBean> listBeans) {
                // The adapter's displayed selection is reset with setSelected(null), but
                // selectedUserList itself is not cleared here.
                if (type == TYPE_DELETE_MEM) {
                    groupUserList.clear();
                    groupUserList.addAll(tidyData(listBeans));
                    multipleMemAdapter.setDataList(groupUserList);
                    multipleMemAdapter.setKey("");
                    multipleMemAdapter.setSelected(null);
                    multipleMemAdapter.refresh();
                }
                // In owner mode the server beans are wrapped as TeamMember objects. The creator is
                // not filtered out on this path.
                if (type == TYPE_TRANSFER_OWNER) {
                    allMembers.clear();
                    allMembers.addAll(beanToTeamMembers(listBeans));
                    singleMemAdapter.update("", allMembers, null);
                }
            }
        });

        //搜索默认响应
        binding.editSearchKey.setOnEditorActionListener((v, actionId, event) -> {
            // Actual filtering happens through the searchKey observer; this only consumes the
            // search action when the key is non-empty and shows a toast otherwise.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (viewModel.searchKey.getValue() == null || viewModel.searchKey.getValue().length() == 0 || TextUtils.isEmpty(viewModel.searchKey.getValue())) {
                    ToastUtils.showLongSafe("搜索内容不能为空");
                    return false;
                }
                return true;
            }
            return false;
        });
    }

    /**
     * Each bean becomes an anonymous TeamMember whose getters read the bean on every call. The
     * account is the user id as text, and admin == 1 maps to Manager, anything else to Normal; the
     * remaining fields are fixed (in team, not muted, join time 0, no invitor or extension).
     */
    private List<TeamMember> beanToTeamMembers(List<ToDelAndTransferGroupUsers.ListBean> listBeans) {
        List<TeamMember> members = new ArrayList<>();
        for (final ToDelAndTransferGroupUsers.ListBean bean : listBeans) {
            TeamMember member = new TeamMember() {
                @Override
                public String getTid() {
                    return tid;
                }

                @Override
                public String getAccount() {
                    return String.valueOf(bean.getUserId());
                }

                @Override
                public TeamMemberType getType() {
                    if (bean.getAdmin() == 1) {
                        return TeamMemberType.Manager;
                    }
                    return TeamMemberType.Normal;
                }

                @Override
                public String getTeamNick() {
                    return bean.getNickname();
                }

                @Override
                public String getInvitorAccid() {
                    return null;
                }

                @Override
                public boolean isInTeam() {
                    return true;
                }

                @Override
                public long getJoinTime() {
                    return 0;
                }

                @Override
                public Map<String, Object> getExtension() {
                    return null;
                }

                @Override
                public boolean isMute() {
                    return false;
                }
            };
            members.add(member);
        }
        return members;
    }


    /**
     * Builds one entry per bean, tagged with the upper-cased first character of the nickname's
     * pinyin. A result starting with "z" becomes "Z", while an empty or null nickname, or a first
     * character outside A–Z such as "3", becomes "#".
     */
    private List<AZItemEntity<ToDelAndTransferGroupUsers.ListBean>> tidyData(List<ToDelAndTransferGroupUsers.ListBean> listBeans) {
        List<AZItemEntity<ToDelAndTransferGroupUsers.ListBean>> sortList = new ArrayList<>();
        for (ToDelAndTransferGroupUsers.ListBean info : listBeans) {
            AZItemEntity<ToDelAndTransferGroupUsers.ListBean> entity = new AZItemEntity<>();
            entity.setValue(info);
            String name = info.getNickname();
            //汉字转换成拼音
            String nameSpilt = TextUtils.isEmpty(name) ? "#" : PinyinUtils.getPingYin(name).substring(0, 1).toUpperCase();

            if (nameSpilt.matches("[A-Z]")) {
                entity.setSortLetters(nameSpilt.toUpperCase());
            } else {
                entity.setSortLetters("#");
            }
            sortList.add(entity);
        }

        // Sorting by letter groups entries so that AZTitleDecoration can draw one header per
        // letter and the side bar can find each letter's first position.
        Collections.sort(sortList, new LettersComparator());
        return sortList;
    }


    /**
     * Returns a new list in the input order. For example, key "Ab" matches names containing "Ab",
     * "AB" or "ab", but not "aB".
     */
    public List<TeamMember> retrieveMembers(String searchKeyWord, List<TeamMember> members) {
        List<TeamMember> list = new ArrayList();
        for (TeamMember member : members) {
            // Matching is done on the name from NimUIKit's user info provider, not on the team
            // nick; an account the provider has no entry for is matched on the account. The
            // original, upper-case and lower-case forms of the key are each tried as a substring.
            UserInfo userInfo = NimUIKit.getUserInfoProvider().getUserInfo(member.getAccount());
            String name = userInfo == null || TextUtils.isEmpty(userInfo.getName()) ? member.getAccount() : userInfo.getName();
            if (name.contains(searchKeyWord) || name.contains(searchKeyWord.toUpperCase())
                    || name.contains(searchKeyWord.toLowerCase())) {
                list.add(member);
            }
        }

        return list;
    }

    /**
     * Same three-form substring test as retrieveMembers, but applied only to the bean nickname,
     * with no fallback to the account.
     */
    public List<AZItemEntity<ToDelAndTransferGroupUsers.ListBean>> retrieveGroupUsers(String searchKeyWord, List<AZItemEntity<ToDelAndTransferGroupUsers.ListBean>> azItemEntities) {
        List<AZItemEntity<ToDelAndTransferGroupUsers.ListBean>> list = new ArrayList();
        for (AZItemEntity<ToDelAndTransferGroupUsers.ListBean> user : azItemEntities) {
            if (user.getValue().getNickname().contains(searchKeyWord) || user.getValue().getNickname().contains(searchKeyWord.toUpperCase())
                    || user.getValue().getNickname().contains(searchKeyWord.toLowerCase())) {
                list.add(user);
            }
        }
        return list;
    }

    //单选不需要
    private void initSelectedRecycler() {
        // In single mode portraitListAdapter is never created, so only multiple-mode code may use
        // it.
        if (mode == SINGLE) return;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        binding.selectedRecyclerview.setLayoutManager(linearLayoutManager);
        portraitListAdapter = new PortraitListAdapter(this, 2);
        binding.selectedRecyclerview.setAdapter(portraitListAdapter);
    }

    private void initMemberRecycler() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        binding.memberRecyclerview.setLayoutManager(linearLayoutManager);
        // Multiple mode replaces the plain layout manager set above and adds letter headers drawn
        // from each entry's sort letters.
        if (mode == MULTIPLE) {
            LinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
            binding.memberRecyclerview.setLayoutManager(layoutManager);
            AZTitleDecoration.TitleAttributes attributes = new AZTitleDecoration.TitleAttributes(this);
            //悬浮字母背景颜色
            attributes.setBackgroundColor(ResUtils.getColor(R.color.white));

            attributes.setTextPadding(20);
            //悬浮字母大小
            attributes.setTextSize(16);
            //添加导航
            binding.memberRecyclerview.addItemDecoration(new AZTitleDecoration(attributes));

            multipleMemAdapter = new SelectMultipleMemAdapter(this);

            multipleMemAdapter.setChangeSelectedStateListener(new SelectMultipleMemAdapter.OnChangeSelectedStateListener() {
                @Override
                public void changeSelected(int position, boolean isSelected, ToDelAndTransferGroupUsers.ListBean user) {
                    // The contains check keeps the selection free of duplicates. The finish flag
                    // and the label are then derived from its size; for example, three ticked
                    // users give "移出(3)", and zero gives plain "移出" with finish disabled.
                    if (isSelected) {
                        if (!selectedUserList.contains(user)) {
                            selectedUserList.add(user);
                        }
                    } else {
                        selectedUserList.remove(user);
                    }
                    multipleMemAdapter.setSelected(selectedUserList);
                    viewModel.finishIsAble.setValue(selectedUserList.size() > 0);
                    if (selectedUserList.size() > 0) {
                        viewModel.selectedNum.setValue("移出(" + selectedUserList.size() + ")");
                    } else {
                        viewModel.selectedNum.setValue("移出");
                    }
                    // Mirrors the tick in the horizontal portrait strip built by
                    // initSelectedRecycler.
                    portraitListAdapter.updatePortrait(isSelected, user);
                }
            });
            //导航转换时的回调
            binding.barList.setOnLetterChangeListener(new AZWaveSideBarView.OnLetterChangeListener() {
                @Override
                public void onLetterChange(String letter) {
                    int position = multipleMemAdapter.getSortLettersFirstPosition(letter);
                    // -1 means no entry carries that letter, so the list does not scroll.
                    if (position != -1) {
                        // With an offset of 0, the letter's first entry lands at the top of the
                        // list rather than just somewhere on screen.
                        if (binding.memberRecyclerview.getLayoutManager() instanceof LinearLayoutManager) {
                            ((LinearLayoutManager) binding.memberRecyclerview.getLayoutManager()).scrollToPositionWithOffset(position, 0);
                        } else {
                            binding.memberRecyclerview.getLayoutManager().scrollToPosition(position);
                        }
                    }
                }
            });

            binding.memberRecyclerview.setAdapter(multipleMemAdapter);
        }

        if (mode == SINGLE) {  //转让群主
            singleMemAdapter = new SelectSingleMemAdapter(this);
            singleMemAdapter.setChangeSelectedStateListener(new SelectSingleMemAdapter.OnChangeSelectedStateListener() {
                @Override
                public void changeSelected(int position, boolean isSelected, TeamMember member) {
                    // Choosing a member opens the confirm dialog at once; confirming calls
                    // alterGroupOwner with that member's account.
                    if (isSelected) {
                        selectedMember = member;
                        CommonDialog.getInstance().showTwoButtonAndTitleDialog(TMemberSelectorActivity.this, "", "确定转让群主", "确定", "取消", view -> {
                            viewModel.alterGroupOwner(tid, selectedMember.getAccount());
                            CommonDialog.getInstance().dismissDialog();
                        }, view -> {
                            // Cancelling clears the choice and redraws the full list with nothing
                            // selected, which also drops any search filter from the display.
                            selectedMember = null;
                            CommonDialog.getInstance().dismissDialog();
                            singleMemAdapter.update("", allMembers, null);
                        });
                    } else if (selectedMember != null && selectedMember.equals(member)) {
                        selectedMember = null;
                    }
                }
            });
            binding.memberRecyclerview.setAdapter(singleMemAdapter);
        }
    }

    private void initTopBar() {
        //适配状态栏
        StatusBar.fitSystemBar(this);
        // The status bar height is applied as padding because fitSystemBar lets the content draw
        // under it.
        binding.topBar.setStatusHeight(ScreenUtils.getStatusBarHeight(AppGlobals.getContext()));


        binding.topBar.setBackgroundColor(ResUtils.getColor(R.color.transparent));
        binding.topBar.setLeftClickListener(v -> finish());

        // mode is derived here, and any type other than 1 or 2 leaves both mode and the title
        // unset.
        switch (type) {
            case TYPE_DELETE_MEM: //移出成员
                binding.search.setVisibility(View.VISIBLE);
                mode = MULTIPLE;
                viewModel.showBottomBar.setValue(true);
                viewModel.showOwnerBar.setValue(false);
                binding.topBar.setTitle("移出成员");
                break;
            case TYPE_TRANSFER_OWNER: //选择新群主
                mode = SINGLE;
                viewModel.showBottomBar.setValue(false);
                viewModel.showOwnerBar.setValue(true);
                binding.topBar.setTitle("选择新群主");
                // The right button is set up but hidden. Its handler would confirm and call
                // transferTeamOwner, a different view-model call from the alterGroupOwner used
                // when an item is tapped.
                binding.topBar.setRightVisible(false);
                binding.topBar.setRightText("确定");
                binding.topBar.setRightClickListener(v -> {
                    if (selectedMember == null) {
                        ToastUtils.showShortSafe("您还没有选择新群主哦~");
                        return;
                    }
                    CommonDialog.getInstance().showTwoButtonAndTitleDialog(TMemberSelectorActivity.this, "", "确定转让群主", "确定", "取消", view -> {
                        viewModel.transferTeamOwner(tid, selectedMember.getAccount());
                        CommonDialog.getInstance().dismissDialog();
                    }, view -> {
                        CommonDialog.getInstance().dismissDialog();
                    });
                });
                break;
            default:
                break;
        }


    }
}
