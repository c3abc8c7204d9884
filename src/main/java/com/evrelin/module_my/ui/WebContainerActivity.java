/*
 * Hosts a bridge-enabled WebView page and exposes native features to the page's JavaScript through
 * named handlers: gallery picking and upload, map address selection, location lookup, photo
 * preview, share sheets and a secondary agreement WebView. initData sets up the loading overlay,
 * the clients and the handlers. Handlers that need a screen result store the bridge
 * CallBackFunction, or an id such as roomId or businessId, in fields. onActivityResult later reads
 * those fields by request code and answers the page or calls the view model. Gallery uploads run
 * images first, then videos, and collect the results into shared lists. deployMeetup returns those
 * lists to the page as one JSON array.
 */
package com.evrelin.module_my.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.location.BDLocation;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.bumptech.glide.Glide;
import com.evrelin.lib_common.bean.meetup.CityBean;
import com.evrelin.lib_common.dialog.CommonDialog;
import com.evrelin.lib_common.dialog.RxDialogLoginTips;
import com.evrelin.lib_common.dialog.fragment.ShareDialogFragment;
import com.evrelin.lib_common.event.BindAliLoginEvent;
import com.evrelin.lib_common.event.JoinTeamSuccess;
import com.evrelin.lib_common.event.MineHomeUpdateEvent;
import com.evrelin.lib_common.global.AppGlobals;
import com.evrelin.lib_common.global.KnowConfig;
import com.evrelin.lib_common.global.RsUmengHelper;
import com.evrelin.lib_common.network.entity.meetup.MeetupActiveBean;
import com.evrelin.lib_common.network.entity.meetup.RsAddrSelectBean;
import com.evrelin.lib_common.network.entity.meetup.UserShareConfig;
import com.evrelin.lib_common.network.entity.moment.PublishMomentVO;
import com.evrelin.lib_common.network.utils.ApiUtils;
import com.evrelin.lib_common.network.utils.BaseObserver;
import com.evrelin.lib_common.network.utils.RxHelper;
import com.evrelin.lib_common.permission.Permission;
import com.evrelin.lib_common.permission.UsesPermission;
import com.evrelin.lib_common.pic_selector.GlideEngine;
import com.evrelin.lib_common.utils.DeviceInfoUtil;
import com.evrelin.lib_common.utils.FastJsonUtils;
import com.evrelin.lib_common.utils.RsLocationUtil;
import com.evrelin.lib_common.utils.ScreenUtils;
import com.evrelin.lib_router.core.Router;
import com.evrelin.module_my.BR;
import com.evrelin.module_my.R;
import com.evrelin.module_my.databinding.ActivityWebContainerBinding;
import com.evrelin.module_my.utils.WebViewUtils;
import com.evrelin.module_my.viewmodel.WebContainerViewModel;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.OnKeyboardListener;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.netease.nim.uikit.common.CommonUtil;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The binding and viewModel fields used throughout come from BaseActivity, built from the layout
 * id returned by initContentView and the variable id returned by initVariableId.
 */
public class WebContainerActivity extends BaseActivity<ActivityWebContainerBinding, WebContainerViewModel> {

    private static final String TAG = "WebContainerActivity";

    /**
     * Read once in initData, which logs it and passes it to loadUrl; whatever this field holds at
     * that moment is the page that gets loaded.
     */
    public String url;

    /**
     * 页面是否回退
     */
    private boolean isUseGoBack = true;

    /**
     * 触发项目:触发分享
     */
    public static final int SHARE_TYPE_ACTIVITIES_CODE = 1;
    /**
     * The three share type values select which ShareDialogFragment constructor showShareDialog
     * uses, and which route the share-photo option and the card-sending paths take.
     */
    public static final int SHARE_TYPE_MEET_DETAIL_SHARE = 2;
    /**
     * These two strings become businessType, which onActivityResult passes to requestSendCardToIm
     * after a friend or team has been chosen.
     */
    private static final String SEND_ACTIVITIES_USER = "sendActivitiesUser";//活动分享
    private static final String SEND_MEETUP = "sendMeetup";//活动详情
    public static final int SHARE_TYPE_SIGN_UP_MEET = 3; //报名详情
    /**
     * Created on the first city-team share and reused afterwards; showShareCityTeamDialog replaces
     * its listener on every call so that the captured share values stay current.
     */
    private ShareDialogFragment shareCityTeamDialogFragment;

    /**
     * Written by both share dialogs and read in onActivityResult for request codes 1 and 2; while
     * it is empty, a forwarding result is ignored.
     */
    private String businessId;
    private Context mContext;
    /**
     * Replaced by a new dialog every time go2CommonAgreementWebView is called.
     */
    private RxDialogLoginTips commonAgreementWebView;
    /**
     * Rebuilt on every go2ChoosePhoto call with the same up-in and down-out animations.
     */
    private PictureWindowAnimationStyle pictureWindowAnimationStyle;
    /**
     * 打开相册结果回调
     */
    private CallBackFunction openGalleryCallBackFunction;
    /**
     * 选择地址结果回调
     */
    private CallBackFunction chooseMapAddressCallBackFunction;

    private Animation animation;
    /**
     * Set just before the friend or team forwarding screen opens; onActivityResult hands it to
     * requestSendCardToIm together with businessId.
     */
    private String businessType;
    /**
     * Kept from the openGallerySendChatRoom payload until the SELECT_PHOTO_TO_CHATROOM result
     * arrives, because the picker result carries no room id.
     */
    private String roomId;
    /**
     * Both subscriptions are also added to RxSubscriptions so that removeRxBus can take them off
     * again in onDestroy.
     */
    private Disposable mJoinTeamSuccessSubscription;
    private Disposable mBindAliLoginSubscription;
    private ShareDialogFragment shareDialogFragment;
    /**
     * onActivityResult tells results apart by these codes and by the forwarding codes 1 and 2, so
     * the values here must stay distinct from 1 and 2.
     */
    private static final int CODE_REQUEST_ADDR = 7;
    public static final int SELECT_PHOTO_VIDEO = 1002;
    public static final int SELECT_PHOTO_TO_CHATROOM = 1003;
    /**
     * Switched by the page through isUseCustomInputMeetDialog; while it is true, the keyboard
     * listener shows the insert-button bar only while the soft keyboard is up.
     */
    private boolean isUseCustomInputMeetDialog = false;

    @Override
    public void initParam() {
        // Injects route extras into this activity's fields before initData runs.
        ARouter.getInstance().inject(this);
    }

    @Override
    protected boolean isUserTouchOtherHideKeyboardEnabled() {
        // Returning false keeps the soft keyboard open when the user touches outside an input; the
        // keyboard listener in initImmersionBar ties the insert-button bar to that keyboard state.
        return false;
    }

    public void registerRxBus() {
        // A JoinTeamSuccess event from anywhere in the app closes this page.
        mJoinTeamSuccessSubscription = RxBus.getDefault().toObservable(JoinTeamSuccess.class)
                .subscribe(joinTeamSuccess -> {
                    finish();
                });
        mBindAliLoginSubscription = RxBus.getDefault().toObservable(BindAliLoginEvent.class)
                .subscribe(event -> {
                    // Passes the event payload to the page's sendAliPayInfo handler; the page's
                    // reply is ignored.
                    binding.webView.callHandler("sendAliPayInfo", event.getData(), data -> {
                    });
                });
        RxSubscriptions.add(mJoinTeamSuccessSubscription);
        RxSubscriptions.add(mBindAliLoginSubscription);
    }

    public void removeRxBus() {
        // Called from onDestroy so that events posted after the page is gone no longer reach
        // finish or the destroyed WebView.
        RxSubscriptions.remove(mJoinTeamSuccessSubscription);
        RxSubscriptions.remove(mBindAliLoginSubscription);
    }

