/*
 * Drives a screen where the user composes a meetup and submits it. The meetup has a type, title,
 * text, photos or videos, a headcount, a start time, an expected duration, an address and a cost,
 * and the form is either blank or prefilled from a MeetupActiveBean passed in the intent under
 * "entity". initData wires keyboard handling, observers and click listeners, then loadEntityData
 * copies the bean into the view model and the media grid. Publishing runs submitData →
 * operationPhotoAndVideo, which uploads images in one request, then each video on its own, and
 * only then does deployMeetup append the returned URLs to viewModel.detailMedias and send the
 * create request. picItems holds the grid, ending in a shared add tile of type 2, while a
 * Timer-fed Handler animates a progress bar under an overlay that blocks input.
 */
package com.evrelin.model_meetup.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.graphics.Rect;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.evrelin.lib_common.dialog.ChooseMeetupTypeDialog;
import com.evrelin.lib_common.dialog.CommonDialog;
import com.evrelin.lib_common.network.entity.meetup.MeetupActiveBean;
import com.evrelin.lib_common.network.entity.meetup.RsAddrSelectBean;
import com.evrelin.lib_common.network.entity.moment.PublishMomentVO;
import com.evrelin.lib_common.network.utils.ApiUtils;
import com.evrelin.lib_common.network.utils.BaseObserver;
import com.evrelin.lib_common.network.utils.RxHelper;
import com.evrelin.lib_common.permission.Permission;
import com.evrelin.lib_common.permission.UsesPermission;
import com.evrelin.lib_common.pic_selector.GlideEngine;
import com.evrelin.lib_common.utils.GridSpacingItemDecoration;
import com.evrelin.lib_common.utils.KeyboardUtils;
import com.evrelin.lib_common.utils.ResUtils;
import com.evrelin.lib_common.utils.ScreenUtils;
import com.evrelin.lib_common.utils.StatusBar;
import com.evrelin.lib_common.utils.UserSpHelper;
import com.evrelin.model_meetup.BR;
import com.evrelin.model_meetup.R;
import com.evrelin.model_meetup.adapter.ChoosePhotoVideoAdapter;
import com.evrelin.model_meetup.bean.EstimateTimeChooseBean;
import com.evrelin.model_meetup.bean.PersonCountChooseBean;
import com.evrelin.model_meetup.bean.PublishMediaBean;
import com.evrelin.model_meetup.databinding.ActivityPublishMeetupBinding;
import com.evrelin.model_meetup.viewmodel.PublishMeetupViewModel;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.OnKeyboardListener;
import com.jakewharton.rxbinding2.view.RxView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 发布活动页面
 */
@Deprecated
public class PublishMeetupActivity extends BaseActivity<ActivityPublishMeetupBinding, PublishMeetupViewModel> {


    /**
     * Stays -1 until a type is picked in the dialog or loaded from the entity; it is the first
     * argument of every createSubmitBean call.
     */
    private int meetupTypeId = -1;//活动类型id
    private ChooseMeetupTypeDialog chooseMeetupTypeDialog;
    /**
     * Assigned in initEvent via findViewById, so initEvent has to run before the type dialog's
     * pick callback or loadEntityData writes the type name into it.
     */
    private AppCompatTextView tv_choose_type;
    
