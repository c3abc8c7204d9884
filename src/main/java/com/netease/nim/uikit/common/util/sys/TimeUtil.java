/*
 * Gives the current time in seconds or milliseconds, reads year, month and day fields from
 * millisecond times, and formats times for display in the default time zone and locale. Every
 * field helper goes through calendarOf, which builds a fresh Calendar on each call. The display
 * helpers likewise build a fresh SimpleDateFormat each time, so no formatter is shared between
 * threads. getTimeShowString ties these together, choosing a pattern by comparing the time with
 * today and yesterday.
 */
package com.netease.nim.uikit.common.util.sys;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Time helpers of the kit: the current time, calendar fields of a time in milliseconds, and the
 * short form shown beside messages and notices.
 */
public class TimeUtil {

    /**
     * Indexed by Calendar.DAY_OF_WEEK minus one, since that field runs from 1 (Sunday) to 7
     * (Saturday).
     */
    private static final String[] WEEK_DAYS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    /** The current time in seconds. */
    public static long getNow() {
        // Integer division drops the milliseconds: 12,999 ms gives 12 s.
        return System.currentTimeMillis() / 1000;
    }

    public static long getNow_millisecond() {
        return System.currentTimeMillis();
    }

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    /** The current local date and time in the given SimpleDateFormat pattern. */
    public static String getNowDateTime(String format) {
        return new SimpleDateFormat(format, Locale.getDefault()).format(new Date());
    }

    public static int getYear(long millis) {
        return calendarOf(millis).get(Calendar.YEAR);
    }

    /** The month of the time, 1 (January) to 12. */
    public static int getMonth(long millis) {
        // Calendar.MONTH counts from 0, so February reads as 1 and the +1 turns it into 2.
        return calendarOf(millis).get(Calendar.MONTH) + 1;
    }

    /** The month of the time as two digits, "01" to "12". */
    public static String getMonthStr(long millis) {
        // Locale.US keeps the digits ASCII whatever the device locale; 3 becomes "03".
        return String.format(Locale.US, "%02d", getMonth(millis));
    }

    /** The day of the month, 1 to 31. */
    public static int getDay(long millis) {
        return calendarOf(millis).get(Calendar.DAY_OF_MONTH);
    }

    public static boolean isSameDay(long time1, long time2) {
        Calendar c1 = calendarOf(time1);
        Calendar c2 = calendarOf(time2);
        // Same day means same year and same day of year in the default time zone; comparing day of
        // year alone would match the same date in different years.
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR)
                && c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR);
    }

    /** "周日" to "周六" for the date; an empty string for null. */
    public static String getWeekOfDate(Date date) {
        if (date == null) {
            return "";
        }
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        return WEEK_DAYS[c.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * The time as shown beside a message: today "HH:mm", yesterday "昨天 HH:mm" (just "昨天" when
     * abbreviated), earlier this year "M月d日", other years "yyyy年M月d日".
     */
    public static String getTimeShowString(long milliseconds, boolean abbreviate) {
        Calendar now = Calendar.getInstance();
        Calendar then = calendarOf(milliseconds);
        Calendar yesterday = Calendar.getInstance();
        // Calendar.add rolls across month and year ends, so on the first of January, yesterday is
        // the last of December of the year before.
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        String hm = format("HH:mm", milliseconds);
        if (isSameDay(now.getTimeInMillis(), milliseconds)) {
            return hm;
        }
        if (isSameDay(yesterday.getTimeInMillis(), milliseconds)) {
            return abbreviate ? "昨天" : "昨天 " + hm;
        }
        // Times that are neither today nor yesterday, including later days this year, fall through
        // to the date-only patterns.
        if (now.get(Calendar.YEAR) == then.get(Calendar.YEAR)) {
            return format("M月d日", milliseconds);
        }
        return format("yyyy年M月d日", milliseconds);
    }

    private static String format(String pattern, long millis) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    private static Calendar calendarOf(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        return c;
    }
}
