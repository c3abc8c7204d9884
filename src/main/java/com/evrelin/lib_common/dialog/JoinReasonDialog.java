/*
 * Collects a join reason and a friend count from 0 to 5 in a dialog built through the nested
 * Builder. The Builder stores texts, listeners and two visibility flags, and build() passes itself
 * to the constructor, which wires the views found by initView. The positive button hands the
 * trimmed reason and the current count to the action listener. The negative button shows the count
 * and hands clicks to the cancel listener. Key presses are forwarded to an optional listener
 * before the dialog decides whether to handle them.
 */
package com.evrelin.lib_common.dialog;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.evrelin.lib_common.R;

public class JoinReasonDialog extends InviteCodeBaseDialog {
    private EditText et_join_reason;
    private AppCompatTextView mNegativeBtn;
    private Button mPositiveBtn;
    private TextView mTitleView;
    private View mView;
    private AppCompatTextView tv_reduce;
    private AppCompatTextView tv_add;
    private ImageView iv_close;
    /**
     * Copied from the Builder's isNegativeVisible flag, and read by onKeyDown to choose between
     * the default key handling and returning false.
     */
    private boolean isUpdate = false;

    private DialogOnKeyDownListener dialogOnKeyDownListener;
    /**
     * Number of friends chosen with the minus and plus views, kept between 0 and 5 by the click
     * handlers, and passed to the action listener on a positive click.
     */
    private int friendsNum = 0;

