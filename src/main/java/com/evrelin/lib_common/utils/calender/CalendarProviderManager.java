/*
 * Writes one event and its reminder into the system calendar, into a local calendar that belongs
 * to the app. addCalendarEvent first calls obtainCalendarAccountId, which finds that calendar by
 * account name or makes it on the spot. Then it inserts the event row and uses the event's new id
 * to insert a reminder row. Every failure, thrown or reported as a null uri, comes back as -1, so
 * callers only have to check the result.
 */
package com.evrelin.lib_common.utils.calender;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import java.util.TimeZone;

/**
 * Writes events into the system calendar through the calendar provider, in the app's own local
 * calendar (made on first use). Needs the calendar permissions.
 */
public class CalendarProviderManager {

    /**
     * The provider does not use these as lookup keys; only CALENDAR_ACCOUNT_NAME finds the
     * calendar again. Changing the account name makes a new calendar on the next call and orphans
     * the old one.
     */
    private static final String CALENDAR_NAME = "renshi";
    private static final String CALENDAR_ACCOUNT_NAME = "renshi@evrelin.com";
    private static final String CALENDAR_DISPLAY_NAME = "认识";

    /**
     * Adds the event and its reminder. Returns 0 on success, -1 when the calendar, the event or
     * the reminder could not be written.
     */
    public static int addCalendarEvent(Context context, CalendarEvent event) {
        // The catch-all also covers the SecurityException the calendar provider throws when the
        // calendar permissions are missing, which then shows up as -1.
        try {
            long calendarId = obtainCalendarAccountId(context);
            if (calendarId < 0) {
                return -1;
            }
            ContentResolver resolver = context.getContentResolver();
            ContentValues values = new ContentValues();
            values.put(CalendarContract.Events.CALENDAR_ID, calendarId);
            values.put(CalendarContract.Events.TITLE, event.getTitle());
            values.put(CalendarContract.Events.DESCRIPTION, event.getDescription());
            values.put(CalendarContract.Events.EVENT_LOCATION, event.getEventLocation());
            values.put(CalendarContract.Events.DTSTART, event.getStart());
            // DTSTART and DTEND are epoch milliseconds, and the event is tied to the device's
            // current default zone.
            values.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
            // The provider wants DURATION, not DTEND, on a recurring event and DTEND on a one-off,
            // so exactly one of them is written.
            if (event.getRRule() != null) {
                values.put(CalendarContract.Events.RRULE, event.getRRule());
                // The gap is turned into whole seconds and clamped at zero. For example, a start
                // of 1000000 and an end of 6400000 ms give "P5400S", and an end before the start
                // gives "P0S".
                values.put(CalendarContract.Events.DURATION, "P" + Math.max(0, (event.getEnd() - event.getStart()) / 1000) + "S");
            } else {
                values.put(CalendarContract.Events.DTEND, event.getEnd());
            }
            // Flags the event as having reminders; the reminder row itself is inserted below.
            values.put(CalendarContract.Events.HAS_ALARM, 1);
            Uri eventUri = resolver.insert(CalendarContract.Events.CONTENT_URI, values);
            if (eventUri == null) {
                return -1;
            }
            ContentValues reminder = new ContentValues();
            // parseId reads the numeric id at the end of the new event's uri, which links the
            // reminder to it.
            reminder.put(CalendarContract.Reminders.EVENT_ID, ContentUris.parseId(eventUri));
            // Minutes before DTSTART. If this insert fails, the event stays in the calendar even
            // though -1 is returned.
            reminder.put(CalendarContract.Reminders.MINUTES, event.getAdvanceTime());
            reminder.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
            Uri reminderUri = resolver.insert(CalendarContract.Reminders.CONTENT_URI, reminder);
            return reminderUri == null ? -1 : 0;
        } catch (Exception e) {
            return -1;
        }
    }

    /** The id of the app's calendar, made first when missing; -1 when it cannot be had. */
    private static long obtainCalendarAccountId(Context context) {
        ContentResolver resolver = context.getContentResolver();
        // try-with-resources closes the cursor. The query can return null, which counts as "not
        // found" and falls through to creating the calendar.
        try (Cursor cursor = resolver.query(CalendarContract.Calendars.CONTENT_URI,
                new String[]{CalendarContract.Calendars._ID},
                CalendarContract.Calendars.ACCOUNT_NAME + "=?",
                new String[]{CALENDAR_ACCOUNT_NAME}, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                // Only column 0, _ID, was asked for; if several rows match, the first one wins.
                return cursor.getLong(0);
            }
        }
        ContentValues values = new ContentValues();
        values.put(CalendarContract.Calendars.NAME, CALENDAR_NAME);
        values.put(CalendarContract.Calendars.ACCOUNT_NAME, CALENDAR_ACCOUNT_NAME);
        // A local account type needs no real account on the device.
        values.put(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL);
        values.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, CALENDAR_DISPLAY_NAME);
        values.put(CalendarContract.Calendars.VISIBLE, 1);
        values.put(CalendarContract.Calendars.CALENDAR_COLOR, 0xFF6682CA);
        values.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        values.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
        values.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, TimeZone.getDefault().getID());
        values.put(CalendarContract.Calendars.OWNER_ACCOUNT, CALENDAR_ACCOUNT_NAME);
        values.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0);
        // Inserting a calendar is allowed only as a sync adapter, so the uri carries
        // caller_is_syncadapter plus the same account name and type as the row.
        Uri uri = CalendarContract.Calendars.CONTENT_URI.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, CALENDAR_ACCOUNT_NAME)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
                .build();
        Uri result = resolver.insert(uri, values);
        // A null uri means the provider refused the row; the caller turns -1 into a failed add.
        return result == null ? -1 : ContentUris.parseId(result);
    }
}
