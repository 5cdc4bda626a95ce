/*
 * Stand-in for the unserved MPAndroidChart library: the data of a LineChart (one line).
 */
package com.github.mikephil.charting.data;

public class LineData {

    private final LineDataSet dataSet;

    public LineData(LineDataSet set) {
        this.dataSet = set;
    }

    public LineDataSet getDataSet() {
        return dataSet;
    }
}
