/*
 * Edits the list of cover picture URLs held in uploadPhotosFinishedList, the one list that the
 * adapter shows, that the pop-up and upload callbacks change, and that finish hands back. Gallery
 * picks come back in onActivityResult and go to uploadPictures, and the returned URLs either
 * replace one cover or are appended. replacePosition carries that choice across the gallery round
 * trip and is reset to -1 on every path that ends it. Saving and deleting go through the view
 * model's saveUserInfo and deleteCover, and its profile data then refills the list.
 */
package com.evrelin.module_my.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import android.content.Intent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.FileUtils;
import com.evrelin.lib_common.global.AppGlobals;
import com.evrelin.lib_common.network.entity.user.SaveUserInfoReq;
import com.evrelin.lib_common.network.utils.ApiUtils;
import com.evrelin.lib_common.network.utils.BaseObserver;
import com.evrelin.lib_common.network.utils.RxHelper;
import com.evrelin.lib_common.pic_selector.GlideEngine;
import com.evrelin.lib_common.utils.ScreenUtils;
import com.evrelin.lib_common.utils.StatusBar;
import com.evrelin.module_my.BR;
import com.evrelin.module_my.R;
import com.evrelin.module_my.adapter.AutoPollAdapter;
import com.evrelin.module_my.databinding.ActivityCoverManagerBinding;
import com.evrelin.module_my.viewmodel.CoverManagerViewModel;
import com.example.zhouwei.library.CustomPopWindow;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.ToastUtils;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 封面管理: shows the user's up to three cover pictures; a tap on a cover offers preview, replace
 * and delete, the add tile picks new pictures. Every change is uploaded and saved as the user's
 * background images, and the caller reloads the profile when this page closes.
 */
@Route(path = "/mine/CoverManager")
public class CoverManagerActivity extends BaseActivity<ActivityCoverManagerBinding, CoverManagerViewModel> {
    /**
     * Request code checked in onActivityResult, so only the picker's result leads to an upload.
     */
    private static final int SELECT_PHOTO = 1;
    /**
     * The cap sizes the picker and stops appends in the upload callback.
     */
    private static final int MAX_COVERS = 3;

    public ArrayList<String> uploadPhotosFinishedList;
    private AutoPollAdapter adapter;
    /**
     * Kept so the pop-up's buttons can close it; replaced each time a new one is shown.
     */
    private CustomPopWindow coverManagerPopView;
    /** The cover being replaced, or -1 when picked pictures are appended. */
    private int replacePosition = -1;

    @Override
    public void initParam() {
        ArrayList<String> list = getIntent().getStringArrayListExtra("uploadPhotosFinishedList");
        // Copied so edits never touch the intent's list; a missing extra starts empty.
        uploadPhotosFinishedList = list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_cover_manager;
    }

    @Override
    public int initVariableId() {
        return BR.coverManagerVM;
    }

    @Override
    public void initData() {
        initTopBar();
        binding.tvTips.setText("最多可上传3张封面，点击封面可查看大图、重新上传或删除");
        binding.autoPollRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        adapter = new AutoPollAdapter(this);
        adapter.setCoverManager(true);
        adapter.setListener(new AutoPollAdapter.OnCustomClickListener() {
            @Override
            public void onGo2CoverManagerClicked(int position) {
                showCoverManagerPopView(position);
            }

            @Override
            public void onGo2ChoosePhotoClicked() {
                // Adding clears any pending replace and asks only for free slots: with two covers,
                // 3 - 2 = 1 picture.
                replacePosition = -1;
                choosePhoto(MAX_COVERS - uploadPhotosFinishedList.size());
            }
        });
        binding.autoPollRecyclerView.setAdapter(adapter);
        // The passed-in covers show at once while the profile query runs.
        adapter.setList(uploadPhotosFinishedList);
        // The saved profile is the truth: after each save or delete the view model reloads it.
        viewModel.userInfoMutableLiveData.observe(this, userInfo -> {
            // Cleared first so the profile's images replace the list rather than add to it; a null
            // profile or a null image list leaves it empty.
            uploadPhotosFinishedList.clear();
            if (userInfo != null && userInfo.getBackgroundImages() != null) {
                uploadPhotosFinishedList.addAll(userInfo.getBackgroundImages());
            }
            adapter.setList(uploadPhotosFinishedList);
        });
        // Loads the saved profile, whose images then replace the passed-in list.
        viewModel.queryMineInfo();
    }

    private void initTopBar() {
        StatusBar.fitSystemBar(this);
        binding.topBar.setStatusHeight(ScreenUtils.getStatusBarHeight(AppGlobals.getContext()));
        binding.topBar.setTitle("封面管理");
        binding.topBar.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        binding.topBar.setLeftClickListener(v -> finish());
    }

    /**
     * Every close, by top bar or back key, passes through here and returns the current list with
     * RESULT_OK, even when nothing changed.
     */
    @Override
    public void finish() {
        Intent data = new Intent();
        data.putStringArrayListExtra("uploadPhotosFinishedList", uploadPhotosFinishedList);
        setResult(RESULT_OK, data);
        super.finish();
    }

