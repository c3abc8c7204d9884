package com.evrelin.renshi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Test support: the app started from its launcher activity and its activities followed as the system
 * would start and close them (the start's HostSession logic: started intents are launched, finished
 * activities popped and the one below resumed).
 */
public final class Screens {
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();

    /** Launches the launcher activity as the start does (the device allows what the app asks for). */
    public static Screens launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        Screens s = new Screens();
        s.start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        return s;
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.peek().get();
    }

    /** Runs the main looper as time passes and follows activity changes until the condition holds (10 s at most). */
    public Screens until(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (!follow()) Thread.sleep(20);
        }
        if (!condition.getAsBoolean()) throw new AssertionError("timed out on " + top());
        return this;
    }

    /** Waits for the given screen on top. */
    public Screens on(Class<? extends Activity> screen) throws InterruptedException {
        return until(() -> screen.isInstance(top()));
    }

    /** The showing dialog's window, else the top screen's. */
    private View root() {
        Dialog d = ShadowDialog.getLatestDialog();
        return (d != null && d.isShowing() ? d.getWindow() : top().getWindow()).getDecorView();
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V view(int id) {
        return (V) root().findViewById(id);
    }

    public Screens click(int id) {
        view(id).performClick();
        return this;
    }

    /** Clicks the shown text, or the nearest of its parents that takes the click (a list row). */
    public Screens click(String text) throws InterruptedException {
        until(() -> byText(root(), text) != null);
        View v = byText(root(), text);
        while (!v.performClick() && v.getParent() instanceof View) v = (View) v.getParent();
        return this;
    }

    private static View byText(View v, String text) {
        if (v.isShown() && v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = byText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    public Screens type(int id, String text) {
        ((EditText) view(id)).setText(text);
        return this;
    }

    @SuppressWarnings("unchecked")
    private void start(Intent intent) {
        if (intent.getComponent() == null) return; // a browser or another app
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            if (!stack.isEmpty()) stack.peek().pause().stop();
            stack.push(Robolectric.buildActivity(type, intent).setup());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private boolean follow() {
        boolean changed = false;
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            start(next);
            changed = true;
        }
        Activity top = top();
        for (ActivityController<? extends Activity> c : new ArrayList<>(stack)) { // finished ones go, also under the top
            if (!c.get().isFinishing() && !c.get().isDestroyed()) continue;
            stack.remove(c);
            if (!c.get().isDestroyed()) (c.get() == top ? c.pause().stop() : c).destroy();
            changed = true;
        }
        if (top() != top && top() != null) stack.peek().start().resume();
        return changed;
    }
}