    @Override
    public void initData() {
        // The order matters. RxBus comes first; initAnimate shows the loading overlay before the
        // load starts; initLbs fills current so that an early getLbs call has a value;
        // initInputMeetWeb wires the insert buttons.
        mContext = this;
        registerRxBus();
        initAnimate();
        initLbs();
        initInputMeetWeb();
        KLog.e(TAG, "url=" + url);

        // configTimeStart measures only WebView setup; the load time is measured separately from
        // loadUrlStartTime.
        long configTimeStart = System.currentTimeMillis();
        WebViewUtils util = new WebViewUtils(this, binding.webView);
        util.initWebViewSetting();

        binding.webView.setWebChromeClient(getChromeClient());

        // Extends the bridge's own client and calls super first in every override, so the bridge's
        // message handling stays active while loading is tracked here.
        binding.webView.setWebViewClient(new BridgeWebViewClient(binding.webView) {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // onPageFinished can fire while the reported progress is below 100; the overlay is
                // dismissed and the elapsed time logged only once progress reports 100.
                if (view != null && view.getProgress() == 100) {
                    //计算出网页加载完毕以及js执行完毕的时间
                    long time = System.currentTimeMillis() - loadUrlStartTime;
                    KLog.e("load WebView耗时：" + time + "ms");
                    dismissAnimate();
                }

            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                // An HTTP error status only hides the overlay and logs the URL and status; the
                // page stays open, unlike with onReceivedError below.
                dismissAnimate();
                KLog.e(TAG, "HttpError:" + request.getUrl() + " " + errorResponse.getStatusCode());
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // A load error hides the overlay, shows a long toast, logs the code and URL, and
                // closes the activity, so the user never sees a half-loaded page.
                dismissAnimate();
                ToastUtils.showLongSafe("加载失败,请稍候再试!");
                KLog.e(TAG, "Error:" + errorCode + " " + description + " " + failingUrl);
                finish();
            }
        });

        long time = System.currentTimeMillis() - configTimeStart;
        KLog.e("配置WebView耗时：" + time + "ms");
        // Set after setup and immediately before loadUrl, so the time logged in onPageFinished
        // covers loading and script execution only.
        loadUrlStartTime = System.currentTimeMillis();

        // The handlers below are registered after this call but within the same main-thread call,
        // before any loading callback can be delivered.
        binding.webView.loadUrl(url);

