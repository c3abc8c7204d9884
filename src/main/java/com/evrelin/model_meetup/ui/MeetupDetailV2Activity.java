/*
 * Shows one meetup's detail page. It reads a meetup id injected by the router, asks the view model
 * for the meetup, and rebuilds the screen each time the view model publishes a bean.
 * loadViewByData fans that bean out to helpers for the media banner, action button, signup
 * countdown, avatar strip, activity-account header, address rows and sub-meetup carousel; these
 * helpers share the cached status fields and the view model's showOpenTeamBtnStatus, so their call
 * order matters. Click handlers open bottom dialogs whose results go back to view model requests,
 * and onDestroy releases the banners, RxBus subscriptions and countdown timer.
 */
package com.evrelin.model_meetup.ui;

import aiven.guide.view.SmartGuide;
import aiven.guide.view.clip.ViewRectClip;
import aiven.guide.view.face.IntroPanel;
import aiven.guide.view.layer.GuidView;
import aiven.guide.view.util.SmartUtils;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.helper.ShapeBuilder;
import com.baidu.location.BDLocation;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.evrelin.lib_common.bean.Banner;
import com.evrelin.lib_common.bean.meetup.CityBean;
import com.evrelin.lib_common.dialog.CommonDialog;
import com.evrelin.lib_common.dialog.fragment.MeetDetailJoinReasonDialogFragment;
import com.evrelin.lib_common.dialog.fragment.MeetDetailMoreDialogFragment;
import com.evrelin.lib_common.dialog.fragment.ShareDialogFragment;
import com.evrelin.lib_common.event.MeetupFragmentEvent;
import com.evrelin.lib_common.global.AppGlobals;
import com.evrelin.lib_common.global.RsUmengHelper;
import com.evrelin.lib_common.network.entity.meetup.MeetupActiveBean;
import com.evrelin.lib_common.network.entity.meetup.UserShareConfig;
import com.evrelin.lib_common.pic_selector.GlideEngine;
import com.evrelin.lib_common.utils.ResUtils;
import com.evrelin.lib_common.utils.RsLocationUtil;
import com.evrelin.lib_common.utils.ScreenUtils;
import com.evrelin.lib_common.utils.StatusBar;
import com.evrelin.lib_common.utils.UserSpHelper;
import com.evrelin.lib_router.core.Router;
import com.evrelin.model_meetup.BR;
import com.evrelin.model_meetup.R;
import com.evrelin.model_meetup.adapter.MediaBannerAdapter;
import com.evrelin.model_meetup.adapter.MeetupSignupUsersAdapter;
import com.evrelin.model_meetup.adapter.SubMeetBannerAdapter;
import com.evrelin.model_meetup.custom.BannerIndicator;
import com.evrelin.model_meetup.databinding.ActivityMeetupDetailV2Binding;
import com.evrelin.model_meetup.dialog.AddTripDialogFragment;
import com.evrelin.model_meetup.event.VideoPlayingEvent;
import com.evrelin.model_meetup.viewmodel.MeetupDetailV2ViewModel;
import com.kingja.loadsir.core.LoadSir;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.netease.nim.uikit.common.CommonUtil;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.youth.banner.listener.OnPageChangeListener;
import com.youth.banner.util.BannerUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.page_status.EmptyCallback;
import me.goldze.mvvmhabit.page_status.LoadFailCallback;
import me.goldze.mvvmhabit.page_status.LoadingCallback;
import me.goldze.mvvmhabit.page_status.NoNetWorkCallback;
import me.goldze.mvvmhabit.page_status.OverTimeCallback;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 聚会详情
 */
@Route(path = "/meetup/ui/detail")
public class MeetupDetailV2Activity extends BaseActivity<ActivityMeetupDetailV2Binding, MeetupDetailV2ViewModel> {

