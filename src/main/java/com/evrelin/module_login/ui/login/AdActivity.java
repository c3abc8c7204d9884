/*
 * Shows a splash ad whose settings are stored as JSON under "ad_screen_settings" in shared
 * preferences. initData parses them, loads the image and starts a countdown on the skip label.
 * Every way out calls next(), which opens the stored login page and cancels the timer, and then
 * finishes the activity. Ad links that contain "web_container" go to the web container route with
 * the text after "url=". Any other link is parsed as a URI and routed.
 */
package com.evrelin.module_login.ui.login;

import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.evrelin.lib_common.bean.mine.ScreenAdBean;
import com.evrelin.lib_common.utils.FastJsonUtils;
import com.evrelin.lib_common.utils.ScreenUtils;
import com.evrelin.lib_router.core.Router;
import com.evrelin.module_login.R;
import com.evrelin.module_login.databinding.ActivityAdBinding;
import com.evrelin.module_login.viewmodel.AdViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * Splash ad screen that counts down and then always continues to the login next page; it closes
 * itself on timeout, on skip or on an ad tap.
 */
public class AdActivity extends BaseActivity<ActivityAdBinding, AdViewModel> {
    /**
     * Parsed once in initData; initView and initEvent both read it, so it is set before either
     * runs.
     */
    private ScreenAdBean screenAdBean;
    /**
     * Reset to null once cancelled, so next() and onDestroy each cancel it at most once.
     */
    private CountDownTimer timer;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_ad;
    }

    @Override
    public int initVariableId() {
        return com.evrelin.module_login.BR.adVM;
    }

    @Override
    public void initData() {
        String data = SPUtils.getInstance().getString("ad_screen_settings");
        screenAdBean = FastJsonUtils.jsonToObject(data, ScreenAdBean.class);
        // initView runs before initEvent so the label shows the full duration before the first
        // tick overwrites it.
        initView();
        initEvent();
    }

    private void initEvent() {
        binding.tvSkip.setOnClickListener(v -> { next(); finish(); });
        binding.photo.setOnClickListener(v -> {
            // A tap on an ad with no link does nothing, and the countdown keeps running.
            if (TextUtils.isEmpty(screenAdBean.getLink())) {
                return;
            }
            if (screenAdBean.getLink().contains("web_container")) {
                // Takes the piece between the first and second "url=", e.g.
                // "...web_container?url=abc" gives "abc".
                String link = screenAdBean.getLink().split("url=")[1];
                // The login page is launched first and the ad target after it.
                next();
                new Router("/mine/web_container").
                        build().
                        withString("url", link).
                        navigation();
                finish();
                return;
            }
            Uri uri = Uri.parse(screenAdBean.getLink());
            next();
            new Router(uri).build()
                    .navigation();
            finish();
        });

        // The extra 1000 ms makes the first tick line up with the label. For a duration of 3000
        // the timer runs 4000 ms, and the first tick at just under 4000 divides to "3s".
        timer = new CountDownTimer(screenAdBean.getDuration() + 1000, 1000L) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so the label shows whole seconds rounded down.
                binding.tvSkip.setText(millisUntilFinished / 1000 + "s 跳过");
            }

            @Override
            public void onFinish() {
                next();
                finish();
            }
        };
        timer.start();
    }

    private void initView() {
        Glide.with(this)
                .load(screenAdBean.getImage()).diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(new RequestOptions()
                        .transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dip2px(1)))
                )
                .into(binding.photo);
        binding.tvSkip.setText(screenAdBean.getDuration() / 1000 + "s 跳过");
    }

    private void next() {
        // Falls back to the phone-number login route when no next page is stored.
        String page = SPUtils.getInstance().getString("login_next_page", "/login/phone_number");
        ARouter.getInstance().build(page).navigation();
        // Cancelling here stops onFinish from navigating a second time after a skip or ad tap.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    protected void onDestroy() {
        // Stops tick and finish callbacks from touching the binding or navigating after the
        // activity is gone.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }
}
