/*
 * Builds the meetup home screen: a top banner carousel, three operating-slot images, a chat-room
 * ticker, a city-team web page and a tabbed ViewPager of meetup lists, all inside one
 * ConsecutiveScrollerLayout with pull-to-refresh. initData sets up the views, then the LiveData
 * observers, the filter popup and three RxBus subscriptions, in that order, and then attaches the
 * city-team fragment. The field current holds the selected city. updateCurrentCity stores a city
 * there and asks the view model for its operating data, banners, tabs and chat room, plus the
 * signup-review count; the observers registered in initEvent receive the results. Location, home
 * and resident-city events either reload through updateCurrentCity or flip the showCityTeam flag,
 * which turns refreshing and scrolling on or off. Each new tab list rebuilds the pager pages: page
 * 0 is the flow-activities page and every later page is a meetup list.
 */
package com.evrelin.model_meetup.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.location.BDLocation;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.example.zhouwei.library.CustomPopWindow;
import com.evrelin.lib_common.bean.Banner;
import com.evrelin.lib_common.bean.meetup.CityBean;
import com.evrelin.lib_common.bean.meetup.TabBean;
import com.evrelin.lib_common.bean.user.ResidentCityIndexBean;
import com.evrelin.lib_common.dialog.CommonDialog;
import com.evrelin.lib_common.dialog.fragment.IndexFilterDialogFragment;
import com.evrelin.lib_common.event.HomeEvent;
import com.evrelin.lib_common.event.LocationEvent;
import com.evrelin.lib_common.event.RefreshIndexEvent;
import com.evrelin.lib_common.global.KnowConfig;
import com.evrelin.lib_common.network.entity.msg.ChatRoomBean;
import com.evrelin.lib_common.utils.ResUtils;
import com.evrelin.lib_common.utils.RsLocationUtil;
import com.evrelin.lib_common.utils.ScreenUtils;
import com.evrelin.lib_common.utils.SoftKeyBoardListener;
import com.evrelin.lib_common.utils.UserSpHelper;
import com.evrelin.lib_router.core.Router;
import com.evrelin.model_meetup.BR;
import com.evrelin.model_meetup.R;
import com.evrelin.model_meetup.adapter.BannerImageAdapter;
import com.evrelin.model_meetup.adapter.CommonNavigatorV2Adapter;
import com.evrelin.model_meetup.adapter.HomeViewPagerAdapter;
import com.evrelin.model_meetup.custom.BannerIndicator;
import com.evrelin.model_meetup.databinding.HomeFragmentBinding;
import com.evrelin.model_meetup.viewmodel.HomeViewModel;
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
import me.goldze.mvvmhabit.utils.ToastUtils;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

@Deprecated
public class HomeFragment extends BaseFragment<HomeFragmentBinding, HomeViewModel> {
    /**
     * Pager adapter whose pages are replaced with the list from getFragments every time a
     * non-empty tab list arrives.
     */
    private HomeViewPagerAdapter viewPagerAdapter;
    private CommonNavigatorV2Adapter commonNavigatorV2Adapter;
    private BannerImageAdapter bannerImageAdapter;
    // 顶部轮播图
    private List<String> urlList;
    /**
     * Latest non-empty tab list from the view model. Index 0 configures the flow page and each
     * later index configures one meetup-list page, so tab and page indices line up.
     */
    private List<TabBean> tabList;

    /**
     * Banner objects behind the carousel, kept in the same order as urlList, so a click at
     * carousel position n opens bannerList.get(n).
     */
    private List<Banner> bannerList;
    BannerIndicator indicator;

    private FlowActivitiesFragment flowFragment;
    private AllMeetupFragment allMeetupFragment;
    private CustomPopWindow popWindow;
    private IndexFilterDialogFragment indexFilterDialogFragment;
    private Context mContext;
    public boolean chooseHomeCityTeam;
    private CityTeamFragment cityTeamFragment;
    private FragmentManager mFragmentManager;
    private FragmentTransaction mTransaction;
    /**
     * True while the header above the pager is pinned. The permanent-sticky listener sets it, and
     * a filter confirm reads it to decide whether to scroll back to the top of the list.
     */
    private boolean isTabSticky;
    // 刚打开App的标识位，控制用户打开App显示在中间，而不是最左侧
    public boolean isFirstTimeLoad = true;
    /**
     * Pages handed to the pager. getFragments and getAllFragments clear and refill this same list
     * instance rather than making a new one.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Selected filter type and sort, each 1, 2 or 3 and starting at 1. Popup option clicks set
     * them, their observers restyle the options, and the confirm button posts both values.
     */
    MutableLiveData<Integer> checkType = new MutableLiveData<>(1);
    MutableLiveData<Integer> checkSort = new MutableLiveData<>(1);
    /**
     * When true, initFormRegister may show the resident-city dialog as the last step of initData.
     */
    public boolean isFormRegister;
    /**
     * City shared by every reload path. initLbs creates it, updateCurrentCity replaces it, and
     * loadCity and the resident-city handler change its name and code in place.
     */
    private CityBean current;
    /**
     * The three subscriptions below are added to RxSubscriptions in registerRxbus and removed in
     * onDestroy through removeRxbus.
     */
    private Disposable mLocSubscription;
    private Disposable mHomeSubscription;
    private Disposable mRefreshIndexSubscription;

