/*
 * Shows the user's friends as an alphabetical contact list with a letter side bar. initData sets
 * up the top bar, the RecyclerView and an observer on the view model's contact list, then requests
 * the data. Each non-empty result is turned into AZItemEntity items, each tagged with an
 * upper-case initial or "#". The items are sorted with LettersComparator, added to contactItemList
 * and handed to the adapter. Tapping a row opens the mine home page for that friend's userId, and
 * touching a side-bar letter scrolls that letter's first row to the top.
 */
package com.evrelin.module_my.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evrelin.lib_common.bean.AZItemEntity;
import com.evrelin.lib_common.global.AppGlobals;
import com.evrelin.lib_common.network.entity.base.ContactUserInfo;
import com.evrelin.lib_common.utils.PinyinUtils;
import com.evrelin.lib_common.utils.ScreenUtils;
import com.evrelin.lib_common.utils.StatusBar;
import com.evrelin.lib_common.widget.azlist.AZTitleDecoration;
import com.evrelin.lib_common.widget.azlist.AZWaveSideBarView;
import com.evrelin.lib_common.widget.azlist.LettersComparator;
import com.evrelin.module_my.BR;
import com.evrelin.module_my.R;
import com.evrelin.module_my.adapter.FriendListAdapter;
import com.evrelin.module_my.databinding.ActivityFriendListBinding;
import com.evrelin.module_my.viewmodel.FriendListViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 模块: 我的-好友
 * 功能: 通讯录-好友列表
 */
@Deprecated
public class FriendListActivity extends BaseActivity<ActivityFriendListBinding, FriendListViewModel> {

