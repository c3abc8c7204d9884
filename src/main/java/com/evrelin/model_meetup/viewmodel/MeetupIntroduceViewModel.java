/*
 * Holds no state or logic of its own; the constructor only passes the Application to
 * BaseViewModel.
 */
package com.evrelin.model_meetup.viewmodel;

import android.app.Application;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class MeetupIntroduceViewModel extends BaseViewModel {

    public MeetupIntroduceViewModel(Application application) {
        super(application);
    }

}
