/*
 * Rewrites every outgoing request to carry a JSON Accept header, an X-TOKEN header of "TOKEN "
 * plus the current token, and the app's own User-Agent, keeping the original method and body.
 */
package com.evrelin.lib_common.network.utils;

import com.evrelin.lib_common.global.AppGlobals;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor implements Interceptor {

    private static final String TAG = "HeaderInterceptor";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // User-Agent is removed first because addHeader appends, so the old value would otherwise
        // be sent alongside the new one.
        Request requestBuilder = request.newBuilder()
                .removeHeader("User-Agent")
                .removeHeader("Accept-Encoding")
                .addHeader("Accept", "application/json; charset=utf-8")
                .addHeader("X-TOKEN", "TOKEN " + AppGlobals.getToken())
                .addHeader("User-Agent", AppGlobals.getUA())
                .method(request.method(), request.body())
                .build();
        return chain.proceed(requestBuilder);
    }
}
