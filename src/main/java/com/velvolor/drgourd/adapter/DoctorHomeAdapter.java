/*
 * Supplies fragment pages to a pager through the parent adapter and gives each page its title from
 * the titles array at the same position. getTabView builds a fresh TextView on every call, so
 * restyling a tab after the selection changes means asking again with the other flag.
 */
package com.velvolor.drgourd.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import java.util.List;

/**
 * Fragment pages under a TabLayout, one title per page. getTabView gives the custom tab view: the
 * selected tab's title is bold, larger and darker.
 */
public class DoctorHomeAdapter extends ViewPagerFragmentPagerAdapter {

    private final String[] mTitles;
    private final Context mContext;

    public DoctorHomeAdapter(List<Fragment> fragments, String[] titles, FragmentManager fm, Context context) {
        super(fm, fragments);
        mTitles = titles;
        mContext = context;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The titles array has to be at least as long as the fragment list; a page with no title
        // at its index throws ArrayIndexOutOfBoundsException.
        return mTitles[position];
    }

    public View getTabView(int position, boolean selected) {
        TextView textView = new TextView(mContext);
        textView.setGravity(Gravity.CENTER);
        textView.setText(mTitles[position]);
        // The size is in sp so it follows the user's font scale: 16 for the selected tab, 14
        // otherwise.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, selected ? 16 : 14);
        textView.setTextColor(selected ? Color.parseColor("#333333") : Color.parseColor("#999999"));
        textView.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        return textView;
    }
}
