/*
 * Asks for permission to read the device contacts, uploads the address book when needed, and then
 * shows two lists: contacts who are already registered users, and a paged address book for sending
 * invites. initData registers the LiveData observers and then calls checkPermissions. Once
 * permission is granted, checkIsNeedUpload either reads the contacts on a background ContactsTask
 * and hands them to the view model for upload, or requests the list data directly. The load-more
 * listener and the address-book observer share the pageNumber and onLoadMore fields. The
 * clickPosition field links an add-friend tap in the known-users list to the later RxBus
 * SendAddFriendEvent, which marks that row. A separate button shares an invite link through the
 * Umeng helper, using a share config fetched by the view model.
 */
package com.evrelin.module_my.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.evrelin.lib_common.dialog.CommonDialog;
import com.evrelin.lib_common.event.SendAddFriendEvent;
import com.evrelin.lib_common.global.AppGlobals;
import com.evrelin.lib_common.global.RsUmengHelper;
import com.evrelin.lib_common.network.entity.friend.ContactsInfoRes;
import com.evrelin.lib_common.network.entity.meetup.UserShareConfig;
import com.evrelin.lib_common.network.entity.msg.SearchUserRes;
import com.evrelin.lib_common.permission.Permission;
import com.evrelin.lib_common.permission.UsesPermission;
import com.evrelin.lib_common.utils.ContactUtils;
import com.evrelin.lib_common.utils.DeviceInfoUtil;
import com.evrelin.lib_common.utils.ScreenUtils;
import com.evrelin.lib_common.utils.StatusBar;
import com.evrelin.lib_common.utils.UserSpHelper;
import com.evrelin.lib_common.view.KnowSmartRefreshHeaderLayout;
import com.evrelin.module_my.BR;
import com.evrelin.module_my.R;
import com.evrelin.module_my.adapter.InviteContactAdapter;
import com.evrelin.module_my.databinding.ActivityInviteContactBinding;
import com.evrelin.module_my.viewmodel.InviteContactViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.SPUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 邀请通讯录好友
 */
public class InviteContactActivity extends BaseActivity<ActivityInviteContactBinding, InviteContactViewModel> {

    /**
     * Adapter for the paged address book shown in rvContacts; the one below backs the known-users
     * list in rvKnowUsers.
     */
    private InviteContactAdapter inviteContactAdapter;
    private InviteContactAdapter inviteContactAdapterKnowUsers;
    /**
     * Next page to request. It starts at 1 and is increased only in updateNextPage, when the
     * server reports that more pages exist.
     */
    private int pageNumber = 1; // 页码
    /**
     * Set to true by the load-more listener and cleared only by resetPageInfo. While it is true,
     * each address-book result is appended to the rows instead of replacing them.
     */
    private boolean onLoadMore = false; // 是否触发上拉加载

    /**
     * Same list that was passed to the known-users adapter. It stays null until the first
     * non-empty known-users result, and the add-friend event handler checks for that.
     */
    private List<ContactsInfoRes> contactsInfoResList;
    /**
     * Index of the last add-friend tap in the known-users list, or -1 when the tap came from the
     * address-book list.
     */
    private int clickPosition; // 点击添加好友的position

