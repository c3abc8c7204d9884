/*
 * Builds the bottom sheet in code: white rows on the root's background colour, one-pixel bottom
 * margins that let that colour show as dividers, and a gap before cancel. onStart makes the window
 * transparent, full-width and bottom-aligned, so the column sits at the screen's foot.
 */
package com.netease.nim.uikit.business.session.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.netease.nim.uikit.common.util.sys.ScreenUtil;

/**
 * A bottom menu for a photo or video: "转发给好友" (position 0), "转发到群聊" (1), "保存到手机" (2)
 * and "取消". The two forward entries show only while isForwardVisibility is true. A tap on an
 * entry closes the menu and tells the listener the entry's position.
 */
public class SavePhotoDeviceDialog extends DialogFragment {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private static final String[] ITEMS = {"转发给好友", "转发到群聊", "保存到手机"};

    /** Whether the two forward entries show; set before show. */
    public boolean isForwardVisibility = true;

    private OnItemClickListener onItemClickListener;

    public static SavePhotoDeviceDialog newInstance() {
        return new SavePhotoDeviceDialog();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.parseColor("#F5F6F8"));
        for (int i = 0; i < ITEMS.length; i++) {
            // isForwardVisibility is read only here, when the view is created, so changing it
            // after the dialog is shown does not change the entries.
            if (i < 2 && !isForwardVisibility) {
                continue;
            }
            // The position is the index into ITEMS even when the forward rows are hidden, so
            // saving is always 2, never 0.
            final int position = i;
            TextView item = entry(ITEMS[i]);
            item.setOnClickListener(v -> {
                // Dismisses before calling back, so the menu is already closing when the listener
                // acts.
                dismissAllowingStateLoss();
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, position);
                }
            });
            LinearLayout.LayoutParams lp = entryParams();
            // A one-pixel gap under each row lets the root's background show through as a divider.
            lp.bottomMargin = 1;
            root.addView(item, lp);
        }
        TextView cancel = entry("取消");
        cancel.setOnClickListener(v -> dismissAllowingStateLoss());
        LinearLayout.LayoutParams cancelLp = entryParams();
        // Cancel sits 8dp lower, set apart from the entry rows.
        cancelLp.topMargin = ScreenUtil.dip2px(8);
        root.addView(cancel, cancelLp);
        return root;
    }

    private TextView entry(String text) {
        TextView tv = new TextView(requireContext());
        tv.setText(text);
        tv.setTextSize(16);
        tv.setTextColor(Color.parseColor("#333333"));
        tv.setGravity(Gravity.CENTER);
        tv.setBackgroundColor(Color.WHITE);
        return tv;
    }

    private LinearLayout.LayoutParams entryParams() {
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.dip2px(52));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sized in onStart because the dialog window exists by then; otherwise the dialog keeps
        // the theme's default window size and placement.
        Window window = getDialog() != null ? getDialog().getWindow() : null;
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
