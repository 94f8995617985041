// Plain stand-in for the Chinaums pay plug-in's com.chinaums.pppay.unify.UnifyPayPlugin (payment host, not
// rebuilt): no payment app is opened, so nothing is paid and the order stays unpaid on the server, which is
// what the app asks afterwards.
package com.chinaums.pppay.unify;

import android.content.Context;
import android.util.Log;

public class UnifyPayPlugin {
    private static final UnifyPayPlugin INSTANCE = new UnifyPayPlugin();

    public static UnifyPayPlugin getInstance(Context context) {
        return INSTANCE;
    }

    public void sendPayRequest(UnifyPayRequest request) {
        Log.w("UnifyPayPlugin", "payment is not available; channel " + request.payChannel + " unpaid");
    }
}
