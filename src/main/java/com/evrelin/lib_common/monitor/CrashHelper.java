/*
 * Collects board, CPU ABI, display and app version details into a key-sorted map when it is built.
 * Callers can merge extra entries, render the map as HTML-like text, and write crash reports as
 * timestamped text files into a cache directory taken from FileUtils. Keys end with a colon and
 * sort alphabetically, which fixes the order of the rendered output.
 */
package com.evrelin.lib_common.monitor;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

public class CrashHelper {
    private static final String TAG = CrashHelper.class.getSimpleName();
    /**
     * Month, day and time to the second with no year. It is used in crash file names, so two
     * crashes in the same second share one file name.
     */
    private DateFormat formatter = new SimpleDateFormat("MM-dd HH:mm:ss", Locale.CHINA);
    private final String crashFilePath;
    /**
     * A TreeMap keeps keys sorted, so getDeviceInfo lists entries in key order whatever the
     * insertion order.
     */
    private TreeMap<String, String> infos;

    public CrashHelper(Context context) {
        crashFilePath = FileUtils.getCacheFilePath(context, "crash");
        //收集设备参数信息
        infos = collectDeviceInfo(context);
    }

    private TreeMap<String, String> collectDeviceInfo(Context context) {
        // Assigns the field directly as well as returning it, and the constructor then assigns the
        // same map again.
        infos = new TreeMap<>();
        String key, value;
        key = "BOARD:";
        value = Build.BOARD;
        infos.put(key, value);

        key = "CPU_ABI:";
        value = Build.CPU_ABI;
        infos.put(key, value);

        key = "CPU_ABI2:";
        value = Build.CPU_ABI2;
        infos.put(key, value);

        key = "DISPLAY:";
        value = Build.DISPLAY;
        infos.put(key, value);

        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            if (packageInfo != null) {
                String versionName;
                // A null versionName is stored as the text "null", so the entry is still present.
                if (packageInfo.versionName == null) {
                    versionName = "null";
                } else {
                    versionName = packageInfo.versionName;
                }
                String versionCode = "" + packageInfo.versionCode;
                infos.put("versionName:", versionName);
                infos.put("versionCode:", versionCode);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return infos;
    }

    public void setInfos(HashMap<String, String> devInfo) {
        if (devInfo != null) {
            // An entry with the same key as a collected one replaces it. For example, passing
            // "BOARD:" overrides the board value.
            infos.putAll(devInfo);
        }
    }

    public void saveCrashInfo(String crashReport) {
        FileOutputStream fos = null;
        try {
            String time = formatter.format(new Date());
            // 保存文件
            String fileName = "crash:" + time + ".txt";
            File logFile = new File(crashFilePath, fileName);
            if (!logFile.exists()) {
                logFile.createNewFile();
            }
            // Opened without append, so an existing file with the same name is overwritten by the
            // later report.
            fos = new FileOutputStream(logFile);
            // getBytes uses the platform default charset.
            fos.write(crashReport.getBytes());
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closing in finally releases the stream even when creating or writing the file fails.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public StringBuffer getDeviceInfo() {
        String start = "<font color=\"#324456\">";
        String end = "</font>";
        String change = "<br />";
        String bStart = "<b>";
        String bEnd = "<b/>";
        StringBuffer sb = new StringBuffer();
        // Each entry becomes a bold key, two spaces, the colored value and a line break.
        for (Map.Entry<String, String> entry : infos.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            sb.append(bStart).append(key).append("  ").append(bEnd).append(start).append(value).append(end).append(change);
        }
        return sb;
    }

    public String getCrashFilePath() {
        return crashFilePath;
    }
}
