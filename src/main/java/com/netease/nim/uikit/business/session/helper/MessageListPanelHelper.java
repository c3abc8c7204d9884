/*
 * A process-wide registry that fans out local message-list events. Open message lists register
 * here, and a clear-history action calls notifyClearMessages with the session id.
 */
package com.netease.nim.uikit.business.session.helper;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells open message lists about changes made elsewhere, such as a session's history being
 * cleared from its settings screen.
 */
public class MessageListPanelHelper {

    /** A message list that wants to hear of local changes. */
    public interface LocalMessageObserver {
        /** The history of the session with this id (account or team id) was cleared. */
        void onClearMessages(String account);
    }

    private static final MessageListPanelHelper INSTANCE = new MessageListPanelHelper();

    private final List<LocalMessageObserver> observers = new ArrayList<>();

    public static MessageListPanelHelper getInstance() {
        return INSTANCE;
    }

    /** Adds the observer (register true) or removes it (false). */
    public synchronized void registerObserver(LocalMessageObserver observer, boolean register) {
        // Null observers are ignored for both adding and removing.
        if (observer == null) {
            return;
        }
        if (register) {
            // Registering twice has no extra effect, so each observer is called once per event.
            if (!observers.contains(observer)) {
                observers.add(observer);
            }
        } else {
            observers.remove(observer);
        }
    }

    /** Tells every observer that the session's history was cleared. */
    public void notifyClearMessages(String account) {
        List<LocalMessageObserver> copy;
        // Notifies from a snapshot taken under the lock. Observers run without the lock held and
        // may register or unregister during the callback.
        synchronized (this) {
            copy = new ArrayList<>(observers);
        }
        for (LocalMessageObserver o : copy) {
            o.onClearMessages(account);
        }
    }
}
