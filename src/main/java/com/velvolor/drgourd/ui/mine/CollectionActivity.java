/*
 * Shows the user's saved items as a paged two-column grid with pull-to-refresh, on top of
 * BaseListActivity. Dagger supplies the presenter, and the presenter reports back through the
 * IView callbacks. pageNo and totalPage decide when load-more is switched off. The empty state is
 * set as the adapter's empty view, not added as a data row. Tapping an item opens a video or an
 * article detail page depending on its resourceType.
 */
package com.velvolor.drgourd.ui.mine;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvolor.drgourd.R;
import com.velvolor.drgourd.app.JumpRouter;
import com.velvolor.drgourd.base.BaseListActivity;
import com.velvolor.drgourd.base.ui.base.ItemPresenter;
import com.velvolor.drgourd.base.util.widget.TitlebarView;
import com.velvolor.drgourd.data.http.bean.BaseListBean;
import com.velvolor.drgourd.data.http.gourdbean.CollectionBean;
import com.velvolor.drgourd.di.component.DaggerActivityComponent;
import com.velvolor.drgourd.di.contract.ICollectionContract;
import com.velvolor.drgourd.di.module.GourdModule;
import com.velvolor.drgourd.item.CollectionItem;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * 收藏界面
 */
@EActivity(R.layout.activity_recycle)
public class CollectionActivity extends BaseListActivity implements ICollectionContract.IView {

    @ViewById(R.id.rv_base)
    RecyclerView mRvBase;
    @ViewById(R.id.srl_base)
    SmartRefreshLayout mSrlBase;

    @ViewById(R.id.bar_base)
    TitlebarView mBarBase;

    @Inject
    ICollectionContract.IPresenter mPresenter;

    /**
     * Next page to request. It advances only on success, so a failed load-more retries the same
     * page.
     */
    private int pageNo = 1;
    private int totalPage = 0;

    @Override
    protected void initLayout() {
        mBarBase.setTitle("收藏");
        mBarBase.setOnViewClick(new TitlebarView.onViewClick() {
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
    protected void initComponent() {
        DaggerActivityComponent.builder()
                .appComponent(getAppComponent())
                .gourdModule(new GourdModule().setCollectionView(this))
                .build()
                .inject(this);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRvBase;
    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return mSrlBase;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // Lays the items out two per row.
        return new GridLayoutManager(this, 2);
    }

    @Override
    public List<ItemPresenter> getItemPresenter() {
        List<ItemPresenter> list = new ArrayList<>();
        list.add(new CollectionItem());
        return list;
    }

    @Override
    public void getFirstData() {
        pageNo = 1;
        // totalPage is reset as well, so a refresh never uses the page count from an earlier list.
        totalPage = 0;
        mPresenter.getCollectionList(pageNo, 10);
    }

    @Override
    public void getMoreData() {
        mPresenter.getCollectionList(pageNo, 10);
    }

    @Override
    public void getCollectionListSuccess(BaseListBean<CollectionBean> listBean) {
        if (pageNo == 1) {
            refreshFinish();
        } else {
            loadMoreFinish();
        }

        // A non-empty reply updates totalPage. The first page replaces the data and later pages
        // append to it.
        if (listBean != null && listBean.records != null && listBean.records.size() > 0) {
            totalPage = listBean.pages;
            if (pageNo == 1) {
                setNewData(listBean.records);
            } else {
                addData(listBean.records);
            }
        } else {
            // An empty first page clears any old rows so the empty view can show. An empty later
            // page keeps the rows and only installs the empty view.
            if (pageNo == 1) {
                setNewData(new ArrayList<CollectionBean>());
            }
            showEmpty();
        }

        pageNo++;
        // Example: with pages = 2, pageNo becomes 3 after page 2, and 3 > 2 turns load-more off.
        // An empty first page leaves totalPage at 0 from getFirstData, so 2 > 0 turns it off at
        // once.
        if (pageNo > totalPage) {
            loadMoreWithNodata();
        }

    }

    private void showEmpty() {
        // A fresh view is inflated on every call and replaces the adapter's previous empty view.
        // The adapter displays it only while its data list is empty.
        View view = View.inflate(this, R.layout.base_empty, null);
        ImageView mIvLogo = view.findViewById(R.id.iv_logo);
        TextView mTvTitle = view.findViewById(R.id.tv_title);
        mIvLogo.setImageResource(R.mipmap.icon_work_empty);
        mTvTitle.setText("暂无收藏");
        mAdapter.setEmptyView(view);
    }

    @Override
    public void getCollectionListFail(String errorMsg) {
        if (pageNo == 1) {
            showEmpty();
            refreshFailed();
        } else {
            loadMoreFailed();
        }
    }

    @Override
    public void onListItemClick(BaseQuickAdapter adapter, View view, int position) {
        Object o = adapter.getData().get(position);
        if (o instanceof CollectionBean) {
            CollectionBean item = (CollectionBean) o;
            // resourceType 1 opens the video detail and 2 the article detail. Any other value does
            // nothing.
            if (item.resourceType == 1) {
                JumpRouter.jump2VideoDetail(this, item.id, 3, 0L);
            } else if (item.resourceType == 2) {
                JumpRouter.jump2ArticleDetailWin(this, item.id);
            }
        }
    }
}
