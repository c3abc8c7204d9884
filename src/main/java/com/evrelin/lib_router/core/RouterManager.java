/*
 * Holds the extra key names and the static MAINPAGE_TRANSFER_URI flag that Router checks.
 * initRouter must run, with the Application, before any Router navigation.
 */
package com.evrelin.lib_router.core;

import android.app.Application;
import android.net.Uri;

import com.alibaba.android.arouter.launcher.ARouter;

public class RouterManager {
    public static final String FROM_ACTION_VIEW = "from_action_view";//标识是否来自ActionView的参数key
    public static final String ORIGINAL_URI = "original_uri";//原始路由地址的参数key
    public static Uri MAINPAGE_TRANSFER_URI;//不为空时路由先跳转到启动页

    /**
     * 路由基类的初始化
     *
     * @param application 全局APPlication
     */
    public static void initRouter(Application application) {
        ARouter.init(application);
    }

}
