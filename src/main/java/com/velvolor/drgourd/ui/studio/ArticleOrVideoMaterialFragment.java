/*
 * Shows the current user's work items in a two-column grid for picking material inside
 * SelectMaterialActivity. The base list class calls getFirstData and getMoreData, and the
 * presenter answers through getWorkListSuccess or getWorkListFail, which share pageNo and
 * totalPage to decide whether more pages exist. Tapping an item with resource type 2 opens
 * ArticleDetailWinActivity directly. Type 1 first fetches video details and opens the video screen
 * from VideoDetailsSuccess. Both paths pass the host's question id and request code 300.
 */
package com.velvolor.drgourd.ui.studio;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvolor.drgourd.R;
import com.velvolor.drgourd.base.BaseListFragment;
import com.velvolor.drgourd.base.ui.base.ItemPresenter;
import com.velvolor.drgourd.data.http.bean.BaseListBean;
import com.velvolor.drgourd.data.http.gourdbean.VideoDetailBean;
import com.velvolor.drgourd.data.http.gourdbean.WorkBean;
import com.velvolor.drgourd.data.user.UserService;
import com.velvolor.drgourd.di.component.DaggerFragmentComponent;
import com.velvolor.drgourd.di.contract.IVideoDetailsContract;
import com.velvolor.drgourd.di.contract.IWorkEntertainmentContract;
import com.velvolor.drgourd.di.module.GourdModule;
import com.velvolor.drgourd.item.DcHomeItemVideoItem;
import com.velvolor.drgourd.ui.meida.VideoDetailWinActivity_;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.base_recyclerview)
public class ArticleOrVideoMaterialFragment extends BaseListFragment
        implements IWorkEntertainmentContract.IView, IVideoDetailsContract.IView {

    @ViewById(R.id.base_recycler_ry)
    RecyclerView mRvBase;
    @ViewById(R.id.base_recycler_srl)
    SmartRefreshLayout mSrlBase;
    @Inject
    UserService mUserService;
    @Inject
    IWorkEntertainmentContract.IPresenter mPresenter;
    @Inject
    IVideoDetailsContract.IPresenter mVideoDetailsPresenter;
    /**
     * Stays null when the fragment is attached to any other activity; VideoDetailsSuccess checks
     * for that.
     */
    private SelectMaterialActivity activity;

    /**
     * Read from the fragment arguments, -1 if absent, and passed with every work list request.
     */
    private int flag;
    /**
     * Holds the page to request next and is advanced only by a successful response.
     */
    private int pageNo = 1;     //当前页码
    /**
     * Taken from the pages count of the last non-empty response and used to stop loading more.
     */
    private int totalPage = 0;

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
        DaggerFragmentComponent.builder()
                .appComponent(getAppComponent())
                .gourdModule(new GourdModule().setWorkEntertainmentView(this)
                        .setVideoDetailsView(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initLayout() {
        // The flag and the 15-unit margins on all four sides are set before the base class's own
        // layout setup runs.
        flag = getArguments().getInt("flag", -1);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mSrlBase.getLayoutParams();
        params.setMargins(getResources().getDimensionPixelSize(R.dimen.x15),
                getResources().getDimensionPixelSize(R.dimen.x15),
                getResources().getDimensionPixelSize(R.dimen.x15),
                getResources().getDimensionPixelSize(R.dimen.x15));
        mSrlBase.setLayoutParams(params);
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
        return new GridLayoutManager(getActivity(), 2);
    }

    @Override
    public List<ItemPresenter> getItemPresenter() {
        List<ItemPresenter> list = new ArrayList<>();
        list.add(new DcHomeItemVideoItem(0));
        return list;
    }

    @Override
    public void getFirstData() {
        pageNo = 1;
        // A refresh resets paging to page 1; the user id comes from the stored user info, and the
        // flag, 3, pageNo and 10 follow as request arguments.
        mPresenter.getWorkList(Long.valueOf(mUserService.getUserInfo().getId()), flag, 3, pageNo, 10);
    }

    @Override
    public void getMoreData() {
        // Does not touch pageNo, relying on the success handler having already advanced it past
        // the last loaded page.
        mPresenter.getWorkList(Long.valueOf(mUserService.getUserInfo().getId()), flag, 3, pageNo, 10);
    }

    @Override
    public void onListItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onListItemClick(adapter, view, position);
        Object o = adapter.getData().get(position);
        if (o instanceof WorkBean) {
            WorkBean bean = (WorkBean) o;
            if (bean.resourceType == 1) {
                // Video items need their details fetched first, and the screen opens only when
                // VideoDetailsSuccess receives a non-null bean.
                mVideoDetailsPresenter.videoDetails(bean.id);
            } else if (bean.resourceType == 2) {
                ArticleDetailWinActivity_.intent(getActivity())
                        .questionIdsString(activity.getQuestionId())
                        .id(bean.id + "")
                        .startForResult(300);
            }
        }
    }

    @Override
    public void getWorkListSuccess(BaseListBean<WorkBean> listBean) {
        // pageNo still names the page just answered here, because it is only advanced at the end
        // of this method.
        if (pageNo == 1) {
            refreshFinish();
        } else {
            loadMoreFinish();
        }
        if (listBean != null && listBean.records != null && listBean.records.size() > 0) {
            totalPage = listBean.pages;
            if (pageNo == 1) {
                setNewData(listBean.records);
            } else {
                addData(listBean.records);
            }
        } else {
            if (pageNo == 1) {
                // On an empty first page the list is cleared so that stale items from an earlier
                // refresh do not stay.
                setNewData(new ArrayList<WorkBean>());
            }
            showEmpty();
        }
        // Example: a first response with pages = 3 moves pageNo to 2 and more pages stay allowed;
        // after page 3 it becomes 4 > 3 and loading more is ended. An empty first response leaves
        // totalPage at 0, so 2 > 0 ends it at once.
        pageNo++;
        if (pageNo > totalPage){
            loadMoreWithNodata();
        }
    }

    @Override
    public void getWorkListFail(String errorMsg) {
        // pageNo is left unchanged on failure, so the next refresh or load-more asks for the same
        // page again.
        if (pageNo == 1) {
            showEmpty();
            refreshFailed();
        } else {
            loadMoreFailed();
        }
    }

    private void showEmpty(){
        // A fresh empty view is inflated on every call and replaces the adapter's previous one.
        View view = View.inflate(getActivity(), R.layout.base_empty, null);
        ImageView mIvLogo = (ImageView) view.findViewById(R.id.iv_logo);
        TextView mTvTitle = (TextView) view.findViewById(R.id.tv_title);
        mIvLogo.setImageResource(R.mipmap.icon_search_empty);
        mTvTitle.setText("暂无素材");
        mAdapter.setEmptyView(view);
        // The empty listener makes the view clickable while doing nothing on tap.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @Override
    public void VideoDetailsSuccess(VideoDetailBean bean) {
        if (bean != null && activity != null) {
            VideoDetailWinActivity_.intent(getActivity())
                    .bean(bean)
                    .questionIdsString(activity.getQuestionId())
                    .startForResult(300);
        }
    }

    @Override
    public void VideoDetailsFail(String errorMsg) {
    }
}
