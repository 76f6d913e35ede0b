/*
 * Shows a paged list of questions for the logged-in user, filtered by the questionType argument.
 * BaseListFragment drives refreshing and paging through getFirstData and getMoreData, and the
 * presenter replies through onQuestionListSuccess or onQuestionListFail, which move pageNo and
 * totalPage forward. With type 0, each row has a selection toggle and a bottom bar appears.
 * Selected questions are kept in array and passed to the publish or material screens, and an OK
 * result from either reloads the list and clears the selection. With type 1, tapping a row opens
 * CommunityQuestionDetailActivity.
 */
package com.velvolor.drgourd.ui.studio;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.LongSparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvolor.drgourd.R;
import com.velvolor.drgourd.base.BaseListFragment;
import com.velvolor.drgourd.base.ui.base.ItemPresenter;
import com.velvolor.drgourd.base.util.Toaster;
import com.velvolor.drgourd.data.http.bean.BaseListBean;
import com.velvolor.drgourd.data.http.gourdbean.ErrEmpBean;
import com.velvolor.drgourd.data.http.gourdbean.QuestionBean;
import com.velvolor.drgourd.data.user.UserService;
import com.velvolor.drgourd.di.component.DaggerFragmentComponent;
import com.velvolor.drgourd.di.contract.IQuestionListContract;
import com.velvolor.drgourd.di.module.GourdModule;
import com.velvolor.drgourd.item.CommunityChooseQuestionItem;
import com.velvolor.drgourd.ui.meida.PublishDynamicActivity_;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

/**
 *问题
 * */
@EFragment(R.layout.fragment_community_question)
public class CommunityQuestionFragment extends BaseListFragment implements IQuestionListContract.IView {

    @ViewById(R.id.community_question_recycler_ry)
    RecyclerView mRvBase;

    @ViewById(R.id.community_question_recycler_srl)
    SmartRefreshLayout mSrlBase;

    @ViewById(R.id.ll_ommunity_question_bottom)
    LinearLayout ll_ommunity_question_bottom;

    @Inject
    IQuestionListContract.IPresenter questionListPresenter;
    @Inject
    UserService userService;


    /**
     * Filter sent with every list request: 0 enables the selection mode and bottom bar, and 1
     * opens the detail screen on tap.
     */
    private long questionType = 0;

    /**
     * pageNo is the next 1-based page to request. totalPage comes from the last non-empty
     * response, or is 1 after an empty first page.
     */
    private int pageNo = 1, totalPage = 1;

    /**
     * Selected questions keyed by question id with the QuestionBean as value; the selection
     * survives refreshes until an OK result clears it.
     */
    private LongSparseArray array = new LongSparseArray();
    /**
     * Request code shared by the publish and material screens, so both results are handled the
     * same way.
     */
    private static final int GRAPHIC_ANSWER = 100;

    @Override
    protected void initComponent() {
        super.initComponent();
        DaggerFragmentComponent
                .builder().appComponent(getAppComponent())
                .gourdModule(new GourdModule().setQuestionListView(this))
                .build().inject(this);
    }

    @Override
    protected void initLayout() {
        // Bundle.getInt returns 0 when the key is missing; the value is read before
        // super.initLayout so base setup sees the argument value.
        questionType = getArguments().getInt("questionType");
        super.initLayout();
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
        // Adds one x1 dimension of space above every item.
        outRect.top = getResources().getDimensionPixelSize(R.dimen.x1);
    }

    @Override
    public List<ItemPresenter> getItemPresenter() {
        List<ItemPresenter> list = new ArrayList<>();
        // Besides choosing the row presenter, this also sets the bottom action bar's visibility.
        if (questionType == 0) {
            list.add(new CommunityChooseQuestionItem(true));
            ll_ommunity_question_bottom.setVisibility(View.VISIBLE);
        } else {
            list.add(new CommunityChooseQuestionItem(false));
            ll_ommunity_question_bottom.setVisibility(View.GONE);
        }
        return list;
    }


    @Override
    public void getFirstData() {
        // Resets to page 1 with a page size of 10; the user id string from UserService is parsed
        // to a long for the request.
        pageNo = 1;
        questionListPresenter.questionList(null, null, Long.parseLong(userService.getUserInfo().id), questionType, null, pageNo, 10);
    }

    @Override
    public void getMoreData() {
        // Requests the pageNo that the last successful response already advanced.
        questionListPresenter.questionList(null, null, Long.parseLong(userService.getUserInfo().id), questionType, null, pageNo, 10);
    }