    /**
     * Kept so that onDestroy can unregister the subscription through removeRxbus.
     */
    private Disposable mSendAddFriendSubscription;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_invite_contact;
    }

    @Override
    public int initVariableId() {
        return BR.inviteContactVM;
    }

    /**
     * initEvent registers the observers before checkPermissions can start any request. Both
     * adapters that the observers write to are created in initRecyclerView. The share config is
     * fetched here so that it is ready when the share button is tapped.
     */
    @Override
    public void initData() {
        super.initData();
        initTopBar();
        initCoreData();
        initRefreshLayout();
        initEvent();
        checkPermissions();
        initRecyclerView();
        registerRxbus();
        viewModel.requestShareConfig();
    }

    private void registerRxbus() {
        // Each SendAddFriendEvent sets isSendAdd on the known user at clickPosition and redraws
        // only that row.
        mSendAddFriendSubscription = RxBus.getDefault().toObservable(SendAddFriendEvent.class)
                .subscribe(sendAddFriendEvent -> {
                    // clickPosition indexes the known-users list; a tap in the contacts list sets it
                    // to -1 so no known user is marked.
                    if (contactsInfoResList == null || clickPosition < 0 || clickPosition >= contactsInfoResList.size()) {
                        return;
                    }
                    contactsInfoResList.get(clickPosition).isSendAdd = true;
                    inviteContactAdapterKnowUsers.notifyItemChanged(clickPosition);
                });
        // Registering the subscription with RxSubscriptions lets removeRxbus find it again by the
        // same handle.
        RxSubscriptions.add(mSendAddFriendSubscription);
    }

    private void removeRxbus() {
        RxSubscriptions.remove(mSendAddFriendSubscription);
    }

    private void initEvent() {
        //获取通讯录
        viewModel.mobileAddressBookData.observe(this, data -> {
            // Both spinners are stopped for every result, whichever action started the request, so
            // they also stop when the data is empty.
            binding.refreshLayout.finishLoadMore();
            binding.refreshLayout.finishRefresh();
            // showEmpty is set before branching. Its observer resets the upload flag when the list
            // is empty, so the next visit reads and uploads the contacts again.
            viewModel.showEmpty.setValue(data == null || data.getList() == null || data.getList().isEmpty());
            // During paging, each page is appended after the existing rows, and hasNextPage
            // decides whether another load-more is allowed.
            if (onLoadMore) {
                updateNextPage(data.isHasNextPage());
                inviteContactAdapter.append(data.getList());
                return;
            }
            // A first load with no rows clears any old rows. showEmpty is already true at this
            // point.
            if (data == null || data.getList() == null || data.getList().isEmpty()) {
                viewModel.showEmpty.setValue(true);
                inviteContactAdapter.clear();
                return;
            }
            // A first page replaces the rows. If more pages exist, pageNumber goes from 1 to 2, so
            // the next load-more asks for page 2.
            updateNextPage(data.isHasNextPage());
            inviteContactAdapter.clear();
            inviteContactAdapter.setList(data.getList());
            inviteContactAdapter.notifyDataSetChanged();
        });
        //如果空则需要重新上传
        viewModel.showEmpty.observe(this, empty -> {
            if (empty) {
                SPUtils.getInstance().put("isUploadContacts", 0);
            }
        });

        //认识的用户
        viewModel.knowContactUsersData.observe(this, data -> {
            // Only a non-empty result updates the title, the backing list and the progress image.
            // For example, 3 users makes the title start with "3位好友". showEmptyKnowUser is still
            // set for every result.
            if (data != null && !data.getList().isEmpty()) {
                binding.tvKnowTitle.setText(data.getList().size() + "位好友已经注册「认识」");
                contactsInfoResList = data.getList();
                inviteContactAdapterKnowUsers.updateContacts(data.getList());
                binding.ivProgress.setImageResource(R.drawable.img_invite_contact_one);
            }
            viewModel.showEmptyKnowUser.setValue(data == null || data.getList().isEmpty());
        });

        // Runs the whole permission, upload and load sequence again.
        binding.btnUploadContact.setOnClickListener(v -> checkPermissions());

        binding.viewLayoutWx.setOnClickListener(v -> {
            // The config normally comes from the request made in initData. If it has not arrived
            // yet, the config is requested again and the user is asked to retry instead of
            // sharing.
            UserShareConfig shareConfig = viewModel.shareConfigMutableLiveData.getValue();
            if (shareConfig == null) {
                viewModel.requestShareConfig();
                ToastUtils.showShort("网络繁忙，请重试");
                return;
            }
            go2WXShare(shareConfig);
        });

        binding.ivTips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.scrollView.scrollTo(0, 0);
            }
        });
    }

    private void go2WXShare(UserShareConfig shareConfig) {
        // Shares the config's page URL, card title, image and text as a link card. The listener
        // shows a toast only on error or cancel; start and success are ignored.
        RsUmengHelper.getInstance().shareWithUrl(
                InviteContactActivity.this,
                SHARE_MEDIA.WEIXIN,
                shareConfig.getPageUrl(),
                shareConfig.getCardTitle(),
                new UMImage(this, shareConfig.getCardImageUrl()),
                shareConfig.getCardContent(),
                new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        ToastUtils.showShort(String.format("分享出错:%s", throwable.getMessage()));
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        ToastUtils.showShort("取消分享");
                    }
                }
        );
    }

    /**
     * A stored "isUploadContacts" value of 1 means the contacts are already on the server, so only
     * the first page and the known users are requested. Any other value reads and uploads the
     * contacts first. In this class the flag is only ever written as 0.
     */
    private void checkIsNeedUpload() {
        int isUploadContacts = SPUtils.getInstance().getInt("isUploadContacts");
        if (isUploadContacts != 1) {
            new ContactsTask().execute();
        } else {
            viewModel.requestMobileAddressBook(pageNumber);
            viewModel.requestKnowContactUsers();
        }
    }

    /**
     * On a new thread, reads an asset JSON object and inserts one device contact per entry,
     * passing the value and then the key to ContactUtils.addContact. It logs a running count, and
     * a parse error prints the stack trace and ends the insertion.
     */
    private void mockSetContacts() {
        new Thread(() -> {
            //解析各种json数据
            String s = ResourceUtils.readAssets2String("contacts_test.json");
            try {
                JSONObject object = new JSONObject(s);
                Iterator iter = object.keys();
                int i = 0;
                while (iter.hasNext()) {
                    String key = (String) iter.next();
                    String value = object.getString(key);
                    ContactUtils.addContact(this, value, key);
                    i++;
                    KLog.e("当前已插入联系人：" + i);
                }
                KLog.e("共插入联系人：" + i);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * Builds 50 entries of two strings each, a number string followed by a name "Oliver0" to
     * "Oliver49", in the same ArrayList<List<String>> form that ContactsTask uploads.
     */
    private void mockData() {
        ArrayList<List<String>> data = new ArrayList<>();
        for (int i = 0; i < 50; i++) {
            List<String> temp = new ArrayList<>();
            temp.add("1860039" + (int) Math.random() * 1000);
            temp.add("Oliver" + i);
            data.add(temp);
        }
        viewModel.requestUploadContactsData(data);
    }

    /**
     * The two adapters differ only in addFriend. The known-users list stores the tapped position
     * so the later event can mark that row, and the address-book list stores -1. Both open the
     * add-friend screen with a SearchUserRes holding the user id and nickname, and both send
     * invite SMS through the view model.
     */
    private void initRecyclerView() {
        inviteContactAdapterKnowUsers = new InviteContactAdapter(this);
        inviteContactAdapterKnowUsers.setCustomClickListener(new InviteContactAdapter.OnCustomClickListener() {
            @Override
            public void addFriend(int userId, String nickName, int position) {
                clickPosition = position;
                SearchUserRes searchUserRes = new SearchUserRes();
                searchUserRes.setUserId(userId);
                searchUserRes.setNickname(nickName);
                ARouter.getInstance().build("/message/renshi/ui/add_friend_msg")
                        .withParcelable("userInfo", searchUserRes)
                        .navigation();
            }

            @Override
            public void inviteFriend(String phoneNum) {
                viewModel.sendInviteSms(phoneNum);
            }
        });
        // Vertical scrolling is turned off in the layout manager, so this list never scrolls on
        // its own.
        binding.rvKnowUsers.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        binding.rvKnowUsers.setAdapter(inviteContactAdapterKnowUsers);

        inviteContactAdapter = new InviteContactAdapter(this);
        inviteContactAdapter.setCustomClickListener(new InviteContactAdapter.OnCustomClickListener() {
            @Override
            public void addFriend(int userId, String nickName, int position) {
                clickPosition = -1;
                SearchUserRes searchUserRes = new SearchUserRes();
                searchUserRes.setUserId(userId);
                searchUserRes.setNickname(nickName);
                ARouter.getInstance().build("/message/renshi/ui/add_friend_msg")
                        .withParcelable("userInfo", searchUserRes)
                        .navigation();
            }

            @Override
            public void inviteFriend(String phoneNum) {
                viewModel.sendInviteSms(phoneNum);
            }
        });
        // Same setting as the known-users list: the address-book list does not scroll vertically
        // on its own.
        binding.rvContacts.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        binding.rvContacts.setAdapter(inviteContactAdapter);
    }

    private void initCoreData() {
        // The label combines a fixed prefix with the mobile number stored in UserSpHelper.
        viewModel.bindPhoneNum.setValue("已绑定手机号：" + UserSpHelper.getMobile());
    }

    /**
     * 初始化标题栏
     */
    private void initTopBar() {
        StatusBar.fitSystemBar(this);
        binding.topBar.setStatusHeight(ScreenUtils.getStatusBarHeight(AppGlobals.getContext()));
        binding.topBar.setLeftClickListener(v -> finish());
        binding.topBar.setBackgroundColor(ContextCompat.getColor(this,R.color.transparent));
    }

    private void checkPermissions() {
        // For the one channel name compared here, an explanation dialog is shown before the system
        // prompt until a grant has been recorded. That happens when onTrue stores READ_CONTACTS as
        // 1. Other channels go straight to the request.
        String channelName = DeviceInfoUtil.getAppMetaData(this, "UMENG_CHANNEL");
        boolean isHuawei = channelName.equals("huawei");
        if (isHuawei) {
            int readContacts = SPUtils.getInstance().getInt("READ_CONTACTS");
            if (readContacts != 1){
                CommonDialog.getInstance().showTwoButtonAndTitleDialogV2(
                        this,
                        "访问通讯录权限使用说明",
                        "「认识」需要申请访问通讯录权限，用于帮助您快速匹配好友或邀请好友",
                        "取消",
                        "确定",
                        cancelView -> {
                            // Cancel only closes the dialog. No request is made and the lists keep
                            // their current state.
                            CommonDialog.getInstance().dismissDialog();
                        },
                        confirmView -> {
                            CommonDialog.getInstance().dismissDialog();
                            requestUsersPermissions();
                        });
            } else {
                requestUsersPermissions();
            }
        } else {
            requestUsersPermissions();
        }
    }

    private void requestUsersPermissions() {
        //获取通讯录权限
        String[] arr = new String[]{Permission.READ_CONTACTS};
        // The anonymous UsesPermission is not stored anywhere; the flow continues only through its
        // callbacks.
        new UsesPermission(this, this, arr) {
            @Override
            protected void onTrue(ArrayList<String> lowerPermissions) {
                // Stores the grant so the channel-specific explanation dialog is skipped next
                // time, then continues to the upload check.
                SPUtils.getInstance().put("READ_CONTACTS", 1);
                checkIsNeedUpload();
            }

            @Override
            protected void onComplete(ArrayList<String> resolvePermissions, ArrayList<String> lowerPermissions,
                                      ArrayList<String> rejectFinalPermissions, ArrayList<String> rejectPermissions,
                                      ArrayList<String> invalidPermissions) {
            }

            @Override
            protected void onFalse(ArrayList<String> rejectFinalPermissions, ArrayList<String> rejectPermissions,
                                   ArrayList<String> invalidPermissions) {
                // After a refusal, offers a button that opens this app's system settings page.
                // showEmpty is also set to true, which resets the upload flag.
                CommonDialog.getInstance().showTwoButtonAndTitleDialogV2(
                        InviteContactActivity.this,
                        "发现更多朋友",
                        "进入系统设置，轻触【权限管理】，将【通讯录】设置为开启，看看哪些朋友在使用「认识」。",
                        "取消",
                        "去授权",
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                CommonDialog.getInstance().dismissDialog();
                            }
                        },
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //用户拒绝了获取通讯录权限
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                // Builds a "package:" URI with this app's package name, which the
                                // app-details settings screen needs.
                                Uri uri = Uri.fromParts("package", getApplicationContext().getPackageName(), null);
                                intent.setData(uri);
                                startActivity(intent);
                            }
                        });
                viewModel.showEmpty.setValue(true);
            }
        };
    }

    /**
     * The three public handlers that take a View each switch the progress image to one of three
     * step images.
     */
    public void onInviteProgressOneClick(View view) {
        binding.ivProgress.setImageResource(R.drawable.img_invite_contact_one);
    }

    public void onInviteProgressTwoClick(View view) {
        binding.ivProgress.setImageResource(R.drawable.img_invite_contact_two);
    }

    public void onInviteProgressThreeClick(View view) {
        binding.ivProgress.setImageResource(R.drawable.img_invite_contact_three);
    }

    /**
     * Pull-to-refresh is turned off, so only load-more triggers requests from this layout.
     * Load-more requests pageNumber with onLoadMore set, so the result is appended.
     */
    private void initRefreshLayout() {
        binding.refreshLayout.setRefreshHeader(new KnowSmartRefreshHeaderLayout(this));
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                resetPageInfo();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                onLoadMore = true;
                viewModel.requestMobileAddressBook(pageNumber);
            }
        });
    }

    private void resetPageInfo() {
        // Resets the state to request the first page and to replace the rows rather than append to
        // them.
        pageNumber = 1;
        onLoadMore = false;
    }

    /**
     * For example, with pageNumber 1 and hasNextPage true, pageNumber becomes 2 and the footer
     * stays active. With false, the footer shows the no-more-data state and moves with the
     * content.
     */
    private void updateNextPage(boolean hasNextPage) {
        if (hasNextPage) {
            pageNumber++;
            binding.refreshLayout.setNoMoreData(false);
            binding.refreshLayout.setEnableFooterFollowWhenNoMoreData(false);
        } else {
            binding.refreshLayout.setNoMoreData(true);
            binding.refreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the add-friend event subscription so it stops updating this screen's list.
        removeRxbus();
    }

    /**
     * Reads all device contacts off the main thread. onPreExecute shows a loading dialog and
     * records the start time, and onPostExecute logs the elapsed milliseconds before handling the
     * result.
     */
    class ContactsTask extends AsyncTask<Integer, Integer, ArrayList<List<String>>> {

        private long currentTimeMillisBefore;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showDialog("");
            currentTimeMillisBefore = System.currentTimeMillis();
        }

        @Override
        protected ArrayList<List<String>> doInBackground(Integer... params) {
            // The lookup runs inside the outer activity so ContactUtils has a Context to query
            // contacts with.
            return ContactUtils.getAllContacts(InviteContactActivity.this);
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
            super.onProgressUpdate(progress);
            KLog.e("当前进度：" + progress[0] + "%");
        }

        @Override
        protected void onPostExecute(ArrayList<List<String>> infoList) {
            long currentTimeMillisAfter = System.currentTimeMillis();
            long time = currentTimeMillisAfter - currentTimeMillisBefore;
            KLog.e("获取联系人耗时：" + time + "ms");
            // A non-empty list is sent for upload and the loading dialog is left open. An empty
            // list closes the dialog and shows a toast saying there are no contacts.
            if (!infoList.isEmpty()) {
                viewModel.requestUploadContactsData(infoList);
            } else {
                dismissDialog();
                ToastUtils.showShort("通讯录暂时没有联系人");
            }
            super.onPostExecute(infoList);
        }
    }
}
