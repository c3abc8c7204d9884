/*
 * Drives the home screen. Each load method fetches one part of the page and publishes it through a
 * LiveData field: banners, tab bar, operating-space banners, chat room info, sign-up report and
 * the examine-signup count; most of these take a city code. The list results are usually paired
 * with a Boolean show flag that goes false on empty or failed responses. Splash and home-dialog ad
 * settings are not exposed as LiveData but written to SPUtils as JSON. sendLoc uploads the last
 * cached location only when a login token exists. Binding commands open other screens, passing
 * values read from currentCity, examineSignupCount or the chat room data.
 */
package com.evrelin.model_meetup.viewmodel;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.location.BDLocation;
import com.evrelin.lib_common.bean.Banner;
import com.evrelin.lib_common.bean.BannerList;
import com.evrelin.lib_common.bean.meetup.CityBean;
import com.evrelin.lib_common.bean.meetup.TabBean;
import com.evrelin.lib_common.bean.mine.ScreenAdBean;
import com.evrelin.lib_common.global.AppGlobals;
import com.evrelin.lib_common.network.entity.meetup.SignUpReportBean;
import com.evrelin.lib_common.network.entity.msg.ChatRoomBean;
import com.evrelin.lib_common.network.utils.ApiUtils;
import com.evrelin.lib_common.network.utils.BaseObserver;
import com.evrelin.lib_common.network.utils.RxHelper;
import com.evrelin.lib_common.utils.DeviceInfoUtil;
import com.evrelin.lib_common.utils.FastJsonUtils;
import com.evrelin.lib_common.utils.RsLocationUtil;
import com.evrelin.lib_router.core.Router;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * 首页ViewModel
 */
public class HomeViewModel extends BaseViewModel {

    /**
     * Updated only when a non-empty list arrives; on an empty or failed response only showBanner
     * goes false, so the old list stays.
     */
    public MutableLiveData<List<Banner>> bannerList = new MutableLiveData<>();
    public MutableLiveData<List<TabBean>> tabList = new MutableLiveData<>();
    public MutableLiveData<Boolean> showRefresh = new MutableLiveData<>(false);
    /**
     * Never set in this class; its current value is passed to the city selection route.
     */
    public MutableLiveData<CityBean> currentCity = new MutableLiveData<>();
    public MutableLiveData<Boolean> isSelectedCity = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> showBanner = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> showOperateBanner = new MutableLiveData<>(false);
    public MutableLiveData<List<Banner>> bannerOperateList = new MutableLiveData<>();
    public MutableLiveData<Boolean> showSignUpReport = new MutableLiveData<>(false);
    public MutableLiveData<List<String>> signUpReportList = new MutableLiveData<>();
    /**
     * Kept as a String because it is copied straight from the response map and passed as a route
     * extra; it starts at "0".
     */
    public MutableLiveData<String> examineSignupCount = new MutableLiveData<>("0");
    public MutableLiveData<Boolean> showExamineSignupCount = new MutableLiveData<>(false);
    /**
     * true selects the city-team section and false the activities section; the two title commands
     * below toggle it.
     */
    public MutableLiveData<Boolean> showCityTeamMutableLiveData = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> showRoomCity = new MutableLiveData<>(false);
    public MutableLiveData<ChatRoomBean> chatRoomBeanMutableLiveData = new MutableLiveData<>();


    public BindingCommand onCityTeamTitleClick = new BindingCommand<>(() -> {
        showCityTeamMutableLiveData.setValue(true);
    });
    public BindingCommand onActivitiesTitleClick = new BindingCommand<>(() -> {
        showCityTeamMutableLiveData.setValue(false);
    });

    /**
     * Reads the count into the route extra first and resets it to "0" only after navigation has
     * been started. Home therefore shows zero until getMeetupSignupExamineCount runs again.
     */
    public BindingCommand onGo2MeetupManagerClick = new BindingCommand<>(() -> {
        ARouter
                .getInstance()
                .build("/meetup/meetup_manager_v3")
                .withString("examineSignupCount", examineSignupCount.getValue())
                .navigation();
        examineSignupCount.setValue("0");
    });

    public HomeViewModel(Application application) {
        super(application);
        mContext = application;
    }

