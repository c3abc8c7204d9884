/*
 * Shows one meetup's details and lets the user sign up, favourite, comment on, report, share, copy
 * or navigate to it. initData resolves the meetup id, asks the view model for comments and calls
 * onReloadClick, which fetches the detail bean and passes it to loadViewByData. loadViewByData
 * fills the banner, text blocks, status button, countdown and avatar row. It also stores the
 * signup, meetup, invitation and collection status in fields that the click handlers later read
 * and update after their own requests succeed. Scroll position, recorded layout offsets and the
 * collection status together pick which icon set the top bar uses. RxBus subscriptions made in
 * initData are removed in onDestroy, together with the timer and the banner.
 */
package com.evrelin.model_meetup.ui;

import android.animation.ObjectAnimator;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Rect;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JZVideoPlayer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.CoordinateConverter;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.example.zhouwei.library.CustomPopWindow;
import com.evrelin.lib_common.adapters.PopSelectListAdapter;
import com.evrelin.lib_common.bean.Banner;
import com.evrelin.lib_common.dialog.CommonDialog;
import com.evrelin.lib_common.dialog.InputTextMsgDialog;
import com.evrelin.lib_common.dialog.JoinReasonDialog;
import com.evrelin.lib_common.dialog.fragment.ShareDialogFragment;
import com.evrelin.lib_common.event.MeetupFragmentEvent;
import com.evrelin.lib_common.global.RsUmengHelper;
import com.evrelin.lib_common.network.entity.meetup.MeetupActiveBean;
import com.evrelin.lib_common.network.entity.meetup.MeetupCommentBean;
import com.evrelin.lib_common.network.utils.ApiUtils;
import com.evrelin.lib_common.network.utils.BaseObserver;
import com.evrelin.lib_common.network.utils.RxHelper;
import com.evrelin.lib_common.utils.FastJsonUtils;
import com.evrelin.lib_common.utils.ResUtils;
import com.evrelin.lib_common.utils.RsLocationUtil;
import com.evrelin.lib_common.utils.ScreenUtils;
import com.evrelin.lib_common.utils.StatusBar;
import com.evrelin.lib_common.utils.UserSpHelper;
import com.evrelin.lib_common.view.commentView.CommentModel;
import com.evrelin.lib_router.core.Router;
import com.evrelin.model_meetup.BR;
import com.evrelin.model_meetup.R;
import com.evrelin.model_meetup.adapter.ChooseReportCommentReasonAdapter;
import com.evrelin.model_meetup.adapter.MediaBannerAdapter;
import com.evrelin.model_meetup.adapter.MeetupCommentAdapter;
import com.evrelin.model_meetup.custom.BannerIndicator;
import com.evrelin.model_meetup.databinding.ActivityMeetupDetailBinding;
import com.evrelin.model_meetup.event.VideoPlayingEvent;
import com.evrelin.model_meetup.viewmodel.MeetupDetailViewModel;
import com.kingja.loadsir.core.LoadSir;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.listener.OnPageChangeListener;
import com.youth.banner.util.BannerUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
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
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Detail screen bound to ActivityMeetupDetailBinding and MeetupDetailViewModel; the layout reaches
 * its click handlers through binding.setAct(this).
 */
