/*
 * Keeps a stack of ActivityControllers. start pushes and sets up an activity after pausing the top
 * one. follow drains Robolectric's queue of started activities, pops the finished ones, resumes
 * the one they uncover and hands back results. root picks the top window that find, click and tap
 * act on.
 */
package com.evrelin.renshi.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/**
 * The device's activity and window managers, for the start (HostSession) and the tests (Screens): the activities
 * that the app starts are launched, finished ones closed and the one below resumed; a screen started for a result
 * hands its result (result code, data, request code) back to the activity that asked, and through it to the
 * fragment; the topmost window of the top activity (a popup, else a dialog, else the activity) is what is read,
 * clicked and tapped.
 */
public final class HostStack {
    public static final int WIDTH = 480, HEIGHT = 800;
    /** Over the framework's long press time (ViewConfiguration, 400 ms) and the 500 ms that comment lines time themselves. */
    private static final long HELD_MS = 550;

    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /** Activities started for a result: the one that asked, and the intent it asked with. */
    private final Map<Activity, ShadowActivity.IntentForResult> askedFor = new HashMap<>();
    private final Map<Activity, Activity> askedBy = new HashMap<>();
    private final Consumer<String> say;
    private final HostServices services = new HostServices();
    /** A photo or video that the app asked the camera for (the screen that asked, and how), until the shot is handed in. */
    private ShadowActivity.IntentForResult capture;
    private Activity captureAsker;

    /** The device's user allows what the app asks for. */
    public HostStack(Consumer<String> say) throws PackageManager.NameNotFoundException {
        this.say = say;
        Application app = RuntimeEnvironment.getApplication();
        // Every permission the manifest requests is granted at once, where a device asks the user
        // for dangerous ones at runtime.
        shadowOf(app).grantPermissions(app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        HostKeyboard.install();
    }

    /** Launches the launcher activity. */
    public void launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (launch == null) say.accept("no launcher activity in the manifest");
        else start(launch, null);
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.peek().get();
    }

    /** Starts an activity as the system would for the intent; says so when nothing answers it. */
    @SuppressWarnings("unchecked")
    public void start(Intent intent, ShadowActivity.IntentForResult forResult) {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName c = intent.getComponent();
        if (c == null) {
            List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(intent, 0);
            if (found.isEmpty() && forResult != null && (MediaStore.ACTION_IMAGE_CAPTURE.equals(intent.getAction())
                    || MediaStore.ACTION_VIDEO_CAPTURE.equals(intent.getAction()))) {
                capture = forResult; // the camera opens; "pick" takes the shot
                captureAsker = top();
                say.accept("camera open");
                return;
            }
            if (found.isEmpty()) {
                say.accept("no activity for " + intent);
                return;
            }
            // When several activities match, the first is taken, where a device shows a chooser
            // unless one of them is the default.
            c = new ComponentName(found.get(0).activityInfo.packageName, found.get(0).activityInfo.name);
            intent.setComponent(c);
        }
        Class<? extends Activity> type;
        try {
            type = (Class<? extends Activity>) Class.forName(c.getClassName());
        } catch (ClassNotFoundException e) {
            say.accept("activity " + c.getClassName() + " is not in the build");
            return;
        }
        Activity asker = top();
        // The covered activity is always stopped, where a device keeps it visible and only paused
        // under a translucent activity.
        if (asker != null) stack.peek().pause().stop();
        stack.push(Robolectric.buildActivity(type, intent).setup());
        if (asker != null && forResult != null && forResult.requestCode >= 0) {
            askedFor.put(top(), forResult);
            askedBy.put(top(), asker);
        }
    }

    /** Follows what the app did: starts the activities it started, closes the finished ones, runs its services; true if anything changed. */
    public boolean follow() {
        boolean changed = services.follow();
        Application app = RuntimeEnvironment.getApplication();
        Deque<ShadowActivity.IntentForResult> started = new ArrayDeque<>(); // handed back newest first: opened oldest first
        while (shadowOf(app).getNextStartedActivity() != null) started.push(startedForResult());
        for (ShadowActivity.IntentForResult s : started) {
            start(s.intent, s);
            changed = true;
        }
        ActivityController<? extends Activity> top = stack.peek();
        List<Activity> done = new ArrayList<>();
        for (ActivityController<? extends Activity> c : new ArrayList<>(stack)) { // also those under the top
            if (!c.get().isFinishing() && !c.get().isDestroyed()) continue;
            stack.remove(c);
            close(c, c == top);
            done.add(c.get());
            changed = true;
        }
        boolean uncovered = !stack.isEmpty() && stack.peek() != top;
        if (uncovered) stack.peek().start();
        for (Activity a : done) handBack(a);
        if (uncovered) stack.peek().resume();
        return changed;
    }

