/*
 * Backs the first profile-completion screen, where a user picks an avatar, nickname, sex,
 * birthday, hometown and school and then saves them. The constructor loads province and city data,
 * which is flattened into parallel lists for a two-level hometown picker, while school search
 * results, channel settings and the picked image reach the screen through LiveData fields.
 * initActivity must run before the birthday picker or gallery is opened, because it builds the
 * date picker and stores the activity the gallery uses. onNextClick checks each required value in
 * turn and then calls saveFirstPage, which sends the form as JSON, caches the returned login info
 * and moves to the second page.
 */
package com.evrelin.module_login.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.evrelin.lib_common.global.AppGlobals;
import com.evrelin.lib_common.network.entity.base.ChannelBean;
import com.evrelin.lib_common.network.entity.login.AreasInfoRes;
import com.evrelin.lib_common.network.entity.login.FirstPageReq;
import com.evrelin.lib_common.network.entity.login.LoginInfo;
import com.evrelin.lib_common.network.entity.login.UniversityInfoRes;
import com.evrelin.lib_common.network.entity.login.UploadAvatarRes;
import com.evrelin.lib_common.network.utils.ApiUtils;
import com.evrelin.lib_common.network.utils.BaseObserver;
import com.evrelin.lib_common.network.utils.RxHelper;
import com.evrelin.lib_common.pic_selector.GlideEngine;
import com.evrelin.lib_common.utils.ConstellationUtils;
import com.evrelin.lib_common.utils.FastJsonUtils;
import com.evrelin.lib_common.utils.ResUtils;
import com.evrelin.lib_common.utils.TimeUtils;
import com.evrelin.lib_common.utils.UserSpHelper;
import com.evrelin.module_login.R;
import com.evrelin.module_login.event.UploadAvatarSuccess;
import com.evrelin.module_login.ui.user.EnhanceInfoFirstActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.netease.nim.uikit.common.util.sys.TimeUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class EnhanceInfoFirstViewModel extends BaseViewModel {
    private static final String TAG = "EnhanceInfoFirstViewModel";
    private OptionsPickerView pvOptions, pvSex;
    private Activity mActivity;

    /**
     * Holds the full province list from queryAreasInfo. It stays null until that request returns a
     * non-empty list.
     */
    private List<AreasInfoRes> provinceList;
    private AreasInfoRes currentPro;
    private AreasInfoRes.ChildrensBean currentCity;
    private UniversityInfoRes currentSchool;

    public MutableLiveData<String> home = new MutableLiveData<>("请选择你的家乡");
    public MutableLiveData<Boolean> homeSelect = new MutableLiveData<>(false);


    public MutableLiveData<Boolean> showDefPhoto = new MutableLiveData<>(false);
    /**
     * 渠道配置信息
     */
    public MutableLiveData<ChannelBean> channelConfig = new MutableLiveData<>();
    private List<String> sexList = new ArrayList<>();
    /**
     * Index i holds the cities of province i in provinceList, or null when that province has none.
     * The hometown picker reads it by the same index.
     */
    private List<List<AreasInfoRes.ChildrensBean>> cityList = new ArrayList<>();
    public MutableLiveData<String> school = new MutableLiveData<>();
    public MutableLiveData<List<UniversityInfoRes>> universityList = new MutableLiveData<>();
    public MutableLiveData<Boolean> showClearSchool = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> showClearNickName = new MutableLiveData<>(false);
    public MutableLiveData<String> imagePath = new MutableLiveData<>();
    public MutableLiveData<String> nickName = new MutableLiveData<>();
    public MutableLiveData<String> birthday = new MutableLiveData<>();
    public MutableLiveData<Boolean> male = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> female = new MutableLiveData<>(false);
    /**
     * Turns true once either sex button has been tapped. male and female stay mutually exclusive.
     */
    public MutableLiveData<Boolean> selectedSex = new MutableLiveData<>(false);
    /**
     * 1.男 2.女
     */
    private int sex = 0;

    /**
     * 星座显示
     */
    private AppCompatTextView tv_constellation;
    private Activity activity;
    public MutableLiveData<Boolean> isNext = new MutableLiveData<>(false);
    /**
     * Server picture path from a finished upload, or a default code from onUseDefPhotoClick. It is
     * the value that is saved.
     */
    public String uploadedPic;
    private Context mContext;
    /**
     * Only city names, kept parallel to provinceList the same way as cityList. It is passed to the
     * picker as its second column.
     */
    private ArrayList<ArrayList<String>> option2Items;

    public EnhanceInfoFirstViewModel(Application application) {
        super(application);
        // The application context outlives any screen, so it is the one handed to RxHelper and
        // colour lookups.
        mContext = application;
        // Area data is fetched as soon as the model exists, so the hometown picker normally has
        // data before the user opens it.
        queryAreasInfo();
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setCurrentSchool(UniversityInfoRes universityInfoRes) {
        currentSchool = universityInfoRes;
    }

    /**
     * Each call runs a fresh search by keyword and replaces universityList with the whole result.
     */
    public void queryUniversityInfo(String nameKey) {
        ApiUtils.getInstance().getUserService().queryUniversityInfo(nameKey)
                .compose(RxHelper.<List<UniversityInfoRes>>observableIO2Main(mContext))
                .subscribe(new BaseObserver<List<UniversityInfoRes>>() {
                    @Override
                    public void onSuccess(List<UniversityInfoRes> list) {
                        universityList.setValue(list);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        ToastUtils.showShortSafe(errorMsg);
                        // The list is set to null on failure, so observers get an update for this
                        // search too, not only on success.
                        universityList.setValue(null);
                    }
                });
    }

    /**
     * 查询 省份城市信息
     */
    private void queryAreasInfo() {
        ApiUtils.getInstance().getUserService().queryAreasInfo()
                .compose(RxHelper.<List<AreasInfoRes>>observableIO2Main(mContext))
                .subscribe(new BaseObserver<List<AreasInfoRes>>() {
                    @Override
                    public void onSuccess(List<AreasInfoRes> res) {
                        // An empty or null reply leaves homeSelect false and provinceList unset.
                        if (res != null && res.size() > 0) {
                            homeSelect.setValue(true);
                            provinceList = res;
                            loadHomeData(provinceList);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                    }
                });
    }

    // 整理省份城市数据
    private void loadHomeData(final List<AreasInfoRes> provinceList) {
        // option2Items is rebuilt on every call, but cityList is a field that is only appended to.
        option2Items = new ArrayList<>();
        // Each province adds exactly one entry to both lists, keeping them in step with
        // provinceList by index.
        for (int i = 0; i < provinceList.size(); i++) {//遍历省份
            List<AreasInfoRes.ChildrensBean> citys = provinceList.get(i).getChildrens();
            if (citys != null && citys.size() > 0) {
                cityList.add(citys);
                ArrayList<String> cityNames = new ArrayList<>();
                for (int j = 0; j < citys.size(); j++) {//遍历地区
                    cityNames.add(citys.get(j).getName());
                }
                option2Items.add(cityNames);
            } else { // 该省份无地区
                // A null entry rather than an empty list marks a province without cities. The
                // selection callback and the name lookup both test for this null.
                cityList.add(null);
                option2Items.add(null);
            }
        }
    }

    public void onSelectHomeClick(View view) {
        showHomeTownOption();
    }

    /**
     * 选择家乡
     */
    private void showHomeTownOption() {
        // A new picker is built each time the hometown row is tapped, so it always shows the
        // current provinceList and option2Items.
        pvOptions = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View view) {
                //返回的分别是三个级别的选中位置
                currentPro = provinceList.get(options1);
                // options1 is the province index and options2 the city index within it. A province
                // with a null city entry leaves currentCity null.
                currentCity = cityList.get(options1) != null ? cityList.get(options1).get(options2) : null;
                String itemName = "";
                String itemName2 = "";
                if (provinceList != null && provinceList.size() > 0) {
                    itemName = currentPro.getName();
                }
                // When the province has no cities, itemName2 stays empty and home becomes the
                // province name followed by one trailing space.
                if (cityList != null && cityList.size() > 0 && cityList.get(options1) != null && cityList.get(options1).size() > 0) {
                    itemName2 = currentCity.getName();
                }
                final StringBuilder tx = new StringBuilder().append(itemName).append(" ").append(itemName2);
                home.setValue(tx.toString());
            }
        })
                .setContentTextSize(20)
                .setDividerColor(Color.LTGRAY)
                .setSelectOptions(0, 1)
                .isAlphaGradient(true)
                .setBgColor(Color.WHITE)
                .setTitleBgColor(Color.LTGRAY)
                .setCancelColor(Color.DKGRAY)
                .setSubmitColor(Color.DKGRAY)
                .setTextColorCenter(Color.BLACK)
                .setOutSideColor(ContextCompat.getColor(mContext, R.color.transparency_30))
                .build();
        pvOptions.setPicker(provinceList, option2Items);
        pvOptions.show();
    }

    private TimePickerView pvTime;


    private void initTimePicker(Activity activity) {
        // mActivity is stored here, and onSelectPortrait opens the gallery with it later.
        this.mActivity = activity;
        Calendar selectedData = Calendar.getInstance();
        // Calendar months start at zero, so 0 here is January. This is the date the wheels show
        // first.
        selectedData.set(2000, 0, 1);
        // Resets the field to the placeholder text. onNextClick compares against this exact text
        // to tell that no birthday was picked.
        birthday.setValue("请选择你的生日");
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 0, 1);
        Calendar endDate = Calendar.getInstance();
        // The latest date allowed is the current moment moved back 18 years, so no one younger
        // than 18 can be picked.
        endDate.add(Calendar.YEAR, -18);
        pvTime = new TimePickerBuilder(activity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Stores the date as text from TimeUtils.getDate, and that text is what
                // saveFirstPage sends.
                birthday.setValue(TimeUtils.getDate(date));
            }
        }).setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .setLineSpacingMultiplier(2f)
                .isAlphaGradient(true)
                .setContentTextSize(17)
                .setOutSideCancelable(true)
                .setDividerColor(ResUtils.getColor(R.color.transparent))
                .setDate(selectedData)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_time, v -> {
                    TextView tvSubmit = v.findViewById(R.id.tv_finish);
                    AppCompatTextView ivCancel = v.findViewById(R.id.iv_cancel);
                    // tv_private is shown and reused as the constellation label, and its reference
                    // is kept in tv_constellation below.
                    v.findViewById(R.id.tv_private).setVisibility(View.VISIBLE);
                    tvSubmit.setOnClickListener(click -> {
                        // returnData fires onTimeSelect with the wheel date, and only then is the
                        // picker closed. Cancel closes it without touching birthday.
                        pvTime.returnData();
                        pvTime.dismiss();
                    });
                    ivCancel.setOnClickListener(click -> {
                        pvTime.dismiss();
                    });
                    tv_constellation = v.findViewById(R.id.tv_private);
                })
                .setTimeSelectChangeListener(date -> {
                    // Runs on every wheel change, so the constellation follows the date being
                    // scrolled before it is confirmed.
                    tv_constellation.setText(ConstellationUtils.getConstellation(TimeUtil.getMonth(date.getTime()),
                            TimeUtil.getDay(date.getTime())));
                }).build();
    }

    private void initSexPicker(Activity activity) {
        sexList.add("男");
        sexList.add("女");

        // The list index maps to the stored code: index 0 (男) gives 1, index 1 (女) gives 2.
        pvSex = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View view) {
                //返回的分别是三个级别的选中位置
                sex = options1 == 0 ? 1 : 2;
            }
        })
                .setContentTextSize(20)
                .setDividerColor(Color.LTGRAY)
                .setSelectOptions(0)
                .isAlphaGradient(true)
                .setBgColor(Color.WHITE)
                .setItemVisibleCount(2)
                .setTitleBgColor(Color.WHITE)
                .setSubCalSize(14)
                .setCancelColor(ResUtils.getColor(R.color.color_333333))
                .setSubmitColor(ResUtils.getColor(R.color.color_333333))
                .setTextColorCenter(Color.BLACK)
                .setOutSideColor(ContextCompat.getColor(mContext, R.color.transparency_30))
                .build();
        pvSex.setPicker(sexList);
    }


    public void onUseDefPhotoClick(View view) {
        // Does something only when channel settings have loaded and include at least one
        // background entry.
        if (channelConfig.getValue() != null && channelConfig.getValue().backGroundColorVoList != null
                && channelConfig.getValue().backGroundColorVoList.size() > 0) {
            // The first entry's code goes into both imagePath and uploadedPic, so the avatar check
            // in onNextClick passes without an upload.
            imagePath.setValue(channelConfig.getValue().backGroundColorVoList.get(0).code);
            uploadedPic = channelConfig.getValue().backGroundColorVoList.get(0).code;
        }
    }

    public void onMaleClick(View view) {
        selectedSex.setValue(true);
        male.setValue(true);
        female.setValue(false);
        // These codes match the ones saveFirstPage sends, 1 for 男 and 2 for 女.
        sex = 1;
    }

    public void onFemaleClick(View view) {
        selectedSex.setValue(true);
        male.setValue(false);
        female.setValue(true);
        sex = 2;
    }

    public void onNextClick(View view) {
        // imagePath holds the local cropped file or a default code, while uploadedPic holds the
        // server picture returned by uploadAvatar or the default code. Only uploadedPic is saved.
        if (TextUtils.isEmpty(imagePath.getValue()) || TextUtils.isEmpty(uploadedPic)) {
            ToastUtils.showShort("请先上传头像");
        } else if (TextUtils.isEmpty(nickName.getValue())) {
            ToastUtils.showShort("请设置你的名字");
        } else if (sex == 0) {
            ToastUtils.showShort("请选择你的性别");
        } else if (TextUtils.isEmpty(birthday.getValue()) || birthday.getValue().equals("请选择你的生日")) {
            ToastUtils.showShort("请选择你的生日");
        } else {
            // The avatar is cached locally and in AppGlobals before the save request is made.
            UserSpHelper.updatePicture(uploadedPic);
            AppGlobals.setAvatar(uploadedPic);
            saveFirstPage(uploadedPic);
        }
    }

    public void uploadAvatar(String path) {
        File avatar = new File(path);
        showDialog("头像上传中...");
        // While this upload is in flight, uploadedPic stays null, so onNextClick keeps asking for
        // an avatar.
        uploadedPic = null;
        // The file is sent in a multipart form field named file and marked as image/png.
        RequestBody requestFile = RequestBody.create(avatar, MediaType.parse("image/png"));
        MultipartBody.Part file = MultipartBody.Part.createFormData("file", avatar.getName(), requestFile);
        ApiUtils.getInstance().getUserService().uploadAvatar2(file)
                .compose(RxHelper.<UploadAvatarRes>observableIO2Main(mContext))
                .subscribe(new BaseObserver<UploadAvatarRes>() {
                    @Override
                    public void onSuccess(UploadAvatarRes res) {
                        dismissDialog();
                        // Only a successful upload sets uploadedPic. It is cleared when an
                        // upload starts, so on failure it stays null.
                        uploadedPic = res.getPicture();
                        ToastUtils.showShortSafe("上传成功");
                        // Any RxBus subscriber listening for UploadAvatarSuccess learns the upload
                        // has finished.
                        RxBus.getDefault().post(new UploadAvatarSuccess());
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        dismissDialog();
                        ToastUtils.showShortSafe(errorMsg);
                    }
                });
    }

    /**
     * 保存第一页填写的资料信息
     */
    private void saveFirstPage(String picture) {
        FirstPageReq req = new FirstPageReq();
        // Province and city codes are sent only when both are set. A province without cities
        // therefore sends no area codes.
        if (currentPro != null && currentCity != null) {
            req.setProvinceCode(currentPro.getId());
            req.setCityCode(currentCity.getId());
        }
        if (currentSchool != null) {
            // The chosen school's code is sent only if the text field still holds its name,
            // ignoring outer spaces. If the user picks a school and then edits the text, only the
            // typed name is sent.
            if (currentSchool.getUniversity().trim().equals(school.getValue().trim())) {
                req.setSchool(currentSchool.getUniversity());
                req.setSchoolCode(currentSchool.getUniversityMark());
            } else if (!TextUtils.isEmpty(school.getValue())) {
                req.setSchool(school.getValue());
            }
        } else {
            if (!TextUtils.isEmpty(school.getValue())) {
                req.setSchool(school.getValue());
            }
        }

        // Length is measured after trimming. For example " a " trims to "a", length 1, which is
        // rejected before any request is made.
        if (nickName.getValue().trim().length() < 2) {
            ToastUtils.showShort("名字长度限制2-16字");
            return;
        }
        req.setNickname(nickName.getValue());
        // The value 保密 sends an empty birthday with birthSecret set to 1. Any other value sends
        // the text with birthSecret 0.
        req.setBirthday(Objects.equals(birthday.getValue(), "保密") ? "" : birthday.getValue());
        req.setBirthSecret(Objects.equals(birthday.getValue(), "保密") ? 1 : 0);
        req.setSex(sex);
        req.setPicture(picture);
        KLog.e(req.getBirthSecret());
        showDialog("正在保存资料...");
        ApiUtils.getInstance().getUserService().saveFirstPage(RequestBody.create(FastJsonUtils.objectToJson(req),
                MediaType.parse("application/json; charset=utf-8"))).compose(RxHelper.<LoginInfo>observableIO2Main(mContext))
                .subscribe(new BaseObserver<LoginInfo>() {
                    @Override
                    public void onSuccess(LoginInfo loginInfo) {
                        dismissDialog();
                        ToastUtils.showShortSafe("保存成功");
                        //更新本地缓存
                        loginInfo.setToken(AppGlobals.getToken());
                        UserSpHelper.saveLoginInfo(loginInfo);
                        // Records the second page's route under login_next_page before navigating
                        // there.
                        SPUtils.getInstance().put("login_next_page", "/login/enhance_info_second");
                        goNext();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        dismissDialog();
                    }
                });
    }

    private void goNext() {
        ARouter.getInstance().build("/login/enhance_info_second")
                .withTransition(R.anim.activity_anim_in_to_right, R.anim.activity_anim_out_to_left)
                .navigation();
        // Closes this screen after the navigation request, so going back does not return to the
        // first page.
        finish();
    }

    public void onSelectBirthday(View view) {
        // pvTime exists only after initActivity has run. Until then the tap does nothing.
        if (pvTime != null) {
            pvTime.show(view);
        }
    }

    public void onSelectSex(View view) {
        if (pvSex != null) {
            pvSex.show(view);
        }
    }

    /**
     * Both the date picker and mActivity are set here, so this must run before onSelectBirthday or
     * onSelectPortrait.
     */
    public void initActivity(EnhanceInfoFirstActivity enhanceInfoFirstActivity) {
        initTimePicker(enhanceInfoFirstActivity);
    }

    /**
     * Clears the school text. currentSchool is left as is, but saveFirstPage sends its code only
     * while the text still matches its name.
     */
    public BindingCommand onClearSchoolClicked = new BindingCommand<>(() -> {
        school.setValue("");
    });
    public BindingCommand onClearNickNameClicked = new BindingCommand<>(() -> {
        nickName.setValue("");
    });

    public void onSelectPortrait(View view) {
        //动画
        PictureWindowAnimationStyle mWindowAnimationStyle = new PictureWindowAnimationStyle();
        mWindowAnimationStyle.ofAllAnimation(R.anim.picture_anim_up_in, R.anim.picture_anim_down_out);
        //只选择图片
        int chooseMode = PictureMimeType.ofImage();
        // Single image selection with a fixed 1:1 crop at 1080 by 1080 and compression. The
        // cropped file path reaches imagePath through PicResultCallback.
        PictureSelector.create(mActivity).openGallery(chooseMode)
                .imageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_default_style)
                .imageSpanCount(3)
                .isWeChatStyle(true)
                .theme(R.style.picture_WeChat_style)
                .setPictureWindowAnimationStyle(mWindowAnimationStyle)
                .isUseCustomCamera(false)
                .setRecyclerAnimationMode(-1)
                .isReturnEmpty(true)
                .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
                .setRequestedOrientation(-1)
                .isOriginalImageControl(false)
                .selectionMode(1)
                .isSingleDirectReturn(true)
                .isPreviewImage(true)
                .isCamera(true)
                .isEnableCrop(true)
                .isCompress(true)
                .compressQuality(90)
                .synOrAsy(true)
                .withAspectRatio(1, 1)
                .cropImageWideHigh(1080, 1080)
                .isGif(false)
                .freeStyleCropEnabled(false)
                .circleDimmedLayer(false)
                .showCropFrame(true)
                .showCropGrid(false)
                .isOpenClickSound(false)
                .rotateEnabled(false)
                .scaleEnabled(true)
                .cutOutQuality(90)
                .minimumCompressSize(256)
                .forResult(new PicResultCallback(imagePath));
    }

    /**
     * On failure channelConfig keeps its earlier value, which stays null if nothing was ever
     * loaded, and then onUseDefPhotoClick does nothing.
     */
    public void getChannelConfig() {
        ApiUtils.getInstance().getUserService().getChannelConfig()
                .compose(RxHelper.<ChannelBean>observableIO2Main(mContext))
                .subscribe(new BaseObserver<ChannelBean>() {
                    @Override
                    public void onSuccess(ChannelBean channelBean) {
                        channelConfig.setValue(channelBean);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                    }
                });
    }

    /**
     * A static class holding only the LiveData, so the callback keeps no reference to the view
     * model or the activity.
     */
    private static class PicResultCallback implements OnResultCallbackListener<LocalMedia> {

        private MutableLiveData<String> imagePath;

        public PicResultCallback(MutableLiveData<String> imagePath) {
            this.imagePath = imagePath;
        }

        @Override
        public void onResult(List<LocalMedia> result) {
            // Each item's crop path overwrites the last, so with single selection the one picked
            // image wins. An empty result leaves imagePath unchanged.
            for (LocalMedia media : result) {
                KLog.i("裁剪:" + media.getCutPath());
                imagePath.setValue(media.getCutPath());
            }
        }

        @Override
        public void onCancel() {
            KLog.i("PictureSelector Canceled");
        }
    }
}
