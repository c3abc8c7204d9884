/*
 * Base for dialogs that size their window as a share of the display. The constructor looks up the
 * default display and an inflater, then calls the subclass's initView and uses the returned view
 * as content. Because that call happens inside this constructor, a subclass's own constructor body
 * and field initializers run only afterwards. show() applies the width and height shares once the
 * window is up.
 */
package com.evrelin.lib_common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.evrelin.lib_common.R;

public abstract class UpdateBaseDialog extends Dialog {

    private static final float DEFAULT_WIDTH_PERCENT = 0.75f;
    private static final float DEFAULT_HEIGHT_PERCENT = 0;

    private Display mDisplay;
    private WindowManager mWindowManager;
    protected LayoutInflater mInflater;

    public UpdateBaseDialog(Context context) {
        super(context, R.style.CustomDialog);
        mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        mDisplay = mWindowManager.getDefaultDisplay();
        mInflater = LayoutInflater.from(context);
        View view = initView();
        setContentView(view);
    }

    protected abstract View initView();

    @Override
    public void show() {
        // With no arguments the window is 75% of the display wide, e.g. 810 px on a 1080 px
        // display. A height share of 0 leaves the height as the layout sets it.
        this.show(DEFAULT_HEIGHT_PERCENT, DEFAULT_WIDTH_PERCENT);
    }

    public void show(float height, float width) {
        super.show();
        WindowManager.LayoutParams mParams = getWindow().getAttributes();
        mParams.width = (int) (mDisplay.getWidth() * width);
        if (height != 0)
            mParams.height = (int) (mDisplay.getHeight() * height);
        getWindow().setAttributes(mParams);

    }

    public interface BaseDialogClickListener {
        interface OnDimissListener {
            void onDimiss();
        }

        interface OnActiconListeners {
            void onClick(String value);
        }

        interface OnActiconListener {
            void onClick(String first, String second);
        }

        interface OnCancelListeners {
            void onClick();
        }
    }
}
