package com.evrelin.renshi.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: the app in Robolectric, driven by commands read from standard input, one a line
 * (see README). Started by Start.main through JUnit, so that Robolectric sets up the sandbox.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HostSession {
    private static final int WIDTH = 480, HEIGHT = 800;

    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final PrintStream out = System.out;
    private int shots;
    private android.widget.Toast lastToast;

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the device's part: the user allows what the app asks for
        shadowOf(app).grantPermissions(app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (launch == null) {
            out.println("no launcher activity in the manifest");
        } else {
            start(launch);
        }
        settle(0);
        print();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        String line;
        while ((line = in.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty()) continue;
            out.println("> " + line);
            String[] parts = line.split(" ", 3);
            try {
                if (!command(parts)) break;
            } catch (Throwable t) {
                out.println("error: " + t);
            }
            settle(0);
            print();
        }
        while (!stack.isEmpty()) close(stack.pop(), true);
    }

    /** Runs one command; false on quit. */
    private boolean command(String[] p) throws Exception {
        switch (p[0]) {
            case "quit":
                return false;
            case "screen":
                out.println("png: " + screen());
                break;
            case "click": {
                View v = find(rest(p, 1));
                if (v == null) out.println("no view: " + rest(p, 1));
                else if (!v.performClick()) clickParent(v);
                break;
            }
            case "type": {
                View v = find(p.length > 1 ? p[1] : "");
                if (v instanceof EditText) ((EditText) v).setText(p.length > 2 ? p[2] : "");
                else out.println("no text field: " + (p.length > 1 ? p[1] : ""));
                break;
            }
            case "back": {
                Dialog d = ShadowDialog.getLatestDialog();
                if (d != null && d.isShowing()) d.onBackPressed();
                else if (!stack.isEmpty()) stack.peek().get().onBackPressed();
                break;
            }
            case "wait":
                settle(Long.parseLong(p[1]));
                break;
            case "open":
                start(new Intent(Intent.ACTION_VIEW, Uri.parse(rest(p, 1))));
                break;
            case "pick":
                if (stack.isEmpty() || !HostGallery.pick(stack.peek().get())) out.println("no photo picker showing");
                break;
            default:
                out.println("commands: screen, click <id or text>, type <id> <text>, back, wait <ms>, open <uri>, pick, quit");
        }
        return true;
    }

    private static String rest(String[] p, int from) {
        StringBuilder b = new StringBuilder();
        for (int i = from; i < p.length; i++) b.append(i > from ? " " : "").append(p[i]);
        return b.toString();
    }

    private void clickParent(View v) {
        for (Object p = v.getParent(); p instanceof View; p = ((View) p).getParent()) {
            if (((View) p).performClick()) return;
        }
    }

    /** Starts an activity as the system would for the intent; says so when its class is not in the build. */
    @SuppressWarnings("unchecked")
    private void start(Intent intent) {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName c = intent.getComponent();
        if (c == null) {
            List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(intent, 0);
            if (found.isEmpty()) {
                out.println("no activity for " + intent);
                return;
            }
            c = new ComponentName(found.get(0).activityInfo.packageName, found.get(0).activityInfo.name);
            intent.setComponent(c);
        }
        Class<? extends Activity> type;
        try {
            type = (Class<? extends Activity>) Class.forName(c.getClassName());
        } catch (ClassNotFoundException e) {
            out.println("activity " + c.getClassName() + " is not in the build yet (README: Out of the build)");
            return;
        }
        if (!stack.isEmpty()) stack.peek().pause().stop();
        stack.push(Robolectric.buildActivity(type, intent).setup());
    }

    /** Runs what is due on the main looper, lets background work post back, and follows activity changes. */
    private void settle(long ms) throws InterruptedException {
        Looper main = Looper.getMainLooper();
        if (ms > 0) shadowOf(main).idleFor(Duration.ofMillis(ms));
        for (int round = 0; round < 12; round++) {
            shadowOf(main).idle();
            boolean changed = follow();
            if (!changed) Thread.sleep(50);
        }
    }

    private boolean follow() {
        boolean changed = false;
        Application app = RuntimeEnvironment.getApplication();
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            start(next);
            changed = true;
        }
        ActivityController<? extends Activity> top = stack.peek();
        for (ActivityController<? extends Activity> c : new ArrayList<>(stack)) { // also those under the top
            if (!c.get().isFinishing() && !c.get().isDestroyed()) continue;
            stack.remove(c);
            close(c, c == top);
            changed = true;
        }
        if (!stack.isEmpty() && stack.peek() != top) stack.peek().start().resume();
        return changed;
    }

    private void close(ActivityController<? extends Activity> c, boolean shown) {
        try {
            if (!c.get().isDestroyed()) (shown ? c.pause().stop() : c).destroy();
        } catch (RuntimeException ignored) {
            // already torn down by the activity itself
        }
    }

    private View root() {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing() && d.getWindow() != null) return d.getWindow().getDecorView();
        return stack.isEmpty() ? null : stack.peek().get().getWindow().getDecorView();
    }

    /** A view by id name (in any of the app's packages) or by its visible text. */
    private View find(String key) {
        View r = root();
        if (r == null) return null;
        View byId = byId(r, key);
        return byId != null ? byId : byText(r, key);
    }

    private View byId(View v, String name) {
        if (v.getId() != View.NO_ID && name.equals(idName(v))) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = byId(((ViewGroup) v).getChildAt(i), name);
                if (f != null) return f;
            }
        }
        return null;
    }

    private View byText(View v, String text) {
        if (v.isShown() && v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = byText(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    private static String idName(View v) {
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return "-";
        }
    }

    private void print() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        if (toast != null && toast != lastToast) out.println("toast: " + ShadowToast.getTextOfLatestToast());
        lastToast = toast;
        out.println("activity: " + (stack.isEmpty() ? "(none)" : stack.peek().get().getClass().getName()));
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing()) out.println("dialog: " + d.getClass().getName());
        View r = root();
        if (r != null) texts(r);
        out.flush();
    }

    private void texts(View v) {
        if (!v.isShown()) return;
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            CharSequence s = t.getText();
            if (s.length() == 0 && t.getHint() != null) s = "(" + t.getHint() + ")";
            if (s.length() > 0) out.println("  [" + (v.getId() == View.NO_ID ? "-" : idName(v)) + "] " + s);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i));
        }
    }

    /** Draws the current window into a PNG under target/screens and returns its path. */
    private String screen() throws Exception {
        View r = root();
        if (r == null) return "(nothing to draw)";
        r.measure(View.MeasureSpec.makeMeasureSpec(WIDTH, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(HEIGHT, View.MeasureSpec.EXACTLY));
        r.layout(0, 0, WIDTH, HEIGHT);
        Bitmap b = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        b.eraseColor(0xFFFFFFFF);
        r.draw(new Canvas(b));
        File dir = new File(System.getProperty("renshi.screens", "target/screens"));
        dir.mkdirs();
        File f = new File(dir, "screen-" + (++shots) + ".png");
        try (FileOutputStream o = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, o);
        }
        return f.getAbsolutePath();
    }
}
