/*
 * Shows a paged list of videos for one diagnosis record, built on BaseListActivity. initComponent
 * injects the presenter with this activity as its view. getFirstData and getMoreData request pages
 * of 10 through the presenter, which answers through onHealthyRecordVideoSuccess or
 * onHealthyRecordVideoFail. Those callbacks share pageNo and totalPage to choose between replacing
 * and appending rows and to decide when load-more stops. Rows render through
 * HealthyRecordVideoItem, and tapping a video opens the player with its url and duration.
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
import com.velvolor.drgourd.data.http.gourdbean.HealthyRecordVideoBean;
import com.velvolor.drgourd.di.component.DaggerActivityComponent;
import com.velvolor.drgourd.di.contract.IHealthyRecordVideoContract;
import com.velvolor.drgourd.di.module.GourdModule;
import com.velvolor.drgourd.item.HealthyRecordVideoItem;
import com.velvolor.drgourd.ui.meida.VideoDetailWinNewActivity_;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_healthy_record_video)
public class HealthyRecordVideoActivity extends BaseListActivity implements IHealthyRecordVideoContract.IView {

    @ViewById(R.id.base_recycler_srl)
    SmartRefreshLayout mSrl;

    @ViewById(R.id.base_recycler_ry)
    RecyclerView mRv;

    @ViewById(R.id.bar_healthy_details)
    TitlebarView mBarHealthyDetails;

    @Extra
    String userDiagnoseId;

    @Extra
    String userId;

    /**
     * Set by the injection in initComponent; the data requests call it without a null check, so
     * they rely on that having run.
     */
    @Inject
    IHealthyRecordVideoContract.IPresenter iHealthyRecordVideoPresenter;

    /**
     * pageNo is the next page to request. totalPage is updated by a non-empty response, and it
     * starts at 1 and is reset to 1 by an empty first page so that load-more turns off.
     */
    private int pageNo = 1;
    private int totalPage = 1;

    @Override
    protected void initComponent() {
        // The module receives this activity as the view, which is how the presenter's success and
        // failure callbacks reach this class.
        DaggerActivityComponent.builder()
                .appComponent(getAppComponent())
                .gourdModule(new GourdModule().setHealthyRecordVideoView(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initLayout() {
        super.initLayout();
        mBarHealthyDetails.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {

            }
        });
    }

    @Override
    public void onListItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onListItemClick(adapter, view, position);
        // The list can hold the ErrEmpBean placeholder from showEmpty, so taps on anything that is
        // not a video are ignored.
        if (!(adapter.getData().get(position) instanceof HealthyRecordVideoBean)) {
            return;
        }
        HealthyRecordVideoBean videoBean = (HealthyRecordVideoBean) adapter.getData().get(position);
        VideoDetailWinNewActivity_
                .intent(getContext())
                .url(videoBean.oss_url)
                .time(videoBean.duration)
                .start();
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
        List<ItemPresenter> itemPresenters = new ArrayList<>();
        itemPresenters.add(new HealthyRecordVideoItem());
        return itemPresenters;
    }

    @Override
    public void getFirstData() {
        // Resetting to 1 makes the success callback treat the answer as a refresh that replaces
        // the whole list.
        pageNo = 1;
        iHealthyRecordVideoPresenter.healthyRecordVideo(userDiagnoseId, userId, pageNo, 10);
    }

    @Override
    public void getMoreData() {
        // pageNo was already advanced by the previous success, so this requests the next page and
        // not the same one again.
        iHealthyRecordVideoPresenter.healthyRecordVideo(userDiagnoseId, userId, pageNo, 10);
    }

    @Override
    public void onHealthyRecordVideoSuccess(BaseListBean<HealthyRecordVideoBean> t) {
        //处理刷新
        if (pageNo == 1) {
            // pageNo still holds the page just requested, so 1 means this answer ends a refresh
            // and any other value ends a load-more.
            refreshFinish();
        } else {
            loadMoreFinish();
        }
        //有数据时更新总页数，第一页替换列表，否则追加
        if (t != null && t.records != null && t.records.size() > 0) {
            totalPage = t.pages;
            List<HealthyRecordVideoBean> list = new ArrayList<>();
            for (int i = 0; i < t.records.size(); i++) {
                list.add(t.records.get(i));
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
        // Worked example: with pages = 3, page 1 leaves pageNo at 2 and load-more stays on; page 3
        // leaves pageNo at 4 > 3, so load-more is switched off. An empty later page keeps
        // totalPage but still advances pageNo.
        pageNo++;
        if (pageNo > totalPage) {
            loadMoreWithNodata();
        }
    }

    @Override
    public void onHealthyRecordVideoFail(int msg) {
        // A first-page failure replaces the list with the placeholder and stops both refresh and
        // load-more. A later failure only stops load-more and leaves pageNo unchanged, so the next
        // load-more asks for the same page again.
        if (pageNo == 1) {
            showEmpty();
            refreshFailed();
            loadMoreFailed();
        } else {
            loadMoreFailed();
        }
    }

    /**
     * Replaces the whole list with a single ErrEmpBean row that carries the empty-video icon and
     * tip; used for an empty first page and for a first-page failure.
     */
    private void showEmpty() {

        List<Object> data = new ArrayList<>();
        ErrEmpBean emp = new ErrEmpBean();
        emp.resId = R.mipmap.icon_healthy_empty;
        emp.tips = "暂无视频";
        data.add(emp);
        setNewData(data);
    }
}
