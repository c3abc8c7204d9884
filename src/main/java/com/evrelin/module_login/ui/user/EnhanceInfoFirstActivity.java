/*
 * Profile completion form that holds nickname, avatar path, birthday and sex as LiveData in the
 * view model. Each observer calls isNext, which enables the view model's next flag only when the
 * form is complete. Tapping the avatar asks for storage permission, with an explanation dialog
 * first on the huawei channel. A grant opens the picker. A denial may fall back to a channel
 * default photo and then offers the app settings page. A picked path is shown and uploaded, and an
 * UploadAvatarSuccess event on RxBus rechecks the form.
 */
package com.evrelin.module_login.ui.user;

import static android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.evrelin.lib_common.dialog.CommonDialog;
import com.evrelin.lib_common.permission.UsesPermission;
import com.evrelin.lib_common.utils.DeviceInfoUtil;
import com.evrelin.lib_common.utils.ResUtils;
import com.evrelin.lib_common.utils.ScreenUtils;
import com.evrelin.lib_common.utils.StatusBar;
import com.evrelin.module_login.R;
import com.evrelin.module_login.databinding.ActivityEnhanceInfoFirstBinding;
import com.evrelin.module_login.event.UploadAvatarSuccess;
import com.evrelin.module_login.viewmodel.EnhanceInfoFirstViewModel;
import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class EnhanceInfoFirstActivity extends BaseActivity<ActivityEnhanceInfoFirstBinding, EnhanceInfoFirstViewModel> {
    /**
     * Kept so onDestroy can remove the subscription from RxSubscriptions.
     */
    private Disposable mSubscription;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_enhance_info_first;
    }

    @Override
    public int initVariableId() {
        return com.evrelin.module_login.BR.eifViewModel;
    }

    @Override
    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar
                .transparentStatusBar()
                .titleBar(null)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarWithKitkatEnable(false)
                .init();
    }

    @Override
    public void initData() {
        StatusBar.fitSystemBar(this);
        initEvent();
        registerRxBus();
        viewModel.initActivity(this);
        viewModel.setActivity(this);

        // The channel comes from manifest meta-data. Channel config is fetched only for huawei,
        // and onFalse later reads it for a default photo.
        String value = DeviceInfoUtil.getAppMetaData(this, "UMENG_CHANNEL");
        if (value.equals("huawei")) {
            viewModel.getChannelConfig();
        }
    }

    private void initEvent() {
        viewModel.selectedSex.observe(this, selectedSex -> {
            // Only a true value triggers a recheck.
            if (selectedSex) {
                isNext();
            }
        });
        viewModel.imagePath.observe(this, s -> {
            //使用Glide Transform 得到圆角裁剪的图片
            Glide.with(this)
                    .asBitmap()
                    .load(s.trim()).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .apply(new RequestOptions()
                            .transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dip2px(20)))
                    )
                    .into(binding.ivPic);
            // When the default photo is in use, uploadedPic already holds the channel code from
            // onFalse, so nothing is uploaded.
            if (viewModel.showDefPhoto.getValue()) {//显示默认背景
                isNext();
            } else {
                // This branch makes no isNext call; the form is rechecked when an
                // UploadAvatarSuccess arrives on RxBus.
                viewModel.uploadAvatar(s.trim());
            }

        });
        viewModel.birthday.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Runs before the empty check, so clearing the birthday still disables next.
                isNext();
                if (TextUtils.isEmpty(s)) return;
                // The placeholder prompt is drawn in hint colour and not bold; a real value is
                // drawn in normal colour and bold.
                binding.tvBirthday.setTextColor(ResUtils.getColor(s.equals("请选择你的生日") ? R.color.hint_text_color : R.color.common_text_color));
                binding.tvBirthday.getPaint().setFakeBoldText(!s.equals("请选择你的生日"));
            }
        });

        // The view model's finish event closes this screen.
        viewModel.getUC().getFinishEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                finish();
            }
        });
        viewModel.nickName.observe(this, s -> {
            isNext();
            if (TextUtils.isEmpty(s)) {
                binding.etNickName.getPaint().setFakeBoldText(false);
                viewModel.showClearNickName.setValue(false);
            } else {
                binding.etNickName.getPaint().setFakeBoldText(true);
                // showClearNickName follows whether the nickname is empty.
                viewModel.showClearNickName.setValue(true);
            }
            // Warns on every change while the length is 16 or more, e.g. when the 16th character
            // is typed.
            if (!TextUtils.isEmpty(s) && s.length() >= 16) {
                ToastUtils.showShortSafe("最长为16个字符哦~");
            }
        });


        binding.ivPic.setOnClickListener(v -> {
            String value = DeviceInfoUtil.getAppMetaData(this, "UMENG_CHANNEL");
            // The flag is set to 1 only in onTrue, so after one grant the explanation dialog is
            // skipped.
            if (value.equals("huawei")
                    && SPUtils.getInstance().getInt("READ_EXTERNAL_STORAGE") != 1) {//存储权限
                CommonDialog.getInstance().showTwoButtonAndTitleDialogV2(this
                        , "访问存储权限使用说明"
                        , "「认识」需要申请访问存储权限,用于从本地图库中选择照片"
                        , "取消",
                        "确定", v1 -> {
                            CommonDialog.getInstance().dismissDialog();
                        }, v2 -> {
                            // The dialog is dismissed before the system permission request starts.
                            CommonDialog.getInstance().dismissDialog();
                            checkPermissions();
                        });
            } else {
                checkPermissions();
            }
        });
    }

    private void checkPermissions() {
        String[] arr = {Manifest.permission.READ_EXTERNAL_STORAGE};
        new UsesPermission(this, this, arr) {
            @Override
            protected void onTrue(ArrayList<String> resolvePermissions) {
                // Remembers the grant for the huawei check on the avatar tap.
                SPUtils.getInstance().put("READ_EXTERNAL_STORAGE", 1);
                viewModel.onSelectPortrait(binding.ivPic);
                // With showDefPhoto false, the imagePath observer uploads the picked image.
                viewModel.showDefPhoto.setValue(false);
            }

            @Override
            protected void onFalse(ArrayList<String> rejectFinalPermissions, ArrayList<String> rejectPermissions, ArrayList<String> invalidPermissions) {
                // The fallback needs a channel config whose first background entry has a non-empty
                // code; that code becomes uploadedPic.
                if (viewModel.channelConfig.getValue() != null && viewModel.channelConfig.getValue().backGroundColorVoList != null
                        && viewModel.channelConfig.getValue().backGroundColorVoList.size() > 0
                        && !TextUtils.isEmpty(viewModel.channelConfig.getValue().backGroundColorVoList.get(0).code)) {//如果有审核有配置默认照片 则显示默认照片
                    viewModel.showDefPhoto.setValue(true);
                    viewModel.uploadedPic = viewModel.channelConfig.getValue().backGroundColorVoList.get(0).code;
                }

                CommonDialog.getInstance().showTwoButtonAndTitleDialogV2(EnhanceInfoFirstActivity.this
                        , "温馨提示"
                        , "当前缺少存储权限，请点击[设置]-[权限]-打开所需权限。"
                        , "取消",
                        "去授权", v -> {
                            CommonDialog.getInstance().dismissDialog();
                        }, v -> {
                            // Opens this app's details page in system settings so the user can
                            // grant storage access there.
                            Intent intent = new Intent(ACTION_APPLICATION_DETAILS_SETTINGS);
                            // Builds the "package:<name>" URI that the app details settings action
                            // expects.
                            Uri uri = Uri.fromParts("package", getApplicationContext().getPackageName(), null);
                            intent.setData(uri);
                            startActivity(intent);
                        });
            }

            @Override
            protected void onComplete(ArrayList<String> resolvePermissions, ArrayList<String> lowerPermissions, ArrayList<String> rejectFinalPermissions, ArrayList<String> rejectPermissions, ArrayList<String> invalidPermissions) {
            }

        };
    }


    private void showRejectContactDialog(String msg) {
        // The same settings prompt as in onFalse, with a message supplied by the caller.
        CommonDialog.getInstance().showTwoButtonAndTitleDialogV2(this
                , "温馨提示"
                , msg
                , "取消",
                "去授权", v -> {
                    CommonDialog.getInstance().dismissDialog();
                }, v -> {
                    Intent intent = new Intent(ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", getApplicationContext().getPackageName(), null);
                    intent.setData(uri);
                    startActivity(intent);
                });
    }


    private void registerRxBus() {
        // Every UploadAvatarSuccess posted on the bus reruns isNext on this screen.
        mSubscription = RxBus.getDefault().toObservable(UploadAvatarSuccess.class)
                .subscribe(new Consumer<UploadAvatarSuccess>() {
                    @Override
                    public void accept(UploadAvatarSuccess success) throws Exception {
                        isNext();
                    }
                });
        RxSubscriptions.add(mSubscription);
    }

    public void removeRxBus() {
        RxSubscriptions.remove(mSubscription);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the subscription stops bus events from reaching this activity after it is
        // destroyed.
        removeRxBus();
    }

    private void isNext() {
        // Next is enabled only when nickname, image path and birthday are all non-empty, the
        // birthday is not the placeholder, and sex is selected. For example, a birthday still
        // showing the prompt keeps it false.
        if (TextUtils.isEmpty(viewModel.nickName.getValue()) || TextUtils.isEmpty(viewModel.imagePath.getValue()) || TextUtils.isEmpty(viewModel.birthday.getValue())
                || viewModel.birthday.getValue().equals("请选择你的生日") || !viewModel.selectedSex.getValue()) {
            viewModel.isNext.setValue(false);
        } else {
            viewModel.isNext.setValue(true);
        }
    }
}
