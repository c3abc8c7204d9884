/*
 * Holds view-bound state for a group member list. The flags record whether the current user
 * manages or owns the group, searchKey holds the search text, and showClearSearch controls the
 * clear button. The clear command sets searchKey to null.
 */
package com.evrelin.module_msg.renshi.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class AllTeamMembersViewModel extends BaseViewModel {

    private Context mContext;
    public MutableLiveData<Boolean> isManagerSelf;
    public MutableLiveData<Boolean> isOwnerSelf;
    public MutableLiveData<String> searchKey;
    public MutableLiveData<Boolean> showClearSearch;

    public AllTeamMembersViewModel(@NonNull Application application) {
        super(application);
        mContext = application;
        isManagerSelf = new MutableLiveData<>(false);
        isOwnerSelf = new MutableLiveData<>(false);
        searchKey = new MutableLiveData<>();
        showClearSearch = new MutableLiveData<>(false);

    }

    public BindingCommand onClearSearchClicked = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Clears to null rather than "", so observers of searchKey must handle a null key.
            searchKey.setValue(null);
        }
    });

}
