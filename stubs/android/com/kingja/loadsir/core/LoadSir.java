// Stand-in for LoadSir's LoadSir (com.kingja.loadsir): a set of page states, built once and
// registered on an activity or a view, which it then wraps so the states can be switched.
package com.kingja.loadsir.core;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.kingja.loadsir.callback.Callback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/** The states a page can switch between; register wraps a target in them. */
public class LoadSir {
    /**
     * The frame of each wrapped content view, so a second register reuses it. Both sides are weak
     * (the frame holds its content), so a closed screen's views can go.
     */
    private static final Map<View, WeakReference<LoadLayout>> LAYOUTS = new WeakHashMap<>();

    private final List<Callback> callbacks;
    private final Class<? extends Callback> defaultCallback;

    private LoadSir(Builder builder) {
        callbacks = new ArrayList<>(builder.callbacks);
        defaultCallback = builder.defaultCallback;
    }

    /**
     * Wraps the target (an Activity's content view, or any view that sits in a parent) in a frame
     * that shows either the content or one state, and shows the default state if one was set,
     * else the content. Registering the same target again reuses its frame with the new states.
     */
    public LoadService register(Object target, Callback.OnReloadListener onReloadListener) {
        View content;
        if (target instanceof Activity) {
            ViewGroup root = ((Activity) target).findViewById(android.R.id.content);
            content = root.getChildAt(0);
            if (content instanceof LoadLayout) {
                content = ((LoadLayout) content).getContent();
            }
        } else if (target instanceof View) {
            content = (View) target;
        } else {
            throw new IllegalArgumentException("LoadSir can wrap an Activity or a View, not " + target);
        }
        if (content == null) {
            throw new IllegalStateException("the target has no content view to wrap");
        }
        WeakReference<LoadLayout> known = LAYOUTS.get(content);
        LoadLayout layout = known != null ? known.get() : null;
        if (layout == null) {
            layout = new LoadLayout(content.getContext(), content);
            ViewGroup parent = (ViewGroup) content.getParent();
            if (parent != null) {
                int index = parent.indexOfChild(content);
                ViewGroup.LayoutParams params = content.getLayoutParams();
                parent.removeViewAt(index);
                parent.addView(layout, index, params);
            }
            layout.showContent();
            LAYOUTS.put(content, new WeakReference<>(layout));
        }
        layout.setup(callbacks, onReloadListener);
        if (defaultCallback != null) {
            layout.showCallback(defaultCallback);
        } else {
            layout.showContent();
        }
        return new LoadService(layout);
    }

    public static class Builder {
        private final List<Callback> callbacks = new ArrayList<>();
        private Class<? extends Callback> defaultCallback;

        public Builder addCallback(Callback callback) {
            callbacks.add(callback);
            return this;
        }

        /** The state shown right after register, instead of the content. */
        public Builder setDefaultCallback(Class<? extends Callback> callback) {
            defaultCallback = callback;
            return this;
        }

        public LoadSir build() {
            return new LoadSir(this);
        }
    }
}
