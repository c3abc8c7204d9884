/*
 * Registers a global-layout listener on the activity's decor view and compares the window's
 * visible height at each layout with the last height it accepted. A drop of more than
 * MIN_KEYBOARD_HEIGHT is reported as the keyboard showing, and a rise as it hiding. setListener
 * builds the watcher and attaches the callback. Each call adds one more layout listener, and none
 * is removed here.
 */
package com.evrelin.lib_common.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Tells when the soft keyboard opens or closes in an activity, by watching how much of the window
 * stays visible above it.
 */
public class SoftKeyBoardListener {

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }

    /** A change of the visible height by more than this many pixels counts as the keyboard. */
    private static final int MIN_KEYBOARD_HEIGHT = 200;

    private final View rootView;
    /**
     * The last accepted visible height. It stays 0 until the first layout, which sets it without
     * reporting.
     */
    private int rootViewVisibleHeight;
    private OnSoftKeyBoardChangeListener listener;

    private SoftKeyBoardListener(Activity activity) {
        rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);
                int visibleHeight = r.height();
                // The first layout only records the starting height, so a keyboard that is already
                // open at that moment becomes the baseline.
                if (rootViewVisibleHeight == 0) {
                    rootViewVisibleHeight = visibleHeight;
                    return;
                }
                if (rootViewVisibleHeight == visibleHeight) {
                    return;
                }
                // Example: with a baseline of 1920, a keyboard that leaves 1100 visible gives
                // keyBoardShow(820) and a baseline of 1100; closing back to 1920 gives
                // keyBoardHide(820). A change of 200 px or less leaves the baseline as it is, so
                // the next layout is measured against the old height.
                if (rootViewVisibleHeight - visibleHeight > MIN_KEYBOARD_HEIGHT) {
                    if (listener != null) {
                        listener.keyBoardShow(rootViewVisibleHeight - visibleHeight);
                    }
                    rootViewVisibleHeight = visibleHeight;
                } else if (visibleHeight - rootViewVisibleHeight > MIN_KEYBOARD_HEIGHT) {
                    if (listener != null) {
                        listener.keyBoardHide(visibleHeight - rootViewVisibleHeight);
                    }
                    rootViewVisibleHeight = visibleHeight;
                }
            }
        });
    }

    /**
     * The layout listener is attached in the constructor before listener is set. A layout in
     * between sees a null listener, which the null checks allow.
     */
    public static void setListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        SoftKeyBoardListener keyBoardListener = new SoftKeyBoardListener(activity);
        keyBoardListener.listener = listener;
    }
}
