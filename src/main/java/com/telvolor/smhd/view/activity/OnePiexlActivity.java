/*
 * Shrinks its own window to one pixel at the top-left corner and stays open until a broadcast with
 * the action "finish" arrives. The receiver is registered in onCreate and unregistered in
 * onDestroy, so it listens exactly as long as the activity exists.
 */
package com.telvolor.smhd.view.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

/**
 * The one-pixel screen that OnePixelReceiver opens while the screen is off; the "finish"
 * broadcast sent when the screen comes back on closes it.
 */
public class OnePiexlActivity extends Activity {
    private BroadcastReceiver endReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // START|TOP anchors the window, so the zero x and y offsets below put it in the corner
        // rather than in the centre of the screen.
        window.setGravity(Gravity.START | Gravity.TOP);
        WindowManager.LayoutParams params = window.getAttributes();
        params.x = 0;
        params.y = 0;
        params.width = 1;
        params.height = 1;
        window.setAttributes(params);
        registerReceiver(endReceiver, new IntentFilter("finish"));
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(endReceiver);
        super.onDestroy();
    }
}
