// Stand-in for LoadSir's LoadLayout (com.kingja.loadsir): the frame put in place of a registered
// target; it holds the target's content and shows either it or one state view.
package com.kingja.loadsir.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Shows exactly one child: the wrapped content, or the view of the current state. */
class LoadLayout extends FrameLayout {
    private final View content;
    private final Map<Class<? extends Callback>, Callback> callbacks = new LinkedHashMap<>();
    private final Map<Class<? extends Callback>, View> views = new HashMap<>();
    private Callback.OnReloadListener listener;

    LoadLayout(Context context, View content) {
        super(context);
        this.content = content;
    }

    View getContent() {
        return content;
    }

    /** Takes a new set of states; views made for an earlier set are dropped. */
    void setup(List<Callback> list, Callback.OnReloadListener onReloadListener) {
        callbacks.clear();
        views.clear();
        for (Callback callback : list) {
            callbacks.put(callback.getClass(), callback);
        }
        listener = onReloadListener;
    }

    void showCallback(Class<? extends Callback> type) {
        Callback callback = callbacks.get(type);
        if (callback == null) {
            throw new IllegalArgumentException(type.getName() + " was not added to this LoadSir");
        }
        View view = views.get(type);
        if (view == null) {
            view = callback.getRootView(getContext(), listener);
            views.put(type, view);
        }
        show(view);
    }

    void showContent() {
        show(content);
    }

    private void show(View view) {
        if (getChildCount() == 1 && getChildAt(0) == view) {
            return;
        }
        removeAllViews();
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
