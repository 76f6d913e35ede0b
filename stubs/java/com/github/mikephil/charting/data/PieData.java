// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting.data.PieData), which no registry
// serves: a pie's data set with the style of the values drawn on its slices.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.IValueFormatter;

import java.util.ArrayList;
import java.util.List;

public class PieData {
    private final List<PieDataSet> mDataSets = new ArrayList<>();
    private IValueFormatter mValueFormatter;
    private int mValueTextColor = Color.BLACK;
    private float mValueTextSize = 10f;

    public PieData(PieDataSet dataSet) {
        mDataSets.add(dataSet);
    }

    public List<PieDataSet> getDataSets() {
        return mDataSets;
    }

    public PieDataSet getDataSet() {
        return mDataSets.get(0);
    }

    public void setValueFormatter(IValueFormatter formatter) {
        mValueFormatter = formatter;
    }

    public IValueFormatter getValueFormatter() {
        return mValueFormatter;
    }

    public void setValueTextColor(int color) {
        mValueTextColor = color;
    }

    public int getValueTextColor() {
        return mValueTextColor;
    }

    /** In dp. */
    public void setValueTextSize(float size) {
        mValueTextSize = size;
    }

    public float getValueTextSize() {
        return mValueTextSize;
    }

    /** Sum of all slice values. */
    public float getYValueSum() {
        float sum = 0f;
        for (PieEntry e : getDataSet().getEntries()) {
            sum += e.getValue();
        }
        return sum;
    }
}
