/*
 * Shows search results for one keyword and category in a two-column grid, requesting 10 items per
 * page from the search presenter. getFirstData and getMoreData send requests for the current
 * pageNo. getSearchListSuccess and getSearchListFail close the refresh or load-more indicator
 * based on pageNo, fill or extend the adapter, then advance pageNo and turn off load-more once it
 * passes totalPage. A ResultEvent with event 0 replaces the keyword and restarts from page 1.
 * Tapping a live item asks the live-watch presenter for room data, stores it in liveWatchBean,
 * logs into IM through NimUIKit and then opens LiveRoomActivity as an audience member.
 */
package com.velvolor.drgourd.ui.meida;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvolor.drgourd.R;
import com.velvolor.drgourd.app.JumpRouter;
import com.velvolor.drgourd.app.MyApplication;
import com.velvolor.drgourd.base.BaseListFragment;
import com.velvolor.drgourd.base.ui.base.ItemPresenter;
import com.velvolor.drgourd.base.util.StringUtils;
import com.velvolor.drgourd.base.util.Toaster;
import com.velvolor.drgourd.data.http.bean.BaseListBean;
import com.velvolor.drgourd.data.http.gourdbean.CollectionBean;
import com.velvolor.drgourd.data.http.gourdbean.LiveWatchBean;
import com.velvolor.drgourd.data.utils.rxbus.annotation.Subscribe;
import com.velvolor.drgourd.di.component.DaggerFragmentComponent;
import com.velvolor.drgourd.di.contract.ILiveWatchContract;
import com.velvolor.drgourd.di.contract.ISearchContract;
import com.velvolor.drgourd.di.module.GourdModule;
import com.velvolor.drgourd.eventbus.ResultEvent;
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

@EFragment(R.layout.fragment_search)
public class SearchTypeFragment extends BaseListFragment implements ISearchContract.IView, ILiveWatchContract.IView {

    @ViewById(R.id.base_srl)
    SmartRefreshLayout mBaseSrl;
    @ViewById(R.id.base_recycler)
    RecyclerView mBaseRecycler;

    /**
     * Next page to request. It is set to 1 on refresh or when the keyword changes, and rises by
     * one after every successful response, including an empty one.
     */
    private int pageNo = 1;
    /**
     * Holds "pages" from the last non-empty response for the current keyword. It stays 0 until one arrives.
     */
    private int totalPage = 0;
    /**
     * Search category read from the "flag" argument, or -1 if that argument is absent; it is
     * passed unchanged to every search request.
     */
    private int flag;
    /**
     * Keyword, first read from the "content" argument and later replaced by onSearchChangeEvent;
     * while it is empty, getFirstData sends no request.
     */
    private String content;

    @Inject
    ISearchContract.IPresenter mPresenter;
    @Inject
    ILiveWatchContract.IPresenter mLiveWatchPresenter;

    /**
     * The GourdModule gets this fragment as both the search view and the live-watch view, so both
     * presenters report back here; mPresenter and mLiveWatchPresenter stay null until inject runs.
     */
    @Override
    protected void initComponent() {
        DaggerFragmentComponent.builder()
                .appComponent(getAppComponent())
                .gourdModule(new GourdModule().setSearchView(this).setmLiveWatchView(this))
                .build().inject(this);
    }

