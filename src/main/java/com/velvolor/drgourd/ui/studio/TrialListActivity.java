/*
 * Shows trial goods in two groups that are fetched one after the other. initData clears the shared
 * list and asks the presenter for type "0". onTrialListSuccess then appends a type marker string
 * plus the beans, and chains the request for type "1". Tapping a bean's logo opens its detail
 * screen. Tapping its status button either opens the detail screen or, for status 0, fetches the
 * user's communities, shows a choosing dialog and submits the chosen ids with the remembered goods
 * id. A successful choice, a confirmed error tip and every resume after the first reload both
 * groups.
 */
package com.velvolor.drgourd.ui.studio;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvolor.drgourd.R;
import com.velvolor.drgourd.base.BaseListActivity;
import com.velvolor.drgourd.base.ui.base.ItemPresenter;
import com.velvolor.drgourd.base.util.widget.TitlebarView;
import com.velvolor.drgourd.data.http.gourdbean.BroadTrialBean;
import com.velvolor.drgourd.data.http.gourdbean.CmnyBean;
import com.velvolor.drgourd.data.http.gourdbean.ConsultationBean;
import com.velvolor.drgourd.data.http.gourdbean.LiveStopBean;
import com.velvolor.drgourd.data.http.gourdbean.TrialListBean;
import com.velvolor.drgourd.data.user.UserService;
import com.velvolor.drgourd.di.component.DaggerActivityComponent;
import com.velvolor.drgourd.di.contract.ILiveStopContract;
import com.velvolor.drgourd.di.contract.ITrialChooseCmnyContract;
import com.velvolor.drgourd.di.contract.ITrialListContract;
import com.velvolor.drgourd.di.module.GourdModule;
import com.velvolor.drgourd.dialog.BaseDialogs;
import com.velvolor.drgourd.dialog.TrialChooseConnunityDialog;
import com.velvolor.drgourd.item.TrialListItem;
import com.velvolor.drgourd.item.TrialTitleItem;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_trial_list)
public class TrialListActivity extends BaseListActivity implements ITrialListContract.IView, ILiveStopContract.IView, ITrialChooseCmnyContract.IView {

    @Inject
    ITrialListContract.IPresenter iTrialListPresenter;
    @ViewById(R.id.base_recycler_srl)
    SmartRefreshLayout mSrl;
    @Inject
    ILiveStopContract.IPresenter iLiveStopPresenter;
    @ViewById(R.id.base_recycler_ry)
    RecyclerView mRv;
    @ViewById(R.id.bar_setting)
    TitlebarView mBar;
    @Inject
    ITrialChooseCmnyContract.IPresenter iTrialChooseCmnyPresenter;
    @Inject
    UserService mUserService;
    /**
     * Mixed rows for the adapter: each type marker String is followed by that type's TrialListBean
     * entries. Rebuilt by initData and the two chained responses, and passed whole to setNewData;
     * both row presenters are registered in getItemPresenter.
     */
    private List<Object> list = new ArrayList<>();
    /**
     * Which group is being requested, first "0" then "1". onTrialListSuccess reads it both to
     * label the appended rows and to decide whether to chain the second request.
     */
    private String type = "0";
    /**
     * Goods id remembered when a status-0 button is tapped, because the community list and dialog
     * arrive asynchronously and the dialog's confirm callback needs it later.
     */
    private String goodId = "";
    private TrialChooseConnunityDialog trialChooseConnunityDialog;
    /**
     * Lets onResume skip its reload the first time; every later resume, such as after returning
     * from TrialDetailActivity_, reloads both groups.
     */
    private boolean isFirst = true;

