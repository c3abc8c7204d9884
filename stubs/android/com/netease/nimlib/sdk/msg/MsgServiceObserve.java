/*
 * Stand-in for the NetEase IM SDK's MsgServiceObserve: message and recent-contact observers of the
 * in-process IM stand-in, told synchronously. observeReceiveMessage gets incoming messages only (team
 * notifications, messages saved with notify); a sent message goes to observeMsgStatus and
 * observeRecentContact. observeCustomNotification gets the notices the app's server sends to the account.
 */
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

public interface MsgServiceObserve {
    void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register);

    void observeMsgStatus(Observer<IMMessage> observer, boolean register);

    void observeRecentContact(Observer<List<RecentContact>> observer, boolean register);

    void observeRecentContactDeleted(Observer<RecentContact> observer, boolean register);

    void observeCustomNotification(Observer<CustomNotification> observer, boolean register);
}
