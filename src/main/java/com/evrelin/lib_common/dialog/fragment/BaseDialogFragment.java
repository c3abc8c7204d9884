/*
 * Hosts a dialog whose window position and corner shape follow one Gravity value, and subclasses
 * only supply their content through getView. setGravity must run before the view is created,
 * because it stores the gravity and builds a white rounded background. onCreateView then applies
 * that gravity and a match-parent, wrap-content size through initDialog, asks the subclass for its
 * view and sets the background on it. onStart then stretches the window to the screen width or
 * height based on the same gravity. Both show methods call setGravity first, so callers get this
 * order automatically.
 */
package com.evrelin.lib_common.dialog.fragment;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.evrelin.lib_common.R;

/**
 * 底部弹窗基类
 *
 */
public abstract class BaseDialogFragment extends DialogFragment {
    private static final String TAG = "BaseDialogFragment";
    private int DefaultGravity;
    private View view;
    private GradientDrawable drawable_2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.bottom_dialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        //根据显示方向设置dialog的宽高
        DisplayMetrics dm = new DisplayMetrics();
        requireActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams attributes = getDialog().getWindow().getAttributes();
        // For example, BOTTOM or TOP gives full screen width and keeps the wrap-content height
        // from initDialog. NO_GRAVITY, the field's value if setGravity never ran, fills the whole
        // screen. CENTER_HORIZONTAL and other values fall to default and keep the earlier size.
        switch (DefaultGravity) {
            case (Gravity.CENTER):
                getDialog().getWindow().setLayout(attributes.width, attributes.height);
                break;
            case (Gravity.BOTTOM):
            case (Gravity.TOP):
                getDialog().getWindow().setLayout(dm.widthPixels, attributes.height);
                break;
            case (Gravity.LEFT):
            case (Gravity.RIGHT):
                getDialog().getWindow().setLayout(attributes.width, dm.heightPixels);
                break;
            case (Gravity.NO_GRAVITY):
                getDialog().getWindow().setLayout(dm.widthPixels, dm.heightPixels);
                break;
            default:
                break;
        }
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        initDialog();
        view = getView(inflater, container);
        // drawable_2 stays null until setGravity runs, and in that case the layout keeps its own
        // background.
        if (drawable_2 != null) {
            view.setBackground(drawable_2);
        }
        return view;
    }

    public abstract View getView(LayoutInflater inflater, ViewGroup container);

    /**
     * 显示方向（默认全屏）
     */
    public BaseDialogFragment setGravity(int gravity) {
        DefaultGravity = gravity;
        drawable_2 = new GradientDrawable();
        drawable_2.setColor(Color.WHITE);
        switch (gravity) {
            case Gravity.BOTTOM:
                // Radii come in x,y pairs in the order top-left, top-right, bottom-right,
                // bottom-left. This array rounds only the two top corners by 20px. The LEFT, RIGHT
                // and TOP cases below follow the same order to round the edges that face the
                // screen.
                drawable_2.setCornerRadii(new float[]{20, 20, 20, 20, 0, 0, 0, 0});
                break;
            case Gravity.CENTER:
                drawable_2.setCornerRadius(20);
                break;
            case Gravity.LEFT:
                drawable_2.setCornerRadii(new float[]{0, 0, 20, 20, 20, 20, 0, 0});
                break;
            case Gravity.RIGHT:
                drawable_2.setCornerRadii(new float[]{20, 20, 0, 0, 0, 0, 20, 20});
                break;
            case Gravity.TOP:
                drawable_2.setCornerRadii(new float[]{0, 0, 0, 0, 20, 20, 20, 20});
                break;
            case Gravity.CENTER_HORIZONTAL:
                drawable_2.setColor(Color.TRANSPARENT);
                break;
            default:
                drawable_2.setColor(Color.WHITE);
                break;
        }
        return this;
    }

    private void initDialog() {
        // This needs the dialog to exist already, which DialogFragment provides before
        // onCreateView. A subclass may still override the cancelable flag afterwards inside
        // getView.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = DefaultGravity;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
        setCancelable(true);
    }

    /**
     * 显示窗口（popup样式）
     */
    public void show(FragmentManager fragmentManager) {
        setGravity(Gravity.CENTER);
        // The isAdded check stops a second call on the same instance from adding it twice.
        if (!isAdded()) {
            show(fragmentManager, TAG);
        }
    }

    /**
     * 显示窗口
     */
    public void show(FragmentManager fragmentManager, int Gravity) {
        setGravity(Gravity);
        if (!isAdded()) {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.add(this, TAG);
            // Unlike the one-argument overload, this still commits after the host's state has been
            // saved, at the risk of the transaction being lost on restore.
            ft.commitAllowingStateLoss();
        }
    }

}
