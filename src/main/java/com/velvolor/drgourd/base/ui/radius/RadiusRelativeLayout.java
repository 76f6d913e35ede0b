/*
 * Wraps a RelativeLayout so its background can be restyled through a RadiusViewDelegate made in
 * the constructor, which getDelegate hands to the screen.
 */
package com.velvolor.drgourd.base.ui.radius;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * A RelativeLayout with a rounded, stroked background drawn by its {@link RadiusViewDelegate}.
 */
public class RadiusRelativeLayout extends RelativeLayout {

    private final RadiusViewDelegate mDelegate;

    public RadiusRelativeLayout(Context context) {
        this(context, null);
    }

    public RadiusRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Created only after super has applied the layout attributes, so a plain background colour
        // set there carries over as the fill.
        mDelegate = new RadiusViewDelegate(this);
    }

    public RadiusViewDelegate getDelegate() {
        return mDelegate;
    }
}