    /** The same start as the last one taken from the started list: its intent and request code (one list behind it). */
    private static ShadowActivity.IntentForResult startedForResult() {
        try {
            Object instrumentation = Shadow.extract(
                    ((android.app.ActivityThread) RuntimeEnvironment.getActivityThread()).getInstrumentation());
            java.lang.reflect.Method m = instrumentation.getClass().getDeclaredMethod("getNextStartedActivityForResult");
            m.setAccessible(true);
            return (ShadowActivity.IntentForResult) m.invoke(instrumentation);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Hands a finished activity's result to the activity that asked for it, as the system does. */
    private void handBack(Activity finished) {
        ShadowActivity.IntentForResult asked = askedFor.remove(finished);
        Activity asker = askedBy.remove(finished);
        if (asked == null || asker.isDestroyed()) return;
        shadowOf(asker).receiveResult(asked.intent, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }

    /** The camera's shot: a photo (or the recorded video) file handed back as the result (its uri) to the screen that asked; false when none asked. */
    public boolean shoot() {
        if (capture == null || captureAsker.isDestroyed()) return false;
        File photo = MediaStore.ACTION_VIDEO_CAPTURE.equals(capture.intent.getAction())
                ? HostGallery.videoFile(captureAsker) : HostGallery.photoFile(captureAsker, 0);
        // The shot comes back as a file uri in the result data; an EXTRA_OUTPUT uri that the app
        // passed is not written, as a camera app would write it.
        shadowOf(captureAsker).receiveResult(capture.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        capture = null;
        return true;
    }

    /** Closes every activity (the end of a session). */
    public void closeAll() {
        while (!stack.isEmpty()) close(stack.pop(), true);
    }

    private static void close(ActivityController<? extends Activity> c, boolean shown) {
        try {
            if (!c.get().isDestroyed()) (shown ? c.pause().stop() : c).destroy();
        } catch (RuntimeException ignored) {
            // already torn down by the activity itself
        }
    }

    /** The topmost showing window of the top activity: a popup, else a dialog, else the activity's own. */
    public View root() {
        Activity top = top();
        if (top == null) return null;
        View root = top.getWindow().getDecorView();
        Object appToken = top.getActivityToken(), windowToken = root.getWindowToken();
        ShadowWindowManagerImpl wm = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE));
        // Windows are ordered as the window manager shadow added them, not by the layers of window
        // types that a device uses.
        for (View w : wm.getViews()) { // the activity's windows lie above its own; the last added is on top
            Object token = ((WindowManager.LayoutParams) w.getLayoutParams()).token;
            if (w != top.getWindow().getDecorView() && w.getVisibility() == View.VISIBLE
                    && (activityOf(w.getContext()) == top || token == appToken || token == windowToken)) {
                root = w;
            }
        }
        return root;
    }

    private static Activity activityOf(Context c) {
        while (c instanceof ContextWrapper && !(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
        return c instanceof Activity ? (Activity) c : null;
    }

    /** A view of the top window by id name, the shown one first, else by its visible text, else a hidden one by id name. */
    public View find(String key) {
        View r = root();
        if (r == null) return null;
        View v = byId(r, key, true);
        if (v == null) v = byText(r, key);
        return v != null ? v : byId(r, key, false);
    }

    private static View byId(View v, String name, boolean shown) {
        if (v.getId() != View.NO_ID && (!shown || v.isShown()) && name.equals(idName(v))) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = byId(((ViewGroup) v).getChildAt(i), name, shown);
            if (f != null) return f;
        }
        return null;
    }

    public static View byText(View v, String text) {
        if (v.isShown() && v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = byText(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    public static String idName(View v) {
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return "-";
        }
    }

    /** A finger types into the field: it takes focus (the keyboard shows), gets the text, and the cursor stands at its end. */
    public static void type(EditText field, String text) {
        HostKeyboard.focus(field);
        field.setText(text);
        field.setSelection(field.length());
    }

    /**
     * A finger on the view: the first view up from it that takes the touch, as the framework decides (its touch listener,
     * else its onTouchEvent: clickable, long-clickable), gets the down and up, and what the up starts (the click the
     * framework posts) has run; a list's row the list's item click. False when that does nothing: none takes it, or the
     * one that does is disabled or not clickable.
     */
    public static boolean click(View v) {
        return finger(v, 0);
    }

    /** A finger held on the view (as click finds it): the down, the long press time passing on the app's clock, the up. */
    public static boolean press(View v) {
        return finger(v, HELD_MS);
    }

    private static boolean finger(View v, long held) {
        // Unlike View.dispatchTouchEvent through the hierarchy, no parent's onInterceptTouchEvent
        // runs; each view from the target upward is offered the down itself.
        while (!touch(v, MotionEvent.ACTION_DOWN)) {
            // A row that rejects the touch gets its list's performItemClick straight away, instead
            // of a touch sent through the list.
            if (held == 0 && v.getParent() instanceof AdapterView) { // a row of a list (an AlertDialog's items): the list's item click
                AdapterView<?> list = (AdapterView<?>) v.getParent();
                int at = list.getPositionForView(v);
                list.performItemClick(v, at, list.getItemIdAtPosition(at));
                return true;
            }
            if (!(v.getParent() instanceof View)) return false;
            v = (View) v.getParent();
        }
        boolean clickable = v.isEnabled() && (v.isClickable() || v.isLongClickable() || shadowOf(v).getOnTouchListener() != null);
        if (held > 0) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(held));
        touch(v, MotionEvent.ACTION_UP);
        shadowOf(Looper.getMainLooper()).idle();
        return clickable;
    }

    /** The touch at the view's middle as View.dispatchTouchEvent hands it to the view itself: its touch listener, else onTouchEvent. */
    private static boolean touch(View v, int action) {
        long t = SystemClock.uptimeMillis();
        MotionEvent e = MotionEvent.obtain(t, t, action, v.getWidth() / 2f, v.getHeight() / 2f, 0);
        View.OnTouchListener listener = shadowOf(v).getOnTouchListener();
        boolean took = listener != null && v.isEnabled() && listener.onTouch(v, e) || v.onTouchEvent(e);
        e.recycle();
        return took;
    }

    /** Lays the top window out in the WIDTH×HEIGHT window that the start draws, and returns it. */
    public View laidOut() {
        View r = root();
        if (r == null) return null;
        r.measure(View.MeasureSpec.makeMeasureSpec(WIDTH, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(HEIGHT, View.MeasureSpec.EXACTLY));
        r.layout(0, 0, WIDTH, HEIGHT);
        return r;
    }

    /** A finger's down and up at x, y of the laid-out top window; a hidden view there that would take it is refused. */
    public void tap(float x, float y) {
        View r = laidOut();
        if (r == null) return;
        View hit = under(r, x, y);
        if (hit != null && !hit.isShown()) {
            say.accept("hidden: " + idName(hit));
            return;
        }
        long t = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(t, t + 80, MotionEvent.ACTION_UP, x, y, 0);
        r.dispatchTouchEvent(down);
        r.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
    }

    /** The topmost clickable view at x, y of v that the window hands a touch to (a hidden one too, while it is animated). */
    private static View under(View v, float x, float y) {
        // Hit testing ignores transforms such as translation and scale, which a device's touch
        // dispatch applies.
        for (int i = v instanceof ViewGroup ? ((ViewGroup) v).getChildCount() - 1 : -1; i >= 0; i--) {
            View c = ((ViewGroup) v).getChildAt(i);
            float cx = x + v.getScrollX() - c.getLeft(), cy = y + v.getScrollY() - c.getTop();
            if ((c.getVisibility() != View.VISIBLE && c.getAnimation() == null)
                    || cx < 0 || cy < 0 || cx >= c.getWidth() || cy >= c.getHeight()) continue;
            View hit = under(c, cx, cy);
            if (hit != null) return hit;
        }
        return v.isClickable() || v.isLongClickable() ? v : null;
    }
}
