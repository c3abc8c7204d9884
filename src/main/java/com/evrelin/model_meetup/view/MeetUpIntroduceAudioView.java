/*
 * Shows one audio item with a play/pause button, an animated wave image, a duration label and
 * delete buttons, and plays it through the shared AudioPlayManager singleton. Playback state is
 * the isPlaying flag, set only by the player's onStart callback and cleared on stop, completion,
 * delete, a new item or detach. Each change is mirrored in the UI by showPlayingState or
 * showCommonState. Playback starts either from the ivPlay click listener or from the layout-bound
 * onAudioClick command, which also swaps gifPlayAudio between its animated and still images.
 * setAudioItem must run before any play tap, since both paths parse audioItem's content as the
 * URI.
 */
package com.evrelin.model_meetup.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.evrelin.lib_common.network.entity.meetup.MeetupActiveBean;
import com.evrelin.lib_common.utils.audio.AudioPlayManager;
import com.evrelin.lib_common.utils.audio.IAudioPlayListener;
import com.evrelin.model_meetup.R;
import com.evrelin.model_meetup.databinding.ViewItemAudioIntroduceAudioBinding;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class MeetUpIntroduceAudioView extends FrameLayout {
    /**
     * Binding for the inflated layout; the UI helpers check it for null because
     * DataBindingUtil.bind can return null.
     */
    private ViewItemAudioIntroduceAudioBinding mBinding;
    /**
     * Its content string is used both as the playback URI and as the MediaPlayer data source for
     * reading the length.
     */
    private MeetupActiveBean.MeetUpInfoDtoItem audioItem;
    /**
     * One receiver for both delete buttons; when null, a delete tap only stops playback.
     */
    private AudioClickListener audioClickListener;

    public MeetUpIntroduceAudioView(@NonNull Context context) {
        super(context);
        init();
    }

    public MeetUpIntroduceAudioView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MeetUpIntroduceAudioView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public MeetUpIntroduceAudioView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * 影藏 删除 按钮
     */
    public void hideDelBtn() {
        if (mBinding != null)
            mBinding.ivDelete.setVisibility(GONE);
    }

    /**
     * 显示 删除录音 按钮
     */
    public void showDelRecordBtn() {
        if (mBinding != null)
            mBinding.ivDeleteRecord.setVisibility(VISIBLE);
    }

    /**
     * 影藏 声音时长 文本
     */
    public void hideDuration() {
        if (mBinding != null)
            mBinding.tvDuration.setVisibility(GONE);
    }

    private void init() {
        // Inflated without a parent and then attached with addView, so the layout becomes a child
        // of this FrameLayout.
        View root = LayoutInflater.from(getContext()).inflate(R.layout.view_item_audio_introduce_audio, null);
        mBinding = DataBindingUtil.bind(root);
        if (mBinding != null) {
            // Hands this view to the layout so the layout can reach onAudioClick.
            mBinding.setAudioItem(this);

            // 删除
            mBinding.ivDelete.setOnClickListener(v -> {
                // Playback stops before the delete is reported, so the removed item's audio does
                // not keep sounding.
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
                    // isPlaying is not set here; it only becomes true when the player calls
                    // onStart.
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
        // The second delete control only reports the delete and leaves playback alone.
        mBinding.ivDeleteRecord.setOnClickListener(v -> {
            if (audioClickListener != null) {
                audioClickListener.onDeleteClick();
            }
        });
    }

    /**
     * 点击监听
     */
    public BindingCommand onAudioClick = new BindingCommand(() -> {
        if (this.isPlaying) {
            isPlaying = false;
            AudioPlayManager.getInstance().stopPlay();
            showCommonState(); // 切换成没有播放的状态
            showPic();
        } else {
            AudioPlayManager.getInstance().startPlay(getContext(), Uri.parse(audioItem.getContent()),
                    new IAudioPlayListener() {
                        @Override
                        public void onStart(Uri var1) {
                            isPlaying = true;
                            showPlayingState(); // 切换成播放中的状态
                            showGif();
                        }

                        @Override
                        public void onStop(Uri var1) {
                            isPlaying = false;
                            showCommonState(); // 切换成没有播放的状态
                            showPic();
                        }

                        @Override
                        public void onComplete(Uri var1) {
                            isPlaying = false;
                            showCommonState(); // 切换成没有播放的状态
                            showPic();
                        }
                    });
        }
    });

    /**
     * 切換成播放中的状态
     */
    final void showPlayingState() {
        if (mBinding == null)
            return;

        mBinding.ivPlay.setImageResource(R.drawable.ic_audio_pause_introduct_meetup);
        // The cast expects ivAnim's drawable to be an AnimationDrawable, and the isRunning check
        // avoids restarting a running frame sequence.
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
            // Setting the resource again swaps in a fresh drawable, so the image shows its first
            // frame instead of the frame where it stopped.
            mBinding.ivAnim.setImageResource(R.drawable.anim_audio_meetup_detail);
        }
    }

    /**
     * Package-private flag, also read through isPlaying(); it is true from the player's onStart
     * until the next stop or completion.
     */
    boolean isPlaying = false;

    public void setAudioItem(MeetupActiveBean.MeetUpInfoDtoItem audioItem) {
        this.audioItem = audioItem;
        // Stops playback of the previous item so the new item never starts in a playing state.
        if (isPlaying) {
            isPlaying = false;
            AudioPlayManager.getInstance().stopPlay();
        }
        showCommonState();
        // Asynchronous prepare reads the source in the background to get its length, so the UI
        // thread is not blocked while a remote url loads.
        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(audioItem.getContent());
            mediaPlayer.setOnPreparedListener(mp -> {
                int seconds = mp.getDuration();
                // The player is only used to read the length, so it is released once prepared.
                mp.release();
                // Drops a late result if setAudioItem was called again with another item in the
                // meantime. For example, 15400 ms gives 15400 / 1000 = 15, shown as 15".
                if (mBinding != null && this.audioItem == audioItem)
                    mBinding.tvDuration.setText("" + (seconds / 1000) + "\"");
            });
            // Returning true marks the error as handled; the label keeps its previous text.
            mediaPlayer.setOnErrorListener((mp, what, extra) -> {
                mp.release();
                return true;
            });
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            // setDataSource can throw before any listener is set up, so the player is released
            // here instead.
            mediaPlayer.release();
            e.printStackTrace();
        }
    }

    public void setAudioClickListener(AudioClickListener audioClickListener) {
        this.audioClickListener = audioClickListener;
    }

    public interface AudioClickListener {
        void onDeleteClick();
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    /**
     * 停止播放
     */
    public void stopPlay() {
        // This does not reset the icon or animation; onDetachedFromWindow calls showCommonState
        // and showPic itself afterwards.
        if (isPlaying) {
            isPlaying = false;
            AudioPlayManager.getInstance().stopPlay();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        try {
            // Stop playback so audio does not keep sounding from a view that is no longer shown;
            // the binding and listener stay so the view still works when attached again.
            if (isPlaying) {
                stopPlay();
                showCommonState();
                showPic();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Changes only gifPlayAudio; showPic switches it back to the still picture.
     */
    private void showGif() {
        if (mBinding == null)
            return;
        mBinding.gifPlayAudio.setImageResource(R.drawable.gif_meetup_play_audio);
    }

    private void showPic() {
        if (mBinding == null)
            return;
        mBinding.gifPlayAudio.setImageResource(R.drawable.img_meetup_play_audio);
    }
}
