/*
 * Stand-in for Android-PickerView's OnTimeSelectChangeListener (com.bigkoo.pickerview.listener), which no registry
 * serves: receives the date and time each time a wheel is moved.
 */
package com.bigkoo.pickerview.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
