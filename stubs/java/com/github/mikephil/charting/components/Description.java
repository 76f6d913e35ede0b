// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting.components.Description), which no
// registry serves: a short text drawn in the chart's bottom right corner while enabled.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
    private String mText = "";

    public void setText(String text) {
        mText = text == null ? "" : text;
    }

    public String getText() {
        return mText;
    }
}
