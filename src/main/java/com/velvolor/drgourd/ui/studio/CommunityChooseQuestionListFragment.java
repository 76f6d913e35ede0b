/*
 * Shows a paged, searchable list of the current user's community questions with a selection toggle
 * on each row, and keeps the chosen questions in a map keyed by question id. Questions passed in
 * the fragment arguments go into that map before any page loads. Each loaded page marks the rows
 * whose id is already in the map and swaps the stored bean for the newly loaded one. getFirstData
 * and getMoreData send the user id, questionType, keyword and pageNo to the presenter, and its
 * success or failure callback ends the refresh or load-more and moves pageNo on. The host activity
 * is told to refresh after seeding and after every toggle, and reads the choice through
 * getSeletedList and isSeletedState.
 */
package com.velvolor.drgourd.ui.studio;

import android.app.Activity;
import android.graphics.Rect;
import android.support.v4.util.LongSparseArray;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvolor.drgourd.R;
import com.velvolor.drgourd.base.BaseListFragment;
import com.velvolor.drgourd.base.ui.base.ItemPresenter;
import com.velvolor.drgourd.base.util.StringUtils;
import com.velvolor.drgourd.base.util.widget.TitlebarView;
import com.velvolor.drgourd.data.http.bean.BaseListBean;
import com.velvolor.drgourd.data.http.gourdbean.ErrEmpBean;
import com.velvolor.drgourd.data.http.gourdbean.QuestionBean;
import com.velvolor.drgourd.data.user.UserService;
import com.velvolor.drgourd.di.component.DaggerFragmentComponent;
import com.velvolor.drgourd.di.contract.IQuestionListContract;
import com.velvolor.drgourd.di.module.GourdModule;
import com.velvolor.drgourd.item.CommunityChooseQuestionItem;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

/**
 * 我的工作室  社区问题选择fragment
 */
