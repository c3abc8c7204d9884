/*
 * A text view uses these callbacks to report long presses and taps on blank areas.
 */
package com.evrelin.module_circle.view;

import android.view.View;

public interface TextBlankClickListener {
    /**
     * 长按空白处
     */
    void onLongClick(View view);

    /**
     * 点击空白处
     */
    void onBlankClick(View view);
}
