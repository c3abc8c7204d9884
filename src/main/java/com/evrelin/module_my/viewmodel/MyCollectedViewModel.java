/*
 * Loads the user's collected meetups in one unpaged request and maps the outcome onto the page
 * status. A null or empty list gives EMPTY, a non-empty list gives SUCCESS with the list
 * published, and a failure gives ERROR.
 */
package com.evrelin.module_my.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.evrelin.lib_common.bean.meetup.MeetupVo;
import com.evrelin.lib_common.network.utils.ApiUtils;
import com.evrelin.lib_common.network.utils.BaseObserver;
import com.evrelin.lib_common.network.utils.RxHelper;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class MyCollectedViewModel extends BaseViewModel {
    private Context mContext;
    /**
     * Created in the constructor and set only for a non-empty result. After an EMPTY or ERROR
     * outcome it keeps whatever list it held before.
     */
    public MutableLiveData<List<MeetupVo>> meetupList;
    public MyCollectedViewModel(Application application) {
        super(application);
        mContext = application;
        meetupList = new MutableLiveData<>();
    }

    /**
     * 获取我收藏的活动
     */
    public void getMyCollectedMeetup() {
        ApiUtils.getInstance().getMeetupService().queryCollectionList()
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<List<MeetupVo>>() {
                    @Override
                    public void onSuccess(List<MeetupVo> result) {
                        // For example, an empty list returns here with status EMPTY, while a list
                        // of 3 meetups sets SUCCESS and publishes all 3.
                        if (result == null || result.isEmpty()) {
                            setPageStatus(Status.EMPTY);
                            return;
                        }
                        setPageStatus(Status.SUCCESS);
                        meetupList.setValue(result);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // Closes any open dialog and marks the page ERROR. meetupList is not
                        // changed.
                        dismissDialog();
                        setPageStatus(Status.ERROR);
                    }
                });

    }

}
