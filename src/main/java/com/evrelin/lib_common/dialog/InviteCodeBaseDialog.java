/*
 * Base class for the invite-code dialog: it sizes the window relative to the display when shown.
 * The constructor sets up the inflater and then calls the subclass's initView() for the content
 * view. Because that call happens inside the super constructor, subclass fields assigned in
 * initView must not have field initializers, since those run afterwards and would overwrite them.
 */
package com.evrelin.lib_common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.evrelin.lib_common.R;

public abstract class InviteCodeBaseDialog extends Dialog {

    private WindowManager mWindowManager;
    private static final float DEFAULT_WIDTH_PERCENT = 0.75f;
    private static final float DEFAULT_HEIGHT_PERCENT = 0.0f;
    private Display mDisplay;
    protected LayoutInflater mInflater;
    public InviteCodeBaseDialog(@NonNull Context context) {
        super(context, R.style.InviteCodeCustomDialog);
        this.mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        this.mDisplay = mWindowManager.getDefaultDisplay();
        // Must be assigned before initView runs, because subclasses inflate with it.
        this.mInflater = LayoutInflater.from(context);
        // 初始化View
        View rootView = initView();
        setContentView(rootView);
    }

    /**
     * Uses 75% of the display width and keeps the layout's own height, because a height percent of
     * 0 is skipped.
     */
    @Override
    public void show() {
        show(DEFAULT_HEIGHT_PERCENT, DEFAULT_WIDTH_PERCENT);
    }

    /**
     * 由于无法确定子类内容，所以在show()的时候传入子类的高和宽。
     * @param heightPercent
     * @param widthPercent
     */
    public void show(float heightPercent,float widthPercent){
        // Attributes are changed only after super.show() and then written back. For example, a
        // 1080 px wide display with 0.75 gives a width of 810 px.
        super.show();
        WindowManager.LayoutParams mParams = getWindow().getAttributes();
        mParams.width = (int) (mDisplay.getWidth() * widthPercent);
        if (heightPercent != 0.0f) {
            mParams.height = (int) (mDisplay.getHeight() * heightPercent);
        }
        getWindow().setAttributes(mParams);
    }

    /**
     * 初始化Dialog的View
     * @return
     */
    protected abstract View initView();

    /**
     * Callback types for the dialog's buttons and dismissal. OnActiconListener also receives an
     * int code.
     */
    public interface BaseDialogClickListener {

        public static interface OnActiconListener {
            void onClick(String content,int todo);
        }
        public static interface OnActiconListeners {
            void onClick(String content);
        }
        public static interface OnCancelListeners {
            void onClick();
        }
        public static interface OnDimissListener {
            void onDimiss();
        }
    }
}
