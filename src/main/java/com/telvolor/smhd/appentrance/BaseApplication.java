package com.telvolor.smhd.appentrance;

import android.app.Application;
import android.content.Intent;
import android.content.IntentFilter;

import com.telvolor.smhd.tools.OnePixelReceiver;

/**
 * The app's Application: a static handle for code without a Context, and the screen on/off
 * receiver, which only works when registered at run time.
 */
public class BaseApplication extends Application {
    private static BaseApplication instance;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_SCREEN_ON);
        registerReceiver(new OnePixelReceiver(), filter);
    }
}
