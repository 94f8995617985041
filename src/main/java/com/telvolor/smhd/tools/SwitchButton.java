/*
 * A self-drawn toggle: a pill-shaped track with a white knob, green with the knob at the right
 * when opened and grey with it at the left when closed. The only state is opened; setOpened and
 * taps both change it and repaint through invalidate.
 */
package com.telvolor.smhd.tools;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * On/off switch. A tap flips it before the click listener runs, so the listener reads the new
 * state with isOpened().
 */
public class SwitchButton extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private boolean opened;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Without clickable, taps would not lead to performClick, so the switch would never flip.
        setClickable(true);
    }

    public boolean isOpened() {
        return opened;
    }

    public void setOpened(boolean opened) {
        this.opened = opened;
        invalidate();
    }

    @Override
    public boolean performClick() {
        setOpened(!opened);
        return super.performClick();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // The default size is 50x30 dp, e.g. 150x90 px at density 3; resolveSize lets an exact or
        // smaller size from the parent win.
        setMeasuredDimension(resolveSize((int) (50 * density), widthMeasureSpec), resolveSize((int) (30 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With the radius at half the height, the track ends are semicircles and the knob, at 85%
        // of the radius, sits centred in an end cap.
        float radius = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        paint.setColor(opened ? 0xFF4CD964 : 0xFFE5E5E5);
        canvas.drawRoundRect(rect, radius, radius, paint);
        paint.setColor(Color.WHITE);
        // The knob centre x is radius when closed and width minus radius when opened: on a 150x90
        // view, 45 or 105.
        canvas.drawCircle(opened ? getWidth() - radius : radius, radius, radius * 0.85f, paint);
    }
}
