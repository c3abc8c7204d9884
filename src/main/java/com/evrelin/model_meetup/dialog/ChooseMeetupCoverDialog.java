/*
 * A bottom sheet that offers a three-column grid of preset covers and a way to upload a picture.
 * The covers come in through the fragment arguments and are read in onCreateDialog, which builds
 * the views, and onStart expands the sheet. Submit passes the adapter's selected cover to the
 * listener. The upload entry opens a small bottom dialog with gallery, camera and cancel choices.
 * A picked image comes back through onActivityResult and is sent to the server, and the returned
 * url is passed to the same listener as a new cover entry. The sheet never closes itself on either
 * path, so the caller decides when to dismiss it.
 */
package com.evrelin.model_meetup.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.evrelin.lib_common.network.entity.meetup.MeetupType;
import com.evrelin.lib_common.network.utils.ApiUtils;
import com.evrelin.lib_common.network.utils.BaseObserver;
import com.evrelin.lib_common.network.utils.RxHelper;
import com.evrelin.lib_common.utils.DrawableCenterTextView;
import com.evrelin.lib_common.utils.GridSpacingItemDecoration;
import com.evrelin.lib_common.utils.ScreenUtils;
import com.evrelin.model_meetup.R;
import com.evrelin.model_meetup.adapter.MeetupCoverSelectAdapter;
import com.evrelin.model_meetup.adapter.MeetupCoverSelectAdapter.CoverSelectListItemEntity;
import com.evrelin.model_meetup.adapter.PopSelectListAdapter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * des:选择行程封面的底部弹框
 */
public class ChooseMeetupCoverDialog extends BottomSheetDialogFragment {
    /**
     * This stays null when there are no arguments, for example after the no-argument constructor,
     * and it is passed to the adapter as it is.
     */
    List<MeetupType.MeetupPosterVo> pics;
    /**
     * It is assigned in onCreateDialog, and onStart relies on it already being set.
     */
    private BottomSheetBehavior mBehavior;
    private View view;
    private RecyclerView rv_pic_choose;
    private TextView tv_submit;
    private MeetupCoverSelectAdapter meetupCoverSelectAdapter;
    private DrawableCenterTextView tv_choose_cover;
    private View view_bg;
    private OnFinishClickListener listener;
    /**
     * Holds the action-list dialog built in choosePicPicker so the item callback can close it.
     * Each call replaces it.
     */
    private Dialog dialog;

    public ChooseMeetupCoverDialog() {
        // Required empty public constructor
    }

