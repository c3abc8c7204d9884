/*
 * Holds the form state for the first publishing step: the title text, a count text starting at
 * "20" and a next-enabled flag. It also holds three lists of tip titles. getTipsTitle shows the
 * loading dialog, fetches a map of tip lists from the meetup service and fills each list whose key
 * is present. Both outcomes close the dialog.
 */
package com.evrelin.model_meetup.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.evrelin.lib_common.network.utils.ApiUtils;
import com.evrelin.lib_common.network.utils.BaseObserver;
import com.evrelin.lib_common.network.utils.RxHelper;

import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class PublishMeetupFirstViewModel extends BaseViewModel {

    public MutableLiveData<String> strTitle = new MutableLiveData<>("");

    /**
     * Starts at "20" while the title starts empty. Nothing in this class changes either value.
     */
    public MutableLiveData<String> textNum = new MutableLiveData<>("20");

    public MutableLiveData<Boolean> isNext = new MutableLiveData<>(false);

    public MutableLiveData<List<String>> firstTipsTitle = new MutableLiveData<>();

    public MutableLiveData<List<String>> secondTipsTitle = new MutableLiveData<>();

    public MutableLiveData<List<String>> thirdTipsTitle = new MutableLiveData<>();

    Context mContext;

    public PublishMeetupFirstViewModel(@NonNull Application application) {
        super(application);
        mContext = application;
    }

    public void getTipsTitle() {
        showDialog();
        ApiUtils.getInstance().getMeetupService().getMeetupTipsTitle().compose(RxHelper.observableIO2Main(mContext)).subscribe(new BaseObserver<HashMap<String, List<String>>>() {
            @Override
            public void onSuccess(HashMap<String, List<String>> data) {
                dismissDialog();
                // The keys "first", "second" and "third" map to the three LiveData lists. A
                // missing key leaves that list at its previous value; for example, a map
                // containing only "first" updates firstTipsTitle alone.
                if (data.containsKey("first"))
                    firstTipsTitle.setValue(data.get("first"));
                if (data.containsKey("second"))
                    secondTipsTitle.setValue(data.get("second"));
                if (data.containsKey("third"))
                    thirdTipsTitle.setValue(data.get("third"));
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                dismissDialog();
            }
        });
    }

}
