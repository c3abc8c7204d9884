/*
 * Launch screen that decides where the app goes next and finishes itself once stopped. While the
 * static firstEnter flag is set, it copies saved login credentials and the stored user agent into
 * AppGlobals, then checks server status if the network is available. A server-down reply with
 * content shows a dialog whose button ends the process. Every other outcome, including no network
 * or a failed request, leads to analyseIMUri. That method either forwards a tapped IM
 * notification's message to the homepage or calls next, which picks the welcome guide, the ad
 * screen or the stored next page from preferences.
 */
package com.evrelin.module_msg.renshi.ui;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.evrelin.lib_common.bean.mine.CheckServerStatusBean;
import com.evrelin.lib_common.dialog.CommonDialog;
import com.evrelin.lib_common.global.AppGlobals;
import com.evrelin.lib_common.im.DemoCache;
import com.evrelin.lib_common.network.utils.ApiUtils;
import com.evrelin.lib_common.network.utils.BaseObserver;
import com.evrelin.lib_common.network.utils.RxHelper;
import com.evrelin.lib_common.utils.StatusBar;
import com.evrelin.lib_common.utils.UserSpHelper;
import com.evrelin.module_msg.R;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Map;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.SPUtils;

public class SplashActivity extends AppCompatActivity {

    private static final String TAG = "SplashActivity";

    /**
     * Static, so one value is shared by every SplashActivity instance in the process; it gates
     * restoring credentials and the user agent.
     */
    private static boolean firstEnter = true;
    private LottieAnimationView lottieAnimationView;
    /**
     * Holds -1 until the status check reports a down server, then 1; analyseIMUri and next both
     * return early on 1, so no navigation happens behind the exit dialog.
     */
    MutableLiveData<Integer> isServerDown = new MutableLiveData<>(-1);
    private boolean showAnimate=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        KLog.i(TAG,"onCreate");
        setContentView(R.layout.activity_splash);
        StatusBar.fitSystemBar(this);