    /**
     * Rebuilt on each go2ChoosePhoto call, so every picker launch gets the same up-in, down-out
     * window animation.
     */
    private PictureWindowAnimationStyle pictureWindowAnimationStyle;
    /**
     * Single lazily built add tile reused by addNormalIcon; because the same instance is re-added
     * each time, the list code finds it by its type 2 rather than by reference.
     */
    private PublishMediaBean mAddNormalImage;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_publish_meetup;
    }

    @Override
    public int initVariableId() {
        return BR.publishMeetupModel;
    }

    /**
     * Copied into the view model in initData and read again by deleteImg when deciding whether to
     * drop an entry from detailMedias.
     */
    public boolean isEditor;
    
    @Override
    public void initData() {
        super.initData();
        ARouter.getInstance().inject(this);
        // Binds this activity as a layout variable, next to the view model bound through
        // initVariableId.
        binding.setPublishMeetupAct(this);
        viewModel.init(this);
        viewModel.isEditor = isEditor;
        StatusBar.fitSystemBar(this);
        // When the keyboard opens over the address detail field or a fee field, the scroll view
        // moves that field to a fixed margin above the keyboard. When the keyboard closes, both
        // editing flags reset, and through the observers in initEvent the bottom spacer shrinks
        // back to 150dp.
        ImmersionBar.with(this)//软键盘监听事件
                .statusBarDarkFont(true)
                .keyboardEnable(true)
                .setOnKeyboardListener(new OnKeyboardListener() {
                    @Override
                    public void onKeyboardChange(boolean isPopup, int keyboardHeight) {
                        if (isPopup) {//软键盘弹出
                            if (viewModel.isAddressDetailsEditText.getValue()) {//当前选中的是地址详情输入
                                if (checkDeviceHasNavigationBar(PublishMeetupActivity.this)) {
                                    // Scroll distance = field top − (screen height − keyboard
                                    // height − margin). E.g. screen 2000px, keyboard 800px, 150dp
                                    // = 450px at density 3: the target line is 750px, so a field
                                    // whose top is at 1200px scrolls up by 450px. With a
                                    // navigation bar, the pixel height from getVirtualBarHeigh is
                                    // added to the 150 before dp2px converts the sum.
                                    binding.scrollview.scrollBy(0, getAddressDetailEditViewBtnY() - (ScreenUtils.getScreenHeight() - keyboardHeight - ScreenUtils.dp2px(getVirtualBarHeigh(PublishMeetupActivity.this) + 150)));//使得新增的输入框的底部融入键盘
                                } else {
                                    binding.scrollview.scrollBy(0, getAddressDetailEditViewBtnY() - (ScreenUtils.getScreenHeight() - keyboardHeight - ScreenUtils.dp2px(150)));//使得新增的输入框的底部融入键盘
                                }
                            }
                            if (viewModel.isFreeEditText.getValue()) {//当前选中的是费用输入
                                if (checkDeviceHasNavigationBar(PublishMeetupActivity.this)) {
                                    // Same calculation as the address branch, measured from
                                    // etFeeStart's top with a 190dp margin instead of 150dp.
                                    binding.scrollview.scrollBy(0, getFreeEditViewBtnY() - (ScreenUtils.getScreenHeight() - keyboardHeight - ScreenUtils.dp2px(getVirtualBarHeigh(PublishMeetupActivity.this) + 190)));//使得新增的输入框的底部融入键盘
                                } else {
                                    binding.scrollview.scrollBy(0, getFreeEditViewBtnY() - (ScreenUtils.getScreenHeight() - keyboardHeight - ScreenUtils.dp2px(190)));//使得新增的输入框的底部融入键盘
                                }
                            }
                        } else {//软键盘收起
                            viewModel.isAddressDetailsEditText.setValue(false);
                            viewModel.isFreeEditText.setValue(false);
                        }
                    }
                })
                .init();
        // Order matters here: initEvent assigns tv_choose_type, which both the type dialog and
        // loadEntityData write to. initChoosePhotoVideo creates picItems before
        // executeBaseMediaData, called from loadEntityData, adds to it.
        initTopBar();
        initCoreView();
        initEvent();
        initChooseMeetupTypeDialog();//初始化活动类型选择器
        publishMeetupClickSubscribe();//发布趣约点击
        initChoosePhotoVideo();//初始化媒体展示列表
        loadEntityData();//加载实体类数据
        KeyboardUtils.showKeyboard(binding.etContent);//弹出键盘
    }

    /**
     * 检测是否有虚拟按键
     */
    public boolean checkDeviceHasNavigationBar(Context context) {
        // Starts from the framework boolean resource config_showNavigationBar; getIdentifier
        // returns 0 when that resource is absent, which leaves false. The system property
        // qemu.hw.mainkeys, read reflectively, then overrides it: "1" means no bar and "0" forces
        // a bar. Any other value keeps the resource result.
        boolean hasNavigationBar = false;
        Resources rs = context.getResources();
        int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
        if (id > 0) {
            hasNavigationBar = rs.getBoolean(id);
        }
        try {
            Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method m = systemPropertiesClass.getMethod("get", String.class);
            String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
            if ("1".equals(navBarOverride)) {
                hasNavigationBar = false;
            } else if ("0".equals(navBarOverride)) {
                hasNavigationBar = true;
            }
        } catch (Exception e) {
        }
        return hasNavigationBar;
    }


    public int getVirtualBarHeigh(Context context) {
        // Navigation bar height in pixels: the full physical display height from getRealMetrics,
        // called reflectively, minus the height the default display reports to the app. E.g. a
        // real height of 2340 and an app height of 2214 give 126. If reflection fails the method
        // returns 0.
        int vh = 0;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        try {
            @SuppressWarnings("rawtypes")
            Class c = Class.forName("android.view.Display");
            @SuppressWarnings("unchecked")
            Method method = c.getMethod("getRealMetrics", DisplayMetrics.class);
            method.invoke(display, dm);
            vh = dm.heightPixels - windowManager.getDefaultDisplay().getHeight();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return vh;
    }

    /**
     * 加载实体类数据
     */
    private void loadEntityData() {

            // Without an intent or an "entity" extra, the method returns and the form stays blank
            // for a new meetup.
            if (getIntent()==null)return;
            MeetupActiveBean baseCoreData = getIntent().getParcelableExtra("entity");

        if (baseCoreData == null) return;
        meetupTypeId=baseCoreData.getMeetupTypeId();
        tv_choose_type.setText(baseCoreData.getMeetupType());
        tv_choose_type.getPaint().setFakeBoldText(true);
        viewModel.meetupID = baseCoreData.getMeetupId();
        if (!TextUtils.isEmpty(baseCoreData.getMeetupTitle()))
            viewModel.strTitle.setValue(baseCoreData.getMeetupTitle());
        if (!TextUtils.isEmpty(baseCoreData.getDetailedContent()))
            viewModel.strContent.setValue(baseCoreData.getDetailedContent());

        // Stored media entries go into detailMedias as they are and also become grid items so they
        // display; deployMeetup later appends only media uploaded in the current round.
        List<MeetupActiveBean.MeetUpInfoDtoItem> infoDtoItems = baseCoreData.getMeetupInfoList();
        if (infoDtoItems != null && infoDtoItems.size() > 0) {
            viewModel.detailMedias.clear();//清空
            viewModel.detailMedias.addAll(infoDtoItems);//将旧图片视频列表提交到这里的detailMedias
            executeBaseMediaData(infoDtoItems);//填充原有的图片和视频
        }

        //选择的人数
        String personCountChooseBeanName = null;
        // Looks for a personCountChooseList entry whose personCount equals the stored number; with
        // no match the shown bean carries a null name alongside the number.
        if (baseCoreData.getMeetupNum() > 0) {
            viewModel.expectCount = baseCoreData.getMeetupNum();
            if (viewModel.personCountChooseList != null && !viewModel.personCountChooseList.isEmpty()) {
                for (int i = 0; i < viewModel.personCountChooseList.size(); i++) {
                    PersonCountChooseBean personCountChooseBean = viewModel.personCountChooseList.get(i);
                    if (personCountChooseBean.personCount == baseCoreData.getMeetupNum()) {
                        personCountChooseBeanName = personCountChooseBean.getName();
                        break;
                    }
                }
            }
            viewModel.expectCountShowVal.setValue(new PersonCountChooseBean(personCountChooseBeanName, baseCoreData.getMeetupNum()));
        }

        //开始时间
        if (baseCoreData.getBeginTime() != null && !baseCoreData.getBeginTime().equals("")) {
            viewModel.isShowStartTime.setValue(baseCoreData.getBeginTimeFormat() != null && !baseCoreData.getBeginTimeFormat().equals(""));
            viewModel.startTimeShowStr.setValue(baseCoreData.getBeginTimeFormat());
            viewModel.startTimeVal = reFormatTime(baseCoreData.getBeginTime());
        }

        //预计时长
        if (baseCoreData.getAboutMeetupTime() > 0) {
            viewModel.isShowEstimateTime.setValue(baseCoreData.getAboutMeetupTime() > 0);
            String estimateTimeChooseBeanName = "";
            for (int j = 0; j < viewModel.estimateTimeChooseList.size(); j++) {
                EstimateTimeChooseBean estimateTimeChooseBean = viewModel.estimateTimeChooseList.get(j);
                if (estimateTimeChooseBean.getAboutMeetupTime() == baseCoreData.getAboutMeetupTime()) {
                    estimateTimeChooseBeanName = estimateTimeChooseBean.getName();
                    break;
                }
            }
            viewModel.estimateTime.setValue(new EstimateTimeChooseBean(estimateTimeChooseBeanName , baseCoreData.getAboutMeetupTime()));
        }

        //地址.
        if (baseCoreData.getAddressDetails() != null && !baseCoreData.getAddressDetails().equals("")) {
            KLog.e("baseCoreData.getAddressDetails()=" + baseCoreData.getAddressDetails());
            viewModel.isShowAddress.setValue(baseCoreData.getAddressDetails()!=null && !baseCoreData.getAddressDetails().equals(""));//地址显示？
            binding.tvAddressValue.setText(baseCoreData.getAddressDetails());//地址显示
            if (baseCoreData.getAddressSpecific()!=null && !baseCoreData.getAddressSpecific().equals(""))
                binding.etAddressDetail.setText(baseCoreData.getAddressSpecific());//详细地址
            RsAddrSelectBean rsAddrSelectBean = new RsAddrSelectBean();
            rsAddrSelectBean.setAdCode(baseCoreData.getCityCode() + "");
            rsAddrSelectBean.setAddressDetails(baseCoreData.getAddressDetails());
            rsAddrSelectBean.setCity(baseCoreData.getCity());
            rsAddrSelectBean.setCounty(baseCoreData.getCounty());
            rsAddrSelectBean.setGpsLatitude(baseCoreData.getGpsLatitude());
            rsAddrSelectBean.setGpsLongitude(baseCoreData.getGpsLongitude());
            rsAddrSelectBean.setProvince(baseCoreData.getProvince());
            rsAddrSelectBean.setStreet(baseCoreData.getStreet());
            rsAddrSelectBean.setName(baseCoreData.getAddressPoiName());
            viewModel.addrInfo.setValue(rsAddrSelectBean);
        }

        //费用
        viewModel.isShowMoney.setValue(!(baseCoreData.getCostType() == 2));
        viewModel.isShowFeeInputLayout.setValue(baseCoreData.getCostType() == 1);
        if (baseCoreData.getCostType() == 0) binding.rgChooseMoney.check(R.id.rb_free_fee);
        if (baseCoreData.getCostType() == 1) {
            binding.rgChooseMoney.check(R.id.rb_aa_fee);
            binding.etFeeStart.setText(baseCoreData.getCostBegin() == null ? " " : String.valueOf(baseCoreData.getCostBegin()));
            binding.etFeeEnd.setText(baseCoreData.getCostEnd() != null ? String.valueOf(baseCoreData.getCostEnd()) : " ");
        }
    }

    /**
     * 填充原有的图片和视频
     */
    private void executeBaseMediaData(List<MeetupActiveBean.MeetUpInfoDtoItem> infoDtoItems) {
        // Each stored item becomes a grid entry whose path is its content string; type 30 gets
        // mime "video", type 20 gets "image", and other types get no mime. The final refresh
        // appends the add tile.
        for (int i = 0; i < infoDtoItems.size(); i++) {
            PublishMediaBean publishMediaBean = new PublishMediaBean();
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(infoDtoItems.get(i).getContent());//填充本地媒体路径
            if (infoDtoItems.get(i).getType() == 30) {//视频:
                localMedia.setMimeType("video");
            }
            if (infoDtoItems.get(i).getType() == 20) {//图片:
                localMedia.setMimeType("image");
            }
            publishMediaBean.setLocalMedia(localMedia);
            picItems.add(publishMediaBean);
        }
        refreshPicLayout();//刷新媒体列表
    }

    /**
     * Parses a "yyyy-MM-dd HH:mm:ss" string and prints it again as "MM.dd HH:mm"; if anything
     * throws, the input string is returned unchanged.
     */
    private String reFormatTime(String t) {
        try {
            Date d = TimeUtils.string2Date(t, "yyyy-MM-dd HH:mm:ss");
            return TimeUtils.getSafeDateFormat("MM.dd HH:mm").format(d);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return t;
    }

    /**
     * Top edge of the address detail field in screen coordinates; the keyboard scroll aligns
     * against this value.
     */
    private int getAddressDetailEditViewBtnY() {
        Rect rect = new Rect();
        binding.etAddressDetail.getGlobalVisibleRect(rect);
        return rect.top;
    }

    /**
     * Same measure for the fee input; only etFeeStart is measured, and the result is used for both
     * fee fields.
     */
    private int getFreeEditViewBtnY() {
        Rect rect = new Rect();
        binding.etFeeStart.getGlobalVisibleRect(rect);
        return rect.top;
    }

    private void initCoreView() {
        /*
         * 标题加粗
         * */
        binding.tvTitle.getPaint().setFakeBoldText(true);
        binding.tvPublishMeetup.getPaint().setFakeBoldText(true);
        binding.tvPersonTitle.getPaint().setFakeBoldText(true);
        binding.tvStartTimeTitle.getPaint().setFakeBoldText(true);
        binding.tvEstimateTimeTitle.getPaint().setFakeBoldText(true);
        binding.tvAddressTitle.getPaint().setFakeBoldText(true);
        binding.tvMoneyTitle.getPaint().setFakeBoldText(true);
        
        
    }

    /**
     * 1.加载绑定：活动类型
     */
    private void initChooseMeetupTypeDialog() {
        // The pick callback stores the type id used on submit and shows the type name in bold.
        chooseMeetupTypeDialog = new ChooseMeetupTypeDialog();//加载绑定：活动类型
        chooseMeetupTypeDialog.setListener(bean -> {
            meetupTypeId = bean.getMeetupTypeId();
            tv_choose_type.setText(bean.getType());
            tv_choose_type.getPaint().setFakeBoldText(true);
            chooseMeetupTypeDialog.dismiss();

        });
        //请求并接收数据
        viewModel.mTypeList.observe(this, chooseMeetupTypeDialog::setMeetupTypeChooseList);
        viewModel.getMeetupTypeList();
    }

    /**
     * 2.加载绑定：开始时间；预计时长；费用；地址；地址输入；费用输入
     */
    private void initEvent() {

        // The loading-hidden signal also resets detailMedias to its content before the uploaded
        // media were added, and clears the upload lists, so a second submit does not resend them.
        viewModel.isHideLoading.observe(this, isHideLoading -> {//隐藏加载
            if (isHideLoading) {
                dismissUploadView();
                if (storedDetailMedias != null) {
                    viewModel.detailMedias.clear();
                    viewModel.detailMedias.addAll(storedDetailMedias);
                    storedDetailMedias = null;
                }
                uploadPhotosList.clear();
                uploadVideosList.clear();
            }
        });

        // Choosing the AA option reveals the fee inputs and swaps the two labels' colours. It also
        // raises the fee editing flag, which enlarges the bottom spacer, and opens the keyboard on
        // the first fee field; any other choice only hides the keyboard.
        binding.rgChooseMoney.setOnCheckedChangeListener((group, checkedId) -> {
            viewModel.isShowFeeInputLayout.setValue(checkedId == R.id.rb_aa_fee);
            binding.rbFreeFee.setTextColor(ResUtils.getColor(checkedId == R.id.rb_aa_fee ? R.color.gray_acacac : R.color.white));
            binding.rbAaFee.setTextColor(ResUtils.getColor(checkedId == R.id.rb_aa_fee ? R.color.white : R.color.gray_acacac));
            if (checkedId == R.id.rb_aa_fee) {
                viewModel.isFreeEditText.setValue(true);//开始输入金额(仅仅限制高度)
                KeyboardUtils.showKeyboard(binding.etFeeStart);//显示键盘
            } else {
                hideKeyboard();
            }
        });

        // Setting a listener, even null, makes the overlay clickable, so while it is visible
        // during uploads it absorbs taps meant for the form underneath.
        binding.viewAllLoading.setOnClickListener(null);//消耗全局点击事件
        findViewById(R.id.tv_tips).setOnClickListener(v -> {//tips
        });
        // Blocks a second copy of the dialog and blocks opening it before the type list has
        // loaded.
        findViewById(R.id.tv_choose_type).setOnClickListener(v -> {//显示类型选择器
            if (!chooseMeetupTypeDialog.isVisible() && !chooseMeetupTypeDialog.getMeetupTypeChooseList().isEmpty()) {
                chooseMeetupTypeDialog.show(getSupportFragmentManager(), "choose type dialog");//加载选择器
            }
        });
        findViewById(R.id.tv_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                go2ChoosePhoto();//去相册选择器
            }
        });
        tv_choose_type=findViewById(R.id.tv_choose_type);
        // The row is made visible first, then the view model's start-time chooser receives the
        // tapped view.
        findViewById(R.id.tv_start_time).setOnClickListener(v -> {//开始时间选择器
            viewModel.isShowStartTime.setValue(true);
            viewModel.onStartTimeChooseClick(findViewById(R.id.tv_start_time));
        });
        findViewById(R.id.tv_estimate_time).setOnClickListener(v -> {
            viewModel.isShowEstimateTime.setValue(true);
            viewModel.onEstimateTimeClick(findViewById(R.id.tv_estimate_time));
        });
        findViewById(R.id.tv_address).setOnClickListener(v -> {
            viewModel.isShowAddress.setValue(true);
            onAddressSelectClick(findViewById(R.id.tv_address));
        });
        findViewById(R.id.tv_money).setOnClickListener(v -> {
            viewModel.isShowMoney.setValue(true);
        });
        // Showing the address row also raises the address editing flag, so the bottom spacer has
        // grown before the user types in the detail field.
        viewModel.isShowAddress.observe(this, isShowAddress -> {//地址输入监听
            if (isShowAddress) viewModel.isAddressDetailsEditText.setValue(true);
        });
        // Click and focus listeners both raise the flags: a tap on an already focused field gives
        // no focus change, and focus gained without a tap gives no click.
        binding.etAddressDetail.setOnClickListener(v -> {
            viewModel.isAddressDetailsEditText.setValue(true);
        });
        binding.etFeeStart.setOnClickListener(v -> {
            viewModel.isFreeEditText.setValue(true);
        });
        binding.etFeeEnd.setOnClickListener(v -> {
            viewModel.isFreeEditText.setValue(true);
        });
        binding.etAddressDetail.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    viewModel.isAddressDetailsEditText.setValue(true);
                }
            }
        });
        binding.etFeeStart.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    viewModel.isFreeEditText.setValue(true);
                }
            }
        });
        binding.etFeeEnd.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    viewModel.isFreeEditText.setValue(true);
                }
            }
        });
        // Both flags drive one spacer: 400dp while a field is being edited and 150dp otherwise,
        // giving the scroll view room to lift the field above the keyboard. Because both observers
        // write the same view, the most recent change wins.
        viewModel.isAddressDetailsEditText.observe(this, isAddressDetailsEditText -> {
            ViewGroup.LayoutParams layoutParams = binding.spaceBottom.getLayoutParams();
            if (isAddressDetailsEditText) {
                layoutParams.height = ScreenUtils.dp2px(400);
            } else {
                layoutParams.height = ScreenUtils.dp2px(150);
            }
            binding.spaceBottom.setLayoutParams(layoutParams);
        });
        viewModel.isFreeEditText.observe(this, isFreeET -> {
            ViewGroup.LayoutParams layoutParams = binding.spaceBottom.getLayoutParams();
            if (isFreeET) {
                layoutParams.height = ScreenUtils.dp2px(400);
            } else {
                layoutParams.height = ScreenUtils.dp2px(150);
            }
            binding.spaceBottom.setLayoutParams(layoutParams);
        });
    }

    /**
     * Makes statusSpace exactly as tall as the status bar, so the content below it starts under
     * the bar.
     */
    private void initTopBar() {
        ViewGroup.LayoutParams linearParams = binding.statusSpace.getLayoutParams();
        linearParams.height = BarUtils.getStatusBarHeight();
        binding.statusSpace.setLayoutParams(linearParams);
    }

    public void publishMeetupClickSubscribe() {
        // throttleFirst passes the first click and drops any more within the next 800ms, so a
        // double tap submits once.
        RxView.clicks(binding.tvPublishMeetup)
                .throttleFirst(800, TimeUnit.MILLISECONDS).subscribe(v -> {
            submitData();
        });
    }

    private void submitData() {
        // The bean is built before the auth check. For a user whose auth flag is not 1, a dialog
        // offers the authentication screen and the submit ends there; a null bean also ends it
        // without sending anything.
        MeetupActiveBean submitBean = viewModel.createSubmitBean(meetupTypeId,
                binding.etAddressDetail.getText().toString(),
                binding.etFeeStart.getText().toString().trim(),
                binding.etFeeEnd.getText().toString().trim());
        if (UserSpHelper.getAuth() != 1) {
            CommonDialog.getInstance().showTwoButtonAndTitleDialog(
                    this,
                    "实名认证提示",
                    "「认识」希望营造真实的社交氛围，为了更好地提供服务，请完成实名认证。\n\n实名认证信息仅用于身份核验，不会公开展示，我们将采取严格的技术措施保护你的个人信息安全。",
                    "去认证",
                    "忽略",
                    authView -> {
                        CommonDialog.getInstance().dismissDialog();
                        ARouter.getInstance().build("/mine/authentication")
                                .withInt("type", 1).navigation();
                    },
                    cancelView -> {
                        CommonDialog.getInstance().dismissDialog();
                    }
            );
            return;
        }
        if (submitBean == null) {
            return;
        } else {
            // With media in the grid, the create request waits for the upload chain that ends in
            // deployMeetup; otherwise the bean is sent right away.
            if (picItems != null && !picItems.isEmpty()) {//存在则上传
                operationPhotoAndVideo();
            } else {//不存在则直接上传
                viewModel.requestCreateMeetup(submitBean);//提交活动
            }
        }
    }

    private void deployMeetup() {
        // Snapshot taken before uploaded items are appended, so the isHideLoading observer can put
        // detailMedias back. Message what 0 is not MSG, so the handler jumps the bar to 99% while
        // the request runs.
        storedDetailMedias = new ArrayList<>(viewModel.detailMedias);
        mHandler.sendEmptyMessage(0);//开始发布趣约
        if (uploadVideosList != null && !uploadVideosList.isEmpty()) {
            for (int i=0;i<uploadVideosList.size();i++){
                // Videos are appended before photos, each with the checkId and URL from its upload
                // result and type 30 (video) or 20 (photo).
                viewModel.detailMedias.add(new MeetupActiveBean.MeetUpInfoDtoItem(uploadVideosList.get(i).getCheckId(),uploadVideosList.get(i).getUrl(),30));
            }
        }
        if (uploadPhotosList != null && !uploadPhotosList.isEmpty()) {
            for (int j=0;j<uploadPhotosList.size();j++){
                viewModel.detailMedias.add(new MeetupActiveBean.MeetUpInfoDtoItem(uploadPhotosList.get(j).getCheckId(),uploadPhotosList.get(j).getUrl(),20));
            }
        }
        // The bean is rebuilt here rather than reusing the one from submitData, after detailMedias
        // has been extended and with the current field texts.
        viewModel.requestCreateMeetup(viewModel.createSubmitBean(meetupTypeId,
                binding.etAddressDetail.getText().toString(),
                binding.etFeeStart.getText().toString().trim(),
                binding.etFeeEnd.getText().toString().trim()));
    }


    /**
     * Videos finished in the current round; uploadVideo compares its size with videoForUpload to
     * detect when all are done.
     */
    private List<LocalMedia> successVideoList;//上传成功列表
    private ArrayList<LocalMedia> picForUpload;
    private ArrayList<LocalMedia> videoForUpload;
    /**
     * result holds the grid items without the add tile; photoResult and videoResult map each
     * medium's index in result to the medium, and all three are filled in operationPhotoAndVideo.
     */
    private ArrayList<PublishMediaBean> result;
    private Map<Integer, LocalMedia> photoResult;
    private Map<Integer, LocalMedia> videoResult;
    /**
     * Upload results for the current round; both lists are cleared on any upload failure and when
     * loading is hidden, so each submit starts with them empty.
     */
    List<PublishMomentVO.PublishMomentInfoVosBean> uploadVideosList = new ArrayList<>();
    List<PublishMomentVO.PublishMomentInfoVosBean> uploadPhotosList = new ArrayList<>();
    /**
     * Non-null only between deployMeetup and the next isHideLoading true.
     */
    private List<MeetupActiveBean.MeetUpInfoDtoItem> storedDetailMedias;

    /**
     * Fresh collections on every call, so a retry does not reuse the previous round's lists.
     */
    private void operationPhotoAndVideo() {
        result = new ArrayList<>();
        picForUpload = new ArrayList<>();
        videoForUpload = new ArrayList<>();
        photoResult = new HashMap<>();
        videoResult = new HashMap<>();
        if (picItems != null && picItems.size() > 0) {
            // Removes the add tile from picItems itself, not only from the copy, so the grid list
            // has no add tile after a submit attempt.
            Iterator<PublishMediaBean> iterator = picItems.iterator();
            while (iterator.hasNext()) {
                PublishMediaBean next = iterator.next();
                if (next.getType() == 2) {
                    iterator.remove();
                }
            }
            result.addAll(picItems);
            KLog.e("除去加号图片和视频result size=" + result.size());
        }
        // Splits by mime type; an entry that is neither image nor video ends up in neither upload
        // list.
        for (int i = 0; i < result.size(); i++) {
            LocalMedia localMedia = result.get(i).getLocalMedia();
            int mediaType = PictureMimeType.getMimeType(localMedia.getMimeType());
            if (mediaType == PictureConfig.TYPE_IMAGE) {//图片
                photoResult.put(i, localMedia);
                picForUpload.add(localMedia);
            } else if (mediaType == PictureConfig.TYPE_VIDEO) {//视频
                videoResult.put(i, localMedia);
                videoForUpload.add(localMedia);
            }
        }
        showUploadView();
        // Images go first in one batch. Their success callback moves on to videos, and the
        // callback that completes the last video calls deployMeetup, so the create request waits
        // for every upload in the chain.
        if (picForUpload != null && !picForUpload.isEmpty()) {//图片
            preUploadPhoto(picForUpload);
        } else if (videoForUpload != null && !videoForUpload.isEmpty()) {//视频
            checkUploadVideo();
        } else {
            deployMeetup();
        }
    }

    private Timer timer;
    private TimerTask timerTask;
    /**
     * Runs on the main thread. MSG shows the current pro value while it is below 99, and any other
     * what, such as the 0 sent by deployMeetup, pins the bar at 99%.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG) {
                if (pro < 99) {
                    binding.progressbar.setProgress(pro);
                    binding.tvProgress.setText(pro + "%...");
                }
            } else {
                binding.progressbar.setProgress(99);
                binding.tvProgress.setText("99%...");
            }
        }
    };
    /**
     * Simulated progress in percent, raised by 10 on each timer tick.
     */
    int pro = 0;
    int MSG = 1000;

    /**
     * Every 200ms a tick runs on the UI thread, adds 10 to pro and posts MSG. The bar reads 10, 20
     * … 90 in under two seconds; from the tenth tick pro is 100 and the handler stops updating, so
     * the bar rests at 90% until deployMeetup moves it to 99%.
     */
    private void startProgressBar() {
        //每间隔200毫秒发送一次Handler的handleMessage
        if (timer != null) {
            timer.cancel();
            timer = null;
            timerTask = null;
        }
        pro = 0;
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(() -> {
                    pro = pro + 10;
                    Message msg = new Message();
                    msg.what = MSG;
                    mHandler.sendMessage(msg);
                });
            }
        };
        timer.schedule(timerTask, 0, 200);
    }

    /**
     * Cancelling the timer stops future ticks; messages already queued are removed only in
     * onDestroy.
     */
    private void stopUploading() {
        pro = 0;
        if (timer != null) {
            timer.cancel();
            timer = null;
            timerTask = null;
        }
    }

    /**
     * Shows the progress panel and the blocking overlay and disables back, publish and the media
     * grid. It also greys the publish button and starts the simulated progress; dismissUploadView
     * undoes each of these steps.
     */
    private void showUploadView() {
        binding.layoutUploadProcess.setVisibility(View.VISIBLE);
        binding.viewAllLoading.setVisibility(View.VISIBLE);
        binding.ivBack.setClickable(false);
        binding.tvPublishMeetup.setClickable(false);
        binding.rvPhoto.setClickable(false);
        binding.tvPublishMeetup.setBackground(ResUtils.getDrawable(R.drawable.bg_btn_publish_meetup_unable));
        startProgressBar();
    }

    private void dismissUploadView() {
        binding.layoutUploadProcess.setVisibility(View.GONE);
        binding.viewAllLoading.setVisibility(View.GONE);
        binding.ivBack.setClickable(true);
        binding.tvPublishMeetup.setClickable(true);
        binding.rvPhoto.setClickable(true);
        binding.tvPublishMeetup.setBackground(ResUtils.getDrawable(R.drawable.bg_btn_publish_meetup));
        stopUploading();
    }


    /**
     * Does nothing for an empty list; otherwise every image goes into a single request.
     */
    private void preUploadPhoto(List<LocalMedia> picForUpload) {
        if (picForUpload == null || picForUpload.isEmpty()) return;
        KLog.e("picForUpload size=" + picForUpload.size());
        uploadPictures(picForUpload);
    }

    /**
     * Step after the images: with no videos the meetup is published at once.
     */
    private void checkUploadVideo() {
        if (videoForUpload == null || videoForUpload.isEmpty()) {
            deployMeetup();
            return;
        }
        preUploadVideos(videoForUpload);
    }

    /**
     * Each image is sent as a multipart part named "file" labelled image/png. Paths with no file
     * on disk are skipped, and if none are left the chain moves to videos without a request.
     */
    private void uploadPictures(List<LocalMedia> localMedias) {//批量图片上传
        List<MultipartBody.Part> uploadParts = new ArrayList<>();
        for (int i = 0; i < localMedias.size(); i++) {
            String uploadFilePath = getUploadFilePathFromLocalMedia(localMedias.get(i));
            if (FileUtils.isFileExists(uploadFilePath)) {
                File uploadFile = new File(uploadFilePath);
                MultipartBody.Part part = MultipartBody.Part.createFormData("file", uploadFile.getName(),
                        RequestBody.create(uploadFile, MediaType.parse("image/png")));
                uploadParts.add(part);
            }
        }
        KLog.e("uploadParts size=" + uploadParts.size());
        if (uploadParts.size() < 1) {
            checkUploadVideo();//上传视频
            return;
        }
        ApiUtils.getInstance().getMeetupService().uploadPictures(uploadParts)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new BaseObserver<List<String>>() {
                    @Override
                    public void onSuccess(List<String> result) {
                        ToastUtils.showShortSafe("图片上传成功");
                        for (String s : result) {
                            KLog.e(s);
                            PublishMomentVO.PublishMomentInfoVosBean publishMomentInfoVosBean = new PublishMomentVO.PublishMomentInfoVosBean();
                            publishMomentInfoVosBean.setUrl(s);
                            publishMomentInfoVosBean.setCheckId(getCheckIdFromUrl(s));
                            publishMomentInfoVosBean.setType(20);
                            uploadPhotosList.add(publishMomentInfoVosBean);
                        }
                        checkUploadVideo();//上传视频
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        dismissUploadView();
                        uploadVideosList.clear();//清空
                        uploadPhotosList.clear();
                        ToastUtils.showShortSafe(String.format("图片上传失败（%s）", errorMsg));
                    }
                });
    }

    /**
     * Removes spaces, then parses the text after the last "checkId=" as an integer: "…?checkId=42"
     * gives 42, while "…?checkId=42&x=1" gives 0 because the tail is not a plain number. An empty
     * URL or one without the marker also gives 0.
     */
    private Integer getCheckIdFromUrl(String url) {
        if (TextUtils.isEmpty(url)) return 0;
        try {
            String opeUrl = url.replace(" ", "");
            if (!opeUrl.contains("checkId=")) return 0;
            String[] sArray = opeUrl.split("checkId=");
            return Integer.valueOf(sArray[sArray.length - 1]);//取最后一段作为checkId
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Prefers the cropped path, then the compressed path, then the real path; an empty cropped or
     * compressed path falls through to the next choice, and null media gives null.
     */
    private String getUploadFilePathFromLocalMedia(LocalMedia localMedia) {
        if (localMedia == null) return null;
        String filePath = null;
        if (localMedia.isCut()) {
            filePath = localMedia.getCutPath();//裁剪后的路径
        }
        if (!TextUtils.isEmpty(filePath)) {
            return filePath;
        }
        if (localMedia.isCompressed()) {
            filePath = localMedia.getCompressPath();//压缩后的路径
        }
        if (!TextUtils.isEmpty(filePath)) {
            return filePath;
        }
        return localMedia.getRealPath();//原始路径
    }

    /**
     * Resets the finished list, then starts one upload per video, each without waiting for the one
     * before. The real path is used when that file exists, otherwise getPath.
     */
    private void preUploadVideos(List<LocalMedia> videoForUpload4Activity) {
        successVideoList = new ArrayList<>();
        if (videoForUpload4Activity == null || videoForUpload4Activity.isEmpty()) return;
        for (int i = 0; i < videoForUpload4Activity.size(); i++) {
            LocalMedia media = videoForUpload4Activity.get(i);
            String path;
            if (!FileUtils.isFileExists(media.getRealPath())) {//本地缓存
                path = media.getPath();
            } else {
                path = media.getRealPath();
            }
            uploadVideo(path, media);
        }
    }
    
    private void uploadVideo(String videoPath,LocalMedia media) {
        // A missing video file, such as one already on the server, counts as done without an upload.
        if (!FileUtils.isFileExists(videoPath)) {
            successVideoList.add(media);
            if (successVideoList.size() == videoForUpload.size()) {//全部上传成功
                deployMeetup();//最后发布
            }
            return;
        }
        File videoFile = new File(videoPath);
        File uploadFile = videoFile;
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", uploadFile.getName(),
                RequestBody.create(uploadFile, MediaType.parse("video/mp4")));
        ApiUtils.getInstance().getMeetupService().uploadVideo(part)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new BaseObserver<HashMap<String, String>>() {
                    @Override
                    public void onSuccess(HashMap<String, String> result) {
                        // A response without "url" adds nothing to uploadVideosList but still
                        // counts the video as finished.
                        if (result.containsKey("url")) {
                            ToastUtils.showShortSafe("视频上传成功");
                            PublishMomentVO.PublishMomentInfoVosBean publishMomentInfoVosBean = new PublishMomentVO.PublishMomentInfoVosBean();
                            publishMomentInfoVosBean.setUrl(result.get("url"));
                            publishMomentInfoVosBean.setType(30);
                            uploadVideosList.add(publishMomentInfoVosBean);
                        }
                        // Completion is counted, not ordered: with three videos, deployMeetup runs
                        // in whichever callback brings the count to 3.
                        successVideoList.add(media);//单个视频上传成功
                        if (successVideoList.size() == videoForUpload.size()) {//全部上传成功
                            deployMeetup();//最后发布
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // Same cleanup as the image failure: overlay hidden, both result lists
                        // emptied, message shown.
                        dismissUploadView();
                        uploadVideosList.clear();//清空
                        uploadPhotosList.clear();
                        ToastUtils.showShortSafe(String.format("视频上传失败（%s）", errorMsg));
                    }
                });
    }

    /**
     * 初始化媒体展示列表
     */
    private ChoosePhotoVideoAdapter choosePhotoVideoAdapter;
    /**
     * Grid contents: selected or loaded media, followed by the shared add tile of type 2 while 1
     * to 8 media are present.
     */
    private ArrayList<PublishMediaBean> picItems;
    public static final int SELECT_PHOTO_VIDEO = 1002;
    
    private void initChoosePhotoVideo() {

        picItems = new ArrayList<>();
        // Three columns; each item's width is (screen width − 70dp) / 3, converted back to dp for
        // the adapter. E.g. 1080px at density 3: margin 210px, (1080 − 210) / 3 = 290px, about
        // 96dp.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        binding.rvPhoto.setLayoutManager(gridLayoutManager);
        int screenWidth = ScreenUtils.getScreenWidth();
        int margin = ScreenUtils.dp2px(70);
        int itemWidth = ScreenUtils.px2dp((screenWidth - margin) / 3);
        int spacing = ScreenUtils.dp2px(5);
        binding.rvPhoto.addItemDecoration(new GridSpacingItemDecoration(spacing));
        choosePhotoVideoAdapter = new ChoosePhotoVideoAdapter(itemWidth) {
            @Override
            public void onItemClick(PublishMediaBean bean, int pos) {
                List<LocalMedia> selectList = new ArrayList<>();
                for (PublishMediaBean bean1 : PublishMeetupActivity.this.picItems) {
                    if (bean1.getType() != 2) selectList.add(bean1.getLocalMedia());
                }
                PictureSelector.create(PublishMeetupActivity.this)
                        .themeStyle(R.style.picture_WeChat_style) // xml设置主题
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)//不限制屏幕方向
                        .isNotPreviewDownload(false)//预览图片长按是否可以下载
                        .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                        .openExternalPreview(pos, selectList);
            }
        };
        binding.rvPhoto.setAdapter(choosePhotoVideoAdapter);
        choosePhotoVideoAdapter.setOnAllClickListener(new ChoosePhotoVideoAdapter.AllClickListener() {
            @Override
            public void imgClick(int position) {
            }

            @Override
            public void imgEdit(int position) {

            }

            @Override
            public void videoClick(int position) {
            }

            @Override
            public void imgDelete(int position) {
                // The item is deleted only after the user confirms in this dialog.
                CommonDialog.getInstance().showTwoButtonAndTitleNoContentDialog(
                        PublishMeetupActivity.this,
                        "确定要删除吗？",
                        "",
                        "是",
                        "否",
                        confirmView -> {//确认
                            deleteImg(position);
                            CommonDialog.getInstance().dismissDialog();
                        },
                        cancelView -> {//关闭
                            CommonDialog.getInstance().dismissDialog();
                        });
            }

            @Override
            public void videoDelete(int position) {
            }

            @Override
            public void imgAddClick() {
                // Refuses once the grid list holds 10 entries; otherwise the picker opens with its
                // own limit from go2ChoosePhoto.
                if (picItems.size() >= 10) {
                    ToastUtils.showShortSafe("已达到选取上限");
                    return;
                }
                go2ChoosePhoto();//去选取图片
            }

            @Override
            public void clickLongMyChannel(RecyclerView.ViewHolder viewHolder) {

            }
        });
    }




    private static final int CODE_REQUEST_ADDR = 7;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker results are handled whatever the result code, and a null or empty list leaves the
        // grid alone. New media are appended after the add tile; refreshPicLayout then moves the
        // tile back to the end.
        if (requestCode == SELECT_PHOTO_VIDEO) {
            List<LocalMedia> selectedPicture = PictureSelector.obtainMultipleResult(data);
            if (selectedPicture != null) {
                if (selectedPicture.size() > 0) {
                    for (int i = 0; i < selectedPicture.size(); i++) {
                        PublishMediaBean publishMediaBean = new PublishMediaBean();
                        publishMediaBean.setLocalMedia(selectedPicture.get(i));
                        picItems.add(publishMediaBean);
                    }
                    refreshPicLayout();//刷新媒体列表
                }
            }
        }
        // Address results are accepted with RESULT_OK or with code 102.
        if (resultCode == Activity.RESULT_OK || resultCode == 102) {
            if (requestCode == CODE_REQUEST_ADDR) {
                RsAddrSelectBean selectBean=null;
                if (data!=null)selectBean =data.getParcelableExtra("entity");
                if (selectBean!=null) {
                    viewModel.addrInfo.setValue(selectBean);
                    // The shown text is city + county + place name. At 15 characters or more it is
                    // cut to its first 14 plus "...", so a 20-character address shows 14
                    // characters then "...". Focus then moves to the detail field with the
                    // keyboard raised.
                    String address = viewModel.addrInfo.getValue().getCity() + viewModel.addrInfo.getValue().getCounty() + viewModel.addrInfo.getValue().getName();
                    if (address.length() < 15) {
                        binding.tvAddressValue.setText(address);
                    } else {
                        binding.tvAddressValue.setText(address.substring(0, 14) + "...");
                    }
                    binding.etAddressDetail.requestFocus();
                    KeyboardUtils.showKeyboard(getCurrentFocus());
                    viewModel.isAddressDetailsEditText.setValue(true);
                }
            }
        }
    }

    /**
     * True when either the GPS or the network location provider is enabled.
     */
    private boolean isLocServiceEnable() {
        LocationManager locationManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (gps || network) {
            return true;
        }
        return false;
    }

    public void onAddressSelectClick(View v) {
        // With location off, a dialog offers the system location settings and the method stops.
        // Otherwise fine location permission is requested, and onTrue opens the address chooser
        // with CODE_REQUEST_ADDR for onActivityResult to handle.
        if (!isLocServiceEnable()) {
            CommonDialog.getInstance().showTwoButtonAndTitleDialog(PublishMeetupActivity.this, "温馨提示", "认识需要使用定位服务，是否前往开启？", "确定", "取消",
                    confirmView -> {
                        startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                        CommonDialog.getInstance().dismissDialog();
                    },
                    cancelView -> {
                        CommonDialog.getInstance().dismissDialog();
                    });
            return;
        }
        String[] arr = new String[]{"android.permission.ACCESS_FINE_LOCATION"};
        new UsesPermission(this, this, arr) {
            @Override
            protected void onTrue(ArrayList<String> lowerPermissions) {
                KLog.i("低版本权限无需申请: " + join(lowerPermissions));
                //地址选择界面
                ARouter.getInstance().build("/meetup/address_choose").navigation(PublishMeetupActivity.this, CODE_REQUEST_ADDR);
            }

            @Override
            protected void onFalse(ArrayList<String> rejectFinalPermissions, ArrayList<String> rejectPermissions, ArrayList<String> invalidPermissions) {
                KLog.i("\n 拒绝: " + join(rejectPermissions) + "\n 永久拒绝: " + join(rejectFinalPermissions) + "\n 无效: " + join(invalidPermissions));
                ToastUtils.showShort("请授权后重试");
            }

            @Override
            protected void onComplete(ArrayList<String> resolvePermissions, ArrayList<String> lowerPermissions, ArrayList<String> rejectFinalPermissions, ArrayList<String> rejectPermissions, ArrayList<String> invalidPermissions) {
                KLog.i("\n 已授权: " + join(resolvePermissions) + "\n低版本权限无需申请: " + join(lowerPermissions) + "\n拒绝: " + join(rejectPermissions) + "\n永久拒绝: " + join(rejectFinalPermissions) + "\n无效: " + join(invalidPermissions));
            }
        };
    }


    /**
     * Joins each permission's QueryName with commas and drops the trailing comma, so two
     * permissions give "A,B"; an empty list gives "-".
     */
    private String join(ArrayList<String> ss) {
        StringBuilder str = new StringBuilder();
        for (String s : ss) {
            str.append(Permission.QueryName(s));
            str.append(",");
        }
        if (str.length() > 0) {
            str.setLength(str.length() - 1);
        } else {
            str.append("-");
        }
        return str.toString();
    }

    /**
     * 刷新媒体列表，末尾补上添加图标
     */
    private void refreshPicLayout() {
        // Strips every add tile, counts what remains, and appends one tile only when 1 to 8 media
        // are left. So 3 media give 4 entries, 9 media give 9 entries with no tile, and 0 media
        // give an empty list.
        Iterator<PublishMediaBean> iterator = picItems.iterator();
        int picCount = 0;
        while (iterator.hasNext()){
            PublishMediaBean next = iterator.next();
            if (next.getType()==2){
               iterator.remove();
            }else{
                picCount++;
            }
        }
        if (picCount > 0 && picCount < 9) picItems.add(addNormalIcon());//添加图标
        if (choosePhotoVideoAdapter != null) {
            choosePhotoVideoAdapter.setDatas(picItems);
            choosePhotoVideoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 删除图片
     *
     * @param position 删除图片的索引
     */
    private void deleteImg(int position) {
        //避免 java.lang.IndexOutOfBoundsException
        if (position < 0 || (position > picItems.size() - 1)) {
            return;
        }
        PublishMediaBean media = picItems.get(position);
        if (media == null) {
            return;
        }
        //避免 java.lang.IndexOutOfBoundsException
        if (choosePhotoVideoAdapter == null || position > choosePhotoVideoAdapter.getItemCount()) {
            return;
        }
        // After the removal, an add tile is appended if none is left, as when deleting from a full
        // grid of 9. If that tile is then the only entry, the list is emptied.
        picItems.remove(position);
        boolean isHasImageAdd = false;
        for (PublishMediaBean model : picItems) {
            if (model.getType() == 2) {
                isHasImageAdd = true;
                break;
            }
        }
        if (!isHasImageAdd) {
            picItems.add(addNormalIcon());
        }
        if (picItems.size() == 1 && picItems.get(0).getType() == 2) {
            picItems.clear();
        }
        choosePhotoVideoAdapter.notifyDataSetChanged();
        // The same index is removed from detailMedias when it is in range. For grid items loaded
        // from the entity this is the matching entry, since both lists received them in the same
        // order.
        if (((viewModel.detailMedias != null && !viewModel.detailMedias.isEmpty())||isEditor)
                && position < viewModel.detailMedias.size()){
            viewModel.detailMedias.remove(position);
        }
    }

    /**
     * Builds the tile once, with an empty LocalMedia, and returns the same instance on every later
     * call.
     */
    private PublishMediaBean addNormalIcon() {
        if (mAddNormalImage == null) {
            mAddNormalImage = new PublishMediaBean();
            mAddNormalImage.setType(2);
            LocalMedia media = new LocalMedia();
            mAddNormalImage.setLocalMedia(media);
        }
        return mAddNormalImage;
    }

    /**
     * 去相册选择器
     */
    private void go2ChoosePhoto() {
        // The limit is 9 for an empty grid, otherwise 9 − size + 1, where size counts the add
        // tile. With 3 media plus the tile (size 4) the picker allows 6 more, for 9 in total.
        // Results return to onActivityResult under SELECT_PHOTO_VIDEO.
        pictureWindowAnimationStyle = new PictureWindowAnimationStyle();
        pictureWindowAnimationStyle.ofAllAnimation(R.anim.picture_anim_up_in, R.anim.picture_anim_down_out);
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofAll())//ofAll()图片和视频，ofImage()图片，ofVideo()视频，ofAudio()音频
                .selectionMode(PictureConfig.MULTIPLE)//PictureConfig.SINGLE单选; PictureConfig.MULTIPLE多选
                .maxSelectNum(picItems.size() == 0 ? 9 : 9 - picItems.size() + 1)// 最大图片选择数量
                .maxVideoSelectNum(picItems.size() == 0 ? 9 : 9 - picItems.size() + 1)// 视频最大选择数量
                .imageSpanCount(4)// 每行显示个数
                .isWeChatStyle(true)// 是否开启微信图片选择风格
                .theme(R.style.picture_WeChat_style)
                .setPictureWindowAnimationStyle(pictureWindowAnimationStyle)//自定义相册启动退出动画
                .isWithVideoImage(true)//设置为图片和视频
                .isPreviewVideo(true)// 是否可播放视频
                .isPreviewImage(true)// 是否可预览图片
                .isMaxSelectEnabledMask(true)// 选择数到了最大阀值列表是否启用图片蒙白效果
                .isCamera(true)// 是否显示拍照按钮
                .isEnableCrop(false)// 是否裁剪
                .isCompress(true)// 是否压缩
                .compressQuality(80)// 图片压缩后输出质量 0~ 100
                .synOrAsy(true)//同步true或异步false 压缩
                .isGif(false)// 是否显示gif图片
                .queryMaxFileSize(60)// 只查多少M以内的图片、视频、音频 单位M
                .videoQuality(1)//视频录制质量 0 or 1
                .recordVideoSecond(15)//视频录制秒数
                .forResult(SELECT_PHOTO_VIDEO);//结果回调onActivityResult code
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the progress timer and drops queued Handler messages, so no tick touches the
        // binding after the activity is gone.
        stopUploading();
        mHandler.removeCallbacksAndMessages(null);//移除所有
    }

}
