/*
 * Wraps a string in a SpannableString, puts a ClickableSpan over the first occurrence of each
 * given part and sets the result into a TextView. Call click first and clickInto after; each span
 * reports the index of its part in the varargs list.
 */
package com.evrelin.lib_common.utils;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

/**
 * Puts a text with tappable parts into a TextView, e.g. the agreement line whose 《用户协议》 and
 * 《隐私政策》 open those pages:
 * <pre>
 * TextUtilsAgreement.getBuilder()
 *         .click(text, color, position -&gt; ..., "《用户协议》", "《隐私政策》")
 *         .clickInto(textView);
 * </pre>
 * Each given part (its first occurrence) is shown in the colour and reports its position in the
 * list when tapped.
 */
public class TextUtilsAgreement {

    public interface OnClickListener {
        void onClick(int position);
    }

    public static Builder getBuilder() {
        return new Builder();
    }

    public static class Builder {
        /**
         * Replaced whole by every click call, so only the spans of the last call remain.
         */
        private SpannableString text;

        public Builder click(String content, int color, OnClickListener listener, String... parts) {
            // Null content becomes an empty string, in which no part can be found.
            text = new SpannableString(content == null ? "" : content);
            String s = text.toString();
            for (int i = 0; i < parts.length; i++) {
                // Only the first occurrence gets a span; a part that appears twice can be tapped
                // only in its first place.
                int start = s.indexOf(parts[i]);
                // A missing part gets no span but keeps its index: with parts A and B and only B
                // in the text, tapping B reports 1.
                if (start < 0) {
                    continue;
                }
                final int position = i;
                text.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        if (listener != null) {
                            listener.onClick(position);
                        }
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        // Sets the link colour and removes the underline that ClickableSpan draws
                        // by default.
                        ds.setColor(color);
                        ds.setUnderlineText(false);
                    }
                }, start, start + parts[i].length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            return this;
        }

        public void clickInto(TextView textView) {
            textView.setText(text);
            // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            // Removes the highlight drawn behind a span while it is pressed.
            textView.setHighlightColor(Color.TRANSPARENT);
        }
    }
}
