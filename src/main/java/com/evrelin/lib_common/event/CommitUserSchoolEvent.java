/*
 * Wraps one school string, readable via the field or the getter.
 */
package com.evrelin.lib_common.event;

public class CommitUserSchoolEvent {
    public String school;

    public String getSchool() {
        return school;
    }

    public CommitUserSchoolEvent(String school) {
        this.school = school;
    }
}
