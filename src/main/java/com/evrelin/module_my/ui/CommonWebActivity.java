/*
 * Loads one URL in a WebView that WebViewUtils sets up, under a bridge client so JS bridge calls
 * still work. The chrome client drives the progress bar and title, and the web view client hides
 * the loading cover and logo when the page ends or fails. onBackPressed walks the page history and
 * onDestroy frees the WebView.
 */
package com.evrelin.module_my.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evrelin.lib_common.global.AppGlobals;
import com.evrelin.lib_common.utils.ScreenUtils;
import com.evrelin.lib_common.utils.StatusBar;
import com.evrelin.module_my.BR;
import com.evrelin.module_my.R;
import com.evrelin.module_my.databinding.ActivityCommonWebBinding;
import com.evrelin.module_my.utils.WebViewUtils;
import com.evrelin.module_my.viewmodel.CommonWebViewModel;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * A plain web page ("url") under a top bar that shows the page's title; back steps back in the
 * page's history first. The JS bridge handlers are those of WebViewUtils.
 */
@Route(path = "/mine/common_web")
public class CommonWebActivity extends BaseActivity<ActivityCommonWebBinding, CommonWebViewModel> {

    public String url;

    @Override
    public void initParam() {
        url = getIntent().getStringExtra("url");
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_common_web;
    }

    @Override
    public int initVariableId() {
        return BR.commonWebVM;
    }

    @Override
    public void initData() {
        StatusBar.fitSystemBar(this);
        binding.topBar.setStatusHeight(ScreenUtils.getStatusBarHeight(AppGlobals.getContext()));
        binding.topBar.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        // The top bar's back arrow takes the same history-aware path as the system back key.
        binding.topBar.setLeftClickListener(v -> onBackPressed());
        // A null or empty url closes the page at once, before any WebView setup or load.
        if (TextUtils.isEmpty(url)) {
            ToastUtils.showShortSafe("失效网址");
            finish();
            return;
        }
        binding.loadingBg.setVisibility(View.VISIBLE);
        // Applied before the clients and before loadUrl, so the first load already has these
        // settings.
        new WebViewUtils(this, binding.webView).initWebViewSetting();
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                // At 100 the bar hides; below that it shows the current value, e.g. 40 sets it to
                // 40.
                if (progress >= 100) {
                    binding.progressBar.setVisibility(View.GONE);
                } else {
                    binding.progressBar.setVisibility(View.VISIBLE);
                    binding.progressBar.setProgress(progress);
                }
                super.onProgressChanged(view, progress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Empty titles and titles starting with http are skipped, so the bar does not show
                // a bare address while the page has no real title.
                if (!TextUtils.isEmpty(title) && !title.startsWith("http")) {
                    binding.topBar.setTitle(title);
                }
            }
        });
        binding.webView.setWebViewClient(new BridgeWebViewClient(binding.webView) {
            @Override
            public void onPageFinished(WebView view, String finishedUrl) {
                // super is called first so the bridge client's own handling is kept.
                super.onPageFinished(view, finishedUrl);
                binding.loadingBg.setVisibility(View.GONE);
                binding.ivKLogo.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // The cover is hidden on failure too, so a failed load never leaves it over the
                // page.
                binding.loadingBg.setVisibility(View.GONE);
                binding.ivKLogo.setVisibility(View.GONE);
                ToastUtils.showLongSafe("加载失败,请稍候再试!");
            }
        });
        binding.webView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        // The activity closes only when the page has no history left.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before super.onDestroy, and the checks skip this when there is
        // no binding or web view.
        if (binding != null && binding.webView != null) {
            binding.webView.destroy();
        }
        super.onDestroy();
    }
}
