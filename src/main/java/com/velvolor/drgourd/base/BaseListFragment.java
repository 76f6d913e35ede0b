/*
 * Fragment counterpart of the list activity base: initLayout collects the refresh layout,
 * RecyclerView and LayoutManager from the subclass and attaches a BaseMixAdapter filled with the
 * subclass's presenters plus a trailing ErrEmpItem. It then hooks clicks, pull-to-refresh and
 * load-more to overridable methods. It also installs an item decoration whose offsets come from
 * setListItemOffsets. getFirstData serves both initData and refreshes, and getMoreData serves
 * load-more. Results flow back through setNewData, addData and the finish or failed calls, all of
 * which need initLayout to have created the adapter first.
 */
package com.velvolor.drgourd.base;

import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvolor.drgourd.base.ui.base.BaseMixAdapter;
import com.velvolor.drgourd.base.ui.base.ItemPresenter;
import com.velvolor.drgourd.base.util.widget.ItemClickSupport;
import com.velvolor.drgourd.item.ErrEmpItem;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public abstract class BaseListFragment extends BaseFragment {
    private SmartRefreshLayout mSmartRefreshLayout;
    private RecyclerView mRecyclerView;
    private RecyclerView.LayoutManager mLayoutManager;
    public BaseMixAdapter mAdapter;


    @Override
    protected void initLayout() {
        mSmartRefreshLayout = getmSmartRefreshLayout();
        mRecyclerView = getRecyclerView();
        mLayoutManager = getLayoutManager();
        if (mRecyclerView == null || mLayoutManager == null) {
            // Fails fast if the subclass returned no list or layout manager, before the adapter is
            // created.
            throw new NullPointerException("mRecyclerView or layoutManager cannot be null");
        }

        initRecyclerView();
    }

    private void initRecyclerView() {
        mAdapter = new BaseMixAdapter();
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // The default implementation zeroes outRect, so an override of setListItemOffsets
                // starts from no spacing and sets only what it needs.
                super.getItemOffsets(outRect, view, parent, state);
                setListItemOffsets(outRect,view,parent,state);
            }
        });
        List<ItemPresenter> presenterList = getItemPresenter();
        for (ItemPresenter itemPresenter : presenterList) {
            mAdapter.addItemPresenter(itemPresenter);
        }
        // Added after the subclass presenters, so it is always the last presenter.
        mAdapter.addItemPresenter(new ErrEmpItem());
        mRecyclerView.setAdapter(mAdapter);
        initView();
    }

    private void initView() {
        ItemClickSupport itemClickSupport = ItemClickSupport.addTo(mRecyclerView);
        itemClickSupport.setOnItemClickListener(new ItemClickSupport.OnItemClick() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The superclass behaviour runs before the fragment's own hook, for both row and
                // child clicks.
                super.onItemClick(adapter, view, position);

                BaseListFragment.this.onListItemClick(adapter, view, position);
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);
                BaseListFragment.this.onListItemChildClick(adapter, view, position);
            }
        });

        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getFirstData();
            }
        });

        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getMoreData();
            }
        });

        // Header and footer are built with the hosting activity as their context.
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
    }

    /**
     * Empty by default; override to give rows spacing, e.g. outRect.bottom = 8 adds 8 pixels below
     * each row.
     */
    public void setListItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state){

    }

    public void onListItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    /**
     * Empty by default; receives the taps that ItemClickSupport reports as child clicks, with the
     * row's adapter position.
     */
    public void onListItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    protected void initComponent() {

    }


    public abstract List<ItemPresenter> getItemPresenter();

    public abstract SmartRefreshLayout getmSmartRefreshLayout();

    public abstract RecyclerView getRecyclerView();

    public abstract RecyclerView.LayoutManager getLayoutManager();

    /**
     * Runs on initData and on every pull-to-refresh; end it with setNewData, refreshFinish or
     * refreshFailed so the header stops.
     */
    public abstract void getFirstData();

    public abstract void getMoreData();

    @Override
    protected void initData() {

        getFirstData();

    }

    public void setNewData(@Nullable List newData) {
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
        }
        mAdapter.setNewData(newData);
    }

    /**
     * Ends the load-more animation as successful, then appends the rows after the existing ones.
     */
    public void addData(@Nullable List data) {
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishLoadMore();
        }
        mAdapter.addData(data);
    }


    public void refreshFinish() {
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
        }
    }

    /**
     * Passing false marks the refresh as failed in the header while the current rows stay in
     * place.
     */
    public void refreshFailed() {
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh(false);
        }
    }

    public void loadMoreFailed() {
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishLoadMore(false);
        }
    }

    public void loadMoreFinish() {
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishLoadMore();
        }
    }

    /**
     * Switches the footer to its no-more-data state, showing that nothing is left to load.
     */
    public void loadMoreWithNodata() {
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }


}
