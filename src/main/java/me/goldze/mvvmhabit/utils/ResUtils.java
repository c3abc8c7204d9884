/*
 * Looks up colours and drawables with ContextCompat, using the context from Utils, which throws
 * when no application is running.
 */
package me.goldze.mvvmhabit.utils;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** Colours and drawables of the app's resources, through the application context. */
public final class ResUtils {

    private ResUtils() {
    }

    public static int getColor(int resId) {
        return ContextCompat.getColor(Utils.getContext(), resId);
    }

    public static Drawable getDrawable(int resId) {
        return ContextCompat.getDrawable(Utils.getContext(), resId);
    }
}
