/*
 * Stand-in for the app's payment module over the Alipay SDK (a billing service, not rebuilt here).
 * No payment can be made on this machine: every payment answers unpaid ("6001", cancelled), as Alipay does
 * when the payment is not completed.
 */
package com.evrelin.lib_paycenter;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class PayUtil {

    public interface OnAliPayResultListener {
        void onPayResult(String payCode, String payError);
    }

    public static void payAli(Activity activity, String orderInfo, OnAliPayResultListener listener) {
        // Ignores orderInfo; never calls the payment SDK, only reports unpaid.
        new Handler(Looper.getMainLooper()).post(() -> listener.onPayResult("6001", "支付未完成"));
    }
}
