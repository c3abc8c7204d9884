/*
 * Stand-in for Android-PickerView's PickerOptions (com.bigkoo.pickerview.configure), which no registry
 * serves: the settings that OptionsPickerBuilder/TimePickerBuilder collect and the picker views read.
 */
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Color;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {
    public final Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnOptionsSelectChangeListener optionsSelectChangeListener;
    public OnTimeSelectListener timeSelectListener;
    public OnTimeSelectChangeListener timeSelectChangeListener;

    public int layoutRes;
    public CustomListener customListener;

    public int option1, option2, option3;
    public boolean cyclic1, cyclic2, cyclic3;

    /** Which of year, month, day, hour, minute, second the time picker shows. */
    public boolean[] type = {true, true, true, false, false, false};
    public Calendar date, startDate, endDate;

    public int textSizeContent = 18;        // sp
    public int textSizeSubmitCancel = 17;   // sp
    public int textColorCenter = 0xFF2A2A2A;
    /**
     * The library paints the wheel divider in this color; this stub's wheels read only its alpha,
     * and hide the divider when the alpha is zero.
     */
    public int dividerColor = 0xFFD5D5D5;
    public int bgColorWheel = Color.WHITE;
    public int bgColorTitle = 0xFFF5F5F5;
    public int textColorCancel = 0xFF057DFF;
    public int textColorConfirm = 0xFF057DFF;
    public int outSideColor = 0x80000000;
    public boolean cancelable = true;
    public float lineSpacingMultiplier = 1.6f;
    public int itemsVisibleCount = 7;
    public boolean isAlphaGradient;

    public PickerOptions(Context context) {
        this.context = context;
    }
}
