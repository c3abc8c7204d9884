/*
 * Builds and shows simple alert dialogs from several layouts through one shared instance that
 * tracks at most one dialog at a time in mDialog. Each show method returns early while a tracked
 * dialog is on screen. Otherwise it creates a CustomDialog, inflates its layout, binds texts and
 * the caller's click listeners, shows it and then sets whether outside taps cancel it. No listener
 * is wrapped to close the dialog, so callers close it through dismissDialog, which also clears the
 * reference so the next show starts fresh.
 */
package com.evrelin.lib_common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.evrelin.lib_common.R;
import com.evrelin.lib_common.utils.ResUtils;

import me.goldze.mvvmhabit.utils.SPUtils;

public class CommonDialog {
    /**
     * Created on the first getInstance call; every caller shares it and so shares the one mDialog
     * below.
     */
    private static CommonDialog mInstance;

    /**
     * The only dialog this helper tracks: each show method replaces it, and dismissDialog clears
     * it.
     */
    private Dialog mDialog;

    public static CommonDialog getInstance() {
        if (mInstance == null) {
            mInstance = new CommonDialog();
        }
        return mInstance;
    }

    /**
     * 双按钮，带标题
     *
     * @param context
     * @param title         title
     * @param msg           msg
     * @param btnLeft       左按钮提示
     * @param btnRight      右按钮提示
     * @param listenerLeft  左按钮点击事件
     * @param listenerRight 右按钮点击事件
     */
    public void showTwoButtonAndTitleDialogV2(Context context, String title, String msg, String btnLeft,
                                              String btnRight, View.OnClickListener listenerLeft, View.OnClickListener listenerRight) {
        // A request made while another dialog from this helper is still on screen is dropped, not
        // stacked.
        if (mDialog != null && mDialog.isShowing()) {
            return;
        }
        // CustomDialog sizes the window to 75% of the screen width on show and consumes key
        // presses, so the back key does not close it.
        mDialog = new CustomDialog(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.dialog_common_two_btn_title_layout_v2, null);
        TextView tv_title = v.findViewById(R.id.tv_title);
        TextView tv_content = v.findViewById(R.id.tv_content);
        TextView btn_cancel = v.findViewById(R.id.btn_cancel);
        TextView btn_confirm = v.findViewById(R.id.btn_confirm);
        mDialog.setContentView(v);
        tv_title.setText(title);
        tv_content.setText(msg);
        btn_cancel.setText(btnLeft);
        // The passed listeners are the only click handling; nothing here dismisses the dialog, so
        // a listener that should close it must call dismissDialog.
        btn_cancel.setOnClickListener(listenerLeft);
        btn_confirm.setText(btnRight);
        btn_confirm.setOnClickListener(listenerRight);
        mDialog.show();
        // Outside taps do not cancel it; with CustomDialog's key handling, the buttons' listeners
        // or dismissDialog are left as the ways to close it.
        mDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * 双按钮，带标题
     *
     * @param context
     * @param title         title
     * @param msg           msg
     * @param btnLeft       左按钮提示
     * @param btnRight      右按钮提示
     * @param listenerLeft  左按钮点击事件
     * @param listenerRight 右按钮点击事件
     */
    public void showCustomButtonColorTwoButtonAndTitleDialogV2(Context context, String title, String msg, String btnLeft,
                                                               String btnRight, View.OnClickListener listenerLeft, View.OnClickListener listenerRight) {
        if (mDialog != null && mDialog.isShowing()) {
            return;
        }
        mDialog = new CustomDialog(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.dialog_common_two_btn_title_layout_v2, null);
        TextView tv_title = v.findViewById(R.id.tv_title);
        TextView tv_content = v.findViewById(R.id.tv_content);
        TextView btn_cancel = v.findViewById(R.id.btn_cancel);
        TextView btn_confirm = v.findViewById(R.id.btn_confirm);
        mDialog.setContentView(v);
        tv_title.setText(title);
        tv_content.setText(msg);
        btn_cancel.setText(btnLeft);
        // The only difference from showTwoButtonAndTitleDialogV2: the left button gets a medium
        // sans-serif face and common_text_color, while the right button keeps the layout's
        // styling.
        btn_cancel.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
        btn_cancel.setTextColor(ResUtils.getColor(R.color.common_text_color));
        btn_cancel.setOnClickListener(listenerLeft);
        btn_confirm.setText(btnRight);
        btn_confirm.setOnClickListener(listenerRight);
        mDialog.show();
        mDialog.setCanceledOnTouchOutside(false);
    }
    private static final String AGREE_USER_IS_ALWAYS_SHOW_KEY = "isAlwaysShowReviewUserDialog";

    /**
     * 双按钮，带标题
     *
     * @param context       context
     * @param title         title
     * @param msg           msg
     * @param btnLeft       左按钮提示
     * @param btnRight      右按钮提示
     * @param listenerLeft  左按钮点击事件
     * @param listenerRight 右按钮点击事件
     */
    public void showTwoButtonAndTitleDialog(Context context, String title, String msg, String btnLeft, String btnRight,
                                            View.OnClickListener listenerLeft, View.OnClickListener listenerRight) {
        if (mDialog != null && mDialog.isShowing()) {
            return;
        }
        mDialog = new CustomDialog(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.dialog_common_two_btn_title_layout, null);
        TextView tv_title = v.findViewById(R.id.tv_title);
        TextView tv_content = v.findViewById(R.id.tv_content);
        TextView btn_cancel = v.findViewById(R.id.btn_cancel);
        TextView btn_confirm = v.findViewById(R.id.btn_confirm);
        mDialog.setContentView(v);
        tv_title.setText(title);
        tv_content.setText(msg);
        // Unlike the V2 variants, btnLeft and listenerLeft go to the btn_confirm view here, and
        // btnRight and listenerRight to btn_cancel.
        btn_confirm.setText(btnLeft);
        btn_confirm.setOnClickListener(listenerLeft);
        btn_cancel.setText(btnRight);
        btn_cancel.setOnClickListener(listenerRight);
        mDialog.show();
        mDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Single-button dialog without a title; the same reuse and closing rules as the other show
     * methods apply.
     */
    public void showOneButtonNoTitleDialogV2(Context context, String msg, String btnStr, View.OnClickListener listenerRight) {
        if (mDialog != null && mDialog.isShowing()) {
            return;
        }
        mDialog = new CustomDialog(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.dialog_common_one_button_no_titlelayout, null);
        TextView tv_content = v.findViewById(R.id.tv_content);
        TextView btn_confirm = v.findViewById(R.id.btn_confirm);
        mDialog.setContentView(v);
        tv_content.setText(msg);
        btn_confirm.setText(btnStr);
        btn_confirm.setOnClickListener(listenerRight);
        mDialog.show();
        mDialog.setCanceledOnTouchOutside(false);
    }

    public void showOneButtonAndTitleDialog(Context context, String title, String msg, String btnRight, View.OnClickListener listenerRight) {
        if (mDialog != null && mDialog.isShowing()) {
            return;
        }
        mDialog = new CustomDialog(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.dialog_common_one_button_layout, null);
        TextView tv_title = v.findViewById(R.id.tv_title);
        TextView tv_content = v.findViewById(R.id.tv_content);
        TextView btn_confirm = v.findViewById(R.id.btn_confirm);
        mDialog.setContentView(v);
        tv_title.setText(title);
        tv_content.setText(msg);
        btn_confirm.setText(btnRight);
        btn_confirm.setOnClickListener(listenerRight);
        mDialog.show();
        mDialog.setCanceledOnTouchOutside(false);
    }


    /**
     * Review notice with a tick box whose state is saved through SPUtils under
     * AGREE_USER_IS_ALWAYS_SHOW_KEY on each tap.
     */
    public void showAgreeUserReviewDialog(Context context, String title, String msg, String btnRight, View.OnClickListener listenerRight) {
        if (mDialog != null && mDialog.isShowing()) {
            return;
        }
        mDialog = new CustomDialog(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.dialog_review_user_layout, null);
        TextView tv_title = v.findViewById(R.id.tv_title);
        TextView tv_content = v.findViewById(R.id.tv_content);
        TextView btn_confirm = v.findViewById(R.id.btn_confirm);
        final AppCompatTextView tv_always_show = v.findViewById(R.id.tv_always_show);
        tv_always_show.setVisibility(View.VISIBLE);
        mDialog.setContentView(v);
        tv_title.setText(title);
        tv_content.setText(msg);
        tv_content.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        btn_confirm.setText(btnRight);
        btn_confirm.setOnClickListener(listenerRight);
        // Always starts unticked, whatever value was stored before; the view's tag tracks the
        // ticked state, with null meaning unticked.
        tv_always_show.setCompoundDrawablesWithIntrinsicBounds(ResUtils.getDrawable(R.drawable.img_checkbox_un_checked),
                null, null, null);
        tv_always_show.setOnClickListener(v1 -> {
            // The image is chosen from the tag before it is flipped: a null tag (unticked)
            // switches to the checked image, any other tag to the unchecked one.
            tv_always_show.setCompoundDrawablesWithIntrinsicBounds(
                    tv_always_show.getTag() == null ? ResUtils.getDrawable(R.drawable.img_checkbox_checked) : ResUtils.getDrawable(R.drawable.img_checkbox_un_checked),
                    null,
                    null,
                    null);

            // Flips the tag, then stores whether it is now non-null. Example: first tap turns null
            // into "tag" and stores true; a second tap turns it back to null and stores false.
            tv_always_show.setTag(tv_always_show.getTag() == null ? "tag" : null);
            SPUtils.getInstance().put(AGREE_USER_IS_ALWAYS_SHOW_KEY, tv_always_show.getTag() != null);
        });
        mDialog.show();
        // Outside taps cancel this dialog, unlike each of the other show methods here.
        mDialog.setCanceledOnTouchOutside(true);
    }

    /**
     * True only while the tracked dialog exists and is on screen.
     */
    public boolean isShowing() {
        return mDialog != null && mDialog.isShowing();
    }

    /**
     * The reference is cleared even when nothing is showing, so the next show call builds a new
     * dialog with the caller's context.
     */
    public void dismissDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mDialog = null;
    }


    @Deprecated
    public void showTwoButtonAndTitleNoContentDialog(Context context, String title, String msg, String btnLeft, String btnRight,
                                                     View.OnClickListener listenerLeft, View.OnClickListener listenerRight) {
        if (mDialog != null && mDialog.isShowing()) {
            return;
        }
        mDialog = new CustomDialog(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.dialog_common_two_btn_title_layout, null);
        TextView tv_title = v.findViewById(R.id.tv_title);
        TextView tv_content = v.findViewById(R.id.tv_content);
        TextView btn_cancel = v.findViewById(R.id.btn_cancel);
        TextView btn_confirm = v.findViewById(R.id.btn_confirm);
        mDialog.setContentView(v);
        tv_title.setText(title);
        tv_content.setText(msg);
        // Same layout and the same left-to-btn_confirm mapping as showTwoButtonAndTitleDialog, but
        // with the content line hidden; msg is still set, just not visible.
        tv_content.setVisibility(View.GONE);
        btn_confirm.setText(btnLeft);
        btn_confirm.setOnClickListener(listenerLeft);
        btn_cancel.setText(btnRight);
        btn_cancel.setOnClickListener(listenerRight);
        mDialog.show();
        mDialog.setCanceledOnTouchOutside(false);
    }


    @Deprecated
    public void showTwoButtonDialog(Context context, String msg, String btnLeft, String btnRight, View.OnClickListener listenerLeft, View.OnClickListener listenerRight) {
        if (mDialog != null && mDialog.isShowing()) {
            return;
        }
        mDialog = new CustomDialog(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Untitled two-button layout; here btnLeft and listenerLeft go to btn_cancel, as in the V2
        // variants.
        View v = inflater.inflate(R.layout.dialog_common_layout, null);
        TextView tv_content = v.findViewById(R.id.tv_content);
        TextView btn_cancel = v.findViewById(R.id.btn_cancel);
        TextView btn_confirm = v.findViewById(R.id.btn_confirm);
        mDialog.setContentView(v);
        tv_content.setText(msg);
        btn_cancel.setText(btnLeft);
        btn_cancel.setOnClickListener(listenerLeft);
        btn_confirm.setText(btnRight);
        btn_confirm.setOnClickListener(listenerRight);
        mDialog.show();
        mDialog.setCanceledOnTouchOutside(false);
    }


}
