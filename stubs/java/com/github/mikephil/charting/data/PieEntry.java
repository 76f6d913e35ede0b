// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting.data.PieEntry), which no registry
// serves: one slice's value and label.
package com.github.mikephil.charting.data;

public class PieEntry {
    private final float mValue;
    private final String mLabel;

    public PieEntry(float value, String label) {
        mValue = value;
        mLabel = label;
    }

    public float getValue() {
        return mValue;
    }

    public String getLabel() {
        return mLabel;
    }
}
