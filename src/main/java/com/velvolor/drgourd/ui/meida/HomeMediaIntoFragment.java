/*
 * Shows one paged media list as a two-column grid; the type taken from the fragment arguments
 * chooses which list the presenter requests. getFirstData and getMoreData ask the list presenter
 * for 10 items at pageNo. getMediaListSuccess or getMediaListFail then ends the refresh or
 * load-more and advances the page. Tapping a live item asks the live-watch presenter for room
 * details; its success stores them in liveWatchBean and logs into IM before opening the live room
 * as audience.
 */
package com.velvolor.drgourd.ui.meida;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvolor.drgourd.R;
import com.velvolor.drgourd.app.JumpRouter;
import com.velvolor.drgourd.app.MyApplication;
import com.velvolor.drgourd.base.BaseListFragment;
import com.velvolor.drgourd.base.ui.base.ItemPresenter;
import com.velvolor.drgourd.data.http.bean.BaseListBean;
import com.velvolor.drgourd.data.http.gourdbean.CollectionBean;
import com.velvolor.drgourd.data.http.gourdbean.LiveWatchBean;
import com.velvolor.drgourd.di.component.DaggerFragmentComponent;
import com.velvolor.drgourd.di.contract.IGetMediaListContract;
import com.velvolor.drgourd.di.contract.ILiveWatchContract;
import com.velvolor.drgourd.di.module.GourdModule;
import com.velvolor.drgourd.item.CollectionItem;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

import wangyi.lzn.com.im.api.NimUIKit;
import wangyi.zhuliang.com.live.av.PublishParam;

@EFragment(R.layout.fragment_home_media_into)
public class HomeMediaIntoFragment extends BaseListFragment implements IGetMediaListContract.IView, ILiveWatchContract.IView {

    /**
     * Static, so one flag covers every instance. getFirstData and getMoreData clear it, so when
     * two instances resume while it is set, only the first one reloads.
     */
    public static boolean isRefresh = false;

    @ViewById(R.id.base_recycler)
    RecyclerView mBaseRecycler;
    @ViewById(R.id.base_srl)
    SmartRefreshLayout mBaseSrl;

    @Inject
    IGetMediaListContract.IPresenter mGetMediaListPresenter;

    @Inject
    ILiveWatchContract.IPresenter mLiveWatchPresenter;

    /**
     * pageNo is the next page to request and advances only on success; totalPage keeps the page
     * count from the last nonempty response.
     */
    private int pageNo = 1;
    private int totalPage = 0;
    private int type;
    /**
     * Passed to the video detail route: 1 for type 0, 2 for type 1, and left at 0 for any other
     * type.
     */
    private int comeInVideoType;

