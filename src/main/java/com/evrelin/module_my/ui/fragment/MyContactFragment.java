/*
 * Shows the user's contacts as an A–Z indexed list, with search, new-friend, group and other entry
 * rows above it, and sends taps on rows, the letter side bar and a top pop-up menu to other
 * screens by route path. initData sets everything up in a fixed order: the bar, list, adapter and
 * pop-ups first, then the LiveData observers, then the address-book request, the event-bus
 * subscriptions, the unread badge refresh and the added-friends request. Each observer turns the
 * incoming data into JSON, hashes it with MD5 and skips the adapter update when the hash matches
 * the last one applied. RxBus events reload the contacts, the user info or the unread badge, or
 * open the top menu, and onDestroy removes those subscriptions. The nearby-people entry checks the
 * system location switch, the runtime permission and a stored share-position setting, in that
 * order.
 */
package com.evrelin.module_my.ui.fragment;

import android.Manifest;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.example.zhouwei.library.CustomPopWindow;
import com.evrelin.lib_common.Constant.AppConstant;
import com.evrelin.lib_common.bean.AZItemEntity;
import com.evrelin.lib_common.dialog.CommonDialog;
import com.evrelin.lib_common.dialog.RxDialogInvitation;
import com.evrelin.lib_common.dialog.RxDialogSure;
import com.evrelin.lib_common.event.CustomNotifyEvent;
import com.evrelin.lib_common.event.HomeEvent;
import com.evrelin.lib_common.event.UpdateUserInfoEvent;
import com.evrelin.lib_common.global.KnowConfig;
import com.evrelin.lib_common.network.entity.base.ContactUserInfo;
import com.evrelin.lib_common.permission.UsesPermission;
import com.evrelin.lib_common.utils.ButtonUtils;
import com.evrelin.lib_common.utils.FastJsonUtils;
import com.evrelin.lib_common.utils.PinyinUtils;
import com.evrelin.lib_common.utils.ScreenUtils;
import com.evrelin.lib_common.utils.UserSettingsSpHelper;
import com.evrelin.lib_common.utils.UserSpHelper;
import com.evrelin.lib_common.widget.azlist.AZWaveSideBarView;
import com.evrelin.lib_common.widget.azlist.KnowContactAZTitleDecoration;
import com.evrelin.lib_common.widget.azlist.LettersComparator;
import com.evrelin.lib_router.core.Router;
import com.evrelin.module_my.BR;
import com.evrelin.module_my.R;
import com.evrelin.module_my.adapter.KnowContactAdapter;
import com.evrelin.module_my.databinding.MyContactFragmentBinding;
import com.evrelin.module_my.event.MyContactFragmentEvent;
import com.evrelin.module_my.viewmodel.MyContactViewModel;
import com.luck.picture.lib.decoration.WrapContentLinearLayoutManager;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * BaseFragment takes its layout from initContentView and binds the view model to the data-binding
 * variable returned by initVariableId.
 */
public class MyContactFragment extends BaseFragment<MyContactFragmentBinding, MyContactViewModel> {

    private static final String TAG = "MyContactFragment";
    /**
     * The four subscriptions are kept in fields so that removeRxbus can hand the same objects back
     * to RxSubscriptions.
     */
    private Disposable mSubscription;
    private Disposable mHomeSubscription;
    private Disposable mTopSubscription;
    private KnowContactAdapter contactAdapter;
    /**
     * Holds the raw contacts from the last applied response; getAddressBook creates it, and the
     * addressBooks observer expects it to exist already.
     */
    private List<ContactUserInfo> contactsList;
    /**
     * Holds the display entries: one search entry, one count entry and one entry per contact,
     * sorted. The adapter receives this list.
     */
    private List<AZItemEntity<ContactUserInfo>> contactItemList;

    private Context mContext;
    private CustomPopWindow popWindow;
    private Disposable mCustomNotifySubscription;
    private CustomPopWindow welcomeContactsPopView;
    /**
     * While this is empty, no list has been applied yet, so the first non-empty response always
     * passes the duplicate check.
     */
    private String oldMD5 = "";

