/*
 * Lists one user's works in a paged two-column grid and sends taps to an editor or a detail
 * screen. The base list class calls getFirstData and getMoreData, which ask the injected presenter
 * for page pageNo. The presenter answers through getWorkListSuccess or getWorkListFail, which end
 * the refresh or load-more state and fill the adapter. Only the success handler advances pageNo,
 * and mPresenter exists only after initComponent has run.
 */
package com.velvolor.drgourd.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvolor.drgourd.R;
import com.velvolor.drgourd.app.JumpRouter;
import com.velvolor.drgourd.base.BaseListFragment;
import com.velvolor.drgourd.base.ui.base.ItemPresenter;
import com.velvolor.drgourd.base.util.Toaster;
import com.velvolor.drgourd.data.http.bean.BaseListBean;
import com.velvolor.drgourd.data.http.gourdbean.WorkBean;
import com.velvolor.drgourd.di.component.DaggerFragmentComponent;
import com.velvolor.drgourd.di.contract.IWorkEntertainmentContract;
import com.velvolor.drgourd.di.module.GourdModule;
import com.velvolor.drgourd.item.DcHomeItemVideoItem;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

import wangyi.zhuliang.com.shortvideo.VideoItem;

/**
 * 个人主页视频显示页面
 */

@EFragment(R.layout.base_recyclerview)
public class DcHomeVideoFragment extends BaseListFragment implements IWorkEntertainmentContract.IView {

    @ViewById(R.id.base_recycler_ry)
    RecyclerView mRvBase;

    @ViewById(R.id.base_recycler_srl)
    SmartRefreshLayout mSrlBase;

    @Inject
    IWorkEntertainmentContract.IPresenter mPresenter;

    /**
     * Next page to request; starts at 1 and moves forward only after a successful response.
     */
    private int pageNo=1;

    /**
     * Page count from the last non-empty response; an empty response leaves the old value in
     * place.
     */
    private int totalPage=0;

    private long toUserId;

    @Override
    protected void initComponent() {
        DaggerFragmentComponent.builder().appComponent(getAppComponent())
                .gourdModule(new GourdModule().setWorkEntertainmentView(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initLayout() {
        // Needs the fragment's arguments bundle to be set; a missing toUserId key yields -1.
        toUserId= getArguments().getLong("toUserId",-1);
        // The cast assumes the refresh layout's parent is a LinearLayout; the margins are applied
        // before super.initLayout runs.
        LinearLayout.LayoutParams layoutParams=(LinearLayout.LayoutParams) mSrlBase.getLayoutParams();
        layoutParams.setMargins(getResources().getDimensionPixelSize(R.dimen.x15),
                getResources().getDimensionPixelSize(R.dimen.x15),
                getResources().getDimensionPixelSize(R.dimen.x15),
                getResources().getDimensionPixelSize(R.dimen.x15));
        mSrlBase.setLayoutParams(layoutParams);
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
        return new GridLayoutManager(getActivity(),2);
    }

    @Override
    public List<ItemPresenter> getItemPresenter() {
        List<ItemPresenter> itemPresenters=new ArrayList<>();
        itemPresenters.add(new DcHomeItemVideoItem(1));
        return itemPresenters;
    }

    @Override
    public void getFirstData() {
        // Resetting to 1 makes the success handler treat the reply as a refresh and replace the
        // data instead of appending.
        pageNo=1;
        mPresenter.getWorkList(toUserId,0,1,pageNo,10);
    }

    @Override
    public void getMoreData() {
        // There is no increment here: the previous success already advanced pageNo, and a failure
        // leaves it unchanged, so the same page is asked for again.
        mPresenter.getWorkList(toUserId,0,1,pageNo,10);
    }

    @Override
    public void getWorkListSuccess(BaseListBean<WorkBean> baseListBean) {
        if(pageNo==1) {
            refreshFinish();
        }else {
            loadMoreFinish();
        }

        if(baseListBean!=null&&baseListBean.records!=null&&baseListBean.records.size()>0) {
            totalPage=baseListBean.pages;
            if(pageNo==1) {
                setNewData(baseListBean.records);
            }else {
                addData(baseListBean.records);
            }
        }else {
            // An empty first page clears old items, while an empty later page keeps what is
            // already shown.
            if(pageNo==1) {
                setNewData(new ArrayList<WorkBean>());
            }
            //空布局
            showEmpty();
        }
        // Example: with pages=3, the third successful load moves pageNo to 4, which exceeds
        // totalPage and ends loading; an empty first reply with totalPage still 0 ends it too.
        pageNo++;
        if(pageNo>totalPage) {
            loadMoreWithNodata();
        }
    }

    @Override
    public void getWorkListFail(String errorMsg) {
        // A failed first page shows the empty view, while a failed later page keeps the current
        // items.
        if(pageNo==1) {
            showEmpty();
            refreshFailed();
        }else {
            loadMoreFailed();
        }
    }

    private void showEmpty() {
        // Each call inflates a new empty view, which replaces the adapter's previous one.
        View emptyView=View.inflate(getActivity(),R.layout.base_doctot_home_empty,null);
        ImageView mIvLogo=(ImageView) emptyView.findViewById(R.id.iv_logo);
        TextView mTvTitle=(TextView) emptyView.findViewById(R.id.tv_title);
        mIvLogo.setImageResource(R.mipmap.icon_media_empty);
        mTvTitle.setText("暂无作品");
        mAdapter.setEmptyView(emptyView);
    }

    @Override
    public void onListItemClick(BaseQuickAdapter adapter, View view, int position) {
        Object o=adapter.getData().get(position);
        if(o instanceof WorkBean) {
            WorkBean workBean=(WorkBean)o;
            // Drafts with platform 1 or 2 open an editor chosen by resource type, and other drafts
            // only show a toast. Non-draft works open a detail screen by type, and types other
            // than 1 or 2 do nothing.
            if(workBean.hasDraft==1) {
                if(workBean.platform==1||workBean.platform==2) {
                    if(workBean.resourceType==2) {
                        //文章
                        JumpRouter.jump2PublishArticleForresult(this,workBean.id,1);
                    }else if(workBean.resourceType==1) {
                        //视频
                        JumpRouter.jump2VideoUpload(getContext(),workBean.id,1,new VideoItem());
                    }
                }else {
                    Toaster.showNative("请在葫芦简医电脑端编辑");
                }
            }else {
                if(workBean.resourceType==1) {
                    //视频,跳转视频详情
                    JumpRouter.jump2VideoDetail(getActivity(),workBean.id,5,toUserId);
                }else if(workBean.resourceType==2) {
                    JumpRouter.jump2ArticleDetailWin(getActivity(),workBean.id);
                }
            }

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode== Activity.RESULT_OK)
        {
            // Only an OK result for request code 1851 clears the adapter before initData is
            // called, so the list starts empty and keeps no stale items.
            if(requestCode==1851) {
                if(mAdapter!=null) {
                    mAdapter.clearDatas();
                }
                initData();
            }
        }
    }
}