    /**
     * Subscribes to location, home and resident-city events. Each disposable is registered with
     * RxSubscriptions so removeRxbus can detach it later.
     */
    private void registerRxbus() {
        // 接收地图选取的城市以及首页定位的城市
        mLocSubscription = RxBus.getDefault().toObservable(LocationEvent.class).subscribe(locationEvent -> {
            // Type 4 is the event that loadCity posts. It switches to the city-team view and
            // stores the city without calling updateCurrentCity, so no list data is reloaded on
            // this branch.
            if (locationEvent.getType() == 4) {
                ((HomeViewModel) viewModel).showCityTeamMutableLiveData.setValue(true);
                current = locationEvent.getCityBean();
                // Removes every 市 character from the name, the same cleanup that updateCurrentCity
                // performs.
                String replaceCity = current.getName().replace("市", "");
                current.setName(replaceCity);
                ((HomeViewModel) viewModel).currentCity.setValue(locationEvent.getCityBean());
            } else {
                // Types 1 and 2 mark a city as chosen and reload all home data for it. Type 3
                // first turns city-team mode off; while the fragment is active, the observer on
                // that flag reloads with the city still in current, and then this branch reloads
                // with the event's city. Any other type is ignored.
                int type = locationEvent.getType();
                if (type == 1 || type == 2) {
                    ((HomeViewModel) viewModel).isSelectedCity.setValue(true);
                    updateCurrentCity(locationEvent.getCityBean());
                } else if (type == 3) {
                    ((HomeViewModel) viewModel).showCityTeamMutableLiveData.setValue(false);
                    updateCurrentCity(locationEvent.getCityBean());
                }
            }
        });
        RxSubscriptions.add(mLocSubscription);

        // 首页事件通知
        mHomeSubscription = RxBus.getDefault().toObservable(HomeEvent.class).subscribe(homeEvent -> {
            // HomeEvent types not listed here pass through without effect.
            switch (homeEvent.getType()) {
                case HomeEvent.INDEX_FILTER_SHOW:
                    this.showIndexFilterDialog();
                    break;
                // After the popup's confirm, this returns the list to its top if needed. 800 ms
                // later it re-enables load-more and clears the no-more-data flag so the filtered
                // list can page again.
                case HomeEvent.INDEX_FILTER_CONFIRM:
                    // Scrolling happens only while the pager header is pinned. The offset is the
                    // top-bar height plus the header height minus 3 px; for example, a 200 px bar
                    // and a 120 px header give 317.
                    if (isTabSticky) {
                        int topBarHeight = SizeUtils.getMeasuredHeight(binding.ctTopTab);
                        int vpHeaderHeight = SizeUtils.getMeasuredHeight(binding.conVpStickyHeader);
                        binding.scrollerLayout.smoothScrollToChildWithOffset(binding.viewPager, topBarHeight + vpHeaderHeight - 3);
                    }
                    // 在这里结束刷新
                    ((HomeFragmentBinding) binding).viewPager.postDelayed(() -> {
                        // 允许加载更多
                        ((HomeFragmentBinding) binding).refreshLayout.setEnableLoadMore(true);
                        // 重置没有更新数据
                        ((HomeFragmentBinding) binding).refreshLayout.setNoMoreData(false);
                    }, 800);
                    break;
                case HomeEvent.DOUBLE_CLICK_INDEX_TAP: // 重新加载首页
                    // Runs only when city-team mode is off. It shows the refresh animation,
                    // reloads every section for the current city and scrolls the whole page back
                    // to the top.
                    if (!((HomeViewModel) viewModel).showCityTeamMutableLiveData.getValue()) {
                        binding.refreshLayout.autoRefresh();
                        updateCurrentCity(current);
                        binding.scrollerLayout.scrollTo(0, 0);
                    }
                    break;
                // Sent when a list page finishes loading. It ends both the pull-to-refresh and the
                // load-more animations, marking load-more as successful; this is the only place
                // the refresh started by onRefresh is finished.
                case HomeEvent.TYPE_LOADED_MORE:
                    ((HomeFragmentBinding) binding).refreshLayout.finishRefresh();
                    ((HomeFragmentBinding) binding).refreshLayout.finishLoadMore(true);
                    break;
            }
        });
        RxSubscriptions.add(mHomeSubscription);

        // 按用户常驻地刷新首页
        mRefreshIndexSubscription = RxBus.getDefault().toObservable(RefreshIndexEvent.class).subscribe(locationEvent -> {
            // With no stored resident city the event does nothing. Otherwise current is renamed in
            // place to the stored show city and code, and the page reloads only when city-team
            // mode is off.
            if (UserSpHelper.getResidentCityIndexBean() == null) {
                return;
            }
            current.setName(UserSpHelper.getResidentCityIndexBean().getShowCity());
            current.setCode(UserSpHelper.getResidentCityIndexBean().getShowCityCode());

            if (!((HomeViewModel) viewModel).showCityTeamMutableLiveData.getValue()) {
                binding.refreshLayout.autoRefresh();
                updateCurrentCity(current);
                binding.scrollerLayout.scrollTo(0, 0);
            }
        });
        RxSubscriptions.add(mRefreshIndexSubscription);
    }

    /**
     * Opens the filter popup under viewSortBg only when it has been built and is not already
     * showing, and flips the type arrow to point up; the popup's dismiss listener flips it back
     * down.
     */
    private void showIndexFilterDialog() {
        if (popWindow != null && !popWindow.getPopupWindow().isShowing()) {
            popWindow.showAsDropDown(((HomeFragmentBinding) binding).viewSortBg, 0, 0);
            ((HomeFragmentBinding) binding).tvType.setCompoundDrawablesWithIntrinsicBounds(null, null, ResUtils.getDrawable(R.drawable.icon_arrow_balck_up), null);
        }
    }

