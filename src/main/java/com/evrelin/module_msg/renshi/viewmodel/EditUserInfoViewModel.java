/*
 * Backs a profile-editing screen: the is*Type flags pick which field the page edits, and the other
 * LiveData fields hold that field's input for data binding. Each update method builds a
 * SaveUserInfoReq with only one field set and sends it through one of two save paths.
 * saveInfoWithResult (avatar, nickname) caches values from the server's returned LoginInfo.
 * saveUserInfo (experience background, about-me, school) caches from the request itself. Both
 * paths post UpdateUserInfoEvent and close the page on success, and on failure only dismiss the
 * loading dialog.
 */
package com.evrelin.module_msg.renshi.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.evrelin.lib_common.bean.user.UserFirstPageVO;
import com.evrelin.lib_common.bean.user.UserSecondPageVO;
import com.evrelin.lib_common.event.UpdateUserInfoEvent;
import com.evrelin.lib_common.network.entity.login.LoginInfo;
import com.evrelin.lib_common.network.entity.login.UniversityInfoRes;
import com.evrelin.lib_common.network.entity.login.UploadAvatarRes;
import com.evrelin.lib_common.network.entity.user.SaveUserInfoReq;
import com.evrelin.lib_common.network.utils.ApiUtils;
import com.evrelin.lib_common.network.utils.BaseObserver;
import com.evrelin.lib_common.network.utils.RxHelper;
import com.evrelin.lib_common.utils.UserSpHelper;

