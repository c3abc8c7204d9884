/*
 * Stand-in for the app's Alipay identity authorisation (a sign-in service, not rebuilt here): the Alipay
 * app is never installed on this machine, so the authorisation scheme cannot be opened and nothing is bound.
 */
package com.evrelin.lib_paycenter;

import android.app.Activity;

import me.goldze.mvvmhabit.utils.ToastUtils;

public class AliLoginUtil {

    public static void openAliAuthScheme(Activity activity, String data) {
        // Ignores data and only shows a toast.
        ToastUtils.showShort("未安装支付宝");
    }
}
