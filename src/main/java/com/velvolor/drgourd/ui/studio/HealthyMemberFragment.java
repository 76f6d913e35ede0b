/*
 * Lists community questions in a refreshable, paged list and opens the video or article attached
 * to a question's answer when that part of a row is tapped. initLayout reads the filter values
 * from the host activity's intent. getFirstData and getMoreData send those values, with the
 * logged-in user's id, to the question-list presenter. The presenter's success and failure
 * callbacks update the rows and the paging state. A video takes a second round trip: the
 * video-details presenter fetches its details, and VideoDetailsSuccess opens
 * VideoDetailWinActivity with them.
 */
package com.velvolor.drgourd.ui.studio;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvolor.drgourd.R;
import com.velvolor.drgourd.base.BaseListFragment;
import com.velvolor.drgourd.base.ui.base.ItemPresenter;
import com.velvolor.drgourd.data.http.bean.BaseListBean;
import com.velvolor.drgourd.data.http.gourdbean.ErrEmpBean;
import com.velvolor.drgourd.data.http.gourdbean.QuestionBean;
import com.velvolor.drgourd.data.http.gourdbean.VideoDetailBean;
import com.velvolor.drgourd.data.user.UserService;
import com.velvolor.drgourd.di.component.DaggerFragmentComponent;
import com.velvolor.drgourd.di.contract.IQuestionListContract;
import com.velvolor.drgourd.di.contract.IVideoDetailsContract;
import com.velvolor.drgourd.di.module.GourdModule;
import com.velvolor.drgourd.item.CommunityChooseQuestionItem;
import com.velvolor.drgourd.ui.meida.VideoDetailWinActivity_;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.base_recyclerview)
public class HealthyMemberFragment extends BaseListFragment implements IQuestionListContract.IView,IVideoDetailsContract.IView {

    @Inject
    IQuestionListContract.IPresenter questionListPresenter;

    @Inject
    IVideoDetailsContract.IPresenter mVideoDetailsPresenter;

    /**
     * pageNo is the next page to request. totalPage comes from the last non-empty response,
     * or is 0 after an empty first page.
     */
    private int pageNo = 1, totalPage = 0;

    /**
     * Read from the "userId" long extra; it is -1 when that extra is absent.
     */
    private long userId;
    /**
     * Parsed from the "cmnyId" string extra, so "42" becomes 42L; it stays null when the extra is
     * missing, and a non-numeric string makes Long.valueOf throw NumberFormatException.
     */
    private Long cmnyId;

    @ViewById(R.id.base_recycler_srl)
    SmartRefreshLayout mSrlBase;

    @ViewById(R.id.base_recycler_ry)
    RecyclerView mRvBase;

    @Inject
    UserService userService;

    @Override
    protected void initComponent() {
        super.initComponent();
        // Registers this fragment as the view for both presenters in one module before injecting.
        DaggerFragmentComponent.builder().appComponent(getAppComponent()).gourdModule(new GourdModule().setQuestionListView(this).setVideoDetailsView(this))
                .build().inject(this);
    }

    @Override
    protected void initLayout() {
        super.initLayout();
        userId = getActivity().getIntent().getLongExtra("userId", -1);
        String cmnyIds = getActivity().getIntent().getStringExtra("cmnyId");
        if (cmnyIds != null) {
            cmnyId = Long.valueOf(cmnyIds);
        } else {
            cmnyId = null;
        }
    }

    @Override
    public void onListItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        super.onListItemChildClick(adapter, view, position);
        Object obj = adapter.getData().get(position);
        if (obj instanceof QuestionBean) {
            QuestionBean bean = (QuestionBean) obj;
            switch (view.getId()) {
                case R.id.cmny_dybanic_article_video_layout:
                    // resourceType 1 needs a details request first, which is answered in
                    // VideoDetailsSuccess. Type 2 opens the article screen directly, with the id
                    // passed as a string. Any other type does nothing.
                    if (bean.doctorCommunityAnswerResponseVO.mediaResourceMsg.resourceType == 1) {
                        mVideoDetailsPresenter.videoDetails(bean.doctorCommunityAnswerResponseVO.mediaResourceMsg.id);
                    } else if (bean.doctorCommunityAnswerResponseVO.mediaResourceMsg.resourceType == 2) {
                        ArticleDetailWinActivity_.intent(this).id("" + bean.doctorCommunityAnswerResponseVO.mediaResourceMsg.id).start();
                    }
                    break;
            }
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
        return new LinearLayoutManager(getContext());
    }

    @Override
    public List<ItemPresenter> getItemPresenter() {
        List<ItemPresenter> list = new ArrayList<>();
        list.add(new CommunityChooseQuestionItem(false,true));
        return list;
    }

    @Override
    public void getFirstData() {
        pageNo = 1;
        // Resets to page 1 so that the success callback replaces the list instead of appending;
        // Long.parseLong throws if the stored user id is not numeric.
        questionListPresenter.questionList(userId, cmnyId, Long.parseLong(userService.getUserInfo().id), null,null,pageNo, 10);
    }

    @Override
    public void getMoreData() {
        questionListPresenter.questionList(userId, cmnyId, Long.parseLong(userService.getUserInfo().id), null,null,pageNo, 10);
    }

    @Override
    public void onQuestionListSuccess(BaseListBean<QuestionBean> listBean) {
        if (pageNo == 1) {
            refreshFinish();
        } else {
            loadMoreFinish();
        }
        // A non-empty answer records the server's page count and replaces or appends rows; an
        // empty later page adds nothing and keeps totalPage.
        if (listBean != null && listBean.records != null && listBean.records.size() > 0) {
            totalPage = listBean.pages;
            if (pageNo == 1) {
                setNewData(listBean.records);
            } else {
                addData(listBean.records);
            }
        } else if (pageNo == 1) {
            totalPage = 0;
            showEmpty();
        }
        // Example: with pages=2, after page 2 pageNo becomes 3 > 2, so load-more reports no more
        // data. An empty first page sets totalPage to 0, which stops load-more at once.
        pageNo++;
        if (pageNo > totalPage) {
            loadMoreWithNodata();
        }
    }

    @Override
    public void onQuestionListFail(int errorMsg) {
        // A first-page failure shows the placeholder and ends both spinners. pageNo is not
        // advanced in either branch, so the next attempt asks for the same page.
        if (pageNo == 1) {
            showEmpty();
            refreshFailed();
            loadMoreFinish();
        } else {
            loadMoreFailed();
        }
    }

    /**
     * Replaces the list with one ErrEmpBean placeholder; onListItemChildClick ignores it because
     * it is not a QuestionBean.
     */
    private void showEmpty() {
        List<Object> list = new ArrayList<>();
        ErrEmpBean bean = new ErrEmpBean();
        bean.resId = R.mipmap.community_manage_empty_icon;
        bean.tips = "暂无问答";
        list.add(bean);
        setNewData(list);
    }

    @Override
    public void VideoDetailsSuccess(VideoDetailBean bean) {
        // A null result opens nothing, and the failure callback is empty, so a failed lookup
        // leaves the user on this list.
        if (bean != null) {
            VideoDetailWinActivity_.intent(this).bean(bean).start();
        }
    }

    @Override
    public void VideoDetailsFail(String errorMsg) {

    }
}
