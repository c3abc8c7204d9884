/*
 * Plays a looping video from the "url" intent extra and reports back to the caller through the
 * activity result. Delete returns RESULT_OK with a "delete" flag, while back returns
 * RESULT_CANCELED. A long press on the video surface opens a dialog that either starts a forward
 * screen for a result or saves the video. Saving downloads the file with FileDownloader into a
 * timestamped video path, then copies it under DCIM and adds it to the system album, with a
 * progress dialog open until that succeeds or the download fails. The pause, resume and destroy
 * lifecycle calls are forwarded to GSYVideoManager, and exceptions from it are only printed.
 */
package com.evrelin.model_meetup.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.RelativeLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evrelin.model_meetup.BR;
import com.evrelin.model_meetup.R;
import com.evrelin.model_meetup.databinding.ActivityVideoPreviewMeetupBinding;
import com.evrelin.model_meetup.view.MeetupPreviewVideoPlayer;
import com.evrelin.model_meetup.viewmodel.VideoPreviewViewModel;
import com.gyf.immersionbar.ImmersionBar;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.netease.nim.uikit.business.session.fragment.SavePhotoDeviceDialog;
import com.netease.nim.uikit.common.CommonUtil;
import com.netease.nim.uikit.common.util.storage.StorageType;
import com.netease.nim.uikit.common.util.storage.StorageUtil;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.io.File;
import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.FileHelper;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class VideoPreviewActivity extends BaseActivity<ActivityVideoPreviewMeetupBinding , VideoPreviewViewModel> {


    /**
     * Set once in initData from the intent. showDownloadVideoDialog and the download both read it,
     * so an empty value closes the screen before either can run.
     */
    private String videoUrl;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_video_preview_meetup;
    }

    @Override
    public int initVariableId() {
        return BR.model;
    }

    /**
     * 重写父类，初始化沉浸式状态栏
     */
    @Override
    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarColor(R.color.transparent)
                .statusBarDarkFont(false,0.2f)
                .keyboardEnable(false)
                .init();
    }

    @Override
    public void initData() {
        binding.setAct(this);
        binding.setModel(viewModel);

        Intent intent = getIntent();
        // Without an intent there are no playback parameters, so the screen shows a toast and
        // closes.
        if (intent == null) {
            ToastUtils.showShort("尚未传递播放参数");
            finish();
            return;
        }
        intent.getStringExtra("title");
        boolean showdelete  = intent.getBooleanExtra("show_delete",false);
        videoUrl = intent.getStringExtra("url");
        // An empty URL closes the screen without a toast and without setting a result.
        if (TextUtils.isEmpty(videoUrl)) {
            finish();
            return;
        }
        binding.player.setDeleteViewVisibility(showdelete);
        // Back goes through onBackPressed so that it also sets RESULT_CANCELED. Delete sets
        // RESULT_OK with "delete" = true and finishes, letting the caller tell the two apart.
        binding.player.setOpeCallback(new MeetupPreviewVideoPlayer.OnOpeCallback() {
            @Override
            public void onBackClick() {
                onBackPressed();
            }

            @Override
            public void onDelete() {
                setResult(RESULT_OK, new Intent().putExtra("delete", true));
                finish();
            }
        });
        binding.player.setLooping(true);
        // The GSY player's setUp takes the URL, whether to cache while playing, and an empty
        // title.
        binding.player.setUp(videoUrl, true, "");
        binding.player.getTitleTextView().setTextSize(16);
        binding.player.startPlayLogic();

        RelativeLayout surface_container = binding.player.getSurface_container();
        // Returning false leaves the long press unconsumed, so other handlers on the surface still
        // see it.
        surface_container.setOnLongClickListener(v -> {
            showDownloadVideoDialog();
            return false;
        });
    }


    private void showDownloadVideoDialog() {
        if (!TextUtils.isEmpty(videoUrl)) {
            SavePhotoDeviceDialog dialog = SavePhotoDeviceDialog.newInstance();
            dialog.isForwardVisibility = false;
            // Item 0 starts the friend forward screen with request code 1, item 1 starts the team
            // forward screen with type 1 and request code 2, and item 2 saves the video. Results
            // from the first two come back through onActivityResult.
            dialog.setOnItemClickListener((view, position) -> {
                if (position == 0) {
                    ARouter.getInstance().build("/message/forward_friend").navigation(this, 1);
                }
                if (position == 1) {
                    ARouter.getInstance().build("/message/forward_team").withInt("type", 1).navigation(this, 2);
                }
                if (position == 2) {
                    saveVideo();
                }
            });
            dialog.show(getSupportFragmentManager(), "SavePhotoDeviceDialog");
        }
    }

    private void saveVideo() {
        // Opens a progress dialog that is dismissed when the copy into the album succeeds or the
        // download fails.
        showDialog("");
        checkAndDownLoadVideo();
    }

    private void checkAndDownLoadVideo() {
        final String extension = "mp4";
        // The file name is the current time plus ".mp4", and StorageUtil turns it into a full path
        // in its video storage area.
        String tempFile = TimeUtil.getNow() + "." + extension;
        final String dir = StorageUtil.getWritePath(tempFile, StorageType.TYPE_VIDEO);
        File dirFile = new File(dir);
        KLog.e("TAG", "===>" + dir);
        // The parent directory is created first so the downloader can write to the path.
        if (dirFile.getParentFile() != null && !dirFile.getParentFile().exists()) {
            dirFile.getParentFile().mkdirs();
        }

        // setup is called before getImpl so the downloader is initialised with this context before
        // the task is created.
        FileDownloader.setup(this);
        FileDownloader.getImpl().create(videoUrl).setPath(dir)
                .setForceReDownload(true)
                .setListener(new FileDownloadListener() {
                    @Override
                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        KLog.e("TAG", "pending");
                    }

                    @Override
                    protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
                        KLog.e("TAG", "connected");
                    }

                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        // Percentage of bytes received, truncated to an int. For example, 512 of
                        // 2048 bytes gives 0.25, which becomes 25.
                        float temp = (float) (soFarBytes * 1.0 / totalBytes);
                        int tempInt = (int) (temp * 100);
                        KLog.e("已完成" + tempInt + "%");
                    }

                    @Override
                    protected void blockComplete(BaseDownloadTask task) {
                        KLog.e("TAG", "blockComplete");
                    }

                    @Override
                    protected void retry(BaseDownloadTask task, Throwable ex, int retryingTimes, int soFarBytes) {
                        KLog.e("TAG", "retry");
                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        KLog.e("TAG", "completed");
                        // The copy into the album starts only after the whole file is on disk. A
                        // success there is the only path that closes the progress dialog.
                        copyDCIM(dir);
                    }

                    @Override
                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        KLog.e("TAG", "paused");
                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        KLog.e("TAG", "error===>" + e.getMessage());
                        // A failed download closes the progress dialog opened by saveVideo and
                        // reports the failure with a toast.
                        dismissDialog();
                        ToastUtils.showShort("保存失败");
                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {
                        KLog.e("TAG", "warn");
                    }
                }).start();
    }

    private void copyDCIM(String dataUrl) {
        File file = new File(dataUrl);
            if (file.exists()) {
                // The copy gets its own timestamp name under DCIM on external storage, separate
                // from the downloaded file's name. The downloaded file is left at its original
                // path.
                String tempFile = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator +
                        "DCIM" + File.separator + TimeUtil.getNow() + ".mp4";
                FileHelper.copyFile(file.getAbsolutePath(), tempFile);
                boolean success = FileHelper.saveVideoToSystemAlbum(tempFile, this);
                // The dialog is dismissed and the toast shown only when adding to the album
                // succeeds. If the downloaded file is missing, nothing happens here.
                if (success) {
                    dismissDialog();
                    ToastUtils.showShort("已存");
                }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            ArrayList<String> selected = data.getStringArrayListExtra("RESULT_DATA");
            if (CommonUtil.isEmpty(selected)) {
                return;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Marks a plain exit as cancelled so the caller does not mistake it for a delete.
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            GSYVideoManager.onResume();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            GSYVideoManager.onPause();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onDestroy() {
        try {
            // Players are released before super.onDestroy, while the activity is still being torn
            // down.
            GSYVideoManager.releaseAllVideos();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }
}
