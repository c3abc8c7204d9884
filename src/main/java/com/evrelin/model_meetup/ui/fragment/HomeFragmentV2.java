/*
 * Runs the home tab of the meetup module: a city-scoped page with a top banner carousel, three
 * operation banners, a scrolling chat-room feed, a pull-to-refresh header and a tabbed ViewPager
 * of meetup lists. The city starts from the last known location and is kept in current;
 * updateCurrentCity reloads every city-keyed request from the view model, and LiveData observers
 * registered in initEvent push the replies into the views. Location and home events on the shared
 * RxBus switch city, show the filter dialog and finish refreshes. initData fixes the setup order:
 * the city, then the views and adapters, then observers, then bus subscriptions.
 */
package com.evrelin.model_meetup.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.location.BDLocation;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.example.zhouwei.library.CustomPopWindow;
import com.evrelin.lib_common.bean.Banner;
import com.evrelin.lib_common.bean.meetup.CityBean;
import com.evrelin.lib_common.bean.meetup.TabBean;
import com.evrelin.lib_common.bean.mine.ScreenAdBean;
import com.evrelin.lib_common.bean.user.ResidentCityIndexBean;
import com.evrelin.lib_common.dialog.fragment.IndexFilterDialogFragment;
import com.evrelin.lib_common.event.HomeEvent;
import com.evrelin.lib_common.event.LocationEvent;
import com.evrelin.lib_common.event.RefreshIndexEvent;
import com.evrelin.lib_common.global.KnowConfig;
import com.evrelin.lib_common.network.entity.msg.ChatRoomBean;
import com.evrelin.lib_common.permission.Permission;
import com.evrelin.lib_common.permission.UsesPermission;
import com.evrelin.lib_common.utils.FastJsonUtils;
import com.evrelin.lib_common.utils.ResUtils;
import com.evrelin.lib_common.utils.RsLocationUtil;
import com.evrelin.lib_common.utils.ScreenUtils;
import com.evrelin.lib_common.utils.SoftKeyBoardListener;
import com.evrelin.lib_common.utils.TimeUtils;
import com.evrelin.lib_common.utils.UserSpHelper;
import com.evrelin.lib_common.view.KnowSmartRefreshHeaderLayout;
import com.evrelin.lib_router.core.Router;
import com.evrelin.model_meetup.BR;
import com.evrelin.model_meetup.R;
import com.evrelin.model_meetup.adapter.BannerImageAdapter;
import com.evrelin.model_meetup.adapter.CommonNavigatorV2Adapter;
import com.evrelin.model_meetup.adapter.HomeViewPagerAdapter;
import com.evrelin.model_meetup.custom.BannerIndicator;
import com.evrelin.model_meetup.databinding.FragmentHomeV2Binding;
import com.evrelin.model_meetup.viewmodel.HomeViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;
import com.youth.banner.listener.OnPageChangeListener;
import com.youth.banner.util.BannerUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.utils.RegexUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * Binds fragment_home_v2 to HomeViewModel through the BR.homeV2VM variable, with the base class
 * handling inflation and binding.
 */
public class HomeFragmentV2 extends BaseFragment<FragmentHomeV2Binding, HomeViewModel> {
    /**
     * Held so removeRxbus can remove these three subscriptions from the shared RxSubscriptions
     * holder in onDestroy.
     */
    private Disposable mLocSubscription;
    private Disposable mHomeSubscription;
    private Disposable mRefreshIndexSubscription;
    /**
     * Cleared by the first tab list to arrive, so only that load jumps the pager to page 1; later
     * tab reloads keep the page the user is on.
     */
    public boolean isFirstTimeLoad = true;
    /**
     * Set true by location events of type 1 to 3. While it is true, the showCityTeam observer does
     * not reload the city itself. It is also passed to every AllMeetupFragment page.
     */
    public boolean chooseCityFlag = false;
    private Context mContext;
    private HomeViewPagerAdapter viewPagerAdapter;

    private CommonNavigatorV2Adapter commonNavigatorV2Adapter;
    /**
     * City the page loads for. initLbs creates it, and later calls replace or mutate it in place,
     * so every page and request built afterwards sees the same object.
     */
    private CityBean current;
    private List<TabBean> tabList;
    /**
     * Pages in tab order: index 0 is always the FlowActivitiesFragment and each later index is an
     * AllMeetupFragment. The same list object is handed to the pager adapter on each reload.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private CustomPopWindow popWindow;
    private CustomPopWindow adPopView;
    /**
     * Created on first use and reused afterwards, so its listener is installed only once.
     */
    private IndexFilterDialogFragment indexFilterDialogFragment;
    /**
     * 记录选择排序
     */
    MutableLiveData<Integer> checkSort = new MutableLiveData<>(1);
    /**
     * 记录选择活动类型
     */
    MutableLiveData<Integer> checkType = new MutableLiveData<>(1);