    /**
     * Opens city selection with the current CityBean as the parcelable extra "current".
     */
    public BindingCommand onLocationClicked = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            ARouter
                    .getInstance()
                    .build("/meetup/city_selecte")
                    .withParcelable("current", currentCity.getValue())
                    .navigation();
        }
    });

    /**
     * Does nothing until getChatRoomData has stored a result that carries city team info.
     * Otherwise it opens the web container at that page URL, using the project Router rather than
     * ARouter.
     */
    public BindingCommand onRoomClicked = new BindingCommand<>(() -> {
        if (chatRoomBeanMutableLiveData.getValue() == null || chatRoomBeanMutableLiveData.getValue().getCityTeamInfo() == null)
            return;
        String pageUrl = chatRoomBeanMutableLiveData.getValue().getCityTeamInfo().getPageUrl();
        new Router("/mine/web_container")
                .build()
                .withString("url", pageUrl)
                .navigation();
    });

    /**
     * Application context from the constructor, used by every RxHelper transformer in this class.
     */
    private Context mContext;

    public void getBanners(String cityCode) {
        ApiUtils.getInstance().getMeetupService().getBannerList(cityCode)
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<BannerList>() {
                    @Override
                    public void onSuccess(BannerList result) {
                        // The visibility flag and the list are set together, and only for a
                        // non-empty list.
                        if (result != null && !result.getList().isEmpty()) {
                            showBanner.setValue(true);
                            bannerList.setValue(result.getList());
                        } else {
                            showBanner.setValue(false);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        showBanner.setValue(false);
                    }
                });
    }

    public void getTabBar(String cityCode) {
        ApiUtils.getInstance().getMeetupService().getIndexTabBar(cityCode)
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<List<TabBean>>() {
                    @Override
                    public void onSuccess(List<TabBean> result) {
                        // The tab list is published exactly as received, even if null or empty.
                        // Failures are ignored, so the previous tabs stay.
                        tabList.setValue(result);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {

                    }
                });
    }


    /**
     * Fetches ad settings and stores them as JSON in SPUtils under a key chosen by type: 10 writes
     * ad_screen_settings and 20 writes ad_home_dialog_settings. Any other type is fetched but not
     * stored, and a failure leaves stored values untouched.
     */
    public void getSplashScreenAd(String cityCode, int type) {
        ApiUtils.getInstance().getUserService().getSplashScreenAd(cityCode, type)
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<ScreenAdBean>() {
                    @Override
                    public void onSuccess(ScreenAdBean result) {
                        String json = FastJsonUtils.objectToJson(result);
                        if (type == 10) {
                            // A duration of 0 stores an empty string in place of the JSON; any
                            // other duration stores the full serialized response.
                            SPUtils.getInstance().put("ad_screen_settings", result.getDuration() == 0 ? "" : json);
                        } else if (type == 20) {
                            SPUtils.getInstance().put("ad_home_dialog_settings", result.getDuration() == 0 ? "" : json);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {

                    }
                });
    }

    public void getOperateData(String cityCode) {
        ApiUtils.getInstance().getUserService().queryOperateSpace(cityCode)
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<BannerList>() {
                    @Override
                    public void onSuccess(BannerList result) {
                        // Same show-flag and list pattern as getBanners, applied to the
                        // operating-space banners.
                        if (result != null && !result.getList().isEmpty()) {
                            showOperateBanner.setValue(true);
                            bannerOperateList.setValue(result.getList());
                        } else {
                            showOperateBanner.setValue(false);
                        }

                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        showOperateBanner.setValue(false);
                    }
                });
    }


    public void getSignUpReport() {
        ApiUtils.getInstance().getMeetupService()
                .getSignUpReportList()
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<SignUpReportBean>() {
                    @Override
                    public void onSuccess(SignUpReportBean result) {
                        // The flag is true only for a non-null result with a non-null, non-empty
                        // list.
                        showSignUpReport.setValue(result != null && result.getList() != null && !result.getList().isEmpty());
                        if (result != null && result.getList() != null && !result.getList().isEmpty()) {
                            // Only the first element, itself a list of strings, is published. For
                            // example, a response list [[a,b],[c]] sets signUpReportList to [a,b].
                            signUpReportList.setValue(result.getList().get(0));
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        showSignUpReport.setValue(false);
                    }
                });
    }

    public void getMeetupSignupExamineCount() {
        ApiUtils.getInstance().getMeetupService()
                .getMeetupSignupExamineCount()
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<HashMap<String, String>>() {

                    @Override
                    public void onSuccess(HashMap<String, String> result) {
                        // Copies the value for key examineSignupCount from the map, which yields
                        // null if the key is absent. Failures keep the current count.
                        examineSignupCount.setValue(result.get("examineSignupCount"));
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {

                    }
                });
    }

    /**
     * Returns without any request when no login token is stored or no location fix is cached.
     * Before upload, a missing adcode becomes "0" and a missing address becomes an empty string.
     */
    public void sendLoc() {
        if (TextUtils.isEmpty(AppGlobals.getToken()))
            return;
        BDLocation bdLocation = RsLocationUtil.getInstance().getLastBDLocation();
        if (bdLocation == null) {
            return;
        }
        String adcode = bdLocation.getAdCode();
        if (TextUtils.isEmpty(adcode)) {
            adcode = "0";
        }
        double latitude = bdLocation.getLatitude();
        double longitude = bdLocation.getLongitude();
        String userAddress = bdLocation.getAddrStr();
        if (TextUtils.isEmpty(userAddress)) {
            userAddress = "";
        }
        sendLocation(adcode, latitude, longitude, userAddress);
    }

    /**
     * Builds the device info body. adcode is parsed to an Integer, so "123" is sent as 123, and
     * the coordinates are sent as strings via String.valueOf. It also adds the device identifier
     * from DeviceInfoUtil and a fixed login value of 1. The outcome is only logged.
     */
    private void sendLocation(String adcode, double latitude, double longitude, String userAddress) {
        Map<String, Object> req = new HashMap<String, Object>();
        req.put("adcode", Integer.valueOf(adcode));
        req.put("deviceId", DeviceInfoUtil.getIMEI(mContext));
        req.put("latitude", String.valueOf(latitude));
        req.put("longitude", String.valueOf(longitude));
        req.put("login", 1);
        req.put("userAddress", userAddress);
        ApiUtils.getInstance().getUserService()
                .postDeviceInfo(req)
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<Void>() {

                    @Override
                    public void onSuccess(Void result) {
                        KLog.i("上传位置成功");
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        KLog.e("上传位置失败:" + errorMsg);
                    }
                });
    }

    public void getChatRoomData(String cityCode) {
        ApiUtils.getInstance().getGroupService().queryChatroomMsg(cityCode)
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<ChatRoomBean>() {
                    @Override
                    public void onSuccess(ChatRoomBean result) {
                        // Stores the result as received. Failure clears it to null, which turns
                        // onRoomClicked into a no-op.
                        chatRoomBeanMutableLiveData.setValue(result);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        chatRoomBeanMutableLiveData.setValue(null);
                    }
                });
    }


}
