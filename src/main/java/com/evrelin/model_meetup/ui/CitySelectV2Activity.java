/*
 * Shows the open cities in a three-column grid and hands the picked one back over RxBus. initParam
 * fills current from the intent before the screen is set up. initData then wires the grid,
 * observes the view model's cityDataAll, and only afterwards asks the view model to load the list.
 * Each reply becomes fresh CityBean objects with the current city ticked. A tap posts a
 * LocationEvent and closes the screen.
 */
package com.evrelin.model_meetup.ui;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evrelin.lib_common.bean.meetup.CityBean;
import com.evrelin.lib_common.bean.meetup.OpenCityBean;
import com.evrelin.lib_common.event.LocationEvent;
import com.evrelin.lib_common.global.AppGlobals;
import com.evrelin.lib_common.utils.ResUtils;
import com.evrelin.lib_common.utils.ScreenUtils;
import com.evrelin.lib_common.utils.StatusBar;
import com.evrelin.model_meetup.BR;
import com.evrelin.model_meetup.R;
import com.evrelin.model_meetup.adapter.OpenCityAdapter;
import com.evrelin.model_meetup.databinding.ActivityCitySelectV2Binding;
import com.evrelin.model_meetup.viewmodel.CitySelectV2ViewModel;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.bus.RxBus;

/**
 * Picks one of the cities the app is open in, the current one (current) marked. A pick is posted
 * as LocationEvent 2 and the screen closes.
 */
@Route(path = "/meetup/city_selecte_v2")
public class CitySelectV2Activity extends BaseActivity<ActivityCitySelectV2Binding, CitySelectV2ViewModel> {

    @Autowired
    public CityBean current;

    private OpenCityAdapter openCityAdapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_city_select_v2;
    }

    @Override
    public int initVariableId() {
        return BR.citySelectV2VM;
    }

    @Override
    public void initParam() {
        super.initParam();
        // Fills current from the intent; the list observer in initData reads it to decide which
        // city is ticked.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData() {
        super.initData();
        StatusBar.fitSystemBar(this);
        binding.topBar.setTitle("选择城市");
        binding.topBar.setBackgroundColor(ResUtils.getColor(R.color.transparent));
        binding.topBar.setStatusHeight(ScreenUtils.getStatusBarHeight(AppGlobals.getContext()));
        binding.topBar.setLeftClickListener(v -> finish());
        // Every city the server lists is open; the second list has nothing to show.
        binding.tvUnOpenTitle.setVisibility(View.GONE);
        binding.unOpenRecycler.setVisibility(View.GONE);

        // Three cities per row.
        binding.openRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        openCityAdapter = new OpenCityAdapter(this);
        // The event carries type 2 and the tapped bean itself. Calling finish right after posting
        // means one tap sends one event.
        openCityAdapter.setListener((position, bean) -> {
            LocationEvent event = new LocationEvent();
            event.setType(2);
            event.setCityBean(bean);
            RxBus.getDefault().post(event);
            finish();
        });
        binding.openRecycler.setAdapter(openCityAdapter);

        // Each emission replaces the whole grid. The OpenCityBean list is copied into new CityBean
        // objects that carry only code, name and the check flag.
        viewModel.cityDataAll.observe(this, cities -> {
            List<CityBean> list = new ArrayList<>();
            for (OpenCityBean open : cities) {
                CityBean city = new CityBean();
                city.setCode(open.getCode());
                city.setName(open.getName());
                // A city is ticked only when current was passed in and its code matches this
                // city's. With no current, no city is ticked.
                city.setCheckStatus(current != null && current.getCode() == open.getCode());
                list.add(city);
            }
            openCityAdapter.setOpenCityList(list);
        });
        // Starts the load only once the observer above is in place.
        viewModel.getCityList();
    }
}
