/*
 * A bottom tip dialog with a message and an OK row. Text given through the chained setters is
 * applied once in getView, so it must be set before the view is built. Taps on OK and cancel are
 * only forwarded to the listener; the dialog never dismisses itself.
 */
package com.evrelin.lib_common.dialog.fragment;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evrelin.lib_common.R;

public class TeamTipDialogFragment extends BaseDialogFragment {
    private String tips;
    private String ok;
    private View view;
    private TextView tvOk;
    private TextView tvTips;
    @Override
    public View getView(LayoutInflater inflater, ViewGroup container) {
        view = inflater.inflate(R.layout.layout_bottom_team_tips, container, false);
        initUi(view);
        initEvent(view);
        return view;
    }

    private void initUi(View v) {
        tvTips = v.findViewById(R.id.tv_tips);
        // A null or empty value keeps the layout's default text.
        if (!TextUtils.isEmpty(tips)) {
            tvTips.setText(tips);
        }
        tvOk = v.findViewById(R.id.tv_ok);
        if (!TextUtils.isEmpty(ok)) {
            tvOk.setText(ok);
        }
    }

    private void initEvent(View v) {
        v.findViewById(R.id.rl_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, taps on either row are ignored.
                if (linstener != null) {
                    linstener.onOkClick();
                }
            }
        });
        v.findViewById(R.id.rl_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (linstener != null) {
                    linstener.onCancelClick();
                }
            }
        });
    }

    public TeamTipDialogFragment setTips(String tips) {
        this.tips = tips;
        return this;
    }

    public TeamTipDialogFragment setOk(String ok) {
        this.ok = ok;
        return this;
    }

    public OnItemClickListener linstener;

    public void setLinstener(OnItemClickListener linstener) {
        this.linstener = linstener;
    }

    public interface OnItemClickListener {
        void onOkClick();

        void onCancelClick();
    }
}
