/*
 * ARouter interceptor that runs before each navigation. It cancels any route that carries the
 * NO_ROUTER_PATH marker, which Router uses for addresses it has already handled or rejected. Every
 * other route gets a default slide-in enter animation when it has none of its own, and is then
 * passed on.
 */
package com.evrelin.lib_router.core;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.evrelin.lib_router.R;

/**
 * 路由默认拦截器
 * 功能：未设置过渡动画时，默认使用从右侧滑入的进入动画；无效路由不再继续
 */

public class DefaultInterceptor implements IInterceptor {//比如controller中的拦截器，做一些切面操作

    @Override
    public void init(Context context) {

    }

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        String path = postcard.getPath();
        Uri uri = postcard.getUri();
        // Both the path and the uri are checked, because Router stores the marker in its uri
        // parameter while the path may be set on its own; either one alone ends the navigation
        // here without calling onContinue.
        if (Router.NO_ROUTER_PATH.equals(path) || (uri != null && Router.NO_ROUTER_PATH.equals(uri.toString()))) {//无效路由
            Log.e("router", "未找到对应的路由地址");
            callback.onInterrupt(new RuntimeException("未找到对应的路由地址"));
            return;
        }
        // The default applies only when both animations are zero, so withTransition(0, someExit)
        // keeps its zero enter animation and no slide-in is added.
        if (postcard.getEnterAnim() == 0 && postcard.getExitAnim() == 0) {
            postcard.withTransition(R.anim.slide_in_from_right, 0);
        }
        callback.onContinue(postcard);
    }
}
