/*
 * Runs a bottom sheet where the user composes a meetup introduction from text, up to nine uploaded
 * pictures, one uploaded video and one recorded audio clip, then hands the result back through
 * OnFinishClickListener. Callers may preload state with setDetailMedias and setDetailContent
 * before the sheet is shown, and initUI then copies that state into the views. Picked pictures and
 * videos come back through onActivityResult and are uploaded with the meetup service. The returned
 * urls become MeetUpInfoDtoItem entries (type 20 picture, 30 video, 10 audio) held in picItems,
 * videoItem and audioItem. The picture grid is built from picItems, which also carries one type 2
 * add tile, and isNext re-evaluates the submit button after each change to these fields.
 */
package com.evrelin.model_meetup.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.evrelin.lib_common.dialog.CommonDialog;
import com.evrelin.lib_common.network.entity.meetup.MeetupActiveBean;
import com.evrelin.lib_common.network.entity.meetup.MeetupType;
import com.evrelin.lib_common.network.utils.ApiUtils;
import com.evrelin.lib_common.network.utils.BaseObserver;
import com.evrelin.lib_common.network.utils.RxHelper;
import com.evrelin.lib_common.utils.GridSpacingItemDecoration;
import com.evrelin.lib_common.utils.ResUtils;
import com.evrelin.lib_common.utils.ScreenUtils;
import com.evrelin.model_meetup.R;
import com.evrelin.model_meetup.adapter.ChooseMeetupPhotoAdapter;
import com.evrelin.model_meetup.ui.VideoPreviewActivity;
import com.evrelin.model_meetup.view.MeetUpIntroduceAudioView;
import com.evrelin.model_meetup.view.MeetUpIntroduceRecordAudioView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.hw.videoprocessor.VideoProcessor;
import com.hw.videoprocessor.util.VideoProgressListener;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * All editing state lives in instance fields rather than arguments, so call order matters: the
 * setters can run before onCreateDialog, while every view is still null, and initUI reads the
 * cached values once the layout exists.
 */
