/*
 * Backs the intersection circle tab: asks the server whether the user has an intersection circle,
 * loads the paged moment list, and sends likes. The intersection check writes its answer to
 * LiveData and to AppGlobals.isHasIntersection, then posts a PublishMomentSuccessEvent on RxBus.
 * The empty-state command instead posts OpenIntersectionCircleEvent for whatever subscribes to it.
 * Network calls run on IO and return on the main thread through RxHelper.
 */
package com.evrelin.module_circle.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.evrelin.lib_common.event.OpenIntersectionCircleEvent;
import com.evrelin.lib_common.event.PublishMomentSuccessEvent;
import com.evrelin.lib_common.global.AppGlobals;
import com.evrelin.lib_common.network.entity.base.PageInfo;
import com.evrelin.lib_common.network.entity.moment.HasIntersectionBean;
import com.evrelin.lib_common.network.entity.moment.MomentListBean;
import com.evrelin.lib_common.network.utils.ApiUtils;
import com.evrelin.lib_common.network.utils.BaseObserver;
import com.evrelin.lib_common.network.utils.RxHelper;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;

/**
 * 相交圈子Viewmodel
 */
public class IntersectionCircleViewModel extends BaseViewModel {
    public static final String TAG="IntersectionCircleViewModel";
    private Context mContext;
    //是否有相交圈子
    public MutableLiveData<Boolean> isHasIntersection;
    public MutableLiveData<Boolean> showEmpty;
    public MutableLiveData<PageInfo<MomentListBean>> momentListMutableLiveData;

    public IntersectionCircleViewModel(@NonNull Application application) {
        super(application);
        mContext = application;
        // isHasIntersection starts true, so the view shows intersection content until
        // requestHasIntersectionCircle reports otherwise. showEmpty starts false, unlike in the
        // friends circle model.
        isHasIntersection = new MutableLiveData<>(true);
        showEmpty = new MutableLiveData<>(false);
        momentListMutableLiveData = new MutableLiveData<>();

    }

    //无相交圈子时的点击事件
    public BindingCommand onNopeIntersectionClick = new BindingCommand(() -> {
        // The command only posts the event; nothing in this model reacts to it.
        OpenIntersectionCircleEvent openIntersectionCircleEvent = new OpenIntersectionCircleEvent();
        RxBus.getDefault().post(openIntersectionCircleEvent);
    });

    /**
     * 请求是否有相交
     */
    @SuppressLint("CheckResult")
    public void requestHasIntersectionCircle() {
        ApiUtils.getInstance()
                .getMomentService()
                .getIsHasIntersection()
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<HasIntersectionBean>() {
                    @Override
                    public void onSuccess(HasIntersectionBean data) {
                        // A null body leaves the LiveData and the global unchanged and posts no
                        // event.
                        if(data!=null) {
                            // Only a type of exactly 1 counts as having an intersection; for
                            // example, 0 or 2 both set isHasIntersection to false.
                            int isHas = data.getType();
                            isHasIntersection.setValue(isHas == 1 ? true : false);
                            // The raw type integer, not the boolean, is stored globally. It is set
                            // before the event is posted, so subscribers already read the new
                            // value.
                            AppGlobals.isHasIntersection=isHas;
                            //发送发布成功事件
                            RxBus.getDefault().post(new PublishMomentSuccessEvent());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {

                    }
                });
    }




    /**
     * 相交圈子动态列表请求
     */
    @SuppressLint("CheckResult")
    public void requestIntersectionCircleListData(int currentPage,int type) {
        // currentPage and type are sent unchanged. A null page sets showEmpty to true, and a
        // non-null one replaces the list value even when its list is empty.
        ApiUtils.getInstance()
                .getMomentService()
                .getMomentListData(currentPage,type)
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<PageInfo<MomentListBean>>() {
                    @Override
                    public void onSuccess(PageInfo<MomentListBean> data) {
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
        // The like outcome is ignored, so this call does not refresh the list shown.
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
}
