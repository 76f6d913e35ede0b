/*
 * Shows the signed-in user's orders as a paged list with pull-to-refresh and load-more.
 * getFirstData and getMoreData ask the injected presenter for a page, and the presenter answers
 * through orderListSuccess or orderListFail. Those callbacks close the refresh or load-more
 * spinner, fill or extend the adapter, and advance pageNo. The pageNo and totalPage fields are the
 * paging state shared by all of these methods. Taps on an item's detail or info child open one of
 * two detail screens, carrying the tapped OrderListBean.
 */
package com.velvolor.drgourd.ui.mine;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvolor.drgourd.R;
import com.velvolor.drgourd.base.BaseListActivity;
import com.velvolor.drgourd.base.ui.base.ItemPresenter;
import com.velvolor.drgourd.base.util.widget.TitlebarView;
import com.velvolor.drgourd.data.http.bean.BaseListBean;
import com.velvolor.drgourd.data.http.gourdbean.OrderListBean;
import com.velvolor.drgourd.di.component.DaggerActivityComponent;
import com.velvolor.drgourd.di.contract.IOrderListContract;
import com.velvolor.drgourd.di.module.GourdModule;
import com.velvolor.drgourd.item.OrderListItem;
import com.velvolor.drgourd.ui.studio.ConsultationServiceDetailsActivity_;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * 订单列表
 */

@EActivity(R.layout.base_bar_recycler)
public class OrderListActivity extends BaseListActivity implements IOrderListContract.IView {

    @ViewById(R.id.base_recycler_ry)
    RecyclerView mRv;

    @ViewById(R.id.base_recycler_srl)
    SmartRefreshLayout mSrl;

    @ViewById(R.id.base_recycler_bar)
    TitlebarView mBar;

    /**
     * Page the next request will ask for. It starts at 1 and goes up by one after each successful
     * response, so a value of 1 inside a callback means the response is for the first page.
     */
    private int pageNo = 1;

    /**
     * Page count from the last non-empty response. It stays 0 after a reset, so an empty first
     * page ends paging at once.
     */
    private int totalPage = 0;

    @Inject
    IOrderListContract.IPresenter iPresenter;


    @Override
    protected void initComponent() {
        // The component is built with a GourdModule that holds this activity as the order-list
        // view, so the injected presenter can call orderListSuccess and orderListFail back on it.
        // This must finish before any request uses iPresenter.
        super.initComponent();
        DaggerActivityComponent.builder()
                .appComponent(getAppComponent())
                .gourdModule(new GourdModule().setmOrderListView(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initLayout() {
        // The title bar is set up before the base layout setup runs; its left button simply closes
        // the screen.
        mBar.setBackgroundColor(getResources().getColor(R.color.color_ffffff));
        mBar.setTitle("订单");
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
    public RecyclerView getRecyclerView() {
        return mRv;
    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return mSrl;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // A new LinearLayoutManager is created on each call, so a caller should not expect the
        // same instance twice.
        return new LinearLayoutManager(this);
    }

    @Override
    public List<ItemPresenter> getItemPresenter() {
        List<ItemPresenter> list = new ArrayList<>();
        list.add(new OrderListItem());
        return list;
    }

    @Override
    public void getFirstData() {
        // Resetting both counters makes the next success count as page 1, so it replaces the list
        // instead of appending to it.
        pageNo = 1;
        totalPage = 0;
        iPresenter.getOrderList(true, pageNo,10);
    }

    @Override
    public void getMoreData() {
        // Asks for the current pageNo, which the last success already moved past the page it
        // loaded; after a failure pageNo is unchanged, so the same page is asked for again.
        iPresenter.getOrderList(true, pageNo,10);
    }

    @Override
    public void onListItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        super.onListItemChildClick(adapter, view, position);
        // The cast relies on the adapter's data being OrderListBean items, the type this screen
        // puts in through setNewData and addData.
        OrderListBean orderListBean = (OrderListBean) adapter.getData().get(position);
        switch (view.getId()) {
            case R.id.item_orderlist_detail:
                ConsultationServiceDetailsActivity_.intent(getContext())
                        .id(orderListBean.ywId)
                        .start();
                break;
            case R.id.item_orderlist_info:
                // Opens the income bill detail screen with flag 7 and the whole bean rather than
                // only its ywId.
                IncomeBillDetailsActivity_.intent(this)
                        .flag(7)
                        .orderListBean(orderListBean)
                        .start();
                break;
        }
    }

    @Override
    public void orderListSuccess(BaseListBean<OrderListBean> bean) {
        // pageNo is checked before it is incremented below, so it still names the page this
        // response belongs to.
        if (pageNo == 1) {
            refreshFinish();
        } else {
            loadMoreFinish();
        }

        // A null bean, a null records list and an empty list are all handled as "no data".
        if (bean != null&&bean.records!=null && bean.records.size() > 0) {
            // totalPage is updated only from non-empty responses.
            totalPage = bean.pages;
            if (pageNo == 1) {
                setNewData(bean.records);
            } else {
                addData(bean.records);
            }
        } else {
            if (pageNo == 1) {
                // An empty first page clears the old rows so the empty view can show; an empty
                // later page leaves the loaded rows in place.
                setNewData(new ArrayList<OrderListBean>());
            }
            showEmpty();
        }
        // Example: on page 1 with pages = 3, pageNo becomes 2, and 2 > 3 is false, so load-more
        // stays on. After page 3, pageNo becomes 4 > 3 and loadMoreWithNodata is called. With an
        // empty first page, totalPage is 0 and 2 > 0 ends paging at once.
        pageNo++;
        if (pageNo > totalPage) {
            loadMoreWithNodata();
        }
    }


    @Override
    public void orderListFail(String errorMsg) {
        // pageNo is not advanced on failure. A first-page failure also shows the empty view, so
        // the user sees a placeholder instead of stale rows.
        if (pageNo == 1) {
            showEmpty();
            refreshFailed();
        } else {
            loadMoreFailed();
        }
    }

    //空布局
    private void showEmpty() {
        // A fresh empty layout is inflated on every call and set on the inherited adapter; that
        // adapter decides when it is shown.
        View view = View.inflate(this, R.layout.base_empty, null);
        ImageView mIvLogo = view.findViewById(R.id.iv_logo);
        TextView mTvTitle = view.findViewById(R.id.tv_title);
        mIvLogo.setImageResource(R.mipmap.icon_wallet_empty);
        mTvTitle.setText("暂无订单");
        mAdapter.setEmptyView(view);
    }
}