import java.io.File;
import java.util.List;
import java.util.Objects;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class EditUserInfoViewModel extends BaseViewModel {

    private static final String TAG = "EditUserInfoViewModel";

    public MutableLiveData<Boolean> isAvatarType = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> isNickType = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> isSexType = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> isSchoolType = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> isBackType = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> isLifeType = new MutableLiveData<>(false);

    public MutableLiveData<String> imageUrl = new MutableLiveData<>();

    public MutableLiveData<String> nickName = new MutableLiveData<>();
    public MutableLiveData<Boolean> showClear = new MutableLiveData<>(true);
    public MutableLiveData<String> expBack = new MutableLiveData<>();
    public MutableLiveData<String> backCount = new MutableLiveData<>();

    public MutableLiveData<String> aboutMe = new MutableLiveData<>();
    public MutableLiveData<String> lifeCount = new MutableLiveData<>();

    public MutableLiveData<String> newSchool = new MutableLiveData<>();
    public MutableLiveData<List<UniversityInfoRes>> universityList = new MutableLiveData<>();
    public MutableLiveData<Boolean> showClearSchool = new MutableLiveData<>(false);
    /**
     * Last school the user picked from universityList, set through setCurrentSchool; updateSchool
     * compares the typed text against it to decide whether to send a school code.
     */
    public UniversityInfoRes currentSchool;

    public BindingCommand onClearClicked = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // All flags start false, so unboxing only fails if a caller sets null; if both nick
            // and school modes are on, both inputs are cleared.
            if (isNickType.getValue()) {
                nickName.setValue("");
            }
            if (isSchoolType.getValue()) {
                newSchool.setValue("");
            }
        }
    });

    private Context mContext;

    public EditUserInfoViewModel(@NonNull Application application) {
        super(application);
        mContext = application;
    }

    /**
     * Two-step save: upload the image file, then save the returned picture URL through
     * saveInfoWithResult. The dialog shown here stays open across both requests and is dismissed
     * by whichever step ends the chain.
     */
    public void uploadAvatar(String avatar) {
        File file = new File(avatar);
        showDialog("更新头像...");
        // The part is always declared image/png and sent under form field "file" with the file's
        // own name, so a path ending in "a.jpg" goes out as filename "a.jpg" typed image/png.
        RequestBody imgCover = RequestBody.create(file, MediaType.parse("image/png"));
        MultipartBody.Part coverPart = MultipartBody.Part.createFormData("file", file.getName(), imgCover);
        ApiUtils.getInstance().getUserService().uploadAvatar2(coverPart).compose(RxHelper.observableIO2Main(mContext)).subscribe(new BaseObserver<UploadAvatarRes>() {
            @Override
            public void onSuccess(UploadAvatarRes url) {

                UserFirstPageVO userFirstPageVO = new UserFirstPageVO();
                userFirstPageVO.setPicture(url.getPicture());
                SaveUserInfoReq reqBody = new SaveUserInfoReq();
                reqBody.setUserFirstPageVO(userFirstPageVO);
                // The dialog is left open here on purpose; saveInfoWithResult dismisses it when
                // the second request finishes.
                saveInfoWithResult("picture", reqBody);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                dismissDialog();
            }
        });
    }

    public void updateNickName(String nickName) {
        showDialog("更新昵称...");
        UserFirstPageVO userFirstPageVO = new UserFirstPageVO();
        userFirstPageVO.setNickname(nickName);
        SaveUserInfoReq reqBody = new SaveUserInfoReq();
        reqBody.setUserFirstPageVO(userFirstPageVO);
        saveInfoWithResult("nickname", reqBody);
    }

    /**
     * Experience background goes as a top-level request field; saveUserInfo only caches
     * second-page fields, so on success this value is not written to UserSpHelper, only the event
     * is posted and the page closed.
     */
    public void updateExpBack(String expBack) {
        showDialog("更新背景经历...");
        SaveUserInfoReq reqBody = new SaveUserInfoReq();
        reqBody.setExperienceBackground(expBack);
        saveUserInfo(reqBody);
    }

    public void updateHotLife(String aboutMe) {
        showDialog("更新生活热情...");
        UserSecondPageVO userSecondPageVO = new UserSecondPageVO();
        userSecondPageVO.setAboutMe(aboutMe);
        SaveUserInfoReq reqBody = new SaveUserInfoReq();
        reqBody.setUserSecondPageVO(userSecondPageVO);
        saveUserInfo(reqBody);
    }

    /**
     * Sends the request and, on success, mirrors the set second-page fields into UserSpHelper
     * before posting the event and finishing.
     */
    public void saveUserInfo(SaveUserInfoReq req) {
        ApiUtils.getInstance().getUserService().saveUserInfo(req).compose(RxHelper.observableIO2Main(mContext)).subscribe(new BaseObserver<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                // Only the field the request set is written, so saving about-me keeps the school.
                if (req.getUserSecondPageVO() != null) {
                    if (req.getUserSecondPageVO().getSchool() != null) UserSpHelper.updateSchool(req.getUserSecondPageVO().getSchool());
                    if (req.getUserSecondPageVO().getAboutMe() != null) UserSpHelper.updateAboutMe(req.getUserSecondPageVO().getAboutMe());
                }

                // The event is posted before finish so listeners can refresh while this page
                // closes.
                RxBus.getDefault().post(new UpdateUserInfoEvent(666));
                dismissDialog();
                EditUserInfoViewModel.this.finish();
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                dismissDialog();
            }
        });
    }

    /**
     * key picks which cached fields to refresh from loginInfo.getUserBaseDTO(); a key other than
     * "picture" or "nickname" refreshes nothing but still posts the event and finishes.
     */
    public void saveInfoWithResult(final String key, SaveUserInfoReq req) {
        ApiUtils.getInstance().getUserService().saveUserInfoWithResult(req).compose(RxHelper.observableIO2Main(mContext)).subscribe(new BaseObserver<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo loginInfo) {
                dismissDialog();
                if (key.equals("picture")) {
                    //更新头像
                    UserSpHelper.updatePicture(loginInfo.getUserBaseDTO().getPicture());
                    // Both the normal and big picture URLs come from the server response, not from
                    // the upload result, so the cache matches what the server stored.
                    UserSpHelper.updateBigPicture(loginInfo.getUserBaseDTO().getPictureBigUrl());
                }

                if (key.equals("nickname")) {
                    //更新昵称
                    UserSpHelper.updateNickName(loginInfo.getUserBaseDTO().getNickname());
                }
                RxBus.getDefault().post(new UpdateUserInfoEvent(666));
                finish();
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                dismissDialog();
            }
        });
    }

    /**
     * Must be called when the user picks a list entry, before updateSchool, or the typed text is
     * sent as a free-text school.
     */
    public void setCurrentSchool(UniversityInfoRes current) {
        currentSchool = current;
    }

    public void queryUniversityInfo(String keyWord) {
        ApiUtils.getInstance().getUserService().queryUniversityInfo(keyWord).compose(RxHelper.observableIO2Main(mContext)).subscribe(new BaseObserver<List<UniversityInfoRes>>() {
            @Override
            public void onSuccess(List<UniversityInfoRes> res) {
                universityList.setValue(res);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                // Posting null on failure lets observers clear a stale result list rather than
                // keep the previous search.
                ToastUtils.showShortSafe(errorMsg);
                universityList.setValue(null);
            }
        });
    }

    /**
     * Three cases: no picked entry sends newSchool untrimmed (possibly null); trimmed text
     * differing from the picked university sends the text alone; matching text sends the name plus
     * its code. Example: picked "A University" with mark "X" and input " A University " sends
     * both; input "A Univ" sends only "A Univ".
     */
    public void updateSchool() {
        showDialog("更新学校...");
        UserSecondPageVO userSecondPageVO = new UserSecondPageVO();
        if (currentSchool == null) {
            userSecondPageVO.setSchool(newSchool.getValue());
        } else {
            // In this branch a null newSchool throws NullPointerException before any request is
            // made, and the dialog shown above stays open.
            if (!Objects.requireNonNull(newSchool.getValue()).trim().equals(currentSchool.getUniversity())) {
                userSecondPageVO.setSchool(Objects.requireNonNull(newSchool.getValue()).trim());
            } else {
                userSecondPageVO.setSchool(currentSchool.getUniversity());
                userSecondPageVO.setSchoolCode(currentSchool.getUniversityMark());
            }
        }
        SaveUserInfoReq req = new SaveUserInfoReq();
        req.setUserSecondPageVO(userSecondPageVO);
        saveUserInfo(req);
    }
}
