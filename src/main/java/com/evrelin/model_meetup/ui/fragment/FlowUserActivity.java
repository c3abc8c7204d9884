/*
 * Shows a list of users fetched by the view model, grouped under letter headers, and opens a
 * user's page in the web container when the user is tapped. The list is fetched again on every
 * onResume. Each result on flowUserLiveData replaces contactItemList, puts the count in the title
 * and refreshes the adapter. tidyData tags each user with a letter taken from the pinyin of the
 * nickname and sorts the list with LettersComparator.
 */
package com.evrelin.model_meetup.ui.fragment;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.RegexUtils;
import com.evrelin.lib_common.bean.AZItemEntity;
import com.evrelin.lib_common.global.AppGlobals;
import com.evrelin.lib_common.network.entity.meetup.FlowUserListBean;
import com.evrelin.lib_common.utils.PinyinUtils;
import com.evrelin.lib_common.utils.ResUtils;
import com.evrelin.lib_common.utils.ScreenUtils;
import com.evrelin.lib_common.utils.StatusBar;
import com.evrelin.lib_common.widget.azlist.AZTitleDecoration;
import com.evrelin.lib_common.widget.azlist.LettersComparator;
import com.evrelin.lib_router.core.Router;
import com.evrelin.model_meetup.BR;
import com.evrelin.model_meetup.R;
import com.evrelin.model_meetup.adapter.FlowUserAdapter;
import com.evrelin.model_meetup.databinding.ActivityFlowUserBinding;
import com.evrelin.model_meetup.viewmodel.FlowUserViewModel;
import com.luck.picture.lib.decoration.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class FlowUserActivity extends BaseActivity<ActivityFlowUserBinding, FlowUserViewModel> {
    private FlowUserAdapter flowUserAdapter;
    /**
     * The same list instance goes to the adapter each time; the observer clears and refills it in
     * place.
     */
    private List<AZItemEntity<FlowUserListBean.FlowUserBean>> contactItemList;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_flow_user;
    }

    @Override
    public int initVariableId() {
        return BR.flowUserVM;
    }

    /**
     * initRecyclerView must run before initEvent, because the observer uses contactItemList and
     * flowUserAdapter.
     */
    @Override
    public void initData() {
        initTopBar();
        initRecyclerView();
        initEvent();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches on every resume rather than once in initData.
        viewModel.getFlowUserList();
    }

    private void initEvent() {
        viewModel.flowUserLiveData.observe(this, new Observer<List<FlowUserListBean.FlowUserBean>>() {
            @Override
            public void onChanged(List<FlowUserListBean.FlowUserBean> flowUserBeans) {
                // A null or empty result sets the count to 0 and empties the list.
                if (null != flowUserBeans && flowUserBeans.size() > 0) {
                    binding.topBar.setTitle("全部关注(" + flowUserBeans.size() + ")");
                    contactItemList.clear();
                    contactItemList.addAll(tidyData(flowUserBeans));
                } else {
                    binding.topBar.setTitle("全部关注(" + 0 + ")");
                    contactItemList.clear();
                }

                // The adapter is given the list again and refreshed after both branches, so the
                // empty case also redraws.
                flowUserAdapter.setDataList(contactItemList);
                flowUserAdapter.refresh();
            }
        });
    }

    private void initRecyclerView() {
        //设置布局管理器
        WrapContentLinearLayoutManager verticalManager = new WrapContentLinearLayoutManager(this, RecyclerView.VERTICAL, false);
        binding.requestRecyclerview.setLayoutManager(verticalManager);

        AZTitleDecoration.TitleAttributes titleAttributes = new AZTitleDecoration.TitleAttributes(this);
        titleAttributes.setBackgroundColor(ResUtils.getColor(R.color.transparent));
        titleAttributes.setTextSize(16);
        binding.requestRecyclerview.addItemDecoration(new AZTitleDecoration(titleAttributes));

        contactItemList = new ArrayList<>();
        flowUserAdapter = new FlowUserAdapter(this);

        flowUserAdapter.setListener(new FlowUserAdapter.OnItemClickListener() {
            @Override
            public void onUserClicked(FlowUserListBean.FlowUserBean userBean) {
                // If the user's page URL fails RegexUtils.isURL, a short toast is shown and
                // nothing is routed.
                if (!RegexUtils.isURL(userBean.getActivitisUserPageUrl())) {
                    ToastUtils.showShortSafe("地址异常");
                    return;
                }
                new Router("/mine/web_container")
                        .build()
                        .withString("url", userBean.getActivitisUserPageUrl())
                        .navigation();
            }
        });
        binding.requestRecyclerview.setAdapter(flowUserAdapter);
    }

    private void initTopBar() {
        StatusBar.fitSystemBar(this);
        binding.topBar.setBackgroundColor(ResUtils.getColor(R.color.transparent));
        binding.topBar.setStatusHeight(ScreenUtils.getStatusBarHeight(AppGlobals.getContext()));
        // Back closes this screen.
        binding.topBar.setLeftClickListener(v -> this.finish());
    }

    /**
     * 整理数据
     *
     * @param listBeans
     * @return
     */
    private List<AZItemEntity<FlowUserListBean.FlowUserBean>> tidyData(List<FlowUserListBean.FlowUserBean> listBeans) {
        // Wraps each user in an AZItemEntity and tags it with an upper-case letter for grouping.
        List<AZItemEntity<FlowUserListBean.FlowUserBean>> sortList = new ArrayList<>();
        for (FlowUserListBean.FlowUserBean infoBean : listBeans) {
            AZItemEntity<FlowUserListBean.FlowUserBean> item = new AZItemEntity<>();
            item.setValue(infoBean);
            String name = infoBean.getNickname();
            String pinyin = PinyinUtils.getPingYin(name);
            // Pinyin "zhang" gives "Z"; null or empty pinyin gives "#".
            String sortLetters = (pinyin == null || pinyin.isEmpty()) ? "#" : pinyin.substring(0, 1).toUpperCase();
            // Any first character outside A–Z, such as a digit, goes into the "#" group.
            if (sortLetters.matches("[A-Z]")) {
                item.setSortLetters(sortLetters.toUpperCase());
            } else {
                item.setSortLetters("#");
            }
            sortList.add(item);
        }
        // Sorts the tagged entries with LettersComparator so that entries sharing a letter can be
        // shown under one header.
        Collections.sort(sortList, new LettersComparator());
        return sortList;
    }
}
