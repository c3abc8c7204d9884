/*
 * Maps each item's letter to a rank and compares ranks only, so items with the same letter keep
 * their relative order under a stable sort such as List.sort.
 */
package com.evrelin.lib_common.widget.azlist;

import android.text.TextUtils;

import com.evrelin.lib_common.bean.AZItemEntity;

import java.util.Comparator;

/**
 * Orders A-Z list items by their index letter: items without a letter first (header rows), then
 * A to Z, then "#".
 */
public class LettersComparator implements Comparator<AZItemEntity<?>> {

    @Override
    public int compare(AZItemEntity<?> a, AZItemEntity<?> b) {
        return Integer.compare(rank(a.getSortLetters()), rank(b.getSortLetters()));
    }

    private static int rank(String letters) {
        if (TextUtils.isEmpty(letters)) {
            return -1;
        }
        if ("#".equals(letters)) {
            return 100;
        }
        char c = Character.toUpperCase(letters.charAt(0));
        // Only the first character counts, upper-cased, so "b" ranks 1 like "B"; any other first
        // character ranks 99, between Z (25) and "#" (100).
        return c >= 'A' && c <= 'Z' ? c - 'A' : 99;
    }
}
