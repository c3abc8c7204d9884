/*
 * Adds no behaviour of its own: both constructors pass straight through to the flowlayout
 * package's FlowLayout. This gives layouts a second class name for the same row-wrapping layout.
 */
package com.evrelin.lib_common.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Lays its children out in rows, starting a new row when the next child does not fit. The same
 * layout as the tag list's {@link com.evrelin.lib_common.flowlayout.FlowLayout}, for screens that
 * add their item views themselves.
 */
public class FlowLayout extends com.evrelin.lib_common.flowlayout.FlowLayout {

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
