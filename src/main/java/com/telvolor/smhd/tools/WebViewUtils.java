package com.telvolor.smhd.tools;

import android.webkit.WebView;

public class WebViewUtils {
    /**
     * Removes the JavaScript interfaces that older system WebViews add on their own, so a page
     * cannot reach Java objects through them.
     */
    public static void removeJavascriptInterfaces(WebView webView) {
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");
    }
}