    private static final String TAG = "FriendListActivity";
    /**上下文对象*/
    private Context mContext;
    /**通讯录列表适配器*/
    private FriendListAdapter friendListAdapter;
    /**通讯录列表数据*/
    private List<AZItemEntity<ContactUserInfo>> contactItemList;


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_friend_list;
    }

    @Override
    public int initVariableId() {
        return BR.friendListVM;
    }

    @Override
    public void initParam() {
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData() {
        // mContext must be set before initRecyclerView, which passes it to the LinearLayoutManager
        // and the title decoration attributes.
        mContext = this;
        initTopBar();
        initRecyclerView();
        // initEvent runs after initRecyclerView because its observer calls friendListAdapter, and
        // it registers before the request below so the result is observed.
        initEvent();

        // Asks for page 1 with a page size of 999; the result arrives later through
        // viewModel.contactList, not as a return value.
        viewModel.getFriendList(1, 999);
    }

    private void initEvent() {
        contactItemList = new ArrayList<>();
        viewModel.contactList.observe(this, new Observer<List<ContactUserInfo>>() {
            @Override
            public void onChanged(List<ContactUserInfo> listBeans) {
                // A null or empty result only shows a toast and leaves the list already shown
                // untouched.
                if (listBeans != null && listBeans.size() > 0) {
                    // Results are appended, not replaced, so every non-empty emission grows
                    // contactItemList; tidyData sorts only the batch it is given.
                    contactItemList.addAll(tidyData(listBeans));
                    //设置数据列表
                    friendListAdapter.setDataList(contactItemList);
                    //刷新列表
                    friendListAdapter.refresh();
                } else {
                    ToastUtils.showShortSafe("您还没有好友哦~");
                }
            }
        });
    }

    /**
     * 整理数据
     */
    private List<AZItemEntity<ContactUserInfo>> tidyData(List<ContactUserInfo> listBeans) {

        // Builds one entity per contact in input order; the sort happens only after the loop.
        List<AZItemEntity<ContactUserInfo>> sortList = new ArrayList<>();

        for (ContactUserInfo userInfo : listBeans) {
            AZItemEntity<ContactUserInfo> entity = new AZItemEntity<>();
            entity.setValue(userInfo);
            String nicknameMarks = userInfo.getNicknameMarks();
            String nickname = userInfo.getNickname();
            String pingYin;
            // A non-empty nicknameMarks takes precedence over nickname as the source of the pinyin
            // used for grouping.
            if (!TextUtils.isEmpty(nicknameMarks)) {
                pingYin = PinyinUtils.getPingYin(nicknameMarks);
            } else {
                pingYin = PinyinUtils.getPingYin(nickname);
            }
            //取首字母
            String letters = TextUtils.isEmpty(pingYin) ? "#" : pingYin.substring(0, 1).toUpperCase();
            //如果为[A-Z]，不用处理，如果不是，就给一个#
            if (letters.matches("[A-Z]")) {
                //正则表达式，判断首字母是否是英文字母
                entity.setSortLetters(letters.toUpperCase());
            } else {
                // Example: pinyin "zhang" gives "Z", which matches [A-Z] and is kept; pinyin
                // starting "8" gives "8", which fails the match and becomes "#". An empty pinyin
                // was already turned into "#" above.
                entity.setSortLetters("#");
            }
            sortList.add(entity);
        }

        //根据拼音，进行排序
        Collections.sort(sortList, new LettersComparator());
        // The returned list is sorted by sort letter, which the title decoration and
        // getSortLettersFirstPosition rely on to find each group's first row.
        return sortList;
    }

    private void initTopBar() {
        //使状态栏上的内容和字体能够适配
        StatusBar.fitSystemBar(this);

        //设置沉浸式状态栏的处理
        binding.topBar.setBackgroundColor(getResources().getColor(R.color.transparent));
        // The top bar is given the status bar height so that its content sits below the
        // transparent status bar.
        int statusBarHeight = ScreenUtils.getStatusBarHeight(AppGlobals.getContext());
        binding.topBar.setStatusHeight(statusBarHeight);

        //设置左侧点击事件
        binding.topBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();//关闭当前页面
            }
        });
    }

    private void initRecyclerView() {
        //RecyclerView设置布局
        LinearLayoutManager verticalManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        binding.contactRecyclerview.setLayoutManager(verticalManager);

        //RecyclerView设置
        AZTitleDecoration.TitleAttributes attrs = new AZTitleDecoration.TitleAttributes(mContext);
        attrs.setTextColor(getResources().getColor(R.color.black));
        attrs.setBackgroundColor(getResources().getColor(R.color.f8f8f8));
        AZTitleDecoration deco = new AZTitleDecoration(attrs);
        binding.contactRecyclerview.addItemDecoration(deco);

        friendListAdapter = new FriendListAdapter(this);
        friendListAdapter.setListener(new FriendListAdapter.OnItemClickListener() {
            @Override
            public void onItemClicked(int position, ContactUserInfo item) {
                // Passes the clicked friend's userId as an int extra to the mine home page route.
                ARouter.getInstance().build("/mine/mine_home_index")
                        .withInt("userId", item.getUserId())
                        .navigation();
            }

            // Long clicks are accepted but do nothing.
            @Override
            public void onItemLongClicked(int position, ContactUserInfo item) {
            }
        });
        binding.contactRecyclerview.setAdapter(friendListAdapter);

        //侧边栏设置监听
        binding.barList.setOnLetterChangeListener(new AZWaveSideBarView.OnLetterChangeListener() {
            @Override
            public void onLetterChange(String letter) {
                //该字母首次出现的位置
                int position = friendListAdapter.getSortLettersFirstPosition(letter);
                // A return of -1 means no row has that letter, so the list does not move. With a
                // LinearLayoutManager, an offset of 0 pins the row to the top edge, whereas
                // scrollToPosition only brings it into view.
                if (position != -1) {
                    //将该字母首次出现的条目滚动到顶部
                    if (binding.contactRecyclerview.getLayoutManager() instanceof LinearLayoutManager) {
                        ((LinearLayoutManager) binding.contactRecyclerview.getLayoutManager()).scrollToPositionWithOffset(position, 0);
                    } else {
                        //不是LinearLayoutManager类型的话
                        binding.contactRecyclerview.getLayoutManager().scrollToPosition(position);
                    }
                }
            }
        });
    }
}
