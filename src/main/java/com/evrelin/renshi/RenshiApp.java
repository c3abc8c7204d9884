/*
 * Runs once per process before any activity. After super.onCreate, it sets up the shared globals,
 * the utilcode library, routing, the network layer, location and the message kit, in that order.
 */
package com.evrelin.renshi;

import android.app.Application;

import com.evrelin.lib_common.global.AppGlobals;
import com.evrelin.lib_common.monitor.NetworkRequestUtil;
import com.evrelin.lib_common.utils.RsLocationUtil;
import com.evrelin.lib_router.core.RouterManager;
import com.evrelin.module_msg.app.KnowUikit;

/**
 * 应用入口：初始化各模块
 */
public class RenshiApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppGlobals.init(this);
        com.blankj.utilcode.util.Utils.init(this);
        RouterManager.initRouter(this);
        new NetworkRequestUtil.Builder().create(this);
        RsLocationUtil.getInstance().init(this);
        KnowUikit.init(this);
    }
}
