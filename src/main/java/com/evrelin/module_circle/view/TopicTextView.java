/*
 * Builds the liked-by line into one SpannableStringBuilder and gives each name its own
 * ClickableSpan. Each span keeps that like's name and id, so a tap reports the right user even
 * though all names share one listener. LinkMovementMethod makes the spans clickable, and the
 * listener field is read only when a tap happens, so it may be set before or after the text.
 */
package com.evrelin.module_circle.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.evrelin.lib_common.bean.moment.LikesBean;

import java.util.List;

/**
 * The "liked by" line of a moment: "♡ name1，name2，…", each name a link that reports
 * onTopicClick(view, name, userId) to the listener.
 */
public class TopicTextView extends AppCompatTextView {
    private TextTopicClickListener textTopicClickListener;

    public TopicTextView(Context context) {
        super(context);
        init();
    }

    public TopicTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TopicTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setHighlightColor(Color.TRANSPARENT);
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void setTextTopicClickListener(TextTopicClickListener listener) {
        this.textTopicClickListener = listener;
    }

    /** Shows the names of the users who liked the moment. */
    public void setTopicsBean(List<LikesBean> likes) {
        // The heart prefix is always present; a null or empty list shows only the heart.
        SpannableStringBuilder builder = new SpannableStringBuilder("♡ ");
        if (likes != null) {
            for (int i = 0; i < likes.size(); i++) {
                LikesBean like = likes.get(i);
                // A full-width comma goes before every name but the first: likes A, B and C give
                // "♡ A，B，C".
                if (i > 0) {
                    builder.append("，");
                }
                // A null name becomes an empty span, which cannot be tapped.
                String name = like.getName() == null ? "" : like.getName();
                int start = builder.length();
                builder.append(name);
                // Name and id are held in locals so each span keeps its own values.
                int userId = like.getUserID();
                builder.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        // A tap with no listener set does nothing.
                        if (textTopicClickListener != null) {
                            textTopicClickListener.onTopicClick(widget, name, userId);
                        }
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        // Names are not underlined and use one fixed colour; unlike comment names,
                        // they are not bold.
                        ds.setUnderlineText(false);
                        ds.setColor(Color.parseColor("#4A5A7D"));
                    }
                }, start, start + name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        setText(builder);
    }
}