    /**
     * Undoes the three RxSubscriptions.add calls made in registerRxbus.
     */
    private void removeRxbus() {
        RxSubscriptions.remove(mLocSubscription);
        RxSubscriptions.remove(mHomeSubscription);
        RxSubscriptions.remove(mRefreshIndexSubscription);
    }

    /**
     * The single reload path for the home page. It keeps cityBean itself as current, with 市
     * removed from its name, publishes it, and starts five view-model requests; four of them send
     * the city code as a decimal string, for example code 12345 as "12345". The results reach the
     * observers set in initEvent.
     */
    private void updateCurrentCity(CityBean cityBean) {
        current = cityBean;
        // 去除掉城市多余的汉字
        String replaceCity = cityBean.getName().replace("市", "");
        current.setName(replaceCity);
        ((HomeViewModel) viewModel).currentCity.setValue(cityBean);
        // 根据城市code 获取Operate data
        viewModel.getOperateData(String.valueOf(cityBean.getCode()));
        // 获取顶部轮播图数据
        viewModel.getBanners(String.valueOf(cityBean.getCode()));
        // 获取tabBar Name
        viewModel.getTabBar(String.valueOf(cityBean.getCode()));
        // 群团队信息
        viewModel.getChatRoomData(String.valueOf(cityBean.getCode()));
        // 获取报名审核数量
        viewModel.getMeetupSignupExamineCount();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.home_fragment;
    }

    @Override
    public int initVariableId() {
        // Data-binding variable id under which the view model is exposed to the layout.
        return BR.homeVM;
    }

