/*
 * Stand-in for Android-PickerView's OnOptionsSelectChangeListener (com.bigkoo.pickerview.listener), which no registry
 * serves: receives the option wheel positions each time a wheel is moved.
 */
package com.bigkoo.pickerview.listener;

public interface OnOptionsSelectChangeListener {
    void onOptionsSelectChanged(int options1, int options2, int options3);
}
