/*
 * Adds nothing to its lib_common parent beyond forwarding the context and the
 * context-plus-attributes constructors, which layout inflation and code creation use.
 */
package com.evrelin.module_circle.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The moment publisher's text input: lib_common's ScrollEditTextView (a multi-line input that keeps
 * its own scroll gestures inside a scrolling page) under the name this module's layout uses.
 */
public class ScrollEditTextView extends com.evrelin.lib_common.view.ScrollEditTextView {

    public ScrollEditTextView(Context context) {
        super(context);
    }

    public ScrollEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
