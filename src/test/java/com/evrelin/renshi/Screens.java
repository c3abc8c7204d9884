/*
 * Test helpers that own one HostStack per launch or start and drive the app's activities through
 * it as a user would. Every query and action goes through until, which advances the main looper in
 * 20 ms steps. On each step it lets the stack follow any activity starts, finishes and results.
 * view, click and type all read the stack's top window, so they act on a popup or dialog when one
 * is showing. The methods return this so that steps chain.
 */
package com.evrelin.renshi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;

import com.evrelin.renshi.host.HostGallery;
import com.evrelin.renshi.host.HostStack;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Test support: the app started from its launcher activity and its activities followed as the system
 * would start and close them, with the start's HostStack (started intents are launched, finished
 * activities popped, results handed back, the one below resumed; popups and dialogs are the top window).
 */
public final class Screens {
    private final HostStack stack;

    private Screens() throws PackageManager.NameNotFoundException {
        stack = new HostStack(System.out::println);
    }

    /** Launches the launcher activity as the start does. */
    public static Screens launch() throws Exception {
        Screens s = new Screens();
        s.stack.launch();
        return s;
    }

    /** Starts the screen of the intent as the system would (a screen the app opens after steps of its own). */
    public static Screens start(Intent intent) throws PackageManager.NameNotFoundException {
        Screens s = new Screens();
        s.stack.start(intent, null);
        return s;
    }

    public Activity top() {
        return stack.top();
    }

    /** Runs the main looper as time passes and follows activity changes until the condition holds (10 s at most). */
    public Screens until(BooleanSupplier condition) throws InterruptedException {
        // Each pass advances the main looper clock by 20 ms, then lets the stack follow changes.
        // It sleeps a real 20 ms only when follow reports nothing to follow, which gives
        // background threads time to answer. 500 passes bound the wait at 10 s of looper time.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (!stack.follow()) Thread.sleep(20);
        }
        // The condition is checked once more after the last pass. The failure message names the
        // activity on top.
        if (!condition.getAsBoolean()) throw new AssertionError("timed out on " + top());
        return this;
    }

    /** Waits for the given screen on top. */
    public Screens on(Class<? extends Activity> screen) throws InterruptedException {
        // isInstance is false for a null top, so waiting simply continues while no activity is on
        // top.
        return until(() -> screen.isInstance(top()));
    }

    /** A view of the top window: a popup, else a dialog, else the top screen. */
    @SuppressWarnings("unchecked")
    public <V extends View> V view(int id) {
        // The cast is unchecked. A wrong V fails at the caller's assignment, and an id that is not
        // in the top window gives null.
        return (V) stack.root().findViewById(id);
    }

    public Screens click(int id) throws InterruptedException {
        until(() -> view(id) != null); // shown in the top window, as click(text) waits for its text
        // The view is looked up again after the wait, because the top window may have changed
        // while until ran.
        view(id).performClick();
        return this;
    }

    /** Clicks the shown text, or the nearest of its parents that takes the click (a list row). */
    public Screens click(String text) throws InterruptedException {
        // byText is searched again after the wait, because the condition only proves that the text
        // was present at that moment.
        until(() -> HostStack.byText(stack.root(), text) != null);
        HostStack.click(HostStack.byText(stack.root(), text));
        return this;
    }

    /** Types as a finger does (HostStack.type): the field takes focus, the keyboard shows, the cursor ends at the text's end. */
    public Screens type(int id, String text) throws InterruptedException {
        until(() -> view(id) != null); // shown in the top window (a loading dialog may be on it), as click(id) waits
        HostStack.type(view(id), text);
        return this;
    }

    /** Picks count photos in the showing photo picker (the device's gallery). */
    public Screens pick(int count) throws InterruptedException {
        // pick is itself the condition, so it is retried on every pass until the picker is showing
        // and the pick succeeds.
        until(() -> HostGallery.pick(top(), count));
        return this;
    }
}
