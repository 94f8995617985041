/*
 * Clips the normal image drawing to the largest circle that fits the view, centred in its bounds,
 * so any picture shows round.
 */
package com.telvolor.smhd.tools;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView drawn as a circle (the head portraits).
 */
public class RoundImageView extends AppCompatImageView {
    private final Path path = new Path();

    public RoundImageView(Context context) {
        super(context);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        path.reset();
        // The radius is half the shorter side: a 100x60 view gets a circle of radius 30 centred at
        // (50, 30), which cuts off the sides.
        path.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        // save/restore keep the clip from outliving this draw.
        canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restore();
    }
}
