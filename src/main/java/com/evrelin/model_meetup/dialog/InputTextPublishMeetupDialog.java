/*
 * Shows a full-width bottom input panel with seven text views, each of which reports a fixed
 * CLICK_ code to one listener. The caller then decides what to open for that code. The constructor
 * finds the views, attaches the click handlers and then sets up the window, and the handlers need
 * the views found first. Clicks before a listener is set are ignored.
 */
package com.evrelin.model_meetup.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evrelin.model_meetup.R;

public class InputTextPublishMeetupDialog extends AppCompatDialog {
    private Context mContext;

    private ConstraintLayout layout_cl;

    private AppCompatTextView tv_tips;

    private AppCompatTextView tv_choose_type;

    private AppCompatTextView tv_photo;

    private AppCompatTextView tv_start_time;

    private AppCompatTextView tv_estimate_time;

    private AppCompatTextView tv_address;

    private AppCompatTextView tv_money;

    /**
     * Set back to 0 each time the dialog is dismissed.
     */
    private int mLastDiff = 0;

    /**
     * Codes 1 to 7 each match one text view in initEvent; a listener tells the clicks apart by
     * these values alone, so changing a number changes what the caller opens.
     */
    public static final int CLICK_TIPS = 1;
    public static final int CLICK_CHOOSE_TYPE = 2;

    public static final int CLICK_CHOOSE_PHOTO = 3;

    public static final int CLICK_START_TIME = 4;

    public static final int CLICK_ESTIMATE_TIME = 5;

    public static final int CLICK_ADDRESS = 6;

    public static final int CLICK_MONEY = 7;


    /**
     * Read when each click happens, so it can be set or replaced after construction.
     */
    OnDialogClickTypeListener onDialogClickTypeListener;


    public InputTextPublishMeetupDialog(Context context) {
        super(context, R.style.inputDialog);
        mContext = context;
        initView();
        initEvent();
        setLayout();
    }


    /**
     * The fields stay null until this call, so it must run before initEvent.
     */
    private void initView() {
        setContentView(R.layout.dialog_input_text_publish_meetup);
        layout_cl = findViewById(R.id.layout_cl);
        tv_tips = findViewById(R.id.tv_tips);
        tv_choose_type = findViewById(R.id.tv_choose_type);
        tv_photo = findViewById(R.id.tv_photo);
        tv_start_time = findViewById(R.id.tv_start_time);
        tv_estimate_time = findViewById(R.id.tv_estimate_time);
        tv_address = findViewById(R.id.tv_address);
        tv_money = findViewById(R.id.tv_money);
    }

    private void initEvent() {
        layout_cl.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            }
        });

        // Each handler checks for a listener at click time and sends its own constant.
        tv_tips.setOnClickListener(v -> {
            if (onDialogClickTypeListener != null) {
                onDialogClickTypeListener.onClickType(CLICK_TIPS);
            }
        });

        tv_choose_type.setOnClickListener(v -> {
            if (onDialogClickTypeListener != null) {
                onDialogClickTypeListener.onClickType(CLICK_CHOOSE_TYPE);
            }
        });

        tv_photo.setOnClickListener(v -> {
            if (onDialogClickTypeListener != null) {
                onDialogClickTypeListener.onClickType(CLICK_CHOOSE_PHOTO);
            }
        });

        tv_start_time.setOnClickListener(v -> {
            if (onDialogClickTypeListener != null) {
                onDialogClickTypeListener.onClickType(CLICK_START_TIME);
            }
        });

        tv_estimate_time.setOnClickListener(v -> {
            if (onDialogClickTypeListener != null) {
                onDialogClickTypeListener.onClickType(CLICK_ESTIMATE_TIME);
            }
        });

        tv_address.setOnClickListener(v -> {
            if (onDialogClickTypeListener != null) {
                onDialogClickTypeListener.onClickType(CLICK_ADDRESS);
            }
        });

        tv_money.setOnClickListener(v -> {
            if (onDialogClickTypeListener != null) {
                onDialogClickTypeListener.onClickType(CLICK_MONEY);
            }
        });

    }


    /**
     * Pins the window to the bottom edge, fills the screen width and sizes its height to the
     * content.
     */
    private void setLayout() {
        getWindow().setGravity(Gravity.BOTTOM);//底部
        WindowManager m = getWindow().getWindowManager();
        m.getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参值
        p.width = WindowManager.LayoutParams.MATCH_PARENT;  //宽度设置为屏幕
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(p);     //设置生效
        setCancelable(true);//用户可以点击后退键关闭Dialog
        getWindow().setSoftInputMode(4);
        setCanceledOnTouchOutside(true);//用户可以点击外部使之关闭Dialog
    }


    @Override
    public void dismiss() {
        super.dismiss();
        // Cleared only after the parent dismiss has run.
        mLastDiff = 0;
    }


    public void setOnDialogClickTypeListener(OnDialogClickTypeListener onDialogClickTypeListener) {
        this.onDialogClickTypeListener = onDialogClickTypeListener;
    }

    /**
     * Receives one of the CLICK_ constants for each tap.
     */
    public interface OnDialogClickTypeListener {
        void onClickType(int type);
    }

}
