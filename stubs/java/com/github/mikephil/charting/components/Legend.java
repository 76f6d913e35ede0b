// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting.components.Legend), which no
// registry serves: the colour key of a chart's entries, drawn along the bottom while enabled.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
