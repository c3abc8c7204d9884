/*
 * Presents a bottom sheet with a four-column grid of colours read from a string-array resource. It
 * reports taps and confirmation through OnClickListener. All setup happens in onCreateDialog:
 * first the sheet height is fixed, then initUI, initData and initEven run in that order, because
 * the adapter needs the RecyclerView and the listeners need the adapter and the confirm view. The
 * chosen index is kept in selected, which starts at -1 and blocks confirmation until a colour is
 * tapped. Dismissal is also reported to the listener.
 */
package com.evrelin.lib_common.dialog.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.evrelin.lib_common.R;
import com.evrelin.lib_common.adapters.ChooseBgColorAdapter;
import com.evrelin.lib_common.widget.stackavatar.DensityUtil;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.Arrays;
import java.util.Objects;

/**
 * 切换背景颜色
 *
 */
public class ChangeBgDialogFragment extends BottomSheetDialogFragment
{
    private View view;
    private OnClickListener listener ;
    private RecyclerView colorRecyclerView;
    private TextView confirm;

    /**
     * Index into the colour list. -1 means nothing has been picked yet.
     */
    private int selected=-1;


    private ChooseBgColorAdapter chooseBgColorAdapter;

    private BottomSheetBehavior mBehavior;
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        dialog.setContentView(view = View.inflate(getContext(), R.layout.layout_dialog_change_bg,null));
        // The inflated view's parent is the sheet container that BottomSheetDialog creates, and
        // the behavior is attached to that container.
        mBehavior = BottomSheetBehavior.from((View) view.getParent());
        ViewGroup.LayoutParams layoutParams= view.getLayoutParams();
        // For example, an app screen height of 2000px, a 75px status bar and density 3 give 2000 -
        // 75 - 606 = 1319px for the sheet.
        int height = ScreenUtils.getAppScreenHeight() - BarUtils.getStatusBarHeight()
                - SizeUtils.dp2px(190+12);
        layoutParams.height=height;
        view.setLayoutParams(layoutParams);
        // Peek height equals the full content height, so the collapsed and expanded states show
        // the same amount.
        mBehavior.setPeekHeight(height);
        // A dim amount of zero leaves the screen behind the sheet undarkened. The transparent
        // container background lets only the inflated layout's own background show.
        Objects.requireNonNull(dialog.getWindow()).getAttributes().dimAmount = 0f;
        dialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackground(new ColorDrawable(Color.TRANSPARENT));
        initUI(view);
        initData();
        initEven();
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
       // Forces the fully open state on each start instead of leaving the first state to the
       // behavior.
       mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    private void initEven(){
        chooseBgColorAdapter.setListener(new ChooseBgColorAdapter.OnSelectedListener() {
            @Override
            public void onSelected(int position) {
                // The listener hears every tap. The confirm button takes its enabled look once any
                // index other than -1 arrives.
                selected=position;
                if(listener!=null){
                    listener.onSelected(position);
                }
                if(selected != -1){
                    confirm.setBackgroundResource(R.drawable.bg_confirm_able);
                }
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm does nothing until a colour has been picked. Even after that it does not
                // dismiss the sheet itself.
                if(selected == -1){
                    return;
                }
                if(listener!=null){
                    listener.onConfirm(selected);
                }
            }
        });
    }

    private void initData() {
        String[] colors = getResources().getStringArray(R.array.bg_colors);
        chooseBgColorAdapter = new ChooseBgColorAdapter(getContext(),Arrays.asList(colors));
        colorRecyclerView.setAdapter(chooseBgColorAdapter);
    }

    private void initUI(View view) {
        colorRecyclerView = view.findViewById(R.id.color_recyclerView);
        confirm = view.findViewById(R.id.tv_confirm);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        colorRecyclerView.setLayoutManager(layoutManager);
        colorRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.bottom = DensityUtil.dip2px(view.getContext(), 18f);
                // Every item gets an 18dp gap below it. Positions 0, 4, 8 and so on are in the
                // first of the 4 columns and get a left offset of zero.
                if( parent.getChildLayoutPosition(view) % 4 == 0){
                    outRect.left = 0;
                }
            }
        });
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // The listener is told before the framework's own dismiss handling runs.
        if(listener!=null){
            listener.onDismiss();
        }
        super.onDismiss(dialog);
    }

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    public interface OnClickListener{
        public void onSelected(int selected);
        public void onConfirm(int selected);
        public void onDismiss();
    }


}
