/*
 * Has no state or logic of its own. It only hands the Application to BaseViewModel.
 */
package com.evrelin.model_meetup.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class MeetupTipOffViewModel extends BaseViewModel{
    public MeetupTipOffViewModel(@NonNull Application application) {
        super(application);
    }
}
