/*
 * Stand-in for the data-binding mapper that GroupedRecyclerViewAdapter (com.donkingliang.groupedadapter,
 * donkingliang; not served by any registry) ships. The library has no binding layouts of its own, so the
 * mapper knows none; the app's mappers list it in collectDependencies().
 */
package com.donkingliang.groupedadapter;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Always null in this stub, whereas a generated mapper looks the id up in its BR name
        // table.
        return null;
    }
}
