package com.velvolor.drgourd.base.ui.radius;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * Draws a radius view's background: a fill colour, a stroke (colour and width in dp) on fixed
 * rounded corners. Each setter redraws the view's background at once.
 */
public class RadiusViewDelegate {

    private final View mView;
    private final float mDensity;
    private int mBackgroundColor = Color.TRANSPARENT;
    private int mStrokeColor = Color.TRANSPARENT;
    private int mStrokeWidth;
    /** Corner radius in dp. */
    private static final float RADIUS_DP = 4;

    RadiusViewDelegate(View view) {
        mView = view;
        mDensity = view.getResources().getDisplayMetrics().density;
        // A plain colour the layout gave as background becomes the fill colour.
        Drawable background = view.getBackground();
        if (background instanceof ColorDrawable) {
            mBackgroundColor = ((ColorDrawable) background).getColor();
            apply();
        }
    }

    public RadiusViewDelegate setBackgroundColor(int color) {
        mBackgroundColor = color;
        apply();
        return this;
    }

    public RadiusViewDelegate setStrokeColor(int color) {
        mStrokeColor = color;
        apply();
        return this;
    }

    /**
     * @param width stroke width in dp; 0 draws no stroke
     */
    public RadiusViewDelegate setStrokeWidth(int width) {
        mStrokeWidth = width;
        apply();
        return this;
    }

    void apply() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(mBackgroundColor);
        if (mStrokeWidth > 0) {
            drawable.setStroke(Math.round(mStrokeWidth * mDensity), mStrokeColor);
        }
        drawable.setCornerRadius(RADIUS_DP * mDensity);
        mView.setBackground(drawable);
    }
}
