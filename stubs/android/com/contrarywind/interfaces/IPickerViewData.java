/*
 * Stand-in for Android-PickerView's IPickerViewData (com.contrarywind.interfaces), which no registry
 * serves: an option item that tells the wheel what text to show for it.
 */
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
