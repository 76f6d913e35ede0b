/*
 * Screen where the user picks questions from two tabs and returns the combined pick to the caller.
 * An incoming "list" extra is split by answerId into two preselection lists, each handed to its
 * own CommunityChooseQuestionListFragment in a view pager with a tab indicator. A keyword search,
 * from the search button or the keyboard's search action, goes to both fragments. The title bar's
 * right button, shown only while refresh() sees a selection, merges both fragments' selections
 * into the "list" extra and finishes with RESULT_OK.
 */
package com.velvolor.drgourd.ui.studio;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.velvolor.drgourd.R;
import com.velvolor.drgourd.adapter.IndicatorAdapter;
import com.velvolor.drgourd.adapter.ViewPagerFragmentPagerAdapter;
import com.velvolor.drgourd.base.BaseActivity;
import com.velvolor.drgourd.base.ui.view.CustomViewPager;
import com.velvolor.drgourd.base.util.widget.TitlebarView;
import com.velvolor.drgourd.data.http.gourdbean.QuestionBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_selection_problem)
public class CommunitySelectionProblemActivity extends BaseActivity {
    /**
     * Preselected items for the first tab (answerId 0) and the second tab (answerId 1); on confirm
     * they are replaced by each fragment's current selection.
     */
    private List<QuestionBean> questions = new ArrayList<>();
    private List<QuestionBean> answer = new ArrayList<>();
    /**
     * Holds the incoming list while it is split, then is emptied and reused to build the result on
     * confirm.
     */
    private List<QuestionBean> returnList = new ArrayList<>();
    private CommunityChooseQuestionListFragment questionsFragment;
    private CommunityChooseQuestionListFragment answerFragment;
    private IndicatorAdapter indicatorAdapter;
    private List<String> mTabTitles;
    private ViewPagerFragmentPagerAdapter pagerAdapter;
    private List<Fragment> fragments;
    @ViewById(R.id.community_selection_problem_bar)
    TitlebarView mBar;
    @ViewById(R.id.community_selection_problem_keyword)
    EditText mKeyword;
    @ViewById(R.id.community_selection_problem_indicator)
    MagicIndicator mIndicator;
    @ViewById(R.id.community_selection_problem_viewpager)
    CustomViewPager mViewpager;

    @Override
    protected void initComponent() {

    }

    @Override
    protected void initLayout() {
        initView();
        initList();
        initViewPager();
        initIndicator();

    }

    @Override
    protected void initData() {

    }
    @Click(R.id.community_selection_problem_search)
    public void onViewClick(View view){
        switch (view.getId()){
            case R.id.community_selection_problem_search:
                search();
                break;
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
                // The fragments' lists replace the preselection. The null check covers a launch
                // without a "list" extra, where initViewPager left returnList null. Because
                // initViewPager cleared returnList, the result holds the first tab's picks
                // followed by the second's.
                questions = questionsFragment.getSeletedList();
                answer = answerFragment.getSeletedList();
                if (returnList == null) {
                    returnList = new ArrayList<>();
                }
                returnList.addAll(questions);
                returnList.addAll(answer);
                Intent intent = getIntent();
                // The result is written into the intent this activity was started with, under the
                // same "list" key it was read from.
                intent.putExtra("list", (Serializable) returnList);
                setResult(RESULT_OK, intent);
                CommunitySelectionProblemActivity.this.finish();
            }
        });
        // Hidden until refresh() finds a selection, so confirming with nothing picked is not
        // offered.
        mBar.setRightVisibility(false);
        mKeyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed; other actions return false and
                // keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    return true;
                }
                return false;
            }
        });
    }

    private void initList() {
        mTabTitles = new ArrayList<>();
        mTabTitles.add("提问");
        mTabTitles.add("已回答");
    }

    private void initViewPager() {
        // Example: an incoming list [A(answerId 0), B(1), C(0)] gives questions [A, C] and answer
        // [B]; an item with any other answerId lands in neither list.
        returnList = (List<QuestionBean>) getIntent().getSerializableExtra("list");
        if (returnList != null) {
            for (int i = 0; i < returnList.size(); i++) {
                QuestionBean questionBean = returnList.get(i);
                if (questionBean.answerId == 0) {
                    questions.add(questionBean);

                } else if (questionBean.answerId == 1) {
                    answer.add(questionBean);
                }
            }
            returnList.clear();
        }
        questionsFragment = CommunityChooseQuestionListFragment_.builder().arg("seletedList", (Serializable) questions).arg("questionType", 0).build();
        answerFragment = CommunityChooseQuestionListFragment_.builder().arg("seletedList", (Serializable) answer).arg("questionType", 1).build();
        fragments = new ArrayList<>();
        fragments.add(questionsFragment);
        fragments.add(answerFragment);
        pagerAdapter = new ViewPagerFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        // Keeps both pages alive when offscreen, so the tab that is not showing stays attached.
        mViewpager.setOffscreenPageLimit(fragments.size());
        mViewpager.setAdapter(pagerAdapter);
    }

    private void initIndicator() {
        mIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        // A tab click moves the pager; ViewPagerHelper.bind below carries pager swipes back to the
        // indicator.
        indicatorAdapter = new IndicatorAdapter(mTabTitles, new IndicatorAdapter.SelectedCallback() {
            @Override
            public void CurrentSeleted(int position) {
                mViewpager.setCurrentItem(position);
            }
        });
        commonNavigator.setAdapter(indicatorAdapter);
        mIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(mIndicator, mViewpager);
    }

    private void search() {
        String keyword = mKeyword.getText().toString();
        questionsFragment.search(keyword);
        answerFragment.search(keyword);
    }

    /**
     * Shows the confirm button while either fragment reports a selection and hides it otherwise.
     */
    public void refresh() {
        if (questionsFragment.isSeletedState() || answerFragment.isSeletedState()) {
            mBar.setRightVisibility(true);
        } else {
            mBar.setRightVisibility(false);

        }
    }
}
