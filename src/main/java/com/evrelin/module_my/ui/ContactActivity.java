/*
 * Feedback screen where the user enters a contact method and a question of up to 500 characters,
 * and may attach up to nine images picked from the gallery. Submission goes through the top-bar
 * right button or a type 15 SettingEvent on RxBus. With no images the view model saves the
 * feedback directly; otherwise it uploads the images, and a type 16 event carrying upload results
 * then saves the feedback with their URLs. LiveData observers keep the remaining-character count
 * and the submit-enabled flag current. Picker results are handed to the GridImageAdapter, whose
 * list is what gets uploaded.
 */
package com.evrelin.module_my.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.evrelin.lib_common.adapters.GridImageAdapter;
import com.evrelin.lib_common.dialog.CommonDialog;
import com.evrelin.lib_common.global.AppGlobals;
import com.evrelin.lib_common.network.entity.user.UploadedImagesRes;
import com.evrelin.lib_common.permission.UsesPermission;
import com.evrelin.lib_common.pic_selector.GlideEngine;
import com.evrelin.lib_common.utils.DeviceInfoUtil;
import com.evrelin.lib_common.utils.ScreenUtils;
import com.evrelin.module_my.BR;
import com.evrelin.module_my.R;
import com.evrelin.module_my.databinding.ActivityContactBinding;
import com.evrelin.module_my.event.SettingEvent;
import com.evrelin.module_my.viewmodel.ContactViewModel;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.luck.picture.lib.tools.SdkVersionUtils;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 联系
 */
