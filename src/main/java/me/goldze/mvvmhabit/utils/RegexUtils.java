/*
 * Checks text against one precompiled URL pattern.
 */
package me.goldze.mvvmhabit.utils;

import java.util.regex.Pattern;

/** Pattern checks on text. */
public final class RegexUtils {
    private static final Pattern URL = Pattern.compile("[a-zA-Z][a-zA-Z0-9+.-]*://[^\\s]+");

    private RegexUtils() {
    }

    /** True for a whole text of the form scheme://rest (no spaces); false for null. */
    public static boolean isURL(CharSequence input) {
        return input != null && URL.matcher(input).matches();
    }
}
