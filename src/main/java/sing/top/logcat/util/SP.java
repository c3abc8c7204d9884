/*
 * Lazily opens one private preferences file through the context kept by the logcat Utils, and
 * stores and reads strings in it.
 */
package sing.top.logcat.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The log viewer's own preferences file (the recorded requests and the device id).
 */
public final class SP {
    private static final String NAME = "sing_top_logcat";
    private static SP instance;
    private final SharedPreferences prefs;

    private SP(Context context) {
        prefs = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static synchronized SP getInstance() {
        if (instance == null) {
            // Throws IllegalStateException from Utils.getContext if init was not called. instance
            // then stays null, so a later call can retry.
            instance = new SP(Utils.getContext());
        }
        return instance;
    }

    public void put(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }
}
