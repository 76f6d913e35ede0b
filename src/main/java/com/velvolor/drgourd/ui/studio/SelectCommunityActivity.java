/*
 * Shows the communities fetched by the injected presenter as a single-page, multi-select list and
 * returns the checked ones to the caller. Communities passed in under the "list" extra are
 * pre-checked when fetched records arrive, and those flagged isMoren stay checked because taps
 * cannot clear them. getFirstData asks the presenter for data, which answers through
 * onCmnyListSuccess or onCmnyListFail; these fill the adapter with records or with one empty-state
 * item. The confirm button collects items whose isChoose is set and returns them with RESULT_OK.
 */
package com.velvolor.drgourd.ui.studio;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvolor.drgourd.R;
import com.velvolor.drgourd.base.BaseListActivity;
import com.velvolor.drgourd.base.ui.base.ItemPresenter;
import com.velvolor.drgourd.base.ui.radius.RadiusTextView;
import com.velvolor.drgourd.base.util.Toaster;
import com.velvolor.drgourd.base.util.widget.TitlebarView;
import com.velvolor.drgourd.data.http.gourdbean.CmnyBean;
import com.velvolor.drgourd.data.http.gourdbean.CmnyListBean;
import com.velvolor.drgourd.data.http.gourdbean.ErrEmpBean;
import com.velvolor.drgourd.di.component.DaggerActivityComponent;
import com.velvolor.drgourd.di.contract.ICmnyListContract;
import com.velvolor.drgourd.di.module.GourdModule;
import com.velvolor.drgourd.item.SelectCommunityItem;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_recycle)
public class SelectCommunityActivity extends BaseListActivity implements ICmnyListContract.IView {


    @ViewById(R.id.srl_base)
    SmartRefreshLayout mSrlBase;

    @ViewById(R.id.rv_base)
    RecyclerView mRvBase;

    @ViewById(R.id.bar_base)
    TitlebarView mBarBase;

    @ViewById(R.id.rtv_confirm)
    RadiusTextView mRtvConfirm;


    @Inject
    ICmnyListContract.IPresenter mPresenter;

    /**
     * Communities preselected by the caller; read once in initLayout and matched by id against the
     * fetched records.
     */
    private ArrayList<CmnyBean> list;

    @Override
    protected void initLayout() {
        // Unchecked cast of the extra; onCmnyListSuccess iterates this list, so the launching
        // intent is expected to carry it.
        list = (ArrayList<CmnyBean>) getIntent().getSerializableExtra("list");
        mBarBase.setLeftDrawable(R.mipmap.login_close);

        mBarBase.setBackgroundColor(Color.parseColor("#ffffff"));
        mBarBase.setTitle("社群列表");
        mBarBase.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {

            }
        });


        // The title bar is configured before the base list setup runs; load-more is switched off
        // afterwards because getMoreData loads nothing and the list is treated as one page.
        super.initLayout();
        mSrlBase.setEnableLoadMore(false);
    }


    @Override
    protected void initComponent() {
        // Builds the component with a module holding this view and injects it, which assigns
        // mPresenter; getFirstData relies on that field being set.
        DaggerActivityComponent.builder().appComponent(getAppComponent()).gourdModule(new GourdModule().setCmnyListView(this)).build().inject(this);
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
        // Only one item presenter is registered for this list.
        List<ItemPresenter> presenters = new ArrayList<>();
        presenters.add(new SelectCommunityItem());
        return presenters;
    }

    @Override
    public void getFirstData() {
        mPresenter.cmnyList();
    }

    @Override
    public void getMoreData() {

    }


    /**
     * Toggles a row's check after the base handling and redraws only that position. Rows with
     * isMoren set are skipped, so a preselected default stays checked, and non-CmnyBean rows such
     * as the empty-state item are ignored.
     */
    @Override
    public void onListItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onListItemClick(adapter, view, position);
        Object t = adapter.getData().get(position);
        if (t instanceof CmnyBean) {
            CmnyBean mBean = (CmnyBean) t;
            if(!mBean.isMoren){
                mBean.isChoose = !mBean.isChoose;
                adapter.notifyItemChanged(position);
            }
        }
    }

    /**
     * Confirm puts the checked communities back into the intent that started this activity under
     * the same "list" key it was read from; with nothing checked it shows a toast and stays open.
     */
    @Click({R.id.rtv_confirm})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.rtv_confirm:
                if (getSelectCmny() != null && getSelectCmny().size() > 0) {
                    Intent intent = getIntent();
                    intent.putExtra("list", getSelectCmny());
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    Toaster.showNative("请先选择社群");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Collects checked CmnyBean entries in display order. It returns null when the adapter holds
     * nothing and an empty list when items exist but none are checked, e.g. when only the
     * empty-state item is shown; the caller tests both cases.
     */
    private ArrayList<CmnyBean> getSelectCmny() {
        List<Object> all = mAdapter.getData();
        ArrayList<CmnyBean> lists = null;
        if (all.size() > 0) {
            lists = new ArrayList<>();
            for (Object t : all) {
                if (t instanceof CmnyBean) {
                    CmnyBean mBean = (CmnyBean) t;
                    if (mBean.isChoose) {
                        lists.add(mBean);
                    }
                }
            }
        }
        return lists;
    }


    /**
     * The refresh indicator is stopped first on every path, then records or the empty state are
     * shown.
     */
    @Override
    public void onCmnyListSuccess(CmnyListBean listBean) {
        refreshFinish();
        if (listBean != null && listBean.pageResult != null
                && listBean.pageResult.records != null
                && listBean.pageResult.records.size() > 0) {
            mRtvConfirm.setVisibility(View.VISIBLE);
            // Every fetched record is compared by == on id with every preselected one; a match is
            // marked chosen and takes the preselected isMoren flag. Example: if the extra holds id
            // 7 with isMoren true, record 7 arrives checked and onListItemClick will not uncheck
            // it; unmatched records keep their server values.
            for (int i = 0; i < listBean.pageResult.records.size(); i++) {
                for (int j = 0; j < list.size(); j++) {
                    if (listBean.pageResult.records.get(i).id == list.get(j).id) {
                        listBean.pageResult.records.get(i).isMoren = list.get(j).isMoren;
                        listBean.pageResult.records.get(i).isChoose = true;
                    }
                }
            }
            // The adjusted records replace the adapter contents, so the pre-checks show on first
            // render.
            setNewData(listBean.pageResult.records);

        } else {
            showEmpty();
        }
    }

    /**
     * Reports whether any entry in the given list shares bean's id, stopping at the first match.
     */
    private boolean isHaveCmny(CmnyBean bean, ArrayList<CmnyBean> list) {
        boolean is = false;
        for (CmnyBean m : list) {
            if (bean.id == m.id) {
                is = true;
            }
            if (is) {
                break;
            }
        }
        return is;
    }

    /**
     * Hides confirm and replaces the list with a single ErrEmpBean carrying an icon and tip text,
     * so the adapter is not empty but holds no CmnyBean.
     */
    private void showEmpty() {
        mRtvConfirm.setVisibility(View.GONE);
        List<Object> items = new ArrayList<>();
        ErrEmpBean errEmpBean = new ErrEmpBean();
        errEmpBean.resId = R.mipmap.icon_work_empty;
        errEmpBean.tips = "暂无社群";
        items.add(errEmpBean);
        setNewData(items);
    }

    @Override
    public void onCmnyListFail(int errorMsg) {
        refreshFinish();
        showEmpty();
    }
}