    @Override
    public void initData() {
        mContext = getContext();
        initUserInfo();
        initContactView();
        initBarView();
        initPopupWindow();
        initWelcomeContactsPopWindow();
        initDataEvent();
        getAddressBook();
        registerRxbus();
        updateUnReadNewFriend();
        viewModel.getAddedFriends();
    }

    /**
     * Creates the two lists on first use and empties them on later calls, then starts the request;
     * the result arrives through the addressBooks observer set up in initDataEvent.
     */
    private void getAddressBook() {
        if (contactsList == null) {
            contactsList = new ArrayList<>();
        } else {
            contactsList.clear();
        }

        if (contactItemList == null) {
            contactItemList = new ArrayList<>();
        } else {
            contactItemList.clear();
        }
        // The arguments 1 and 999 go to the view model unchanged; this fragment never asks for
        // more of the address book.
        viewModel.getAddressBook(1, 999);
    }

    /**
     * Does the same job as oldMD5, for the added-friends response.
     */
    private String oldMD5AddedFriends = "";

    private void initDataEvent() {
        // This observer is bound to the fragment's view lifecycle, so it is removed when the
        // fragment's views are gone.
        viewModel.addressBooks.observe(getViewLifecycleOwner(), listBeans -> {
            // On a null or empty result the method shows a toast and returns early, so the adapter
            // keeps what it showed before and oldMD5 stays the same.
            if (null == listBeans || listBeans.isEmpty()) {
                ToastUtils.showShortSafe("您还没有好友哦~");
                return;
            }
            // The MD5 of the JSON form acts as a fingerprint: the same contact data gives the same
            // hash, and a repeat delivery is ignored.
            String newMD5 = EncryptUtils.encryptMD5ToString(FastJsonUtils.objectToJson(listBeans));
            KLog.i(TAG, FastJsonUtils.objectToJson(listBeans));
            KLog.i(TAG, "old=" + oldMD5);
            KLog.i(TAG, "new=" + newMD5);

            // The first check keeps an empty oldMD5 from ever counting as a match, so the first
            // real list always reaches the adapter.
            if (!TextUtils.isEmpty(oldMD5) && oldMD5.equals(newMD5)) {
                oldMD5 = newMD5;
                return;
            }
            oldMD5 = newMD5;
            contactsList.clear();
            contactsList.addAll(listBeans);
            contactItemList.clear();
            // tidyData adds the two header entries and the letter for each contact before the list
            // goes to the adapter.
            contactItemList.addAll(tidyData(listBeans));
            contactAdapter.updateDataList(contactItemList);
        });

        // Same duplicate check as above, using a separate hash, so a change in either stream does
        // not suppress the other.
        viewModel.addedFriendsResMutableLiveData.observe(this, addedFriendsRes -> {
            String newMD5 = EncryptUtils.encryptMD5ToString(FastJsonUtils.objectToJson(addedFriendsRes));
            if (!TextUtils.isEmpty(oldMD5AddedFriends) && oldMD5AddedFriends.equals(newMD5)) {
                oldMD5AddedFriends = newMD5;
                return;
            }
            oldMD5AddedFriends = newMD5;
            contactAdapter.setAddedFriendsList(addedFriendsRes);
        });

    }