    @Override
    public void initParam() {
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData() {
        // Order matters: mContext must be set before initView creates the banner indicator,
        // initLbs must create current before setFragment puts its code and name into the city-team
        // URL, and the popup is built before the subscription that shows it.
        mContext = getContext();
        initLbs();
        initView();
        initEvent();
        initPopupWindow();
        registerRxbus();
        ((HomeFragmentBinding) binding).refreshLayout.postDelayed(() -> ((HomeViewModel) viewModel).sendLoc(), 5000);
        // Resize mode makes the window shrink when the keyboard opens, and the keyboard starts
        // hidden; the keyboard listener in setFragment then resizes the city-team frame to match.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        setFragment();

        initFormRegister();
    }

    /**
     * Runs only when isFormRegister is set and a resident-city bean with buttons is stored. One
     * button shows a dialog that just dismisses. Two buttons show a dialog whose second button
     * switches to the second button's city through loadCity. Three or more show nothing.
     */
    private void initFormRegister() {
        if (isFormRegister) {
            ResidentCityIndexBean indexBean = UserSpHelper.getResidentCityIndexBean();
            if (indexBean == null) {
                return;
            }

            List<ResidentCityIndexBean.ButtonsDTO> buttons = indexBean.getButtons();
            // 校验
            if (buttons == null || buttons.size() == 0) {
                return;
            }

            // 弹窗
            if (buttons.size() == 1) {
                CommonDialog.getInstance().showOneButtonAndTitleDialog(getActivity(), indexBean.getTitle(), indexBean.getMsg(), buttons.get(0).getButtonText(), v -> CommonDialog.getInstance().dismissDialog());
                return;
            }

            if (buttons.size() == 2) {
                CommonDialog.getInstance().showCustomButtonColorTwoButtonAndTitleDialogV2(getActivity(), indexBean.getTitle(), indexBean.getMsg(), buttons.get(0).getButtonText(), buttons.get(1).getButtonText(), v -> {
                    CommonDialog.getInstance().dismissDialog();
                }, v -> {
                    loadCity();
                    CommonDialog.getInstance().dismissDialog();
                });
            }
        }
    }

    /**
     * Moves current to the city carried by the second button, index 1, which the two-button dialog
     * guarantees exists. It then posts a type-4 LocationEvent that this fragment's own
     * subscription receives, so the city-team flag is set again and 市 is removed from the name.
     */
    private void loadCity() {
        ResidentCityIndexBean residentCityIndexBean = UserSpHelper.getResidentCityIndexBean();
        if (residentCityIndexBean == null) {
            return;
        }

        List<ResidentCityIndexBean.ButtonsDTO> buttons = residentCityIndexBean.getButtons();
        if (buttons == null || buttons.isEmpty()) {
            return;
        }

        ((HomeViewModel) viewModel).showCityTeamMutableLiveData.setValue(true);
        // Integer.parseInt throws NumberFormatException if the button's city code is not a plain
        // decimal integer.
        current.setCode(Integer.parseInt(buttons.get(1).getCityCode()));
        current.setName(buttons.get(1).getCity());
        ((HomeViewModel) viewModel).currentCity.setValue(current);
        LocationEvent locationEvent = new LocationEvent();
        locationEvent.setType(4);
        locationEvent.setCityBean(current);
        RxBus.getDefault().post(locationEvent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the RxBus subscriptions before the banner is destroyed, so no later event
        // touches it.
        removeRxbus();
        binding.topBanner.destroy();
    }

    /**
     * Builds the starting city. The last location fix supplies code, name and coordinates when
     * both its adCode and city are non-empty; otherwise a fixed code and name are used with
     * coordinates "0". A stored resident city then overrides only the name and code, and the
     * coordinates stay.
     */
    private void initLbs() {
        current = new CityBean();
        BDLocation bdLocation = RsLocationUtil.getInstance().getLastBDLocation();
        if (bdLocation != null && !TextUtils.isEmpty(bdLocation.getAdCode()) && !TextUtils.isEmpty(bdLocation.getCity())) {
            // adCode is parsed as an int; a non-numeric value would throw NumberFormatException.
            current.setCode(Integer.parseInt(bdLocation.getAdCode()));
            current.setName(bdLocation.getCity());
            current.setLongitude(String.valueOf(bdLocation.getLongitude()));
            current.setLatitude(String.valueOf(bdLocation.getLatitude()));
        } else {
            current.setCode(Integer.parseInt("110108"));
            current.setName("北京");
            current.setLongitude("0");
            current.setLatitude("0");
        }

        if (UserSpHelper.getResidentCityIndexBean() == null) {
            return;
        }
        current.setName(UserSpHelper.getResidentCityIndexBean().getShowCity());
        current.setCode(UserSpHelper.getResidentCityIndexBean().getShowCityCode());
    }

    private void setFragment() {
        ((HomeFragmentBinding) binding).viewTopLine.postDelayed(new Runnable() {
            // Runs 400 ms later so viewTopLine has been laid out and its on-screen bottom can be
            // measured.
            @Override
            public void run() {
                Rect rect = new Rect();
                ((HomeFragmentBinding) binding).viewTopLine.getGlobalVisibleRect(rect);
                int webHeight = rect.bottom;
                // Frame height is the screen height minus 60 dp minus the bottom of the top line.
                // For example, a 2340 px screen at density 3 with the line ending at 300 px gives
                // 2340 − 180 − 300 = 1860 px.
                int height = ScreenUtils.getScreenHeight() - ScreenUtils.dp2px(60) - webHeight;
                ViewGroup.LayoutParams layoutParams = ((HomeFragmentBinding) binding).cityTeamFrameLayout.getLayoutParams();
                layoutParams.height = height;
                ((HomeFragmentBinding) binding).cityTeamFrameLayout.setLayoutParams(layoutParams);
            }
        }, 400);

        mFragmentManager = getChildFragmentManager();
        mTransaction = mFragmentManager.beginTransaction();
        // The city-team fragment is created and added only once. Its page URL carries the code and
        // name that current holds at this moment, so later city changes do not rebuild it here.
        if (cityTeamFragment == null) {
            // 路由获取城市团fragment
            cityTeamFragment = (CityTeamFragment) ARouter.getInstance().build("/meetup/city_team").withString("url", KnowConfig.H5_HOST + "/home?cityCode=" + current.getCode() + "&cityName=" + current.getName()).navigation();

            // The parent scroller is handed over one second later, after the fragment has had time
            // to attach.
            new Handler().postDelayed(() -> {
                cityTeamFragment.setParentView(((HomeFragmentBinding) binding).scrollerLayout);
            }, 1000);
            mTransaction.add(R.id.cityTeamFrameLayout, cityTeamFragment, "city_team_fragment");
        }

        mTransaction.commit();
        SoftKeyBoardListener.setListener(getActivity(), new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            // While the keyboard is open, the frame ends at the keyboard's top edge: screen height
            // minus keyboard height minus the top line's bottom. For example, 2340 − 900 − 300 =
            // 1140 px.
            @Override
            public void keyBoardShow(int height) {
                // 软键盘打开情况
                Rect rect = new Rect();
                ((HomeFragmentBinding) binding).viewTopLine.getGlobalVisibleRect(rect);

                int webHeight = rect.bottom;
                int height1 = ScreenUtils.getScreenHeight() - height - webHeight;
                ViewGroup.LayoutParams layoutParams = ((HomeFragmentBinding) binding).cityTeamFrameLayout.getLayoutParams();
                layoutParams.height = height1;
                ((HomeFragmentBinding) binding).cityTeamFrameLayout.setLayoutParams(layoutParams);
            }

            // On hide, the frame returns to the same 60 dp-reserved height computed in the delayed
            // task above.
            @Override
            public void keyBoardHide(int height) {
                // 软键盘隐藏情况
                Rect rect = new Rect();
                ((HomeFragmentBinding) binding).viewTopLine.getGlobalVisibleRect(rect);
                int webHeight = rect.bottom;
                int height1 = ScreenUtils.getScreenHeight() - ScreenUtils.dp2px(60) - webHeight;
                ViewGroup.LayoutParams layoutParams = ((HomeFragmentBinding) binding).cityTeamFrameLayout.getLayoutParams();
                layoutParams.height = height1;
                ((HomeFragmentBinding) binding).cityTeamFrameLayout.setLayoutParams(layoutParams);
            }
        });
    }

    private void initView() {
        // initBanner runs first because it creates urlList and bannerList, which the banner
        // observer registered later in initEvent fills.
        initBanner();
        initRefreshLayout();
        initBarView();
        initBodyView();
    }

    private void initBodyView() {
        initPageTitles();
        intViewPager();
    }

    /**
     * Pads the top bar by the status-bar height so its content starts below the status bar.
     */
    private void initBarView() {
        ((HomeFragmentBinding) binding).ctTopTab.setPadding(0, ScreenUtils.getStatusBarHeight(getContext()), 0, 0);
    }

    /**
     * Enables both gestures. Load-more is delegated to the page on screen, and pull-to-refresh
     * reloads every section for the current city.
     */
    private void initRefreshLayout() {
        ((HomeFragmentBinding) binding).refreshLayout.setEnableRefresh(true);
        ((HomeFragmentBinding) binding).refreshLayout.setEnableLoadMore(true);

        ((HomeFragmentBinding) binding).refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Only pages 1 and up are meetup lists that can page, so their own onLoadMore is
                // called. Page 0, the flow page, is marked as having no more data.
                if (((HomeFragmentBinding) binding).viewPager.getCurrentItem() != 0) {
                    AllMeetupFragment meetupFragment = (AllMeetupFragment) fragmentList.get(((HomeFragmentBinding) binding).viewPager.getCurrentItem());
                    meetupFragment.onLoadMore(((HomeFragmentBinding) binding).refreshLayout);
                } else {
                    refreshLayout.setNoMoreData(true);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                updateCurrentCity(current);
            }
        });

