/*
 * Holds the circle screen's tab choice and unread badges as LiveData for data binding. The two
 * title commands keep showFriendsCircle and showIntersectionCircle mutually exclusive, and switch
 * only when the tapped tab is not already shown. The message command clears the comment-and-like
 * badge before routing to the notice page.
 */
package com.evrelin.module_circle.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * 圈子界面
 */
public class CircleViewModel extends BaseViewModel {
    public static final String TAG="CircleViewModel";
    private Context mContext;
    //显示关注圈子
    public MutableLiveData<Boolean> showFriendsCircle;
    //显示相交圈子
    public MutableLiveData<Boolean> showIntersectionCircle;
    //显示未读圈子信息
    public MutableLiveData<Boolean> showUnreadCircleNotice;
    //显示未读相交圈子信息
    public MutableLiveData<Boolean> showUnreadIntersectionNotice;
    //显示未读评论点赞
    public MutableLiveData<Boolean> showUnreadCommentLikeNotice;

    public CircleViewModel(@NonNull Application application) {
        super(application);
        mContext = application;
        // The friends tab starts visible and everything else hidden. The click commands unbox
        // getValue(), so these initial values must stay non-null.
        showFriendsCircle = new MutableLiveData<>(true);
        showIntersectionCircle=new MutableLiveData<>(false);
        showUnreadCircleNotice = new MutableLiveData<>(false);
        showUnreadIntersectionNotice = new MutableLiveData<>(false);
        showUnreadCommentLikeNotice = new MutableLiveData<>(false);
    }

    //关注好友圈的点击事件
    public BindingCommand onFriendsCircleTitleClicked = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //关注圈子未显示的时候
            if(!showFriendsCircle.getValue()) {
                showFriendsCircle.setValue(true);
                showIntersectionCircle.setValue(false);
            }
        }
    });

    //相交圈子的点击事件
    public BindingCommand onIntersectionCircleTitleClicked = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //相交圈子未显示的时候
            if(!showIntersectionCircle.getValue()){
                // Both flags are set together, so exactly one tab stays visible after the switch.
                showFriendsCircle.setValue(false);
                showIntersectionCircle.setValue(true);
            }
        }
    });

    //消息的点击事件
    public BindingCommand onMessageClicked = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The badge is reset on the tap itself, before the notice page loads anything and
            // whatever it loads.
            showUnreadCommentLikeNotice.setValue(false);
            //跳转到消息通知页面
            ARouter.getInstance().build("/circle/messageNotice")
                    .navigation();
        }
    });
}
