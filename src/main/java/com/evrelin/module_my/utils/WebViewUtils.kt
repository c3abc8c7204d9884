/*
 * Sets up a JsBridge web view for its hosting activity and registers named handlers that page
 * JavaScript can call into. The public initWebViewSetting passes the wrapped view to a private
 * overload, which first tunes WebSettings and then registers every handler, so the bridge names
 * exist only after that call. Handlers come in three kinds. Some answer through the callback with
 * tokens, screen size or user data. Some navigate with Router or ARouter to a route built from the
 * payload. Others post RxBus events. JSON payloads that fail to parse are printed and dropped, and
 * several handlers finish mActivity after they navigate.
 */
package com.evrelin.module_my.utils

import android.app.Activity
import android.os.Build
import android.text.TextUtils
import android.webkit.WebSettings

import androidx.appcompat.app.AppCompatActivity

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.RegexUtils
import com.evrelin.lib_common.event.HomeEvent
import com.evrelin.lib_common.event.JoinTeamFromWebEvent
import com.evrelin.lib_common.event.MeetupFragmentEvent
import com.evrelin.lib_common.event.MineHomeUpdateEvent
import com.evrelin.lib_common.event.OpenP2pChatFromWebEvent
import com.evrelin.lib_common.event.RefreshIndexEvent
import com.evrelin.lib_common.global.KnowConfig
import com.evrelin.lib_common.utils.FastJsonUtils
import com.evrelin.lib_common.utils.ScreenUtils
import com.evrelin.lib_common.utils.UserSpHelper
import com.evrelin.lib_paycenter.AliLoginUtil
import com.evrelin.lib_paycenter.PayUtil
import com.evrelin.lib_router.core.Router
import com.github.lzyzsd.jsbridge.BridgeWebView

import me.goldze.mvvmhabit.bus.RxBus
import me.goldze.mvvmhabit.utils.KLog
import me.goldze.mvvmhabit.utils.ToastUtils

import org.json.JSONException
import org.json.JSONObject

/**
 * Holds the activity that owns the page and the bridge view; mActivity supplies the cache
 * directory, the Activity passed to events and payment, and the screen that handlers close.
 */
