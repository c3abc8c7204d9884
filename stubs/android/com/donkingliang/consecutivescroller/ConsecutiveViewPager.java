/*
 * Stand-in for ConsecutiveScroller's ConsecutiveViewPager (com.donkingliang.consecutivescroller,
 * donkingliang), which no registry serves: a ViewPager meant to sit in a ConsecutiveScrollerLayout. Given
 * height match_parent there, it gets the viewport's height and its pages' scrolling views take part in
 * the layout's consecutive nested scrolling.
 */
package com.donkingliang.consecutivescroller;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * A plain ViewPager in this stub, without the library class's nested-scrolling behaviour.
 */
public class ConsecutiveViewPager extends ViewPager {
    public ConsecutiveViewPager(Context context) {
        super(context);
    }

    public ConsecutiveViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
