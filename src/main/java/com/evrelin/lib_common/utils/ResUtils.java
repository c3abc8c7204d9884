/*
 * Reads colours, drawables and strings by resource id through the context AppGlobals gives, so
 * callers need no context of their own. The tinted getDrawable builds on the plain one.
 */
package com.evrelin.lib_common.utils;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.evrelin.lib_common.global.AppGlobals;

/**
 * Resources of the app read through the application context.
 */
public class ResUtils {

    public static int getColor(int colorRes) {
        return ContextCompat.getColor(AppGlobals.getContext(), colorRes);
    }

    public static Drawable getDrawable(int drawableRes) {
        return ContextCompat.getDrawable(AppGlobals.getContext(), drawableRes);
    }

    /** The drawable tinted with the colour (a copy, so other users of it keep their colour). */
    public static Drawable getDrawable(int drawableRes, int tintColor) {
        Drawable drawable = getDrawable(drawableRes);
        if (drawable == null) {
            // A missing drawable is passed on as null rather than tinted.
            return null;
        }
        // mutate gives this drawable its own state before tinting, and wrap lets setTint work the
        // same on every API level. The object returned can differ from the one loaded above.
        Drawable tinted = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTint(tinted, tintColor);
        return tinted;
    }

    public static String getString(int stringRes) {
        return AppGlobals.getContext().getString(stringRes);
    }
}
