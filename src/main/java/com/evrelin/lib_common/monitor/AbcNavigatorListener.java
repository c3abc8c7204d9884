/*
 * Implements every INavigatorListener callback with an empty body. A subclass overrides only the
 * callbacks it needs, and NetworkRequestUtil.Builder accepts this type rather than the interface.
 */
package com.evrelin.lib_common.monitor;

import java.util.HashMap;

public class AbcNavigatorListener implements INavigatorListener {
    @Override
    public void onBaseUrlChangeListener() {

    }

    @Override
    public void onRouteChangeListener(String arouterPath, HashMap<String, HashMap<String, String>> paramMap) {

    }

    @Override
    public void onWebUrlChangeListener(String webUrl) {

    }

    @Override
    public void onLocationChangeListener(String[] coordinates) {

    }

}
