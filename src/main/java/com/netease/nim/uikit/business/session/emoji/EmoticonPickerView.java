/*
 * Builds the emoji grid in code the first time show is called. It lays out MoonUtil's emoji keys
 * plus a delete key in rows of seven, each cell a fixed 44dp square. Every cell's tap forwards its
 * key to whichever listener show last set.
 */
package com.netease.nim.uikit.business.session.emoji;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.common.util.sys.ScreenUtil;

import java.util.List;

/**
 * The emoji panel: a grid of the kit's emoji, seven a row, ending with a delete key. A tap tells
 * the listener given to show.
 */
public class EmoticonPickerView extends LinearLayout {

    private static final int COLUMNS = 7;
    private static final String KEY_DELETE = "/DEL";

    private IEmoticonSelectedListener listener;
    /**
     * Guards build, so repeated show calls only swap the listener instead of adding a second grid.
     */
    private boolean built;

    public EmoticonPickerView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public EmoticonPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public EmoticonPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    /** Fills the panel (once) and sends later taps to the listener. */
    public void show(IEmoticonSelectedListener listener) {
        this.listener = listener;
        if (!built) {
            build();
            built = true;
        }
    }

    private void build() {
        int cell = ScreenUtil.dip2px(44);
        int icon = ScreenUtil.dip2px(28);
        List<String> keys = MoonUtil.emojiKeys();
        // emojiKeys returns a new list on each call, so appending here leaves the table untouched;
        // the delete key always lands in the last cell.
        keys.add(KEY_DELETE);
        LinearLayout row = null;
        for (int i = 0; i < keys.size(); i++) {
            // A new row starts at every index divisible by seven; ten emoji plus delete make 11
            // cells, in rows of 7 and 4, with the short row centred.
            if (i % COLUMNS == 0) {
                row = new LinearLayout(getContext());
                row.setOrientation(HORIZONTAL);
                row.setGravity(Gravity.CENTER_HORIZONTAL);
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, cell));
            }
            String key = keys.get(i);
            if (KEY_DELETE.equals(key)) {
                TextView del = new TextView(getContext());
                del.setText("⌫");
                del.setTextSize(20);
                del.setTextColor(Color.parseColor("#8B929D"));
                del.setGravity(Gravity.CENTER);
                del.setContentDescription("删除");
                del.setOnClickListener(v -> select(KEY_DELETE));
                row.addView(del, new LayoutParams(cell, cell));
            } else {
                ImageView iv = new ImageView(getContext());
                iv.setScaleType(ImageView.ScaleType.CENTER);
                // Drawables come at the 28dp icon size inside 44dp cells; scale type CENTER draws
                // them unscaled in the middle.
                iv.setImageDrawable(MoonUtil.getEmojiDrawable(key, icon));
                iv.setContentDescription(key);
                iv.setOnClickListener(v -> select(key));
                row.addView(iv, new LayoutParams(cell, cell));
            }
        }
    }

    /**
     * The listener is read at tap time, so a later show with a new listener redirects taps from
     * cells that were already built.
     */
    private void select(String key) {
        if (listener != null) {
            listener.onEmojiSelected(key);
        }
    }
}
