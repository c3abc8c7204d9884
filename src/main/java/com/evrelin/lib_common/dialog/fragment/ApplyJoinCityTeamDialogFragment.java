/*
 * Shows a dialog that cannot be cancelled, where the user types a reason for joining and submits
 * it. getView binds the views before wiring clicks and setting the hint, because both need the
 * fields that initView fills. The trimmed reason goes to the listener given through setListener.
 * The close icon only dismisses the dialog.
 */
package com.evrelin.lib_common.dialog.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.allen.library.shape.ShapeTextView;
import com.evrelin.lib_common.R;

/**
 * 申请加入城市团弹窗
 */
public class ApplyJoinCityTeamDialogFragment extends BaseDialogFragment {
    private View view;
    private EditText et_join_reason;//加入团队理由
    private ImageView iv_close;

    private TextView mTitleView;//标题
    private ShapeTextView mPositiveBtn;//确定按钮
    private ShapeTextView mNegativeBtn;//取消按钮


    public OnItemClickListener listener;

    @Override
    public View getView(LayoutInflater inflater, ViewGroup container) {
        view = inflater.inflate(R.layout.layout_bottom_apply_join_city_team_dialog, container, false);
        initView(view);
        initEvent(view);
        initData();
        // This runs after the base class's initDialog has called setCancelable(true), so this call
        // wins and a back press or an outside tap does not close the dialog.
        setCancelable(false);
        return view;
    }

    private void initData() {
        et_join_reason.setHint("「认识」城市广场 — 分享活动 探索城市 认识朋友…写一段介绍让大家更好的认识你吧！");
    }

    private void initView(View mView) {
        et_join_reason = mView.findViewById(R.id.et_join_reason);

        mTitleView = mView.findViewById(R.id.tv_title);
        mPositiveBtn = mView.findViewById(R.id.btn_update);
        mNegativeBtn = mView.findViewById(R.id.btn_close);
        iv_close = mView.findViewById(R.id.iv_close);
    }

    private void initEvent(View contentView) {

        mPositiveBtn.setOnClickListener(v -> {
            String trim = et_join_reason.getText().toString().trim();
            // When a listener is set, the button does not dismiss the dialog and the listener
            // decides what happens next. Only when no listener is set does the button close the
            // dialog.
            if (listener!=null)listener.onSubmitClick(trim);
            else dismiss();
        });

        iv_close.setOnClickListener(v->{
            dismiss();
        });
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }


    public interface OnItemClickListener {
        void onSubmitClick(String reason);
    }
}
