/*
 * Lists the current user's works in a two-column grid, ten per page, and routes a tap to an editor
 * or back to the caller. getFirstData and getMoreData send the user id and resourceOrigin to the
 * presenter, and getWorkListSuccess fills the adapter and advances pageNo. A tapped draft opens an
 * editor only for platform 1 or 2, and otherwise shows a toast while the screen stays open. A
 * tapped non-draft opens an editor for resource type 1 or 2, or else returns the WorkBean as the
 * result, and the screen finishes in every non-draft case. An OK result for request 1851 clears
 * the list and reloads it.
 */
package com.velvolor.drgourd.ui.studio;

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
import com.velvolor.drgourd.base.BaseListActivity;
import com.velvolor.drgourd.base.ui.base.ItemPresenter;
import com.velvolor.drgourd.base.util.Toaster;
import com.velvolor.drgourd.base.util.widget.TitlebarView;
import com.velvolor.drgourd.data.http.bean.BaseListBean;
import com.velvolor.drgourd.data.http.gourdbean.WorkBean;
import com.velvolor.drgourd.data.user.UserService;
import com.velvolor.drgourd.di.component.DaggerActivityComponent;
import com.velvolor.drgourd.di.contract.IWorkEntertainmentContract;
import com.velvolor.drgourd.di.module.GourdModule;
import com.velvolor.drgourd.item.DcHomeItemVideoItem;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

import wangyi.zhuliang.com.shortvideo.VideoItem;

@EActivity(R.layout.base_bar_recycler)
public class ChooseWorkActivity extends BaseListActivity implements IWorkEntertainmentContract.IView {

    @ViewById(R.id.base_recycler_ry)
    RecyclerView mRv;
    @ViewById(R.id.base_recycler_srl)
    SmartRefreshLayout mSrl;

    @ViewById(R.id.base_recycler_bar)
    TitlebarView mBar;

    @Inject
    IWorkEntertainmentContract.IPresenter mPresenter;

    @Inject
    UserService mUserService;

    /**
     * resourceOrigin is read from the intent (default -1) and sent with every request; it also
     * picks between the paired codes passed to the editors.
     */
    private int resourceOrigin;
    private int pageNo = 1;
    /**
     * totalPage starts at 0, so an empty first page leaves it at 0, and pageNo 2 exceeds it, which
     * stops load-more.
     */
    private int totalPage = 0;

    @Override
    protected void initComponent() {
        super.initComponent();
        DaggerActivityComponent.builder()
                .appComponent(getAppComponent())
                .gourdModule(new GourdModule().setWorkEntertainmentView(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initLayout() {
        // Read before super.initLayout() so the value is set before any list loading.
        resourceOrigin = getIntent().getIntExtra("resourceOrigin", -1);
        mBar.setLeftDrawable(R.mipmap.icon_back_black);
        mBar.setBackgroundColor(getResources().getColor(R.color.color_ffffff));
        mBar.setTitle("作品");
        mBar.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {//返回
                finish();
            }
            @Override
            public void rightClick() {
            }
        });

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mSrl.getLayoutParams();
        layoutParams.setMargins(getResources().getDimensionPixelSize(R.dimen.x15), getResources().getDimensionPixelSize(R.dimen.x15), getResources().getDimensionPixelSize(R.dimen.x15), getResources().getDimensionPixelSize(R.dimen.x15));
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
        // Two columns.
        return new GridLayoutManager(this, 2);
    }

    @Override
    public List<ItemPresenter> getItemPresenter() {
        List<ItemPresenter> lists = new ArrayList<>();
        lists.add(new DcHomeItemVideoItem(1));
        return lists;
    }

    @Override
    public void onListItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onListItemClick(adapter, view, position);
        Object object = adapter.getData().get(position);
        if (object instanceof WorkBean) {
            WorkBean bean = (WorkBean) object;
            //判断是否为草稿
            if (bean.hasDraft == 1) {
                //判断平台
                if (bean.platform == 1 || bean.platform == 2) {
                    //判断图文还是视频
                    if (bean.resourceType == 2) {
                        // resourceOrigin 2 passes 6; any other value, including the default -1,
                        // passes 7.
                        JumpRouter.jump2PublishArticleForresult(this, bean.id, resourceOrigin == 2 ? 6 : 7);
                    } else if (bean.resourceType == 1) {
                        JumpRouter.jump2VideoUpload(getContext(), bean.id, resourceOrigin == 2 ? 6 : 7, new VideoItem());
                    }
                } else {
                    Toaster.showNative("请在葫芦简医电脑端编辑");
                }
            } else {
                if (bean.resourceType == 2) {
                    // Non-drafts pass 4 for resourceOrigin 2 and 5 otherwise.
                    JumpRouter.jump2PublishArticleForresult(this, bean.id, resourceOrigin == 2 ? 4 : 5);
                } else if (bean.resourceType == 1) {
                    JumpRouter.jump2VideoUpload(getContext(), bean.id, resourceOrigin == 2 ? 4 : 5, new VideoItem());
                } else {
                    // Any resourceType other than 1 or 2 returns the tapped bean to the caller.
                    Intent intent = new Intent();
                    intent.putExtra("bean", bean);
                    setResult(RESULT_OK, intent);
                }
                // Reached for every non-draft, so the screen closes even after launching an
                // editor.
                finish();
            }
        }
    }

