/*
 * Draws a speech-bubble background behind a TextView's text: a rounded rectangle over the upper
 * part of the view and a downward triangle centred beneath it. Size and colour come from styleable
 * attributes or the setters, which redraw. The text is painted last, on top.
 */
package com.fenrotra.utils.chart;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import com.fenrotra.R;

public class ArrowTextView extends TextView {
    /**
     * Pixel sizes; zero means unset and is swapped for a default on the next draw.
     */
    private float radius, arrowWidth, arrowHeight;
    private int color;

    public ArrowTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        ini(context, attrs);
    }

    /**
     * Attributes left unset read as 0, bgColor as red.
     */
    private void ini(Context ctx, AttributeSet attributeSet) {
        TypedArray typedArray = ctx.obtainStyledAttributes(attributeSet, R.styleable.ArrowTextView);
        radius = typedArray.getDimension(R.styleable.ArrowTextView_radius, 0f);
        arrowWidth = typedArray.getDimension(R.styleable.ArrowTextView_arrowWidth, 0f);
        arrowHeight = typedArray.getDimension(R.styleable.ArrowTextView_arrowHeight, 0f);
        color = typedArray.getColor(R.styleable.ArrowTextView_bgColor, Color.RED);
        typedArray.recycle();

    }

    public ArrowTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ini(context, attrs);
    }

    public ArrowTextView(Context context) {
        // Attributes are not read here, so every field starts at 0 and onDraw supplies red and the
        // default sizes.
        super(context);
    }

    public void setArrowWidth(float arrowWidth) {
        this.arrowWidth = arrowWidth;
        invalidate();
    }

    public void setArrowHeight(float arrowHeight) {
        this.arrowHeight = arrowHeight;
        invalidate();
    }

    public void setRadius(float radius) {
        this.radius = radius;
        invalidate();
    }

    public void setBgColor(int color) {
        this.color = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Paint paint = new Paint();
        // Colour 0 is treated as unset and drawn red.
        paint.setColor(color == 0 ? Color.RED : color);
        paint.setAntiAlias(true);
        // With COMPLEX_UNIT_PX the number passes through unchanged, so the defaults are 5, 20 and
        // 15 pixels, stored back into the fields.
        if (radius == 0) radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 5, getResources().getDisplayMetrics());
        if (arrowWidth == 0) arrowWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 20, getResources().getDisplayMetrics());
        if (arrowHeight == 0) arrowHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 15, getResources().getDisplayMetrics());
        int w = getWidth();
        // Height 100 and arrowHeight 15 give a body down to 85 and a tip at 100.
        Float h = getHeight() - arrowHeight;
        // draw bg
        RectF rectF = new RectF(0, 0, getWidth(), h);
        canvas.drawRoundRect(rectF, radius, radius, paint);
        // draw arrow
        Path path = new Path();
        path.setFillType(Path.FillType.EVEN_ODD);
        // w / 2 is integer division, so for width 101 the tip sits at x 50.
        float x3 = w / 2 - arrowWidth / 2;
        float y3 = h;
        float x2 = w / 2;
        float y2 = h + arrowHeight;
        float x1 = w / 2 + arrowWidth / 2;
        float y1 = h;
        path.moveTo(x2, y2);
        // Lifting the base one pixel overlaps the rectangle so no seam shows.
        path.lineTo(x3, y3 - 1);
        path.lineTo(x1, y1 - 1);
        path.lineTo(x2, y2);
        path.close();
        canvas.drawPath(path, paint);
        // Calling super last paints the text over the shape.
        super.onDraw(canvas);
    }

}