        /**
         * 不使用返回功能
         */
        binding.webView.registerHandler("useGoBack", (data, function) -> isUseGoBack = TextUtils.isEmpty(data) || !data.equals("1"));
        /**
         * 触发城市团分享的
         */
        binding.webView.registerHandler("showCityTeamShareDialog", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // If the data cannot be parsed into a config, showShareCityTeamDialog receives
                // null and returns without showing anything.
                UserShareConfig userShareConfig = FastJsonUtils.jsonToObject(data, UserShareConfig.class);
                showShareCityTeamDialog(userShareConfig);
            }
        });

        /**
         * 打开相册
         */
        binding.webView.registerHandler("openGallery", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // With storage read permission already granted, the gallery opens directly.
                // Otherwise, for one particular UMENG_CHANNEL value whose stored
                // READ_EXTERNAL_STORAGE flag is not 1, an explanation dialog comes first and its
                // confirm button starts the request. The flag is written only when the request
                // succeeds, so the explanation reappears until the permission is granted.
                if (PermissionChecker.checkSelfPermission(WebContainerActivity.this, "android.permission.READ_EXTERNAL_STORAGE")) {
                    preOpenGallery(data, function);
                } else {
                    if (DeviceInfoUtil.getAppMetaData(WebContainerActivity.this, "UMENG_CHANNEL").equals("huawei")
                            && SPUtils.getInstance().getInt("READ_EXTERNAL_STORAGE") != 1) {
                        CommonDialog.getInstance().showTwoButtonAndTitleDialogV2(WebContainerActivity.this, "访问存储权限使用说明",
                                "「认识」需要申请访问存储权限,用于从本地图库中选择照片", "取消", "确定", cancelClick -> {
                                    CommonDialog.getInstance().dismissDialog();
                                }, confirmClick -> {
                                    CommonDialog.getInstance().dismissDialog();
                                    checkPermissionsSD(data, function);
                                });
                    } else {
                        checkPermissionsSD(data, function);
                    }
                }
            }
        });

        /**
         * 打开相册发送图片到聊天室
         */
        binding.webView.registerHandler("openGallerySendChatRoom", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    // Missing keys fall back to optString and optInt defaults. For example,
                    // {"roomId":"r1","maxSelectNum":9} gives roomId "r1", maxSelectNum 9, and 0
                    // for selectionType, selectionMode and maxVideoSelectNum, with cropping off.
                    roomId = jsonObject.optString("roomId");

                    int selectionType = jsonObject.optInt("selectionType");
                    int selectionMode = jsonObject.optInt("selectionMode");
                    int maxSelectNum = jsonObject.optInt("maxSelectNum");
                    int maxVideoSelectNum = jsonObject.optInt("maxVideoSelectNum");
                    boolean isEnableCrop = jsonObject.optBoolean("isEnableCrop", false);
                    // No callback is stored for this path; the chosen images go to the view
                    // model's chat room upload, and the page gets no reply.
                    go2ChoosePhoto(SELECT_PHOTO_TO_CHATROOM, selectionType, selectionMode, maxSelectNum, maxVideoSelectNum, isEnableCrop);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        /**
         * 选择地图地址
         */
        binding.webView.registerHandler("go2ChooseMapAddress", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // Only the exact string "1" sets fromPublish; null, empty or any other value
                // passes false. The callback is stored after the picker has been opened, which
                // still comes before the result arrives, because onActivityResult runs later on
                // the main thread.
                onAddressSelectClick(!TextUtils.isEmpty(data) && data.equals("1"));
                chooseMapAddressCallBackFunction = function;
            }
        });
        /**
         * 查询个人信息
         */
        binding.webView.registerHandler("go2EditInformation", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // Ignores both the payload and the callback; it only asks the view model to query
                // the user's information.
                viewModel.queryMineInfo();
            }
        });

        /**
         * 触发分享项目后
         */
        binding.webView.registerHandler("showActivitiesShareDialog", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                UserShareConfig userShareConfig = FastJsonUtils.jsonToObject(data, UserShareConfig.class);
                // The activities share carries no entity and an empty URL, because its share-photo
                // path uses only businessId and uid from the config.
                showShareDialog(userShareConfig, SHARE_TYPE_ACTIVITIES_CODE, null, "");
            }
        });

        /**
         * 触发活动详情信息后
         */
        binding.webView.registerHandler("showActivityDetailShareDialog", (data, function) -> {
            JSONObject object;
            try {
                // Expected payload: {"url":..., "entity":{...}, "userShareConfig":{...}}. The
                // entity is parsed into MeetupActiveBean and handed, with url, to the share-photo
                // route. This url is a local that shadows the page URL field.
                object = new JSONObject(data);
                String url = object.optString("url");
                JSONObject entityMeetJson = object.optJSONObject("entity");
                JSONObject userShareConfigJson = object.optJSONObject("userShareConfig");

                UserShareConfig userShareConfig = FastJsonUtils.jsonToObject(userShareConfigJson.toString(), UserShareConfig.class);
                MeetupActiveBean entity = FastJsonUtils.jsonToObject(entityMeetJson.toString(), MeetupActiveBean.class);

                showShareDialog(userShareConfig, SHARE_TYPE_MEET_DETAIL_SHARE, entity, url);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });

        /**
         * 触发报名详情信息后
         */
        binding.webView.registerHandler("showSignUpActivityShareDialog", (data, function) -> {
            JSONObject object;
            try {
                // Same payload shape as showActivityDetailShareDialog; only the share type
                // differs, and it selects a different dialog constructor.
                object = new JSONObject(data);
                String url = object.optString("url");
                JSONObject entityMeetJson = object.optJSONObject("entity");
                JSONObject userShareConfigJson = object.optJSONObject("userShareConfig");

                UserShareConfig userShareConfig = FastJsonUtils.jsonToObject(userShareConfigJson.toString(), UserShareConfig.class);
                MeetupActiveBean entity = FastJsonUtils.jsonToObject(entityMeetJson.toString(), MeetupActiveBean.class);

                showShareDialog(userShareConfig, SHARE_TYPE_SIGN_UP_MEET, entity, url);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });

        /**
         * 预览图片
         */
        binding.webView.registerHandler("go2PreviewPhotos", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                KLog.e(data);
                JSONObject object;
                try {
                    // Expected payload: {"position":n,"list":[paths],"types":[codes]}. list and
                    // types are matched by index, so types needs at least as many entries as list.
                    // position is the item shown first in the preview.
                    object = new JSONObject(data);
                    int position = object.optInt("position");
                    JSONArray jsonArray = object.optJSONArray("list");
                    JSONArray typesArray = object.optJSONArray("types");
                    List list = FastJsonUtils.jsonToList(jsonArray.toString());
                    List types = FastJsonUtils.jsonToList(typesArray.toString());
                    go2PreviewPhotos(new ArrayList<String>(list), new ArrayList<Integer>(types), position);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        /**
         * 查看大图
         */
        binding.webView.registerHandler("go2PreviewHeadPortraitPhoto", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                KLog.e(data);
                JSONObject object;
                try {
                    object = new JSONObject(data);
                    // Only the first entry of list is used; it opens the big-photo route with that
                    // entry as the "url" extra.
                    JSONArray jsonArray = object.optJSONArray("list");
                    List<String> list = FastJsonUtils.jsonToList(jsonArray.toString());
                    ARouter.getInstance()
                            .build("/message/renshi/ui/big_photo")
                            .withString("url", list.get(0))
                            .navigation();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        binding.webView.registerHandler("getLbs", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // Every call answers at once with current. When location permission is granted,
                // current is first rebuilt from the last cached BDLocation. When it is not
                // granted, the page receives the existing or default value, and the permission
                // prompt runs afterwards, so the page must call getLbs again to see a location
                // granted by that prompt.
                if (PermissionChecker.checkSelfPermission(WebContainerActivity.this, "android.permission.ACCESS_FINE_LOCATION")) {
                    initLbs();
                    function.onCallBack(FastJsonUtils.objectToJson(current));
                    KLog.e(FastJsonUtils.objectToJson(current));
                } else {
                    function.onCallBack(FastJsonUtils.objectToJson(current));
                    KLog.e(FastJsonUtils.objectToJson(current));
                    // AppGlobals.isRejectLbs is set by checkPermissions on denial; once it is
                    // true, later calls stop prompting.
                    if (AppGlobals.isRejectLbs) {
                        return;
                    }
                    // The FINE_LOCATION flag is written only by
                    // checkPermissionsAndJumpChooseAddress, so a grant obtained through
                    // checkPermissions leaves this explanation dialog enabled.
                    if (DeviceInfoUtil.getAppMetaData(WebContainerActivity.this, "UMENG_CHANNEL").equals("huawei")
                            && SPUtils.getInstance().getInt("FINE_LOCATION") != 1) {
                        binding.webView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // The dialog appears 3000 ms after the call, by which time the
                                // activity may have been destroyed; showing a dialog then would
                                // need a window that no longer exists.
                                if (isDestroyed()) {
                                    return;
                                }
                                CommonDialog.getInstance().showTwoButtonAndTitleDialogV2(WebContainerActivity.this, "地理位置权限使用说明",
                                        "「认识」需要申请地理位置权限帮助您计算位置信息", "取消", "确定", cancelClick -> {
                                            CommonDialog.getInstance().dismissDialog();
                                        }, confirmClick -> {
                                            CommonDialog.getInstance().dismissDialog();
                                            checkPermissions();
                                        });
                            }
                        }, 3000);

                    } else {
                        checkPermissions();
                    }
                }
            }
        });

        binding.webView.registerHandler("go2CommonAgreementWebView", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                JSONObject object;
                try {
                    object = new JSONObject(data);
                    String title = object.optString("title");
                    String urlShort = object.optString("url");
                    // The page supplies only a path, which is appended to KnowConfig.H5_HOST. If
                    // the combined string fails RegexUtils.isURL, a short toast is shown and no
                    // dialog opens.
                    String url = KnowConfig.H5_HOST + urlShort;
                    if (!RegexUtils.isURL(url)) {
                        ToastUtils.showShortSafe("地址异常");
                        return;
                    }
                    initCommonAgreementWebView(title, url);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        binding.webView.registerHandler("isUseCustomInputMeetDialog", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                KLog.e(data);
                // Applies the visibility at once; afterwards, the keyboard listener keeps toggling
                // the bar with the keyboard for as long as the flag stays true.
                isUseCustomInputMeetDialog = data.equals("1");
                binding.layoutDialogMeetWeb.setVisibility(isUseCustomInputMeetDialog ? View.VISIBLE : View.GONE);
            }
        });

    }

    /**
     * Each of the three buttons sends its fixed label to the page's returnResultInputDialog
     * handler, ignoring the reply; the page decides what to insert for each label, so the label
     * strings must match what the page expects.
     */
    private void initInputMeetWeb() {
        findViewById(R.id.tv_highlights).setOnClickListener(v -> {
            binding.webView.callHandler("returnResultInputDialog", "活动亮点", data -> {
            });
        });
        findViewById(R.id.tv_flow).setOnClickListener(v -> {
            binding.webView.callHandler("returnResultInputDialog", "活动流程", data -> {
            });
        });
        findViewById(R.id.tv_special).setOnClickListener(v -> {
            binding.webView.callHandler("returnResultInputDialog", "特别交代", data -> {
            });
        });
    }

    private void initCommonAgreementWebView(String title, String url) {
        // A new full-screen dialog is built for every call. Its back button cancels it.
        commonAgreementWebView = new RxDialogLoginTips(WebContainerActivity.this);
        commonAgreementWebView.setFullScreen();
        commonAgreementWebView.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonAgreementWebView.cancel();
            }
        });

        // The settings are applied to the dialog's own WebView before loadUrl is called below, so
        // they take effect for this load. Wide viewport together with overview mode fits the page
        // to the screen width.
        commonAgreementWebView.getWebView().getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        commonAgreementWebView.getWebView().getSettings().setJavaScriptEnabled(true);
        //--控制页面加载的代码
        commonAgreementWebView.getWebView().getSettings().setUseWideViewPort(true);//关键点
        commonAgreementWebView.getWebView().getSettings().setLoadWithOverviewMode(true);
        //--环境变量
        commonAgreementWebView.getWebView().getSettings().setDomStorageEnabled(true);
        commonAgreementWebView.setTitle(title);
        commonAgreementWebView.setUrl(url);
        commonAgreementWebView.loadUrl();
        commonAgreementWebView.show();
    }

    private void checkPermissionsSD(String data, CallBackFunction function) {
        String[] arr = new String[]{"android.permission.READ_EXTERNAL_STORAGE"};
        // The instance is never stored or called again; its outcome arrives only through the
        // overridden callbacks.
        new UsesPermission(this, this, arr) {
            @Override
            protected void onTrue(ArrayList<String> arrLower) {
                // Recording the grant stops the channel-specific explanation dialog from appearing
                // on later openGallery calls.
                SPUtils.getInstance().put("READ_EXTERNAL_STORAGE", 1);
                preOpenGallery(data, function);
            }

            @Override
            protected void onFalse(ArrayList<String> arrRejectFin, ArrayList<String> arrReject, ArrayList<String> arrInvalid) {
                // On denial, a dialog offers to open this app's system details screen, where
                // storage access can be enabled by hand.
                CommonDialog.getInstance().showTwoButtonAndTitleDialogV2(
                        WebContainerActivity.this,
                        "温馨提示",
                        "当前缺少存储权限，请点击[设置]-[权限]-打开所需权限。",
                        "取消",
                        "去授权", v -> {
                            CommonDialog.getInstance().dismissDialog();
                        }, v -> {
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.fromParts("package", getApplicationContext().getPackageName(), null);
                            intent.setData(uri);
                            startActivity(intent);
                        });
            }

            @Override
            protected void onComplete(ArrayList<String> arrTrue, ArrayList<String> arrLower, ArrayList<String> arrRejectFin, ArrayList<String> arrReject, ArrayList<String> arrInvalid) {

            }
        };
    }

    /**
     * Parses the same option keys as openGallerySendChatRoom, then launches the picker with
     * SELECT_PHOTO_VIDEO. If parsing fails, neither the picker nor the callback is set up, and the
     * page never gets a reply.
     */
    private void preOpenGallery(String data, CallBackFunction function) {
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(data);
            int selectionType = jsonObject.optInt("selectionType");
            int selectionMode = jsonObject.optInt("selectionMode");
            int maxSelectNum = jsonObject.optInt("maxSelectNum");
            int maxVideoSelectNum = jsonObject.optInt("maxVideoSelectNum");
            boolean isEnableCrop = jsonObject.optBoolean("isEnableCrop", false);

            go2ChoosePhoto(SELECT_PHOTO_VIDEO, selectionType, selectionMode, maxSelectNum, maxVideoSelectNum, isEnableCrop);
            // Stored after the picker has been launched, which still comes before the picker
            // result, because onActivityResult runs later on the main thread; deployMeetup uses it
            // to answer the page.
            openGalleryCallBackFunction = function;
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void checkPermissions() {
        String[] arr = new String[]{Permission.ACCESS_FINE_LOCATION};
        // Can be reached from the 3000 ms delayed dialog in getLbs, so it bails out if the
        // activity has been destroyed in the meantime.
        if (isDestroyed()) {
            return;
        }
        new UsesPermission(this, this, arr) {
            @Override
            protected void onTrue(ArrayList<String> arrLower) {
                // Refreshes current only; the page already received the older value from getLbs,
                // and it sees the new one on its next getLbs call.
                initLbs();
            }

            @Override
            protected void onFalse(ArrayList<String> arrRejectFin, ArrayList<String> arrReject, ArrayList<String> arrInvalid) {
                // Set on any denial, before the lists are checked, so getLbs never prompts again
                // after the first refusal.
                AppGlobals.isRejectLbs = true;
                // Searches the printed list text, so "[android.permission.ACCESS_FINE_LOCATION]"
                // matches. Only arrReject is checked, so a permission listed only in arrRejectFin
                // shows no dialog.
                boolean IS_ACCESS_FINE_LOCATION = arrReject.toString().contains("ACCESS_FINE_LOCATION")
                        || arrReject.toString().contains("ACCESS_FINE_LOCATION");
                if (IS_ACCESS_FINE_LOCATION) {
                    showRejectDialog("当前缺少地址位置权限，请点击[设置]-[权限]-打开所需权限。");
                }
            }

            @Override
            protected void onComplete(ArrayList<String> arrTrue, ArrayList<String> arrLower, ArrayList<String> arrRejectFin, ArrayList<String> arrReject, ArrayList<String> arrInvalid) {

            }
        };
    }

    /**
     * Shows a cancel/authorise dialog with the given message. Authorise opens this package's
     * system details screen through a "package:" URI and then dismisses the dialog.
     */
    private void showRejectDialog(String msg) {
        CommonDialog.getInstance().showTwoButtonAndTitleDialogV2(
                WebContainerActivity.this,
                "温馨提示",
                msg,
                "取消",
                "去授权", v -> {
                    CommonDialog.getInstance().dismissDialog();
                }, v -> {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", getApplicationContext().getPackageName(), null);
                    intent.setData(uri);
                    startActivity(intent);
                    CommonDialog.getInstance().dismissDialog();
                });
    }

    /**
     * Always replaces current with a new CityBean. The cached BDLocation is used only when both
     * adCode and city are non-empty; for example, adCode "123456" and longitude 121.5 give code
     * 123456 and longitude "121.5". Otherwise a fixed default code and name are used, with both
     * coordinates "0".
     */
    private void initLbs() {
        current = new CityBean();
        BDLocation bdLocation = RsLocationUtil.getInstance().getLastBDLocation();
        if (bdLocation != null && !TextUtils.isEmpty(bdLocation.getAdCode()) && !TextUtils.isEmpty(bdLocation.getCity())) {
            current.setCode(Integer.parseInt(bdLocation.getAdCode()));
            current.setName(bdLocation.getCity());
            current.setLongitude(String.valueOf(bdLocation.getLongitude()));
            current.setLatitude(String.valueOf(bdLocation.getLatitude()));
        } else {
            current.setCode(Integer.parseInt("110108"));
            current.setName("北京");
            current.setLongitude("0");
            current.setLatitude("0");
        }
        KLog.e(FastJsonUtils.objectToJson(current));
    }

    /**
     * A null path list produces no preview at all. Each path becomes a LocalMedia; its MIME type
     * is set from the type code at the same index.
     */
    private void go2PreviewPhotos(ArrayList<String> uploadPhotosFinishedList, ArrayList<Integer> types, int position) {
        if (uploadPhotosFinishedList == null) {
            return;
        }
        List<LocalMedia> selectList = new ArrayList<>();
        for (int i = 0; i < uploadPhotosFinishedList.size(); i++) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(uploadPhotosFinishedList.get(i));
            // 30 marks a video and 20 an image, the same codes the upload methods write into
            // PublishMomentInfoVosBean; any other code leaves the MIME type unset.
            if (types.get(i) == 30) {
                localMedia.setMimeType("video");
            }
            if (types.get(i) == 20) {
                localMedia.setMimeType("image");
            }
            selectList.add(localMedia);
        }
        PictureSelector.create(WebContainerActivity.this)
                .themeStyle(R.style.picture_WeChat_style)
                .setRequestedOrientation(-1)
                .isNotPreviewDownload(true)
                .imageEngine(GlideEngine.createGlideEngine())
                .openExternalPreview(position, selectList);
    }

    /**
     * A null config shows nothing. businessId is kept in the field for onActivityResult, while the
     * URL, title, content and image are captured as locals for the listener. Each of the three
     * share types builds a new ShareDialogFragment.
     */
    private void showShareDialog(UserShareConfig userShareConfig, int shareType, MeetupActiveBean entity, String url) {
        if (userShareConfig == null) {
            return;
        }
        businessId = userShareConfig.getBusinessId();
        String shareUrl = userShareConfig.getPageUrl();
        String shareTitle = userShareConfig.getCardTitle();
        String shareContent = userShareConfig.getCardContent();
        String imageUrl = userShareConfig.getCardImageUrl();
        if (shareType == SHARE_TYPE_ACTIVITIES_CODE) {
            shareDialogFragment = new ShareDialogFragment(false, true, true, true, false, true);
        }
        if (shareType == SHARE_TYPE_MEET_DETAIL_SHARE) {
            shareDialogFragment = new ShareDialogFragment(false, true, true, true, true);
        }
        if (shareType == SHARE_TYPE_SIGN_UP_MEET) {
            shareDialogFragment = new ShareDialogFragment(false, true, true, true, true, false, true);
        }

        // For meetup types, choosing a team inside the dialog sends the card straight away to the
        // first selected id, with mode 2 and SEND_MEETUP, without opening the forwarding screen.
        if (shareType == SHARE_TYPE_MEET_DETAIL_SHARE || shareType == SHARE_TYPE_SIGN_UP_MEET) {
            shareDialogFragment.setOnTeamItemListener(selectedIds -> {
                viewModel.requestSendCardToIm(businessId, selectedIds.get(0), 2, SEND_MEETUP);
                shareDialogFragment.dismiss();
            });
        }
        shareDialogFragment.setLinstener(new ShareDialogFragment.OnItemClickListener() {

            @Override
            public void onSharePhotoClick() {
                // The activities code needs businessId and routes with actUserId and uid. Meetup
                // types need both url and entity and pass them in a Bundle to the share route.
                // Missing data shows a toast and returns before the dialog is dismissed.
                if (shareType == SHARE_TYPE_ACTIVITIES_CODE) {
                    if (TextUtils.isEmpty(businessId)) {
                        ToastUtils.showLong("参数异常");
                        return;
                    }
                    new Router("/meetup/share_activities_code").build()
                            .withTransition(R.anim.picture_anim_up_in, 0)
                            .withString("actUserId", userShareConfig.getBusinessId())
                            .withString("uid", userShareConfig.getUid())
                            .navigation(WebContainerActivity.this);
                }
                if (shareType == SHARE_TYPE_MEET_DETAIL_SHARE || shareType == SHARE_TYPE_SIGN_UP_MEET) {
                    if (TextUtils.isEmpty(url) || entity == null) {
                        ToastUtils.showLong("参数异常");
                        return;
                    }

                    Bundle bundle = new Bundle();
                    bundle.putString("url", url);
                    bundle.putParcelable("entity", entity);
                    ARouter.getInstance()
                            .build("/meetup/share")
                            .withTransition(R.anim.picture_anim_up_in, 0)
                            .with(bundle)
                            .navigation(WebContainerActivity.this);
                }
                shareDialogFragment.dismiss();
            }

            @Override
            public void onShareWxClick() {
                // The dialog is dismissed before sharing starts. The share link carries shareUrl,
                // the title, an image loaded from imageUrl and the content text. Only errors, with
                // their message, and cancellation produce a toast.
                shareDialogFragment.dismiss();
                RsUmengHelper.getInstance().shareWithUrl(WebContainerActivity.this
                        , SHARE_MEDIA.WEIXIN, shareUrl, shareTitle
                        , new UMImage(WebContainerActivity.this, imageUrl), shareContent, new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        ToastUtils.showShort(String.format("分享出错:%s", throwable.getMessage()));
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        ToastUtils.showShort("取消分享");
                    }
                });
            }

            @Override
            public void onShareWxCircleClick() {
                shareDialogFragment.dismiss();
                RsUmengHelper.getInstance().shareWithUrl(WebContainerActivity.this
                        , SHARE_MEDIA.WEIXIN_CIRCLE, shareUrl, shareTitle
                        , new UMImage(WebContainerActivity.this, imageUrl), shareTitle, new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        ToastUtils.showShort(String.format("分享出错:%s", throwable.getMessage()));
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        ToastUtils.showShort("取消分享");
                    }
                });
            }

            @Override
            public void onShareQQClick() {
                shareDialogFragment.dismiss();
                RsUmengHelper.getInstance().shareWithUrl(WebContainerActivity.this
                        , SHARE_MEDIA.QQ, shareUrl, shareTitle
                        , new UMImage(WebContainerActivity.this, imageUrl), shareContent, new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        ToastUtils.showShort(String.format("分享出错:%s", throwable.getMessage()));
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        ToastUtils.showShort("取消分享");
                    }
                });
            }

            @Override
            public void onShareSinaClick() {
                shareDialogFragment.dismiss();
                RsUmengHelper.getInstance().shareWithUrl(WebContainerActivity.this
                        , SHARE_MEDIA.SINA, shareUrl, shareTitle
                        , new UMImage(WebContainerActivity.this, imageUrl), shareContent, new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        ToastUtils.showShort(String.format("分享出错:%s", throwable.getMessage()));
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        ToastUtils.showShort("取消分享");
                    }
                });
            }

            @Override
            public void onShareKnowPersonClick() {
                if (shareType == SHARE_TYPE_ACTIVITIES_CODE) {
                    // businessType is chosen before the friend picker opens; the picker's result
                    // comes back with request code 1, and onActivityResult sends the card with
                    // mode 1.
                    businessType = SEND_ACTIVITIES_USER;
                }
                if (shareType == SHARE_TYPE_MEET_DETAIL_SHARE || shareType == SHARE_TYPE_SIGN_UP_MEET) {
                    businessType = SEND_MEETUP;
                }
                ARouter.getInstance()
                        .build("/message/forward_friend")
                        .navigation(WebContainerActivity.this, 1);
                shareDialogFragment.dismiss();
            }

            @Override
            public void onShareKnowTeamClick() {
                if (shareType == SHARE_TYPE_ACTIVITIES_CODE) {
                    businessType = SEND_ACTIVITIES_USER;
                }
                if (shareType == SHARE_TYPE_MEET_DETAIL_SHARE || shareType == SHARE_TYPE_SIGN_UP_MEET) {
                    businessType = SEND_MEETUP;
                }
                // Request code 2 makes onActivityResult send the card with mode 2, the same mode
                // the in-dialog team listener uses.
                ARouter.getInstance()
                        .build("/message/forward_team")
                        .navigation(WebContainerActivity.this, 2);
                shareDialogFragment.dismiss();
            }

            @Override
            public void onShareKnowMomentClick() {
                // This option only closes the dialog.
                shareDialogFragment.dismiss();
            }

            @Override
            public void onShareCopyLinkClick() {
                // Copies shareUrl as plain text to the clipboard and confirms with a toast.
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText("Label", shareUrl);
                cm.setPrimaryClip(mClipData);
                ToastUtils.showLong("已复制");
                shareDialogFragment.dismiss();
            }

            @Override
            public void onCancelClick() {
                shareDialogFragment.dismiss();
            }
        });
        shareDialogFragment.show(getSupportFragmentManager(), Gravity.BOTTOM);
    }

    /**
     * The city-team variant builds its dialog once, with a different constructor, and copies a
     * fixed message in front of the link. Its forwarding options open the same pickers with
     * request codes 1 and 2, relying on the businessId stored here.
     */
    private void showShareCityTeamDialog(UserShareConfig userShareConfig) {
        if (userShareConfig == null) {
            return;
        }
        businessId = userShareConfig.getBusinessId();
        String shareUrl = userShareConfig.getPageUrl();
        String shareTitle = userShareConfig.getCardTitle();
        String shareContent = userShareConfig.getCardContent();
        String imageUrl = userShareConfig.getCardImageUrl();

        if (shareCityTeamDialogFragment == null) {
            shareCityTeamDialogFragment = new ShareDialogFragment(false, false, false, false);
        }
        // Posted with a 300 ms delay so that it runs after show(), which is called later in this
        // method, has displayed the dialog.
        binding.webView.postDelayed(new Runnable() {
            @Override
            public void run() {
                shareCityTeamDialogFragment.setCopyLinkMargin(0, ScreenUtils.dip2px(20), 0, 0);
            }
        }, 300);

        shareCityTeamDialogFragment.setLinstener(new ShareDialogFragment.OnItemClickListener() {

            @Override
            public void onSharePhotoClick() {
                shareDialogFragment.dismiss();
            }

            @Override
            public void onShareWxClick() {
                shareCityTeamDialogFragment.dismiss();
                RsUmengHelper.getInstance().shareWithUrl(WebContainerActivity.this
                        , SHARE_MEDIA.WEIXIN, shareUrl, shareTitle
                        , new UMImage(WebContainerActivity.this, imageUrl), shareContent, new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        ToastUtils.showShort(String.format("分享出错:%s", throwable.getMessage()));
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        ToastUtils.showShort("取消分享");
                    }
                });
            }

            @Override
            public void onShareWxCircleClick() {
                shareCityTeamDialogFragment.dismiss();
                RsUmengHelper.getInstance().shareWithUrl(WebContainerActivity.this
                        , SHARE_MEDIA.WEIXIN_CIRCLE, shareUrl, shareTitle
                        , new UMImage(WebContainerActivity.this, imageUrl), shareContent, new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        ToastUtils.showShort(String.format("分享出错:%s", throwable.getMessage()));
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        ToastUtils.showShort("取消分享");
                    }
                });
            }

            @Override
            public void onShareQQClick() {
                shareCityTeamDialogFragment.dismiss();
                RsUmengHelper.getInstance().shareWithUrl(WebContainerActivity.this
                        , SHARE_MEDIA.QQ, shareUrl, shareTitle
                        , new UMImage(WebContainerActivity.this, imageUrl), shareContent, new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        ToastUtils.showShort(String.format("分享出错:%s", throwable.getMessage()));
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        ToastUtils.showShort("取消分享");
                    }
                });
            }

            @Override
            public void onShareSinaClick() {
                shareCityTeamDialogFragment.dismiss();
                RsUmengHelper.getInstance().shareWithUrl(WebContainerActivity.this
                        , SHARE_MEDIA.SINA, shareUrl, shareTitle
                        , new UMImage(WebContainerActivity.this, imageUrl), shareContent, new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        ToastUtils.showShort(String.format("分享出错:%s", throwable.getMessage()));
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        ToastUtils.showShort("取消分享");
                    }
                });
            }

            @Override
            public void onShareKnowPersonClick() {
                ARouter.getInstance()
                        .build("/message/forward_friend")
                        .navigation(WebContainerActivity.this, 1);
                shareCityTeamDialogFragment.dismiss();
            }

            @Override
            public void onShareKnowTeamClick() {
                ARouter.getInstance()
                        .build("/message/forward_team")
                        .navigation(WebContainerActivity.this, 2);
                shareCityTeamDialogFragment.dismiss();
            }

            @Override
            public void onShareKnowMomentClick() {
                shareCityTeamDialogFragment.dismiss();
            }

            @Override
            public void onShareCopyLinkClick() {
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // The copied text is a fixed message directly followed by shareUrl, with no
                // separator.
                ClipData mClipData = ClipData.newPlainText("Label", "分享活动，探索城市，认识朋友，点亮开启城市广场！" + shareUrl);
                cm.setPrimaryClip(mClipData);
                ToastUtils.showLong("已复制");
                shareCityTeamDialogFragment.dismiss();
            }

            @Override
            public void onCancelClick() {
                shareCityTeamDialogFragment.dismiss();
            }
        });
        shareCityTeamDialogFragment.show(getSupportFragmentManager(), Gravity.BOTTOM);
    }

    /**
     * Hides the GIF and its background. It can run more than once per load, from the finish,
     * HTTP-error and error callbacks, and repeated calls change nothing further.
     */
    private void dismissAnimate() {
        binding.ivKLogo.setVisibility(View.GONE);
        binding.loadingBg.setVisibility(View.GONE);
    }

    private void initAnimate() {
        // Glide plays the loading GIF in ivKLogo until dismissAnimate hides it.
        Glide.with(this).asGif().load(R.drawable.loading_know).into(binding.ivKLogo);
        binding.loadingBg.setVisibility(View.VISIBLE);
        binding.ivKLogo.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initImmersionBar() {
        // keyboardEnable lets the layout adjust to the soft keyboard. The listener shows the
        // insert-button bar only while the keyboard is up and the page has turned custom input on.
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar
            .statusBarColor(R.color.transparent)
            .statusBarDarkFont(true, 0.2f)
            .keyboardEnable(true)
            .setOnKeyboardListener(new OnKeyboardListener() {
                @Override
                public void onKeyboardChange(boolean isPopup, int keyboardHeight) {
                    if (isUseCustomInputMeetDialog){
                        binding.layoutDialogMeetWeb.setVisibility(isPopup ? View.VISIBLE : View.GONE);
                    }
                }
            }).init();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_web_container;
    }

    @Override
    public int initVariableId() {
        // The view model is bound to the layout under this variable id.
        return BR.webConVM;
    }


    /**
     * These four lists are recreated for every gallery result. successVideoList counts finished
     * video uploads against videoForUpload; uploadVideosList and uploadPhotosList collect the
     * entries that deployMeetup returns to the page.
     */
    List<LocalMedia> successVideoList;
    ArrayList<LocalMedia> videoForUpload;
    List<PublishMomentVO.PublishMomentInfoVosBean> uploadVideosList;
    List<PublishMomentVO.PublishMomentInfoVosBean> uploadPhotosList;
    /**
     * Set just before loadUrl and read in onPageFinished to log the load time.
     */
    private long loadUrlStartTime;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The first three branches each return whatever the result code is, so a cancelled address
        // or photo picker also ends in its branch. An address result with no data or no entity
        // never calls the page back.
        if (requestCode == CODE_REQUEST_ADDR) {
            RsAddrSelectBean selectBean = null;
            if (data != null) {
                selectBean = data.getParcelableExtra("entity");
            }
            if (selectBean != null) {
                // Every apostrophe in the name becomes "@!#" before the JSON goes to the page; for
                // example, "Joe's" is sent as "Joe@!#s", and the page has to map it back.
                selectBean.setName(selectBean.getName().replaceAll("'", "@!#"));
                KLog.e("chooseMapAddressCallBackFunction = " + FastJsonUtils.objectToJson(selectBean));
                chooseMapAddressCallBackFunction.onCallBack(FastJsonUtils.objectToJson(selectBean));
            }
            return;
        }

        /**
         * 多图上传到聊天室
         */
        if (requestCode == SELECT_PHOTO_TO_CHATROOM) {
            List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);
            if (localMedias.size() > 0) {

                List<MultipartBody.Part> uploadParts = new ArrayList<>();
                for (int i = 0; i < localMedias.size(); i++) {
                    String uploadFilePath = getUploadFilePathFromLocalMedia(localMedias.get(i));
                    // Files that no longer exist are skipped without notice, and every remaining
                    // part is labelled image/png.
                    if (FileUtils.isFileExists(uploadFilePath)) {
                        File uploadFile = new File(uploadFilePath);
                        MultipartBody.Part part = MultipartBody.Part.createFormData("file", uploadFile.getName(), RequestBody.create(uploadFile, MediaType.parse("image/png")));
                        uploadParts.add(part);
                    }
                }

                // Called even when every file was skipped, in which case the part list is empty.
                viewModel.requestSendPhotoToChatRoom(roomId, uploadParts);
            }
            return;
        }

        /**
         * 打开相册的
         */
        if (requestCode == SELECT_PHOTO_VIDEO) {
            // Selections are split by MIME type into images and videos; other types are dropped.
            // Images upload first, and their success triggers the video uploads. When there are no
            // images, the videos start at once.
            List<LocalMedia> selectedPicture = PictureSelector.obtainMultipleResult(data);
            if (selectedPicture != null && selectedPicture.size() > 0) {
                KLog.e("openGalleryCallBackFunction = " + FastJsonUtils.objectToJson(selectedPicture));
                ArrayList<LocalMedia> picForUpload = new ArrayList<>();
                videoForUpload = new ArrayList<>();
                successVideoList = new ArrayList<>();
                uploadVideosList = new ArrayList<>();
                uploadPhotosList = new ArrayList<>();
                for (int i = 0; i < selectedPicture.size(); i++) {
                    LocalMedia localMedia = selectedPicture.get(i);
                    int mediaType = PictureMimeType.getMimeType(localMedia.getMimeType());
                    if (mediaType == PictureMimeType.ofImage()) {
                        picForUpload.add(localMedia);
                    } else if (mediaType == PictureMimeType.ofVideo()) {
                        videoForUpload.add(localMedia);
                    }
                }

                // The progress dialog stays up until deployMeetup, or an upload failure, dismisses
                // it.
                showDialog("");
                if (!picForUpload.isEmpty()) {
                    uploadPictures(picForUpload, videoForUpload);
                } else {
                    if (videoForUpload != null && !videoForUpload.isEmpty()) {
                        checkUploadVideo(videoForUpload);
                    }
                }
            }
            return;
        }

        // From here on, only the forwarding pickers are handled. They return chosen ids in
        // RESULT_DATA; the first id is used, and the request code 1 or 2 becomes the mode
        // argument.
        if (data == null) {
            return;
        }
        ArrayList<String> selected = data.getStringArrayListExtra("RESULT_DATA");
        if (CommonUtil.isEmpty(selected) || TextUtils.isEmpty(businessId)) {
            return;
        }
        switch (requestCode) {
            case 1:
                viewModel.requestSendCardToIm(businessId, selected.get(0), 1, businessType);
                break;
            case 2:
                viewModel.requestSendCardToIm(businessId, selected.get(0), 2, businessType);
                break;
            default:
                break;
        }
    }

    /**
     * Videos come before photos in the reply. For example, one video and two photos give
     * [video(30), photo(20), photo(20)] as a JSON array through openGalleryCallBackFunction.
     */
    private void deployMeetup() {
        List<PublishMomentVO.PublishMomentInfoVosBean> result = new ArrayList<>();
        if (uploadVideosList != null && !uploadVideosList.isEmpty()) {
            result.addAll(uploadVideosList);
        }
        if (uploadPhotosList != null && !uploadPhotosList.isEmpty()) {
            result.addAll(uploadPhotosList);
        }
        dismissDialog();
        KLog.e("openGalleryCallBackFunction = " + FastJsonUtils.objectToJson(result));
        openGalleryCallBackFunction.onCallBack(FastJsonUtils.objectToJson(result));
    }

    /**
     * An empty or null video list goes straight to deployMeetup, which is how an images-only
     * selection finishes.
     */
    private void checkUploadVideo(List<LocalMedia> videoForUpload) {
        if (videoForUpload != null && !videoForUpload.isEmpty()) {
            preUploadVideos(videoForUpload);
        } else {
            deployMeetup();
        }
    }

    /**
     * Resets the success counter, then starts one upload per video at the same time. realPath is
     * used when that file exists; otherwise the plain path is used.
     */
    private void preUploadVideos(List<LocalMedia> videoForUpload) {
        successVideoList = new ArrayList<>();
        if (videoForUpload != null && !videoForUpload.isEmpty()) {
            for (int i = 0; i < videoForUpload.size(); i++) {
                LocalMedia media = videoForUpload.get(i);
                String path;
                if (!FileUtils.isFileExists(media.getRealPath())) {
                    path = media.getPath();
                } else {
                    path = media.getRealPath();
                }
                uploadVideo(path, media);
            }
        }
    }

    private void uploadVideo(String videoPath, LocalMedia media) {
        // A missing file skips the upload and answers the page at once with whatever has been
        // collected so far.
        if (!FileUtils.isFileExists(videoPath)) {
            deployMeetup();
            return;
        }
        File uploadFile = new File(videoPath);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", uploadFile.getName(), RequestBody.create(uploadFile, MediaType.parse("video/mp4")));
        ApiUtils.getInstance()
                .getMeetupService()
                .uploadVideo(part)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new BaseObserver<HashMap<String, String>>() {
                    @Override
                    public void onSuccess(HashMap<String, String> result) {
                        // An entry is added only when the response has a "url" key; the media
                        // still counts as finished either way.
                        if (result.containsKey("url")) {
                            PublishMomentVO.PublishMomentInfoVosBean publishMomentInfoVosBean =
                                    new PublishMomentVO.PublishMomentInfoVosBean(getCheckIdFromUrl(result.get("url")), 30, result.get("url"), media.getWidth(), media.getHeight());
                            uploadVideosList.add(publishMomentInfoVosBean);
                        }

                        successVideoList.add(media);
                        // Compared with the size of the videoForUpload field; with three videos,
                        // the third successful response triggers deployMeetup.
                        if (successVideoList.size() == videoForUpload.size()) {
                            deployMeetup();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // A failed video upload clears both result lists and hides the dialog; the
                        // page receives no callback.
                        dismissDialog();
                        uploadVideosList.clear();
                        uploadPhotosList.clear();
                        ToastUtils.showShortSafe(String.format("视频上传失败（%s）", errorMsg));
                    }
                });
    }

    /**
     * All images go in one multipart request. Only files that exist are added, each labelled
     * image/png.
     */
    private void uploadPictures(List<LocalMedia> localMedias, List<LocalMedia> videoForUpload) {

        List<MultipartBody.Part> uploadParts = new ArrayList<>();
        for (int i = 0; i < localMedias.size(); i++) {
            String uploadFilePath = getUploadFilePathFromLocalMedia(localMedias.get(i));
            if (FileUtils.isFileExists(uploadFilePath)) {
                File uploadFile = new File(uploadFilePath);
                MultipartBody.Part part = MultipartBody.Part.createFormData("file", uploadFile.getName(), RequestBody.create(uploadFile, MediaType.parse("image/png")));
                uploadParts.add(part);
            }
        }
        ApiUtils.getInstance()
                .getMeetupService()
                .uploadPictures(uploadParts)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new BaseObserver<List<String>>() {
                    @Override
                    public void onSuccess(List<String> result) {
                        // Server URL k is paired with localMedias.get(k) for its width and height,
                        // so this pairing holds only when every file was present and the server
                        // keeps the request order.
                        for (int k = 0; k < result.size(); k++) {
                            PublishMomentVO.PublishMomentInfoVosBean publishMomentInfoVosBean =
                                    new PublishMomentVO.PublishMomentInfoVosBean(getCheckIdFromUrl(result.get(k)), 20, result.get(k), localMedias.get(k).getWidth(), localMedias.get(k).getHeight());
                            uploadPhotosList.add(publishMomentInfoVosBean);
                        }
                        // After the photos, the videos follow; with no videos, this call answers
                        // the page directly.
                        checkUploadVideo(videoForUpload);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // On failure, the progress dialog is hidden and a toast is shown; no video
                        // uploads start, and the page gets no reply.
                        dismissDialog();
                        ToastUtils.showShortSafe(String.format("图片上传失败（%s）", errorMsg));
                    }
                });
    }

    /**
     * Removes spaces, takes the text after the last "checkId=" and parses it as an integer.
     * "a/b.jpg?checkId=42" gives 42. An empty URL, a missing marker, or trailing text such as
     * "42&x=1" gives 0.
     */
    private Integer getCheckIdFromUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return 0;
        }
        try {
            String opeUrl = url.replace(" ", "");
            if (!opeUrl.contains("checkId=")) return 0;
            String[] sArray = opeUrl.split("checkId=");
            return Integer.valueOf(sArray[sArray.length - 1]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Prefers the crop path when the media was cropped and that path is non-empty, then the
     * compressed path on the same terms, and finally realPath. A null media gives null.
     */
    private String getUploadFilePathFromLocalMedia(LocalMedia localMedia) {
        if (localMedia == null) {
            return null;
        }

        String filePath = null;
        if (localMedia.isCut()) {
            filePath = localMedia.getCutPath();
        }
        if (!TextUtils.isEmpty(filePath)) {
            return filePath;
        }
        if (localMedia.isCompressed()) {
            filePath = localMedia.getCompressPath();
        }
        if (!TextUtils.isEmpty(filePath)) {
            return filePath;
        }
        return localMedia.getRealPath();
    }

    /**
     * 跳转去选择图片
     *
     * @param requestCode 调用返回
     */
    private void go2ChoosePhoto(int requestCode, int selectionType, int selectionMode, int maxSelectNum, int maxVideoSelectNum, boolean isEnableCrop) {
        // The style is rebuilt on every call, so each picker opens with the up-in animation and
        // closes with the down-out one.
        pictureWindowAnimationStyle = new PictureWindowAnimationStyle();
        pictureWindowAnimationStyle.ofAllAnimation(R.anim.picture_anim_up_in, R.anim.picture_anim_down_out);
        // Crop is square, with a 1080 by 1080 output when the caller enables it. Images are
        // compressed asynchronously at quality 80, GIFs are excluded, and the camera entry is
        // shown. The selection returns to onActivityResult under the given request code.
        PictureSelector.create(WebContainerActivity.this)
                .openGallery(selectionType)
                .selectionMode(selectionMode)
                .maxSelectNum(maxSelectNum)
                .maxVideoSelectNum(maxVideoSelectNum)
                .isEnableCrop(isEnableCrop)
                .withAspectRatio(1, 1)
                .cropImageWideHigh(1080, 1080)
                .showCropGrid(true)
                .imageSpanCount(3)
                .isWeChatStyle(true)
                .theme(R.style.picture_WeChat_style)
                .setPictureWindowAnimationStyle(pictureWindowAnimationStyle)
                .isWithVideoImage(true)
                .isPreviewVideo(false)
                .isPreviewImage(true)
                .isMaxSelectEnabledMask(true)
                .isCamera(true)
                .isCompress(true)//是否压缩
                .compressQuality(80)
                .synOrAsy(true)//同步false或异步true压缩 默认同步
                .isGif(false)
                .queryMaxFileSize(60f)// 只查多少M以内的视频
                .videoQuality(1)// 视频录制质量 0 or 1
                .recordVideoSecond(15)
                .forResult(requestCode);
    }

    /**
     * LBS来源
     */
    private CityBean current;

    /**
     * The steps run in a fixed order. If the GPS provider is off, a dialog leads to the system
     * location settings and the method stops. Otherwise, one UMENG_CHANNEL value gets an
     * explanation dialog while the FINE_LOCATION flag is not 1. Finally, permission is requested
     * and the address chooser opens.
     */
    public void onAddressSelectClick(boolean fromPublish) {

        /*
         *  定位服务未开启时引导去系统设置
         */
        if (!isLocServiceEnable()) {
            CommonDialog.getInstance().showTwoButtonAndTitleDialogV2(
                    WebContainerActivity.this,
                    "开启位置授权",
                    "进入系统设置，将「认识」的应用权限设置为允许使用位置权限",
                    "取消",
                    "去授权", cancelClick -> {
                        CommonDialog.getInstance().dismissDialog();
                    }, confirmClick -> {
                        CommonDialog.getInstance().dismissDialog();
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivity(intent);
                    });
            return;
        }

        /**
         * 华为特殊处理定位权限
         */
        if (DeviceInfoUtil.getAppMetaData(this, "UMENG_CHANNEL").equals("huawei")
                && SPUtils.getInstance().getInt("FINE_LOCATION") != 1) {
            CommonDialog.getInstance().showTwoButtonAndTitleDialogV2(WebContainerActivity.this, "地理位置权限使用说明",
                    "「认识」需要申请地理位置权限帮助您快速定位当前城市自动填充城市信息", "取消", "确定", cancelClick -> {
                        CommonDialog.getInstance().dismissDialog();
                    }, confirmClick -> {
                        CommonDialog.getInstance().dismissDialog();
                        checkPermissionsAndJumpChooseAddress(fromPublish);
                    });
        }else{
            checkPermissionsAndJumpChooseAddress(fromPublish);
        }
    }

    private void checkPermissionsAndJumpChooseAddress(boolean fromPublish) {
        String[] arr = new String[]{"android.permission.ACCESS_FINE_LOCATION"};
        // On a grant, the flag is stored so that the explanation is skipped next time, and the
        // chooser opens for CODE_REQUEST_ADDR, passing fromPublish. On denial, a dialog leads to
        // the app details settings. onComplete only logs the grouped results.
        new UsesPermission(this, this, arr) {
            @Override
            protected void onTrue(ArrayList<String> arrLower) {
                SPUtils.getInstance().put("FINE_LOCATION", 1);
                KLog.i("低版本权限无需申请: " + join(arrLower));
                ARouter.getInstance()
                        .build("/meetup/address_choose_v2")
                        .withBoolean("fromPublish", fromPublish)
                        .navigation(WebContainerActivity.this, CODE_REQUEST_ADDR);
            }

            @Override
            protected void onFalse(ArrayList<String> arrRejectFin, ArrayList<String> arrReject, ArrayList<String> arrInvalid) {
                CommonDialog.getInstance().showTwoButtonAndTitleDialogV2(WebContainerActivity.this,
                        "开启位置授权",
                        "进入系统设置，将「认识」的应用权限设置为允许使用位置权限",
                        "取消",
                        "去授权", cancelClick -> {
                            CommonDialog.getInstance().dismissDialog();
                        }, confirmClick -> {
                            CommonDialog.getInstance().dismissDialog();
                            PermissionChecker.launchAppDetailsSettings(WebContainerActivity.this);
                        });
            }

            @Override
            protected void onComplete(ArrayList<String> arrTrue, ArrayList<String> arrLower, ArrayList<String> arrRejectFin, ArrayList<String> arrReject, ArrayList<String> arrInvalid) {
                KLog.i("\n"
                        + " 已授权: " + join(arrTrue)
                        + "\n低版本权限无需申请: " + join(arrLower)
                        + "\n拒绝: " + join(arrReject)
                        + "\n永久拒绝: " + join(arrRejectFin)
                        + "\n无效: " + join(arrInvalid)
                );
            }
        };
    }

    /**
     * Joins the display names returned by Permission.QueryName with commas and drops the trailing
     * comma; for example, two permissions give "nameA,nameB". An empty list gives "-".
     */
    private String join(ArrayList<String> ss) {
        StringBuilder str = new StringBuilder();
        for (String s : ss) {
            str.append(Permission.QueryName(s));
            str.append(",");
        }
        if (str.length() > 0) {
            str.setLength(str.length() - 1);
        } else {
            str.append("-");
        }
        return str.toString();
    }

    private boolean isLocServiceEnable() {
        LocationManager locationManager
                = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Only the GPS provider is checked, so a device with only network location enabled is
        // treated as having location services off.
        boolean gps = locationManager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER);
        if (gps) {
            return true;
        }
        return false;
    }

    private WebChromeClient getChromeClient() {
        WebChromeClient chromeClient = new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                // Below 100, the progress bar is shown if hidden and updated; at 100 it is hidden
                // and the page is scrolled back to the top.
                if (progress == 100) {
                    binding.progressBar.setVisibility(View.GONE);
                    binding.webView.scrollTo(0, 0);
                } else {
                    if (binding.progressBar.getVisibility() == View.GONE) {
                        binding.progressBar.setVisibility(View.VISIBLE);
                    }
                    binding.progressBar.setProgress(progress);
                }
                super.onProgressChanged(view, progress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }

        };
        return chromeClient;
    }

    @Override
    public void onBackPressed() {
        // Normally, back walks the WebView history and closes the activity once there is none
        // left. When the page has disabled going back, back closes immediately.
        if (isUseGoBack) {
            if (!binding.webView.canGoBack()) {
                finish();
            } else {
                binding.webView.goBack();
            }
        } else {
            // Before closing, this path posts MineHomeUpdateEvent, so listeners elsewhere can
            // refresh.
            RxBus.getDefault().post(new MineHomeUpdateEvent());
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (binding.webView != null) {
            // onResume and onPause are each sent to the page as a plain bridge message, so the
            // page can react to the activity's visibility.
            binding.webView.send("onResume");
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        if (binding.webView != null) {
            binding.webView.send("onPause");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the RxBus subscriptions so that a later JoinTeamSuccess or BindAliLoginEvent
        // does not reach this destroyed activity.
        removeRxBus();
    }

}