    @Override
    protected void initLayout() {
        super.initLayout();
        // getArguments() is dereferenced directly, so the fragment must be created with an
        // arguments bundle.
        flag = getArguments().getInt("flag", -1);
        content = getArguments().getString("content");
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
    public void getFirstData() {
        // With no keyword the refresh indicator is closed right away, so the list keeps whatever
        // it already shows.
        if (StringUtils.isEmpty(content)) {
            refreshFinish();
        } else {

            pageNo = 1;
            mPresenter.getSearchList(content, flag, pageNo, 10);
        }
    }

    @Override
    public void getMoreData() {
        // pageNo was already advanced by the last success, so this asks for the following page;
        // after a failure it was not advanced, so the same page is asked for again.
        mPresenter.getSearchList(content, flag, pageNo, 10);
    }

    @Override
    public void onListItemClick(BaseQuickAdapter adapter, View view, int position) {
        Object obj = adapter.getData().get(position);

        if (obj instanceof CollectionBean) {
            CollectionBean bean = (CollectionBean) obj;

            // Only resourceType 1, 2 and 3 are handled; taps on any other type, or on rows that
            // are not CollectionBean, do nothing.
            if (bean.resourceType == 1) {  // 视频
                JumpRouter.jump2VideoDetail(getActivity(), bean.id, 6, 0L);

            } else if (bean.resourceType == 3) {  // 直播
                // The item's cid is sent as a string; the answer arrives in onLiveWatchSuccess or
                // onLiveWatchFail.
                mLiveWatchPresenter.liveWatch(String.valueOf(bean.cid));
            } else if (bean.resourceType == 2) {

                JumpRouter.jump2ArticleDetailWin(getActivity(), bean.id);

            }
        }
    }

    @Override
    public void getSearchListSuccess(BaseListBean<CollectionBean> listBean) {
        // pageNo is checked before it is incremented, so it still names the page this response
        // belongs to.
        if (pageNo == 1) {
            refreshFinish();
        } else {
            loadMoreFinish();
        }

        // A null bean, null records and an empty records list are all handled as an empty page.
        if (listBean != null && listBean.records != null && listBean.records.size() > 0) {
            // totalPage changes only here, so an empty page keeps the count from the last
            // non-empty one.
            totalPage = listBean.pages;
            if (pageNo == 1) {
                setNewData(listBean.records);
            } else {
                addData(listBean.records);
            }
        } else {
            // An empty first page clears old results; an empty later page keeps the rows already
            // loaded.
            if (pageNo == 1) {
                setNewData(new ArrayList<CollectionBean>());
            }
            showEmpty();
        }

        // Example: page 1 returns pages = 3, so pageNo becomes 2 and 2 > 3 is false, leaving
        // load-more on; after page 3, pageNo becomes 4 > 3 and load-more stops. An empty first
        // page for a new keyword leaves totalPage at 0, so 2 > 0 stops load-more at once.
        pageNo++;
        if (pageNo > totalPage) {
            loadMoreWithNodata();
        }
    }

    /**
     * Builds a new empty view with the search-empty icon and title on each call and sets it on the
     * adapter; tapping it only writes a log line.
     */
    private void showEmpty(){
        View view = View.inflate(getActivity(), R.layout.base_empty, null);
        ImageView mIvLogo = (ImageView) view.findViewById(R.id.iv_logo);
        TextView mTvTitle = (TextView) view.findViewById(R.id.tv_title);
        mIvLogo.setImageResource(R.mipmap.icon_search_empty);
        mTvTitle.setText("暂无搜索内容");
        mAdapter.setEmptyView(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("adsfadf","空数据点击");
            }
        });
    }

    @Override
    public void getSearchListFail(String errorMsg) {
        // A failed first page shows the empty view; a failed later page only closes load-more.
        // pageNo is left unchanged in both cases.
        if (pageNo == 1) {
            showEmpty();
            refreshFailed();
        } else {
            loadMoreFailed();
        }
    }

    /**
     * Handles ResultEvent from the rx bus, but only when event is 0. The adapter is cleared and
     * both paging counters are reset before page 1 is requested. The request goes straight to the
     * presenter, so the empty-keyword check in getFirstData does not apply here.
     */
    @Subscribe
    public void onSearchChangeEvent(ResultEvent resultEvent) {
        if (resultEvent.event == 0) {
            content = resultEvent.extraStr;

            mAdapter.clearDatas();
            pageNo = 1;
            totalPage = 0;
            mPresenter.getSearchList(content, flag, pageNo, 10);
        }
    }


    /**
     * Last live-watch response; the IM login callback reads it to build the room parameters.
     */
    LiveWatchBean liveWatchBean;

    @Override
    public void onLiveWatchSuccess(LiveWatchBean liveWatchBean) {
        // The bean must be stored before loginIm, because the login callback reads the field and
        // not this parameter.
        this.liveWatchBean = liveWatchBean;
        loginIm();
    }

    @Override
    public void onLiveWatchFail(int code) {

    }

    /**
     * Logs into IM with the application's login info. On success it copies liveWatchBean into a
     * PublishParam and starts the audience room.
     */
    public void loginIm() {
        NimUIKit.login(MyApplication.getInstance().getLoginInfo(), new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo loginInfo) {
                // Returns when the fragment is no longer attached, because the activity start
                // below needs a context.
                if (getContext() == null) {
                    return;
                }
                PublishParam publishParam = new PublishParam();
                publishParam.hlsPullUrl = liveWatchBean.hlsPullUrl;
                publishParam.masterName = liveWatchBean.nickName;
                publishParam.doctorTitle = liveWatchBean.titleName;
                publishParam.avatarUrl = liveWatchBean.avatarUrl;
                publishParam.cid = liveWatchBean.cid;
                // userId, recordId and roomId are numbers in the bean, but PublishParam and
                // startAudience take them as strings.
                publishParam.userId = String.valueOf(liveWatchBean.userId);
                publishParam.coverUrl = liveWatchBean.cover;
                publishParam.title = liveWatchBean.title;
                publishParam.recordId = String.valueOf(liveWatchBean.recordId);
                publishParam.virtualPopulation = liveWatchBean.virtualPopulation;
                publishParam.virtualPopulationList = liveWatchBean.virtualPopulationList;

                LiveRoomActivity.startAudience(SearchTypeFragment.this.getContext(), String.valueOf(liveWatchBean.roomId), publishParam, true);
            }

            @Override
            public void onFailed(int i) {
                // onFailed and onException show the same toast; nothing is retried.
                Toaster.showNative("IM登陆失败，请重试");
            }

            @Override
            public void onException(Throwable throwable) {
                Toaster.showNative("IM登陆失败，请重试");
            }
        });
    }

}
