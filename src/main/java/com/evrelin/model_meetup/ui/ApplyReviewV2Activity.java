/*
 * Lists one meetup's applicants for review. initData wires the adapter's accept and refuse buttons
 * to reviewUserApply and observes two LiveData streams: the review list, which fills the header
 * and the rows, and a flag that opens the close-sign-up dialog. queryReviewData(meetup_id) starts
 * the load, so injection in initParam must come before it.
 */
package com.evrelin.model_meetup.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evrelin.lib_common.bean.meetup.MeetupVo;
import com.evrelin.lib_common.dialog.CommonDialog;
import com.evrelin.lib_common.global.AppGlobals;
import com.evrelin.lib_common.network.entity.meetup.ReviewUserRes;
import com.evrelin.lib_common.utils.ScreenUtils;
import com.evrelin.lib_common.utils.StatusBar;
import com.evrelin.model_meetup.BR;
import com.evrelin.model_meetup.R;
import com.evrelin.model_meetup.adapter.ReviewUserAdapter;
import com.evrelin.model_meetup.databinding.ActivityApplyReviewV2Binding;
import com.evrelin.model_meetup.viewmodel.ApplyReviewV2ViewModel;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * Reviews the sign-ups of one meetup (meetup_id): the meetup's title, time and place on top, and
 * each applicant with accept and refuse buttons. When the accepted count reaches the expected
 * number the organiser is offered to close sign-up.
 */
@Route(path = "/meetup/apply_review")
public class ApplyReviewV2Activity extends BaseActivity<ActivityApplyReviewV2Binding, ApplyReviewV2ViewModel> {

    @Autowired
    public int meetup_id;

    private ReviewUserAdapter adapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_apply_review_v2;
    }

    @Override
    public int initVariableId() {
        return BR.reviewActiveVM;
    }

    @Override
    public void initParam() {
        super.initParam();
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData() {
        super.initData();
        StatusBar.fitSystemBar(this);
        binding.topBar.setTitle("报名审核");
        binding.topBar.setStatusHeight(ScreenUtils.getStatusBarHeight(AppGlobals.getContext()));
        binding.topBar.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
        binding.topBar.setLeftClickListener(v -> finish());

        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ReviewUserAdapter(this);
        adapter.setListener(new ReviewUserAdapter.OnCustomClickListener() {
            @Override
            public void onAgreeUserReviewClicked(int meetupId, int userId, int groupPosition, int childPosition) {
                // Accept and refuse pass the adapter's own meetup and user ids to the view model.
                // The group and child positions are not used.
                viewModel.reviewUserApply(meetupId, userId, true);
            }

            @Override
            public void onRefuseUserReviewClicked(int meetupId, int userId, int groupPosition, int childPosition) {
                viewModel.reviewUserApply(meetupId, userId, false);
            }
        });
        binding.rvList.setAdapter(adapter);

        // Picks the entry whose meetupId equals meetup_id, or the first entry if none matches.
        // With entries for meetups 5 and 8, meetup_id 8 picks the second, and meetup_id 3 picks
        // the first. A null or empty list hides the header and shows the empty state.
        viewModel.listMutableLiveData.observe(this, list -> {
            ReviewUserRes res = null;
            if (list != null) {
                for (ReviewUserRes r : list) {
                    if (r.getMeetupVo() != null && r.getMeetupVo().getMeetupId() == meetup_id) {
                        res = r;
                        break;
                    }
                }
                if (res == null && !list.isEmpty()) {
                    res = list.get(0);
                }
            }
            showMeetup(res == null ? null : res.getMeetupVo());
            boolean empty = res == null || res.getMeetupSignupVos() == null || res.getMeetupSignupVos().isEmpty();
            // The adapter gets a copy, or a new empty list, and is never given the reply's own
            // list.
            adapter.setMeetupVoList(empty ? new ArrayList<>() : new ArrayList<>(res.getMeetupSignupVos()));
            adapter.notifyDataChanged();
            viewModel.showEmpty.setValue(empty);
        });
        viewModel.isShowCloseSignDialog.observe(this, show -> {
            if (!Boolean.TRUE.equals(show)) {
                return;
            }
            // The flag is cleared before the dialog opens, so a value sent to the observer again
            // does not open the dialog a second time.
            viewModel.isShowCloseSignDialog.setValue(false);
            CommonDialog.getInstance().showTwoButtonAndTitleDialogV2(this,
                    "通过人数已达期望人数",
                    "是否关闭报名？关闭后将不再接受新的报名",
                    "暂不关闭",
                    "关闭报名",
                    v -> CommonDialog.getInstance().dismissDialog(),
                    v -> {
                        CommonDialog.getInstance().dismissDialog();
                        // Sign-up is closed for meetup_id, not for the entry matched above.
                        viewModel.closeMeetupSignup(meetup_id);
                    });
        });
        viewModel.queryReviewData(meetup_id);
    }

    private void showMeetup(MeetupVo vo) {
        binding.layoutBaseInfo.setVisibility(vo == null ? View.GONE : View.VISIBLE);
        if (vo == null) {
            return;
        }
        // An empty title falls back to the meetup's detailed content.
        binding.tvTitleContent.setText(TextUtils.isEmpty(vo.getMeetupTitle()) ? vo.getDetailedContent() : vo.getMeetupTitle());
        binding.tvDateTime.setText(vo.getBeginTimeFormat());
        binding.tvAboutTime.setText(vo.getAboutMeetupTimeStr());
        binding.tvLocation.setText(vo.getAddressDetails());
        binding.tvDetail.setText(vo.getMeetupNumStr());
        // A non-zero actUserId marks a meetup that belongs to an activities page. Both flag views
        // are shown and the flag text is set to the page's name; otherwise both are hidden.
        boolean activities = vo.getActUserId() != 0;
        binding.tvActivitiesFlag.setVisibility(activities ? View.VISIBLE : View.GONE);
        binding.ivActivitiesFlag.setVisibility(activities ? View.VISIBLE : View.GONE);
        if (activities) {
            binding.tvActivitiesFlag.setText(vo.getActNickName());
        }
    }
}
