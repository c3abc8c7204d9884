/*
 * Reads commands from standard input and runs each against HostStack. After each one it settles
 * the main looper for twelve rounds, lets the keyboard follow the focus, and prints the toast, the
 * activity, the top window and the visible texts.
 */
package com.evrelin.renshi.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import com.contrarywind.view.WheelView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: the app in Robolectric, driven by commands read from standard input, one a line
 * (see README). Started by Start.main through JUnit, so that Robolectric sets up the sandbox.
 * Its activities and windows are followed by HostStack.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class, qualifiers = "zh-rCN-w480dp-h800dp") // a Chinese phone; the window that "screen" draws
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HostSession {
    private static final String COMMANDS = "commands: screen, click <id or text>, type <id> <text>, enter <id>, tap <x> <y>, "
            + "back, wait <ms>, open <uri>, launch, pick [count], pick video, scan <text>, quit";

    private final PrintStream out = System.out;
    private HostStack stack;
    private int shots;
    private Toast lastToast;

    @Test
    public void run() throws Exception {
        stack = new HostStack(out::println);
        stack.launch();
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
            HostKeyboard.follow(stack.root());
            print();
        }
        stack.closeAll();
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
                View v = reach(rest(p, 1));
                if (v != null && !HostStack.click(v)) out.println("not clickable: " + rest(p, 1));
                break;
            }
            case "press": { // a finger held on the view: the down, the long press time passing, the up
                View v = reach(rest(p, 1));
                if (v != null) HostStack.press(v);
                break;
            }
            case "type": { // into a text field, or a wheel's item as a finger's scroll selects it
                View v = stack.find(p.length > 1 ? p[1] : "");
                if (v instanceof EditText) HostStack.type((EditText) v, p.length > 2 ? p[2] : "");
                else if (v instanceof WheelView) {
                    if (!((WheelView) v).select(p.length > 2 ? p[2] : "")) out.println("no item: " + rest(p, 2));
                } else out.println("no text field: " + (p.length > 1 ? p[1] : ""));
                break;
            }
            case "enter": { // the keyboard's action key (search, done...) in a text field, as its imeOptions name it
                View v = stack.find(p.length > 1 ? p[1] : "");
                if (!(v instanceof EditText)) {
                    out.println("no text field: " + (p.length > 1 ? p[1] : ""));
                    break;
                }
                int action = ((EditText) v).getImeOptions() & EditorInfo.IME_MASK_ACTION;
                ((EditText) v).onEditorAction(action == EditorInfo.IME_ACTION_UNSPECIFIED ? EditorInfo.IME_ACTION_DONE : action);
                break;
            }
            case "tap":
                stack.tap(Float.parseFloat(p[1]), Float.parseFloat(p[2]));
                break;
            case "back": { // the key goes to the top window: a popup or dialog closes, else the activity goes back
                View top = stack.root();
                if (top == null) break;
                if (HostKeyboard.shown()) { // the keyboard goes first
                    HostKeyboard.hide();
                    break;
                }
                // Back on the activity calls onBackPressed directly, where a device sends the key
                // through the activity's window.
                if (top == stack.top().getWindow().getDecorView()) stack.top().onBackPressed();
                else for (int action : new int[] {KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
                    top.dispatchKeyEvent(new KeyEvent(action, KeyEvent.KEYCODE_BACK));
                }
                break;
            }
            case "wait":
                settle(Long.parseLong(p[1]));
                break;
            case "open":
                stack.start(new Intent(Intent.ACTION_VIEW, Uri.parse(rest(p, 1))), null);
                break;
            case "launch": // the launcher icon: with no screen of the app open it starts the launcher activity in a new task
                // A launcher would bring the open task to the front; here the icon does nothing
                // while an activity is open.
                if (stack.top() == null) stack.launch();
                else out.println("the app's task is open: the icon brings it to the front");
                break;
            case "pick":
                if (!HostGallery.pick(stack.top(), p.length > 1 && p[1].matches("\\d+") ? Integer.parseInt(p[1]) : 1,
                        "video".equals(rest(p, 1))) && !stack.shoot()) {
                    out.println("no photo picker or camera showing");
                }
                break;
            case "scan": {
                QRCodeView scanner = scanner(stack.root());
                if (scanner == null) out.println("no scanner showing");
                else if (!scanner.deliver(rest(p, 1))) out.println("the scanner is not scanning");
                break;
            }
            default:
                out.println(COMMANDS);
        }
        return true;
    }
    /** The shown view that a finger reaches by id or text; says so when there is none, or only a hidden one. */
    private View reach(String key) {
        View v = stack.find(key);
        if (v == null || !v.isShown()) out.println((v == null ? "no view: " : "hidden: ") + key);
        return v != null && v.isShown() ? v : null;
    }

    private static String rest(String[] p, int from) {
        StringBuilder b = new StringBuilder();
        for (int i = from; i < p.length; i++) b.append(i > from ? " " : "").append(p[i]);
        return b.toString();
    }

    /** Runs what is due on the main looper, lets background work post back, and follows activity changes. */
    private void settle(long ms) throws InterruptedException {
        Looper main = Looper.getMainLooper();
        if (ms > 0) shadowOf(main).idleFor(Duration.ofMillis(ms));
        // Settling always takes twelve rounds and sleeps 50 ms of real time after any round that
        // changes nothing, so it waits about 600 ms at most for background work.
        for (int round = 0; round < 12; round++) {
            shadowOf(main).idle();
            if (!stack.follow()) Thread.sleep(50);
        }
    }

    private static QRCodeView scanner(View v) {
        if (v instanceof QRCodeView && v.isShown()) return (QRCodeView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            QRCodeView found = scanner(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    private void print() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast != null && toast != lastToast) out.println("toast: " + toastText(toast));
        lastToast = toast;
        out.println("activity: " + (stack.top() == null ? "(none)" : stack.top().getClass().getName()));
        View r = stack.root();
        if (r != null && r != stack.top().getWindow().getDecorView()) out.println(window(r));
        if (HostKeyboard.shown()) out.println("keyboard: shown");
        if (r != null) texts(r);
        out.flush();
    }

    /** The toast's text, also when it shows a view of its own (blankj ToastUtils). */
    private static String toastText(Toast toast) {
        String text = ShadowToast.getTextOfLatestToast();
        if ((text == null || text.isEmpty()) && toast.getView() != null) {
            StringBuilder b = new StringBuilder();
            collect(toast.getView(), b);
            text = b.toString();
        }
        return text;
    }

    private static void collect(View v, StringBuilder b) {
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            b.append(b.length() > 0 ? " " : "").append(((TextView) v).getText());
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            collect(((ViewGroup) v).getChildAt(i), b);
        }
    }

    /** Names the top window above the activity: the dialog's class, else a popup. */
    private static String window(View r) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.getWindow() != null && d.getWindow().getDecorView() == r) return "dialog: " + d.getClass().getName();
        }
        return "popup: " + r.getContext().getClass().getSimpleName();
    }

    private void texts(View v) {
        if (!v.isShown()) return;
        String id = v.getId() == View.NO_ID ? "-" : HostStack.idName(v);
        if (v instanceof WheelView) { // a wheel: its selected item
            out.println("  [" + id + "] " + ((WheelView) v).itemText(((WheelView) v).getValue()));
            return;
        }
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            CharSequence s = t.getText();
            if (s.length() == 0 && t.getHint() != null) s = "(" + t.getHint() + ")";
            if (v instanceof CompoundButton) { // a switch's or check box's state beside its text
                boolean on = ((CompoundButton) v).isChecked();
                s = (s + (v instanceof CheckBox || v instanceof RadioButton ? (on ? " [x]" : " [ ]") : (on ? " [on]" : " [off]"))).trim();
            }
            if (s.length() > 0) out.println("  [" + id + "] " + s);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i));
        }
    }

    /** Draws the current window into a PNG under target/screens and returns its path. */
    private String screen() throws Exception {
        View r = stack.laidOut();
        if (r == null) return "(nothing to draw)";
        // The screen is always drawn at a fixed 480 by 800 pixels over white, whatever height the
        // keyboard left the display.
        Bitmap b = Bitmap.createBitmap(HostStack.WIDTH, HostStack.HEIGHT, Bitmap.Config.ARGB_8888);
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
