/*
 * Turns each Han character of a string into a lower-case letter and copies every other char
 * unchanged. getPingYin runs the loop, isHan decides which chars to convert, and initial looks up
 * the letter with the one Chinese collator made for that call. BOUNDS and INITIALS are read by the
 * same index, so they must keep the same length and order.
 */
package com.evrelin.lib_common.utils;

import java.text.Collator;
import java.util.Locale;

/**
 * Pinyin initials of Chinese text, for sorting names A-Z. Each Chinese character becomes the
 * initial letter of its reading (lower case), found by where it sorts under the Chinese (pinyin)
 * collation among the first characters of each initial; other characters stay as they are.
 */
public class PinyinUtils {

    /** The first character, in pinyin order, of each initial below. */
    private static final String BOUNDS = "阿芭擦搭蛾发噶哈机喀垃妈拿哦啪期然撒塌挖昔压匝";
    /**
     * Index i here pairs with index i of BOUNDS; both strings are 23 characters long.
     */
    private static final String INITIALS = "abcdefghjklmnopqrstwxyz";

    /** "张三" gives "zs", "Tom" stays "Tom". */
    public static String getPingYin(String text) {
        if (text == null) {
            return "";
        }
        // One collator serves every character of this call.
        Collator collator = Collator.getInstance(Locale.CHINA);
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            out.append(isHan(c) ? initial(collator, c) : c);
        }
        return out.toString();
    }

    private static boolean isHan(char c) {
        return Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN;
    }

    private static char initial(Collator collator, char c) {
        String s = String.valueOf(c);
        // The scan runs from the last bound down, so the first bound the character sorts at or
        // after is the greatest such bound, and its letter is returned. A Han character that sorts
        // before the first bound matches none and comes back unchanged.
        for (int i = BOUNDS.length() - 1; i >= 0; i--) {
            if (collator.compare(s, String.valueOf(BOUNDS.charAt(i))) >= 0) {
                return INITIALS.charAt(i);
            }
        }
        return c;
    }
}