        if (firstEnter) {
            showAnimate = false;
            restoreInfo();
            loadUA();
        }
        // Navigation happens from the callbacks of this request, or directly when there is no
        // network.
        requestCheckServerStatus();
    }

    private void analyseKnowUri() {
        Intent intent = getIntent();
        String action = intent.getAction();
        KLog.i(TAG, "analyseKnowUri action:" + action);
        // Only VIEW intents with data are handled; the Uri is stored in AppGlobals and its host,
        // path and query are only logged.
        if (Intent.ACTION_VIEW.equals(action)) {
            Uri uri = intent.getData();
            if (uri != null) {
                KLog.i(TAG, "uri:" + uri.toString());
                AppGlobals.setUri(uri);
                String host = uri.getHost();
                String path = uri.getPath();
                String query = uri.getQuery();
                KLog.i(TAG, "host:" + host + " path:" + path + " query:" + query);
            }
        }
    }

    private void initAnimate() {
        //lottie动画
        lottieAnimationView = findViewById(R.id.lottie);
        lottieAnimationView.addAnimatorUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {

            }
        });
        lottieAnimationView.playAnimation();
    }

    private void requestCheckServerStatus(){
        // Without a network the status check is skipped and navigation goes ahead at once.
        if(!NetworkUtil.isNetAvailable(this)){
            analyseIMUri();
            return;
        }
        ApiUtils.getInstance()
                .getUserService()
                .checkServerStatus()
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new BaseObserver<CheckServerStatusBean>() {
                    @Override
                    public void onSuccess(CheckServerStatusBean checkServerStatusBean) {
                        // All three conditions must hold; for example, code 55555 with empty
                        // content still navigates normally.
                        if (checkServerStatusBean != null && checkServerStatusBean.getCode() == 55555&&!TextUtils.isEmpty(checkServerStatusBean.getContent())) {
                            isServerDown.setValue(1);
                            CommonDialog.getInstance().showOneButtonNoTitleDialogV2(SplashActivity.this, checkServerStatusBean.getContent(), "OK", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    KLog.i(TAG, "55555 服务不可用");
                                    CommonDialog.getInstance().dismissDialog();
                                    // The button closes the dialog, calls AppExit, finishes this
                                    // screen and then ends the process with System.exit(0).
                                    AppManager.getAppManager().AppExit();
                                    SplashActivity.this.finish();
                                    System.exit(0);
                                }
                            });

                        }else{
                            analyseIMUri();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        KLog.e("Api checkVersionUpgrade error:" + errorMsg);
                        // A failed check does not block the app: navigation continues as if the
                        // server were up.
                        analyseIMUri();
                    }
                });
    }

    private void loadUA() {
        // Reads the user agent saved under "user_agent" in preferences and publishes it through
        // AppGlobals.
        String ua = SPUtils.getInstance().getString("user_agent");
        AppGlobals.setUA(ua);
    }


    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        KLog.i(TAG,"onResume");
    }

    private void analyseIMUri() {
        KLog.i(TAG, "analyseIMUri...");
        // isServerDown starts at -1, so this returns only after the down dialog has been shown.
        if(isServerDown.getValue() == 1){
            return;
        }
        // With no cached IM account, the phone-number login route is stored as the next page and
        // notification extras are not examined.
        if(TextUtils.isEmpty(DemoCache.getAccount())){
            SPUtils.getInstance().put("login_next_page","/login/phone_number");
        }else{
            Intent intent = getIntent();
            KLog.i(TAG, "intent is null " + (intent == null));
            if (intent != null) {
                Bundle extras = intent.getExtras();
                KLog.i(TAG, "extras is null " + (extras == null));
                if (extras != null) {
                    for (String key : extras.keySet()) {
                        KLog.i(TAG, "Key=" + key + " content=" + (extras.get(key)+ "\n"));
                    }
                }
                // A tapped IM notification carries its messages under this key; parseNotifyIntent
                // takes over, so next is not called here.
                if(intent.hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT")){
                    parseNotifyIntent(intent);
                    return;
                }
            }
        }

        next();
    }


    private void restoreInfo() {
        String token = UserSpHelper.getToken();
        String imAccount =String.valueOf(UserSpHelper.getUserId());
        String imToken = UserSpHelper.getImToken();
        String avatar = UserSpHelper.getPicture();

        // All three must be non-empty; String.valueOf of the user id never returns an empty
        // string, so in practice the token and IM token decide.
        if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(imToken) && !TextUtils.isEmpty(imAccount)) {
            AppGlobals.setToken(token);
            AppGlobals.setImToken(imToken);
            AppGlobals.setAccount(imAccount);
            AppGlobals.setAvatar(avatar);
        }
    }

    private void next() {
        if(isServerDown.getValue()==1){
            return;
        }
        // A stored value of 1 marks an earlier launch; any other value shows the welcome guide
        // first.
        int type=SPUtils.getInstance().getInt("FistOpenApp" );
        if (type!=1) {
            ARouter.getInstance().build("/login/glide_welcome")
                    .navigation();
        } else {
            // A non-empty ad_screen_settings string routes to the ad screen; otherwise
            // login_next_page decides, defaulting to the phone-number login route.
            String adLParam = SPUtils.getInstance().getString("ad_screen_settings");
            if (adLParam != null && !TextUtils.isEmpty(adLParam)) {
                ARouter.getInstance().build("/login/ad_screen")
                        .navigation();
            } else {
                String nextPage = SPUtils.getInstance().getString("login_next_page", "/login/phone_number");
                ARouter.getInstance().build(nextPage)
                        .navigation();
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //重写此方法，不保存当前Activity的状态信息
        outState.clear();
    }

    @SuppressWarnings("unchecked")
    private void parseNotifyIntent(Intent intent) {
        // Unchecked cast: the extra is expected to be an ArrayList of IMMessage.
        ArrayList<IMMessage> messages = (ArrayList<IMMessage>) intent.getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT");
        KLog.i(TAG, "messages:" + messages.size());
        // A single message is forwarded to the homepage as the NOTIFY_CONTENT extra; with several
        // messages, next picks the route instead.
        if (messages != null && messages.size() <= 1) {
            KLog.i(TAG, "message:" + String.valueOf(messages.get(0)));
            ARouter.getInstance().build("/login/homepage")
                    .withSerializable("com.netease.nim.EXTRA.NOTIFY_CONTENT", messages.get(0))
                    .navigation();

        } else {
            next();
        }
    }

    private void parseFCMNotifyIntent(String payloadString) {
        KLog.e(TAG, "parseFCMNotifyIntent=" + payloadString);
        //从payload中解析会话信息，构造空消息后交给首页
        Map<String, String> payload = JSON.parseObject(payloadString, Map.class);
        String sessionId = payload.get("sessionID");
        String sessionType = payload.get("sessionType");
        if (sessionId != null && sessionType != null) {
            // sessionType must parse as a decimal integer for SessionTypeEnum.typeOfValue; the
            // empty message with time 0 only carries the session to the homepage.
            int type = Integer.parseInt(sessionType);
            IMMessage message = MessageBuilder.createEmptyMessage(sessionId, SessionTypeEnum.typeOfValue(type), 0);
            ARouter.getInstance().build("/login/homepage")
                    .withSerializable("com.netease.nim.EXTRA.NOTIFY_CONTENT", message)
                    .navigation();

        } else {
            // If either key is missing, the homepage still opens, just without a conversation.
            ARouter.getInstance().build("/login/homepage")
                    .navigation();
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        KLog.i(TAG,"onStop...");
        // Finishing in onStop removes the splash from the back stack once the next screen covers
        // it, so Back does not return here.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        KLog.i(TAG,"onDestroy...");
    }

}
