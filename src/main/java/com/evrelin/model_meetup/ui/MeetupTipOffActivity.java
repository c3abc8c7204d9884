/*
 * A report screen where the user writes text of up to 500 characters, attaches pictures and
 * submits both as one feedback entry. Picked pictures are uploaded first, and the server's
 * returned URLs go into the grid adapter. On submit, those URLs are read back from the adapter and
 * posted with the trimmed text and the optional meetup id as JSON. The gallery and the preview
 * screen both return through onActivityResult, told apart by the two request codes; a successful
 * submit closes the screen.
 */
package com.evrelin.model_meetup.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.FileUtils;
import com.evrelin.lib_common.network.entity.meetup.MeetupActiveBean;
import com.evrelin.lib_common.network.entity.meetup.MeetupFeedbackUploadPictureResultBean;
import com.evrelin.lib_common.network.utils.ApiUtils;
import com.evrelin.lib_common.network.utils.BaseObserver;
import com.evrelin.lib_common.network.utils.RxHelper;
import com.evrelin.lib_common.utils.FastJsonUtils;
import com.evrelin.lib_common.utils.StatusBar;
import com.evrelin.lib_common.widget.stackavatar.DensityUtil;
import com.evrelin.model_meetup.BR;
import com.evrelin.model_meetup.R;
import com.evrelin.model_meetup.adapter.MeetupTipOffPicAdapter;
import com.evrelin.model_meetup.bean.MeetupFeedbackQueryBean;
import com.evrelin.model_meetup.databinding.ActivityTipOffMeetupBinding;
import com.evrelin.model_meetup.viewmodel.MeetupTipOffViewModel;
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
 * Hosts the report form; the adapter field is created in initData and is used by every later
 * callback, so initData must run before any of them.
 */
@Deprecated
public class MeetupTipOffActivity extends BaseActivity<ActivityTipOffMeetupBinding, MeetupTipOffViewModel> {

    //选择图片
    private static final int CODE_REQUEST_PICS = 17;
    /**
     * Request code for the full-size preview screen; its result replaces the whole adapter list,
     * so deletions made there carry back.
     */
    private static final int CODE_REQUEST_PICS_OPE = 18;

