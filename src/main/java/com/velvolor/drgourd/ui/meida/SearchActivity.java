/*
 * Provides a search screen that keeps past queries in SPUtils under "search_history" as a single
 * string joined by "##", shows them in a list, and sends each search to four SearchTypeFragment_
 * tabs as an EventBus ResultEvent. The history panel and the tab pager swap visibility: a search
 * hides the history and shows the pager, while cancel with text in the box goes back to the
 * history. judgeAndJump keeps the stored history at ten entries or fewer, putting new queries
 * first, and updateHistory rebuilds the list from the stored string.
 */
package com.velvolor.drgourd.ui.meida;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvolor.drgourd.R;
import com.velvolor.drgourd.adapter.DoctorHomeAdapter;
import com.velvolor.drgourd.base.BaseActivity;
import com.velvolor.drgourd.base.ui.base.BaseMixAdapter;
import com.velvolor.drgourd.base.util.SPUtils;
import com.velvolor.drgourd.base.util.StringUtils;
import com.velvolor.drgourd.base.util.widget.ItemClickSupport;
import com.velvolor.drgourd.data.utils.EventBus;
import com.velvolor.drgourd.eventbus.ResultEvent;
import com.velvolor.drgourd.item.SearchItem;
import com.velvolor.drgourd.util.KeyBoardUtils;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_search)
public class SearchActivity extends BaseActivity {

    @ViewById(R.id.et_search)
    EditText mEtSearch;
    @ViewById(R.id.tv_cancel)
    TextView mTvCancel;
    @ViewById(R.id.rv_search_history)
    RecyclerView mRvSearchHistory;
    @ViewById(R.id.tv_search_all_history)
    TextView mTvSearchAllHistory;
    @ViewById(R.id.ll_search_all_history)
    LinearLayout mLlSearchAllHistory;
    private List<String> mHistoryLists;
    private BaseMixAdapter mHistoryAdapter;
    @ViewById(R.id.tablayout_work)
    TabLayout mTablayoutWork;
    @ViewById(R.id.vp_work)
    ViewPager mVpWork;
    /**
     * Titles are in the same order as the flag values 0 to 3 used in initFragment.
     */
    private String[] mTitles = new String[]{"综合","视频","文章","直播"};
    private List<Fragment> mFragments = new ArrayList<>();
    @ViewById(R.id.ll_fragment)
    LinearLayout ll_fragment;
    /**
     * Only the first search posts its event after a delay; see postEvenBusSearch.
     */
    private boolean isFirstSearch = true;

    @Override
    protected void initComponent() {

    }

