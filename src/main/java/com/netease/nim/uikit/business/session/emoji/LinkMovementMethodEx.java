/*
 * Intercepts finger-up on a link. The touch point is mapped to a character offset in the
 * TextView's layout, and the first URLSpan there goes to the listener before the stock link
 * handling.
 */
package com.netease.nim.uikit.business.session.emoji;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * A LinkMovementMethod that first offers a tapped link to a listener; links the listener does not
 * handle open as usual.
 */
public class LinkMovementMethodEx extends LinkMovementMethod {

    public interface LinkClickListener {
        /** True when the link was handled. */
        boolean onLinkClick(String url);
    }

    private final LinkClickListener listener;

    public LinkMovementMethodEx(LinkClickListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && listener != null) {
            // Converts the touch to layout coordinates by removing the padding and adding the
            // scroll, since the layout sits inside both.
            int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
            int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
            Layout layout = widget.getLayout();
            if (layout != null) {
                int line = layout.getLineForVertical(y);
                int offset = layout.getOffsetForHorizontal(line, x);
                URLSpan[] links = buffer.getSpans(offset, offset, URLSpan.class);
                // Only the first span at the offset is offered. Returning true consumes the touch;
                // otherwise it falls through to LinkMovementMethod, which clicks the link as
                // usual.
                if (links.length > 0 && listener.onLinkClick(links[0].getURL())) {
                    return true;
                }
            }
        }
        return super.onTouchEvent(widget, buffer, event);
    }
}
