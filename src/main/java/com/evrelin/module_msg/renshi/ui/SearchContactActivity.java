/*
 * Runs a contact search screen where the user either types a keyword or picks labels, and offers a
 * QR-scan entry and a WeChat share. The base activity calls initData, which wires the label flow
 * layout, the strip of picked labels and the result list, then observes view-model LiveData for
 * labels, search key, results and the empty flag. Picked labels, the typed key and the current
 * results are kept as shared state here. Most changes pass through refreshSearchBar and
 * refreshResult, which push visibility flags back into the view model. An RxBus subscription,
 * added in onStart and removed in onDestroy, lets other components reset the search (type 1) or
 * start the camera flow (type 2).
 */
package com.evrelin.module_msg.renshi.ui;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.evrelin.lib_common.dialog.CommonDialog;
import com.evrelin.lib_common.flowlayout.BaseTagsAdapter;
import com.evrelin.lib_common.flowlayout.FlowLayout;
import com.evrelin.lib_common.global.AppGlobals;
import com.evrelin.lib_common.global.RsUmengHelper;
import com.evrelin.lib_common.network.entity.meetup.UserShareConfig;
import com.evrelin.lib_common.network.entity.msg.LabelBean;
import com.evrelin.lib_common.network.entity.msg.SearchFriendRes;
import com.evrelin.lib_common.permission.UsesPermission;
import com.evrelin.lib_common.utils.DeviceInfoUtil;
import com.evrelin.lib_common.utils.KeyboardUtils;
import com.evrelin.lib_common.utils.ScreenUtils;
import com.evrelin.lib_common.utils.StatusBar;
import com.evrelin.module_msg.BR;
import com.evrelin.module_msg.R;
import com.evrelin.module_msg.databinding.ActivitySearchContactBinding;
import com.evrelin.module_msg.renshi.adapter.SearchLabelRecyclerAdapter;
import com.evrelin.module_msg.renshi.adapter.SearchedListAdapter;
import com.evrelin.module_msg.renshi.event.SearchFriendEvent;
import com.evrelin.module_msg.renshi.viewmodel.SearchContactViewModel;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * 认识的人页面
 *
 */
public class SearchContactActivity extends BaseActivity<ActivitySearchContactBinding, SearchContactViewModel> {
    private static final String TAG = "SearchFriendActivity";

    private Context mContext;
    private SearchedListAdapter searchedListAdapter;
    /**
     * Created in initData, refilled in place by the resultList observer and emptied by clearData;
     * its size decides whether results and the clear button show.
     */
    private List<SearchFriendRes> searchedList;
    /**
     * Created in initLabelRecycler and shared by the tag listeners, clearData and
     * refreshSearchBar; onSelected keeps it free of duplicates.
     */
    private List<LabelBean> selectedLabels;
    /**
     * Null until the labels LiveData first emits; flow-layout positions index into it because the
     * tag names are built from it in the same order.
     */
    private List<LabelBean> allLabels;
    private SearchLabelRecyclerAdapter searchLabelRecyclerAdapter;
    private BaseTagsAdapter<String> baseTagsAdapter;
    private Disposable mSubscription;

    /**
     * Subscribes to SearchFriendEvent on the default bus and registers the Disposable with
     * RxSubscriptions, so removeRxBus can drop it by the same reference.
     */
    public void registerRxBus() {
        mSubscription = RxBus.getDefault().toObservable(SearchFriendEvent.class)
                .subscribe(new Consumer<SearchFriendEvent>() {
                    @Override
                    public void accept(SearchFriendEvent searchFriendEvent) throws Exception {
                        // Type 1 is a full reset: key, labels and results are cleared, both areas
                        // redrawn, and the empty flag set to false so the divider goes back to a
                        // 20dp margin.
                        if (searchFriendEvent.getType() == 1) {
                            clearData();
                            refreshSearchBar();
                            refreshResult();
                            viewModel.showEmpty.setValue(false);
                        }

                        if (searchFriendEvent.getType() == 2) {
                            // Only on the "huawei" channel is a rationale dialog shown before the
                            // system prompt, and only while the "CAMERA" preference is not 1;
                            // Cancel just closes it, OK goes on to the request. Other channels
                            // request at once.
                            if (DeviceInfoUtil.getAppMetaData(SearchContactActivity.this, "UMENG_CHANNEL").equals("huawei")) {
                                if (SPUtils.getInstance().getInt("CAMERA") != 1) {
                                    CommonDialog.getInstance().showTwoButtonAndTitleDialogV2(SearchContactActivity.this, "相机权限使用说明", "「认识」需要申请相机权限，用于帮助您使用相机扫描二维码信息", "取消",
                                            "确定", v1 -> {
                                                CommonDialog.getInstance().dismissDialog();
                                            }, v1 -> {
                                                CommonDialog.getInstance().dismissDialog();
                                                checkCameraPermission();
                                            });
                                } else {
                                    checkCameraPermission();
                                }
                            } else {
                                checkCameraPermission();
                            }
                        }
                    }
                });
        RxSubscriptions.add(mSubscription);
    }

