/*
 * Shows a paged list of reply and like notices, loaded through the injected secondary list
 * presenter with a leading argument of 2 and a page size of 10. Each record's ReplyPraiseBean goes
 * into the list as it is and is drawn by ReplyOrPraiseItem. pageNo and totalPage are shared
 * between the requests and the success or failure callbacks, which choose between replacing and
 * appending and decide when to stop load-more. Tapping a row opens the video or article the notice
 * refers to.
 */
package com.velvolor.drgourd.ui.studio;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvolor.drgourd.R;
import com.velvolor.drgourd.app.JumpRouter;
import com.velvolor.drgourd.base.BaseListActivity;
import com.velvolor.drgourd.base.ui.base.ItemPresenter;
import com.velvolor.drgourd.base.util.widget.TitlebarView;
import com.velvolor.drgourd.data.http.bean.BaseListBean;
import com.velvolor.drgourd.data.http.gourdbean.ErrEmpBean;
import com.velvolor.drgourd.data.http.gourdbean.NoticeBean;
import com.velvolor.drgourd.data.http.gourdbean.ReplyPraiseBean;
import com.velvolor.drgourd.di.component.DaggerActivityComponent;
import com.velvolor.drgourd.di.contract.ISecondaryListContract;
import com.velvolor.drgourd.di.module.GourdModule;
import com.velvolor.drgourd.item.ReplyOrPraiseItem;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.base_bar_recycler)
public class NoticeReplyOrPraiseActivity extends BaseListActivity implements ISecondaryListContract.IView {
    /**
     * Assigned by the Dagger injection in initComponent and used by both page requests.
     */
    @Inject
    ISecondaryListContract.IPresenter secondaryListPresenter;

    @ViewById(R.id.base_recycler_bar)
    TitlebarView mBar;

    @ViewById(R.id.base_recycler_ry)
    RecyclerView mRv;

    @ViewById(R.id.base_recycler_srl)
    SmartRefreshLayout mSrl;
    //页码
    private int pageNo = 1;
    //总页码
    private int totalPage = 1;

    @Override
    protected void initComponent() {
        // The GourdModule gets this activity as the secondary list view before the component fills
        // in the presenter field.
        DaggerActivityComponent.builder()
                .appComponent(getAppComponent())
                .gourdModule(new GourdModule().setSecondaryListView(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initLayout() {
        mBar.setLeftDrawable(R.mipmap.icon_back_black);
        mBar.setBackgroundColor(getResources().getColor(R.color.color_ffffff));
        mBar.setTitle("回复和点赞");
        // The back arrow finishes the activity; the right action does nothing.
        mBar.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                NoticeReplyOrPraiseActivity.this.finish();
            }

            @Override
            public void rightClick() {
            }
        });

        super.initLayout();
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRv;
    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return mSrl;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public List<ItemPresenter> getItemPresenter() {
        List<ItemPresenter> datas = new ArrayList<>();
        datas.add(new ReplyOrPraiseItem());
        return datas;
    }


    @Override
    public void getFirstData() {
        // Resetting pageNo to 1 makes the success callback treat the result as a refresh and
        // replace the list.
        pageNo = 1;
        secondaryListPresenter.secondaryList(2, pageNo, 10);
    }

    @Override
    public void getMoreData() {
        // Requests the page already advanced by the last success; a failure leaves pageNo as it
        // was, so a retry asks for the same page.
        secondaryListPresenter.secondaryList(2, pageNo, 10);
    }

    @Override
    public void onListItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onListItemClick(adapter, view, position);
        // Placeholder rows and any other items that are not ReplyPraiseBean ignore taps.
        if (!(adapter.getData().get(position) instanceof ReplyPraiseBean)) {
            return;
        }
        ReplyPraiseBean replyOrPraiseBean = (ReplyPraiseBean) adapter.getData().get(position);
        // resource_type 1 opens the video detail and 2 the article detail, both looked up by
        // notice_biz_id; other types are ignored.
        switch (replyOrPraiseBean.resource_type) {
            case 1:
                JumpRouter.jump2VideoDetail(this, replyOrPraiseBean.notice_biz_id, 6, 0L);
                break;
            case 2:
                JumpRouter.jump2ArticleDetailWin(this, replyOrPraiseBean.notice_biz_id);
                break;
            default:
                break;
        }
    }

    /**
     * Replaces the list with one placeholder row carrying the empty icon and tip; the load-more
     * state is not touched.
     */
    private void showEmpty() {
        List<Object> datas = new ArrayList<>();
        ErrEmpBean data = new ErrEmpBean();
        data.resId = R.mipmap.community_manage_empty_icon;
        data.tips = "暂无回复和点赞";
        datas.add(data);
        setNewData(datas);
    }

    @Override
    public void secondaryListSuccess(BaseListBean<NoticeBean> resultBean) {
        // Chooses refresh or load-more completion from pageNo before it is advanced, so it matches
        // the request that just returned.
        if (pageNo == 1) {
            refreshFinish();
        } else {
            loadMoreFinish();
        }
        if (resultBean != null && resultBean.records != null && resultBean.records.size() > 0) {
            // Each non-empty page refreshes totalPage from the server's page count.
            totalPage = resultBean.pages;
            List<ReplyPraiseBean> data = new ArrayList<>();
            for (int i = 0; i < resultBean.records.size(); i++) {
                // Records are unwrapped to their ReplyPraiseBean, the type that onListItemClick
                // checks for.
                data.add(resultBean.records.get(i).getReplyPraiseBean());
            }
            // Page 1 replaces the list and drops any placeholder; later pages append.
            if (pageNo == 1) {
                setNewData(data);
            } else {
                addData(data);
            }
        } else if (pageNo == 1) {
            // An empty or null first page resets totalPage to 1, so the following pageNo++ gives 2
            // and switches load-more off.
            totalPage = 1;
            showEmpty();
        }
        // With pages = 2, the second success makes pageNo 3 and turns load-more off. An empty page
        // also advances pageNo; after the first page it keeps the previous totalPage.
        pageNo++;
        if (pageNo > totalPage) {
            loadMoreWithNodata();
        }
    }

    @Override
    public void secondaryListFail(String errorMsg) {
        // A first-page failure shows the placeholder and fails both refresh and load-more. A later
        // failure only fails load-more and leaves pageNo for a retry.
        if (pageNo == 1) {
            showEmpty();
            refreshFailed();
            loadMoreFailed();
        } else {
            loadMoreFailed();
        }
    }

}