    /**
     * The covers go into the arguments, so they are restored when the system recreates this
     * fragment; the listener is not, so a restored sheet hands its choice to no one.
     */
    public ChooseMeetupCoverDialog(List<MeetupType.MeetupPosterVo> pics) {
        super();
        Bundle args = new Bundle();
        // The list is copied because putParcelableArrayList takes an ArrayList; a null list throws
        // NullPointerException here.
        args.putParcelableArrayList("pics", new ArrayList<>(pics));
        setArguments(args);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The cast holds because BottomSheetDialogFragment creates a BottomSheetDialog.
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        if (getArguments() != null) {
            pics = getArguments().getParcelableArrayList("pics");
        }
        view = View.inflate(getContext(), R.layout.dialog_choose_meetup_cover, null);
        dialog.setContentView(view);
        // The behavior sits on the sheet container that wraps the content, so this lookup must
        // come after setContentView.
        mBehavior = BottomSheetBehavior.from((View) view.getParent());
        // Making the sheet container transparent leaves only the inflated layout's own background
        // visible.
        dialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackground(new ColorDrawable(Color.TRANSPARENT));
        // initUI runs first because initPicSelectView uses the RecyclerView it finds.
        initUI(view);
        initPicSelectView();
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        //默认展开
        mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    private void initPicSelectView() {
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        rv_pic_choose.setLayoutManager(layoutManager);
        // Cell width is the screen width minus 76dp, split three ways and given to the adapter in
        // dp. For a 1080px screen at density 3, 76dp is 228px, 852 / 3 is 284px, and that is
        // roughly 94 to 95dp after conversion.
        int windowsWidth = ScreenUtils.getScreenWidth(getActivity());
        windowsWidth = windowsWidth - ScreenUtils.dp2px(76);
        int width = windowsWidth / 3;
        width = ScreenUtils.px2dp(width);
        // The 13dp gap is converted to pixels for the item decoration.
        int space = ScreenUtils.dp2px(13);
        rv_pic_choose.addItemDecoration(new GridSpacingItemDecoration(space));
        meetupCoverSelectAdapter = new MeetupCoverSelectAdapter(width) {
            @Override
            public void onEditBtnClick(CoverSelectListItemEntity t) {
                //编辑按钮点击

            }

        };
        meetupCoverSelectAdapter.setTypeDefaultPics(pics);
        rv_pic_choose.setAdapter(meetupCoverSelectAdapter);
    }

    private void initUI(View view) {
        rv_pic_choose = view.findViewById(R.id.rv_pic_choose);
        tv_choose_cover = view.findViewById(R.id.tv_choose_cover);
        view_bg = view.findViewById(R.id.view);
        tv_submit = view.findViewById(R.id.tv_submit);
        //提交按钮
        tv_submit.setOnClickListener(v -> {
            // The selection is read when the button is tapped, so the latest grid choice is the
            // one sent.
            CoverSelectListItemEntity selectCover = meetupCoverSelectAdapter.getSelectCover();
            if (selectCover == null) {
                ToastUtils.showShort("请选择选择封面");
                return;
            }
            if (listener != null) {
                listener.OnFinishClick(selectCover);
            }
        });
        //上传图片
        tv_choose_cover.setOnClickListener(v -> choosePicPicker());
        // The background view and the choose text open the same action list.
        view_bg.setOnClickListener(v -> choosePicPicker());
    }

    public void setListener(OnFinishClickListener listener) {
        this.listener = listener;
    }


    /**
     * 图片选择
     */
    public void choosePicPicker() {
        View contentView = getLayoutInflater().inflate(R.layout.view_pop_list_window, null);
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.rv);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(OrientationHelper.VERTICAL);
        recyclerView.setLayoutManager(manager);
        // The labels are also the switch keys below, and a string switch compares with equals, so
        // changing a label means changing its case as well.
        List<String> actionList = Arrays.asList("从相册选取", "拍照", "取消");
        PopSelectListAdapter<String> adapter = new PopSelectListAdapter<String>(actionList, (t, pos) -> {
            switch (t) {
                case "从相册选取": {
                    // The selector is created with this fragment, so its result arrives in this
                    // fragment's onActivityResult. Single selection, a 3:4 crop and compression
                    // are all requested.
                    PictureSelector.create(ChooseMeetupCoverDialog.this)
                            .openGallery(PictureMimeType.ofImage())
                            .selectionMode(PictureConfig.SINGLE)
                            .isPreviewImage(true)
                            .isCamera(false)
                            .isEnableCrop(true)
                            .withAspectRatio(3, 4)
                            .isCompress(true)
                            .isGif(false)
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                    //回调onActivityResult code
                }
                break;
                case "拍照": {
                    // The camera flow uses the same settings and the same request code, so both
                    // flows end in one result branch.
                    PictureSelector.create(ChooseMeetupCoverDialog.this)
                            .openCamera(PictureMimeType.ofImage())
                            .selectionMode(PictureConfig.SINGLE)
                            .isPreviewImage(true)
                            .isCamera(false)
                            .isEnableCrop(true)
                            .withAspectRatio(3, 4)
                            .isCompress(true)
                            .isGif(false)
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                }
                break;
                default: {
                }
                break;
            }
            // This runs for every item, including cancel, which falls into the default branch.
            if (dialog != null) {
                dialog.dismiss();
            }
        }) {
            @Override
            public String getItemName(String t) {
                return t;
            }
        };
        recyclerView.setAdapter(adapter);
        // The window attributes are set after setContentView, so the list spans the full width and
        // sits at the bottom of the screen.
        dialog = new Dialog(getActivity(), R.style.theme_from_bottom);
        dialog.setContentView(contentView);
        dialog.setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams windowParams = dialog.getWindow().getAttributes();
        windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        windowParams.gravity = Gravity.BOTTOM;
        dialog.getWindow().setAttributes(windowParams);
        dialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick returns here without touching the sheet.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList == null || selectList.size() < 1) {
                    return;
                }
                // Single-selection mode is requested, so only the first item is used.
                LocalMedia localMedia = selectList.get(0);
                uploadPicture(localMedia);
                break;
            default:
                break;
        }

    }

    /**
     * 上传图片
     *
     * @param localMedia
     */
    private void uploadPicture(LocalMedia localMedia) {
        String uploadFilePath = getUploadFilePathFromLocalMedia(localMedia);
        // Nothing is uploaded when no file exists at the chosen path.
        if (!FileUtils.isFileExists(uploadFilePath)) {
            return;
        }
        File uploadFile = new File(uploadFilePath);
        // The part is labelled image/png whatever format the file has, and it is sent under the
        // form field "file" with the file's own name.
        RequestBody fileRQ = RequestBody.create(uploadFile, MediaType.parse("image/png"));
        MultipartBody.Part file = MultipartBody.Part.createFormData("file", uploadFile.getName(), fileRQ);
        ApiUtils.getInstance().getMeetupService().uploadPicture(file)
                .compose(RxHelper.observableIO2Main(getActivity()))
                .subscribe(new BaseObserver<HashMap<String, String>>() {
                    @Override
                    public void onSuccess(HashMap<String, String> stringStringHashMap) {
                        // A success reply without a "url" key is ignored.
                        if (meetupCoverSelectAdapter == null) {
                            return;
                        }
                        if (!stringStringHashMap.containsKey("url")) {
                            return;
                        }
                        if (listener != null) {
                            // The uploaded url is paired with the local media as a new entry for
                            // the listener; the grid itself is not updated here.
                            listener.OnFinishClick(new CoverSelectListItemEntity(stringStringHashMap.get("url"), localMedia));
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String s) {
                    }
                });
    }

    /**
     * The path is chosen in order: crop output first, then compressed output, then the real path.
     * With both crop and compression enabled, as the picker requests, a cropped image takes its
     * crop path.
     */
    private String getUploadFilePathFromLocalMedia(LocalMedia localMedia) {
        if (localMedia == null) {
            return null;
        }
        String picPath = null;
        // When the item is not cropped, or its crop path is empty, the code moves on to the
        // compressed path.
        if (localMedia.isCut()) {
            picPath = localMedia.getCutPath();
        }
        if (!TextUtils.isEmpty(picPath)) {
            return picPath;
        }
        if (localMedia.isCompressed()) {
            picPath = localMedia.getCompressPath();
        }
        if (!TextUtils.isEmpty(picPath)) {
            return picPath;
        }
        return localMedia.getRealPath();
    }

    public interface OnFinishClickListener {
        /**
         * Receives either the preset chosen in the grid or the entry built from an uploaded
         * picture.
         */
        void OnFinishClick(CoverSelectListItemEntity cover);
    }
}
