/*
 * Two-page screen that shows the user's follow list and fan list, each an AttentionFragment_
 * created with the argument flag 1 or 2. initLayout pairs the fragments with the titles in a
 * DoctorHomeAdapter, opens the page given by the currentItem extra, and gives each tab the
 * adapter's custom view. Selecting a tab redraws every tab as unselected, redraws the chosen one
 * as selected, and moves the pager to it. The title-bar left button closes the screen.
 */
package com.velvolor.drgourd.ui.mine;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.velvolor.drgourd.R;
import com.velvolor.drgourd.adapter.DoctorHomeAdapter;
import com.velvolor.drgourd.base.BaseActivity;
import com.velvolor.drgourd.base.util.widget.TitlebarView;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_work)
public class AttentionActivity extends BaseActivity {

    @ViewById(R.id.bar_work)
    TitlebarView mBarWork;
    @ViewById(R.id.tablayout_work)
    TabLayout mTablayoutWork;
    @ViewById(R.id.vp_work)
    ViewPager mVpWork;

    /**
     * The order must match mFragments: index 0 is the follows page (flag 1) and index 1 the fans
     * page (flag 2).
     */
    private String[] mTitles = {"我的关注", "我的粉丝"};

    private List<Fragment> mFragments = new ArrayList<>();

    /**
     * Page index to open first, taken from the intent when supplied. With the two pages here, 0
     * opens follows and 1 opens fans.
     */
    @Extra
    int currentItem = 0;

    @Override
    protected void initComponent() {

    }

    @Override
    protected void initLayout() {
        mBarWork.setTitle("关注");
        mFragments.add(AttentionFragment_.builder().arg("flag", 1).build());
        mFragments.add(AttentionFragment_.builder().arg("flag", 2).build());
        DoctorHomeAdapter doctorHomeAdapter = new DoctorHomeAdapter(mFragments, mTitles, getSupportFragmentManager(), this);
        mVpWork.setAdapter(doctorHomeAdapter);
        // The pager's page is set before setupWithViewPager, so the linked tabs start on the same
        // index, and tab.isSelected() in the loop below matches it.
        mVpWork.setCurrentItem(currentItem);
        mTablayoutWork.setupWithViewPager(mVpWork);
        for (int i = 0; i < mTablayoutWork.getTabCount(); i++) {
            TabLayout.Tab tab = mTablayoutWork.getTabAt(i);
            if (tab != null) {
                // The selection state at setup decides which tab's custom view is drawn in the
                // selected style.
                tab.setCustomView(doctorHomeAdapter.getTabView(i, tab.isSelected()));
            }
        }
        mTablayoutWork.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                for (int i = 0; i < mTablayoutWork.getTabCount(); i++) {
                    TabLayout.Tab mtab = mTablayoutWork.getTabAt(i);
                    if (mtab != null) {
                        // Clearing the custom view first means the view installed next is freshly
                        // built from getTabView in the unselected style.
                        mtab.setCustomView(null);
                        mtab.setCustomView(doctorHomeAdapter.getTabView(i, false));
                    }

                }
                tab.setCustomView(null);
                tab.setCustomView(doctorHomeAdapter.getTabView(tab.getPosition(), true));
                // Keeps the pager on the tapped tab's position.
                mVpWork.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        mBarWork.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {

            }
        });
    }

    @Override
    protected void initData() {

    }
}