    /**
     * Supplies the layout that the base activity inflates and binds for this screen.
     */
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return com.evrelin.model_meetup.R.layout.activity_meetup_detail_v2;
    }

    /**
     * The view model is bound to the layout under this variable id.
     */
    @Override
    public int initVariableId() {
        return BR.meetupDetailV2Model;
    }

    /**
     * Filled by ARouter injection in initParam from the "meetup_id" extra, which is also the key
     * sub-meetup clicks use when they reopen this route. A value of 0 makes initData close the
     * screen at once.
     */
    @Autowired
    public int meetup_id;

    /**
     * When true, the first successful load opens the share dialog half a second later, as long as
     * that dialog has not been built yet.
     */
    public boolean fromPublish = false;

    /**
     * Both are cached from the latest bean in loadViewByData. setTimerViewShowState reads
     * meetupStatus, and onSignupBtnClick and executeActivitiesAccount read signupStatus, so both
     * must be set before those run.
     */
    private int meetupStatus;
    private int signupStatus;

    /**
     * Holds the one signup-deadline countdown. startCountDownTimer cancels any running timer
     * before replacing it, and onDestroy cancels the last one.
     */
    private CountDownTimer countDownTimer;

    /**
     * Backing list of the top banner. initBanner replaces it with a new empty list,
     * executeBannerData fills it, and both the page listener and the preview builder read its size
     * and entries.
     */
    private List<Banner> bannerList;

    /**
     * 分享弹窗
     */
    private ShareDialogFragment shareDialogFragment;

    /**
     * 选择加入时间安排弹窗
     */
    private AddTripDialogFragment showAddTripDialogFragment;

    /**
     * 加入聚会原因(申请)
     */
    private MeetDetailJoinReasonDialogFragment meetDetailJoinReasonDialogFragment;

    /**
     * Kept so that removeRxbus can take exactly these two subscriptions out of RxSubscriptions.
     */
    private Disposable mVideoPlayingSubscription, mEditSuccessForReloadDetailSubscription;

    /**
     * 更多操作弹框
     */
    private MeetDetailMoreDialogFragment meetDetailMoreDialogFragment;

    /**
     * Location given to the view model in initLbs: either the last known location or the Beijing
     * fallback.
     */
    private CityBean current;

    /**
     * 引导流程 first:立即报名 second:添加到待定 third:我的待定
     */
    protected final static String TAG_SIGN_UP = "sign_up";
    protected final static String TAG_ADD_TODO_LIST = "add_todo_list";
    protected final static String TAG_MINE_TODO_LIST = "mine_todo_list";

    /**
     * 子活动轮播 adapter
     */
    private SubMeetBannerAdapter subMeetBannerAdapter;

    /**
     * Registers the page-status views with LoadSir and shows the custom meetup loading layout
     * first. Tapping a fail, empty, timeout or no-network view calls onRefreshData.
     */
    @Override
    protected void initCallbackView() {
        LoadSir loadSir = new LoadSir.Builder()
                .addCallback(new LoadFailCallback())
                .addCallback(new EmptyCallback())
                .addCallback(new LoadingCallback(R.layout.loading_meetup_detail_layout))
                .addCallback(new OverTimeCallback())
                .addCallback(new NoNetWorkCallback())
                .setDefaultCallback(LoadingCallback.class)
                .build();
        // The registered service is stored in the inherited mBaseLoadService field.
        mBaseLoadService = loadSir.register(this, v -> onRefreshData());
    }

    /**
     * Copies router extras, such as meetup_id, into the annotated fields. initData reads
     * meetup_id, so it sees the routed id only after this injection has filled it.
     */
    @Override
    public void initParam() {
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData() {
        // Registered first, so the loading layout covers the page while the detail request is in
        // flight.
        initCallbackView();
        // Without an id there is nothing to load. The screen closes before any request, observer
        // or RxBus subscription is set up.
        if (meetup_id == 0) {
            finish();
            return;
        }
        // Publishes the location to the view model before the detail request starts.
        initLbs();
        // Gives the layout's binding expressions this activity, which owns the public click
        // handlers below.
        binding.setMeetupDetailV2Act(this);
        // The result arrives through activeBeanMutableLiveData, observed in initEvent. An observer
        // added after the value is set still receives the latest value once the lifecycle is
        // active.
        viewModel.requestMeetupDetail(meetup_id);
        viewModel.setActivity(this);
        initTopBar();
        // Observers are attached after the request is sent; LiveData still hands them the current
        // value.
        initEvent();
        registerRxbus();
    }

    /**
     * Builds the city for the view model. The last BD location is used only when it has both an
     * adcode and a city name. The adcode must be numeric text, because it goes through
     * Integer.parseInt. Longitude and latitude are stored as strings.
     */
    private void initLbs() {
        current = new CityBean();
        BDLocation bdLocation = RsLocationUtil.getInstance().getLastBDLocation();
        if (bdLocation != null && !TextUtils.isEmpty(bdLocation.getAdCode()) && !TextUtils.isEmpty(bdLocation.getCity())) {
            current.setCode(Integer.parseInt(bdLocation.getAdCode()));
            current.setName(bdLocation.getCity());
            current.setLongitude(String.valueOf(bdLocation.getLongitude()));
            current.setLatitude(String.valueOf(bdLocation.getLatitude()));

        } else {
            // 没取到就默认是北京
            current.setCode(Integer.parseInt("110108"));
            current.setName("北京");
            // Both fallback coordinates become the text "0".
            current.setLongitude(0 + "");
            current.setLatitude(0 + "");
        }
        // LiveData.setValue delivers synchronously and must be called on the main thread.
        viewModel.currentMutableLiveData.setValue(current);
    }

    /**
     * Counts the retries scheduled by the activeBean observer while the bean has no tid. Retries
     * stop once the count reaches 5.
     */
    int requestTime = 0;

    /**
     * Adds two app-wide subscriptions. Video playback stops and restarts the top banner's auto
     * loop, and a MeetupFragmentEvent of type 3 closes this screen. Both are added to
     * RxSubscriptions so removeRxbus can drop them.
     */
    private void registerRxbus() {
        RxSubscriptions.add(mVideoPlayingSubscription = RxBus.getDefault()
                .toObservable(VideoPlayingEvent.class)
                .subscribe(new Consumer<VideoPlayingEvent>() {
                    @Override
                    public void accept(VideoPlayingEvent event) throws Exception {
                        // Stopping the banner while a video plays keeps the slide from changing
                        // under it; start resumes looping once playback reports it has stopped.
                        if (event.isPlaying) {
                            binding.topBanner.stop();
                        } else {
                            binding.topBanner.start();
                        }
                    }
                }));
        RxSubscriptions.add(mEditSuccessForReloadDetailSubscription = RxBus.getDefault()
                .toObservable(MeetupFragmentEvent.class)
                .subscribe(new Consumer<MeetupFragmentEvent>() {
                    @Override
                    public void accept(MeetupFragmentEvent event) throws Exception {
                        // Only type 3 is acted on; every other MeetupFragmentEvent type is ignored
                        // here.
                        if (event.getType() == 3) {
                            finish();
                        }
                    }
                }));

    }

    /**
     * Undoes registerRxbus and is called from onDestroy before the base teardown.
     */
    private void removeRxbus() {
        RxSubscriptions.remove(mVideoPlayingSubscription);
        RxSubscriptions.remove(mEditSuccessForReloadDetailSubscription);
    }

    /**
     * Connects four view model streams to the views: the link preview card, the to-do collection
     * feedback, the main detail bean and the look of the open-team button. Each observer is tied
     * to this activity's lifecycle.
     */
    private void initEvent() {
        viewModel.externalLinkInfo.observe(this, externalLinkInfo -> {
            // A null link info leaves the card as it is. This observer only ever sets showLink to
            // true, and only for non-null info.
            if (externalLinkInfo == null) {
                return;
            }
            viewModel.showLink.setValue(true);
            binding.tvLinkUrl.setText(externalLinkInfo.host);
            binding.tvLinkDesc.setText(externalLinkInfo.title);
            // The logo is center-cropped, then given 3 dp rounded corners, with the error drawable
            // as its placeholder.
            Glide.with(this).asBitmap().load(externalLinkInfo.icon).placeholder(R.drawable.icon_error)
                    .apply(new RequestOptions().transform(
                            new CenterCrop(),
                            new RoundedCorners(ScreenUtils.dip2px(3)))
                    ).into(binding.ivLinkLogo);
        });
        viewModel.addCollectionStatus.observe(this, addCollectionStatus -> {
            // Only a true value reacts: the to-do label shakes and its left icon switches to the
            // added drawable. A false value leaves the icon as it is.
            if (addCollectionStatus) {
                // These arguments give a press scale of 0.5, a peak scale of 1.0 and a 1.5 degree
                // wobble over 700 ms, played once.
                startShakeByPropertyAnim(binding.tvMineToDo, 0.5f, 1f, 1.5f, 700, false);
                Drawable drawable1 = ResUtils.getDrawable(R.drawable.icon_added_to_do);
                binding.tvMineToDo.setCompoundDrawablesWithIntrinsicBounds(drawable1, null, null, null);
            }
        });
        viewModel.activeBeanMutableLiveData.observe(this, activeBean -> {
            // A null bean counts as a failed load: a toast, then the fail view, whose tap runs
            // onRefreshData.
            if (activeBean == null) {
                ToastUtils.showShortSafe("未获取到meetup数据，请稍后重试!");
                showLoadingFail();
            } else {
                // Runs on every emission, including the tid retries below, so every view helper
                // must cope with being called again with a new bean.
                showSuccess();
                binding.setMeetupItem(activeBean);
                loadViewByData(activeBean);
                // The null check limits the automatic share popup to the first load. Once
                // onShareBtnClick has built the dialog, later emissions skip this.
                if (fromPublish && shareDialogFragment == null) {
                    binding.ivShare.postDelayed(() -> {
                        onShareBtnClick(null);
                    }, 500);
                }
                // tid 为空时等三秒再重新获取数据
                if (TextUtils.isEmpty(activeBean.getTid()) && requestTime < 5) {
                    binding.scrollView.postDelayed(() -> {
                        if (viewModel != null) {
                            viewModel.requestMeetupDetail(meetup_id);
                            requestTime++;
                        }
                    }, 3000);
                }

            }
        });
        // Enabled state, text color and solid fill all follow one boolean: white text on the
        // strong blue fill when true, light blue text on the pale fill when false.
        viewModel.isAbleOpenTeamStatus.observe(this, isAble -> {
            binding.btnOpenTeam.setEnabled(isAble);
            binding.btnOpenTeam.setTextColor(ResUtils.getColor(isAble ? R.color.white : R.color.blue_98aadb));
            ShapeBuilder shapeBuilder = binding.btnOpenTeam.getShapeBuilder();
            // The ShapeBuilder is applied again with into(...) so the new solid color reaches the
            // button.
            shapeBuilder.setShapeSolidColor(Color.parseColor(isAble ? "#002FA7" : "#E7EBF8")).into(binding.btnOpenTeam);
        });
    }

    /**
     * 通过属性动画实现按压放大，抖动效果，模拟iOS抖动效果
     *
     * @param view        要添加动画的View
     * @param scaleSmall  按压后第一次放大的比例，如0.7
     * @param scaleLarge  最大放大的比例, 如1.4
     * @param shakeDegree 摇晃的角度，如10
     * @param duration    动画时长
     * @param isInfinite  动画是否重复执行
     */
    private void startShakeByPropertyAnim(View view, float scaleSmall, float scaleLarge, float shakeDegree, long duration, boolean isInfinite) {
        // A null view is ignored, so callers need not check it.
        if (view == null) return;

        // 按压动画：先缩小后放大
        Keyframe kf0 = Keyframe.ofFloat(0f, 1f);
        // Scale timeline over the duration: 1 at the start, scaleSmall at one quarter, scaleLarge
        // from one half to three quarters, and back to 1 at the end. With the 700 ms call in
        // initEvent, the label shrinks to 0.5 by 175 ms and is back at 1.0 by 350 ms.
        Keyframe kf1 = Keyframe.ofFloat(0.25f, scaleSmall);
        Keyframe kf2 = Keyframe.ofFloat(0.5f, scaleLarge);
        Keyframe kf3 = Keyframe.ofFloat(0.75f, scaleLarge);
        Keyframe kf4 = Keyframe.ofFloat(1f, 1f);
        PropertyValuesHolder scaleXValuesHolder = PropertyValuesHolder.ofKeyframe(View.SCALE_X, kf0, kf1, kf2, kf3, kf4);
        PropertyValuesHolder scaleYValuesHolder = PropertyValuesHolder.ofKeyframe(View.SCALE_Y, kf0, kf1, kf2, kf3, kf4);

        // 模拟摇晃抖动
        Keyframe kfa = Keyframe.ofFloat(0f, 0f);
        // Rotation flips between -shakeDegree and +shakeDegree every tenth of the duration and
        // returns to 0 at the end, so the view finishes upright. With 700 ms, that is one swing
        // every 70 ms.
        Keyframe kfb = Keyframe.ofFloat(0.1f, -shakeDegree);
        Keyframe kfc = Keyframe.ofFloat(0.2f, shakeDegree);
        Keyframe kfd = Keyframe.ofFloat(0.3f, -shakeDegree);
        Keyframe kfe = Keyframe.ofFloat(0.4f, shakeDegree);
        Keyframe kff = Keyframe.ofFloat(0.5f, -shakeDegree);
        Keyframe kfg = Keyframe.ofFloat(0.6f, shakeDegree);
        Keyframe kfh = Keyframe.ofFloat(0.7f, -shakeDegree);
        Keyframe kfi = Keyframe.ofFloat(0.8f, shakeDegree);
        Keyframe kfj = Keyframe.ofFloat(0.9f, -shakeDegree);
        Keyframe kfk = Keyframe.ofFloat(1f, 0f);
        PropertyValuesHolder rotateValuesHolder = PropertyValuesHolder.ofKeyframe(View.ROTATION, kfa, kfb, kfc, kfd, kfe, kff, kfg, kfh, kfi, kfj, kfk);

        // Scale X, scale Y and rotation run on one animator, so they stay in step and share the
        // duration and repeat setting.
        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(view, scaleXValuesHolder, scaleYValuesHolder, rotateValuesHolder);
        objectAnimator.setDuration(duration);
        // Without isInfinite, the animator plays a single time.
        if (isInfinite) {
            objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
        }
        objectAnimator.start();
    }

    /**
     * The top bar lies over the content: transparent, with no title and a round back icon, padded
     * by the real status bar height. Tapping back closes the screen.
     */
    private void initTopBar() {
        StatusBar.fitSystemBar(this);
        binding.topBar.setTitle("");
        binding.topBar.setBackIcon(R.drawable.icon_back_circle);
        binding.topBar.setStatusHeight(ScreenUtils.getStatusBarHeight(AppGlobals.getContext()));
        binding.topBar.setLeftClickListener(v -> finish());
        binding.topBar.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
    }

    /**
     * Fills the page from one bean. The owner header is written first, and
     * executeActivitiesAccount may overwrite it for type 1 meetups. signupStatus and meetupStatus
     * are cached, then setButtonStatus sets showOpenTeamBtnStatus, which executeCountDownTime
     * reads, so this order must be kept.
     */
    private void loadViewByData(MeetupActiveBean activeBean) {
        // Names longer than 10 characters are cut to their first 10 plus "...". A 12-character
        // name shows 10 characters and the dots; a 10-character name is unchanged.
        binding.tvNickname.setText(activeBean.getNickname().length() > 10 ? activeBean.getNickname().substring(0, 10) + "..." : activeBean.getNickname());
        binding.tvSignature.setText(activeBean.getSignature());
        // An age of 0 is treated as unknown, so only the real-name label shows.
        binding.tvAgeRealNameStatus.setText(activeBean.getAge() == 0 ? "已实名" : activeBean.getAge() + "岁 已实名");// 没年龄就只显示已实名

        binding.tvAddress.setSelected(true); //设置跑马灯效果
        // With media, the top banner is built and shown. Without it, a default GIF poster fills
        // the top area and the banner is hidden.
        if (activeBean.getMeetupInfoList() != null && !activeBean.getMeetupInfoList().isEmpty()) {
            executeBannerData(activeBean.getMeetupInfoList());
            binding.ivTopBg.setBackgroundColor(ResUtils.getColor(R.color.white));
        } else {
            Glide.with(this).asGif().load(R.drawable.meetup_poster_def).into(binding.ivTopBg);
            binding.ivTopBg.setBackgroundColor(ResUtils.getColor(R.color.white));
            viewModel.showBanner.setValue(false);
        }
        // Cached before the helpers below, which read these fields instead of the bean.
        signupStatus = activeBean.getSignupStatus();
        meetupStatus = activeBean.getMeetupStatus();
        setButtonStatus(meetupStatus, activeBean.getUserId());
        executeStartTime(activeBean);
        executeCountDownTime(activeBean);
        executeSignUpUserInfo(activeBean);
        executeActivitiesAccount(activeBean);
        executeUnorganizedMeet(activeBean);
        executeSubMeetList(activeBean);
        handleExternalLink(activeBean.getExternalLink());

        if (fromPublish) {// 从创建界面过来的
        } else {// 非发布场景
            if (activeBean.getUserId() == UserSpHelper.getUserId()) {
                return;
            } else if (activeBean.getMeetupTypeId() == 1) {
                if (activeBean.getMeetupStatus() == 30 || activeBean.getMeetupStatus() == 50) {
                } else if (activeBean.getMeetupStatus() == 10) {
                    if (activeBean.getSignupStatus() == 10 || activeBean.getSignupStatus() == 40) {
                        return;
                    }
                }
            }
        }
    }

    /**
     * Null or empty links skip the request. Otherwise the reply arrives in externalLinkInfo and
     * fills the link card.
     */
    private void handleExternalLink(String externalLink) {
        if (TextUtils.isEmpty(externalLink)) return;
        viewModel.requestExternalLink(externalLink);
    }

    /**
     * Handles the address rows for meetups whose type id is not 1; executeActivitiesAccount sets
     * them for type 1. A missing specific address hides the text, its divider line and its spacer
     * together.
     */
    private void executeUnorganizedMeet(MeetupActiveBean activeBean) {
        if (activeBean.getMeetupTypeId() != 1) {
            binding.tvAddressDetail.setText(TextUtils.isEmpty(activeBean.getAddressSpecific()) ? "📍 详细地址-无" : "📍 详细地址-" + activeBean.getAddressSpecific());
            binding.tvAddressDetail.setVisibility(!TextUtils.isEmpty(activeBean.getAddressSpecific()) ? View.VISIBLE : View.GONE);
            binding.viewLineAddress.setVisibility(!TextUtils.isEmpty(activeBean.getAddressSpecific()) ? View.VISIBLE : View.GONE);
            binding.viewSpaceAddress.setVisibility(TextUtils.isEmpty(activeBean.getAddressSpecific()) ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Only beans that report sub-meetups get the carousel, and the adapter is rebuilt from the
     * bean's list on every load. The second setAdapter argument is true only when there are two or
     * more sub-meetups. The indicator configured in initSubMeetBanner is removed at the end.
     */
    private void executeSubMeetList(MeetupActiveBean activeBean) {
        if (activeBean.isHasSubclassMeetupList()) {
            initSubMeetBanner();
            List<MeetupActiveBean.FromMeetupInfo> subclassMeetupList = activeBean.getSubclassMeetupList();
            subMeetBannerAdapter = new SubMeetBannerAdapter(subclassMeetupList);
            binding.meetBanner.setAdapter(subMeetBannerAdapter, subclassMeetupList.size() > 1);
            setSubMeetBannerListener(subclassMeetupList);
            binding.meetBanner.removeIndicator();
        }
    }

    /**
     * Tapping a slide opens this same route with the child's meetup id, which starts another
     * detail screen. The captured list is the one the adapter was built from, so the position
     * indexes it directly.
     */
    private void setSubMeetBannerListener(List<MeetupActiveBean.FromMeetupInfo> subclassMeetupList) {

        binding.meetBanner.getAdapter().setOnBannerListener((data, position) -> {
            Bundle bundle = new Bundle();
            bundle.putInt("meetup_id", subclassMeetupList.get(position).getMeetupId());
            ARouter.getInstance().build("/meetup/ui/detail").with(bundle).navigation();
        });
    }

    /**
     * Ties the banner to this activity's lifecycle. It loops every 4 s, slides in 0.5 s and has 10
     * dp corners.
     */
    private void initSubMeetBanner() {

        //设置Banner
        binding.meetBanner.addBannerLifecycleObserver(this);//添加生命周期观察者
        binding.meetBanner.setLoopTime(4000);//设置轮播间隔
        binding.meetBanner.setScrollTime(500);//设置切换间隔
        binding.meetBanner.setBannerRound2(BannerUtils.dp2px((float) 10));//设置圆角

        BannerIndicator indicator = new BannerIndicator(this);

        binding.meetBanner.setIndicator(indicator);//设置指示器
        binding.meetBanner.setIndicatorGravity(2);//设置指示器位置
        binding.meetBanner.setIndicatorWidth((int) BannerUtils.dp2px((float) 4), (int) BannerUtils.dp2px((float) 6));
        binding.meetBanner.setIndicatorNormalColorRes(R.color.color_98aadb);//设置非选中颜色
        binding.meetBanner.setIndicatorSelectedColorRes(R.color.common_text_color);
        binding.meetBanner.isAutoLoop(true);//设置是否开启循环

    }

    /**
     * Applies only to activity-account meetups (type id 1). The header shows the account nickname,
     * cut to 10 characters plus "..." when longer; a fixed account label replaces the signature,
     * the age row is hidden, and the cost and address rows are shown.
     */
    private void executeActivitiesAccount(MeetupActiveBean activeBean) {
        if (activeBean.getMeetupTypeId() == 1) {
            binding.tvNickname.setText(activeBean.getActNickName().length() > 10 ? activeBean.getActNickName().substring(0, 10) + "..." : activeBean.getActNickName());
            binding.tvActName.setText(activeBean.getActNickName().length() > 10 ? activeBean.getActNickName().substring(0, 10) + "..." : activeBean.getActNickName());
            binding.tvSignature.setText("🎉 活动号");
            binding.tvAgeRealNameStatus.setVisibility(View.GONE);
            binding.tvMoney.setVisibility(View.VISIBLE);
            // The int value of the cost decides "free", so a cost of 0.5 also shows as free. Any
            // cost whose int value is not 0 is printed as the value followed by the unit.
            binding.tvMoney.setText(activeBean.getCostBegin().intValue() == 0 ? "免费" : activeBean.getCostBegin() + " 元");
            binding.viewSpaceAddress.setVisibility(View.VISIBLE);
            binding.tvAddressDetail.setVisibility(View.VISIBLE);
            binding.viewLineAddress.setVisibility(View.VISIBLE);
            // The owner always sees the specific address. Others see it only once their cached
            // signupStatus is 30 (joined); otherwise a hint says it appears after a successful
            // signup.
            if (activeBean.getUserId() == UserSpHelper.getUserId()) {
                binding.tvAddressDetail.setText(!TextUtils.isEmpty(activeBean.getAddressSpecific()) ? "📍 详细地址-" + activeBean.getAddressSpecific() : "📍 详细地址-无");
            } else {
                binding.tvAddressDetail.setText(signupStatus == 30 ? (TextUtils.isEmpty(activeBean.getAddressSpecific()) ? "📍 详细地址-无" : activeBean.getAddressSpecific()) : "📍 详细地址-报名成功后可见");
            }
            // isAddFlow takes the bean's current-user attention flag.
            viewModel.isAddFlow.setValue(activeBean.getIsCurrentUserHasAttention());
        }

    }

    /**
     * Relies on showOpenTeamBtnStatus having been set by setButtonStatus just before. While the
     * open-team button is shown, the deadline row is hidden. Otherwise a countdown starts only if
     * more than 1000 ms remain; for example, 800 ms hides the timer views instead.
     */
    private void executeCountDownTime(MeetupActiveBean activeBean) {
        // getValue is unboxed here, which works because setButtonStatus always sets a value first.
        if (viewModel.showOpenTeamBtnStatus.getValue()) {
            binding.layoutJoinEnd.setVisibility(View.GONE);
        } else if (!viewModel.showOpenTeamBtnStatus.getValue()) {
            binding.layoutJoinEnd.setVisibility(View.VISIBLE);
            long countDownTime = activeBean.getCountDown();
            if (countDownTime > 1000) {
                setTimerViewShowState(true);
                startCountDownTimer(countDownTime);
            } else {
                setTimerViewShowState(false);
            }
        }

    }


    /**
     * The status switch runs first, then isShow decides the final visibility of the deadline row
     * and its digit and separator views.
     */
    private void setTimerViewShowState(boolean isShow) {
        switch (meetupStatus) {
            case 10: // 报名中
                binding.layoutJoinEnd.setVisibility(View.VISIBLE);
                break;
            case 20: // 报名已截止
            case 30: // 已结束
            case 40: // 解散
                binding.layoutJoinEnd.setVisibility(View.GONE);
                break;
        }

        int visibility = isShow ? View.VISIBLE : View.GONE;
        binding.layoutJoinEnd.setVisibility(visibility);
        binding.tvSignupEndHour.setVisibility(visibility);
        binding.tvSignupEndMinute.setVisibility(visibility);
        binding.tvSignupEndSecond.setVisibility(visibility);
        binding.tvSignupSplit1.setVisibility(visibility);
        binding.tvSignupSplit2.setVisibility(visibility);

    }

    /**
     * Cancelling first keeps a single timer alive, since every reload of the bean can reach this
     * again. The digits are drawn once straight away, so they are not blank during the first
     * second.
     */
    private void startCountDownTimer(long t) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        refreshTimerView(t);
        // Ticks every 1000 ms. When it finishes, onFinish hides all timer views.
        countDownTimer = new CountDownTimer(t, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                refreshTimerView(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                setTimerViewShowState(false);
            }
        }.start();
    }

    /**
     * Splits the remaining milliseconds into days, hours, minutes and seconds using the unit sizes
     * below. For 3,725,000 ms: 0 days, 1 hour, 2 minutes and 5 seconds, shown as 01:02:05. Hours
     * are the remainder within the current day.
     */
    private void refreshTimerView(long timeMills) {

        long dper = 1000 * 60 * 60 * 24L;
        long hper = 1000 * 60 * 60L;
        long mper = 1000 * 60L;
        long sper = 1000L;

        int d = (int) (timeMills / dper);
        int h = (int) (timeMills % dper / hper);
        int m = (int) (timeMills % hper / mper);
        int s = (int) (timeMills % mper / sper);

        // While one day or more remains, the row is hidden. Otherwise it shows unless the
        // open-team button is in use.
        if (d > 0) {
            binding.layoutJoinEnd.setVisibility(View.GONE);
        } else if (!viewModel.showOpenTeamBtnStatus.getValue()) {
            binding.layoutJoinEnd.setVisibility(View.VISIBLE);
        }
        // Hides the row when the remaining time floors to 00:00:00, for example 999 ms on the last
        // tick.
        if (h == 0 && m == 0 && s == 0) {
            binding.layoutJoinEnd.setVisibility(View.GONE);
        }
        // Each field is zero-padded to two digits: 7 becomes "07", and 12 stays "12".
        binding.tvSignupEndHour.setText((h > 9 ? "" : "0") + h);
        binding.tvSignupEndMinute.setText((m > 9 ? "" : "0") + m);
        binding.tvSignupEndSecond.setText((s > 9 ? "" : "0") + s);
    }


    /**
     * Shows the signup avatar strip and its counter when the bean lists signup users, and hides
     * both otherwise. Null entries and null pictures are skipped, so there can be fewer avatars
     * than users.
     */
    private void executeSignUpUserInfo(MeetupActiveBean activeBean) {
        List<MeetupActiveBean.MeetupSignupUserInfoVoListItem> meetupSignupUserInfoVoListItems = activeBean.getMeetupSignupUserInfoVoList();

        if (meetupSignupUserInfoVoListItems != null && meetupSignupUserInfoVoListItems.size() > 0) {
            binding.rvSignUsers.setVisibility(View.VISIBLE);
            binding.tvViewsIncr.setVisibility(View.VISIBLE);
            ArrayList<String> photos = new ArrayList<>();
            for (MeetupActiveBean.MeetupSignupUserInfoVoListItem item : meetupSignupUserInfoVoListItems) {
                if (item == null) continue;
                if (item.getPicture() != null) {
                    photos.add(item.getPicture());
                }
            }
            LinearLayoutManager gridLayoutManagerDef = new LinearLayoutManager(this);
            gridLayoutManagerDef.setOrientation(LinearLayoutManager.HORIZONTAL);
            binding.rvSignUsers.setLayoutManager(gridLayoutManagerDef);
            // Item width is one eighth of the screen width minus a 100 dp margin, passed through
            // px2dip before it reaches the adapter. With a 1080 px screen and a 300 px margin,
            // (1080 - 300) / 8 is 97 by integer division before conversion.
            int screenWidth = ScreenUtils.getScreenWidth(this);
            int marginDef = ScreenUtils.dp2px(100);// 外间距
            int itemWidth = ScreenUtils.px2dip((screenWidth - marginDef) / 8);
            MeetupSignupUsersAdapter meetupSignupUsersAdapter = new MeetupSignupUsersAdapter(photos, itemWidth);
            binding.rvSignUsers.setAdapter(meetupSignupUsersAdapter);

            // The click ignores the position. The full user list, including users without a
            // picture, is copied into a new ArrayList and passed as parcelables.
            meetupSignupUsersAdapter.setCustomClickListener(position ->
                    new Router("/meetup/sign_pass").build().withParcelableArrayList("entities_array",
                            new ArrayList<>(meetupSignupUserInfoVoListItems)).navigation());
        } else {
            binding.rvSignUsers.setVisibility(View.GONE);
            binding.tvViewsIncr.setVisibility(View.GONE);
        }
    }


    /**
     * Builds the time line and the head-count line. Type 1 meetups show only the formatted begin
     * time; other types add the about-time text after a space. A null or empty begin time becomes
     * an empty string.
     */
    private void executeStartTime(MeetupActiveBean activeBean) {
        String beginTime = "";
        if (!(activeBean.getBeginTimeFormat() == null || activeBean.getBeginTimeFormat().equals(""))) {
            beginTime = activeBean.getBeginTimeFormat();
        }
        binding.tvTime.setText((activeBean.getMeetupTypeId() == 1 ? beginTime : beginTime + " " + activeBean.getAboutMeetupTimeStr())); // 开始时间
        if (activeBean.getMeetupTypeId() == 1) {
            // For type 1, a meetupNum of 0 leaves out the expected head count. Any other value
            // puts meetupNumStr in front of the pass and signup counts.
            if (activeBean.getMeetupNum() == 0) {
                binding.tvCurrentPassRate.setText("已通过" + activeBean.getPassNum() + "人" + getString(R.string.num_split_meetup_detail) + "报名" + activeBean.getSignupNum() + "人");// 通过/报名人数
            } else {
                binding.tvCurrentPassRate.setText("期望" + activeBean.getMeetupNumStr() + "人" + " - " + "已通过" + activeBean.getPassNum() + "人" + getString(R.string.num_split_meetup_detail) + "报名" + activeBean.getSignupNum() + "人");// 期望/通过/报名人数
            }
        } else {
            binding.tvCurrentPassRate.setText("已通过" + activeBean.getPassNum() + "人" + getString(R.string.num_split_meetup_detail) + "报名" + activeBean.getSignupNum() + "人");// 通过/报名人数
        }
    }

    /**
     * Configures the top banner and replaces bannerList with a new list, so each executeBannerData
     * call starts from an empty backing list. A page listener is added on every call.
     */
    private void initBanner() {
        //设置Banner
        binding.topBanner.addBannerLifecycleObserver(this);//添加生命周期观察者
        binding.topBanner.setLoopTime(4000);//设置轮播间隔
        binding.topBanner.setScrollTime(500);//设置切换间隔
        binding.topBanner.isAutoLoop(true);//设置是否开启循环

        bannerList = new ArrayList<>();
        binding.topBanner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                binding.tvBannerIndex.setVisibility(View.VISIBLE);
                binding.tvBannerIndex.setText((position + 1) + "/" + bannerList.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Turns each media item into a Banner. Items of type 20 use their content as the picture, all
     * others use the video cover, and the content always goes to jumpUrl. The banner is then
     * shown, started and labelled 1/N.
     */
    private void executeBannerData(List<MeetupActiveBean.MeetUpInfoDtoItem> meetupInfoList) {
        initBanner();
        for (int i = 0; i < meetupInfoList.size(); i++) {
            MeetupActiveBean.MeetUpInfoDtoItem item = meetupInfoList.get(i);
            Banner banner = new Banner();
            banner.setType(item.getType());
            // Only type 20 takes its picture from content; every other type is treated as video
            // here and in the preview below.
            banner.setPicture(item.getType() == 20 ? item.getContent() : item.getVideoCover());
            banner.setJumpUrl(item.getContent());
            bannerList.add(banner);
        }
        viewModel.showBanner.setValue(true);
        MediaBannerAdapter mediaBannerAdapter = new MediaBannerAdapter(bannerList);
        // On tap, every banner becomes a LocalMedia whose position is its index: type 20 as
        // image/jpeg from the picture, others as video/mp4 from jumpUrl. The preview then opens at
        // the tapped position. For example, [image, video] gives position 0 as an image and
        // position 1 as a video.
        mediaBannerAdapter.setListener((banner, position) -> {
            List<LocalMedia> selectList = new ArrayList<>();

            // 媒体的添加，位置和mimeType很重要
            for (int i = 0; i < bannerList.size(); i++) {
                LocalMedia localMedia = new LocalMedia();
                if (bannerList.get(i).getType() == 20) {
                    localMedia.setPosition(i);
                    localMedia.setMimeType("image/jpeg");
                    localMedia.setPath(bannerList.get(i).getPicture());
                } else {
                    localMedia.setPosition(i);
                    localMedia.setMimeType("video/mp4");
                    localMedia.setPath(bannerList.get(i).getJumpUrl());
                }
                selectList.add(localMedia);
            }

            PictureSelector.create(this)
                    .themeStyle(R.style.picture_WeChat_style)
                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                    .isNotPreviewDownload(true)
                    .imageEngine(GlideEngine.createGlideEngine())
                    .openExternalPreview(position, selectList);

        });
        binding.topBanner.setStartPosition(1);
        binding.topBanner.setAdapter(mediaBannerAdapter);
        mediaBannerAdapter.notifyDataSetChanged();
        binding.topBanner.start();
        if (meetupInfoList.size() > 0) {
            binding.tvBannerIndex.setVisibility(View.VISIBLE);
            binding.tvBannerIndex.getPaint().setFakeBoldText(true);
            // The counter starts at "1/N" in bold before any page change reaches the listener.
            binding.tvBannerIndex.setText("1/" + meetupInfoList.size());
        }
    }

    /**
     * 设置按钮状态
     */
    private void setButtonStatus(int meetupStatus, int userID) {
        // Starts from the open-team button being shown. Only a visitor with signup status 0 on
        // someone else's meetup switches it off and gets the signup button text instead.
        viewModel.showOpenTeamBtnStatus.setValue(true);

        // Meetup statuses other than 10 to 50 leave the button as it was, apart from
        // showOpenTeamBtnStatus being true.
        switch (meetupStatus) {
            case 10: //报名中
                // signupStatus
                // 0 = 未报名 10 = 已报名待审核 20 = 已拒绝 30 = 已加入
                switch (signupStatus) {
                    case 0:
                        // The owner, who has no signup record, still gets the enabled open-group
                        // button.
                        if (UserSpHelper.getUserId() == userID) {
                            binding.btnOpenTeam.setEnabled(true);
                            binding.btnOpenTeam.setText("打开群组");
                            viewModel.isAbleOpenTeamStatus.setValue(true);
                        } else {
                            viewModel.showOpenTeamBtnStatus.setValue(false);
                            binding.btnSignUp.setText("报名入群");
                        }

                        break;
                    // Signup statuses 10, 20 and 40 all show the same disabled signed-up state.
                    case 10:
                    case 20:
                    case 40:
                        binding.btnOpenTeam.setEnabled(false);
                        binding.btnOpenTeam.setText("已报名");
                        viewModel.isAbleOpenTeamStatus.setValue(false);
                        break;
                    case 30: //已加入
                        binding.btnOpenTeam.setEnabled(true);
                        binding.btnOpenTeam.setText("打开群组");
                        viewModel.isAbleOpenTeamStatus.setValue(true);
                        break;
                }
                break;
            case 20://报名已截止
                binding.btnOpenTeam.setEnabled(false);
                binding.btnOpenTeam.setText("报名已截止");
                viewModel.isAbleOpenTeamStatus.setValue(false);
                break;
            case 30: //已结束
            case 40: //解散
                binding.btnOpenTeam.setEnabled(false);
                binding.btnOpenTeam.setText("活动已结束");
                viewModel.isAbleOpenTeamStatus.setValue(false);
                break;
            // A cancelled meetup shows a toast and closes the screen while rendering. The
            // remaining helpers in loadViewByData still run after this returns.
            case 50://已取消
                binding.btnOpenTeam.setEnabled(false);
                binding.btnOpenTeam.setText("已取消");
                viewModel.isAbleOpenTeamStatus.setValue(false);
                ToastUtils.showLong("该活动已取消发布");
                finish();
                break;
        }
    }


    /**
     * 发起搭子, 跳到创建页面 , 传入目前填充的信息
     *
     * @param v 发起搭子
     */
    public void onRequestTogetherClick(View v) {
        // Only an auth value of 1 may continue. Anyone else gets a dialog whose confirm button
        // opens the authentication page with type 1 and whose other button only closes it.
        if (UserSpHelper.getAuth() != 1) {// 认证不成功
            CommonDialog.getInstance().showTwoButtonAndTitleDialogV2(this,
                    "请先完成实名认证",
                    "实名认证信息仅用于身份核验\n不会公开展示 我们将采取严格的技术措施保护你的个人信息安全",
                    "忽略", "去认证",
                    v2 -> CommonDialog.getInstance().dismissDialog(),
                    v1 -> {
                        ARouter.getInstance().build("/mine/authentication")
                                .withInt("type", 1)
                                .navigation();
                        CommonDialog.getInstance().dismissDialog();
                    });
            return;
        }

        // Changes the current bean in place. Its id, title, begin time and address go into a
        // FromMeetupInfo; then the id, content, media and begin times are cleared, so the create
        // page gets an empty meetup linked to this one.
        Bundle bundle = new Bundle();
        MeetupActiveBean bean = viewModel.activeBeanMutableLiveData.getValue();
        MeetupActiveBean.FromMeetupInfo fromMeetupInfo = new MeetupActiveBean.FromMeetupInfo();
        fromMeetupInfo.setMeetupId(bean.getMeetupId());
        fromMeetupInfo.setMeetupTitle(bean.getMeetupTitle());
        fromMeetupInfo.setBeginTimeFormat(bean.getBeginTimeFormat());
        fromMeetupInfo.setAddressDetails(bean.getAddressDetails());
        bean.setFromMeetupInfo(fromMeetupInfo);
        bean.setMeetupId(0);
        bean.setDetailedContent("");
        bean.setMeetupInfoList(null);
        bean.setBeginTime("");
        bean.setBeginTimeFormat("");
        bundle.putParcelable("entity", bean);
        ARouter.getInstance().build("/meetup/create")
                .with(bundle)
                .navigation();
        // This screen closes once the create page has been launched.
        finish();
    }

    /**
     * 安排出游时间
     */
    public void onAddTripClick(View v) {
        showAddTripDialog();
    }

    /**
     * 展示出游时间弹窗
     */
    private void showAddTripDialog() {
        // Built once, with the bean current at that moment, and reused on later taps. The chosen
        // date is sent to requestAddTrip together with the dialog instance.
        if (showAddTripDialogFragment == null) {
            showAddTripDialogFragment = new AddTripDialogFragment(viewModel.activeBeanMutableLiveData.getValue());
            showAddTripDialogFragment.setListener(
                    date -> viewModel.requestAddTrip(meetup_id, date, showAddTripDialogFragment));
        }
        showAddTripDialogFragment.show(getSupportFragmentManager(), Gravity.BOTTOM);
    }


    /**
     * 报名按钮, 未报名时弹出加入理由弹窗
     *
     * @param v 底部按钮
     */
    public void onSignupBtnClick(View v) {
        // Taps do nothing unless the user has not signed up (status 0).
        if (signupStatus == 0) {
            showJoinReasonsDialog();
        }
    }

    /**
     * 加入理由弹窗
     */
    private void showJoinReasonsDialog() {
        // Same reuse rule as the trip dialog: built once with the bean at that moment. The reason
        // and friend count are sent to requestJoinMeetup together with the dialog instance.
        if (meetDetailJoinReasonDialogFragment == null) {
            meetDetailJoinReasonDialogFragment = new MeetDetailJoinReasonDialogFragment(viewModel.activeBeanMutableLiveData.getValue());
            meetDetailJoinReasonDialogFragment.setListener((reason, friendsNum) ->
                    viewModel.requestJoinMeetup(meetup_id, reason, friendsNum, meetDetailJoinReasonDialogFragment));
        }
        meetDetailJoinReasonDialogFragment.show(getSupportFragmentManager(), Gravity.BOTTOM);
    }

    /**
     * Opens the map with the bean's address, POI name and coordinates. requireNonNull stops at
     * once on a missing bean, and the latitude and longitude strings must parse as doubles.
     */
    public void onNavigationViewClick(View view) {
        ARouter.getInstance().build("/circle/mapAddress")
                .withString("addressDetails", Objects.requireNonNull(viewModel.activeBeanMutableLiveData.getValue()).getAddressDetails())
                .withString("addressSpecific", viewModel.activeBeanMutableLiveData.getValue().getAddressPoiName())
                .withDouble("lat", Double.parseDouble(viewModel.activeBeanMutableLiveData.getValue().getGpsLatitude()))
                .withDouble("lon", Double.parseDouble(viewModel.activeBeanMutableLiveData.getValue().getGpsLongitude()))
                .navigation();
    }

    /**
     * 进入到我的待定聚会
     */
    public void onGo2MineTodoClick(View view) {
        new Router("/meetup/undetermined")
                .build()
                .navigation();
    }

    /**
     * 展示更多操作弹框
     */
    public void onMoreBtnClick(View view) {
        // Without a loaded bean there is nothing to edit or report, so only a toast is shown.
        if (viewModel.activeBeanMutableLiveData.getValue() == null) {
            ToastUtils.showShort("网络不可用，请稍后再试");
            return;
        }
        // The dialog and its owner flag are fixed when it is first built; later taps reuse them.
        if (meetDetailMoreDialogFragment == null) {
            meetDetailMoreDialogFragment = new MeetDetailMoreDialogFragment();
            meetDetailMoreDialogFragment.setIsMineSelf(viewModel.activeBeanMutableLiveData.getValue().getUserId() == UserSpHelper.getUserId());
            meetDetailMoreDialogFragment.setListener(new MeetDetailMoreDialogFragment.OnItemClickListener() {
                @Override
                public void onEditMeetClick() {

                    // Editing is refused for type 1 meetups and whenever ableEdit is anything
                    // other than 1. Only in the remaining case does the create page open with the
                    // current bean.
                    if (viewModel.activeBeanMutableLiveData.getValue().getMeetupTypeId() == 1) {
                        ToastUtils.showShort("活动号活动，请到活动号主页进行编辑~");
                    } else if (viewModel.activeBeanMutableLiveData.getValue().getAbleEdit() != 1) {
                        ToastUtils.showShort("活动已开始，无法编辑");
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("entity", viewModel.activeBeanMutableLiveData.getValue());
                        ARouter.getInstance().build("/meetup/create")
                                .with(bundle)
                                .navigation();
                        if (meetDetailMoreDialogFragment != null) {
                            meetDetailMoreDialogFragment.dismiss();
                        }
                    }
                }

                @Override
                public void onReportClick() {
                    // The complaint page gets type 2 and the meetup id as a string business id.
                    ARouter.getInstance().build("/message/renshi/ui/complain")
                            .withInt("type", 2)
                            .withString("businessId", String.valueOf(viewModel.activeBeanMutableLiveData.getValue().getMeetupId()))
                            .navigation();
                    if (meetDetailMoreDialogFragment != null) {
                        meetDetailMoreDialogFragment.dismiss();
                    }
                }
            });
        }
        meetDetailMoreDialogFragment.show(getSupportFragmentManager(), Gravity.BOTTOM);
    }

    /**
     * Reads the share card fields from the bean's share config on every call. The dialog is built
     * only once, but its listeners are set again each time, so they capture the latest bean and
     * URLs.
     */
    public void onShareBtnClick(View v) {
        if (viewModel.activeBeanMutableLiveData.getValue() == null) {
            ToastUtils.showShort("网络不可用，请稍后再试");
            return;
        }
        MeetupActiveBean activeBean = viewModel.activeBeanMutableLiveData.getValue();
        UserShareConfig userShareConfig = activeBean.getUserShareConfig();
        String shareUrl = userShareConfig.getPageUrl();
        String shareTitle = userShareConfig.getCardTitle();
        String shareContent = userShareConfig.getCardContent();
        String imageUrl = userShareConfig.getCardImageUrl();
        if (shareDialogFragment == null) {
            shareDialogFragment = new ShareDialogFragment(false, true, true, true, true);
        }
        // A team picked inside the dialog sends its first selected id with kind 2, the same kind
        // onActivityResult uses for team picks.
        shareDialogFragment.setOnTeamItemListener(selectedIds -> {
            viewModel.requestSendMeetupToIm(meetup_id, selectedIds.get(0), 2);
            shareDialogFragment.dismiss();
        });
        shareDialogFragment.setLinstener(new ShareDialogFragment.OnItemClickListener() {
            @Override
            public void onSharePhotoClick() {
                // Poster sharing opens a separate page with the detail URL and the bean, sliding
                // up from the bottom.
                Bundle bundle = new Bundle();
                bundle.putString("url", activeBean.getMeetupDetailUrl());
                bundle.putParcelable("entity", activeBean);
                ARouter.getInstance().build("/meetup/share")
                        .withTransition(R.anim.picture_anim_up_in, 0)
                        .with(bundle)
                        .navigation(MeetupDetailV2Activity.this);
                shareDialogFragment.dismiss();
            }

            @Override
            public void onShareWxClick() {
                // The dialog closes before the Umeng share starts. Errors and cancels only show
                // toasts; start and result do nothing.
                shareDialogFragment.dismiss();
                RsUmengHelper.getInstance().shareWithUrl(MeetupDetailV2Activity.this,
                        SHARE_MEDIA.WEIXIN, shareUrl, shareTitle, new UMImage(MeetupDetailV2Activity.this, imageUrl), shareContent, new UMShareListener() {
                            @Override
                            public void onStart(SHARE_MEDIA share_media) {

                            }

                            @Override
                            public void onResult(SHARE_MEDIA share_media) {

                            }

                            @Override
                            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                ToastUtils.showShort(String.format("分享出错:%s", throwable.getMessage()));
                            }

                            @Override
                            public void onCancel(SHARE_MEDIA share_media) {
                                ToastUtils.showShort("取消分享");
                            }
                        });
            }

            @Override
            public void onShareWxCircleClick() {
                shareDialogFragment.dismiss();
                // Same flow as the WeChat share, sent to WEIXIN_CIRCLE.
                RsUmengHelper.getInstance().shareWithUrl(MeetupDetailV2Activity.this,
                        SHARE_MEDIA.WEIXIN_CIRCLE, shareUrl, shareTitle, new UMImage(MeetupDetailV2Activity.this, imageUrl), shareTitle, new UMShareListener() {
                            @Override
                            public void onStart(SHARE_MEDIA share_media) {

                            }

                            @Override
                            public void onResult(SHARE_MEDIA share_media) {

                            }

                            @Override
                            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                ToastUtils.showShort(String.format("分享出错:%s", throwable.getMessage()));
                            }

                            @Override
                            public void onCancel(SHARE_MEDIA share_media) {
                                ToastUtils.showShort("取消分享");
                            }
                        });
            }

            @Override
            public void onShareQQClick() {
                shareDialogFragment.dismiss();
                RsUmengHelper.getInstance().shareWithUrl(MeetupDetailV2Activity.this,
                        SHARE_MEDIA.QQ, shareUrl, shareTitle, new UMImage(MeetupDetailV2Activity.this, imageUrl), shareContent, new UMShareListener() {
                            @Override
                            public void onStart(SHARE_MEDIA share_media) {

                            }

                            @Override
                            public void onResult(SHARE_MEDIA share_media) {

                            }

                            @Override
                            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                ToastUtils.showShort(String.format("分享出错:%s", throwable.getMessage()));
                            }

                            @Override
                            public void onCancel(SHARE_MEDIA share_media) {
                                ToastUtils.showShort("取消分享");
                            }
                        });
            }

            @Override
            public void onShareSinaClick() {
                shareDialogFragment.dismiss();
                RsUmengHelper.getInstance().shareWithUrl(MeetupDetailV2Activity.this,
                        SHARE_MEDIA.SINA, shareUrl, shareTitle, new UMImage(MeetupDetailV2Activity.this, imageUrl), shareContent, new UMShareListener() {
                            @Override
                            public void onStart(SHARE_MEDIA share_media) {

                            }

                            @Override
                            public void onResult(SHARE_MEDIA share_media) {

                            }

                            @Override
                            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                ToastUtils.showShort(String.format("分享出错:%s", throwable.getMessage()));
                            }

                            @Override
                            public void onCancel(SHARE_MEDIA share_media) {
                                ToastUtils.showShort("取消分享");
                            }
                        });
            }

            @Override
            public void onShareKnowPersonClick() {
                // Request code 1 marks a friend pick, which onActivityResult sends with kind 1.
                ARouter.getInstance().build("/message/forward_friend").navigation(MeetupDetailV2Activity.this, 1);
                shareDialogFragment.dismiss();
            }

            @Override
            public void onShareKnowTeamClick() {
                // Request code 2 marks a team pick, which onActivityResult sends with kind 2.
                ARouter.getInstance().build("/message/forward_team").navigation(MeetupDetailV2Activity.this, 2);
                shareDialogFragment.dismiss();
            }

            @Override
            public void onShareKnowMomentClick() {
                shareDialogFragment.dismiss();
                // Opens the moment composer prefilled from the bean, with formMeetup set and the
                // id passed as a string.
                ARouter.getInstance()
                        .build("/circle/publishMoment")
                        .withBoolean("formMeetup", true)
                        .withString("meetupIdStr", activeBean.getMeetupId() + "")
                        .withString("meetupAddress", activeBean.getAddressDetails())
                        .withString("meetupBeginTime", activeBean.getBeginTimeFormat())
                        .withInt("meetupAboutTime", activeBean.getAboutMeetupTime())
                        .withString("meetupBgColor", activeBean.getBgColor())
                        .withString("meetupPhotoUrl", activeBean.getPicture())
                        .withString("meetupTitle", activeBean.getMeetupTitle())
                        .withString("meetupDetailedContent", activeBean.getDetailedContent())
                        .withString("meetupCreator", activeBean.getNickname())
                        .navigation();
            }

            @Override
            public void onShareCopyLinkClick() {
                // The copied text is a fixed invitation line followed by the share URL.
                ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // 创建普通字符型ClipData
                ClipData mClipData = ClipData.newPlainText("Label", "加入活动，一起去吧！" + shareUrl);
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);
                ToastUtils.showLong("已复制");
                shareDialogFragment.dismiss();
            }

            @Override
            public void onCancelClick() {
                shareDialogFragment.dismiss();
            }
        });
        shareDialogFragment.show(getSupportFragmentManager(), Gravity.BOTTOM);
    }

    /**
     * 立即报名引导
     */
    private void showGlideSignUp() {
        // The flag is saved before the guide appears, so it shows at most once for these
        // preferences, even if the user leaves partway through. Any click in this step moves to
        // showGlideAddTodo, which in turn moves to showGlideMineTodo.
        if (SPUtils.getInstance().getInt("isShowGlideMeetDetail") == 1)
            return;
        SPUtils.getInstance().put("isShowGlideMeetDetail", 1);
        // Dims the screen with semi-transparent black and cuts a hole with 10 dp rounded corners
        // around the signup button.
        SmartGuide
                .newGuide(this)
                .initBaseColor(0x80000000)
                .newLayer(TAG_SIGN_UP)
                .buildViewRectClip(new SmartGuide.ClipPositionBuilder<ViewRectClip>() {
                    @Override
                    public ViewRectClip buildTarget() {
                        return ViewRectClip.newClipPos()
                                .setDstView(R.id.btn_sign_up)
                                .setPadding(SmartUtils.dip2px(getApplicationContext(), 0))
                                .clipRadius(SmartUtils.dip2px(getApplicationContext(), 10));
                    }
                })
                .buildIntroPanel(new SmartGuide.IntroPanelBuilder() {
                    @Override
                    public IntroPanel buildFacePanel() {
                        return IntroPanel.newIntroPanel(getApplicationContext())
                                .setIntroBmp(R.drawable.img_guide_meet_detail_sign_up)
                                .setAlign(SmartGuide.AlignX.ALIGN_LEFT, SmartGuide.AlignY.ALIGN_TOP)
                                .setSize(SmartUtils.dip2px(getApplicationContext(), 300), SmartUtils.dip2px(getApplicationContext(), 60))
                                .setOffset(SmartUtils.dip2px(getApplicationContext(), -240), 30);
                    }
                })
                .setOnGuidClickListener(new SmartGuide.OnGuidClickListener() {
                    @Override
                    public boolean emptyErrorClicked(SmartGuide smartGuide) {
                        showGlideAddTodo(smartGuide);
                        return false;
                    }

                    @Override
                    public void clipClicked(SmartGuide guide, GuidView view, String tag) {
                        showGlideAddTodo(guide);
                    }

                    @Override
                    public void introClicked(SmartGuide guide, GuidView view, String tag) {
                        showGlideAddTodo(guide);
                    }
                })
                .show();
    }

    /**
     * Second guide step. It clears the current layer, then highlights the add-to-undetermined
     * icon; any click moves to the last step.
     */
    private void showGlideAddTodo(SmartGuide guide) {
        guide.clearLayers();
        guide.newLayer(TAG_ADD_TODO_LIST)
                .buildViewRectClip(new SmartGuide.ClipPositionBuilder<ViewRectClip>() {
                    @Override
                    public ViewRectClip buildTarget() {
                        return ViewRectClip.newClipPos()
                                .setDstView(R.id.iv_add_undetermined)
                                .setPadding(SmartUtils.dip2px(getApplicationContext(), 0))
                                .clipRadius(SmartUtils.dip2px(getApplicationContext(), 10));
                    }
                })
                .buildIntroPanel(new SmartGuide.IntroPanelBuilder() {
                    @Override
                    public IntroPanel buildFacePanel() {
                        return IntroPanel.newIntroPanel(getApplicationContext())
                                .setIntroBmp(R.drawable.img_guide_meet_detail_add_todo)
                                .setAlign(SmartGuide.AlignX.ALIGN_LEFT, SmartGuide.AlignY.ALIGN_TOP)
                                .setSize(SmartUtils.dip2px(getApplicationContext(), 262), SmartUtils.dip2px(getApplicationContext(), 60))
                                .setOffset(SmartUtils.dip2px(getApplicationContext(), -260), 30);
                    }
                })
                .setOnGuidClickListener(new SmartGuide.OnGuidClickListener() {
                    @Override
                    public boolean emptyErrorClicked(SmartGuide smartGuide) {
                        showGlideMineTodo(smartGuide);
                        return false;
                    }

                    @Override
                    public void clipClicked(SmartGuide guide, GuidView view, String tag) {
                        showGlideMineTodo(guide);
                    }

                    @Override
                    public void introClicked(SmartGuide guide, GuidView view, String tag) {
                        showGlideMineTodo(guide);
                    }
                })
                .show();
    }

    /**
     * Last guide step. It highlights the mine-to-do icon, and its clip and intro clicks go no
     * further.
     */
    private void showGlideMineTodo(SmartGuide guide) {
        guide.clearLayers();
        guide.newLayer(TAG_MINE_TODO_LIST)
                .buildViewRectClip(new SmartGuide.ClipPositionBuilder<ViewRectClip>() {
                    @Override
                    public ViewRectClip buildTarget() {
                        return ViewRectClip.newClipPos()
                                .setDstView(R.id.iv_mine_todo)
                                .setPadding(SmartUtils.dip2px(getApplicationContext(), 0))
                                .clipRadius(SmartUtils.dip2px(getApplicationContext(), 10));
                    }
                })
                .buildIntroPanel(new SmartGuide.IntroPanelBuilder() {
                    @Override
                    public IntroPanel buildFacePanel() {
                        return IntroPanel.newIntroPanel(getApplicationContext())
                                .setIntroBmp(R.drawable.img_guide_meet_detail_todo_list)
                                .setAlign(SmartGuide.AlignX.ALIGN_LEFT, SmartGuide.AlignY.ALIGN_TOP)
                                .setSize(SmartUtils.dip2px(getApplicationContext(), 250), SmartUtils.dip2px(getApplicationContext(), 60))
                                .setOffset(SmartUtils.dip2px(getApplicationContext(), -100), 50);
                    }
                })
                .setOnGuidClickListener(new SmartGuide.OnGuidClickListener() {
                    @Override
                    public boolean emptyErrorClicked(SmartGuide smartGuide) {
                        return true;
                    }

                    @Override
                    public void clipClicked(SmartGuide guide, GuidView view, String tag) {
                    }

                    @Override
                    public void introClicked(SmartGuide guide, GuidView view, String tag) {
                    }
                })
                .show();
    }

    /**
     * Handles picks from the forward pages: 1 for a friend, 2 for a team. Only an OK result with a
     * non-empty RESULT_DATA list counts, and only its first id is sent.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            ArrayList<String> selected = data.getStringArrayListExtra("RESULT_DATA");
            if (CommonUtil.isEmpty(selected)) return;

            switch (requestCode) {
                case 1:
                    viewModel.requestSendMeetupToIm(meetup_id, selected.get(0), 1);
                    break;
                case 2:
                    viewModel.requestSendMeetupToIm(meetup_id, selected.get(0), 2);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Releases both banners, the RxBus subscriptions and the timer before the base teardown.
     */
    @Override
    protected void onDestroy() {
        binding.topBanner.destroy();
        binding.meetBanner.destroy();
        removeRxbus();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }
}
