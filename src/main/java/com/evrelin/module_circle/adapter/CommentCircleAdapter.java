/*
 * A RecyclerView adapter for a moment's comments. Tapping the blank area of a comment opens an
 * input dialog to reply to its reviewer, unless that reviewer's name is the current user's
 * nickname. A reply that is sent is added to the list and shown at once. It is then passed to
 * OnItemCommentClickListener, or posted on RxBus as a CommentEvent when no listener is set.
 */
package com.evrelin.module_circle.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.RecyclerView;

import com.evrelin.lib_common.dialog.InputTextMsgDialog;
import com.evrelin.lib_common.event.CommentEvent;
import com.evrelin.lib_common.utils.UserSpHelper;
import com.evrelin.module_circle.R;
import com.evrelin.module_circle.view.CommentModel;
import com.evrelin.module_circle.view.CommentTextView;
import com.evrelin.module_circle.view.TextBlankClickListener;

import java.util.List;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 评论
 */
public class CommentCircleAdapter extends RecyclerView.Adapter<CommentCircleAdapter.CommentHolder> {


    /**
     * Changed in place by updateData and by replies, so the caller's list passed to the
     * constructor changes with it.
     */
    private List<CommentModel> commentList;
    private InputTextMsgDialog inputTextMsgDialog;

    private OnItemCommentClickListener onItemCommentClickListener;

    public CommentCircleAdapter(List<CommentModel> commentList) {

        this.commentList = commentList;
    }

    /**
     * Clears and then refills the same list object. If temps is that same list, clear() empties it
     * first and the adapter ends up with no comments.
     */
    public void updateData(List<CommentModel> temps) {

        commentList.clear();
        commentList.addAll(temps);
        notifyDataSetChanged();

    }

    public List<CommentModel> getCommentList() {
        return commentList;
    }

    @Override
    public CommentHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new CommentHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_circle_comment, parent, false));

    }

    @Override
    public void onBindViewHolder(CommentHolder holder, final int position) {


        // The ids are captured at bind time and used by the reply made from this row.
        final long commentId = commentList.get(position).getCommentId();
        final long momentId = commentList.get(position).getMomentId();

        holder.tv_comment.setReply(commentList.get(position));

        holder.tv_comment.setListener(new TextBlankClickListener() {
            @Override
            public void onBlankClick(View v) {
                // Own comments are spotted by comparing the reviewer's name with the saved
                // nickname, not by user id.
                if (commentList.get(position).getReviewUName().equals(UserSpHelper.getNickName())) {
                    ToastUtils.showShort("自己不能回复自己哦~");
                    return;
                }

                KLog.e(commentList.get(position).toString());

                // The reply targets the tapped comment's reviewer, by name and uid, and carries
                // that comment's ids.
                postComment(commentId, momentId,
                        holder.itemView.getContext(),
                        commentList.get(position).getReviewUName(),
                        commentList.get(position).getReviewUid()

                );

            }

            @Override
            public void onLongClick(View view) {

            }
        });

    }


    /**
     * Creates a new dialog on each call and stores it in the field, replacing any earlier dialog.
     */
    private void postComment(final long commentId, final long momentId, Context context, final String name, final long replay_id) {

        inputTextMsgDialog = new InputTextMsgDialog(context);
        //评论动态
        inputTextMsgDialog.show();
        inputTextMsgDialog.setUserName(name);
        // Asks the dialog window to show the keyboard, and also toggles the input method so the
        // keyboard actually opens.
        inputTextMsgDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        inputTextMsgDialog.setOnMessageListener(new InputTextMsgDialog.OnMessageListener() {
            @Override
            public void onMessage(String msg) {
                // Whitespace-only input is rejected with a toast, and the dialog stays open.
                if (TextUtils.isEmpty(msg.trim())) {
                    ToastUtils.showShort("评论不能为空");
                    return;
                }
                inputTextMsgDialog.dismiss();

                //本地马上生成一条评论

                CommentModel commentModel = new CommentModel();

                // The local copy records the replied-to user and the current user's nickname. Its
                // reviewer uid is 0, and no comment or moment id is set on it.
                commentModel.setReplyUid(replay_id);
                commentModel.setReplyUName(name);
                commentModel.setReviewUName(UserSpHelper.getNickName());
                commentModel.setReviewUid(0);
                commentModel.setReviewContent(msg);


                // Appended to the list and shown at once, before the comment is sent.
                commentList.add(commentModel);
                notifyDataSetChanged();

                inputTextMsgDialog.dismiss();

                // A listener takes precedence; the RxBus event is used only when none is set.
                if (onItemCommentClickListener != null) {
                    onItemCommentClickListener.itemCommentClick(momentId, commentId, msg);
                } else {
                    //没有监听时通过RxBus发送评论事件
                    RxBus.getDefault().post(new CommentEvent(momentId, commentId, msg));
                }

            }
        });
    }


    @Override
    public int getItemCount() {
        // A null or empty list gives zero rows.
        return (commentList == null || commentList.isEmpty()) ? 0 : commentList.size();
    }

    public void setOnItemCommentClickListener(OnItemCommentClickListener onItemCommentClickListener) {
        this.onItemCommentClickListener = onItemCommentClickListener;
    }

    /**
     * Gets the moment id, the id of the comment replied to and the reply text.
     */
    public interface OnItemCommentClickListener {
        void itemCommentClick(long momentId, long commentId, String msg);
    }


    /**
     * Holds the CommentTextView that draws one comment.
     */
    static class CommentHolder extends RecyclerView.ViewHolder {
        //评论布局
        public CommentTextView tv_comment;

        CommentHolder(View itemView) {
            super(itemView);
            tv_comment = itemView.findViewById(R.id.tv_comment);
        }
    }

}
