/*
 * Paged list of follow relations for one side, chosen by the flag argument (1 for follows, 2 for
 * fans), built on BaseListFragment with one AttentionItem row presenter. getFirstData restarts at
 * page 1 and getMoreData asks for the current pageNo, 10 rows per request. The success callback
 * replaces or appends rows, advances pageNo, and ends load-more once pageNo passes the server's
 * page count. Tapping a row's tv_attention view follows or unfollows that user with a loading
 * dialog, and the callbacks flip the row's state in place. Tapping a row for memberType 2 opens a
 * doctor home page, whose result updates that row.
 */
package com.velvolor.drgourd.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvolor.drgourd.R;
import com.velvolor.drgourd.app.JumpRouter;
import com.velvolor.drgourd.base.BaseListFragment;
import com.velvolor.drgourd.base.ui.base.ItemPresenter;
import com.velvolor.drgourd.base.ui.view.LoadingDialog;
import com.velvolor.drgourd.base.util.Toaster;
import com.velvolor.drgourd.data.http.bean.BaseListBean;
import com.velvolor.drgourd.data.http.gourdbean.AttentionBean;
import com.velvolor.drgourd.data.http.gourdbean.ErrEmpBean;
import com.velvolor.drgourd.di.component.DaggerFragmentComponent;
import com.velvolor.drgourd.di.contract.IAttentionContract;
import com.velvolor.drgourd.di.module.GourdModule;
import com.velvolor.drgourd.item.AttentionItem;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.base_recyclerview)
public class AttentionFragment extends BaseListFragment implements IAttentionContract.IView {

    @ViewById(R.id.base_recycler_ry)
    RecyclerView mRvBase;
    @ViewById(R.id.base_recycler_srl)
    SmartRefreshLayout mSrlBase;
    @Inject
    IAttentionContract.IPresenter mPresenter;

    /**
     * Next page to request; the success callback advances it after each response.
     */
    private int pageNo = 1;
    /**
     * Page count from the latest non-empty response. It stays 0 until one arrives.
     */
    private int totalPage = 0;
    private LoadingDialog mDialog;

    private int flag;
    //1标识我的关注；2标识我的粉丝

    @Override
    protected void initLayout() {
        // Read before super.initLayout() because getItemPresenter passes flag to AttentionItem. A
        // missing argument yields -1.
        flag = getArguments().getInt("flag", -1);
        super.initLayout();
        mDialog = new LoadingDialog(getActivity(), R.style.LoadingDialogStyle);
    }

    @Override
    protected void initComponent() {
        DaggerFragmentComponent.builder()
                .appComponent(getAppComponent())
                .gourdModule(new GourdModule().setAttentionView(this))
                .build()
                .inject(this);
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
        return new LinearLayoutManager(getActivity());
    }

    @Override
    public List<ItemPresenter> getItemPresenter() {
        List<ItemPresenter> mList = new ArrayList<>();
        mList.add(new AttentionItem(flag));
        return mList;
    }

    @Override
    public void getFirstData() {
        pageNo = 1;
        totalPage = 0;
        mPresenter.getAttentionList(flag, pageNo, 10);
    }

    @Override
    public void getMoreData() {
        mPresenter.getAttentionList(flag, pageNo, 10);
    }

    @Override
    public void getAttentionListSuccess(BaseListBean<AttentionBean> listBean) {
        // Stops whichever spinner matches the request, decided by pageNo before it is advanced.
        if (pageNo == 1)
            refreshFinish();
        else
            loadMoreFinish();
        if (listBean != null) {
            // Only a non-empty page updates totalPage and the rows. An empty or null response on
            // page 1 shows the empty placeholder; on a later page it adds nothing.
            if (listBean.records != null && listBean.records.size() > 0) {
                totalPage = listBean.pages;
                if (pageNo == 1) {
                    setNewData(listBean.records);
                } else {
                    addData(listBean.records);
                }
            } else if (pageNo == 1) {
                showEmptyOrErr(0);
            }
        } else if (pageNo == 1) {
            showEmptyOrErr(0);
        }
        // Example: with pages = 3, the third response makes pageNo 4, which is greater than 3, so
        // load-more stops. If the first page is empty, totalPage stays 0, so pageNo 2 already
        // stops it.
        pageNo++;
        if (pageNo > totalPage)
            loadMoreWithNodata();
    }

