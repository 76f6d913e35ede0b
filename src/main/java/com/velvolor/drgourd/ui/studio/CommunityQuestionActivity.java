/*
 * Shows a two-tab screen, "Ask" and "History answers", each tab a CommunityQuestionFragment that
 * differs only by its questionType argument. initLayout builds the title bar, then the tab titles,
 * then the pager, then a MagicIndicator bound to that pager. Titles and fragments are two parallel
 * lists, so entry i of each belongs to the same tab.
 */
package com.velvolor.drgourd.ui.studio;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.view.View;

import com.velvolor.drgourd.R;
import com.velvolor.drgourd.adapter.IndicatorAdapter;
import com.velvolor.drgourd.adapter.ViewPagerFragmentPagerAdapter;
import com.velvolor.drgourd.base.BaseActivity;
import com.velvolor.drgourd.base.ui.view.CustomViewPager;
import com.velvolor.drgourd.base.util.widget.TitlebarView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_community_question)
public class CommunityQuestionActivity extends BaseActivity {

    @ViewById(R.id.community_question_bar)
    TitlebarView mBar;

    @ViewById(R.id.community_question_indicator)
    MagicIndicator mIndicator;
    @ViewById(R.id.community_question_viewpager)
    CustomViewPager mViewpager;

    /**
     * Must stay index-aligned with mTabTitles: page i is labelled by title i.
     */
    private List<Fragment> fragments;
    private List<String> mTabTitles;
    private ViewPagerFragmentPagerAdapter pagerAdapter;
    private IndicatorAdapter indicatorAdapter;

    @Override protected void initComponent() {

    }

    /**
     * The order matters: initIndicator reads mTabTitles and binds mViewpager, so it needs initList
     * and initViewPager to have run first, or it works with null fields.
     */
    @Override protected void initLayout() {
        initView();
        initList();
        initViewPager();
        initIndicator();
    }

    @Override protected void initData() {

    }

    private void initView() {
        // The right button is hidden and its click handler does nothing; the left button closes
        // the screen.
        mBar.setRightVisibility(false);

        mBar.setOnViewClick(new TitlebarView.onViewClick() {
            @Override public void leftClick() {
                finish();
            }

            @Override public void rightClick() {

            }
        });
    }

    /**
     * Index 0 is "Ask" and index 1 is "History answers", in the same order as the fragments.
     */
    private void initList() {
        mTabTitles = new ArrayList<>();
        mTabTitles.add("提问");
        mTabTitles.add("历史回答");
    }

    private void initViewPager() {
        fragments = new ArrayList<>();
        // questionType 0 backs the first tab and 1 backs the second. Changing one list's order
        // without the other mislabels the pages.
        fragments.add(CommunityQuestionFragment_.builder().arg("questionType", 0).build());
        fragments.add(CommunityQuestionFragment_.builder().arg("questionType", 1).build());
        pagerAdapter = new ViewPagerFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        // With two fragments the limit is 2, so switching tabs never destroys either page.
        mViewpager.setOffscreenPageLimit(fragments.size());
        mViewpager.setAdapter(pagerAdapter);
    }

    private void initIndicator() {
        mIndicator.setBackgroundColor(Color.WHITE);

        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // Adjust mode makes the title views fill the indicator width instead of scrolling.
        commonNavigator.setAdjustMode(true);
        indicatorAdapter = new IndicatorAdapter(mTabTitles, new IndicatorAdapter.SetViewCallback() {
            // Builds one title per index. Text size unit 0 is TypedValue.COMPLEX_UNIT_PX, so the
            // dimension is applied as raw pixels. A tap jumps the pager to that index.
            @Override public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setTextSize(0, getResources().getDimensionPixelSize(R.dimen.x31));
                simplePagerTitleView.setText(mTabTitles.get(index));
                simplePagerTitleView.setNormalColor(Color.parseColor("#333333"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#00C356"));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        mViewpager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }
        });
        commonNavigator.setAdapter(indicatorAdapter);
        mIndicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to the indicator, so the highlighted
        // title follows swipes as well as taps.
        ViewPagerHelper.bind(mIndicator, mViewpager);
    }
}
