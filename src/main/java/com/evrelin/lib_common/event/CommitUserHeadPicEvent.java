/*
 * Wraps one headPic string, exposed as a public field and a getter.
 */
package com.evrelin.lib_common.event;

public class CommitUserHeadPicEvent {
    public String headPic;

    public String getHeadPic() {
        return headPic;
    }

    public CommitUserHeadPicEvent(String headPic) {
        this.headPic = headPic;
    }
}
