/*
 * Response object holding two ints, sendTimes and the cancellation flag. No value is checked, so
 * any int that is set is returned unchanged.
 */
package com.evrelin.lib_common.network.entity.login;

public class PhoneResult {
    private int sendTimes;

    // 用户注销标识 0:注销 1:未注销
    private int isCancellation;

    public int getSendTimes() {
        return sendTimes;
    }

    public void setSendTimes(int sendTimes) {
        this.sendTimes = sendTimes;
    }

    public void setIsCancellation(int isCancellation) {
        this.isCancellation = isCancellation;
    }

    public int getIsCancellation() {
        return isCancellation;
    }
}
