/*
 * Callback that receives key-down events forwarded from a dialog.
 */
package com.evrelin.lib_common.dialog;

import android.view.KeyEvent;

public interface DialogOnKeyDownListener {

    public void onKeyDownListener(int i, KeyEvent keyEvent);

}
