/*
 * Feeds a wheel picker straight from an int array, where each position shows the value stored at
 * that index.
 */
package com.evrelin.model_meetup.view;

import com.contrarywind.adapter.WheelAdapter;

/**
 * 区间是10的仅适用最少数据时候的adapter
 */
public class TenIntervalNumericWheelAdapter implements WheelAdapter {

    private int[] valArray = null;

    public TenIntervalNumericWheelAdapter(int[] valArray) {
        this.valArray = valArray;
    }

    @Override
    public Object getItem(int index) {
        // Returns the boxed int; an index outside the array throws.
        return valArray[index];
    }

    @Override
    public int getItemsCount() {
        return valArray.length;
    }

    @Override
    public int indexOf(Object o) {
        try {
            // Returns the given Integer itself rather than searching valArray, so {0, 10, 20}
            // gives 20 for 20; null or a non-Integer gives -1.
            return (int) o;
        } catch (Exception e) {
            return -1;
        }
    }
}
