/*
 * Shows one meetup's comments and lets the user answer, report and add them. Every load asks the
 * view model for page 1; the commentList observer rebuilds the comments list through toModel and
 * gives the adapter a copy. Adding or answering goes through sendComment, which sends the request
 * and reloads half a second later. Reporting opens a bottom popup that stores the picked reason in
 * a field and sends it on confirm.
 */
package com.evrelin.model_meetup.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evrelin.lib_common.dialog.InputTextMsgDialog;
import com.evrelin.lib_common.global.AppGlobals;
import com.evrelin.lib_common.network.entity.meetup.MeetupCommentBean;
import com.evrelin.lib_common.utils.ScreenUtils;
import com.evrelin.lib_common.utils.StatusBar;
import com.evrelin.lib_common.view.commentView.CommentModel;
import com.evrelin.model_meetup.BR;
import com.evrelin.model_meetup.R;
import com.evrelin.model_meetup.adapter.ChooseReportCommentReasonAdapter;
import com.evrelin.model_meetup.adapter.MeetupCommentAdapter;
import com.evrelin.model_meetup.databinding.ActivityAllMeetupCommentBinding;
import com.evrelin.model_meetup.viewmodel.AllMeetupCommentViewModel;
import com.example.zhouwei.library.CustomPopWindow;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Every comment of a meetup (meetupId; userId is its organiser). A tap on a comment answers it,
 * a long press reports it, and the field at the bottom writes a new one; pull down reloads.
 */
@Route(path = "/meetup/meetup_all_comment")
public class AllMeetupCommentActivity extends BaseActivity<ActivityAllMeetupCommentBinding, AllMeetupCommentViewModel> {
    /**
     * The reason adapter reports a position, and that position indexes this list. The adapter's
     * data must therefore be this list in the same order.
     */
    private static final List<String> REPORT_REASONS = Arrays.asList(
            "违反法律、时政敏感", "垃圾广告、恶意引流", "涉黄低俗、血腥暴恐", "低俗谩骂、人身攻击", "其他恶意行为");

    @Autowired
    public int meetupId;

    /** The meetup's organiser, whose comments are marked. */
    @Autowired
    public int userId;

