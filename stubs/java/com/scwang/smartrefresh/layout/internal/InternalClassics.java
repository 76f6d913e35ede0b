// Stand-in for SmartRefreshLayout 1.1.x (the shared part of its classic header and footer), which
// no registry serves: a row with a spinner and a text that follow the layout's state.
package com.scwang.smartrefresh.layout.internal;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class InternalClassics extends RelativeLayout {

    protected final TextView mTitleText;
    protected final ProgressBar mProgressView;

    /**
     * This stub ignores attrs and builds no arrow icon, while the library's classic views read
     * their text size, colours and finish duration from XML attributes and show an arrow while
     * pulling.
     */
    public InternalClassics(Context context, AttributeSet attrs) {
        super(context, attrs);
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, getResources().getDisplayMetrics());
        int spinner = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
        setMinimumHeight(height);
        LinearLayout center = new LinearLayout(context);
        center.setOrientation(LinearLayout.HORIZONTAL);
        center.setGravity(Gravity.CENTER_VERTICAL);
        mProgressView = new ProgressBar(context);
        mProgressView.setVisibility(View.GONE);
        center.addView(mProgressView, new LinearLayout.LayoutParams(spinner, spinner));
        mTitleText = new TextView(context);
        mTitleText.setTextColor(Color.parseColor("#666666"));
        mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mTitleText.setPadding(spinner / 2, 0, 0, 0);
        center.addView(mTitleText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(CENTER_IN_PARENT);
        addView(center, lp);
    }

    public View getView() {
        return this;
    }

    protected void show(String text, boolean working) {
        mTitleText.setText(text);
        mProgressView.setVisibility(working ? View.VISIBLE : View.GONE);
    }
}
