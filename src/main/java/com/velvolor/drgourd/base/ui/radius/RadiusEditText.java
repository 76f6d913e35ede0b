/*
 * Wraps an EditText so its background can be restyled through a RadiusViewDelegate made in the
 * constructor, which getDelegate hands to the screen.
 */
package com.velvolor.drgourd.base.ui.radius;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * A EditText with a rounded, stroked background drawn by its {@link RadiusViewDelegate}.
 */
public class RadiusEditText extends EditText {

    private final RadiusViewDelegate mDelegate;

    public RadiusEditText(Context context) {
        this(context, null);
    }

    public RadiusEditText(Context context, AttributeSet attrs) {
        // The edit text style is passed as the default, so the usual edit text look and input
        // behaviour still apply.
        super(context, attrs, android.R.attr.editTextStyle);
        // Made after super so the delegate can read the background the layout set and turn a plain
        // colour into the fill.
        mDelegate = new RadiusViewDelegate(this);
    }

    public RadiusViewDelegate getDelegate() {
        return mDelegate;
    }
}
