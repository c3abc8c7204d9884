/*
 * Extends BaseMeetupVideoPlayer with its own preview layout, a back button, a delete button with a
 * confirmation popup, and a spacer the height of the status bar. Button taps are reported through
 * OnOpeCallback. Back reports immediately. Delete first opens a bottom popup built anew on each
 * tap, and onDelete fires only after its confirm button.
 */
package com.evrelin.model_meetup.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.example.zhouwei.library.CustomPopWindow;
import com.evrelin.lib_common.global.AppGlobals;
import com.evrelin.lib_common.utils.ScreenUtils;
import com.evrelin.model_meetup.R;

//看局视频的预览播放控件
public class MeetupPreviewVideoPlayer extends BaseMeetupVideoPlayer {


    /**
     * Set with setOpeCallback; with no callback set, both buttons still respond but nothing is
     * reported.
     */
    public interface OnOpeCallback {
        void onBackClick();

        void onDelete();
    }

    private View vDelete;
    private View vBack;
    private RelativeLayout surface_container;


    private OnOpeCallback opeCallback = null;

    public void setOpeCallback(OnOpeCallback callback) {
        this.opeCallback = callback;
    }

    /**
     * Holds the latest confirmation popup; each tap on delete replaces it with a new one.
     */
    private CustomPopWindow deleteView = null;

    /**
     * Sized to the status bar height so the controls below it are not covered by the status bar.
     */
    private View space;


    public MeetupPreviewVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public MeetupPreviewVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MeetupPreviewVideoPlayer(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_video_layout_meetup_preview;
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        // The lookups come after super.init(context); if the layout has no space view,
        // getLayoutParams below throws.
        vDelete = findViewById(R.id.btn_delete);
        vBack = findViewById(R.id.btn_back);
        surface_container = (RelativeLayout) findViewById(R.id.surface_container);
        space = findViewById(R.id.space);
        ViewGroup.LayoutParams layoutParams = space.getLayoutParams();
        // The height comes from the app-wide context rather than this view's context.
        layoutParams.height = ScreenUtils.getStatusBarHeight(AppGlobals.getContext());
        space.setLayoutParams(layoutParams);
        vDelete.setOnClickListener(v -> {
            showDeleteDialog();
        });
        vBack.setOnClickListener(v -> {
            if (opeCallback != null) {
                opeCallback.onBackClick();
            }
        });
    }

    public RelativeLayout getSurface_container() {
        return surface_container;
    }

    //设置删除控件的显示
    public void setDeleteViewVisibility(boolean visibility) {
        // The null check allows this to be called before the views are found, in which case it
        // does nothing.
        if (vDelete != null) {
            vDelete.setVisibility(visibility ? VISIBLE : GONE);
        }
    }


    private void showDeleteDialog() {
        View deleDialogView = LayoutInflater.from(getContext()).inflate(R.layout.layout_video_delete_confirm, null);

        // Buttons inside the popup; this local vDelete shadows the player's own delete button
        // field.
        View vDelete = deleDialogView.findViewById(R.id.btn_delete);
        View vCancel = deleDialogView.findViewById(R.id.btn_cancel);
        vDelete.setOnClickListener(v -> {
            // The listeners are set before deleteView is assigned below, but the popup has been
            // assigned by the time it can be clicked.
            if (deleteView != null) {
                deleteView.dissmiss();
            }
            if (opeCallback != null) {
                opeCallback.onDelete();
            }
        });

        vCancel.setOnClickListener(v -> {
            if (deleteView != null) {
                deleteView.dissmiss();
            }
        });

        // Full width with content height, anchored to the bottom of this player, dims the screen
        // to 0.6 alpha, and closes on an outside touch without calling the callback.
        deleteView = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(deleDialogView)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.6f)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .enableOutsideTouchableDissmiss(true)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .create().showAtLocation(MeetupPreviewVideoPlayer.this,
                        Gravity.BOTTOM, 0, 0);
    }
}
