/*
 * Hosts the contacts fragment. initData returns early if a fragment tagged "contact_fragment" is
 * already attached. Otherwise it gets the fragment from the ARouter path "/mine/contacts" and adds
 * and shows it in R.id.frameLayout under that tag.
 */
package com.evrelin.module_my.ui;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evrelin.module_my.BR;
import com.evrelin.module_my.R;
import com.evrelin.module_my.databinding.ActivityKnowContactBinding;
import com.evrelin.module_my.ui.fragment.MyContactFragment;
import com.evrelin.module_my.viewmodel.KnowContactViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

public class KnowContactActivity extends BaseActivity<ActivityKnowContactBinding, KnowContactViewModel> {
    private FragmentManager mFragmentManager;
    private FragmentTransaction mTransaction;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_know_contact;
    }

    @Override
    public int initVariableId() {
        return BR.knowContactsVM;
    }

    @Override
    public void initData() {
        super.initData();
        mFragmentManager = getSupportFragmentManager();
        // After a recreation the fragment manager restores the tagged fragment, so returning here
        // keeps a second copy from being stacked in the same container.
        if (mFragmentManager.findFragmentByTag("contact_fragment") != null) {
            return;
        }
        mTransaction = mFragmentManager.beginTransaction();
        // navigation() returns Object, so this cast relies on "/mine/contacts" resolving to a
        // MyContactFragment.
        MyContactFragment mContactFragment = (MyContactFragment)ARouter.getInstance().build("/mine/contacts").navigation();
        mTransaction.add(R.id.frameLayout, mContactFragment, "contact_fragment");
        mTransaction.show(mContactFragment);
        mTransaction.commit();
    }
}