    @Override
    protected void initComponent() {
        // Registers this fragment as the view for both presenters before injection, so their
        // callbacks reach the methods below.
        DaggerFragmentComponent.builder()
                .appComponent(getAppComponent())
                .gourdModule(new GourdModule()
                        .setmGetMediaListView(this)
                        .setmLiveWatchView(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initLayout() {
        super.initLayout();
        // Read after super.initLayout(); a missing "type" argument means type 0.
        type = getArguments().getInt("type", 0);
        if (type == 0) {
            comeInVideoType = 1;
        } else if (type == 1) {
            comeInVideoType = 2;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isRefresh){
            getFirstData();
        }
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mBaseRecycler;
    }

    @Override
    public SmartRefreshLayout getmSmartRefreshLayout() {
        return mBaseSrl;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new GridLayoutManager(getActivity(), 2);
    }

    @Override
    public List<ItemPresenter> getItemPresenter() {
        List<ItemPresenter> list = new ArrayList<>();
        list.add(new CollectionItem());
        return list;
    }

    @Override
    public void onListItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onListItemClick(adapter, view, position);
        // resourceType picks the route: 1 opens video detail with comeInVideoType, 2 opens article
        // detail, and 3 requests live-watch data by cid. Any other value does nothing beyond the
        // super call.
        ArrayList<CollectionBean> listBean = (ArrayList<CollectionBean>) adapter.getData();
        if (listBean.get(position).resourceType == 1) {
            JumpRouter.jump2VideoDetail(getContext(), listBean.get(position).id, comeInVideoType, 0);
        } else if (listBean.get(position).resourceType == 2) {
            JumpRouter.jump2ArticleDetailWin(getContext(), listBean.get(position).id);
        } else if (listBean.get(position).resourceType == 3) {
            mLiveWatchPresenter.liveWatch(String.valueOf(listBean.get(position).cid));
        }
    }

    @Override
    public void getFirstData() {
        isRefresh = false;
        // Clears the shown items before the request, so a reload never appends to old rows.
        mAdapter.clearDatas();
        pageNo = 1;
        mGetMediaListPresenter.getMediaList(type, pageNo, 10);
    }

    @Override
    public void getMoreData() {
        isRefresh = false;
        // Requests the current pageNo unchanged and relies on the last success having advanced it;
        // after a failure, the same page is requested again.
        mGetMediaListPresenter.getMediaList(type, pageNo, 10);
    }

    @Override
    public void getMediaListSuccess(BaseListBean<CollectionBean> listBean) {
        // pageNo still holds the requested page here, so a value of 1 means this response answers
        // a refresh.
        if (pageNo == 1) {
            refreshFinish();
        } else {
            loadMoreFinish();
        }
        // Only a nonempty response updates totalPage; an empty one keeps the earlier value.
        if (listBean != null && listBean.records != null && listBean.records.size() > 0) {
            totalPage = listBean.pages;
            if (pageNo == 1) {
                setNewData(listBean.records);
            } else {
                addData(listBean.records);
            }
        } else {
            if (pageNo == 1) {
                setNewData(new ArrayList<CollectionBean>());
            }
            showEmpty();
        }
        // Example with pages = 3: loading pages 1, 2 and 3 moves pageNo to 2, 3 and 4, and only
        // after the third load does 4 > 3 turn off load-more. An empty first page with totalPage
        // still 0 gives 2 > 0, so load-more stops at once.
        pageNo++;
        if (pageNo > totalPage) {
            loadMoreWithNodata();
        }
    }

    /**
     * Sets an empty view whose icon and text depend on type: one pair for type 0 and another for
     * every other type.
     */
    private void showEmpty(){
        View view = View.inflate(getActivity(), R.layout.base_empty, null);
        ImageView mIvLogo = view.findViewById(R.id.iv_logo);
        TextView mTvTitle = view.findViewById(R.id.tv_title);
        if (type == 0){
            mIvLogo.setImageResource(R.mipmap.icon_media_empty);
            mTvTitle.setText("暂无内容");
        }else {
            mIvLogo.setImageResource(R.mipmap.icon_work_empty);
            mTvTitle.setText("暂无关注");
        }
        mAdapter.setEmptyView(view);
    }

    @Override
    public void getMediaListFail(String errorMsg) {
        // A failed first page shows the empty view. A failed later page keeps the rows and leaves
        // pageNo as it is, so the next load-more retries that page.
        if (pageNo == 1) {
            showEmpty();
            refreshFailed();
        } else {
            loadMoreFailed();
        }
    }

    /**
     * Set on live-watch success and read by startAudience, so it must be stored before loginIm
     * runs.
     */
    LiveWatchBean liveWatchBean;

    @Override
    public void onLiveWatchSuccess(LiveWatchBean bean) {
        liveWatchBean = bean;
        loginIm();
    }

    @Override
    public void onLiveWatchFail(int errorMsg) {

    }

    public void loginIm() {
        // The live room is opened whether or not the IM login succeeds
        NimUIKit.login(MyApplication.getInstance().getLoginInfo(), new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo loginInfo) {
                startAudience();
            }

            @Override
            public void onFailed(int code) {
                startAudience();
            }

            @Override
            public void onException(Throwable throwable) {
                startAudience();
            }
        });
    }

    /**
     * Copies the live-watch fields into a PublishParam, converting userId and recordId to strings,
     * and opens the room as audience with the room id as a string. Returns early if the fragment
     * has lost its context by the time the IM callback fires.
     */
    public void startAudience() {
        if (getContext() == null) {
            return;
        }
        PublishParam publishParam = new PublishParam();
        publishParam.hlsPullUrl = liveWatchBean.hlsPullUrl;
        publishParam.masterName = liveWatchBean.nickName;
        publishParam.doctorTitle = liveWatchBean.titleName;
        publishParam.avatarUrl = liveWatchBean.avatarUrl;
        publishParam.cid = liveWatchBean.cid;
        publishParam.userId = String.valueOf(liveWatchBean.userId);
        publishParam.coverUrl = liveWatchBean.cover;
        publishParam.title = liveWatchBean.title;
        publishParam.recordId = String.valueOf(liveWatchBean.recordId);
        publishParam.virtualPopulation = liveWatchBean.virtualPopulation;
        publishParam.virtualPopulationList = liveWatchBean.virtualPopulationList;
        LiveRoomActivity.startAudience(getContext(), String.valueOf(liveWatchBean.roomId), publishParam, true);
    }
}
