/*
 * Renders a CommentModel as spans and splits touches in two. Touches on a name go to the
 * TextView's own handling, so LinkMovementMethod can fire that name's ClickableSpan. All other
 * touches run a small gesture detector: a down posts longPressTask, and movement beyond the slop,
 * an up or a cancel removes it. An up reports a blank click only if there was neither movement nor
 * a long press. The pending task is also removed when the view is detached, so it cannot fire for
 * a view that is gone.
 */
package com.evrelin.module_circle.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evrelin.lib_common.utils.UserSpHelper;

/**
 * One comment line: "writer: text" or "writer 回复 addressee: text". The names open the users'
 * home pages; a tap elsewhere on the line reports onBlankClick (reply to it) and a press held for
 * half a second reports onLongClick.
 */
public class CommentTextView extends AppCompatTextView {
    /**
     * Hold time in milliseconds before a press counts as a long press.
     */
    private static final long LONG_PRESS_MS = 500;
    /**
     * Movement on either axis beyond this many pixels makes the touch a drag, not a tap; the value
     * is not scaled by density.
     */
    private static final float MOVE_SLOP_PX = 10f;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private TextBlankClickListener listener;
    private float downX;
    private float downY;
    /**
     * moved and longPressed are reset on each down and decide, on up, whether a blank click is
     * reported.
     */
    private boolean moved;
    private boolean longPressed;
    private final Runnable longPressTask = () -> {
        // longPressed is set even when no listener is there, so the up that follows is never also
        // taken as a blank click.
        longPressed = true;
        if (listener != null && !moved) {
            listener.onLongClick(this);
        }
    };

    public CommentTextView(Context context) {
        super(context);
        init();
    }

    public CommentTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CommentTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // A transparent highlight keeps a tapped name from being painted with a background; the
        // movement method makes the spans clickable at all.
        setHighlightColor(Color.TRANSPARENT);
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void setListener(TextBlankClickListener listener) {
        this.listener = listener;
    }

    /** Shows the comment; the model is kept as the view's tag. */
    public void setReply(CommentModel data) {
        // The model is kept as the tag, so a listener that receives only the view can still get
        // the comment.
        setTag(data);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        appendName(builder, data.getReviewUName(), data.getReviewUid());
        // The reply part needs both a non-zero uid and a name. A comment with replyUid 7 and an
        // empty name is shown as "writer：text".
        if (data.getReplyUid() != 0 && !TextUtils.isEmpty(data.getReplyUName())) {
            builder.append(" 回复 ");
            appendName(builder, data.getReplyUName(), data.getReplyUid());
        }
        // The full-width colon is always appended, even when the content is empty.
        builder.append("：");
        builder.append(data.getReviewContent() == null ? "" : data.getReviewContent());
        setText(builder);
    }

    private void appendName(SpannableStringBuilder builder, String name, long uid) {
        // A null name becomes an empty span of length zero, which no tap can hit.
        String shown = name == null ? "" : name;
        int start = builder.length();
        builder.append(shown);
        builder.setSpan(new ClickableSpan() {
            // Ids other than 0 are narrowed to int, the type this home page route is given.
            @Override
            public void onClick(@NonNull View widget) {
                // uid 0 marks a comment the user just wrote here.
                int userId = uid == 0 ? UserSpHelper.getUserId() : (int) uid;
                ARouter.getInstance().build("/mine/mine_home_index").withInt("userId", userId).navigation();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Names are bold, not underlined, and drawn in one fixed colour.
                ds.setFakeBoldText(true);
                ds.setUnderlineText(false);
                ds.setColor(Color.parseColor("#4A5A7D"));
            }
        }, start, start + shown.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // This check runs first on every event, so a press that starts on a name is handled by
        // super, and any pending long press is dropped.
        if (isOnName(event)) {
            // Names are handled by their spans (LinkMovementMethod).
            handler.removeCallbacks(longPressTask);
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                moved = false;
                longPressed = false;
                handler.postDelayed(longPressTask, LONG_PRESS_MS);
                // Returning true on down claims the gesture, so the move and up events of this
                // press come here.
                return true;
            case MotionEvent.ACTION_MOVE:
                // For example, a down at (100, 40) and a move to (112, 41) gives 12 > 10: the
                // touch is marked moved, the long press is cancelled, and the up reports nothing.
                if (Math.abs(event.getX() - downX) > MOVE_SLOP_PX || Math.abs(event.getY() - downY) > MOVE_SLOP_PX) {
                    moved = true;
                    handler.removeCallbacks(longPressTask);
                }
                return true;
            case MotionEvent.ACTION_UP:
                handler.removeCallbacks(longPressTask);
                // No blank click follows a drag or a long press, and none is reported without a
                // listener.
                if (!moved && !longPressed && listener != null) {
                    listener.onBlankClick(this);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                handler.removeCallbacks(longPressTask);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private boolean isOnName(MotionEvent event) {
        if (!(getText() instanceof Spannable) || getLayout() == null) {
            return false;
        }
        // Touch coordinates become layout coordinates: the padding is taken off and the scroll is
        // added.
        int x = (int) event.getX() - getTotalPaddingLeft() + getScrollX();
        int y = (int) event.getY() - getTotalPaddingTop() + getScrollY();
        int line = getLayout().getLineForVertical(y);
        int offset = getLayout().getOffsetForHorizontal(line, x);
        // A touch counts as on a name when a ClickableSpan covers the text offset nearest the
        // finger.
        return ((Spannable) getText()).getSpans(offset, offset, ClickableSpan.class).length > 0;
    }

    @Override
    protected void onDetachedFromWindow() {
        // A long press still pending when the view leaves the window is dropped, so it cannot
        // report on a detached view.
        handler.removeCallbacks(longPressTask);
        super.onDetachedFromWindow();
    }
}
