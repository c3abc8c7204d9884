/*
 * A Dialog styled with R.style.CustomDialog. Once it is shown, it sets its window width to a
 * fraction of the display width and, when asked, its height. It consumes every key press.
 */
package com.evrelin.lib_common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.WindowManager;

import com.evrelin.lib_common.R;

public class CustomDialog extends Dialog {

    protected LayoutInflater mInflater;
    private WindowManager mWindowManager;
    private Display mDisplay;
    /**
     * 0.0 is a sentinel meaning keep the layout's own height; show(float, float) compares against
     * it.
     */
    private static final float DEFAULT_HEIGHT_PERCENT = 0.0f;
    private static final float DEFAULT_WIDTH_PERCENT = 0.75f;

    public CustomDialog(Context context) {
        super(context, R.style.CustomDialog);
        mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        mDisplay = mWindowManager.getDefaultDisplay();
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public void show() {
        // Example: on a display 1080 px wide the window becomes (int)(1080 * 0.75) = 810 px wide,
        // and its height is left alone.
        show(DEFAULT_HEIGHT_PERCENT, DEFAULT_WIDTH_PERCENT);
    }

    public void show(float heightPercent, float widthPercent) {
        // super.show() runs first so the window exists before its attributes are changed and
        // reapplied.
        super.show();
        WindowManager.LayoutParams mParams = getWindow().getAttributes();
        mParams.width = (int) (mDisplay.getWidth() * widthPercent);
        if (heightPercent != DEFAULT_HEIGHT_PERCENT) {
            mParams.height = (int) (mDisplay.getHeight() * heightPercent);
        }
        getWindow().setAttributes(mParams);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns true for every key without calling Dialog's handler, so Dialog's own back-key
        // handling, which would cancel the dialog, never runs.
        return true;
    }
}