class WebViewUtils(
    internal val mActivity: AppCompatActivity,
    private val mWebView: BridgeWebView
) {


    /**
     * Entry point that applies the settings and handlers to the view given at construction.
     */
    fun initWebViewSetting() {
        initWebViewSetting(mWebView)
    }

    private fun initWebViewSetting(webView: BridgeWebView?) {
        if (webView == null) return
        val webSettings = webView.settings
        val ua = webSettings.userAgentString
        // The suffix is appended to the engine's default agent rather than replacing it, so a
        // default such as "Mozilla/5.0 ..." becomes "Mozilla/5.0 ...-knowApp".
        webSettings.userAgentString = ua + "-knowApp"
        //设置提供运行插件的支持 ON OFF ON_DEMAND
        webSettings.pluginState = WebSettings.PluginState.ON
        //指定用于缓存的目录
        val cacheDir = mActivity.cacheDir
        // The database path is a subfolder of the app cache directory, for example
        // "<cacheDir>/webcache".
        val cachePath = cacheDir.absolutePath + "/webcache"
        //指定数据库的存储路径
        webSettings.databasePath = cachePath
        //利用JavaScript打开窗口 Exposes JavaScript APIs for opening new windows
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true)
        //不使用缓存
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        webSettings.setDatabaseEnabled(true)
        webSettings.allowFileAccess = true
        //基本支持缩放属性
        webSettings.setSupportZoom(true)
        //使用内置的缩放机制
        webSettings.setBuiltInZoomControls(true)
        //SINGLE_COLUMN 缩放至屏幕的大小 / NARROW_COLUMNS 自适应行宽
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        //支持viewport属性
        webSettings.useWideViewPort = true
        //设置文本缩放倍数
        webSettings.textZoom = 100
        //是否阻止网络图像
        webSettings.blockNetworkImage = false
        //不在页面上显示内容缩放组件
        webSettings.displayZoomControls = false
        //混合内容采用兼容模式
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        //设置dom存储API是否启用
        webSettings.domStorageEnabled = true
        //启用或禁用WebView密码,默认启用
        webSettings.savePassword = true
        // Only devices at API 18 or lower have password saving turned back off; newer ones keep
        // the true set just above.
        if (Build.VERSION.SDK_INT <= 18) {
            //禁用密码
            webSettings.savePassword = false
        }
        //获取token
        webView.registerHandler("getToken") { data, function ->
            function.onCallBack(if (KnowConfig.isH5Url(webView.url)) UserSpHelper.getToken() else "")
        }
        //新的webView
        webView.registerHandler("go2CommonWebView") { data, _ ->
            KLog.e(data)
            // The raw payload must itself be a URL by RegexUtils.isURL; anything else shows a
            // toast and opens nothing.
            if (!RegexUtils.isURL(data)) {
                ToastUtils.showShortSafe("失效网址")
                return@registerHandler
            }
            Router("/mine/common_web").build().withString("url", data).navigation()
        }
        //退出webView
        webView.registerHandler("jsFinish") { _, _ ->
            mActivity.finish()
        }
        // 刷新用户的活动状态
        webView.registerHandler("updateFlowActivitiesStatus") { _, _ ->
            RxBus.getDefault().post(HomeEvent(HomeEvent.UPDATE_FLOW_ACTIVITIES_STATUS))
        }
        // Expects a JSON payload such as {"url":"...","isClose":true}; a missing url becomes ""
        // through optString, and a missing isClose becomes false.
        webView.registerHandler("go2WebView") { data, _ ->
            try {
                KLog.e(data)
                val jsonObject = JSONObject(data)
                val targetUrl = jsonObject.optString("url")
                val isClose = jsonObject.optBoolean("isClose")
                val postcard =
                    Router("/mine/web_container").build().withString("url", targetUrl)
                postcard.navigation()
                // The current activity closes only after the new container has been asked to open,
                // so with isClose true the page is replaced, and with false it stays underneath.
                if (isClose) {
                    mActivity.finish()
                }
            } catch (e: JSONException) {
                // Malformed JSON is only printed, and no navigation happens.
                e.printStackTrace()
            }

        }
        //获取屏幕宽度
        webView.registerHandler("getScreenWidth") { _, function ->
            function.onCallBack(ScreenUtils.getScreenWidth().toString() + "")
        }
        //获取屏幕高度
        webView.registerHandler("getScreenHeight") { _, function ->
            function.onCallBack(ScreenUtils.getScreenHeight().toString() + "")
        }
        // The payload is a bare integer user id, so "42" opens the profile with userId 42, while
        // "abc" or "" makes toIntOrNull null and the handler returns before navigating.
        webView.registerHandler("checkPersonalInfo") { data, _ ->
            val postcard = ARouter.getInstance().build("/mine/mine_home_index")
            postcard.withInt("userId", data.toIntOrNull() ?: return@registerHandler)
            postcard.navigation()
        }
        // tid and fromId are forwarded as strings, empty when absent, together with the activity
        // so the event's subscriber has an Activity to work with.
        webView.registerHandler("openTeam") { data, _ ->
            try {
                val jsonObject = JSONObject(data)
                val tid = jsonObject.optString("tid")
                val fromId = jsonObject.optString("fromId")
                RxBus.getDefault()
                    .post(JoinTeamFromWebEvent(tid, fromId, mActivity as Activity))
            } catch (e: JSONException) {
                e.printStackTrace()
            }

        }
        webView.registerHandler("openKnowP2pChat") { data, _ ->
            try {
                val jsonObject = JSONObject(data)
                val contactId = jsonObject.optString("contactId")
                // An empty or absent contactId ends the handler without posting an event.
                if (TextUtils.isEmpty(contactId)) {
                    return@registerHandler
                }
                RxBus.getDefault()
                    .post(OpenP2pChatFromWebEvent(contactId, mActivity as Activity))
            } catch (e: JSONException) {
                e.printStackTrace()
            }

        }
        // Same integer rule as checkPersonalInfo: the payload must parse as the meetup id, or
        // nothing opens.
        webView.registerHandler("go2ReviewUser") { data, _ ->
            val postcard = ARouter.getInstance().build("/meetup/apply_review")
            postcard.withInt("meetup_id", data.toIntOrNull() ?: return@registerHandler).navigation()
        }
        //实名认证
        webView.registerHandler("go2RealNameAuthentication") { _, _ ->
            ARouter.getInstance().build("/mine/authentication").navigation()
        }

        //去举报界面
        webView.registerHandler("go2Report") { data, _ ->
            try {
                val jsonObject = JSONObject(data)
                val type = jsonObject.optString("type")
                val businessId = jsonObject.optString("businessId")
                val postcard = ARouter.getInstance().build("/message/renshi/ui/complain")
                // type arrives as a JSON string and must parse to an int ("3" gives 3); if it does
                // not, the handler returns, while businessId is passed through as-is.
                postcard.withInt("type", type.toIntOrNull() ?: return@registerHandler).withString("businessId", businessId).navigation()
            } catch (e: JSONException) {
                e.printStackTrace()
            }

        }
        //去阿里支付宝实名认证
        webView.registerHandler("go2AliAuth") { data, _ ->
            AliLoginUtil.openAliAuthScheme(mActivity as Activity, data)
        }
        //去检票
        webView.registerHandler("go2InspectTicket") { meetupId, _ ->
            if (TextUtils.isEmpty(meetupId)) return@registerHandler
            // The meetup id is passed on as the raw string; only an empty payload is rejected.
            Router("/meetup/inspect_ticket").build()
                .withString("meetupId", meetupId).navigation()
        }
        // Payload fields are info, handed to PayUtil.payAli, plus detailPage and ticketPage, the
        // URLs opened after the result arrives.
        webView.registerHandler("payAli") { data, _ ->
            try {
                val jsonObject = JSONObject(data)
                val info = jsonObject.optString("info")
                val detailPage = jsonObject.optString("detailPage")
                val ticketPage = jsonObject.optString("ticketPage")
                PayUtil.payAli(mActivity as Activity, info, object : PayUtil.OnAliPayResultListener {
                    override fun onPayResult(payCode: String, payError: String?) {
                        // The check is a substring match, so any result code containing "9000"
                        // takes the detail-page branch and every other code takes the ticket-page
                        // branch.
                        if (payCode.contains("9000")) {//支付成功，跳转于活动详情
                            Router("/mine/web_container").build().withString("url", detailPage).navigation()
                        } else {//支付失败，跳转于票务页
                            ToastUtils.showLong(payError)
                            Router("/mine/web_container").build().withString("url", ticketPage).navigation()
                        }
                        // The paying screen is closed in both branches, after the follow-up page
                        // has been opened.
                        mActivity.finish()
                    }
                })
            } catch (e: JSONException) {
                e.printStackTrace()
            }

        }
        //查看证件照片和头像照片
        webView.registerHandler("go2PreviewHeadPortraitPhoto") { data, _ ->
            KLog.e(data)
            try {
                val jsonObject = JSONObject(data)
                // "list" must be a JSON array; if it is missing or not an array, optJSONArray
                // gives null and the handler stops.
                val jsonArray = jsonObject.optJSONArray("list") ?: return@registerHandler
                val urls = jsonArray.toString()
                // The array is turned back into text and parsed into a List<String>; only the
                // first entry is previewed, so ["a","b"] opens "a", and an empty list opens
                // nothing.
                val list = FastJsonUtils.jsonToList<String>(urls)
                val strings = list ?: return@registerHandler
                ARouter.getInstance().build("/message/renshi/ui/big_photo")
                    .withString("url", strings.firstOrNull() ?: return@registerHandler).navigation()

            } catch (e: JSONException) {
                e.printStackTrace()
            }

        }
        webView.registerHandler("refreshMineHomePage") { data, _ ->
            RxBus.getDefault().post(MineHomeUpdateEvent())
            // The refresh event is always posted; only the exact payload "1" also closes the
            // activity.
            if (!TextUtils.isEmpty(data) && data == "1") {
                mActivity.finish()
            }
        }
        // The payload is ignored; the event is always built with the value 4.
        webView.registerHandler("refreshChatDetailPage") { data, _ ->
            RxBus.getDefault().post(MeetupFragmentEvent(4))
        }
        webView.registerHandler("go2CreateTeam") { _, _ ->
            Router("/message/create_team").build().navigation()
        }
        // Opens the same route as go2CreateTeam but adds bindActUser = 1.
        webView.registerHandler("go2CreateTeamBindActUser") { _, _ ->
            ARouter.getInstance().build("/message/create_team")
                .withInt("bindActUser", 1).navigation()
        }
        webView.registerHandler("refreshIndexPage") { data, _ ->
            RxBus.getDefault().post(RefreshIndexEvent())
        }
        // Uses the same rule as getToken: the IM token is returned only when KnowConfig.isH5Url
        // accepts the page's current URL; otherwise the callback gets "".
        webView.registerHandler("getImToken") { data, function ->
            function.onCallBack(if (KnowConfig.isH5Url(webView.url)) UserSpHelper.getImToken() else "")
        }
        // Returns the stored user id as text without checking the page URL, unlike the token and
        // user-info handlers.
        webView.registerHandler("getUserId") { data, function ->
            function.onCallBack(UserSpHelper.getUserId().toString() + "")
        }
        // When the URL check passes, the login info is serialized with FastJsonUtils and returned
        // as a JSON string; otherwise the callback gets "".
        webView.registerHandler("getUserInfo") { data, function ->
            function.onCallBack(if (KnowConfig.isH5Url(webView.url)) FastJsonUtils.objectToJson(UserSpHelper.getLoginInfo()) else "")
        }
        //地图定位
        webView.registerHandler("go2MapNavigation") { data, _ ->
            KLog.e(data)
            try {
                val objects = JSONObject(data)
                val addressDetails = objects.optString("addressDetails")
                val addressSpecific = objects.optString("addressSpecific")
                val lat = objects.optString("lat")
                val lon = objects.optString("lon")
                // lat and lon arrive as strings and must both parse as doubles, such as "31.23";
                // if either fails, the handler returns before the map opens.
                ARouter.getInstance().build("/circle/mapAddress")
                    .withString("addressDetails", addressDetails)
                    .withString("addressSpecific", addressSpecific)
                    .withDouble("lat", lat.toDoubleOrNull() ?: return@registerHandler).withDouble("lon", lon.toDoubleOrNull() ?: return@registerHandler)
                    .navigation()
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }
}
