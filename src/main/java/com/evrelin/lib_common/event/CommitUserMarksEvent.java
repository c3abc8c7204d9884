/*
 * Event object carrying the remark string, given to the constructor or setMarks; the empty
 * constructor leaves it null.
 */
package com.evrelin.lib_common.event;

/**
 * A new remark name was given to a user.
 */
public class CommitUserMarksEvent {
    private String marks;

    public CommitUserMarksEvent() {
    }

    public CommitUserMarksEvent(String marks) {
        this.marks = marks;
    }

    public String getMarks() {
        return marks;
    }

    public void setMarks(String marks) {
        this.marks = marks;
    }

}
