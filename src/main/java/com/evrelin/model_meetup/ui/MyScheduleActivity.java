/*
 * Shows a swipeable calendar of four 28-day pages above a grouped list of plans and meetups.
 * initData wires everything up and asks the view model for the dates. The dateList observer then
 * rebuilds pagesMap and the page GridViews, jumps to page 1 and queries the plans for that page's
 * date range. Swiping to a page does the same date-range lookup and plan query again. The fields
 * preYear, preMonth, endMonth, startTime and endTime hold the current page's first and last day.
 * updateCalendar and updateCurrentData write them, and the title, labels and plan queries read
 * them. Vertical scrolling switches the title and slides the back-to-top button in or out.
 */
package com.evrelin.model_meetup.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.GridView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.example.zhouwei.library.CustomPopWindow;
import com.evrelin.lib_common.bean.CalendarDayBean;
import com.evrelin.lib_common.dialog.ChooseMeetupTypeDialog;
import com.evrelin.lib_common.dialog.fragment.LinCustomDialogFragment;
import com.evrelin.lib_common.global.AppGlobals;
import com.evrelin.lib_common.network.entity.meetup.MeetupAndPlanResultVo;
import com.evrelin.lib_common.network.entity.meetup.QueryDateRes;
import com.evrelin.lib_common.utils.ScreenUtils;
import com.evrelin.lib_common.utils.StatusBar;
import com.evrelin.model_meetup.BR;
import com.evrelin.model_meetup.R;
import com.evrelin.model_meetup.adapter.CalendarVpAdapter;
import com.evrelin.model_meetup.adapter.GridViewAdapter;
import com.evrelin.model_meetup.adapter.MyPlansAdapter;
import com.evrelin.model_meetup.bean.CalendarPageData;
import com.evrelin.model_meetup.bean.CalendarRowData;
import com.evrelin.model_meetup.databinding.ActivityMyScheduleBinding;
import com.evrelin.model_meetup.listener.HideScrollListener;
import com.evrelin.model_meetup.viewmodel.MyScheduleViewModel;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Also acts as the HideScrollListener whose onHide and onShow slide the back-to-top button.
 */
public class MyScheduleActivity extends BaseActivity<ActivityMyScheduleBinding, MyScheduleViewModel> implements HideScrollListener {

    private static final String TAG = "MyScheduleActivity";

    /**
     * Maps a page index from 0 to PageSize - 1 to that page's rows of days; updateCalendar fills
     * it and updateCurrentData reads it.
     */
    private HashMap<Integer, CalendarPageData> pagesMap;

    private Context mContext;

    /**
     * PageSize pages of RowSize rows by ColumnsSize columns, so each page has 4 × 7 = 28 days.
     */
    private static final int PageSize = 4;

    private static final int RowSize = 4;

    private static final int ColumnsSize = 7;

    //顶部label
    private String labelPre, labelEnd;

    /**
     * Year and month of the current page's first day, and month of its last day; updateTopDate
     * reads these to build the labels.
     */
    private int preMonth, preYear, endMonth;

    /**
     * Date strings of the current page's first and last day, passed to queryPlanByDate.
     */
    private String startTime, endTime;

    /**
     * Tracks whether the back-to-top button was last shown, so swithFab only starts an animation
     * when the state flips.
     */
    private boolean isShowing = false;

    private GridViewAdapter gridViewAdapter;

    private CalendarVpAdapter calendarVpAdapter;

    private MyPlansAdapter myPlansAdapter;

    private CustomPopWindow popWindow;

    private ChooseMeetupTypeDialog chooseMeetupTypeDialog;

    @Override
    public void initData() {
        // The order below matters: initCalendar creates pagesMap and gridViewAdapter, and
        // initRecyclerView creates myPlansAdapter. The observers and listeners in initEvent use
        // all three.
        mContext = MyScheduleActivity.this;
        initTopBar();
        initCalendar();
        initRecyclerView();
        initPopupWindow();
        initBackToTop();
        initEvent();
        getCalendarData();
        initChooseMeetupTypeDialog();

        // The flag defaults to true, so the guide shows on first launch only; after that the
        // stored false suppresses it.
        if (SPUtils.getInstance().getBoolean("show_guide", true)) {
            showGuide();
            SPUtils.getInstance().put("show_guide", false);
        }
    }

