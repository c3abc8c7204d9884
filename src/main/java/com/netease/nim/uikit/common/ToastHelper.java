/*
 * Shows a string resource as a long toast, built on the application context.
 */
package com.netease.nim.uikit.common;

import android.content.Context;
import android.widget.Toast;

/**
 * Toasts of the kit.
 */
public class ToastHelper {

    public static void showToastLong(Context context, int resId) {
        Toast.makeText(context.getApplicationContext(), resId, Toast.LENGTH_LONG).show();
    }
}