        // 当Footer慢慢往上移动的时候，滑动ContentView，达到跟随刷新的效果
        ((HomeFragmentBinding) binding).refreshLayout.setOnMultiListener(new SimpleMultiListener() {
            @Override
            public void onFooterMoving(RefreshFooter footer, boolean isDragging, float percent, int offset, int footerHeight, int maxDragHeight) {
                super.onFooterMoving(footer, isDragging, percent, offset, footerHeight, maxDragHeight);
                // Passes the footer's offset to the scroller as its sticky offset, so pinned views
                // move up together with the footer.
                binding.scrollerLayout.setStickyOffset(offset);
            }
        });
    }

    private void intViewPager() {
        // Uses the child fragment manager, so the pager's pages belong to this fragment.
        viewPagerAdapter = new HomeViewPagerAdapter(getChildFragmentManager());
        ((HomeFragmentBinding) binding).viewPager.setAdapter(viewPagerAdapter);

        // 添加viewpager滑动监听，切换页面时更新加载更多状态
        ((HomeFragmentBinding) binding).viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Either page keeps load-more enabled. Page 0 is flagged as having no more data,
                // while any other page has the flag cleared so it can load again.
                if (position == 0) {
                    ((HomeFragmentBinding) binding).refreshLayout.setEnableLoadMore(true);
                    ((HomeFragmentBinding) binding).refreshLayout.setNoMoreData(true);
                } else {
                    ((HomeFragmentBinding) binding).refreshLayout.setEnableLoadMore(true);
                    ((HomeFragmentBinding) binding).refreshLayout.setNoMoreData(false);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * 按tab列表重建fragment
     */
    private List<Fragment> getFragments() {
        // Rebuilds the pages for tabList. Old pages get onDestroy: the flow page only when the
        // pager is on page 0, and every list page always. The list is then refilled with one flow
        // page for tab 0 and one list page for each later tab; for example, 4 tabs give 1 flow
        // page and 3 list pages.
        if (!fragmentList.isEmpty()) {
            if (((HomeFragmentBinding) binding).viewPager.getCurrentItem() == 0) {
                FlowActivitiesFragment fragment = (FlowActivitiesFragment) fragmentList.get(0);
                fragment.onDestroy();
            }
            for (int i = 1; i < fragmentList.size(); i++) { // 销毁放入viewpager中的fragment
                AllMeetupFragment allMeetupFragment = (AllMeetupFragment) fragmentList.get(i);
                allMeetupFragment.onDestroy();
            }
            fragmentList.clear();
        }

        // ------手动初始化fragment数组元素-----
        // 初始化流动活动，这个特殊，需要手动处理fragment生命周期
        flowFragment = (FlowActivitiesFragment) ARouter.getInstance().build("/meetup/flow_meet").withInt("tabId", tabList.get(0).getTabId()).navigation();
        fragmentList.add(flowFragment);

        if (tabList != null && !tabList.isEmpty()) {
            for (int i = 1; i < tabList.size(); i++) {
                allMeetupFragment = (AllMeetupFragment) ARouter.getInstance().build("/meetup/all_meetup").withInt("tabId", tabList.get(i).getTabId()).withParcelable("current", current).navigation();
                fragmentList.add(allMeetupFragment);
            }
        }

        return fragmentList;
    }

    private List<Fragment> getAllFragments() {
        if (!fragmentList.isEmpty()) {
            fragmentList.clear();
        }
        // 初始化全部活动
        allMeetupFragment = (AllMeetupFragment) ARouter.getInstance().build("/meetup/all_meetup").withParcelable("current", current).navigation();
        fragmentList.add(allMeetupFragment);
        return fragmentList;
    }

    private void go2List() {
        // Scrolls so the pager starts right under the top bar and its sticky header, with no pixel
        // adjustment.
        int topBarHeight = SizeUtils.getMeasuredHeight(binding.ctTopTab);
        int vpHeaderHeight = SizeUtils.getMeasuredHeight(binding.conVpStickyHeader);
        binding.scrollerLayout.smoothScrollToChildWithOffset(binding.viewPager, topBarHeight + vpHeaderHeight);
    }

    private void initEvent() {
        // 首页面，业务数据
        viewModel.showCityTeamMutableLiveData.observe(this, showCityTeam -> {
            // City-team mode turns off refresh, load-more and scrolling and posts
            // SHOW_INDEX_FILTER_GONE. Leaving it turns all three back on, reloads the current city
            // and posts SHOW_INDEX_FILTER_VISIBLE.
            if (showCityTeam) {
                ((HomeFragmentBinding) binding).refreshLayout.setEnableRefresh(false);
                ((HomeFragmentBinding) binding).refreshLayout.setEnableLoadMore(false);
                binding.scrollerLayout.setEnabled(false);
                // 刷新城市团队信息
                RxBus.getDefault().post(new HomeEvent(HomeEvent.SHOW_INDEX_FILTER_GONE));
            } else {
                ((HomeFragmentBinding) binding).refreshLayout.setEnableRefresh(true);
                ((HomeFragmentBinding) binding).refreshLayout.setEnableLoadMore(true);
                binding.scrollerLayout.setEnabled(true);

                // 这个方法刷新首页面
                updateCurrentCity(current);
                RxBus.getDefault().post(new HomeEvent(HomeEvent.SHOW_INDEX_FILTER_VISIBLE));
            }
        });

        // 监听tab数据
        viewModel.tabList.observe(this, tabBeans -> {
            // A null or empty tab list is ignored, so the previous pages stay in place.
            if (tabBeans == null || tabBeans.isEmpty()) {
                return;
            }
            // 数据加载完成
            setPageTitleContent(tabBeans);
        });

        // 监听群聊信息
        viewModel.chatRoomBeanMutableLiveData.observe(this, data -> {
            // The ticker is shown only when the data, its team info and a non-empty message
            // history are all present.
            viewModel.showRoomCity.setValue(data != null && data.getCityTeamInfo() != null && data.getChatroomHistoryMsgList() != null && !data.getChatroomHistoryMsgList().isEmpty());

            if (data == null || data.getChatroomHistoryMsgList() == null || data.getChatroomHistoryMsgList().isEmpty()) {
                return;
            }

            List<String> roomList = new ArrayList<>();
            for (ChatRoomBean.ChatroomHistoryMsgListDTO chatroomHistoryMsgListDTO : data.getChatroomHistoryMsgList()) {
                // Each line reads as user name, full-width colon, then message body.
                roomList.add(chatroomHistoryMsgListDTO.getUserName() + "：" + chatroomHistoryMsgListDTO.getBody());
            }

            // When the fragment is active, setValue runs the signUpReportList observer
            // immediately; that observer sets the ticker data and an empty click listener, which
            // the listener set next then replaces with the room action.
            viewModel.signUpReportList.setValue(roomList);

            ((HomeFragmentBinding) binding).tvSignUpReport.setItemOnClickListener((data1, position) -> {
                viewModel.onRoomClicked.execute();
            });
        });

        // 查看报名消息发起人审核数量
        viewModel.examineSignupCount.observe(this, examineSignupCount -> {
            // An empty count or "0" hides the badge. "99+" or any positive number shows it. A
            // negative number leaves the flag unchanged, and any other non-numeric text makes
            // parseInt throw.
            if (TextUtils.isEmpty(examineSignupCount) || examineSignupCount.equals("0")) {
                viewModel.showExamineSignupCount.setValue(false);
                return;
            }

            if (examineSignupCount.equals("99+") || Integer.parseInt(examineSignupCount) > 0) {
                viewModel.showExamineSignupCount.setValue(true);
            }
        });

        // 运营位数据
        viewModel.bannerOperateList.observe(this, operateBanners -> {
            // Null or empty lists are skipped, so the operating-slot visibility flag stays as it
            // was.
            if (operateBanners == null || operateBanners.isEmpty()) {
                return;
            }
            executeOperateBanners(operateBanners);
        });

        // Loads the ticker lines, skipping null or empty lists.
        viewModel.signUpReportList.observe(this, signUpReportList -> {
            if (signUpReportList == null || signUpReportList.isEmpty()) {
                return;
            }
            ((HomeFragmentBinding) binding).tvSignUpReport.setDatas(signUpReportList);
            ((HomeFragmentBinding) binding).tvSignUpReport.setItemOnClickListener((data, position) -> {
            });
        });

        // 顶部轮播图
        viewModel.bannerList.observe(this, list -> {
            // Replaces both lists, then builds a new adapter starting at position 1. The click
            // listener lives on the adapter, so it is attached again after each swap.
            bannerList.clear();
            bannerList.addAll(list);
            urlList.clear();
            for (Banner urlBean : list) {
                urlList.add(urlBean.getPicture());
            }
            bannerImageAdapter = new BannerImageAdapter(urlList);
            binding.topBanner.setStartPosition(1);
            binding.topBanner.setAdapter(bannerImageAdapter);
            bannerImageAdapter.notifyDataSetChanged();
            setBannerListener();
        });

        binding.scrollerLayout.setOnVerticalScrollChangeListener(new ConsecutiveScrollerLayout.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View view, int top, int i1, int i2) {
            }
        });

        binding.scrollerLayout.setOnPermanentStickyChangeListener(new ConsecutiveScrollerLayout.OnPermanentStickyChangeListener() {
            @Override
            public void onStickyChange(List<View> mCurrentStickyViews) {
                // Tracks whether the sticky header above the pager is currently among the pinned
                // views.
                isTabSticky = mCurrentStickyViews.contains(binding.conVpStickyHeader);
            }
        });

        // The sort and type labels both open the same filter popup.
        binding.tvSort.setOnClickListener(v -> showIndexFilterDialog());
        binding.tvType.setOnClickListener(v -> showIndexFilterDialog());
    }

    private void setPageTitleContent(List<TabBean> mDataList) {
        // 设置页面标题
        commonNavigatorV2Adapter.setList(mDataList);
        // tabList must be set before getFragments, which reads it to build the pages.
        tabList = mDataList;
        viewPagerAdapter.setmFragments(getFragments());
        // 首次加载默认选中第二个tab
        if (isFirstTimeLoad) {
            // Only the first tab list selects page 1, without animation. Later tab lists keep
            // whatever page the pager is on.
            isFirstTimeLoad = false;
            ((HomeFragmentBinding) binding).viewPager.setCurrentItem(1, false);
        }

        // 在这里结束刷新
        ((HomeFragmentBinding) binding).viewPager.postDelayed(() -> {
            // 允许加载更多
            ((HomeFragmentBinding) binding).refreshLayout.setEnableLoadMore(true);
            // 重置没有更新数据
            ((HomeFragmentBinding) binding).refreshLayout.setNoMoreData(false);
        }, 800);
    }

    /**
     * Clicking a title moves the pager to that index, and ViewPagerHelper makes the indicator
     * follow the pager's scrolling. The offscreen limit keeps up to three pages on each side
     * alive.
     */
    private void initPageTitles() {
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigatorV2Adapter = new CommonNavigatorV2Adapter();
        commonNavigatorV2Adapter.setListener(index -> ((HomeFragmentBinding) binding).viewPager.setCurrentItem(index));
        ((HomeFragmentBinding) binding).viewPager.setOffscreenPageLimit(3);
        commonNavigator.setAdapter(commonNavigatorV2Adapter);
        ((HomeFragmentBinding) binding).magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(((HomeFragmentBinding) binding).magicIndicator, ((HomeFragmentBinding) binding).viewPager);
    }

    private void executeOperateBanners(List<Banner> operateBanners) {
        // Exactly three banners fill the three image slots and their clicks. Any other count hides
        // the operating area, and the three-banner path leaves the visibility flag as it is.
        if (operateBanners.size() == 3) {
            Glide.with(getActivity()).load(operateBanners.get(0).getPicture()).into(((HomeFragmentBinding) binding).ivOperateOne);
            Glide.with(getActivity()).load(operateBanners.get(1).getPicture()).into(((HomeFragmentBinding) binding).ivOperateTwo);
            Glide.with(getActivity()).load(operateBanners.get(2).getPicture()).into(((HomeFragmentBinding) binding).ivOperateThree);

            // 点击图片逻辑
            ((HomeFragmentBinding) binding).ivOperateOne.setOnClickListener(v -> executeClickBanner(operateBanners.get(0)));
            ((HomeFragmentBinding) binding).ivOperateTwo.setOnClickListener(v -> executeClickBanner(operateBanners.get(1)));
            ((HomeFragmentBinding) binding).ivOperateThree.setOnClickListener(v -> executeClickBanner(operateBanners.get(2)));
            return;
        }

        viewModel.showOperateBanner.setValue(false);
    }

    private void executeClickBanner(Banner banner) {
        // Type 1 routes in-app by the jump URL when it is not empty. Type 2 opens the URL in the
        // in-app web container when RegexUtils accepts it, and shows a toast otherwise. Type 3
        // hands the URL to an external app through an ACTION_VIEW intent. Other types do nothing.
        switch (banner.getType()) {
            case 1:
                if (!TextUtils.isEmpty(banner.getJumpUrl())) {
                    // 路由跳转地址
                    Uri uri = Uri.parse(banner.getJumpUrl());
                    new Router(uri).build().navigation();
                }
                break;
            case 2:
                if (!RegexUtils.isURL(banner.getJumpUrl())) {
                    ToastUtils.showShortSafe("地址异常");
                } else {
                    new Router("/mine/web_container").build().withString("url", banner.getJumpUrl()).navigation();
                }
                break;
            case 3:
                // 跳转外部浏览器
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(banner.getJumpUrl());
                intent.setData(content_url);
                startActivity(intent);
                break;
        }
    }

    /**
     * Maps the clicked carousel position directly to bannerList, which shares urlList's order.
     */
    private void setBannerListener() {
        // 轮播图监听
        ((HomeFragmentBinding) binding).topBanner.getAdapter().setOnBannerListener((data, position) -> executeClickBanner(bannerList.get(position)));
    }

    /**
     * 顶部banner初始化
     */
    private void initBanner() {
        // 绑定生命周期，用于内存管理
        binding.topBanner.addBannerLifecycleObserver(getActivity());
        // Auto-loops every 4 s with a 500 ms slide and 10 dp rounded corners. The indicator is
        // built from mContext, which initData sets before this method runs.
        binding.topBanner.setLoopTime(4000);
        binding.topBanner.setScrollTime(500);
        binding.topBanner.setBannerRound2(BannerUtils.dp2px(10));
        indicator = new BannerIndicator(mContext);
        binding.topBanner.setIndicator(indicator);
        binding.topBanner.setIndicatorGravity(2);
        binding.topBanner.setIndicatorWidth(((int) BannerUtils.dp2px(4)), ((int) BannerUtils.dp2px(6)));
        binding.topBanner.setIndicatorNormalColorRes(R.color.color_98aadb);
        binding.topBanner.setIndicatorSelectedColorRes(R.color.common_text_color);
        binding.topBanner.isAutoLoop(true);
        // Both lists are created here, once, and are only cleared and refilled afterwards by the
        // banner observer.
        urlList = new ArrayList<>();
        bannerList = new ArrayList<>();

        // 添加滚动监听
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
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_index_filter_pop, null, false);
        preInitIndexFilter(view);
        // The popup spans the full screen width, keeps the background undimmed and closes on an
        // outside touch. Its content view already has its options wired by preInitIndexFilter.
        popWindow = new CustomPopWindow.PopupWindowBuilder(mContext)
                .size(ScreenUtils.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)//显示大小
                .setClippingEnable(false)
                .setView(view)
                .enableBackgroundDark(false) //弹出popWindow时，背景是否变暗
                .setOnDissmissListener(() -> ((HomeFragmentBinding) binding).tvType.setCompoundDrawablesWithIntrinsicBounds(null, null, ResUtils.getDrawable(R.drawable.icon_arrow_black_down), null))
                .enableOutsideTouchableDissmiss(true)
                .create();
    }

    /**
     * Wires the popup's two groups of three options. Each group highlights exactly one option,
     * with a tinted background and bold text, according to checkType or checkSort.
     */
    private void preInitIndexFilter(View view) {
        AppCompatTextView tvAll = view.findViewById(R.id.tv_all_type);
        AppCompatTextView tvPrivate = view.findViewById(R.id.tv_private_activities);
        AppCompatTextView tvOpen = view.findViewById(R.id.tv_open_activities);

        AppCompatTextView tvTime = view.findViewById(R.id.tv_time);
        AppCompatTextView tvDis = view.findViewById(R.id.tv_distance);
        AppCompatTextView tvRelease = view.findViewById(R.id.tv_deploy);

        // Observed with this fragment as lifecycle owner, so the initial value 1 is delivered once
        // the fragment is active and the first option of each group starts highlighted.
        checkType.observe(this, checkType -> {
            if (checkType == 1) {
                view.findViewById(R.id.tv_all_type).setBackground(ResUtils.getDrawable(R.drawable.bg_rectangle_cdd6ef_15));
                view.findViewById(R.id.tv_private_activities).setBackground(null);
                view.findViewById(R.id.tv_open_activities).setBackground(null);
                tvAll.getPaint().setFakeBoldText(true);
                tvPrivate.getPaint().setFakeBoldText(false);
                tvOpen.getPaint().setFakeBoldText(false);
            }
            if (checkType == 2) {
                view.findViewById(R.id.tv_all_type).setBackground(null);
                view.findViewById(R.id.tv_private_activities).setBackground(ResUtils.getDrawable(R.drawable.bg_rectangle_cdd6ef_15));
                view.findViewById(R.id.tv_open_activities).setBackground(null);
                tvAll.getPaint().setFakeBoldText(false);
                tvPrivate.getPaint().setFakeBoldText(true);
                tvOpen.getPaint().setFakeBoldText(false);
            }
            if (checkType == 3) {
                view.findViewById(R.id.tv_all_type).setBackground(null);
                view.findViewById(R.id.tv_private_activities).setBackground(null);
                view.findViewById(R.id.tv_open_activities).setBackground(ResUtils.getDrawable(R.drawable.bg_rectangle_cdd6ef_15));
                tvAll.getPaint().setFakeBoldText(false);
                tvPrivate.getPaint().setFakeBoldText(false);
                tvOpen.getPaint().setFakeBoldText(true);
            }
        });
        checkSort.observe(this, checkSort -> {
            if (checkSort == 1) {
                view.findViewById(R.id.tv_time).setBackground(ResUtils.getDrawable(R.drawable.bg_rectangle_cdd6ef_15));
                view.findViewById(R.id.tv_distance).setBackground(null);
                view.findViewById(R.id.tv_deploy).setBackground(null);
                tvTime.getPaint().setFakeBoldText(true);
                tvDis.getPaint().setFakeBoldText(false);
                tvRelease.getPaint().setFakeBoldText(false);
            }
            if (checkSort == 2) {
                view.findViewById(R.id.tv_time).setBackground(null);
                view.findViewById(R.id.tv_distance).setBackground(ResUtils.getDrawable(R.drawable.bg_rectangle_cdd6ef_15));
                view.findViewById(R.id.tv_deploy).setBackground(null);
                tvTime.getPaint().setFakeBoldText(false);
                tvDis.getPaint().setFakeBoldText(true);
                tvRelease.getPaint().setFakeBoldText(false);
            }
            if (checkSort == 3) {
                view.findViewById(R.id.tv_time).setBackground(null);
                view.findViewById(R.id.tv_distance).setBackground(null);
                view.findViewById(R.id.tv_deploy).setBackground(ResUtils.getDrawable(R.drawable.bg_rectangle_cdd6ef_15));
                tvTime.getPaint().setFakeBoldText(false);
                tvDis.getPaint().setFakeBoldText(false);
                tvRelease.getPaint().setFakeBoldText(true);
            }
        });

        // Option clicks only change the LiveData values; the observers above restyle the options,
        // and nothing is applied until confirm.
        view.findViewById(R.id.tv_all_type).setOnClickListener(v -> checkType.setValue(1));
        view.findViewById(R.id.tv_private_activities).setOnClickListener(v -> checkType.setValue(2));
        view.findViewById(R.id.tv_open_activities).setOnClickListener(v -> checkType.setValue(3));

        view.findViewById(R.id.tv_time).setOnClickListener(v -> checkSort.setValue(1));
        view.findViewById(R.id.tv_distance).setOnClickListener(v -> checkSort.setValue(2));
        view.findViewById(R.id.tv_deploy).setOnClickListener(v -> checkSort.setValue(3));

        // Confirm posts both choices in one INDEX_FILTER_CONFIRM event, which this fragment's home
        // subscription also handles, then copies the chosen labels onto the bar and closes the
        // popup.
        view.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            RxBus.getDefault().post(new HomeEvent(HomeEvent.INDEX_FILTER_CONFIRM, checkType.getValue(), checkSort.getValue()));
            if (checkType.getValue() == 1) {
                ((HomeFragmentBinding) binding).tvType.setText("全部类型");
            } else if (checkType.getValue() == 2) {
                ((HomeFragmentBinding) binding).tvType.setText("组局活动");
            } else if (checkType.getValue() == 3) {
                ((HomeFragmentBinding) binding).tvType.setText("非组局活动");
            }

            if (checkSort.getValue() == 1) {
                ((HomeFragmentBinding) binding).tvSort.setText("最近开始");
            } else if (checkSort.getValue() == 2) {
                ((HomeFragmentBinding) binding).tvSort.setText("最近距离");
            } else if (checkSort.getValue() == 3) {
                ((HomeFragmentBinding) binding).tvSort.setText("最近发布");
            }
            popWindow.dissmiss();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    // 控制报名播报动画的开关
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The signup ticker animates only while the fragment is visible to the user.
        if (isVisibleToUser) {
            ((HomeFragmentBinding) binding).tvSignUpReport.startViewAnimator();
        } else {
            ((HomeFragmentBinding) binding).tvSignUpReport.stopViewAnimator();
        }
        super.setUserVisibleHint(isVisibleToUser);
    }
}