    @Override
    protected void initLayout() {
        if (mHistoryLists == null) {
            mHistoryLists = new ArrayList<>();
        }
        mHistoryAdapter = new BaseMixAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRvSearchHistory.setLayoutManager(linearLayoutManager);
        mHistoryAdapter.addItemPresenter(new SearchItem());
        mRvSearchHistory.setAdapter(mHistoryAdapter);
        ItemClickSupport.addTo(mRvSearchHistory).setOnItemClickListener(new ItemClickSupport.OnItemClick() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemClick(adapter, view, position);
                Object obj = adapter.getData().get(position);
                // Runs a search for the tapped history entry, without recording it again, because
                // postEvenBusSearch is called directly rather than judgeAndJump.
                if (obj instanceof String) {
                    String s = (String) obj;
                    mEtSearch.setText(s);
                    mEtSearch.setSelection(s.length());
                    postEvenBusSearch(s);
                }
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);
                if (view.getId() == R.id.iv_search_delete) {
                    // Rewrites the stored string from the remaining entries, storing "" when none
                    // remain, and then reloads the list from storage.
                    mHistoryLists.remove(position);
                    SPUtils.getInstance().put("search_history", mHistoryLists.size() <= 0 ? "" : getSearchString(mHistoryLists));
                    updateHistory();
                }
            }
        });
        // The tabs are built once with empty content; later queries reach them only through
        // ResultEvent.
        initFragment("");
    }

    @Override
    protected void initData() {
        mEtSearch.setOnEditorActionListener(actionListener);
        updateHistory();
    }

    TextView.OnEditorActionListener actionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Only the search action runs a query, but returning true consumes every editor
            // action.
            if(actionId == EditorInfo.IME_ACTION_SEARCH){
                KeyBoardUtils.closeKeybord(mEtSearch, SearchActivity.this);
                String search = mEtSearch.getText().toString();
                judgeAndJump(search);
            }
            return true;
        }
    };

    @Click({R.id.tv_cancel,R.id.tv_search_all_history})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                KeyBoardUtils.closeKeybord(mEtSearch,this);
                // With an empty box cancel leaves the screen; otherwise it clears the query and
                // shows the history instead of the results.
                if (StringUtils.isEmpty(mEtSearch.getText())) {
                    finish();
                } else {
                    mEtSearch.setText("");
                    mLlSearchAllHistory.setVisibility(View.VISIBLE);
                    ll_fragment.setVisibility(View.GONE);
                    updateHistory();
                }
                break;
            case R.id.tv_search_all_history:
                // Clears both the in-memory list and the stored history and hides the history
                // panel.
                mHistoryLists.clear();
                mLlSearchAllHistory.setVisibility(View.GONE);
                SPUtils.getInstance().put("search_history", "");
                break;
            default:
                break;
        }
    }

    private void initFragment(String search) {
        mFragments.add(SearchTypeFragment_.builder().arg("flag", 0).arg("content",search).build());
        mFragments.add(SearchTypeFragment_.builder().arg("flag", 1).arg("content", search).build());
        mFragments.add(SearchTypeFragment_.builder().arg("flag", 2).arg("content", search).build());
        mFragments.add(SearchTypeFragment_.builder().arg("flag", 3).arg("content",search).build());
        final DoctorHomeAdapter adapter = new DoctorHomeAdapter(mFragments, mTitles, getSupportFragmentManager(), this);
        mVpWork.setAdapter(adapter);
        // Keeps all four fragments in memory instead of recreating them when their tab scrolls
        // away.
        mVpWork.setOffscreenPageLimit(mFragments.size());
        mTablayoutWork.setupWithViewPager(mVpWork);
        for (int i = 0; i < mTablayoutWork.getTabCount(); i++) {
            TabLayout.Tab tab = mTablayoutWork.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(adapter.getTabView(i, tab.isSelected()));
            }
        }
        mTablayoutWork.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // On each selection every tab is redrawn as unselected and then the chosen one as
                // selected; clearing the custom view first lets the new view replace the old one.
                for (int i = 0; i < mTablayoutWork.getTabCount(); i++) {
                    TabLayout.Tab mtab = mTablayoutWork.getTabAt(i);
                    if (mtab != null) {
                        mtab.setCustomView(null);
                        mtab.setCustomView(adapter.getTabView(i, false));
                    }
                }
                tab.setCustomView(null);
                tab.setCustomView(adapter.getTabView(tab.getPosition(), true));
                mVpWork.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private String getSearchString(List<String> lists) {
        String s;
        if (lists.size() <= 0) {
            s = "";
        } else {
            StringBuilder sb = new StringBuilder();
            for (String s1 : lists) {
                sb.append(s1).append("##");
            }
            // Trims the trailing separator: ["a","b"] builds "a##b##" and becomes "a##b".
            s = sb.toString().substring(0, sb.toString().length() - 2);
        }
        return s;
    }

    private void updateHistory() {
        mHistoryLists.clear();
        // The list is always rebuilt from storage, so it reflects the last write even after the
        // in-memory list was edited.
        String searchHistory = SPUtils.getInstance().getString("search_history");
        if (!StringUtils.isEmpty(searchHistory)) {
            mLlSearchAllHistory.setVisibility(View.VISIBLE);
            String[] searchs = searchHistory.split("##");
            for (String s : searchs) {
                mHistoryLists.add(s);
            }
            mHistoryAdapter.setNewData(mHistoryLists);
        } else {
            mLlSearchAllHistory.setVisibility(View.GONE);
        }
    }

    /**
     * Adds a non-empty query that is not already stored to the front of the history, then always
     * posts the search. When ten entries are already stored, the new query plus the first nine are
     * kept, so the oldest is dropped. A repeated query keeps its old position.
     */
    private void judgeAndJump(String search) {
        String searchHistory = SPUtils.getInstance().getString("search_history");
        if (!StringUtils.isEmpty(searchHistory)) {
            String[] strings = searchHistory.split("##");
            boolean isHave = isAlreadyHave(strings, search);
            if (!isHave && !StringUtils.isEmpty(search)) {
                if (strings.length < 10) {
                    SPUtils.getInstance().put("search_history", search + "##" + searchHistory);
                } else {
                    StringBuilder sb = new StringBuilder();
                    sb.append(search).append("##");
                    for (int i = 0; i < strings.length; i++) {
                        if (i < 9) {
                            sb.append(strings[i]).append("##");
                        }
                    }
                    SPUtils.getInstance().put("search_history", sb.toString().substring(0, sb.toString().length() - 2));
                }
            }
        } else {
            // With no stored history the query becomes the only entry, as typed.
            SPUtils.getInstance().put("search_history", search);
        }
        //传递搜索的内容
        postEvenBusSearch(search);
    }

    private void postEvenBusSearch(final String search) {
        ll_fragment.setVisibility(View.VISIBLE);
        mLlSearchAllHistory.setVisibility(View.GONE);
        //跳转到搜索列表中
        if (isFirstSearch) {
            post(new Runnable() {
                @Override
                public void run() {
                    EventBus.post(new ResultEvent(0,search));
                }
            },500);
        } else {
            EventBus.post(new ResultEvent(0,search));
        }
        isFirstSearch = false;
    }

    /**
     * Exact, case-sensitive match; the loop stops at the first equal entry.
     */
    private boolean isAlreadyHave(String[] strings, String search) {
        boolean isHave = false;
        for (String s : strings) {
            if (search.equals(s)) {
                isHave = true;
            }
            if (isHave) {
                break;
            }
        }
        return isHave;
    }
}
