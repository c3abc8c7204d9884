/*
 * Binds a list of CommentModel items into comment rows that show the comment text, an avatar, a
 * nickname, a time and a creator tag. Tapping a row's text opens an InputTextMsgDialog, and a
 * non-blank reply goes to the OnItemCommentClickListener with that row's moment and comment ids. A
 * long press sends the comment's content to the same listener. Both actions are skipped when the
 * comment author's nickname equals the nickname stored by UserSpHelper. The caller's list is kept
 * by reference and refilled in place by updateData, and home mode caps the row count at 10.
 */
package com.evrelin.model_meetup.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.evrelin.lib_common.dialog.InputTextMsgDialog;
import com.evrelin.lib_common.utils.ScreenUtils;
import com.evrelin.lib_common.utils.UserSpHelper;
import com.evrelin.lib_common.view.commentView.CommentModel;
import com.evrelin.lib_common.view.commentView.TextBlankClickListener;
import com.evrelin.model_meetup.R;
import com.evrelin.model_meetup.view.CommentMeetupTextView;

import java.util.List;

import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class MeetupCommentAdapter extends RecyclerView.Adapter<MeetupCommentAdapter.CommentHolder> {

    //控制显示几条数据
    boolean isHome;
    /**
     * The same list object the constructor received, so updateData and anything done through
     * getCommentList change the caller's list as well.
     */
    private List<CommentModel> commentList;
    private OnItemCommentClickListener onItemCommentClickListener;
    /**
     * Holds the most recently opened reply dialog; the message callback dismisses whatever dialog
     * this field holds when the message arrives.
     */
    private InputTextMsgDialog inputTextMsgDialog;

    private int meetupCreatorUID;

    public void setMeetupCreatorUID(int meetupCreatorUID) {
        this.meetupCreatorUID = meetupCreatorUID;
    }

    /**
     * Stores the list by reference; with isHome true, getItemCount shows at most the first 10
     * comments.
     */
    public MeetupCommentAdapter(List<CommentModel> commentLists, boolean isHome) {
        commentList = commentLists;
        this.isHome = isHome;
    }

    /**
     * Clears before adding, so passing the adapter's own list (for example from getCommentList)
     * leaves it empty.
     */
    public void updateData(List<CommentModel> list) {
        commentList.clear();
        commentList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Returns the live backing list, not a copy.
     */
    public List<CommentModel> getCommentList() {
        return commentList;
    }


    @Override
    public CommentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CommentHolder holder = new CommentHolder(
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_meetup_comment, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(CommentHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Skips binding when the asked position is past the end of the list.
        if (position >= commentList.size()) {
            return;
        }
        final long commentId = commentList.get(position).getCommentId();
        final long momentId = commentList.get(position).getMomentId();
        holder.tv_comment.setReply(commentList.get(position));

        // The click handlers read commentList.get(position) when they fire, so they act on
        // whatever comment sits at that index at that moment.
        holder.tv_comment.setListener(new TextBlankClickListener() {
            @Override
            public void onBlankClick(View view) {
                // A reply targets the comment's author, so a comment whose author nickname matches
                // the stored user nickname only shows a toast.
                if (commentList.get(position).getReviewUName().equals(UserSpHelper.getNickName())) {
                    ToastUtils.showShort("自己不能回复自己哦~");
                    return;
                }
                KLog.e(commentList.get(position).toString());
                postComment(commentId, momentId, holder.itemView.getContext(),
                        commentList.get(position).getReviewUName(), commentList.get(position).getReviewUid());
            }

            @Override
            public void onLongClick(View view) {
                // A long press on the user's own comment is ignored with no message.
                if (commentList.get(position).getReviewUName().equals(UserSpHelper.getNickName())) {
                    return;
                }

                if (null != onItemCommentClickListener) {
                    onItemCommentClickListener.itemCommentLongClick(momentId, commentId, commentList.get(position).getReviewContent());
                }
            }
        });
        // Avatar is center-cropped and then given 7 dp rounded corners; the order matters because
        // the corners are cut from the cropped image.
        Glide.with(holder.itemView).load(commentList.get(position).getPicture()).apply(new RequestOptions()
                .transform(new CenterCrop(),
                        new RoundedCorners(ScreenUtils.dip2px(7))
                )).into(holder.iv_photo);
        holder.tv_nickname.setText(commentList.get(position).getReviewUName());
        // The creator tag is shown only when serviceUserFlag is exactly 1; any other value hides
        // it and frees its space.
        holder.tv_creator.setVisibility(commentList.get(position).getServiceUserFlag() == 1 ? View.VISIBLE : View.GONE);
        holder.tv_time.setText(commentList.get(position).getTime());

    }

    /**
     * Builds a fresh dialog on each call, shows it with the target name and forces the soft
     * keyboard up; the listener later gets only momentId, commentId and the text.
     */
    private void postComment(final long commentId, final long momentId, Context context, String name,
                             long replay_id) {

        inputTextMsgDialog = new InputTextMsgDialog(context);
        inputTextMsgDialog.show();
        inputTextMsgDialog.setUserName(name);
        // The window is configured after show() so the dialog's window exists and the keyboard
        // opens with it.
        inputTextMsgDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        inputTextMsgDialog.setOnMessageListener(new InputTextMsgDialog.OnMessageListener() {
            @Override
            public void onMessage(String content) {
                // Content made only of spaces trims to empty, so it shows a toast and leaves the
                // dialog open for another try.
                if (TextUtils.isEmpty(content.trim())) {
                    ToastUtils.showShort("评论不能为空");
                    return;
                }
                inputTextMsgDialog.dismiss();
                inputTextMsgDialog.dismiss();
                if (null != onItemCommentClickListener) {
                    onItemCommentClickListener.itemCommentClick(momentId, commentId, content);
                }

            }
        });

    }

    /**
     * Example: 25 comments give 10 rows in home mode and 25 otherwise; a null or empty list gives
     * 0.
     */
    @Override
    public int getItemCount() {
        if (null == commentList || commentList.isEmpty()) {
            return 0;
        }
        if (isHome) {
            return Math.min(commentList.size(), 10);
        } else {
            return commentList.size();
        }
    }

    public void setOnItemCommentClickListener(OnItemCommentClickListener onItemCommentClickListener) {
        this.onItemCommentClickListener = onItemCommentClickListener;
    }

    /**
     * Caches the row's child views once per inflated layout so binding does no lookups.
     */
    static class CommentHolder extends RecyclerView.ViewHolder {
        public CommentMeetupTextView tv_comment;

        private AppCompatImageView iv_photo;
        private AppCompatTextView tv_nickname;
        private AppCompatTextView tv_creator;
        private AppCompatTextView tv_time;

        CommentHolder(View itemView) {
            super(itemView);
            tv_comment = itemView.findViewById(R.id.tv_comment);
            iv_photo = itemView.findViewById(R.id.iv_photo);
            tv_nickname = itemView.findViewById(R.id.tv_nickname);
            tv_creator = itemView.findViewById(R.id.tv_creator);
            tv_time = itemView.findViewById(R.id.tv_time);
        }
    }

    /**
     * Callbacks into the screen: itemCommentClick carries the reply text, itemCommentLongClick
     * carries the pressed comment's own content.
     */
    public interface OnItemCommentClickListener {

        void itemCommentClick(long momentId, long commentId, String content);

        void itemCommentLongClick(long momentId, long commentId, String content);
    }
}
