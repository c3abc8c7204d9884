/*
 * Lets the user pick a city from a grouped list. ARouter injects current in initParam, and
 * initData then builds the list with only the fixed rows and requests hot cities and the city map.
 * Each city-map reply rebuilds every row through buildItems, which also refills allCities for the
 * search screen. Every pick goes through choose, which posts a LocationEvent on RxBus and closes
 * the screen; a pick made on the search screen only closes this one.
 */
package com.evrelin.model_meetup.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evrelin.lib_common.bean.AZItemEntity;
import com.evrelin.lib_common.bean.meetup.CityBean;
import com.evrelin.lib_common.event.LocationEvent;
import com.evrelin.lib_common.global.AppGlobals;
import com.evrelin.lib_common.utils.ResUtils;
import com.evrelin.lib_common.utils.ScreenUtils;
import com.evrelin.lib_common.utils.StatusBar;
import com.evrelin.lib_common.widget.azlist.AZTitleDecoration;
import com.evrelin.model_meetup.BR;
import com.evrelin.model_meetup.R;
import com.evrelin.model_meetup.adapter.CityListAdapter;
import com.evrelin.model_meetup.databinding.ActivityCitySelectBinding;
import com.evrelin.model_meetup.viewmodel.CitySelectViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.bus.RxBus;

/**
 * Picks the home page's city: a search row, the current city, the hot cities and every city under
 * its initial, with the letter bar to jump. A pick is posted as LocationEvent 1 and the screen
 * closes.
 */
@Route(path = "/meetup/city_selecte")
public class CitySelectActivity extends BaseActivity<ActivityCitySelectBinding, CitySelectViewModel> {
    /**
     * The request code of the search screen; onActivityResult checks it before closing.
     */
    private static final int REQUEST_SEARCH = 11;

    /** The city the home page shows now. */
    @Autowired
    public CityBean current;

    private CityListAdapter adapter;
    /** Every city of the list, for the search screen. */
    private final ArrayList<CityBean> allCities = new ArrayList<>();

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_city_select;
    }

    @Override
    public int initVariableId() {
        return BR.citySelVM;
    }

    @Override
    public void initParam() {
        super.initParam();
        // Injection must come before initData, which gives current to the adapter and to the fixed
        // rows.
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

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        AZTitleDecoration.TitleAttributes attributes = new AZTitleDecoration.TitleAttributes(this);
        attributes.setBackgroundColor(ResUtils.getColor(R.color.transparent));
        attributes.setTextSize(14);
        binding.recyclerView.addItemDecoration(new AZTitleDecoration(attributes));
        adapter = new CityListAdapter(this);
        adapter.setCurrent(current);
        // A first build with no map shows the search, current and hot rows before the city list
        // arrives.
        adapter.setDataList(buildItems(null));
        adapter.setListener(new CityListAdapter.OnItemClickedListener() {
            @Override
            public void onCurrentClicked(CityBean currentCity) {
                choose(currentCity);
            }

            @Override
            public void onHotCityClicked(CityBean city) {
                choose(city);
            }

            @Override
            public void onCityItemClicked(CityBean city) {
                choose(city);
            }

            @Override
            public void onSearch() {
                // The search screen gets allCities as of the last build, which is empty until the
                // first city-map reply.
                ARouter.getInstance().build("/meetup/search_city")
                        .withParcelableArrayList("allCityList", allCities)
                        .navigation(CitySelectActivity.this, REQUEST_SEARCH);
            }
        });
        binding.recyclerView.setAdapter(adapter);

        binding.barList.setOnLetterChangeListener(letter -> {
            // A position of -1 means no city is listed under that letter, and the list does not
            // scroll.
            int position = adapter.getSortLettersFirstPosition(letter);
            if (position != -1 && binding.recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                ((LinearLayoutManager) binding.recyclerView.getLayoutManager()).scrollToPositionWithOffset(position, 0);
            }
        });

        // Every map reply rebuilds all rows, including the fixed ones, and then refreshes the
        // adapter.
        viewModel.cityMap.observe(this, map -> {
            adapter.setDataList(buildItems(map));
            adapter.refresh();
        });
        viewModel.hotCityList.observe(this, hot -> adapter.updateHotCitys(hot));
        viewModel.getHotCityList();
        viewModel.getCityList();
    }

    /** The fixed rows (search, current, hot) and then the cities under their sorted initials. */
    private List<AZItemEntity<CityBean>> buildItems(Map<String, List<CityBean>> map) {
        List<AZItemEntity<CityBean>> items = new ArrayList<>();
        items.add(item(CityListAdapter.ITEM_TYPE_SEARCH, null, null));
        items.add(item(CityListAdapter.ITEM_TYPE_CURRENT, current, null));
        items.add(item(CityListAdapter.ITEM_TYPE_HOT, null, null));
        allCities.clear();
        if (map != null) {
            for (Map.Entry<String, List<CityBean>> entry : new TreeMap<>(map).entrySet()) {
                if (entry.getValue() == null) {
                    continue;
                }
                String letter = entry.getKey() == null ? "#" : entry.getKey().toUpperCase();
                for (CityBean city : entry.getValue()) {
                    items.add(item(CityListAdapter.ITEM_TYPE_CITY, city, letter));
                    allCities.add(city);
                }
            }
        }
        return items;
    }

    private static AZItemEntity<CityBean> item(int type, CityBean city, String letter) {
        AZItemEntity<CityBean> item = new AZItemEntity<>();
        item.setType(type);
        item.setValue(city);
        item.setSortLetters(letter);
        return item;
    }

    private void choose(CityBean city) {
        // A null city is ignored, which covers the current-city row when no current city was
        // passed in.
        if (city == null) {
            return;
        }
        LocationEvent event = new LocationEvent();
        // Type 1 is the kind of LocationEvent this screen posts for a picked city. The screen
        // closes right after posting.
        event.setType(1);
        event.setCityBean(city);
        RxBus.getDefault().post(event);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The search screen posts the pick itself; this screen only closes behind it.
        if (requestCode == REQUEST_SEARCH && resultCode == RESULT_OK) {
            finish();
        }
    }
}
