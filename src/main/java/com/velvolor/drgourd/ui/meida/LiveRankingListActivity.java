/*
 * Shows a paged list of gift rankings for one media item. The base list activity calls
 * getFirstData on refresh and getMoreData on load-more; both ask the injected presenter for a page
 * of 10 at pageNo. The presenter answers through giftRankingListSuccess or giftRankingListFail,
 * which end the refresh or load-more state and update the adapter. pageNo and totalPage are the
 * state shared by these steps, and initComponent must run before any fetch so the presenter
 * exists.
 */
package com.velvolor.drgourd.ui.meida;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvolor.drgourd.R;
import com.velvolor.drgourd.base.BaseListActivity;
import com.velvolor.drgourd.base.ui.base.ItemPresenter;
import com.velvolor.drgourd.base.util.widget.TitlebarView;
import com.velvolor.drgourd.data.http.bean.BaseListBean;
import com.velvolor.drgourd.data.http.gourdbean.SendGiftBean;
import com.velvolor.drgourd.di.component.DaggerActivityComponent;
import com.velvolor.drgourd.di.contract.IGiftRankingListContract;
import com.velvolor.drgourd.di.module.GourdModule;
import com.velvolor.drgourd.item.GiftRankingListItem;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.base_bar_recycler)
public class LiveRankingListActivity extends BaseListActivity implements IGiftRankingListContract
        .IView {

    @ViewById(R.id.base_recycler_bar)
    TitlebarView mBar;

    @ViewById(R.id.base_recycler_srl)
    SmartRefreshLayout mSrl;

    @ViewById(R.id.base_recycler_ry)
    RecyclerView mRv;

    @Inject
    IGiftRankingListContract.IPresenter iPresenter;

    /**
     * Passed unchanged to every presenter request.
     */
    @Extra
    String mediaId;

    /**
     * Page the next request fetches, 1-based; getFirstData resets it and each successful reply
     * advances it.
     */
    private int pageNo = 1;
    /**
     * Page count from the last non-empty reply; it stays 0 until one arrives, so an empty first
     * page ends paging.
     */
    private int totalPage = 0;

    @Override
    protected void initComponent() {
        // The module receives this activity as the ranking view, which is how the presenter's
        // results reach the callbacks below.
        DaggerActivityComponent.builder()
                .appComponent(getAppComponent())
                .gourdModule(new GourdModule().setmGiftRankingListView(this))
                .build().inject(this);
    }

    @Override
    protected void initLayout() {
        mBar.setBackgroundColor(getResources().getColor(R.color.color_ffffff));
        mBar.setTitle("打赏排行榜");
        mBar.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {

            }
        });
        super.initLayout();
    }

    @Override
    protected void initData() {
        super.initData();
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
        List<ItemPresenter> list = new ArrayList<>();
        list.add(new GiftRankingListItem(this));
        return list;
    }

    @Override
    public void getFirstData() {
        pageNo = 1;
        iPresenter.giftRankingList(mediaId, pageNo, 10);
    }

    @Override
    public void getMoreData() {
        // No reset here: a previous success already advanced pageNo, and a failure left it
        // unchanged, so the same page is retried.
        iPresenter.giftRankingList(mediaId, pageNo, 10);
    }

    @Override
    public void giftRankingListSuccess(BaseListBean<SendGiftBean> bean) {
        // pageNo still holds the page just requested, so 1 means this reply answers a refresh.
        if (pageNo == 1) {
            refreshFinish();
        } else {
            loadMoreFinish();
        }
        if (bean != null && bean.records != null && bean.records.size() > 0) {
            totalPage = bean.pages;
            if (pageNo == 1) {
                setNewData(bean.records);
            } else {
                addData(bean.records);
            }
        } else {
            // Only the first page clears the list; an empty later page keeps the loaded rows and
            // just sets the empty view.
            if (pageNo == 1) {
                setNewData(new ArrayList<SendGiftBean>());
            }
            showEmpty();
        }
        // Example with pages = 3: after page 1 pageNo becomes 2, and after page 3 it becomes 4 >
        // 3, so load-more switches to its no-more-data state. An empty first page with totalPage 0
        // stops the same way, since 2 > 0.
        pageNo++;
        if (pageNo > totalPage) {
            loadMoreWithNodata();
        }
    }

    /**
     * 添加空页面
     */
    private void showEmpty() {
        // A new empty view is inflated on each call and replaces the adapter's previous one.
        View view = View.inflate(this, R.layout.base_empty, null);
        ImageView mIvLogo = view.findViewById(R.id.iv_logo);
        TextView mTvTitle = view.findViewById(R.id.tv_title);
        mIvLogo.setImageResource(R.mipmap.icon_wallet_empty);
        mTvTitle.setText("暂无打赏");
        mAdapter.setEmptyView(view);
    }

    @Override
    public void giftRankingListFail(String errorMsg) {
        // pageNo is not advanced on failure, so the next load-more asks for the same page again.
        if (pageNo == 1) {
            showEmpty();
            refreshFailed();
        } else {
            loadMoreFailed();
        }
    }
}
