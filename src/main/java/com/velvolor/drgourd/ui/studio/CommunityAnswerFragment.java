/*
 * Shows the current user's answers as a paged list, ten per page, loaded through the injected
 * answer-list presenter, whose callbacks arrive in onAnswerListSuccess and onAnswerListFail.
 * pageNo and totalPage drive the paging: a refresh resets pageNo to 1, each successful response
 * advances it, and once it passes totalPage, load-more is marked as having no more data. Taps on a
 * row's child views delete the answer or open its praise list, linked questions or dynamic detail
 * screen.
 */
package com.velvolor.drgourd.ui.studio;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvolor.drgourd.R;
import com.velvolor.drgourd.base.BaseListFragment;
import com.velvolor.drgourd.base.ui.base.ItemPresenter;
import com.velvolor.drgourd.base.util.StringUtils;
import com.velvolor.drgourd.base.util.TimeUtils;
import com.velvolor.drgourd.data.http.bean.BaseListBean;
import com.velvolor.drgourd.data.http.gourdbean.AnswerBean;
import com.velvolor.drgourd.data.http.gourdbean.DynamicBean;
import com.velvolor.drgourd.data.http.gourdbean.ErrEmpBean;
import com.velvolor.drgourd.data.user.UserService;
import com.velvolor.drgourd.di.component.DaggerFragmentComponent;
import com.velvolor.drgourd.di.contract.IAnswerListContract;
import com.velvolor.drgourd.di.module.GourdModule;
import com.velvolor.drgourd.dialog.BaseDialogs;
import com.velvolor.drgourd.item.AnswerItem;
import com.velvolor.drgourd.ui.mine.WorkDynaimcDetailsActivity_;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.base_recyclerview)
public class CommunityAnswerFragment extends BaseListFragment implements IAnswerListContract.IView {

    @Inject
    IAnswerListContract.IPresenter answerListPresenter;

    @Inject
    UserService userService;

    @ViewById(R.id.base_recycler_ry)
    RecyclerView mRvBase;

    @ViewById(R.id.base_recycler_srl)
    SmartRefreshLayout mSrlBase;

    /**
     * pageNo is always the next page to request. totalPage comes from the server's pages field,
     * or is 1 after an empty first page.
     */
    private int pageNo = 1;
    private int totalPage = 1;

