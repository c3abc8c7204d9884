/*
 * Hands the Application to BaseViewModel. It also exposes an init method that takes the screen's
 * Intent and keeps no state of its own.
 */
package com.evrelin.model_meetup.viewmodel;

import android.app.Application;
import android.content.Intent;

import androidx.annotation.NonNull;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class PicPreviewViewModel extends BaseViewModel {
    public PicPreviewViewModel(@NonNull Application application) {
        super(application);
    }

    public void init(Intent intent) {

    }
}
