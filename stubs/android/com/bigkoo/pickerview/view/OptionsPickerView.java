/*
 * Stand-in for Android-PickerView's OptionsPickerView (com.bigkoo.pickerview.view), which no registry
 * serves: up to three option wheels, either linked (setPicker: the second wheel lists the children of
 * the first wheel's item) or independent (setNPicker). Items show IPickerViewData text or toString().
 * returnData() hands the wheel positions to the OnOptionsSelectListener.
 */
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final NumberPicker wheel1, wheel2, wheel3;
    private List<T> items1;
    private List<List<T>> linkedItems2;
    private List<T> items2, items3;
    private boolean linked;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        initViews("optionspicker");
        wheel1 = newWheel();
        wheel2 = newWheel();
        wheel3 = newWheel();
        wheel1.setOnValueChangedListener((p, o, n) -> {
            if (linked) fill(wheel2, childrenOf(n), wheel2.getValue(), mPickerOptions.cyclic2);
            notifyChanged();
        });
        wheel2.setOnValueChangedListener((p, o, n) -> notifyChanged());
        wheel3.setOnValueChangedListener((p, o, n) -> notifyChanged());
        setPicker(Collections.<T>emptyList());
    }

    /** One wheel. */
    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null);
    }

    /** Two linked wheels: options2Items.get(i) are the choices under options1Items.get(i). */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        linked = true;
        items1 = options1Items;
        linkedItems2 = options2Items;
        items2 = null;
        items3 = null;
        refresh();
    }

    /** Up to three independent wheels. */
    public void setNPicker(List<T> options1Items, List<T> options2Items, List<T> options3Items) {
        linked = false;
        items1 = options1Items;
        linkedItems2 = null;
        items2 = options2Items;
        items3 = options3Items;
        refresh();
    }

    public void setSelectOptions(int option1, int option2) {
        setSelectOptions(option1, option2, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        mPickerOptions.option1 = option1;
        mPickerOptions.option2 = option2;
        mPickerOptions.option3 = option3;
        refresh();
    }

    @Override
    public void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(
                    wheel1.getValue(), wheel2.getValue(), wheel3.getValue(), getClickView());
        }
    }

    private void refresh() {
        fill(wheel1, items1, mPickerOptions.option1, mPickerOptions.cyclic1);
        if (linked) {
            wheel3.setVisibility(View.GONE);
            fill(wheel3, null, 0, false);
            if (linkedItems2 == null) {
                wheel2.setVisibility(View.GONE);
                fill(wheel2, null, 0, false);
            } else {
                wheel2.setVisibility(View.VISIBLE);
                fill(wheel2, childrenOf(wheel1.getValue()), mPickerOptions.option2, mPickerOptions.cyclic2);
            }
        } else {
            wheel2.setVisibility(items2 == null ? View.GONE : View.VISIBLE);
            wheel3.setVisibility(items3 == null ? View.GONE : View.VISIBLE);
            fill(wheel2, items2, mPickerOptions.option2, mPickerOptions.cyclic2);
            fill(wheel3, items3, mPickerOptions.option3, mPickerOptions.cyclic3);
        }
    }

    private List<T> childrenOf(int index1) {
        if (linkedItems2 == null || index1 < 0 || index1 >= linkedItems2.size()) return null;
        return linkedItems2.get(index1);
    }

    private void notifyChanged() {
        if (mPickerOptions.optionsSelectChangeListener != null) {
            mPickerOptions.optionsSelectChangeListener.onOptionsSelectChanged(
                    wheel1.getValue(), wheel2.getValue(), wheel3.getValue());
        }
    }

    /** Loads items into a wheel and selects position (clamped); an empty list shows one blank row. */
    private static void fill(NumberPicker wheel, List<?> items, int position, boolean cyclic) {
        List<String> texts = new ArrayList<>();
        if (items != null) {
            for (Object item : items) {
                texts.add(item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText()
                        : String.valueOf(item));
            }
        }
        if (texts.isEmpty()) texts.add("");
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.size() - 1);
        wheel.setDisplayedValues(texts.toArray(new String[0]));
        wheel.setValue(Math.max(0, Math.min(position, texts.size() - 1)));
        wheel.setWrapSelectorWheel(cyclic);
    }
}
