/*
 * Base dialog that every constructor prepares the same way: no title, a transparent window
 * background, full opacity and centred. mLayoutParams holds the window attributes fetched during
 * that setup. The alpha-and-gravity constructor and the two sizing methods change those attributes
 * and write them back with setAttributes so the window applies them. A subclass's own setup runs
 * after super returns, so the window is already prepared when it adds content.
 */
package com.evrelin.lib_common.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import android.app.Dialog;

/**
 * Base of the app's small dialogs: no title bar, a transparent window so the content's own
 * background shows, centred unless a gravity is given. Subclasses set their content view.
 */
public class RxDialog extends Dialog {

    /** The window's attributes; subclasses change them and write them back with setAttributes. */
    protected WindowManager.LayoutParams mLayoutParams;

    public RxDialog(Context context, int themeResId) {
        super(context, themeResId);
        // Window setup runs in each constructor right after super, because requestWindowFeature
        // must come before any content view is set.
        initView();
    }

    public RxDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView();
    }

    public RxDialog(Context context) {
        super(context);
        initView();
    }

    /**
     * @param alpha   opacity of the dialog window, 0 to 1
     * @param gravity where the dialog sits, e.g. Gravity.BOTTOM
     */
    public RxDialog(Context context, float alpha, int gravity) {
        super(context);
        initView();
        // These override the defaults that initView just set; the write-back is what makes the
        // window apply them.
        mLayoutParams.alpha = alpha;
        mLayoutParams.gravity = gravity;
        getWindow().setAttributes(mLayoutParams);
    }

    private void initView() {
        // Must come before setContentView, which subclasses call after this returns.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mLayoutParams = window.getAttributes();
        mLayoutParams.alpha = 1f;
        mLayoutParams.gravity = Gravity.CENTER;
        window.setAttributes(mLayoutParams);
    }

    /** Makes the window as wide as the screen. */
    public void setFullScreenWidth() {
        Window window = getWindow();
        // Reads the current attributes, so any alpha and gravity set earlier stay; only the width
        // and height change.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        // Keeps mLayoutParams in step with what the window now holds.
        mLayoutParams = lp;
    }

    /** Makes the window fill the screen. */
    public void setFullScreen() {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        mLayoutParams = lp;
    }
}
