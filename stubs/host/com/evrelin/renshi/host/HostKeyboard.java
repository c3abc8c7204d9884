/*
 * Tracks the soft keyboard through Robolectric's input method shadow: install hooks resize, which
 * shrinks the default display by a keyboard height and lays every window out again.
 */
package com.evrelin.renshi.host;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDisplay;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/**
 * The device's soft keyboard, for the start and the tests: it shows when a finger puts a text field in focus (type)
 * or the app asks the input method for it, and hides on the back key, when the app asks, or when its field leaves the
 * top window. While it shows, the windows' visible frame is shorter by its height, as on a phone, and their global
 * layout listeners are told (SoftKeyBoardListener watches the visible height).
 */
public final class HostKeyboard {
    private HostKeyboard() {}

    private static InputMethodManager input() {
        return (InputMethodManager) RuntimeEnvironment.getApplication().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public static void install() {
        shadowOf(input()).setSoftInputVisibilityHandler(HostKeyboard::resize);
    }

    public static boolean shown() {
        return shadowOf(input()).isSoftInputVisible();
    }

    /** A finger in the field: it takes focus and the keyboard shows for it. */
    public static void focus(View field) {
        field.requestFocus();
        input().showSoftInput(field, 0);
    }

    public static void hide() {
        input().hideSoftInputFromWindow(null, 0);
    }

    /** The keyboard goes when no shown text field of the top window holds the focus. */
    public static void follow(View top) {
        View focused = top == null ? null : top.findFocus();
        if (shown() && !(focused instanceof EditText && focused.isShown())) hide();
    }

    /** The visible frame: the display's height less the keyboard's (260 dp, as a phone's); the windows are laid out again. */
    private static void resize(boolean keyboard) {
        Display display = ShadowDisplay.getDefaultDisplay();
        Point real = new Point();
        display.getRealSize(real);
        // The keyboard is always 260 dp tall here, where on a device its height depends on the
        // keyboard app and the orientation.
        int height = Math.round(260 * RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().density);
        Shadow.<ShadowDisplay>extract(display).setHeight(keyboard ? real.y - height : real.y);
        ShadowWindowManagerImpl wm = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE));
        for (View w : wm.getViews()) {
            w.requestLayout();
            w.getViewTreeObserver().dispatchOnGlobalLayout();
        }
    }
}
