/*
 * Invite-code entry dialog with a confirm button and an optional close button. The Builder
 * collects texts, listeners and flags. build() constructs the dialog, whose constructor wires the
 * buttons that the base constructor has already inflated through initView. The confirm button
 * passes a non-empty trimmed code to the action listener, and the close button notifies the cancel
 * listener and dismisses. While the close button is hidden, key-down events skip the default
 * dialog handling, so only the buttons can close it.
 */
package com.evrelin.lib_common.dialog;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.evrelin.lib_common.R;

import me.goldze.mvvmhabit.utils.ToastUtils;

public class InviteCodeDialog extends InviteCodeBaseDialog {

    /**
     * These view fields have no initializers on purpose. They are set during the super constructor
     * through initView, and an initializer would reset them afterwards.
     */
    private View mView;
    private TextView mContentView;
    private Button mPositiveBtn;
    private Button mNegativeBtn;
    private EditText et_invite_code;

    private DialogOnKeyDownListener dialogOnKeyDownListener;

    /**
     * Copied from isNegativeVisible. When true, onKeyDown bypasses the default handling.
     */
    private boolean isUpdate = false;

    public InviteCodeDialog(Builder builder) {
        // The views already exist at this point, because the super constructor called initView.
        super(builder.mContext);
        if (builder.isPositiveVisible) {
            mPositiveBtn.setText(builder.mPositiveText);
            mPositiveBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty or whitespace-only code shows a toast and stops here, so neither
                    // the listener nor dismiss is reached.
                    if(et_invite_code.getText().toString().trim().length() < 1){
                        ToastUtils.showShort("请填写邀请码");
                        return;
                    }
                    String invite_code = et_invite_code.getText().toString().trim();
                    // With a listener, the dialog stays open; it receives the code and 0 and
                    // decides whether to dismiss. Without one, the button only closes the dialog.
                    // builder.mDialog is set by build() right after this constructor returns, so
                    // it is ready by the time of any click.
                    if (builder.mActionListener != null) {
                        builder.mActionListener.onClick(invite_code,0);
                    } else {
                        builder.mDialog.dismiss();
                    }
                }
            });
        }

        isUpdate = builder.isNegativeVisible;
        // A true flag hides the close button; false shows it with mNegativeText and the cancel
        // listener.
        if (builder.isNegativeVisible) {
            mNegativeBtn.setVisibility(View.GONE);
        } else {
            mNegativeBtn.setText(builder.mNegativeText);
            mNegativeBtn.setVisibility(View.VISIBLE);
            mNegativeBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (builder.mCancelListener != null) {
                        builder.mCancelListener.onClick();
                    }
                    builder.mDialog.dismiss();
                }
            });
        }
    }

    @Override
    protected View initView() {
        mView = mInflater.inflate(R.layout.dialog_invite_code, null);
        et_invite_code = (EditText) mView.findViewById(R.id.et_invite_code);
        mPositiveBtn = (Button) mView.findViewById(R.id.btn_update);
        mNegativeBtn = (Button) mView.findViewById(R.id.btn_close);
        return mView;
    }

    /**
     * Fluent setters return the Builder. Only the button settings feed the dialog.
     */
    public static class Builder {

        private CharSequence        mTitle;
        private CharSequence        mContentText;
        private CharSequence        mNegativeText;
        private CharSequence        mPositiveText;
        private BaseDialogClickListener.OnCancelListeners mCancelListener;
        private BaseDialogClickListener.OnActiconListener mActionListener;
        private InviteCodeDialog                          mDialog;
        private boolean                      isNegativeVisible = false;
        private boolean                      isPositiveVisible = false;
        private final Context                mContext;

        public Builder(Context context) { mContext = context; }

        private String getString(int textId) {
            return mContext.getResources().getString(textId);
        }

        /**
         * Works only after build(), which is what sets mDialog.
         */
        public void dismiss() { mDialog.dismiss(); }

        public Builder setTitle(CharSequence text) {
            mTitle = text;
            return this;
        }

        public Builder setContent(CharSequence text) {
            mContentText = text;
            return this;
        }

        /**
         * The boolean is stored as given: true hides the close button and also disables default
         * key handling.
         */
        public Builder setNegativeBtn(CharSequence text, boolean negative, BaseDialogClickListener.OnCancelListeners cancelListener) {
            mNegativeText = text;
            this.mCancelListener = cancelListener;
            isNegativeVisible = negative;
            return this;
        }

        public Builder setPositiveBtn(CharSequence text, BaseDialogClickListener.OnActiconListener actionListener) {
            mPositiveText = text;
            this.mActionListener = actionListener;
            isPositiveVisible = true;
            return this;
        }

        public Builder setPositiveBtn(int textId, BaseDialogClickListener.OnActiconListener actionListener) {
            mPositiveText = getString(textId);
            this.mActionListener = actionListener;
            isPositiveVisible = true;
            return this;
        }

        public Builder setTitle(int textId) {
            mTitle = getString(textId);
            return this;
        }

        public Builder setContent(int textId) {
            mContentText = getString(textId);
            return this;
        }

        /**
         * Sets the flag to true, so this overload results in a hidden close button.
         */
        public Builder setNegativeBtn(int textId, BaseDialogClickListener.OnCancelListeners cancelListener) {
            mNegativeText = getString(textId);
            this.mCancelListener = cancelListener;
            isNegativeVisible = true;
            return this;
        }

        /**
         * Outside touches never close it. Back-key behaviour depends on the close-button flag.
         */
        public InviteCodeBaseDialog build() {
            mDialog = new InviteCodeDialog(this);
            mDialog.setCanceledOnTouchOutside(false);
            return mDialog;
        }
    }

    public void setDialogOnKeyDownListener(DialogOnKeyDownListener dialogOnKeyDownListener) {
        this.dialogOnKeyDownListener = dialogOnKeyDownListener;
    }


    /**
     * The key listener hears every key-down first. Dialog's own onKeyDown is what begins tracking
     * the back key for cancellation, so returning false without it when the close button is hidden
     * keeps back from closing the dialog.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(dialogOnKeyDownListener!=null) dialogOnKeyDownListener.onKeyDownListener(keyCode, event);
        if (!isUpdate)
            return super.onKeyDown(keyCode, event);
        else
            return false;
    }

}
