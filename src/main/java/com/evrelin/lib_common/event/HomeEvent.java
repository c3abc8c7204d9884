/*
 * General-purpose event whose int type decides what it means, with optional payload fields that
 * some types use: a message, a FiltrateResult, a hasMore flag, and a checked type and sort pair.
 * Nothing here checks that the type is one of the constants or that the payload suits it.
 */
package com.evrelin.lib_common.event;

import com.evrelin.lib_common.bean.meetup.FiltrateResult;

public class HomeEvent {

    /**
     * Type codes are not contiguous: 7 to 9, 11 and 16 to 19 are unused, and TYPE_TO_CHECKED_INDEX
     * sits apart at 1000.
     */
    public static final int TYPE_CLICK_ISSUE = 3;
    public static final int TYPE_CLICK_iSSUE_MEETUP = 12;
    public static final int UPDATE_WEEK_PLANS = 13;
    public static final int UPDATE_CONTACT = 14;
    //约见更新状态
    public static final int MEETUP_UPDATE_ABLE = 15;

    public static final int TYPE_UPDATE_RECOMMEND = 4;
    public static final int TYPE_UPDATE_ALL = 5;
    public static final int TYPE_LOADED_MORE = 6;
    public static final int FILTRATE_CLICK = 10;
    public static final int INDEX_FILTER_SHOW = 20;
    public static final int  INDEX_FILTER_CONFIRM= 21;

    public static final int DOUBLE_CLICK_INDEX_TAP= 22;
    public static final int SHOW_INDEX_FILTER_VISIBLE = 23;
    public static final int SHOW_INDEX_FILTER_GONE= 24;

    public static final int DOUBLE_CLICK_MESSAGE_TAP= 25;
    public static final int UPDATE_HOME_MEET_ADD_STATUS = 26;
    public static final int UPDATE_FLOW_ACTIVITIES_STATUS = 27;

    public static final int SHOW_CHOOSE_ACTIVITY_TYPE = 28;
    public static final int REFRESH_MINE_PAGE_DATA = 29;

    public static final int TYPE_TO_CHECKED_INDEX = 1000;

    private int type;
    private String message;
    private FiltrateResult filtrateResult;
    /**
     * Defaults to true, so an event built without calling setHasMore reports that more data
     * exists.
     */
    private boolean hasMore = true;

    /**
     * Further type codes declared among the fields; 1 and 2 clash with no other constant.
     */
    public static final int TYPE_TO_TEAM_CHAT = 1;
    public static final int TYPE_TO_P2P_CHAT = 2;

    public HomeEvent(int type) {
        this.type = type;
    }


    /**
     * Leaves type at 0, which matches no constant until setType is called.
     */
    public HomeEvent() {
    }

    public String getMessage() {
        return message;
    }

    public int getType() {
        return type;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setType(int type) {
        this.type = type;
    }

    public FiltrateResult getFiltrateResult() {
        return filtrateResult;
    }

    public void setFiltrateResult(FiltrateResult filtrateResult) {
        this.filtrateResult = filtrateResult;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    /**
     * Only the three-argument constructor sets these and there are no setters, so they stay 0 for
     * events built any other way.
     */
    private int checkedType;
    private int checkedSort;
    public HomeEvent(int type, int checkedType,int checkedSort){
        this.type = type;
        this.checkedType = checkedType;
        this.checkedSort = checkedSort;
    }

    public int getCheckedType() {
        return checkedType;
    }

    public int getCheckedSort() {
        return checkedSort;
    }
}