    /**
     * Turns contacts into sectioned list entries: a type 1 search entry and a type 2 entry that
     * carries the contact count, both with empty sort letters, then one type 3 entry per contact.
     * All of them are sorted by LettersComparator.
     */
    private List<AZItemEntity<ContactUserInfo>> tidyData(List<ContactUserInfo> listBeans) {
        List<AZItemEntity<ContactUserInfo>> sortList = new ArrayList<>();

        AZItemEntity<ContactUserInfo> searchEntity = new AZItemEntity<>();
        searchEntity.setSortLetters("");
        searchEntity.setType(1);
        sortList.add(searchEntity);

        AZItemEntity<ContactUserInfo> entity = new AZItemEntity<>();
        entity.setSortLetters("");
        entity.setType(2);
        entity.setNumbers(listBeans.size());
        sortList.add(entity);

        for (ContactUserInfo listBean : listBeans) {
            AZItemEntity<ContactUserInfo> azItemEntity = new AZItemEntity<>();
            azItemEntity.setType(3);
            azItemEntity.setValue(listBean);
            String nicknameMarks = listBean.getNicknameMarks();
            String nickname = listBean.getNickname();
            String pinyin;
            // The remark takes priority over the nickname, so a contact is filed under the letter
            // of the name the user gave it.
            if (!TextUtils.isEmpty(nicknameMarks)) {
                pinyin = PinyinUtils.getPingYin(nicknameMarks);
            } else {
                pinyin = PinyinUtils.getPingYin(nickname);
            }
            // An empty pinyin (no remark and no nickname) files the contact under "#".
            String sortString = TextUtils.isEmpty(pinyin) ? "#" : pinyin.substring(0, 1).toUpperCase();
            // Anything that is not a single letter A–Z falls under "#". For example, pinyin
            // "zhangsan" gives "Z", and pinyin starting with "3" gives "#".
            if (sortString.matches("[A-Z]")) {
                azItemEntity.setSortLetters(sortString.toUpperCase());
            } else {
                azItemEntity.setSortLetters("#");
            }
            sortList.add(azItemEntity);
        }

        // The final order, including where the two empty-letter header entries land, depends on
        // LettersComparator.
        Collections.sort(sortList, new LettersComparator());

        return sortList;
    }

    private void initBarView() {
        // Pads the top bar by the status-bar height so that its content starts below the status
        // bar.
        binding.topParent.setPadding(0, ScreenUtils.getStatusBarHeight(getContext()), 0, 0);
    }

    private void initContactView() {
        WrapContentLinearLayoutManager verticalManager = new WrapContentLinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        binding.contactRecyclerview.setLayoutManager(verticalManager);
        KnowContactAZTitleDecoration.TitleAttributes titleAttributes = new KnowContactAZTitleDecoration.TitleAttributes(mContext);
        titleAttributes.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
        titleAttributes.setTextSize(16);
        binding.contactRecyclerview.addItemDecoration(new KnowContactAZTitleDecoration(titleAttributes));
        // The adapter starts with the stored new-friend count, which defaults to 0;
        // updateUnReadNewFriend refreshes it later.
        contactAdapter = new KnowContactAdapter(mContext, SPUtils.getInstance().getInt("new_friend_number", 0));
        binding.contactRecyclerview.setAdapter(contactAdapter);
        contactAdapter.setListener(new KnowContactAdapter.OnItemClickedListener() {
            @Override
            public void onSearchClick() {
                ARouter.getInstance().build("/message/renshi/ui/search_friend").navigation();
            }

            @Override
            public void onNewFriendClick() {
                ARouter.getInstance().build("/message/renshi/ui/friend_verify").navigation();
            }

            @Override
            public void onMyGroupClick() {
                ARouter.getInstance().build("/message/mime_team_manager").navigation();
            }

            @Override
            public void onLabelClick() {
                ARouter.getInstance().build("/mine/web_container").withString("url",KnowConfig.TAG_URL).navigation();
            }

            @Override
            public void onNearPeopleClick() {
                // Checks run in a fixed order: the system location switch, then the runtime
                // permission, then the user's share-position setting. Only when all three pass
                // does the nearby-people screen open.
                if (!isLocationEnabled()) {
                    showOpenSystemSettingTips();
                    return;
                }
                // If the permission is already granted, the settings check runs at once; otherwise
                // it runs in onGranted after the permission request.
                boolean hasLocPermission = PermissionUtils.isGranted(AppConstant.PermissionLocation);
                if (hasLocPermission) {
                    boolean ableSharePosition = UserSettingsSpHelper.isAbleSharePosition();
                    if (ableSharePosition) {
                        ARouter.getInstance().build("/mine/near_people").navigation();
                    } else {
                        showOpenShareLocation();
                    }
                } else {
                    // request permission .
                    PermissionUtils.permission(AppConstant.PermissionLocation)
                            .callback(new PermissionUtils.FullCallback() {
                                @Override
                                public void onGranted(List<String> granted) {
                                    boolean ableSharePosition = UserSettingsSpHelper.isAbleSharePosition();
                                    if (ableSharePosition) {
                                        ARouter.getInstance().build("/mine/near_people").navigation();
                                    } else {
                                        showOpenShareLocation();
                                    }
                                }

                                @Override
                                public void onDenied(List<String> deniedForever, List<String> denied) {
                                    // Only a permanent denial leads to the app-settings dialog; an
                                    // ordinary denial does nothing, so the user can tap again and
                                    // be asked again.
                                    if (deniedForever.size() > 0) {
                                        showAppSettingTips();
                                    }
                                }
                            })
                            .request();
                }
            }

            @Override
            public void onContactItemClick(int userId, int userCode) {
                // Taps that ButtonUtils counts as repeats for this userId within 1500 ms are
                // dropped, so the profile screen is not opened twice.
                if (ButtonUtils.isFastDoubleClick(userId, 1500)){
                    return;
                }
                ARouter.getInstance().build("/mine/mine_home_index")
                        .withInt("userId", userId)
                        .navigation();
            }

            @Override
            public void onInvitationClick() {
                new Router("/mine/invite_contact").build().navigation();
            }
        });

        binding.barList.setOnLetterChangeListener(new AZWaveSideBarView.OnLetterChangeListener() {
            @Override
            public void onLetterChange(String letter) {
                // A result of -1 means no entry carries that letter, so the list stays where it
                // is.
                int position = contactAdapter.getSortLettersFirstPosition(letter);
                if (position != -1) {
                    // scrollToPositionWithOffset with offset 0 puts the section's first entry at
                    // the top; a plain scrollToPosition only brings it into view.
                    if (binding.contactRecyclerview.getLayoutManager() instanceof LinearLayoutManager) {
                        ((LinearLayoutManager) binding.contactRecyclerview.getLayoutManager()).scrollToPositionWithOffset(position, 0);
                    } else {
                        binding.contactRecyclerview.getLayoutManager().scrollToPosition(position);
                    }
                }
            }
        });
    }

