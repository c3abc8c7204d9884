/*
 * Loads the paged moment feed, sends likes and adds comments through the moment service. Each
 * request runs on an IO thread and delivers its result on the main thread through RxHelper. Only
 * the list request changes LiveData the view observes; the like and comment calls leave state
 * unchanged whether they succeed or fail.
 */
package com.evrelin.module_circle.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.evrelin.lib_common.network.entity.base.PageInfo;
import com.evrelin.lib_common.network.entity.moment.MomentListBean;
import com.evrelin.lib_common.network.utils.ApiUtils;
import com.evrelin.lib_common.network.utils.BaseObserver;
import com.evrelin.lib_common.network.utils.RxHelper;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * 好友圈
 */
public class FriendsCircleViewModel extends BaseViewModel {
    public static final String TAG="FriendsCircleViewModel";
    private Context mContext;

    public MutableLiveData<Boolean> showEmpty;
    public MutableLiveData<PageInfo<MomentListBean>> momentListMutableLiveData;

    public FriendsCircleViewModel(@NonNull Application application) {
        super(application);
        mContext = application;
        // showEmpty starts true and this class never sets it to false, so the view must decide
        // from the list data whether to hide the empty state.
        showEmpty = new MutableLiveData<>(true);
        momentListMutableLiveData = new MutableLiveData<>();
    }

    /**
     * 圈子动态列表请求
     */
    @SuppressLint("CheckResult")
    public void requestIntersectionCircleListData(int currentPage, int type) {
        ApiUtils.getInstance()
                .getMomentService()
                .getMomentListData(currentPage,type)
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<PageInfo<MomentListBean>>() {
                    @Override
                    public void onSuccess(PageInfo<MomentListBean> data) {
                        // A non-null page is published as is, even when its list is empty; only a
                        // null body raises the empty state.
                        if(data!=null) {
                            momentListMutableLiveData.setValue(data);
                        }else {
                            showEmpty.setValue(true);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {

                    }
                });
    }


    /**
     * 动态点赞事件响应
     */
    @SuppressLint("CheckResult")
    public void requestCircleLiked(int type , Long momentId) {
        // type and momentId go to the like endpoint unchanged. The result is discarded, so any UI
        // change for a like must be made by the caller.
        ApiUtils.getInstance()
                .getMomentService()
                .getMomentLiked(type,momentId)
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<Void>() {
                    @Override
                    public void onSuccess(Void data) {

                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {

                    }
                });
    }

    /**
     * 添加评论请求
     */
    public void requestAddComment(long commentId, long momentId, String content) {
        // commentId, momentId and content are forwarded as given, and no result reaches the view.
        ApiUtils.getInstance()
                .getMomentService()
                .getMomentAdd(commentId,momentId,content)
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<Void>() {
                    @Override
                    public void onSuccess(Void data) {

                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {

                    }
                });

    }
}
