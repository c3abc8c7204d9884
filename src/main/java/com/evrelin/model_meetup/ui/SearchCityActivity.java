/*
 * Filters a city list passed in the launching intent as the user types, and reports the pick
 * through the event bus. initParam reads the list and never leaves it null. initData wires the top
 * bar, the adapter and an observer on the view model's searchKey. Each key change reruns search
 * over the whole list and hands both the key and the result to the adapter. A pick posts a type 1
 * LocationEvent on RxBus and closes with RESULT_OK and no data, so callers get the city from the
 * event, not from the result.
 */
package com.evrelin.model_meetup.ui;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evrelin.lib_common.bean.meetup.CityBean;
import com.evrelin.lib_common.event.LocationEvent;
import com.evrelin.lib_common.global.AppGlobals;
import com.evrelin.lib_common.utils.PinyinUtils;
import com.evrelin.lib_common.utils.ResUtils;
import com.evrelin.lib_common.utils.ScreenUtils;
import com.evrelin.lib_common.utils.StatusBar;
import com.evrelin.model_meetup.BR;
import com.evrelin.model_meetup.R;
import com.evrelin.model_meetup.adapter.SearchCityAdapter;
import com.evrelin.model_meetup.databinding.ActivitySearchCityBinding;
import com.evrelin.model_meetup.viewmodel.SearchCityViewModel;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.bus.RxBus;

/**
 * Searches the cities handed over as allCityList by name or pinyin as the user types; a pick is
 * posted as LocationEvent 1 and the screen closes with RESULT_OK.
 */
@Route(path = "/meetup/search_city")
public class SearchCityActivity extends BaseActivity<ActivitySearchCityBinding, SearchCityViewModel> {

    public ArrayList<CityBean> allCityList;
    private SearchCityAdapter adapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_search_city;
    }

    @Override
    public int initVariableId() {
        return BR.searchCityVM;
    }

    @Override
    public void initParam() {
        super.initParam();
        // A missing extra gives null. The empty list below keeps search from failing.
        allCityList = getIntent().getParcelableArrayListExtra("allCityList");
        if (allCityList == null) {
            allCityList = new ArrayList<>();
        }
    }

    @Override
    public void initData() {
        super.initData();
        StatusBar.fitSystemBar(this);
        binding.topBar.setTitle("搜索城市");
        binding.topBar.setBackgroundColor(ResUtils.getColor(R.color.transparent));
        binding.topBar.setStatusHeight(ScreenUtils.getStatusBarHeight(AppGlobals.getContext()));
        binding.topBar.setLeftClickListener(v -> finish());

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SearchCityAdapter(this, city -> {
            LocationEvent event = new LocationEvent();
            event.setType(1);
            event.setCityBean(city);
            RxBus.getDefault().post(event);
            setResult(RESULT_OK);
            finish();
        });
        binding.recyclerView.setAdapter(adapter);

        viewModel.searchKey.observe(this, key -> {
            // A null key counts as empty, and surrounding spaces are trimmed before the clear
            // button, the adapter and search see the key.
            String k = key == null ? "" : key.trim();
            viewModel.showClearSearch.setValue(!TextUtils.isEmpty(k));
            adapter.setKey(k);
            adapter.update(search(k));
        });
    }

    private List<CityBean> search(String key) {
        List<CityBean> result = new ArrayList<>();
        // An empty key gives an empty result, so the list stays blank until something is typed.
        if (TextUtils.isEmpty(key)) {
            return result;
        }
        String lower = key.toLowerCase();
        for (CityBean city : allCityList) {
            String name = city.getName() == null ? "" : city.getName();
            // The name match is case-sensitive on the key as typed. The pinyin match is a prefix
            // test with both sides lowercased. For example, the key "Bei" becomes "bei" and
            // matches a city whose pinyin begins with "bei". A key that appears anywhere in the
            // name matches through contains.
            if (name.contains(key) || PinyinUtils.getPingYin(name).toLowerCase().startsWith(lower)) {
                result.add(city);
            }
        }
        return result;
    }
}