    /**
     * The body uses mTitleView and the other view fields right after super(...), so they must
     * already be set by then. Click handlers read builder.mDialog only when clicked, and build()
     * assigns it after this constructor returns, so the dialog must be created through build().
     */
    public JoinReasonDialog(JoinReasonDialog.Builder builder) {
        super(builder.mContext);
        if (!TextUtils.isEmpty(builder.mTitle)) {
            mTitleView.setText(builder.mTitle);
        } else {
            mTitleView.setVisibility(View.GONE);
        }
        mTitleView.getPaint().setFakeBoldText(true);

        mPositiveBtn.getPaint().setFakeBoldText(true);
        mNegativeBtn.getPaint().setFakeBoldText(true);

        tv_reduce.setOnClickListener(view -> {
            // At zero the click does nothing, so the count never goes negative.
            if (friendsNum == 0) {
                return;
            }
            friendsNum--;
            // Going from 1 to 0 restores the plain label without a number. Any other value, for
            // example 3 down to 2, shows the count between the two label parts.
            if (friendsNum == 0) {
                mNegativeBtn.setText("带个朋友");
            } else {
                mNegativeBtn.setText(Html.fromHtml("<font color=\"#333333\">带 </font><font color=\"#2962c6\">" + friendsNum + "</font><font color=\"#333333\"> 个朋友</font>"));
            }
        });

        tv_add.setOnClickListener(view -> {
            // Caps the count at 5. For example, clicking plus at 4 shows 5, and clicking again
            // changes nothing.
            if (friendsNum == 5) {
                return;
            }
            friendsNum++;
            mNegativeBtn.setText(Html.fromHtml("<font color=\"#333333\">带 </font><font color=\"#2962c6\">" + friendsNum + "</font><font color=\"#333333\"> 个朋友</font>"));

        });

        if (builder.isPositiveVisible) {
            mPositiveBtn.setText(builder.mPositiveText);
            mPositiveBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With an action listener set, this click does not dismiss the dialog. The
                    // listener must close it, for example through Builder.dismiss().
                    String inviteCode = et_join_reason.getText().toString().trim();
                    if (builder.mActionListener != null) {
                        builder.mActionListener.onClick(inviteCode, friendsNum);
                    } else {
                        builder.mDialog.dismiss();
                    }
                }
            });
        }
        isUpdate = builder.isNegativeVisible;
        iv_close.setOnClickListener(view -> {
            builder.mDialog.dismiss();
        });
        // A true flag hides this view, which also hides the friend count it displays. A false flag
        // shows it with the negative text and the cancel listener.
        if (builder.isNegativeVisible) {
            mNegativeBtn.setVisibility(View.GONE);

        } else {
            mNegativeBtn.setText(builder.mNegativeText);
            mNegativeBtn.setVisibility(View.VISIBLE);
            mNegativeBtn.setOnClickListener(view -> {
                if (builder.mCancelListener != null) {
                    builder.mCancelListener.onClick();
                }
            });
        }
    }

    @Override
    protected View initView() {
        mView = mInflater.inflate(R.layout.dialog_join_reason, null);
        et_join_reason = mView.findViewById(R.id.et_join_reason);
        mTitleView = (TextView) mView.findViewById(R.id.tv_title);

        mPositiveBtn = (Button) mView.findViewById(R.id.btn_update);
        mNegativeBtn = (AppCompatTextView) mView.findViewById(R.id.btn_close);
        iv_close = (ImageView) mView.findViewById(R.id.iv_close);
        tv_reduce = (AppCompatTextView) mView.findViewById(R.id.tv_reduce);
        tv_add = (AppCompatTextView) mView.findViewById(R.id.tv_add);

        return mView;
    }

    public void setDialogOnKeyDownListener(DialogOnKeyDownListener dialogOnKeyDownListener) {
        this.dialogOnKeyDownListener = dialogOnKeyDownListener;
    }

    // Forwards key events to the listener; keys are swallowed while isUpdate is set
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The listener is called for every key, whatever the value of isUpdate.
        if (dialogOnKeyDownListener != null) {
            dialogOnKeyDownListener.onKeyDownListener(keyCode, event);
        }
        if (!isUpdate) {
            return super.onKeyDown(keyCode, event);
        } else {
            return false;
        }
    }

    public static class Builder {
        private final Context mContext;
        private JoinReasonDialog mDialog;
        private CharSequence mTitle;
        private CharSequence mContentText;
        private CharSequence mPositiveText;
        private CharSequence mNegativeText;
        private BaseDialogClickListener.OnActiconListener mActionListener;
        private BaseDialogClickListener.OnCancelListeners mCancelListener;
        private boolean isNegativeVisible = false;
        private boolean isPositiveVisible = false;

        public Builder(Context context) {
            mContext = context;
        }

        /**
         * Resolves a string resource through the builder's context. The int overloads use it, so a
         * missing resource id fails here.
         */
        private String getString(int resid) {
            return mContext.getResources().getString(resid);
        }

        /**
         * Works only after build(), because mDialog stays null until then.
         */
        public void dismiss() {
            mDialog.dismiss();
        }

        public Builder setTitle(CharSequence title) {
            this.mTitle = title;
            return this;
        }

        public Builder setContent(CharSequence mContentText) {
            this.mContentText = mContentText;
            return this;
        }

        /**
         * Unlike the int overload, which always sets isNegativeVisible to true, this one takes the
         * flag from the caller.
         */
        public Builder setNegativeBtn(CharSequence text, boolean isNegativeVisible, BaseDialogClickListener.OnCancelListeners listener) {
            this.mNegativeText = text;
            this.mCancelListener = listener;
            this.isNegativeVisible = isNegativeVisible;
            return this;
        }

        public Builder setPositiveBtn(CharSequence text, BaseDialogClickListener.OnActiconListener listener) {
            this.mPositiveText = text;
            this.mActionListener = listener;
            this.isPositiveVisible = true;
            return this;
        }

        public Builder setPositiveBtn(int resid, BaseDialogClickListener.OnActiconListener listener) {
            this.mPositiveText = getString(resid);
            this.mActionListener = listener;
            this.isPositiveVisible = true;
            return this;
        }

        public Builder setTitle(int resid) {
            this.mTitle = getString(resid);
            return this;
        }

        public Builder setContent(int resid) {
            this.mContentText = getString(resid);
            return this;
        }


        public Builder setNegativeBtn(int resid, BaseDialogClickListener.OnCancelListeners listener) {
            this.mNegativeText = getString(resid);
            this.mCancelListener = listener;
            this.isNegativeVisible = true;
            return this;
        }

        /**
         * Each call creates a new dialog and makes mDialog point to it. Touches outside the dialog
         * do not close it.
         */
        public InviteCodeBaseDialog build() {
            mDialog = new JoinReasonDialog(this);
            mDialog.setCanceledOnTouchOutside(false);
            return mDialog;
        }

    }
}
