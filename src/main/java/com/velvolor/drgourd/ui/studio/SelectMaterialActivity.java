/*
 * Lets the user pick one piece of material from three tabs (articles, videos, picture-and-text
 * posts) and submit it as the answer to the questions passed in under "QuestionList". Each tab
 * hosts a fragment. A chosen item is handed in through the public seleted method, which stores it
 * and reveals the title bar's right button. Tapping that button sends the item's labelName, type
 * 1, its id and the comma-joined question ids to the injected answer presenter. onAnswerSuccess
 * then returns RESULT_OK and closes, and an OK result for request 300 does the same.
 */
package com.velvolor.drgourd.ui.studio;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.util.TypedValue;
import android.view.View;

import com.velvolor.drgourd.R;
import com.velvolor.drgourd.adapter.IndicatorAdapter;
import com.velvolor.drgourd.adapter.ViewPagerFragmentPagerAdapter;
import com.velvolor.drgourd.base.BaseActivity;
import com.velvolor.drgourd.base.ui.view.CustomViewPager;
import com.velvolor.drgourd.base.util.Toaster;
import com.velvolor.drgourd.base.util.widget.TitlebarView;
import com.velvolor.drgourd.data.http.gourdbean.DynamicBean;
import com.velvolor.drgourd.data.http.gourdbean.QuestionBean;
import com.velvolor.drgourd.di.component.DaggerActivityComponent;
import com.velvolor.drgourd.di.contract.IAnswerContract;
import com.velvolor.drgourd.di.module.GourdModule;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_community_question)
public class SelectMaterialActivity extends BaseActivity implements IAnswerContract.IView {


    @ViewById(R.id.community_question_bar)
    TitlebarView mBar;
    @ViewById(R.id.community_question_indicator)
    MagicIndicator mIndicator;
    @ViewById(R.id.community_question_viewpager)
    CustomViewPager mViewpager;

    private List<String> mTabTitles;
    private List<Fragment> fragments;
    /**
     * Item currently chosen for the answer; the right bar button is shown only while it is
     * non-null.
     */
    private DynamicBean bean;

    //indicator 适配器
    private IndicatorAdapter indicatorAdapter;
    //viewpager 适配器
    private ViewPagerFragmentPagerAdapter pagerAdapter;

    /**
     * Questions being answered; initLayout replaces this initial empty list with the intent extra.
     */
    private List<QuestionBean> mQuestionlist = new ArrayList<>();

    @Inject
    IAnswerContract.IPresenter answerPresenter;

    @Override
    protected void initComponent() {
        DaggerActivityComponent.builder().appComponent(getAppComponent()).gourdModule(new GourdModule().setAnswerView(this)).build().inject(this);
    }

    @Override
    protected void initLayout() {
        // Unchecked cast; the right-button handler and getQuestionId both read this list.
        mQuestionlist = (List<QuestionBean>) getIntent().getSerializableExtra("QuestionList");
        mBar.setTitle("选择素材");
        // The right button stays hidden until a material is selected.
        mBar.setRightVisibility(false);
        // Tab titles must exist before the indicator is built, and the pager must have its adapter
        // before ViewPagerHelper binds to it, hence this order.
        initView();
        initList();
        initViewPager();
        initIndicator();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 300 is handled: this screen then also reports
        // RESULT_OK and closes, passing the success on to its own caller.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 300:
                    setResult(RESULT_OK);
                    finish();
                    break;
                default:
                    break;
            }
        }
    }

    private void initView() {
        mBar.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {
                // Answering needs at least one question and a selected item. With questions but no
                // item the tap does nothing; without questions a toast says a question is
                // required.
                if (mQuestionlist.size() > 0) {
                    if (bean != null) {
                        // The item's labelName is sent as the tags, and type 1 with the item's id
                        // as a string identifies the resource.
                        answer(bean.labelName, 1, bean.id + "", getQuestionId());
                    }
                } else {
                    Toaster.showNative("必须选择问题才能回答");
                }
            }
        });
    }


    private void initList() {
        // Titles are in the same order as the fragments in initViewPager, so tab i shows fragment
        // i.
        mTabTitles = new ArrayList<>();
        mTabTitles.add("文章");
        mTabTitles.add("视频");
        mTabTitles.add("图文动态");
    }


    private void initViewPager() {
        //viewpager
        fragments = new ArrayList<>();
        // The first two tabs share one fragment class and differ only in the flag argument, 2 and
        // 1.
        fragments.add(ArticleOrVideoMaterialFragment_.builder().arg("flag", 2).build());
        fragments.add(ArticleOrVideoMaterialFragment_.builder().arg("flag", 1).build());
        fragments.add(GraphicMaterialFragment_.builder().build());
        pagerAdapter = new ViewPagerFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        // A limit equal to the page count keeps all three fragments alive while switching tabs, so
        // their state survives.
        mViewpager.setOffscreenPageLimit(fragments.size());
        mViewpager.setAdapter(pagerAdapter);


    }


    private void initIndicator() {
        //indicator
        mIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(getContext());

        // Adjust mode spreads the three titles evenly across the indicator width.
        commonNavigator.setAdjustMode(true);

        indicatorAdapter = new IndicatorAdapter(mTabTitles, new IndicatorAdapter.SetViewCallback() {
            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                // The size is given in pixels from the dimension resource, so it is not scaled a
                // second time.
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.x31));
                simplePagerTitleView.setText(mTabTitles.get(index));
                simplePagerTitleView.setNormalColor(Color.parseColor("#333333"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#00C356"));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title switches the pager to that tab; the captured final index
                        // ties each listener to its own tab.
                        mViewpager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }
        });
        commonNavigator.setAdapter(indicatorAdapter);
        mIndicator.setNavigator(commonNavigator);
        // Binding makes the indicator follow the pager's scrolling and page selection.
        ViewPagerHelper.bind(mIndicator, mViewpager);


    }


    /**
     * Stores the chosen item, or clears it with null, and shows the right button to match.
     */
    public void seleted(DynamicBean bean) {
        this.bean = bean;
        mBar.setRightVisibility(this.bean != null);
    }


    public void answer(String tags, Integer answerResourceType, String answerResourceId, String questionIdsString) {
        // The presenter's last argument is always passed as null here.
        answerPresenter.answer(tags, answerResourceType, answerResourceId, questionIdsString, null);
    }


    /**
     * Joins question ids by appending each id plus a comma and cutting off the last character.
     * Example: ids 5 and 9 build "5,9," and return "5,9". With a null or empty list nothing is
     * appended and ids keeps its initial value.
     */
    public String getQuestionId() {
        //多个问题拼接ids
        String ids = "";
        if (mQuestionlist != null) {
            if (mQuestionlist.size() > 0) {
                StringBuilder sb = new StringBuilder();
                for (QuestionBean m : mQuestionlist) {
                    sb.append(m.id).append(",");
                }
                ids = sb.toString().substring(0, sb.toString().length() - 1);
            }
        }
        return ids;
    }


    @Override
    public void onAnswerSuccess() {
        // Reports success to the caller without data, then closes.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onAnswerFail(int errorMsg) {

    }
}
