/*
 * Reacts to screen broadcasts. Screen off starts OnePiexlActivity in a new task. Screen on sends a
 * "finish" broadcast and then brings the home screen forward.
 */
package com.telvolor.smhd.tools;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.telvolor.smhd.view.activity.OnePiexlActivity;

public class OnePixelReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Any action other than these two screen events is ignored.
        if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {//屏幕被关闭的时候监听到广播后，启动1像素的Activity
            //启动1像素的Activity
            Intent it = new Intent(context, OnePiexlActivity.class);
            // NEW_TASK is required because a receiver's Context is not an Activity.
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(it);

        } else if (intent.getAction().equals(Intent.ACTION_SCREEN_ON)) {//屏幕被打开的时候关闭1像素Activity
            //1像素Activity发送广播，销毁1像素Activity
            context.sendBroadcast(new Intent("finish"));
            //跳转到主页面
            Intent i = new Intent(Intent.ACTION_MAIN);
            // The finish broadcast carries only its action string, so whatever closes the
            // one-pixel activity must listen for that exact action; the HOME intent then shows the
            // launcher.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.addCategory(Intent.CATEGORY_HOME);
            context.startActivity(i);
        }
    }
}