    /**
     * Bottom sheet for one cover: preview all covers from this one, replace it, or delete it.
     */
    private void showCoverManagerPopView(int position) {
        // A position outside the list, e.g. one left by a shrunken list, opens no sheet.
        if (position < 0 || position >= uploadPhotosFinishedList.size()) {
            return;
        }
        @SuppressLint("InflateParams") View contentView = LayoutInflater.from(this).inflate(R.layout.view_pop_cover_manager, null);
        AppCompatTextView btnSeeBigPic = contentView.findViewById(R.id.btn_see_big_pic);
        AppCompatTextView btnReUpload = contentView.findViewById(R.id.btn_re_upload);
        AppCompatTextView btnDelete = contentView.findViewById(R.id.btn_delete);
        btnSeeBigPic.setOnClickListener(v -> {
            dismissPop();
            // The preview gets every cover, starting at the tapped one, so the user can swipe
            // through all of them.
            List<LocalMedia> selectList = new ArrayList<>();
            for (String path : uploadPhotosFinishedList) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(path);
                localMedia.setMimeType("image");
                selectList.add(localMedia);
            }
            PictureSelector.create(this)
                    .themeStyle(R.style.picture_WeChat_style)
                    .isNotPreviewDownload(true)
                    .imageEngine(GlideEngine.createGlideEngine())
                    .openExternalPreview(position, selectList);
        });
        btnReUpload.setOnClickListener(v -> {
            dismissPop();
            // Kept for the upload callback; only one picture may be picked, as one cover is
            // replaced.
            replacePosition = position;
            choosePhoto(1);
        });
        btnDelete.setOnClickListener(v -> {
            dismissPop();
            // Removed locally first so the view updates at once; the removed URL is then passed to
            // the view model's deleteCover.
            String path = uploadPhotosFinishedList.remove(position);
            adapter.setList(uploadPhotosFinishedList);
            viewModel.deleteCover(path);
        });
        // Width -1 and height -2 are match-parent and wrap-content; the dark background and
        // outside-touch dismiss make it a modal bottom sheet.
        coverManagerPopView = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .enableOutsideTouchableDissmiss(true)
                .size(-1, -2)
                .create()
                .showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    private void dismissPop() {
        if (coverManagerPopView != null) {
            coverManagerPopView.dissmiss();
        }
    }

    private void choosePhoto(int max) {
        // With no free slot the picker is not opened, and a toast says the limit is three.
        if (max <= 0) {
            ToastUtils.showShortSafe("最多上传3张封面");
            return;
        }
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(PictureConfig.MULTIPLE)
                .maxSelectNum(max)
                .imageSpanCount(3)
                .isWeChatStyle(true)
                .theme(R.style.picture_WeChat_style)
                .isCamera(true)
                .isEnableCrop(false)
                .isCompress(true)
                .isGif(false)
                .forResult(SELECT_PHOTO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != SELECT_PHOTO) {
            return;
        }
        List<LocalMedia> selected = PictureSelector.obtainMultipleResult(data);
        // If nothing was picked, the pending replace is cleared so the next add is not taken for a
        // replace.
        if (selected == null || selected.isEmpty()) {
            replacePosition = -1;
            return;
        }
        uploadPictures(selected);
    }

    /**
     * Uploads the picked pictures, puts their URLs in place of the replaced cover or after the
     * others, and saves the list as the user's background images.
     */
    private void uploadPictures(List<LocalMedia> localMedias) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (LocalMedia media : localMedias) {
            String path = uploadPath(media);
            // Files that are not on disk are left out; each remaining one becomes a form part
            // named file, sent as image/png.
            if (FileUtils.isFileExists(path)) {
                File file = new File(path);
                parts.add(MultipartBody.Part.createFormData("file", file.getName(),
                        RequestBody.create(file, MediaType.parse("image/png"))));
            }
        }
        // With no usable file no request is made and the pending replace is dropped.
        if (parts.isEmpty()) {
            replacePosition = -1;
            ToastUtils.showShortSafe("图片文件有误，请稍后重试");
            return;
        }
        // The progress dialog is closed in both callbacks.
        showDialog("上传中...");
        ApiUtils.getInstance().getMeetupService().uploadPictures(parts)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new BaseObserver<List<String>>() {
                    @Override
                    public void onSuccess(List<String> result) {
                        dismissDialog();
                        // The first URL fills the replaced slot and clears replacePosition, so the
                        // rest append while there are fewer than three. E.g. replacing index 1 of
                        // [a, b, c] with x gives [a, x, c]; adding x and y to [a] gives [a, x, y],
                        // and a third URL there would be dropped.
                        for (String url : result) {
                            if (replacePosition >= 0 && replacePosition < uploadPhotosFinishedList.size()) {
                                uploadPhotosFinishedList.set(replacePosition, url);
                                replacePosition = -1;
                            } else if (uploadPhotosFinishedList.size() < MAX_COVERS) {
                                uploadPhotosFinishedList.add(url);
                            }
                        }
                        // Cleared again for the case where no URL came back.
                        replacePosition = -1;
                        adapter.setList(uploadPhotosFinishedList);
                        SaveUserInfoReq req = new SaveUserInfoReq();
                        // The whole list is saved, so the saved background images match what is
                        // shown.
                        req.setBackgroundImages(uploadPhotosFinishedList);
                        viewModel.saveUserInfo(req);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        dismissDialog();
                        // On failure the list is unchanged and the pending replace is dropped.
                        replacePosition = -1;
                        ToastUtils.showShortSafe(String.format("图片上传失败（%s）", errorMsg));
                    }
                });
    }

    /**
     * Chooses the file to upload: the cropped file first, then the compressed one, each only when
     * flagged and non-empty. After those comes the real path, falling back to the plain path when
     * the real path is empty.
     */
    private static String uploadPath(LocalMedia media) {
        if (media.isCut() && !TextUtils.isEmpty(media.getCutPath())) {
            return media.getCutPath();
        }
        if (media.isCompressed() && !TextUtils.isEmpty(media.getCompressPath())) {
            return media.getCompressPath();
        }
        return TextUtils.isEmpty(media.getRealPath()) ? media.getPath() : media.getRealPath();
    }
}
