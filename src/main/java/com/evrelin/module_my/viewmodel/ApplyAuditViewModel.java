/*
 * Keeps the state of a three-tab screen: three Boolean flags for which tab looks selected, and
 * currentPos holding the matching page constant. Each tab command updates the flags first and the
 * position second, so observers of currentPos see flags that already agree with it. The flags all
 * start false while currentPos starts at FRAGMENT_AUDIT, so no tab is shown as selected until
 * setSelected is called.
 */
package com.evrelin.module_my.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ApplyAuditViewModel extends BaseViewModel {
    public final static int FRAGMENT_AUDIT = 0;
    public final static int FRAGMENT_PASSED = 1;
    public final static int FRAGMENT_REFUSED = 2;

    public MutableLiveData<Boolean> selectOne;
    public MutableLiveData<Boolean> selectTwo;
    public MutableLiveData<Boolean> selectThree;
    public MutableLiveData<Integer> currentPos;
    public BindingCommand onLeftTabClicked = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            setSelected(0);
            currentPos.setValue(FRAGMENT_AUDIT);
        }
    });
    public BindingCommand onMiddleTabClicked = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            setSelected(1);
            currentPos.setValue(FRAGMENT_PASSED);
        }
    });
    public BindingCommand onRightTabClicked = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            setSelected(2);
            currentPos.setValue(FRAGMENT_REFUSED);
        }
    });
    private Context mContext;

    public ApplyAuditViewModel(Application application) {
        super(application);
        mContext = application;
        selectOne = new MutableLiveData<>(false);
        selectTwo = new MutableLiveData<>(false);
        selectThree = new MutableLiveData<>(false);
        currentPos = new MutableLiveData<>(FRAGMENT_AUDIT);
    }

    /**
     * Clears all three flags before setting one, so exactly one is true for positions 0 to 2, and
     * any other position, such as 3 or -1, leaves all three false. Observers may briefly see all
     * three false between the calls, and setValue has to run on the main thread.
     */
    public void setSelected(int position) {
        selectOne.setValue(false);
        selectTwo.setValue(false);
        selectThree.setValue(false);
        switch (position) {
            case 0:
                selectOne.setValue(true);
                break;
            case 1:
                selectTwo.setValue(true);
                break;
            case 2:
                selectThree.setValue(true);
                break;
            default:
                break;
        }
    }

}
