/*
 * Feeds a MagicIndicator CommonNavigator one title view per entry of the title list, through
 * getCount and getTitleView. The constructor used decides the path: with a SetViewCallback every
 * view comes from the screen; otherwise a SimplePagerTitleView is built here and taps on it go to
 * the SelectedCallback. getIndicator supplies no indicator, so only the title colours mark the
 * selected tab.
 */
package com.velvolor.drgourd.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import java.util.List;

/**
 * Titles of a MagicIndicator's CommonNavigator, one per tab title. The screen either builds each
 * title view itself (SetViewCallback), or takes plain titles (grey, dark when selected) and is told
 * which one was tapped (SelectedCallback).
 */
public class IndicatorAdapter extends CommonNavigatorAdapter {

    private final List<String> mTitles;
    /**
     * Each constructor sets only one of the two callbacks, and the other stays null.
     */
    private SetViewCallback mSetViewCallback;
    private SelectedCallback mSelectedCallback;

    public IndicatorAdapter(List<String> titles, SetViewCallback setViewCallback) {
        mTitles = titles;
        mSetViewCallback = setViewCallback;
    }

    public IndicatorAdapter(List<String> titles, SelectedCallback selectedCallback) {
        mTitles = titles;
        mSelectedCallback = selectedCallback;
    }

    @Override
    public int getCount() {
        // A null list counts as no tabs instead of failing.
        return mTitles == null ? 0 : mTitles.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        // A SetViewCallback takes over completely, so the click handling below is skipped and the
        // screen wires its own taps.
        if (mSetViewCallback != null) {
            return mSetViewCallback.getTitleView(context, index);
        }
        SimplePagerTitleView titleView = new SimplePagerTitleView(context);
        titleView.setText(mTitles.get(index));
        titleView.setNormalColor(Color.parseColor("#999999"));
        titleView.setSelectedColor(Color.parseColor("#333333"));
        // Because index is final, the listener reports the tab this view was made for: tapping the
        // third title sends 2.
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSelectedCallback != null) {
                    mSelectedCallback.CurrentSeleted(index);
                }
            }
        });
        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        return null;
    }

    public interface SetViewCallback {
        IPagerTitleView getTitleView(Context context, int index);
    }

    public interface SelectedCallback {
        void CurrentSeleted(int position);
    }
}
