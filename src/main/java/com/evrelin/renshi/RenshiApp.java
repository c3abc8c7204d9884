package com.evrelin.renshi;

import android.app.Application;

import com.evrelin.lib_router.core.RouterManager;

/**
 * 应用入口：初始化各模块
 */
public class RenshiApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        RouterManager.initRouter(this);
    }
}
