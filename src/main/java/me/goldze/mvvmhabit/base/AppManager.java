/*
 * Keeps one shared list of live activities, which BaseActivity adds to in onCreate and removes
 * from in onDestroy, so AppExit can finish every screen in one call.
 */
package me.goldze.mvvmhabit.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/** The stack of open activities (BaseActivity adds and removes itself), to close them all at once. */
public class AppManager {
    private static final AppManager instance = new AppManager();

    private final List<Activity> activities = new ArrayList<>();

    private AppManager() {
    }

    public static AppManager getAppManager() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * Finishes every activity on the stack. The process itself keeps running; callers that mean
     * to end it do so themselves.
     */
    public void AppExit() {
        // Walks a copy, so an activity removing itself from the list during the walk cannot
        // disturb the iteration; activities already finishing are skipped.
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // Cleared at once rather than waiting for each onDestroy to remove its own entry.
        activities.clear();
    }
}
