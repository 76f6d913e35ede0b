/*
 * Screen that shows four pages in a ViewPager, one per tab, under a title bar whose left action
 * closes the activity. AndroidAnnotations binds the three views. initLayout builds the pages and
 * passes them, with the mTitles labels, to a DoctorHomeAdapter. It then links the TabLayout to the
 * pager and gives each tab a custom view from the adapter, chosen by whether the tab is selected.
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
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_work)
public class WorkActivity extends BaseActivity{
    @ViewById(R.id.bar_work)
    TitlebarView mBarWork;

    @ViewById(R.id.tablayout_work)
    TabLayout mTablayoutWork;

    @ViewById(R.id.vp_work)
    ViewPager mVpWork;

    /**
     * Tab labels, in the same order as the fragments added in initLayout. Both hold four entries,
     * one per page.
     */
    private String[] mTitles={"草稿", "文章", "视频", "图文动态"};

    private List<Fragment> mFragments = new ArrayList<>();

    @Override
    protected void initComponent() {
    }

    @Override
    protected void initLayout() {
        // The first three pages are the same fragment type and differ only in their flag argument.
        // The fourth page is a separate fragment type.
        mFragments.add(WorkEntertainmentFragment_.builder().arg("flag", 9).build());
        mFragments.add(WorkEntertainmentFragment_.builder().arg("flag", 2).build());
        mFragments.add(WorkEntertainmentFragment_.builder().arg("flag", 1).build());
        mFragments.add(WorkDynamicFragment_.builder().build());
        DoctorHomeAdapter adapter=new DoctorHomeAdapter(mFragments, mTitles, getSupportFragmentManager(), this);
        mVpWork.setAdapter(adapter);
        mVpWork.setCurrentItem(0);
        // A limit equal to the page count keeps every page alive off-screen. With 4 pages the
        // farthest neighbour is 3 away, which is within 4, so switching tabs never recreates a
        // page.
        mVpWork.setOffscreenPageLimit(mFragments.size());
        mTablayoutWork.setupWithViewPager(mVpWork);
        // setupWithViewPager creates the tabs from the adapter, so custom views can only be set
        // afterwards. Tab 0 gets the selected variant because the pager starts on page 0.
        for (int i = 0; i < mTablayoutWork.getTabCount(); i++) {
            TabLayout.Tab tab = mTablayoutWork.getTabAt(i);
            if(tab != null)
                tab.setCustomView(adapter.getTabView(i,tab.isSelected()));
        }
        mTablayoutWork.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Reset every tab to its unselected view first, then give the chosen tab the
                // selected one. Setting null first clears the old custom view before the new one
                // is applied.
                for (int i = 0; i < mTablayoutWork.getTabCount(); i++) {
                    TabLayout.Tab mtab = mTablayoutWork.getTabAt(i);
                    if(mtab != null) {
                        mtab.setCustomView(null);
                        mtab.setCustomView(adapter.getTabView(i,false));
                    }
                }
                tab.setCustomView(null);
                tab.setCustomView(adapter.getTabView(tab.getPosition(),true));
                // Moves the pager to match the chosen tab.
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
