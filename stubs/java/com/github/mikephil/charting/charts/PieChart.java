// Stand-in for MPAndroidChart's PieChart (not served): a plain renderer that keeps and draws its data.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * One slice per value (sized by its part of the total), the centre text in the middle and, when
 * enabled, a legend of "label value" rows beside the pie.
 */
public class PieChart extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private List<String> labels = new ArrayList<>();
    private List<Float> values = new ArrayList<>();
    private List<Integer> colors = new ArrayList<>();
    private String centerText;
    private boolean drawLegend = true;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Keeps copies of the parallel labels and values; colours are used in turn. */
    public void setData(List<String> labels, List<Float> values, List<Integer> colors, String centerText) {
        this.labels = new ArrayList<>(labels);
        this.values = new ArrayList<>(values);
        this.colors = new ArrayList<>(colors);
        this.centerText = centerText;
        invalidate();
    }

    public void setDrawLegend(boolean drawLegend) {
        this.drawLegend = drawLegend;
        invalidate();
    }

    public boolean isDrawLegend() {
        return drawLegend;
    }

    public List<String> getLabels() {
        return labels;
    }

    public List<Float> getValues() {
        return values;
    }

    public List<Integer> getColors() {
        return colors;
    }

    public String getCenterText() {
        return centerText;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no data nothing is drawn, where MPAndroidChart shows its no-data text.
        if (values.isEmpty()) return;
        float text = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics());
        float left = getPaddingLeft() + text;
        float top = getPaddingTop() + text;
        float width = getWidth() - getPaddingRight() - text - left;
        float height = getHeight() - getPaddingBottom() - text - top;
        float pieW = drawLegend ? width * 0.5f : width;
        float d = Math.min(pieW, height);
        float cx = left + pieW / 2;
        float cy = top + height / 2;
        oval.set(cx - d / 2, cy - d / 2, cx + d / 2, cy + d / 2);

        float total = 0;
        for (float v : values) total += Math.max(v, 0);
        float start = -90;
        for (int i = 0; i < values.size(); i++) {
            float sweep = total > 0 ? 360f * Math.max(values.get(i), 0) / total : 0;
            paint.setColor(colors.get(i % colors.size()));
            // Slices carry no labels or values, which MPAndroidChart draws on them by default.
            canvas.drawArc(oval, start, sweep, true, paint);
            start += sweep;
        }
        paint.setColor(Color.WHITE);
        canvas.drawCircle(cx, cy, d * 0.25f, paint);
        paint.setTextSize(text);
        if (centerText != null) {
            paint.setColor(Color.DKGRAY);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(centerText, cx, cy + text * 0.35f, paint);
        }

        // Legend rows here show both label and value beside the pie, while MPAndroidChart's legend
        // shows labels only, under the chart by default.
        if (!drawLegend) return;
        paint.setTextAlign(Paint.Align.LEFT);
        float lx = left + pieW + text;
        float row = text * 1.6f;
        float ly = cy - row * labels.size() / 2;
        for (int i = 0; i < labels.size(); i++) {
            float y = ly + i * row;
            paint.setColor(colors.get(i % colors.size()));
            canvas.drawRect(lx, y, lx + text, y + text, paint);
            paint.setColor(Color.DKGRAY);
            canvas.drawText(labels.get(i) + "  " + format(values.get(i)), lx + text * 1.5f, y + text * 0.9f, paint);
        }
    }

    private static String format(float v) {
        return v == (long) v ? String.valueOf((long) v) : String.valueOf(v);
    }
}
