/*
 * Builds the report screen. The view model holds the text and its counter, and a three-column
 * GridImageAdapter holds the chosen pictures. An RxBus subscription drives submission in two
 * steps: event type 1 either saves the report at once when no picture is chosen or starts the
 * upload. Event type 2 carries the upload results, whose urls are then saved with the report. The
 * subscription is added to RxSubscriptions in initData and removed in onDestroy.
 */
package com.evrelin.module_msg.renshi.ui;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SizeUtils;
import com.evrelin.lib_common.adapters.GridImageAdapter;
import com.evrelin.lib_common.global.AppGlobals;
import com.evrelin.lib_common.network.entity.user.UploadedImagesRes;
import com.evrelin.lib_common.permission.UsesPermission;
import com.evrelin.lib_common.pic_selector.GlideEngine;
import com.evrelin.lib_common.utils.ScreenUtils;
import com.evrelin.module_msg.BR;
import com.evrelin.module_msg.R;
import com.evrelin.module_msg.databinding.ActivityComplainBinding;
import com.evrelin.module_msg.renshi.event.ComplainEvent;
import com.evrelin.module_msg.renshi.viewmodel.ComplainViewModel;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;

/**
 * Reports a user (type 1), a meetup (2), a team (3) or other content; businessId names it. The
 * report is a text of up to 500 characters and up to 9 pictures, which are uploaded first.
 */
@Route(path = "/message/renshi/ui/complain")
public class ComplainActivity extends BaseActivity<ActivityComplainBinding, ComplainViewModel> {
    /**
     * The text limit used by the remaining-characters counter.
     */
    private static final int MAX_LENGTH = 500;
    @Autowired
    public int type;
    @Autowired
    public String businessId;

    private GridImageAdapter mAdapter;
    private Disposable mSubscription;

    @Override
    public void initParam() {
        ARouter.getInstance().inject(this);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_complain;
    }

    @Override
    public int initVariableId() {
        return BR.complainVM;
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).keyboardEnable(true).init();
    }

    @Override
    public void initData() {
        binding.topBar.setStatusHeight(ScreenUtils.getStatusBarHeight(AppGlobals.getContext()));
        binding.topBar.setTitle("举报");
        binding.topBar.setLeftClickListener(v -> finish());
        viewModel.content.observe(this, s -> {
            int len = s == null ? 0 : s.length();
            // Shows the characters left, never below zero; for example, 120 typed gives 380, and
            // 530 typed gives 0.
            viewModel.textNum.setValue(String.valueOf(Math.max(0, MAX_LENGTH - len)));
            // Submitting is allowed only when the text has something besides whitespace, so a text
            // of only spaces keeps it off.
            viewModel.commitAble.setValue(s != null && !TextUtils.isEmpty(s.trim()));
        });
        initImages();
        mSubscription = RxBus.getDefault().toObservable(ComplainEvent.class).subscribe(event -> {
            if (event.getType() == 1) {
                // With no picture chosen, the upload step is skipped and null goes in as the url
                // list.
                if (mAdapter.getData() == null || mAdapter.getData().isEmpty()) {
                    viewModel.saveFeedback(type, businessId, null);
                } else {
                    viewModel.uploadImages(mAdapter.getData());
                }
            } else if (event.getType() == 2) {
                // Collects the urls from the success list. A null success list still saves the
                // report, with an empty list rather than null.
                List<String> urls = new ArrayList<>();
                if (event.getSuccessList() != null) {
                    for (UploadedImagesRes.ResultInfo info : event.getSuccessList()) {
                        urls.add(info.getUrl());
                    }
                }
                viewModel.saveFeedback(type, businessId, urls);
            }
        });
        RxSubscriptions.add(mSubscription);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxSubscriptions.remove(mSubscription);
    }

    private void initImages() {
        // Three columns, matching the per-item width set below.
        binding.imagesRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        // The adapter's add callback asks for storage read permission first. Only when it is
        // granted does choosePhotos open the gallery; a refusal does nothing.
        mAdapter = new GridImageAdapter(this, () -> new UsesPermission(this, this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}) {
            @Override
            protected void onTrue(ArrayList<String> acceptPermission) {
                choosePhotos();
            }

            @Override
            protected void onFalse(ArrayList<String> unApplyPermission, ArrayList<String> deniedPermission, ArrayList<String> noExplainPermission) {
            }

            @Override
            protected void onComplete(ArrayList<String> must_permission, ArrayList<String> unApplyPermission, ArrayList<String> deniedPermission, ArrayList<String> noExplainPermission, ArrayList<String> rejectPermission) {
            }
        });
        // Item width in dp is the screen width minus 45dp of margins, split three ways; for
        // example, 1080px at density 3 gives (1080 - 135) / 3 = 315px, which is 105dp.
        mAdapter.setItemWidth(ScreenUtils.px2dp((ScreenUtils.getScreenWidth() - SizeUtils.dp2px(45)) / 3));
        // Nine matches maxSelectNum in choosePhotos, so the grid and the gallery agree on the
        // limit.
        mAdapter.setSelectMax(9);
        binding.imagesRecycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((v, position) -> {
            // Previews the chosen pictures starting from the tapped one; when nothing is chosen,
            // the tap does nothing.
            List<LocalMedia> selected = mAdapter.getData();
            if (!selected.isEmpty()) {
                PictureSelector.create(this).themeStyle(R.style.picture_default_style).isNotPreviewDownload(false)
                        .imageEngine(GlideEngine.createGlideEngine()).openExternalPreview(position, selected);
            }
        });
    }

    private void choosePhotos() {
        // Opens the gallery for still images only, with gifs excluded, up to 9 at a time, with
        // camera and compression on. selectionData passes the current pictures so they start out
        // selected.
        PictureSelector.create(this).openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .isWeChatStyle(true)
                .maxSelectNum(9)
                .imageSpanCount(3)
                .selectionMode(PictureConfig.MULTIPLE)
                .isCamera(true)
                .isCompress(true)
                .isGif(false)
                .selectionData(mAdapter.getData())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // The result is the full new selection, so setList replaces the list
                        // rather than appending, and notifyDataSetChanged then redraws the grid.
                        mAdapter.setList(result);
                        mAdapter.notifyDataSetChanged();
                    }

                    // Cancelling keeps the previous selection.
                    @Override
                    public void onCancel() {
                    }
                });
    }
}
