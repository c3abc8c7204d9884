/*
 * Keeps a list of ContactChangedObservers and feeds them from one IM subscription made in the
 * constructor. registerObserver and snapshot share this object's lock, and callbacks iterate over
 * a copy.
 */
package com.netease.nim.uikit.api.model.contact;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.friend.FriendServiceObserve;
import com.netease.nimlib.sdk.friend.model.BlackListChangedNotify;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands the IM service's contact changes to the registered ContactChangedObservers. It listens to
 * the IM service from its creation on. Friends are kept by the app's own server, so only black
 * list changes come from here.
 */
public class ContactChangedObservable {

    private final List<ContactChangedObserver> observers = new ArrayList<>();

    /**
     * Null or empty lists are skipped. For example, added [a] with an empty removed list calls
     * only onAddUserToBlackList([a]) on each observer.
     */
    private final Observer<BlackListChangedNotify> blackListObserver = notify -> {
        List<String> added = notify.getAddedAccounts();
        List<String> removed = notify.getRemovedAccounts();
        // Iterating a copy lets an observer unregister itself mid-callback without a
        // ConcurrentModificationException, and no lock is held while observers run.
        for (ContactChangedObserver o : snapshot()) {
            if (added != null && !added.isEmpty()) {
                o.onAddUserToBlackList(added);
            }
            if (removed != null && !removed.isEmpty()) {
                o.onRemoveUserFromBlackList(removed);
            }
        }
    };

    public ContactChangedObservable() {
        // Passing true registers blackListObserver with the IM service.
        NIMClient.getService(FriendServiceObserve.class).observeBlackListChangedNotify(blackListObserver, true);
    }

    /** Adds the observer (register true) or removes it (false); adding one twice keeps one. */
    public synchronized void registerObserver(ContactChangedObserver observer, boolean register) {
        if (observer == null) {
            return;
        }
        if (register) {
            if (!observers.contains(observer)) {
                observers.add(observer);
            }
        } else {
            observers.remove(observer);
        }
    }

    private synchronized List<ContactChangedObserver> snapshot() {
        return new ArrayList<>(observers);
    }
}
