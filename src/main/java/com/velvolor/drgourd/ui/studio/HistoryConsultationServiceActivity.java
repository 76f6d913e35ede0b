/*
 * Lists past consultation services page by page, 10 per request, with refresh and load-more driven
 * by pageNo and totalPage. getFirstData resets pageNo to 1, and the success callback replaces or
 * appends records and advances pageNo. Load-more stops once pageNo passes totalPage. Each record
 * is tagged with the currently promoted service id, so rows can show promotion state. The
 * promotion button toggles that state through the presenter, and setDiagnosePromotionSuccess
 * rewrites the tag on every row. Tapping a row's content opens the details screen for its id.
 */
package com.velvolor.drgourd.ui.studio;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvolor.drgourd.R;
import com.velvolor.drgourd.base.BaseListActivity;
import com.velvolor.drgourd.base.ui.base.ItemPresenter;
import com.velvolor.drgourd.base.util.SPUtils;
import com.velvolor.drgourd.base.util.Toaster;
import com.velvolor.drgourd.base.util.widget.TitlebarView;
import com.velvolor.drgourd.data.http.gourdbean.ConsultationBean;
import com.velvolor.drgourd.data.http.gourdbean.ConsultationServiceBean;
import com.velvolor.drgourd.data.http.gourdbean.ErrEmpBean;
import com.velvolor.drgourd.di.component.DaggerActivityComponent;
import com.velvolor.drgourd.di.contract.IConsultationServiceContract;
import com.velvolor.drgourd.di.module.GourdModule;
import com.velvolor.drgourd.item.ConsultationServiceItem;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.base_bar_recycler)
public class HistoryConsultationServiceActivity extends BaseListActivity implements IConsultationServiceContract.IView {
    @ViewById(R.id.base_recycler_bar)
    TitlebarView mBaseRecyclerBar;
    @ViewById(R.id.base_recycler_ry)
    RecyclerView mBaseRecyclerRy;
    @ViewById(R.id.base_recycler_srl)
    SmartRefreshLayout mBaseRecyclerSrl;

    /**
     * Set by the Dagger injection in initComponent, with this activity registered as the
     * presenter's view.
     */
    @Inject
    IConsultationServiceContract.IPresenter mPresenter;

    private int pageNo = 1;
    /**
     * totalPage starts at 0 and an empty first response resets it to 0, so pageNo moves to 2,
     * which exceeds 0 and turns off load-more.
     */
    private int totalPage;


