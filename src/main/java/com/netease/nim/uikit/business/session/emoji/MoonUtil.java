/*
 * Maps bracketed emoji text to drawn pictures. A regex finds bracket tokens, the built-in table
 * decides which are emoji, and each match gets an ImageSpan. Its drawable paints the table's
 * colour as a disc behind the name's first character. The picker reads the same table, so order
 * and membership come from one place.
 */
package com.netease.nim.uikit.business.session.emoji;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Turns emoji text such as "[微笑]" into pictures (ImageSpans), in shown text and while typing.
 * The kit's emoji table is built in: each emoji is a coloured disc with the first character of its
 * name.
 */
public class MoonUtil {

    /**
     * Matches a bracket pair around one to four non-bracket characters, e.g. "[微笑]"; a longer
     * token never matches, so any emoji text added to the table must fit this length.
     */
    private static final Pattern EMOJI_PATTERN = Pattern.compile("\\[[^\\[\\]]{1,4}\\]");

    /** Emoji text to disc colour, in picker order. */
    private static final Map<String, Integer> EMOJI = new LinkedHashMap<>();

    static {
        EMOJI.put("[微笑]", 0xFFFFC83D);
        EMOJI.put("[大笑]", 0xFFFFA726);
        EMOJI.put("[害羞]", 0xFFF48FB1);
        EMOJI.put("[开心]", 0xFF9CCC65);
        EMOJI.put("[流泪]", 0xFF64B5F6);
        EMOJI.put("[生气]", 0xFFE57373);
        EMOJI.put("[惊讶]", 0xFFBA68C8);
        EMOJI.put("[点赞]", 0xFF4DB6AC);
        EMOJI.put("[爱心]", 0xFFF06292);
        EMOJI.put("[再见]", 0xFF90A4AE);
    }

    /** The emoji texts of the table, in picker order. */
    static List<String> emojiKeys() {
        return new ArrayList<>(EMOJI.keySet());
    }

    /** The picture of the emoji text at the size, or null when it is not in the table. */
    static Drawable getEmojiDrawable(String key, int size) {
        Integer color = EMOJI.get(key);
        if (color == null) {
            return null;
        }
        // Characters 1 to 2 of the key, e.g. "微" from "[微笑]"; every key in the table has at least
        // that many.
        Drawable d = new EmojiDrawable(color, key.substring(1, 2));
        d.setBounds(0, 0, size, size);
        return d;
    }

    /**
     * Sets the text on the view (a TextView) with each known emoji shown as a picture the size of
     * the view's text, aligned with align (an ImageSpan alignment).
     */
    public static void identifyFaceExpression(Context context, View textView, String value, int align) {
        if (!(textView instanceof TextView)) {
            return;
        }
        TextView tv = (TextView) textView;
        SpannableString text = new SpannableString(value == null ? "" : value);
        // Pictures are 1.2 times the text size in pixels, rounded; e.g. 35 px text gives 42 px
        // pictures.
        int size = Math.round(tv.getTextSize() * 1.2f);
        Matcher m = EMOJI_PATTERN.matcher(text);
        while (m.find()) {
            Drawable d = getEmojiDrawable(m.group(), size);
            // Tokens not in the table stay plain text; the pattern only narrows the search.
            if (d != null) {
                text.setSpan(new ImageSpan(d, align), m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        tv.setText(text);
    }

    /**
     * Shows the known emoji texts in the edited range [start, start + count) as pictures, as typed
     * or pasted; the text itself is kept, so it is sent as typed.
     */
    public static void replaceEmoticons(Context context, Editable editable, int start, int count) {
        if (editable == null || count <= 0 || start < 0) {
            return;
        }
        // The typing-time size is fixed at 18 scaled pixels, whatever the edit field's own text
        // size.
        int size = (int) (context.getResources().getDisplayMetrics().scaledDensity * 18);
        // Widens the scan by five characters on each side, clamped to the text. A token whose
        // bracket lies just outside the edited range still matches, since five covers the rest of
        // a six-character token.
        int from = Math.max(0, start - 5);
        int to = Math.min(editable.length(), start + count + 5);
        Matcher m = EMOJI_PATTERN.matcher(editable.subSequence(from, to));
        while (m.find()) {
            int s = from + m.start();
            int e = from + m.end();
            // Skips tokens already covered by a span from an earlier call, so a rescanned
            // neighbourhood does not stack a second picture.
            if (editable.getSpans(s, e, ImageSpan.class).length > 0) {
                continue;
            }
            Drawable d = getEmojiDrawable(m.group(), size);
            if (d != null) {
                editable.setSpan(new ImageSpan(d, ImageSpan.ALIGN_BOTTOM), s, e, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    /** A coloured disc with a character in the middle. */
    private static class EmojiDrawable extends Drawable {
        private final Paint disc = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint label = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final String character;

        EmojiDrawable(int color, String character) {
            this.character = character;
            disc.setColor(color);
            label.setColor(0xFFFFFFFF);
            label.setTextAlign(Paint.Align.CENTER);
        }

        @Override
        public void draw(Canvas canvas) {
            Rect b = getBounds();
            // The disc fills the shorter side of the bounds, and the text size equals the radius;
            // e.g. 28 px bounds give a 14 px character.
            float r = Math.min(b.width(), b.height()) / 2f;
            canvas.drawCircle(b.exactCenterX(), b.exactCenterY(), r, disc);
            label.setTextSize(r);
            Paint.FontMetrics fm = label.getFontMetrics();
            // Shifts the baseline by half of ascent plus descent, putting the glyph's vertical
            // middle on the disc's centre.
            canvas.drawText(character, b.exactCenterX(), b.exactCenterY() - (fm.ascent + fm.descent) / 2, label);
        }

        @Override
        public void setAlpha(int alpha) {
            disc.setAlpha(alpha);
            label.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            // The filter tints the disc only; the white character keeps its colour.
            disc.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
