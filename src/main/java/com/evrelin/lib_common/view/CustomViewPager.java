/*
 * A plain ViewPager subclass that adds no behaviour; its two constructors only pass their
 * arguments on, the second being the one XML inflation calls.
 */
package com.evrelin.lib_common.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The ViewPager the app's tabbed screens (forwarding, friend requests) lay out.
 */
public class CustomViewPager extends ViewPager {

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