@EFragment(R.layout.activity_recycle)
public class CommunityChooseQuestionListFragment
        extends BaseListFragment
        implements IQuestionListContract.IView {

    @Inject
    IQuestionListContract.IPresenter questionListPresenter;
    @Inject
    UserService                      userService;

    @ViewById(R.id.bar_base)
    TitlebarView    mBarBase;
    @ViewById(R.id.rv_base)
    RecyclerView    mRvBase;
    @ViewById(R.id.srl_base)
    SmartRefreshLayout mSrlBase;

    /**
     * Set only when the host is a CommunitySelectionProblemActivity; otherwise it stays null and
     * the refresh calls are skipped.
     */
    private CommunitySelectionProblemActivity activity;

    /**
     * Read from the arguments and sent with every page request; in showEmpty, 0 selects the
     * no-questions tip and any other value selects the no-answers tip.
     */
    private long                  questionType = -1;
    /**
     * Next page to request: getFirstData resets it to 1, and only a successful response increments
     * it, so a failed load-more asks for the same page again.
     */
    private int                   pageNo = 1;
    /**
     * Taken from the last response, 0 when it was empty. Load-more closes once pageNo passes it.
     */
    private int                   totalPage = 0;
    /**
     * Null means no search filter; search turns an empty string into null.
     */
    private String                keyword = null;

    /**
     * Chosen questions keyed by question id; getSeletedList reads this map, not list.
     */
    private LongSparseArray       array = new LongSparseArray();
    private List<QuestionBean>    list = new ArrayList<>();

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof CommunitySelectionProblemActivity) {
            this.activity = (CommunitySelectionProblemActivity) activity;
        }
    }

    @Override
    protected void initComponent() {
        super.initComponent();
        DaggerFragmentComponent.builder()
                .appComponent(getAppComponent())
                .gourdModule(new GourdModule().setQuestionListView(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initLayout() {
        mBarBase.setVisibility(View.GONE);
        super.initLayout();
        // The arguments must hold a serializable list under seletedList, because setSeletedList
        // iterates it; questionType is read as an int argument and widened to long.
        list         = (List<QuestionBean>) getArguments().getSerializable("seletedList");
        questionType = getArguments().getInt("questionType",-1);
        //保存已选问题
        setSeletedList(list);
        if (activity != null) {
            activity.refresh();
        }
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRvBase;
    }

    @Override
    public SmartRefreshLayout getmSmartRefreshLayout() {
        return mSrlBase;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    @Override
    public void setListItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.setListItemOffsets(outRect, view, parent, state);
        int pos = parent.getChildLayoutPosition(view);
        // Only rows inside the data range get the top gap; positions past it, such as any footer
        // row, keep the base offsets.
        if (pos < mAdapter.getDataCount())
            outRect.top = (int) getResources().getDimension(R.dimen.x1);
    }

    @Override
    public List<ItemPresenter> getItemPresenter() {
        List<ItemPresenter> list = new ArrayList<>();
        list.add(new CommunityChooseQuestionItem(true));
        return list;
    }

    @Override
    public void getFirstData() {
        pageNo = 1;
        // Always restarts from page 1 with 10 rows per page; the user id string is parsed as a
        // long, so a non-numeric id throws NumberFormatException.
        questionListPresenter.questionList(null, null, Long.parseLong(userService.getUserInfo().id), questionType, keyword, pageNo, 10);
    }

    @Override
    public void getMoreData() {
        // Asks for pageNo as the last successful response left it, e.g. 2 after the first page has
        // loaded.
        questionListPresenter.questionList(null, null, Long.parseLong(userService.getUserInfo().id), questionType, keyword, pageNo, 10);
    }

    @Override
    public void onListItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        super.onListItemChildClick(adapter, view, position);
        if (view.getId() == R.id.community_problem_item_choose_state) {
            ImageView   imageView = (ImageView) view;
            // A row counts as chosen only when its id is in the map and its flag is set; in every
            // other state the click adds it and flips the flag.
            QuestionBean bean     = (QuestionBean) adapter.getData().get(position);
            //判断是否已选中
            if (array.indexOfKey(bean.id) > -1 && bean.isSeleted) {
                //把该问题从列表移除
                array.delete(bean.id);
                //更改选中转态为未选中
                imageView.setImageResource(R.mipmap.icon_unselect);
                //保存已改变数据
                bean.isSeleted = bean.isSeleted ? false : true;
            } else {
                // If the id is already a key, append replaces that key's value instead of adding a
                // second entry.
                array.append(bean.id, bean);
                //更改选中转态为选中
                imageView.setImageResource(R.mipmap.icon_selected);
                //保存已改变数据
                bean.isSeleted = bean.isSeleted ? false : true;
            }
            if (activity != null) {
                activity.refresh();
            }
        }
    }

    //搜索问题
    public void search(String keyword){
        this.keyword = StringUtils.isEmpty(keyword) ? null : keyword;
        mSrlBase.autoRefresh();
    }

    /**
     *   获取已选择的列表
     */
    public List<QuestionBean> getSeletedList() {
        // Builds a new list in map index order, which is ascending question id, so changes to the
        // returned list do not touch the map.
        List<QuestionBean> list = new ArrayList<>();
        for (int i = 0; i < array.size(); i++) {
            list.add((QuestionBean)array.valueAt(i));
        }
        return list;
    }

    /**
     * 是否处于选中状态
     * @return boolean
     */
    public boolean isSeletedState() {
        // True once at least one question is chosen.
        return array.size() == 0 ? false : true;
    }

    /**
     *   把回显数据处理保存
     */
    private void setSeletedList(List<QuestionBean> list) {
        // Seeds the map with the questions chosen earlier; a repeated id keeps a single entry.
        for (int i = 0; i < list.size(); i++) {
            array.append(list.get(i).id, list.get(i));
        }
    }

    /**
     *   空数据
     */
    private void showEmpty() {
        List<Object> list = new ArrayList<>();
        ErrEmpBean bean = new ErrEmpBean();
        bean.resId = R.mipmap.community_manage_empty_icon;
        if (questionType == 0) {
            bean.tips = "暂无提问";
        } else {
            bean.tips = "暂无回答";
        }
        list.add(bean);
        // Replaces the whole list with one placeholder row that carries the icon and the tip.
        setNewData(list);
    }

    @Override
    public void onQuestionListSuccess(BaseListBean<QuestionBean> listBean) {
        // pageNo still holds the page just requested, so 1 means this response answers
        // getFirstData.
        if (pageNo == 1) {
            refreshFinish();
        } else {
            loadMoreFinish();
        }

        if (listBean != null && listBean.records != null && listBean.records.size() > 0) {
            // Page count of the result set. With 3 pages, pageNo becomes 2 after page 1 and
            // load-more stays open; after page 3 it becomes 4 and loadMoreWithNodata runs.
            totalPage = listBean.pages;

            for (int i = 0; i < listBean.records.size(); i++) {
                QuestionBean bean = listBean.records.get(i);
                // A loaded row whose id is already chosen is marked selected, and its new bean
                // replaces the stored one, so the toggle and getSeletedList work on the bean now
                // shown.
                QuestionBean seletedBean = (QuestionBean) array.get(bean.id);
                if (seletedBean != null) {
                    bean.isSeleted = true;
                    array.setValueAt(array.indexOfKey(bean.id), bean);
                }
            }

            if (pageNo == 1) {
                setNewData(listBean.records);
            } else {
                addData(listBean.records);
            }
        } else {
            // Runs for a null or empty response whatever pageNo is, and resets totalPage to 0.
            totalPage = 0;
            if (pageNo == 1) {
                showEmpty();
            }
        }
        // Also advances after an empty response; with totalPage 0, pageNo is at least 2 and the
        // check below closes load-more.
        pageNo++;
        if (pageNo > totalPage) {
            loadMoreWithNodata();
        }
    }

    @Override
    public void onQuestionListFail(int errorMsg) {
        // A first-page failure shows the placeholder and ends both refresh and load-more; pageNo
        // is not changed.
        if (pageNo == 1) {
            showEmpty();
            refreshFailed();
            loadMoreFinish();
        } else {
            loadMoreFailed();
        }
    }
}
