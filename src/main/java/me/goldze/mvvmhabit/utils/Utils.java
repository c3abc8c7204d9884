/*
 * Finds the running Application once, by reflection on ActivityThread.currentApplication, and
 * keeps it in a static field for later calls.
 */
package me.goldze.mvvmhabit.utils;

import android.app.Application;
import android.content.Context;

/** The application context for the helpers of this library, found through ActivityThread. */
public final class Utils {
    private static Application application;

    private Utils() {
    }

    /** The running application; throws if there is none yet. */
    public static Context getContext() {
        // A reflective failure, or a null result before the app exists, becomes
        // IllegalStateException. Nothing is cached then, so a later call tries again.
        if (application == null) {
            try {
                application = (Application) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
            } catch (Exception e) {
                throw new IllegalStateException("no application is running", e);
            }
            if (application == null) {
                throw new IllegalStateException("no application is running");
            }
        }
        return application;
    }
}
