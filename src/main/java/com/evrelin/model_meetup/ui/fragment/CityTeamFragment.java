/*
 * Hosts the web page given by url and the JS bridge handlers the page calls. The web view needs a
 * parent it can ask to stop intercepting touches. setParentView may arrive before or after the
 * view exists, so the value is stored and applied either in initData or right away. JavaScript and
 * DOM storage are on for the page and the bridge, and the page is fitted to the screen width.
 * onDestroyView stops and destroys the web view before the base class tears down the view.
 */
package com.evrelin.model_meetup.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evrelin.lib_common.network.entity.meetup.UserShareConfig;
import com.evrelin.lib_common.utils.FastJsonUtils;
import com.evrelin.model_meetup.BR;
import com.evrelin.model_meetup.R;
import com.evrelin.model_meetup.databinding.FragmentCityTeamBinding;
import com.evrelin.model_meetup.viewmodel.CityTeamViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * The city-team page of the home tab: an H5 page (url) in a web view that hands vertical drags
 * back to the home page's scroller (setParentView) at its top. The page may ask, through the JS
 * bridge, to edit the user's profile or to share the team.
 */
@Route(path = "/meetup/city_team")
public class CityTeamFragment extends BaseFragment<FragmentCityTeamBinding, CityTeamViewModel> {

    @Autowired
    public String url;

    /**
     * Null until the home page sets it.
     */
    private ViewGroup parentView;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_city_team;
    }

    @Override
    public int initVariableId() {
        return BR.cityTeamVM;
    }

    @Override
    public void initParam() {
        super.initParam();
        ARouter.getInstance().inject(this);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initData() {
        // The web view asks its parent to stop intercepting while it scrolls; until the home
        // page hands its scroller over, the web view's own parent stands in.
        binding.webView.setParentView(parentView != null ? parentView : (ViewGroup) binding.getRoot());
        WebSettings settings = binding.webView.getSettings();
        // The bridge handlers below need JavaScript; the two viewport settings fit the page to the
        // view's width.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);

        // The page's payload is ignored; the view model queries the user's info.
        binding.webView.registerHandler("go2EditInformation", (data, function) -> viewModel.queryMineInfo());
        binding.webView.registerHandler("showCityTeamShareDialog", (data, function) -> {
            // The payload is JSON for UserShareConfig. With no business id nothing opens;
            // otherwise that id goes to the share screen as tid.
            UserShareConfig config = FastJsonUtils.jsonToObject(data, UserShareConfig.class);
            if (config == null || TextUtils.isEmpty(config.getBusinessId())) {
                return;
            }
            ARouter.getInstance().build("/meetup/share_city_team")
                    .withString("tid", config.getBusinessId())
                    .navigation();
        });

        // With no url, no page is loaded.
        if (!TextUtils.isEmpty(url)) {
            binding.webView.loadUrl(url);
        }
    }

    /** The scroller that takes over vertical drags when the page is at its top. */
    public void setParentView(ViewGroup parentView) {
        this.parentView = parentView;
        // Before the view exists there is no binding, and initData applies the stored value later.
        if (binding != null) {
            binding.webView.setParentView(parentView);
        }
    }

    @Override
    public void onDestroyView() {
        if (binding != null) {
            binding.webView.stopLoading();
            binding.webView.destroy();
        }
        super.onDestroyView();
    }
}