    /**
     * Owned by the activity and rebuilt from scratch on every reply. The adapter only ever gets
     * copies of it.
     */
    private final List<CommentModel> comments = new ArrayList<>();
    private MeetupCommentAdapter adapter;
    private InputTextMsgDialog inputTextMsgDialog;
    private CustomPopWindow reportPopView;
    /**
     * Reset to null each time the report popup opens. Null means no reason has been picked yet,
     * and confirming is refused then.
     */
    private String reason;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_all_meetup_comment;
    }

    @Override
    public int initVariableId() {
        return BR.allCommentModel;
    }

    @Override
    public void initParam() {
        super.initParam();
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData() {
        super.initData();
        binding.setAllCommentActivity(this);
        StatusBar.fitSystemBar(this);
        binding.topBar.setTitle("全部评论");
        binding.topBar.setStatusHeight(ScreenUtils.getStatusBarHeight(AppGlobals.getContext()));
        binding.topBar.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
        binding.topBar.setLeftClickListener(v -> viewModel.onBackClicked.execute());

        binding.rvComment.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MeetupCommentAdapter(comments, false);
        // The organiser's id is given to the adapter so it can mark that user's comments.
        adapter.setMeetupCreatorUID(userId);
        adapter.setOnItemCommentClickListener(new MeetupCommentAdapter.OnItemCommentClickListener() {
            @Override
            public void itemCommentClick(long momentId, long commentId, String content) {
                // The comment's id becomes the comment being answered, and the content the adapter
                // supplies is sent as the answer.
                sendComment(commentId, content);
            }

            @Override
            public void itemCommentLongClick(long momentId, long commentId, String content) {
                showReportPopView(commentId);
            }
        });
        binding.rvComment.setAdapter(adapter);

        // Load-more is off because reload() only ever asks for page 1.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(layout -> reload());
        // Each reply ends the spinner and replaces the whole list. A null list leaves the screen
        // empty instead of keeping old rows.
        viewModel.commentList.observe(this, list -> {
            binding.refreshLayout.finishRefresh();
            comments.clear();
            if (list != null) {
                for (MeetupCommentBean bean : list) {
                    comments.add(toModel(bean));
                }
            }
            // The adapter gets a new list, so later clear() calls on comments do not change what
            // it holds.
            adapter.updateData(new ArrayList<>(comments));
        });
        reload();
    }

    private void reload() {
        viewModel.queryCommentData(meetupId, 1);
        // An empty reply is not posted by the view model, so the spinner is ended here too.
        binding.refreshLayout.finishRefresh(1500);
    }

    private CommentModel toModel(MeetupCommentBean bean) {
        CommentModel item = new CommentModel();
        // A null id becomes 0, and ids are narrowed with intValue().
        item.setCommentId(bean.getCommentId() == null ? 0 : bean.getCommentId().intValue());
        // Every row carries meetupId as its momentId, which is the id the click callbacks hand
        // back.
        item.setMomentId(meetupId);
        item.setReplyUid(bean.getToUid() == null ? 0 : bean.getToUid().intValue());
        // A non-empty remark name wins over the nickname. With toNicknameMarks "" and toNickname
        // "Ann", the reply name is "Ann". The same rule applies to the reviewer's name below.
        item.setReplyUName(!TextUtils.isEmpty(bean.getToNicknameMarks()) ? bean.getToNicknameMarks() : bean.getToNickname());
        item.setReviewUName(!TextUtils.isEmpty(bean.getNicknameMarks()) ? bean.getNicknameMarks() : bean.getNickname());
        item.setReviewContent(bean.getContent());
        item.setReviewUid(bean.getUserId() == null ? 0 : bean.getUserId().intValue());
        item.setTime(bean.getPublishTime());
        item.setPicture(bean.getPicture());
        item.setServiceUserFlag(bean.getServiceUserFlag());
        return item;
    }

    /** The field at the bottom: writes a new top-level comment. */
    public void onGoCommentClick(View view) {
        // A new dialog is made on every tap. Setting the user name to "" marks it as a top-level
        // comment, not an answer.
        inputTextMsgDialog = new InputTextMsgDialog(this);
        inputTextMsgDialog.show();
        inputTextMsgDialog.setUserName("");
        inputTextMsgDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Toggles the soft keyboard so it opens together with the dialog.
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
        inputTextMsgDialog.setOnMessageListener(content -> {
            // Text that is blank after trimming is refused, and the dialog stays open so the user
            // can keep typing.
            if (TextUtils.isEmpty(content.trim())) {
                ToastUtils.showShort("评论不能为空");
                return;
            }
            inputTextMsgDialog.dismiss();
            // commentId 0 tells requestAddComment this is a new top-level comment.
            sendComment(0L, content);
        });
    }

    /** Sends a comment (commentId 0) or an answer to a comment, then reloads the list. */
    private void sendComment(long commentId, String content) {
        viewModel.requestAddComment(commentId, meetupId, content);
        // The reload is timed, not tied to the add request's reply. If the server takes longer
        // than 500 ms, the new comment shows only on a later refresh.
        binding.rvComment.postDelayed(this::reload, 500);
    }

    private void showReportPopView(long commentId) {
        // The popup view and its adapter are built fresh for every long press, so a reason picked
        // earlier does not carry over.
        View contentView = LayoutInflater.from(this).inflate(R.layout.view_pop_report_comment, null);
        RecyclerView rvChoose = contentView.findViewById(R.id.rv);
        rvChoose.setLayoutManager(new LinearLayoutManager(this));
        ChooseReportCommentReasonAdapter reasonAdapter = new ChooseReportCommentReasonAdapter();
        reasonAdapter.setData(new ArrayList<>(REPORT_REASONS));
        reason = null;
        reasonAdapter.setListener((value, position) -> {
            // The reason is read from REPORT_REASONS by position; the value the adapter passes is
            // not used.
            reason = REPORT_REASONS.get(position);
            reasonAdapter.setDefSelect(position);
        });
        rvChoose.setAdapter(reasonAdapter);
        AppCompatTextView btnConfirm = contentView.findViewById(R.id.btn_confirm);
        AppCompatTextView btnCancel = contentView.findViewById(R.id.btn_cancel);
        btnConfirm.setOnClickListener(v -> {
            if (TextUtils.isEmpty(reason)) {
                ToastUtils.showLong("请选择举报理由");
                return;
            }
            // The comment id is sent as a string, and the popup closes right after the request is
            // sent.
            viewModel.requestReportCommentFeedBack(reason, String.valueOf(commentId));
            reportPopView.dissmiss();
        });
        btnCancel.setOnClickListener(v -> reportPopView.dissmiss());
        // The field is assigned after the button listeners that use it are set. This works because
        // those listeners can only run once the popup is shown, and by then the field is set.
        reportPopView = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .enableOutsideTouchableDissmiss(true)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .create()
                .showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }
}
