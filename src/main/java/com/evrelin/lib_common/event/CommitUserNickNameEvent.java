/*
 * Wraps one nickname string, exposed as a public field and a getter.
 */
package com.evrelin.lib_common.event;

public class CommitUserNickNameEvent {
    public String nickName;

    public String getNickName() {
        return nickName;
    }

    public CommitUserNickNameEvent(String nickName) {
        this.nickName = nickName;
    }
}
