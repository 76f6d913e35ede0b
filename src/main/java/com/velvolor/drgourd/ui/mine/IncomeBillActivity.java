/*
 * Shows a paged list of money records in one of six modes chosen by the flag extra. The flag sets
 * the title, which presenter request is made, the empty-state tip and which details screen a tap
 * opens. getFirstData restarts from page 1 and getMoreData continues; both go through http(),
 * which asks the injected presenter for page pageNo of 10 rows. The view callbacks then replace or
 * extend the adapter data and advance pageNo against totalPage, the only paging state shared
 * between the request side and the callback side.
 */
package com.velvolor.drgourd.ui.mine;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.velvolor.drgourd.R;
import com.velvolor.drgourd.base.BaseListActivity;
import com.velvolor.drgourd.base.ui.base.ItemPresenter;
import com.velvolor.drgourd.base.util.widget.TitlebarView;
import com.velvolor.drgourd.data.http.bean.BaseListBean;
import com.velvolor.drgourd.data.http.gourdbean.ErrEmpBean;
import com.velvolor.drgourd.data.http.gourdbean.IncomeBillBean;
import com.velvolor.drgourd.di.component.DaggerActivityComponent;
import com.velvolor.drgourd.di.contract.IncomeBillContract;
import com.velvolor.drgourd.di.module.GourdModule;
import com.velvolor.drgourd.item.IncomeBillItem;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_record_list)
public class IncomeBillActivity extends BaseListActivity implements IncomeBillContract.IView {
    @ViewById(R.id.srl_base)
    SmartRefreshLayout mSrlBase;
    @ViewById(R.id.rv_base)
    RecyclerView mRvBase;
    @ViewById(R.id.bar_base)
    TitlebarView mBarBase;

    @Inject
    IncomeBillContract.IPresenter mPresenter;

    //1 收入明细 2 在途收入，3，收入结转，4充值记录 5.青豆记录 6.直播收入
    @Extra
    int flag;

    /**
     * pageNo is the next page to request. totalPage comes from the last non-empty response and is
     * 0 until one arrives, or after an empty first page.
     */
    private int pageNo = 1;
    private int totalPage;

    @Override
    protected void initLayout() {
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
        String title = "";
        // Flag 1 and any value outside 2 to 6 fall to the default title.
        switch (flag) {
            default:
                title = "收入明细";
                break;
            case 2:
                title = "在途收入明细";
                break;
            case 3:
                title = "收入结转记录";
                break;
            case 4:
                title = "充值记录";
                break;
case 5:
title="青豆记录";
break;
case 6:
title="直播收入记录";
break;
        }
        mBarBase.setTitle(title);
        super.initLayout();
    }

    @Override
    protected void initComponent() {
        // Builds the component with a GourdModule that holds this activity as the view, then
        // injects mPresenter; until this runs mPresenter is null and any http() call would throw.
        DaggerActivityComponent.builder().appComponent(getAppComponent())
                .gourdModule(new GourdModule().setIncomeBillView(this))
                .build().inject(this);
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
        // A single item presenter, built with the current flag, is the only row type registered.
        list.add(new IncomeBillItem(flag));
        return list;
    }

    @Override
    public void getFirstData() {
        // Resetting to 1 makes the success callback take the refresh-finish path and replace the
        // list instead of appending to it.
        pageNo = 1;
        http();
    }

    @Override
    public void getMoreData() {
        // Uses pageNo as left by the last success callback; a failed load leaves it unchanged, so
        // the next load-more requests the same page again.
        http();
    }

    private void http() {
        // Every mode asks for 10 rows per page; a flag outside 1 to 6 sends no request, so no
        // callback runs to finish the refresh or load indicator.
        if (flag == 1 || flag == 2 || flag == 3) {
            mPresenter.getIncomeBillList(flag, pageNo, 10);
        }else if (flag==4){
            mPresenter.getRechargeRecord(pageNo, 10);
        }else if(flag==5){
            mPresenter.getBeansRecordList(pageNo,10);
        }else if(flag==6){
            mPresenter.liveBeansPageByGt0(pageNo,10);
        }
    }

