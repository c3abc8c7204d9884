/*
 * Shows the signed-in user's own profile page. The header is filled from locally stored user
 * fields, and a paged list of the user's moments comes from the view model. A bottom pop-up menu
 * lets the user delete a moment or change who can see it. initData wires everything in a fixed
 * order, and the event-bus subscriptions it registers last are removed in onDestroy. The list
 * observer, the refresh listeners, the bus handlers and the pop-up menus all share currentPage,
 * onLoadMore, list, colorString and momentId, so a change to one path affects the others.
 */
package com.evrelin.module_my.ui;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.example.zhouwei.library.CustomPopWindow;
import com.evrelin.lib_common.adapters.PopSelectListAdapter;
import com.evrelin.lib_common.bean.user.UserRealm;
import com.evrelin.lib_common.dialog.CommonDialog;
import com.evrelin.lib_common.event.BgColorEvent;
import com.evrelin.lib_common.event.MomentDetailEvent;
import com.evrelin.lib_common.event.PublishMomentSuccessEvent;
import com.evrelin.lib_common.event.UpdateUserInfoEvent;
import com.evrelin.lib_common.network.entity.moment.MomentListBean;
import com.evrelin.lib_common.network.entity.user.MeetupNotice;
import com.evrelin.lib_common.utils.UserSettingsSpHelper;
import com.evrelin.lib_common.utils.UserSpHelper;
import com.evrelin.lib_common.view.HrLayout;
import com.evrelin.module_my.BR;
import com.evrelin.module_my.R;
import com.evrelin.module_my.adapter.MineIndexCircleListAdapter;
import com.evrelin.module_my.databinding.ActivityMyPersonalHomeBinding;
import com.evrelin.module_my.viewmodel.MyPersonalHomeViewModel;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.utils.KLog;

/**
 * Activity bound to ActivityMyPersonalHomeBinding and driven by MyPersonalHomeViewModel;
 * BaseActivity inflates the layout from initContentView, binds the view model under the id from
 * initVariableId, then calls initData.
 */
public class MyPersonalHomeActivity extends BaseActivity<ActivityMyPersonalHomeBinding, MyPersonalHomeViewModel> {

    private static final String TAG = "MyPersonalHomeActivity";
    /**
     * Set to this at the start of initData; swichBg and the notice dialog read it, so nothing that
     * uses it may run before initData.
     */
    private Context mContext;
    /**
     * Backing list handed to the adapter on a first-page load; later pages are appended to it.
     */
    private List<MomentListBean> list;
    /**
     * Drawable resource id of the background last applied by swichBg.
     */
    private int colorDrawable;
    /**
     * Hex accent colour chosen by swichBg and passed to the moment adapter, both on first-page
     * loads and on later background changes.
     */
    private String colorString;
    /**
     * Handles for the four bus subscriptions, kept so removeRxbus can drop each one.
     */
    private Disposable mSubscription;
    private Disposable mSubscriptionBgColor;
    private Disposable mMomentDetailSubscription;
    private Disposable mPublishMomentSuccessSubscription;

    /**
     * Page number the next list request will ask for; starts at 1 and moves forward only through
     * updateNextPage when the server reports another page.
     */
    private int currentPage = 1;
    /**
     * Chooses append or replace in the list observer; set true by load-more and set back to false
     * only by restorePageInfo.
     */
    private boolean onLoadMore = false;
    private MineIndexCircleListAdapter mineIndexCircleListAdapter;

    /**
     * Touch positions from the last down event and the last move event, compared on release to
     * detect a vertical swipe.
     */
    private float mPosX = 0, mPosY = 0, mCurPosX = 0, mCurPosY = 0;
    /**
     * Pop-up shown most recently; each menu replaces it, and its click handler reads it to dismiss
     * the menu.
     */
    private CustomPopWindow editPopView;//弹窗
    /**
     * Moment targeted by the open menu; onMoreClick sets it before the menu is shown, and every
     * menu action reads it.
     */
    private Long momentId;

