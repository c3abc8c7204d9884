/*
 * Builds the single answer of the forward screens: the picked id becomes the only entry of a
 * string list in the result intent, the result is RESULT_OK, and the activity finishes.
 */
package com.evrelin.module_msg.renshi.ui.fragment;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;

/**
 * How the forward screens answer: the picked account or team id as the one entry of the string
 * list "RESULT_DATA", with RESULT_OK, and the screen closes.
 */
final class ForwardResult {
    static final String RESULT_DATA = "RESULT_DATA";

    private ForwardResult() {
    }

    static void pick(Activity activity, String id) {
        // A detached fragment passes null here, and the tap is then dropped.
        if (activity == null) {
            return;
        }
        ArrayList<String> list = new ArrayList<>();
        list.add(id);
        Intent intent = new Intent();
        intent.putStringArrayListExtra(RESULT_DATA, list);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
