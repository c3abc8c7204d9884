// Stand-in for LoadSir's LoadService (com.kingja.loadsir): what register hands back, to switch
// the wrapped target between its content and its states.
package com.kingja.loadsir.core;

import android.os.Looper;

import com.kingja.loadsir.callback.Callback;

/** Switches one registered target between its states and its content, on the main thread. */
public class LoadService {
    private final LoadLayout layout;

    LoadService(LoadLayout layout) {
        this.layout = layout;
    }

    /** Shows the given state in place of the content. */
    public void showCallback(Class<? extends Callback> callback) {
        run(() -> layout.showCallback(callback));
    }

    /** Shows the target's own content again. */
    public void showSuccess() {
        run(layout::showContent);
    }

    private void run(Runnable action) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            layout.post(action);
        }
    }
}