    /**
     * Subscribes to four event types on the default RxBus and adds each Disposable to
     * RxSubscriptions; removeRxbus undoes this.
     */
    private void registerRxbus() {
        mSubscriptionBgColor = RxBus.getDefault()
                .toObservable(BgColorEvent.class)
                .subscribe(new Consumer<BgColorEvent>() {
                    @Override
                    public void accept(BgColorEvent bgColorEvent) throws Exception {
                        // Only type 1 repaints; the colour id is read again from stored settings
                        // rather than from the event.
                        if (bgColorEvent.getType() == 1) {
                            swichBg(UserSettingsSpHelper.getBgColorId());
                        }
                    }
                });
        RxSubscriptions.add(mSubscriptionBgColor);

        //订阅更新用户信息事件
        mSubscription = RxBus.getDefault()
                .toObservable(UpdateUserInfoEvent.class)
                .subscribe(new Consumer<UpdateUserInfoEvent>() {
                    @Override
                    public void accept(UpdateUserInfoEvent event) throws Exception {
                        // Only events of type 666 rebuild the header from stored user data; other
                        // types are ignored.
                        if (event.getType() == 666) {
                            initUserInfo();
                        }
                    }
                });
        RxSubscriptions.add(mSubscription);

        mPublishMomentSuccessSubscription = RxBus.getDefault()
                .toObservable(PublishMomentSuccessEvent.class)
                .subscribe(publishMomentSuccessEvent -> {
                    // Resetting to page 1 before the request makes the observer replace the list
                    // instead of appending the new result to stale pages.
                    restorePageInfo();
                    getListData();
                });
        RxSubscriptions.add(mPublishMomentSuccessSubscription);

        mMomentDetailSubscription = RxBus.getDefault()
                .toObservable(MomentDetailEvent.class)
                .subscribe(momentDetailEvent -> {
                    // Same reset-and-reload as after publishing, so the list shows the current
                    // state of the moments.
                    restorePageInfo();
                    getListData();
                });
        RxSubscriptions.add(mMomentDetailSubscription);
    }

    /**
     * Called from onDestroy so that bus events stop reaching this activity's views after it is
     * gone.
     */
    private void removeRxbus() {
        RxSubscriptions.remove(mSubscriptionBgColor);
        RxSubscriptions.remove(mSubscription);
        RxSubscriptions.remove(mPublishMomentSuccessSubscription);
        RxSubscriptions.remove(mMomentDetailSubscription);
    }

    @Override
    public void initData() {
        // Order matters here: mContext must be set before initUserInfo, because swichBg uses it.
        // The adapter is created in initMineIndexData, after initUserInfo, which is why swichBg
        // checks it for null. The list request is made before the observer exists, but LiveData
        // hands its current value to an observer when it becomes active, so a result already
        // posted is still delivered.
        mContext = this;
        initTopBar();
        initRefreshLayout();
        initUserInfo();
        initView();
        initEvent();
        getListData();
        initMineIndexData();
        viewModel.getEndMeetupNotice();
        registerRxbus();
    }