    private MeetupTipOffPicAdapter meetupTipOffPicAdapter;
    /**
     * -1 means no meetup id was passed, and in that case onCommitBtnClick leaves the id out of the
     * request.
     */
    private int userActivityId = -1;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_tip_off_meetup;
    }

    @Override
    public int initVariableId() {
        return BR.model;
    }

    @Override
    public void initData() {
        StatusBar.fitSystemBar(this);
        binding.setAct(this);
        binding.setModel(viewModel);
        if (getIntent() != null) {
            // A missing extra gives the same -1 as a missing intent, so both cases mean "no
            // meetup".
            this.userActivityId = getIntent().getIntExtra("meetup_id", -1);
        }
        binding.topBar.setStatusHeight(BarUtils.getStatusBarHeight() - 26);
        binding.topBar.setBackFinish(this);

        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The count is the raw length including spaces, so text of only whitespace enables
                // the button; onCommitBtnClick trims it and rejects it with a toast.
                int contentCount = s.length();

                binding.tvInputCount.setText(String.format("%d/500", contentCount));
                if (contentCount > 0) {
                    // The button is enabled and colored together so its look always matches
                    // whether it can be pressed.
                    binding.btnCommit.setEnabled(true);
                    binding.btnCommit.setTextColor(ContextCompat.getColor(MeetupTipOffActivity.this, R.color.white));
                } else {
                    binding.btnCommit.setEnabled(false);
                    binding.btnCommit.setTextColor(ContextCompat.getColor(MeetupTipOffActivity.this, R.color.gray999));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        GridLayoutManager layoutManager = new GridLayoutManager(this,4);
        binding.rvPics.setLayoutManager(layoutManager);
        // The adapter is subclassed here so that its add and preview taps can open screens for a
        // result from this activity.
        meetupTipOffPicAdapter = new MeetupTipOffPicAdapter() {
            @Override
            public void onAddBtnClick(int maxCount) {
                //选择图片
                PictureSelector.create(MeetupTipOffActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .selectionMode(PictureConfig.MULTIPLE)
                        .maxSelectNum(maxCount)
                        .isPreviewImage(true)
                        .isCamera(false)
                        .isEnableCrop(false)
                        .isCompress(true)
                        .isGif(false)
                        .forResult(CODE_REQUEST_PICS);
            }

            @Override
            public void onPreview(int pos) {
                // The current list is sent with deletion turned on, and the edited list comes back
                // under the same "entities_array" key with CODE_REQUEST_PICS_OPE.
                ARouter.getInstance().build("/meetup/photo_preview")
                        .withParcelableArrayList("entities_array", meetupTipOffPicAdapter.getDatas())
                        .withBoolean("show_delete", true)
                        .withInt("index", pos)
                        .navigation(MeetupTipOffActivity.this, CODE_REQUEST_PICS_OPE);
            }
        };
        binding.rvPics.setAdapter(meetupTipOffPicAdapter);
        binding.rvPics.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Each cell gets 3dp of left spacing and 6dp below; with 4 columns, positions 0,
                // 4, 8 and so on are first in their row.
                outRect.left = DensityUtil.dip2px(view.getContext(), 3);
                outRect.bottom = DensityUtil.dip2px(view.getContext(), 6);
                // first column of the 4-column grid has no left spacing
                if (parent.getChildLayoutPosition(view) % 4 == 0) {
                    outRect.left = 0;
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled gallery or preview returns here, so the grid keeps its current pictures.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case CODE_REQUEST_PICS:
                //选择图片
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // An empty selection uploads nothing and shows no dialog.
                if (selectList == null || selectList.size() < 1) {
                    return;
                }

                uploadPictures(selectList);
                break;
            case CODE_REQUEST_PICS_OPE:
                // Without result data the preview changes are dropped and the adapter keeps its
                // list.
                if (data == null) {
                    break;
                }
                //可查看大图返回更新
                ArrayList<MeetupActiveBean.MeetUpInfoDtoItem> list = data.getParcelableArrayListExtra("entities_array");
                if (list != null) {
                    meetupTipOffPicAdapter.setData(list);
                }
                break;
        }
    }

    /**
     * 上传图片
     */
    private void uploadPictures(List<LocalMedia> localMedias) {
        // The dialog opened here is closed on each exit: no usable file, upload success and upload
        // failure.
        viewModel.showDialog("上传中...");

        List<MultipartBody.Part> uploadParts = new ArrayList<>();
        // Pictures whose file path does not exist are skipped without notice; only when none are
        // left does the user see an error toast.
        for (int i = 0; i < localMedias.size(); i++) {
            String uploadFilePath = getUploadFilePathFromLocalMedia(localMedias.get(i));
            if (FileUtils.isFileExists(uploadFilePath)) {
                File uploadFile = new File(uploadFilePath);
                // Every part is sent under the same form field "pictures" with the media type
                // image/png, whatever the real file format is.
                MultipartBody.Part part = MultipartBody.Part.createFormData("pictures", uploadFile.getName(), RequestBody.create(uploadFile, MediaType.parse("image/png")));
                uploadParts.add(part);
            }
        }
        if (uploadParts.size() < 1) {
            viewModel.dismissDialog();
            ToastUtils.showShortSafe("图片文件有误，请稍后重试");
            return;
        }

        ApiUtils.getInstance().getMeetupService()
                .uploadFeedBackPictures(uploadParts)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new BaseObserver<MeetupFeedbackUploadPictureResultBean>() {
                    @Override
                    public void onSuccess(MeetupFeedbackUploadPictureResultBean result) {
                        viewModel.dismissDialog();
                        ToastUtils.showShortSafe("上传成功");

                        // Only the server's successList is turned into grid items; null entries
                        // are skipped, and the URL becomes the item content that onCommitBtnClick
                        // sends later.
                        ArrayList<MeetupActiveBean.MeetUpInfoDtoItem> list = new ArrayList<>();
                        List<MeetupFeedbackUploadPictureResultBean.PictureItem> successList = result.getSuccessList();
                        if (successList != null) {
                            for (MeetupFeedbackUploadPictureResultBean.PictureItem picItem : successList) {
                                if (picItem == null) {
                                    continue;
                                }
                                list.add(new MeetupActiveBean.MeetUpInfoDtoItem(getCheckIdFromUrl(picItem.getUrl()), picItem.getUrl(), 20));
                            }
                        }
                        // New items are appended, so several uploads add to the existing pictures
                        // rather than replacing them.
                        meetupTipOffPicAdapter.addData(list);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // On failure no items are added, so the grid stays as it was before the
                        // upload.
                        viewModel.dismissDialog();
                    }
                });
    }

    /**
     * Picks the best path in this order: the cropped file, then the compressed file, then the
     * original path; a flag that is set but has an empty path falls through to the next choice.
     */
    private String getUploadFilePathFromLocalMedia(LocalMedia localMedia) {
        if (localMedia == null) {
            return null;
        }
        String filePath = null;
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

    /**
     * Takes the integer after the last "checkId=" in the URL; for example "a.png?checkId=42" gives
     * 42, while "a.png?checkId=42&x=1" fails to parse and returns null, as does a URL with no
     * checkId.
     */
    private Integer getCheckIdFromUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }

        //提取checkId
        try {
            // Spaces are removed first, so "checkId= 42" still parses to 42.
            String opeUrl = url.replace(" ", "");
            if (!opeUrl.contains("checkId=")) {
                return null;
            }
            String[] sArray = opeUrl.split("checkId=");
            // Only the last piece after splitting is used, so a URL that contains "checkId=" twice
            // takes the value after the second one.
            return Integer.valueOf(sArray[sArray.length - 1]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public void onCommitBtnClick(View v) {
        // Trimming here makes a report of only spaces count as empty, even though the text watcher
        // enabled the button.
        String content = binding.etContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShortSafe("请输入有效举报内容");
            return;
        }
        showDialog("正在提交...");

        MeetupFeedbackQueryBean saveBean = new MeetupFeedbackQueryBean();
        saveBean.setFeedBackType(2);
        saveBean.setFeedBackText(content);
        // The id is set only when one came in the intent, so a report without a meetup has no
        // userActivityId in the JSON.
        if (-1 != userActivityId) {
            saveBean.setUserActivityId(userActivityId);
        }
        List<String> feedBackPictures = new ArrayList<>();
        ArrayList<MeetupActiveBean.MeetUpInfoDtoItem> datas = meetupTipOffPicAdapter.getDatas();
        if (datas != null) {
            for (MeetupActiveBean.MeetUpInfoDtoItem item : datas) {
                // Null items and items without a URL are left out; an empty list is still sent
                // when no picture was attached.
                if (item == null || TextUtils.isEmpty(item.getContent())) {
                    continue;
                }
                feedBackPictures.add(item.getContent());
            }
        }
        saveBean.setFeedBackPictures(feedBackPictures);

        // The bean is turned into JSON and sent as a UTF-8 JSON body, not as form fields.
        ApiUtils.getInstance().getMeetupService()
                .postSaveFeedback(RequestBody.create(FastJsonUtils.objectToJson(saveBean), MediaType.parse("application/json; charset=utf-8")))
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        dismissDialog();
                        ToastUtils.showShortSafe("已举报");
                        // Only a successful submit closes the screen; on failure the dialog is
                        // dismissed and the text and pictures stay for another try.
                        finish();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        dismissDialog();
                    }
                });
    }
}
