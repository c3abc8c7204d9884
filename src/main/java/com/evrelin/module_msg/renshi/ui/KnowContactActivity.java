/*
 * Builds the contacts screen: four header rows followed by friends grouped by the first letter of
 * their pinyin, a letter side bar, a top-bar popup menu and a row of new-friend avatars. Data
 * flows one way. getNewFriendList and getAddressBook reset the local lists and ask the view model.
 * The observers set in initDataEvent copy each LiveData result into those lists and hand it to
 * KnowContactAdapter, after tidyData has grouped and sorted the friends. RxBus events of four
 * kinds re-run the same requests. The subscriptions are added at the end of initData and removed
 * in onDestroy.
 */
package com.evrelin.module_msg.renshi.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.zhouwei.library.CustomPopWindow;
import com.evrelin.lib_common.bean.AZItemEntity;
import com.evrelin.lib_common.event.CommitUserMarksEvent;
import com.evrelin.lib_common.event.KnowContactEvent;
import com.evrelin.lib_common.global.AppGlobals;
import com.evrelin.lib_common.network.entity.base.ContactUserInfo;
import com.evrelin.lib_common.utils.PinyinUtils;
import com.evrelin.lib_common.utils.ScreenUtils;
import com.evrelin.lib_common.utils.StatusBar;
import com.evrelin.lib_common.widget.azlist.AZWaveSideBarView;
import com.evrelin.lib_common.widget.azlist.ContactAZTitleDecoration;
import com.evrelin.lib_common.widget.azlist.LettersComparator;
import com.evrelin.module_msg.BR;
import com.evrelin.module_msg.R;
import com.evrelin.module_msg.databinding.ActivityKnowContactBinding;
import com.evrelin.module_msg.renshi.adapter.KnowContactAdapter;
import com.evrelin.module_msg.renshi.event.FriendManageEvent;
import com.evrelin.module_msg.renshi.event.UserManageEvent;
import com.evrelin.module_msg.renshi.viewmodel.ContactsViewModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.utils.ToastUtils;

@Deprecated
public class KnowContactActivity extends BaseActivity<ActivityKnowContactBinding, ContactsViewModel> {