    private void initPopupWindow() {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_more_popwindow, null, false);
        // These click lambdas read popWindow when they run, and by then the field has been
        // assigned at the end of this method.
        contentView.findViewById(R.id.rl_close).setOnClickListener(v -> popWindow.dissmiss());
        //添加朋友
        contentView.findViewById(R.id.add_friend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dissmiss();
                ARouter.getInstance().build("/message/renshi/ui/find_friend").navigation();
            }
        });
        //发起群聊
        contentView.findViewById(R.id.go_chat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dissmiss();
                ARouter.getInstance().build("/message/create_team").navigation();
            }
        });
        //扫一扫
        contentView.findViewById(R.id.go_scan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dissmiss();
                checkCameraPermission();
            }
        });
        // The menu is as wide as the screen, and its height wraps its content.
        popWindow = new CustomPopWindow.PopupWindowBuilder(mContext)
                .size(ScreenUtils.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
                .setClippingEnable(false)
                .setView(contentView) //显示的布局，还可以通过设置一个View
                .enableBackgroundDark(false) //弹出popWindow时，背景是否变暗
                .setAnimationStyle(R.style.popWindow_animation)
                .setOnDissmissListener(() -> {
                    // Sets window alpha back to 1, undoing the 0.7 dimming that the
                    // MyContactFragmentEvent handler applies before it shows this menu.
                    Window mWindow = getActivity().getWindow();
                    WindowManager.LayoutParams params = mWindow.getAttributes();
                    params.alpha = 1f;
                    mWindow.setAttributes(params);
                })
                .enableOutsideTouchableDissmiss(true)//是否点击外部和按返回键消失
                .create();
    }

    private void checkCameraPermission() {
        String[] arr = new String[]{Manifest.permission.CAMERA};
        // When the camera permission is granted, onTrue opens the scan screen; when it is refused,
        // onFalse shows a toast.
        new UsesPermission(getActivity(), getContext(), arr) {
            @Override
            protected void onTrue(ArrayList<String> lowerPermissions) {
                ARouter.getInstance().build("/message/renshi/ui/scan_code").navigation();
            }

            @Override
            protected void onFalse(ArrayList<String> rejectFinalPermissions, ArrayList<String> rejectPermissions, ArrayList<String> invalidPermissions) {
                ToastUtils.showShort("请授权后重试");
            }

            @Override
            protected void onComplete(ArrayList<String> resolvePermissions, ArrayList<String> lowerPermissions, ArrayList<String> rejectFinalPermissions, ArrayList<String> rejectPermissions, ArrayList<String> invalidPermissions) {

            }
        };
    }

    /**
     * The confirm button opens this app's system settings page and then closes the dialog; tapping
     * outside does not close it.
     */
    private void showAppSettingTips() {
        RxDialogSure rxDialogSure = new RxDialogSure(getActivity());
        rxDialogSure.setTitle("应用设置");
        rxDialogSure.setContent("使用该功能应用需要获取系统定位权限");
        rxDialogSure.getSureView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PermissionUtils.launchAppDetailsSettings();
                rxDialogSure.cancel();
            }
        });
        rxDialogSure.setSure("去打开");
        rxDialogSure.setCanceledOnTouchOutside(false);
        rxDialogSure.show();
    }

    /**
     * The confirm button opens the general system settings screen so the user can turn location
     * on, then closes the dialog.
     */
    private void showOpenSystemSettingTips() {
        RxDialogSure rxDialogSure = new RxDialogSure(getActivity());
        rxDialogSure.setTitle("开启定位");
        rxDialogSure.setContent("使用该功能需要打开手机定位");
        rxDialogSure.getSureView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Settings.ACTION_SETTINGS);
                startActivity(intent);
                rxDialogSure.cancel();
            }
        });
        rxDialogSure.setSure("去开启");
        rxDialogSure.setCanceledOnTouchOutside(false);
        rxDialogSure.show();
    }

    /**
     * The second button turns position sharing on through the view model; it does not open the
     * nearby screen, so the user has to tap that entry again.
     */
    private void showOpenShareLocation() {
        CommonDialog.getInstance().showTwoButtonDialog(getActivity(), "开启位置分享后，你能看见你的好友和有过交集的人所在的位置", "退出", "开启",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommonDialog.getInstance().dismissDialog();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommonDialog.getInstance().dismissDialog();
                        viewModel.updateSharePosition(true);
                    }
                });
    }

    //邀请好友
    private void showInvitationDialog() {
        RxDialogInvitation dialog = new RxDialogInvitation(mContext);
        // The listener closes the dialog and then shows the chosen item's title as a toast.
        dialog.setListener(bean -> {
            dialog.dismiss();
            ToastUtils.showShort(bean.getTitle());
        });
        dialog.show();
    }

    /**
     * Copies the stored nickname and avatar into the view model's observable fields, which the
     * layout shows through data binding.
     */
    private void initUserInfo() {
        viewModel.nickname.setValue(UserSpHelper.getNickName());
        viewModel.avatarUrl.setValue(UserSpHelper.getPicture());
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.my_contact_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.myConVM;
    }

    private void registerRxbus() {
        mSubscription = RxBus.getDefault().toObservable(UpdateUserInfoEvent.class)
                .subscribe(new Consumer<UpdateUserInfoEvent>() {
                    @Override
                    public void accept(UpdateUserInfoEvent event) throws Exception {
                        // Only events of type 666 reload the user info from storage; events of any
                        // other type are ignored.
                        if (event.getType() == 666) {
                            initUserInfo();
                        }
                    }
                });
        RxSubscriptions.add(mSubscription);

        mHomeSubscription = RxBus.getDefault().toObservable(HomeEvent.class)
                .subscribe(new Consumer<HomeEvent>() {
                    @Override
                    public void accept(HomeEvent homeEvent) throws Exception {
                        //联系人改变
                        if (homeEvent.getType() == HomeEvent.UPDATE_CONTACT) {
                            // Reloads both the address book and the added-friends data; the MD5
                            // checks in the observers drop either result if it has not changed.
                            getAddressBook();
                            viewModel.getAddedFriends();
                        }
                    }
                });
        RxSubscriptions.add(mHomeSubscription);

        mCustomNotifySubscription = RxBus.getDefault().toObservable(CustomNotifyEvent.class)
                .subscribe(new Consumer<CustomNotifyEvent>() {
                    @Override
                    public void accept(CustomNotifyEvent customNotifyEvent) throws Exception {
                        //新朋友、新群组小红点更新
                        if (customNotifyEvent.getType() == 1
                                || customNotifyEvent.getType() == 4
                                || customNotifyEvent.getType() == 5
                                || customNotifyEvent.getType() == 3) {
                            updateUnReadNewFriend();
                        }
                    }
                });
        RxSubscriptions.add(mCustomNotifySubscription);

        mTopSubscription = RxBus.getDefault().toObservable(MyContactFragmentEvent.class)
                .subscribe(new Consumer<MyContactFragmentEvent>() {
                    @Override
                    public void accept(MyContactFragmentEvent event) throws Exception {
                        if (event.getType() == 1) {
                            // Shows the menu only when it is built and not already open, so
                            // repeated events do not stack it or dim the window further.
                            if (popWindow != null && !popWindow.getPopupWindow().isShowing()) {
                                Window mWindow = getActivity().getWindow();
                                WindowManager.LayoutParams params = mWindow.getAttributes();
                                // Dims the activity window to 0.7 alpha while the menu is open;
                                // the menu's dismiss listener sets it back to 1.
                                params.alpha = 0.7f;
                                mWindow.setAttributes(params);
                                popWindow.showAtLocation(binding.topParent, Gravity.TOP, 0, 0);
                            }
                        }
                    }
                });
        RxSubscriptions.add(mTopSubscription);
    }

    private void updateUnReadNewFriend() {
        // The read is posted 200 ms later on the title view. The adapter gets only the new-friend
        // count, while the badge shows friends plus groups. For example, 2 and 3 give a badge of
        // "5" and an adapter count of 2. When both counts are 0 the badge is hidden and its text
        // stays as it was.
        binding.tvTitleContact.postDelayed(() -> {
            int number = SPUtils.getInstance().getInt("new_friend_number", 0);
            KLog.e("number==" + number);
            int numberTeam = SPUtils.getInstance().getInt("new_team_number", 0);
            KLog.e("numberTeam==" + numberTeam);
            int sum = number + numberTeam;
            contactAdapter.setUnreadNewFriendNotice(number);
            if (number > 0 || numberTeam > 0) {
                viewModel.unReadBubbleCount.setValue(sum + "");
                binding.tvUnreadNewFriend.setVisibility(View.VISIBLE);
            } else {
                binding.tvUnreadNewFriend.setVisibility(View.GONE);
            }
        }, 200);

    }

    /**
     * Removes the four subscriptions added in registerRxbus; onDestroy calls it.
     */
    private void removeRxbus() {
        RxSubscriptions.remove(mSubscription);
        RxSubscriptions.remove(mHomeSubscription);
        RxSubscriptions.remove(mCustomNotifySubscription);
        RxSubscriptions.remove(mTopSubscription);
    }

    /**
     * 判断是否打开了系统定位服务
     */
    public boolean isLocationEnabled() {
        int locationMode = 0;
        String locationProviders;
        // From KitKat on, any location mode other than OFF counts as enabled, and a missing
        // setting counts as disabled. On older versions a non-empty list of allowed providers
        // counts as enabled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                locationMode = Settings.Secure.getInt(getActivity().getContentResolver(), Settings.Secure.LOCATION_MODE);
                return locationMode != Settings.Secure.LOCATION_MODE_OFF;
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
                return false;
            }
        } else {
            locationProviders = Settings.Secure.getString(getActivity().getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
            return !TextUtils.isEmpty(locationProviders);
        }
    }

    @Override
    public void onDestroy() {
        // The subscriptions last until the fragment itself is destroyed, not just its view.
        super.onDestroy();
        removeRxbus();
    }

    public void initWelcomeContactsPopWindow() {
        // Shows the welcome pop-up only while the stored flag is not 1. The flag is set to 1 at
        // the end, so the pop-up appears on only one run.
        int isShowWelcomeContacts = SPUtils.getInstance().getInt("isShowWelcomeContacts");
        if (isShowWelcomeContacts != 1) {
            View contentView = LayoutInflater.from(getContext()).inflate(R.layout.layout_pop_welcome_contacts_note, null);
            contentView.findViewById(R.id.view_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (welcomeContactsPopView != null) welcomeContactsPopView.dissmiss();
                }
            });
            // Called with scales 1 and 1.05, a 1-degree swing, 1000 ms and no looping, so the note
            // shakes once for one second.
            startShakeByPropertyAnim(contentView, 1f, 1.05f, 1f, 1000, false);
            welcomeContactsPopView = new CustomPopWindow.PopupWindowBuilder(getActivity())
                    .setView(contentView)//显示的布局，还可以通过设置一个View
                    .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                    .setBgDarkAlpha(0.5f) //控制亮度
                    .setFocusable(true)//是否获取焦点
                    .setOutsideTouchable(true)//是否能够被外部点击事件穿透
                    .enableOutsideTouchableDissmiss(true)
                    .size(-1, -1)
                    .create();
            //判断窗口token是否已获取
            if (getActivity().getWindow().getDecorView().getWindowToken() != null) {
                welcomeContactsPopView.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
            } else {
                // 尚未获取到token时延迟到主线程再显示
                new Handler(Looper.getMainLooper()).postDelayed(() ->
                        welcomeContactsPopView.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0), 200);
            }
            // The flag is stored when the pop-up is set up, so a delayed show that never happens
            // still counts as shown.
            SPUtils.getInstance().put("isShowWelcomeContacts", 1);
        }
    }

    /**
     * 通过旋转、缩放动画实现view的震动效果
     *
     * @param view                    执行震动的view
     * @param scaleSmall              震动最小缩放比例
     * @param scaleLarge              震动最大缩放比例
     * @param shakeDegrees            震动的角度角度
     * @param shakeDurationMillis     震动一次的时间 ms
     * @param loopForever             是否循环震动
     */
    private void startShakeByPropertyAnim(View view, float scaleSmall, float scaleLarge,
                                          float shakeDegrees, long shakeDurationMillis, boolean loopForever) {
        // A null view is ignored, so the caller does not need to check.
        if (view == null) {
            return;
        }
        // Both scale axes reach scaleLarge by the halfway point, hold it until three quarters and
        // return to 1 at the end. scaleSmall takes no part in any keyframe.
        PropertyValuesHolder scaleXValuesHolder = PropertyValuesHolder
                .ofKeyframe(View.SCALE_X, Keyframe.ofFloat(0.5f, scaleLarge),
                        Keyframe.ofFloat(0.75f, scaleLarge),
                        Keyframe.ofFloat(1f, 1f));
        PropertyValuesHolder scaleYValuesHolder = PropertyValuesHolder
                .ofKeyframe(View.SCALE_Y, Keyframe.ofFloat(0.5f, scaleLarge),
                        Keyframe.ofFloat(0.75f, scaleLarge),
                        Keyframe.ofFloat(1f, 1f));
        // Rotation swings between -shakeDegrees and +shakeDegrees at every tenth of the run up to
        // halfway, holds -shakeDegrees until 0.9, then returns to 0. With 1000 ms each swing lasts
        // 100 ms.
        PropertyValuesHolder rotateValuesHolder = PropertyValuesHolder
                .ofKeyframe(View.ROTATION, Keyframe.ofFloat(0f, 0f),
                        Keyframe.ofFloat(0.1f, -shakeDegrees),
                        Keyframe.ofFloat(0.2f, shakeDegrees),
                        Keyframe.ofFloat(0.3f, -shakeDegrees),
                        Keyframe.ofFloat(0.4f, shakeDegrees),
                        Keyframe.ofFloat(0.5f, -shakeDegrees),
                        Keyframe.ofFloat(0.9f, -shakeDegrees),
                        Keyframe.ofFloat(1f, 0f));
        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(view, scaleXValuesHolder, scaleYValuesHolder, rotateValuesHolder);
        objectAnimator.setDuration(shakeDurationMillis);
        // Without loopForever the animator plays once and stops at scale 1 and rotation 0.
        if (loopForever) {
            objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
        }
        objectAnimator.start();
    }
}
