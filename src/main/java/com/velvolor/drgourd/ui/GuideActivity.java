/*
 * Shows three full-page guide images in a swipeable pager with a matching row of dots, and leaves
 * for the home screen when the user taps skip or the final open button. initLayout builds one
 * ImageView per image and passes them to the pager. It then creates the dots through setIndicator
 * and keeps the dots and both buttons in step with the selected page. Either button stores
 * guide_state true in the dr.gourd_guide preferences, which LaunchActivity reads before deciding
 * to show this screen again. Any update info received as an extra is forwarded to home.
 */
package com.velvolor.drgourd.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.velvolor.drgourd.R;
import com.velvolor.drgourd.adapter.ViewpagerAdapter;
import com.velvolor.drgourd.app.JumpRouter;
import com.velvolor.drgourd.base.BaseActivity;
import com.velvolor.drgourd.base.ui.radius.RadiusTextView;
import com.velvolor.drgourd.data.http.gourdbean.UpdateBean;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_guide)
public class GuideActivity extends BaseActivity {

    @ViewById(R.id.guide_pager)ViewPager mGuidePager;
    @ViewById(R.id.guide_index)LinearLayout mGuideIndex;
    @ViewById(R.id.jump_guide)RadiusTextView mJumpGuide;
    @ViewById(R.id.immediately_open)RadiusTextView mImmediatelyOpen;
    /**
     * Pages in imgs order; setIndicator makes one dot per entry, so dot i belongs to page i.
     */
    private List<View> list = new ArrayList<>();
    private int[] imgs = {R.mipmap.guide_01, R.mipmap.guide_02, R.mipmap.guide_03};
    private int selectedIndex = 0;
    private SharedPreferences sp;
    /**
     * Update data handed over by LaunchActivity; null when that screen had none to pass.
     */
    @Extra UpdateBean bean;

    @Override
    protected void initComponent() {

    }

    @Override
    protected void initLayout() {
        for (int i = 0; i < imgs.length; i++) {
            ImageView view = new ImageView(this);
            view.setImageResource(imgs[i]);
            list.add(view);
        }
        ViewpagerAdapter adater = new ViewpagerAdapter(this, list);
        mGuidePager.setAdapter(adater);
        // The dots must exist first, because getChildAt(selectedIndex) on an empty indicator row
        // would return null.
        setIndicator();
        mGuidePager.setCurrentItem(selectedIndex);
        ((ImageView)mGuideIndex.getChildAt(selectedIndex)).setImageResource(R.drawable.bg_guide_dot_select);

        mGuidePager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                ((ImageView)mGuideIndex.getChildAt(selectedIndex)).setImageResource(R.drawable.bg_guide_dot_unselect);
                // Example: swiping from page 0 to 1 resets dot 0, stores 1, then marks dot 1 as
                // selected.
                selectedIndex = position;
                ((ImageView)mGuideIndex.getChildAt(selectedIndex)).setImageResource(R.drawable.bg_guide_dot_select);
                // Page 2 is the last of the three images, so it shows the open button and hides
                // the dots. Page 0 restores skip and the dots, and the middle page hides both
                // buttons.
                if (position == 2) {
                    mImmediatelyOpen.setVisibility(View.VISIBLE);
                    mGuideIndex.setVisibility(View.GONE);
                } else if (position == 0) {
                    mJumpGuide.setVisibility(View.VISIBLE);
                    mGuideIndex.setVisibility(View.VISIBLE);
                    mImmediatelyOpen.setVisibility(View.GONE);
                } else {
                    mGuideIndex.setVisibility(View.VISIBLE);
                    mJumpGuide.setVisibility(View.GONE);
                    mImmediatelyOpen.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    protected void initData() {
    }

    @Click({R.id.jump_guide, R.id.immediately_open})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.jump_guide:
            case R.id.immediately_open:
                // commit writes synchronously, so the flag is stored before this activity
                // finishes.
                sp = getSharedPreferences("dr.gourd_guide", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = sp.edit();
                edit.putBoolean("guide_state", true);
                edit.commit();
                if (bean != null && bean.updateInfo != null) {
                    JumpRouter.jump2Home(this, bean.updateInfo);
                } else {
                    JumpRouter.jump2Home(this);
                }
                finish();
                break;
        }
    }

    private void setIndicator() {
        mGuideIndex.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            ImageView view = new ImageView(this);
            view.setImageResource(R.drawable.bg_guide_dot_unselect);
            mGuideIndex.addView(view);
            // getLayoutParams is non-null only after addView assigns the parent's LinearLayout
            // params, which is why the view is added before its params are read and edited.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
            params.width = LinearLayout.LayoutParams.WRAP_CONTENT;
            params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            params.setMargins(getResources().getDimensionPixelSize(R.dimen.x14), 0,
                    getResources().getDimensionPixelSize(R.dimen.x14), 0);
            view.setLayoutParams(params);
        }
    }
}
