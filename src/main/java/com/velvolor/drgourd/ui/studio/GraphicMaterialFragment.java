/*
 * Lists dynamics fetched for the logged-in user's id in a refreshable, paged list and lets the
 * user pick one, passing the pick to a hosting SelectMaterialActivity. BaseListFragment drives
 * loading through getFirstData and getMoreData, which ask the injected presenter for the page held
 * in pageNo. The presenter answers through getWorkListSuccess or getWorkListFail, which update the
 * rows and the paging state. Tapping rows keeps at most one row highlighted and reports the
 * selected DynamicBean, or null when the selection is cleared. The other contract callbacks are
 * empty here.
 */
package com.velvolor.drgourd.ui.studio;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvolor.drgourd.R;
import com.velvolor.drgourd.base.BaseListFragment;
import com.velvolor.drgourd.base.ui.base.ItemPresenter;
import com.velvolor.drgourd.data.http.bean.BaseListBean;
import com.velvolor.drgourd.data.http.gourdbean.DynamicBean;
import com.velvolor.drgourd.data.http.gourdbean.DynamicResponBean;
import com.velvolor.drgourd.data.http.gourdbean.DynamicSonBean;
import com.velvolor.drgourd.data.http.gourdbean.ErrEmpBean;
import com.velvolor.drgourd.data.user.UserService;
import com.velvolor.drgourd.di.component.DaggerFragmentComponent;
import com.velvolor.drgourd.di.contract.IWorkDynamicContract;
import com.velvolor.drgourd.di.module.GourdModule;
import com.velvolor.drgourd.item.MaterialDynamicItem;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.base_recyclerview)
public class GraphicMaterialFragment extends BaseListFragment implements IWorkDynamicContract.IView {


    @ViewById(R.id.base_recycler_srl)
    SmartRefreshLayout mSrlBase;

    @ViewById(R.id.base_recycler_ry)
    RecyclerView mRvBase;


    @Inject
    UserService mUserService;

    @Inject
    IWorkDynamicContract.IPresenter mPresenter;


    /**
     * pageNo is the next page to request. totalPage comes from the last non-empty response, or is
     * 0 after an empty first page, and decides when load-more stops.
     */
    private int pageNo = 1, totalPage = 0;

    /**
     * Set only when attached to a SelectMaterialActivity; otherwise it stays null and selections
     * are not reported.
     */
    private SelectMaterialActivity activity;
    /**
     * Row view that is currently highlighted, or null when nothing is selected; it is compared by
     * reference to tell a repeat tap from a new one.
     */
    private View view;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof SelectMaterialActivity) {
            this.activity = (SelectMaterialActivity) activity;
        }
    }

    @Override
    protected void initComponent() {
        super.initComponent();
        // Hands this fragment to the module as the work-dynamic view, then injects mUserService
        // and mPresenter.
        DaggerFragmentComponent.builder().appComponent(getAppComponent()).gourdModule(new GourdModule().setWorkDynamicView(this))
                .build().inject(this);
    }

    @Override
    protected void initLayout() {
        super.initLayout();
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRvBase;
    }

    @Override
    public SmartRefreshLayout getmSmartRefreshLayout() {
        return mSrlBase;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    @Override
    public List<ItemPresenter> getItemPresenter() {
        List<ItemPresenter> list = new ArrayList<>();
        list.add(new MaterialDynamicItem());
        return list;
    }

    @Override
    public void getFirstData() {
        pageNo = 1;
        // Resets to page 1 so that the success callback treats the answer as a refresh and
        // replaces the list instead of appending.
        mPresenter.getWorkDynamicList(Long.valueOf(mUserService.getUserInfo().getId()), 8, pageNo, 10);
    }

    @Override
    public void getMoreData() {
        // Requests whatever pageNo holds: the previous success already advanced it, and a failure
        // leaves it unchanged, so a retry asks for the same page again.
        mPresenter.getWorkDynamicList(Long.valueOf(mUserService.getUserInfo().getId()), 8, pageNo, 10);
    }


    @Override
    public void onListItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onListItemClick(adapter, view, position);
        // Rows that are not DynamicBean, such as the empty-state placeholder from showEmpty, are
        // ignored.
        if (!(adapter.getData().get(position) instanceof DynamicBean)) {
            return;
        }
        // First selection: highlight the tapped row and report its bean.
        if (this.view == null) {
            RelativeLayout layout = view.findViewById(R.id.cmny_dybanic_layout);
            layout.setBackgroundColor(getResources().getColor(R.color.color_edeff0));
            setBean((DynamicBean) adapter.getData().get(position));
            this.view = view;
        } else {
            // A different row: clear the old highlight, then highlight the new row and report its
            // bean, so one row stays highlighted.
            if (this.view != view) {
                RelativeLayout seletedLayout = this.view.findViewById(R.id.cmny_dybanic_layout);
                seletedLayout.setBackgroundColor(getResources().getColor(R.color.color_ffffff));
                RelativeLayout layout = view.findViewById(R.id.cmny_dybanic_layout);
                layout.setBackgroundColor(getResources().getColor(R.color.color_edeff0));
                setBean((DynamicBean) adapter.getData().get(position));
                this.view = view;
            } else {
                // The same row tapped again: clear its highlight, report null and forget it, which
                // toggles the selection off.
                RelativeLayout layout = view.findViewById(R.id.cmny_dybanic_layout);
                layout.setBackgroundColor(getResources().getColor(R.color.color_ffffff));
                setBean(null);
                this.view = null;
            }
        }
    }

    private void setBean(DynamicBean bean) {
        // Without a SelectMaterialActivity host, the selection is only shown on screen, not
        // reported.
        if (activity != null) {
            activity.seleted(bean);
        }
    }

    @Override
    public void getWorkListSuccess(BaseListBean<DynamicBean> listBean) {
        // Ends the refresh or load-more spinner that matches the page just requested, before the
        // data is applied.
        if (pageNo == 1) {
            refreshFinish();
        } else {
            loadMoreFinish();
        }
        // A null or empty answer past page 1 adds nothing and keeps the previous totalPage.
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
        // Example: with pages=3, after page 3 loads pageNo becomes 4 > 3 and load-more switches to
        // no-more-data. An empty first page sets totalPage to 0, so load-more also stops.
        pageNo++;
        if (pageNo > totalPage) {
            loadMoreWithNodata();
        }
    }

    @Override
    public void getWorkListFail(String errorMsg) {
        // A first-page failure shows the empty placeholder instead of stale rows; a later-page
        // failure only marks load-more as failed.
        if (pageNo == 1) {
            showEmpty();
            refreshFailed();
        } else {
            loadMoreFailed();
        }
    }

    @Override
    public void applyCommonSuccess(DynamicResponBean responBean, int parPosition, int sonPosition, DynamicSonBean commentPerson, String content) {

    }

    @Override
    public void applyCommonFail(String message) {

    }

    @Override
    public void praiseCommonSuccess(View view, int parPosition, int deleted, int praiseCount) {

    }

    @Override
    public void praiseCommonFail(int deleted, String message) {

    }

    @Override
    public void deleteDynamicSuccess(int position) {

    }

    @Override
    public void deleteDynamicFail(String errorMsg) {

    }

    /**
     * Replaces the list with a single ErrEmpBean holding an icon and tip text. onListItemClick
     * skips it because it is not a DynamicBean.
     */
    private void showEmpty() {
        List<Object> list = new ArrayList<>();
        ErrEmpBean bean = new ErrEmpBean();
        bean.resId = R.mipmap.icon_work_empty;
        bean.tips = "暂无图文动态";
        list.add(bean);
        setNewData(list);
    }

}
