/*
 * Search screen for finding friends. A search box is bound to the view model's searchKey, and
 * other actions arrive as FindFriendEvent objects over RxBus. initData sets up the top bar, the
 * LiveData observers and the bus subscription, then asks the view model for the share
 * configuration so a later share event can use it. Bus events clear the search, run a camera
 * permission flow that opens the QR scan route, open the invite-contact route, or share to WeChat
 * from the cached UserShareConfig. The subscription is taken in initData and dropped in onDestroy.
 */
package com.evrelin.module_msg.renshi.ui;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evrelin.lib_common.dialog.CommonDialog;
import com.evrelin.lib_common.flowlayout.BaseTagsAdapter;
import com.evrelin.lib_common.global.AppGlobals;
import com.evrelin.lib_common.global.RsUmengHelper;
import com.evrelin.lib_common.network.entity.meetup.UserShareConfig;
import com.evrelin.lib_common.permission.UsesPermission;
import com.evrelin.lib_common.utils.DeviceInfoUtil;
import com.evrelin.lib_common.utils.KeyboardUtils;
import com.evrelin.lib_common.utils.ScreenUtils;
import com.evrelin.lib_common.utils.StatusBar;
import com.evrelin.lib_router.core.Router;
import com.evrelin.module_msg.BR;
import com.evrelin.module_msg.R;
import com.evrelin.module_msg.databinding.ActivityFindFriendBinding;
import com.evrelin.module_msg.renshi.event.FindFriendEvent;
import com.evrelin.module_msg.renshi.viewmodel.FindFriendViewModel;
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
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 寻找朋友
 */

public class FindFriendActivity extends BaseActivity<ActivityFindFriendBinding, FindFriendViewModel> {

    private List<String> historyList;
    private String selected;