    /**
     * 活动页
     */
    private FlowActivitiesFragment flowFragment;
    /**
     * 全部页
     */
    private AllMeetupFragment allMeetupFragment;
    /**
     * 同城页
     */
    private CityTeamFragment cityTeamFragment;
    /**
     * Assigned only by setFragment, which opens and commits one transaction to add the city-team
     * page.
     */
    private FragmentManager mFragmentManager;
    private FragmentTransaction mTransaction;

    /**
     * Subscribes to location, home and refresh-index events; must run after initView because the
     * handlers touch binding views and view-model data.
     */
    private void registerRxbus() {
        mLocSubscription = RxBus.getDefault().toObservable(LocationEvent.class)
                .subscribe(locationEvent -> {
                    // Types 1 and 2 mark a city as chosen and reload it; type 3 also hides the
                    // city-team view first; type 4 shows the city-team view and only publishes the
                    // city, without issuing any requests.
                    switch (locationEvent.getType()) {
                        case 1:
                        case 2:
                            viewModel.isSelectedCity.setValue(true);
                            chooseCityFlag = true;
                            updateCurrentCity(locationEvent.getCityBean());

                            break;
                        case 3:
                            viewModel.showCityTeamMutableLiveData.setValue(false);
                            updateCurrentCity(locationEvent.getCityBean());
                            chooseCityFlag = true;
                            break;
                        case 4:
                            viewModel.showCityTeamMutableLiveData.setValue(true);
                            // current becomes the event's own bean, so the name edit below also
                            // changes the bean carried by the event, and that edited bean is the
                            // one published.
                            current = locationEvent.getCityBean();
                            current.setName(current.getName().replace("市", ""));
                            viewModel.currentCity.setValue(locationEvent.getCityBean());
                            break;
                        default:
                            break;
                    }
                });
        // Added to the shared holder so removeRxbus can take it out again.
        RxSubscriptions.add(mLocSubscription);
        mHomeSubscription = RxBus.getDefault().toObservable(HomeEvent.class)
                .subscribe(homeEvent -> {
                    switch (homeEvent.getType()) {
                        case HomeEvent.INDEX_FILTER_SHOW:
                            //展示筛选弹窗
                            showIndexFilterDialog();
                            break;
                        case HomeEvent.INDEX_FILTER_CONFIRM:
                            //根据筛选条件刷新页面
                            binding.viewPager.postDelayed(() -> {
                                binding.refreshLayout.setEnableLoadMore(false);
                                binding.refreshLayout.setNoMoreData(false);
                            }, 800L);
                            break;
                        // A page reports that it finished loading, which ends both the
                        // pull-to-refresh spinner and any load-more in progress.
                        case HomeEvent.TYPE_LOADED_MORE:
                            binding.refreshLayout.finishRefresh();
                            binding.refreshLayout.finishLoadMore(true);
                            break;
                        case HomeEvent.DOUBLE_CLICK_INDEX_TAP:
                            // A double tap only refreshes while the city-team view is hidden,
                            // since pull-to-refresh is turned off while it shows.
                            if (!viewModel.showCityTeamMutableLiveData.getValue()) {
                                binding.refreshLayout.autoRefresh();
                                updateCurrentCity(current);
                                binding.scrollerLayout.offsetTopAndBottom(0);
                            }
                            break;
                        default:
                            break;
                    }
                });
        RxSubscriptions.add(mHomeSubscription);
        // Subscribed with an empty handler; it is registered and removed together with the other
        // two subscriptions.
        mRefreshIndexSubscription = RxBus.getDefault().toObservable(RefreshIndexEvent.class)
                .subscribe(refreshIndexEvent -> {
                });
        RxSubscriptions.add(mRefreshIndexSubscription);
    }