    private void initRefreshLayout() {

        //加载更多
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // Pull-to-refresh is turned off here, so paging only grows through load-more or resets
        // through bus events.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(true);

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Starts over at page 1 so the observer takes the replace branch.
                restorePageInfo();
                getListData();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The flag must be set before the request so that the observer appends this page.
                onLoadMore = true;
                getListData();
            }
        });


    }

    private void getListData() {
        // Asks for currentPage of the stored user's moments; the result comes back through
        // momentListMutableLiveData to the observer set up in initMineIndexData.
        viewModel.requestMineIndexCircleListData(currentPage, UserSpHelper.getUserId());
    }

    /**
     * Advances the page when more data exists, otherwise locks the footer. For example, page 1
     * returning hasNextPage=true makes currentPage 2, so the next load-more asks for page 2.
     */
    private void updateNextPage(boolean hasNextPage) {
        if (hasNextPage) {
            currentPage++;
        } else {
            // Puts the footer into its no-more-data state so load-more stops firing;
            // restorePageInfo clears this again.
            binding.refreshLayout.setNoMoreData(true);
            binding.refreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        }
    }

    private void restorePageInfo() {
        // Resets paging to page 1 and the replace mode, and re-enables load-more after an earlier
        // no-more-data state.
        currentPage = 1;
        onLoadMore = false;
        binding.refreshLayout.setNoMoreData(false);
    }

    private void initMineIndexData() {
        // Creates the adapter and the backing list, then observes moment results, routing each one
        // to the append or replace branch according to onLoadMore.
        binding.rvMineIndex.setLayoutManager(new LinearLayoutManager(this));
        mineIndexCircleListAdapter = new MineIndexCircleListAdapter(this, true);
        binding.rvMineIndex.setAdapter(mineIndexCircleListAdapter);
        list = new ArrayList<>();
        viewModel.momentListMutableLiveData.observe(this, data -> {
            // Both loading indicators are closed before the null check, so a null result still
            // stops the spinner.
            binding.refreshLayout.finishLoadMore();
            binding.refreshLayout.finishRefresh();
            if (data == null) {
                return;
            }
            if (onLoadMore) {
                // Append branch: the page counter is updated and the new items go to the backing
                // list and, through appendUserInfo, to the adapter.
                updateNextPage(data.isHasNextPage());
                list.addAll(data.getList());
                mineIndexCircleListAdapter.appendUserInfo(data.getList());
            } else {
                // An empty first page only switches on the empty view and returns; the list and
                // adapter keep whatever they held, and currentPage is not changed.
                if (data.getList() == null || data.getList().isEmpty()) {
                    viewModel.showEmpty.setValue(true);
                    return;
                }
                // For example, a first page with 10 items and hasNextPage=true moves currentPage
                // to 2, replaces the list contents, applies colorString and hides the empty view.
                updateNextPage(data.isHasNextPage());
                list.clear();
                list.addAll(data.getList());
                // The adapter is given the activity's own list instance, so the clear and addAll
                // above act on the same data the adapter shows.
                mineIndexCircleListAdapter.setMomentListBeans(list);
                mineIndexCircleListAdapter.setColor(colorString);
                mineIndexCircleListAdapter.notifyDataSetChanged();
                viewModel.showEmpty.setValue(false);
            }
        });

        mineIndexCircleListAdapter.setOnItemClickListener(new MineIndexCircleListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Long momentId) {
                // Opens the moment detail route, passing the clicked moment's id as the long extra
                // "momentId".
                ARouter.getInstance().build("/circle/momentDetail")
                        .withLong("momentId", momentId)
                        .navigation();
            }

            @Override
            public void onLickClick(int position, int lickedStatus, Long momentId) {

            }

            @Override
            public void onMomentClick(Long momentId) {

            }

            @Override
            public void onMoreClick(int status, Long momentId) {
                // The status goes to the view model, and the id is stored in the field before the
                // menu opens, because the menu's delete action reads that field.
                viewModel.momentStatusMutableLiveData.setValue(status);
                MyPersonalHomeActivity.this.momentId = momentId;
                showDeletePopViewClicked();
            }
        });

    }

    private void initEvent() {
        // The custom layout reports a scroll state: a positive state shows the action bar and
        // scrolls the outer layout to the top bar, and zero or less hides the action bar.
        binding.hrLayout.setOnScrollStateListener(new HrLayout.OnScrollStateListener() {
            @Override
            public void onState(int state) {
                KLog.e(TAG, "state=" + state);
                if (state > 0) {
                    viewModel.isShowActionBar.setValue(true);
                    binding.scrollLayout.smoothScrollToChild(binding.topBarContainer);
                } else {
                    viewModel.isShowActionBar.setValue(false);
                }
            }
        });

        // Each notice from getEndMeetupNotice opens a two-button dialog with the notice text. The
        // first button only closes it; the second closes it and opens the publish screen with the
        // notice's meetup id.
        viewModel.notice.observe(this, new Observer<MeetupNotice>() {
            @Override
            public void onChanged(MeetupNotice meetupNotice) {
                String middleStr = meetupNotice.getMsg();
                CommonDialog.getInstance().showTwoButtonDialog(mContext,
                        middleStr,
                        "取消", "发动态", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                CommonDialog.getInstance().dismissDialog();
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                CommonDialog.getInstance().dismissDialog();
                                ARouter.getInstance().build("/circle/publishMoment")
                                        .withString("meetupIdStr", meetupNotice.getMeetupId())
                                        .navigation();
                            }
                        });
            }
        });
        //监听整体滑动
        binding.scrollLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // A down event starts a gesture by saving its start point; move events
                        // keep overwriting the current point, so only the last move counts on
                        // release.
                        mPosX = event.getX();
                        mPosY = event.getY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        mCurPosX = event.getX();
                        mCurPosY = event.getY();
                        break;
                    case MotionEvent.ACTION_UP:
                        // Downward movement over 25 raw pixels is only logged. Upward movement
                        // must exceed 100dp converted to pixels: at density 3 that is 300px, so
                        // down at y=800 and last move at y=450 gives -350 and qualifies, while
                        // y=520 gives -280 and does not.
                        if (mCurPosY - mPosY > 0
                                && (Math.abs(mCurPosY - mPosY) > 25)) {
                            KLog.i(TAG, "向下滑動");
                        } else if (mCurPosY - mPosY < 0
                                && (Math.abs(mCurPosY - mPosY) > SizeUtils.dp2px(100))) {
                            KLog.i(TAG, "向上滑动 " + isVisible(binding.bottomSpace));
                            // The custom layout is sent to its top only while the bottom spacer is
                            // at least partly on screen.
                            if (isVisible(binding.bottomSpace)) {
                                binding.hrLayout.toTop();
                            }
                        }
                        break;
                    default:
                        break;
                }
                // Returning false leaves the event unconsumed, so the scroll layout still scrolls
                // normally.
                return false;
            }
        });
    }

    /**
     * 获取控件是否显示
     */
    private boolean isVisible(View view) {
        // getGlobalVisibleRect returns true when any part of the view is visible on screen; the
        // filled rect itself is not used.
        Rect rect = new Rect();
        return view.getGlobalVisibleRect(rect);
    }

    private void initUserInfo() {
        // Rebuilds every header field from stored user data, so it can run both on start and on a
        // type-666 update event.
        swichBg(UserSettingsSpHelper.getBgColorId());

        viewModel.avatarUrl.setValue(UserSpHelper.getPicture());
        viewModel.nickName.setValue(UserSpHelper.getNickName());
        int age = UserSpHelper.getAge();
        StringBuilder middleInfoStr = new StringBuilder();
        // The age is always included, and city and school are added only when not empty; for
        // example age 25, city "A" and an empty school give " • 25 • A".
        middleInfoStr.append(" • " + age);
        String home = UserSpHelper.getCity();
        String school = UserSpHelper.getSchool();
        if (!TextUtils.isEmpty(home)) {
            middleInfoStr.append(" • " + home);
        }
        if (!TextUtils.isEmpty(school)) {
            middleInfoStr.append(" • " + school);
        }
        viewModel.middleInfo.setValue(middleInfoStr.toString());
        viewModel.knowCode.setValue("认识号 :  " + UserSpHelper.getUserCode());
        viewModel.isMan.setValue(UserSpHelper.getSex() == 1);

        viewModel.isRealName.setValue(UserSpHelper.getAuth() == 1);
        // The value was set just above, so unboxing the Boolean here does not meet null.
        if (viewModel.isRealName.getValue()) {
            viewModel.labelRealName.setValue("已实名");
        } else {
            viewModel.labelRealName.setValue("未实名");
        }
        if (TextUtils.isEmpty(UserSpHelper.getExperienceBackground())) {
            viewModel.background.setValue("暂未分享行业经历");
        } else {
            viewModel.background.setValue(UserSpHelper.getExperienceBackground());
        }
        if (TextUtils.isEmpty(UserSpHelper.getEnthusiasmForLife())) {
            viewModel.hotLife.setValue("暂未表达生活热情");
        } else {
            viewModel.hotLife.setValue(UserSpHelper.getEnthusiasmForLife());
        }

        List<String> dataList = new ArrayList<>();
        List<UserRealm> mUserRealmList = UserSpHelper.getUserRealmList();
        // Flattens the second-level entries of every stored realm into one list of names for the
        // label view, keeping realm order and then child order.
        for (UserRealm userRealm : mUserRealmList) {
            List<UserRealm.SonUldBean> sonUldList = userRealm.getSonUld();
            for (UserRealm.SonUldBean sonUldBean : sonUldList) {
                dataList.add(sonUldBean.getName());
            }
        }
        binding.labelsView.setLabels(dataList);

        viewModel.title.setValue(UserSpHelper.getNickName());
    }

    private void initView() {
        KLog.i(TAG, "Density=" + ScreenUtils.getScreenDensity() + " DensityDpi=" + ScreenUtils.getScreenDensityDpi() + " ScreenHeight=" + ScreenUtils.getScreenHeight() + " AppScreenHeight=" + ScreenUtils.getAppScreenHeight());
        KLog.i(TAG, "SupportNavBar=" + BarUtils.isSupportNavBar() + " NavBarVisible=" + BarUtils.isNavBarVisible(this) + " NavBarHeight=" + BarUtils.getNavBarHeight() + " StatusBarHeight=" + BarUtils.getStatusBarHeight());
        // Both heights are measured once, and the listener below captures these final values.
        final int topBarHeight = SizeUtils.getMeasuredHeight(binding.topBarContainer);
        final int selfHeight = SizeUtils.getMeasuredHeight(binding.userInfoContainer);
        KLog.i(TAG, "topBarHeight=" + topBarHeight);
        binding.scrollLayout.setOnVerticalScrollChangeListener(new ConsecutiveScrollerLayout.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View view, int scrollY, int oldScrollY, int verticalState) {
                // Within the first topBarHeight + selfHeight pixels of scroll the top bar is made
                // transparent; for example, with heights 150 and 600, any scrollY up to 750 resets
                // it, and beyond that the background is not touched here.
                if (scrollY <= topBarHeight + selfHeight) {
                    binding.topBarContainer.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent));
                }
            }
        });
        // On API levels above 27, and on devices without a navigation bar, the height is the
        // screen height minus the top bar. Otherwise the navigation bar height is also subtracted:
        // a 2000px screen, a 150px bar and a 120px navigation bar give 1730.
        if (DeviceUtils.getSDKVersionCode() > 27) {//虚拟按键问题适配
            binding.hrLayout.setRealHeight(ScreenUtils.getScreenHeight() - topBarHeight);
        } else if (BarUtils.isSupportNavBar()) {
            binding.hrLayout.setRealHeight(ScreenUtils.getScreenHeight() - topBarHeight - BarUtils.getNavBarHeight());
        } else {
            binding.hrLayout.setRealHeight(ScreenUtils.getScreenHeight() - topBarHeight);
        }
        // Makes the edit label bold through the paint rather than through a bold typeface.
        binding.tvEditUserInfo.getPaint().setFakeBoldText(true);
    }

    private void initTopBar() {
        // Sizes the spacer to the status bar height so the content starts below the status bar.
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) binding.statusSpace.getLayoutParams();
        linearParams.height = BarUtils.getStatusBarHeight();
        binding.statusSpace.setLayoutParams(linearParams);
    }

    @Override
    protected void initImmersionBar() {
        // Adds nothing to the base class and keeps its immersive bar setup.
        super.initImmersionBar();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // Layout that BaseActivity inflates and binds.
        return R.layout.activity_my_personal_home;
    }

    @Override
    public int initVariableId() {
        // Binding variable id under which BaseActivity attaches the view model to the layout.
        return BR.myPerHomeVM;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the bus subscriptions after the base teardown.
        removeRxbus();
    }

    private void swichBg(int color) {
        // Maps a colour id from 0 to 15 to its background drawable and accent hex; any other
        // value, including a negative one, falls back to the same result as 0. For example, 4
        // selects home_bg_5 with "#58A0BE".
        switch (color) {
            case 0:
                binding.scrollLayout.setBackground(ContextCompat.getDrawable(mContext, R.drawable.home_bg_1));
                colorDrawable = R.drawable.home_bg_1;
                colorString = "#BCBCBC";
                break;
            case 1:
                binding.scrollLayout.setBackground(ContextCompat.getDrawable(mContext, R.drawable.home_bg_2));
                colorDrawable = R.drawable.home_bg_2;
                colorString = "#DDB346";
                break;
            case 2:
                binding.scrollLayout.setBackground(ContextCompat.getDrawable(mContext, R.drawable.home_bg_3));
                colorDrawable = R.drawable.home_bg_3;
                colorString = "#AC974E";
                break;
            case 3:
                binding.scrollLayout.setBackground(ContextCompat.getDrawable(mContext, R.drawable.home_bg_4));
                colorDrawable = R.drawable.home_bg_4;
                colorString = "#ACC254";
                break;
            case 4:
                binding.scrollLayout.setBackground(ContextCompat.getDrawable(mContext, R.drawable.home_bg_5));
                colorDrawable = R.drawable.home_bg_5;
                colorString = "#58A0BE";
                break;
            case 5:
                binding.scrollLayout.setBackground(ContextCompat.getDrawable(mContext, R.drawable.home_bg_6));
                colorDrawable = R.drawable.home_bg_6;
                colorString = "#8DCFDD";
                break;
            case 6:
                binding.scrollLayout.setBackground(ContextCompat.getDrawable(mContext, R.drawable.home_bg_7));
                colorDrawable = R.drawable.home_bg_7;
                colorString = "#64A8A0";
                break;
            case 7:
                binding.scrollLayout.setBackground(ContextCompat.getDrawable(mContext, R.drawable.home_bg_8));
                colorDrawable = R.drawable.home_bg_8;
                colorString = "#5E9B6C";
                break;
            case 8:
                binding.scrollLayout.setBackground(ContextCompat.getDrawable(mContext, R.drawable.home_bg_9));
                colorDrawable = R.drawable.home_bg_9;
                colorString = "#778ACB";
                break;
            case 9:
                binding.scrollLayout.setBackground(ContextCompat.getDrawable(mContext, R.drawable.home_bg_10));
                colorDrawable = R.drawable.home_bg_10;
                colorString = "#936FCD";
                break;
            case 10:
                binding.scrollLayout.setBackground(ContextCompat.getDrawable(mContext, R.drawable.home_bg_11));
                colorDrawable = R.drawable.home_bg_11;
                colorString = "#BD72D7";
                break;
            case 11:
                binding.scrollLayout.setBackground(ContextCompat.getDrawable(mContext, R.drawable.home_bg_12));
                colorDrawable = R.drawable.home_bg_12;
                colorString = "#EBB6DC";
                break;
            case 12:
                binding.scrollLayout.setBackground(ContextCompat.getDrawable(mContext, R.drawable.home_bg_13));
                colorDrawable = R.drawable.home_bg_13;
                colorString = "#222222";
                break;
            case 13:
                binding.scrollLayout.setBackground(ContextCompat.getDrawable(mContext, R.drawable.home_bg_14));
                colorDrawable = R.drawable.home_bg_14;
                colorString = "#B53838";
                break;
            case 14:
                binding.scrollLayout.setBackground(ContextCompat.getDrawable(mContext, R.drawable.home_bg_15));
                colorDrawable = R.drawable.home_bg_15;
                colorString = "#B64B4B";
                break;
            case 15:
                binding.scrollLayout.setBackground(ContextCompat.getDrawable(mContext, R.drawable.home_bg_16));
                colorDrawable = R.drawable.home_bg_16;
                colorString = "#E794A3";
                break;
            default:
                binding.scrollLayout.setBackground(ContextCompat.getDrawable(mContext, R.drawable.home_bg_1));
                colorDrawable = R.drawable.home_bg_1;
                colorString = "#BCBCBC";
                break;
        }
        // The adapter is still null during the first call from initUserInfo in initData, and an
        // empty adapter needs no repaint. Otherwise the new accent is pushed and every row is
        // redrawn.
        if (mineIndexCircleListAdapter != null && mineIndexCircleListAdapter.getMomentListBeans() != null && mineIndexCircleListAdapter.getMomentListBeans().size() > 0) {
            mineIndexCircleListAdapter.setColor(colorString);
            mineIndexCircleListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 显示弹窗列表
     */
    public void showDeletePopViewClicked() {
        //创建并显示popWindow-------------------------------------------
        View listPopView = LayoutInflater.from(this).inflate(R.layout.view_pop_list_window, null);
        // Builds a fresh bottom menu with two items each time onMoreClick fires; its action acts
        // on the momentId field set just before.
        RecyclerView recyclerView = listPopView.findViewById(R.id.rv);
        //创建列表
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        // The callback switches on the item text. Only the delete item calls the view model; the
        // cancel item does nothing. After either item, the menu closes.
        PopSelectListAdapter<String> listAdapter = new PopSelectListAdapter<String>(Arrays.asList("删除", "取消"), (t, pos) -> {
            switch (t) {
                case "删除":
                    viewModel.requestDeleteMoment(momentId);
                    break;
                case "取消":
                    break;
            }
            // editPopView is assigned only after the adapter is built, but a row can only be
            // tapped once the menu is shown, so this check only matters if the field was never
            // set.
            if (editPopView != null)
                editPopView.dissmiss();
        }) {
            @Override
            public String getItemName(String str) {
                return str;
            }
        };
        recyclerView.setAdapter(listAdapter);
        //处理popWindow显示内容
        editPopView = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(listPopView)
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f) // 控制亮度
                .setFocusable(true)
                .setOutsideTouchable(true)
                .enableOutsideTouchableDissmiss(true)//是否PopWindow 以外触摸dissmiss
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .create()
                .showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * 显示弹窗列表
     */
    public void showSelfPopViewClicked() {
        //创建并显示popWindow-------------------------------------------
        View listPopView = LayoutInflater.from(this).inflate(R.layout.view_pop_list_window, null);
        // Four-item menu: the friends-only item sends permission code 2, the public item sends 3,
        // and the delete and cancel items behave as in the two-item menu.
        RecyclerView recyclerView = listPopView.findViewById(R.id.rv);
        //创建列表
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        // Item text decides the action, so the labels here must match the case labels below
        // exactly.
        PopSelectListAdapter<String> listAdapter = new PopSelectListAdapter<String>(Arrays.asList("设为仅好友可见", "设为公开可见", "删除", "取消"), (t, pos) -> {
            switch (t) {
                case "设为仅好友可见":
                    viewModel.requestPermissionUpdate(2, momentId);
                    break;
                case "设为公开可见":
                    viewModel.requestPermissionUpdate(3, momentId);
                    break;
                case "删除":
                    viewModel.requestDeleteMoment(momentId);
                    break;
                case "取消":
                    break;
            }
            if (editPopView != null)
                editPopView.dissmiss();
        }) {
            @Override
            public String getItemName(String str) {
                return str;
            }
        };
        recyclerView.setAdapter(listAdapter);
        //处理popWindow显示内容
        editPopView = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(listPopView)
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f) // 控制亮度
                .setFocusable(true)
                .setOutsideTouchable(true)
                .enableOutsideTouchableDissmiss(true)//是否PopWindow 以外触摸dissmiss
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .create()
                .showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * 显示弹窗列表
     */
    public void showFriendPopViewClicked() {
        //创建并显示popWindow-------------------------------------------
        View listPopView = LayoutInflater.from(this).inflate(R.layout.view_pop_list_window, null);
        // Four-item menu: the self-only item sends permission code 1, the public item sends 3, and
        // delete and cancel behave as in the other menus.
        RecyclerView recyclerView = listPopView.findViewById(R.id.rv);
        //创建列表
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        // Every branch uses the momentId field, so it has to be set before this menu opens.
        PopSelectListAdapter<String> listAdapter = new PopSelectListAdapter<String>(Arrays.asList("设为仅自己可见", "设为公开可见", "删除", "取消"), (t, pos) -> {
            switch (t) {
                case "设为仅自己可见":
                    viewModel.requestPermissionUpdate(1, momentId);
                    break;
                case "设为公开可见":
                    viewModel.requestPermissionUpdate(3, momentId);
                    break;
                case "删除":
                    viewModel.requestDeleteMoment(momentId);
                    break;
                case "取消":
                    break;
            }
            if (editPopView != null)
                editPopView.dissmiss();
        }) {
            @Override
            public String getItemName(String str) {
                return str;
            }
        };
        recyclerView.setAdapter(listAdapter);
        //处理popWindow显示内容
        editPopView = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(listPopView)
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f) // 控制亮度
                .setFocusable(true)
                .setOutsideTouchable(true)
                .enableOutsideTouchableDissmiss(true)//是否PopWindow 以外触摸dissmiss
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .create()
                .showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * 显示弹窗列表
     */
    public void showOpenPopViewClicked() {
        //创建并显示popWindow-------------------------------------------
        View listPopView = LayoutInflater.from(this).inflate(R.layout.view_pop_list_window, null);
        // Four-item menu: the friends-only item sends code 2, the self-only item sends code 1, and
        // delete and cancel behave as in the other menus.
        RecyclerView recyclerView = listPopView.findViewById(R.id.rv);
        //创建列表
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        // The code passed to requestPermissionUpdate matches the one used for the same label in
        // the other menus: friends-only is 2 and self-only is 1.
        PopSelectListAdapter<String> listAdapter = new PopSelectListAdapter<String>(Arrays.asList("设为仅好友可见", "设为仅自己可见", "删除", "取消"), (t, pos) -> {
            switch (t) {
                case "设为仅好友可见":
                    viewModel.requestPermissionUpdate(2, momentId);
                    break;
                case "设为仅自己可见":
                    viewModel.requestPermissionUpdate(1, momentId);
                    break;
                case "删除":
                    viewModel.requestDeleteMoment(momentId);
                    break;
                case "取消":
                    break;
            }
            if (editPopView != null)
                editPopView.dissmiss();
        }) {
            @Override
            public String getItemName(String str) {
                return str;
            }
        };
        recyclerView.setAdapter(listAdapter);
        //处理popWindow显示内容
        editPopView = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(listPopView)
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f) // 控制亮度
                .setFocusable(true)
                .setOutsideTouchable(true)
                .enableOutsideTouchableDissmiss(true)//是否PopWindow 以外触摸dissmiss
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .create()
                .showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }
}
