/*
 * Stand-in for Android-PickerView's WheelAdapter (com.contrarywind.adapter), which no registry serves:
 * the data source of one wheel (item count, item at a position, position of an item).
 */
package com.contrarywind.adapter;

public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);
}
