/*
 * Wraps one birthday-age string, readable through the public field or the getter.
 */
package com.evrelin.lib_common.event;

public class CommitUserBirthdayAgeEvent {
    public String birthdayAge;

    public String getBirthdayAge() {
        return birthdayAge;
    }

    public CommitUserBirthdayAgeEvent(String birthdayAge) {
        this.birthdayAge = birthdayAge;
    }
}
