/*
 * Backs a full-size photo screen. Its dismiss command closes the screen through the base class
 * finish. It also keeps the activity passed to setActivity and the application context.
 */
package com.evrelin.module_msg.renshi.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class BigPhotoViewModel extends BaseViewModel {
    public BindingCommand onDismissClicked = new BindingCommand(this::finish);

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    private Activity activity;
    private Context mContext;


    public BigPhotoViewModel(Application application) {
        super(application);
        mContext = application;
    }
}
