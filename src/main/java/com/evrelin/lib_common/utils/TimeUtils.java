/*
 * Formats Date values and millisecond timestamps as text with SimpleDateFormat patterns in the
 * device's default locale and time zone. It also provides one display string from the NIM UIKit
 * TimeUtil.
 */
package com.evrelin.lib_common.utils;

import android.text.TextUtils;

import com.netease.nim.uikit.common.util.sys.TimeUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtils {
    /**
     * 获得时间，精确到秒
     */
    public static String getTime(Date date) {
        // A new formatter is built on each call because SimpleDateFormat instances are not
        // thread-safe.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);
    }

    /**
     * 获得时间，精确到天
     */
    public static String getDate(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * 获得当天日期
     */
    public static String getCurrentDate() {
        return getDate(new Date());
    }



    public static String getNotifyTime(long timeStamp) {
        return TimeUtil.getTimeShowString(timeStamp, false);
    }

    public static String timeStamp2Date(long time, String format) {
        if (format == null || format.isEmpty()) {
            format = "yyyy-MM-dd HH:mm:ss";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(new Date(time));
    }

    public static String timeStamp2HM(long timeStamp) {
        String dateStr = timeStamp2Date(timeStamp, null);
        // The default pattern yields "date time", so parts[1] is "HH:mm:ss". Its first five
        // characters give hours and minutes, so "08:05:30" becomes "08:05".
        String[] parts = dateStr.split(" ");
        if (!TextUtils.isEmpty(parts[1])) {
            return parts[1].substring(0, 5);
        }
        return dateStr;
    }

}
