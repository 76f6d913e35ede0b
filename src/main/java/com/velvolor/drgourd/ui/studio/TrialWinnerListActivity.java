/*
 * Pages through the winner list of one trial goods, whose id comes from the goodId extra, ten
 * records per request. getFirstData resets pageNo to 1, and getMoreData asks for the current
 * pageNo. onTrialWinnerListSuccess uses that page number to end either a refresh or a load-more,
 * and to replace or append rows. It then advances pageNo and stops further loading once pageNo
 * passes the server's page count. Failures leave pageNo alone, so the next attempt asks for the
 * same page.
 */
package com.velvolor.drgourd.ui.studio;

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
import com.velvolor.drgourd.data.http.gourdbean.TrialWinnerBean;
import com.velvolor.drgourd.di.component.DaggerActivityComponent;
import com.velvolor.drgourd.di.contract.ITrialWinnerListContract;
import com.velvolor.drgourd.di.module.GourdModule;
import com.velvolor.drgourd.item.TrialWinnerListItem;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_recycle)
public class TrialWinnerListActivity extends BaseListActivity implements ITrialWinnerListContract.IView {

    @ViewById(R.id.bar_base)
    TitlebarView mBarBase;
    @ViewById(R.id.rv_base)
    RecyclerView mRvBase;
    @ViewById(R.id.srl_base)
    SmartRefreshLayout mSrlBase;
    @Inject
    ITrialWinnerListContract.IPresenter mPresenter;
    @Extra
    String goodId;
    /**
     * Next page to request, starting at 1; only a success advances it.
     */
    private int pageNo = 1;//页码
    /**
     * Page count from the last non-empty response, and 0 until one arrives.
     */
    private int totalPage = 0;

    @Override
    protected void initComponent() {
        DaggerActivityComponent.builder().appComponent(getAppComponent()).gourdModule(new GourdModule().setmTrialWinnerListView(this)).build().inject(this);
    }


    @Override
    protected void initLayout() {
        mBarBase.setTitle("获奖名单");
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
        List<ItemPresenter> list = new ArrayList<>();
        list.add(new TrialWinnerListItem(this));
        return list;
    }

    @Override
    public void getFirstData() {
        pageNo = 1;
        mPresenter.onTrialWinnerList(pageNo, 10, goodId);
    }

    @Override
    public void getMoreData() {
        mPresenter.onTrialWinnerList(pageNo, 10, goodId);
    }

    @Override
    public void onTrialWinnerListSuccess(BaseListBean<TrialWinnerBean> listBean) {
        if (pageNo == 1) {
            refreshFinish();
        } else {
            loadMoreFinish();
        }
        // Example with pages = 3: page 1 replaces rows and pageNo becomes 2; page 2 appends and
        // pageNo becomes 3; page 3 appends and pageNo becomes 4 > 3, so load-more reports no more
        // data. An empty first page clears the rows and shows the placeholder. With totalPage
        // still 0, it also ends load-more.
        if (listBean == null || listBean.records == null || listBean.records.size() <= 0) {
            if (pageNo == 1) {
                setNewData(new ArrayList<>());
            }
            showEmpty();
        } else {
            totalPage = listBean.pages;
            if (pageNo == 1) {
                setNewData(listBean.records);
            } else {
                addData(listBean.records);
            }
        }
        pageNo++;
        if (pageNo > totalPage) {
            loadMoreWithNodata();
        }
    }

    @Override
    public void onTrialWinnerListFail(int errorMsg) {
        // On page 1 the placeholder is set before the refresh is marked failed; on later pages
        // only load-more is marked failed.
        if (pageNo == 1) {
            showEmpty();
            refreshFailed();
        } else {
            loadMoreFailed();
        }
    }

    /**
     * Inflates a fresh empty layout each call, sets the work icon and a no-winners title, and
     * installs it as the adapter's empty view; mAdapter comes from BaseListActivity.
     */
    private void showEmpty() {
        View view = View.inflate(this, R.layout.base_empty, null);
        ImageView mIvLogo = view.findViewById(R.id.iv_logo);
        TextView mTvTitle = view.findViewById(R.id.tv_title);
        mIvLogo.setImageResource(R.mipmap.icon_work_empty);
        mTvTitle.setText("暂无获奖名单");
        mAdapter.setEmptyView(view);
    }
}
