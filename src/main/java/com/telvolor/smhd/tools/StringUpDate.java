/*
 * Converts date text to epoch milliseconds with SimpleDateFormat, in two variants: one takes a
 * date only and one takes a date and time. Both return 0 for empty, null or unparseable input, so
 * callers cannot tell a failure from the epoch instant itself.
 */
package com.telvolor.smhd.tools;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class StringUpDate {
    /**
     * 将字符串转为时间戳
     */
    public static long getTime(String dateTime){
        // 0 is returned whenever parsing does not produce a Date.
        long time=0;
        if(!TextUtils.isEmpty(dateTime)){
            // A new formatter per call, using the default locale and time zone, so the result is
            // local midnight of that day.
            SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");
            Date dateD = null;
            try {
                // The inner catch handles the checked java.text exception; the outer one only
                // catches android.net.ParseException, an unrelated runtime type.
                try {
                    // parse(String) reads from the start and may ignore trailing text, so a full
                    // timestamp passed here yields only its date part.
                    dateD = sdf.parse(dateTime);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            } catch (android.net.ParseException e1) {
                e1.printStackTrace();
            }
            if (dateD != null) {
                time=dateD.getTime();
            }
        }
        return time;
    }

    public static long getTimeTwo(String dateTime){
        long time=0;
        if(!TextUtils.isEmpty(dateTime)){
            // Input lacking the time part fails to parse here and gives 0.
            SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date dateD = null;
            try {
                try {
                    dateD = sdf.parse(dateTime);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            } catch (android.net.ParseException e1) {
                e1.printStackTrace();
            }
            if (dateD != null) {
                time=dateD.getTime();
            }
        }
        return time;
    }


}
