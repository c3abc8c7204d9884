/*
 * Builds or continues a MeetupActiveBean through its first step, the title. initData runs in
 * order: the top bar; then the meetup itself, from the entity extra or new, with team, room, type
 * and cover from the intent laid over it; then the title input and the three suggestion rows; and
 * last the request for suggestions. The title lives in the view model's strTitle, whose observer
 * keeps the remaining count and the Next flag current. onNextClicked copies the title into the
 * meetup and starts the second step for a result. onActivityResult then either takes back the
 * edited meetup or closes the whole chain.
 */
package com.evrelin.model_meetup.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evrelin.lib_common.global.AppGlobals;
import com.evrelin.lib_common.network.entity.meetup.MeetupActiveBean;
import com.evrelin.lib_common.network.entity.meetup.MeetupType;
import com.evrelin.lib_common.utils.ScreenUtils;
import com.evrelin.lib_common.utils.StatusBar;
import com.evrelin.model_meetup.BR;
import com.evrelin.model_meetup.R;
import com.evrelin.model_meetup.adapter.AutoPollTagAdapter;
import com.evrelin.model_meetup.databinding.ActivityPublishMeetupFirstBinding;
import com.evrelin.model_meetup.view.AutoPullTagRecyclerView;
import com.evrelin.model_meetup.viewmodel.PublishMeetupFirstViewModel;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * First publish step: the meetup's title, typed or picked from three drifting rows of suggested
 * titles. Next carries the meetup (entity) on to the second step; that step hands it back when
 * the user goes back, and ends the chain with a bare RESULT_OK once the meetup is published or
 * dropped.
 */
@Route(path = "/meetup/create")
public class PublishMeetupFirstActivity extends BaseActivity<ActivityPublishMeetupFirstBinding, PublishMeetupFirstViewModel> {
    /**
     * Caps the title at 20 characters, both in the field's filter and when a suggestion is cut
     * down.
     */
    public static final int MAX_TITLE_LENGTH = 20;
    /**
     * Request code for the second step; onActivityResult ignores results under any other code.
     */
    private static final int REQUEST_SECOND = 1001;

    /** The team the meetup is published in, when started from a team chat. */
    @Autowired
    public String tid;

    @Autowired
    public String roomId;

