/*
 * Lazily creates one shared bus and routes each posted object to the subscribers that asked for
 * its class.
 */
package me.goldze.mvvmhabit.bus;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/** An app-wide event bus: post an event object, and every subscriber to its class receives it. */
public class RxBus {
    private static volatile RxBus defaultInstance;

    /**
     * A PublishSubject replays nothing, so a subscriber sees only the events posted after it
     * subscribes, and events posted with no subscriber are dropped. toSerialized lets posts come
     * from several threads.
     */
    private final Subject<Object> bus = PublishSubject.create().toSerialized();

    public static RxBus getDefault() {
        if (defaultInstance == null) {
            synchronized (RxBus.class) {
                if (defaultInstance == null) {
                    defaultInstance = new RxBus();
                }
            }
        }
        return defaultInstance;
    }

    /** Sends the event to the current subscribers of its class. */
    public void post(Object event) {
        bus.onNext(event);
    }

    /** The events of the given class (and its subclasses) posted from now on. */
    public <T> Observable<T> toObservable(Class<T> eventType) {
        return bus.ofType(eventType);
    }
}
