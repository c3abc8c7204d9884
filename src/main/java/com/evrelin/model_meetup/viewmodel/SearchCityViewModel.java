/*
 * Holds the state of a search box: the current key text, a flag for showing a clear control that
 * starts false, and a bindable command that clears the key.
 */
package com.evrelin.model_meetup.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class SearchCityViewModel extends BaseViewModel {
    public MutableLiveData<Boolean> showClearSearch = new MutableLiveData<>(false);
    public MutableLiveData<String> searchKey = new MutableLiveData<>();

    public BindingCommand onClearSearchClicked = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The key becomes an empty string rather than null, and showClearSearch is left as it
            // was.
            searchKey.setValue("");
        }
    });

    Context mContext;

    public SearchCityViewModel(@NonNull Application application) {
        super(application);
        mContext = application;
    }

}
