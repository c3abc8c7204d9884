/*
 * Lets the user create a meetup schedule, or view and edit an existing one, based on the "edit"
 * and "plan_id" intent extras. In create mode the title and explanation are editable, and
 * reminders and the repeat rule are held locally in the view model. The top bar's second right
 * action, shown only in create mode, saves everything through doCreateSave. In edit mode the plan
 * is fetched by id and the text fields are locked. Each reminder or repeat change is then sent
 * through doEditSave, and the view model state is updated only after that save succeeds.
 */
package com.evrelin.model_meetup.ui;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.evrelin.lib_common.network.entity.meetup.MeetupScheduleBean;
import com.evrelin.lib_common.network.entity.meetup.RsAddrSelectBean;
import com.evrelin.lib_common.network.utils.ApiUtils;
import com.evrelin.lib_common.network.utils.BaseObserver;
import com.evrelin.lib_common.network.utils.RxHelper;
import com.evrelin.lib_common.permission.Permission;
import com.evrelin.lib_common.permission.UsesPermission;
import com.evrelin.lib_common.utils.StatusBar;
import com.evrelin.model_meetup.BR;
import com.evrelin.model_meetup.R;
import com.evrelin.model_meetup.adapter.PopSelectListAdapter;
import com.evrelin.model_meetup.databinding.ActivityScheduleMeetupBinding;
import com.evrelin.model_meetup.viewmodel.ScheduleMeetupViewModel;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.KLog;

public class ScheduleMeetupActivity extends BaseActivity<ActivityScheduleMeetupBinding, ScheduleMeetupViewModel> {
  /**
   * Request code for the address picker. onAddrSelectClick launches the picker with the literal
   * 11, which equals this value, and onActivityResult matches on it.
   */
  private static final int CODE_REQUEST_ADDR = 11;

  /**
   * True only when the intent asks for edit and also supplies a plan id; see initIntent.
   */
  private boolean isEdit = false;
  /**
   * Id of the plan to load and edit; -1 means none was passed.
   */
  private int planId = -1;

  @Override
  public int initContentView(Bundle savedInstanceState) {
    return R.layout.activity_schedule_meetup;
  }

  @Override
  public int initVariableId() {
    return BR.model;
  }

  /**
   * Sizes the placeholder view above the top bar to the status bar height, because initData sets
   * the top bar's own status height to zero.
   */
  private void initTopBar() {
    ViewGroup.LayoutParams linearParams = binding.statusSpace.getLayoutParams();
    linearParams.height = BarUtils.getStatusBarHeight();
    binding.statusSpace.setLayoutParams(linearParams);
  }