    /**
     * Replaces the whole list with a single ErrEmpBean row. Index 0 gives the empty text for the
     * current side, and any other index gives the load-failure text.
     */
    private void showEmptyOrErr(int index) {
        List<Object> mlist = new ArrayList<>();
        ErrEmpBean bean = new ErrEmpBean();
        bean.resId = R.mipmap.icon_work_empty;
        bean.tips = (index == 0) ? (flag == 1 ? "暂无关注" : "暂无粉丝") : "获取数据失败,下拉重试";
        mlist.add(bean);
        setNewData(mlist);
    }

    @Override
    public void getAttentionListFail(String errorMsg) {
        // pageNo is not advanced on failure, so the next attempt requests the same page again.
        if (pageNo == 1) {
            showEmptyOrErr(1);
            refreshFailed();
        } else {
            loadMoreFailed();
        }
    }

    @Override
    public void cancelAttentionSuccess(int position) {
        if (mDialog != null) {
            mDialog.stopAnim();
            mDialog.dismiss();
        }
        // The row is looked up by the position sent with the request, so this relies on the list
        // not having changed in between.
        AttentionBean bean = (AttentionBean) mAdapter.getData().get(position);
        bean.isNeedAttention = true;
        // Only in the fans list is attentionStatus rewritten, to 2 here and to 1 after a follow
        // succeeds.
        if (flag == 2) {
            bean.attentionStatus = 2;
        }
        mAdapter.setData(position, bean);
        Toaster.showNative("取消关注成功");
    }

    @Override
    public void cancelAttentionFail(String errorMsg) {
        if (mDialog != null) {
            mDialog.stopAnim();
            mDialog.dismiss();
        }
        Toaster.showNative(errorMsg);
    }

    @Override
    public void addAttentionSuccess(int position) {
        if (mDialog != null) {
            mDialog.stopAnim();
            mDialog.dismiss();
        }
        AttentionBean bean = (AttentionBean) mAdapter.getData().get(position);
        bean.isNeedAttention = false;
        if (flag == 2) {
            bean.attentionStatus = 1;
        }
        mAdapter.setData(position, bean);
        Toaster.showNative("关注成功");
    }

    @Override
    public void addAttentionFail(String errorMsg) {
        if (mDialog != null) {
            mDialog.stopAnim();
            mDialog.dismiss();
        }
        Toaster.showNative(errorMsg);
    }

    @Override
    public void onDestroy() {
        // Closes the loading dialog so it does not outlive the fragment.
        if (mDialog != null) {
            mDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onListItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        Object obj = adapter.getData().get(position);
        if (obj instanceof AttentionBean) {
            if (view.getId() == R.id.tv_attention) {
                AttentionBean bean = (AttentionBean) obj;
                // The choice between follow and unfollow, and the dialog text below, both use
                // isNeedAttention as it was when tapped, before any callback flips it.
                if (bean.isNeedAttention) {
                    mPresenter.addAttention(bean.toUserId, position);
                } else {
                    mPresenter.cancelAttention(bean.toUserId, position);
                }
                if (mDialog != null) {
                    mDialog.setMyText(bean.isNeedAttention ? "关注中..." : "取消关注中...");
                    mDialog.show();
                    mDialog.startAnim();
                }
            }
        }
    }

    @Override
    public void onListItemClick(BaseQuickAdapter adapter, View view, int position) {
        Object o = adapter.getData().get(position);
        if (o instanceof AttentionBean) {
            AttentionBean atb = (AttentionBean) o;
            // Only memberType 2 rows open a page. The position is passed along so the returned
            // result can find this row again.
            if (atb.memberType == 2) {
                JumpRouter.jump2DoctorHome(this, atb.toUserId, position);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without a position (-1) is ignored. Otherwise the row's isNeedAttention becomes
        // the inverse of the returned isAttention.
        if (resultCode == Activity.RESULT_OK && data != null) {
            boolean isAttention = data.getBooleanExtra("isAttention", false);
            int position = data.getIntExtra("position", -1);
            if (position != -1) {
                if (mAdapter != null) {
                    AttentionBean bean = (AttentionBean) mAdapter.getData().get(position);
                    bean.isNeedAttention = !isAttention;
                    mAdapter.setData(position, bean);
                }
            }
        }
    }
}
