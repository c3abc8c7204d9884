/*
 * Backs a profile-setup step that collects a home province and city, a school, industry tags and
 * an about-me text, then posts them as JSON to the server. Province and city data is fetched as
 * soon as the view model is built and flattened into lists that feed a two-level options picker; a
 * pick stores the province and city objects and updates the home label. School and industry are
 * chosen on other routed screens and handed back through the setters, while the picker needs the
 * Activity passed to setActivity. After a successful save the returned login info is stored with
 * the current token, the next page is recorded, and the app moves to the third step.
 */
package com.evrelin.module_login.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.evrelin.lib_common.global.AppGlobals;
import com.evrelin.lib_common.network.entity.login.AreasInfoRes;
import com.evrelin.lib_common.network.entity.login.LoginInfo;
import com.evrelin.lib_common.network.entity.login.MoreInfoReq;
import com.evrelin.lib_common.network.entity.login.RealmsRes;
import com.evrelin.lib_common.network.entity.login.UniversityInfoRes;
import com.evrelin.lib_common.network.utils.ApiUtils;
import com.evrelin.lib_common.network.utils.BaseObserver;
import com.evrelin.lib_common.network.utils.RxHelper;
import com.evrelin.lib_common.utils.FastJsonUtils;
import com.evrelin.lib_common.utils.ResUtils;
import com.evrelin.lib_common.utils.UserSpHelper;
import com.evrelin.lib_router.core.Router;
import com.evrelin.module_login.R;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class UserInfoSecondViewModel extends BaseViewModel {
    /**
     * Industry tag ids handed back from the industry screen; this may stay null, and it is
     * forwarded unchanged when that screen is opened again.
     */
    private ArrayList<Integer> tag_ids;
    private UniversityInfoRes currentSchool;
    private AreasInfoRes currentPro;
    /**
     * Province and city set by the picker, or both set to objects with id -1 by the private-home
     * option.
     */
    private AreasInfoRes.ChildrensBean currentCity;
    private String currentSchoolStr;

    public MutableLiveData<Boolean> isNext = new MutableLiveData<>(false);
    public MutableLiveData<List<RealmsRes>> mList = new MutableLiveData<>();
    public MutableLiveData<Boolean> showBottom = new MutableLiveData<>(false);
    public MutableLiveData<ArrayList<RealmsRes.SonUldBean>> selectedList = new MutableLiveData<>();
    public MutableLiveData<Boolean> isHasIndustry = new MutableLiveData<>(false);
    public MutableLiveData<String> home = new MutableLiveData<>("请选择你的家乡");
    public MutableLiveData<Boolean> homeSelect = new MutableLiveData<>(false);
    private List<AreasInfoRes> provinceList;
    /**
     * City names per province, in province order, with null for a province that has no cities;
     * this is the second level of the picker.
     */
    private ArrayList<ArrayList<String>> option2Items;
    private List<List<AreasInfoRes.ChildrensBean>> cityList = new ArrayList<>();
    public MutableLiveData<String> school = new MutableLiveData<>("请填写你的学校");
    public MutableLiveData<List<UniversityInfoRes>> universityList= new MutableLiveData<>();
    public MutableLiveData<String> industry = new MutableLiveData<>
            ("可多选，最多选择3个");
    public MutableLiveData<String> life = new MutableLiveData<>();
    public MutableLiveData<String> lifeNumbers = new MutableLiveData<>();
    private OptionsPickerView pvOptions;
    /**
     * Last picked indexes, restored when the picker is shown again so it opens on the previous
     * choice.
     */
    private int lastProPos = 0, lastCityPos = 0;
    private Activity activity;
    private Context mContext;

    public UserInfoSecondViewModel(Application application) {
        super(application);
        this.mContext = application;
        // Area data is requested right away so that the picker usually has data before the user
        // taps the home row.
        queryAreasInfo();
    }


    public void setIndustry(ArrayList<Integer> tag_idsReceive) {
        this.tag_ids = tag_idsReceive;
    }

    public void setCurrentSchool(UniversityInfoRes currentSchool) {
        this.currentSchool = currentSchool;
    }

    public void setCurrentSchoolStr(String currentSchoolStr) {
        this.currentSchoolStr = currentSchoolStr;
    }

    /**
     * Only fields the user actually set are copied into the request, so anything left unset is not
     * sent by this code.
     */
    public void onNextClick(View view) {
        MoreInfoReq moreInfoReq = new MoreInfoReq();
        //所属领域
        if (tag_ids != null && tag_ids.size() > 0) {
            moreInfoReq.setUserRealm(tag_ids);
        }
        //城市编号
        if (currentCity != null && currentPro != null) {
            // With the private-home option both codes are -1, and those are sent as they are.
            moreInfoReq.setCityCode(currentCity.getId());
            moreInfoReq.setProvinceCode(currentPro.getId());
        }
        //学校代码
        if (currentSchool != null) {
            moreInfoReq.setSchoolCode("" + currentSchool.getUniversityMark());
            moreInfoReq.setSchool(currentSchool.getUniversity());
        }
        //填的学校
        if (!TextUtils.isEmpty(currentSchoolStr)) {//自己填学校，然后将学校名字传过去
            moreInfoReq.setSchool(currentSchoolStr);
        }

        //关于我
        if (!TextUtils.isEmpty(life.getValue())){
            moreInfoReq.setAboutMe(life.getValue());
        }

        KLog.e(moreInfoReq.toString());
        //成功跳转下一页
        ApiUtils.getInstance().getUserService()
                .saveSecondPage(
                        RequestBody.create(FastJsonUtils.objectToJson(moreInfoReq), MediaType.parse("application/json; charset=utf-8")))
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<LoginInfo>() {
                    @Override
                    public void onSuccess(LoginInfo result) {
                        dismissDialog();
                        ToastUtils.showShortSafe("保存成功");
                        // The saved login info keeps the token already held in AppGlobals in place
                        // of whatever the response carries, so later requests keep working.
                        result.setToken(AppGlobals.getToken());
                        UserSpHelper.saveLoginInfo(result);
                        // Records the next step so that setup can resume at the third page; it
                        // must match the route used in goNext.
                        SPUtils.getInstance().put("login_next_page", "/login/enhance_info_third");

                        goNext();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        dismissDialog();
                        if (TextUtils.isEmpty(errorMsg)) {
                            ToastUtils.showShortSafe("上传数据错误请稍候再试");
                        } else {
                            ToastUtils.showShortSafe(errorMsg);
                        }

                    }
                });


    }

    private void goNext() {
        ARouter.getInstance().build("/login/enhance_info_third").navigation();
        // Closes this screen so that back navigation from the third step does not return here.
        finish();
    }

    public void getRealmsList() {
        showDialog();
        ApiUtils.getInstance().getUserService()
                .queryRealms()
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<List<RealmsRes>>() {
                    @Override
                    public void onSuccess(List<RealmsRes> result) {
                        dismissDialog();
                        // On failure mList is left as it was, so the list keeps its old contents.
                        mList.setValue(result);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        dismissDialog();
                    }
                });

    }

    public void onSelectSchoolClick(View view) {
        // The current school is passed to the picker screen: the picked school first, then a typed
        // name, otherwise nothing.
        if (currentSchool != null && !TextUtils.isEmpty(currentSchool.getUniversity())) {
            new Router("/login/choose_school").build()
                    .withString("school", currentSchool.getUniversity())
                    .navigation();
        } else if (!TextUtils.isEmpty(currentSchoolStr)) {
            new Router("/login/choose_school").build()
                    .withString("school", currentSchoolStr)
                    .navigation();
        } else {
            new Router("/login/choose_school").build().navigation();
        }
    }

    public void onSelectIndustryClick(View view) {
        new Router("/login/choose_industry").build()
                .withIntegerArrayList("tag_ids_from", tag_ids)
                .navigation();
    }

    //将activity传过来供pvOptions的使用
    public void setActivity(Activity activity) {
        // Must be set before the home picker is shown, because the picker builder is given this
        // Activity and not the application context.
        this.activity = activity;
    }

    public void onSelectHomeClick(View view) {
        showHomeTownOption();
    }

    private void queryAreasInfo() {
        ApiUtils.getInstance().getUserService()
                .queryAreasInfo()
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<List<AreasInfoRes>>() {
                    @Override
                    public void onSuccess(List<AreasInfoRes> result) {
                        // An empty or null result leaves provinceList unset and homeSelect false,
                        // so showHomeTownOption will ask again; failures are silently ignored.
                        if (result != null && result.size() > 0) {
                            homeSelect.setValue(true);
                            //将结果赋给province
                            provinceList = result;

                            // 选项1
                            loadHomeData(provinceList);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                    }
                });
    }

    private void showHomeTownOption() {
        // When there is no data yet, the user is told, a new fetch is started, and the picker is
        // not built this time.
        if (provinceList == null || provinceList.size() == 0) {
            ToastUtils.showShort("暂无数据，请稍后再试");
            queryAreasInfo();
            return;
        }
        // 条件选择器
        pvOptions = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                lastProPos = options1;
                lastCityPos = options2;
                currentPro = provinceList.get(options1);
                // A province without cities has a null entry in cityList, so currentCity becomes
                // null and only the province name is shown.
                currentCity = cityList.get(options1) != null
                        ? cityList.get(options1).get(options2) : null;
                String city;
                String province;
                if (provinceList.size() > 0)
                    province = currentPro.getName();
                else
                    province = "";

                if (cityList.size() > 0
                        && cityList.get(options1) != null
                        && cityList.get(options1).size() > 0)
                    city = currentCity.getName();
                else
                    city = "";
                //省市同名时只显示一次
                String cityOption = province.equals(city) ? city :
                        province + " " + city;
                home.setValue(cityOption);
            }
        }).setContentTextSize(17)
                .setOutSideCancelable(true)
                .setDividerColor(ResUtils.getColor(R.color.transparent))
                .setLineSpacingMultiplier(2)//	设置两条分割线之间的距离
                .isAlphaGradient(true)
                .setBgColor(Color.WHITE)
                .setTitleBgColor(Color.WHITE)
                .setTextColorCenter(ResUtils.getColor(R.color.common_text_color))
                .setOutSideColor(ContextCompat.getColor(mContext,
                        R.color.transparency_30))
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        (v.findViewById(R.id.layout_choose)).setVisibility(View.GONE);
                        (v.findViewById(R.id.tv_title)).setVisibility(View.GONE);
                        // The custom layout carries its own finish and cancel buttons, so their
                        // actions are wired here, after the built-in choose bar and title are
                        // hidden.
                        bind(v);
                    }

                    private void bind(View v) {
                        AppCompatTextView tvSubmit = (AppCompatTextView) v.findViewById(R.id.tv_finish);
                        AppCompatTextView tvCancel = (AppCompatTextView) v.findViewById(R.id.tv_cancel);
                        tvSubmit.setOnClickListener(v12 -> {
                            // returnData makes the picker call onOptionsSelect with the current
                            // wheel positions, and it must run before dismiss.
                            pvOptions.returnData();
                            pvOptions.dismiss();
                        });
                        tvCancel.setOnClickListener(v1 -> pvOptions.dismiss());
                        (v.findViewById(R.id.tv_private)).setVisibility(View.VISIBLE);
                        (v.findViewById(R.id.tv_private)).setOnClickListener(v1 -> {
                            pvOptions.dismiss();
                            // Picking the private option sets a fixed label and id -1 for both
                            // province and city; the last picked indexes stay unchanged.
                            home.setValue("快乐星球");
                            currentCity = new AreasInfoRes.ChildrensBean();
                            currentCity.setId(-1);
                            currentPro = new AreasInfoRes();
                            currentPro.setId(-1);
                        });
                    }
                }).build();
        // Both lists share the province index, so the second wheel shows option2Items at the first
        // wheel's position.
        pvOptions.setPicker(provinceList, option2Items);//省市二级联动
        pvOptions.setSelectOptions(lastProPos, lastCityPos);
        pvOptions.show();
    }

    private void loadHomeData(List<AreasInfoRes> pickerList) {
        // option2Items is rebuilt on each call, while cityList gets one more entry appended for
        // each province.
        option2Items = new ArrayList<>();
        for (int i = 0; i < pickerList.size(); i++) {//遍历省份
            List<AreasInfoRes.ChildrensBean> citys = pickerList.get(i).getChildrens();
            // A province with no cities still gets a null entry in both lists, so later provinces
            // keep their index in step with provinceList.
            if (citys == null || citys.size() <= 0) {
                cityList.add(null);
                option2Items.add(null);
                continue;
            }

            cityList.add(citys);
            ArrayList<String> cityNames = new ArrayList<>();

            for (int c = 0; c < citys.size(); c++) {//遍历该省份的所有城市
                cityNames.add(citys.get(c).getName());
            }
            option2Items.add(cityNames);
        }

    }
}
