/*
 * Drives a list of collected meetups: getMyCollectedMeetup fetches one page and sets both the page
 * status and meetupList, requestMeetCollection removes one entry and signals removeSuccess, and
 * requestEmptyCollection clears the whole collection and sets showEmpty. The two removal calls
 * show a progress dialog first and dismiss it in both callbacks; the page fetch shows none.
 */
package com.evrelin.model_meetup.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.evrelin.lib_common.bean.meetup.CityBean;
import com.evrelin.lib_common.bean.meetup.MeetupVo;
import com.evrelin.lib_common.network.entity.base.PageInfo;
import com.evrelin.lib_common.network.utils.ApiUtils;
import com.evrelin.lib_common.network.utils.BaseObserver;
import com.evrelin.lib_common.network.utils.RxHelper;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class UndeterminedViewModel extends BaseViewModel {

    Context mContext;

    public MutableLiveData<Boolean> showEmpty = new MutableLiveData<>(true);
    public MutableLiveData<Boolean> removeSuccess =  new MutableLiveData<>(false);
    public MutableLiveData<PageInfo<MeetupVo>> meetupList = new MutableLiveData<>();

    public UndeterminedViewModel(@NonNull Application application) {
        super(application);
        mContext = application;
    }

    public void getMyCollectedMeetup(int pageNun, CityBean currentCity) {

        // The page size goes first as the fixed string "10", then the page number as text, so
        // pageNun 3 is sent as "3"; currentCity must be non-null for its coordinates to be read.
        ApiUtils.getInstance().getMeetupService().queryCollectionList("10", String.valueOf(pageNun), currentCity.getLongitude(), currentCity.getLatitude()).compose(RxHelper.observableIO2Main(mContext)).subscribe(new BaseObserver<PageInfo<MeetupVo>>() {
            @Override
            public void onSuccess(PageInfo<MeetupVo> meetupPageInfo) {
                // A successful call with a null body counts as empty: status EMPTY and meetupList
                // null, while any non-null page, even one with no items, is SUCCESS.
                if (meetupPageInfo != null){
                    setPageStatus(Status.SUCCESS);
                    meetupList.setValue(meetupPageInfo);
                } else {
                    setPageStatus(Status.EMPTY);
                    meetupList.setValue(null);
                }
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                dismissDialog();
                setPageStatus(Status.ERROR);
                meetupList.setValue(null);
            }
        });
    }

    public void requestMeetCollection(int meetupId) {
        showDialog();
        ApiUtils.getInstance().getMeetupService().queryCollectMeetup(meetupId,2).compose(RxHelper.observableIO2Main(mContext)).subscribe(new BaseObserver<Object>() {
            @Override
            public void onSuccess(Object o) {
                dismissDialog();
                // removeSuccess is never reset here, but LiveData notifies observers on every
                // setValue, so each successful removal fires again.
                removeSuccess.setValue(true);
                ToastUtils.showShortSafe("删除成功");
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                dismissDialog();
            }
        });
    }

    public void requestEmptyCollection() {
        showDialog();
        ApiUtils.getInstance().getMeetupService().emptyCollection().compose(RxHelper.observableIO2Main(mContext)).subscribe(new BaseObserver<Object>() {
            @Override
            public void onSuccess(Object response) {
                dismissDialog();
                // Only showEmpty is set; meetupList still holds its last page after the collection
                // is cleared.
                showEmpty.setValue(true);
                ToastUtils.showShortSafe("删除成功");
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                dismissDialog();
            }
        });
    }
}
