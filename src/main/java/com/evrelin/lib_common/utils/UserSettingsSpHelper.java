/*
 * Reads and updates the user's settings record, a UserSettingsVO kept as JSON under the
 * "user_settings" key in SPUtils. Every accessor parses the stored string again through getUS.
 * Every setter reads the record, changes one field and writes the whole object back with saveUS.
 * Boolean options are stored as Integer 1 or 0, and readers treat only 1 as on and a missing
 * record or null field as off, except the index group chat option, which defaults to on. Setters
 * do nothing until a record has been stored with saveUS.
 */
package com.evrelin.lib_common.utils;

import android.text.TextUtils;

import com.evrelin.lib_common.bean.user.UserSettingsVO;

import java.util.List;

import me.goldze.mvvmhabit.utils.SPUtils;

public class UserSettingsSpHelper {

    /**
     * 是否允许共享位置
     */
    public static boolean isAbleSharePosition() {
        UserSettingsVO settingsVO = getUS();
        // The boxed Integer is null-checked first so that the == 1 comparison cannot throw a
        // NullPointerException while unboxing.
        if (settingsVO != null && settingsVO.getSharePosition() != null) {
            if (settingsVO.getSharePosition() == 1) {
                return true;
            }
        }
        return false;
    }

    public static void setSharePosition(boolean isAble) {
        UserSettingsVO settingsVO = getUS();
        // When no record is stored, the change is dropped and no new record is created.
        if (settingsVO != null) {
            settingsVO.setSharePosition(isAble ? 1 : 0);
            saveUS(settingsVO);
        }
    }

    public static void setNewMessageVoice(boolean isNewMessageVoice) {
        UserSettingsVO settingsVO = getUS();
        if (settingsVO != null) {
            settingsVO.setNewMessageVoice(isNewMessageVoice ? 1 : 0);
            saveUS(settingsVO);
        }
    }

    public static boolean isNewMessageVoice() {
        UserSettingsVO settingsVO = getUS();
        if (settingsVO != null && settingsVO.getNewMessageVoice() != null) {
            if (settingsVO.getNewMessageVoice() == 1) {
                return true;
            }
        }
        return false;
    }

    public static void setNewMessageShock(boolean isNewMessageShock) {
        UserSettingsVO settingsVO = getUS();
        if (settingsVO != null) {
            settingsVO.setNewMessageShock(isNewMessageShock ? 1 : 0);
            saveUS(settingsVO);
        }
    }

    public static boolean isNewMessageShock() {
        UserSettingsVO settingsVO = getUS();
        if (settingsVO != null && settingsVO.getNewMessageShock() != null) {
            if (settingsVO.getNewMessageShock() == 1) {
                return true;
            }
        }
        return false;
    }


    public static boolean isNewMessageNotice() {
        UserSettingsVO settingsVO = getUS();
        if (settingsVO != null && settingsVO.getNewMessageNotice() != null) {
            if (settingsVO.getNewMessageNotice() == 1) {
                return true;
            }
        }
        return false;
    }

    public static void setNewMessageNotice(boolean b) {
        UserSettingsVO settingsVO = getUS();
        if (settingsVO != null ) {
            settingsVO.setNewMessageNotice(b?1:0);
            saveUS(settingsVO);
        }
    }

    public static void setAllowStrangerSendMessage(boolean isAllowStrangerSendMessage) {
        UserSettingsVO settingsVO = getUS();
        if (settingsVO != null) {
            settingsVO.setAllowStrangerSendMessage(isAllowStrangerSendMessage ? 1 : 0);
            saveUS(settingsVO);
        }
    }

    public static void setAllowShowAddress(boolean isAllowShowAddress) {
        UserSettingsVO settingsVO = getUS();
        if (settingsVO != null) {
            settingsVO.setShowAddress(isAllowShowAddress ? 1 : 0);
            saveUS(settingsVO);
        }
    }

    public static void setIndexGroupChat(boolean isAllowShow) {
        UserSettingsVO settingsVO = getUS();
        if (settingsVO != null) {
            settingsVO.setShowIndexGroupChat(isAllowShow ? 1 : 0);
            saveUS(settingsVO);
        }
    }

    /**
     * 是否允许陌生人发送消息
     */
    public static boolean isAllowStrangerSendMessage() {
        UserSettingsVO settingsVO = getUS();
        if (settingsVO != null && settingsVO.getAllowStrangerSendMessage() != null) {
            if (settingsVO.getAllowStrangerSendMessage() == 1) {
                return true;
            }
        }
        return false;
    }

