/*
 * A contact picker that runs in one of five modes chosen by the routed `type`: create a team, pull
 * friends into team `tid`, send invites, multi-select or single-select. initData builds the views
 * and then asks the view model for the data that mode needs. LiveData observers turn the friend
 * list into letter-sorted AZ items and page the phone address book into a second list. Each check
 * or uncheck in the contact adapter updates the shared `selectedList`, which drives the portrait
 * strip, the finish label and whether finishing is enabled. Completion arrives as a
 * SelectFriendEvent on RxBus, which either calls the view model or returns the selection as the
 * activity result.
 */
package com.evrelin.module_msg.renshi.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evrelin.lib_common.bean.AZItemEntity;
import com.evrelin.lib_common.event.HomeEvent;
import com.evrelin.lib_common.global.AppGlobals;
import com.evrelin.lib_common.network.entity.base.ContactUserInfo;
import com.evrelin.lib_common.utils.FastJsonUtils;
import com.evrelin.lib_common.utils.PinyinUtils;
import com.evrelin.lib_common.utils.ResUtils;
import com.evrelin.lib_common.utils.ScreenUtils;
import com.evrelin.lib_common.utils.StatusBar;
import com.evrelin.lib_common.view.KnowSmartRefreshHeaderLayout;
import com.evrelin.lib_common.widget.azlist.AZTitleDecoration;
import com.evrelin.lib_common.widget.azlist.AZWaveSideBarView;
import com.evrelin.lib_common.widget.azlist.LettersComparator;
import com.evrelin.module_msg.BR;
import com.evrelin.module_msg.R;
import com.evrelin.module_msg.databinding.ActivitySelectFriendBinding;
import com.evrelin.module_msg.renshi.adapter.MobileContactsAdapter;
import com.evrelin.module_msg.renshi.adapter.PortraitListAdapter;
import com.evrelin.module_msg.renshi.adapter.SelectFriendContactAdapter;
import com.evrelin.module_msg.renshi.event.SelectFriendEvent;
import com.evrelin.module_msg.renshi.viewmodel.SelectFriendViewModel;
import com.luck.picture.lib.decoration.WrapContentLinearLayoutManager;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class SelectFriendActivity extends BaseActivity<ActivitySelectFriendBinding, SelectFriendViewModel> {

    private static final String TAG = "SelectFriendActivity";

    public static final int REQUEST_CODE = 101;
    /**
     * Result code set when multi-select mode finishes; the selection travels in the extras bundle
     * under the key "result".
     */
    public static final int RESPONSE_CODE = 102;
    /**
     * Extra key for single-select mode's answer: a one-element string list returned with
     * RESULT_OK.
     */
    public static final String RESULT_DATA = "RESULT_DATA";

    /**
     * Mode values compared against `type` in initData, refreshFinishStatus and the RxBus handler;
     * SelectFriendEvent types reuse the same numbers.
     */
    public static final int TYPE_CREATE_TEAM = 1;
    public static final int TYPE_PULL_FRIEND = 2;
    public static final int TYPE_SEND_INVITE_MSG = 3;
    public static final int TYPE_NORMAL_MULTY = 4;
    public static final int TYPE_NORMAL_SINGLE = 5;

    /**
     * Filled from Intent extras by ARouter.inject in initParam. If the extra is absent, `type`
     * stays 0, which matches no mode, so no data is loaded.
     */
    @Autowired
    public int type;
    @Autowired
    public String tid;
    @Autowired
    public String t_avatar;
    @Autowired
    public ArrayList<ContactUserInfo> data;

    private Context mContext;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_select_friend;
    }


    @Override
    public int initVariableId() {
        return BR.selectFriendVM;
    }

    @Override
    public void initParam() {
        // Until this runs, the routed fields hold their defaults, and initData reads all of them.
        ARouter.getInstance().inject(this);
    }

    private SelectFriendContactAdapter contactAdapter;

    /**
     * The full letter-sorted friend list. Searches filter from it, and clearing the search key
     * restores it.
     */
    private List<AZItemEntity<ContactUserInfo>> contactItemList;
    private PortraitListAdapter selectedListAdapter;
    /**
     * Raw copy of the latest friend list, cleared and refilled on every emission, even an empty
     * one.
     */
    private ArrayList<ContactUserInfo> allContacts;
    /**
     * The selection shared with both adapters and the result bundle. It is changed in place, never
     * replaced.
     */
    private ArrayList<ContactUserInfo> selectedList;
    private MobileContactsAdapter inviteContactAdapter;
    /**
     * Next address-book page to request. It starts at 1 and is only advanced by updateNextPage.
     */
    private int pageNumber = 1;
    /**
     * When true, the next address-book response is appended instead of replacing the list. The
     * load-more listener sets it, and only resetPageInfo clears it.
     */
    private boolean onLoadMore = false;

    @Override
    public void initData() {
        mContext = this;
        // The mode goes into the view model before the views that bind to it are set up.
        viewModel.type.setValue(type);
        initTopBar();
        initView();
        initRefreshLayout();
        // Must run before initKnowContactsRecyclerViews, which seeds the portrait strip from
        // selectedList.
        initDataView();
        initKnowContactsRecyclerViews();
        initMoblieContactsRecyclerViews();
        initEvent();
        // Pull mode loads candidate users for team `tid` (arguments 1 and 999) plus page one of
        // the phone book. Both normal modes load the friend list. Create-team and invite modes
        // request nothing here.
        switch (type) {
            case TYPE_CREATE_TEAM:
                break;
            case TYPE_PULL_FRIEND:
                viewModel.getToAddGroupUsers(tid, 1, 999);
                viewModel.requestMobileAddressBook(pageNumber);
                break;
            case TYPE_SEND_INVITE_MSG:
                break;
            case TYPE_NORMAL_MULTY:
            case TYPE_NORMAL_SINGLE:
                viewModel.getFriendList(1, 999);
                break;
        }
        // Subscribes last, so incoming events find the adapters and selection already built.
        registerRxBus();
    }

    /**
     * 手机通讯录列表
     */
    private void initMoblieContactsRecyclerViews() {
        inviteContactAdapter = new MobileContactsAdapter(this);
        // Tapping an address-book entry asks the view model to send an invite SMS for team `tid`,
        // using the string the adapter reports.
        inviteContactAdapter.setCustomClickListener(str -> viewModel.sendInviteSms(str, tid));
        binding.mobileRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        binding.mobileRecyclerview.setAdapter(inviteContactAdapter);
    }

    private void initView() {
        // Single-select mode has no selection to show, so the portrait strip is hidden.
        if (type == TYPE_NORMAL_SINGLE) {
            binding.selectedLayout.setVisibility(View.GONE);
        }
    }

    private void initDataView() {
        allContacts = new ArrayList<>();
        contactItemList = new ArrayList<>();
        selectedList = new ArrayList<>();
        if (data != null && !data.isEmpty()) {
            //有选中的列表返回
            selectedList.addAll(data);
        }

    }

    private Disposable mSubscription;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the RxBus subscription so events are no longer handled once the screen is
        // destroyed.
        removeRxBus();
    }

    public void registerRxBus() {
        // Every branch below tests the event type on its own, without else, so only the branches
        // whose value matches do anything.
        mSubscription = RxBus.getDefault().toObservable(SelectFriendEvent.class)
                .subscribe(new Consumer<SelectFriendEvent>() {
                    @Override
                    public void accept(SelectFriendEvent event) throws Exception {
                        if (event.getType() == TYPE_CREATE_TEAM) {
                            viewModel.nimCreateGroup(selectedList);
                        }
                        if (event.getType() == TYPE_PULL_FRIEND) {
                            // Pull mode sends user ids as strings and returns without a request
                            // when nothing is selected.
                            List<String> accounts = new ArrayList<>();
                            for (ContactUserInfo bean : selectedList) {
                                accounts.add(String.valueOf(bean.getUserId()));
                            }
                            if (accounts.size() <= 0) {
                                return;
                            }
                            viewModel.serverPullGroupUser(tid, accounts);
                        }
                        if (event.getType() == TYPE_SEND_INVITE_MSG) {
                            // Invite mode takes its accounts from the event itself, not from
                            // selectedList.
                            viewModel.sendGroupInvitedMsg(event.getAccounts(), tid, t_avatar);
                        }
                        if (event.getType() == TYPE_NORMAL_MULTY) {
                            Intent i = new Intent();
                            Bundle bundle = new Bundle();
                            // This compiles only because ContactUserInfo is Parcelable. The caller
                            // reads the list back under "result" with RESPONSE_CODE.
                            bundle.putParcelableArrayList("result", selectedList);
                            i.putExtras(bundle);
                            setResult(RESPONSE_CODE, i);
                            KLog.i(TAG, FastJsonUtils.objectToJson(selectedList));
                            finish();
                        }
                        // For an event of type 666, its message is rewrapped as a team-chat
                        // HomeEvent, posted on RxBus, and the screen closes.
                        if (event.getType() == 666) {
                            HomeEvent event1 = new HomeEvent();
                            event1.setType(HomeEvent.TYPE_TO_TEAM_CHAT);
                            event1.setMessage(event.getMessage());
                            RxBus.getDefault().post(event1);
                            finish();
                        }
                    }
                });
        // Registered with RxSubscriptions so removeRxBus can remove this same Disposable.
        RxSubscriptions.add(mSubscription);
    }

    public void removeRxBus() {
        RxSubscriptions.remove(mSubscription);
    }

    private void initEvent() {

        // Keeps a raw copy and refreshes the finish state on every emission. Only a non-empty list
        // rebuilds the sorted items, clears the adapter's search key and reapplies the selection.
        // An empty list shows a toast and leaves the previous items in place.
        viewModel.contactList.observe(this, new Observer<List<ContactUserInfo>>() {
            @Override
            public void onChanged(List<ContactUserInfo> listBeans) {
                allContacts.clear();
                allContacts.addAll(listBeans);
                refreshFinishStatus();
                if (listBeans.size() > 0) {
                    contactItemList.clear();
                    contactItemList.addAll(tidyData(listBeans));
                    contactAdapter.setDataList(contactItemList);
                    contactAdapter.setKey("");
                    contactAdapter.setSelected(selectedList);
                    contactAdapter.refresh();
                } else {
                    ToastUtils.showShortSafe("您还没有好友哦~");
                }
            }
        });
        viewModel.mobileAddressBookData.observe(this, data -> {
            // Both refresh and load-more animations are stopped first, whatever the response
            // holds.
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
            if (data != null) {
                if (onLoadMore) {
                    // The page counter advances before the null check, so a load-more response
                    // with a null list still moves pageNumber on.
                    updateNextPage(data.isHasNextPage());
                    if (data.getList() == null) {
                        return;
                    }
                    inviteContactAdapter.append(data.getList());
                } else {
                    // A first page with no entries clears the list and returns before
                    // updateNextPage, so pageNumber stays at 1.
                    if (data.getList() == null || data.getList().isEmpty()) {
                        inviteContactAdapter.clear();
                        return;
                    } else {
                        updateNextPage(data.isHasNextPage());
                        inviteContactAdapter.clear();
                        inviteContactAdapter.setList(data.getList());
                        inviteContactAdapter.notifyDataSetChanged();
                    }
                }
            }
            // The delay lets the refresh layout finish its animation before the views are hidden.
            // getList() is non-null here whenever data is non-null.
            binding.tvMobileTips.postDelayed(() -> {
                // Only a null response or a non-null list reaches here. A load-more page whose
                // list is empty hides the whole address-book section as well.
                binding.refreshLayout.setVisibility(data == null || data.getList().isEmpty() ? View.GONE : View.VISIBLE);
                binding.tvMobileTips.setVisibility(data == null || data.getList().isEmpty() ? View.GONE : View.VISIBLE);
                binding.mobileRecyclerview.setVisibility(data == null || data.getList().isEmpty() ? View.GONE : View.VISIBLE);
            }, 500);
        });
        binding.editSearchKey.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The search action on an empty key shows a toast and returns false. Otherwise it
                // filters and consumes the action.
                if (viewModel.searchKey.getValue() == null || viewModel.searchKey.getValue().length() == 0 || TextUtils.isEmpty(viewModel.searchKey.getValue())) {
                    ToastUtils.showLongSafe("搜索内容不能为空");
                    return false;
                }
                goSearch(viewModel.searchKey.getValue());
                return true;
            }
            return false;
        });
    }

    /////////////////////////////////////////////// 通讯录相关操作
    private void initRefreshLayout() {
        binding.refreshLayout.setRefreshHeader(new KnowSmartRefreshHeaderLayout(this));
        // Pull-to-refresh is off, so only load-more triggers requests. The refresh listener below
        // only resets paging.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setOnRefreshListener(refreshlayout -> {
            //重置当前分页角标为 1
            resetPageInfo();
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Set before the request so its response is appended. It requests the page that
            // updateNextPage already advanced to.
            onLoadMore = true;
            //加载更多
            viewModel.requestMobileAddressBook(pageNumber);
        });
    }

    private void resetPageInfo() {
        pageNumber = 1;
        onLoadMore = false;
    }

    /**
     * For example, a first response that has a next page moves pageNumber from 1 to 2, so the next
     * load-more requests page 2. When there is no next page, the footer switches to its
     * no-more-data state.
     */
    private void updateNextPage(boolean isHasNextPage) {
        if (isHasNextPage) {
            //有下页，页面角标 + 1
            pageNumber++;
            binding.refreshLayout.setNoMoreData(false);
            binding.refreshLayout.setEnableFooterFollowWhenNoMoreData(false);
        } else {
            //无下页，停止加载
            binding.refreshLayout.setNoMoreData(true);
            binding.refreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        }
    }

    /**
     * 整理数据并按首字母排序
     * @param listBeans 所有数据
     */
    private List<AZItemEntity<ContactUserInfo>> tidyData(List<ContactUserInfo> listBeans) {
        // Each contact is keyed on its remark name, or on its nickname when the remark name is
        // empty. The first pinyin letter is upper-cased and kept only if it is A to Z, so a pinyin
        // of "li" gives "L" and one starting with "1" gives "#". The items are then sorted with
        // LettersComparator.
        List<AZItemEntity<ContactUserInfo>> listData = new ArrayList<>();
        for (ContactUserInfo bean : listBeans) {
            AZItemEntity<ContactUserInfo> itemEntity = new AZItemEntity<>();
            itemEntity.setValue(bean);
            String groupNickName = bean.getNicknameMarks();
            String nickName = bean.getNickname();
            String  pinyin;
            if (!TextUtils.isEmpty(groupNickName)) {
                pinyin = PinyinUtils.getPingYin(groupNickName);
            } else {
                pinyin = PinyinUtils.getPingYin(nickName);
            }
            // An empty pinyin string (no remark name and no nickname) is grouped under "#".
            String sortString = TextUtils.isEmpty(pinyin) ? "#" : pinyin.substring(0, 1).toUpperCase();
            if (sortString.matches("[A-Z]")) {  // 正则表达式，判断首字母是否是英文字母
                itemEntity.setSortLetters(sortString.toUpperCase());
            } else {
                itemEntity.setSortLetters("#");
            }
            listData.add(itemEntity);
        }
        Collections.sort(listData, new LettersComparator());
        return listData;
    }

    private void initKnowContactsRecyclerViews() {
        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.contactRecyclerview.setLayoutManager(layoutManager);
        AZTitleDecoration.TitleAttributes attr = new AZTitleDecoration.TitleAttributes(this);
        attr.setBackgroundColor(ResUtils.getColor(R.color.white));
        attr.setTextPadding(20);
        attr.setTextSize(16);
        // Draws letter headers with a white background, text padding 20 and text size 16.
        binding.contactRecyclerview.addItemDecoration(new AZTitleDecoration(attr));
        contactAdapter = new SelectFriendContactAdapter(this);
        // The adapter receives the mode, and its listener below handles both multi-select changes
        // and single-select picks.
        contactAdapter.setType(type);
        contactAdapter.setChangeSelectedStateListener(new SelectFriendContactAdapter.OnChangeSelectedStateListener() {
            @Override
            public void changeSelected(int position, boolean selected, ContactUserInfo s) {
                // Removal matches on userId and stops at the first match, so a preselected contact
                // is removed even when it is a different instance. Adding relies on contains,
                // which uses equals.
                if (!selected) {
                    Iterator<ContactUserInfo> iterator = selectedList.iterator();
                    while (iterator.hasNext()) {
                        ContactUserInfo _s = iterator.next();
                        if (_s.getUserId() == s.getUserId()) {
                            iterator.remove();
                            break;
                        }
                    }
                } else {
                    if (!selectedList.contains(s)) {
                        selectedList.add(s);
                    }
                }
                // After every change, the finish label and the portrait strip are recomputed from
                // selectedList.
                refreshFinishStatus();
                updatePortraits();
            }

            @Override
            public void selectedAccount(String account) {
                // Single-select returns the chosen account as a one-element list under RESULT_DATA
                // and closes.
                ArrayList<String> list = new ArrayList<>();
                list.add(account);
                Intent intent = new Intent();
                intent.putStringArrayListExtra(RESULT_DATA, list);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
        binding.contactRecyclerview.setAdapter(contactAdapter);

        LinearLayoutManager layoutManagerHorizontal = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        binding.selectedRecyclerview.setLayoutManager(layoutManagerHorizontal);
        selectedListAdapter = new PortraitListAdapter<>(this, 1);
        // The strip starts out showing any preselected contacts.
        if (selectedList.size() > 0) {
            selectedListAdapter.setmData(selectedList);
        }
        binding.selectedRecyclerview.setAdapter(selectedListAdapter);

        // 字母拖动
        binding.barList.setOnLetterChangeListener(new AZWaveSideBarView.OnLetterChangeListener() {
            @Override
            public void onLetterChange(String letter) {
                // Jumps to the first item with the dragged letter and puts it at the top. A -1
                // result, meaning no item has that letter, leaves the scroll unchanged.
                int position = contactAdapter.getSortLettersFirstPosition(letter);
                if (position != -1) {
                    if (binding.contactRecyclerview.getLayoutManager() instanceof LinearLayoutManager) {
                        ((LinearLayoutManager) binding.contactRecyclerview.getLayoutManager()).scrollToPositionWithOffset(position, 0);
                    } else {
                        binding.contactRecyclerview.getLayoutManager().scrollToPosition(position);
                    }
                }
            }
        });


    }

    /**
     * 刷新头像列表数据
     */
    private void updatePortraits() {
        // Re-reads the whole selection rather than applying the single change.
        selectedListAdapter.setmData(selectedList);
        selectedListAdapter.refresh();
    }


    /**
     * 刷新完成字样
     */
    private void refreshFinishStatus() {
        // Minimum selections for enabling finish: at least 2 to create a team, at least 1 to pull
        // friends, and more than 0 for multi-select. Other modes never touch finishIsAble.
        if (type == TYPE_CREATE_TEAM) {
            if (selectedList.size() >= 2) {
                viewModel.finishIsAble.setValue(true);
            } else {
                viewModel.finishIsAble.setValue(false);
            }
        }

        if (type == TYPE_PULL_FRIEND) {
            if (selectedList.size() >= 1) {
                viewModel.finishIsAble.setValue(true);
            } else {
                viewModel.finishIsAble.setValue(false);
            }
        }

        if (type == TYPE_NORMAL_MULTY) {
            if (selectedList.size() > 0) {
                viewModel.finishIsAble.setValue(true);
            } else {
                viewModel.finishIsAble.setValue(false);
            }
        }
        // The label shows the count once anything is selected, so three picks give "完成(3)".
        if (selectedList.isEmpty()) {
            viewModel.selectedNumber.setValue("完成");
        } else {
            viewModel.selectedNumber.setValue("完成(" + selectedList.size() + ")");
        }
    }

    private void initTopBar() {
        StatusBar.fitSystemBar(this);
        // Pull mode gets its own title; every other mode shares one.
        if (type == TYPE_PULL_FRIEND) {
            binding.topBar.setTitle("添加成员");
        } else {
            binding.topBar.setTitle("选择朋友");
        }
        binding.topBar.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent));
        // Adds the status bar height so the transparent top bar sits below the system bar.
        binding.topBar.setStatusHeight(ScreenUtils.getStatusBarHeight(AppGlobals.getContext()));
        binding.topBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Each key change is passed to the adapter first. An empty key restores the full list with
        // the current selection; any other key filters it.
        viewModel.searchKey.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                contactAdapter.setKey(s);
                if (TextUtils.isEmpty(s)) {
                    viewModel.showClearSearch.setValue(false);
                    contactAdapter.setDataList(contactItemList);
                    contactAdapter.setSelected(selectedList);
                    contactAdapter.refresh();
                } else {
                    viewModel.showClearSearch.setValue(true);
                    goSearch(s);
                }
            }
        });
    }

    private void goSearch(String s) {
        // Scrolls back to the top after 100 ms, once the filtered list has been set.
        binding.scroll.postDelayed(() -> binding.scroll.scrollTo(0, 0), 100);
        List<AZItemEntity<ContactUserInfo>> listBeans = new ArrayList<>();
        for (AZItemEntity<ContactUserInfo> bean : contactItemList) {
            String groupNickName = bean.getValue().getNicknameMarks();
            String nickName = bean.getValue().getNickname();
            // Matches on the remark name if present, else the nickname. The key is tried as typed,
            // upper-cased and lower-cased, so "ab" matches a name containing "AB".
            String name = TextUtils.isEmpty(groupNickName) ? nickName : groupNickName;
            if (name.contains(s) || name.contains(s.toUpperCase()) || name.contains(s.toLowerCase())) {
                listBeans.add(bean);
            }
        }
        contactAdapter.setDataList(listBeans);
        contactAdapter.setSelected(selectedList);
        contactAdapter.refresh();
    }

    @Override
    public void onBackPressed() {
        // Finishes without setResult, so the caller receives RESULT_CANCELED and no selection.
        finish();
    }

}