public class ContactActivity extends BaseActivity<ActivityContactBinding, ContactViewModel> {
    /**
     * Static so the static MyResultCallback can log with it.
     */
    private static final String TAG = "ContactActivity";
    /**
     * 显示列数
     */
    private final static int Columns = 3;
    private Context mContext;
    private Disposable mSubscription;
    /**
     * Holds the chosen images; whether its list is empty decides if a submit uploads first or
     * saves directly.
     */
    private GridImageAdapter mAdapter;
    private void  registerRxbus(){
        mSubscription = RxBus.getDefault().toObservable(SettingEvent.class)
                .subscribe(settingEvent -> {
                    // Type 15 submits the feedback. A null or empty image list skips the upload
                    // step and saves with a null URL list.
                    if(settingEvent.getType() == 15){
                        if(mAdapter.getData()==null || mAdapter.getData().isEmpty()){
                            viewModel.saveFeedback(viewModel.contactWay.getValue(), viewModel.questions.getValue(), null);
                        }else{
                            viewModel.uploadImages(mAdapter.getData());
                        }
                    }
                    // Type 16 carries upload results, and each successful item contributes its URL
                    // in list order, so three successful items yield three URLs passed to
                    // saveFeedback.
                    if(settingEvent.getType() == 16){
                        List<String> imageUrls=new ArrayList<>();
                        List<UploadedImagesRes.ResultInfo> resultInfos = settingEvent.getSuccessList();
                        for(UploadedImagesRes.ResultInfo item:resultInfos){
                            imageUrls.add(item.getUrl());
                        }
                        viewModel.saveFeedback(viewModel.contactWay.getValue(), viewModel.questions.getValue(), imageUrls);
                    }
                });
        RxSubscriptions.add(mSubscription);
    }
    private void  removeRxbus(){
        RxSubscriptions.remove(mSubscription);
    }
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_contact;
    }

    @Override
    public int initVariableId() {
        return BR.contactVM;
    }

    @Override
    public void initData() {
        this.mContext=this;
        // Starts the counter at the full 500 before any text is observed.
        viewModel.numbers.setValue("500");
        initTopBar();
        initView();
        initEvent();
        // Registered last because the type 15 handler reads mAdapter, which initView creates.
        registerRxbus();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        removeRxbus();
    }

    @Override
    protected void initImmersionBar() {
        // Turns on dark status-bar text and keyboard handling to suit the transparent top bar set
        // in initTopBar.
        ImmersionBar.with(this)
                .statusBarDarkFont(true).keyboardEnable(true)
                .init();
    }

    private void initEvent() {
        viewModel.questions.observe(this,s -> {
            if (s != null) {
                int len = s.length();
                // Remaining count is 500 minus the text length; for example, 120 characters shows
                // "380".
                viewModel.numbers.setValue(""+(500-len));
                // At 500 characters or more a toast reports the limit, and it repeats on every
                // change while the text stays that long.
                if (len >= 500) {
                    String tips = getApplication().getResources().getString(R.string.str_max1_tips);
                    ToastUtils.showShortSafe(String.format(tips, String.valueOf(500)));
                }
            }
            //验证能否提交
            judgeCommit();
        });
        viewModel.contactWay.observe(this, s -> {
            judgeCommit();
        });
    }

    private void judgeCommit() {
        // Submit is enabled only when both fields are non-empty; TextUtils.isEmpty treats null as
        // empty.
        if(TextUtils.isEmpty(viewModel.contactWay.getValue())||TextUtils.isEmpty(viewModel.questions.getValue())){
            viewModel.isFinish.setValue(false);
        }else{
            viewModel.isFinish.setValue(true);
        }
    }


    private void initView() {
        //        初始化图片选择器
        GridLayoutManager layoutManager = new GridLayoutManager(this, Columns);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.imagesRecycler.setLayoutManager(layoutManager);
        // Item width is the screen width less 45 dp, split over three columns and converted to dp.
        // On a 1080 px wide screen at density 3, 45 dp is 135 px, leaving 945 px, so each item is
        // 315 px, which is 105 dp.
        int totalMargin = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(45);
        int itemSize = ScreenUtils.px2dp(totalMargin / 3);
        mAdapter = new GridImageAdapter(mContext, onAddPicClickListener);
        mAdapter.setItemWidth(itemSize);
        // Nine matches maxSelectNum in go2ChoosePhoto, so the grid and the picker share one limit.
        mAdapter.setSelectMax(9);
        binding.imagesRecycler.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener((v, position) -> {
            List<LocalMedia> selectList = mAdapter.getData();
            // Preview opens at the tapped position over the whole list, and only when the list has
            // at least one image.
            if (selectList.size() > 0) {
                // 预览图片
                PictureSelector.create(this).themeStyle(R.style.picture_default_style).setRequestedOrientation(-1).isNotPreviewDownload(false).imageEngine(GlideEngine.createGlideEngine()).openExternalPreview(position, selectList);
            }
        });
    }
    /**
     * Initialised as a field, so it already exists when initView passes it to the adapter during
     * initData.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // Without storage permission, builds whose UMENG_CHANNEL meta-data equals the checked
            // value first show an explanation dialog, unless a grant was recorded earlier. Other
            // builds request the permission at once, and with the permission already held the
            // picker opens directly.
            if(!PermissionChecker.checkSelfPermission(ContactActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE)){
                if(DeviceInfoUtil.getAppMetaData(ContactActivity.this,"UMENG_CHANNEL").equals("huawei") && SPUtils.getInstance().getInt("READ_EXTERNAL_STORAGE")!=1){
                    CommonDialog.getInstance().showTwoButtonAndTitleDialogV2(ContactActivity.this, "访问存储权限使用说明", "「认识」需要申请访问存储权限,用于从本地图库中选择照片", "取消", "确定", v1 -> {
                        CommonDialog.getInstance().dismissDialog();
                    }, v -> {
                        CommonDialog.getInstance().dismissDialog();
                        checkPermissions();
                    });
                }else{
                    checkPermissions();
                }
            }else{
                go2ChoosePhoto();
            }
        }
    };
    private void initTopBar() {
        binding.topBar.setBackgroundColor(ContextCompat.getColor(mContext,R.color.transparent));
        int statusBarHeight = ScreenUtils.getStatusBarHeight(AppGlobals.getContext());
        binding.topBar.setStatusHeight(statusBarHeight);
        binding.topBar.setLeftClickListener(v -> {
            finish();
        });
        binding.topBar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Validates the contact method first, then the question, each with its own toast.
                // After that the submission takes the same branch as the type 15 event handler.
                if(TextUtils.isEmpty(viewModel.contactWay.getValue())){
                    ToastUtils.showLong(R.string.str_your_contact_way);
                    return;
                }
                if(TextUtils.isEmpty(viewModel.questions.getValue())){
                    ToastUtils.showLong(R.string.str_your_qa);
                    return;
                }
                if(mAdapter.getData()==null || mAdapter.getData().isEmpty()){
                    viewModel.saveFeedback(viewModel.contactWay.getValue(), viewModel.questions.getValue(), null);
                }else{
                    viewModel.uploadImages(mAdapter.getData());
                }
            }
        });
    }

    /**
     * 检查是否有访问图库权限
     */
    private void checkPermissions() {
        String[] permissions={Manifest.permission.READ_EXTERNAL_STORAGE};
        new UsesPermission(this, ContactActivity.this, permissions) {
            @Override
            protected void onTrue(ArrayList<String> must_permission) {
                // Recording the grant as 1 makes onAddPicClick skip the explanation dialog on
                // later taps.
                SPUtils.getInstance().put("READ_EXTERNAL_STORAGE",1);
                go2ChoosePhoto();
            }

            @Override
            protected void onFalse(ArrayList<String> unApplyPermission, ArrayList<String> deniedPermission, ArrayList<String> noExplainPermission) {
                // On refusal the dialog offers to open this app's system details page, addressed
                // by its package name, so the user can grant storage there.
                CommonDialog.getInstance().showTwoButtonAndTitleDialogV2(ContactActivity.this, "温馨提示", "当前缺少存储权限，请点击[设置]-[权限]-打开所需权限。", "取消", "去授权", view1 -> {
                    CommonDialog.getInstance().dismissDialog();
                }, v -> {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", getApplicationContext().getPackageName(), null);
                    intent.setData(uri);
                    startActivity(intent);
                });
            }

            @Override
            protected void onComplete(ArrayList<String> must_permission, ArrayList<String> unApplyPermission, ArrayList<String> deniedPermission, ArrayList<String> noExplainPermission, ArrayList<String> rejectPermission) {

            }
        };
    }
    /**
     * 去选择照片
     */
    private void go2ChoosePhoto() {
        PictureWindowAnimationStyle windowAnimationStyle = new PictureWindowAnimationStyle();
        windowAnimationStyle.ofAllAnimation(R.anim.picture_anim_up_in, R.anim.picture_anim_down_out);
        // Passes the adapter's current images to the picker as its existing selection. The
        // callback then hands whatever the picker returns to setList, so an image missing from the
        // result leaves the grid.
        PictureSelector.create(this).openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .isMaxSelectEnabledMask(true)
                .isWeChatStyle(true)//微信选择模式
                .theme(R.style.picture_WeChat_style)
                .setPictureWindowAnimationStyle(windowAnimationStyle)
                .setRecyclerAnimationMode(-1)//列表动画模式设置
                .maxSelectNum(9)
                .imageSpanCount(3)
                .isReturnEmpty(false)
                .closeAndroidQChangeWH(true)
                .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
                .setRequestedOrientation(-1)
                .isOriginalImageControl(false)
                .selectionMode(PictureConfig.MULTIPLE)
                .isPreviewImage(true)
                .isCamera(true)
                .isZoomAnim(true)   // 图片列表点击 缩放效果
                .isEnableCrop(false)// 是否裁剪
                .isCompress(true)//是否压缩
                .compressQuality(95)//压缩质量
                .synOrAsy(true)//同步false或异步true 压缩
                .isGif(false)// 是否显示gif图片，true or false
                .isOpenClickSound(false)//拍照是否开启声音
                .selectionData(mAdapter.getData())
                .minimumCompressSize(5 * 1024)// 小于5kb的图片不压缩
                .forResult(new MyResultCallback(mAdapter));
    }

    /**
     * 自定义回调
     */
    private static class MyResultCallback implements OnResultCallbackListener<LocalMedia> {
        /**
         * Weak so a pending picker callback does not keep the adapter from being collected. As a
         * static nested class it also holds no reference to ContactActivity.
         */
        private WeakReference<GridImageAdapter> mAdapterWeakReference;

        public MyResultCallback(GridImageAdapter adapter) {
            super();
            this.mAdapterWeakReference = new WeakReference<>(adapter);
        }

        @Override
        public void onResult(List<LocalMedia> result) {
            // Logs each returned item's compression, crop, original-path and size details.
            for (LocalMedia media : result) {
                KLog.i(TAG, "是否压缩:" + media.isCompressed());
                KLog.i(TAG, "压缩:" + media.getCompressPath());
                KLog.i(TAG, "原图:" + media.getPath());
                KLog.i(TAG, "是否裁剪:" + media.isCut());
                KLog.i(TAG, "裁剪:" + media.getCutPath());
                KLog.i(TAG, "是否开启原图:" + media.isOriginal());
                KLog.i(TAG, "原图路径:" + media.getOriginalPath());
                KLog.i(TAG, "Android Q 特有Path:" + media.getAndroidQToPath());
                KLog.i(TAG, "宽高: " + media.getWidth() + "x" + media.getHeight());
                KLog.i(TAG, "Size: " + media.getSize());
            }
            // If the adapter has been collected the result is dropped. Otherwise the result goes
            // to setList and the whole grid redraws.
            if (mAdapterWeakReference.get() != null) {
                mAdapterWeakReference.get().setList(result);
                mAdapterWeakReference.get().notifyDataSetChanged();
            }
        }

        @Override
        public void onCancel() {
            // Cancelling leaves the adapter's current images untouched.
            KLog.i(TAG, "PictureSelector Cancel");
        }
    }

}
