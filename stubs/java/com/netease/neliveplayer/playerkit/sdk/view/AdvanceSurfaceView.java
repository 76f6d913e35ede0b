package com.netease.neliveplayer.playerkit.sdk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

/** Stand-in for the NetEase player kit's AdvanceSurfaceView, the surface a VodPlayer renders to. */
public class AdvanceSurfaceView extends SurfaceView {
    public AdvanceSurfaceView(Context context) {
        super(context);
    }

    public AdvanceSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
