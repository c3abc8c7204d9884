/*
 * Guards an account cancellation step behind a swipe captcha. The OK button starts disabled.
 * Dragging the seek bar moves the captcha slider, and releasing it checks the match. A match
 * enables OK and locks the bar, while a failed match resets the captcha and the bar. The OK and
 * Cancel clicks go to an optional OnButtonClickListener, and neither click dismisses the dialog
 * itself.
 */
package com.evrelin.lib_common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatButton;

import com.evrelin.lib_common.R;
import com.mcxtzhang.captchalib.SwipeCaptchaView;

import me.goldze.mvvmhabit.utils.ToastUtils;

public class MineAccountCancelDialog extends Dialog {

    private SwipeCaptchaView mSwipeCaptchaView;
    private SeekBar mSeekBar;
    private AppCompatButton btnOk;
    private AppCompatButton btnCancel;

    public MineAccountCancelDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must run before initView, because the lookups need the inflated layout,
        // and initView must run before initEvent, because the handlers use those fields.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_mine_account_cancel);
        setCanceledOnTouchOutside(false);
        initView();
        initEvent();
    }

    private void initEvent() {
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onButtonClickListener != null) {
                    onButtonClickListener.onOkClick();
                }
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onButtonClickListener != null) {
                    onButtonClickListener.onCancelClick();
                }
            }
        });
        mSwipeCaptchaView.setOnCaptchaMatchCallback(new SwipeCaptchaView.OnCaptchaMatchCallback() {
            @Override
            public void matchSuccess(SwipeCaptchaView swipeCaptchaView) {
                ToastUtils.showShortSafe("验证成功");
                // Locks the bar after a match so the verified state cannot be dragged away.
                mSeekBar.setEnabled(false);
                btnOk.setEnabled(true);
                btnOk.setTextColor(getContext().getResources().getColor(R.color.login_black));
            }

            @Override
            public void matchFailed(SwipeCaptchaView swipeCaptchaView) {
                ToastUtils.showShortSafe("验证失败请重试");
                swipeCaptchaView.resetCaptcha();
                mSeekBar.setProgress(0);
                btnOk.setEnabled(false);
                btnOk.setTextColor(getContext().getResources().getColor(R.color.dialog_hint_black));
            }
        });

        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mSwipeCaptchaView.setCurrentSwipeValue(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // The bar's maximum is set to the captcha's maximum swipe value on each new drag,
                // so progress values map directly onto slider positions.
                mSeekBar.setMax(mSwipeCaptchaView.getMaxSwipeValue());
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The captcha is checked only when the finger is lifted. Progress changes during
                // the drag only move the slider.
                mSwipeCaptchaView.matchCaptcha();
            }
        });

        mSwipeCaptchaView.setImageResource(R.drawable.yjx);

    }

    private void initView() {
        btnOk = findViewById(R.id.btn_ok);
        // OK stays disabled until matchSuccess enables it.
        btnOk.setEnabled(false);
        btnOk.setTextColor(getContext().getResources().getColor(R.color.dialog_hint_black));

        btnCancel = findViewById(R.id.btn_cancel);

        mSwipeCaptchaView =  findViewById(R.id.swipeCaptchaView);
        mSeekBar =  findViewById(R.id.dragBar);
    }

    public interface OnButtonClickListener {
        void onOkClick();

        void onCancelClick();
    }

    public OnButtonClickListener onButtonClickListener;

    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }
}
