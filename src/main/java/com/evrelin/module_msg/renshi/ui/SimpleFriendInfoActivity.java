/*
 * Shows another user's profile in one of two modes chosen by the injected type: 1 renders a search
 * result directly, and 2 renders a friend-request entry and then asks the view model for the
 * applicant's full details. initParam must run before initData because it fills type, userInfo and
 * friendInfo from the Intent. initData sets up the top bar, the friendInfo observer and the
 * message list before branching, so the adapter and observer exist before mode 2 starts its fetch.
 * The response comes back through the view model's LiveData into updateUi, which sets location,
 * message list, friend button and blacklist state.
 */
package com.evrelin.module_msg.renshi.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evrelin.lib_common.global.AppGlobals;
import com.evrelin.lib_common.network.entity.meetup.ApplyInfoRes;
import com.evrelin.lib_common.network.entity.msg.FriendRequestListRes;
import com.evrelin.lib_common.network.entity.msg.SearchUserRes;
import com.evrelin.lib_common.utils.ScreenUtils;
import com.evrelin.lib_common.utils.StatusBar;
import com.evrelin.module_msg.BR;
import com.evrelin.module_msg.R;
import com.evrelin.module_msg.databinding.ActivitySimpleFriendInfoBinding;
import com.evrelin.module_msg.renshi.adapter.MessagesAdapter;
import com.evrelin.module_msg.renshi.viewmodel.SimpleFriendInfoViewModel;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class SimpleFriendInfoActivity extends
        BaseActivity<ActivitySimpleFriendInfoBinding, SimpleFriendInfoViewModel> {
    private static final String TAG = "SimpleFriendInfoActivity";
    private MessagesAdapter msgAdapter;
    private Context mContext;
    public int type;

    /*
     * type
     * 1 使用 userInfo（搜索用户）
     * 2 使用 friendInfo（好友申请列表）
     * 其他值直接关闭页面
     * */
    public SearchUserRes userInfo;
    public FriendRequestListRes.ListBean friendInfo;

    /**
     * Nickname from friendInfo, passed to the message adapter in mode 2; it stays null in mode 1.
     */
    private String name;
    //状态，4:已被删除
    private int status;
    /**
     * Applicant id from friendInfo, used both as the view model's friendId and as the argument of
     * the apply-info request.
     */
    private int addFriendId;


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_simple_friend_info;
    }

    @Override
    public int initVariableId() {
        return BR.simpleVM;
    }

    @Override
    public void initParam() {
        // Must come before initData; without it type stays 0 and the default branch closes the
        // page.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData() {
        mContext = this;
        initTopBar();
        initEvent();
        // The adapter has to exist before the switch, because case 2 calls msgAdapter.setName.
        initMsgRecycler();
        switch (type) {
            case 1:
                viewModel.type.setValue(1);
                if (null != userInfo) {
                    viewModel.userInfo.setValue(userInfo);
                    // buttonMsg is true only when getIsMyFriend returns 1; for example, 0 or 2
                    // both give false.
                    int flag = userInfo.getIsMyFriend();
                    if (flag == 1) {
                        viewModel.buttonMsg.setValue(true);
                    } else {
                        viewModel.buttonMsg.setValue(false);
                    }
                    viewModel.imageUrl.setValue(userInfo.getPicture());
                    viewModel.nickName.setValue(userInfo.getNickname());
                    // The literal text "null" is treated like an empty address, so it hides the
                    // location row instead of being shown as "最近在:  null".
                    if (!TextUtils.isEmpty(userInfo.getAddressInfo()) && !"null".equals(userInfo.getAddressInfo())) {
                        viewModel.isShowLoc.setValue(true);
                        String lastLoc ="最近在:  "+userInfo.getAddressInfo();
                        viewModel.lastLoc.setValue(lastLoc);
                    } else {
                        viewModel.isShowLoc.setValue(false);
                    }
                }else{
                    // finish only schedules the close, so the rest of initData, including
                    // setActivity, still runs after this branch.
                    finish();
                    ToastUtils.showLongSafe("用户信息为空");
                }
                break;
            case 2:
                viewModel.type.setValue(2);
                if (null != friendInfo) {
                    name = friendInfo.getNickname();
                    status = friendInfo.getStatus();

                    // Status 4 disables the contact action; other statuses leave clickableContact
                    // at the view model's initial value.
                    if (status == 4) {
                        viewModel.clickableContact.setValue(false);
                    }

                    addFriendId = friendInfo.getAddFriendId();
                    viewModel.friendId.setValue(addFriendId);
                    viewModel.imageUrl.setValue(friendInfo.getPicture());
                    viewModel.nickName.setValue(friendInfo.getNickname());
                    msgAdapter.setName(name);
                    //需要其声明信息 以更新本页面
                    viewModel.getApplyUserInfo(addFriendId);
                }else{
                    finish();
                    ToastUtils.showLongSafe("用户信息为空");
                }
                break;
            default:
                //直接关闭一切
                finish();
                break;
        }

        // Reached on every path, including the ones that called finish, so the view model always
        // gets the activity reference.
        viewModel.setActivity(this);
    }

    private void initMsgRecycler() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL,false);
        binding.msgRecyclerview.setLayoutManager(layoutManager);
        msgAdapter = new MessagesAdapter(this);
        binding.msgRecyclerview.setAdapter(msgAdapter);
    }


    private void initEvent() {
        // Registered before any fetch so that the getApplyUserInfo response in mode 2 reaches
        // updateUi; observation follows this activity's lifecycle.
        viewModel.friendInfo.observe(this, new Observer<ApplyInfoRes>() {
            @Override
            public void onChanged(ApplyInfoRes applyInfoRes) {
                updateUi(applyInfoRes);
            }
        });
    }

    /**
     * Expects a non-null response whose saySomethings list is non-null, and overwrites the
     * location, message visibility, friend button and blacklist state that initData set.
     */
    private void updateUi(ApplyInfoRes applyInfoRes) {
        //gps
        if (!TextUtils.isEmpty(applyInfoRes.getAddressInfo()) && !"null".equals(applyInfoRes.getAddressInfo())) {
            viewModel.isShowLoc.setValue(true);
            String lastLoc = "最近在:  "+applyInfoRes.getAddressInfo();
            viewModel.lastLoc.setValue(lastLoc);
        } else {
            viewModel.isShowLoc.setValue(false);
        }

        // saySomething
        List<String> list = applyInfoRes.getSaySomethings();
        // An empty list hides the message section, but it is still passed to refreshMsg.
        if(list.size()>0){
            viewModel.showMsgList.setValue(true);
        }else {
            viewModel.showMsgList.setValue(false);
        }
        msgAdapter.refreshMsg(list);

        //是否为好友，整数为1即为好友
        int flag = applyInfoRes.getIsMyFriend();
        if (flag == 1) {
            viewModel.buttonMsg.setValue(true);
        } else {
            viewModel.buttonMsg.setValue(false);
        }
        //黑名单状态
        int status = applyInfoRes.getBlackStatus();
        // The local status shadows the field, so the field keeps the friendInfo status read in
        // initData.
        viewModel.blackStatus.setValue(status);
    }

    /***
     * set top bar
     */
    private void initTopBar() {
        StatusBar.fitSystemBar(this);
        binding.topBar.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent));
        binding.topBar.setStatusHeight(ScreenUtils.getStatusBarHeight(AppGlobals.getContext()));
        binding.topBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
