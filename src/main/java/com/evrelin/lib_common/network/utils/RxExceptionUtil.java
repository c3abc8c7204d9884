/*
 * Maps a request failure to a short Chinese message chosen by exception type, and maps HTTP errors
 * by status range.
 */
package com.evrelin.lib_common.network.utils;

import com.google.gson.JsonParseException;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * Turns a failed request into a message a user can read.
 */
public class RxExceptionUtil {

    /**
     * SocketTimeoutException is itself an InterruptedIOException, so the second branch covers
     * every interrupted I/O. Any IllegalStateException gets the parse-error text, and anything
     * unmatched gets the unknown-error text.
     */
    public static String exceptionHandler(Throwable e) {
        if (e instanceof UnknownHostException || e instanceof ConnectException) {
            return "网络不可用";
        } else if (e instanceof SocketTimeoutException || e instanceof InterruptedIOException) {
            return "请求网络超时";
        } else if (e instanceof HttpException) {
            return convertStatusCode((HttpException) e);
        } else if (e instanceof JsonParseException || e instanceof IllegalStateException
                || e instanceof com.alibaba.fastjson.JSONException) {
            return "数据解析错误";
        }
        return "未知错误";
    }

    /**
     * Status 404 falls in 400–499 and gets the cannot-process message; a code outside 300–599
     * returns the HTTP reason phrase from message().
     */
    private static String convertStatusCode(HttpException httpException) {
        int code = httpException.code();
        if (code >= 500 && code < 600) {
            return "服务器处理请求出错";
        } else if (code >= 400 && code < 500) {
            return "服务器无法处理请求";
        } else if (code >= 300 && code < 400) {
            return "请求被重定向到其他页面";
        }
        return httpException.message();
    }
}
