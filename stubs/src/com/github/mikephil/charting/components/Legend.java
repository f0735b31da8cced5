package com.github.mikephil.charting.components;

/**
 * Stand-in for the MPAndroidChart library (not served by any registry): the chart's legend. The
 * plain chart draws no legend.
 */
public class Legend extends ComponentBase {
}
