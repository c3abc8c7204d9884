/*
 * Minimal view model that only hands the Application to BaseViewModel and exposes an init method
 * taking an Intent.
 */
package com.evrelin.model_meetup.viewmodel;

import android.app.Application;
import android.content.Intent;

import androidx.annotation.NonNull;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class VideoPreviewViewModel extends BaseViewModel {
    public VideoPreviewViewModel(@NonNull Application application) {
        super(application);
    }

    public void init(Intent intent){

    }
}
