/*
 * Process-wide singleton that fronts CommonDelegate for server address switching, HTTP transaction
 * logging, crash saving and device info. It also forwards navigation events to an optional
 * AbcNavigatorListener. Builder.create is the entry point: it stores the Application, creates the
 * delegate, loads the address list, resolves the selected URLs from indices saved in
 * SharedPreferences, and sets the listener. setSwitchIp saves a new choice and notifies the
 * listener but does not resolve the URLs again. Methods that use the context or the delegate
 * without a null check need create to have run first.
 */
package com.evrelin.lib_common.monitor;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.SpannableString;
import android.widget.Toast;

import com.evrelin.lib_common.bean.IpConfigBeen;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NetworkRequestUtil {

    private static final String TAG = NetworkRequestUtil.class.getSimpleName();
    /**
     * One preferences file holds the chosen address index, the parameter index and the TCP switch
     * flag.
     */
    private static final String sp_file_name = "network_log";
    private static final String sp_ip_key = "ip_key";
    private static final String sp_url_key = "url_key";
    private static final String sp_im_tcp_server_key = "tcp_server_switch";
    private Application context;

    /**
     * Set only by Builder.create, and null before that.
     */
    CommonDelegate commonDelegate;
    AbcNavigatorListener onNavigatorListener;

    /**
     * Holder idiom: the instance is created when getInstance first touches InnerInstance, and JVM
     * class initialization ensures there is only one.
     */
    private static class InnerInstance {
        protected static final NetworkRequestUtil instance = new NetworkRequestUtil();
    }

    private NetworkRequestUtil() {

    }

    public static NetworkRequestUtil getInstance() {
        return InnerInstance.instance;
    }

    private void initSelectUrl() {
        int position = getSwitchIndex();
        int parameterPPosition = getSubIndex();
        // The returned display list is discarded. The call runs only to fill the delegate's
        // selectUrlMap from the saved indices.
        commonDelegate.getUrlData(position, parameterPPosition);
    }

    public ArrayList<SpannableString> getUrlData(int ipIndex, int parameterIndex) {
        return commonDelegate.getUrlData(ipIndex, parameterIndex);
    }

    /**
     * 获取当前选定的ip地址
     */
    public HashMap<String, String> getSwitchIP() {
        // Empty until some getUrlData call has run on the current delegate.
        return commonDelegate.getSelectUrlMap();
    }


    public Application getContext() {
        return context;
    }

    /**
     * 显示悬浮菜单
     */
    public void showFloatingMenu(Context context) {

    }

    /**
     * 停止服务
     *
     * @param context context
     */
    public void stopService(Context context) {

    }

    public void hideFloatingMenu() {

    }

    /**
     * 保存异常信息
     */
    public void saveException(String result) {
        stopService(context);
        // The null check lets a crash report arrive before create without throwing.
        if (commonDelegate != null) {
            commonDelegate.saveCrashInfo(result);
        }
    }

    /**
     * 网络基础URL变更
     */
    private void checkBaseUrlListener() {
        stopService(context);
        if (onNavigatorListener != null) {
            onNavigatorListener.onBaseUrlChangeListener();
        }
    }

    /**
     * Router路径切换监听
     *
     * @param arouterPath   路由路径
     * @param paramMap      参数
     */
    public void routeChangeListener(String arouterPath, HashMap<String, HashMap<String, String>> paramMap) {
        if (onNavigatorListener != null) {
            onNavigatorListener.onRouteChangeListener(arouterPath, paramMap);
        }
    }

    /**
     * H5网址监听
     *
     * @param webUrl web域名
     */
    public void webUrlChangeListener(String webUrl) {
        if (onNavigatorListener != null) {
            onNavigatorListener.onWebUrlChangeListener(webUrl);
        }
    }

    /**
     * 获取crash日志文件目录
     */
    public String getCrashFilePath() {
        return commonDelegate.getCrashFilePath();
    }

    public StringBuffer getDeviceInfo() {
        return commonDelegate.getDeviceInfo();
    }

    public void addNetWorkMessage(HttpTransaction httpBeen) {
        if (commonDelegate != null) {
            commonDelegate.addNetWorkMessage(httpBeen);
        }
    }

    public ArrayList<HttpTransaction> getRequestData() {
        if (commonDelegate != null) {
            return commonDelegate.getRequestData();
        }
        return null;
    }

    /**
     * 清理网络请求记录
     */
    public void clearNetworkRequest() {
        if (commonDelegate != null) {
            commonDelegate.clearNetworkRequest();
        }
    }

    public boolean isServiceWork(Context mContext, String serviceName) {
        boolean isWork = false;
        ActivityManager myAM = (ActivityManager) mContext
                .getSystemService(Context.ACTIVITY_SERVICE);
        // Inspects at most 40 running services, so a service beyond that count is reported as not
        // running.
        List<ActivityManager.RunningServiceInfo> myList = myAM.getRunningServices(40);
        if (myList.isEmpty()) {
            return false;
        }
        int size = myList.size();
        for (int i = 0; i < size; i++) {
            // Compares the fully qualified class name, so serviceName must be given in that form.
            String mName = myList.get(i).service.getClassName().toString();
            if (mName.equals(serviceName)) {
                isWork = true;
                break;
            }
        }
        return isWork;
    }

    public void setDevInfos(HashMap<String, String> devInfos) {
        commonDelegate.setDevInfos(devInfos);
    }

    public int getSubIndex() {
        SharedPreferences sp = context.getSharedPreferences(sp_file_name, Context.MODE_PRIVATE);
        // The default of -1 means no URL parameter is inserted.
        return sp.getInt(sp_url_key, -1);
    }

    public int getSwitchIndex() {
        SharedPreferences sp = context.getSharedPreferences(sp_file_name, Context.MODE_PRIVATE);
        // The default of 2 selects the third configuration. With fewer than three configurations,
        // CommonDelegate falls back to the first.
        return sp.getInt(sp_ip_key, 2);
    }

    /**
     * Static so it can be read with any Context, even before create has set the stored one. It
     * defaults to true when never set.
     */
    public static boolean getTCPServerSwitch(Context context) {
        SharedPreferences sp = context.getSharedPreferences(sp_file_name, Context.MODE_PRIVATE);
        return sp.getBoolean(sp_im_tcp_server_key, true);
    }

    public void setTCPServerSwitch(boolean isOnline) {
        context.getSharedPreferences(sp_file_name, Context.MODE_PRIVATE)
                .edit()
                .putBoolean(sp_im_tcp_server_key, isOnline)
                .apply();
    }

    public void setSwitchIp(int position, int parameterPosition) {
        SharedPreferences sp = context.getSharedPreferences(sp_file_name, Context.MODE_PRIVATE);
        // Both indices are committed synchronously before the listener learns that the base URL
        // changed.
        sp.edit().putInt(sp_ip_key, position).commit();
        sp.edit().putInt(sp_url_key, parameterPosition).commit();

        // Only notifies. selectUrlMap keeps the old URLs until getUrlData is called with the new
        // indices.
        checkBaseUrlListener();
    }

    /**
     * ip配置列表
     */
    public ArrayList<IpConfigBeen> getIpList() {
        return commonDelegate.getIpList();
    }

    /**
     * 拷贝
     *
     * @param mContext 上下文
     * @param info     拷贝信息
     */
    public static void copy(Context mContext, String info) {
        ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText(null, info);
        if (cmb != null) {
            cmb.setPrimaryClip(clipData);
            // The confirmation toast appears only when the clipboard service is available.
            Toast.makeText(mContext, "复制成功", Toast.LENGTH_SHORT).show();
        }
    }

    public static class Builder {

        ArrayList<IpConfigBeen> ipLists;
        CommonDelegate commonDelegate;
        HashMap<String, String> devInfos;
        AbcNavigatorListener navigatorListener;

        public Builder setIpList(ArrayList<IpConfigBeen> list) {
            this.ipLists = list;
            return this;
        }

        public Builder setDevInfo(HashMap<String, String> devInfo) {
            this.devInfos = devInfo;
            return this;
        }

        public Builder setNavigatorListener(AbcNavigatorListener navigatorListener) {
            this.navigatorListener = navigatorListener;
            return this;
        }

        /**
         * Configures the shared singleton, not a new object. Calling create again replaces its
         * context, delegate and listener, which discards the previous transaction log and selected
         * URLs.
         */
        public Builder create(Application context) {
            NetworkRequestUtil instance = getInstance();

            instance.context = context;

            // Order matters: the delegate must exist before initIpConfig, and context must be set
            // before initSelectUrl reads SharedPreferences.
            instance.commonDelegate = commonDelegate = new CommonDelegate(context);

            if (ipLists != null) {
                commonDelegate.initIpConfig(ipLists);
                instance.initSelectUrl();
            }
            if (devInfos != null) {
                // Merged after the delegate has collected its own entries, so keys passed here
                // override collected ones.
                commonDelegate.setDevInfos(devInfos);
            }

            instance.onNavigatorListener = navigatorListener;
            //监听应用状态
            setupAppStateTracking(context);
            return this;
        }

        private void setupAppStateTracking(Application context) {

        }

    }

}