public class MeetupInformationIntroduceDialog extends BottomSheetDialogFragment {
    private Dialog dialog;
    private BottomSheetBehavior mBehavior;
    private View view;
    private RecyclerView rv_pic_choose;
    // 图片选择列表适配器
    private ChooseMeetupPhotoAdapter mPicAdapter;
    /**
     * Picture items in display order. Real pictures are type 20, and the add tile (type 2) is kept
     * last, so grid positions line up with picture indexes.
     */
    private ArrayList<MeetupActiveBean.MeetUpInfoDtoItem> picItems = new ArrayList<>();
    /**
     * Uploaded video (type 30) whose content is the server url. It stays null until an upload
     * succeeds or setDetailMedias supplies one.
     */
    private MeetupActiveBean.MeetUpInfoDtoItem videoItem = null;
    /**
     * Audio clip (type 10), set by setDetailMedias or by a finished recording, and cleared by the
     * delete confirmation.
     */
    private MeetupActiveBean.MeetUpInfoDtoItem audioItem = null;
    private OnFinishClickListener listener;
    /**
     * Request codes that onActivityResult uses to tell apart the picture picker, the video picker,
     * the picture preview and the video preview.
     */
    private static final int CODE_REQUEST_PIC = 0x10;
    private static final int CODE_REQUEST_VIDEO = 0x11;
    private static final int CODE_REQUEST_PIC_OPE = 0x13;
    private static final int CODE_REQUEST_VIDEO_OPE = 0x12;
    private AppCompatEditText etContent;
    private AppCompatImageView iv_video_bg, iv_delete_video, iv_add_play_video;
    private MeetUpIntroduceRecordAudioView record_audio_view;
    private MeetUpIntroduceAudioView play_audio_view;
    private TextView tv_record_tips, tv_submit, tv_close;
    private LinearLayout layout_record_audio_view, layout_play_audio_view;
    /**
     * Text given to setDetailContent, kept so initUI can fill etContent when the setter ran before
     * the view existed.
     */
    private String content;
    private boolean isAudioRecording = false;
    private CommonDialog commonDialogDeleteVideo, commonDialogDeleteAudio, commonDialogClose;
    /**
     * Local path of the video just picked. It lets the cover and the preview work from the file
     * while the upload is pending, and it also serves as a fallback afterwards.
     */
    private String videoPath;
    /**
     * Handler(Callback) without a Looper binds to the looper of the thread that creates the
     * fragment, so messages from the compression thread are handled there. Only what == 1 does
     * anything: it uploads the compressed file whose path is in obj. Progress messages (what 0)
     * fall through and are ignored.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.what == 1) {
                ToastUtils.showShort("压缩完成！");
                String videoOutCompressPath = (String) msg.obj;
                uploadVideoReal(videoOutCompressPath);
            }
            return false;
        }
    });
    List<MeetupType.MeetupPosterVo> pics;

    public MeetupInformationIntroduceDialog() {
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflates the layout directly and sizes the sheet to 90% of the screen height. On a 2000
        // px screen, the content and the peek height are both 1800 px, so the sheet opens at that
        // height instead of a partial peek.
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        view = View.inflate(getContext(), R.layout.dialog_meetup_upload_information, null);
        dialog.setContentView(view);
        // The behavior belongs to the container that setContentView placed the view in, so it can
        // only be read after that call.
        mBehavior = BottomSheetBehavior.from((View) view.getParent());
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = (int) ((dialog.getContext()
                .getResources().getDisplayMetrics().heightPixels) * 0.9);
        view.setLayoutParams(layoutParams);
        mBehavior.setPeekHeight(layoutParams.height);
        initUI(view);
        initChoosePhotoView(view);
        return dialog;
    }

    /**
     * Splits server media by type. Type 20 goes to the picture list, while types 30 and 10 fill
     * the single video and audio slots, with a later item of the same type winning. Other types
     * and null entries are dropped. A null or empty list leaves every field untouched; a non-empty
     * one clears only the pictures.
     */
    public void setDetailMedias(ArrayList<MeetupActiveBean.MeetUpInfoDtoItem> medias) {
        if (medias == null || medias.size() <= 0) return;
        picItems.clear();

        for (MeetupActiveBean.MeetUpInfoDtoItem i : medias) {
            if (i == null) continue;
            switch (i.getType()) {
                case 20:
                    picItems.add(i);
                    break;
                case 30:
                    videoItem = i;
                    break;
                case 10:
                    audioItem = i;
                    break;
            }
        }

        // refreshPicLayout appends the add tile when fewer than nine pictures exist. It skips
        // notifying the adapter if the grid has not been built yet.
        if (picItems != null) {
            refreshPicLayout();
        }
        // Before the view exists, iv_video_bg is null; initUI shows the video cover later instead.
        if (videoItem != null && iv_video_bg != null) {
            refreshVideoLayout();
        }
    }

    public void setDetailContent(String content) {
        this.content = content;
        if (etContent != null) {
            etContent.setText(content);
        }
    }

    public void setListener(MeetupInformationIntroduceDialog.OnFinishClickListener listener) {
        this.listener = listener;//添加点击事件
    }