  @Override
  public void initData() {
    binding.setModel(viewModel);
    binding.setAct(this);
    StatusBar.fitSystemBar(this);
    binding.topBar.setStatusHeight(0);
    initTopBar();
    binding.topBar.setBackFinish(this);
    // initIntent must run before initView and the mode branch below, because the title, field
    // locking and save action all read isEdit.
    initIntent();
    initView();
    if (isEdit) {
      binding.topBar.setRightText2Visible(false);
      // Edit mode loads the plan from the server; onReloadClick does not use its view argument, so
      // null is passed.
      onReloadClick(null);
    } else {
      binding.layoutError.setVisibility(View.GONE);

      // Create mode initialises the model without server data.
      viewModel.init(false, null);

      binding.topBar.setRightText2Visible(true);
      // The save action stays disabled until the title field holds at least one character. Typing
      // one letter enables it and deleting it disables it again; the text is not trimmed here, so
      // a lone space also enables it.
      binding.topBar.setRightText2Enable(false);
      binding.etTheme.addTextChangedListener(new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
          binding.topBar.setRightText2Enable(s.length() > 0);
        }

        @Override
        public void afterTextChanged(Editable s) {}
      });
    }
    binding.etTheme.setEnabled(!isEdit);
    binding.etExplain.setEnabled(!isEdit);

    // The listener is attached in both modes, but it can only be reached in create mode, where the
    // action is visible.
    binding.topBar.setRightText2ClickListener(v ->
      viewModel.doCreateSave(this, binding.etTheme.getText().toString().trim(), binding.etExplain.getText().toString().trim()));

    // The leading space of the hint is replaced by the edit icon through an ImageSpan over
    // characters 0 to 1, so the icon sits left of the text. setBounds is needed because a drawable
    // without bounds has no size and draws nothing.
    SpannableString explainHintSpan = new SpannableString("   输入说明");
    Drawable explainHintDrawableLeft = getResources().getDrawable(R.drawable.ic_edit_meetup);
    explainHintDrawableLeft.setBounds(0, 0,  explainHintDrawableLeft.getIntrinsicWidth(), explainHintDrawableLeft.getIntrinsicHeight());
    explainHintSpan.setSpan(new ImageSpan(explainHintDrawableLeft, ImageSpan.ALIGN_BASELINE), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    binding.etExplain.setHint(explainHintSpan);

    final ScheduleMeetupActivity activity = this;
    // Every new reminder list value rebuilds the reminder rows.
    viewModel.planRemindDtoList.observe(this, list ->
      activity.refreshRemindView(list));

    // The error overlay consumes every touch, so the form underneath cannot be used while the
    // overlay is shown.
    binding.layoutError.setOnTouchListener((v, event) -> {
      return true;
    });
  }

  private void initView() {
    binding.topBar.setTitle(isEdit ? "日程详情" : "添加日程");
    binding.topBar.setTitleMediumBold(true);

    binding.tvStartTime.getPaint().setFakeBoldText(true);
    binding.tvEndTime.getPaint().setFakeBoldText(true);

    // The title text is drawn bold only while the view model's planTitle is non-empty.
    viewModel.planTitle.observe(this, (s) -> {
      if (TextUtils.isEmpty(s)) {
        binding.etTheme.getPaint().setFakeBoldText(false);
      } else {
        binding.etTheme.getPaint().setFakeBoldText(true);
      }
    });
    binding.tvAddressTitle.getPaint().setFakeBoldText(true);
    binding.tvExplainLabel.getPaint().setFakeBoldText(true);
    binding.tvRemindLabel.getPaint().setFakeBoldText(true);
    binding.tvRepeatTitle.getPaint().setFakeBoldText(true);
  }

  /**
   * Rebuilds all reminder rows on every list change, and hides the add button once there are five
   * or more reminders. The last row's divider is hidden only when there are at most four rows.
   * With 3 items, rows 1 and 2 show a divider and row 3 does not; with 5 items, every row keeps
   * its divider.
   */
  private void refreshRemindView(List<MeetupScheduleBean.PlanRemindDtoItem> planRemindDtoItems) {
    if (planRemindDtoItems != null && planRemindDtoItems.size() >= 5) {
      binding.btnRemind.setVisibility(View.GONE);
    } else {
      binding.btnRemind.setVisibility(View.VISIBLE);
    }
    binding.containerRemind.removeAllViews();
    // A null list leaves the container empty with the add button shown.
    if (planRemindDtoItems == null) return;
    int planRemindDtoItemsCount = planRemindDtoItems.size();
    for (int i = 0;i < planRemindDtoItemsCount; i++) {
      MeetupScheduleBean.PlanRemindDtoItem item = planRemindDtoItems.get(i);
      View itemRemindView = getLayoutInflater().inflate(R.layout.meetup_item_schedult_remind, null);
      View vDelete = itemRemindView.findViewById(R.id.delete);
      TextView tvLabel = itemRemindView.findViewById(R.id.label);
      View vLine = itemRemindView.findViewById(R.id.line);
      tvLabel.setText(item.getRemindRuleStr());

      // In edit mode, a copy of the list without this item is saved, and the item leaves the live
      // list only on success. In create mode it is removed in place and the list is reposted.
      // Removal relies on the item's equals.
      vDelete.setOnClickListener(v -> {
        if (isEdit) {
          MeetupScheduleBean saveBean = viewModel.getSaveEntity(binding.etTheme.getText().toString().trim(), binding.etExplain.getText().toString().trim());
          List<MeetupScheduleBean.PlanRemindDtoItem> items = viewModel.planRemindDtoList.getValue();
          List<MeetupScheduleBean.PlanRemindDtoItem> resultItems = new ArrayList<>(items);
          resultItems.remove(item);
          saveBean.setPlanRemindDtoList(resultItems);
          viewModel.doEditSave(this, saveBean, null, new BaseObserver<Object>() {
            @Override
            public void onSuccess(Object result) {
              List<MeetupScheduleBean.PlanRemindDtoItem> items = viewModel.planRemindDtoList.getValue();
              if (items != null) {
                items.remove(item);
              }
              viewModel.planRemindDtoList.postValue(items);
            }
            @Override
            public void onFailure(Throwable e, String errorMsg) {}
          });
        } else {
          List<MeetupScheduleBean.PlanRemindDtoItem> items = viewModel.planRemindDtoList.getValue();
          if (items != null) {
            items.remove(item);
          }
          viewModel.planRemindDtoList.postValue(items);
        }
      });
      if (i == (planRemindDtoItemsCount - 1) && planRemindDtoItemsCount <= 4) {
        vLine.setVisibility(View.GONE);
      } else {
        vLine.setVisibility(View.VISIBLE);
      }

      binding.containerRemind.addView(itemRemindView);
    }
  }

  public void onAddRemindBtnClick(View v) {
    KeyboardUtils.hideSoftInput(v);
    // Opens a pick list of reminder options. A null pick just closes the window. Picking a rule
    // already in the list shows a toast and returns before the final dismiss, so the popup stays
    // open.
    viewModel.remindAddWindow = viewModel.createPopListView(v, new PopSelectListAdapter<MeetupScheduleBean.PlanRemindDtoItem>(viewModel.remindDictList, (t, pos) -> {
      if (t == null) {
        if (viewModel.remindAddWindow != null) viewModel.remindAddWindow.dissmiss();
        return;
      }
      // A single-element array, so the inner success callback can replace a null list with a new
      // one.
      List<MeetupScheduleBean.PlanRemindDtoItem>[] result = new List[]{viewModel.planRemindDtoList.getValue()};
      if (result[0] != null) {
        boolean isContainSelect = false;
        for (MeetupScheduleBean.PlanRemindDtoItem i : result[0]) {
          if (i.getRemindRule() == t.getRemindRule()) {
            isContainSelect = true;
          }
        }
        if (isContainSelect) {
          ToastUtils.showShort(t.getRemindRuleStr() + "提醒已存在");
          return;
        }
      }
      // Create mode appends to the current list in place and reposts it.
      if (!isEdit) {
        if (result[0] == null) {
          result[0] = new ArrayList<>();
        }
        result[0].add(t);
        viewModel.planRemindDtoList.postValue(result[0]);
      } else {
        // Edit mode sends a copy that includes the new reminder, and appends to the shared list
        // only after the server accepts it. On failure nothing changes locally.
        MeetupScheduleBean saveBean = viewModel.getSaveEntity(binding.etTheme.getText().toString().trim(), binding.etExplain.getText().toString().trim());
        List<MeetupScheduleBean.PlanRemindDtoItem> items = viewModel.planRemindDtoList.getValue();
        List<MeetupScheduleBean.PlanRemindDtoItem> resultItems = items == null ? new ArrayList<>() : new ArrayList<>(items);
        resultItems.add(t);
        saveBean.setPlanRemindDtoList(resultItems);
        viewModel.doEditSave(this, saveBean, t, new BaseObserver<Object>() {
          @Override
          public void onSuccess(Object r) {
            if (result[0] == null) {
              result[0] = new ArrayList<>();
            }
            result[0].add(t);
            viewModel.planRemindDtoList.postValue(result[0]);
          }

          @Override
          public void onFailure(Throwable e, String errorMsg) {}
        });
      }
      if (viewModel.remindAddWindow != null) viewModel.remindAddWindow.dissmiss();
    }) {
      @Override
      public String getItemName(MeetupScheduleBean.PlanRemindDtoItem t) {
        return t.getRemindRuleStr();
      }
    });
  }

  /**
   * Follows the same pattern for the repeat rule: create mode sets planRuleDto at once, and edit
   * mode sets it only after doEditSave succeeds. The popup is dismissed immediately in both modes,
   * including for a null pick.
   */
  public void onSelectRepeatBtnClick(View v) {
    KeyboardUtils.hideSoftInput(v);
    viewModel.repeatSelectWindow = viewModel.createPopListView(v, new PopSelectListAdapter<MeetupScheduleBean.PlanRuleDto>(viewModel.repeatDictList, (t, pos) -> {
      if (t != null) {
        if (!isEdit) {
          viewModel.planRuleDto.set(t);
        } else {
          MeetupScheduleBean saveBean = viewModel.getSaveEntity(binding.etTheme.getText().toString().trim(), binding.etExplain.getText().toString().trim());
          saveBean.setPlanRuleDto(t);
          viewModel.doEditSave(this, saveBean, null, new BaseObserver<Object>() {
            @Override
            public void onSuccess(Object result) {
              viewModel.planRuleDto.set(t);
            }
            @Override
            public void onFailure(Throwable e, String errorMsg) {}
          });
        }
      }
      if (viewModel.repeatSelectWindow != null) viewModel.repeatSelectWindow.dissmiss();
    }) {
      @Override
      public String getItemName(MeetupScheduleBean.PlanRuleDto t) {
        return t.getRuleStr();
      }
    });
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Results that are not RESULT_OK are ignored. Only the address picker result is handled, and a
    // missing intent or "entity" extra leaves the address unchanged.
    if (resultCode != RESULT_OK) return;
    switch (requestCode) {
      case CODE_REQUEST_ADDR:
        RsAddrSelectBean selectBean = null;
        if (data != null) {
          selectBean = data.getParcelableExtra("entity");
        }
        if (selectBean != null) {
          viewModel.setSelectAddr(selectBean);
        }
        break;
    }
  }

  /**
   * The address cannot be changed in edit mode. With GPS or network location on, this requests
   * fine location and opens the address picker from onTrue; otherwise it offers to open the system
   * location settings.
   */
  public void onAddrSelectClick(View v) {
    if (isEdit) return;
    if (isLocServiceEnable()) {
      String [] arr = {Manifest.permission.ACCESS_FINE_LOCATION};
      new UsesPermission(this, this, arr) {
        @Override
        protected void onTrue(ArrayList<String> lowerPermissions) {
          KLog.i("低版本权限无需申请: " + join(lowerPermissions));
          ARouter.getInstance().build("/meetup/address_choose").navigation(ScheduleMeetupActivity.this, 11);
        }

        @Override
        protected void onFalse(ArrayList<String> rejectFinalPermissions, ArrayList<String> rejectPermissions, ArrayList<String> invalidPermissions) {
          KLog.i("\n 拒绝: " + join(rejectPermissions) + "\n 永久拒绝: " + join(rejectFinalPermissions) + "\n 无效: " + join(invalidPermissions));
        }

        @Override
        protected void onComplete(ArrayList<String> resolvePermissions, ArrayList<String> lowerPermissions, ArrayList<String> rejectFinalPermissions, ArrayList<String> rejectPermissions, ArrayList<String> invalidPermissions) {
          KLog.i("\n 已授权: " + join(resolvePermissions) +
                  "\n低版本权限无需申请: " + join(lowerPermissions) +
                  "\n拒绝: " + join(rejectPermissions) +
                  "\n永久拒绝: " + join(rejectFinalPermissions) +
                  "\n无效: " + join(invalidPermissions) );
        }
      };
    } else {
      new AlertDialog.Builder(this)
              .setMessage("需要使用定位服务，是否前往开启？")
              .setPositiveButton("确定", (dialog, which) -> {
                startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                dialog.dismiss();
              }).setNegativeButton("取消", (dialog, which) -> {
                dialog.dismiss();
              }).create().show();
    }
  }

  /**
   * Joins permission display names from Permission.QueryName with commas, trimming the trailing
   * comma, so two permissions give "A,B". An empty list yields "-".
   */
  private String join(ArrayList<String> ss) {
    StringBuilder str = new StringBuilder();
    for (String s : ss) {
      str.append(Permission.QueryName(s)).append(",");
    }
    if (str.length() > 0) {
      str.setLength(str.length() - 1);
    } else {
      str.append("-");
    }
    return str.toString();
  }

  private boolean isLocServiceEnable() {
    LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
    boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    // 只要有一个定位方式可用则认为可用
    return gps || network;
  }

  /**
   * Reads the mode from the intent. Asking for edit without a plan_id falls back to create mode,
   * so edit mode always has an id other than -1.
   */
  private void initIntent() {
    Intent intent = getIntent();
    if (intent == null) return;
    isEdit = intent.getBooleanExtra("edit", false);
    planId = intent.getIntExtra("plan_id", -1);
    if (isEdit && planId == -1) {
      isEdit = false;
    }
  }

  /**
   * Shows a loading dialog, fetches the plan by planId on an IO thread and delivers the result on
   * the main thread. A null result, an exception while initialising the model, or a request
   * failure shows the error overlay.
   */
  public void onReloadClick(View v) {
    viewModel.showDialog("加载中...");
    ApiUtils.getInstance().getMeetupService().getMeetupScheduleById(planId).compose(RxHelper.observableIO2Main(this)).subscribe(new BaseObserver<MeetupScheduleBean>() {
      @Override
      public void onSuccess(MeetupScheduleBean result) {
        viewModel.dismissDialog();
        try {
          if (result == null) {
            ToastUtils.showShort("未获取到日程数据，请稍后重试!");
            binding.layoutError.setVisibility(View.VISIBLE);
          } else {
            binding.layoutError.setVisibility(View.GONE);
            viewModel.init(true, result);
          }
        } catch (Exception e) {
          e.printStackTrace();
          binding.layoutError.setVisibility(View.VISIBLE);
        }
      }

      @Override
      public void onFailure(Throwable e, String errorMsg) {
        viewModel.dismissDialog();
        ToastUtils.showShort(String.format("日程获取失败(%s)", errorMsg));
        binding.layoutError.setVisibility(View.VISIBLE);
      }
    });
  }
}
