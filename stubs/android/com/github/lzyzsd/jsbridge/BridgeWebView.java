/*
 * Stand-in for JsBridge's BridgeWebView (com.github.lzyzsd.jsbridge, lzyzsd), which no registry serves.
 *
 * A WebView with a two-way message bridge:
 * - page -> native: after each page load the page gets window.WebViewJavascriptBridge with
 *   callHandler(name, data, callback), registerHandler(name, fn) and init(defaultFn). Its callHandler
 *   reaches the @JavascriptInterface object "WebViewJavascriptBridgeNative", which enters
 *   {@link #handleJsCall}: the handler registered under that name (registerHandler) runs on the main
 *   thread and its CallBackFunction answer goes back to the page's callback via evaluateJavascript
 *   (a call with no registered handler is answered with null).
 * - native -> page: callHandler(name, data, callback) runs the page handler registered under that
 *   name; its answer comes back through {@link #handleJsResponse} to the Java callback. send(data)
 *   goes to the page's default handler (set with init). Messages sent before the page has the bridge
 *   are queued and delivered once it is loaded.
 */
package com.github.lzyzsd.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BridgeWebView extends WebView {
    static final String JS_INTERFACE = "WebViewJavascriptBridgeNative";

    private static final String BRIDGE_JS = "(function(){"
            + "if(window.WebViewJavascriptBridge){return;}"
            + "var handlers={},callbacks={},seq=0,defaultHandler=null;"
            + "function str(d){return (d===undefined||d===null)?null:(typeof d==='string'?d:JSON.stringify(d));}"
            + "window.WebViewJavascriptBridge={"
            + "registerHandler:function(n,f){handlers[n]=f;},"
            + "init:function(f){defaultHandler=f;},"
            + "callHandler:function(n,d,cb){var id=null;if(cb){id='js_cb_'+(++seq);callbacks[id]=cb;}"
            + "window." + JS_INTERFACE + ".callHandler(n,str(d),id);},"
            + "send:function(d,cb){this.callHandler(null,d,cb);},"
            + "_handleMessageFromNative:function(m){"
            + "if(m.responseId){var c=callbacks[m.responseId];if(c){delete callbacks[m.responseId];c(m.responseData);}return;}"
            + "var f=m.handlerName?handlers[m.handlerName]:defaultHandler;"
            + "var reply=function(r){if(m.callbackId){window." + JS_INTERFACE + ".response(m.callbackId,str(r));}};"
            + "if(f){f(m.data,reply);}else{reply(null);}}"
            + "};"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady');"
            + "e.bridge=window.WebViewJavascriptBridge;document.dispatchEvent(e);"
            + "})();";

    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private final Map<String, CallBackFunction> responseCallbacks = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private List<String> startupMessages = new ArrayList<>();
    private long uniqueId;

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new JsInterface(), JS_INTERFACE);
        setWebViewClient(new BridgeWebViewClient(this));
    }

    /** Native handler the page can call by name. */
    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) handlers.put(handlerName, handler);
    }

    /** Calls the page handler registered under handlerName; its answer goes to callBack. */
    public void callHandler(String handlerName, String data, CallBackFunction callBack) {
        dispatchToPage(handlerName, data, callBack);
    }

    /** Sends data to the page's default handler (the one it gave to WebViewJavascriptBridge.init). */
    public void send(String data) {
        dispatchToPage(null, data, null);
    }

    /**
     * A call from the page, as the JavaScript interface delivers it: runs the handler registered
     * under handlerName on the main thread; if callbackId is set, the
     * handler's answer is passed back to the page's callback.
     */
    public void handleJsCall(final String handlerName, final String data, final String callbackId) {
        runOnMain(() -> {
            // A call with no handler name, as the page's send makes, gets a null answer here,
            // since this stub keeps no default native handler. JsBridge's BridgeWebView gives such
            // calls to the handler set with setDefaultHandler.
            BridgeHandler handler = handlerName == null ? null : handlers.get(handlerName);
            CallBackFunction reply = responseData -> {
                if (callbackId == null) return;
                JSONObject message = new JSONObject();
                put(message, "responseId", callbackId);
                put(message, "responseData", responseData);
                deliver(message.toString());
            };
            if (handler != null) handler.handler(data, reply);
            else reply.onCallBack(null);
        });
    }

    /** The page's answer to a callHandler/send made from Java. */
    public void handleJsResponse(final String callbackId, final String data) {
        runOnMain(() -> {
            CallBackFunction callBack = responseCallbacks.remove(callbackId);
            if (callBack != null) callBack.onCallBack(data);
        });
    }

    /** Called by BridgeWebViewClient when a page finished loading: installs the bridge, flushes the queue. */
    void onPageLoaded() {
        evaluateJavascript(BRIDGE_JS, null);
        List<String> queued = startupMessages;
        startupMessages = null;
        if (queued != null) {
            for (String message : queued) deliver(message);
        }
    }

    private void dispatchToPage(String handlerName, String data, CallBackFunction callBack) {
        JSONObject message = new JSONObject();
        if (handlerName != null) put(message, "handlerName", handlerName);
        put(message, "data", data);
        if (callBack != null) {
            String callbackId = "java_cb_" + (++uniqueId) + "_" + System.currentTimeMillis();
            responseCallbacks.put(callbackId, callBack);
            put(message, "callbackId", callbackId);
        }
        runOnMain(() -> {
            if (startupMessages != null) startupMessages.add(message.toString());
            else deliver(message.toString());
        });
    }

    private void deliver(String messageJson) {
        evaluateJavascript("window.WebViewJavascriptBridge&&window.WebViewJavascriptBridge"
                + "._handleMessageFromNative(" + messageJson + ");", null);
    }

    private void runOnMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else mainHandler.post(r);
    }

    private static void put(JSONObject o, String key, String value) {
        try {
            o.put(key, value == null ? JSONObject.NULL : value);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The object the page's bridge calls into. */
    private class JsInterface {
        @JavascriptInterface
        public void callHandler(String handlerName, String data, String callbackId) {
            handleJsCall(handlerName, data, callbackId);
        }

        @JavascriptInterface
        public void response(String callbackId, String data) {
            handleJsResponse(callbackId, data);
        }
    }
}
