/*
 * Shows one user's health record entries, paged ten at a time through the injected detail
 * presenter. userId and userName arrive as intent extras: userId goes into every request and
 * userName becomes the bar title. Taps on a row's child views open either an interaction screen or
 * a video screen for that entry. An empty or failed first load puts a single ErrEmpBean
 * placeholder in the list.
 */
package com.velvolor.drgourd.ui.studio;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvolor.drgourd.R;
import com.velvolor.drgourd.base.BaseListActivity;
import com.velvolor.drgourd.base.ui.base.ItemPresenter;
import com.velvolor.drgourd.base.util.widget.ItemClickSupport;
import com.velvolor.drgourd.base.util.widget.TitlebarView;
import com.velvolor.drgourd.data.http.bean.BaseListBean;
import com.velvolor.drgourd.data.http.gourdbean.ErrEmpBean;
import com.velvolor.drgourd.data.http.gourdbean.HealthyRecordDetailBean;
import com.velvolor.drgourd.di.component.DaggerActivityComponent;
import com.velvolor.drgourd.di.contract.IHealthyRecordDetailContract;
import com.velvolor.drgourd.di.module.GourdModule;
import com.velvolor.drgourd.item.HealthyRecordDetailItem;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ViewById;

/**
 * 健康档案详情
 */
@EActivity(R.layout.activity_healthy_record_detail)
public class HealthyRecordDetailActivity extends BaseListActivity implements IHealthyRecordDetailContract.IView {


    @ViewById(R.id.bar_healthy_details)
    TitlebarView mBarHealthyDetails;
    @ViewById(R.id.base_recycler_ry)
    RecyclerView mRv;
    @ViewById(R.id.base_recycler_srl)
    SmartRefreshLayout mSrl;


    @Inject
    IHealthyRecordDetailContract.IPresenter iHealthyRecordDetailPresenter;
    /**
     * Filled from the launching intent's extra of the same name and passed unchanged to every
     * request.
     */
    @Extra
    String userId;
    @Extra
    String userName;
    /**
     * Holds the next page to request. getFirstData resets it to 1, and every success advances it.
     */
    private int pageNo = 1;
    /**
     * Holds the page count; load-more ends once pageNo passes it.
     */
    private int totalPage = 1;


    @Override
    protected void initComponent() {
        // Injects iHealthyRecordDetailPresenter with this activity as the view. The presenter is
        // null until this runs.
        DaggerActivityComponent.builder().appComponent(getAppComponent())
                .gourdModule(new GourdModule().setHealthyRecordDetailView(this))
                .build().inject(this);
    }

    @Override
    protected void initLayout() {
        super.initLayout();
        // Concatenating with an empty string gives the title a String even when userName is null.
        mBarHealthyDetails.setTitle(userName + "");
        mBarHealthyDetails.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void rightClick() {

            }

            @Override
            public void leftClick() {
                HealthyRecordDetailActivity.this.finish();
            }
        });
        // Child views in each row are wired here, while plain row taps keep the default handling.
        ItemClickSupport.addTo(mRv).setOnItemClickListener(new ItemClickSupport.OnItemClick() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);
                Object object = adapter.getData().get(position);
                // The instanceof check skips the ErrEmpBean placeholder row that showEmpty puts in
                // the list, so a tap there opens nothing.
                if (object instanceof HealthyRecordDetailBean) {
                    HealthyRecordDetailBean detailBean = (HealthyRecordDetailBean) object;
                    switch (view.getId()) {
                        case R.id.ll_ctrl://互动
                            // The interaction screen gets the entry's own userName, userId and
                            // cmnyId rather than the activity's extras.
                            HealthyRecordInteractionActivity_.intent(HealthyRecordDetailActivity.this.getContext()).userName(detailBean.userName)
                                    .userId(detailBean.userId).cmnyId(detailBean.cmnyId).start();
                            break;
                        case R.id.rtv_see_video://看视频
                            // diagnoseId and userId are passed on as strings through
                            // String.valueOf.
                            HealthyRecordVideoActivity_.intent(HealthyRecordDetailActivity.this.getContext()).
                                    userDiagnoseId(String.valueOf(detailBean.diagnoseId)).
                                    userId(String.valueOf(detailBean.userId)).start();
                            break;
                    }
                }

            }
        });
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
        list.add(new HealthyRecordDetailItem());
        return list;
    }

    @Override
    public void getFirstData() {
        pageNo = 1;
        // A refresh restarts at page 1, while getMoreData reuses the pageNo left by the last
        // success.
        iHealthyRecordDetailPresenter.healthyRecordDetail(userId, pageNo, 10, false);

    }

    @Override
    public void getMoreData() {

        iHealthyRecordDetailPresenter.healthyRecordDetail(userId, pageNo, 10, false);
    }

    @Override
    public void onHealthyRecordDetailSuccess(BaseListBean<HealthyRecordDetailBean> listBean) {

        if (pageNo == 1) {
            refreshFinish();
        } else {
            loadMoreFinish();
        }

        if (listBean != null && listBean.records != null && listBean.records.size() > 0) {
            // totalPage is updated only from a non-empty page; an empty first page resets it to 1,
            // an empty later reply keeps the previous value.
            totalPage = listBean.pages;
            List<HealthyRecordDetailBean> list = new ArrayList<>();
            for (int i = 0; i < listBean.records.size(); i++) {
                list.add(listBean.records.get(i));
            }

            if (pageNo == 1) {
                setNewData(list);
            } else {
                addData(list);
            }
        } else if (pageNo == 1) {
            totalPage = 1;
            showEmpty();
        }
        // Trace with pages 2: the first reply moves pageNo to 2, which does not pass 2, so more
        // may load; the second reply makes it 3 and load-more ends. An empty first page sets
        // totalPage to 1, so pageNo 2 ends load-more at once.
        pageNo++;
        if (pageNo > totalPage) {
            loadMoreWithNodata();
        }
    }

    @Override
    public void onHealthyRecordDetailFail(int errorMsg) {
        // A failed first load shows the placeholder and marks both refresh and load-more as
        // failed. pageNo is not advanced, so a retry asks for the same page.
        if (pageNo == 1) {
            showEmpty();
            refreshFailed();
            loadMoreFailed();
        } else {
            loadMoreFailed();
        }
    }

    /**
     * Replaces the list with one ErrEmpBean that carries the empty icon and tip, and the
     * child-click handler ignores that row.
     */
    private void showEmpty() {
        List<Object> list = new ArrayList<>();
        ErrEmpBean errEmpBean = new ErrEmpBean();
        errEmpBean.resId = R.mipmap.icon_healthy_empty;
        errEmpBean.tips = "用户尚未上传健康档案";
        list.add(errEmpBean);
        setNewData(list);
    }
}
