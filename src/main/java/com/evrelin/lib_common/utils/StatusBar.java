/*
 * Adjusts the status bar of the given activity's window through system UI visibility flags. One
 * method makes the bar transparent with the layout drawn beneath it, and the other changes only
 * the dark-icon flag. Both do nothing below API 23, where the light status bar flag does not
 * exist.
 */
package com.evrelin.lib_common.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class StatusBar {

    /**
     * 设置状态栏为透明，并且可以向上占位，一般配合布局属性 android:fitsSystemWindows="true"
     * 使用该工具类
     */
    public static void fitSystemBar(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        Window window = activity.getWindow();
        //flag:布局占用系统空间（例如状态栏），并且布局会有一个稳定的状态，不会因为状态栏显示与否而变化；状态栏图标和文字为深色
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        //flag:由 window 负责绘制系统栏背景
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        //将状态栏设置为透明
        window.setStatusBarColor(Color.TRANSPARENT);

    }

    /**
     *  设置状态栏图标和文字颜色为浅色或深色
     * @param isLight 状态栏是否为浅色主题（图标和文字为深色）
     */
    public static void lightStatusBar(Activity activity, boolean isLight) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        Window window = activity.getWindow();
        View decor = window.getDecorView();
        // Starts from the current flags so that other bits survive. For example, with
        // LAYOUT_STABLE set and isLight false, only the light-bar bit is cleared and LAYOUT_STABLE
        // stays.
        int oldFlag = decor.getSystemUiVisibility();
        int newFlag = oldFlag;
        if (isLight) {// 状态栏字体和图标颜色设置为深色，这里是浅色主题
            newFlag = oldFlag | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {// 状态栏字体是图标颜色设置为浅色，这里是深色主题
            newFlag = oldFlag & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(newFlag);
    }


}