    /**
     * Builds a three-column grid. Tile width is the screen width minus 70 dp of padding, divided
     * by three. At density 3 on a 1080 px screen, this gives (1080 - 210) / 3 = 290 px, which is
     * converted back to dp for the adapter.
     */
    private void initChoosePhotoView(View view) {
        rv_pic_choose = view.findViewById(R.id.rv_pic_choose);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        rv_pic_choose.setLayoutManager(gridLayoutManager);
        int screenWidth = ScreenUtils.getScreenWidth(getActivity());
        int paddingSpace = ScreenUtils.dp2px(70);
        int itemWidth = (screenWidth - paddingSpace) / 3;
        int itemDecorationSpace = ScreenUtils.dp2px(10);
        rv_pic_choose.addItemDecoration(new GridSpacingItemDecoration(itemDecorationSpace));
        mPicAdapter = new ChooseMeetupPhotoAdapter(picItems, ScreenUtils.px2dp(itemWidth)) {
            @Override
            public void onItemClick(MeetupActiveBean.MeetUpInfoDtoItem mAd, int posi) {
                // Previews only real pictures, leaving out the add tile and items with null
                // content. Because the add tile sits last, posi still points at the same picture
                // in the filtered list. The screen's result comes back under CODE_REQUEST_PIC_OPE
                // and replaces the picture list.
                ArrayList<MeetupActiveBean.MeetUpInfoDtoItem> items = new ArrayList<>();
                for (MeetupActiveBean.MeetUpInfoDtoItem item : picItems) {
                    if (item.getType() == 2) continue;
                    if (item.getContent() != null) {
                        items.add(item);
                    }
                }
                ARouter.getInstance().build("/meetup/photo_preview")
                        .withParcelableArrayList("entities_array", items)
                        .withBoolean("show_delete", true)
                        .withInt("index", posi).navigation(getActivity(), CODE_REQUEST_PIC_OPE);
            }

        };
        rv_pic_choose.setAdapter(mPicAdapter);
        mPicAdapter.setOnAllClickListener(new ChooseMeetupPhotoAdapter.AllClickListener() {
            @Override
            public void videoClick(int position) {
            }

            @Override
            public void videoDelete(int position) {
            }

            @Override
            public void imgClick(int position) {
            }

            @Override
            public void imgEdit(int position) {
            }

            @Override
            public void imgDelete(int position) {
                // isNext follows because removing the last picture can empty the list and disable
                // submit.
                deleteImg(position);
                isNext();
            }

            @Override
            public void imgAddClick() {
                // 已达到图片选取上限
                if (picItems.size() >= 10) {
                    ToastUtils.showShortSafe("已达到图片选取上限");
                    return;
                }
                go2ChoosePhoto();
            }

            @Override
            public void clickLongMyChannel(RecyclerView.ViewHolder viewHolder) {
            }

        });
    }

    // 删除图片
    private void deleteImg(int position) {
        // Rejects positions outside picItems and null items. After the removal, it restores the
        // add tile if none is left.
        if (position < 0 || position > picItems.size() - 1) return;
        MeetupActiveBean.MeetUpInfoDtoItem media = picItems.get(position);
        if (media == null) return;
        if (mPicAdapter == null || position > mPicAdapter.getItemCount()) return;
        picItems.remove(position);
        boolean isHasImageAdd = false;
        for (MeetupActiveBean.MeetUpInfoDtoItem model : picItems) {
            if (model.getType() == 2) {
                isHasImageAdd = true;
                break;
            }
        }
        if (!isHasImageAdd) {
            picItems.add(addNormalIcon());
        }
        // When the tile would be the only entry, the list is emptied. For example, deleting the
        // sole picture leaves [tile], which becomes [], and isNext then sees no pictures.
        if (picItems.size() == 1 && picItems.get(0).getType() == 2) {
            picItems.clear();
        }
        mPicAdapter.notifyDataSetChanged();
    }

    private void go2ChoosePhoto() {
        // Allows as many picks as there are free slots. When pictures exist, the list also holds
        // the add tile, so 9 - size + 1 equals nine minus the picture count. For example, 3
        // pictures plus the tile give size 4, and 9 - 4 + 1 = 6 more picks.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(PictureConfig.MULTIPLE)
                .maxSelectNum(picItems.size() != 0 ? 9 - picItems.size() + 1 : 9)
                .isPreviewImage(true)
                .isCamera(true)
                .isEnableCrop(false)
                .isCompress(true).isGif(false)
                .forResult(CODE_REQUEST_PIC);
    }

    // 添加图片Icon
    private MeetupActiveBean.MeetUpInfoDtoItem mAddNormalImage;

