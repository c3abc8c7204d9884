/*
 * Shows a title, a content text and clickable agreement links that the user must either accept or
 * decline. Title and content are stored by the setters, and refreshView copies them onto the views
 * in onCreate and again on every show. Tapping a link posts a LoginEvent on RxBus. The two buttons
 * only call OnClickBottomListener, so the dialog cannot be closed by back, by an outside touch or
 * by its own buttons.
 */
package com.evrelin.lib_common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.evrelin.lib_common.R;
import com.evrelin.lib_common.event.LoginEvent;
import com.evrelin.lib_common.utils.ResUtils;
import com.evrelin.lib_common.utils.TextUtilsAgreement;

import me.goldze.mvvmhabit.bus.RxBus;

public class PrivacyWarningDialog extends Dialog {

    private TextView tvTitle;
    private TextView tvContent;
    private TextView btnAgree;
    private String title;
    private String content;
    private TextView tvNotAgree;

    public PrivacyWarningDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.privacy_dialog_layout);
        setCanceledOnTouchOutside(false);
        initView();
        // refreshView runs before initAgreementView, so the link spans are applied on top of the
        // text just set.
        refreshView();
        initEvent();
        initAgreementView();
        // Together with the outside-touch setting, this means only code, typically the bottom
        // listener, can close the dialog.
        setCancelable(false);
    }

    private void initAgreementView() {
        TextUtilsAgreement.getBuilder()
                .click(ResUtils.getString(R.string.str_tip_content), ResUtils.getColor(R.color.color_2962C6),
                        position -> {
                            // Position 0 posts LoginEvent(2) and position 1 posts LoginEvent(3).
                            // Any other position posts nothing.
                            switch (position) {
                                case 0:
                                    RxBus.getDefault().post(new LoginEvent(2));
                                    break;
                                case 1:
                                    RxBus.getDefault().post(new LoginEvent(3));
                                    break;
                            }
                        }, "《用户协议》", "《隐私政策》")
                .clickInto(tvContent);
    }

    private void initEvent() {
        btnAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickBottomListener != null) {
                    onClickBottomListener.onPositiveClick();
                }
            }
        });

        tvNotAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickBottomListener != null) {
                    onClickBottomListener.onNegtiveClick();
                }
            }
        });
    }

    private void refreshView() {
        // A null or empty value keeps the text the layout already has.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        if (!TextUtils.isEmpty(content)) {
            tvContent.setText(content);
        }
    }

    @Override
    public void show() {
        // super.show() runs onCreate on the first show, so the views exist before refreshView.
        // Setters called between shows take effect on the next show.
        super.show();
        refreshView();
        initAgreementView();
    }

    /**
     * Must run after setContentView, because every lookup reads the inflated layout.
     */
    private void initView() {
        btnAgree = (TextView) findViewById(R.id.btn_agree);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvContent = (TextView) findViewById(R.id.tv_content);
        tvNotAgree = (TextView) findViewById(R.id.tv_no_agree);

        tvTitle.getPaint().setFakeBoldText(true);
        btnAgree.getPaint().setFakeBoldText(true);
    }

    public PrivacyWarningDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }

    public PrivacyWarningDialog setContent(String content) {
        this.content = content;
        return this;
    }

    public PrivacyWarningDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public interface OnClickBottomListener {
        void onPositiveClick();

        void onNegtiveClick();
    }

    public OnClickBottomListener onClickBottomListener;

}