    @Override
    protected void initComponent() {
        super.initComponent();
        // The module receives this fragment as its view, which is how presenter results reach the
        // callbacks below. answerListPresenter and userService stay null until this runs.
        DaggerFragmentComponent.builder()
                .appComponent(getAppComponent())
                .gourdModule(new GourdModule().setAnswerListView(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initLayout() {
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
    public List<ItemPresenter> getItemPresenter() {
        List<ItemPresenter> list = new ArrayList<>();
        list.add(new AnswerItem());
        return list;
    }

    @Override
    public void getFirstData() {
        pageNo = 1;
        // The user id is a string parsed to long, so it must be numeric; 10 is the page size.
        answerListPresenter.answerList(Long.parseLong(userService.getUserInfo().id), pageNo, 10);
    }

    @Override
    public void getMoreData() {
        // pageNo is not changed here. It already points at the next page because
        // onAnswerListSuccess advanced it, and a failed load leaves it unchanged so the same page
        // is requested again.
        answerListPresenter.answerList(Long.parseLong(userService.getUserInfo().id), pageNo, 10);
    }

    @Override
    public void onListItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        super.onListItemChildClick(adapter, view, position);

        final AnswerBean bean = (AnswerBean) adapter.getData().get(position);

        switch (view.getId()) {
            case R.id.cmny_dybanic_edit:
                BaseDialogs.showTwoTipsDialog(getActivity(), "您确定要删除这一条回答？", "取消", "删除", new BaseDialogs.DialogClickListener() {
                    @Override
                    public void confirm() {
                        // Passing position lets onUpdateDeleteSuccess remove that row from the
                        // adapter without reloading. It is the position captured when the dialog
                        // opened.
                        answerListPresenter.updateDelete(bean.id, 0, position);
                    }

                    @Override
                    public void cancel() {

                    }
                });
                break;
            case R.id.cmny_dybanic_praise_icon:
            case R.id.cmny_dybanic_praise_number:
                PraiseListActivity_.intent(this).praiseId(bean.id).type(8).start();
                break;
            case R.id.cmny_dybanic_associated_problems:
                AssociatedProblemsActivity_.intent(this).id(bean.id).start();
                break;
            case R.id.cmny_dybanic_reply_icon:
            case R.id.cmny_dybanic_reply_number:
                // Copies the answer into a DynamicBean for the detail screen. createrMemberMsg and
                // mediaResourceMsg must be non-null, and an empty creator id becomes userId 0
                // rather than reaching Long.parseLong.
                DynamicBean dynamicBean = new DynamicBean();
                dynamicBean.id = bean.id;
                dynamicBean.praiseCount = bean.praiseNum;
                dynamicBean.commentCount = bean.commentNum;
                dynamicBean.questionCount = bean.joinQuestionNum;
                dynamicBean.userId = Long.parseLong(!StringUtils.isEmpty(bean.createrMemberMsg.id) ? bean.createrMemberMsg.id : "0");
                dynamicBean.content = bean.mediaResourceMsg.content;
                dynamicBean.labelName = bean.mediaResourceMsg.labelName;
                dynamicBean.createTime = TimeUtils.getDataText(bean.createTimeLong);
                dynamicBean.userName = bean.createrMemberMsg.userName;
                dynamicBean.titleName = bean.mediaResourceMsg.titleName;
                dynamicBean.deptName = bean.createrMemberMsg.deptName;
                dynamicBean.avatarUrl = bean.createrMemberMsg.avatarUrl;
                dynamicBean.cover = bean.mediaResourceMsg.cover;
                dynamicBean.doctorCommunityTrendResponseVO = bean.mediaResourceMsg;
                dynamicBean.resourceType = bean.mediaResourceMsg.resourceType;
                dynamicBean.trendResourceId = bean.mediaResourceMsg.id;

                WorkDynaimcDetailsActivity_.intent(getActivity()).extra("bean", dynamicBean).start();
                break;

        }


    }

    /**
     * Replaces the whole list with one placeholder entry holding an icon and a tip, so any answers
     * shown before are cleared.
     */
    private void showEmpty() {
        List list = new ArrayList();
        ErrEmpBean bean = new ErrEmpBean();
        bean.resId = R.mipmap.community_manage_empty_icon;
        bean.tips = "暂无历史回答";
        list.add(bean);
        setNewData(list);
    }

    @Override
    public void onAnswerListSuccess(BaseListBean<AnswerBean> listBean) {
        // Finishes whichever indicator started the request, judged by pageNo before it is
        // advanced.
        if (pageNo == 1) {
            refreshFinish();
        } else {
            loadMoreFinish();
        }

        // An empty later page adds nothing and keeps totalPage, but pageNo still advances below.
        if (listBean == null || listBean.records == null || listBean.records.size() <= 0) {
            if (pageNo == 1) {
                totalPage = 1;
                showEmpty();
            }
        } else {
            totalPage = listBean.pages;
            if (pageNo == 1) {
                // A first page replaces the old contents, including a placeholder from showEmpty;
                // later pages are appended.
                mAdapter.clearDatas();
                setNewData(listBean.records);
            } else {
                addData(listBean.records);
            }
        }

        // Example with pages = 3: loading pages 1 and 2 leaves pageNo at 2 and then 3. Loading
        // page 3 makes it 4, which is greater than 3, so load-more is shut off. An empty first
        // page sets totalPage to 1, so the next pageNo of 2 stops loading at once.
        pageNo++;
        if (pageNo > totalPage) {
            loadMoreWithNodata();
        }
    }

    @Override
    public void onAnswerListFail(int errorMsg) {
        // pageNo is not advanced on failure. A failed refresh shows the empty placeholder and
        // stops both indicators.
        if (pageNo == 1) {
            showEmpty();
            refreshFailed();
            loadMoreFailed();
        } else {
            loadMoreFailed();
        }
    }

    @Override
    public void onUpdateDeleteSuccess(final int position) {
        // Removes the row at the position captured when the delete dialog opened, without
        // refreshing from the server.
        mAdapter.remove(position);
    }

    @Override
    public void onUpdateDeleteFail(String errorMsg) {

    }

}
