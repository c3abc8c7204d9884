/*
 * Keeps the permission strings the app requests as constants and turns a permission string into
 * the short label shown to users, for example when UsesPermission joins the names in its
 * explanation dialog.
 */
package com.evrelin.lib_common.permission;

/**
 * The permissions the app asks for, and their names as users read them.
 */
public class Permission {

    public static final String CAMERA = "android.permission.CAMERA";
    public static final String RECORD_AUDIO = "android.permission.RECORD_AUDIO";
    public static final String ACCESS_FINE_LOCATION = "android.permission.ACCESS_FINE_LOCATION";
    public static final String ACCESS_COARSE_LOCATION = "android.permission.ACCESS_COARSE_LOCATION";
    public static final String READ_EXTERNAL_STORAGE = "android.permission.READ_EXTERNAL_STORAGE";
    public static final String WRITE_EXTERNAL_STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";
    public static final String READ_CONTACTS = "android.permission.READ_CONTACTS";
    public static final String REQUEST_INSTALL_PACKAGES = "android.permission.REQUEST_INSTALL_PACKAGES";

    /** The readable name of a permission, e.g. "相机"; the permission itself when unknown. */
    public static String QueryName(String permission) {
        // A switch on a null String throws NullPointerException, so null is answered first with an
        // empty label.
        if (permission == null) {
            return "";
        }
        switch (permission) {
            case CAMERA:
                return "相机";
            case RECORD_AUDIO:
                return "麦克风";
            case ACCESS_FINE_LOCATION:
                return "精确定位";
            case ACCESS_COARSE_LOCATION:
                return "大致定位";
            case READ_EXTERNAL_STORAGE:
                return "读取存储";
            case WRITE_EXTERNAL_STORAGE:
                return "写入存储";
            case READ_CONTACTS:
                return "读取通讯录";
            // Permissions without a constant here are matched by their literal string and map to
            // labels the same way.
            case "android.permission.WRITE_CONTACTS":
                return "写入通讯录";
            case "android.permission.READ_CALENDAR":
                return "读取日历";
            case "android.permission.WRITE_CALENDAR":
                return "写入日历";
            case "android.permission.READ_PHONE_STATE":
                return "电话状态";
            case REQUEST_INSTALL_PACKAGES:
                return "安装应用";
            case "android.permission.INTERNET":
                return "网络";
            // Anything unlisted, e.g. "android.permission.SEND_SMS", comes back unchanged, so
            // callers always get some text to show.
            default:
                return permission;
        }
    }
}