    @Click({R.id.community_question_graphic, R.id.community_question_material})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.community_question_graphic:
                // Both actions need at least one selected question, and the ArrayList from
                // getSeletedList is passed as the Serializable extra "QuestionList".
                List<QuestionBean> list = getSeletedList();
                if (list.size() > 0) {
                    PublishDynamicActivity_.intent(this).extra("QuestionList", (Serializable) list).startForResult(GRAPHIC_ANSWER);
                } else {
                    Toaster.showNative("必须选择问题才能回答");
                }
                break;
            case R.id.community_question_material:
                List<QuestionBean> questionBeans = getSeletedList();
                if (questionBeans.size() > 0) {
                    SelectMaterialActivity_.intent(this).extra("QuestionList", (Serializable) questionBeans).startForResult(GRAPHIC_ANSWER);
                } else {
                    Toaster.showNative("必须选择问题才能回答");
                }
                break;
        }
    }


    @Override
    public void onListItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        super.onListItemChildClick(adapter, view, position);
        // Looks up the tapped row by position and ignores anything that is not a QuestionBean,
        // such as the empty-state placeholder.
        Object o = adapter.getData().get(position);
        if (o instanceof QuestionBean) {
            QuestionBean questionBean = (QuestionBean) o;
            switch (view.getId()) {

                case R.id.community_problem_item_avatar:
                    HealthyRecordDetailActivity_.intent(this)
                            .userId(String.valueOf(questionBean.creater))
                            .userName(questionBean.createrMemberMsg == null ? "" : questionBean.createrMemberMsg.userName)
                            .start();
                    break;
                case R.id.community_problem_item_choose_state:
                    ImageView imageView = (ImageView) view;
                    // Toggles selection by id: tapping question 42 once stores it and shows the
                    // selected icon, and tapping it again removes it and restores the unselected
                    // icon.
                    if (array.indexOfKey(questionBean.id) >= 0) {
                        array.delete(questionBean.id);
                        imageView.setImageResource(R.mipmap.icon_unselect);

                    } else {
                        array.append(questionBean.id, questionBean);
                        imageView.setImageResource(R.mipmap.icon_selected);
                    }
                    break;

            }
        }

    }

    @Override
    public void onListItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only type 1 lists open the detail screen on a row tap.
        if (questionType == 1) {
            Object o = adapter.getData().get(position);
            if (o instanceof QuestionBean) {
                QuestionBean questionBean = (QuestionBean) o;
                CommunityQuestionDetailActivity_.intent(getContext()).id(questionBean.id).start();
            }
        }

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or other results leave both the list and the selection unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case GRAPHIC_ANSWER:
                    mSrlBase.autoRefresh();
                    array.clear();
                    break;
            }
        }
    }

    public List<QuestionBean> getSeletedList() {
        List<QuestionBean> list = new ArrayList<>();
        // Values come out in LongSparseArray key order, i.e. ascending question id, not in tap
        // order.
        for (int i = 0; i < array.size(); i++) {
            list.add(((QuestionBean) array.valueAt(i)));
        }
        return list;
    }

    /**
     * Replaces all adapter data with a single "暂无提问" placeholder item.
     */
    private void showEmpty() {
        List<Object> list = new ArrayList<>();
        ErrEmpBean bean = new ErrEmpBean();
        bean.resId = R.mipmap.community_manage_empty_icon;
        bean.tips = "暂无提问";
        list.add(bean);
        setNewData(list);
    }

    @Override
    public void onQuestionListSuccess(BaseListBean<QuestionBean> listBean) {
        // pageNo still holds the requested page here. For example, with pages=3, page 1 sets the
        // data and pageNo becomes 2, and after page 3 pageNo is 4 > 3, so further loading stops.
        // An empty later page still advances pageNo.
        if (pageNo == 1) {
            refreshFinish();
        } else {
            loadMoreFinish();
        }
        // An empty or null first page replaces the whole list with the "暂无提问" placeholder.
        if (listBean != null && listBean.records != null && listBean.records.size() > 0) {
            totalPage = listBean.pages;
            if (pageNo == 1) {
                setNewData(listBean.records);
            } else {
                addData(listBean.records);
            }
        } else if (pageNo == 1) {
            totalPage = 1;
            showEmpty();
        }
        pageNo++;
        if (pageNo > totalPage) {
            loadMoreWithNodata();
        }
    }

    @Override
    public void onQuestionListFail(int errorMsg) {
        // A first-page failure shows the placeholder and ends both refresh and load-more. A later
        // failure leaves pageNo unchanged, so the next load-more asks for the same page again.
        if (pageNo == 1) {
            showEmpty();
            refreshFailed();
            loadMoreFailed();
        } else {
            loadMoreFailed();
        }
    }
}
