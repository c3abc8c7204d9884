/*
 * Builds an RxJava transformer that subscribes a backend call on the IO scheduler and delivers its
 * BaseResponse items on the Android main thread; callers apply it with compose. The Fragment
 * overload hands its fragment's context to the Context overload, so both give the same
 * transformer.
 */
package com.evrelin.lib_common.network.utils;

import android.content.Context;

import androidx.fragment.app.Fragment;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Thread switching for backend calls: the request runs on the IO scheduler and the answer arrives
 * on the main thread, where the observers update the screen.
 */
public class RxHelper {

    /**
     * The context names the screen the call is made for. The answer is always delivered: several
     * callers finish their screen right after the call and still rely on the answer (events,
     * stored data).
     */
    public static <T> ObservableTransformer<BaseResponse<T>, BaseResponse<T>> observableIO2Main(Context context) {
        // subscribeOn moves the subscription, and so the request, onto the IO scheduler; observeOn
        // hands each emission, and every operator placed after compose, to the main thread.
        return upstream -> upstream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> ObservableTransformer<BaseResponse<T>, BaseResponse<T>> observableIO2Main(Fragment fragment) {
        return observableIO2Main(fragment.getContext());
    }
}
