/*
 * Text view for meetup comment lines that makes a replied-to name clickable and reports taps and
 * long presses on the rest of the text. setReply builds the text and stores the CommentModel as
 * the view's tag, which the clickable spans read to decide whose home page to open through
 * ARouter. onTouchEvent splits touches: those landing on a ClickableSpan are consumed for the
 * link. Others drive a 100 ms countdown on the view's handler that ends in onLongClick, or in
 * onBlankClick if the finger lifts first; both are skipped when the touch moved.
 */
package com.evrelin.model_meetup.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evrelin.lib_common.utils.ResUtils;
import com.evrelin.lib_common.utils.UserSpHelper;
import com.evrelin.lib_common.view.commentView.CommentModel;
import com.evrelin.lib_common.view.commentView.TextBlankClickListener;
import com.evrelin.model_meetup.R;

public class CommentMeetupTextView extends AppCompatTextView {
    /**
     * Touch-down position, compared against later move events to detect a drag.
     */
    private float lastX;
    private float lastY;
    private int mStart = -1; //点击的文字起始下标
    private int mEnd = -1; //点击的文字结束下标
    private Context mContext;
    private StyleSpan boldSpan;
    private ClickableSpan reviewSpan;
    private ClickableSpan replySpan;
    private Handler handler = new Handler();
    /**
     * Remaining countdown ticks; set to 5 on a touch-down over plain text and treated as fired
     * once it reaches -1.
     */
    private int leftTime;
    private TextBlankClickListener listener;
    private TextView instance;
    /**
     * Each run takes one tick and posts itself again 100 ms later until leftTime hits -1. Trace
     * from a down with leftTime 5: the immediate run leaves 4, then runs at about 100, 200, 300,
     * 400 and 500 ms leave 3, 2, 1, 0 and -1, so a press held about half a second without moving
     * reaches onLongClick.
     */
    private Runnable countDownRunnable = new Runnable() {
        public void run() {
            leftTime -- ;
            if (leftTime == -1) {
                if (listener != null && !isMove) {
                    listener.onLongClick(instance);
                }
            } else {
                handler.postDelayed(this, 100);
            }
        }
    };
    /**
     * Set once the finger strays more than 1.5 px on either axis from the down point; it stays set
     * until the next down and suppresses both the long click and the blank click.
     */
    private boolean isMove=false;
    public CommentMeetupTextView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public CommentMeetupTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    public CommentMeetupTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    private void initView() {
        instance = this;
        // A transparent highlight hides the color LinkMovementMethod would paint behind a pressed
        // link.
        setHighlightColor(ResUtils.getColor(R.color.transparent));
        // LinkMovementMethod routes taps on the text to its ClickableSpans.
        setMovementMethod(LinkMovementMethod.getInstance());
        boldSpan = new StyleSpan(Typeface.NORMAL);
        reviewSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                CommentModel data = (CommentModel) widget.getTag();
                // The view's tag must be the CommentModel set by setReply. A reviewer id of 0 or
                // the signed-in user's id opens the current user's own home page; any other id
                // opens that reviewer's page.
                if (data.getReviewUid() == 0 || data.getReviewUid() == UserSpHelper.getUserId()) {
                    ARouter.getInstance()
                            .build("/mine/mine_home_index")
                            .withInt("userId", UserSpHelper.getUserId())
                            .navigation();
                } else {
                    ARouter.getInstance()
                            .build("/mine/mine_home_index")
                            .withInt("userId", data.getReviewUid())
                            .navigation();
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setFakeBoldText(true);
                ds.setUnderlineText(false);
                ds.setColor(Color.parseColor("#666666"));
            }
        };

        replySpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                CommentModel data = (CommentModel) widget.getTag();
                // Same routing as the review span but keyed on the replied-to user's id, with no
                // special case for 0.
                if (data.getReplyUid() == UserSpHelper.getUserId()) {
                    ARouter.getInstance()
                            .build("/mine/mine_home_index")
                            .withInt("userId", UserSpHelper.getUserId())
                            .navigation();
                } else {
                    ARouter.getInstance()
                            .build("/mine/mine_home_index")
                            .withInt("userId", data.getReplyUid())
                            .navigation();
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setFakeBoldText(true);
                ds.setUnderlineText(false);
                ds.setColor(Color.parseColor("#666666"));
            }
        };
    }

    public void setListener(TextBlankClickListener l) {
        listener = l;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        boolean flag = super.onTouchEvent(event);
        int action = event.getAction();
        int x = (int) event.getX();
        int y = (int) event.getY();

        if (action == MotionEvent.ACTION_DOWN){
            lastX = event.getX();
            lastY = event.getY();
            isMove=false;
        }else if (action == MotionEvent.ACTION_MOVE) {
            float dx = Math.abs(lastX - event.getX());
            float dy = Math.abs(lastY - event.getY());
            if (dx > 1.5f || dy > 1.5f) {
                isMove = true;
            }
        }
        // Converts view coordinates to layout coordinates by removing padding and adding the
        // scroll offset before looking up the line and offset.
        x -= getTotalPaddingLeft();
        y -= getTotalPaddingTop();

        x += getScrollX();
        y += getScrollY();

        Layout l = getLayout();
        int line = l.getLineForVertical(y);
        int off = l.getOffsetForHorizontal(line, x);


        CharSequence spanableInfo = getText();
        // Without spannable text no span lookup is possible, so the result from super is returned
        // as is.
        if (TextUtils.isEmpty(spanableInfo) || !(spanableInfo instanceof Spannable)) {
            return flag;
        }
        Spannable buffer = (Spannable) spanableInfo;
        // Spans covering the touched offset; an empty array means the touch is on plain text.
        ClickableSpan[] links = buffer.getSpans(off, off, ClickableSpan.class);

        if (links.length != 0) {
            // On down, records the range of the first span found and adds a BackgroundColorSpan of
            // color 0 over it.
            if (action == MotionEvent.ACTION_DOWN) {
                //记录能点击的文字 & 移动的起始,结束下标
                mStart = buffer.getSpanStart(links[0]);
                mEnd = buffer.getSpanEnd(links[0]);
                if (mStart >= 0 && mEnd >= mStart) {
                    //根据下标设置文字的背景颜色
                    buffer.setSpan(new BackgroundColorSpan(0), mStart, mEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                // On release or cancel, marks the range again and resets both indices to -1 so the
                // next touch starts fresh.
                if (mStart >= 0 && mEnd >= mStart) {
                    //根据记录的下标移除文字的背景颜色
                    buffer.setSpan(new BackgroundColorSpan(0), mStart, mEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    //清空下标值
                    mStart = -1;
                    mEnd = -1;
                }
            }
            // Link touches are always consumed and never start the countdown.
            return true;
        }
        /**
         * 点到非可点击文字时,移除能点击文字背景颜色,防止文字出现背景颜色.
         */
        if (mStart >= 0 && mEnd >= mStart) {
            //根据记录的下标移除文字的背景颜色
            buffer.setSpan(new BackgroundColorSpan(0), mStart, mEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            //清空下标值
            mStart = -1;
            mEnd = -1;
        }

        // Returning true on down keeps the later move and up events coming to this view.
        if (action == MotionEvent.ACTION_DOWN) {
            setBackgroundColor(0);
            leftTime=5;
            handler.post(countDownRunnable);
            return true;
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            setBackgroundColor(0);
            // leftTime above -1 means the long click hasn't fired yet, so this release counts as a
            // tap; a cancel without movement also reports onBlankClick.
            if (leftTime>-1) {
                // Any value above -1 would do here; removing the callback is what stops the
                // countdown.
                leftTime=10;
                handler.removeCallbacks(countDownRunnable);
                if (listener != null && !isMove) {
                    listener.onBlankClick(this);
                }
            }
        } else if (action == MotionEvent.ACTION_MOVE) {
            if (isMove) {
                setBackgroundColor(0);
            }
        }
        /**
         * 文字选中会有种背景,点击时需要先清除
         */
        Selection.removeSelection((Spannable) buffer);
        return flag;
    }

    /**
     * Clears the text, tags the view with data for the span handlers and appends the new content.
     * append leaves the text as an editable, spannable buffer, which onTouchEvent needs for its
     * span lookup.
     */
    public void setReply(CommentModel data) {
        setText("");
        setTag(data);
        data.getReviewUName();
        SpannableStringBuilder stylesBuilder;
        // A nonzero replyUid adds a fixed prefix of a space, two escaped characters and a space
        // before the name, and only the name carries replySpan. Example: for the name Tom the span
        // covers offsets 4 to 7, since indexOf returns the first match and the name doesn't occur
        // inside the prefix.
        if (data.getReplyUid() != 0) {
            String replyName = data.getReplyUName();
            String content = " \u56de\u590d " + replyName + "：" + data.getReviewContent();
            int start = content.indexOf(replyName);
            start = content.indexOf(replyName);
            stylesBuilder = new SpannableStringBuilder(content);
            stylesBuilder.setSpan(replySpan, start, start + replyName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            // With no replied-to user, the content is plain text without spans.
            String content = data.getReviewContent();
            stylesBuilder = new SpannableStringBuilder(content);
        }
        append(stylesBuilder);

    }
}