    @Override
    protected void initComponent() {
        DaggerActivityComponent.builder()
                .appComponent(getAppComponent())
                .gourdModule(new GourdModule().setConsultationServiceView(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initLayout() {
        mBaseRecyclerBar.setTitle("历史服务");
        mBaseRecyclerBar.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {

            }
        });

        mBaseRecyclerSrl.setBackgroundColor(getResources().getColor(R.color.color_f5f6f7));
        super.initLayout();

    }

    @Override
    public RecyclerView getRecyclerView() {
        return mBaseRecyclerRy;
    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return mBaseRecyclerSrl;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public List<ItemPresenter> getItemPresenter() {
        List<ItemPresenter> itemPresenters = new ArrayList<>();
        itemPresenters.add(new ConsultationServiceItem(getContext(), 1));
        return itemPresenters;
    }

    @Override
    public void getFirstData() {
        pageNo = 1;
        // getMoreData uses the same arguments, so only pageNo tells a first-page request apart
        // from a later one.
        mPresenter.getConsultationServiceList("", 0, pageNo, 10);
    }

    @Override
    public void getMoreData() {
        mPresenter.getConsultationServiceList("", 0, pageNo, 10);
    }

    /**
     * flag 0 gives the "no history" tip and any other value the "load failed, pull to refresh"
     * tip; in both cases the list becomes a single ErrEmpBean row.
     */
    private void showEmptyOrErr(int flag) {
        List<Object> data = new ArrayList<>();
        ErrEmpBean emp = new ErrEmpBean();
        emp.resId = R.mipmap.icon_no_consultation;
        emp.tips = flag == 0 ? "暂无历史服务" : "获取数据失败,下拉刷新";
        data.add(emp);
        setNewData(data);
    }

    @Override
    public void onListItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The list may hold only the ErrEmpBean placeholder, so the instanceof check ignores taps
        // on it.
        Object o = adapter.getData().get(position);
        if (o instanceof ConsultationServiceBean) {

            ConsultationServiceBean bean = (ConsultationServiceBean) o;

            switch (view.getId()) {


                case R.id.rtv_promotion:
                    // A row is promoted when its promotion field equals its own id. Tapping sends
                    // 0 to cancel when the row is promoted and 1 otherwise. For example, id 7 with
                    // promotion 7 sends 0. When promotion is being turned on, the guide flag is
                    // stored and the toast shows before the server replies.
                    if (bean.promotion != bean.id) {
                        SPUtils.getInstance().put("consulation_guide", true);
                        showToast("已开启免费推广，该社群将在您的作品中展示给患者，提高曝光量");
                    }
                    mPresenter.setDiagnosePromotion(bean.id, bean.promotion == bean.id ? 0 : 1);
                    break;

                case R.id.content:

                    ConsultationServiceDetailsActivity_
                            .intent(this)
                            .id(bean.id)
                            .start();

                    break;
            }
        }
    }


    @Override
    public void getConsultationServiceListSuccess(int calendarType, ConsultationBean listBean) {
        //处理刷新
        if (pageNo == 1) {
            refreshFinish();
        } else {
            loadMoreFinish();
        }
        //有数据时更新总页数，第一页替换列表，否则追加
        if (listBean != null && listBean.pageResult != null && listBean.pageResult.records != null && listBean.pageResult.records.size() > 0) {
            totalPage = listBean.pageResult.pages;

            for (ConsultationServiceBean bean : listBean.pageResult.records) {
                bean.promotion = listBean.promotion.promotionId;//记录当前推广的服务id，与每项的id比较判断是否处于推广中
            }
            if (pageNo == 1) {
                setNewData(listBean.pageResult.records);
            } else {
                addData(listBean.pageResult.records);
            }
        } else if (pageNo == 1) {
            totalPage = 0;
            showEmptyOrErr(0);
        }
        // Worked example: with pages = 2, page 1 leaves pageNo at 2, which is not above 2, so
        // load-more stays on; page 2 leaves it at 3 > 2 and load-more is switched off.
        pageNo++;
        if (pageNo > totalPage) {
            loadMoreWithNodata();
        }
    }

    @Override
    public void getConsultationServiceListFail(String errorMsg) {
        // A first-page failure shows the error placeholder and ends the refresh. A later failure
        // only ends load-more, and pageNo is not advanced, so the next load-more retries the same
        // page.
        if (pageNo == 1) {
            showEmptyOrErr(1);
            refreshFailed();
        } else {
            loadMoreFailed();
        }
    }

    @Override
    public void cancelConsultationServiceSuccess(int position) {

    }

    @Override
    public void cancelConsultationServiceFail(String errorMsg) {

    }


    @Override
    public void setDiagnosePromotionSuccess(long id, int setOrCancel) {
        dismissLoadingDialog();
        if (mAdapter != null) {
            List<Object> list = mAdapter.getData();
            for (Object o : list) {
                ConsultationServiceBean bean = (ConsultationServiceBean) o;
                // Every row gets the same tag, so only the row whose id matches shows as promoted.
                // For example, promoting id 7 sets all tags to 7 and only row 7 matches;
                // cancelling sets all tags to 0.
                bean.promotion = setOrCancel == 0 ? 0 : id;
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setDiagnosePromotionFail(String errorMsg) {
        dismissLoadingDialog();
        // The presenter's error message is shown to the user as-is.
        Toaster.showNative(errorMsg);
    }

}
