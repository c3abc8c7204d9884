/*
 * Holds the values of one calendar entry, set once in the constructor and read back through
 * getters. There are no setters, so an instance does not change after it is made. Nothing checks
 * that end comes after start or that advanceTime is not negative.
 */
package com.evrelin.lib_common.utils.calender;

/**
 * An event for the system calendar: title, description, place, start and end (ms since the
 * epoch), how many minutes before the start to remind, and an optional repeat rule (RRULE, null
 * for a single event).
 */
public class CalendarEvent {
    private String title;
    private String description;
    private String eventLocation;
    private long start;
    private long end;
    private int advanceTime;
    /**
     * An RRULE string kept exactly as given; nothing here parses or checks it.
     */
    private String rRule;

    public CalendarEvent(String title, String description, String eventLocation, long start, long end,
                         int advanceTime, String rRule) {
        this.title = title;
        this.description = description;
        this.eventLocation = eventLocation;
        this.start = start;
        this.end = end;
        this.advanceTime = advanceTime;
        this.rRule = rRule;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getEventLocation() {
        return eventLocation;
    }

    public long getStart() {
        return start;
    }

    public long getEnd() {
        return end;
    }

    public int getAdvanceTime() {
        return advanceTime;
    }

    public String getRRule() {
        return rRule;
    }
}
