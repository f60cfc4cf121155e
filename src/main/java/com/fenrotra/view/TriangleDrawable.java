/*
 * Rebuilds a three-point path from the current bounds on every draw, so a caller must set bounds
 * first, as FilterTabView does, or nothing shows. Any direction other than 12 draws downward,
 * including FilterTabView's 14.
 */
package com.fenrotra.view;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * A filled triangle filling its bounds: pointing up for direction 12 (top), down otherwise.
 */
public class TriangleDrawable extends Drawable {

    private static final int TOP = 12;

    private final int arrowDirection;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TriangleDrawable(int arrowDirection, int color) {
        this.arrowDirection = arrowDirection;
        paint.setColor(color);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        Path path = new Path();
        // Up: the base lies along the bottom edge with the apex at the top centre; the else branch
        // mirrors it.
        if (arrowDirection == TOP) {
            path.moveTo(b.left, b.bottom);
            path.lineTo(b.exactCenterX(), b.top);
            path.lineTo(b.right, b.bottom);
        } else {
            path.moveTo(b.left, b.top);
            path.lineTo(b.exactCenterX(), b.bottom);
            path.lineTo(b.right, b.top);
        }
        path.close();
        canvas.drawPath(path, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        // Alpha and colour filter act on the paint, so they take effect at the next draw.
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Translucent, because the area outside the triangle stays transparent.
        return PixelFormat.TRANSLUCENT;
    }
}