    /**
     * Returns one shared add-tile instance, created lazily with type 2. Callers strip or check for
     * existing type 2 items before adding it, so the grid shows at most one tile.
     */
    private MeetupActiveBean.MeetUpInfoDtoItem addNormalIcon() {
        // 防止出现两个图标
        if (mAddNormalImage == null) {
            mAddNormalImage = new MeetupActiveBean.MeetUpInfoDtoItem();
            mAddNormalImage.setType(2);
        }
        return mAddNormalImage;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Expanding on start opens the sheet fully to the 90% height set in onCreateDialog.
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

    private void initUI(View view) {
        etContent = view.findViewById(R.id.etContent);
        iv_video_bg = view.findViewById(R.id.iv_video_bg);
        iv_delete_video = view.findViewById(R.id.iv_delete_video);
        iv_add_play_video = view.findViewById(R.id.iv_add_play_video);
        record_audio_view = view.findViewById(R.id.record_audio_view);
        play_audio_view = view.findViewById(R.id.play_audio_view);
        layout_record_audio_view = view.findViewById(R.id.layout_record_audio_view);
        layout_play_audio_view = view.findViewById(R.id.layout_play_audio_view);
        tv_record_tips = view.findViewById(R.id.tv_record_tips);
        tv_submit = view.findViewById(R.id.tv_submit_information);
        tv_close = view.findViewById(R.id.tv_close);
        // content is non-empty here only when setDetailContent ran before the view was built.
        if (!TextUtils.isEmpty(content)) {
            etContent.setText(content);
        }
        // An existing audio clip shows the player instead of the recorder. Its length is read by
        // preparing the file in the background, so a remote url does not block the UI thread.
        if (audioItem != null) {
            layout_record_audio_view.setVisibility(View.GONE);
            layout_play_audio_view.setVisibility(View.VISIBLE);
            play_audio_view.setAudioItem(audioItem);
            play_audio_view.showDelRecordBtn();
            play_audio_view.hideDuration();
            //获取音频时长
            MediaPlayer mediaPlayer = new MediaPlayer();//创建一个多媒体对象
            try {
                mediaPlayer.setDataSource(audioItem.getContent());
                mediaPlayer.setOnPreparedListener(mp -> {
                    int duration = mp.getDuration();//计算音频的时间
                    // Duration is in milliseconds and the division truncates, so 15400 ms is shown
                    // as 15 s.
                    tv_record_tips.setText("共" + (duration / 1000) + "s，点击试听");
                    mp.release();//释放音频资源
                });
                // If the file can't be prepared, the tip text is not changed.
                mediaPlayer.setOnErrorListener((mp, what, extra) -> {
                    mp.release();
                    return true;
                });
                mediaPlayer.prepareAsync();//准备播放音频
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        if (videoItem != null) {
            //回显视频封面
            refreshVideoLayout();
        }
        // Sets the submit state for whatever was preloaded.
        isNext();
        /**
         * 提交信息
         */
        tv_submit.setOnClickListener(v -> {
                    // Submitting mid-recording is refused, because the clip only reaches audioItem
                    // in onComplete.
                    if (record_audio_view.isRecording()) {
                        ToastUtils.showShort("请先停止录制");
                        return;
                    }
                    // The outgoing list holds audio first, then video, then pictures.
                    ArrayList<MeetupActiveBean.MeetUpInfoDtoItem> picVideoAndAudioItems = new ArrayList<>();
                    if (audioItem != null) picVideoAndAudioItems.add(audioItem);
                    if (videoItem != null) picVideoAndAudioItems.add(videoItem);
                    // With fewer than nine pictures the list also holds the add tile, so a single
                    // picture gives size 2. The tile is removed from picItems itself before the
                    // pictures are appended.
                    if (picItems != null && picItems.size() > 1) {
                        Iterator<MeetupActiveBean.MeetUpInfoDtoItem> iterator = picItems.iterator();
                        while (iterator.hasNext()) {
                            MeetupActiveBean.MeetUpInfoDtoItem next = iterator.next();
                            if (next.getType() == 2) iterator.remove();
                        }
                        picVideoAndAudioItems.addAll(picItems);
                    }
                    if (listener != null)
                        listener.OnFinishClick(picVideoAndAudioItems, etContent.getText().toString().trim());

                }
        );
        // setOnClickListener above makes the view clickable again, so the submit state has to be
        // re-applied after it.
        isNext();
        /**
         * 取消编辑
         */
        tv_close.setOnClickListener(v -> {
            if (record_audio_view.isRecording()) {
                ToastUtils.showShort("请先停止录制");
                return;
            }
            // Only unsaved text asks for confirmation; media alone closes the sheet at once.
            if (!TextUtils.isEmpty(etContent.getText().toString().trim())) {
                commonDialogClose = new CommonDialog();
                commonDialogClose.showTwoButtonDialog(getContext(), "当前内容未保存，确认关闭吗？", "继续编辑", "确认关闭",
                        view1 -> {
                            commonDialogClose.dismissDialog();
                        },
                        v1 -> {
                            commonDialogClose.dismissDialog();
                            dismiss();
                        });
            } else {
                dismiss();
            }

        });
        // Every edit re-checks whether submit should be enabled.
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                isNext();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        record_audio_view.setActivity(getActivity());

        record_audio_view.setRecordAudioClickListener(new MeetUpIntroduceRecordAudioView.AudioRecordClickListener() {
            @Override
            public void onDeleteClick() {

            }

            @Override
            public void onRecordStatus(int recordStatus) {
                // This callback treats 0 as idle, 1 as recording, and any other value as the
                // recorded length in seconds.
                if (recordStatus == 0) {
                    tv_record_tips.setText("点击录音，最长可录制15s");
                } else if (recordStatus == 1) {
                    tv_record_tips.setText("再次点击，停止录制");
                } else {
                    tv_record_tips.setText("共" + recordStatus + "s，点击试听");
                }
            }

            @Override
            public void onComplete(MeetupActiveBean.MeetUpInfoDtoItem audio) {
                // A finished recording swaps the recorder for the player and becomes audioItem. A
                // null clip leaves the recorder shown.
                if (audio != null) {
                    layout_record_audio_view.setVisibility(View.GONE);
                    layout_play_audio_view.setVisibility(View.VISIBLE);
                    play_audio_view.setAudioItem(audio);
                    play_audio_view.showDelRecordBtn();
                    play_audio_view.hideDuration();
                    audioItem = audio;
                    isNext();
                }
            }
        });
        play_audio_view.setAudioClickListener(() -> {
            // Deleting the clip only clears audioItem locally and shows the recorder again; no
            // request is sent.
            commonDialogDeleteAudio = new CommonDialog();
            commonDialogDeleteAudio.showTwoButtonDialog(getContext(), "确认删除当前录音吗？", "取消", "确认删除", view1 -> {
                        commonDialogDeleteAudio.dismissDialog();
                    },
                    v1 -> {
                        layout_record_audio_view.setVisibility(View.VISIBLE);
                        layout_play_audio_view.setVisibility(View.GONE);
                        audioItem = null;
                        tv_record_tips.setText("点击录音，最长可录制15s");
                        commonDialogDeleteAudio.dismissDialog();
                        isNext();
                    });

        });
        iv_delete_video.setOnClickListener(v -> {
            commonDialogDeleteVideo = new CommonDialog();
            commonDialogDeleteVideo.showTwoButtonDialog(getContext(), "确认删除此视频吗？", "取消", "确认删除",
                    view1 -> {
                        commonDialogDeleteVideo.dismissDialog();
                    },
                    v1 -> {
                        // Both the uploaded item and the local path are cleared, because
                        // refreshVideoLayout falls back to videoPath and would otherwise keep
                        // showing the old cover.
                        videoItem = null;
                        videoPath = null;
                        refreshVideoLayout();
                        commonDialogDeleteVideo.dismissDialog();
                        isNext();
                    });
        });
        iv_add_play_video.setOnClickListener(v -> {
            // One button both previews and picks. An uploaded video is previewed by its url, and a
            // picked video by its local path. With neither, the picker opens for a single video,
            // with camera recording capped at 15 seconds.
            if (videoItem != null) {
                        startActivityForResult(new Intent(getContext(), VideoPreviewActivity.class)
                                .putExtra("url", videoItem.getContent())
                                .putExtra("show_delete", true)
                                .putExtra("title", "视频预览"), CODE_REQUEST_VIDEO_OPE);
                    } else if (!TextUtils.isEmpty(videoPath)) {
                        startActivityForResult(new Intent(getContext(), VideoPreviewActivity.class)
                                .putExtra("url", videoPath)
                                .putExtra("show_delete", true)
                                .putExtra("title", "视频预览"), CODE_REQUEST_VIDEO_OPE);
                    } else {
                        PictureSelector.create(this)
                                .openGallery(PictureMimeType.ofVideo())
                                .selectionMode(PictureConfig.SINGLE)
                                .queryMaxFileSize(60f)
                                .maxSelectNum(1)
                                .isPreviewVideo(true)
                                .isCamera(true)
                                .isCompress(true)
                                .isGif(false)
                                .videoQuality(1)
                                .recordVideoSecond(15)
                                .isCompress(true)
                                .synOrAsy(true)
                                .forResult(CODE_REQUEST_VIDEO);
                    }


        });
    }

    /**
     * Submit is disabled only when the trimmed text, video, pictures and audio are all empty.
     * picItems.size() counts the add tile, so a list holding just the tile keeps the button
     * enabled.
     */
    private void isNext() {
        if (TextUtils.isEmpty(etContent.getText().toString().trim()) && videoItem == null && picItems.size() == 0 && audioItem == null) {
            tv_submit.setClickable(false);
            tv_submit.setBackground(ResUtils.getDrawable(R.drawable.bg_btn_choose_cover_photo_unable));
        } else {
            tv_submit.setClickable(true);
            tv_submit.setBackground(ResUtils.getDrawable(R.drawable.bg_btn_choose_cover_photo));
        }
    }

    /**
     * Activity回调监听，根据不同的requestCode区分是哪个回调。
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for every request code.
        if (resultCode != Activity.RESULT_OK) return;

        switch (requestCode) {
            case CODE_REQUEST_PIC:
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // An empty or missing selection does nothing.
                if (selectList == null || selectList.size() < 1) return;
                uploadPictures(selectList);
                break;
            case CODE_REQUEST_VIDEO:
                List<LocalMedia> videoList = PictureSelector.obtainMultipleResult(data);
                if (videoList == null || videoList.size() < 1) return;
                // The real path is preferred, with getPath used when it is empty.
                videoPath = videoList.get(0).getRealPath();
                if (TextUtils.isEmpty(videoPath)) {
                    videoPath = videoList.get(0).getPath();
                }
                uploadVideo(videoPath);
                break;
            case CODE_REQUEST_PIC_OPE:
                if (data != null) {
                    // The returned entities_array replaces the whole picture list, and
                    // refreshPicLayout re-adds the add tile.
                    ArrayList<MeetupActiveBean.MeetUpInfoDtoItem> items = data.getParcelableArrayListExtra("entities_array");
                    if (items != null) {
                        picItems.clear();
                        picItems.addAll(items);
                        refreshPicLayout();
                    }
                }
                break;
            case CODE_REQUEST_VIDEO_OPE:
                if (data != null) {
                    // Only a true delete flag clears the video; any other result keeps it.
                    boolean isDelete = data.getBooleanExtra("delete", false);
                    if (isDelete) {
                        videoItem = null;
                        videoPath = null;
                        refreshVideoLayout();
                    }
                }
                break;

        }
    }


    // 上传服务器，获取返回图片url，并在封面选取视图种刷新
    private void uploadPictures(List<LocalMedia> localMedias) {
        // Files that no longer exist are skipped. Each remaining file becomes a part named file
        // with type image/png, and all parts go out in one request.
        List<MultipartBody.Part> uploadParts = new ArrayList<>();
        for (int i = 0; i < localMedias.size(); i++) {
            String uploadFilePath = getUploadFilePathFromLocalMedia(localMedias.get(i));
            if (FileUtils.isFileExists(uploadFilePath)) {
                File uploadFile = new File(uploadFilePath);
                MultipartBody.Part part =
                        MultipartBody.Part.createFormData("file",
                                uploadFile.getName(),
                                RequestBody.create(uploadFile, MediaType.parse("image/png")));
                uploadParts.add(part);
            }
        }
        // If every file was missing, nothing is sent.
        if (uploadParts.size() < 1) {
            ToastUtils.showShortSafe("图片文件有误，请稍后重试");
            return;
        }
        ApiUtils.getInstance().getMeetupService().uploadPictures(uploadParts)
                .compose(RxHelper.observableIO2Main(getContext()))
                .subscribe(new BaseObserver<List<String>>() {
                    @Override
                    public void onSuccess(List<String> result) {
                        ToastUtils.showShortSafe("上传成功");
                        for (String s : result) {
                            // Each returned url becomes a type 20 item whose id comes from its
                            // checkId parameter. The new items land after the add tile, and
                            // refreshPicLayout moves the tile back to the end.
                            picItems.add(new MeetupActiveBean.MeetUpInfoDtoItem(getCheckIdFromUrl(s), s, 20));
                        }
                        // 刷新当前视图
                        refreshPicLayout();
                        isNext();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        ToastUtils.showShortSafe(String.format("上传失败（%s）", errorMsg));
                    }
                });
    }

    private void refreshPicLayout() {
        // Removes every add tile, counts real pictures, and appends one tile when fewer than nine
        // remain. For example, 8 pictures get a tile (size 9), while 9 pictures get none.
        int picCount = 0;
        Iterator<MeetupActiveBean.MeetUpInfoDtoItem> iterator = picItems.iterator();
        while (iterator.hasNext()) {
            MeetupActiveBean.MeetUpInfoDtoItem next = iterator.next();
            if (next.getType() == 2) {
                iterator.remove();
            } else {
                picCount++;
            }
        }
        if (picCount < 9) {
            picItems.add(addNormalIcon());
        }

        if (mPicAdapter != null) mPicAdapter.notifyDataSetChanged();
    }

    private Integer getCheckIdFromUrl(String url) {
        // Reads the number after the last checkId= once spaces are stripped, so a.png?checkId=42
        // gives 42. It returns null for empty input, for input without the marker, or for a tail
        // that is not a plain integer, such as checkId=42&x=1.
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        try {
            String opeUrl = url.replace(" ", "");
            if (!opeUrl.contains("checkId=")) {
                return null;
            }
            String[] sArray = opeUrl.split("checkId=");
            return Integer.valueOf(sArray[sArray.length - 1]);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private String getUploadFilePathFromLocalMedia(LocalMedia localMedia) {
        // Chooses the file to upload in this order: the cropped file, then the compressed one,
        // then the real path. A flag that is set but has an empty path falls through to the next
        // choice.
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

    // 上传视频到服务器
    private void uploadVideo(String videoPath) {
        // A missing file stops the upload with a toast.
        if (!FileUtils.isFileExists(videoPath)) {
            ToastUtils.showShortSafe("视频文件不存在");
            return;
        }
        // 先刷新封面
        refreshVideoLayout();
        // 上传
        uploadVideoReal(videoPath);
    }

    // 视频压缩
    private void compressVideo(String videoPath) {
        // Runs on its own thread because reading metadata and transcoding both block. The output
        // is written beside the source with -after appended, at half the source bitrate, so
        // 4000000 becomes 2000000.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    MediaMetadataRetriever retr = new MediaMetadataRetriever();
                    retr.setDataSource(videoPath);
                    // If a metadata value is missing, parseInt throws, the exception is only
                    // printed, and no message reaches the handler.
                    int originWidth = Integer.parseInt(retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                    int originHeight = Integer.parseInt(retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                    int bitrate = Integer.parseInt(retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE));
                    KLog.e("originWidth=" + originWidth + " originHeight==" + originHeight + " bitrate==" + bitrate);
                    final String videoOutCompressPath = videoPath + "-after";
                    VideoProcessor.processor(getContext())
                            .input(videoPath)
                            .bitrate(bitrate / 2)
                            .output(videoOutCompressPath)
                            .progressListener(new VideoProgressListener() {
                                @Override
                                public void onProgress(float progress) {
                                    // progress runs from 0 to 1 and is turned into a whole
                                    // percentage. At 100, a what = 1 message carries the output
                                    // path so the handler starts the upload.
                                    int i = (int) (progress * 100);
                                    Message message = mHandler.obtainMessage();
                                    message.what = 0;
                                    message.arg1 = i;
                                    mHandler.sendMessage(message);
                                    if (i == 100) {
                                        message.what = 1;
                                        message.obj = videoOutCompressPath;
                                        mHandler.sendMessage(message);
                                    }
                                }
                            })
                            .process();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    private void uploadVideoReal(String path) {
        // Sends the file as one part named file with type video/mp4.
        File uploadFile = new File(path);
        MultipartBody.Part part =
                MultipartBody.Part.createFormData("file",
                        uploadFile.getName(),
                        RequestBody.create(uploadFile, MediaType.parse("video/mp4")));
        ApiUtils.getInstance().getMeetupService().uploadVideo(part)
                .compose(RxHelper.observableIO2Main(getContext()))
                .subscribe(new BaseObserver<HashMap<String, String>>() {
                    @Override
                    public void onSuccess(HashMap<String, String> result) {
                        // Only a response containing a url key creates the type 30 videoItem. The
                        // cover is not redrawn, so it keeps the image loaded from the local file.
                        if (result.containsKey("url")) {
                            ToastUtils.showShortSafe("上传成功");
                            videoItem = new MeetupActiveBean.MeetUpInfoDtoItem(result.get("url"), 30);
                            isNext();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        ToastUtils.showShortSafe(String.format("视频上传失败（%s）", errorMsg));
                    }
                });
    }

    // 刷新视频选择布局
    private void refreshVideoLayout() {
        // An uploaded video takes precedence over the local path, and both load their cover
        // through Glide with 15 dp rounded corners. With neither, or once getContext() is null,
        // the cover is cleared, the delete button is hidden and the add icon returns.
        if (videoItem != null && getContext() != null) {
            iv_delete_video.setVisibility(View.VISIBLE);
            iv_add_play_video.setImageResource(R.drawable.ic_video_mark_meetup);
            Glide.with(getContext()).load(videoItem.getContent())
                    .apply(new RequestOptions().transform(new RoundedCorners(ScreenUtils.dp2px(15))))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(iv_video_bg);
        } else if (!TextUtils.isEmpty(videoPath) && getContext() != null) {
            iv_delete_video.setVisibility(View.VISIBLE);
            iv_add_play_video.setImageResource(R.drawable.ic_video_mark_meetup);
            Glide.with(getContext()).load(videoPath)
                    .apply(new RequestOptions().transform(new RoundedCorners(ScreenUtils.dp2px(15))))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(iv_video_bg);
        } else {
            iv_video_bg.setImageResource(0);
            iv_delete_video.setVisibility(View.GONE);
            iv_add_play_video.setImageResource(R.drawable.icon_add_photo_video);
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Only the video state is reset on dismissal. Pictures, audio and the cached text keep
        // their values in the fields.
        super.onDismiss(dialog);
        videoItem = null;
        videoPath = null;
    }

    /**
     * Receives the submitted items (audio, video, then pictures, with no add tile) together with
     * the trimmed text.
     */
    public interface OnFinishClickListener {
        void OnFinishClick(ArrayList<MeetupActiveBean.MeetUpInfoDtoItem> picVideoAndAudioItems, String content);
    }
}
