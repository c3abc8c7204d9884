/*
 * Shows a bottom sheet with two meetup choices. It inflates dialog_choose_meetup_type in
 * onCreateDialog, and onStart forces the sheet fully expanded. The organised choice only shows a
 * toast. The other choice opens the web container route with the configured publish-activity URL,
 * but only when the stored login info carries a non-empty activity user URL; otherwise it shows a
 * short error toast.
 */
package com.evrelin.lib_common.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import com.evrelin.lib_common.R;
import com.evrelin.lib_common.global.KnowConfig;
import com.evrelin.lib_common.network.entity.meetup.MeetupType;
import com.evrelin.lib_common.utils.UserSpHelper;
import com.evrelin.lib_router.core.Router;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.List;

import me.goldze.mvvmhabit.utils.ToastUtils;

public class ChooseMeetupTypeDialog extends BottomSheetDialogFragment {

    private View view;
    private BottomSheetBehavior mBehavior;
    private List<MeetupType> meetupTypeChooseList;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        view = View.inflate(getContext(), R.layout.dialog_choose_meetup_type, null);

        dialog.setContentView(view);
        // Must come after setContentView, because the sheet container becomes the view's parent
        // only then; mBehavior is used later in onStart.
        mBehavior = BottomSheetBehavior.from((View) view.getParent());

        // Clears the sheet container's default background so only the inflated layout's own
        // background is visible.
        dialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackground(new ColorDrawable(Color.TRANSPARENT));
        initUI(view);
        initData();
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // onCreateDialog runs before onStart, so mBehavior is set by now; expanding opens the
        // sheet at full height instead of its peek height.
        mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }


    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void initData() {
    }

    private void initUI(View view) {
        view.findViewById(R.id.view_organizational).setOnClickListener(v -> {
            ToastUtils.showLong("组局活动暂未开放");
        });
        view.findViewById(R.id.view_un_organizational).setOnClickListener(v -> {
            // Each null check guards the next call in the chain, and an empty string counts as
            // missing.
            if (UserSpHelper.getLoginInfo().getActivitiesUserDTO() != null && UserSpHelper.getLoginInfo().getActivitiesUserDTO().getActivityUserUrl() != null && !UserSpHelper.getLoginInfo().getActivitiesUserDTO().getActivityUserUrl().equals("")) {
                new Router("/mine/web_container")
                        .build()
                        .withString("url", KnowConfig.PUBLISH_ACTIVITY_URL)
                        .navigation();
                // The sheet is closed only after navigation is requested; on the error path it
                // stays open.
                dismiss();

            } else {
                ToastUtils.showShort("链接异常");
            }
        });
    }


    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setMeetupTypeChooseList(List<MeetupType> meetupTypeChooseList) {
        this.meetupTypeChooseList = meetupTypeChooseList;
    }

    public List<MeetupType> getMeetupTypeChooseList() {
        return meetupTypeChooseList;
    }

    private OnItemClickListener listener;


    public interface OnItemClickListener {
        void OnItemClick(MeetupType MeetupType);
    }

}
