/*
 * Shows the feedback list for one trial goods, named by the goodId intent extra. initComponent
 * registers this activity as the feedback-list view and injects its presenter. Both initData and
 * getFirstData ask that presenter for the list, and onTrialFeedbackListSuccess hands the result
 * straight to the adapter, replacing what was shown. Rows are drawn by a single TrialReportItem
 * presenter, and load-more is switched off, so the whole list comes in one response.
 */
package com.velvolor.drgourd.ui.studio;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.velvolor.drgourd.R;
import com.velvolor.drgourd.base.BaseListActivity;
import com.velvolor.drgourd.base.ui.base.ItemPresenter;
import com.velvolor.drgourd.base.util.widget.TitlebarView;
import com.velvolor.drgourd.data.http.gourdbean.TriaGoodsMediaBean;
import com.velvolor.drgourd.data.http.gourdbean.TrialFeekBackBean;
import com.velvolor.drgourd.di.component.DaggerActivityComponent;
import com.velvolor.drgourd.di.contract.ITrialFeedbackListContract;
import com.velvolor.drgourd.di.module.GourdModule;
import com.velvolor.drgourd.item.TrialReportItem;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_trial_report)
public class TrialReportActivity extends BaseListActivity implements ITrialFeedbackListContract.IView {

    @ViewById(R.id.base_recycler_srl)
    SmartRefreshLayout mSrl;
    @ViewById(R.id.base_recycler_ry)
    RecyclerView mRv;
    @ViewById(R.id.base_recycler_bar)
    TitlebarView mBar;
    @Inject
    ITrialFeedbackListContract.IPresenter iTrialFeedbackListPresenter;
    /**
     * Goods id from the launching intent, passed unchanged to every feedback request.
     */
    @Extra
    String goodId;

    @Override
    protected void initLayout() {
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
        // Turned off because getMoreData does nothing and each response replaces the full list.
        mSrl.setEnableLoadMore(false);
    }

    @Override
    protected void initData() {
        iTrialFeedbackListPresenter.onTrialFeedbackList(goodId);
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
        list.add(new TrialReportItem(this));
        return list;
    }

    @Override
    public void getFirstData() {
        iTrialFeedbackListPresenter.onTrialFeedbackList(goodId);
    }

    @Override
    public void getMoreData() {

    }

    @Override
    protected void initComponent() {
        DaggerActivityComponent.builder().appComponent(getAppComponent()).gourdModule(new GourdModule().setmTrialFeedbackListView(this)).build().inject(this);
    }

    @Override
    public void onTrialFeedbackListSuccess(List<TrialFeekBackBean> listBean) {
        // Replaces all rows, so a repeated request shows the latest response rather than appending
        // to the old one.
        setNewData(listBean);
    }

    @Override
    public void onTrialFeedbackListFail(int errorMsg) {

    }

    @Override
    public void onTrialGoodsMediaListSuccess(List<TriaGoodsMediaBean> listBean) {

    }

    @Override
    public void onTrialGoodsMediaListFail(int errorMsg) {

    }

    @Override
    public void onTrialGoodsQrCodeSuccess(String url) {

    }

    @Override
    public void onTrialGoodsQrCodeFail(int errorMsg) {

    }
}
