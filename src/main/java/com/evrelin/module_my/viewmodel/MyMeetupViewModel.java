/*
 * Tracks which of three tabs is selected. onTabClick clears all three ObservableBoolean flags,
 * raises the one matching the position, and publishes that position through currentPos so an
 * observer can switch fragments.
 */
package com.evrelin.module_my.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class MyMeetupViewModel extends BaseViewModel {
    public static final int FRAGMENT_UN = 0;
    public static final int FRAGMENT_ON = 1;
    public static final int FRAGMENT_FIN = 2;
    public ObservableBoolean selectOne;
    public ObservableBoolean selectTwo;
    public ObservableBoolean selectThree;
    public MutableLiveData<Integer> currentPos;

    public MyMeetupViewModel(Application application) {
        super(application);
        initData();
    }

    private void initData() {
        selectOne = new ObservableBoolean(false);
        selectTwo = new ObservableBoolean(false);
        selectThree = new ObservableBoolean(false);
        // currentPos starts at FRAGMENT_ON while every flag starts false, so the flags stay unset
        // until setSelected or onTabClick runs.
        currentPos = new MutableLiveData<>(FRAGMENT_ON);
    }

    public void onTabClick(int pos){
        setSelected(pos);
        currentPos.setValue(pos);
    }

    /**
     * Clearing all three flags first keeps at most one true; a position other than 0, 1 or 2
     * leaves all of them false.
     */
    public void setSelected(int position){
        selectOne.set(false);
        selectTwo.set(false);
        selectThree.set(false);

        switch (position){
            case FRAGMENT_UN:
                selectOne.set(true);
                break;
            case FRAGMENT_ON:
                selectTwo.set(true);
                break;
            case FRAGMENT_FIN:
                selectThree.set(true);
                break;
        }

    }


}
