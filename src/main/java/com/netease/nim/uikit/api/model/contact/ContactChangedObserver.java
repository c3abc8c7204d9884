/*
 * Implemented by screens that follow contacts. ContactChangedObservable calls only the two black
 * list methods, each with a non-empty list of accounts.
 */
package com.netease.nim.uikit.api.model.contact;

import java.util.List;

/**
 * Told when the logged-in account's contacts change: friends added, updated or deleted, and
 * accounts put on or taken off the black list.
 */
public interface ContactChangedObserver {
    void onAddedOrUpdatedFriends(List<String> accounts);

    void onDeletedFriends(List<String> accounts);

    void onAddUserToBlackList(List<String> account);

    void onRemoveUserFromBlackList(List<String> account);
}
