/*
 * Lets the user set a resident city by typing a name, which queries matching cities into a list,
 * by picking an entry from that list, or by filling it from the last known location after location
 * permission is granted. State is shared between the view model's city text, its cityList results
 * and its current city, plus the activity's currentName. currentName stops the text observer from
 * querying again when the text was set by a pick or by location. The top-bar right button commits,
 * after a confirmation dialog, and only once a city object has been selected.
 */
package com.evrelin.module_my.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.baidu.location.BDLocation;
import com.evrelin.lib_common.adapters.CityInfoAdapter;
import com.evrelin.lib_common.bean.meetup.CityBean;
import com.evrelin.lib_common.dialog.CommonDialog;
import com.evrelin.lib_common.global.AppGlobals;
import com.evrelin.lib_common.network.entity.login.CityInfoRes;
import com.evrelin.lib_common.permission.UsesPermission;
import com.evrelin.lib_common.utils.DeviceInfoUtil;
import com.evrelin.lib_common.utils.RsLocationUtil;
import com.evrelin.lib_common.utils.ScreenUtils;
import com.evrelin.lib_common.utils.StatusBar;
import com.evrelin.module_my.BR;
import com.evrelin.module_my.R;
import com.evrelin.module_my.databinding.ActivityUpdateResidentCityBinding;
import com.evrelin.module_my.viewmodel.UpdateResidentCityViewModel;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class UpdateResidentCityActivity extends BaseActivity<ActivityUpdateResidentCityBinding, UpdateResidentCityViewModel> {

  /**
   * Name last set by a pick or by location; the city observer compares against it to skip a fresh
   * query.
   */
  private String currentName = "";
  private CityInfoAdapter cityAdapter;
  /**
   * Location-derived city filled by initLbs; it is replaced with a new object on each call.
   */
  private CityBean current;

  @Override
  public int initContentView(Bundle savedInstanceState) {
    return R.layout.activity_update_resident_city;
  }

  @Override
  public int initVariableId() {
    return BR.updateResidentCityVM;
  }

  @Override protected boolean isUserTouchOtherHideKeyboardEnabled() {
    return false;
  }

  /**
   * initSchoolRecycler runs before initEvent so cityAdapter already exists when the cityList
   * observer uses it.
   */
  @Override
  public void initData() {
    initTopBar();
    initSchoolRecycler();
    initEvent();
  }

  private void initTopBar() {
    StatusBar.fitSystemBar(this);
    binding.topBar.setStatusHeight(ScreenUtils.getStatusBarHeight(AppGlobals.getContext()));
    binding.topBar.setLeftClickListener(v -> finish());
    binding.topBar.setBackgroundColor(
        ContextCompat.getColor(this, R.color.transparent)
    );
    // Committing needs a selected city object, and typed text alone is not enough. Confirm calls
    // onClickFinished and then closes the dialog.
    binding.topBar.setRightClickListener(v -> {
      if (viewModel.getCurrentCity() == null) {
        ToastUtils.showShort("请选择常驻城市");
        return;
      }
      CommonDialog.getInstance().showTwoButtonAndTitleDialogV2(
          this,
          "更改常驻城市",
          "确定更改常驻城市后，您之前加入的城市活动广场将会自动退出",
          "取消", "确定",
          v2 -> CommonDialog.getInstance().dismissDialog(),
          v1 -> {
            viewModel.onClickFinished();
            CommonDialog.getInstance().dismissDialog();
          });
    });
  }

  private void initSchoolRecycler() {
    binding.recyclerSchool.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    // currentName is set before city.setValue so the city observer sees a match and skips a new
    // query. The cursor is moved to the end after a 100ms delay, and clearing cityList hides the
    // list through its observer.
    cityAdapter = new CityInfoAdapter(this, universityInfoRes -> {
      viewModel.setCurrentCity(universityInfoRes);
      currentName = universityInfoRes.getName();
      viewModel.city.setValue(universityInfoRes.getName());

      hideKeyboard();
      binding.editCity.postDelayed(() -> binding.editCity.setSelection(universityInfoRes.getName().trim().length()), 100);
      binding.editCity.clearFocus();
      viewModel.cityList.setValue(null); //选择之后置空
    });
    binding.recyclerSchool.setAdapter(cityAdapter);
  }

  private void initEvent() {
    binding.editCity.setOnFocusChangeListener((v, hasFocus) -> {
    });

    // Null or empty results hide the list. Otherwise the value is cast to ArrayList, so the view
    // model must post an ArrayList or the cast fails at runtime.
    viewModel.cityList.observe(this, universityInfoRes -> {
      if (universityInfoRes == null || universityInfoRes.size() == 0) {
        binding.recyclerSchool.setVisibility(View.GONE);
      } else {
        binding.recyclerSchool.setVisibility(View.VISIBLE);
        cityAdapter.updateUniversity((ArrayList<CityInfoRes>) universityInfoRes);
      }
    });

    // On each text change, recomputes isNext and bolds non-empty text. Empty text clears the
    // results. Text equal to currentName is a pick echo and stops here. Any other text queries the
    // trimmed string, sets it as the highlight key and clears the selection; for example, after
    // picking "A", typing "Ab" nulls the current city, which disables committing until a new pick
    // is made.
    viewModel.city.observe(this, s -> {
      checkCommitAble();
      binding.editCity.getPaint().setFakeBoldText(!s.equals(""));
      if (TextUtils.isEmpty(s)) {
        viewModel.cityList.setValue(null);
      } else {
        if (s.equals(currentName)) return;
        viewModel.queryOrderByCityInfo(s.trim());
        cityAdapter.setKey(s.trim()); //key字段 区分高亮
        viewModel.setCurrentCity(null);
        checkCommitAble();
      }
    });

    // Same explanation-dialog gate as in the share screen, using the "FINE_LOCATION" flag.
    binding.tvGetLbs.setOnClickListener(v -> {
      if (DeviceInfoUtil.getAppMetaData(this, "UMENG_CHANNEL").equals("huawei")) {
        if (SPUtils.getInstance().getInt("FINE_LOCATION") != 1) {
          CommonDialog.getInstance().showTwoButtonAndTitleDialogV2(
              this,
              "地理位置权限使用说明",
              "「认识」需要申请地理位置权限帮助您快速定位当前城市自动填充城市信息", "取消", "确定",
              v1 -> CommonDialog.getInstance().dismissDialog(),
              v2 -> {
                CommonDialog.getInstance().dismissDialog();
                checkPermissionsLbs();
              });
        } else checkPermissionsLbs();
      } else checkPermissionsLbs();
    });
  }

  /**
   * isNext is true only when the text is non-empty and a selected city with a non-empty name
   * exists.
   */
  private void checkCommitAble() {
    viewModel.isNext.set(!TextUtils.isEmpty(viewModel.city.getValue())
            && viewModel.getCurrentCity() != null
            && !TextUtils.isEmpty(viewModel.getCurrentCity().getName()));
  }

  private void checkPermissionsLbs() {
    String[] arr = new String[]{
        "android.permission.ACCESS_FINE_LOCATION"
    };
    new UsesPermission(this, this, arr) {
      // initLbs always assigns current, so the null check passes after it. The "市" character is
      // stripped (for example "杭州市" becomes "杭州"), and currentName is set before city.setValue so
      // the observer skips a query. A CityInfoRes built from the code and stripped name then
      // becomes the selection.
      @Override protected void onTrue(ArrayList<String> lowerPermissions) {
        SPUtils.getInstance().put("FINE_LOCATION", 1);
        initLbs();
        if (current != null) {
          currentName = current.getName().replace("市", "");
          viewModel.city.setValue(currentName);
          CityInfoRes cityInfoRes = new CityInfoRes();
          cityInfoRes.setCode(current.getCode());
          cityInfoRes.setName(currentName);
          viewModel.setCurrentCity(cityInfoRes);
          checkCommitAble();
          binding.editCity.postDelayed(() -> binding.editCity.setSelection(currentName.trim().length()), 100);
        }
      }

      @Override protected void onComplete(
          ArrayList<String> resolvePermissions, ArrayList<String> lowerPermissions,
          ArrayList<String> rejectFinalPermissions, ArrayList<String> rejectPermissions,
          ArrayList<String> invalidPermissions) {
      }

      @Override
      protected void onFalse(ArrayList<String> rejectFinalPermissions, ArrayList<String> rejectPermissions, ArrayList<String> invalidPermissions) {
        // Checks only rejectPermissions, as text; a refusal listed only in rejectFinalPermissions
        // shows no dialog.
        boolean IS_ACCESS_FINE_LOCATION = rejectPermissions.toString().contains("ACCESS_FINE_LOCATION");
        if (IS_ACCESS_FINE_LOCATION) {
          showRejectDialog("当前缺少地址位置权限，请点击[设置]-[权限]-打开所需权限。");
        }
      }
    };
  }

  /**
   * Cancel closes the dialog; the other button opens this app's system details settings page, then
   * closes the dialog.
   */
  private void showRejectDialog(String msg) {
    CommonDialog.getInstance().showTwoButtonAndTitleDialogV2(
        this,
        "温馨提示",
        msg, "取消", "去授权",
        v -> CommonDialog.getInstance().dismissDialog(),
        v -> {
          Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
          Uri uri = Uri.fromParts("package", getApplicationContext().getPackageName(), null);
          intent.setData(uri);
          startActivity(intent);
          CommonDialog.getInstance().dismissDialog();
        });
  }

  /**
   * Falls back to a fixed code and name with "0" coordinates when there is no last location or it
   * lacks an adcode or city. Otherwise the adcode is parsed as an int, which throws on non-numeric
   * text, and the coordinates are stored as strings.
   */
  private void initLbs() {
    current = new CityBean();
    BDLocation bdLocation = RsLocationUtil.getInstance().getLastBDLocation();
    if (bdLocation == null
        || TextUtils.isEmpty(bdLocation.getAdCode())
        || TextUtils.isEmpty(bdLocation.getCity())) {
      current.setCode(Integer.parseInt("110108"));
      current.setName("北京");
      current.setLongitude(String.valueOf("0"));
      current.setLatitude(String.valueOf("0"));
    } else {
      current.setCode(Integer.parseInt(bdLocation.getAdCode()));
      current.setName(bdLocation.getCity());
      current.setLongitude(String.valueOf(bdLocation.getLongitude()));
      current.setLatitude(String.valueOf(bdLocation.getLatitude()));
    }
  }

}