    /**
     * Reads the app bar's CoordinatorLayout behavior. A non-zero offset means the bar is partly or
     * fully collapsed; for example, an offset of -300 is reset to 0 and the bar expands with
     * animation. At offset 0 nothing happens.
     */
    public void scrollToTop() {
        ViewGroup.LayoutParams lp =
                binding.appBar.getLayoutParams();
        CoordinatorLayout.Behavior behavior =
                ((CoordinatorLayout.LayoutParams) lp).getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
            int topAndBottomOffset =
                    appBarLayoutBehavior.getTopAndBottomOffset();
            if (topAndBottomOffset != 0) {
                appBarLayoutBehavior.setTopAndBottomOffset(0);
                binding.appBar.setExpanded(true, true);
            }
        }
    }

    private void showIndexFilterDialog() {
        // The filter's confirm reloads the lists by its type and sort, as the sort buttons do.
        if (indexFilterDialogFragment == null) {
            indexFilterDialogFragment = new IndexFilterDialogFragment();
            // The listener keeps the chosen type and sort in checkType and checkSort, so pages
            // rebuilt later by getFragments start with these values, and the event also reaches
            // this fragment's own subscriber.
            indexFilterDialogFragment.setListener((type, sort) -> {
                indexFilterDialogFragment.dismiss();
                checkType.setValue(type);
                checkSort.setValue(sort);
                RxBus.getDefault().post(new HomeEvent(HomeEvent.INDEX_FILTER_CONFIRM, type, sort));
            });
        }
        // Shown from the child fragment manager so its lifetime follows this fragment.
        indexFilterDialogFragment.show(getChildFragmentManager(), Gravity.BOTTOM);
        if (popWindow != null && !popWindow.getPopupWindow().isShowing()) {
            popWindow.showAsDropDown(binding.viewSortBg, 0, 0);
            binding.tvType.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    ResUtils.getDrawable(R.drawable.icon_arrow_balck_up), null);
        }
    }

    /**
     * Called from onDestroy, paired with registerRxbus.
     */
    private void removeRxbus() {
        RxSubscriptions.remove(mLocSubscription);
        RxSubscriptions.remove(mHomeSubscription);
        RxSubscriptions.remove(mRefreshIndexSubscription);
    }

    /**
     * The base fragment inflates this layout and binds the view model into it.
     */
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container,
                               Bundle savedInstanceState) {
        return R.layout.fragment_home_v2;
    }

    @Override
    public int initVariableId() {
        return BR.homeV2VM;
    }

    /**
     * Lets ARouter fill any injected fields from the navigation arguments before the views are
     * built.
     */
    @Override
    public void initParam() {
        ARouter.getInstance().inject(this);
    }

    /**
     * Created in initBanner; the bannerList observer refills both in the same order, so index i of
     * each refers to the same banner.
     */
    private List<String> urlList;
    private List<Banner> bannerList;
    public boolean isFormRegister;

    /**
     * Order matters: initLbs must set current before initView and the requests below read it, and
     * initView must create the adapters and banner lists before initEvent's observers can fire
     * into them.
     */
    @Override
    public void initData() {
        mContext = getContext();
        initLbs();
        initView();
        initEvent();
        registerRxbus();

        // Sends the location to the view model five seconds after setup, on the refresh layout's
        // message queue.
        binding.refreshLayout.postDelayed(() -> viewModel.sendLoc(), 5000);
        // Keeps the keyboard hidden on entry and resizes the window when it opens, which the
        // keyboard listener in setFragment measures against.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN |
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        initFormRegister();
        // The home ad settings are kept as a JSON string; when present they are parsed into a
        // ScreenAdBean and offered to showAdDialog, which limits how often the dialog appears.
        String data = SPUtils.getInstance().getString("ad_home_dialog_settings");
        if (data != null && !TextUtils.isEmpty(data)) {
            ScreenAdBean adBean = FastJsonUtils.jsonToObject(data, ScreenAdBean.class);
            showAdDialog(adBean);
        }
        // Asks the view model for screen ads for the current city code twice, with the values 10
        // and 20 as the second argument.
        viewModel.getSplashScreenAd("" + current.getCode(), 10);
        viewModel.getSplashScreenAd("" + current.getCode(), 20);
    }


    /**
     * Shows an image ad popup at most once per value of TimeUtils.getCurrentDate. Today's value is
     * stored before the popup is built, so a second call on the same day returns at once even if
     * the first image never loaded.
     */
    private void showAdDialog(ScreenAdBean adBean) {
        String oldDate = SPUtils.getInstance().getString("last_show_ad_dialg_date", "");
        if (oldDate.equals(TimeUtils.getCurrentDate())) {
            return;
        }
        SPUtils.getInstance().put("last_show_ad_dialg_date", TimeUtils.getCurrentDate());
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.layout_pop_ad, null);
        AppCompatImageView ivNote = contentView.findViewById(R.id.iv_note);
        Glide.with(getActivity()).load(adBean.getImage())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(new RequestOptions().transform(new CenterCrop(),
                        new RoundedCorners(ScreenUtils.dip2px(10))))
                .into(ivNote);
        // A tap on the image follows the ad link if it has one and then closes the popup; an empty
        // link does nothing and leaves the popup open.
        ivNote.setOnClickListener(v -> {
            if (TextUtils.isEmpty(adBean.getLink())) {
                return;
            }
            // Links that name the web container are split on "url=", and the text after the first
            // marker goes to the in-app web page. For example, "a/web_container?url=b" opens "b".
            // If the marker appears more than once, only the text up to the second marker is used.
            if (adBean.getLink().contains("web_container")) {
                String[] split = adBean.getLink().split("url=");
                String url = split[1];
                new Router("/mine/web_container")
                        .build()
                        .withString("url", url)
                        .navigation();
            } else {
                // Any other link is parsed as a URI and handed to the router.
                Uri uri = Uri.parse(adBean.getLink());
                new Router(uri)
                        .build()
                        .navigation();
            }
            if (adPopView != null) {
                adPopView.dissmiss();
            }
        });
        contentView.findViewById(R.id.view_close).setOnClickListener(v -> {
            if (adPopView != null) {
                adPopView.dissmiss();
            }
        });
        // The popup dims the background to half and can only be closed through the close view or a
        // tap on the image, since outside touches do not dismiss it.
        adPopView = new CustomPopWindow.PopupWindowBuilder(getActivity())
                .setView(contentView)
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.5f)
                .setFocusable(true)
                .setOutsideTouchable(false)
                .enableOutsideTouchableDissmiss(false)
                .size(ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(60), ScreenUtils.dip2px(446))
                .create();
        // showAtLocation needs the decor view attached to a window. When it has no window token
        // yet, the popup is tried once more after 200 ms on the main looper.
        if (getActivity().getWindow().getDecorView().getWindowToken() != null) {
            adPopView.showAtLocation(getActivity().getWindow().getDecorView(),
                    Gravity.CENTER, 0, 0);
        } else {
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                adPopView.showAtLocation(getActivity().getWindow().getDecorView(),
                        Gravity.CENTER, 0, 0);
            }, 200);
        }
    }

    /**
     * 用户改变当前进入城市
     */
    private void updateCurrentCity(CityBean cityBean) {
        // Adopts the given bean as current and removes every "市" from its name in place, so the
        // caller's bean changes too. It then publishes the city and starts the operation banner,
        // banner, tab bar, chat room and sign-up review count requests, the first four keyed by
        // the city code as a string.
        current = cityBean;
        current.setName(current.getName().replace("市", ""));
        viewModel.currentCity.setValue(cityBean);
        viewModel.getOperateData(String.valueOf(cityBean.getCode()));
        viewModel.getBanners(String.valueOf(cityBean.getCode()));
        viewModel.getTabBar(String.valueOf(cityBean.getCode()));
        viewModel.getChatRoomData(String.valueOf(cityBean.getCode()));
        viewModel.getMeetupSignupExamineCount();
    }

    private void initFormRegister() {
    }

    /**
     * Reads the resident-city index from user storage. With no index or no buttons it returns
     * without change; otherwise it takes the city from the button at index 1 and shows the
     * city-team view.
     */
    private void loadCity() {
        ResidentCityIndexBean indexBean = UserSpHelper.getResidentCityIndexBean();
        if (indexBean == null) {
            return;
        }
        List<ResidentCityIndexBean.ButtonsDTO> buttons = indexBean.getButtons();
        if (null == buttons || buttons.isEmpty()) {
            return;
        }
        viewModel.showCityTeamMutableLiveData.setValue(true);
        // Overwrites current's code and name in place rather than creating a new bean, so every
        // holder of current sees the new city.
        current.setCode(Integer.parseInt(buttons.get(1).getCityCode()));
        current.setName(buttons.get(1).getCity());
        viewModel.currentCity.setValue(current);
        // Posted as a type 4 event, which this fragment's own subscriber also receives: it keeps
        // the city-team view shown and republishes the city without reloading.
        LocationEvent locationEvent = new LocationEvent();
        locationEvent.setType(4);
        locationEvent.setCityBean(current);
        RxBus.getDefault().post(locationEvent);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the bus subscriptions and destroys the banner so neither outlives the fragment.
        removeRxbus();
        binding.topBanner.destroy();
    }

    /**
     * Always builds a new CityBean. It uses the last known location when that location has both an
     * area code and a city name, and the fixed default city with zero coordinates when it does
     * not.
     */
    private void initLbs() {
        current = new CityBean();
        BDLocation lastBDLocation = RsLocationUtil.getInstance().getLastBDLocation();
        if (null == lastBDLocation || TextUtils.isEmpty(lastBDLocation.getAdCode())
                || TextUtils.isEmpty(lastBDLocation.getCity())) {
            //无定位信息时，默认北京
            current.setCode(Integer.parseInt("110108"));
            current.setName("北京");
            current.setLongitude("0");
            current.setLatitude("0");
        } else {
            // The area code string is parsed as an int; the coordinates are stored as strings.
            current.setCode(Integer.parseInt(lastBDLocation.getAdCode()));
            current.setName(lastBDLocation.getCity());
            current.setLongitude(String.valueOf(lastBDLocation.getLongitude()));
            current.setLatitude(String.valueOf(lastBDLocation.getLatitude()));
        }
    }

    /**
     * Adds the city-team web page below the top line and sizes its container to the space left on
     * screen, re-measuring when the soft keyboard opens or closes.
     */
    private void setFragment() {

        // Measured after 400 ms so the layout is in place. Height = screen height − 60 dp − bottom
        // of the top line; for example 2000 − 180 (60 dp at 3x density) − 500 gives 1320 px.
        binding.viewTopLine.postDelayed(new Runnable() {
            @Override
            public void run() {
                Rect outRect = new Rect();
                binding.viewTopLine.getGlobalVisibleRect(outRect);
                int viewLineY = outRect.bottom;

                int webViewHeight = ScreenUtils.getScreenHeight() - ScreenUtils.dp2px(60) - viewLineY;
                ViewGroup.LayoutParams params = binding.cityTeamFrameLayout.getLayoutParams();
                params.height = webViewHeight;
                binding.cityTeamFrameLayout.setLayoutParams(params);
            }
        }, 400);

        mFragmentManager = getChildFragmentManager();
        //开启一个事务
        mTransaction = mFragmentManager.beginTransaction();

        // Added only once, by tag; later calls just commit an empty transaction.
        if (cityTeamFragment == null) {
            // The page URL carries the current city code and name as query parameters, so it
            // reflects the city at the moment the page is created.
            cityTeamFragment = (CityTeamFragment) ARouter.getInstance()
                    .build("/meetup/city_team")
                    .withString("url", KnowConfig.H5_HOST + "/home?cityCode=" + current.getCode() + "&cityName=" + current.getName())
                    .navigation();
            // After one second the page receives the scroller layout as its parent view.
            new Handler().postDelayed(() -> cityTeamFragment.setParentView(binding.scrollerLayout), 1000);

            mTransaction.add(R.id.cityTeamFrameLayout, cityTeamFragment, "city_team_fragment");
        }

        //提交事务
        mTransaction.commit();

        // With the keyboard open, the keyboard height replaces the 60 dp margin; for example 2000
        // − 800 − 500 gives 700 px. On close the first formula applies again.
        SoftKeyBoardListener.setListener(getActivity(), new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                Rect outRect = new Rect();
                binding.viewTopLine.getGlobalVisibleRect(outRect);
                int viewLineY = outRect.bottom;

                //键盘显示
                int webViewHeight = ScreenUtils.getScreenHeight() - height - viewLineY;
                ViewGroup.LayoutParams params = binding.cityTeamFrameLayout.getLayoutParams();
                params.height = webViewHeight;
                binding.cityTeamFrameLayout.setLayoutParams(params);
            }

            @Override
            public void keyBoardHide(int height) {
                //键盘隐藏
                Rect outRect = new Rect();
                binding.viewTopLine.getGlobalVisibleRect(outRect);
                int viewLineY = outRect.bottom;

                int webViewHeight = ScreenUtils.getScreenHeight() - ScreenUtils.dp2px(60) - viewLineY;
                ViewGroup.LayoutParams params = binding.cityTeamFrameLayout.getLayoutParams();
                params.height = webViewHeight;
                binding.cityTeamFrameLayout.setLayoutParams(params);
            }
        });
    }

    /**
     * The banner and its lists are set up first, then the refresh layout, the status-bar padding,
     * and finally the tab titles and pager.
     */
    private void initView() {
        initBanner();
        initRefreshLayout();
        initBarView();
        initBodyView();
    }

    private void initBodyView() {
        initPageTitles();
        intViewPager();
    }

    private void initBarView() {
        // Top padding equal to the status bar height keeps the tab bar clear of it.
        binding.ctTopTab.setPadding(0, ScreenUtils.getStatusBarHeight(getContext()), 0, 0);
    }


    BannerIndicator indicator;

    /**
     * Refresh starts enabled and load-more disabled. onRefresh reloads the current city, and the
     * spinner stops when a TYPE_LOADED_MORE home event arrives.
     */
    private void initRefreshLayout() {
        binding.refreshLayout.setRefreshHeader(new KnowSmartRefreshHeaderLayout(getActivity()));
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                // On pages after the first, the current page is looked up as an AllMeetupFragment;
                // on the first page the footer is marked as having no more data.
                if (binding.viewPager.getCurrentItem() != 0) {
                    int currentItem = binding.viewPager.getCurrentItem();
                    AllMeetupFragment fragment = (AllMeetupFragment) fragmentList.get(currentItem);
                } else {
                    //设置为无更多数据
                    refreshLayout.setNoMoreData(true);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                updateCurrentCity(current);
            }
        });
        // Installs a multi-listener whose footer callback only passes the call to the base class.
        binding.refreshLayout.setOnMultiListener(new SimpleMultiListener() {
            @Override
            public void onFooterMoving(RefreshFooter footer, boolean isDragging, float percent, int offset, int footerHeight, int maxDragHeight) {
                super.onFooterMoving(footer, isDragging, percent, offset, footerHeight, maxDragHeight);

            }
        });
    }

    /**
     * Requests fine location; once it is granted, initLbs rebuilds current from the latest
     * location. A refusal leaves current unchanged.
     */
    private void checkPermissions() {
        String[] mPermissionList = {
                Permission.ACCESS_FINE_LOCATION
        };
        new UsesPermission(getActivity(), getContext(), mPermissionList) {
            @Override
            protected void onTrue(ArrayList<String> lowerPermissions) {
                //权限已授予
                initLbs();
            }

            @Override
            protected void onFalse(ArrayList<String> rejectFinalPermissions, ArrayList<String> rejectPermissions, ArrayList<String> invalidPermissions) {
            }

            @Override
            protected void onComplete(ArrayList<String> resolvePermissions, ArrayList<String> lowerPermissions, ArrayList<String> rejectFinalPermissions, ArrayList<String> rejectPermissions, ArrayList<String> invalidPermissions) {
            }
        };
    }

    /**
     * The adapter's pages come later from setPageTitleContent. Each page change keeps load-more
     * off; page 0 is marked as having no more data and the other pages are cleared of that mark.
     */
    private void intViewPager() {
        viewPagerAdapter = new HomeViewPagerAdapter(getChildFragmentManager());
        binding.viewPager.setAdapter(viewPagerAdapter);
        binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0){
                    binding.refreshLayout.setEnableLoadMore(false);
                    binding.refreshLayout.setNoMoreData(true);
                }else {
                    binding.refreshLayout.setEnableLoadMore(false);
                    binding.refreshLayout.setNoMoreData(false);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Rebuilds the pages from tabList, which must already be set and non-empty because tab 0 is
     * read directly. Old pages get onDestroy called on them and are removed from the list. Each
     * new page receives the current sort and type; the list pages also get the tab description,
     * chooseCityFlag and current. For three tabs the list ends as [flow, all, all].
     */
    private List<Fragment> getFragments() {
        if (!fragmentList.isEmpty()){
            // Page 0 is only given onDestroy when it is the page on screen; the list pages are
            // always given it.
            if (binding.viewPager.getCurrentItem() == 0){
                FlowActivitiesFragment flowFragment = (FlowActivitiesFragment) fragmentList.get(0);
                flowFragment.onDestroy();
            }
            for (int i = 1; i < fragmentList.size(); i++){
                AllMeetupFragment fragment = (AllMeetupFragment) fragmentList.get(i);
                fragment.onDestroy();
            }
            fragmentList.clear();
        }
        flowFragment = (FlowActivitiesFragment) ARouter.getInstance().build("/meetup/flow_meet")
                .withInt("tabId", tabList.get(0).getTabId())
                .withInt("currentOrder", checkSort.getValue())
                .withInt("currentType", checkType.getValue())
                .navigation();
        fragmentList.add(flowFragment);
        if (this.tabList != null && !this.tabList.isEmpty()) {
            for (int i = 1; i < this.tabList.size(); i++) {
                allMeetupFragment = (AllMeetupFragment) ARouter.getInstance().build("/meetup/all_meetup")
                        .withInt("tabId", tabList.get(i).getTabId())
                        .withString("description", tabList.get(i).getDescription())
                        .withInt("currentOrder", checkSort.getValue())
                        .withInt("currentType", checkType.getValue())
                        .withBoolean("chooseCityFlag", chooseCityFlag)
                        .withParcelable("currentFrom", current)
                        .navigation();
                this.fragmentList.add(allMeetupFragment);
            }
        }

        return this.fragmentList;
    }

    private void go2List() {
    }

    private void initEvent() {

        // While the city-team view shows, refresh and load-more are both off and the filter entry
        // is hidden. Otherwise refresh is on, the filter entry is shown, and the city is reloaded
        // unless a location event has already chosen one.
        viewModel.showCityTeamMutableLiveData.observe(this, showCityTeam -> {
            if (showCityTeam) {
                //不刷新
                binding.refreshLayout.setEnableRefresh(false);
                binding.refreshLayout.setEnableLoadMore(false);
                RxBus.getDefault().post(new HomeEvent(HomeEvent.SHOW_INDEX_FILTER_GONE));
            } else {
                //允许下拉刷新
                binding.refreshLayout.setEnableRefresh(true);
                binding.refreshLayout.setEnableLoadMore(false);
                if (!chooseCityFlag) {
                    updateCurrentCity(current);
                }
                RxBus.getDefault().post(new HomeEvent(HomeEvent.SHOW_INDEX_FILTER_VISIBLE));
            }
        });
        // Empty or null tab lists are ignored, so the previous pages stay.
        viewModel.tabList.observe(this, tabBeans -> {
            if (tabBeans != null && !tabBeans.isEmpty()) {
                setPageTitleContent(tabBeans);
            }
        });
        // The chat-room strip shows only when the reply has team info and at least one history
        // message.
        viewModel.chatRoomBeanMutableLiveData.observe(this, chatRoomBean -> {
            viewModel.showRoomCity.setValue(chatRoomBean != null &&
                    chatRoomBean.getCityTeamInfo() != null &&
                    chatRoomBean.getChatroomHistoryMsgList() != null &&
                    !chatRoomBean.getChatroomHistoryMsgList().isEmpty());
            if (chatRoomBean != null && chatRoomBean.getChatroomHistoryMsgList() != null && !chatRoomBean.getChatroomHistoryMsgList().isEmpty()) {
                List<String> signUpReportList = new ArrayList<>();
                for (ChatRoomBean.ChatroomHistoryMsgListDTO chatroomHistoryMsgListDTO : chatRoomBean.getChatroomHistoryMsgList()) {
                    // Each line reads "userName：body" with a full-width colon.
                    signUpReportList.add(chatroomHistoryMsgListDTO.getUserName() + "：" + chatroomHistoryMsgListDTO.getBody());
                }
                viewModel.signUpReportList.setValue(signUpReportList);
                // While the observers are active, setValue above runs the signUpReportList
                // observer at once, and that observer sets its own listener; setting this one
                // afterwards keeps the room click in place.
                binding.tvSignUpReport.setItemOnClickListener((data, position) -> {
                    viewModel.onRoomClicked.execute();
                });
            }
        });
        // An empty value or "0" hides the badge; "99+" or any positive number, such as "5", shows
        // it. A negative number leaves it as it was.
        viewModel.examineSignupCount.observe(this, examineSignupCount -> {
            if (TextUtils.isEmpty(examineSignupCount) || examineSignupCount.equals("0")) {
                viewModel.showExamineSignupCount.setValue(false);
            } else if (examineSignupCount.equals("99+") || Integer.parseInt(examineSignupCount) > 0) {
                viewModel.showExamineSignupCount.setValue(true);
            }
        });
        // Null or empty lists are skipped and leave the operation banners as they were; any other
        // size goes to executeOperateBanners.
        viewModel.bannerOperateList.observe(this, operateBanners -> {
            if (operateBanners == null || operateBanners.isEmpty()) {
                return;
            }
            executeOperateBanners(operateBanners);
        });
        viewModel.signUpReportList.observe(this, signUpReportList -> {
            if (signUpReportList != null && !signUpReportList.isEmpty()) {
                binding.tvSignUpReport.setDatas(signUpReportList);
                binding.tvSignUpReport.setItemOnClickListener((data, position) -> {
                });
            }
        });
        // Both lists are cleared and refilled in the same order before a new adapter is built, so
        // a tap at position i opens bannerList entry i.
        viewModel.bannerList.observe(this, content -> {
            bannerList.clear();
            bannerList.addAll(content);
            urlList.clear();
            for (Banner banner : content) {
                urlList.add(banner.getPicture());
            }

            bannerImageAdapter = new BannerImageAdapter(urlList);
            // The carousel starts at position 1 of the new adapter.
            binding.topBanner.setStartPosition(1);
            binding.topBanner.setAdapter(bannerImageAdapter);
            bannerImageAdapter.notifyDataSetChanged();
            // Must follow setAdapter, because the click listener is attached to whatever adapter
            // the banner holds.
            setBannerListener();
        });

        // Each sort button stores its sort value (1, 2 or 3), highlights itself, greys the other
        // two, and posts a filter confirm with type 1 and that sort.
        binding.tvSort.setOnClickListener(v -> {
            checkSort.setValue(1);
            RxBus.getDefault().post(new HomeEvent(HomeEvent.INDEX_FILTER_CONFIRM, 1, 1));
            binding.tvSort.setTextColor(ResUtils.getColor(R.color.color_002fa7));
            binding.tvType.setTextColor(ResUtils.getColor(R.color.common_text_color));
            binding.tvDeploy.setTextColor(ResUtils.getColor(R.color.common_text_color));
        });
        binding.tvType.setOnClickListener(v -> {
            checkSort.setValue(2);
            binding.tvSort.setTextColor(ResUtils.getColor(R.color.common_text_color));
            binding.tvType.setTextColor(ResUtils.getColor(R.color.color_002fa7));
            binding.tvDeploy.setTextColor(ResUtils.getColor(R.color.common_text_color));
            RxBus.getDefault().post(new HomeEvent(HomeEvent.INDEX_FILTER_CONFIRM, 1, 2));

        });
        binding.tvDeploy.setOnClickListener(v -> {
            checkSort.setValue(3);
            binding.tvSort.setTextColor(ResUtils.getColor(R.color.common_text_color));
            binding.tvType.setTextColor(ResUtils.getColor(R.color.common_text_color));
            binding.tvDeploy.setTextColor(ResUtils.getColor(R.color.color_002fa7));
            RxBus.getDefault().post(new HomeEvent(HomeEvent.INDEX_FILTER_CONFIRM, 1, 3));
        });
    }

    /**
     * tabList is set before getFragments because that method reads it. The pages are then rebuilt,
     * and the same 800 ms load-more reset as a filter confirm follows.
     */
    private void setPageTitleContent(List<TabBean> mDataList) {
        commonNavigatorV2Adapter.setList(mDataList);
        this.tabList = mDataList;
        viewPagerAdapter.setmFragments(getFragments());
        if (isFirstTimeLoad) {
            isFirstTimeLoad = false;
            // The first load opens on the second tab without animation.
            binding.viewPager.setCurrentItem(1, false);
        }
        binding.viewPager.postDelayed(() -> {
            binding.refreshLayout.setEnableLoadMore(false);
            binding.refreshLayout.setNoMoreData(false);
        }, 800);

    }

    /**
     * Tapping a title switches the pager, and ViewPagerHelper keeps the indicator in step with
     * swipes.
     */
    private void initPageTitles() {
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());

        commonNavigatorV2Adapter = new CommonNavigatorV2Adapter();
        commonNavigatorV2Adapter.setListener(index -> {
            binding.viewPager.setCurrentItem(index);
        });
        // Keeps one page on each side of the visible one in memory.
        binding.viewPager.setOffscreenPageLimit(1);
        commonNavigator.setAdapter(commonNavigatorV2Adapter);
        binding.magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);

    }

    /**
     * Only a list of exactly three fills the three image slots and their taps; any other size
     * hides the operation banners.
     */
    private void executeOperateBanners(List<Banner> operateBanners) {
        //有三个banner，才需要显示
        if (operateBanners.size() == 3) {
            Glide.with(getActivity()).load(operateBanners.get(0).getPicture())
                    .into(binding.ivOperateOne);
            Glide.with(getActivity()).load(operateBanners.get(1).getPicture())
                    .into(binding.ivOperateTwo);
            Glide.with(getActivity()).load(operateBanners.get(2).getPicture())
                    .into(binding.ivOperateThree);
            binding.ivOperateOne.setOnClickListener(v -> executeClickBanner(operateBanners.get(0)));
            binding.ivOperateTwo.setOnClickListener(v -> executeClickBanner(operateBanners.get(1)));
            binding.ivOperateThree.setOnClickListener(v -> executeClickBanner(operateBanners.get(2)));
        } else {
            viewModel.showOperateBanner.setValue(false);
        }
    }

    /**
     * Type 1 routes the jump URL inside the app if it is non-empty; type 2 opens it in the web
     * container only if RegexUtils.isURL accepts it, and otherwise shows a toast; type 3 hands it
     * to the system as an ACTION_VIEW intent. Other types do nothing.
     */
    private void executeClickBanner(Banner banner) {
        //1应用内路由 2H5 3外部打开
        switch (banner.getType()) {
            case 1:
                if (!TextUtils.isEmpty(banner.getJumpUrl())) {
                    Uri uri = Uri.parse(banner.getJumpUrl());
                    new Router(uri)
                            .build()
                            .navigation();
                }
                break;
            case 2:
                if (RegexUtils.isURL(banner.getJumpUrl())) {
                    new Router("/mine/web_container")
                            .build()
                            .withString("url", banner.getJumpUrl())
                            .navigation();
                } else {
                    ToastUtils.showShortSafe("地址异常");
                }
                break;
            case 3:
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(banner.getJumpUrl());
                intent.setData(content_url);
                startActivity(intent);
                break;
        }
    }

    private void setBannerListener() {
        binding.topBanner.getAdapter().setOnBannerListener((data, position) -> {
            executeClickBanner(bannerList.get(position));
        });
    }

    private BannerImageAdapter bannerImageAdapter;

    /**
     * Ties the carousel to the activity's lifecycle and sets a 4 s loop with a 500 ms transition
     * and 10 dp rounded corners.
     */
    private void initBanner() {
        binding.topBanner.addBannerLifecycleObserver(getActivity());//添加生命周期观察者
        binding.topBanner.setLoopTime(4000);//设置轮播时间
        binding.topBanner.setScrollTime(500);//设置轮播过渡时间
        binding.topBanner.setBannerRound2(BannerUtils.dp2px(10));
        indicator = new BannerIndicator(mContext);
        binding.topBanner.setIndicator(indicator);
        binding.topBanner.setIndicatorGravity(2);
        binding.topBanner.setIndicatorWidth((int) BannerUtils.dp2px(4), (int) BannerUtils.dp2px(6));
        binding.topBanner.setIndicatorNormalColorRes(R.color.color_98aadb);
        binding.topBanner.setIndicatorSelectedColorRes(R.color.common_text_color);
        binding.topBanner.isAutoLoop(true);
        // Created here, before initEvent, so the bannerList observer always finds them non-null.
        urlList = new ArrayList<>();
        bannerList = new ArrayList<>();

        binding.topBanner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void initPopupWindow() {
    }


    private void preInitIndexFilter(View contentView) {
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * 是否显示碎片
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Starts the sign-up feed animation when the page becomes visible and stops it when
        // hidden.
        if (isVisibleToUser) {
            binding.tvSignUpReport.startViewAnimator();
        } else {
            binding.tvSignUpReport.stopViewAnimator();
        }
        super.setUserVisibleHint(isVisibleToUser);
    }
}