    public void removeRxBus() {
        RxSubscriptions.remove(mSubscription);
    }

    @Override
    protected void onStart() {
        super.onStart();
        registerRxBus();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        removeRxBus();
    }

    /**
     * Setting the key to "" fires the searchKey observer at once, which calls clearData again; the
     * emptiness check makes that inner call skip setValue, so the two calls do not loop. clearData
     * does not redraw anything itself; callers do.
     */
    public void clearData() {
        //清空搜索词
        if (!TextUtils.isEmpty(viewModel.searchKey.getValue()))
            viewModel.searchKey.setValue("");
        //清空结果集
        selectedLabels.clear();
        searchedList.clear();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_search_contact;
    }

    @Override
    public int initVariableId() {
        return BR.searchVM;
    }

    /**
     * Order matters: mContext is set before initTopBar reads it, and searchedList, selectedLabels
     * and both adapters exist before initEvent attaches observers that may call refreshSearchBar
     * right away. The share config is fetched early so the WeChat button usually has it ready.
     */
    @Override
    public void initData() {
        mContext = this;
        searchedList = new ArrayList<>();
        LayoutInflater mInflater = LayoutInflater.from(this);
        initTopBar();
        initLabels(mInflater);
        initLabelRecycler();
        initResultRecycler();
        initEvent();
        initView();
        viewModel.requestShareConfig();
        KeyboardUtils.showKeyboard(binding.etContent);
    }

    private void initView() {}

    private void initResultRecycler() {
        searchedListAdapter = new SearchedListAdapter(this);
        binding.resultRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.resultRecycler.setAdapter(searchedListAdapter);
    }

    private void initLabelRecycler() {
        selectedLabels = new ArrayList<>();
        binding.labelsRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        searchLabelRecyclerAdapter = new SearchLabelRecyclerAdapter(this);
        binding.labelsRecycler.setAdapter(searchLabelRecyclerAdapter);
    }

    /**
     * 方法作用：初始化标签数据
     *
     * @param mInflater 参数
     */
    private void initLabels(LayoutInflater mInflater) {
        // Tags are built from plain names; positions passed to the callbacks map back to
        // allLabels.
        baseTagsAdapter = new BaseTagsAdapter<String>() {
            @Override
            public View getView(FlowLayout parent, int position, String name) {
                RelativeLayout view = (RelativeLayout) mInflater.inflate(R.layout.layout_search_label, binding.flowTags, false);
                ((TextView) view.findViewById(R.id.tv_item_title)).setText(name);
                return view;
            }

            @Override
            public boolean setSelected(int position, String myLabel) {
                // Returning false means no tag starts out selected when the list is drawn.
                return false;
            }

            @Override
            public void onSelected(int position, View view) {
                // The contains check stops a label from being added twice if the same tag reports
                // a selection again.
                if (!selectedLabels.contains(allLabels.get(position))) {
                    selectedLabels.add(allLabels.get(position));
                }
                refreshSearchBar();
                refreshResult();
            }

            @Override
            public void unSelected(int position, View view) {
                // Removing a label not in the list changes nothing, so a stray unselect is
                // harmless.
                selectedLabels.remove(allLabels.get(position));
                refreshSearchBar();
                refreshResult();
            }
        };
        binding.flowTags.setAdapter(baseTagsAdapter);

        // Each emission replaces allLabels and rebuilds the name list in the same order, e.g.
        // labels A, B give tags "A", "B", and tapping position 1 picks B.
        viewModel.labels.observe(this, new Observer<List<LabelBean>>() {
            @Override
            public void onChanged(List<LabelBean> myLabelRes) {
                allLabels = myLabelRes;

                int size = myLabelRes.size();
                List<String> labels = new ArrayList<>();
                for (int i = 0; i < size; i++) {
                    labels.add(myLabelRes.get(i).getLabelName());
                }
                baseTagsAdapter.refresh(labels);
            }
        });
    }

    /**
     * 方法作用：刷新搜索栏
     */
    public void refreshSearchBar() {
        // The same list instance goes to both the view model and the label strip adapter.
        viewModel.beans.setValue(selectedLabels);
        searchLabelRecyclerAdapter.update(selectedLabels);
        // The clear button shows if any of key, labels or results is non-empty; e.g. a null key,
        // one picked label and no results still shows it.
        if ((viewModel.searchKey.getValue() != null && viewModel.searchKey.getValue().length() > 0) ||
                selectedLabels.size() > 0 || searchedList.size() > 0) {
            //有内容，显示清空按钮
            viewModel.showClear.setValue(true);
        } else {
            //未有搜索内容 不显示清空按钮

            viewModel.showClear.setValue(false);
        }
        // With one or more labels picked the text field is hidden, so the bar shows either the
        // label chips or the input, never both.
        if (selectedLabels.size() > 0) {
            //有已选标题 不显示搜索框
            viewModel.showEditSearch.setValue(false);
        } else {
            baseTagsAdapter.refresh(null);
            //没有已选标题 显示搜索框
            viewModel.showEditSearch.setValue(true);
        }
    }

