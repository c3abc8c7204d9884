/*
 * Stand-in for JsBridge's BridgeHandler (com.github.lzyzsd.jsbridge, lzyzsd), which no registry serves:
 * a named native handler the page calls; it answers through the CallBackFunction.
 */
package com.github.lzyzsd.jsbridge;

public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
