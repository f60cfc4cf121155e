/*
 * Labels chart axis ticks by using each tick's value as an index into a fixed list of strings.
 */
package com.fenrotra.utils.chart;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.List;

/**
 * Description : XAxis 以对象集合中的一个属性为值，该类根据参数设置怎么显示 XAxis 轴上的刻度
 */
public class StringAxisValueFormatter implements IAxisValueFormatter {
	private List<String> mStrs;

	public StringAxisValueFormatter(List<String> strs) {
		this.mStrs =strs;
	}


	@Override
	public String getFormattedValue(float value, AxisBase axis) {

		// The cast truncates, so 2.7 reads index 2.
		return mStrs.get((int) value);
	}
}
