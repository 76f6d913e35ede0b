package com.velvolor.drgourd.base.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The touch layer over a playing short video; its taps go to a {@link LoveViewClickListener}.
 */
public class LoveView extends FrameLayout {

    public LoveView(Context context) {
        super(context);
    }

    public LoveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
