/*
 * A DialogFragment shown as a bottom sheet with a horizontal list of users. The caller fills it
 * with setmList before showing it. onCreateView builds the count title and the adapter from that
 * list, and onStart restyles the dialog window.
 */
package com.evrelin.module_my.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evrelin.lib_common.bean.user.NearUserInfo;
import com.evrelin.module_my.R;
import com.evrelin.module_my.adapter.NearBottomAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet listing the people at one spot of the nearby map; a tap opens that person's home
 * page.
 */
public class NearBottomDialog extends DialogFragment {
    private final List<NearUserInfo> mList = new ArrayList<>();

    /**
     * Copies the caller's list, so later changes to it have no effect here, and null leaves it
     * empty; returns this for chaining. Call it before the view is made, as the title and adapter
     * read the list only then.
     */
    public NearBottomDialog setmList(List<NearUserInfo> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        return this;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_near_bottom, container, false);
        TextView title = view.findViewById(R.id.tv_near_title);
        // The count is fixed when the view is made: with five people the title reads 附近的人（5）.
        title.setText("附近的人（" + mList.size() + "）");
        RecyclerView recyclerView = view.findViewById(R.id.rv_near_people);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        NearBottomAdapter adapter = new NearBottomAdapter(getContext(), mList);
        adapter.setListener(bean -> {
            // The sheet closes before navigating; the state-loss variant does not throw if state
            // was already saved.
            dismissAllowingStateLoss();
            ARouter.getInstance().build("/mine/mine_home_index")
                    .withInt("userId", bean.getUserId())
                    .navigation();
        });
        recyclerView.setAdapter(adapter);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            // A transparent background, full width, content height and bottom gravity turn the
            // dialog window into a bottom sheet.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
    }
}
