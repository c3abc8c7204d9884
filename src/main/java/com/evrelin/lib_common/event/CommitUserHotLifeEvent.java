/*
 * Wraps one hotLife string, exposed as a public field and a getter.
 */
package com.evrelin.lib_common.event;

public class CommitUserHotLifeEvent {
    public String hotLife;

    public String getHotLife() {
        return hotLife;
    }

    public CommitUserHotLifeEvent(String hotLife) {
        this.hotLife = hotLife;
    }
}
