/*
 * Puts a fixed list of ready-made views into a ViewPager: page i is the i-th view, and each page's
 * key object is that view, which isViewFromObject checks by identity.
 */
package com.velvolor.drgourd.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Pages made of ready views (guide pages, banner images): page i shows views.get(i).
 */
public class ViewpagerAdapter extends PagerAdapter {

    private final List<View> mViews;

    /**
     * The context is not kept; only the view list is used.
     */
    public ViewpagerAdapter(Context context, List<View> views) {
        mViews = views;
    }

    @Override
    public int getCount() {
        return mViews == null ? 0 : mViews.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = mViews.get(position);
        // A view may still have a parent when the pager adds its page again, and adding a view
        // that already has a parent throws, so it is detached first.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