    private KnowContactAdapter contactAdapter;
    /**
     * contactsList holds the raw friends from the last result and contactItemList the rows built
     * from them by tidyData. Both are created by getAddressBook, which must run before the first
     * result arrives because the observer clears them without a null check.
     */
    private List<ContactUserInfo> contactsList;
    private List<AZItemEntity<ContactUserInfo>> contactItemList;
    private CustomPopWindow popWindow;
    private Context mContext;
    /**
     * Avatars from getNewFriendAvatar; getNewFriendList creates or empties this list and the
     * observer refills it.
     */
    private List<String> friendPictrues;
    private static final String TAG = "KnowContactActivity";

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_know_contact;
    }

    @Override
    public int initVariableId() {
        return BR.knowContactVM;
    }

    /**
     * Kept so removeRxbus can pass each subscription back to RxSubscriptions in onDestroy.
     */
    private Disposable mSubscription;
    private Disposable mSubscriptionMarks;
    private Disposable mSubUserManage;
    private Disposable mSubFriendManage;

    private void registerRxbus() {
        // Types 1 and 2 both reload the avatars and the address book; any other type is ignored.
        RxSubscriptions.add(mSubscription = RxBus.getDefault()
                .toObservable(KnowContactEvent.class)
                .subscribe(new Consumer<KnowContactEvent>() {
                    @Override
                    public void accept(KnowContactEvent event) throws Exception {
                        if (event.getType() == 1) {
                            getNewFriendList();
                            getAddressBook();
                        }
                        if (event.getType() == 2) {
                            getNewFriendList();
                            getAddressBook();
                        }
                    }
                }));
        // Every marks event reloads only the address book, since tidyData sorts a friend by the
        // mark when one is set.
        RxSubscriptions.add(mSubscriptionMarks = RxBus.getDefault()
                .toObservable(CommitUserMarksEvent.class)
                .subscribe(new Consumer<CommitUserMarksEvent>() {
                    @Override
                    public void accept(CommitUserMarksEvent event) throws Exception {
                        getAddressBook();
                    }
                }));
        // Only type 3 reloads, and only the address book.
        RxSubscriptions.add(mSubUserManage = RxBus.getDefault()
                .toObservable(UserManageEvent.class)
                .subscribe(new Consumer<UserManageEvent>() {
                    @Override
                    public void accept(UserManageEvent event) throws Exception {
                        if (event.getType() == 3) {
                            getAddressBook();
                        }
                    }
                }));
        // Only type 1 reloads, both the avatars and the address book.
        RxSubscriptions.add(mSubFriendManage = RxBus.getDefault()
                .toObservable(FriendManageEvent.class)
                .subscribe(new Consumer<FriendManageEvent>() {
                    @Override
                    public void accept(FriendManageEvent event) throws Exception {
                        if (event.getType() == 1) {
                            getNewFriendList();
                            getAddressBook();
                        }
                    }
                }));
    }

    /**
     * Runs from onDestroy and removes the four subscriptions that registerRxbus stored in the
     * fields.
     */
    private void removeRxbus() {
        RxSubscriptions.remove(mSubscription);
        RxSubscriptions.remove(mSubscriptionMarks);
        RxSubscriptions.remove(mSubUserManage);
        RxSubscriptions.remove(mSubFriendManage);
    }

    @Override
    public void initData() {
        // mContext must be set first because initTopBar, initContactView and initPopupWindow all
        // read it. initContactView must precede initDataEvent, whose observers write into
        // contactAdapter. The bus is joined last, after the first requests are sent.
        mContext = this;

        initTopBar();
        initContactView();
        initPopupWindow();
        initDataEvent();
        getNewFriendList();
        getAddressBook();
        registerRxbus();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        removeRxbus();
    }

    private void getNewFriendList() {
        // The existing list is reused, so the same object reaches updateStackAvatars on each
        // reload.
        if (friendPictrues == null) {
            friendPictrues = new ArrayList<>();
        } else {
            friendPictrues.clear();
        }
        //获取新朋友申请列表头像
        viewModel.getNewFriendAvatar();
    }

    private void getAddressBook() {
        // Emptying both lists before the request means a reload never shows rows left over from
        // the previous result.
        if (contactsList == null) {
            contactsList = new ArrayList<>();
        } else {
            contactsList.clear();
        }
        // contactItemList is kept as one instance because it is the list handed to
        // contactAdapter.setDataList.
        if (contactItemList == null) {
            contactItemList = new ArrayList<>();
        } else {
            contactItemList.clear();
        }
        //获取通讯录列表和数量
        viewModel.getAddressBook(1, 999);
    }

    private void initDataEvent() {
        viewModel.addressBooks.observe(this, new Observer<List<ContactUserInfo>>() {
            @Override
            public void onChanged(List<ContactUserInfo> listBeans) {
                // On an empty or null result a toast is shown and the adapter is refreshed with
                // only the header rows.
                if (listBeans == null || listBeans.isEmpty()) {
                    ToastUtils.showShortSafe("您还没有好友哦~");
                    listBeans = new ArrayList<>();
                }
                // Clearing again leaves exactly one result in each list, even when several reloads
                // overlap and their answers arrive one after another.
                contactsList.clear();
                contactsList.addAll(listBeans);
                contactItemList.clear();
                contactItemList.addAll(tidyData(listBeans));
                contactAdapter.setDataList(contactItemList);
                contactAdapter.refresh();
            }
        });
        viewModel.friendPictrues.observe(this, new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> list) {
                friendPictrues.clear();
                friendPictrues.addAll(list);
                contactAdapter.updateStackAvatars(friendPictrues);
            }
        });
    }

    private void initPopupWindow() {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_more_popwindow, null, false);
        // Each menu item dismisses the popup before opening its screen, so the popup is not left
        // open behind the new page.
        contentView.findViewById(R.id.add_friend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dissmiss();
                ARouter.getInstance().build("/message/renshi/ui/find_friend").navigation();
            }
        });
        contentView.findViewById(R.id.go_chat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dissmiss();
                ARouter.getInstance().build("/message/renshi/ui/select_friend").withInt("type", 1).navigation();
            }
        });
        contentView.findViewById(R.id.go_scan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dissmiss();
                ARouter.getInstance().build("/message/renshi/ui/scan_code").navigation();
            }
        });

        // popWindow is built after the listeners, which only read it when clicked and by then find
        // it assigned. A touch outside closes it, and the background is not dimmed.
        popWindow = new CustomPopWindow.PopupWindowBuilder(mContext).setView(contentView)
                .enableBackgroundDark(false)
                .enableOutsideTouchableDissmiss(true)
                .create();
    }

    private void initContactView() {
        LinearLayoutManager verticalManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        binding.contactRecyclerview.setLayoutManager(verticalManager);
        binding.contactRecyclerview.addItemDecoration(new ContactAZTitleDecoration(new ContactAZTitleDecoration.TitleAttributes(mContext)));
        // The listener maps the header rows to the search, friend verification and team screens,
        // and a friend row opens that user's home page by id.
        contactAdapter = new KnowContactAdapter(this);
        binding.contactRecyclerview.setAdapter(contactAdapter);
        contactAdapter.setListener(new KnowContactAdapter.OnItemClickedListener() {
            @Override
            public void onSearch() {
                ARouter.getInstance().build("/message/renshi/ui/search_friend").navigation();
            }

            @Override
            public void onNewFriends() {
                ARouter.getInstance().build("/message/renshi/ui/friend_verify").navigation();
            }

            @Override
            public void onTeams() {
                ARouter.getInstance().build("/message/mime_team_manager").navigation();
            }

            @Override
            public void onContactItem(int userId) {
                ARouter.getInstance().build("/mine/mine_home_index")
                        .withInt("userId", userId)
                        .navigation();
            }

            @Override
            public void onDelete(int userId) {

            }
        });
        binding.barList.setOnLetterChangeListener(new AZWaveSideBarView.OnLetterChangeListener() {
            @Override
            public void onLetterChange(String letter) {
                // -1 means no row carries that letter, and the touch is ignored.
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

    private void initTopBar() {
        StatusBar.fitSystemBar(this);
        binding.topBar.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent));
        binding.topBar.setStatusHeight(ScreenUtils.getStatusBarHeight(AppGlobals.getContext()));
        binding.topBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.topBar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup opens below the right icon, shifted 20 pixels right; a tap while it is
                // already open does nothing.
                if (popWindow != null) {
                    if (!popWindow.getPopupWindow().isShowing()) {
                        popWindow.showAsDropDown(binding.topBar.getIvRight(), 20, 0);
                    }
                }
            }
        });
    }

    /**
     * 对数据进行整理
     */
    private List<AZItemEntity<ContactUserInfo>> tidyData(List<ContactUserInfo> mDataArray) {
        // The first four rows are headers of types 1 to 4 with an empty sort letter, and type 4
        // also carries the friend count. With three friends the result has seven rows: four
        // headers and three friend rows.
        List<AZItemEntity<ContactUserInfo>> list = new ArrayList<>();
        AZItemEntity<ContactUserInfo> entity0 = new AZItemEntity<>();
        entity0.setSortLetters("");
        entity0.setType(1);
        list.add(entity0);
        AZItemEntity<ContactUserInfo> entity1 = new AZItemEntity<>();
        entity1.setSortLetters("");
        entity1.setType(2);
        list.add(entity1);
        AZItemEntity<ContactUserInfo> entity2 = new AZItemEntity<>();
        entity2.setSortLetters("");
        entity2.setType(3);
        list.add(entity2);
        AZItemEntity<ContactUserInfo> entity33 = new AZItemEntity<>();
        entity33.setSortLetters("");
        entity33.setType(4);
        entity33.setNumbers(mDataArray.size());
        list.add(entity33);

        for (ContactUserInfo friendInfo : mDataArray) {
            AZItemEntity<ContactUserInfo> item = new AZItemEntity<>();
            item.setValue(friendInfo);
            //汉字转换成拼音
            String marks = friendInfo.getNicknameMarks();
            String nickname = friendInfo.getNickname();
            String pinyin;
            // A non-empty mark wins over the nickname. A friend with nickname "Li" and mark "Wang"
            // is grouped by the pinyin of "Wang".
            if (!TextUtils.isEmpty(marks)) {
                pinyin = PinyinUtils.getPingYin(marks);
            } else {
                pinyin = PinyinUtils.getPingYin(nickname);
            }
            // Only the first character of the pinyin is kept, for example "zhang" gives "Z". An
            // empty pinyin string is grouped under "#".
            String sortString = TextUtils.isEmpty(pinyin) ? "#" : pinyin.substring(0, 1).toUpperCase();
            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                item.setSortLetters(sortString.toUpperCase());
            } else {
                // Any other first character, such as a digit or a symbol, goes to "#". Friend rows
                // therefore carry one of at most 27 sort letters, A to Z or "#".
                item.setSortLetters("#");
            }
            list.add(item);
        }
        // The sort runs after the headers are added, so LettersComparator orders headers and
        // friends together and decides where the headers end up.
        Collections.sort(list, new LettersComparator());
        return list;
    }

}
