// Stand-in for MPAndroidChart's AxisBase (not served): a plain axis description passed to value formatters.
package com.github.mikephil.charting.components;

/**
 * Empty in this stub, unlike MPAndroidChart's AxisBase, which holds the axis range, labels and
 * styling.
 */
public class AxisBase {
}
