/*
 * Lets the user fill in a city in one of two ways: by typing, which runs a view-model search whose
 * results fill a suggestion list, or by tapping a locate action that builds a city from the last
 * known location once fine location permission is granted. Picking a suggestion or locating stores
 * the chosen entry in the view model and records its name in currentName. The city observer uses
 * currentName to tell text written by code from user typing, and skips a new search for the
 * former. The next-step flag is on only when the text is non-empty and a chosen city with a name
 * is set, and any new typing clears the chosen city.
 */
package com.evrelin.module_login.ui.user;

import static android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.baidu.location.BDLocation;
import com.evrelin.lib_common.adapters.CityInfoAdapter;
import com.evrelin.lib_common.bean.meetup.CityBean;
import com.evrelin.lib_common.dialog.CommonDialog;
import com.evrelin.lib_common.network.entity.login.CityInfoRes;
import com.evrelin.lib_common.permission.UsesPermission;
import com.evrelin.lib_common.utils.DeviceInfoUtil;
import com.evrelin.lib_common.utils.RsLocationUtil;
import com.evrelin.module_login.BR;
import com.evrelin.module_login.R;
import com.evrelin.module_login.databinding.ActivityEnhanceInfoThirdBinding;
import com.evrelin.module_login.viewmodel.EnhanceInfoThirdViewModel;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.SPUtils;

public class EnhanceInfoThirdActivity extends BaseActivity<ActivityEnhanceInfoThirdBinding, EnhanceInfoThirdViewModel> {

