/*
 * Shows a paged list of join-community application notices, loaded through the injected secondary
 * list presenter with a leading argument of 1 and a page size of 10. Each record's application is
 * wrapped in a PatientsBean and drawn by PatientsItem(4). The requests and the presenter's success
 * or failure callbacks share pageNo and totalPage. Page 1 replaces the list, later pages append,
 * and load-more is switched off once pageNo passes totalPage. Tapping an application opens its
 * details, or for audit status 2 the member's details.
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
import com.velvolor.drgourd.data.http.bean.BaseListBean;
import com.velvolor.drgourd.data.http.gourdbean.ErrEmpBean;
import com.velvolor.drgourd.data.http.gourdbean.JoinCmnyApplyBean;
import com.velvolor.drgourd.data.http.gourdbean.NoticeBean;
import com.velvolor.drgourd.data.http.gourdbean.PatientsBean;
import com.velvolor.drgourd.di.component.DaggerActivityComponent;
import com.velvolor.drgourd.di.contract.ISecondaryListContract;
import com.velvolor.drgourd.di.module.GourdModule;
import com.velvolor.drgourd.item.PatientsItem;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.base_bar_recycler)
public class NoticeEnterCmnyApplyActivity extends BaseListActivity implements ISecondaryListContract.IView {

    /**
     * Set by the Dagger injection in initComponent and null before that, so the page requests must
     * not run earlier.
     */
    @Inject
    ISecondaryListContract.IPresenter secondaryListPresenter;

    @ViewById(R.id.base_recycler_bar)
    TitlebarView mBar;

    @ViewById(R.id.base_recycler_ry)
    RecyclerView mRv;

    @ViewById(R.id.base_recycler_srl)
    SmartRefreshLayout mSrl;
    //页码
    private int pageNo = 1;
    //总页码
    private int totalPage = 1;

    @Override
    protected void initComponent() {
        super.initComponent();
        // The module is given this activity as the secondary list view before the component fills
        // in the presenter field.
        DaggerActivityComponent.builder()
                .appComponent(getAppComponent())
                .gourdModule(new GourdModule().setSecondaryListView(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initLayout() {
        mBar.setLeftDrawable(R.mipmap.icon_back_black);
        mBar.setBackgroundColor(getResources().getColor(R.color.color_ffffff));
        mBar.setTitle("入群通知");
        // The back arrow closes the screen; the right action is left empty.
        mBar.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                NoticeEnterCmnyApplyActivity.this.finish();
            }

            @Override
            public void rightClick() {
            }
        });
        super.initLayout();
    }

    @Override
    protected void initData() {
        super.initData();
        // Seeds the list with a single placeholder item and turns load-more off. The empty icon
        // and tip stay visible until a successful first page replaces the data through setNewData.
        List<Object> data = new ArrayList<>();
        ErrEmpBean emptyBean = new ErrEmpBean();
        emptyBean.resId = R.mipmap.community_manage_empty_icon;
        emptyBean.tips = "暂无消息";
        data.add(emptyBean);
        setNewData(data);
        loadMoreWithNodata();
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
        List<ItemPresenter> datas = new ArrayList<>();
        // The single item presenter, which draws the wrapped applications.
        datas.add(new PatientsItem(4));
        return datas;
    }

    @Override
    public void getFirstData() {
        // Resetting pageNo to 1 makes the next success callback close the refresh and replace the
        // list instead of appending.
        pageNo = 1;
        secondaryListPresenter.secondaryList(1, pageNo, 10);
    }

    @Override
    public void getMoreData() {
        // pageNo is not advanced here; only the success callback advances it, so a failed
        // load-more asks for the same page again on retry.
        secondaryListPresenter.secondaryList(1, pageNo, 10);
    }

    @Override
    public void onListItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onListItemClick(adapter, view, position);
        // Rows that are not PatientsBean, such as the ErrEmpBean placeholder, ignore taps.
        if (!(adapter.getData().get(position) instanceof PatientsBean)) {
            return;
        }
        PatientsBean data = (PatientsBean) adapter.getData().get(position);
        JoinCmnyApplyBean joinCmnyApplyBean = data.joinCmnyApplyBean;
        // Audit status 1, 3 or 4 opens the application details by sourceId. Status 2 opens the
        // member details for the application's community and user. Any other status does nothing.
        switch (joinCmnyApplyBean.audit_status) {
            case 1:
                ApplyDetailsActivity_.intent(this).sourceId(joinCmnyApplyBean.sourceId).start();
                break;
            case 3:
                ApplyDetailsActivity_.intent(this).sourceId(joinCmnyApplyBean.sourceId).start();
                break;
            case 4:
                ApplyDetailsActivity_.intent(this).sourceId(joinCmnyApplyBean.sourceId).start();
                break;
            case 2:
                MembersDetailsActivity_.intent(this).cmnyId(joinCmnyApplyBean.cmny_id).userId(joinCmnyApplyBean.user_id).start();
                break;
            default:
                break;
        }
    }

    /**
     * Replaces the whole list with one placeholder whose icon and tip differ from the one seeded
     * in initData; it leaves the load-more state alone.
     */
    private void showEmpty() {
        List<Object> datas = new ArrayList<>();
        ErrEmpBean data = new ErrEmpBean();
        data.resId = R.mipmap.icon_work_empty;
        data.tips = "暂无申请";
        datas.add(data);
        setNewData(datas);
    }

    @Override
    public void secondaryListSuccess(BaseListBean<NoticeBean> resultBean) {
        // Which indicator to close is chosen from pageNo before it is advanced, so it matches the
        // request that produced this result.
        if (pageNo == 1) {
            refreshFinish();
        } else {
            loadMoreFinish();
        }
        // A null or empty first page shows the placeholder. An empty later page leaves totalPage as it was.
        if (resultBean != null && resultBean.records != null && resultBean.records.size() > 0) {
            // totalPage is refreshed from each non-empty page, so a later page can move the point
            // where load-more stops.
            totalPage = resultBean.pages;
            List<PatientsBean> data = new ArrayList<>();
            for (int i = 0; i < resultBean.records.size(); i++) {
                // Each NoticeBean record contributes only its join-application part, wrapped so
                // PatientsItem can draw it and onListItemClick can read it.
                PatientsBean datai = new PatientsBean();
                datai.joinCmnyApplyBean = resultBean.records.get(i).getJoinCmnyApplyBean();
                data.add(datai);
            }
            // Page 1 replaces everything, including any placeholder; later pages append.
            if (pageNo == 1) {
                setNewData(data);
            } else {
                addData(data);
            }
        } else if (pageNo == 1) {
            totalPage = 1;
            showEmpty();
        }
        // pageNo advances even on an empty result. With pages = 3, the third success makes pageNo
        // 4, which exceeds 3 and turns load-more off. An empty first page gives 2 > 1 through the
        // reset totalPage.
        pageNo++;
        if (pageNo > totalPage) {
            loadMoreWithNodata();
        }
    }

    @Override
    public void secondaryListFail(String errorMsg) {
        // A failed first page shows the placeholder and marks both refresh and load-more as
        // failed; a failed later page only fails load-more. pageNo stays unchanged in both cases.
        if (pageNo == 1) {
            showEmpty();
            refreshFailed();
            loadMoreFailed();
        } else {
            loadMoreFailed();
        }
    }
}
