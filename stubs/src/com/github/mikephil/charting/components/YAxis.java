package com.github.mikephil.charting.components;

/**
 * Stand-in for the MPAndroidChart library (not served by any registry): a y axis. Its minimum sets
 * the bottom of the chart; when enabled, it draws its labels beside the lines.
 */
public class YAxis extends AxisBase {

    private int labelCount = 6;

    public int getLabelCount() {
        return labelCount;
    }

    public void setLabelCount(int count, boolean force) {
        this.labelCount = count;
    }
}
