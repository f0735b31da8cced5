/*
 * Each onDraw rescans every entry for the value range, lays out the plot area in the
 * ViewPortHandler's content rect, then paints borders, x axis, grid, data sets and labels in one
 * pass; animateX and animateY only move the phases that cut off and scale that pass. Unlike the
 * library, it has no highlighting or zooming, and it never plots a data set against the right
 * axis.
 */
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

/**
 * Stand-in for the MPAndroidChart library (not served by any registry): a plain view that keeps
 * its LineData and draws each data set as a straight or horizontally curved line, with its fill,
 * circles and value labels, the x labels and, where enabled, the y labels. The left axis sets the
 * value range. It takes no gestures, and draws neither description nor legend.
 */
public class LineChart extends View {

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private Description description = new Description();
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path line = new Path();
    private final Path fill = new Path();
    private LineData data;
    private boolean drawBorders;
    private float phaseX = 1f;
    private float phaseY = 1f;
    private ValueAnimator animatorX;
    private ValueAnimator animatorY;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public void setDrawBorders(boolean drawBorders) {
        this.drawBorders = drawBorders;
    }

    /** The plain chart takes no gestures, so there is nothing to switch. */
    public void setDragEnabled(boolean enabled) {
    }

    /** The plain chart takes no gestures, so there is nothing to switch. */
    public void setScaleEnabled(boolean enabled) {
    }

    /** The plain chart takes no gestures, so there is nothing to switch. */
    public void setTouchEnabled(boolean enabled) {
    }

    /** Reveals the lines from left to right over the given time. */
    public void animateX(int durationMillis) {
        if (animatorX != null) {
            animatorX.cancel();
        }
        animatorX = ValueAnimator.ofFloat(0f, 1f).setDuration(durationMillis);
        animatorX.addUpdateListener(animation -> {
            phaseX = (float) animation.getAnimatedValue();
            invalidate();
        });
        animatorX.start();
    }

