/*
 * Collects picker settings on one PickerOptions object, created with the context and the select
 * listener, and hands that object to a new TenIntervalTimePickerView in build(). Each setter
 * writes one option and returns the builder so calls can be chained in any order before build().
 */
package com.evrelin.model_meetup.view;

import android.content.Context;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * Collects the settings of a TenIntervalTimePickerView (a date-time picker with ten-minute steps)
 * and builds it.
 */
public class TenIntervalTimePickerBuilder {
    private final PickerOptions options;

    /**
     * The listener stored here is the one TenIntervalTimePickerView.returnData() calls with the
     * chosen time.
     */
    public TenIntervalTimePickerBuilder(Context context, OnTimeSelectListener listener) {
        options = new PickerOptions(context);
        options.timeSelectListener = listener;
    }

    /** Which wheels show: year, month, day, hour, minute (a sixth flag, seconds, is ignored). */
    public TenIntervalTimePickerBuilder setType(boolean[] type) {
        // A missing flag counts as off: the view shows wheel i only when the array is non-null,
        // longer than i and true at i.
        options.type = type;
        return this;
    }

    public TenIntervalTimePickerBuilder setItemVisibleCount(int count) {
        options.itemsVisibleCount = count;
        return this;
    }

    public TenIntervalTimePickerBuilder setLineSpacingMultiplier(float multiplier) {
        options.lineSpacingMultiplier = multiplier;
        return this;
    }

    public TenIntervalTimePickerBuilder isAlphaGradient(boolean gradient) {
        options.isAlphaGradient = gradient;
        return this;
    }

    public TenIntervalTimePickerBuilder setDividerColor(int color) {
        options.dividerColor = color;
        return this;
    }

    /** The selectable range; its ends are moved inwards to ten-minute marks. */
    public TenIntervalTimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        options.startDate = startDate;
        options.endDate = endDate;
        return this;
    }

    public TenIntervalTimePickerBuilder setLayoutRes(int res, CustomListener listener) {
        options.layoutRes = res;
        options.customListener = listener;
        return this;
    }

    /**
     * Every call makes a new view on the same options object, so setters called after build() also
     * change what later builds receive.
     */
    public TenIntervalTimePickerView build() {
        return new TenIntervalTimePickerView(options);
    }
}
