/*
 * Holds subscriptions in one static container that every caller shares.
 */
package me.goldze.mvvmhabit.bus;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/** Keeps bus subscriptions so a screen can drop them again when it closes. */
public class RxSubscriptions {
    private static final CompositeDisposable subscriptions = new CompositeDisposable();

    /** Keeps the subscription; null is ignored. */
    public static void add(Disposable s) {
        if (s != null) {
            subscriptions.add(s);
        }
    }

    /** Disposes the subscription and forgets it; null is ignored. */
    public static void remove(Disposable s) {
        if (s != null) {
            // delete only takes the subscription out of the container and does not dispose it, so
            // the next line disposes it exactly once, even if it was never added.
            subscriptions.delete(s);
            s.dispose();
        }
    }
}
