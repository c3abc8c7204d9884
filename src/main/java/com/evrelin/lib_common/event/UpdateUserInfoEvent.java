/*
 * Carries a single int type code that the constructor sets and setType can replace; the constants
 * cover 1 to 9 in sequence, with TYPE_UPDATE standing apart at 666.
 */
package com.evrelin.lib_common.event;

public class UpdateUserInfoEvent {

    // 头像1
    // 昵称2
    public static final int TYPE_CLICK_AVATAR = 1;
    public static final int TYPE_CLICK_NICK = 2;
    public static final int TYPE_CLICK_FIELD = 3;
    public static final int TYPE_CLICK_BIRTHDAY = 4;
    public static final int TYPE_CLICK_HOMETOWN = 5;
    public static final int TYPE_CLICK_SCHOOL = 6;
    public static final int TYPE_CLICK_BACK = 7;
    public static final int TYPE_CLICK_LIFE = 8;
    public static final int TYPE_RESIDENT_CITY_SUCCESS = 9;
    public static final int TYPE_UPDATE = 666;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Declared after its accessors; since there is no no-argument constructor, every instance
     * starts with an explicitly given type.
     */
    private int type;

    public UpdateUserInfoEvent(int type) {
        this.type = type;
    }
}
