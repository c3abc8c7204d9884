/*
 * Stand-in for Android-PickerView's OnDismissListener (com.bigkoo.pickerview.listener), which no registry
 * serves: receives that the picker closed (o is the picker).
 */
package com.bigkoo.pickerview.listener;

public interface OnDismissListener {
    void onDismiss(Object o);
}
