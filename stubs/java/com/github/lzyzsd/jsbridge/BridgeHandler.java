// Stands in for JsBridge's com.github.lzyzsd.jsbridge.BridgeHandler (not served): a Java handler the page can call.
package com.github.lzyzsd.jsbridge;

public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