    private BaseTagsAdapter<String> historyAdapter;
    private static final String TAG = "FindFriendActivity";

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_find_friend;
    }

    @Override
    public int initVariableId() {
        return BR.findFriendVM;
    }

    /**
     * Handle of the FindFriendEvent subscription, kept so removeRxBus can take exactly this
     * subscription back out of RxSubscriptions.
     */
    private Disposable mSubscription;

    //注册RxBus
    public void registerRxBus() {
        RxSubscriptions.add(mSubscription = RxBus.getDefault().toObservable(FindFriendEvent.class)
                .subscribe(new Consumer<FindFriendEvent>() {
                    @Override
                    public void accept(FindFriendEvent event) throws Exception {
                        if (event.getType() == 1) {
                            refreshHistory();
                        }
                        if (event.getType() == 2) {
                            // Type 2 sets the search text to an empty string, which also runs the
                            // searchKey observer in initEvent and hides the clear and empty
                            // states, then forgets the selected entry.
                            viewModel.searchKey.setValue("");
                            selected = "";
                            refreshHistory();
                        }
                        if (event.getType() == 3) {
                            // Type 3 forgets the selected entry but keeps the current search text.
                            selected = "";
                            refreshHistory();
                        }

                        if (event.getType() == 4) {
                            // When the UMENG_CHANNEL meta-data is huawei, an explanation dialog
                            // comes before the camera request unless the stored CAMERA flag is 1,
                            // which checkCameraPermission writes after a grant; so the dialog
                            // shows only until permission has been granted once.
                            if (DeviceInfoUtil.getAppMetaData(FindFriendActivity.this, "UMENG_CHANNEL").equals("huawei")) {
                                int camera = SPUtils.getInstance().getInt("CAMERA");
                                if (camera != 1) {
                                    CommonDialog.getInstance().showTwoButtonAndTitleDialogV2(FindFriendActivity.this, "相机权限使用说明", "「认识」需要申请相机权限，用于帮助您使用相机扫描二维码信息", "取消", "确定",
                                            v1 -> CommonDialog.getInstance().dismissDialog(),
                                            v2 -> {
                                                CommonDialog.getInstance().dismissDialog();
                                                checkCameraPermission();
                                            });
                                    // Returning here leaves the permission request to the dialog's
                                    // confirm button; cancel only dismisses the dialog.
                                    return;
                                }
                            }
                            checkCameraPermission();
                        }
                        if (event.getType() == 5) {
                            new Router("/mine/invite_contact").build().navigation();
                        }
                        if (event.getType() == 6) {
                            // Type 6 relies on the config requested in initData; if it has not
                            // arrived yet, the request is sent again and the user is asked to
                            // retry instead of sharing with no data.
                            UserShareConfig shareConfig = viewModel.shareConfigMutableLiveData.getValue();
                            if (shareConfig == null) {
                                viewModel.requestShareConfig();
                                ToastUtils.showShort("网络繁忙，请重试");
                                return;
                            }
                            go2WXShare(shareConfig);
                        }
                    }
                }));
    }

    /**
     * 跳转微信分享
     */
    private void go2WXShare(UserShareConfig shareConfig) {

        // Shares a WeChat web link whose URL, title, thumbnail and text all come from shareConfig;
        // only errors and cancellation give the user feedback.
        RsUmengHelper.getInstance().shareWithUrl(this, SHARE_MEDIA.WEIXIN,
                shareConfig.getPageUrl(),
                shareConfig.getCardTitle(),
                new UMImage(this, shareConfig.getCardImageUrl()),
                shareConfig.getCardContent(), new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        ToastUtils.showShort(String.format("分享出错:%s", throwable.getMessage()));

                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        ToastUtils.showShort("取消分享");

                    }
                });

    }

    //取消注册RxBus
    public void removeRxBus() {
        RxSubscriptions.remove(mSubscription);
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Unsubscribing here stops later bus events from calling into a destroyed activity and its
        // view model.
        removeRxBus();
    }

    @Override
    public void initData() {
        // Observers and the bus subscription are set up before the share config request, so its
        // result lands in the LiveData that event type 6 reads later.
        initTopBar();
        initHistoryTags();
        initEvent();
        registerRxBus();
        initView();

        //请求分享配置
        viewModel.requestShareConfig();
        KeyboardUtils.showKeyboard(binding.etContent);

    }

    private void initView() {
    }

    private void refreshHistory() {
    }

    private void initHistoryTags() {
    }

    private void initEvent() {
        viewModel.searchKey.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // A non-empty key shows the clear button; an empty or null key hides both the
                // clear button and the empty state.
                if (s != null && s.length() > 0) {
                    viewModel.showClear.setValue(true);
                } else {
                    viewModel.showClear.setValue(false);
                    viewModel.showEmpty.setValue(false);
                }

                // With an entry selected and text that no longer matches it, e.g. selected "abc"
                // while the box holds "ab", refreshHistory is called; with nothing selected, a
                // text change alone triggers nothing here.
                if (!TextUtils.isEmpty(selected) && !selected.equals(s)) {
                    refreshHistory();
                }
            }
        });

        viewModel.showEmpty.observe(this, empty -> {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.viewLine.getLayoutParams();
            // The divider's left margin is 35dp while the empty state shows and 20dp otherwise;
            // requestLayout is needed because changing the LayoutParams fields in place does not
            // lay the view out again.
            layoutParams.leftMargin = ScreenUtils.dp2px(empty ? 35.0F : 20.0F);
            binding.viewLine.requestLayout();
        });

        binding.etContent.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // A null or empty key is rejected with a toast and false, leaving the IME action
                // unhandled; otherwise the search command runs and true marks the action consumed.
                if (viewModel.searchKey.getValue() == null || viewModel.searchKey.getValue().length() == 0 || TextUtils.isEmpty(viewModel.searchKey.getValue())) {
                    ToastUtils.showLongSafe("搜索内容不能为空");
                    return false;
                }

                viewModel.onSearch.execute();
                return true;
            }
            return false;
        });

    }

    private void initTopBar() {
        // The bar is made transparent and padded by the status bar height so its content sits
        // below the system status bar; the left button closes the screen.
        StatusBar.fitSystemBar(this);
        binding.topBar.setBackgroundColor(getResources().getColor(R.color.transparent));
        binding.topBar.setStatusHeight(ScreenUtils.getStatusBarHeight(AppGlobals.getContext()));
        binding.topBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void checkCameraPermission() {
        String[] arr = new String[]{Manifest.permission.CAMERA};
        new UsesPermission(this, this, arr) {
            @Override
            protected void onTrue(ArrayList<String> lowerPermissions) {
                SPUtils.getInstance().put("CAMERA", 1);

                ARouter.getInstance().build("/message/renshi/ui/scan_code").navigation();
            }

            @Override
            protected void onFalse(ArrayList<String> rejectFinalPermissions, ArrayList<String> rejectPermissions, ArrayList<String> invalidPermissions) {
                ToastUtils.showShort("请授权后重试");
            }

            @Override
            protected void onComplete(ArrayList<String> resolvePermissions, ArrayList<String> lowerPermissions, ArrayList<String> rejectFinalPermissions, ArrayList<String> rejectPermissions, ArrayList<String> invalidPermissions) {

            }

        };

    }

}
