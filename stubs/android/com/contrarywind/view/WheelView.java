/*
 * Stand-in for Android-PickerView's WheelView (com.contrarywind.view), which no registry serves: one wheel of
 * the pickers in com.bigkoo.pickerview, a NumberPicker showing its items through the formatter or displayed
 * values it is given. A finger's scroll that stops on an item selects it and tells the wheel's listener (select).
 */
package com.contrarywind.view;

import android.content.Context;
import android.widget.NumberPicker;

/**
 * Unlike the library's WheelView, which is a custom-drawn View, this one extends NumberPicker;
 * itemText and select are additions of this stub with no counterpart there.
 */
public class WheelView extends NumberPicker {
    private OnValueChangeListener listener;
    private Formatter formatter;

    public WheelView(Context context) {
        super(context);
    }

    @Override
    public void setOnValueChangedListener(OnValueChangeListener listener) {
        this.listener = listener;
        super.setOnValueChangedListener(listener);
    }

    @Override
    public void setFormatter(Formatter formatter) {
        this.formatter = formatter;
        super.setFormatter(formatter);
    }

    /** The text of the item at this value, as the wheel draws it. */
    public String itemText(int value) {
        String[] shown = getDisplayedValues();
        if (shown != null) return shown[value - getMinValue()];
        return formatter != null ? formatter.format(value) : String.valueOf(value);
    }

    /** A finger's scroll that stops on the item with this text: selects it and tells the listener; false when there is none. */
    public boolean select(String text) {
        for (int v = getMinValue(); v <= getMaxValue(); v++) {
            if (!itemText(v).equals(text)) continue;
            int old = getValue();
            setValue(v);
            if (listener != null && v != old) listener.onValueChange(this, old, v);
            return true;
        }
        return false;
    }
}
