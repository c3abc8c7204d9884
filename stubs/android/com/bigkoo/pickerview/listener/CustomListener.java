/*
 * Stand-in for Android-PickerView's CustomListener (com.bigkoo.pickerview.listener), which no registry
 * serves: receives the inflated custom picker layout, so the caller can wire its buttons.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
