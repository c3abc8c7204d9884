/*
 * Holds the @-mention selector's search text as observable state, starting as an empty string
 * rather than null.
 */
package com.netease.nim.uikit.business.ait.selector;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The @-mention contact selector's state: the search text, two-way bound to the search box.
 */
public class KnowAitContactSelectorViewModel extends ViewModel {

    public MutableLiveData<String> searchKey = new MutableLiveData<>("");
}