    /**
     * 初始化 选择 聚会类型 弹窗
     */
    private void initChooseMeetupTypeDialog() {
        chooseMeetupTypeDialog = new ChooseMeetupTypeDialog();
        // Picking a type opens the create screen with the chosen item as the "type" parcelable,
        // then closes the dialog.
        chooseMeetupTypeDialog.setListener(bean -> {
            Bundle bundle = new Bundle();
            bundle.putParcelable("type", bean);
            ARouter.getInstance().build("/meetup/create").with(bundle).navigation();
            chooseMeetupTypeDialog.dismiss();
        });

        // The dialog gets its type list only once getMeetupTypeList delivers it through mTypeList.
        viewModel.mTypeList.observe(this, meetupTypeChooses -> chooseMeetupTypeDialog.setMeetupTypeChooseList(meetupTypeChooses));

        viewModel.getMeetupTypeList();

        viewModel.issueMeetupListener.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                // The isVisible check keeps a second show call from adding the same dialog again
                // while it is already up.
                if (!chooseMeetupTypeDialog.isVisible()) {
                    chooseMeetupTypeDialog.show(getSupportFragmentManager(), "choose type dialog");
                }
            }
        });
    }

    /**
     * 初始化 回到顶部 按钮
     */
    private void initBackToTop() {
        // The button starts invisible and is pushed down by onHide; onShow makes it visible the
        // first time the calendar scrolls away.
        binding.backToTop.setVisibility(View.INVISIBLE);
        onHide();
        viewModel.backToTopListener.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                // Scrolls back until the date label above the calendar is in view, which swithFab
                // then treats as calendar visible.
                binding.scrollLayout.smoothScrollToChild(binding.topDateLabel);
            }
        });
    }

    /**
     * 展示我的安排引导
     */
    private void showGuide() {
        LinCustomDialogFragment.init()
                .setImage(R.drawable.pic_guide)
                .setImagePadding(ScreenUtils.dp2px(180))
                .setType(0)
                .show(getSupportFragmentManager());
    }

    /**
     * 初始化添加按钮菜单
     */
    private void initPopupWindow() {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_popwindow_my_schedule, null, false);

        contentView.findViewById(R.id.to_meetup).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both menu entries close the popup before doing anything else. This one opens the
                // same type dialog that issueMeetupListener opens.
                popWindow.dissmiss();
                if (!chooseMeetupTypeDialog.isVisible()) {
                    chooseMeetupTypeDialog.show(getSupportFragmentManager(), "choose type dialog");
                }
            }
        });

        contentView.findViewById(R.id.to_schedule).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dissmiss();
                ARouter.getInstance().build("/meetup/schedule").navigation();
            }
        });

        popWindow = new CustomPopWindow.PopupWindowBuilder(mContext)
                .setView(contentView)
                .enableBackgroundDark(false)
                .enableOutsideTouchableDissmiss(true)
                .create();
    }

    /**
     * 显示添加按钮菜单
     */
    private void showAddMenuWindow(View view) {
        if (!popWindow.getPopupWindow().isShowing()) {
            // Drops the menu under the anchor, shifted 40 pixels up; nothing happens if it is
            // already open.
            popWindow.showAsDropDown(view, 0, -40);
        }
    }

    /**
     * 初始化下面具体安排的RecyclerView
     */
    private void initRecyclerView() {
        myPlansAdapter = new MyPlansAdapter(mContext);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recyclerView.setAdapter(myPlansAdapter);
    }

    /**
     * 初始化各个事件监听
     */
    private void initEvent() {
        viewModel.dateList.observe(this, new Observer<List<List<QueryDateRes>>>() {
            @Override
            public void onChanged(List<List<QueryDateRes>> lists) {
                // The first page's first day decides the starting weekday passed to the week
                // header's startIndex.
                if (lists != null && lists.get(0) != null && lists.get(0).get(0) != null) {
                    binding.calendarTopWeek.startIndex(lists.get(0).get(0).getWeek());
                }
                // updateCalendar must run first: it fills pagesMap and the start and end dates
                // that refreshUI then uses.
                refreshUI(updateCalendar(lists));
            }
        });

        viewModel.myPlanList.observe(this, new Observer<List<MeetupAndPlanResultVo>>() {
            @Override
            public void onChanged(List<MeetupAndPlanResultVo> list) {
                myPlansAdapter.update(list);
            }
        });

        binding.scrollLayout.setOnVerticalScrollChangeListener(new ConsecutiveScrollerLayout.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollY, int oldScrollY, int scrollState) {
                KLog.e("scrollY=" + scrollY + " oldScrollY=" + oldScrollY + " scrollState=" + scrollState);

                // Title and button are only re-evaluated while the user drags or the scroll is
                // settling after a fling.
                if (scrollState == ConsecutiveScrollerLayout.SCROLL_STATE_DRAGGING) {
                    //切换标题
                    switchTitle(ScreenUtils.isVisible(binding.topDateLabel));
                    //切换浮动按钮
                    swithFab(ScreenUtils.isVisible(binding.vpMonth));
                }

                if (scrollState == ConsecutiveScrollerLayout.SCROLL_STATE_SETTLING) {
                    switchTitle(ScreenUtils.isVisible(binding.topDateLabel));
                    swithFab(ScreenUtils.isVisible(binding.vpMonth));
                }
            }
        });

        myPlansAdapter.setOnHeaderClickListener(new GroupedRecyclerViewAdapter.OnHeaderClickListener() {
            @Override
            public void onHeaderClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition) {
                // The type is read from the first entry of getDatas, not from groupPosition. Type
                // 10 opens plan editing with plan_id, type 20 opens meetup detail with preview
                // false, and any other type does nothing.
                int type = myPlansAdapter.getDatas().get(0).getType();
                switch (type) {
                    case 10:
                        //跳转安排
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("edit", true);
                        bundle.putInt("plan_id", myPlansAdapter.getDatas().get(0).getPlanIndexVo().getPlanId());
                        ARouter.getInstance().build("/meetup/schedule").with(bundle).navigation();
                        break;
                    case 20:
                        //跳转聚会
                        Bundle meetupBundle = new Bundle();
                        meetupBundle.putInt("meetup_id", myPlansAdapter.getDatas().get(0).getMeetupIndexVo().getMeetupId());
                        meetupBundle.putBoolean("preview", false);
                        ARouter.getInstance().build("/meetup/ui/detail").with(meetupBundle).navigation();
                        break;
                }
            }

        });


        myPlansAdapter.setOnChildClickListener(new GroupedRecyclerViewAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition, int childPosition) {
                // childPosition counts only children, while getDatas is indexed with the header
                // included. A group with a header shifts the index by one, e.g. child 0 reads
                // entry 1.
                if (myPlansAdapter.hasHeader(groupPosition)) {
                    childPosition++;
                }
                int type = myPlansAdapter.getDatas().get(childPosition).getType();
                switch (type) {
                    case 10:
                        //跳转安排
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("edit", true);
                        bundle.putInt("plan_id", myPlansAdapter.getDatas().get(childPosition).getPlanIndexVo().getPlanId());
                        ARouter.getInstance().build("/meetup/schedule").with(bundle).navigation();
                        break;
                    case 20:
                        //跳转聚会
                        Bundle meetupBundle = new Bundle();
                        meetupBundle.putInt("meetup_id", myPlansAdapter.getDatas().get(childPosition).getMeetupIndexVo().getMeetupId());
                        meetupBundle.putBoolean("preview", false);
                        ARouter.getInstance().build("/meetup/ui/detail").with(meetupBundle).navigation();
                        break;
                }
            }
        });
    }

    /**
     * 切换FAB
     *
     * @param visible 日历是否可见
     */
    private void swithFab(boolean visible) {
        // Calendar visible means hide the button and not visible means show it. Repeating the
        // current state is ignored, so an animation is not restarted on every scroll event.
        if (visible && isShowing) {
            isShowing = false;
            onHide();
        } else if (!visible && !isShowing) {
            isShowing = true;
            onShow();
        }
    }

    /**
     * 刷新表格数据
     */
    private void refreshUI(List<GridView> gridViews) {
        // Page 1 is the starting page: updateCalendar took startTime and endTime from page 1, so
        // the adapter's page, the pager position and the plan query all agree.
        gridViewAdapter.setCurrentPage(1);
        //更新日历数据
        gridViewAdapter.updateWithData(pagesMap);
        calendarVpAdapter.update(gridViews);
        binding.vpMonth.setCurrentItem(1, true);

        // No query runs when either date is missing, e.g. when the page data lacked a date string.
        if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
            viewModel.queryPlanByDate(startTime, endTime);
        }
    }

    /**
     * 日历展开的时候切换title
     *
     * @param isSwitch 是否切换
     */
    private void switchTitle(boolean isSwitch) {
        // While the date label is on screen the title shows a fixed text. Otherwise the title
        // takes over labelPre + labelEnd so the month range stays visible.
        if (isSwitch) {
            binding.topBar.setTitle("我的安排");
        } else {
            binding.topBar.setTitle(labelPre + labelEnd);
        }
    }

    /**
     * 更新年月日布局信息
     *
     * @param lists 网络获取的年月日列表
     */
    private List<GridView> updateCalendar(List<List<QueryDateRes>> lists) {
        //根据获取的信息更新控制器
        for (int i = 0; i < PageSize; i++) {
            final int pageId = i;
            CalendarPageData pageData = new CalendarPageData(pageId);
            List<CalendarRowData> rowList = new ArrayList<>();
            for (int j = 0; j < RowSize; j++) {
                final int rowId = j;
                CalendarRowData rowData = new CalendarRowData(pageId, rowId);
                List<CalendarDayBean> dayList = new ArrayList<>();
                for (int k = 0; k < ColumnsSize; k++) {
                    // Each inner list is read row by row, so the cell at row j and column k is
                    // index j*7 + k. For example, row 2, column 3 is index 17, and the last cell
                    // is 27. Each of the first four inner lists needs at least 28 entries.
                    QueryDateRes queryDate = lists.get(i).get(j * 7 + k);

                    CalendarDayBean bean = new CalendarDayBean();
                    bean.setPageID(pageId);
                    bean.setRowID(rowId);
                    bean.setMonth(queryDate.getMonth() + "月");
                    bean.setDay(String.valueOf(queryDate.getDay()));
                    bean.setWeekIndex(queryDate.getWeek());
                    bean.setWeekLabel(queryDate.getWeekStr());
                    bean.setSelected(false);
                    // Only the first cell of page 1 is flagged as today, so the data is expected
                    // to start page 1 on the current day.
                    if (i == 1 && j == 0 && k == 0) {
                        //第一个数据
                        bean.setToday(true);
                    } else {
                        bean.setToday(false);
                    }

                    // Page 1's first and last cells set the initial range before any page change;
                    // onPageSelected later overwrites these through updateCurrentData.
                    if (i == 1 && j == 0 && k == 0) {
                        startTime = queryDate.getDate();
                        preYear = queryDate.getYear();
                        preMonth = queryDate.getMonth();
                    }

                    if (i == 1 && j == 3 && k == 6) {
                        endTime = queryDate.getDate();
                        endMonth = queryDate.getMonth();
                    }
                    bean.setQueryDateRes(queryDate);

                    // A mark of 1 flags the day as having a meetup; any other value clears the
                    // flag.
                    if (queryDate.getMark() == 1) {
                        bean.setHasMeetup(true);
                    } else {
                        bean.setHasMeetup(false);
                    }

                    dayList.add(bean);
                }
                rowData.setDayList(dayList);
                rowList.add(rowData);
            }
            pageData.setRowList(rowList);

            // put replaces any earlier entry with the same index, so each new date list fully
            // replaces the previous pages.
            pagesMap.put(pageId, pageData);
        }

        //处理日历
        List<GridView> gridList = new ArrayList<>();
        // The four GridViews share the one gridViewAdapter whose current page is set by refreshUI
        // and onPageSelected.
        for (int i = 0; i < PageSize; i++) {
            GridView gridView = new GridView(mContext);
            gridView.setNumColumns(ColumnsSize);
            gridView.setAdapter(gridViewAdapter);
            gridList.add(gridView);
        }

        return gridList;
    }

    /**
     * 在网络获取日历表格数据
     */
    private void getCalendarData() {
        // Shows the base activity's dialog before the request; the result arrives later through
        // the dateList observer.
        showDialog("");
        viewModel.queryDateList();
    }

    /**
     * 初始化日历
     */
    private void initCalendar() {
        pagesMap = new HashMap<>();
        calendarVpAdapter = new CalendarVpAdapter(mContext);
        gridViewAdapter = new GridViewAdapter(mContext);
        // ViewPager2 has no public setter for over-scroll, so its internal RecyclerView is read by
        // reflection. When the lookup fails this returns null and the step is skipped.
        RecyclerView recyclerView = (RecyclerView) getPrivateValue(binding.vpMonth, "mRecyclerView");
        if (recyclerView != null) {
            recyclerView.setOverScrollMode(ViewPager2.OVER_SCROLL_NEVER);
        }

        gridViewAdapter.setItemClickListener(new GridViewAdapter.ItemClickListener() {
            @Override
            public void OnOneDayClick(CalendarDayBean bean) {
                // Clicking a day scrolls the outer layout to the plan list, then moves the list to
                // that day's first entry.
                binding.scrollLayout.smoothScrollToChild(binding.recyclerView);
                int startPos = getStartPosition(bean);
                // Position 0 is also the no-match result, so a match at index 0 does not scroll
                // the list itself.
                if (startPos != 0) {
                    ((LinearLayoutManager) binding.recyclerView.getLayoutManager()).scrollToPositionWithOffset(startPos, 0);
                }
            }
        });

        binding.vpMonth.setUserInputEnabled(true);
        binding.vpMonth.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        binding.vpMonth.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                // All page-dependent state is updated here. The page's start and end dates must be
                // set by updateCurrentData before the labels and the plan query read them.
                myPlansAdapter.setCurrentSelectPage(position);
                //更新日历数据
                gridViewAdapter.setCurrentPage(position);
                //更新当前页的起止日期
                updateCurrentData(position);
                //更新标题
                updateTopDate();
                switchTitle(ScreenUtils.isVisible(binding.topDateLabel));

                if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
                    viewModel.queryPlanByDate(startTime, endTime);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The adapter is set last, after the page callback is registered.
        binding.vpMonth.setAdapter(calendarVpAdapter);
    }

    private Object getPrivateValue(Object object, String fieldName) {
        Object value;
        try {
            // getDeclaredField only looks at the object's runtime class, not its superclasses. Any
            // failure, such as a missing field or blocked access, is logged and yields null.
            Field field = object.getClass().getDeclaredField(fieldName);
            field.setAccessible(true);
            value = field.get(object);
        } catch (Exception e) {
            KLog.e(TAG, "e.getMessage() = " + e.getMessage());
            value = null;
        }
        return value;
    }

    /**
     * 获取每次选择日期的初始位置
     *
     * @param bean 点击的天
     * @return 该天在列表中的位置
     */
    private int getStartPosition(CalendarDayBean bean) {
        List<MeetupAndPlanResultVo> datas = myPlansAdapter.getDatas();
        // Matches on the day number only and returns the first match; if no entry has that day, it
        // returns 0.
        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i).getDay() == bean.getQueryDateRes().getDay()) {
                return i;
            }
        }
        return 0;
    }

    /**
     * 更新日历的标题日期信息
     */
    private void updateTopDate() {
        labelPre = preYear + "年" + preMonth + "月";
        binding.tvLabelOne.setText(labelPre);

        // Equal months leave labelEnd empty. Otherwise it adds a dash and endMonth, e.g. preMonth
        // 3 and endMonth 4 gives a suffix with 4.
        if (preMonth == endMonth) {
            labelEnd = "";
        } else {
            labelEnd = "-" + endMonth + "月";
        }
        binding.tvLabelTwo.setText(labelEnd);
    }


    /**
     * 更新当前日历日期数据
     *
     * @param position 当前位置
     */
    private void updateCurrentData(int position) {
        // Both checks guard against pagesMap not yet holding this page, or holding it under
        // another id. Each failure shows a short toast and leaves the previous dates in place.
        if (pagesMap.containsKey(position)) {
            CalendarPageData pageData = pagesMap.get(position);
            //判断PageID
            if (pageData.getPageId() == position) {
                //获取当前页第一天的日期
                QueryDateRes bean = pageData.getRowList().get(0).getDayList().get(0).getQueryDateRes();
                preYear = bean.getYear();
                preMonth = bean.getMonth();
                startTime = bean.getDate();
                //获取当前页最后一天的日期
                QueryDateRes bean2 = pageData.getRowList().get(3).getDayList().get(6).getQueryDateRes();
                endMonth = bean2.getMonth();
                endTime = bean2.getDate();
            } else {
                ToastUtils.showShortSafe("日历数据异常1");
            }
        } else {
            ToastUtils.showShortSafe("日历数据异常2");
        }
    }

    /**
     * 初始化顶部栏
     */
    private void initTopBar() {
        StatusBar.fitSystemBar(MyScheduleActivity.this);
        // Sets the top bar's status height so its content sits below the system status bar after
        // fitSystemBar.
        binding.topBar.setStatusHeight(ScreenUtils.getStatusBarHeight(AppGlobals.getContext()));
        binding.topBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The right button anchors the add menu to itself.
        binding.topBar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAddMenuWindow(v);
            }
        });

        binding.topBar.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_my_schedule;
    }

    @Override
    public int initVariableId() {
        return BR.myScheduleVM;
    }

    @Override
    public void onHide() {
        // Moving the button down by its height plus its bottom margin slides it fully below its
        // resting place. The accelerating interpolator makes it speed up on the way out.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.backToTop.getLayoutParams();
        binding.backToTop
                .animate()
                .translationY(binding.backToTop.getHeight() + layoutParams.bottomMargin)
                .setInterpolator(new AccelerateInterpolator(3))
        ;
    }

    @Override
    public void onShow() {
        // The first show call makes the button visible before sliding it back to its resting place
        // with a decelerating interpolator.
        if (binding.backToTop.getVisibility() != View.VISIBLE) {
            binding.backToTop.setVisibility(View.VISIBLE);
        }

        binding.backToTop
                .animate()
                .translationY(0)
                .setInterpolator(new DecelerateInterpolator(3));
    }
}
