/*
 * Shows a paged list of likes, loaded through the injected praise list presenter with a page size
 * of 10. Every request forwards the intent extras type, praiseId, cmnyId and cmnyTrendId
 * unchanged, together with pageNo. Each PraiseBean record is wrapped in a PatientsBean and drawn
 * by PatientsItem(2). An empty list is shown through the adapter's empty view rather than through
 * a list item. The success callback uses pageNo and totalPage to replace or append and to stop
 * load-more.
 */
package com.velvolor.drgourd.ui.studio;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvolor.drgourd.R;
import com.velvolor.drgourd.base.BaseListActivity;
import com.velvolor.drgourd.base.ui.base.ItemPresenter;
import com.velvolor.drgourd.base.util.widget.TitlebarView;
import com.velvolor.drgourd.data.http.bean.BaseListBean;
import com.velvolor.drgourd.data.http.gourdbean.PatientsBean;
import com.velvolor.drgourd.data.http.gourdbean.PraiseBean;
import com.velvolor.drgourd.di.component.DaggerActivityComponent;
import com.velvolor.drgourd.di.contract.IPraiseListContract;
import com.velvolor.drgourd.di.module.GourdModule;
import com.velvolor.drgourd.item.PatientsItem;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.base_bar_recycler)
public class PraiseListActivity extends BaseListActivity implements IPraiseListContract.IView {

    /**
     * Filled by Dagger in initComponent; the module is given this activity as the praise list view
     * first.
     */
    @Inject
    IPraiseListContract.IPresenter praiseListPresenter;

    @ViewById(R.id.base_recycler_bar)
    TitlebarView mBar;

    @ViewById(R.id.base_recycler_ry)
    RecyclerView mRv;

    @ViewById(R.id.base_recycler_srl)
    SmartRefreshLayout mSrl;

    /**
     * Extras are read from the launching intent. praiseId and type are primitives, while cmnyId
     * and cmnyTrendId are Long and start as null.
     */
    @Extra
    long praiseId;

    @Extra
    Long cmnyId = null;
    @Extra
    int type;
    @Extra
    Long cmnyTrendId = null;
    //页码
    private int pageNo = 1;
    //总页码
    private int totalPage = 0;


    @Override
    protected void initComponent() {
        super.initComponent();
        DaggerActivityComponent.builder().appComponent(getAppComponent()).
                gourdModule(new GourdModule().setPraiseListView(this)).build().inject(this);

    }

    @Override
    protected void initLayout() {
        mBar.setLeftDrawable(R.mipmap.icon_back_black);
        mBar.setBackgroundColor(getResources().getColor(R.color.color_ffffff));
        mBar.setTitle("点赞");
        // The back arrow finishes the activity; the right action is empty.
        mBar.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                PraiseListActivity.this.finish();
            }

            @Override
            public void rightClick() {

            }
        });
        //显示分割线
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mSrl.getLayoutParams();
        // The cast requires the refresh layout's parent to be a LinearLayout. The top margin of
        // dimen x1 leaves a gap above the list.
        layoutParams.setMargins(0, getResources().getDimensionPixelSize(R.dimen.x1), 0, 0);
        mSrl.setLayoutParams(layoutParams);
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
        List<ItemPresenter> datas = new ArrayList<>();
        // The only item presenter, drawing the wrapped PraiseBean rows.
        datas.add(new PatientsItem(2));
        return datas;
    }

    @Override
    public void getFirstData() {
        // pageNo 1 makes the success callback close the refresh and replace the list.
        pageNo = 1;
        praiseListPresenter.praiseList(type, praiseId, cmnyId, cmnyTrendId, pageNo, 10);
    }

    @Override
    public void getMoreData() {
        // Uses the pageNo already advanced by the previous success; failures leave it unchanged,
        // so a retry re-requests the same page.
        praiseListPresenter.praiseList(type, praiseId, cmnyId, cmnyTrendId, pageNo, 10);
    }

    private void showEmpty() {
        // Builds a fresh empty view on each call and installs it on mAdapter.
        View view = View.inflate(this, R.layout.base_empty, null);
        ImageView mIvLogo = (ImageView) view.findViewById(R.id.iv_logo);
        TextView mTvTitle = (TextView) view.findViewById(R.id.tv_title);
        mIvLogo.setImageResource(R.mipmap.moren_zan);
        mTvTitle.setText("暂无点赞");
        mAdapter.setEmptyView(view);
        // The listener does nothing, but setting it makes the empty view clickable.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    @Override
    public void onPraiseListSuccess(BaseListBean<PraiseBean> resultBean) {
        if (pageNo == 1) {
            refreshFinish();
        } else {
            loadMoreFinish();
        }

        if (resultBean != null && resultBean.records != null && resultBean.records.size() > 0) {
            // totalPage comes from the server's page count on each non-empty page.
            totalPage = resultBean.pages;
            List<PatientsBean> data = new ArrayList<>();
            for (int i = 0; i < resultBean.records.size(); i++) {
                PatientsBean datai = new PatientsBean();
                datai.praiseBean = resultBean.records.get(i);
                data.add(datai);
            }
            // Page 1 replaces the list; later pages append.
            if (pageNo == 1) {
                setNewData(data);
            } else {
                addData(data);
            }
        } else {
            // An empty first page clears the list. The empty view is set on any empty result, even
            // on a later page.
            if (pageNo == 1) {
                setNewData(new ArrayList<PatientsBean>());
            }
            showEmpty();
        }
        // totalPage starts at 0 and is not reset on an empty result, so an empty first page gives
        // pageNo 2 > 0 and turns load-more off. With pages = 2, the first success makes pageNo 2,
        // which keeps load-more on, and the second makes it 3, which turns it off.
        pageNo++;
        if (pageNo > totalPage) {
            loadMoreWithNodata();
        }
    }

    @Override
    public void onPraiseListFail(int errorMsg) {
        // A first-page failure shows the empty view and fails the refresh; later failures only
        // fail load-more. pageNo is not advanced either way.
        if (pageNo == 1) {
            showEmpty();
            refreshFailed();
        } else {
            loadMoreFailed();
        }
    }
}
