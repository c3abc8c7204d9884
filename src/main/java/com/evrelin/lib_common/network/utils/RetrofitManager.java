/*
 * Lazily built singleton that owns the app's one Retrofit: the private constructor builds the
 * OkHttp client first and hands it to the Retrofit builder, so the first getInstance call does all
 * network setup. Services created from it resolve paths against KnowConfig.Host, return RxJava2
 * types, and decode bodies with Gson after the interceptors have run.
 */
package com.evrelin.lib_common.network.utils;

import com.evrelin.lib_common.global.KnowConfig;

import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.utils.KLog;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitManager {
    private static final String TAG = "RetrofitManager";

    private static RetrofitManager mInstance;

    private Retrofit retrofit;

    public static RetrofitManager getInstance() {
        if (mInstance == null) {
            synchronized (RetrofitManager.class) {
                if (mInstance == null) {
                    mInstance = new RetrofitManager();
                }
            }
        }
        return mInstance;
    }

    private RetrofitManager() {
        retrofit = initRetrofit(initOkHttp());
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }

    private Retrofit initRetrofit(OkHttpClient client) {

        return new Retrofit.Builder()
                .client(client)
                .baseUrl(KnowConfig.Host)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    private OkHttpClient initOkHttp() {

        //内部log管理
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger(){

            @Override
            public void log(String message) {
                KLog.e(TAG, message);
            }
        });
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        // Application interceptors run in the order added on the way out, so CommonInterceptor
        // precedes FormatResponseInterceptor, and in reverse on the way back, so Gson decodes the
        // body FormatResponseInterceptor rewrote; the network interceptor logs full headers and
        // bodies of the raw wire traffic before any rewrite. Each timeout is 30 seconds.
        return new OkHttpClient()
                .newBuilder()
                .addNetworkInterceptor(loggingInterceptor)
                .addInterceptor(new CommonInterceptor())
                .addInterceptor(new FormatResponseInterceptor())
                //超时
                .readTimeout(30, TimeUnit.SECONDS)
                .connectTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                //进行连接失败重试。
                .retryOnConnectionFailure(true)
                .build();
    }
}