    /** Raises the lines from the bottom over the given time. */
    public void animateY(int durationMillis) {
        if (animatorY != null) {
            animatorY.cancel();
        }
        animatorY = ValueAnimator.ofFloat(0f, 1f).setDuration(durationMillis);
        animatorY.addUpdateListener(animation -> {
            phaseY = (float) animation.getAnimatedValue();
            invalidate();
        });
        animatorY.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float density = getResources().getDisplayMetrics().density;
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE, yMin = Float.MAX_VALUE, yMax = -Float.MAX_VALUE;
        if (data != null) {
            for (LineDataSet set : data.getDataSets()) {
                for (Entry e : set.getEntries()) {
                    xMin = Math.min(xMin, e.getX());
                    xMax = Math.max(xMax, e.getX());
                    yMin = Math.min(yMin, e.getY());
                    yMax = Math.max(yMax, e.getY());
                }
            }
        }
        paint.setStyle(Paint.Style.FILL);
        if (xMin > xMax) {
            paint.setColor(Color.rgb(247, 189, 51));
            paint.setTextSize(12 * density);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available", getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        if (xAxis.isAxisMinimumSet()) {
            xMin = xAxis.getAxisMinimum();
        }
        // Only a set minimum is honoured: the library also applies a set maximum and pads each
        // unset end by the axis's space percentages, whereas here the highest point touches the
        // top of the plot.
        if (axisLeft.isAxisMinimumSet()) {
            yMin = axisLeft.getAxisMinimum();
        }
        // A zero range grows by one upwards only, so entries all at y = 5 give the range 5 to 6
        // and a line along the bottom; the library widens such a range on both sides.
        if (xMax <= xMin) {
            xMax = xMin + 1;
        }
        if (yMax <= yMin) {
            yMax = yMin + 1;
        }

        boolean xLabels = xAxis.isEnabled() && xAxis.isDrawLabelsEnabled();
        float xLabelHeight = xLabels ? xAxis.getTextSize() * density * 1.5f : 0;
        float pad = 15 * density;
        RectF content = viewPortHandler.getContentRect();
        content.set(getPaddingLeft() + pad + yLabelWidth(axisLeft, yMin, yMax, density),
                getPaddingTop() + pad + (xAxis.getPosition() == XAxis.XAxisPosition.TOP ? xLabelHeight : 0),
                getWidth() - getPaddingRight() - pad - yLabelWidth(axisRight, yMin, yMax, density),
                getHeight() - getPaddingBottom() - pad - (xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? xLabelHeight : 0));
        if (content.width() <= 0 || content.height() <= 0) {
            return;
        }

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(density);
        paint.setColor(Color.GRAY);
        if (drawBorders) {
            canvas.drawRect(content, paint);
        }
        if (xAxis.isEnabled() && xAxis.isDrawAxisLineEnabled()) {
            float y = xAxis.getPosition() == XAxis.XAxisPosition.TOP ? content.top : content.bottom;
            canvas.drawLine(content.left, y, content.right, y, paint);
        }
        float step = xAxis.getLabelStep();
        while ((xMax - xMin) / step > 50) {
            step *= 2;
        }
        if (xAxis.isEnabled() && xAxis.isDrawGridLinesEnabled()) {
            paint.setColor(Color.LTGRAY);
            for (float x = xMin; x <= xMax; x += step) {
                float px = content.left + (x - xMin) / (xMax - xMin) * content.width();
                canvas.drawLine(px, content.top, px, content.bottom, paint);
            }
        }

        float xLimit = xMin + (xMax - xMin) * phaseX;
        List<LineDataSet> sets = data.getDataSets();
        for (int i = 0; i < sets.size(); i++) {
            LineDataSet set = sets.get(i);
            line.reset();
            float firstX = 0, lastX = 0, lastY = 0;
            int count = 0;
            for (Entry e : set.getEntries()) {
                if (e.getX() > xLimit) {
                    break;
                }
                float px = content.left + (e.getX() - xMin) / (xMax - xMin) * content.width();
                float py = content.bottom - (e.getY() - yMin) * phaseY / (yMax - yMin) * content.height();
                if (count == 0) {
                    line.moveTo(px, py);
                    firstX = px;
                } else if (set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                    float midX = (lastX + px) / 2;
                    line.cubicTo(midX, lastY, midX, py, px, py);
                } else {
                    line.lineTo(px, py);
                }
                lastX = px;
                lastY = py;
                count++;
            }
            if (count == 0) {
                continue;
            }
            if (set.isDrawFilled() && count > 1) {
                fill.set(line);
                fill.lineTo(lastX, content.bottom);
                fill.lineTo(firstX, content.bottom);
                fill.close();
                Drawable drawable = set.getFillDrawable();
                if (drawable != null) {
                    canvas.save();
                    canvas.clipPath(fill);
                    drawable.setBounds((int) content.left, (int) content.top, (int) content.right, (int) content.bottom);
                    drawable.draw(canvas);
                    canvas.restore();
                } else {
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(set.getFillColor());
                    paint.setAlpha(85);
                    canvas.drawPath(fill, paint);
                }
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(set.getColor());
            paint.setStrokeWidth(set.getLineWidth() * density);
            canvas.drawPath(line, paint);

            paint.setStyle(Paint.Style.FILL);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(set.getValueTextSize() * density);
            for (Entry e : set.getEntries()) {
                if (e.getX() > xLimit) {
                    break;
                }
                float px = content.left + (e.getX() - xMin) / (xMax - xMin) * content.width();
                float py = content.bottom - (e.getY() - yMin) * phaseY / (yMax - yMin) * content.height();
                // Circles are solid here, without the hole that the library draws by default.
                paint.setColor(set.getCircleColor());
                canvas.drawCircle(px, py, 4 * density, paint);
                paint.setColor(set.getValueTextColor());
                canvas.drawText(set.getValueFormatter().getFormattedValue(e.getY(), e, i, viewPortHandler), px, py - 6 * density, paint);
            }
        }

        if (xLabels) {
            paint.setColor(xAxis.getTextColor());
            paint.setTextSize(xAxis.getTextSize() * density);
            paint.setTextAlign(Paint.Align.LEFT);
            float baseline = xAxis.getPosition() == XAxis.XAxisPosition.TOP
                    ? content.top - xLabelHeight / 3 : content.bottom + xLabelHeight;
            for (float x = xMin; x <= xMax; x += step) {
                String label = xAxis.getValueFormatter().getFormattedValue(x, xAxis);
                float width = paint.measureText(label);
                float left = content.left + (x - xMin) / (xMax - xMin) * content.width() - width / 2;
                if (xAxis.isAvoidFirstLastClippingEnabled()) {
                    left = Math.max(0, Math.min(left, getWidth() - width));
                }
                canvas.drawText(label, left, baseline, paint);
            }
        }
        // Y axes get labels only, with no axis line or horizontal grid lines, which the library
        // draws by default.
        drawYLabels(canvas, axisLeft, content.left - 4 * density, Paint.Align.RIGHT, yMin, yMax, density);
        drawYLabels(canvas, axisRight, content.right + 4 * density, Paint.Align.LEFT, yMin, yMax, density);
    }

    private float yLabelWidth(YAxis axis, float yMin, float yMax, float density) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) {
            return 0;
        }
        paint.setTextSize(axis.getTextSize() * density);
        return Math.max(paint.measureText(axis.getValueFormatter().getFormattedValue(yMin, axis)),
                paint.measureText(axis.getValueFormatter().getFormattedValue(yMax, axis))) + 4 * density;
    }

    private void drawYLabels(Canvas canvas, YAxis axis, float x, Paint.Align align, float yMin, float yMax, float density) {
        // Labels split the range into equal parts, so a label count of 3 over 0 to 7 gives 0, 3.5
        // and 7; the library instead rounds the interval unless the count is forced.
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled() || axis.getLabelCount() < 2) {
            return;
        }
        RectF content = viewPortHandler.getContentRect();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(axis.getTextColor());
        paint.setTextSize(axis.getTextSize() * density);
        paint.setTextAlign(align);
        for (int i = 0; i < axis.getLabelCount(); i++) {
            float fraction = i / (float) (axis.getLabelCount() - 1);
            float value = yMin + (yMax - yMin) * fraction;
            canvas.drawText(axis.getValueFormatter().getFormattedValue(value, axis), x,
                    content.bottom - fraction * content.height() + paint.getTextSize() / 3, paint);
        }
    }
}
