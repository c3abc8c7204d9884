/*
 * Backs a school-picking page. queryUniversityInfo searches universities by name and publishes the
 * matches in universityList. On failure it shows the error as a toast and sets the list to null.
 * The view records the chosen match with setCurrentSchool. The complete command posts a
 * ChooseSchoolComplete event on RxBus and then closes the page. The event carries the chosen match
 * if there is one, and otherwise the typed school text.
 */
package com.evrelin.module_login.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.evrelin.lib_common.event.ChooseSchoolComplete;
import com.evrelin.lib_common.network.entity.login.UniversityInfoRes;
import com.evrelin.lib_common.network.utils.ApiUtils;
import com.evrelin.lib_common.network.utils.BaseObserver;
import com.evrelin.lib_common.network.utils.RxHelper;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class ChooseSchoolViewModel extends BaseViewModel {
    private Context mContext;

    public MutableLiveData<String> school = new MutableLiveData<>();
    public MutableLiveData<List<UniversityInfoRes>> universityList = new MutableLiveData<>();

    /**
     * Null until setCurrentSchool is called. Whether it is set decides which payload the complete
     * command posts.
     */
    public UniversityInfoRes currentSchool;

    // 清空学校
    public BindingCommand onClearSchoolClicked = new BindingCommand(() -> {
        // Clears only the text. currentSchool is kept, so completing after this still posts the
        // earlier match.
        school.setValue("");
    });

    // 是否显示清空学校按钮
    public MutableLiveData<Boolean> showClearSchool = new MutableLiveData<>(false);

    // 点击返回按钮
    public BindingCommand onBackClicked = new BindingCommand(() -> {
        finish();
    });

    // 点击完成选校
    public BindingCommand onChooseSchoolCompleteClicked = new BindingCommand(() -> {
        if (currentSchool != null) {
            RxBus.getDefault().post(new ChooseSchoolComplete(currentSchool));
            finish();
        } else {
            // The event may carry null if school was never set, because that LiveData is created
            // without an initial value.
            RxBus.getDefault().post(new ChooseSchoolComplete(school.getValue()));
            finish();
        }
    });

    public ChooseSchoolViewModel(@NonNull Application application) {
        super(application);
        mContext = application;
    }

    public void setCurrentSchool(UniversityInfoRes universityInfoRes) {
        this.currentSchool = universityInfoRes;
    }

    public void queryUniversityInfo(String name) {
        ApiUtils.getInstance().getUserService().queryUniversityInfo(name)
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<List<UniversityInfoRes>>() {
                    @Override
                    public void onSuccess(List<UniversityInfoRes> result) {
                        universityList.setValue(result);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        ToastUtils.showShortSafe(errorMsg);
                        // Setting null replaces any earlier results, so the old matches are not
                        // left showing after a failed search.
                        universityList.setValue(null);
                    }
                });
    }

}
