/*
 * Writes logcat lines whose text starts with the caller's position, which where() finds in a fresh
 * stack trace. i and e log at info and error level. json logs at debug level after
 * pretty-printing.
 */
package me.goldze.mvvmhabit.utils;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Logs to logcat under a tag (KLog by default), prefixed with the calling class, method and line.
 * json pretty-prints a JSON text.
 */
public final class KLog {
    private static final String DEFAULT_TAG = "KLog";

    private KLog() {
    }

    public static void i(Object msg) {
        Log.i(DEFAULT_TAG, where() + msg);
    }

    /**
     * A single string argument binds to i(Object) and is logged under the default tag. The first
     * argument is taken as a tag only when more than one argument is passed.
     */
    public static void i(String tag, Object... objects) {
        Log.i(tag, where() + join(objects));
    }

    public static void e(Object msg) {
        Log.e(DEFAULT_TAG, where() + msg);
    }

    public static void e(String tag, Object... objects) {
        Log.e(tag, where() + join(objects));
    }

    public static void json(String json) {
        json(DEFAULT_TAG, json);
    }

    public static void json(String tag, String json) {
        Log.d(tag, where() + "\n" + pretty(json));
    }

    private static String pretty(String json) {
        if (json == null) {
            return "null";
        }
        String text = json.trim();
        try {
            if (text.startsWith("{")) {
                // toString(4) indents each level by four spaces.
                return new JSONObject(text).toString(4);
            }
            if (text.startsWith("[")) {
                return new JSONArray(text).toString(4);
            }
        } catch (JSONException ignored) {
            // not JSON after all: logged as it is
        }
        // Text that is neither an object nor an array, or that fails to parse, comes back trimmed
        // but otherwise unchanged.
        return text;
    }

    private static String join(Object... objects) {
        if (objects == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder();
        // Joins the arguments with single spaces and writes null elements as null, e.g. ("a", 1,
        // null) gives a 1 null.
        for (int i = 0; i < objects.length; i++) {
            if (i > 0) {
                sb.append(' ');
            }
            sb.append(objects[i]);
        }
        return sb.toString();
    }

    /** "[Class.method(File:line)] " of the code that called KLog. */
    private static String where() {
        StackTraceElement[] stack = new Throwable().getStackTrace();
        for (StackTraceElement element : stack) {
            if (!element.getClassName().equals(KLog.class.getName())) {
                String name = element.getClassName();
                return "[" + name.substring(name.lastIndexOf('.') + 1) + "." + element.getMethodName()
                        + "(" + element.getFileName() + ":" + element.getLineNumber() + ")] ";
            }
        }
        return "";
    }
}
