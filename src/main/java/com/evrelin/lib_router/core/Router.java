/*
 * Thin routing layer over ARouter. A Router collects a path, an address and animations into
 * Params, and build() hands them to Builder to produce a Postcard. An address passed to a
 * constructor or withUri is resolved at once by dealRouter and checkRouterAddress. http(s), other
 * schemes and pending main-page redirects start their own navigation right away and leave
 * NO_ROUTER_PATH, which DefaultInterceptor then cancels. The app's evrelin.renshi scheme is
 * rewritten through ComponentUriConfig or the host-as-first-level rule. The static newRouterRule
 * flag is shared by every instance.
 */
package com.evrelin.lib_router.core;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 路由工具类，核心思想就是隔离组件间的直接访问
 * 功能：路由基类
 * <p>
 * 使用方法与ARouter一致：先调用build()返回Postcard对象，再调用navigation()
 * <p>
 * 地址处理规则：
 * 1.如果目标地址是gengguang.renshi协议，则按配置解析为路由地址
 * 2.如果目标是http或https开头，则打开webview页面
 * 3.其他协议则以android.intent.action.VIEW方式启动
 */

public class Router {

    /**
     * Marker route meaning "nothing left to navigate"; DefaultInterceptor interrupts any postcard
     * whose path or uri string equals it.
     */
    public static final String NO_ROUTER_PATH = "/nogroup/nopath";

    /**
     * Shared by all Router instances: the private constructor overwrites it, while the public Uri
     * constructors pass its current value and so leave it unchanged.
     */
    private static boolean newRouterRule = true;//临时全局开关

    //仅用于跳转过程中的参数传递
    static class Params {
        String path;
        Uri uri;
        /**
         * Set only when a private-scheme address is rewritten, and then it keeps the address as it
         * was before rewriting.
         */
        Uri orginalUri;
        int enterAnim;
        int exitAnim;
        /**
         * 调用方是否来自ActionView
         */
        boolean fromActionView;
        boolean noMainActivity;

    }

    /**
     * Resolved once, when the class loads, through reflection; it stays null if that lookup fails.
     * It is only used to launch ACTION_VIEW intents.
     */
    private static Context context = getContext();

    /**
     * Each Router owns its own Params; build() passes this same object to Builder.apply, so later
     * with* calls affect any later build().
     */
    private Params params = new Params();

    public Router() {
    }

    public Router(String path) {
        this();
        params.path = path;
    }

    //默认转成路由规则
    public Router(Uri uri) {
        this(uri, newRouterRule, false);
    }

    //指定是否是调用方是否来自ActionView
    public Router(Uri uri, boolean fromActionView) {
        this(uri, newRouterRule, fromActionView);
    }

    /**
     * 路由解析，同时判断地址是否合法
     *
     * @param uri                路由地址
     * @param switch2NewRule     是否使用新路由规则
     * @param fromActionView     调用方是否来自ActionView
     */
    private Router(Uri uri, boolean switch2NewRule, boolean fromActionView) {
        this();
        newRouterRule = switch2NewRule;//给全局的开关赋值
        params.fromActionView = fromActionView;
        // Resolution runs inside the constructor, so for http(s) and other schemes the external
        // page opens before build() or navigation() is called.
        dealRouter(uri);
    }

    public Router withPath(String path) {
        params.path = path;
        return this;
    }

    public Router withUri(Uri uri) {
        // Only the uri is replaced; a path set earlier by the constructor or withPath stays in
        // params.
        dealRouter(uri);
        return this;
    }

    /**
     * 路由参数的处理
     * @param uri 对应的路由地址
     */
    private void dealRouter(Uri uri) {
        Uri temp = checkRouterAddress(uri);
        params.uri = Uri.parse(NO_ROUTER_PATH);
        // A null result covers an empty address, any address already opened elsewhere, an empty
        // rewritten path and a splash redirect. In each case the marker is stored, so the Postcard
        // built later is stopped by the interceptor.
        if (temp == null) {
            params.uri = Uri.parse(NO_ROUTER_PATH);
        } else {
            params.uri = temp;
        }
        Log.e("router", "params.uri=" + params.uri);
    }

    /**
     * 设置页面切换时的过渡动画
     *
     * @param in  进入动画
     * @param out 退出动画
     * @return 当前的Router
     */
    public Router withTransition(int in, int out) {
        // Both values are stored in params and read by Builder.apply when build() is called.
        params.enterAnim = in;
        params.exitAnim = out;
        return this;
    }

