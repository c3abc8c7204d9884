/*
 * Shows a web page inside a dialog with a title, a back view and a progress bar. setUrl only
 * stores the address, and loadUrl loads it and keeps the WebView hidden for the first second. The
 * Chrome client shows the bar while loading, then hides it and scrolls to the top at 100.
 * Cancelling clears the WebView cache before closing.
 */
package com.evrelin.lib_common.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evrelin.lib_common.R;

import me.goldze.mvvmhabit.utils.KLog;

public class RxDialogLoginTips extends RxDialog {

    private TextView tvTitle;
    private FrameLayout ivBack;

    private WebView webView;

    private String url;

    private ProgressBar progressBar;

    public RxDialogLoginTips(Context context, int themeResId) {
        super(context, themeResId);
        initView();
    }

    public RxDialogLoginTips(Context context, boolean cancelable,
                             DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView();
    }

    public RxDialogLoginTips(Context context) {
        super(context);
        initView();
        // Only this constructor sets the mixed-content mode, and only on API 21 and above.
        if(Build.VERSION.SDK_INT >= 21){
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
    }

    public RxDialogLoginTips(Context context, float alpha, int gravity) {
        super(context, alpha, gravity);
        initView();
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setTitle(String title) {
        // String.valueOf makes a null title show as the text "null".
        tvTitle.setText(String.valueOf(title));
    }

    public void loadUrl() {
        // Does nothing while the URL is null or empty, so setUrl must be called first.
        if(TextUtils.isEmpty(url)) return;
        webView.setVisibility(View.INVISIBLE);
        webView.loadUrl(url);
        KLog.e(url);
        // The WebView stays hidden for 1000 ms after the load starts, whether or not the page has
        // loaded by then.
        webView.postDelayed(() -> webView.setVisibility(View.VISIBLE),1000);
    }



    @Override
    public void cancel() {
        // Passing true also removes cached files on disk, not only those in memory.
        webView.clearCache(true);
        super.cancel();
    }

    public void setBackListener(View.OnClickListener listener) {
        ivBack.setOnClickListener(listener);
    }

    public WebView getWebView(){
        return webView;
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(
                R.layout.layout_dialog_tips, null);
        ivBack = (FrameLayout) view.findViewById(R.id.iv_back);
        tvTitle = (TextView) view.findViewById(R.id.tv_title);
        webView = (WebView) view.findViewById(R.id.tip_webview);
        progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
        // The Chrome client is set after the content view, and it uses the progressBar and webView
        // fields found above.
        setContentView(view);
        webView.setWebChromeClient(getChromeClient());
    }

    private WebChromeClient getChromeClient() {
        WebChromeClient chromeClient = new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar hides and the page returns to the top. Any lower value shows the
                // bar again if hidden and sets its progress, for example 40 shows 40.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);//加载完网页进度条消失
                    webView.scrollTo(0, 0);
                } else {
                    if (progressBar.getVisibility() == View.GONE) {
                        progressBar.setVisibility(View.VISIBLE);
                    }
                    progressBar.setProgress(newProgress);//设置进度值
                }
                super.onProgressChanged(view, newProgress);
            }

            //获取网页标题
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        };
        return chromeClient;
    }
}
