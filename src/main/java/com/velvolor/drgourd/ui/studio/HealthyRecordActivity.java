/*
 * Shows a paged list of patient service records, ten per page, fetched by the injected patients
 * presenter, and opens a record's detail screen on tap. Each reply's NoticeDetailsBean records are
 * wrapped in PatientsBean before they reach the adapter. pageNo and totalPage decide when
 * load-more stops. An empty or failed first load sets an inflated empty view whose button opens
 * the consultation service screen.
 */
package com.velvolor.drgourd.ui.studio;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvolor.drgourd.R;
import com.velvolor.drgourd.base.BaseListActivity;
import com.velvolor.drgourd.base.ui.base.ItemPresenter;
import com.velvolor.drgourd.base.util.widget.TitlebarView;
import com.velvolor.drgourd.data.http.bean.BaseListBean;
import com.velvolor.drgourd.data.http.gourdbean.NoticeDetailsBean;
import com.velvolor.drgourd.data.http.gourdbean.PatientsBean;
import com.velvolor.drgourd.di.component.DaggerActivityComponent;
import com.velvolor.drgourd.di.contract.IPatientsContract;
import com.velvolor.drgourd.di.module.GourdModule;
import com.velvolor.drgourd.item.PatientsItem;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.base_bar_recycler)
public class HealthyRecordActivity extends BaseListActivity implements IPatientsContract.IView {

    @ViewById(R.id.base_recycler_bar)
    TitlebarView mBar;
    @ViewById(R.id.base_recycler_ry)
    RecyclerView mRv;
    @ViewById(R.id.base_recycler_srl)
    SmartRefreshLayout mSrl;

    @Inject
    IPatientsContract.IPresenter patientsPresenter;
    /**
     * Holds the next page to request. It is 1 after getFirstData and moves forward after every
     * success.
     */
    private int pageNo = 1;
    /**
     * Starts at 1 and changes only when a non-empty reply brings a page count.
     */
    private int totalPage = 1;

    @Override
    protected void initComponent() {
        super.initComponent();
        // Injects patientsPresenter with this activity as the view. The presenter is null until
        // this runs.
        DaggerActivityComponent.builder().appComponent(getAppComponent())
                .gourdModule(new GourdModule().setPatientsView(this))
                .build().inject(this);
    }

    @Override
    protected void initLayout() {
        mBar.setBackgroundColor(getResources().getColor(R.color.color_ffffff));
        mBar.setTitle("服务档案");
        mBar.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void rightClick() {

            }

            @Override
            public void leftClick() {
                HealthyRecordActivity.this.finish();
            }
        });
        // The cast assumes the refresh layout's parent is a LinearLayout. The top margin is set
        // before super.initLayout runs.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mSrl.getLayoutParams();
        params.setMargins(0,getResources().getDimensionPixelSize(R.dimen.x1),0,0);
        mSrl.setLayoutParams(params);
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
        List<ItemPresenter> list = new ArrayList<>();
        // A single row presenter handles every list entry.
        list.add(new PatientsItem(1));
        return list;
    }

    @Override
    public void getFirstData() {
        pageNo = 1;
        patientsPresenter.patients(pageNo,10);
    }

    @Override
    public void getMoreData() {
        patientsPresenter.patients(pageNo,10);
    }

    @Override
    public void onListItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onListItemClick(adapter, view, position);
        // The cast holds because each list built in onPatientsSuccess contains only PatientsBean.
        // The wrapped record's userId is sent as a string, and its nickName is sent as the user
        // name.
        PatientsBean patientsBean = (PatientsBean) adapter.getData().get(position);
        HealthyRecordDetailActivity_.intent(HealthyRecordActivity.this).userId(String.valueOf(patientsBean.patientsBean.userId))
                .userName(patientsBean.patientsBean.nickName).start();
    }

    private void showEmpty() {
        // The empty state is a separate view handed to the adapter rather than a placeholder row,
        // so the adapter's data can stay empty.
        View view = View.inflate(getContext(), R.layout.base_empty_new,null);
        ImageView mIvLogo = (ImageView) view.findViewById(R.id.iv_logo);
        TextView mTvTitle = (TextView) view.findViewById(R.id.tv_title);
        ImageView tv_sure = (ImageView) view.findViewById(R.id.tv_sure);
        mIvLogo.setImageResource(R.mipmap.icon_healthy_empty);
        mTvTitle.setText("暂无服务档案");
        tv_sure.setImageResource(R.mipmap.bt_zixun);
        ((TextView) view.findViewById(R.id.tv_sure_text)).setText("咨询服务");
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ConsultationServiceActivity_.intent(getContext()).start();
            }
        });
        mAdapter.setEmptyView(view);
    }

    @Override
    public void onPatientsSuccess(BaseListBean<NoticeDetailsBean> listBean) {
        if (pageNo == 1) {
            refreshFinish();
        } else {
            loadMoreFinish();
        }

        // Example: a reply with pages 4 and 10 records for page 1 sets totalPage to 4, wraps each
        // record and replaces the list. pageNo becomes 2, which is still within 4, so load-more
        // stays open.
        if (listBean != null && listBean.records !=null && listBean.records.size()>0) {
        totalPage = listBean.pages;
            List<PatientsBean> list = new ArrayList<>();
            for (int i=0;i<listBean.records.size();i++) {
                PatientsBean bean = new PatientsBean();
                bean.patientsBean = listBean.records.get(i);
                list.add(bean);
            }
            if (pageNo == 1) {
                setNewData(list);
            } else {
                addData(list);
            }
        } else {
            if (pageNo == 1) {
                // An empty first page clears old rows before the empty view is set. On a later
                // empty page, rows already loaded are kept and showEmpty still runs.
                setNewData(new ArrayList<PatientsBean>());
            }
            showEmpty();
        }
        // pageNo advances even after an empty reply, so an empty later page is not requested
        // again.
        pageNo++;
        if (pageNo > totalPage) {
            loadMoreWithNodata();
        }
    }

    @Override
    public void onPatientsFail(int errorMsg) {
        // On a failed first load, the empty view is set and both refresh and load-more report
        // failure. pageNo is kept, so a retry asks for the same page.
        if (pageNo == 1) {
            showEmpty();
            refreshFailed();
            loadMoreFailed();
        } else {
            loadMoreFailed();
        }
    }
}
