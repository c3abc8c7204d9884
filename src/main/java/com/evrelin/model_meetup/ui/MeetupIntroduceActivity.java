/*
 * Edits a meetup's detail introduction: a text body plus one optional audio clip, one optional
 * video and a grid of pictures. The intent extras "content" and "entities_array" seed the text and
 * three media holders, sorted by type codes 10, 20 and 30. Recording or picking media uploads it
 * at once through the meetup service, and only the returned URLs are kept as items. Preview
 * screens started for a result can delete the video or replace the picture list. The top bar's
 * right action returns audio, video and pictures, in that order, with the trimmed text and
 * RESULT_OK.
 */
package com.evrelin.model_meetup.ui;

import android.Manifest;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.example.zhouwei.library.CustomPopWindow;
import com.evrelin.lib_common.network.entity.meetup.MeetupActiveBean;
import com.evrelin.lib_common.network.utils.ApiUtils;
import com.evrelin.lib_common.network.utils.BaseObserver;
import com.evrelin.lib_common.network.utils.RxHelper;
import com.evrelin.lib_common.permission.Permission;
import com.evrelin.lib_common.permission.UsesPermission;
import com.evrelin.lib_common.utils.StatusBar;
import com.evrelin.lib_common.utils.audio.AudioRecordManager;
import com.evrelin.lib_common.utils.audio.IAudioRecordListener;
import com.evrelin.lib_common.widget.stackavatar.DensityUtil;
import com.evrelin.model_meetup.BR;
import com.evrelin.model_meetup.R;
import com.evrelin.model_meetup.adapter.MeetupIntroducePicAdapter;
import com.evrelin.model_meetup.databinding.ActivityMeetupIntroduceBinding;
import com.evrelin.model_meetup.viewmodel.MeetupIntroduceViewModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MeetupIntroduceActivity extends BaseActivity<ActivityMeetupIntroduceBinding, MeetupIntroduceViewModel> {

    /**
     * Request codes tell the four result flows apart in onActivityResult. PIC and VIDEO come back
     * from the gallery picker; the _OPE codes come back from preview screens that offer deletion.
     */
    private static final int CODE_REQUEST_PIC = 0x10;
    private static final int CODE_REQUEST_VIDEO = 0x11;
    private static final int CODE_REQUEST_VIDEO_OPE = 0x12;
    private static final int CODE_REQUEST_PIC_OPE = 0x13;

    /**
     * Picture items of type 20, in display order. The adapter is built over this same list
     * instance, so it is changed in place with clear and addAll, and never reassigned.
     */
    private ArrayList<MeetupActiveBean.MeetUpInfoDtoItem> picItems = new ArrayList<>();
    /**
     * Null means no video: the video tile is hidden and picking a video is allowed.
     */
    private MeetupActiveBean.MeetUpInfoDtoItem videoItem = null;
    /**
     * Null means no audio: the audio view is hidden and the record button records directly instead
     * of asking first.
     */
    private MeetupActiveBean.MeetUpInfoDtoItem audioItem = null;
    /**
     * Set only by the recorder callbacks. It decides whether a record tap starts or stops
     * recording, and whether onPause must stop a recording.
     */
    private boolean isAudioRecording = false;
    /**
     * Created on the first refreshPicLayout call; later calls only notify it.
     */
    private MeetupIntroducePicAdapter picAdapter = null;

    /**
     * Kept so the popup's own cancel and confirm buttons can dismiss it; replaced each time the
     * reminder is shown.
     */
    private CustomPopWindow audioReUploadDialog = null;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_meetup_introduce;
    }

    @Override
    public int initVariableId() {
        return BR.model;
    }

    @Override
    public void initData() {
        StatusBar.fitSystemBar(this);
        binding.topBar.setStatusHeight(BarUtils.getStatusBarHeight() - 26);
        binding.topBar.setTitle("详情介绍");
        binding.topBar.setBackFinish(this);
        // Builds the result from the current holders, so an empty list tells the caller that every
        // medium was removed.
        binding.topBar.setRightText1ClickListener(v -> {
            ArrayList<MeetupActiveBean.MeetUpInfoDtoItem> result = new ArrayList<>();
            if(audioItem != null) {
                result.add(audioItem);
            }
            if(videoItem != null) {
                result.add(videoItem);
            }
            if(picItems != null) {
                result.addAll(picItems);
            }
            setResult(RESULT_OK,new Intent()
                    .putExtra("entities_array",result)
                    .putExtra("content",binding.etContent.getText().toString().trim()));
            finish();
        });

        binding.setModel(viewModel);
        binding.setAct(this);

        Intent intent = getIntent();
        if(intent != null) {
            String contentStr = intent.getStringExtra("content");
            // A missing or empty extra leaves the editor blank.
            binding.etContent.setText(TextUtils.isEmpty(contentStr) ? "" : contentStr);

            ArrayList<MeetupActiveBean.MeetUpInfoDtoItem> dtoItemArrayList = intent.getParcelableArrayListExtra("entities_array");
            // An absent or empty list leaves all three holders at their defaults.
            if(dtoItemArrayList != null && dtoItemArrayList.size() > 0) {
                picItems.clear();
                for(MeetupActiveBean.MeetUpInfoDtoItem i : dtoItemArrayList) {
                    if(i == null) {
                        continue;
                    }
                    // Items of any other type are dropped and so are not returned on save. If two
                    // audio items arrive, the later one wins; every picture is kept.
                    switch (i.getType()) {
                        case 10://audio
                            audioItem = i;
                            break;
                        case 20://pic
                            picItems.add(i);
                            break;
                        case 30://video
                            videoItem = i;
                            break;
                        default:
                            break;
                    }
                }
            }
        }

        binding.viewVideo.setOnClickListener(v -> {
            if(videoItem == null) {
                return;
            }
            // The preview can report a deletion, which is handled under CODE_REQUEST_VIDEO_OPE.
            startActivityForResult(new Intent(this,VideoPreviewActivity.class)
                    .putExtra("url",videoItem.getContent())
                    .putExtra("show_delete",true)
                    .putExtra("title","视频预览"),CODE_REQUEST_VIDEO_OPE);
        });

        //audio control
        binding.audioView.setAudioClickListener(() -> {
            // Clearing the holder is what removes the clip from the saved result; hiding the view
            // only mirrors that.
            audioItem = null;
            binding.audioView.setVisibility(View.GONE);
        });

        if(audioItem == null) {
            binding.audioView.setVisibility(View.GONE);
        }else {
            binding.audioView.setVisibility(View.VISIBLE);
            binding.audioView.setAudioItem(audioItem);
        }

        //layout ui
        refreshVideoLayout();
        // The pictures are laid out after the intent is parsed, so the adapter is created over the
        // already filled list.
        refreshPicLayout();
        initAudioManager();
    }

    /**
     * Recordings go to an audio_cache folder under the external cache dir, and the recorder's
     * duration limit is set to 15. Of the listener callbacks, only start and finish change state
     * here; the tip-view hooks are left empty.
     */
    private void initAudioManager() {
        File mAudioDir = new File(getApplication().getExternalCacheDir(),"audio_cache");
        if(!mAudioDir.exists()) {
            mAudioDir.mkdirs();
        }
        AudioRecordManager.getInstance(this).setAudioSavePath(mAudioDir.getAbsolutePath());
        AudioRecordManager.getInstance(this).setMaxVoiceDuration(15);
        AudioRecordManager.getInstance(this).setAudioRecordListener(new IAudioRecordListener() {
            @Override
            public void initTipView() {
            }

            @Override
            public void setTimeoutTipView(int counter) {
            }

            @Override
            public void setRecordingTipView() {
            }

            @Override
            public void setAudioShortTipView() {
            }

            @Override
            public void setCancelTipView() {
            }

            @Override
            public void destroyTipView() {
            }

            @Override
            public void onStartRecord() {
                // From now on a tap on the record button stops the recording instead of starting
                // another.
                isAudioRecording = true;
            }

            @Override
            public void onFinish(Uri audioPath, int duration) {
                isAudioRecording = false;
                try {
                    // A duration of 1 only shows a toast and nothing is uploaded; a duration of 2
                    // or more uploads the file.
                    if(duration < 2) {
                        ToastUtils.showShortSafe("音频录制时间太短");
                    }else {
                        uploadAudio(audioPath.getPath());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showShortSafe("音频录制出错，请稍后重试");
                }finally {
                    // Runs on every path, including exceptions, so the button never keeps the stop
                    // icon that doAudioClickOpe set.
                    binding.ivAudioRecord.setImageResource(R.drawable.ic_audio_record_meetup_detail);
                }
            }

            @Override
            public void onAudioDBChanged(int db) {
            }
        });
    }

    @Override
    public void onPause() {
        // Playback and any running recording are ended when the screen leaves the foreground.
        // Errors are swallowed so that super.onPause always runs.
        try {
            binding.audioView.stopPlay();
            if(isAudioRecording) {
                AudioRecordManager.getInstance(this).stopRecord();
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Detaches the listener, which refers to this activity's binding, before the recorder
            // is destroyed.
            AudioRecordManager.getInstance(this).setAudioRecordListener(null);
            AudioRecordManager.getInstance(this).destroyRecord();
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed result leaves every holder unchanged.
        if(resultCode == RESULT_OK) {
            switch (requestCode) {
                case CODE_REQUEST_PIC:{//本地选图成功返回
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // If the picker returns nothing, the method ends without an upload.
                    if(selectList == null || selectList.size() < 1) {
                        return;
                    }
                    uploadPictures(selectList);
                    break;
                }
                case CODE_REQUEST_VIDEO: {
                    List<LocalMedia> videoList = PictureSelector.obtainMultipleResult(data);
                    if(videoList == null || videoList.size() < 1) {
                        return;
                    }
                    // Only the first item is used because the video picker runs in single mode.
                    // The real path is preferred, with getPath as the fallback when it is empty.
                    String videoPath = videoList.get(0).getRealPath();
                    if(TextUtils.isEmpty(videoPath)) {
                        videoPath = videoList.get(0).getPath();
                    }
                    uploadVideo(videoPath);
                    break;
                }
                case CODE_REQUEST_VIDEO_OPE: {
                    if(data != null) {
                        // Only an explicit delete flag removes the video; a plain return from the
                        // preview keeps it.
                        boolean isDelete = data.getBooleanExtra("delete",false);
                        if(isDelete) {
                            videoItem = null;
                            refreshVideoLayout();
                        }
                    }
                    break;
                }
                case CODE_REQUEST_PIC_OPE: {
                    if(data != null) {
                        // The photo preview returns the full remaining list. It replaces picItems
                        // in place so the adapter, which holds the same list, sees the change.
                        ArrayList<MeetupActiveBean.MeetUpInfoDtoItem> list = data.getParcelableArrayListExtra("entities_array");
                        if(list != null) {
                            picItems.clear();
                            picItems.addAll(list);
                            refreshPicLayout();
                        }
                    }
                }
                break;
                default:
                    break;
            }
        }
    }

    /**
     * Asks for record-audio and storage permissions, and only onTrue goes on to doAudioClickOpe.
     * The confirm button of the re-record popup calls this again after clearing the audio, so on
     * that second pass doAudioClickOpe starts recording.
     */
    public void onAudioRecordClick(View v) {
        String[] arr = {
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
        };
        new UsesPermission(MeetupIntroduceActivity.this,this,arr) {
            @Override
            protected void onTrue(ArrayList<String> lowerPermissions) {
                KLog.i("低版本权限无需申请: " + join(lowerPermissions));
                doAudioClickOpe(v);
            }
            @Override
            protected void onFalse(ArrayList<String> rejectFinalPermissions, ArrayList<String> rejectPermissions, ArrayList<String> invalidPermissions) {
                KLog.i("\n 拒绝: " + join(rejectPermissions)
                        + "\n 永久拒绝: " + join(rejectFinalPermissions)
                        + "\n 无效: " + join(invalidPermissions));
                ToastUtils.showShortSafe("请授权后重试");
            }

            @Override
            protected void onComplete(ArrayList<String> resolvePermissions, ArrayList<String> lowerPermissions, ArrayList<String> rejectFinalPermissions, ArrayList<String> rejectPermissions, ArrayList<String> invalidPermissions) {
                KLog.i("\n 已授权: " + join(resolvePermissions)
                        + "\n低版本权限无需申请: " + join(lowerPermissions)
                        + "\n拒绝: " + join(rejectPermissions)
                        + "\n永久拒绝: " + join(rejectFinalPermissions)
                        + "\n无效: " + join(invalidPermissions));
            }
        };
    }

    /**
     * When a clip already exists, a tap shows a confirm popup instead of recording. Confirming
     * stops playback, drops the clip and re-enters onAudioRecordClick. With no clip, a tap toggles
     * between starting and stopping the recording.
     */
    private void doAudioClickOpe(View v) {
        //已有音频时，提示是否重新录制
        if(audioItem != null) {
            View contentView = getLayoutInflater().inflate(R.layout.view_introduct_audio_reupload_remind_meetup,null);
            View vCancel = contentView.findViewById(R.id.btn_cancel);
            View vConfirm = contentView.findViewById(R.id.btn_confirm);
            vCancel.setOnClickListener(v1 -> {
                if(audioReUploadDialog != null) {
                    audioReUploadDialog.dissmiss();
                }
            });
            vConfirm.setOnClickListener(v12 -> {
                binding.audioView.stopPlay();
                audioItem = null;
                binding.audioView.setVisibility(View.GONE);
                onAudioRecordClick(v);
                if(audioReUploadDialog != null) {
                    audioReUploadDialog.dissmiss();
                }
            });

            // The popup is centred over the root view and dims the background to 0.7 alpha. A
            // touch outside it dismisses it.
            audioReUploadDialog = new CustomPopWindow
                    .PopupWindowBuilder(this)
                    .setView(contentView)
                    .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                    .setBgDarkAlpha(0.7f) // 控制亮度
                    .setFocusable(true)
                    .setOutsideTouchable(true)
                    .enableOutsideTouchableDissmiss(true)//是否PopupWindow 以外触摸dissmiss
                    .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)//显示大小尺寸
                    .create()
                    .showAtLocation(binding.getRoot(), Gravity.CENTER,0,0);
            return;
        }

        //开始录音
        if(!isAudioRecording) {
            // isAudioRecording turns true only through the onStartRecord callback, not here. The
            // icon switches to the stop state now and is reset in onFinish.
            AudioRecordManager.getInstance(this).startRecord();
            binding.ivAudioRecord.setImageResource(R.drawable.ic_audio_stopsave_meetup_detail);
        }else {//停止录音
            // The upload is done in the listener's onFinish, not here.
            AudioRecordManager.getInstance(this).stopRecord();
        }
    }

    /**
     * Builds a log text from the readable names that Permission.QueryName gives. The names are
     * comma separated with the trailing comma removed, so two permissions give "A,B". An empty
     * list gives "-".
     */
    private String join(final ArrayList<String> ss) {
        final StringBuilder str = new StringBuilder();
        for (final String s : ss) {
            str.append(Permission.QueryName(s));
            str.append(",");
        }
        if (str.length() > 0) {
            str.setLength(str.length() - 1);
        } else {
            str.append("-");
        }
        return str.toString();
    }

    /**
     * Only one video is allowed. The picker runs in single mode with a 30-second limit for both
     * picking and recording.
     */
    public void onVideoSelectClick(View v) {
        if(videoItem != null) {//exists
            ToastUtils.showShortSafe("限制选择一条视频");
            return;
        }

        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofVideo())
                .selectionMode(PictureConfig.SINGLE)
                .maxSelectNum(1)
                .isPreviewVideo(true)
                .isCamera(true)
                .isCompress(true)
                .isGif(false)
                .videoQuality(1)//视频质量 0或1
                .videoMaxSecond(30)// 可以选择的视频最大时长
                .recordVideoSecond(30)//录制视频最大时长
                .forResult(CODE_REQUEST_VIDEO);
    }

    public void onPicSelectClick(View v) {
        // The total is capped at nine pictures. With 4 already present, the picker allows 5 more;
        // at 9 or more it does not open.
        if(picItems.size() >= 9) {
            ToastUtils.showShortSafe("已达到图片选取上限");
            return;
        }
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(PictureConfig.MULTIPLE)
                .maxSelectNum(9 - picItems.size())
                .isPreviewImage(true)
                .isCamera(true)
                .isEnableCrop(false)
                .isCompress(true)
                .isGif(false)
                .forResult(CODE_REQUEST_PIC);
    }

    /**
     * Shows the tile with its video mark and loads the video URL as a rounded, centre-cropped
     * thumbnail, or hides the tile when there is no video.
     */
    private void refreshVideoLayout() {
        if(videoItem != null) {
            binding.layoutVideo.setVisibility(View.VISIBLE);
            ImageView iv = binding.layoutVideo.findViewById(R.id.iv_pic);
            View vMark = binding.layoutVideo.findViewById(R.id.iv_video_mark);
            vMark.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load(videoItem.getContent())
                    .apply(new RequestOptions().transform(new RoundedCorners(30)))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).centerCrop().into(iv);
        }else {
            binding.layoutVideo.setVisibility(View.GONE);
        }
    }

    /**
     * The first call creates the adapter, a three-column grid and the spacing decoration; later
     * calls only refresh the data. A tap on a picture opens the photo preview with the whole list,
     * the tapped index and the delete option. Its result comes back under CODE_REQUEST_PIC_OPE.
     */
    private void refreshPicLayout() {
        if(picAdapter == null) {
            picAdapter = new MeetupIntroducePicAdapter(picItems) {
                @Override
                public void onItemClick(MeetupActiveBean.MeetUpInfoDtoItem t, int pos) {
                    ARouter.getInstance().build("/meetup/photo_preview")
                            .withParcelableArrayList("entities_array",picItems)
                            .withBoolean("show_delete",true)
                            .withInt("index",pos)
                            .navigation(MeetupIntroduceActivity.this, CODE_REQUEST_PIC_OPE);
                }
            };
            binding.rvPic.setLayoutManager(new GridLayoutManager(this,3));
            binding.rvPic.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    // Every cell gets a 2dp gap on its left and bottom.
                    outRect.left = DensityUtil.dip2px(view.getContext(), 2);
                    outRect.bottom = DensityUtil.dip2px(view.getContext(), 2);

                    // The first column, at positions 0, 3, 6 and so on, gets no left gap, so the
                    // grid lines up with the left edge.
                    if (parent.getChildLayoutPosition(view) % 3 == 0) {
                        outRect.left = 0;
                    }
                }
            });
            binding.rvPic.setAdapter(picAdapter);
        }else {
            picAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Sends every picked picture in one multipart request, each as a "file" part labelled
     * image/png. Files that do not exist are skipped without notice. The upload is aborted with a
     * toast only when none of the files remain.
     */
    private void uploadPictures(List<LocalMedia> localMedias) {
        List<MultipartBody.Part> uploadParts = new ArrayList<>();
        viewModel.showDialog("上传中...");
        for (int i = 0; i < localMedias.size(); i++) {
            String uploadFilePath = getUploadFilePathFromLocalMedia(localMedias.get(i));
            if (FileUtils.isFileExists(uploadFilePath)) {
                File uploadFile = new File(uploadFilePath);
                MultipartBody.Part part = MultipartBody.Part.createFormData("file", uploadFile.getName(),
                        RequestBody.create(uploadFile, MediaType.parse("image/png")));
                uploadParts.add(part);
            }
        }

        if(uploadParts.size() < 1) {//no file
            viewModel.dismissDialog();
            ToastUtils.showShortSafe("图片文件有误，请稍后重试");
            return;
        }

        ApiUtils.getInstance().getMeetupService()
                .uploadPictures(uploadParts)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new BaseObserver<List<String>>() {
                    @Override
                    public void onSuccess(List<String> result) {
                        viewModel.dismissDialog();
                        ToastUtils.showShortSafe("上传成功");
                        // Each returned URL becomes a type-20 item appended after the existing
                        // pictures, with its check id parsed from the URL.
                        for(String s : result) {
                            picItems.add(new MeetupActiveBean.MeetUpInfoDtoItem(getCheckIdFromUrl(s),s,20));
                        }
                        refreshPicLayout();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        viewModel.dismissDialog();
                        // The server's error message is shown inside the failure toast.
                        ToastUtils.showShortSafe(String.format("上传失败（%s）",errorMsg));
                    }
                });
    }

    /**
     * Uploads the recorded file as a single "file" part labelled video/mp3. This flow uses the
     * activity's own loading dialog rather than the view model's.
     */
    private void uploadAudio(String audioPath) {
        if (!FileUtils.isFileExists(audioPath)) {
            ToastUtils.showShortSafe("音频文件不存在");
            return;
        }
        showDialog("上传中...");

        File uploadFile = new File(audioPath);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", uploadFile.getName(),
                RequestBody.create(uploadFile, MediaType.parse("video/mp3")));

        ApiUtils.getInstance().getMeetupService().uploadAudio(part)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new BaseObserver<HashMap<String, String>>() {
                    @Override
                    public void onSuccess(HashMap<String, String> result) {
                        dismissDialog();
                        // A response without a "url" key only closes the dialog and leaves the
                        // current audio unchanged.
                        if (result.containsKey("url")) {
                            ToastUtils.showShortSafe("上传成功");
                            audioItem = new MeetupActiveBean.MeetUpInfoDtoItem(result.get("url"), 10);
                            binding.audioView.setVisibility(View.VISIBLE);
                            binding.audioView.setAudioItem(audioItem);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // A failure only closes the dialog; no message is shown.
                        dismissDialog();
                    }
                });
    }

    /**
     * Uploads the picked video as a single "file" part labelled video/mp4. A success response with
     * a "url" key becomes the new type-30 item and refreshes the tile; anything else leaves no
     * video.
     */
    private void uploadVideo(String videoPath) {
        if (!FileUtils.isFileExists(videoPath)) {
            ToastUtils.showShortSafe("视频文件不存在");
            return;
        }
        viewModel.showDialog("上传中...");

        File uploadFile = new File(videoPath);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", uploadFile.getName(),
                RequestBody.create(uploadFile, MediaType.parse("video/mp4")));

        ApiUtils.getInstance().getMeetupService().uploadVideo(part)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new BaseObserver<HashMap<String, String>>() {
                    @Override
                    public void onSuccess(HashMap<String, String> result) {
                        viewModel.dismissDialog();
                        if (result.containsKey("url")) {
                            ToastUtils.showShortSafe("上传成功");
                            videoItem = new MeetupActiveBean.MeetUpInfoDtoItem(result.get("url"), 30);
                            refreshVideoLayout();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        viewModel.dismissDialog();
                    }
                });
    }

    /**
     * Chooses the file to upload in the order cropped path, compressed path, real path. A path is
     * used only when its flag is set and it is not empty. A compressed, uncropped picture
     * therefore uploads its compressed file. A null entry gives null.
     */
    private String getUploadFilePathFromLocalMedia(LocalMedia localMedia) {
        if (localMedia == null) return null;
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
     * Spaces are removed, the URL is split on "checkId=" and the last piece is parsed.
     * "...?checkId=42" gives 42. A trailing "42&a=1", a missing marker or an empty URL gives null.
     */
    private Integer getCheckIdFromUrl(String url) {
        if(TextUtils.isEmpty(url)) {
            return null;
        }
        try {
            String opeUrl = url.replace(" ","");
            if(!opeUrl.contains("checkId=")) {
                return null;
            }
            String[] sArray = opeUrl.split("checkId=");
            return Integer.valueOf(sArray[sArray.length - 1]);
        }catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
