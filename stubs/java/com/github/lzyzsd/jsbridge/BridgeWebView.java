// Stands in for JsBridge's com.github.lzyzsd.jsbridge.BridgeWebView (not served): a WebView that speaks the
// WebViewJavascriptBridge protocol with its pages. The page queues JSON messages {handlerName, data,
// callbackId} or answers {responseId, responseData} and signals with yy://__QUEUE_MESSAGE__/; Java then
// fetches the queue, which comes back as yy://return/_fetchQueue/<url-encoded JSON array>. Java sends its
// messages through WebViewJavascriptBridge._handleMessageFromNative. The script is injected when a page ends.
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONArray;
import org.json.JSONObject;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BridgeWebView extends WebView {
    private static final String QUEUE = "yy://__QUEUE_MESSAGE__/", RETURN = "yy://return/_fetchQueue/";
    private static final String SCRIPT = "(function(){if(window.WebViewJavascriptBridge)return;"
            + "var q=[],h={},cb={},n=0,dh,f=document.createElement('iframe');f.style.display='none';"
            + "document.documentElement.appendChild(f);"
            + "function send(m,c){if(c){var id='cb_'+(n++)+'_'+new Date().getTime();cb[id]=c;m.callbackId=id;}"
            + "q.push(m);f.src='" + QUEUE + "';}"
            + "var b=window.WebViewJavascriptBridge={init:function(d){dh=d;},"
            + "registerHandler:function(k,fn){h[k]=fn;},"
            + "callHandler:function(k,d,c){send({handlerName:k,data:d},c);},"
            + "send:function(d,c){send({data:d},c);},"
            + "_fetchQueue:function(){var s=JSON.stringify(q);q=[];f.src='" + RETURN + "'+encodeURIComponent(s);},"
            + "_handleMessageFromNative:function(s){var m=JSON.parse(s),r;"
            + "if(m.responseId){r=cb[m.responseId];delete cb[m.responseId];if(r)r(m.responseData);return;}"
            + "r=m.callbackId?function(d){send({responseId:m.callbackId,responseData:d});}:function(){};"
            + "var fn=m.handlerName?h[m.handlerName]:dh;if(fn)fn(m.data,r);}};"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady');e.bridge=b;"
            + "document.dispatchEvent(e);})();";

    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private final Map<String, CallBackFunction> callbacks = new HashMap<>();
    private BridgeHandler defaultHandler = new DefaultHandler();
    /** Messages sent before the page has the bridge; null once it has. */
    private List<JSONObject> startup = new ArrayList<>();
    private long uid;

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith(RETURN)) {
                    receive(url.substring(RETURN.length()));
                    return true;
                }
                if (url.startsWith("yy://")) {
                    evaluateJavascript("WebViewJavascriptBridge._fetchQueue();", null);
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (startup == null) {
                    startup = new ArrayList<>();
                }
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The bridge script is injected here from the inline string through
                // evaluateJavascript, whereas the library's BridgeWebView loads its
                // WebViewJavascriptBridge.js asset file when a page finishes.
                evaluateJavascript(SCRIPT, null);
                List<JSONObject> pending = startup;
                startup = null;
                if (pending != null) {
                    for (JSONObject m : pending) {
                        dispatch(m);
                    }
                }
            }
        });
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) {
            handlers.put(handlerName, handler);
        }
    }

    public void setDefaultHandler(BridgeHandler handler) {
        defaultHandler = handler;
    }

    public void callHandler(String handlerName, String data, CallBackFunction callBack) {
        try {
            JSONObject m = new JSONObject().put("handlerName", handlerName).put("data", data);
            if (callBack != null) {
                String id = "JAVA_CB_" + (++uid) + "_" + System.currentTimeMillis();
                callbacks.put(id, callBack);
                m.put("callbackId", id);
            }
            if (startup != null) {
                startup.add(m);
            } else {
                dispatch(m);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void dispatch(JSONObject m) {
        String s = m.toString().replace("\\", "\\\\").replace("'", "\\'");
        // Each message is posted to the view's thread and run with evaluateJavascript, so a call
        // from any thread goes out; the library calls loadUrl with a javascript: URL and sends
        // only when it is already on the main thread.
        post(() -> evaluateJavascript("WebViewJavascriptBridge._handleMessageFromNative('" + s + "');", null));
    }

    private static String text(JSONObject m, String key) {
        return m.isNull(key) ? null : m.optString(key);
    }

    private void receive(String encoded) {
        try {
            JSONArray list = new JSONArray(URLDecoder.decode(encoded, "UTF-8"));
            for (int i = 0; i < list.length(); i++) {
                JSONObject m = list.getJSONObject(i);
                String responseId = text(m, "responseId");
                if (responseId != null) {
                    CallBackFunction f = callbacks.remove(responseId);
                    if (f != null) {
                        f.onCallBack(text(m, "responseData"));
                    }
                    continue;
                }
                final String callbackId = text(m, "callbackId");
                CallBackFunction reply = data -> {
                    if (callbackId != null) {
                        try {
                            dispatch(new JSONObject().put("responseId", callbackId).put("responseData", data));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                };
                String name = text(m, "handlerName");
                BridgeHandler handler = name != null ? handlers.get(name) : defaultHandler;
                if (handler != null) {
                    handler.handler(text(m, "data"), reply);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
