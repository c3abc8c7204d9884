/*
 * Loads featured meetups for one city and puts the outcome in featuredData for observers:
 * queryFeaturedMeetup sends one paged request, and either the response or null becomes the new
 * value. showEmpty only gets its starting value of true here.
 */
package com.evrelin.model_meetup.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.evrelin.lib_common.bean.meetup.CityBean;
import com.evrelin.lib_common.network.entity.meetup.FeaturedRes;
import com.evrelin.lib_common.network.utils.ApiUtils;
import com.evrelin.lib_common.network.utils.BaseObserver;
import com.evrelin.lib_common.network.utils.RxHelper;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class RecommendViewModel extends BaseViewModel {
    private Context mContext;
    public MutableLiveData<Boolean> showEmpty;
    public MutableLiveData<FeaturedRes> featuredData;

    public RecommendViewModel(@NonNull Application application) {
        super(application);
        mContext = application;
        showEmpty = new MutableLiveData<>(true);
        featuredData = new MutableLiveData<>();
    }

    public void queryFeaturedMeetup(CityBean current,int pageNum) {

        // The city code becomes a String by concatenation, the page size is fixed at 100, and
        // longitude and latitude are passed unchanged; current must be non-null because getCode is
        // read from it first.
        ApiUtils.getInstance().getMeetupService().queryFeaturedMeetup(current.getCode()+"",pageNum,100,current.getLongitude(),current.getLatitude()).compose(RxHelper.observableIO2Main(mContext)).subscribe(new BaseObserver<FeaturedRes>() {
            @Override
            public void onSuccess(FeaturedRes featuredRes) {
                featuredData.setValue(featuredRes);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                // Failure writes null instead of keeping the last result, so observers see null as
                // a failed load.
                featuredData.setValue(null);
            }
        });
    }
}
