/*
 * String keys for stored preference values such as login details, counters, search history and ad
 * or reminder settings; every literal here is distinct, so no two names reach one entry.
 */
package com.evrelin.lib_common.Constant;

public class SPconstant {
    public static final String LOGIN_INFO = "login_info";
    public static final String NEW_FRIEND_NUMBER = "new_friend_number";
    public static final String NEW_TEAM_NUMBER = "new_team_number";
    /**
     * The literal is "show_guide", not derived from the field name.
     */
    public static final String SHOW_MY_SCHEDULE_GUID = "show_guide";

    public static final String USER_AGENT = "user_agent";

    public static final String LOGIN_NEXT_PAGE = "login_next_page";
    public static final String SearchedKeys = "search_history";
    public static final String UserSettings = "user_settings";
    public static final String AdScreenSettings = "ad_screen_settings";
    public static final String AdHomeDialogSettings = "ad_home_dialog_settings";
    public static final String LastCheckDate = "last_check_date";
    public static final String LastShowAdDialogDate = "last_show_ad_dialg_date";
    public static final String ReminderClosed = "reminder_closed";
}
