/*
 * Reuses the whole side bar with a shorter letter array passed to the protected constructor. Fewer
 * letters share the height, so each slot is taller, and "#" can never be picked.
 */
package com.evrelin.lib_common.widget.azlist;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The letter bar of the city list: A to Z only, since every city name has a pinyin initial.
 */
public class CityAZWaveSideBarView extends AZWaveSideBarView {

    private static final String[] CITY_LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "J", "K",
            "L", "M", "N", "P", "Q", "R", "S", "T", "W", "X", "Y", "Z"};

    public CityAZWaveSideBarView(Context context) {
        this(context, null);
    }

    public CityAZWaveSideBarView(Context context, AttributeSet attrs) {
        super(context, attrs, CITY_LETTERS);
    }
}
