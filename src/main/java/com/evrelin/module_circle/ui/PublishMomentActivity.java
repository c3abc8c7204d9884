/*
 * Screen for composing a moment from text, picked photos and videos, an optional linked meetup, a
 * location and a visibility setting, and then publishing it. initData injects the route extras,
 * builds the media grid and the meetup popup, and subscribes to the view model's LiveData; when
 * opened from a meetup it also preselects that meetup. Publishing runs as a chain: submitData
 * splits the grid into images and videos, uploadPictures sends every image in one multipart
 * request, and checkUploadVideo then uploads each video separately. deployMoment sends the
 * assembled PublishMomentVO after the last upload succeeds. A timer-driven progress bar and
 * disabled controls cover the uploads, and each failure restores the controls and clears the
 * collected upload entries.
 */
package com.evrelin.module_circle.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.FileUtils;
import com.example.zhouwei.library.CustomPopWindow;
import com.evrelin.lib_common.dialog.CommonDialog;
import com.evrelin.lib_common.network.entity.meetup.RsAddrSelectBean;
import com.evrelin.lib_common.network.entity.moment.MomentWithMeetupBean;
import com.evrelin.lib_common.network.entity.moment.PublishMomentVO;
import com.evrelin.lib_common.network.utils.ApiUtils;
import com.evrelin.lib_common.network.utils.BaseObserver;
import com.evrelin.lib_common.network.utils.RxHelper;
import com.evrelin.lib_common.permission.UsesPermission;
import com.evrelin.lib_common.pic_selector.GlideEngine;
import com.evrelin.lib_common.utils.GridSpacingItemDecoration;
import com.evrelin.lib_common.utils.ResUtils;
import com.evrelin.lib_common.utils.ScreenUtils;
import com.evrelin.lib_common.utils.StatusBar;
import com.evrelin.module_circle.BR;
import com.evrelin.module_circle.R;
import com.evrelin.module_circle.adapter.ChooseMomentPhotoVideoAdapter;
import com.evrelin.module_circle.adapter.ComentWithMeetupAdapter;
import com.evrelin.module_circle.adapter.PopSelectListAdapter;
import com.evrelin.module_circle.bean.PublishMediaBean;
import com.evrelin.module_circle.databinding.ActivityPublishMomentBinding;
import com.evrelin.module_circle.viewmodel.PublishMomentViewModel;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.OnKeyboardListener;
import com.jakewharton.rxbinding2.view.RxView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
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

public class PublishMomentActivity extends BaseActivity<ActivityPublishMomentBinding, PublishMomentViewModel> {

    public static final int SELECT_CITY = 1001;
    /**
     * Request code passed to forResult in go2ChoosePhoto and matched in onActivityResult to read
     * the picked media.
     */
    public static final int SELECT_PHOTO_VIDEO = 1002;
    /**
     * Request code for the address chooser route; onActivityResult reads the chosen address from
     * the "entity" extra.
     */
    private static final int CODE_REQUEST_ADDR = 7;
    /**
     * Meetups listed in the picker popup when not opened from a meetup. It is replaced by each
     * non-empty latelyMeetupMutableLiveData page and starts as the one route meetup when
     * formMeetup is set.
     */
    private List<MomentWithMeetupBean> momentWithMeetupBeans;
    private ComentWithMeetupAdapter comentWithMeetupAdapterPop;
    private CustomPopWindow chooseMeetupPopWindow;
    private CustomPopWindow openStatusPopView;
    /**
     * Grid items in display order. While it holds between 1 and 8 media it also ends with the
     * shared type-2 placeholder that draws the add tile; submitData and refreshPicLayout strip
     * that placeholder.
     */
    private ArrayList<PublishMediaBean> picItems;
    private ChooseMomentPhotoVideoAdapter chooseMomentPhotoVideoAdapter;
    /**
     * Lazily created by addNormalIcon, so every add tile placed in picItems is this same object.
     */
    private PublishMediaBean mAddNormalImage;

    /**
     * This field and the next four are rebuilt on every submitData. The two maps are keyed by the
     * item's index in result.
     */
    private ArrayList<PublishMediaBean> result;
    private ArrayList<LocalMedia> picForUpload;
    private ArrayList<LocalMedia> videoForUpload;
    private Map<Integer, LocalMedia> photoResult;
    private Map<Integer, LocalMedia> videoResult;

    /**
     * Entries built from upload responses that deployMoment merges into the request. Both lists
     * are cleared on any upload or publish failure so a retry starts empty.
     */
    List<PublishMomentVO.PublishMomentInfoVosBean> uploadVideosList = new ArrayList<>();
    List<PublishMomentVO.PublishMomentInfoVosBean> uploadPhotosList = new ArrayList<>();

    /**
     * One-item list holding the route-supplied meetup; onChooseMeetClicked shows it instead of
     * momentWithMeetupBeans when formMeetup is set.
     */
    private List<MomentWithMeetupBean> customMeetupList;
    private MomentWithMeetupBean formMeetupbean;