    @Override
    public void getFirstData() {
        pageNo = 1;
        // The user id is converted with Long.valueOf; the second argument is fixed at 0 and the
        // page size at 10.
        mPresenter.getWorkList(Long.valueOf(mUserService.getUserInfo().getId()), 0, resourceOrigin, pageNo, 10);
    }

    @Override
    public void getMoreData() {
        // pageNo was already advanced by the previous success callback.
        mPresenter.getWorkList(Long.valueOf(mUserService.getUserInfo().getId()), 0, resourceOrigin, pageNo, 10);
    }

    /**
     * Builds a new empty-state view on each call and hands it to the adapter.
     */
    private void showEmpty() {
        View view = View.inflate(this, R.layout.base_empty, null);
        ImageView mIvLogo = (ImageView) view.findViewById(R.id.iv_logo);
        TextView mTvTitle = (TextView) view.findViewById(R.id.tv_title);
        mIvLogo.setImageResource(R.mipmap.icon_work_empty);
        mTvTitle.setText("暂无作品");
        mAdapter.setEmptyView(view);
    }

    @Override
    public void getWorkListSuccess(BaseListBean<WorkBean> bean) {
        if (pageNo == 1) {
            refreshFinish();
        } else {
            loadMoreFinish();
        }
        // totalPage is updated only from non-empty pages.
        if (bean != null && bean.records != null && bean.records.size() > 0) {
            totalPage = bean.pages;
            if (pageNo == 1) {
                setNewData(bean.records);
            } else {
                addData(bean.records);
            }
        } else {
            // An empty first page clears the adapter with an empty list; an empty later page keeps
            // the existing rows, but showEmpty still runs.
            if (pageNo == 1) {
                setNewData(new ArrayList<WorkBean>());
            }
            showEmpty();
        }

        // Example: with pages 2, the page-2 response makes pageNo 3, which is greater than 2, so
        // load-more stops.
        pageNo += 1;
        if (pageNo > totalPage) {
            loadMoreWithNodata();
        }
    }

    @Override
    public void getWorkListFail(String errorMsg) {
        // pageNo is not advanced on failure, so the next attempt retries the same page.
        if (pageNo == 1) {
            showEmpty();
            refreshFailed();
        } else {
            loadMoreFailed();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 1851) {
                if (mAdapter != null) {
                    // clearDatas empties the adapter first, then getFirstData resets pageNo to 1
                    // and fetches again.
                    mAdapter.clearDatas();
                }
                getFirstData();
            }
        }
    }
}
