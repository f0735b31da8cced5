package com.github.mikephil.charting.components;

/**
 * Stand-in for the MPAndroidChart library (not served by any registry): the chart's description.
 * The plain chart draws no description text.
 */
public class Description extends ComponentBase {
}
