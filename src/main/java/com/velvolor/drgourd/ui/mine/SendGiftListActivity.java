/*
 * Shows a paged list of SendGiftListBean records under a title bar whose left button finishes the
 * screen. getFirstData resets pageNo to 1 and getMoreData requests the current pageNo, each asking
 * for 10 rows. sendGiftListSuccess stops the matching spinner, replaces or appends rows, advances
 * pageNo and switches off load-more once pageNo passes the reported page count. An empty first
 * page or a failed first page shows one ErrEmpBean placeholder row.
 */
package com.velvolor.drgourd.ui.mine;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.gyf.barlibrary.ImmersionBar;
import com.velvolor.drgourd.R;
import com.velvolor.drgourd.base.BaseListActivity;
import com.velvolor.drgourd.base.ui.base.ItemPresenter;
import com.velvolor.drgourd.base.util.widget.TitlebarView;
import com.velvolor.drgourd.data.http.bean.BaseListBean;
import com.velvolor.drgourd.data.http.gourdbean.ErrEmpBean;
import com.velvolor.drgourd.data.http.gourdbean.SendGiftListBean;
import com.velvolor.drgourd.di.component.DaggerActivityComponent;
import com.velvolor.drgourd.di.contract.ISendGiftListContract;
import com.velvolor.drgourd.di.module.GourdModule;
import com.velvolor.drgourd.item.SendGiftListItem;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_record_list)
public class SendGiftListActivity extends BaseListActivity implements ISendGiftListContract.IView {
    @ViewById(R.id.bar_base)
    TitlebarView mBarBase;
    @ViewById(R.id.srl_base)
    SmartRefreshLayout mSrlBase;
    @ViewById(R.id.rv_base)
    RecyclerView mRvBase;

    /**
     * Next page to request. It advances only in sendGiftListSuccess, so a failed load-more retries
     * the same page.
     */
    private int pageNo = 1;
    /**
     * Page count from the last non-empty response; stays 0 until one arrives.
     */
    private int totalPage;

    @Inject
    ISendGiftListContract.IPresenter mPresenter;


    @Override
    protected void initComponent() {
        // Registers this activity as the send-gift list view and fills mPresenter; loads need this
        // to have run first.
        DaggerActivityComponent.builder().appComponent(getAppComponent()).gourdModule(new GourdModule().setmSendGiftListView(this)).build().inject(this);
    }

    @Override
    protected void initLayout() {
        super.initLayout();
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.color_f5f6f7).statusBarDarkFont(true).init();
        mBarBase.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {

            }
        });
        mBarBase.setTitle("送出记录");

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
        return new LinearLayoutManager(this);
    }

    @Override
    public List<ItemPresenter> getItemPresenter() {
        List<ItemPresenter> presenters = new ArrayList<>();
        presenters.add(new SendGiftListItem(this));
        return presenters;
    }

    @Override
    public void getFirstData() {
        pageNo = 1;
        mPresenter.sendGiftList(pageNo, 10);
    }

    @Override
    public void getMoreData() {
        mPresenter.sendGiftList(pageNo, 10);
    }


    @Override
    public void sendGiftListSuccess(BaseListBean<SendGiftListBean> listBean) {
        // The spinner to stop is picked from pageNo before it is incremented below.
        if (pageNo == 1) {
            refreshFinish();
        } else {
            loadMoreFinish();
        }
        if (listBean != null && listBean.records != null && listBean.records.size() > 0) {
            // totalPage keeps its old value, starting at 0, when a later response is empty.
            totalPage = listBean.pages;
            if (pageNo == 1) {
                setNewData(listBean.records);
            } else {
                addData(listBean.records);
            }
        } else if (pageNo == 1) {
            // An empty first page replaces the whole list with the placeholder.
            totalPage = 0;
            showEmpty();
        }
        pageNo++;
        // With pages = 2, page 2 leaves pageNo at 3, which is above 2, so load-more is switched
        // off. An empty later page keeps totalPage but still advances pageNo.
        if (pageNo > totalPage) {
            loadMoreWithNodata();
        }
    }

    @Override
    public void sendGiftListFail(String errorMsg) {
        if (pageNo == 1) {
            refreshFailed();
            // Only a failed first page replaces the list; a failed load-more keeps the current
            // rows and pageNo.
            showEmpty();
        } else {
            loadMoreFailed();
        }
    }

    /**
     * A raw List is used because the adapter holds both record rows and this placeholder row;
     * setNewData replaces every row.
     */
    private void showEmpty() {
        List list = new ArrayList();
        ErrEmpBean errEmpBean = new ErrEmpBean();
        errEmpBean.resId = R.mipmap.icon_wallet_empty;
        errEmpBean.tips = "暂无送出记录";
        list.add(errEmpBean);
        setNewData(list);
    }
}
