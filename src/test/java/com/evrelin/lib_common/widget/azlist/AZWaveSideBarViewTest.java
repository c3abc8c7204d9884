/*
 * Robolectric tests of how the letter side bars handle touches. laidOut adds a listener that
 * appends each reported letter to picked, and lays the bar out 200 px wide. touch sends a single
 * MotionEvent through dispatchTouchEvent and returns whether the bar consumed it. Each slot is the
 * bar's height divided by its number of letters, so heights of 270 and 220 give 10 px per slot.
 */
package com.evrelin.lib_common.widget.azlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.SystemClock;
import android.view.MotionEvent;

import com.evrelin.renshi.host.HostApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public class AZWaveSideBarViewTest {

    private static final int WIDTH = 200;

    private final List<String> picked = new ArrayList<>();

    /**
     * Layout has to happen before any touch so the bar has the size the slot calculation depends
     * on.
     */
    private <T extends AZWaveSideBarView> T laidOut(T bar, int height) {
        bar.setOnLetterChangeListener(picked::add);
        bar.layout(0, 0, WIDTH, height);
        return bar;
    }

    private static boolean touch(AZWaveSideBarView bar, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent e = MotionEvent.obtain(now, now, action, x, y, 0);
        try {
            return bar.dispatchTouchEvent(e);
        } finally {
            // MotionEvent.obtain takes an event from a pool, and recycle in finally returns it
            // even if dispatch throws.
            e.recycle();
        }
    }

    @Test
    public void touchPicksTheLetterUnderTheFinger() {
        // 27 slots (A..Z, #), 10 px each.
        AZWaveSideBarView bar = laidOut(new AZWaveSideBarView(RuntimeEnvironment.getApplication()), 270);
        // 5 px from the right edge, which is inside the letter column.
        float x = WIDTH - 5;
        touch(bar, MotionEvent.ACTION_DOWN, x, 5);      // A
        touch(bar, MotionEvent.ACTION_MOVE, x, 8);      // still A: not reported again
        touch(bar, MotionEvent.ACTION_MOVE, x, 25);     // C
        touch(bar, MotionEvent.ACTION_MOVE, x, 255);    // Z
        // Positions are clamped: y = 900 is past the 270 px height and maps to the last slot, "#",
        // and negative y maps to the first slot.
        touch(bar, MotionEvent.ACTION_MOVE, x, 900);    // below the bar: last slot
        touch(bar, MotionEvent.ACTION_MOVE, x, -40);    // above the bar: first slot
        touch(bar, MotionEvent.ACTION_UP, x, -40);
        // A new touch reports its letter even when it matches the last one reported. The list
        // therefore ends with A from y = -40 and then A again from this DOWN.
        touch(bar, MotionEvent.ACTION_DOWN, x, 5);      // a new touch reports A again
        touch(bar, MotionEvent.ACTION_UP, x, 5);
        assertEquals(List.of("A", "C", "Z", "#", "A", "A"), picked);

        picked.clear();
        // x = 10 lies outside the letter column, so the bar does not consume the DOWN and reports
        // no letter.
        assertFalse(touch(bar, MotionEvent.ACTION_DOWN, 10, 25)); // left of the letter column
        assertEquals(List.of(), picked);
    }

    @Test
    public void cityBarHasOnlyTheCityInitials() {
        // 22 slots A..Z without I, O, U, V; 10 px each.
        CityAZWaveSideBarView bar = laidOut(new CityAZWaveSideBarView(RuntimeEnvironment.getApplication()), 220);
        float x = WIDTH - 5;
        touch(bar, MotionEvent.ACTION_DOWN, x, 85);     // 9th slot
        touch(bar, MotionEvent.ACTION_MOVE, x, 215);    // last slot
        touch(bar, MotionEvent.ACTION_UP, x, 215);
        assertEquals(List.of("J", "Z"), picked);
    }
}
