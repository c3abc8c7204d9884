/*
 * Shows a user's home page, either the signed-in user's own page or another user's page, and
 * decides which in initData by comparing the routed userId with the stored signed-in id. initData
 * builds the status views, top bar, refresh layout, lists, observers and event subscriptions, then
 * asks the view model for data. Own pages load through queryMineInfo into userInfoMutableLiveData;
 * other pages load through getUserInfo, and infoResMutableLiveDataInfo then pages meetups by
 * userCode into meetData. uploadPhotosFinishedList holds the current background image URLs and
 * drives the auto-scrolling strip, the picker's free slots, previews and the list saved after an
 * upload. Auto scrolling runs only with exactly three images, stops in onPause and is restarted in
 * onResume.
 */
package com.evrelin.module_my.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.evrelin.lib_common.bean.meetup.MeetupVo;
import com.evrelin.lib_common.bean.user.UserInfo;
import com.evrelin.lib_common.event.CommitUserMarksEvent;
import com.evrelin.lib_common.event.DeleteUserEvent;
import com.evrelin.lib_common.global.AppGlobals;
import com.evrelin.lib_common.network.entity.user.PersonalInfoRes;
import com.evrelin.lib_common.network.entity.user.SaveUserInfoReq;
import com.evrelin.lib_common.network.utils.ApiUtils;
import com.evrelin.lib_common.network.utils.BaseObserver;
import com.evrelin.lib_common.network.utils.RxHelper;
import com.evrelin.lib_common.pic_selector.GlideEngine;
import com.evrelin.lib_common.utils.ResUtils;
import com.evrelin.lib_common.utils.ScreenUtils;
import com.evrelin.lib_common.utils.StatusBar;
import com.evrelin.lib_common.utils.UserSettingsSpHelper;
import com.evrelin.lib_common.utils.UserSpHelper;
import com.evrelin.lib_common.view.KnowSmartRefreshHeaderLayout;
import com.evrelin.lib_router.core.Router;
import com.evrelin.module_my.BR;
import com.evrelin.module_my.R;
import com.evrelin.module_my.adapter.AutoPollAdapter;
import com.evrelin.module_my.adapter.AutoPollHomeAdapter;
import com.evrelin.module_my.adapter.MineHomeMeetAdapter;
import com.evrelin.module_my.databinding.ActivityMineHomeV2Binding;
import com.evrelin.module_my.viewmodel.MineHomeViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.kingja.loadsir.core.LoadSir;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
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
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MineHomeActivity extends BaseActivity<ActivityMineHomeV2Binding, MineHomeViewModel> {
    //选择照片
    public static final int SELECT_PHOTO = 1001;
    /**
     * Request code for the cover manager route; on return onActivityResult reloads own info
     * whatever the resultCode is.
     */
    public static final int TO_COVER_MANAGER = 10;
    /**
     * Collects every picture picked in this page's life; initAutoPollRecyclerView creates it only
     * for the own page, so it stays null on other users' pages.
     */
    private ArrayList<LocalMedia> picItems;
    private PictureWindowAnimationStyle pictureWindowAnimationStyle;
    //已上传的背景图片集合
    private ArrayList<String> uploadPhotosFinishedList;
    /**
     * Event subscriptions kept in fields so that removeRxbus can drop the same references in
     * onDestroy.
     */
    private Disposable mUserMaskSubscription, mDeleteUserSubscription;
    /**
     * Set in initData once the page owner is known, and false until then; onResume and the strip's
     * scroll listener branch on it.
     */
    private boolean isMine;

    private MineHomeMeetAdapter mineHomeMeetAdapter;
    //自动滚动的图片展示
    private AutoPollAdapter autoPollAdapterMine;
    /**
     * Only one of the two strip adapters is ever created, chosen by whether userId is the
     * signed-in user; updateBannerData checks this one for null to tell the page kinds apart.
     */
    private AutoPollHomeAdapter autoPollAdapterPersonal;
    /**
     * Filled from the userId extra by the generated injector; it stays 0 when the extra is absent,
     * and initData then replaces it with the signed-in user's id.
     */
    @Autowired
    public int userId;
    /**
     * Handed as is to the view model's nickname live data in initData; it is null when the extra
     * is missing.
     */
    @Autowired
    public String nicknameMobile;
    @Autowired
    public String nicknameTeam;
    /**
     * Code of the viewed user, taken from the other-user profile response. getMeetupData sends it,
     * so meetups can only be requested correctly after that response has arrived.
     */
    private int userCode;
    public String userIdStr;

    /**
     * True after a load-more gesture. It makes the meetData observer append the page instead of
     * replacing the list, and only resetPageInfo clears it.
     */
    private boolean onLoadMore = false;
    /**
     * Next page to request, starting at 1. updateNextPage adds one when the server reports another
     * page: after page 1 with hasNextPage true, the next load-more asks for page 2.
     */
    private int pageNumber = 1;

    @Override
    public void initParam() {
        // Must run before initData reads userId and the nickname fields, because it copies them
        // from the launching intent.
        ARouter.getInstance().inject(this);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_mine_home_v2;
    }

    @Override
    public int initVariableId() {
        // Id of the layout variable that receives the view model.
        return BR.mineHomeVM;
    }


    /**
     * Both events trigger the same refetch of the viewed user's info through getUserInfo(userId).
     */
    private void registerRxbus() {
        mUserMaskSubscription = RxBus.getDefault().toObservable(CommitUserMarksEvent.class)
                .subscribe(new Consumer<CommitUserMarksEvent>() {
                    @Override
                    public void accept(CommitUserMarksEvent commitUserMarksEvent) throws Exception {
                        viewModel.getUserInfo(userId);
                    }
                });

        mDeleteUserSubscription = RxBus.getDefault().toObservable(DeleteUserEvent.class)
                .subscribe(new Consumer<DeleteUserEvent>() {
                    @Override
                    public void accept(DeleteUserEvent deleteUserEvent) throws Exception {
                        viewModel.getUserInfo(userId);
                    }
                });
        RxSubscriptions.add(mUserMaskSubscription);
        RxSubscriptions.add(mDeleteUserSubscription);
    }

    /**
     * Called from onDestroy. When initData finishes early, registerRxbus never ran, so both fields
     * can still be null when this runs.
     */
    private void removeRxbus() {
        RxSubscriptions.remove(mUserMaskSubscription);
        RxSubscriptions.remove(mDeleteUserSubscription);
    }

    @Override
    protected void initCallbackView() {
        // The page opens in the loading state, using a page-specific layout, and stays there until
        // a data observer calls showSuccess.
        LoadSir loadSir = new LoadSir.Builder()
                .addCallback(new LoadFailCallback())
                .addCallback(new EmptyCallback())
                .addCallback(new LoadingCallback(R.layout.loading_mine_home_layout))
                .addCallback(new OverTimeCallback())
                .addCallback(new NoNetWorkCallback())
                .setDefaultCallback(LoadingCallback.class)
                .build();
        // Tapping a failure, empty, timeout or no-network state reloads through onRefreshData.
        mBaseLoadService = loadSir.register(this, v -> {
            onRefreshData();
        });
    }

    @Override
    public void initData() {
        super.initData();
        // Sets up the status views before any request is made, so the loading layout shows first.
        initCallbackView();
        // A missing userId extra leaves 0, which means the page belongs to the signed-in user.
        if (userId == 0) {
            userId = UserSpHelper.getUserId();
        }

        // When openHomePage returns true for this user, the page leaves at once, before any view,
        // observer or subscription is set up.
        if (UserSettingsSpHelper.openHomePage(userId)) {
            finish();
            return;
        }
        initTopBar();
        initRefreshLayout();
        initRecyclerView();
        initAutoPollRecyclerView();
        initEvent();
        registerRxbus();
        // Owner and nickname values are set before the requests below, so the bound views show the
        // right mode immediately.
        viewModel.isMine.setValue(UserSpHelper.getUserId() == userId);
        viewModel.nicknameMobileLiveData.setValue(nicknameMobile);
        viewModel.nicknameTeamLiveData.setValue(nicknameTeam);
        // Own page: clears the toolbar's scroll flags to pin it, hides the deploy view and the
        // meetup list area, and loads the profile through queryMineInfo. Other page: the profile
        // comes from getUserInfo.
        if (UserSpHelper.getUserId() == userId) {
            isMine = true;
            viewModel.queryMineInfo();
            AppBarLayout.LayoutParams layoutParams = (AppBarLayout.LayoutParams) binding.toolbarLayout.getLayoutParams();
            layoutParams.setScrollFlags(0);
            binding.toolbarLayout.setLayoutParams(layoutParams);
            setScrollStatus(false);
            binding.tvMineDeploy.setVisibility(View.GONE);
            binding.refreshLayout.setVisibility(View.GONE);
        } else {
            viewModel.getUserInfo(userId);
            isMine = false;
        }
    }

    /**
     * With true the toolbar scrolls with the content and exits until collapsed; with false the
     * flags become 0 and it stays fixed.
     */
    private void setScrollStatus(boolean isScroll) {
        AppBarLayout.LayoutParams layoutParams = (AppBarLayout.LayoutParams) binding.toolbarLayout.getLayoutParams();
        layoutParams.setScrollFlags(isScroll ? AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL |  //这个flag让内容可以滚动
                AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED : 0);
        binding.toolbarLayout.setLayoutParams(layoutParams);
    }

    private void initRefreshLayout() {
        binding.refreshLayout.setRefreshHeader(new KnowSmartRefreshHeaderLayout(this));
        // Pull-to-refresh is off and its listener is empty; only load-more requests data.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Must be set before the request, so the meetData observer appends the incoming
                // page instead of replacing the list.
                onLoadMore = true;
                getMeetupData();
            }
        });

    }

    /**
     * 自动滚动
     */
    private void coverAutoScroll(UserInfo userInfo) {
        // Starts only when the own profile has exactly three background images; two images, four
        // images or a null userInfo all stop the strip.
        if (userInfo != null && userInfo.getBackgroundImages().size() == 3) {
            binding.autoPollRecyclerView.start();
        } else {
            binding.autoPollRecyclerView.stop();
        }
    }


    private void initAutoPollRecyclerView() {
        // Created for both page kinds before any observer fills it, so later code can add to it or
        // clear it.
        uploadPhotosFinishedList = new ArrayList<>();
        binding.autoPollRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // The own page gets the editable adapter with add and manage actions; other pages get the
        // preview-only adapter.
        if (UserSpHelper.getUserId() == userId) {
            picItems = new ArrayList<>();
            autoPollAdapterMine = new AutoPollAdapter(this);
            autoPollAdapterMine.setListener(new AutoPollAdapter.OnCustomClickListener() {
                @Override
                public void onGo2ChoosePhotoClicked() {
                    go2ChoosePhoto();
                }

                @Override
                public void onGo2CoverManagerClicked(int pos) {
                    Router coverManager = new Router("/mine/CoverManager");
                    // Sends the current URL list to the cover manager; onActivityResult handles
                    // the return by reloading own info.
                    coverManager.build().withStringArrayList("uploadPhotosFinishedList", uploadPhotosFinishedList).navigation(MineHomeActivity.this, TO_COVER_MANAGER);
                }
            });
        } else {
            autoPollAdapterPersonal = new AutoPollHomeAdapter(this);
            autoPollAdapterPersonal.setListener(pos -> {
                // Turns the stored URLs into image preview entries and opens the external preview
                // at the tapped position; nothing opens while the list is empty.
                if (uploadPhotosFinishedList != null && !uploadPhotosFinishedList.isEmpty()) {
                    List<LocalMedia> selectList = new ArrayList<>();
                    for (int i = 0; i < uploadPhotosFinishedList.size(); i++) {
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setPath(uploadPhotosFinishedList.get(i));
                        localMedia.setMimeType("image");
                        selectList.add(localMedia);
                    }
                    PictureSelector.create(this)
                            .themeStyle(R.style.picture_WeChat_style)
                            .setRequestedOrientation(-1)
                            .isNotPreviewDownload(true)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .openExternalPreview(pos, selectList);
                }
            });
        }
    }

    /**
     * Returns paging to page 1 and to replace mode.
     */
    private void resetPageInfo() {
        pageNumber = 1;
        onLoadMore = false;
    }

    /**
     * Asks for ten meetups of page pageNumber for the viewed userCode; the answer comes back
     * through meetData.
     */
    private void getMeetupData() {
        viewModel.getOtherUserMeetList(pageNumber, 10, userCode);
    }

    private void initRecyclerView() {
        binding.rvMineIndex.setLayoutManager(new LinearLayoutManager(this));
        mineHomeMeetAdapter = new MineHomeMeetAdapter(this);
        binding.rvMineIndex.setAdapter(mineHomeMeetAdapter);
    }

    /**
     * When another page exists, the counter moves on and load-more stays active. Otherwise the
     * layout shows no more data, and the footer follows the content.
     */
    private void updateNextPage(boolean nextPage) {
        if (nextPage) {
            pageNumber++;
            binding.refreshLayout.setNoMoreData(false);
            binding.refreshLayout.setEnableFooterFollowWhenNoMoreData(false);
        } else {
            binding.refreshLayout.setNoMoreData(true);
            binding.refreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        }
    }

    private void initEvent() {
        // 他人主页
        viewModel.infoResMutableLiveDataInfo.observe(this, information -> {
            // A missing response or missing base parts close the page with a toast.
            if (information == null || information.getUserAllInfoDTO().getUserBaseDTO() == null || information.getUserAllInfoDTO().getUserBaseInfoDTO() == null) {
                ToastUtils.showShortSafe(("TA很神秘 , 突然走丢了"));
                finish();
                return;
            }
            // A cancellationStatus of 1 closes the page with a notice that the account is
            // cancelled.
            if (information.getUserAllInfoDTO().getUserBaseDTO().getCancellationStatus() == 1) {
                ToastUtils.showShortSafe("用户已注销");
                finish();
                return;
            }
            // An openHomePage setting of 0 closes the page without a message.
            if (information.getUserSettingsVO().getOpenHomePage() == 0) {
                finish();
                return;
            }
            // userCode must be stored before getMeetupData, which sends it with the request.
            userCode = information.getUserAllInfoDTO().getUserBaseDTO().getUserCode();
            getMeetupData();
            showSuccess();
            updateBaseInformation(information);

            //更新背景图  Banner组件
            updateBannerData(information.getUserAllInfoDTO().getBackgroundImages());
            // The activity block fills only for a linked activity account with a non-zero
            // actUserId. The count text is written only for a non-zero count, and its visibility
            // follows the same test, so a stale count is hidden.
            if (information.getUserAllInfoDTO().getActivitiesUserDTO() != null && information.getUserAllInfoDTO().getActivitiesUserDTO().getActUserId() != 0) {
                viewModel.actNickname.setValue("@" + information.getUserAllInfoDTO().getActivitiesUserDTO().getNickname());
                viewModel.activityUserUrl.setValue(information.getUserAllInfoDTO().getActivitiesUserDTO().getActivityUserUrl());
                if (information.getUserAllInfoDTO().getActivitiesUserDTO().getInProgressMeetup() != 0) {
                    binding.tvActivityDoingNum.setText(information.getUserAllInfoDTO().getActivitiesUserDTO().getInProgressMeetup() + "场活动进行中");
                }
                KLog.e("pic=" + information.getUserAllInfoDTO().getActivitiesUserDTO().getPicture());
                binding.tvActivityDoingNum.setVisibility(information.getUserAllInfoDTO().getActivitiesUserDTO().getInProgressMeetup() != 0 ? View.VISIBLE : View.GONE);
                Glide.with(this).load(information.getUserAllInfoDTO().getActivitiesUserDTO().getPicture()).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dip2px(10)))).into(binding.ivActivityPhoto);
            }
        });

        // 个人主页
        viewModel.userInfoMutableLiveData.observe(this, userInfo -> {
            // Own profile: fills the header, the activity block and the strip, then replaces
            // uploadPhotosFinishedList with the server's images, so the picker limit and the cover
            // manager see current data.
            showSuccess();
            updateMineBaseInformation(userInfo);
            if (userInfo.getActivitiesUserDTO() != null && userInfo.getActivitiesUserDTO().getActUserId() != 0) {
                viewModel.actNickname.setValue("@" + userInfo.getActivitiesUserDTO().getNickname());
                viewModel.activityUserUrl.setValue(userInfo.getActivitiesUserDTO().getActivityUserUrl());
                if (userInfo.getActivitiesUserDTO().getInProgressMeetup() != 0) {
                    binding.tvActivityDoingNum.setText(userInfo.getActivitiesUserDTO().getInProgressMeetup() + "场活动进行中");
                }
                binding.tvActivityDoingNum.setVisibility(userInfo.getActivitiesUserDTO().getInProgressMeetup() != 0 ? View.VISIBLE : View.GONE);
                KLog.e("pic=" + userInfo.getActivitiesUserDTO().getPicture());
                Glide.with(this).load(userInfo.getActivitiesUserDTO().getPicture()).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dip2px(10)))).into(binding.ivActivityPhoto);
            }

            // Relies on autoPollAdapterMine, which initAutoPollRecyclerView creates only when
            // userId is the signed-in user.
            autoPollAdapterMine.setList(userInfo.getBackgroundImages());
            binding.autoPollRecyclerView.setAdapter(autoPollAdapterMine);
            // Clears and refills the same list instance, so the adapter listener and the picker,
            // which read this field, see the new URLs.
            if (uploadPhotosFinishedList != null && !uploadPhotosFinishedList.isEmpty()) {
                uploadPhotosFinishedList.clear();
            }
            uploadPhotosFinishedList.addAll(userInfo.getBackgroundImages());
            coverAutoScroll(userInfo);
        });


        viewModel.meetData.observe(this, meetupListRes -> {
            // Ends any running footer or header animation, whichever action started the load.
            binding.refreshLayout.finishLoadMore();
            binding.refreshLayout.finishRefresh();
            // In load-more mode the page is appended, and the paging state follows hasNextPage.
            if (onLoadMore) {
                updateNextPage(meetupListRes.isHasNextPage());
                mineHomeMeetAdapter.append(meetupListRes.getList());
                return;
            }
            // An empty first page clears the list, shows the empty state, pins the toolbar and
            // disables load-more; a non-empty one replaces the list and sets paging from
            // hasNextPage.
            if (meetupListRes.getList() == null || meetupListRes.getList().isEmpty()) {
                mineHomeMeetAdapter.clear();
                viewModel.showEmpty.setValue(true);
                setScrollStatus(false);
                binding.refreshLayout.setEnableLoadMore(false);
            } else {
                updateNextPage(meetupListRes.isHasNextPage());
                mineHomeMeetAdapter.clear();
                mineHomeMeetAdapter.setMeetupVoList(meetupListRes.getList());
                mineHomeMeetAdapter.notifyDataSetChanged();
            }
        });

        // groupPosition indexes the adapter's meetup list; the tapped meetup's detail URL opens in
        // the web container.
        mineHomeMeetAdapter.setOnChildClickListener((adapter, holder, groupPosition, childPosition) -> {
            MeetupVo meetupVo = (MeetupVo) mineHomeMeetAdapter.getMeetupVoList().get(groupPosition);
            Router webRoute = new Router("/mine/web_container");
            webRoute.build().withString("url", meetupVo.getMeetupDetailPageUrl()).navigation();
        });

        // Reverses the strip's auto scroll direction at either end, so it moves back and forth
        // instead of stopping.
        binding.autoPollRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // On the own page, a count other than three stops the strip at the first scroll;
                // with no images yet it returns early without stopping.
                if (isMine) {
                    if (viewModel.userInfoMutableLiveData == null || viewModel.userInfoMutableLiveData.getValue() == null || viewModel.userInfoMutableLiveData.getValue().getBackgroundImages() == null || viewModel.userInfoMutableLiveData.getValue().getBackgroundImages().isEmpty()) {
                        return;
                    }
                    if (viewModel.userInfoMutableLiveData.getValue().getBackgroundImages().size() != 3) {
                        KLog.e("onScrolled 要停了");
                        binding.autoPollRecyclerView.stop();
                        return;
                    }
                }

                //获取可见的最后一个view
                View lastChildView = recyclerView.getLayoutManager().getChildAt(recyclerView.getLayoutManager().getChildCount() - 1);
                // The end is reached when the last child's right edge equals the list's right edge
                // minus its right padding and that child is the last adapter item.
                int lastChildBottom = lastChildView.getRight();
                int recyclerBottom = recyclerView.getRight() - recyclerView.getPaddingRight();
                //通过这个lastChildView得到这个view当前的position值
                int lastPosition = recyclerView.getLayoutManager().getPosition(lastChildView);

                //获取可见的第一个view
                View firstChildView = recyclerView.getLayoutManager().getChildAt(0);
                int firstChildBottom = firstChildView.getLeft();
                // The start test compares the first child's left edge with the list's own left
                // position minus its left padding. For example, a list at left 0 with no padding
                // needs the first child at left 0.
                int recyclerLeftBottom = recyclerView.getLeft() - recyclerView.getPaddingLeft();
                int firstPosition = recyclerView.getLayoutManager().getPosition(firstChildView);
                //最后一个view贴住右边缘且是最后一个position，说明滑动到了末尾，改为反向滚动
                if (lastChildBottom == recyclerBottom && lastPosition == recyclerView.getLayoutManager().getItemCount() - 1) {
                    binding.autoPollRecyclerView.leftToRight = true;
                }
                //第一个view贴住左边缘且是第一个position，说明滑动到了开头，恢复正向滚动
                if (firstChildBottom == recyclerLeftBottom && firstPosition == 0) {
                    binding.autoPollRecyclerView.leftToRight = false;
                }

            }
        });
    }

    /**
     * Fills the header from the own UserInfo: avatar with 15dp corners and a default image, city,
     * signature (empty string when blank), nickname only when non-empty, gender icon (sex 1
     * selects the man icon, any other value the woman icon), and the code.
     */
    private void updateMineBaseInformation(UserInfo information) {
        KLog.e("mine pic=" + information.getUserBaseDTO().getPicture());
        Glide.with(this).load(information.getUserBaseDTO().getPicture()).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dip2px(15)))).placeholder(R.drawable.default_avatar_circle).error(R.drawable.default_avatar_circle).into(binding.ivPhoto);
        viewModel.residentCity.setValue("常驻城市 :  " + information.getUserBaseInfoDTO().getResidentCity());
        viewModel.avatarBigUrl.setValue(information.getUserBaseDTO().getPicture());
        viewModel.signature.setValue(TextUtils.isEmpty(information.getUserBaseInfoDTO().getSignature()) ? "" : information.getUserBaseInfoDTO().getSignature());
        String nicker = information.getUserBaseDTO().getNickname();
        if (!TextUtils.isEmpty(nicker)) {
            viewModel.nickName.setValue(nicker);
        }
        binding.tvNickname.setCompoundDrawablesWithIntrinsicBounds(null, null, ResUtils.getDrawable(information.getUserBaseInfoDTO().getSex() == 1 ? R.drawable.icon_man : R.drawable.icon_woman), null);
        viewModel.knowCode.setValue("认识号 :  " + information.getUserBaseDTO().getUserCode());

        // realNameStatus 1 marks the account as verified; any other value clears the flag.
        int realNameStatus = information.getRealNameStatus();
        if (realNameStatus == 1) {
            viewModel.isRealName.setValue(true);
        } else {
            viewModel.isRealName.setValue(false);
        }
        binding.tvLastAddress.setVisibility(View.GONE);
        // The activity owner label is shown only when the activity account belongs to the
        // signed-in user.
        if (information.getActivitiesUserDTO() != null && information.getActivitiesUserDTO().getUserId() == UserSpHelper.getUserId()) {
            viewModel.actNickname.setValue(information.getActivitiesUserDTO().getNickname() + " 活动号主理人");
            viewModel.activityUserUrl.setValue(information.getActivitiesUserDTO().getActivityUserUrl());
        }
    }

    /**
     * 更新背景图  Banner组件
     */
    private void updateBannerData(List<String> backgroundImages) {
        // On the own page this adapter is null, so the method returns without touching the strip
        // or the URL list.
        if (autoPollAdapterPersonal == null) {
            return;
        }
        autoPollAdapterPersonal.setList(backgroundImages);
        binding.autoPollRecyclerView.setAdapter(autoPollAdapterPersonal);
        if (uploadPhotosFinishedList != null && !uploadPhotosFinishedList.isEmpty()) {
            uploadPhotosFinishedList.clear();
        }
        // Refills the shared URL list that the preview listener and onResume read. Three images
        // start auto scroll; any other count stops it.
        uploadPhotosFinishedList.addAll(backgroundImages);
        if (backgroundImages != null && backgroundImages.size() == 3) {
            binding.autoPollRecyclerView.start();
        } else {
            binding.autoPollRecyclerView.stop();
        }
    }

    /**
     * Fills the header for another user. The avatar uses the large picture URL, while avatarBigUrl
     * receives the regular picture.
     */
    private void updateBaseInformation(PersonalInfoRes information) {
        KLog.e("mine pic=" + information.getUserAllInfoDTO().getUserBaseDTO().getPictureBigUrl());
        Glide.with(this).load(information.getUserAllInfoDTO().getUserBaseDTO().getPictureBigUrl()).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dip2px(15)))).placeholder(R.drawable.default_avatar_circle).error(R.drawable.default_avatar_circle).into(binding.ivPhoto);
        binding.tvNickname.setCompoundDrawablesWithIntrinsicBounds(null, null, ResUtils.getDrawable(information.getUserAllInfoDTO().getUserBaseInfoDTO().getSex() == 1 ? R.drawable.icon_man : R.drawable.icon_woman), null);
        viewModel.residentCity.setValue("常驻城市 :  " + information.getUserAllInfoDTO().getUserBaseInfoDTO().getResidentCity());
        viewModel.avatarBigUrl.setValue(information.getUserAllInfoDTO().getUserBaseDTO().getPicture());
        viewModel.signature.setValue(information.getUserAllInfoDTO().getUserBaseInfoDTO().getSignature());

        String nicker;
        String marker=null;
        // No friendship record means a stranger. Otherwise isRealFriend 1 marks a friend and 0 a
        // stranger, and any other value sets both flags false.
        if (information.getUserFriendShip() != null) {
            marker = information.getUserFriendShip().getNicknameMarks();
            viewModel.isFriend.setValue(information.getUserFriendShip().getIsRealFriend() == 1);
            viewModel.isStranger.setValue(information.getUserFriendShip().getIsRealFriend() == 0);

        }else {
            viewModel.isFriend.setValue(false);
            viewModel.isStranger.setValue(true);
        }
        // The real name line always carries the account nickname, even when a remark is shown
        // instead.
        nicker = information.getUserAllInfoDTO().getUserBaseDTO().getNickname();
        viewModel.nickNameReal.setValue("名字 :  " +  nicker);
        // A non-empty remark replaces the shown nickname and reveals the real-name line; otherwise
        // the nickname shows and that line is hidden.
        if (!TextUtils.isEmpty(marker)) {
            viewModel.nickName.setValue(marker);
            binding.tvRealNickname.setVisibility(View.VISIBLE);
        } else {
            viewModel.nickName.setValue(nicker);
            binding.tvRealNickname.setVisibility(View.GONE);
        }
        viewModel.knowCode.setValue("认识号 :  " + information.getUserAllInfoDTO().getUserBaseDTO().getUserCode());

        int realNameStatus = information.getUserAllInfoDTO().getRealNameStatus();
        if (realNameStatus == 1) {
            viewModel.isRealName.setValue(true);
        } else {
            viewModel.isRealName.setValue(false);
        }
        if (!TextUtils.isEmpty(information.getAddress())) {
            binding.tvLastAddress.setText("最近在：" + information.getAddress().replace(" ", ""));
        }
        // The last address shows only for friends with a non-empty address, with spaces removed;
        // for example, "A B" becomes "AB".
        binding.tvLastAddress.setVisibility(!TextUtils.isEmpty(information.getAddress()) && viewModel.isFriend.getValue() ? View.VISIBLE : View.GONE);

        // For this one userId, the code line and the top bar's more icon are hidden and the bar's
        // click listener is removed.
        if (userId == 1100011) {
            binding.tvKnowCode.setVisibility(View.GONE);
            binding.topBar.setRightIconVisible(false);
            binding.topBar.setOnClickListener(null);
        }
        // Any non-zero actUserId labels the activity account owner, whoever owns it.
        if (information.getUserAllInfoDTO().getActivitiesUserDTO() != null && information.getUserAllInfoDTO().getActivitiesUserDTO().getActUserId() != 0) {
            viewModel.actNickname.setValue(information.getUserAllInfoDTO().getActivitiesUserDTO().getNickname() + " 活动号主理人");
            viewModel.activityUserUrl.setValue(information.getUserAllInfoDTO().getActivitiesUserDTO().getActivityUserUrl());

        }
    }


    private void initTopBar() {
        StatusBar.fitSystemBar(this);
        binding.topBar.setTitle("TA的主页");
        binding.topBar.setStatusHeight(ScreenUtils.getStatusBarHeight(AppGlobals.getContext()));
        binding.topBar.setLeftClickListener(v -> finish());
        binding.topBar.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
        // The more icon shows only on other users' pages.
        binding.topBar.setRightIconVisible(UserSpHelper.getUserId() != userId);
        binding.topBar.setRightIcon(R.drawable.ic_more_black);

        // Friend and stranger states open the same chat settings route for the viewed user's id.
        // Both flags come from one value, so at most one branch runs.
        binding.topBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewModel.isFriend.getValue()) {
                    ARouter.getInstance().build("/message/renshi/ui/private_chat_set").withString("account", Objects.requireNonNull(viewModel.infoResMutableLiveDataInfo.getValue()).getUserAllInfoDTO().getUserBaseDTO().getUserId() + "").navigation();
                }
                if (viewModel.isStranger.getValue()) {
                    ARouter.getInstance().build("/message/renshi/ui/private_chat_set").withString("account", Objects.requireNonNull(viewModel.infoResMutableLiveDataInfo.getValue()).getUserAllInfoDTO().getUserBaseDTO().getUserId() + "").navigation();
                }

            }
        });
    }

    /**
     * 选择照片
     */
    private void go2ChoosePhoto() {
        // Free slots are three minus the images already uploaded: with one uploaded the picker
        // allows 2, with none it allows 3. Results return to onActivityResult under SELECT_PHOTO.
        pictureWindowAnimationStyle = new PictureWindowAnimationStyle();
        pictureWindowAnimationStyle.ofAllAnimation(R.anim.picture_anim_up_in, R.anim.picture_anim_down_out);
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(PictureConfig.MULTIPLE)
                .maxSelectNum(uploadPhotosFinishedList.size() == 0 ? 3 : 3 - uploadPhotosFinishedList.size())
                .imageSpanCount(3)
                .isWeChatStyle(true)
                .theme(R.style.picture_WeChat_style)
                .setPictureWindowAnimationStyle(pictureWindowAnimationStyle)
                .isWithVideoImage(true) // 图片和视频是否可以同选,只针对选择模式： 2
                .isPreviewVideo(true)
                .isPreviewImage(true)
                .isMaxSelectEnabledMask(true)
                .isCamera(true)
                .isEnableCrop(false)
                .isCompress(true)
                .synOrAsy(true)
                .isGif(false)
                .queryMaxFileSize(60f)
                .videoQuality(1)
                .recordVideoSecond(15)
                .forResult(SELECT_PHOTO);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // picItems exists here because go2ChoosePhoto is reached only from the own page's adapter.
        if (requestCode == SELECT_PHOTO) {

            // Reads the picked media from the returned intent; when nothing usable comes back, no
            // upload is attempted.
            List<LocalMedia> selectedPicture = PictureSelector.obtainMultipleResult(data);
            if (selectedPicture != null && selectedPicture.size() > 0) {
                for (int i = 0; i < selectedPicture.size(); i++) {
                    picItems.add(selectedPicture.get(i));
                }
                preUploadPhoto(selectedPicture);
            }
        }
        // Any return from the cover manager reloads own info, which refreshes the strip and the
        // URL list.
        if (requestCode == TO_COVER_MANAGER) {
            viewModel.queryMineInfo();
        }
    }

    /**
     * 上传选中的图片
     */
    private void preUploadPhoto(List<LocalMedia> picForUpload) {
        // Stops null or empty selections before any request is built.
        if (picForUpload == null || picForUpload.isEmpty()) {
            return;
        }
        uploadPictures(picForUpload);
    }

    /**
     * 上传背景图片并保存到用户信息
     */
    private void uploadPictures(List<LocalMedia> localMedias) {
        // Each existing file becomes a form part named file, typed image/png; files that are
        // missing are skipped.
        List<MultipartBody.Part> uploadParts = new ArrayList<>();
        for (int i = 0; i < localMedias.size(); i++) {
            String uploadFilePath = getUploadFilePathFromLocalMedia(localMedias.get(i));
            if (FileUtils.isFileExists(uploadFilePath)) {
                File uploadFile = new File(uploadFilePath);
                MultipartBody.Part part = MultipartBody.Part.createFormData("file", uploadFile.getName(), RequestBody.create(uploadFile, MediaType.parse("image/png")));
                uploadParts.add(part);
            }
        }
        // When no file exists, the upload is not sent and a toast reports the problem.
        if (uploadParts.size() < 1) {
            ToastUtils.showShortSafe("图片文件有误，请稍后重试");
            return;
        }

        ApiUtils.getInstance()
                .getMeetupService()
                .uploadPictures(uploadParts)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new BaseObserver<List<String>>() {
                    @Override
                    public void onSuccess(List<String> result) {
                        // Returned URLs are appended to the existing list, and the whole list is
                        // saved as the background images: one existing URL plus two uploaded saves
                        // three.
                        ToastUtils.showShortSafe("图片上传成功");
                        for (String s : result) {
                            uploadPhotosFinishedList.add(s);
                        }
                        SaveUserInfoReq saveUserInfoReq = new SaveUserInfoReq();
                        saveUserInfoReq.setBackgroundImages(uploadPhotosFinishedList);
                        viewModel.saveUserInfo(saveUserInfoReq);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // On failure the dialog is closed and the server's message is shown in the
                        // toast.
                        dismissDialog();
                        ToastUtils.showShortSafe(String.format("图片上传失败（%s）", errorMsg));
                    }
                });

    }

    /**
     * 获取图片上传路径：优先裁剪路径，其次压缩路径，最后原始路径
     */
    private String getUploadFilePathFromLocalMedia(LocalMedia localMedia) {
        // Returns null for null media.
        if (localMedia == null) {
            return null;
        }
        String filePath = null;
        // A cut or compressed flag with an empty path falls through to the next source.
        if (localMedia.isCut()) {
            filePath = localMedia.getCutPath();
        }
        if (!TextUtils.isEmpty(filePath)) {
            return filePath;
        }
        if (localMedia.isCompressed()) {
            filePath = localMedia.getCompressPath();
        }
        if (!TextUtils.isEmpty(filePath)) {
            return filePath;
        }
        return localMedia.getRealPath();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the auto scroll that onPause stopped. The own page rechecks the current
        // profile; other pages restart only with exactly three stored URLs.
        if (isMine) {
            coverAutoScroll(viewModel.userInfoMutableLiveData.getValue());
        } else {
            // The null check covers a page that finished in initData before the list was created.
            if (uploadPhotosFinishedList != null && !uploadPhotosFinishedList.isEmpty()) {
                if (uploadPhotosFinishedList.size() == 3) {
                    binding.autoPollRecyclerView.start();
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Auto scroll stops whenever the page leaves the foreground, on both page kinds.
        binding.autoPollRecyclerView.stop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the event subscriptions, so no refetch runs after the page is destroyed.
        removeRxbus();
    }
}