    private Timer timer;
    private TimerTask timerTask;
    /**
     * A message whose what equals MSG shows pro only while it is below 99. Any other code, such as
     * the 0 sent by deployMoment, pins the bar at 99%. With ticks of 10, the bar shows 10, 20 …
     * 90, then stays at 90% once pro reaches 100, until deployMoment moves it to 99%.
     */
    private Handler mHandler = new Handler() {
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
     * Simulated progress percentage, raised by 10 on each 200 ms timer tick. startProgressBar and
     * stopUploading reset it to 0.
     */
    int pro = 0;
    /**
     * Message code for a timer tick.
     */
    int MSG = 1000;
    private Map<String, Drawable> drawableMap = new HashMap<>();
    /**
     * Set when the user unchecks the route-supplied meetup, so deployMoment sends 0 instead of
     * meetupIdStr.
     */
    private boolean isCancleMeetupDef;
    /**
     * Videos whose upload request returned success. When its size reaches videoForUpload's size,
     * deployMoment runs.
     */
    private List<LocalMedia> successVideoList;
    private PictureWindowAnimationStyle pictureWindowAnimationStyle;
    /**
     * Meetup picked in the popup, or 0 when none. deployMoment prefers it over meetupIdStr when it
     * is nonzero.
     */
    private int meetupId;
    /**
     * Route extra. initData parses it with Integer.parseInt when formMeetup is set, so it must
     * then hold a decimal integer. The currentMeetup observer sets it to "" when the meetup is
     * cleared.
     */
    @Autowired
    public String meetupIdStr;
    /**
     * True when the screen is opened from a meetup; the other meetup* extras then describe that
     * meetup.
     */
    @Autowired
    public boolean formMeetup = false;

    @Autowired
    public String meetupAddress;
    @Autowired
    public String meetupBeginTime;
    @Autowired
    public int meetupAboutTime;
    @Autowired
    public String meetupBgColor;
    @Autowired
    public String meetupPhotoUrl;
    @Autowired
    public String meetupCreator;
    @Autowired
    public String meetupTitle;
    @Autowired
    public String meetupDetailedContent;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_publish_moment;
    }

    @Override
    public void initParam() {
        // Fills the @Autowired fields from the Intent. initData reads formMeetup and the meetup
        // extras, so injection must have happened before that.
        ARouter.getInstance().inject(this);
    }

    @Override
    public int initVariableId() {
        // Id of the layout variable that receives the view model.
        return BR.publishMomentVM;
    }

    @Override
    public void initData() {
        super.initData();
        // Exposes this activity to the layout, which calls its public click handlers and reads
        // fields such as meetupCreator.
        binding.setPublishActivity(this);
        StatusBar.fitSystemBar(this);
        initTopBar();
        // initView must come before initEvent, because initEvent attaches a listener to
        // comentWithMeetupAdapterPop, which initChooseMeetupPopupWindow creates.
        initView();
        initEvent();
        publishMomentClickListener();
        // Builds a bean from the route extras and makes it both the current meetup and the only
        // picker entry. parseInt throws NumberFormatException if meetupIdStr is null or not
        // numeric. The currentMeetup observer registered in initEvent renders the card for the
        // value set here.
        if (formMeetup) {
            customMeetupList = new ArrayList<>();
            formMeetupbean = new MomentWithMeetupBean();
            formMeetupbean.setMeetupId(Integer.parseInt(meetupIdStr));
            formMeetupbean.setMeetupTitle(meetupTitle);
            formMeetupbean.setDetailContent(meetupDetailedContent);
            formMeetupbean.setAddressDetails(meetupAddress);
            formMeetupbean.setBeginTimeFormat(meetupBeginTime);
            formMeetupbean.setAboutMeetupTime(meetupAboutTime);
            formMeetupbean.setNickname(meetupCreator);
            formMeetupbean.setBgColor(meetupBgColor);
            customMeetupList.add(formMeetupbean);
            viewModel.currentMeetup.setValue(formMeetupbean);
            momentWithMeetupBeans = new ArrayList<>();
            momentWithMeetupBeans.add(formMeetupbean);

        }
        // keyboardEnable lets the window adjust its layout when the soft keyboard opens; the
        // keyboard listener does nothing.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .keyboardEnable(true)
                .setOnKeyboardListener(new OnKeyboardListener() {

                    @Override
                    public void onKeyboardChange(boolean isPopup, int keyboardHeight) {
                    }
                }).init();
    }

    private void initView() {
        initChoosePhotoVideo();
        initChooseMeetupPopupWindow();
        initCommentWithMeetup();
    }

    private void initCommentWithMeetup() {
        viewModel.requestLatelyMeetupListData();
    }

