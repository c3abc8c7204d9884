/*
 * Turns an EditText into a four-box code entry. The constructor limits input to four digits and
 * hides the real text, caret and background. onSelectionChanged keeps the caret at the end, and
 * onDraw paints the boxes and typed digits itself. The text length alone drives both which digits
 * appear and which box is accented, so drawing needs no other state.
 */
package com.evrelin.lib_common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Input for a short code of digits shown one per box (4 boxes), e.g. the last digits of a phone
 * number when checking a ticket. The typed text is the code; the box to be filled next is
 * outlined in the accent colour.
 */
public class VerificationCodeV3EditText extends AppCompatEditText {

    private static final int FIGURES = 4;

    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public VerificationCodeV3EditText(Context context) {
        this(context, null);
    }

    public VerificationCodeV3EditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(FIGURES)});
        setCursorVisible(false);
        setBackground(null);
        // Transparent text and a hidden caret keep the stock rendering out of sight; the EditText
        // still holds and edits the real text.
        setTextColor(Color.TRANSPARENT);
        setLongClickable(false);
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.parseColor("#283243"));
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // Any caret move or selection not at the end, such as a tap in the middle, is pushed back
        // to the end, so typing always fills the next box and delete always clears the last one.
        if (getText() != null && (selStart != getText().length() || selEnd != getText().length())) {
            setSelection(getText().length());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // super.onDraw is not called, so the base class draws nothing here; the boxes and digits
        // below are the whole look.
        float density = getResources().getDisplayMetrics().density;
        float gap = 12 * density;
        // Boxes are square and limited by both width and height, e.g. width 400 px, height 60 px,
        // density 2: gap 24, (400 - 72) / 4 = 82 against 60 - 4 = 56, so size is 56, total 296 and
        // left 52.
        float size = Math.min((getWidth() - gap * (FIGURES - 1)) / FIGURES, getHeight() - 2 * density);
        float total = size * FIGURES + gap * (FIGURES - 1);
        float left = (getWidth() - total) / 2f;
        float top = (getHeight() - size) / 2f;
        String code = getText() == null ? "" : getText().toString();
        textPaint.setTextSize(size * 0.5f);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        for (int i = 0; i < FIGURES; i++) {
            float x = left + i * (size + gap);
            // The box at index code.length() is the next to fill; once all four digits are typed
            // no index matches, so no box is accented.
            boxPaint.setColor(i == code.length() ? Color.parseColor("#6682CA") : Color.parseColor("#D9D9D9"));
            canvas.drawRoundRect(new RectF(x, top, x + size, top + size), 6 * density, 6 * density, boxPaint);
            if (i < code.length()) {
                // ascent is negative, so subtracting half of ascent + descent centres the glyph's
                // height on the box's middle.
                float baseline = top + size / 2f - (fm.ascent + fm.descent) / 2f;
                canvas.drawText(String.valueOf(code.charAt(i)), x + size / 2f, baseline, textPaint);
            }
        }
    }
}
