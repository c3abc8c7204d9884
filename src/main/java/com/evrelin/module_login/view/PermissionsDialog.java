/*
 * Shows a dialog with a bold title and one bold agree button, which a touch outside it does not
 * close. setTitle only stores the text. refreshView copies it to the view once the layout is built
 * in onCreate, and again after every show. A click on the agree button goes to the registered
 * listener, if there is one. The setters return the dialog, so calls can be chained before show.
 */
package com.evrelin.module_login.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.evrelin.module_login.R;

public class PermissionsDialog extends Dialog {

    /**
     * Stays null until setOnClickButtonListener is called, and the click handler checks for that.
     */
    public OnClickBottomListener onClickBottomListener;

    private TextView tvTitle;
    private TextView btnAgree;

    private String title;

    public PermissionsDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.popwindow_permissions_layout);
        setCanceledOnTouchOutside(false);
        initView();
        // Must run after initView, because tvTitle is null until it has been looked up.
        refreshView();
        initEvent();
    }

    private void initEvent() {
        btnAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickBottomListener != null) {
                    onClickBottomListener.onPositiveClick();
                }
            }
        });
    }

    private void refreshView() {
        // A null or empty title leaves the layout's own text in place.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
    }

    @Override
    public void show() {
        super.show();
        // Dialog runs onCreate only on the first show, so this call lets a setTitle made between
        // later shows reach the view.
        refreshView();
    }

    private void initView() {
        btnAgree = findViewById(R.id.btn_agree);
        tvTitle = findViewById(R.id.tv_title);

        tvTitle.getPaint().setFakeBoldText(true);
        btnAgree.getPaint().setFakeBoldText(true);
    }

    public PermissionsDialog setOnClickButtonListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }

    public PermissionsDialog setContent(String msg) {
        return this;
    }

    public PermissionsDialog setTitle(String title) {
        this.title = title;
        return this;
    }


    public interface OnClickBottomListener {
        void onPositiveClick();
    }

}