    /**
     * Three-column grid. Each cell's width is (screen width − 70 dp) / 3, converted to dp before
     * it goes to the adapter. For example, a 1080 px screen at density 3 has 70 dp = 210 px, and
     * (1080 − 210) / 3 = 290 px, which is about 97 dp.
     */
    private void initChoosePhotoVideo() {
        picItems = new ArrayList<>();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        binding.rvPhoto.setLayoutManager(gridLayoutManager);
        int screenWidth = ScreenUtils.getScreenWidth();
        int marginWidth = ScreenUtils.dp2px(70);  //RecyclerView 左右外边距之和dp
        int itemMoreWidth = ScreenUtils.px2dp((screenWidth - marginWidth) / 3);
        int mDecoration = ScreenUtils.dp2px(5);
        binding.rvPhoto.addItemDecoration(new GridSpacingItemDecoration(mDecoration));
        chooseMomentPhotoVideoAdapter = new ChooseMomentPhotoVideoAdapter(itemMoreWidth) {
            @Override
            public void onItemClick(PublishMediaBean publishMediaBean, int pos) {
                List<LocalMedia> selectList = new ArrayList<>();
                for (PublishMediaBean publishMediaBean1 : picItems) {
                    if (publishMediaBean1.getType() != 2) {
                        selectList.add(publishMediaBean1.getLocalMedia());
                    }
                }
                PictureSelector.create(PublishMomentActivity.this)
                        .themeStyle(R.style.picture_WeChat_style) // xml设置主题
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)// 支持横竖屏
                        .isNotPreviewDownload(false)// 预览图片长按是否可以下载
                        .imageEngine(GlideEngine.createGlideEngine())
                        .openExternalPreview(pos, selectList);

            }
        };
        binding.rvPhoto.setAdapter(chooseMomentPhotoVideoAdapter);
        chooseMomentPhotoVideoAdapter.setOnAllClickListener(new ChooseMomentPhotoVideoAdapter.AllClickListener() {

            @Override
            public void imgClick(int position) {
            }

            @Override
            public void videoClick(int position) {
            }

            @Override
            public void imgAddClick() {
                // picItems counts the placeholder, and a placeholder exists only below 9 media. So
                // this check trips only when picItems holds 10 or more entries.
                if (picItems.size() >= 10) {
                    ToastUtils.showShortSafe("已达到选取上限");
                    return;
                }
                go2ChoosePhoto();
            }

            @Override
            public void imgDelete(int position) {
                deleteImg(position);
            }

            @Override
            public void imgEdit(int position) {
            }

            @Override
            public void clickLongMyChannel(RecyclerView.ViewHolder viewHolder) {
            }

            @Override
            public void videoDelete(int position) {

            }
        });
    }

    /**
     * Sizes the statusSpace view to the status bar height, so the content below starts under the
     * system bar.
     */
    private void initTopBar() {
        ViewGroup.LayoutParams linearParams = binding.statusSpace.getLayoutParams(); //取控件statusSpace当前的布局参数
        linearParams.height = BarUtils.getStatusBarHeight();// 控件的高设成状态栏高度
        binding.statusSpace.setLayoutParams(linearParams); //使设置好的布局参数应用到控件statusSpace
    }


    /**
     * Acts only when the popup exists and is not already showing. In formMeetup mode only the
     * route meetup is offered. Otherwise a null list means no meetup data has arrived yet, and a
     * toast is shown instead. Opening sets the window alpha to 0.7, and the dismiss listener in
     * initChooseMeetupPopupWindow puts it back to 1.0.
     */
    public void onChooseMeetClicked(View view) {
        if (chooseMeetupPopWindow != null && !chooseMeetupPopWindow.getPopupWindow().isShowing()) {
            if (formMeetup) {
                comentWithMeetupAdapterPop.setData(customMeetupList, getColorDrawable("#ffffff"), meetupIdStr);
                comentWithMeetupAdapterPop.notifyDataSetChanged();
                chooseMeetupPopWindow.showAtLocation(getWindow().getDecorView(), Gravity.TOP, 0, 0);
                Window mWindow = getWindow();
                WindowManager.LayoutParams params = mWindow.getAttributes();
                params.alpha = 0.7f;
                getWindow().setAttributes(params);

            } else {
                if (momentWithMeetupBeans == null) {
                    ToastUtils.showLong("您还没有参加活动，暂时没有数据~");
                    return;
                }
                comentWithMeetupAdapterPop.setData(momentWithMeetupBeans, getColorDrawable("#ffffff"), meetupIdStr);
                comentWithMeetupAdapterPop.notifyDataSetChanged();
                chooseMeetupPopWindow.showAtLocation(getWindow().getDecorView(), Gravity.TOP, 0, 0);
                Window mWindow = getWindow();
                WindowManager.LayoutParams params = mWindow.getAttributes();
                params.alpha = 0.7f;
                getWindow().setAttributes(params);
            }
        }
    }

    /**
     * Full-width popup, 500 dp tall, with the builder's own background darkening turned off
     * because onChooseMeetClicked and the dismiss listener change the window alpha themselves. It
     * closes from the close button or from a touch outside it.
     */
    private void initChooseMeetupPopupWindow() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_view_choose_meetup, null, false);
        final AppCompatTextView tv_title = contentView.findViewById(R.id.tv_title);
        tv_title.getPaint().setFakeBoldText(true);
        if (formMeetup) {
            // In formMeetup mode the header names the shared meetup instead of the default title.
            tv_title.setText("分享的活动");
        }
        contentView.findViewById(R.id.rl_close).setOnClickListener(v -> {
            chooseMeetupPopWindow.dissmiss();
        });
        RecyclerView rv_with_meet = contentView.findViewById(R.id.rv_with_meet);
        rv_with_meet.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is kept in a field so initEvent can attach the item listener and
        // onChooseMeetClicked can load data into it.
        rv_with_meet.setAdapter(comentWithMeetupAdapterPop = new ComentWithMeetupAdapter());
        chooseMeetupPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .size(ScreenUtils.getScreenWidth(), ScreenUtils.dp2px(500))
                .setClippingEnable(false)
                .setView(contentView)
                .enableBackgroundDark(false)
                .setOnDissmissListener(() -> {
                    Window mWindow = getWindow();
                    WindowManager.LayoutParams params = mWindow.getAttributes();
                    params.alpha = 1.0f;
                    getWindow().setAttributes(params);
                })
                .enableOutsideTouchableDissmiss(true)
                .create();

    }

    public void publishMomentClickListener() {

        // throttleFirst passes only the first tap in each 800 ms window, so a double tap starts
        // one submission.
        RxView.clicks(binding.ivPublishMoment).throttleFirst(800, TimeUnit.MILLISECONDS).subscribe(click -> {
            submitData();
        });

    }

    /**
     * Strips the placeholder from picItems itself, copies the real media into result and sorts
     * them by MIME type; other types are dropped. Uploads then run photos first, then videos, then
     * the publish call. For example, 2 images and 1 video give one picture request, then one video
     * request, then deployMoment; text alone goes straight to deployMoment.
     */
    private void submitData() {
        result = new ArrayList<>();
        picForUpload = new ArrayList<>();
        videoForUpload = new ArrayList<>();
        photoResult = new HashMap<>();
        videoResult = new HashMap<>();

        if(null != picItems && picItems.size() > 0) {
            for(Iterator<PublishMediaBean> it = picItems.iterator(); it.hasNext();) {
                PublishMediaBean value = it.next();
                if(value.getType() == 2) {
                    it.remove();
                }
            }
            result.addAll(picItems);
        }

        // 类型选择
        for (int i = 0; i < result.size(); i++) {
            LocalMedia media = result.get(i).getLocalMedia();
            int pictureType = PictureMimeType.getMimeType(media.getMimeType());
            if(pictureType == PictureConfig.TYPE_IMAGE) {
                photoResult.put(i, media);
                picForUpload.add(media);
            } else if(pictureType == PictureConfig.TYPE_VIDEO) {
                videoResult.put(i, media);
                videoForUpload.add(media);
            }
        }
        // Controls are disabled and the progress timer started before any request is sent.
        showUploadView();
        //check picture
        if (picForUpload != null && !picForUpload.isEmpty()) {
            preUploadPhoto(picForUpload);
        } else if (videoForUpload != null && !videoForUpload.isEmpty()) {
            checkUploadVideo();
        } else {
            deployMoment();
        }

    }

    /**
     * Cancels any earlier timer so only one ticker runs at a time, then ticks at once and every
     * 200 ms after that. The bar reaches 90% after about 1.8 s and holds there.
     */
    private void startProgressBar() {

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
                // pro is raised on the main thread, the same thread where mHandler reads it.
                PublishMomentActivity.this.runOnUiThread(() -> {
                    pro += 10;
                    Message msg = new Message();
                    msg.what = MSG;
                    mHandler.sendMessage(msg);
                });
            }
        };
        timer.schedule(timerTask, 0, 200);
    }

    /**
     * Stops the ticker only. Messages already queued are removed in onDestroy.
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
     * The loading overlay and the unclickable controls keep the user from editing or resubmitting
     * while uploads run.
     */
    private void showUploadView() {
        binding.layoutUploadProcess.setVisibility(View.VISIBLE);
        binding.viewAllLoading.setVisibility(View.VISIBLE);

        binding.ivBack.setClickable(false);
        binding.ivPublishMoment.setClickable(false);
        binding.rvPhoto.setClickable(false);
        binding.ivChoosePhoto.setClickable(false);
        binding.layoutChoosePlace.setClickable(false);
        binding.layoutOpenStatus.setClickable(false);

        binding.ivPublishMoment.setBackground(ResUtils.getDrawable(R.drawable.bg_btn_publish_moment_unable));
        binding.ivPublishMoment.setTextColor(Color.parseColor("#FFFFFF"));

        startProgressBar();
    }

    /**
     * Reverses showUploadView. Every caller in this class is a failure path, which leaves the form
     * ready for another attempt.
     */
    private void dismissUploadView() {

        binding.layoutUploadProcess.setVisibility(View.GONE);
        binding.viewAllLoading.setVisibility(View.GONE);

        binding.ivBack.setClickable(true);
        binding.ivPublishMoment.setClickable(true);
        binding.rvPhoto.setClickable(true);
        binding.ivChoosePhoto.setClickable(true);
        binding.layoutChoosePlace.setClickable(true);
        binding.layoutOpenStatus.setClickable(true);

        binding.ivPublishMoment.setBackground(ResUtils.getDrawable(R.drawable.bg_btn_publish_moment_able));

        stopUploading();

    }

    /**
     * Sends a non-MSG message to pin the bar at 99%, then builds the request from the text, the
     * visibility code, the meetup, the address and the uploaded media.
     */
    private void deployMoment() {
        mHandler.sendEmptyMessage(0);
        PublishMomentVO publishMomentVO = new PublishMomentVO();
        publishMomentVO.setContent(binding.etContent.getText().toString());
        publishMomentVO.setStatus(viewModel.openStatus.getValue());


        // A popup choice in meetupId wins, but only while a current meetup is shown. Otherwise the
        // route meetup is used unless the user unchecked it. For example, opened with "42" and the
        // popup left alone, 42 is sent; after unchecking it, 0 is sent. Clearing the current
        // meetup also sets meetupIdStr to "", which gives 0.
        if (meetupId == 0) {
            if (!TextUtils.isEmpty(meetupIdStr)) {
                publishMomentVO.setMeetupId(meetupId);
                publishMomentVO.setMeetupId(!isCancleMeetupDef ? Integer.parseInt(meetupIdStr) : 0);
            } else {
                publishMomentVO.setMeetupId(0);
            }
        } else {
            publishMomentVO.setMeetupId(viewModel.isShowChooseMeetup.getValue() ? meetupId : 0);
        }
        // Location fields are sent only after a place has been picked.
        if (viewModel.addressInfo.getValue() != null) {
            publishMomentVO.setAdCode(viewModel.addressInfo.getValue().getAdCode());
            publishMomentVO.setStreet(viewModel.addressInfo.getValue().getStreet());
            publishMomentVO.setAddressDetails(viewModel.addressInfo.getValue().getAddressDetails());
            publishMomentVO.setAddressSpecific(viewModel.addressInfo.getValue().getName());
            publishMomentVO.setGpsLatitude(viewModel.addressInfo.getValue().getGpsLatitude());
            publishMomentVO.setGpsLongitude(viewModel.addressInfo.getValue().getGpsLongitude());
        }
        if (uploadPhotosList != null && !uploadPhotosList.isEmpty()) {
            publishMomentVO.setPublishMomentInfoVos(uploadPhotosList);
        }
        // When both kinds exist, photo entries are appended after the video entries and the
        // combined list is sent. For example, 2 videos and 3 photos give v, v, p, p, p. Video
        // order follows the order in which their uploads completed.
        if (uploadVideosList != null && !uploadVideosList.isEmpty()) {
            if (publishMomentVO.getPublishMomentInfoVos() != null && publishMomentVO.getPublishMomentInfoVos().size() > 0) {
                uploadVideosList.addAll(publishMomentVO.getPublishMomentInfoVos());
            }
            publishMomentVO.setPublishMomentInfoVos(uploadVideosList);
        }
        // The outcome reaches this screen through isPublishFail, which initEvent observes.
        viewModel.requestPublishMoment(publishMomentVO);
    }

    private void preUploadPhoto(List<LocalMedia> picForUpload) {
        if (picForUpload != null && !picForUpload.isEmpty()) {
            uploadPictures(picForUpload);
        }
    }

    /**
     * Second stage of the chain, reached after the photo upload or directly from submitData. With
     * no videos it publishes right away.
     */
    private void checkUploadVideo() {
        if (videoForUpload != null && !videoForUpload.isEmpty()) {
            preUploadVideos(videoForUpload);
        } else {
            deployMoment();
        }
    }

    /**
     * Starts one request per video without waiting for the previous one. Completion is counted in
     * successVideoList. The real path is used when that file exists, otherwise the plain path.
     */
    private void preUploadVideos(List<LocalMedia> videoList) {
        successVideoList = new ArrayList<>();
        if (videoList != null && !videoList.isEmpty()) {
            for (int i = 0; i < videoList.size(); i++) {
                LocalMedia localMedia = videoList.get(i);
                String videoFile = !FileUtils.isFileExists(localMedia.getRealPath()) ? localMedia.getPath() : localMedia.getRealPath();
                uploadVideo(videoFile, localMedia);
            }
        }
    }

    private void uploadVideo(String videoFilePath, LocalMedia media) {

        // A missing file ends this publish attempt before any request is made for this video.
        if (!FileUtils.isFileExists(videoFilePath)) {
            ToastUtils.showShortSafe("视频文件不存在");
            dismissUploadView();
            // 上传失败
            return;
        }

        File file = new File(videoFilePath);
        // Each video is sent as the multipart field "file" with type video/mp4, whatever the file
        // extension.
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), RequestBody.create(file, MediaType.parse("video/mp4")));

        ApiUtils.getInstance().getMomentService().uploadVideo(body).compose(RxHelper.observableIO2Main(this)).subscribe(new BaseObserver<HashMap<String, String>>() {
            @Override
            public void onSuccess(HashMap<String, String> videoUrlMap) {
                // An entry is added only when the response has a "url" key. The media is still
                // counted as done, so a response without a url moves toward publishing without
                // adding an entry.
                if (videoUrlMap.containsKey("url")) {
                    ToastUtils.showShortSafe("视频上传成功");
                    PublishMomentVO.PublishMomentInfoVosBean publishMomentInfoVosBean = new PublishMomentVO.PublishMomentInfoVosBean();
                    publishMomentInfoVosBean.setUrl(videoUrlMap.get("url"));
                    // Type code 30 marks videos; uploadPictures uses 20 for photos.
                    publishMomentInfoVosBean.setType(30);  // 视频类型为 30
                    uploadVideosList.add(publishMomentInfoVosBean);
                }
                successVideoList.add(media);
                // The response that brings the success count up to the number of videos starts the
                // publish call.
                if (successVideoList.size() == videoForUpload.size()) {
                    // 视频上传完毕
                    deployMoment();
                }
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                dismissUploadView();
                // Both lists are cleared, so entries from this attempt do not carry over into the
                // next.
                uploadVideosList.clear();
                uploadPhotosList.clear();
                ToastUtils.showShortSafe(String.format("视频上传失败（%s）", errorMsg));
            }
        });

    }

    /**
     * Resolves each file's path with cropped first, then compressed, then real, and skips files
     * that do not exist. It sends all the images in one request as image/png. If none exist it
     * aborts with a toast and restores the controls.
     */
    private void uploadPictures(List<LocalMedia> localMedias) {

        List<MultipartBody.Part> partList = new ArrayList<>();
        for (int i = 0; i < localMedias.size(); i++) {
            String uploadFilePath = getUploadFilePathFromLocalMedia(localMedias.get(i));
            if (FileUtils.isFileExists(uploadFilePath)) {
                File file = new File(uploadFilePath);
                MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), RequestBody.create(file, MediaType.parse("image/png")));
                partList.add(body);
            }
        }
        if (partList.size() < 1) {
            ToastUtils.showShortSafe("图片文件有误，请稍后重试");
            dismissUploadView();
            return;
        }
        ApiUtils.getInstance().getMomentService().uploadPictures(partList).compose(RxHelper.observableIO2Main(this)).subscribe(new BaseObserver<List<String>>() {
            @Override
            public void onSuccess(List<String> photoUrl) {
                ToastUtils.showShortSafe("图片上传成功");
                // 图片上传成功

                for (String s : photoUrl) {
                    KLog.e(s);
                    PublishMomentVO.PublishMomentInfoVosBean publishMomentInfoVosBean = new PublishMomentVO.PublishMomentInfoVosBean();
                    publishMomentInfoVosBean.setUrl(s);
                    publishMomentInfoVosBean.setCheckId(getCheckIdFromUrl(s));
                    publishMomentInfoVosBean.setType(20);
                    uploadPhotosList.add(publishMomentInfoVosBean);
                }
                checkUploadVideo();
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                dismissUploadView();
                uploadVideosList.clear();
                uploadPhotosList.clear();
                ToastUtils.showShortSafe(String.format("图片上传失败（%s）", errorMsg));
            }
        });
    }

    /**
     * Removes spaces and parses the text after the last "checkId=". For example,
     * ".../a.jpg?checkId=57" gives 57. A tail that is not a number, such as "57&x=1", throws
     * NumberFormatException, which is caught and gives 0, as does a null, empty or marker-free
     * URL.
     */
    private Integer getCheckIdFromUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return 0;
        }
        try {
            String opeUrl = url.replace(" ", "");
            if (!opeUrl.contains("checkId=")) {
                return 0;
            }
            String[] sArray = opeUrl.split("checkId=");
            return Integer.valueOf(sArray[sArray.length - 1]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Picks the cropped path when the media was cropped and the path is non-empty, then the
     * compressed path under the same rule, and otherwise the real path. Null media gives null.
     */
    private String getUploadFilePathFromLocalMedia(LocalMedia localMedia) {
        if (localMedia == null) {
            return null;
        }
        String uploadFilePath = null;
        if (localMedia.isCut()) {
            uploadFilePath = localMedia.getCutPath();
        }
        if (!TextUtils.isEmpty(uploadFilePath)) {
            return uploadFilePath;
        }
        if (localMedia.isCompressed()) {
            uploadFilePath = localMedia.getCompressPath();
        }
        if (!TextUtils.isEmpty(uploadFilePath)) {
            return uploadFilePath;
        }
        return localMedia.getRealPath();

    }

    private void initEvent() {
        viewModel.latelyMeetupMutableLiveData.observe(this, withMeetupBeanPageInfo -> {
            // A null or empty page only turns on the empty state and leaves momentWithMeetupBeans
            // as it was, which may still be null or the route meetup.
            if (withMeetupBeanPageInfo == null || withMeetupBeanPageInfo.getList().isEmpty()) {
                viewModel.showEmpty.setValue(true);

            } else {
                momentWithMeetupBeans = withMeetupBeanPageInfo.getList();
                viewModel.showEmpty.setValue(false);
            }
        });
        // On a failed publish the controls come back and the collected entries are dropped, so a
        // retry uploads again without duplicates.
        viewModel.isPublishFail.observe(this, isFail -> {
            if (isFail) {
                dismissUploadView();
                uploadPhotosList.clear();
                uploadVideosList.clear();
            }
        });
        viewModel.addressInfo.observe(this, bean -> {
            if (bean != null) {
                // Shortens the city to 3 characters and the place name to 5 with subCityName,
                // joined by a middle dot.
                binding.tvChoosePlace.setText(subCityName(bean.getCity(), 3) + "·" + subCityName(bean.getName(), 5));
            } else {
                binding.tvChoosePlace.setText("选择位置");
            }
        });
        // Unlike imgAddClick, this button also blocks 9 media with no placeholder. For example, 9
        // media give size 9 with no add tile and are refused, while 8 media plus the placeholder
        // also give size 9 and are allowed.
        binding.ivChoosePhoto.setOnClickListener(v -> {
            if(picItems.size() >= 10) {
                ToastUtils.showShortSafe("已达到选取上限");
                return;
            }
            boolean isHasImageAdd = false;
            for (PublishMediaBean model : picItems) {
                if(model.getType() == 2) {
                    isHasImageAdd = true;
                    break;
                }
            }
            if(picItems.size() == 9 && !isHasImageAdd) {
                ToastUtils.showShortSafe("已达到选取上限");
                return;
            }
            go2ChoosePhoto();
        });
        // Checking sets the tapped meetup as current, and unchecking sets null, which the
        // currentMeetup observer turns into clearing the card.
        comentWithMeetupAdapterPop.setOnItemClickListener((momentWithMeetupBean, pos, isChecked) -> {
            viewModel.currentMeetup.setValue(isChecked ? momentWithMeetupBean : null);
            // The route meetup is the only entry here, so only it is toggled and the popup stays
            // open.
            if (formMeetup) {
                if (!isChecked) {
                    momentWithMeetupBean.setChecked(false);
                    meetupId = 0;
                    // Unchecking the meetup that came from the route records the cancellation, so
                    // deployMoment stops sending meetupIdStr.
                    if (!TextUtils.isEmpty(meetupIdStr) && String.valueOf(momentWithMeetupBean.getMeetupId()).equals(meetupIdStr)) {
                        isCancleMeetupDef = true;
                    }
                } else {
                    momentWithMeetupBean.setChecked(true);
                    meetupId = momentWithMeetupBean.getMeetupId();
                }
                // Once the user has changed the selection, the adapter's copy of the route meetup
                // id is cleared.
                if (!TextUtils.isEmpty(meetupIdStr)) {
                    comentWithMeetupAdapterPop.clearMeetupId();
                }
                comentWithMeetupAdapterPop.notifyDataSetChanged();
                return;
            }

            if (isChecked) {
                meetupId = momentWithMeetupBean.getMeetupId();
            } else {
                if (!TextUtils.isEmpty(meetupIdStr) && String.valueOf(momentWithMeetupBean.getMeetupId()).equals(meetupIdStr)) {
                    isCancleMeetupDef = true;
                }
                meetupId = 0;
            }

            // Keeps a single selection: every other row is unchecked and the tapped row takes the
            // new state.
            for (int i = 0; i < momentWithMeetupBeans.size(); i++) {
                if (i != pos) {
                    momentWithMeetupBeans.get(i).setChecked(false);
                } else {
                    momentWithMeetupBeans.get(i).setChecked(isChecked);
                }
            }
            if (!TextUtils.isEmpty(meetupIdStr)) {
                comentWithMeetupAdapterPop.clearMeetupId();
            }
            comentWithMeetupAdapterPop.notifyDataSetChanged();
            // The popup closes 300 ms later, after the list has been redrawn with the new check
            // state.
            binding.layoutMeetupInfo.postDelayed(() -> {
                chooseMeetupPopWindow.dissmiss();
            }, 300);
        });
        viewModel.currentMeetup.observe(this, currentMeet -> {
            viewModel.isShowChooseMeetup.setValue(currentMeet != null);
            if (currentMeet != null) {
                // the card's organiser and address lines bind these fields; a picked meetup sets them too
                meetupCreator = currentMeet.getNickname();
                meetupAddress = currentMeet.getAddressDetails();
                // Rebinding makes the layout read the updated fields again.
                binding.setPublishActivity(this);
                // With no title only the detail is shown. Otherwise the title is grey and bold,
                // and the span from title length + 1 to content length − 1 is dark. For example,
                // "Hike" and "Picnic" give "Hike  Picnic" (12 chars), with grey bold on 0–4 and
                // dark on 5–11.
                if (currentMeet.meetupTitle == null || currentMeet.meetupTitle.equals("")) {
                    binding.tvSponsorTitle.setText(currentMeet.detailedContent);
                } else {
                    String content = currentMeet.meetupTitle + "  " + currentMeet.detailedContent;
                    SpannableString titleStr = new SpannableString(content);
                    titleStr.setSpan(new ForegroundColorSpan(Color.parseColor("#4E4E4E")), 0, currentMeet.meetupTitle.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    titleStr.setSpan(new StyleSpan(Typeface.BOLD), 0, currentMeet.meetupTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    titleStr.setSpan(new ForegroundColorSpan(Color.parseColor("#111111")), currentMeet.meetupTitle.length() + 1, content.length() - 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    binding.tvSponsorTitle.setText(titleStr);
                }
                binding.tvSponsorAdd.setVisibility(TextUtils.isEmpty(currentMeet.getAddressDetails()) ? View.GONE : View.VISIBLE);


                // Builds the time line. For example, a begin time with 3 hours appends "开始 - " and
                // then the hour count; 0 hours appends only "开始"; 24 gives one day and 30 gives
                // more than one day. The view is hidden when both parts are empty.
                String beginTime = null;
                if (currentMeet.getBeginTimeFormat() == null || currentMeet.getBeginTimeFormat().equals("")) {
                    beginTime = "";
                } else {
                    if (currentMeet.getAboutMeetupTime() == 0) {
                        beginTime = currentMeet.getBeginTimeFormat() + "开始";
                    } else {
                        beginTime = currentMeet.getBeginTimeFormat() + "开始 - ";
                    }
                }

                String conductTime = null;
                if (currentMeet.getAboutMeetupTime() == 0) {
                    conductTime = "";
                } else {
                    if (currentMeet.getAboutMeetupTime() < 24) {
                        conductTime = "预计进行" + currentMeet.getAboutMeetupTime() + "小时";
                    } else if (currentMeet.getAboutMeetupTime() == 24) {
                        conductTime = "预计进行1天";
                    } else {
                        conductTime = "预计进行1天以上";
                    }
                }

                String time = beginTime + conductTime;
                binding.tvSponsorTime.setVisibility(beginTime.equals("") && conductTime.equals("") ? View.GONE : View.VISIBLE);
                binding.tvSponsorTime.setText(time);
            } else {
                // With no meetup, the route id is dropped so deployMoment sends 0, and every row
                // in the list is unchecked.
                if (!TextUtils.isEmpty(meetupIdStr)) {
                    comentWithMeetupAdapterPop.clearMeetupId();
                }
                meetupIdStr = "";
                for (int i = 0; i < momentWithMeetupBeans.size(); i++) {
                    momentWithMeetupBeans.get(i).setChecked(false);
                }
            }
        });
        // The publish state is recomputed on every text change.
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                isNext();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Keeps the first length characters and appends "..." when the name is longer. For example,
     * "Guangzhou" with 3 gives "Gua...".
     */
    private String subCityName(String post_city_name, int length) {
        if (post_city_name.length() > length) {
            String substring = post_city_name.substring(0, length);
            return substring + "...";
        }
        return post_city_name;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDestroy() {
        // The timer is stopped and queued handler messages removed, so no progress update touches
        // the binding after teardown.
        stopUploading();
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked, so coming back with no "entity" extra sets the address to
        // null and the label returns to its default text.
        if (requestCode == CODE_REQUEST_ADDR) {
            RsAddrSelectBean selectBean = null;
            if (null != data) {
                selectBean = data.getParcelableExtra("entity");
            }
            if (selectBean != null) {
                viewModel.addressInfo.setValue(selectBean);

            } else {
                viewModel.addressInfo.setValue(null);
            }
        }
        if (requestCode == SELECT_PHOTO_VIDEO) {
            List<LocalMedia> selectedPicture = PictureSelector.obtainMultipleResult(data);
            if (selectedPicture != null && selectedPicture.size() > 0) {
                // New media are appended after the current items, which may include the
                // placeholder. refreshPicLayout then removes the placeholder and puts it back at
                // the end.
                for (int i = 0; i < selectedPicture.size(); i++) {
                    PublishMediaBean publishMediaBean = new PublishMediaBean();
                    publishMediaBean.setLocalMedia(selectedPicture.get(i));
                    picItems.add(publishMediaBean);
                }
                refreshPicLayout();
            }
            isNext();
        }
    }

    /**
     * Publishing is enabled when the grid has any item or the trimmed text is non-empty. Both
     * branches set the same text color.
     */
    private void isNext() {

        if (picItems.size() > 0 || binding.etContent.getText().toString().trim().length() > 0) {
            viewModel.isNext.setValue(true);
            binding.ivPublishMoment.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            viewModel.isNext.setValue(false);
            binding.ivPublishMoment.setTextColor(Color.parseColor("#FFFFFF"));
        }
    }

    /**
     * Ignores positions outside picItems. After removing an item it puts the add tile back if it
     * is missing, so 9 media minus one gives 8 plus the tile. If only the tile is left, the grid
     * is emptied.
     */
    private void deleteImg(int pos) {
        if (pos < 0 || pos > picItems.size() - 1) {
            return;
        }
        PublishMediaBean media = picItems.get(pos);
        if (media == null) {
            return;
        }

        if (chooseMomentPhotoVideoAdapter == null || pos > chooseMomentPhotoVideoAdapter.getItemCount()) {
            return;
        }
        picItems.remove(pos);
        boolean isHasImageAdd = false;
        for (PublishMediaBean model : picItems) {
            if(model.getType() == 2) {
                isHasImageAdd = true;
                break;
            }
        }
        if(!isHasImageAdd) {
            picItems.add(addNormalIcon());
        }
        if(picItems.size() == 1 && picItems.get(0).getType() ==2) {
            picItems.clear();
        }
        chooseMomentPhotoVideoAdapter.notifyDataSetChanged();
        isNext();
    }

    /**
     * Removes every placeholder, counts the remaining media and adds one tile at the end when
     * there are 1 to 8. For example, 3 media give 3 plus the tile, 9 give no tile and 0 give an
     * empty grid. The list is then pushed to the adapter.
     */
    private void refreshPicLayout() {
        int vidoe2to = 0;
        for (Iterator<PublishMediaBean> it = picItems.iterator(); it.hasNext();) {
            PublishMediaBean value = it.next();
            if(value.getType() == 2) {
                it.remove();
                continue;
            }
            vidoe2to++;
        }
        if(vidoe2to > 0 && vidoe2to < 9) {
            picItems.add(addNormalIcon());
        }
        if (chooseMomentPhotoVideoAdapter != null) {
            chooseMomentPhotoVideoAdapter.setDatas(picItems);
            chooseMomentPhotoVideoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Type 2 marks the add tile. It carries an empty LocalMedia so code reading getLocalMedia gets
     * an object.
     */
    private PublishMediaBean addNormalIcon() {
        if(null == mAddNormalImage) {
            mAddNormalImage = new PublishMediaBean();
            mAddNormalImage.setType(2);
            mAddNormalImage.setLocalMedia(new LocalMedia());
        }
        return mAddNormalImage;
    }

    /**
     * Location counts as on when either the GPS or the network provider is enabled.
     */
    private boolean isLocServiceEnable() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        return (gps || network);
    }

    /**
     * With location off, offers the system location settings and stops. Otherwise the
     * fine-location permission is checked, and the address chooser opens only from onTrue with
     * CODE_REQUEST_ADDR, so onActivityResult receives the pick.
     */
    public void onChoosePlaceClicked(View v) {
        if (!isLocServiceEnable()) {
            CommonDialog.getInstance().showTwoButtonAndTitleDialog(this, "温馨提示", "需要使用定位服务，是否前往开启？", "确认", "取消", confirmView -> {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivity(intent);
                CommonDialog.getInstance().dismissDialog();
            }, (View.OnClickListener) cancelView -> CommonDialog.getInstance().dismissDialog());
            return;
        }
        String[] arr = {Manifest.permission.ACCESS_FINE_LOCATION};
        new UsesPermission(this, this, arr) {
            @Override
            protected void onTrue(ArrayList<String> lowerPermissions) {
                ARouter.getInstance().build("/meetup/address_choose").navigation(PublishMomentActivity.this, CODE_REQUEST_ADDR);
            }

            @Override
            protected void onFalse(ArrayList<String> rejectFinalPermissions, ArrayList<String> rejectPermissions, ArrayList<String> invalidPermissions) {
                ToastUtils.showShort("请授权后重试");
            }

            @Override
            protected void onComplete(ArrayList<String> resolvePermissions, ArrayList<String> lowerPermissions, ArrayList<String> rejectFinalPermissions, ArrayList<String> rejectPermissions, ArrayList<String> invalidPermissions) {

            }
        };
    }

    /**
     * Looks the drawable up by resource name, mutates it so the tint stays off other users of the
     * same resource, and tints it. It returns null when the resource is missing.
     */
    private Drawable getColorDrawable(String color) {
        if (!drawableMap.containsKey(color)) {
            Drawable drawable = ContextCompat.getDrawable(this, getResources().getIdentifier("bg_fristplan_pack_up", "drawable", getPackageName()));
            if (drawable != null) {
                Drawable wrappedDrawable = DrawableCompat.wrap(drawable.mutate());
                DrawableCompat.setTint(wrappedDrawable, Color.parseColor(color));
                return wrappedDrawable;
            } else {
                return null;
            }
        } else {
            return drawableMap.get(color);
        }
    }

    /**
     * The limits count the placeholder. For example, 3 media plus the tile give a size of 4 and 9
     * − 4 + 1 = 6 more, for 9 in total. Images come back compressed and uncropped, so
     * uploadPictures uses the compressed path. Files over 60 MB are not listed and recordings stop
     * at 15 s.
     */
    private void go2ChoosePhoto() {
        pictureWindowAnimationStyle = new PictureWindowAnimationStyle();
        pictureWindowAnimationStyle.ofAllAnimation(R.anim.picture_anim_up_in,
                R.anim.picture_anim_down_out);
        PictureSelector
                .create(PublishMomentActivity.this)
                .openGallery(PictureMimeType.ofAll())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .selectionMode(PictureConfig.MULTIPLE)// 单选or多选
                .maxSelectNum(picItems.size() == 0 ? 9 : 9 - picItems.size() + 1)// 图片最大选择数
                .maxVideoSelectNum(picItems.size() == 0 ? 9 : 9 - picItems.size() + 1)
                .imageSpanCount(4)// 每行显示个数
                .isWeChatStyle(true)// 开启微信风格
                .theme(R.style.picture_WeChat_style)// 主题样式设置
                .setPictureWindowAnimationStyle(pictureWindowAnimationStyle)// 自定义相册启动退出动画
                .isWithVideoImage(true)// 图片和视频是否可以同选
                .isPreviewVideo(true)// 是否可预览视频
                .isPreviewImage(true) //是否可预览图片
                .isMaxSelectEnabledMask(true)// 选择数到了最大阀值列表是否启用蒙层效果
                .isCamera(true)// 是否显示拍照按钮
                .isEnableCrop(false)// 是否裁剪
                .isCompress(true)// 是否压缩
                .synOrAsy(true)//同步true或异步false 压缩
                .isGif(false)// 是否显示gif图片
                .queryMaxFileSize(60)// 只查多少M以内的图片、视频、音频  单位M
                .videoQuality(1)// 视频录制质量 0 or 1
                .recordVideoSecond(15)// 限制录制多少秒以内的视频
                .forResult(SELECT_PHOTO_VIDEO);// 结果回调onActivityResult code
    }

    /**
     * Builds a new bottom popup on every tap. The three labels set openStatus to 3, 1 and 2 in the
     * order listed, and deployMoment sends that value as the status.
     */
    public void onOpenStatusClicked(View v) {
        View contentView = LayoutInflater.from(v.getContext()).inflate(R.layout.view_pop_list_window, null);
        RecyclerView recyclerView = contentView.findViewById(R.id.rv);
        LinearLayoutManager manager = new LinearLayoutManager(v.getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);

        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(new PopSelectListAdapter<String>(Arrays.asList("公开", "仅自己可见", "仅好友"), (item, pos) -> {
            switch (item) {
                case "公开":
                    binding.tvOpenStatus.setText("公开");
                    viewModel.openStatus.setValue(3);
                    break;
                case "仅自己可见":
                    binding.tvOpenStatus.setText("仅自己可见");
                    viewModel.openStatus.setValue(1);
                    break;
                case "仅好友":
                    binding.tvOpenStatus.setText("仅好友");
                    viewModel.openStatus.setValue(2);
                    break;
            }
            if (openStatusPopView != null) {
                openStatusPopView.dissmiss();
            }
        }) {
            @Override
            public String getItemName(String s) {
                return s;
            }
        });
        openStatusPopView = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .enableOutsideTouchableDissmiss(true)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .create().showAtLocation(v, Gravity.BOTTOM, 0, 0);
    }

}
