/*
 * Shows a two-tab detail screen: a title bar whose left button closes the screen, a view pager
 * with two fragments, and a tab strip kept in step with the pager. initLayout builds the tab
 * titles, then the fragments and pager adapter, then the indicator. The indicator adapter reads
 * mTabTitles by index, so the titles must exist before initIndicator runs. The titles and
 * fragments must also stay in the same order and count, so that tab i selects page i. The extras
 * userId and cmnyId reach the fragments only as builder arguments.
 */
package com.velvolor.drgourd.ui.studio;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.util.TypedValue;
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
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_healthy_record_interaction)
public class HealthyRecordInteractionActivity extends BaseActivity {

    @ViewById(R.id.mi_home_media)
    MagicIndicator mIndicator;

    @ViewById(R.id.bar_healthy_intera)
    TitlebarView bar;

    @ViewById(R.id.home_media_viewpager)
    CustomViewPager mViewpager;

    /**
     * Forwarded only to the first fragment, under the argument key "cmnyId".
     */
    @Extra
    String cmnyId;

    /**
     * Forwarded to both fragments under the argument key "userId".
     */
    @Extra
    long userId;

    @Extra
    String userName;

    private List<String> mTabTitles;

    private IndicatorAdapter indicatorAdapter;
    private List<Fragment> fragments;
    private ViewPagerFragmentPagerAdapter pagerAdapter;

    @Override
    protected void initComponent() {

    }

    @Override
    protected void initLayout() {
        bar.setTitle("详情");
        bar.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {

            }
        });
        // The order matters: initIndicator reads mTabTitles, which initList fills, and it binds to
        // the pager, whose adapter initViewPager sets.
        initList();
        initViewPager();
        initIndicator();
    }

    @Override
    protected void initData() {

    }

    private void initList() {
        mTabTitles = new ArrayList<>();
        mTabTitles.add("问答");
        mTabTitles.add("电话咨询");

    }

    private void initViewPager() {

        fragments = new ArrayList<>();

        fragments.add(HealthyMemberFragment_.builder().arg("userId", userId).arg("cmnyId", cmnyId).build());
        fragments.add(HealthyPhoneFragment_.builder().arg("userId", userId).build());
        pagerAdapter = new ViewPagerFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        // The limit equals the page count (2), so both fragments stay alive when the user switches
        // tabs instead of being torn down and rebuilt.
        mViewpager.setOffscreenPageLimit(fragments.size());
        mViewpager.setAdapter(pagerAdapter);

    }

    private void initIndicator() {

        mIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // Adjust mode spreads the two titles evenly across the strip's width.
        commonNavigator.setAdjustMode(true);

        indicatorAdapter = new IndicatorAdapter(mTabTitles, new IndicatorAdapter.SetViewCallback() {
            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {

                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                // getDimensionPixelSize already returns pixels, so the unit must be
                // COMPLEX_UNIT_PX; any other unit would scale the size a second time.
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelSize(R.dimen.x35));
                simplePagerTitleView.setText(mTabTitles.get(index));
                simplePagerTitleView.setNormalColor(Color.parseColor("#333333"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#00C356"));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // index is captured per title, so tapping title 1 selects page 1 in the
                        // fragments list.
                        mViewpager.setCurrentItem(index);
                    }
                });

                return simplePagerTitleView;
            }
        });
        commonNavigator.setAdapter(indicatorAdapter);
        mIndicator.setNavigator(commonNavigator);
        // Binding forwards pager scrolls and page changes to the indicator, so the highlighted
        // title also follows swipes, not only taps.
        ViewPagerHelper.bind(mIndicator, mViewpager);
    }

}
