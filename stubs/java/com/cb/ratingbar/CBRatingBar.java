// Stands in for com.cb.ratingbar.CBRatingBar (not served): a row of drawn stars; a touch covers the stars up
// to the touched one and reports how many.
package com.cb.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class CBRatingBar extends View {
    public interface OnStarTouchListener {
        void onStarTouch(int touchCount);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private int starSize = 40, starCount = 5, starSpace = 10, pointCount = 5, maxProgress = 5, progress;
    private int strokeColor = 0xFFEEEEEE, fillColor = 0xFFEEEEEE, coverColor = 0xFFFFD345;
    private boolean canTouch;
    private OnStarTouchListener listener;

    public CBRatingBar(Context context) {
        super(context);
    }

    public CBRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private CBRatingBar changed() {
        requestLayout();
        invalidate();
        return this;
    }

    public CBRatingBar setStarSize(int size) {
        starSize = size;
        return changed();
    }

    public CBRatingBar setStarCount(int count) {
        starCount = count;
        return changed();
    }

    public CBRatingBar setStarSpace(int space) {
        starSpace = space;
        return changed();
    }

    public CBRatingBar setStarPointCount(int count) {
        pointCount = Math.max(3, count);
        return changed();
    }

    public CBRatingBar setStarStrokeColor(int color) {
        strokeColor = color;
        return changed();
    }

    public CBRatingBar setStarFillColor(int color) {
        fillColor = color;
        return changed();
    }

    public CBRatingBar setStarCoverColor(int color) {
        coverColor = color;
        return changed();
    }

    public CBRatingBar setCanTouch(boolean canTouch) {
        this.canTouch = canTouch;
        return this;
    }

    public CBRatingBar setStarMaxProgress(int max) {
        maxProgress = Math.max(1, max);
        return changed();
    }

    public CBRatingBar setOnStarTouchListener(OnStarTouchListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = getPaddingLeft() + getPaddingRight() + starCount * starSize + Math.max(0, starCount - 1) * starSpace;
        int h = getPaddingTop() + getPaddingBottom() + starSize;
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float covered = starCount * (float) progress / maxProgress;
        float r = starSize / 2f, inner = r * 0.45f;
        for (int i = 0; i < starCount; i++) {
            float cx = getPaddingLeft() + i * (starSize + starSpace) + r, cy = getPaddingTop() + r;
            star.reset();
            for (int k = 0; k < pointCount * 2; k++) {
                double a = Math.PI * k / pointCount - Math.PI / 2;
                float d = k % 2 == 0 ? r : inner;
                float x = cx + (float) (d * Math.cos(a)), y = cy + (float) (d * Math.sin(a));
                if (k == 0) {
                    star.moveTo(x, y);
                } else {
                    star.lineTo(x, y);
                }
            }
            star.close();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(i < covered ? coverColor : fillColor);
            canvas.drawPath(star, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(strokeColor);
            canvas.drawPath(star, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!canTouch) {
            return super.onTouchEvent(event);
        }
        int count = (int) ((event.getX() - getPaddingLeft()) / (starSize + starSpace)) + 1;
        count = Math.max(1, Math.min(starCount, count));
        progress = count * maxProgress / starCount;
        invalidate();
        if (event.getAction() == MotionEvent.ACTION_UP && listener != null) {
            listener.onStarTouch(count);
        }
        return true;
    }
}