    @Override
    public void onListItemClick(BaseQuickAdapter adapter, View v, int position) {
        super.onListItemClick(adapter, v, position);
        // Only IncomeBillBean rows open details, so a tap on the ErrEmpBean placeholder added by
        // showEmpty does nothing here.
        Object object = adapter.getData().get(position);
        if(object instanceof IncomeBillBean){
            IncomeBillBean bean= (IncomeBillBean) object;
            if(flag==3){
                IncomeBillDetailsActivity_.intent(this).flag(3).extra("bean",bean).start();
            }else  if ((flag == 1 || flag == 2 )){
                // A refundMark above 10 also passes the order number and sets isGongZi true;
                // refundMark 11 takes this branch and 10 does not.
                if (bean.refundMark>10){
                    IncomeBillDetailsActivity_.intent(this).flag(flag).id(bean.id).orderNo(String.valueOf(bean.orderNo))
                            .isGongZi(true)
                            .start();
                }else {
                    IncomeBillDetailsActivity_.intent(this).flag(flag).id(bean.id).isGongZi(false)
                            .start();
                }


            }else if(flag==4){
                IncomeBillDetailsActivity_.intent(this).flag(4).id(bean.id).start();
            }else if(flag==5) {
                IncomeBillDetailsActivity_.intent(this).flag(5).id(bean.id).start();
            }else if(flag==6){

                // The live-income mode opens the details screen with flag 8, not 6, and passes the
                // whole bean, as mode 3 does, instead of only its id.
                IncomeBillDetailsActivity_.intent(this).flag(8).extra("bean",bean).start();
            }
        }
    }

    @Override
    public void getIncomeBillListSuccess(BaseListBean<IncomeBillBean> listBean) {
        // pageNo still holds the page that was just requested, since it is only incremented at the
        // end.
        if (pageNo == 1) {
            refreshFinish();
        } else {
            loadMoreFinish();
        }
        // An empty page after the first leaves the shown rows and totalPage unchanged.
        if (listBean == null || listBean.records == null || listBean.records.size() <= 0) {
            if (pageNo == 1) {
                totalPage = 0;
                showEmpty();
            }
        } else {
            totalPage = listBean.pages;
            if (pageNo == 1) {
                setNewData(listBean.records);
            } else {
                addData(listBean.records);
            }
        }
        // pageNo advances even when the page is empty. If the first load returns pages=3, pageNo
        // becomes 2 and load-more stays on. If the first load is empty, totalPage stays 0, so 2 >
        // 0 and load-more stops. An empty first page resets totalPage to 0.
        pageNo++;
        if (pageNo > totalPage) {
            loadMoreWithNodata();
        }
    }

    private void showEmpty() {
        // Replaces the whole adapter list with one ErrEmpBean placeholder holding an icon and a
        // tip chosen by flag; flag 1 and unknown values use the default tip.
        List<Object> list=new ArrayList<>();
        ErrEmpBean bean=new ErrEmpBean();
        bean.resId=R.mipmap.icon_wallet_empty;
        String tips="";
        switch (flag) {
            default:
                tips = "暂无账户收入明细";
                break;
            case 2:
                tips = "暂无在途收入明细";
                break;
            case 3:
                tips = "暂无收入发放明细";
                break;
            case 4:
                tips = "暂无充值记录";
                break;
case 5:
tips="暂无青豆记录";
break;
case 6:
tips="暂无直播收入记录";
break;
        }
        bean.tips=tips;
        list.add(bean);
        setNewData(list);
    }

    @Override
    public void getIncomeBillListFail(String errorMsg) {
        // A failed first page replaces the list with the empty placeholder even if rows were shown
        // before; pageNo is not advanced in either branch.
        if (pageNo == 1) {
            refreshFailed();
            showEmpty();
        } else {
            loadMoreFailed();
        }
    }

}
