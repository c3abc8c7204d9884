/*
 * Holds the text shown on a preview screen, plus a click command that closes the screen through
 * BaseViewModel's finish.
 */
package com.evrelin.module_msg.renshi.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class PreviewTextViewModel extends BaseViewModel {

    /**
     * Starts as null and is filled by whoever opens the preview.
     */
    public MutableLiveData<String> text;
    private Context mContext;

    public PreviewTextViewModel(Application application) {
        super(application);
        text = new MutableLiveData<>();
        mContext = application;
    }

    public BindingCommand onFinishClick = new BindingCommand(() -> finish());

}
