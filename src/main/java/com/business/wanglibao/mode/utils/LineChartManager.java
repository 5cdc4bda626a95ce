package com.business.wanglibao.mode.utils;

import android.content.Context;
import android.support.v4.content.ContextCompat;

import com.business.wanglibao.R;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the single revenue line of the statistics screens.
 */
public class LineChartManager {

    private static String lineName = "";

    public static void setLineName(String name) {
        lineName = name;
    }

    /**
     * One point per value (x = index), at most count points, in the theme colour. The chart
     * stand-in has no axis labels, so xLabels are not drawn.
     */
    public static LineData initSingleLineChart(Context context, int count, List<String> xLabels, float[] values) {
        List<Entry> entries = new ArrayList<>();
        for (int i = 0; i < count && i < values.length; i++) {
            entries.add(new Entry(i, values[i]));
        }
        LineDataSet dataSet = new LineDataSet(entries, lineName);
        dataSet.setColor(ContextCompat.getColor(context, R.color.theme_color));
        dataSet.setLineWidth(2f);
        dataSet.setCircleRadius(3f);
        return new LineData(dataSet);
    }

    public static void initDataStyle(LineChart lineChart, LineData lineData) {
        lineChart.setData(lineData);
        lineChart.invalidate();
    }
}
