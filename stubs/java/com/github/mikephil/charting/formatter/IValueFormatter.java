// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting.formatter.IValueFormatter), which
// no registry serves: turns an entry's value into the text drawn for it.
package com.github.mikephil.charting.formatter;

public interface IValueFormatter {
    String getFormattedValue(float value);
}