    //构造ARouterBean的builder
    public Postcard build() {
        // A new Builder is made per call, so build() reflects the params as they are at that
        // moment.
        Builder router = new Builder();//构造builder
        Postcard p=router.apply(params);//返回Postcard对象
        return p;//使用首先调用build()返回Postcard对象，下一步再使用过navigation()
    }

    private boolean isRouterAddress(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        String match = "(/\\w+){2,}";//至少两级，每级只能包含字母数字和下划线
        if (!path.matches(match)) {
            return false;
        }
        return true;
    }

    /**
     * 检查并解析路由地址
     *
     * @param uri 路由地址
     * @return 处理过的路由地址，无需继续路由时为null
     */
    private Uri checkRouterAddress(Uri uri) {
        // An empty address string is treated as "no route" and becomes NO_ROUTER_PATH in
        // dealRouter.
        if (TextUtils.isEmpty(uri.toString())) {
            return null;
        }
        String scheme = uri.getScheme();
        Log.e("router", "checkRouterAddress uri=" + uri);
        //定向到h5页面
        if ("http".equals(scheme) || "https".equals(scheme)) {//http协议跳转到H5处理
            // The path-only constructor skips dealRouter, so this nested navigation cannot
            // recurse. The whole address goes to the web container as the "url" string extra, and
            // null is returned so the caller's own route is cancelled.
            new Router("/mine/web_container")
                    .build()
                    .withString("url", uri.toString())
                    .navigation();
            return null;
        } else if ("evrelin.renshi".equals(scheme)) {//是APP自己的私有协议时进行单独处理,evrelin.renshi路由处理
            Uri uriNew = getrouterAddressFromProperties(uri);//获取真正的路由地址
            String path = uriNew.getPath();
            // After rewriting, an address with no path has nothing to route to and is dropped.
            if (TextUtils.isEmpty(path)) {
                Log.e("router", "路由地址为null");
                return null;
            }
            //需要打开主页面
            if (RouterManager.MAINPAGE_TRANSFER_URI != null) {
                new Router("/message/splash").build().navigation();//跳转到启动页引导跳转主页面
                return null;
            }
            return uriNew;
        } else {
            //其他协议全部放行
            try {
                try {
                    // The context is the Application, not an Activity, so FLAG_ACTIVITY_NEW_TASK
                    // is needed to start an activity from it. A failure to start, such as no
                    // matching activity, is caught by the inner handler and only logged.
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);//使用VIEW方式启动
                    //Activity外启动Activity的设置flag
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);//使用全局context启动
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Throwable e) {
                return null;
            }
        }
        return null;
    }

    /**
     * 反射获取全局context
     * @return 全局上下文
     */
    private static Context getContext() {
        Application application = null;
        try {
            // Reads mInitialApplication from the object returned by
            // ActivityThread.currentActivityThread(); any reflection failure is logged and leaves
            // the result null.
            Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
            Field appField = activityThreadClass.getDeclaredField("mInitialApplication");
            Method method = activityThreadClass.getMethod("currentActivityThread");
            Object localObject = method.invoke(null);
            appField.setAccessible(true);
            application = (Application) appField.get(localObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return application;
    }

    /**
     * 根据配置转换路由地址
     *
     * @param uri 路由地址
     * @return 转换后的路由地址
     */
    private Uri getrouterAddressFromProperties(Uri uri) {
        Uri uriTemp = uri;
        String uriStr = uri.toString();
        String uriParams = "";//路由地址的参数部分
        // Everything after the first '?' is kept, including any '#' part, and appended again after
        // rewriting.
        int index = uriStr.indexOf("?");
        if (index != -1) {
            String fragment = uriStr.substring(index + 1);
            uriParams = "?" + fragment;
        }
        String scheme = uri.getScheme();//协议
        String host = uri.getHost();//协议之后到"/"之前
        String path = uri.getPath();//路由地址部分
        //匹配路由配置的路由地址，获取路由标准地址
        String key = scheme + "://" + host + path;//获取key
        String componentAddress = ComponentUriConfig.getValue(key);//获取component使用的路由地址
        if (!TextUtils.isEmpty(componentAddress)) {//标识配置了component跳转地址
            uriStr = componentAddress + uriParams;
            uriTemp = Uri.parse(scheme + "://" + host + uriStr);
            // A configured mapping always marks the call as coming from ActionView, overriding the
            // constructor's argument.
            params.fromActionView = true;//特殊处理
        } else {//使用最新规则跳转，用host作为二级路由
            if (newRouterRule) {
                uriStr = host + path + uriParams;
                uriTemp = Uri.parse(scheme + "://host/" + uriStr);
            }
        }
        params.orginalUri = uri;//存储原始路由地址
        return uriTemp;
    }

}