    private CityInfoAdapter cityAdapter;
    /**
     * Filled by initLbs, so it stays null until location permission has been granted in this
     * activity.
     */
    private CityBean current;
    /**
     * Holds the name last written into the city field by code rather than by typing; the city
     * observer compares against it so it does not search again for text it just set.
     */
    private String  currentName="";

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_enhance_info_third;
    }

    @Override
    public int initVariableId() {
        return BR.eitViewModel; //设置变量ID
    }

    @Override
    protected boolean isUserTouchOtherHideKeyboardEnabled() {
        return false;
    }

    @Override
    public void initData() {
        initSchoolRecycler();
        initEvent();
    }

    private void initSchoolRecycler()
    {
        binding.recyclerSchool.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        // On a suggestion tap this records the choice and writes its name into the field. Because
        // currentName now matches, the city observer returns before searching. The caret moves to
        // the end after a short delay so it lands after the text update, and setting the list to
        // null hides the suggestions.
        cityAdapter = new CityInfoAdapter(this, universityInfoRes -> {

            viewModel.setCurrentCity(universityInfoRes);
            currentName = universityInfoRes.getName();
            viewModel.city.setValue(universityInfoRes.getName());
            hideKeyboard();
            binding.editCity.postDelayed(() -> binding.editCity.setSelection(universityInfoRes.getName().trim().length()),100);
            binding.editCity.clearFocus();
            viewModel.cityList.setValue(null);
        });
        binding.recyclerSchool.setAdapter(cityAdapter);
    }

    private void initEvent() {

        binding.editCity.setOnFocusChangeListener((v, hasFocus) -> {
        });

        viewModel.cityList.observe(this, universityInfoRes -> {
            // A null or empty list hides the panel; other steps set null on purpose to dismiss the
            // suggestions.
            if (universityInfoRes == null || universityInfoRes.size() == 0) {
                binding.recyclerSchool.setVisibility(View.GONE);
                return;
            }
            binding.recyclerSchool.setVisibility(View.VISIBLE);
            // The cast needs the view model to publish an ArrayList, not some other List.
            cityAdapter.updateUniversity((ArrayList<CityInfoRes>) universityInfoRes);
        });
        viewModel.city.observe(this, s -> {

            // This check runs before the early returns below, so clearing the text or setting a
            // chosen name still updates the next-step flag.
            checkCommitAble();

            binding.editCity.getPaint().setFakeBoldText(!s.equals(""));

            if (TextUtils.isEmpty(s)){
                viewModel.cityList.setValue(null);
                return;
            }
            // Text equal to the last name set by code comes from a suggestion tap or from
            // locating, so the chosen city is kept and no search runs.
            if (s.equals(currentName)){
                return;
            }
            // Typed text is searched in trimmed form and highlighted in the results, and any
            // earlier choice is dropped. For example, picking a city and then adding one character
            // makes s differ from currentName, which clears the chosen city and turns the flag off
            // until a suggestion is picked.
            viewModel.queryOrderByCityInfo(s.trim());
            cityAdapter.setKey(s.trim());

            viewModel.setCurrentCity(null);
            checkCommitAble();
        });

        binding.tvGetLbs.setOnClickListener(v -> {
            // The explanation dialog appears only when the channel meta-data equals one specific
            // value and the stored grant flag is not 1; otherwise the permission request runs at
            // once.
            if (!DeviceInfoUtil.getAppMetaData(EnhanceInfoThirdActivity.this,"UMENG_CHANNEL").equals("huawei")
            || SPUtils.getInstance().getInt("FINE_LOCATION")==1)
            {
                checkPermissionsLbs();
            }else {
                ( CommonDialog.getInstance()).showTwoButtonAndTitleDialogV2(
                        EnhanceInfoThirdActivity.this,
                        "地理位置权限使用说明",
                        "「认识」需要申请地理位置权限帮助您快速定位当前城市自动填充城市信息",
                        "取消",
                        "确定",
                        cancelView -> {
                            CommonDialog.getInstance().dismissDialog();

                        }, confirmView -> {
                            CommonDialog.getInstance().dismissDialog();
                            checkPermissionsLbs();
                        });
            }

        });
    }

    private void checkCommitAble()
    {
        // Typed text alone is not enough: the view model must also hold a chosen city with a
        // non-empty name.
        viewModel.isNext.set(!TextUtils.isEmpty(viewModel.city.getValue()) && (viewModel.getCurrentCity()!=null && !TextUtils.isEmpty(viewModel.getCurrentCity().getName())));
    }

    private void checkPermissionsLbs() {
        String[] PermissArrays = new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION};
        new UsesPermission(this, this, PermissArrays) {
            @Override
            protected void onTrue(ArrayList<String> lowerPermissions) {
                // Storing 1 lets later taps skip the explanation dialog.
                SPUtils.getInstance().put("FINE_LOCATION",1);
                initLbs();
                if (current!=null){
                    // Every occurrence of one suffix character is removed from the located name.
                    // The result becomes both currentName and the field text, so the observer
                    // treats it as chosen and does not search.
                    currentName = current.getName().replace("市","");
                    viewModel.city.setValue(currentName);

                    // Builds an entry shaped like a suggestion, from the located code and the
                    // stripped name, so the commit check sees a chosen city just as if one had
                    // been picked from the list.
                    CityInfoRes cityInfoRes = new CityInfoRes();
                    cityInfoRes.setCode(current.getCode());
                    cityInfoRes.setName(currentName);

                    viewModel.setCurrentCity(cityInfoRes);
                    checkCommitAble();
                    binding.editCity.postDelayed(() -> binding.editCity.setSelection(currentName.trim().length()),100);
                }
            }
            @Override
            protected void onFalse(ArrayList<String> rejectFinalPermissions, ArrayList<String> rejectPermissions, ArrayList<String> invalidPermissions) {

                // Matching uses a substring of each list's string form, so any entry whose text
                // contains the permission name counts.
                boolean IS_ACCESS_FINE_LOCATION = false;
                // A plain or a final rejection shows the settings prompt.
                if (rejectFinalPermissions.toString().contains("ACCESS_FINE_LOCATION") ||
                        rejectPermissions.toString().contains("ACCESS_FINE_LOCATION")) {
                    IS_ACCESS_FINE_LOCATION = true;
                }
                if (IS_ACCESS_FINE_LOCATION){
                    showRejectDialog("当前缺少地址位置权限，请点击[设置]-[权限]-打开所需权限。");
                }

            }
            @Override
            protected void onComplete(ArrayList<String> resolvePermissions, ArrayList<String> lowerPermissions, ArrayList<String> rejectFinalPermissions, ArrayList<String> rejectPermissions, ArrayList<String> invalidPermissions) {
            }
        };
    }

    private void showRejectDialog(String msg)
    {
        ( CommonDialog.getInstance()).showTwoButtonAndTitleDialogV2(
                this,
                "温馨提示",
                msg,
                "取消",
                "去授权",
                v -> CommonDialog.getInstance().dismissDialog(), v -> {
                    // Opens this app's system details page, where the user can grant the
                    // permission by hand.
                    Intent intent = new Intent(ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", getApplicationContext().getPackageName(), null);
                    intent.setData(uri);
                    startActivity(intent);
                    CommonDialog.getInstance().dismissDialog();
                });
    }

    private void initLbs() {
        // A new bean is built on each call. If no usable last location is cached (null, or with no
        // district code or city), a fixed fallback code and name with zero coordinates are used.
        current = new CityBean();
        BDLocation bdLocation = RsLocationUtil.getInstance().getLastBDLocation();
        if (bdLocation == null ||
                TextUtils.isEmpty(bdLocation.getAdCode()) ||
                TextUtils.isEmpty(bdLocation.getCity())) {
            current.setCode(Integer.parseInt("110108"));
            current.setName("北京");
            current.setLongitude("0");
            current.setLatitude("0");

        } else {
            // Integer.parseInt throws NumberFormatException if the district code is not a plain
            // integer.
            current.setCode(Integer.parseInt(bdLocation.getAdCode()));
            current.setName(bdLocation.getCity());
            current.setLongitude(String.valueOf(bdLocation.getLongitude()));
            current.setLatitude(String.valueOf(bdLocation.getLatitude()));
        }

    }
}
