/*
 * A dialog offering an update, with a title, content, a positive button and a close control,
 * configured through its nested Builder. The Builder only stores texts, listeners and flags.
 * build() creates the dialog, whose constructor reads those values after the base constructor has
 * already inflated the views through initView. build() then stores the dialog back in the builder
 * so the button handlers can dismiss it. A flag set by setNegativeBtn both hides the close control
 * and keeps the dialog from running its base key handling.
 */
package com.evrelin.lib_common.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.evrelin.lib_common.R;

/**
 * Description:强制更新Dialog
 * <p>
 * 只能调用此方法生成
 * <p>
 * new UpdateDialog.Builder(mContext).build();
 */
public class UpdateDialog extends UpdateBaseDialog {

    private View mView;
    /**
     * These fields have no initializers, so the values initView assigns during the base
     * constructor survive. An initializer here would run after that call and overwrite them.
     */
    private TextView mTitleView, mContentView, mNegativeBtn, mPositiveBtn;
    private boolean isUpdate = false;
    private DialogOnKeyDownListener dialogOnKeyDownListener;

    public UpdateDialog(Builder builder) {
        super(builder.mContext);
        if (!TextUtils.isEmpty(builder.mTitle))
            mTitleView.setText(builder.mTitle);
        else {
            mTitleView.setVisibility(View.GONE);
        }

        if (builder.isPositiveVisible) {
            mPositiveBtn.setText(builder.mPositiveText);
            mPositiveBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != builder.mActionListener)
                        builder.mActionListener.onClick("", "");
                    // builder.mDialog is read at click time and is assigned only in build(), so
                    // this handler relies on the dialog having been made through build().
                    builder.mDialog.dismiss();
                }
            });
        }

        isUpdate = builder.isNegativeVisible;
        // True hides the close view and attaches no cancel handler. False shows it, and a tap runs
        // the cancel listener and then dismisses the dialog.
        if (builder.isNegativeVisible) {
            mNegativeBtn.setVisibility(View.GONE);
        } else {
            mNegativeBtn.setVisibility(View.VISIBLE);
            mNegativeBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != builder.mCancelListener)
                        builder.mCancelListener.onClick();
                    builder.mDialog.dismiss();
                }
            });
        }
        if (!TextUtils.isEmpty(builder.mContentText))
            mContentView.setText(builder.mContentText);
        else {
            mContentView.setVisibility(View.GONE);
        }
    }

    @Override
    protected View initView() {
        mView = mInflater.inflate(R.layout.dialog_check_version, null);
        mTitleView = (TextView) mView.findViewById(R.id.tv_title);
        mContentView = (TextView) mView.findViewById(R.id.tv_content);
        mPositiveBtn = (TextView) mView.findViewById(R.id.btn_update);
        mNegativeBtn = (TextView) mView.findViewById(R.id.iv_close);
        return mView;
    }

    public void setDialogOnKeyDownListener(DialogOnKeyDownListener listener){
        this.dialogOnKeyDownListener = listener;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (dialogOnKeyDownListener != null) {
            dialogOnKeyDownListener.onKeyDownListener(keyCode, event);
        }
        // The key listener always hears the key first. When the flag is set, the base handler is
        // skipped and the key is reported as not handled.
        return !isUpdate && super.onKeyDown(keyCode, event);
    }


    public static class Builder {
        private final Context mContext;
        private CharSequence mTitle, mNegativeText, mPositiveText;
        private String mContentText;
        private BaseDialogClickListener.OnActiconListener mActionListener;
        private BaseDialogClickListener.OnCancelListeners mCancelListener;
        private UpdateDialog mDialog;
        private boolean isNegativeVisible = false, isPositiveVisible = false;

        public Builder(Context context) {
            this.mContext = context;
        }

        /**
         * Resolves string resources against the builder's context for the int overloads.
         */
        private String getString(int resId) {
            return mContext.getResources().getString(resId);
        }

        public Builder setTitle(CharSequence message) {
            this.mTitle = message;
            return this;
        }


        public Builder setContent(String message) {
            this.mContentText = message;
            return this;
        }


        /**
         * isUpdate goes straight into the flag that hides the close view and blocks base key
         * handling. The int overload below always sets it true.
         */
        public Builder setNegativeBtn(CharSequence text, boolean isUpdate, BaseDialogClickListener.OnCancelListeners listener) {
            this.mNegativeText = text;
            this.mCancelListener = listener;
            this.isNegativeVisible = isUpdate;
            return this;
        }

        public Builder setPositiveBtn(CharSequence text, BaseDialogClickListener.OnActiconListener listener) {
            this.mPositiveText = text;
            this.mActionListener = listener;
            this.isPositiveVisible = true;
            return this;
        }

        public Builder setPositiveBtn(int text, BaseDialogClickListener.OnActiconListener listener) {
            this.mPositiveText = getString(text);
            this.mActionListener = listener;
            this.isPositiveVisible = true;
            return this;
        }

        public Builder setTitle(int title) {
            this.mTitle = getString(title);
            return this;
        }


        public Builder setContent(int message) {
            this.mContentText = getString(message);
            return this;
        }

        public Builder setNegativeBtn(int text, BaseDialogClickListener.OnCancelListeners listener) {
            this.mNegativeText = getString(text);
            this.mCancelListener = listener;
            this.isNegativeVisible = true;
            return this;
        }


        public UpdateDialog build() {
            mDialog = new UpdateDialog(this);
            // Touches outside the dialog never close it.
            mDialog.setCanceledOnTouchOutside(false);
            return (UpdateDialog) mDialog;
        }

    }

}
