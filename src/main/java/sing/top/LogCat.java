/*
 * A lazily created singleton that holds the viewer's settings: a log on/off switch, a base URL and
 * a map of titled click handlers that the log list shows as extra buttons. Either init call
 * creates a new empty map, which drops any buttons added before it.
 */
package sing.top;

import android.content.Context;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

import sing.top.logcat.util.Utils;

public class LogCat {
    private boolean isOpen = false;
    private String baseUrl = "";
    private Map<String, View.OnClickListener> map;

    private LogCat() {
    }

    public static final LogCat getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private static class SingletonHolder {
        private static final LogCat INSTANCE = new LogCat();
    }

    public void init(Context context) {
        Utils.init(context);
        map = new HashMap<>();
    }

    /**
     * Like init(Context), this overload creates the button map; it also sets the log switch.
     */
    public void init(Context context, boolean open) {
        Utils.init(context);
        setOpen(open);
        map = new HashMap<>();
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public Map<String, View.OnClickListener> getMap() {
        return map;
    }

    /**
     * Call an init method first, because map stays null until then; adding a title that is already
     * present replaces its listener.
     */
    public void setButton(String title, View.OnClickListener listener) {
        map.put(title, listener);
    }
}
