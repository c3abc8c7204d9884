/*
 * Wraps MutableLiveData so each value set counts once: setValue raises a pending flag, and the
 * observer wrapper lets a value through only by clearing that flag. postOrSet is the way in from
 * any thread, since postValue ends in this setValue on the main thread.
 */
package me.goldze.mvvmhabit.base;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A LiveData for one-off events: each value set is delivered once, so an observer that comes
 * back (e.g. after a rotation) does not get the last event again.
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {
    private final AtomicBoolean pending = new AtomicBoolean(false);

    @MainThread
    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull final Observer<? super T> observer) {
        super.observe(owner, t -> {
            // The flag is shared by all observers, so of several observers only the first to run
            // gets each value, and a returning observer finds the flag already cleared.
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t);
            }
        });
    }

    @Override
    public void setValue(T t) {
        // Set before super.setValue, which dispatches at once to active observers that must find
        // the flag raised.
        pending.set(true);
        super.setValue(t);
    }

    /** Fires the event without a value. */
    void call() {
        postOrSet(null);
    }

    /** Sets the value on the main thread, posting it there from any other thread. */
    void postOrSet(T t) {
        if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) {
            setValue(t);
        } else {
            // Several posts made before the main thread runs deliver only the last value, since
            // LiveData keeps a single pending post.
            postValue(t);
        }
    }
}
