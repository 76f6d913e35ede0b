/*
 * Wraps a LinearLayout so its background can be restyled through a RadiusViewDelegate made in the
 * constructor, which getDelegate hands to the screen.
 */
package com.velvolor.drgourd.base.ui.radius;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A LinearLayout with a rounded, stroked background drawn by its {@link RadiusViewDelegate}.
 */
public class RadiusLinearLayout extends LinearLayout {

    private final RadiusViewDelegate mDelegate;

    public RadiusLinearLayout(Context context) {
        this(context, null);
    }

    public RadiusLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Made after super so the delegate sees the background from the layout and keeps a plain
        // colour as the fill.
        mDelegate = new RadiusViewDelegate(this);
    }

    public RadiusViewDelegate getDelegate() {
        return mDelegate;
    }
}
