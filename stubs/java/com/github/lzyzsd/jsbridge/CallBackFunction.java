// Stands in for JsBridge's com.github.lzyzsd.jsbridge.CallBackFunction (not served): carries one answer.
package com.github.lzyzsd.jsbridge;

public interface CallBackFunction {
    void onCallBack(String data);
}
