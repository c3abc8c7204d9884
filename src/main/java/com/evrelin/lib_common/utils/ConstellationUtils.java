/*
 * Maps a month and day to a zodiac sign label with its symbol, by testing fixed date ranges in
 * order and returning the first that matches.
 */
package com.evrelin.lib_common.utils;

public class ConstellationUtils {
    /**
     * 根据日期获取星座
     *
     * @param month 月
     * @param day   日
     * @return 带符号的星座名称
     */
    public static String getConstellation(int month, int day){
        // Each branch covers the end of one month and the start of the next. For example, month 2
        // and day 19 fails "day < 19" here and matches the next branch.
        if ((month == 1 && day > 19) || (month == 2 && day < 19)) {
            return "♒ 水瓶座";
        } else if ((month == 2 && day > 18) || (month == 3 && day < 21)) {
            return "♓ 双鱼座";
        } else if ((month == 3 && day > 20) || (month == 4 && day < 20)) {
            return "♈ 白羊座";
        } else if ((month == 4 && day > 19) || (month == 5 && day < 21)) {
            return "♉ 金牛座";
        } else if ((month == 5 && day > 20) || (month == 6 && day < 22)) {
            return "♊ 双子座";
        } else if ((month == 6 && day > 21) || (month == 7 && day < 23)) {
            return "♋ 巨蟹座";
        } else if ((month == 7 && day > 22) || (month == 8 && day < 23)) {
            return "♌ 狮子座";
        } else if ((month == 8 && day > 22) || (month == 9 && day < 23)) {
            return "♍ 处女座";
        } else if ((month == 9 && day > 22) || (month == 10 && day < 24)) {
            return "♎ 天秤座";
        } else if ((month == 10 && day > 23) || (month == 11 && day < 23)) {
            return "♏ 天蝎座";
        } else if ((month == 11 && day > 22) || (month == 12 && day < 22)) {
            return "♐ 射手座";
        } else if ((month == 12 && day > 21) || (month == 1 && day < 20)) {
            return "♑ 摩羯座";
        }
        // Reached only when no range matches, such as a month outside 1–12. The fallback label
        // still carries the Capricorn symbol.
        return "♑ 星座";
    }
}
