// Stand-in for MPAndroidChart's BarChart (not served): a plain renderer that keeps and draws its data.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Bars grouped per x position (one bar per series), x labels under them, values above them and
 * a legend of the named series on top. X labels come from the x axis value formatter, asked for
 * the indexes 0..n-1 when the data is set.
 */
public class BarChart extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final AxisBase xAxis = new AxisBase();
    private IAxisValueFormatter xAxisValueFormatter;
    private float labelTextSize = 10f;
    private List<String> xLabels = new ArrayList<>();
    private List<List<Float>> series = new ArrayList<>();
    private List<String> seriesNames = new ArrayList<>();
    private List<Integer> colors = new ArrayList<>();

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setXAxisValueFormatter(IAxisValueFormatter formatter) {
        xAxisValueFormatter = formatter;
    }

    public IAxisValueFormatter getXAxisValueFormatter() {
        return xAxisValueFormatter;
    }

    /** Text size of the labels, in sp. */
    public void setLabelTextSize(float sp) {
        labelTextSize = sp;
    }

    public float getLabelTextSize() {
        return labelTextSize;
    }

    /**
     * Keeps copies of the series (one list of values per series, all indexed by x position), their
     * names (null = not in the legend) and colours, and reads the x labels through the formatter.
     */
    public void setData(List<List<Float>> series, List<String> seriesNames, List<Integer> colors) {
        this.series = new ArrayList<>();
        int count = 0;
        for (List<Float> values : series) {
            this.series.add(new ArrayList<>(values));
            count = Math.max(count, values.size());
        }
        this.seriesNames = new ArrayList<>(seriesNames);
        this.colors = new ArrayList<>(colors);
        xLabels = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            xLabels.add(xAxisValueFormatter != null ? xAxisValueFormatter.getFormattedValue(i, xAxis) : String.valueOf(i));
        }
        invalidate();
    }

    public List<String> getXLabels() {
        return xLabels;
    }

    public List<List<Float>> getSeries() {
        return series;
    }

    public List<String> getSeriesNames() {
        return seriesNames;
    }

    public List<Integer> getColors() {
        return colors;
    }

    /**
     * Has no touch handling: no zoom, drag or tap highlighting, all of which MPAndroidChart's
     * BarChart has by default.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = xLabels.size();
        // With no data nothing is drawn, where MPAndroidChart shows its no-data text.
        if (count == 0) return;
        float text = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, labelTextSize, getResources().getDisplayMetrics());
        float pad = text;
        paint.setTextSize(text);

        // Legend of the named series along the top.
        float top = getPaddingTop() + pad;
        float x = getPaddingLeft() + pad;
        boolean legend = false;
        for (int s = 0; s < series.size(); s++) {
            String name = seriesNames.get(s);
            if (name == null) continue;
            legend = true;
            paint.setColor(colors.get(s));
            canvas.drawRect(x, top, x + text, top + text, paint);
            paint.setColor(Color.DKGRAY);
            paint.setTextAlign(Paint.Align.LEFT);
            canvas.drawText(name, x + text * 1.4f, top + text * 0.9f, paint);
            x += text * 3f + paint.measureText(name);
        }
        if (legend) top += text * 1.6f;

        float left = getPaddingLeft() + pad;
        float right = getWidth() - getPaddingRight() - pad;
        float bottom = getHeight() - getPaddingBottom() - text * 1.8f;
        float plotTop = top + text * 1.4f;
        float max = 0;
        for (List<Float> values : series) {
            for (Float v : values) max = Math.max(max, v);
        }
        if (max <= 0) max = 1;

        paint.setColor(Color.GRAY);
        // Only a base line is drawn, with no y axes or grid lines, which MPAndroidChart draws by
        // default.
        canvas.drawLine(left, bottom, right, bottom, paint);
        float groupW = (right - left) / count;
        float barW = groupW * 0.7f / series.size();
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < count; i++) {
            float gx = left + i * groupW;
            for (int s = 0; s < series.size(); s++) {
                List<Float> values = series.get(s);
                if (i >= values.size()) continue;
                float v = values.get(i);
                float bx = gx + groupW * 0.15f + s * barW;
                // Negative values become zero-height bars, unlike MPAndroidChart, which draws them
                // below a zero line.
                float by = bottom - (bottom - plotTop) * Math.max(v, 0) / max;
                paint.setColor(colors.get(s));
                canvas.drawRect(bx, by, bx + barW, bottom, paint);
                paint.setColor(Color.DKGRAY);
                canvas.drawText(format(v), bx + barW / 2, by - text * 0.3f, paint);
            }
            paint.setColor(Color.DKGRAY);
            canvas.drawText(xLabels.get(i), gx + groupW / 2, bottom + text * 1.3f, paint);
        }
    }

    private static String format(float v) {
        return v == (long) v ? String.valueOf((long) v) : String.valueOf(v);
    }
}
