/*
 * Holds one context in a static field. init sets it, and getContext throws until then.
 */
package sing.top.logcat.util;

import android.content.Context;

/**
 * Keeps the application context that the log store works with; LogCat.init hands it over.
 */
public final class Utils {
    private static Context context;

    private Utils() {
    }

    public static void init(Context c) {
        // Prefers the application context so the static field does not keep an Activity alive. A
        // later init replaces the stored context.
        context = c.getApplicationContext() != null ? c.getApplicationContext() : c;
    }

    public static Context getContext() {
        if (context == null) {
            throw new IllegalStateException("LogCat.init(context) was not called");
        }
        return context;
    }
}
