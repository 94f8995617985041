/*
 * Extends the AMap 2D map view so that a registered listener learns whether a finger is on the
 * map: false on press and move, true on release.
 */
package com.telvolor.smhd.tools;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.amap.api.maps2d.MapView;

public class MapViewS extends MapView {
    private isTouchMove isTouchE;

    public MapViewS(Context context) {
        super(context);
    }

    public MapViewS(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapViewS(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // getAction() is compared whole, so pointer and cancel actions go to default and send
        // nothing; after a cancel the listener's last value stays false.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //按住事件发生后执行代码的区域
                if (isTouchE != null) {
                    isTouchE.setToch(false);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                //移动事件发生后执行代码的区域
                if (isTouchE != null) {
                    isTouchE.setToch(false);
                }
                break;
            case MotionEvent.ACTION_UP:
                //松开事件发生后执行代码的区域
                if (isTouchE != null) {
                    isTouchE.setToch(true);
                }
                break;

            default:
                break;
        }
        // super.onTouchEvent is never called and true is always returned, so this view consumes
        // every event that reaches this method, with or without a listener.
        return true;
    }

    public void setOnTouchLietener(isTouchMove isTouchE) {
        this.isTouchE = isTouchE;
    }

    public interface isTouchMove {
        void setToch(boolean isToch);
    }
}