    /** A meetup to edit or copy; null for a new one. */
    @Autowired
    public MeetupActiveBean entity;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_publish_meetup_first;
    }

    @Override
    public int initVariableId() {
        return BR.publishMeetupFirstModel;
    }

    @Override
    public void initParam() {
        super.initParam();
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData() {
        super.initData();
        binding.setPublishMeetupFirstAct(this);
        initTopBar();
        initEntity();
        initTitleInput();
        initTags();
        viewModel.getTipsTitle();
    }

    private void initTopBar() {
        StatusBar.fitSystemBar(this);
        binding.topBar.setTitle("");
        binding.topBar.setStatusHeight(ScreenUtils.getStatusBarHeight(AppGlobals.getContext()));
        binding.topBar.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
        binding.topBar.setLeftClickListener(v -> finish());
    }

    private void initEntity() {
        // A missing entity means a new meetup. From here on entity is never null, which
        // onNextClicked relies on.
        if (entity == null) {
            entity = new MeetupActiveBean();
        }
        // Launch extras win over a passed-in meetup: a non-empty tid or roomId overwrites the
        // meetup's team or chat room.
        if (!TextUtils.isEmpty(tid)) {
            entity.setTid(tid);
        }
        if (!TextUtils.isEmpty(roomId)) {
            entity.setChatroomId(roomId);
        }
        // Started from the type picker: the chosen type and cover come as plain extras.
        MeetupType type = getIntent().getParcelableExtra("type");
        if (type != null) {
            entity.setMeetupTypeId(type.getMeetupTypeId());
            entity.setMeetupType(type.getType());
        }
        String cover = getIntent().getStringExtra("cover");
        if (!TextUtils.isEmpty(cover)) {
            entity.setPoster(cover);
        }
        // An existing title pre-fills the view model, so the counter and Next start from it.
        if (!TextUtils.isEmpty(entity.getMeetupTitle())) {
            viewModel.strTitle.setValue(entity.getMeetupTitle());
        }
    }

    private void initTitleInput() {
        // The filter also applies to text set in code, so typed and picked titles alike stop at 20
        // characters.
        binding.etTitle.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_TITLE_LENGTH)});
        viewModel.strTitle.observe(this, title -> {
            String s = title == null ? "" : title;
            // Remaining characters, never below 0. For example, a 6-character title shows 14, and
            // a null title counts as empty and shows 20.
            viewModel.textNum.setValue(String.valueOf(Math.max(0, MAX_TITLE_LENGTH - s.length())));
            // Next is enabled only for a title with non-space content; a title of only spaces
            // keeps it off.
            viewModel.isNext.setValue(!TextUtils.isEmpty(s.trim()));
        });
    }

    private void initTags() {
        // Each row gets its layout manager and adapter now and stays hidden while it has no
        // titles. The observers then refill a row whenever its list changes.
        setupTagRow(binding.rvTopTag, viewModel.firstTipsTitle.getValue());
        setupTagRow(binding.rvCenterTag, viewModel.secondTipsTitle.getValue());
        setupTagRow(binding.rvBottomTag, viewModel.thirdTipsTitle.getValue());
        viewModel.firstTipsTitle.observe(this, list -> setupTagRow(binding.rvTopTag, list));
        viewModel.secondTipsTitle.observe(this, list -> setupTagRow(binding.rvCenterTag, list));
        viewModel.thirdTipsTitle.observe(this, list -> setupTagRow(binding.rvBottomTag, list));
    }

    /** Fills one drifting row; tapping a suggestion makes it the title. */
    private void setupTagRow(AutoPullTagRecyclerView row, List<String> titles) {
        if (row.getLayoutManager() == null) {
            row.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        }
        AutoPollTagAdapter adapter;
        // The adapter and its click listener are made once per row. Later calls only swap the
        // list, so a tap is handled once.
        if (row.getAdapter() instanceof AutoPollTagAdapter) {
            adapter = (AutoPollTagAdapter) row.getAdapter();
        } else {
            adapter = new AutoPollTagAdapter(this);
            adapter.setListener((searchTitle, position) -> {
                // A suggestion longer than the limit keeps its first 20 characters; a 25-character
                // suggestion loses its last 5.
                String title = searchTitle.length() > MAX_TITLE_LENGTH
                        ? searchTitle.substring(0, MAX_TITLE_LENGTH) : searchTitle;
                // The field's text watcher passes the title on to strTitle.
                binding.etTitle.setText(title);
                binding.etTitle.setSelection(binding.etTitle.length());
            });
            row.setAdapter(adapter);
        }
        // A null or empty list hides the row and stops its drift. A later list shows the row and
        // starts it again.
        if (titles == null || titles.isEmpty()) {
            row.setVisibility(View.GONE);
            row.stop();
            return;
        }
        row.setVisibility(View.VISIBLE);
        adapter.setList(titles);
        row.start();
    }

    /** Next: the title goes into the meetup, which moves on to the second step. */
    public void onNextClicked(View view) {
        // Checked here as well as through isNext: a null or blank title does nothing.
        String title = viewModel.strTitle.getValue() == null ? "" : viewModel.strTitle.getValue().trim();
        if (TextUtils.isEmpty(title)) {
            return;
        }
        // The trimmed title is stored, so "  Hike " goes on as "Hike".
        entity.setMeetupTitle(title);
        ARouter.getInstance().build("/meetup/publish_second")
                .withParcelable("entity", entity)
                .navigation(this, REQUEST_SECOND);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from other requests, and any result other than RESULT_OK, leave the meetup as it
        // was.
        if (requestCode != REQUEST_SECOND || resultCode != RESULT_OK) {
            return;
        }
        // The second step answers RESULT_OK either with the meetup under "entity" or with no
        // meetup at all; the check below tells the two apart.
        MeetupActiveBean back = data == null ? null : data.getParcelableExtra("entity");
        if (back != null) {
            // The user came back: keep what the later steps filled in.
            entity = back;
            return;
        }
        // Published or dropped: the chain is over.
        setResult(RESULT_OK);
        // Passes the bare RESULT_OK on to whatever started this screen for a result.
        finish();
    }

    @Override
    protected void onDestroy() {
        // Stops the three rows' drift before the views are destroyed.
        binding.rvTopTag.stop();
        binding.rvCenterTag.stop();
        binding.rvBottomTag.stop();
        super.onDestroy();
    }
}
