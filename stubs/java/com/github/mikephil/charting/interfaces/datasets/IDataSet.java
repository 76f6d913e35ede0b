// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting.interfaces.datasets.IDataSet),
// which no registry serves: a set of entries drawn in one style.
package com.github.mikephil.charting.interfaces.datasets;

public interface IDataSet {
    void setDrawValues(boolean enabled);

    boolean isDrawValuesEnabled();

    int getEntryCount();

    String getLabel();
}
