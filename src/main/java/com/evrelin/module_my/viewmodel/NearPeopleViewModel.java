/*
 * Drives a nearby-people screen by keeping a query type, a longitude/latitude pair and the
 * resulting location list as LiveData. getNearPeopleLocations reads the current values of those
 * fields to fetch the list. The two selection commands switch type between 1 and 2 and refetch at
 * once, so coordinates should be set before either runs; until then both default to 0.0.
 * updateSharePosition writes the share-position setting to the server and, on success, to local
 * settings before closing the screen.
 */
package com.evrelin.module_my.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.evrelin.lib_common.bean.user.NearUserLocation;
import com.evrelin.lib_common.network.entity.user.NearListRes;
import com.evrelin.lib_common.network.utils.ApiUtils;
import com.evrelin.lib_common.network.utils.BaseObserver;
import com.evrelin.lib_common.network.utils.RxHelper;
import com.evrelin.lib_common.utils.UserSettingsSpHelper;
import com.evrelin.module_my.event.NearPeopleEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;

public class NearPeopleViewModel extends BaseViewModel {
    private Context mContext;
    public MutableLiveData<Boolean> showLogo;
    public MutableLiveData<Boolean> isSelectedFriend;
    public MutableLiveData<Integer> type;
    public MutableLiveData<Double> longitude;
    public MutableLiveData<Double> latitude;
    public MutableLiveData<List<NearUserLocation>> locList;
    public MutableLiveData<Boolean> showEmpty;

    public NearPeopleViewModel(Application app) {
        super(app);
        mContext = app;
        showLogo = new MutableLiveData<>(true);
        isSelectedFriend = new MutableLiveData<>(true);
        // type and isSelectedFriend change together: true pairs with 1 and false with 2, as set by
        // the two selection commands.
        type = new MutableLiveData<>(1);
        longitude = new MutableLiveData<>(0.0d);
        latitude = new MutableLiveData<>(0.0d);
        locList = new MutableLiveData<>();
        showEmpty = new MutableLiveData<>(false);
    }

    public BindingCommand onBackClicked = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public BindingCommand onMorePeopleClicked = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Posts a NearPeopleEvent with 1 on RxBus instead of acting here, leaving the response
            // to whichever subscriber handles that event.
            NearPeopleEvent nearPeopleEvent = new NearPeopleEvent(1);
            RxBus.getDefault().post(nearPeopleEvent);
        }
    });

    public BindingCommand onSelectedFriend = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            isSelectedFriend.setValue(true);
            type.setValue(1);
            getNearPeopleLocations();
        }
    });

    public BindingCommand onSelectedIntersection = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            isSelectedFriend.setValue(false);
            type.setValue(2);
            getNearPeopleLocations();
        }
    });

    public void getNearPeopleLocations() {
        // Coordinates are sent as strings via String.valueOf, so 0.0 becomes "0.0".
        // type.getValue() is unboxed for the call, so type must not be null.
        ApiUtils.getInstance().getUserService().getNearList(type.getValue(),
                String.valueOf(longitude.getValue()),
                String.valueOf(latitude.getValue())).compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<NearListRes>() {
                    @Override
                    public void onSuccess(NearListRes nearListRes) {
                        // A null response, a null list, an empty list and a failure all publish an
                        // empty list with showEmpty true, so this method never publishes null to
                        // locList.
                        if (nearListRes == null || nearListRes.getList() == null || nearListRes.getList().isEmpty()) {
                            showEmpty.setValue(true);
                            locList.setValue(new ArrayList<>());
                        } else {
                            showEmpty.setValue(false);
                            locList.setValue(nearListRes.getList());
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable, String errorMsg) {
                        showEmpty.setValue(true);
                        locList.setValue(new ArrayList<>());
                    }
                });
    }

    public void updateSharePosition(boolean isShare) {
        // The dialog opened here is dismissed in both the success and failure callbacks.
        showDialog();
        try {
            Map<String, Object> req = new HashMap<>();
            // The boolean is sent under sharePosition as 1 for true and 0 for false.
            if (isShare) {
                req.put("sharePosition", 1);
            } else {
                req.put("sharePosition", 0);
            }
            ApiUtils.getInstance().getUserService().setUserSettings(req).compose(RxHelper.observableIO2Main(mContext))
                    .subscribe(new BaseObserver<Void>() {
                        @Override
                        public void onSuccess(Void res) {
                            // The local setting is saved only after the server accepts it; then
                            // the dialog closes and the screen finishes. On failure the screen
                            // stays open and nothing is saved.
                            UserSettingsSpHelper.setSharePosition(isShare);
                            dismissDialog();
                            finish();
                        }

                        @Override
                        public void onFailure(Throwable throwable, String errorMsg) {
                            dismissDialog();
                        }
                    });
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