@Deprecated
public class MeetupDetailActivity extends BaseActivity<ActivityMeetupDetailBinding, MeetupDetailViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // The layout whose generated binding class is the first type parameter of BaseActivity.
        return R.layout.activity_meetup_detail;
    }

    @Override
    public int initVariableId() {
        // Binding variable that receives the view model; initData also sets it directly through
        // binding.setModel.
        return BR.model;
    }


    private SensorManager sensorManager;

    private JZVideoPlayer.JZAutoFullscreenListener jzAutoFullscreenListener;

    /**
     * Nothing in this class sets this to true. When it is true, sign-up and navigation clicks do
     * nothing and the countdown is measured from the begin time instead of the server's countdown
     * value.
     */
    private boolean isPreview = false;
    /**
     * -1 means "not supplied"; initData then falls back to meetup_id. Every detail, comment,
     * sign-up and collection request reads this id.
     */
    private int meetupId = -1;
    /**
     * Only one timer runs at a time: startCountDownTimer cancels any previous one and onDestroy
     * cancels the last one.
     */
    private CountDownTimer countDownTimer = null;
    /**
     * audioItem, videoItem and picItems are rebuilt by initMedias from each loaded detail: items
     * of type 10, 30 and 20 respectively.
     */
    private MeetupActiveBean.MeetUpInfoDtoItem audioItem = null;
    private MeetupActiveBean.MeetUpInfoDtoItem videoItem = null;
    private ArrayList<MeetupActiveBean.MeetUpInfoDtoItem> picItems = new ArrayList<>();
    /**
     * 10 means collected, which is the value that selects the "true" collect icons; a successful
     * toggle flips it between 10 and 20, and the initial 0 counts as not collected.
     */
    private int collectionStatus = 0;
    /**
     * Server sign-up state: 0 or 40 keep the button active, 10 or 30 show it as signed up, 20 as
     * cancelled. requestJoinMeetup sets it to 10 locally after success.
     */
    private int signupStatus = 0;
    private int meetupStatus = 0;
    private int invitationStatus = 0;
    /**
     * Kept so that requestJoinMeetup can close the reason dialog once its request ends, whether it
     * succeeds or fails.
     */
    private JoinReasonDialog.Builder builder;
    private Disposable mEditSuccessForReloadDetailSubscription;
    private ShareDialogFragment shareDialogFragment;
    private Disposable mSubscription;

    /**
     * btnY is the top of the content area and backY the bottom of the back button, both in window
     * coordinates. The top bar switches to its white style once scrollY reaches btnY - backY.
     */
    private int btnY;
    /**
     * Last scroll offset, stored so that onCollectBtnClick can pick the icon variant that matches
     * the current top-bar style without waiting for a scroll event.
     */
    private int scrollViewY;
    private int backY;
    /**
     * Destination coordinates as raw strings. onNaviViewClick fills them and the map-choice popup
     * reads them when it builds each route URI.
     */
    private String latStr;
    private String lngStr;
    private StringBuilder stringBuilder;
    private CustomPopWindow chooseReportPopView;

    /**
     * Report reason picked in the report popup. It is a field, so it is not cleared when a new
     * popup opens; the confirm button only checks whether it is empty.
     */
    private String reason = "";
    /**
     * Replaced by initBanner on each load; the page-change listener reads its size for the
     * "n/total" counter.
     */
    private List<Banner> bannerList;
    private MediaBannerAdapter mediaBannerAdapter;
    private BannerIndicator indicator;
    private ArrayList<CommentModel> commentList;

    /**
     * Registers the status pages: failure, empty, a meetup-specific loading layout, timeout and no
     * network.
     */
    @Override
    protected void initCallbackView() {
        //状态页配置
        LoadSir loadSir = new LoadSir.Builder()
                .addCallback(new LoadFailCallback())
                .addCallback(new EmptyCallback())
                .addCallback(new LoadingCallback(R.layout.loading_meetup_detail_layout))
                .addCallback(new OverTimeCallback())
                .addCallback(new NoNetWorkCallback())
                .build();
        // A tap on a retry page is forwarded to onRefreshData.
        mBaseLoadService = loadSir.register(this, v -> {
            //点击重试
            onRefreshData();
        });
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
    }


    @Override
    public void initParam() {
        super.initParam();
        // Lets ARouter fill annotated fields from the launching intent before initData runs.
        ARouter.getInstance().inject(this);
    }

    /**
     * Fallback id used when the intent has no "meetup_id" int extra, because getIntExtra then
     * returns the -1 default.
     */
    int meetup_id;

    /**
     * Order matters here: the binding variables must be set before any data arrives, and the id
     * must be resolved before both the comment query and the detail fetch use it. If there is no
     * intent the screen shows a toast and closes before making any request.
     */
    @Override
    public void initData() {
        StatusBar.fitSystemBar(this);
        initCallbackView();
        binding.setAct(this);
        binding.setModel(viewModel);

        initCoreView();

        if (getIntent() == null) {
            ToastUtils.showShortSafe("数据有误，请检查后重试");
            finish();
            return;
        }
        meetupId = getIntent().getIntExtra("meetup_id", -1);
        // Example: an extra of 42 keeps 42; a missing extra yields -1, so meetup_id is used.
        meetupId = -1 == meetupId ? meetup_id : meetupId;

        // Asks for the first page of comments. The result arrives through viewModel.commentList,
        // which initEvent observes.
        viewModel.queryCommentData(meetupId,1);//请求评论

        // Fetches the detail right away by reusing the reload handler; the root view only
        // satisfies its View parameter.
        onReloadClick(binding.getRoot());
        binding.layoutOpe.setVisibility(View.VISIBLE);
        // Placeholder text; loadViewByData replaces it with the sponsor's sex and age once the
        // detail arrives.
        binding.tvDeployPeople.setText("TA 邀请你参加");
        initEvent();
        registerRxbus();
    }

    /**
     * Both Disposables are stored in fields so that removeRxbus can take them out of
     * RxSubscriptions in onDestroy; otherwise the consumers would keep touching this activity's
     * binding after it is destroyed.
     */
    private void registerRxbus() {
        //视频播放时暂停轮播，停止播放后恢复轮播
        RxSubscriptions.add(mSubscription = RxBus.getDefault().toObservable(VideoPlayingEvent.class)
                .subscribe(new Consumer<VideoPlayingEvent>() {
                    @Override
                    public void accept(VideoPlayingEvent event) throws Exception {
                        if (event.isPlaying) {
                            binding.topBanner.stop();

                        } else {
                            binding.topBanner.start();
                        }
                    }
                }));
        //收到类型为3的事件时关闭页面
        RxSubscriptions.add(mEditSuccessForReloadDetailSubscription = RxBus.getDefault()
                .toObservable(MeetupFragmentEvent.class)
                .subscribe(new Consumer<MeetupFragmentEvent>() {
                    @Override
                    public void accept(MeetupFragmentEvent event) throws Exception {
                        if (event.getType() == 3) {
                            finish();
                        }
                    }
                }));
    }

    /**
     * Called only from onDestroy, before super.onDestroy.
     */
    private void removeRxbus() {
        RxSubscriptions.remove(mSubscription);
        RxSubscriptions.remove(mEditSuccessForReloadDetailSubscription);
    }

    /**
     * Runs again on every executeBannerData call, so each reload replaces bannerList and creates a
     * new indicator. Because the page-change listener is also added again, each reload adds one
     * more listener.
     */
    private void initBanner() {
        // Ties automatic looping to this activity's lifecycle, so the banner stops and starts with
        // it.
        binding.topBanner.addBannerLifecycleObserver(this);//添加生命周期观察者
        binding.topBanner.setLoopTime(4000L);//循环轮播间隔时间
        binding.topBanner.setScrollTime(500);//切换速度
        indicator = new BannerIndicator(this);//指示器
        binding.topBanner.setIndicator(indicator);//指示器
        binding.topBanner.setIndicatorGravity(IndicatorConfig.Direction.LEFT);//指示器 在左边
        // The normal indicator dot is 4dp wide and the selected one 6dp; both are converted to
        // pixels for the current density.
        binding.topBanner.setIndicatorNormalWidth((int) BannerUtils.dp2px(4));
        binding.topBanner.setIndicatorSelectedWidth((int) BannerUtils.dp2px(6));
        IndicatorConfig.Margins margins = new IndicatorConfig.Margins();
        margins.bottomMargin = (int) BannerUtils.dp2px(10);
        margins.rightMargin = (int) BannerUtils.dp2px(25);
        binding.topBanner.setIndicatorMargins(margins);
        binding.topBanner.isAutoLoop(true);
        bannerList = new ArrayList<>();
        binding.topBanner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                binding.tvBannerIndex.setVisibility(View.VISIBLE);//获取当前角标
                // position is zero-based, so with three banners the first page reads "1/3" and the
                // last "3/3".
                binding.tvBannerIndex.setText((position + 1) + "/" + bannerList.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * banner多媒体数据动态加载
     */
    private void executeBannerData(List<MeetupActiveBean.MeetUpInfoDtoItem> meetupInfoList) {
        initBanner();
        for (int i = 0; i < meetupInfoList.size(); i++) {
            MeetupActiveBean.MeetUpInfoDtoItem item = meetupInfoList.get(i);
            Banner banner = new Banner();
            banner.setType(item.getType());
            banner.setPicture(item.getType() == 20 ? item.getContent() : item.getVideoCover());
            banner.setJumpUrl(item.getContent());//跳转链接
            KLog.e(banner.getPicture());
            bannerList.add(banner);
        }
        // Switches the layout from the static poster to the banner through the bound LiveData.
        viewModel.showBanner.setValue(true);
        mediaBannerAdapter = new MediaBannerAdapter(bannerList);
        // Start position and adapter are set before start() so that looping begins from the
        // configured page.
        binding.topBanner.setStartPosition(1);
        binding.topBanner.setAdapter(mediaBannerAdapter);
        mediaBannerAdapter.notifyDataSetChanged();
        binding.topBanner.start();
        // The counter is written directly here so that it shows "1/N" before any page-change event
        // arrives; an empty list leaves it as it was.
        if (meetupInfoList.size() > 0) {
            binding.tvBannerIndex.setVisibility(View.VISIBLE);
            binding.tvBannerIndex.getPaint().setFakeBoldText(true);//角标加粗
            binding.tvBannerIndex.setText("1/" + meetupInfoList.size());
        }
    }


    /**
     * Wires the comment observer, records two view positions after layout and installs the scroll
     * listener that restyles the top bar.
     */
    private void initEvent() {
        // The listener returns true, so the error overlay takes every touch and views underneath
        // it cannot be tapped while it is visible.
        binding.layoutError.setOnTouchListener((v, event) -> true);

        // Each emission rebuilds the whole comment list and its adapter in initCommentData.
        viewModel.commentList.observe(this, list -> initCommentData(list));
        //布局绘制完成后记录内容区域的顶端位置
        binding.layoutContent.postDelayed(new Runnable() {
            @Override
            public void run() {
                Rect rootviewRect = new Rect();
                binding.layoutContent.getGlobalVisibleRect(rootviewRect);
                btnY = rootviewRect.top;
            }
        }, 400);
        //记录返回按钮的底端位置
        binding.btnBack.postDelayed(new Runnable() {
            @Override
            public void run() {
                Rect rootviewRect = new Rect();
                binding.btnBack.getGlobalVisibleRect(rootviewRect);
                backY = rootviewRect.bottom;
            }
        }, 400);
        // Example: content top at 600px and back-button bottom at 150px give a threshold of 450.
        // At scrollY 450 or more the bar turns white with black icons; below that it shows the
        // gradient with light icons.
        binding.scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if ((btnY - backY) <= scrollY) {
                    binding.btnBack.setImageResource(R.drawable.icon_black_back_icon);
                    binding.ivShareDetail.setImageResource(R.drawable.ic_share_meetup_detail_black);
                    binding.ivMoreDetail.setImageResource(R.drawable.ic_more_meetup_detail_black);
                    // The collect icon has to follow collectionStatus here too; otherwise
                    // scrolling would reset it to whichever state was drawn last.
                    binding.ivCollect.setImageResource(collectionStatus == 10 ? R.drawable.ic_collect_true_meetup_detail_black : R.drawable.ic_collect_false_meetup_detail_black);
                    binding.topBgShape.setBackgroundColor(ResUtils.getColor(R.color.white));
                } else {
                    binding.btnBack.setImageResource(R.drawable.icon_black_back_icon);
                    binding.ivCollect.setImageResource(collectionStatus == 10 ? R.drawable.ic_collect_true_meetup_detail : R.drawable.ic_collect_false_meetup_detail);
                    binding.ivShareDetail.setImageResource(R.drawable.ic_share_meetup_detail);
                    binding.ivMoreDetail.setImageResource(R.drawable.ic_more_meetup_detail);
                    binding.topBgShape.setBackground(ResUtils.getDrawable(R.drawable.bg_meetup_detail_top_gradient));
                }
                // Stored for onCollectBtnClick, which redraws the collect icon in the variant that
                // matches the bar.
                scrollViewY = scrollY;
            }
        });
    }

    /**
     * 选择举报评论理由
     */
    public void showChooseReportPopView(Context context, long commentID ,String msg) {
        final View contentView = LayoutInflater.from(context).inflate(R.layout.view_pop_report_comment, null);

        RecyclerView rvChoose = contentView.findViewById(R.id.rv);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rvChoose.setLayoutManager(layoutManager);

        ArrayList<String> list = new ArrayList<>();

        list.add("违反法律、时政敏感");
        list.add("垃圾广告、恶意引流");
        list.add("涉黄低俗、血腥暴恐");
        list.add("低俗谩骂、人身攻击");
        list.add("其他恶意行为");

        ChooseReportCommentReasonAdapter adapter = new ChooseReportCommentReasonAdapter();
        adapter.setData(list);

        rvChoose.setAdapter(adapter);

        // Records the picked text and highlights its row; nothing is sent until confirm is tapped.
        adapter.setListener((value, position) -> {
            reason = list.get(position);
            adapter.setDefSelect(position);
        });

        final AppCompatTextView btn_confirm = contentView.findViewById(R.id.btn_confirm);
        final AppCompatTextView btn_cancel = contentView.findViewById(R.id.btn_cancel);

        btn_confirm.getPaint().setFakeBoldText(true);
        btn_confirm.setOnClickListener((view) -> {
            if (TextUtils.isEmpty(reason)) {
                ToastUtils.showLong("请选择举报理由");
            } else {
                viewModel.requestReportCommentFeedBack(reason, String.valueOf(commentID));
                // The null check covers a tap that arrives before the builder chain below has
                // assigned the field.
                if (chooseReportPopView != null) {
                    chooseReportPopView.dissmiss();
                }
            }
        });
        btn_cancel.setOnClickListener((view) -> {
            if (chooseReportPopView != null) {
                chooseReportPopView.dissmiss();
            }
        });
        // The popup takes focus and is dismissed by outside taps; the 0.7 dark alpha dims the
        // activity while it is shown.
        chooseReportPopView = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(contentView)
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f) // 控制亮度
                .setFocusable(true)
                .setOutsideTouchable(true)
                .enableOutsideTouchableDissmiss(true)//点击外部关闭窗口
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .create()
                .showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }


    /**
     * Maps server comment beans to CommentModel items and installs a new adapter each time the
     * observed list changes. The "all comments" link shows only when there are more than 10
     * comments, for example 11 but not 10. A null or empty list gives an empty adapter and hides
     * the link.
     */
    private void initCommentData(List<MeetupCommentBean> CommentList) {
        commentList = new ArrayList<>();
        if (CommentList != null && !CommentList.isEmpty()) {
            binding.tvAllComment.setVisibility(CommentList.size() > 10 ? View.VISIBLE : View.GONE);
            for (int i = 0; i < CommentList.size(); i++) {
                MeetupCommentBean meetupCommentBean = CommentList.get(i);
                CommentModel item = new CommentModel();
                // Comment id and user ids are narrowed from Long with intValue. A null
                // getCommentId, getToUid or getUserId would throw here.
                item.setCommentId(meetupCommentBean.getCommentId().intValue());
                // Every item carries this meetup's id, which the adapter's callbacks hand back as
                // momentId.
                item.setMomentId(meetupId);//动态id
                item.setReplyUid(meetupCommentBean.getToUid().intValue());
                // A non-empty remark name for the replied user wins over the plain nickname; the
                // same rule is applied to the author on the next line.
                item.setReplyUName(!TextUtils.isEmpty(meetupCommentBean.getToNicknameMarks()) && meetupCommentBean.getToNicknameMarks() != null ? meetupCommentBean.getToNicknameMarks() : meetupCommentBean.getToNickname());
                item.setReviewUName(!TextUtils.isEmpty(meetupCommentBean.getNicknameMarks()) && meetupCommentBean.getNicknameMarks() != null ? meetupCommentBean.getNicknameMarks() : meetupCommentBean.getNickname());
                item.setReviewContent(meetupCommentBean.getContent());
                item.setReviewUid(meetupCommentBean.getUserId().intValue());
                item.setTime(meetupCommentBean.getPublishTime());
                item.setPicture(meetupCommentBean.getPicture());
                item.setServiceUserFlag(meetupCommentBean.getServiceUserFlag());
                commentList.add(item);
            }
        } else {
            binding.tvAllComment.setVisibility(View.GONE);
        }

        // The layout manager and adapter are replaced on every call rather than updated in place.
        binding.rvComment.setLayoutManager(new LinearLayoutManager(this));
        binding.rvComment.setHasFixedSize(true);
        MeetupCommentAdapter commentCircleAdapter = new MeetupCommentAdapter(commentList, true);
        binding.rvComment.setAdapter(commentCircleAdapter);


        // The click listener is set again each time, so it always captures the newest list and
        // adapter.
        binding.ivGoComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                postComment(meetupId, commentList, commentCircleAdapter, MeetupDetailActivity.this, "", String.valueOf(meetupId));

            }
        });
        // Tapping an item's reply sends the reply through the view model with the tapped comment
        // id; a long press opens the report popup for that comment.
        commentCircleAdapter.setOnItemCommentClickListener(new MeetupCommentAdapter.OnItemCommentClickListener() {
            @Override
            public void itemCommentClick(long momentId, long commentId, String msg) {
                //回复评论
                viewModel.requestAddComment(commentId, momentId, msg);
            }

            @Override
            public void itemCommentLongClick(long momentId, long commentId, String msg) {
                //举报评论
                showChooseReportPopView(MeetupDetailActivity.this, commentId,msg);
            }
        });
    }

    /**
     * Held in a field so that the send callback can dismiss the dialog it belongs to.
     */
    private InputTextMsgDialog inputTextMsgDialog;

    /**
     * 添加评论
     */
    private void postComment(long mometId, List<CommentModel> commentList, MeetupCommentAdapter commentCircleAdapter, Context context, String userName, String replay_id) {
        inputTextMsgDialog = new InputTextMsgDialog(context);
        inputTextMsgDialog.show();
        inputTextMsgDialog.setUserName("");
        // The window asks for a visible soft input, and the toggle below also opens the keyboard
        // if it is still hidden.
        inputTextMsgDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        InputMethodManager imm = (InputMethodManager) context.getSystemService(INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

        inputTextMsgDialog.setOnMessageListener(content -> {
            // Whitespace-only input is rejected, but the untrimmed text is the one that gets sent.
            if (TextUtils.isEmpty(content.trim())) {
                ToastUtils.showShort("评论不能为空");
            } else {
                inputTextMsgDialog.dismiss();//写评论
                // Makes the comment list visible in case it was hidden, so the posted comment can
                // appear.
                if (binding.rvComment.getVisibility() == View.GONE) {
                    binding.rvComment.setVisibility(View.VISIBLE);
                }
                // 0L is passed where the reply path passes the id of the comment being answered.
                viewModel.requestAddComment(0L, mometId, content);
            }
        });
    }

    /**
     * Opens the signed-up users screen. It does nothing until a detail is loaded or when nobody
     * has signed up.
     */
    public void onJoinPeopleClick(View view) {
        if (viewModel.activeBean == null) {
            return;
        }
        List<MeetupActiveBean.MeetupSignupUserInfoVoListItem> meetupSignUpVoList = viewModel.activeBean.getMeetupSignupUserInfoVoList();
        if (meetupSignUpVoList == null || meetupSignUpVoList.size() < 1) {
            return;
        }
        new Router("/meetup/sign_pass")
                .build()
                .withParcelableArrayList("entities_array", new ArrayList<>(meetupSignUpVoList))
                .navigation();
    }

    /**
     * Bolds the section labels through their Paint, which avoids switching to a bold typeface.
     */
    private void initCoreView() {
        binding.tvType.getPaint().setFakeBoldText(true);
        binding.tvTime.getPaint().setFakeBoldText(true);
        binding.tvAddress.getPaint().setFakeBoldText(true);
        binding.tvFee.getPaint().setFakeBoldText(true);
        binding.tvCurrentPassRate.getPaint().setFakeBoldText(true);
        binding.tvContentTitle.getPaint().setFakeBoldText(true);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Releases every video player when the screen leaves the foreground; an error during release
     * is only logged, so super.onPause still runs.
     */
    @Override
    public void onPause() {
        try {
            JZVideoPlayer.releaseAllVideos();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onPause();
    }

    /**
     * Cancels the timer so that its ticks do not write to a destroyed binding, then destroys the
     * banner and removes both bus subscriptions before the base class tears down.
     */
    @Override
    protected void onDestroy() {
        try {
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.topBanner.destroy();
        removeRxbus();
        super.onDestroy();
    }

    public void onBackClick(View v) {
        // When the video player takes the back press (returns true), the activity stays open;
        // otherwise normal back handling runs.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        onBackPressed();
    }

    /**
     * 根据活动数据，更新UI
     *
     * @param activeBean 活动数据
     */
    private void loadViewByData(MeetupActiveBean activeBean) {
        //活动标题
        if (activeBean.getMeetupTitle() == null || activeBean.getMeetupTitle().equals("")) {
            binding.tvContentTitle.setVisibility(View.GONE);
        } else {
            binding.tvContentTitle.setVisibility(View.VISIBLE);
            binding.tvContentTitle.setText(activeBean.getMeetupTitle());
        }
        binding.tvContentDetail.setText(activeBean.getDetailedContent());

        //发起人信息
        String sexStr = activeBean.getSex() == 1 ? "男/" : "女/";
        if (activeBean.getAge() == 0) {
            binding.tvDeployPeople.setText("发起人/" + sexStr + "已实名");
        } else {
            binding.tvDeployPeople.setText("发起人/" + sexStr + activeBean.getAge() + "/已实名");
        }

        //介绍背景图片
        if (activeBean.getMeetupInfoList() == null || activeBean.getMeetupInfoList().isEmpty()) {
            //默认图
            Glide.with(this)
                    .asGif()
                    .load(Integer.valueOf(R.drawable.meetup_poster_def))
                    .into(binding.ivTopBg);
            binding.ivTopBg.setBackgroundColor(ResUtils.getColor(R.color.white));
            binding.ivTopBgMask.setVisibility(View.GONE);
            viewModel.showBanner.setValue(false);
        } else {
            //更新多媒体数据 banner
            executeBannerData(activeBean.getMeetupInfoList());
            binding.ivTopBg.setBackgroundColor(ResUtils.getColor(R.color.white));
            binding.ivTopBgMask.setVisibility(View.GONE);
        }
        //发起人头像
        Glide.with(this)
                .load(activeBean.getPicture())
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dip2px(7.0F))))
                .into(binding.ivSponsorPhoto);

        //报名、活动、收藏状态
        signupStatus = activeBean.getSignupStatus();
        meetupStatus = activeBean.getMeetupStatus();
        invitationStatus = activeBean.getInvitationStatus();
        setButtonStatus(meetupStatus);
        collectionStatus = activeBean.getCollectionStatus();
        binding.ivCollect.setImageResource(activeBean.getCollectionStatus() == 10 ?
                R.drawable.ic_collect_true_meetup_detail : R.drawable.ic_collect_false_meetup_detail);//收藏状态

        //时间
        String timeStart = "";
        String timeEnd = "";

        if (activeBean.getBeginTimeFormat() != null && !activeBean.getBeginTimeFormat().equals("")) {
            // The " - " joiner is added only when a duration follows; with a duration of 0 the
            // start text ends with "开始" alone.
            timeStart = activeBean.getAboutMeetupTime() == 0 ? activeBean.getBeginTimeFormat() + "开始" : activeBean.getBeginTimeFormat() + "开始 - ";
        }

        //小时 计算方式
        int aboutTime = activeBean.getAboutMeetupTime();
        if (aboutTime == 0) {
            timeEnd = "";
        } else if (aboutTime < 24) {
            timeEnd = "预计进行" + aboutTime + "小时";
        } else if (aboutTime == 24) {
            timeEnd = "预计进行1天";
        } else if (aboutTime > 24) {
            timeEnd = "预计进行1天以上";
        }
        binding.tvTime.setText(timeStart + timeEnd);
        // The time text and its icon are hidden together only when both parts are empty.
        binding.tvTime.setVisibility((timeStart.equals("") && timeEnd.equals("")) ? View.GONE : View.VISIBLE);
        binding.ivTime.setVisibility((timeStart.equals("") && timeEnd.equals("")) ? View.GONE : View.VISIBLE);

        //当前通过率
        binding.tvCurrentPassRate.setText("期望" + activeBean.getMeetupNumStr() + "人  已通过" + activeBean.getPassNum() + "人" + getString(R.string.num_split_meetup_detail) + "报名" + activeBean.getSignupNum() + "人");
        //地址
        if (activeBean.getUserId() == UserSpHelper.getUserId()) {
            binding.tvAddressDetail.setText(activeBean.getAddressSpecific());
        } else {
            binding.tvAddressDetail.setText(activeBean.getSignupStatus() == 30 ? activeBean.getAddressSpecific() : getString(R.string.string_no_registered_addr_tips));
        }
        // Visibility depends on getAddressDetails, while the text above comes from
        // getAddressSpecific.
        if (activeBean.getAddressDetails() == null || activeBean.getAddressDetails().equals("")) {
            binding.ivAddress.setVisibility(View.GONE);
            binding.tvAddress.setVisibility(View.GONE);
            binding.tvAddressDetail.setVisibility(View.GONE);
        }
        //费用
        if (activeBean.getCostType() == 0) {
            binding.tvFee.setText("免费");
        } else {
            String costStart = " ";
            String costEnd = " ";
            Integer costBegin = activeBean.getCostBegin();
            Integer costEK = activeBean.getCostEnd();

            if (costBegin != null) {
                costStart = String.valueOf(costBegin);
            }
            if (costEK != null) {
                costEnd = String.valueOf(costEK);
            }
            binding.tvFee.setText(Objects.equals(costBegin, costEK) ? costStart + "元" : costStart + "元-" + costEnd + "元");  //费用
        }
        // costType 2 hides the fee row after its text has been set.
        if (activeBean.getCostType() == 2) {
            binding.ivMoney.setVisibility(View.GONE);
            binding.tvFee.setVisibility(View.GONE);
        }
        //倒计时
        long startTimePast = -1;//倒计时毫秒值
        long signUpEndTimeMis = 0;//倒计时毫秒值
        // In preview mode the remaining time is the begin time minus now, and a parse failure
        // leaves it at -1 (hidden). Otherwise the server's countdown value is used as it is.
        if (isPreview) {
            try {
                String bTime = activeBean.getBeginTime();
                startTimePast = TimeUtils.string2Millis(bTime) - TimeUtils.getNowMills();
                signUpEndTimeMis = startTimePast;
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            startTimePast = activeBean.getCountDown();
            signUpEndTimeMis = startTimePast;
        }

        //倒计时已结束则隐藏
        if (startTimePast <= 0) {
            binding.tvEndTime.setVisibility(View.GONE);
        } else {
            binding.tvEndTime.setVisibility(View.VISIBLE);
        }
        //少于一秒不倒计时
        if (signUpEndTimeMis <= 1000) {
            setTimerViewShowState(false);
        } else {
            setTimerViewShowState(true);
            startCountDownTimer(signUpEndTimeMis);
        }

        //按类型整理多媒体数据
        initMedias(activeBean.getMeetupInfoList());
        if (picItems.size() >= 1) {
            for (int i = 0; i < picItems.size(); i++) {
                MeetupActiveBean.MeetUpInfoDtoItem item = picItems.get(i);
            }
        }
        //已报名用户头像
        List<MeetupActiveBean.MeetupSignupUserInfoVoListItem> meetupSignUpVoList = activeBean.getMeetupSignupUserInfoVoList();
        if (meetupSignUpVoList != null && meetupSignUpVoList.size() > 0) {
            ArrayList<String> pictures = new ArrayList<>();
            // With more than 5 sign-ups, the first 4 avatars (null entries skipped) plus a "local"
            // marker are shown, 5 slots in total. With 5 or fewer, all non-null pictures are shown.
            if (meetupSignUpVoList.size() > 5) {
                for (int i = 0; i < 4; i++) {
                    if (meetupSignUpVoList.get(i) == null) continue;
                    pictures.add(meetupSignUpVoList.get(i).getPicture());
                }
                pictures.add("local");
                binding.avatarViewPass.initDatas(pictures);
            } else {
                for (MeetupActiveBean.MeetupSignupUserInfoVoListItem info : meetupSignUpVoList) {
                    if (info == null || info.getPicture() == null) {
                        continue;
                    }
                    pictures.add(info.getPicture());
                }
                binding.avatarViewPass.initDatas(pictures);
            }
        } else {
            // An empty list clears any avatars left from an earlier load.
            binding.avatarViewPass.initDatas(new ArrayList<>());
        }
    }

    /**
     * Sets the sign-up button's enabled state, label and background, and mirrors the result into
     * viewModel.isAbleJoin. Under status 10 the label depends on signupStatus and
     * invitationStatus; other handled statuses lock the button with a fixed label. A status that
     * is not listed, or a signupStatus outside 0–40 under status 10, leaves the button as it was.
     */
    private void setButtonStatus(int meetupStatus) {

        switch (meetupStatus) {
            case 10:
                if (signupStatus == 0 || signupStatus == 40) {
                    binding.layoutSignUp.setEnabled(true);
                    // showJoinReasonsDialog compares against these exact labels, so renaming them
                    // changes its behaviour.
                    binding.btnSignUp.setText((invitationStatus == 1) ? "接受邀请" : "报名入群");
                    binding.layoutSignUp.setBackground(ResUtils.getDrawable(R.drawable.bg_btn_sign_meetup_detail));
                    viewModel.isAbleJoin.setValue(true);
                } else if (signupStatus == 10 || signupStatus == 30) {
                    binding.layoutSignUp.setEnabled(false);
                    binding.btnSignUp.setText((invitationStatus == 1) ? "已接受邀请" : "已报名");
                    binding.layoutSignUp.setBackground(ResUtils.getDrawable(R.drawable.bg_btn_unsign_meetup_detail));
                    viewModel.isAbleJoin.setValue(false);
                } else if (signupStatus == 20) {
                    binding.layoutSignUp.setEnabled(false);
                    binding.btnSignUp.setText("已取消报名");
                    binding.layoutSignUp.setBackground(ResUtils.getDrawable(R.drawable.bg_btn_unsign_meetup_detail));
                    viewModel.isAbleJoin.setValue(false);
                }
                break;
            case 20://进行中
                binding.layoutSignUp.setEnabled(false);
                binding.btnSignUp.setText("进行中");
                binding.layoutSignUp.setBackground(ResUtils.getDrawable(R.drawable.bg_btn_unsign_meetup_detail));
                viewModel.isAbleJoin.setValue(false);
                break;
            case 30:
            case 40://已结束
                binding.layoutSignUp.setEnabled(false);
                binding.btnSignUp.setText("已结束");
                binding.layoutSignUp.setBackground(ResUtils.getDrawable(R.drawable.bg_btn_unsign_meetup_detail));
                viewModel.isAbleJoin.setValue(false);
                break;
            case 50://已取消
                binding.layoutSignUp.setEnabled(false);
                binding.btnSignUp.setText("已取消");
                binding.layoutSignUp.setBackground(ResUtils.getDrawable(R.drawable.bg_btn_unsign_meetup_detail));
                viewModel.isAbleJoin.setValue(false);
                break;
            case 11://报名截止
                binding.layoutSignUp.setEnabled(false);
                binding.btnSignUp.setText("报名截止");
                binding.layoutSignUp.setBackground(ResUtils.getDrawable(R.drawable.bg_btn_unsign_meetup_detail));
                viewModel.isAbleJoin.setValue(false);
                break;
        }
    }

    /**
     * 启动倒计时
     */
    private void startCountDownTimer(final long t) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // Draws the first value straight away, before the timer exists.
        refreshTimerView(t);
        countDownTimer = new CountDownTimer(t, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                refreshTimerView(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                setTimerViewShowState(false);
            }
        };
        countDownTimer.start();
    }

    /**
     * 刷新倒计时时间显示
     * <p>超过1天时隐藏，小于1天显示 时:分:秒</p>
     *
     * @param timeMills 时间
     */
    private void refreshTimerView(long timeMills) {
        int day;
        int hour;
        int minute;
        int second;
        long dper = 24 * 60 * 60 * 1000L;
        long hper = 60 * 60 * 1000L;
        long mper = 60 * 1000L;
        long sper = 1000L;
        // Each unit takes the remainder of the next larger unit, so hour stays in 0–23, minute in
        // 0–59 and second in 0–59.
        day = (int) (timeMills / dper);
        hour = (int) ((timeMills % dper) / hper);
        minute = (int) ((timeMills % hper) / mper);
        second = (int) ((timeMills % mper) / sper);
        //大于一天
        if (day > 0) {
            binding.tvEndTime.setVisibility(View.GONE);
        } else {
            stringBuilder = new StringBuilder();
            stringBuilder.append("距报名截止");
            stringBuilder.append(hour < 10 ? "0" + hour : hour);
            stringBuilder.append(" : ");
            stringBuilder.append(minute < 10 ? "0" + minute : minute);
            stringBuilder.append(" : ");
            stringBuilder.append(second < 10 ? "0" + second : second);
            binding.tvEndTime.setText(stringBuilder.toString());
            binding.tvEndTime.setVisibility(View.VISIBLE);
            // The text is hidden again when the remainder rounds down to 00 : 00 : 00, which
            // covers the last sub-second tick.
            if (hour == 0 && minute == 0 && second == 0) {
                binding.tvEndTime.setVisibility(View.GONE);
            }
        }
    }


    /**
     * 控制定时器相关地View显示
     */
    private void setTimerViewShowState(boolean isShow) {
        binding.tvSignupLabel.setText(isShow ? "距报名截止" : "报名截止");
        switch (meetupStatus) {
            case 10:
            case 11:
                binding.tvSignupLabel.setVisibility(View.VISIBLE);
                break;
            case 20:
            case 30:
            case 40:
                binding.tvSignupLabel.setVisibility(View.GONE);
                break;
        }
        binding.tvSignupEndDay.setVisibility(isShow ? View.VISIBLE : View.GONE);
        binding.tvSignupEndHour.setVisibility(isShow ? View.VISIBLE : View.GONE);
        binding.tvSignupEndMinute.setVisibility(isShow ? View.VISIBLE : View.GONE);
        binding.tvSignupEndSecond.setVisibility(isShow ? View.VISIBLE : View.GONE);
        binding.tvSignupSplit1.setVisibility(isShow ? View.VISIBLE : View.GONE);
        binding.tvSignupSplit2.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * 用户头像点击
     */
    public void onUserDetailClick(View v) {
        // Opens the sponsor's profile by user id, read from the view model's detail bean.
        ARouter.getInstance().build("/mine/mine_home_index")
                .withInt("userId", viewModel.activeBean.getUserId()) //跳到谁的个人主页
                .navigation();
    }

    /**
     * 跳转到显示全部评论的页面
     */
    public void onGo2AllMeeupCommentClicked(View view) {
        // Passes both the meetup id and the sponsor's user id to the full comment screen.
        new Router("/meetup/meetup_all_comment")
                .build()
                .withInt("meetupId", meetupId)
                .withInt("userId", viewModel.activeBean.getUserId())
                .navigation();
    }

    /**
     * 重新加载数据的时候
     */
    public void onReloadClick(View v) {
        //获取活动详情
        showLoading();
        ApiUtils.getInstance()
                .getMeetupService()
                .getMeetupById(meetupId)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new BaseObserver<MeetupActiveBean>() {
                    @Override
                    public void onSuccess(MeetupActiveBean result) {
                        try {
                            if (result == null) {
                                ToastUtils.showShortSafe("未获取到meetup数据，请稍后重试!");
                                binding.layoutError.setVisibility(View.VISIBLE);
                            } else {
                                binding.layoutError.setVisibility(View.GONE);
                                // The bean goes to the binding, to the view model (which the click
                                // handlers read later) and then to the manual UI fill, in that
                                // order.
                                binding.setMeetupItem(result);
                                viewModel.setMeetupActiveBean(result);
                                loadViewByData(result);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtils.showShortSafe("meetup数据获取出错，请稍后重试!");
                            binding.layoutError.setVisibility(View.VISIBLE);
                        } finally {
                            showSuccess();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        showSuccess();
                        binding.layoutError.setVisibility(View.VISIBLE);
                        // The error code "80012" closes the screen; any other failure leaves the
                        // error overlay visible.
                        if (errorMsg.equals("80012")) {
                            finish();
                        }
                    }
                });

    }

    /**
     * 创建图片item view
     *
     * @param item 图片数据
     * @return item view
     */
    private View createPicItemView(MeetupActiveBean.MeetUpInfoDtoItem item, int pos) {
        View v = getLayoutInflater().inflate(R.layout.item_pic_meetup_detail, null);
        ImageView iv = v.findViewById(R.id.iv);
        Glide.with(this).load(item.getContent())
                .into(iv);
        iv.setOnClickListener(v1 -> ARouter.getInstance().build("/meetup/photo_preview")
                .withParcelableArrayList("entities_array", picItems)
                .withBoolean("show_delete", false)
                .withInt("index", pos)
                .navigation());
        return v;
    }

    /**
     * 初始化多媒体
     *
     * @param medias 多媒体数据
     */
    private void initMedias(List<MeetupActiveBean.MeetUpInfoDtoItem> medias) {
        audioItem = null;
        videoItem = null;
        picItems.clear();

        if (medias == null || medias.size() < 1) {
            return;
        }
        for (MeetupActiveBean.MeetUpInfoDtoItem item : medias) {
            if (item == null) {
                continue;
            }
            switch (item.getType()) {
                case 10:
                    audioItem = item;
                    break;
                case 20:
                    picItems.add(item);
                    break;
                case 30:
                    videoItem = item;
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 将 yyyy-MM-dd HH:mm:ss 格式的时间转为 MM.dd HH:mm，失败时返回原值
     */
    private String reFormatTime(String t) {
        try {
            Date d = TimeUtils.string2Date(t, "yyyy-MM-dd HH:mm:ss");
            return TimeUtils.getSafeDateFormat("MM.dd HH:mm").format(d);
        } catch (Exception e) {
            e.printStackTrace();
            return t;
        }
    }

    /**
     * Checks that the meetup has usable coordinates and that a last location fix exists before
     * offering the map apps. The parsed LatLng serves only as a validity check, because the popup
     * rebuilds it from latStr and lngStr.
     */
    public void onNaviViewClick(View v) {
        LatLng endPoint = null;
        if (isPreview) {
            return;
        }
        //目的地坐标
        try {
            latStr = viewModel.activeBean.getGpsLatitude();
            lngStr = viewModel.activeBean.getGpsLongitude();
            // Blank strings skip parsing; a non-numeric string throws inside the try, leaving
            // endPoint null and ending the method quietly.
            if (!TextUtils.isEmpty(latStr) && !TextUtils.isEmpty(lngStr)) {
                endPoint = new LatLng(Double.parseDouble(latStr), Double.parseDouble(lngStr));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (endPoint == null) {
            return;
        }
        LatLng lastloc = RsLocationUtil.getInstance().getLastLatLng();
        if (lastloc == null) {
            ToastUtils.showShortSafe("当前定位信息获取失败，请稍后重试");
            return;
        }
        showChooseMapPopView();
    }

    /**
     * 验证应用是否安装
     */
    public boolean checkMapAppsIsExist(Context context, String packagename) {
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(packagename, 0);
        } catch (Exception e) {
            e.printStackTrace();
            packageInfo = null;
        }
        if (packageInfo == null) {
            return false;
        } else {
            return true;
        }
    }

    private CustomPopWindow chooseMapPopView;

    /**
     * Bottom popup with three map choices and a cancel entry. A map choice opens that app's route
     * URI if the app is installed and otherwise shows a toast. The popup closes after any entry,
     * including cancel.
     */
    public void showChooseMapPopView() {
        final View contentView = LayoutInflater.from(this).inflate(R.layout.view_pop_list_window, null);

        RecyclerView rvChoose = contentView.findViewById(R.id.rv);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rvChoose.setLayoutManager(layoutManager);
        PopSelectListAdapter<String> adapter = new PopSelectListAdapter<String>(Arrays.asList("百度地图", "高德地图", "腾讯地图", "取消"), (value, position) -> {
            switch (value) {
                case "百度地图":  //百度路径导航
                    if (checkMapAppsIsExist(MeetupDetailActivity.this, "com.baidu.BaiduMap")) {
                        Intent intent = new Intent();
                        // The first option gets the stored coordinates without conversion,
                        // together with the address text as the destination name and driving mode.
                        intent.setData(Uri.parse("baidumap://map/direction?destination=latlng:" + latStr + "," + lngStr + "|name:" + viewModel.activeBean.getAddressDetails() + "&mode=driving"));
                        startActivity(intent);
                    } else {
                        ToastUtils.showShort("请检查是否安装百度地图");
                    }
                    break;
                case "高德地图"://高德路径导航
                    if (checkMapAppsIsExist(MeetupDetailActivity.this, "com.autonavi.minimap")) {
                        Intent intent = new Intent();
                        intent.setPackage("com.autonavi.minimap");
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                        // The second and third options convert the stored coordinates with
                        // convertBaiduToOtherMaps before writing them into their URIs.
                        LatLng gd_latLng = convertBaiduToOtherMaps(new LatLng(Double.parseDouble(latStr), Double.parseDouble(lngStr)));
                        intent.setData(Uri.parse("androidamap://route?sourceApplication=" + "DemoApp" + "&dlat=" + gd_latLng.latitude + "&dlon=" + gd_latLng.longitude + "&dname=" + viewModel.activeBean.getAddressDetails() + "&dev=0" + "&t=" + 0));
                        startActivity(intent);
                    } else {
                        ToastUtils.showShort("请检查是否安装高德地图");
                    }
                    break;
                case "腾讯地图":   //腾讯路径导航
                    if (checkMapAppsIsExist(MeetupDetailActivity.this, "com.tencent.map")) {
                        Intent intent = new Intent();
                        LatLng tencent_latLng = convertBaiduToOtherMaps(new LatLng(Double.parseDouble(latStr), Double.parseDouble(lngStr)));
                        intent.setData(Uri.parse("qqmap://map/routeplan?type=walk&to=" + viewModel.activeBean.getAddressDetails() + "&tocoord=" + tencent_latLng.latitude + "," + tencent_latLng.longitude + "&policy=1&referer=myapp"));
                        startActivity(intent);
                    } else {
                        ToastUtils.showShort("请检查是否安装腾讯地图");
                    }
                    break;
                default:
                    break;
            }
            if (chooseMapPopView != null) {
                chooseMapPopView.dissmiss();
            }
        }) {
            // Rows display the option strings themselves.
            @Override
            public String getItemName(String s) {
                return s;
            }
        };
        rvChoose.setAdapter(adapter);

        chooseMapPopView = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f) // 控制亮度
                .setFocusable(true)
                .setOutsideTouchable(true)
                .enableOutsideTouchableDissmiss(true)//点击外部关闭窗口
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .create()
                .showAtLocation(this.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * 坐标转换
     *
     * @param sourceLatLng 待转换的原始坐标
     * @return 转完成的gps坐标
     */
    @Deprecated
    private LatLng convertBaiduToGPS(LatLng sourceLatLng) {
        // 将 bd09LL 坐标转换成 GPS
        CoordinateConverter converter = new CoordinateConverter();
        converter.from(CoordinateConverter.CoordType.GPS);
        converter.coord(sourceLatLng);
        LatLng desLatLng = converter.convert();

        double m_fLat = sourceLatLng.latitude;
        double m_fLon = sourceLatLng.longitude;

        double lat = m_fLat * 2d - desLatLng.latitude;
        //写入精度为小数六位
        BigDecimal bdLat = new BigDecimal(lat).setScale(6, BigDecimal.ROUND_HALF_UP);


        double lng = m_fLon * 2d - desLatLng.longitude;
        //写入精度为小数六位
        BigDecimal bdLng = new BigDecimal(lng).setScale(6, BigDecimal.ROUND_HALF_UP);

        return new LatLng(bdLat.doubleValue(), bdLng.doubleValue());
    }

    /**
     * 将百度坐标转换为其他地图使用的坐标
     *
     * @param sourceLatLng 待转换的原始坐标
     * @return 转换后的坐标
     */
    private LatLng convertBaiduToOtherMaps(LatLng sourceLatLng) {
        CoordinateConverter converter = new CoordinateConverter();
        converter.from(CoordinateConverter.CoordType.BD09LL);
        converter.coord(sourceLatLng);
        return converter.convert();
    }

    /**
     * 以当前活动数据发起同款活动
     */
    public void onReleaseSameMeetup(View v) {
        if (viewModel.activeBean == null) {
            ToastUtils.showShortSafe("meetup数据有误，请稍后重试");
            return;
        }
        Bundle bundle = new Bundle();
        // A copy of the whole detail object without its id is handed over, so the create screen
        // starts pre-filled and publishes a new meetup instead of editing this one.
        MeetupActiveBean entity = FastJsonUtils.jsonToObject(FastJsonUtils.objectToJson(viewModel.activeBean), MeetupActiveBean.class);
        // JSON round-trip produces a separate MeetupActiveBean, so setting the id to 0 does not
        // change the bean the view model holds.
        entity.setMeetupId(0);
        bundle.putParcelable("entity", entity);
        ARouter.getInstance().build("/meetup/create")
                .with(bundle)
                .navigation();
    }

    /**
     * Toggles the collection state on the server: it sends 2 when collectionStatus is 10 and 1
     * otherwise. On success the local status flips between 10 and 20, the icon spins and is
     * redrawn, and the loading dialog is dismissed after both outcomes.
     */
    public void onCollectBtnClick(View v) {
        // Captured before the request, so the toast names the action that was sent even though
        // collectionStatus changes inside onSuccess.
        String opeStr = collectionStatus == 10 ? "取消收藏" : "收藏";
        showDialog("加载中...");
        ApiUtils.getInstance()
                .getMeetupService()
                .queryCollectMeetup(meetupId, collectionStatus == 10 ? 2 : 1)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        try {
                            ToastUtils.showShortSafe(opeStr + "成功");
                            // An initial 0 becomes 10 here, because anything other than 10 is
                            // treated as not collected.
                            collectionStatus = collectionStatus == 10 ? 20 : 10;
                            //根据屏幕位置设置颜色
                            if ((btnY - backY) <= scrollViewY) {
                                if (collectionStatus == 10) {
                                    // Collecting spins from 0 to 360 degrees and uncollecting
                                    // spins back from 360 to 0, each over 500 ms.
                                    ObjectAnimator.ofFloat(binding.ivCollect, "rotation", 0.0F, 360.0F).setDuration(500).start();
                                } else {
                                    ObjectAnimator.ofFloat(binding.ivCollect, "rotation", 360.0F, 0f).setDuration(500).start();
                                }
                                binding.ivCollect.setImageResource(collectionStatus == 10 ? R.drawable.ic_collect_true_meetup_detail_black : R.drawable.ic_collect_false_meetup_detail_black);

                            } else {
                                if (collectionStatus == 10) {
                                    ObjectAnimator.ofFloat(binding.ivCollect, "rotation", 0.0F, 360.0F).setDuration(500).start();
                                } else {
                                    ObjectAnimator.ofFloat(binding.ivCollect, "rotation", 360.0F, 0f).setDuration(500).start();
                                }
                                binding.ivCollect.setImageResource(collectionStatus == 10 ? R.drawable.ic_collect_true_meetup_detail : R.drawable.ic_collect_false_meetup_detail);//收藏状态

                            }
                        } finally {
                            dismissDialog();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        dismissDialog();
                    }
                });

    }

    /**
     * 点击报名入群按钮
     */
    private void showJoinReasonsDialog() {
        if (binding.btnSignUp.getText().toString().equals("接受邀请")) {
            requestJoinMeetup("", 0);
            return;
        }
        if (binding.btnSignUp.getText().toString().equals("报名入群") && UserSpHelper.getUserId() == viewModel.activeBean.getUserId()) {
            requestJoinMeetup("", 0);
            return;
        }

        builder = new JoinReasonDialog.Builder(this);
        builder.setTitle("报名理由")
                .setContent("")
                .setPositiveBtn("提交", (accountNum, friendsNum) -> requestJoinMeetup(accountNum, friendsNum))
                .setNegativeBtn("带个朋友", false, () -> {
                })
                .build()
                .show();
    }

    /**
     * Sends the sign-up request with the reason and friend count. On success it shows the success
     * dialog and locks the button; after either outcome it closes the loading dialog and, if one
     * was built, the reason dialog.
     */
    private void requestJoinMeetup(String accountNum, int friendsNum) {
        showDialog("");
        ApiUtils.getInstance()
                .getMeetupService()
                .querySignupMeetup(meetupId, accountNum, friendsNum)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new BaseObserver<HashMap<String, Integer>>() {
                    @Override
                    public void onSuccess(HashMap<String, Integer> result) {
                        try {
                            showJoinSuccessDialog();
                            // Only a first sign-up (0) becomes 10; a status of 40 stays 40, yet
                            // the button is still disabled below because the value is not 0.
                            if (signupStatus == 0) {
                                signupStatus = 10;
                            }
                            binding.layoutSignUp.setEnabled(signupStatus == 0);
                            binding.btnSignUp.setText(invitationStatus == 1 ? "已接受邀请" : "已报名");
                            binding.layoutSignUp.setBackground(ResUtils.getDrawable(R.drawable.bg_btn_unsign_meetup_detail));
                            viewModel.isAbleJoin.setValue(false);
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            dismissDialog();
                            if (builder != null) {
                                builder.dismiss();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        dismissDialog();
                        if (builder != null) {
                            builder.dismiss();
                        }
                    }
                });

    }


    /**
     * Single-button confirmation whose button closes the shared CommonDialog instance.
     */
    private void showJoinSuccessDialog() {
        CommonDialog.getInstance().showOneButtonAndTitleDialog(
                this,
                "报名成功",
                "请等待发起人审核，审核通过后您将进入本次Meetup的专属群聊。",
                "我知道了", v -> CommonDialog.getInstance().dismissDialog());
    }


    /**
     * Cancels the sign-up and, on success, resets signupStatus to 0 and restores the active button
     * and label.
     */
    private void requestCancelJoinMeetup() {
        showDialog("");
        ApiUtils.getInstance()
                .getMeetupService()
                .cancelSignupMeetup(meetupId)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        try {
                            ToastUtils.showShortSafe("取消报名成功");
                            signupStatus = 0;
                            binding.layoutSignUp.setEnabled(signupStatus == 0);
                            binding.btnSignUp.setText(invitationStatus == 1 ? "接受邀请" : "报名入群");
                            binding.layoutSignUp.setBackground(ResUtils.getDrawable(R.drawable.bg_btn_sign_meetup_detail));
                            viewModel.isAbleJoin.setValue(true);
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            dismissDialog();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        dismissDialog();
                    }
                });

    }

    /**
     * Only status 0 opens the sign-up flow; status 40 shows the rejected toast instead, and any
     * other status does nothing.
     */
    public void onSignupBtnClick(View v) {
        if (isPreview) {
            return;
        }

        if (signupStatus == 0) {
            showJoinReasonsDialog();
        } else if (signupStatus == 40) {
            //审核拒绝
            ToastUtils.showShort("审核被拒绝");
        }
    }


    /**
     * Shows the share sheet for the loaded detail; the URL, title and content are read once here,
     * and each social option shares them with the app logo as the image. The fragment is created
     * once and reused, while its listener is replaced on every click.
     */
    public void onShareBtnClick(View v) {
        if (viewModel.activeBean == null) {
            ToastUtils.showShort("网络不可用，请稍后再试");
            return;
        }

        String shareUrl = viewModel.activeBean.getMeetupDetailUrl();
        String contentShare = viewModel.activeBean.getMeetupTitle();
        // The detailed content is passed as the share description argument despite the variable
        // name.
        String nicknameShare = viewModel.activeBean.getDetailedContent();

        if (shareDialogFragment == null) {
            // The first flag enables the photo-share option, matching the onSharePhotoClick
            // handler below; the meaning of the other two flags is defined by ShareDialogFragment.
            shareDialogFragment = new ShareDialogFragment(true, false, false);
        }
        shareDialogFragment.setLinstener(new ShareDialogFragment.OnItemClickListener() {


            @Override
            public void onSharePhotoClick() {
                //跳转到通用分享页面
                Bundle bundle = new Bundle();
                // The share screen gets both the detail URL and the whole bean.
                bundle.putString("url", viewModel.activeBean.getMeetupDetailUrl());
                bundle.putParcelable("entity", viewModel.activeBean);
                ARouter.getInstance().build("/meetup/share")
                        .with(bundle)
                        .navigation();
                shareDialogFragment.dismiss();
            }

            @Override
            public void onShareWxClick() {
                // The sheet is dismissed before the share starts. Errors and cancellations show a
                // toast, while start and result events are ignored.
                shareDialogFragment.dismiss();
                RsUmengHelper.getInstance()
                        .shareWithUrl(MeetupDetailActivity.this,
                                SHARE_MEDIA.WEIXIN,
                                shareUrl,
                                contentShare,
                                new UMImage(MeetupDetailActivity.this, R.drawable.icon_msg_logo),
                                nicknameShare,
                                new UMShareListener() {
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
                // Same share arguments as the previous option, with a different SHARE_MEDIA
                // target.
                shareDialogFragment.dismiss();
                RsUmengHelper.getInstance()
                        .shareWithUrl(MeetupDetailActivity.this,
                                SHARE_MEDIA.WEIXIN_CIRCLE,
                                shareUrl,
                                contentShare,
                                new UMImage(MeetupDetailActivity.this, R.drawable.icon_msg_logo),
                                nicknameShare,
                                new UMShareListener() {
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
                // Same share arguments as the previous option, with a different SHARE_MEDIA
                // target.
                shareDialogFragment.dismiss();
                RsUmengHelper.getInstance()
                        .shareWithUrl(MeetupDetailActivity.this,
                                SHARE_MEDIA.QQ,
                                shareUrl,
                                contentShare,
                                new UMImage(MeetupDetailActivity.this, R.drawable.icon_msg_logo),
                                nicknameShare,
                                new UMShareListener() {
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
                // Same share arguments as the previous option, with a different SHARE_MEDIA
                // target.
                shareDialogFragment.dismiss();
                RsUmengHelper.getInstance()
                        .shareWithUrl(MeetupDetailActivity.this,
                                SHARE_MEDIA.SINA,
                                shareUrl,
                                contentShare,
                                new UMImage(MeetupDetailActivity.this, R.drawable.icon_msg_logo),
                                nicknameShare,
                                new UMShareListener() {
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
                // This option only closes the sheet.
                shareDialogFragment.dismiss();
            }

            @Override
            public void onShareKnowTeamClick() {
                // This option only closes the sheet.
                shareDialogFragment.dismiss();
            }

            @Override
            public void onShareKnowMomentClick() {
                // Opens the moment publisher pre-filled with the meetup's id (sent as a string),
                // address, begin time, duration, colour, sponsor avatar, title, content and
                // sponsor name.
                shareDialogFragment.dismiss();
                ARouter.getInstance().build("/circle/publishMoment")
                        .withBoolean("formMeetup", true)
                        .withString("meetupIdStr", "" + viewModel.activeBean.getMeetupId())//meetup id
                        .withString("meetupAddress", viewModel.activeBean.getAddressDetails())//地址
                        .withString("meetupBeginTime", viewModel.activeBean.getBeginTimeFormat())//开始时间
                        .withInt("meetupAboutTime", viewModel.activeBean.getAboutMeetupTime())//预计进行时间
                        .withString("meetupBgColor", viewModel.activeBean.getBgColor())//背景色
                        .withString("meetupPhotoUrl", viewModel.activeBean.getPicture())//发起人头像
                        .withString("meetupTitle", viewModel.activeBean.getMeetupTitle())//活动标题
                        .withString("meetupDetailedContent", viewModel.activeBean.getDetailedContent())//活动内容
                        .withString("meetupCreator", viewModel.activeBean.getNickname())//发起人名称
                        .navigation();
            }

            @Override
            public void onShareCopyLinkClick() {
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the share URL to the clipboard behind a fixed invitation sentence.
                ClipData mClipData = ClipData.newPlainText("Label", "我在「认识」发现了一个好玩的Meetup，邀你一起：" + shareUrl);
                cm.setPrimaryClip(mClipData);
                ToastUtils.showLong("复制成功");
                shareDialogFragment.dismiss();
            }

            @Override
            public void onCancelClick() {
                shareDialogFragment.dismiss();
            }
        });
        // Shown anchored at the bottom through ShareDialogFragment's own show overload.
        shareDialogFragment.show(getSupportFragmentManager(), Gravity.BOTTOM);
    }
}
