/*
 * Records a short voice introduction, uploads it and plays back the result, using
 * AudioRecordManager for capture, AudioPlayManager for playback and the meetup upload service. A
 * tap on the bound onAudioClick checks RECORD_AUDIO through the Activity from setActivity. After
 * that, showGif starts the recorder and a one-second Timer whose ticks reach the UI through
 * timeHandler, and showPic stops both. The recorder's onFinish rejects takes shorter than 2 s;
 * otherwise it uploads the file and, when the response holds a url, replaces audioItem and passes
 * it to onComplete. The isRecording and isPlaying flags are shared by the click handlers,
 * callbacks and detach handling, and setActivity and the listener must both be set before the
 * first recording.
 */
package com.evrelin.model_meetup.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.FileUtils;
import com.evrelin.lib_common.network.entity.meetup.MeetupActiveBean;
import com.evrelin.lib_common.network.utils.ApiUtils;
import com.evrelin.lib_common.network.utils.BaseObserver;
import com.evrelin.lib_common.network.utils.RxHelper;
import com.evrelin.lib_common.permission.Permission;
import com.evrelin.lib_common.permission.UsesPermission;
import com.evrelin.lib_common.utils.audio.AudioPlayManager;
import com.evrelin.lib_common.utils.audio.AudioRecordManager;
import com.evrelin.lib_common.utils.audio.IAudioPlayListener;
import com.evrelin.lib_common.utils.audio.IAudioRecordListener;
import com.evrelin.model_meetup.R;
import com.evrelin.model_meetup.databinding.ViewItemAudioIntroduceRecordAudioBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MeetUpIntroduceRecordAudioView extends FrameLayout {
    private ViewItemAudioIntroduceRecordAudioBinding mBinding;
    private MeetupActiveBean.MeetUpInfoDtoItem audioItem;
    /**
     * The recorder and upload callbacks call this without a null check, so it must be set before
     * recording starts.
     */
    private AudioRecordClickListener audioClickListener;

    public MeetUpIntroduceRecordAudioView(@NonNull Context context) {
        super(context);
        init();
    }

    public MeetUpIntroduceRecordAudioView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MeetUpIntroduceRecordAudioView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public MeetUpIntroduceRecordAudioView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Passed as both Activity arguments of UsesPermission, so it must be set before onAudioClick
     * runs.
     */
    private Activity activity;
    public void setActivity(Activity activity){
        this.activity = activity;
    }

    /**
     * 影藏 删除 按钮
     */
    public void hideDelBtn() {
        if (mBinding != null)
            mBinding.ivDelete.setVisibility(GONE);
    }

    private void init() {
        View root = LayoutInflater.from(getContext()).inflate(R.layout.view_item_audio_introduce_record_audio, null);
        mBinding = DataBindingUtil.bind(root);
        if (mBinding != null) {
            mBinding.setRecordAudioItem(this);

            // 删除
            mBinding.ivDelete.setOnClickListener(v -> {
                if (isPlaying) {
                    isPlaying = false;
                    AudioPlayManager.getInstance().stopPlay();
                    showCommonState(); // 切换成没有播放的状态
                }
                if (audioClickListener != null)
                    audioClickListener.onDeleteClick();
            });

            // 播放
            mBinding.ivPlay.setOnClickListener(v -> {

                if (isPlaying) {
                    isPlaying = false;
                    AudioPlayManager.getInstance().stopPlay();
                    showCommonState(); // 切换成没有播放的状态
                } else {
                    AudioPlayManager.getInstance().startPlay(getContext(), Uri.parse(audioItem.getContent()),
                            new IAudioPlayListener() {
                                @Override
                                public void onStart(Uri var1) {
                                    isPlaying = true;
                                    showPlayingState(); // 切换成播放中的状态
                                }

                                @Override
                                public void onStop(Uri var1) {
                                    isPlaying = false;
                                    showCommonState(); // 切换成没有播放的状态
                                }

                                @Override
                                public void onComplete(Uri var1) {
                                    isPlaying = false;
                                    showCommonState(); // 切换成没有播放的状态
                                }
                            });
                }
            });
        }

        addView(root);
        // The recorder is a shared singleton, and each view configures it here, setting its save
        // folder, length limit and listener.
        initAudioManager();
    }

    /**
     * 点击监听
     */
    public BindingCommand onAudioClick = new BindingCommand(() -> {
        // A second tap while recording stops it; showPic halts the timer and the recorder.
        if (this.isRecording) {
            isRecording = false;
            showPic();
        } else {
            // Recording begins only once the permission is granted, in onTrue.
            checkPermissionsForVersion();
        }
    });

    /**
     * 切換成播放中的状态
     */
    final void showPlayingState() {
        if (mBinding == null)
            return;
        mBinding.ivPlay.setImageResource(R.drawable.ic_audio_pause_introduct_meetup);
        AnimationDrawable drawable = (AnimationDrawable) mBinding.ivAnim.getDrawable();
        if (!drawable.isRunning()) {
            drawable.start();
        }
    }

    /**
     * 切換成没有播放的状态
     */
    final void showCommonState() {
        if (mBinding == null)
            return;

        mBinding.ivPlay.setImageResource(R.drawable.ic_audio_play_introduct_meetup);
        AnimationDrawable drawable = (AnimationDrawable) mBinding.ivAnim.getDrawable();
        if (drawable.isRunning()) {
            drawable.stop();
            mBinding.ivAnim.setImageResource(R.drawable.anim_audio_meetup_detail);
        }
    }

    public void setAudioItem(MeetupActiveBean.MeetUpInfoDtoItem audioItem) {
        this.audioItem = audioItem;
        if (isPlaying) {
            isPlaying = false;
            AudioPlayManager.getInstance().stopPlay();
        }
        showCommonState();
        // Reads the length with a synchronous prepare on the calling thread, then releases the
        // player. For example, 9800 ms is shown as 9".
        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(audioItem.getContent());
            mediaPlayer.prepare();
            int seconds = mediaPlayer.getDuration();
            mediaPlayer.release();
            if (mBinding != null)
                mBinding.tvDuration.setText("" + (seconds / 1000) + "\"");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setRecordAudioClickListener(AudioRecordClickListener audioClickListener) {
        this.audioClickListener = audioClickListener;
    }

    public interface AudioRecordClickListener {
        void onDeleteClick();

        /**
         * Called with the new item once the upload response contains a url.
         */
        void onComplete(MeetupActiveBean.MeetUpInfoDtoItem item);

        /**
         * Receives 1 when recording starts, 0 when the take is too short, and otherwise the number
         * of seconds the timer counted.
         */
        void onRecordStatus(int status);
    }

    boolean isPlaying = false;
    /**
     * Set on permission grant and in onStartRecord; cleared by a second tap, the 15-tick limit,
     * detach and onFinish.
     */
    private boolean isRecording = false;

    public boolean isPlaying() {
        return isPlaying;
    }

    public boolean isRecording() {
        return isRecording;
    }

    /**
     * 停止播放
     */
    public void stopPlay() {
        if (isPlaying) {
            isPlaying = false;
            AudioPlayManager.getInstance().stopPlay();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        try {
            // showPic also stops the timer and the recorder, so nothing keeps recording after the
            // view leaves the window.
            if (isRecording) {
                isRecording = false;
                showPic();
            }
            // The binding and listener stay, so play, delete and record still work when the view
            // is attached again.
            if (mBinding != null) {
                mBinding.unbind();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showGif() {
        if (mBinding == null)
            return;
        mBinding.gifPlayAudio.setImageResource(R.drawable.gif_meetup_record_audio);
        // The seconds counter is visible only while recording.
        mBinding.tvRecordSecond.setVisibility(VISIBLE);
        startTimerCounter();
        AudioRecordManager.getInstance(getContext()).startRecord();
    }

    private void showPic() {
        if (mBinding == null)
            return;
        mBinding.gifPlayAudio.setImageResource(R.drawable.img_record_audio_def);
        mBinding.tvRecordSecond.setVisibility(GONE);
        stopTimerCounter();
        AudioRecordManager.getInstance(getContext()).stopRecord();
    }

    /**
     * num counts the ticks of the current take; lastNum keeps the final count after a stop so
     * onFinish can report it.
     */
    int num = 0;
    int lastNum = 0;
    private Timer timer;
    private TimerTask timerTask;

    /**
     * 开启录音计数
     */
    private void startTimerCounter() {
        // The task runs on the Timer's own thread, so it only posts a message and timeHandler
        // updates the text.
        timerTask = new TimerTask() {
            @Override
            public void run() {
                //需要做的事:发送消息
                Message message = new Message();
                message.what = 1;
                timeHandler.sendMessage(message);
            }
        };
        timer = new Timer();
        // First tick after one second, then one every second, so a 3 s take ends with num at 3.
        timer.schedule(timerTask, 1000, 1000);
    }

    /**
     * 停止计数
     */
    private void stopTimerCounter() {
        if (timerTask != null) {
            // A cancelled Timer cannot be rescheduled, so both fields are cleared and
            // startTimerCounter builds new ones.
            timerTask.cancel();
            timerTask = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // Saved before the reset, so stopping after 7 ticks leaves lastNum at 7 and num at 0.
        lastNum = num;
        num = 0;
        mBinding.tvRecordSecond.setText("");
    }

    /**
     * The no-argument Handler constructor ties it to the looper of the thread that creates the
     * view.
     */
    Handler timeHandler = new Handler() {
        //在主线程中处理从子线程发送过来的消息
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                //每秒更新录音秒数，满15秒停止录音
                case 1:
                    num++;
                    if (mBinding != null)
                        mBinding.tvRecordSecond.setText(num + "s");
                    // On the 15th tick recording stops, matching the 15 s limit given to the
                    // recorder.
                    if (num == 15) {
                        isRecording = false;
                        showPic();
                    }
                    break;
            }
        }
    };

    /**
     * 初始化语音管理器
     */
    private void initAudioManager() {
        // 设置默认语音保存路径
        File mAudioDir = new File(getContext().getExternalCacheDir(), "audio_cache");
        // Creates the cache folder on first use; later views find it already there.
        if (!mAudioDir.exists()) {
            mAudioDir.mkdirs();
        }
        AudioRecordManager.getInstance(getContext()).setAudioSavePath(mAudioDir.getAbsolutePath()); // 设置路径
        // The limit is in seconds, the same 15 the timer handler uses.
        AudioRecordManager.getInstance(getContext()).setMaxVoiceDuration(15); // 设置时长

        AudioRecordManager.getInstance(getContext()).setAudioRecordListener(new IAudioRecordListener() {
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
                isRecording = true;
                audioClickListener.onRecordStatus(1);
            }

            @Override
            public void onFinish(Uri audioPath, int duration) {
                isRecording = false;
                try {
                    // Uses the recorder's duration: 1 gives the too-short toast and status 0 with
                    // no upload, while 2 or more uploads the file.
                    if (duration < 2) { // 时间不得小于2s
                        ToastUtils.showShortSafe("音频录制时间太短");
                        audioClickListener.onRecordStatus(0);
                    } else {
                        // Reports the timer's count, not the recorder's duration.
                        audioClickListener.onRecordStatus(lastNum);
                        // 上传语音
                        uploadAudio(audioPath.getPath());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showShortSafe("音频录制出错，请稍后重试");
                }
            }

            @Override
            public void onAudioDBChanged(int db) {

            }
        });
    }


    /**
     * 上传音频
     */
    private void uploadAudio(String path) {
        // Avoids building a request body for a missing file.
        if (!FileUtils.isFileExists(path)) {
            ToastUtils.showShortSafe("音频文件不存在");
            return;
        }
        File file = new File(path);
        // Sent as the multipart field "file", keeping the file's own name.
        MultipartBody.Part image = MultipartBody.Part.createFormData("file", file.getName(),
                RequestBody.create(file, MediaType.parse("video/mp3")));

        ApiUtils.getInstance().getMeetupService()
                .uploadAudio(image)
                .compose(RxHelper.observableIO2Main(getContext()))
                .subscribe(new BaseObserver<HashMap<String, String>>() {
                    @Override
                    public void onSuccess(HashMap<String, String> result) {
                        // Only a response with a url key updates the item; any other response is
                        // not reported.
                        if (result.containsKey("url")) {
                            ToastUtils.showShortSafe("上传成功");
                            // From here on, audioItem is the uploaded item, which later play taps
                            // use.
                            audioItem = new MeetupActiveBean.MeetUpInfoDtoItem(result.get("url"), 10);
                            audioClickListener.onComplete(audioItem);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                    }
                });
    }

    /**
     * 检测权限
     */
    private void checkPermissionsForVersion() {
        // The object is created only for its callbacks: onTrue starts recording, onFalse shows a
        // toast, and onComplete does nothing.
        new UsesPermission(activity, activity, new String[]{Permission.RECORD_AUDIO}) {
            @Override
            protected void onTrue(ArrayList<String> lowerPermissions) {
                isRecording = true;
                showGif();
            }

            @Override
            protected void onFalse(ArrayList<String> rejectFinalPermissions, ArrayList<String> rejectPermissions, ArrayList<String> invalidPermissions) {
                ToastUtils.showShort("请开启权限");
            }

            @Override
            protected void onComplete(ArrayList<String> resolvePermissions, ArrayList<String> lowerPermissions,
                                      ArrayList<String> rejectFinalPermissions, ArrayList<String> rejectPermissions, ArrayList<String> invalidPermissions) {
            }
        };
    }
}
