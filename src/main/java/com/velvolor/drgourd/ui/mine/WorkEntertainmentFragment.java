/*
 * Shows the signed-in user's works in a two-column paged grid, limited by the integer "flag" read
 * from the fragment arguments. Dagger fills mUserService and mPresenter in initComponent, and
 * initLayout reads flag before any request is made. getFirstData and getMoreData request pages
 * with that flag, and getWorkListSuccess or getWorkListFail update pageNo, totalPage and the
 * adapter. A tap opens a detail or editing screen chosen from flag and the item's resourceType.
 * Request code 1851 returning RESULT_OK clears and reloads the grid.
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
import com.velvolor.drgourd.data.user.UserService;
import com.velvolor.drgourd.di.component.DaggerFragmentComponent;
import com.velvolor.drgourd.di.contract.IWorkEntertainmentContract;
import com.velvolor.drgourd.di.module.GourdModule;
import com.velvolor.drgourd.dialog.SelectorModeDialog;
import com.velvolor.drgourd.item.DcHomeItemVideoItem;
import com.velvolor.drgourd.ui.meida.PublishDynamicActivity_;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

import wangyi.zhuliang.com.shortvideo.VideoItem;

@EFragment(R.layout.base_recyclerview)
public class WorkEntertainmentFragment extends BaseListFragment implements IWorkEntertainmentContract.IView {
    @Inject
    UserService mUserService;
    @Inject
    IWorkEntertainmentContract.IPresenter mPresenter;

    @ViewById(R.id.base_recycler_srl)
    SmartRefreshLayout mSrlBase;
    @ViewById(R.id.base_recycler_ry)
    RecyclerView mRvBase;
    private int pageNo = 1;
    /**
     * Page count from the last non-empty response, reset to 0 by an empty first page. It stays 0
     * until then, so an empty first page stops paging.
     */
    private int totalPage = 0;
    private int flag;//1 逗段视频  2 文章  9 编辑

    @Override
    protected void initComponent() {
        DaggerFragmentComponent.builder()
                .appComponent(getAppComponent())
                .gourdModule(new GourdModule().setWorkEntertainmentView(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initLayout() {
        // Arguments must be set before the fragment is shown, or getInt is called on null. A
        // missing "flag" gives -1, which sends requests with -1 and matches none of the tap
        // branches. The cast needs the refresh layout's parent to be a LinearLayout. All four
        // margins are set before super.initLayout runs.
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
        // Two items per row, so each page of results fills the grid in pairs.
        return new GridLayoutManager(getActivity(), 2);
    }

    @Override
    public List<ItemPresenter> getItemPresenter() {
        List<ItemPresenter> list = new ArrayList<>();
        DcHomeItemVideoItem itemVideoItem = new DcHomeItemVideoItem(1);
        list.add(itemVideoItem);
        return list;
    }

    @Override
    public void getFirstData() {
        pageNo = 1;
        // flag is sent with every request so the server list matches this tab; the other two
        // arguments are fixed.
        mPresenter.getWorkList(Long.valueOf(mUserService.getUserInfo().getId()), flag, 1, pageNo, 10);
    }

    @Override
    public void getMoreData() {
        // Uses the pageNo already advanced by the last successful load; after a failure it repeats
        // the same page.
        mPresenter.getWorkList(Long.valueOf(mUserService.getUserInfo().getId()), flag, 1, pageNo, 10);
    }

    @Override
    public void getWorkListSuccess(BaseListBean<WorkBean> listBean) {
        if (pageNo == 1) {
            refreshFinish();
        } else {
            loadMoreFinish();
        }
        // Empty or missing records show the no works view; on the first page they also clear the
        // list and reset totalPage.
        if (listBean != null && listBean.records != null && listBean.records.size() > 0) {
            totalPage = listBean.pages;
            if (pageNo == 1) {
                setNewData(listBean.records);
            } else {
                addData(listBean.records);
            }
        } else {
            if (pageNo == 1) {
                totalPage = 0;
                setNewData(new ArrayList<WorkBean>());
            }
            showEmptyOrError(0);
        }
        // Trace with pages = 2. After the first page pageNo is 2, which is not greater than 2, so
        // loading continues. After the second page pageNo is 3 > 2 and loadMoreWithNodata is
        // called. An empty first page resets totalPage to 0, so 2 > 0 stops paging at once.
        pageNo++;
        if (pageNo > totalPage) {
            loadMoreWithNodata();
        }
    }

    @Override
    public void getWorkListFail(String errorMsg) {
        // Only a first-page failure shows the error view; a later failure keeps the loaded items
        // and reports loadMoreFailed.
        if (pageNo == 1) {
            showEmptyOrError(1);
            refreshFailed();
        } else {
            loadMoreFailed();
        }
    }

    /**
     * index 0 shows the "no works" title and other values show the failure title. The publish
     * button's chooser starts the work, dynamic, article or video publishing screen. A new view is
     * inflated and set as the adapter's empty view on each call.
     */
    private void showEmptyOrError(int index) {
        View view = View.inflate(getActivity(), R.layout.base_empty_new, null);
        ImageView mIvLogo = (ImageView) view.findViewById(R.id.iv_logo);
        TextView mTvTitle = (TextView) view.findViewById(R.id.tv_title);
        ImageView tv_sure = (ImageView) view.findViewById(R.id.tv_sure);
        mIvLogo.setImageResource(R.mipmap.icon_media_empty);
        mTvTitle.setText(index == 0 ? "暂无作品" : "获取数据失败,下拉重试");
        tv_sure.setImageResource(R.mipmap.bt_public);
        ((TextView) view.findViewById(R.id.tv_sure_text)).setText("发布");
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new SelectorModeDialog(getContext())
                        .builder()
                        .setCancelable(true)
                        .setEvent(new SelectorModeDialog.SelectorListener() {
                            @Override
                            public void work() {
                                JumpRouter.jump2ChooseWork(getActivity(), 3);
                            }

                            @Override
                            public void dynamic() {
                                PublishDynamicActivity_.intent(getContext()).start();
                            }

                            @Override
                            public void article() {
                                JumpRouter.jump2PublishArticle(getActivity(), 0, 3);
                            }

                            @Override
                            public void video() {
                                JumpRouter.jump2VideoShoot(getContext(), 3);
                            }

                            @Override
                            public void cancel() {

                            }
                        }).show();
            }
        });
        mAdapter.setEmptyView(view);
    }

    @Override
    public void onListItemClick(BaseQuickAdapter adapter, View view, int position) {
        Object object = adapter.getData().get(position);
        if (object instanceof WorkBean) {
            WorkBean bean = (WorkBean) object;
            if (flag == 9) {
                if (bean.platform != 1 && bean.platform != 2) {
                    Toaster.showNative("请在示例平台电脑端编辑");
                } else if (bean.resourceType == 2) {//文章
                    JumpRouter.jump2PublishArticleForresult(this, bean.id, 1);
                } else if (bean.resourceType == 1) {
                    JumpRouter.jump2VideoUpload(getContext(), bean.id, 1, new VideoItem());
                }

            } else if (flag == 1 && bean.resourceType == 1) {//视频
                JumpRouter.jump2VideoDetail(getActivity(), bean.id, 4, 0);
            } else if (flag == 2 && bean.resourceType == 2) {//文章
                JumpRouter.jump2ArticleDetailWin(getActivity(), bean.id);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 1851: // 刷新
                if (mAdapter != null) {
                    mAdapter.clearDatas();
                }
                initData();
                break;
        }
    }
}