    public static boolean isShowIndexGroupChat() {
        UserSettingsVO settingsVO = getUS();
        if (settingsVO != null && settingsVO.getShowIndexGroupChat() != null) {
            // This reader is inverted from the others. Only a stored value other than 1, such as
            // 0, turns the option off, while a missing record or null field falls through to true.
            if (settingsVO.getShowIndexGroupChat() != 1) {
                return false;
            }
        }
        return true;//未设置时默认打开
    }


    public static boolean getShowAddress() {
        UserSettingsVO settingsVO = getUS();
        if (settingsVO != null && settingsVO.getShowAddress() != null) {
            if (settingsVO.getShowAddress() == 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * 是否有外勤权限
     */
    public static boolean inOperative(int id) {
        // Scans the operative id list in order. Null entries are skipped because comparing them
        // with the int would unbox null and throw.
        boolean isOperative = false;
        List<Integer> ids = getOperative();
        if (ids == null) {
            return isOperative;
        }
        for (Integer uid :
                ids) {
            if (uid != null) {
                if (id == uid) {
                    isOperative = true;
                    break;
                }
            }
        }
        return isOperative;
    }

    public static boolean inManager(int id) {
        boolean isManager = false;
        // getManager returns null when the record or its role list is absent, and then nobody
        // counts as a manager.
        List<UserSettingsVO.UserImRoleManageVoBean> ids = getManager();
        if (ids == null) {
            return isManager;
        }
        for (UserSettingsVO.UserImRoleManageVoBean mid :
                ids) {
            // Matches on user id only, so any entry with that id counts whatever its other fields
            // hold.
            if (mid.getUserId() == id) {
                isManager = true;
                break;
            }
        }
        return isManager;
    }

    public static boolean openHomePage(int id) {
        boolean openHomePage = false;
        List<UserSettingsVO.UserImRoleManageVoBean> ruleList = getManager();
        if (ruleList == null) {
            return openHomePage;
        }
        for (UserSettingsVO.UserImRoleManageVoBean mid :
                ruleList) {
            // Returns true at the first entry whose user id matches and whose openHomePage value
            // is 0. A matching entry with any other value, such as 1, does not stop the scan, and
            // the method returns false if no later entry qualifies.
            if (mid.getUserId() == id && mid.getOpenHomePage() == 0) {
                openHomePage = true;
                break;
            }
        }
        return openHomePage;
    }


    public static List<Integer> getOperative() {
        UserSettingsVO settingsVO = getUS();
        if (settingsVO != null && settingsVO.getOperative() != null) {
            // The list belongs to a freshly parsed object, so editing it changes nothing in
            // storage unless a record is passed to saveUS.
            return settingsVO.getOperative();
        }
        return null;
    }

    public static List<UserSettingsVO.UserImRoleManageVoBean> getManager() {
        UserSettingsVO settingsVO = getUS();
        if (settingsVO != null && settingsVO.getUserImRoleManageVo() != null) {
            return settingsVO.getUserImRoleManageVo();
        }
        return null;
    }

    public static int getBgColorId() {
        // Returns 0 when no record exists or the id field is null, so callers cannot tell an unset
        // color from an explicit 0.
        int result = 0;
        UserSettingsVO settingsVO = getUS();
        if (settingsVO != null && settingsVO.getBackgroundColorId() != null) {
            result = settingsVO.getBackgroundColorId();
        }
        return result;
    }

    public static void setBgColorId(int id) {
        UserSettingsVO settingsVO = getUS();
        if (settingsVO != null) {
            settingsVO.setBackgroundColorId(id);
            saveUS(settingsVO);
        }
    }

    private static UserSettingsVO getUS() {
        // get() is called twice here, so preferences are read twice. An empty or unset value
        // returns null instead of being parsed.
        if (TextUtils.isEmpty(get())) {
            return null;
        }
        return FastJsonUtils.jsonToObject(get(), UserSettingsVO.class);
    }

    public static void saveUS(UserSettingsVO settingsVO) {
        // Overwrites the whole stored record, so the object passed in must carry every field to
        // keep, not only the changed one.
        put(FastJsonUtils.objectToJson(settingsVO));
    }

    private static String get() {
        return SPUtils.getInstance().getString("user_settings");
    }

    private static void put(String info) {
        SPUtils.getInstance().put("user_settings", info);
    }


}