    @Override
    protected void initComponent() {
        // The module is given this activity as the view for all three contracts, so each
        // presenter's callbacks land in the methods below; the presenter and user service fields
        // stay null until inject runs.
        DaggerActivityComponent.builder().appComponent(getAppComponent()).gourdModule(new GourdModule()
                .setmTrialListView(this)
                .setmLiveStopView(this)
                .setmTrialChooseCmnyView(this))
                .build().inject(this);
    }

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
        // Load-more is off because each group arrives in one response; getMoreData does nothing.
        mSrl.setEnableLoadMore(false);
    }

    @Override
    protected void initData() {
        // Clearing first matters: each success appends to list, so without it a reload would
        // repeat both groups.
        list.clear();
        type = "0";
        iTrialListPresenter.onTrialList(type);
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
        list.add(new TrialListItem(getContext()));
        list.add(new TrialTitleItem());
        return list;
    }

    @Override
    public void getFirstData() {
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!isFirst) {
            initData();
        } else {
            isFirst = false;
        }
    }

    @Override
    public void getMoreData() {

    }

    @Override
    public void onListItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        super.onListItemChildClick(adapter, view, position);
        // The tapped row is read as a TrialListBean, and the clicked child's view id picks the
        // action.
        Object o = adapter.getData().get(position);
        TrialListBean trialListBean = (TrialListBean) o;
        switch (view.getId()) {
            case R.id.item_traillist_logo:
                // The logo opens the detail screen with the bean's own status, whatever it is.
                TrialDetailActivity_.intent(getContext()).goodId(trialListBean.goodsId).status(trialListBean.status).start();
                break;
            case R.id.item_traillist_status:
                // Status 0 stores the goods id and requests the user's community list, and the
                // flow continues in onGetCmnyListSuccess. Status 1 opens the detail screen with
                // status fixed at 1. Any other status does nothing.
                if (trialListBean.status == 0) {
                    goodId = trialListBean.goodsId;
                    iLiveStopPresenter.getCmnyList(mUserService.getUserInfo().getId(), "1", "999");
                } else if (trialListBean.status == 1) {
                    TrialDetailActivity_.intent(getContext()).goodId(trialListBean.goodsId).status(1).start();
                }
                break;
        }
    }

    @Override
    public void onTrialListSuccess(List<TrialListBean> listBean) {
        refreshFinish();
        // Example: type "0" returns 3 beans, so list becomes ["0", b1, b2, b3] and is shown; type
        // "1" then returns 2 beans, giving ["0", b1, b2, b3, "1", c1, c2]. A null or empty
        // response adds neither a marker nor rows, and the adapter keeps its current data.
        if (!(listBean == null || listBean.size() == 0)) {
            list.add(type);
            list.addAll(listBean);
            setNewData(list);
        }
        // Only the type "0" response chains the type "1" request, so one initData makes two list
        // calls when the first succeeds, and the chain stops after type "1".
        if (type.equals("0")) {
            type = "1";
            iTrialListPresenter.onTrialList(type);
        }
    }

    @Override
    public void onTrialListFail(int errorMsg) {
        // A failure ends the refresh as failed and does not chain, so after a type "0" failure no
        // type "1" request is made.
        refreshFailed();
    }

    @Override
    public void onLiveStopSuccess(LiveStopBean bean) {

    }

    @Override
    public void onLiveStopFail(int errorMsg) {

    }

    @Override
    public void onSetCallbackSuccess() {

    }

    @Override
    public void onSetCallbackFail(String errorMsg) {

    }

    @Override
    public void getConsultationServiceListSuccess(ConsultationBean listBean) {

    }

    @Override
    public void getConsultationServiceListFail(String errorMsg) {

    }

    @Override
    public void setLivePromotionSuccess(String id, int setOrCancel, int promotionType) {

    }

    @Override
    public void setLivePromotionSuccessFail(String errorMsg) {

    }

    @Override
    public void onStopChatRoomSuccess() {

    }

    @Override
    public void onStopChatRoomFail(String errorMsg) {

    }

    @Override
    public void onBroadTrialSuccess(ArrayList<BroadTrialBean> broadTrialBeanArrayList) {
    }

    @Override
    public void onBroadTrialFail(String errorMsg) {
    }

    @Override
    public void onGetCmnyListSuccess(ArrayList<CmnyBean> cmnyBeanBaseListBean) {
        // The dialog is filled with the fetched communities. Its sure callback sends the chosen
        // community ids together with the goodId stored when the status button was tapped.
        trialChooseConnunityDialog = new TrialChooseConnunityDialog(TrialListActivity.this)
                .builder()
                .setDate(cmnyBeanBaseListBean)
                .setCancelable(true)
                .setEvent(new TrialChooseConnunityDialog.SelectorListener() {
                    @Override
                    public void sure(String cmnyIds) {
                        iTrialChooseCmnyPresenter.onTrialChooseCmny(goodId, cmnyIds);
                    }
                });
        trialChooseConnunityDialog.show();
    }

    @Override
    public void onGetCmnyListFail(String errorMsg) {

    }

    @Override
    public void onTrialChooseCmnySuccess() {
        // Rebuilds both groups from scratch through initData.
        initData();
    }

    @Override
    public void onTrialChooseCmnyFail(int errorMsg) {
        // Only error codes 13002 and 13004 get a tip dialog. The first says the goods is off the
        // shelf; the second asks to extend the group's period first. Confirming either reloads the
        // list, cancelling does nothing, and other codes show nothing.
        if (errorMsg == 13002) {
            BaseDialogs.showSingleTipsDialog(this, "提示", "商品已下架", "确定", new BaseDialogs.DialogClickListener() {
                @Override
                public void confirm() {
                    initData();
                }

                @Override
                public void cancel() {

                }
            });
        } else if (errorMsg == 13004) {
            BaseDialogs.showSingleTipsDialog(this, "提示", "该群即将到期，请先延长群周期", "确定", new BaseDialogs.DialogClickListener() {
                @Override
                public void confirm() {
                    initData();
                }

                @Override
                public void cancel() {

                }
            });
        }
    }
}
