/*
 * Shows the members of one community as a paged list built on BaseListActivity. getFirstData and
 * getMoreData request pages of 10 for bean.id. onMemberListSuccess wraps each CmnyMemberBean in a
 * PatientsBean and replaces or appends the rows, then advances pageNo and stops load-more once it
 * passes totalPage. Tapping a row opens the member detail screen for a result. A returned bean
 * replaces the row at the index that was sent.
 */
package com.velvolor.drgourd.ui.studio;

import android.content.Intent;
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
import com.velvolor.drgourd.data.http.gourdbean.CmnyBean;
import com.velvolor.drgourd.data.http.gourdbean.CmnyMemberBean;
import com.velvolor.drgourd.data.http.gourdbean.PatientsBean;
import com.velvolor.drgourd.di.component.DaggerActivityComponent;
import com.velvolor.drgourd.di.contract.IMemberListContract;
import com.velvolor.drgourd.di.module.GourdModule;
import com.velvolor.drgourd.item.PatientsItem;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ViewById;

// 群成员列表
@EActivity(R.layout.base_bar_recycler)
public class CommunityMembersActivity extends BaseListActivity implements IMemberListContract.IView {

    @ViewById(R.id.base_recycler_bar)
    TitlebarView mBar;
    @ViewById(R.id.base_recycler_ry)
    RecyclerView mRv;
    @ViewById(R.id.base_recycler_srl)
    SmartRefreshLayout mSrl;
    @Extra
    CmnyBean bean;
    @Inject
    IMemberListContract.IPresenter memberListPresenter;
    /**
     * The next page to request. It advances only in onMemberListSuccess, so a failed load-more
     * asks for the same page again.
     */
    private int pageNo = 1;
    /**
     * Updated from the response's page count only when the page holds records.
     */
    private int totalPage = 0;

    private static final int REQUEST = 101;

    @Override
    protected void initComponent() {
        // The base class sets up its own components before this activity's presenter is injected.
        super.initComponent();
        DaggerActivityComponent.builder()
                .appComponent(getAppComponent())
                .gourdModule(new GourdModule().setMemberListView(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initLayout() {
        mBar.setLeftDrawable(R.mipmap.icon_back_black);
        mBar.setBackgroundColor(getResources().getColor(R.color.color_ffffff));
        mBar.setTitle("群成员");
        mBar.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {

            }
        });

        // The cast requires the refresh layout's parent to be a LinearLayout. The top margin
        // separates the list from the title bar, and super.initLayout runs after the views are
        // configured.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mSrl.getLayoutParams();
        params.setMargins(0, getResources().getDimensionPixelSize(R.dimen.x1), 0, 0);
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
        list.add(new PatientsItem(3));
        return list;
    }

    @Override
    public void getFirstData() {
        pageNo = 1;
        // Page size is fixed at 10. pageNo is reset here so that the success callback treats the
        // response as a refresh.
        memberListPresenter.memberList(bean.id, null, pageNo, 10);
    }

    @Override
    public void getMoreData() {
        memberListPresenter.memberList(bean.id, null, pageNo, 10);
    }

    @Override
    public void onListItemClick(final BaseQuickAdapter baseQuickAdapter, final View view, final int position) {
        super.onListItemClick(baseQuickAdapter, view, position);
        PatientsBean patientsBean = (PatientsBean) baseQuickAdapter.getData().get(position);
        if (patientsBean.cmnyMemberBean != null) {
            // The row position travels with the member bean so the result can be written back to
            // the same row.
            MembersDetailsActivity_.intent(this).cmnyMemberBean(patientsBean.cmnyMemberBean).index(position).startForResult(CommunityMembersActivity.REQUEST);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST && resultCode == RESULT_OK && data != null) {
            CmnyMemberBean bean = (CmnyMemberBean) data.getSerializableExtra("bean");
            // A missing index yields -1, and then the list is left unchanged.
            int pos = data.getIntExtra("index", -1);
            if (pos != -1) {
                PatientsBean baseBean = new PatientsBean();
                baseBean.cmnyMemberBean = bean;
                // The row gets a new wrapper holding the returned bean instead of changing the old
                // object.
                mAdapter.setData(pos, baseBean);
                mAdapter.notifyItemChanged(pos);
            }
        }
    }

    //空视图
    private void showEmpty() {
        View view = View.inflate(this, R.layout.base_empty, null);
        ImageView mIvLogo = view.findViewById(R.id.iv_logo);
        TextView mTvTitle = view.findViewById(R.id.tv_title);
        mIvLogo.setImageResource(R.mipmap.icon_search_empty);
        mTvTitle.setText("暂无成员");
        mAdapter.setEmptyView(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    @Override
    public void onMemberListSuccess(BaseListBean<CmnyMemberBean> listBean) {
        // pageNo still holds the page just requested, so a value of 1 ends the refresh and any
        // other value ends a load-more.
        if (pageNo == 1) {
            refreshFinish();
        } else {
            loadMoreFinish();
        }

        if (listBean != null && listBean.records != null && listBean.records.size() > 0) {
            totalPage = listBean.pages;
            List<PatientsBean> patientsBeans = new ArrayList<>();
            for (int i = 0; i < listBean.records.size(); i++) {
                PatientsBean baseBean = new PatientsBean();
                baseBean.cmnyMemberBean = listBean.records.get(i);
                patientsBeans.add(baseBean);
            }

            if (pageNo == 1) {
                setNewData(patientsBeans);
            } else {
                addData(patientsBeans);
            }

        } else {
            // An empty first page clears any old rows; an empty later page keeps the loaded rows
            // and only sets the empty view.
            if (pageNo == 1) {
                setNewData(new ArrayList<PatientsBean>());
            }
            showEmpty();
        }

        // With pages = 3, a successful load of page 3 moves pageNo to 4, which is more than 3, so
        // load-more is turned off.
        pageNo++;
        if (pageNo > totalPage) {
            loadMoreWithNodata();
        }

    }

    @Override
    public void onMemberListFail(int errorMsg) {
        // A failed first load shows the empty view; a failed later page only ends the load-more
        // spinner.
        if (pageNo == 1) {
            showEmpty();
            refreshFailed();
        } else {
            loadMoreFailed();
        }

    }
}
