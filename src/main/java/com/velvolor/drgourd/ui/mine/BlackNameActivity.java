/*
 * Shows the user's blacklist as a paged, pull-to-refresh list on top of BaseListActivity, which
 * calls the layout, component and data hooks. Dagger supplies the presenter, and the presenter
 * reports back through the IView callbacks. pageNo holds the next page to request, and totalPage
 * holds the page count from the last non-empty reply. Together they decide whether load-more stays
 * available. Tapping a row opens that entry's doctor home page. Tapping its tv_attention child
 * asks the presenter to remove the entry, and on success the row is dropped locally.
 */
package com.velvolor.drgourd.ui.mine;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvolor.drgourd.R;
import com.velvolor.drgourd.app.JumpRouter;
import com.velvolor.drgourd.base.BaseListActivity;
import com.velvolor.drgourd.base.ui.base.ItemPresenter;
import com.velvolor.drgourd.base.util.Toaster;
import com.velvolor.drgourd.base.util.widget.TitlebarView;
import com.velvolor.drgourd.data.http.bean.BaseListBean;
import com.velvolor.drgourd.data.http.gourdbean.BlackNameBean;
import com.velvolor.drgourd.data.http.gourdbean.ErrEmpBean;
import com.velvolor.drgourd.di.component.DaggerActivityComponent;
import com.velvolor.drgourd.di.contract.IBlackNameContract;
import com.velvolor.drgourd.di.module.GourdModule;
import com.velvolor.drgourd.item.BlackNameItem;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.base_bar_recycler)
public class BlackNameActivity extends BaseListActivity implements IBlackNameContract.IView {

    @ViewById(R.id.base_recycler_bar)
    TitlebarView mBaseRecyclerBar;
    @ViewById(R.id.base_recycler_srl)
    SmartRefreshLayout mBaseRecyclerSrl;
    @ViewById(R.id.base_recycler_ry)
    RecyclerView mBaseRecyclerRy;


    @Inject
    IBlackNameContract.IPresenter mPresenter;
    /**
     * Next page to request, starting at 1. It advances only in the success callback, so a failed
     * load-more retries the same page.
     */
    private int pageNo = 1;
    private int totalPage;

    @Override
    protected void initLayout() {
        mBaseRecyclerBar.setTitle("黑名单");
        // The left title-bar button closes the screen, and the right one does nothing.
        mBaseRecyclerBar.setOnViewClick(new TitlebarView.onViewClick() {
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
        // The module receives this activity as the view, so the presenter it provides can call
        // back here. inject then fills mPresenter.
        DaggerActivityComponent.builder().appComponent(getAppComponent())
                .gourdModule(new GourdModule().setBlackNameView(this))
                .build().inject(this);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mBaseRecyclerRy;
    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return mBaseRecyclerSrl;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public List<ItemPresenter> getItemPresenter() {
        List<ItemPresenter> list = new ArrayList<>();
        list.add(new BlackNameItem());
        return list;
    }

    @Override
    public void getFirstData() {
        pageNo = 1;
        // Both the first load and later loads use a page size of 10.
        mPresenter.getBlackNameList(pageNo, 10);
    }

    @Override
    public void getMoreData() {
        mPresenter.getBlackNameList(pageNo, 10);
    }

    @Override
    public void getBlackNameListSuccess(BaseListBean<BlackNameBean> listBean) {
        // pageNo still equals the page just requested, so a value of 1 means this reply completes
        // a refresh.
        if (pageNo == 1) {
            refreshFinish();
        } else {
            loadMoreFinish();
        }

        // An empty reply for a later page changes nothing here and keeps the previous totalPage.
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

        // Example: with pages = 3, pageNo becomes 2 after page 1 and 4 after page 3, and 4 > 3
        // turns load-more off. An empty first page sets totalPage to 0, so 2 > 0 turns it off at
        // once.
        pageNo++;
        if (pageNo > totalPage) {
            loadMoreWithNodata();
        }
    }

    /**
     * The empty state is a single ErrEmpBean row placed in the list data, replacing any existing
     * rows.
     */
    private void showEmpty() {
        List<Object> list = new ArrayList<>();
        ErrEmpBean errEmpBean = new ErrEmpBean();
        errEmpBean.resId = R.mipmap.icon_work_empty;
        errEmpBean.tips = "暂无黑名单";
        list.add(errEmpBean);
        setNewData(list);
    }

    @Override
    public void getBlackNameListFail(String errorMsg) {
        // A failed first load swaps the list for the empty row. A failed later page keeps the rows
        // already shown.
        if (pageNo == 1) {
            showEmpty();
            refreshFailed();
        } else {
            loadMoreFailed();
        }
    }

    @Override
    public void removeBlackNameSuccess(int position) {
        dismissLoadingDialog();
        if (mAdapter != null) {
            // Uses the position captured when the row was tapped.
            mAdapter.remove(position);
            // Removing the last real row switches the list to the empty-state row.
            if (mAdapter.getData().size() <= 0) {
                showEmpty();
            }
        }
    }

    @Override
    public void removeBlackNameFail(String errorMsg) {
        dismissLoadingDialog();
        Toaster.showNative(errorMsg);
    }

    @Override
    public void onListItemChildClick(BaseQuickAdapter adapter, View view, int postion) {
        Object o = adapter.getData().get(postion);
        // The instanceof check skips the empty-state row, which is an ErrEmpBean.
        if (o instanceof BlackNameBean) {
            BlackNameBean bean = (BlackNameBean) o;
            if (view.getId() == R.id.tv_attention) {
                showLoadingDialog("移除黑名单...");
                mPresenter.removeBlackName(bean.id, postion);
            }
        }
    }

    @Override
    public void onListItemClick(BaseQuickAdapter adapter, View view, int postion) {
        Object o = adapter.getData().get(postion);
        if (o instanceof BlackNameBean) {
            BlackNameBean bean = (BlackNameBean) o;
            // The entry's id is passed as the doctor id for the home page.
            JumpRouter.jump2DoctorHome(this, bean.id);
        }

    }
}