    private void initEvent() {
        // An empty key resets all state; any key change redraws both areas, while the view model's
        // onSearchOrCancel command runs only on the keyboard's search action.
        viewModel.searchKey.observe(this, s -> {
            if (TextUtils.isEmpty(s)) {
                clearData();
            }
            refreshSearchBar();
            refreshResult();
        });

        viewModel.showEmpty.observe(this, empty -> {
            //搜索框左侧分割线的边距，根据是否空白背景来决定
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.viewLine.getLayoutParams();
            // An empty result widens the margin to 35dp, otherwise 20dp; requestLayout is needed
            // because changing the params in place does not re-layout the view.
            layoutParams.leftMargin = ScreenUtils.dp2px(empty ? 35 : 20);
            binding.viewLine.requestLayout();
        });

        // Results are copied into searchedList rather than replacing the reference, then the empty
        // flag is set only when zero rows came back.
        viewModel.resultList.observe(this, searchFriendRes -> {
            searchedList.clear();
            searchedList.addAll(searchFriendRes);
            refreshResult();
            viewModel.showEmpty.setValue(searchFriendRes.size() == 0);
        });

        binding.etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true consumes the search action; other IME actions return false and
                // keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideKeyboard(binding.etContent);
                    viewModel.onSearchOrCancel.execute();
                    return true;
                }
                return false;
            }
        });
        // The config is null until the early fetch succeeds; in that case it is requested again
        // and the user is told to retry instead of sharing.
        binding.viewLayoutWx.setOnClickListener(v -> {
            UserShareConfig shareConfig = viewModel.shareConfigMutableLiveData.getValue();
            if (shareConfig == null) {
                viewModel.requestShareConfig();
                ToastUtils.showShort("网络繁忙，请重试");
                return;
            }
            go2WXShare(shareConfig);
        });
    }

    /**
     * The adapter is refreshed only when rows exist, and gets the current key along with them;
     * with no rows only showResult turns false, so old rows are hidden, not cleared.
     */
    public void refreshResult() {
        //更新结果集 更新显示 列表
        //更新状态
        if (searchedList.size() > 0) {
            searchedListAdapter.refresh(viewModel.searchKey.getValue(), searchedList);
            viewModel.showResult.setValue(true);
        } else {
            viewModel.showResult.setValue(false);
        }
    }

    /**
     * Makes the top bar transparent, pads it by the status bar height, and ends the activity on
     * the left button.
     */
    private void initTopBar() {
        //沉浸式状态栏
        StatusBar.fitSystemBar(this);
        //顶部栏背景透明
        binding.topBar.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent));
        //设置状态栏高度
        binding.topBar.setStatusHeight(ScreenUtils.getStatusBarHeight(AppGlobals.getContext()));
        binding.topBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchContactActivity.this.finish();
            }
        });
    }

    /**
     * Builds a UsesPermission for CAMERA; on grant it stores CAMERA = 1, which skips the rationale
     * dialog next time, and opens the scan route, while a refusal only shows a toast. onComplete
     * has no work here.
     */
    private void checkCameraPermission() {
        String[] arr = {Manifest.permission.CAMERA};
        new UsesPermission(SearchContactActivity.this, SearchContactActivity.this, arr) {
            @Override
            protected void onTrue(ArrayList<String> lowerPermissions) {
                SPUtils.getInstance().put("CAMERA", 1);
                ARouter.getInstance().build("/message/renshi/ui/scan_code").navigation();
            }

            @Override
            protected void onFalse(ArrayList<String> rejectFinalPermissions, ArrayList<String> rejectPermissions, ArrayList<String> invalidPermissions) {
                me.goldze.mvvmhabit.utils.ToastUtils.showShort("请授权后重试");
            }

            @Override
            protected void onComplete(ArrayList<String> resolvePermissions, ArrayList<String> lowerPermissions, ArrayList<String> rejectFinalPermissions, ArrayList<String> rejectPermissions, ArrayList<String> invalidPermissions) {

            }
        };

    }

    /**
     * Finishing in onStop means any time this screen leaves view, including after opening the scan
     * page or share, the activity ends instead of waiting in the back stack.
     */
    @Override
    protected void onStop() {
        super.onStop();
        finish();
    }

    /**
     * Shares the config's page URL, title, image and text to WeChat; errors and cancels are shown
     * as toasts, while start and success take no action.
     */
    private void go2WXShare(UserShareConfig shareConfig) {
        RsUmengHelper.getInstance().shareWithUrl(SearchContactActivity.this, SHARE_MEDIA.WEIXIN, shareConfig.getPageUrl(), shareConfig.getCardTitle(), new UMImage(SearchContactActivity.this, shareConfig.getCardImageUrl()), shareConfig.getCardContent(),
                new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        /* 分享成功 */
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        me.goldze.mvvmhabit.utils.ToastUtils.showShort(String.format("分享出错:%s", throwable.getMessage()));
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        me.goldze.mvvmhabit.utils.ToastUtils.showShort("取消分享");
                    }
                });
    }
}
