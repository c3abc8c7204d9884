/*
 * Shows a sign-up form for a meetup: a text field for a reason or answer, a counter for bringing 0
 * to 5 friends, and a submit button that hands both to a listener. getView inflates the layout,
 * wires the clicks, fills views from the bean, and makes the dialog non-cancelable so back presses
 * and outside taps do not close it. When the bean has type id 1 and a non-empty problem, the
 * question is shown and the input field is enlarged and padded to make room for it.
 */
package com.evrelin.lib_common.dialog.fragment;

import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.allen.library.shape.ShapeTextView;
import com.evrelin.lib_common.R;
import com.evrelin.lib_common.network.entity.meetup.MeetupActiveBean;
import com.evrelin.lib_common.utils.ResUtils;
import com.evrelin.lib_common.utils.ScreenUtils;

public class MeetDetailJoinReasonDialogFragment extends BaseDialogFragment {

    private EditText et_join_reason;
    private TextView mTitleView;
    private ImageView iv_close;
    private ShapeTextView mNegativeBtn;
    private ShapeTextView mPositiveBtn;
    private AppCompatImageView tv_reduce, tv_add;
    public OnItemClickListener listener;
    private View view;
    private View view_line_question;
    private AppCompatTextView tv_question;
    private MeetupActiveBean bean;
    /**
     * Number of friends to bring; it starts at 0 and the click handlers keep it within 0 to 5.
     */
    private int friendsNum = 0;

    /**
     * Without a bean, initData returns at once and the question views keep their layout defaults.
     */
    public MeetDetailJoinReasonDialogFragment() {

    }

    public MeetDetailJoinReasonDialogFragment(MeetupActiveBean bean) {
        this.bean = bean;
    }

    @Override
    public View getView(LayoutInflater inflater, ViewGroup container) {
        view = inflater.inflate(R.layout.layout_bottom_meet_detail_join_reason_dialog, container, false);
        initView(view);
        initEvent(view);
        initData();
        setCancelable(false);
        return view;
    }

    private void initData() {
        if (bean == null) {
            return;
        }
        //如果存在问题，则显示问题
        view_line_question.setVisibility(
                bean.getMeetupTypeId() == 1 && !TextUtils.isEmpty(bean.getProblem()) ?
                        View.VISIBLE : View.GONE);
        tv_question.setVisibility(bean.getMeetupTypeId() == 1 && !TextUtils.isEmpty(bean.getProblem()) ?
                View.VISIBLE : View.GONE);
        tv_question.setText(bean.getMeetupTypeId() == 1 && !TextUtils.isEmpty(bean.getProblem()) ?
                bean.getProblem() : "");
        et_join_reason.setHint(bean.getMeetupTypeId() == 1 && !TextUtils.isEmpty(bean.getProblem())
                ? "填写你的答案，立刻报名" : "向发起人说点什么，如果你想");

        // Delayed 200 ms so tv_question has been laid out; before a layout pass getHeight returns
        // 0.
        et_join_reason.postDelayed(() -> {
            ViewGroup.LayoutParams layoutParams = et_join_reason.getLayoutParams();
            layoutParams.height = ScreenUtils.dp2px(
                    bean.getMeetupTypeId() == 1 && !TextUtils.isEmpty(bean.getProblem())
                            ? 200 : 150
            );
            et_join_reason.setLayoutParams(layoutParams);
            int tvQuestionHeight = tv_question.getHeight();
            // In question mode the top padding is the question height plus 20 raw pixels, e.g. a
            // 60 px question gives 80; otherwise it is 10 passed through dip2px.
            int etTopPadding = bean.getMeetupTypeId() == 1 && !TextUtils.isEmpty(bean.getProblem())
                    ? tvQuestionHeight + 20 : ScreenUtils.dip2px(10);
            et_join_reason.setPadding(ScreenUtils.dip2px(15), etTopPadding,
                    ScreenUtils.dip2px(15), ScreenUtils.dip2px(10));
        }, 200);

    }


    private void initView(View mView) {
        //获取相关控件
        et_join_reason = (EditText) mView.findViewById(R.id.et_join_reason);
        mTitleView = (TextView) mView.findViewById(R.id.tv_title);
        mPositiveBtn = (ShapeTextView) mView.findViewById(R.id.btn_update);
        mNegativeBtn = (ShapeTextView) mView.findViewById(R.id.btn_close);
        iv_close = (ImageView) mView.findViewById(R.id.iv_close);
        tv_reduce = (AppCompatImageView) mView.findViewById(R.id.tv_reduce);
        tv_add = (AppCompatImageView) mView.findViewById(R.id.tv_add);
        tv_question = (AppCompatTextView) mView.findViewById(R.id.tv_question);
        view_line_question = mView.findViewById(R.id.view_line_question);
    }

    private void initEvent(View contentView) {
        // At 0 the tap does nothing; stepping from 1 down to 0 resets the label to its plain text
        // and greys the minus icon.
        tv_reduce.setOnClickListener(v -> {
            if (friendsNum == 0) return;
            friendsNum--;
            if (friendsNum == 0) {
                tv_reduce.setImageDrawable(ResUtils.getDrawable(R.drawable.icon_reduce_gray));
                mNegativeBtn.setText("带个朋友");
            } else {
                mNegativeBtn.setText(Html.fromHtml("<font color=\"" + "#002FA7" + "\">带 </font>" +
                        "<font color=\"" + "#002FA7" + "\">" + friendsNum + "</font>" +
                        "<font color=\"" + "#002FA7" + "\"> 个朋友</font>"));
            }
        });
        // At 5 the tap does nothing; otherwise the label shows the new count in a fixed colour and
        // the minus icon turns blue, e.g. going from 0 to 1 gives "带 1 个朋友".
        tv_add.setOnClickListener(v -> {
            if (friendsNum == 5) return;
            friendsNum++;
            mNegativeBtn.setText(Html.fromHtml("<font color=\"" + "#002FA7" + "\">带 </font>" +
                    "<font color=\"" + "#002FA7" + "\">" + friendsNum + "</font>" +
                    "<font color=\"" + "#002FA7" + "\"> 个朋友</font>"));
            tv_reduce.setImageDrawable(ResUtils.getDrawable(R.drawable.icon_reduce_blue));
        });
        // With a listener set, the dialog stays open and the listener gets the trimmed text and
        // the count; the dialog closes itself only when no listener is set.
        mPositiveBtn.setOnClickListener(v -> {
            String reason = et_join_reason.getText().toString().trim();
            if (listener != null) {
                listener.onSubmitClick(reason, friendsNum);
            } else {
                dismiss();
            }
        });
        iv_close.setOnClickListener(v -> dismiss());
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }


    public interface OnItemClickListener {
        void onSubmitClick(String reason, int friendsNum);
    }
}
