/*
 * Lets the user pick a meetup type and a cover image, then opens the meetup creation screen with
 * both choices. The types come in the launching intent and fill a square type list. Picking a type
 * sets the shown type name and loads that type's default posters into a three-column cover grid. A
 * bottom popup starts the gallery or the camera. The picked image is uploaded, and the returned
 * URL is added to the grid. The next button needs both a selected type and a selected cover before
 * it routes onward and closes this screen.
 */
package com.evrelin.model_meetup.ui;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.example.zhouwei.library.CustomPopWindow;
import com.evrelin.lib_common.network.entity.meetup.MeetupType;
import com.evrelin.lib_common.network.utils.ApiUtils;
import com.evrelin.lib_common.network.utils.BaseObserver;
import com.evrelin.lib_common.network.utils.RxHelper;
import com.evrelin.lib_common.utils.StatusBar;
import com.evrelin.lib_common.widget.stackavatar.DensityUtil;
import com.evrelin.model_meetup.BR;
import com.evrelin.model_meetup.R;
import com.evrelin.model_meetup.adapter.MeetupCoverSelectAdapter;
import com.evrelin.model_meetup.adapter.MeetupTypeSelectAdapter;
import com.evrelin.model_meetup.adapter.PopSelectListAdapter;
import com.evrelin.model_meetup.custom.MeetupTypeLayoutManager;
import com.evrelin.model_meetup.databinding.ActivityMeetupTypeSelectBinding;
import com.evrelin.model_meetup.viewmodel.MeetupTypeSelectViewModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MeetupTypeSelectActivity extends BaseActivity<ActivityMeetupTypeSelectBinding, MeetupTypeSelectViewModel> {
    private MeetupTypeSelectAdapter meetupTypeSelectAdapter = null;
    private MeetupCoverSelectAdapter meetupCoverSelectAdapter = null;
    /**
     * Kept so the popup's item callback can dismiss the window it belongs to; it is replaced each
     * time the picker button is pressed.
     */
    private CustomPopWindow picPickerDialog = null;

    /**
     * Read from the "entities_array" parcelable extra and handed to the type adapter as its data.
     */
    private ArrayList<MeetupType> meetupTypes;


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_meetup_type_select;
    }

    @Override
    public int initVariableId() {
        return BR.model;
    }

    @Override
    public void initData() {
        super.initData();
        binding.setAct(this);
        binding.setModel(viewModel);
        StatusBar.fitSystemBar(this);
        initIntent();
        // The cover grid is built before the type list so that its adapter already exists when a
        // type selection callback first runs; the null check in that callback covers the reverse
        // case.
        initPicSelectView();
        initTypeSelectView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the picture selector's image cache, which holds the compressed copies made for
        // upload; any failure is only printed so that closing the screen is never interrupted.
        try {
            PictureFileUtils.deleteCacheDirFile(this, PictureMimeType.ofImage());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initIntent() {
        Intent intent = getIntent();
        if (intent == null) {
            ToastUtils.showShort("无可选类型");
            onBackPressed();
            return;
        }

        meetupTypes = intent.getParcelableArrayListExtra("entities_array");

        // An empty or missing list also backs out of the screen. A null intent returns early here
        // so the extra is never read from it.
        if (meetupTypes == null || meetupTypes.size() < 1) {
            ToastUtils.showShort("无可选类型");
            onBackPressed();
        }
    }

    private void initTypeSelectView() {
        int screentWsize = ScreenUtils.getScreenWidth();
        ViewGroup.LayoutParams rvTypeLp = binding.rvType.getLayoutParams();
        // Setting the list height to the screen width makes the type area square, for example 1080
        // by 1080 px.
        rvTypeLp.height = screentWsize;
        binding.rvType.setLayoutParams(rvTypeLp);
        // The custom layout manager gets two thirds of the screen width, for example 720 for a
        // 1080 px screen.
        MeetupTypeLayoutManager layoutManager = new MeetupTypeLayoutManager(screentWsize * 2 / 3);
        binding.rvType.setLayoutManager(layoutManager);

        meetupTypeSelectAdapter = new MeetupTypeSelectAdapter(meetupTypes){
            @Override
            public void onTypeSelect(MeetupType t, boolean isSelectChanged) {
                // Repeated taps on the already selected type and null types are ignored, so the
                // name label and the cover defaults change only on a real switch.
                if (!isSelectChanged) {
                    return;
                }
                if (t == null) {
                    return;
                }
                String tName = t.getType();
                binding.tvTypeName.setText(tName == null ? "" : tName);
                // Swaps the cover grid's default pictures for the posters of the newly chosen
                // type.
                if (meetupCoverSelectAdapter != null) {
                    meetupCoverSelectAdapter.setTypeDefaultPics(t.getMeetupPosterVo());
                }
            }
        };
        binding.rvType.setAdapter(meetupTypeSelectAdapter);
    }

    private void initPicSelectView() {
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        binding.rvPicChoose.setLayoutManager(layoutManager);
        binding.rvPicChoose.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Every cell gets 4dp of left and bottom spacing. Positions 0, 3, 6 and so on, the
                // first column of the three-span grid, then have their left spacing cleared, while
                // position 4 keeps its 4dp.
                outRect.left = DensityUtil.dip2px(view.getContext(), 4);
                outRect.bottom = DensityUtil.dip2px(view.getContext(), 4);
                // First column gets no left spacing
                if (parent.getChildLayoutPosition(view) % 3 == 0) {
                    outRect.left = 0;
                }
            }
        });
        // The adapter takes the cell width in dp: the screen less the 40dp padding and 8dp spacing, in three.
        meetupCoverSelectAdapter = new MeetupCoverSelectAdapter(SizeUtils.px2dp((ScreenUtils.getScreenWidth() - DensityUtil.dip2px(this, 48)) / 3f)) {
            @Override
            public void onEditBtnClick(CoverSelectListItemEntity t) {
                ToastUtils.showShort("编辑。。。。。。");
            }
        };
        binding.rvPicChoose.setAdapter(meetupCoverSelectAdapter);
    }

    public void onPicPickerBtnClick(View view) {
        // A fresh popup view and list are inflated on each click, so no state from an earlier
        // popup is reused.
        View contentView = getLayoutInflater().inflate(R.layout.view_pop_list_window, null);
        RecyclerView recyclerView = contentView.findViewById(R.id.rv);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        // The callback matches on the option text itself, so these labels must stay identical to
        // the case labels below. The third option starts nothing and only closes the popup.
        recyclerView.setAdapter(new PopSelectListAdapter<String>(Arrays.asList("从相册选取", "拍照", "取消"), (t, pos) -> {
            switch (t) {
                case "从相册选取":
                    // The gallery and camera paths both use single selection, compression and the
                    // same request code, so onActivityResult handles either result the same way.
                    PictureSelector.create(MeetupTypeSelectActivity.this).openGallery(PictureMimeType.ofImage())
                            .selectionMode(PictureConfig.SINGLE)
                            .isPreviewImage(true)
                            .isCamera(false)
                            .isEnableCrop(false)
                            .isCompress(true)
                            .isGif(false)
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                    break;
                case "拍照":
                    PictureSelector.create(MeetupTypeSelectActivity.this).openCamera(PictureMimeType.ofImage())
                            .selectionMode(PictureConfig.SINGLE)
                            .isPreviewImage(true)
                            .isCamera(false)
                            .isEnableCrop(false)
                            .isCompress(true)
                            .isGif(false)
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                    break;
            }
            // Runs after any option, so the popup always closes once an item is tapped.
            if (picPickerDialog != null) {
                picPickerDialog.dissmiss();
            }
        }) {
            @Override
            public String getItemName(String t) {
                return t;
            }
        });
        // The popup fills the width at the bottom of the root view, dims the background to 0.7
        // alpha and closes on an outside touch.
        picPickerDialog = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .enableOutsideTouchableDissmiss(true)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .create().showAtLocation(view.getRootView(), Gravity.BOTTOM, 0, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results for the picker request code are handled. A cancel, or any other
        // request code, does nothing.
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList == null || selectList.size() < 1) {
                    return;
                }
                // Single selection mode means only the first entry is used.
                uploadPicture(selectList.get(0));
            }
        }
    }

    private void uploadPicture(LocalMedia localMedia) {
        String uploadFilePath = getUploadFilePathFromLocalMedia(localMedia);
        // When no usable file exists on disk the upload is skipped silently, with no dialog and no
        // message.
        if (!FileUtils.isFileExists(uploadFilePath)) {
            return;
        }
        showDialog("上传中...");
        File uploadFile = new File(uploadFilePath);
        // The body is always labelled image/png, whatever the picked file's real format. It is
        // sent as the multipart field "file" under the file's own name.
        RequestBody fileRQ = RequestBody.create(uploadFile, MediaType.parse("image/png"));
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", uploadFile.getName(), fileRQ);
        ApiUtils.getInstance().getMeetupService()
                .uploadPicture(part)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new BaseObserver<HashMap<String, String>>() {
                    @Override
                    public void onSuccess(HashMap<String, String> result) {
                        // The progress dialog shown before the request is closed on both success
                        // and failure. A cover is added only when the response map has a "url"
                        // entry, and it keeps that URL together with the local media.
                        dismissDialog();
                        if (meetupCoverSelectAdapter != null) {
                            if (result.containsKey("url")) {
                                meetupCoverSelectAdapter.addData(new MeetupCoverSelectAdapter.CoverSelectListItemEntity(result.get("url"), localMedia));
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        dismissDialog();
                    }
                });
    }

    /**
     * Chooses the file to upload in this order: the cropped path, then the compressed path, then
     * the original real path. A flagged but empty path falls through to the next choice.
     */
    private String getUploadFilePathFromLocalMedia(LocalMedia localMedia) {
        if (localMedia == null) {
            return null;
        }
        String filePath = null;
        // Cropping is turned off in the picker setup, so in practice the compressed path, or the
        // real path, is what gets returned.
        if (localMedia.isCut()) {
            filePath = localMedia.getCutPath();
        }
        if (!TextUtils.isEmpty(filePath)) {
            return filePath;
        }
        if (localMedia.isCompressed()) {
            filePath = localMedia.getCompressPath();
        }

        if (!TextUtils.isEmpty(filePath)) {
            return filePath;
        }
        return localMedia.getRealPath();
    }

    public void onNextBtnClick(View v) {
        // Both adapters are created in initData, so this guard only stops clicks that arrive
        // before setup has run.
        if (meetupTypeSelectAdapter == null || meetupCoverSelectAdapter == null) {
            return;
        }
        MeetupType type = meetupTypeSelectAdapter.getSelectType();
        if (type == null) {
            ToastUtils.showShort("尚未选择类型，请选择后重试");
            return;
        }
        MeetupCoverSelectAdapter.CoverSelectListItemEntity cover = meetupCoverSelectAdapter.getSelectCover();
        if (cover == null) {
            ToastUtils.showShort("尚未选择封面，请选择后重试");
            return;
        }
        // The creation screen receives the whole type as a parcelable under "type" and only the
        // uploaded cover URL under "cover".
        Bundle bundle = new Bundle();
        bundle.putParcelable("type", type);
        bundle.putString("cover",cover.getUrl());
        ARouter.getInstance().build("/meetup/create")
                .with(bundle)
                .navigation();

        // Closing this screen after routing means going back from the creation screen does not
        // return here.
        finish();
    }
}
