/*
 * Shows the signed-in user's dynamic posts as a paged, refreshable list and handles comments,
 * likes, editing and deletion on them. Dagger fills mUserService and mPresenter in initComponent.
 * getFirstData and getMoreData ask the presenter for a page, and the presenter answers through the
 * getWorkList and other success or fail callbacks below. Those callbacks update the adapter,
 * pageNo and totalPage. pageNo is shared state: getFirstData resets it to 1 and each successful
 * load advances it. Comment, edit and reply screens report back through onActivityResult, which
 * clears and reloads the list.
 */
package com.velvolor.drgourd.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvolor.drgourd.R;
import com.velvolor.drgourd.app.JumpRouter;
import com.velvolor.drgourd.base.BaseListFragment;
import com.velvolor.drgourd.base.ui.base.ItemPresenter;
import com.velvolor.drgourd.base.ui.view.GoodView;
import com.velvolor.drgourd.base.ui.view.LoadingDialog;
import com.velvolor.drgourd.base.util.Toaster;
import com.velvolor.drgourd.data.http.bean.BaseListBean;
import com.velvolor.drgourd.data.http.gourdbean.DynamicBean;
import com.velvolor.drgourd.data.http.gourdbean.DynamicResponBean;
import com.velvolor.drgourd.data.http.gourdbean.DynamicSonBean;
import com.velvolor.drgourd.data.user.UserService;
import com.velvolor.drgourd.di.component.DaggerFragmentComponent;
import com.velvolor.drgourd.di.contract.IWorkDynamicContract;
import com.velvolor.drgourd.di.module.GourdModule;
import com.velvolor.drgourd.dialog.BaseDialogs;
import com.velvolor.drgourd.dialog.DynamicReplyDialog;
import com.velvolor.drgourd.dialog.SelectorModeDialog;
import com.velvolor.drgourd.item.DynamicItem;
import com.velvolor.drgourd.ui.meida.PublishDynamicActivity_;
import com.velvolor.drgourd.ui.studio.AssociatedProblemsActivity_;
import com.velvolor.drgourd.ui.studio.PraiseListActivity_;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.base_recyclerview)
public class WorkDynamicFragment extends BaseListFragment implements IWorkDynamicContract.IView {

    @Inject
    UserService mUserService;
    @Inject
    IWorkDynamicContract.IPresenter mPresenter;

    @ViewById(R.id.base_recycler_srl)
    SmartRefreshLayout mSrlBase;
    @ViewById(R.id.base_recycler_ry)
    RecyclerView mRvBase;

    private int pageNo = 1;
    private LoadingDialog mDialog;
    private int totalPage = 0;
    /**
     * Item callback for replying to a sub-comment: builds a "回复name:" hint from the tapped
     * sub-comment and opens the reply dialog. It passes comment type 7 and the sub-comment itself,
     * so applyCommonSuccess later receives them back and can record who was answered.
     */
    DynamicItem.DyanmicCallBack mCallBack=new DynamicItem.DyanmicCallBack() {
        @Override
        public void commmont2(int parPositioin, int sonPosition, DynamicSonBean commentPerson) {
            String hintMessage = "回复" + commentPerson.userName + ":";
            comment(parPositioin,sonPosition,hintMessage,commentPerson.id,7,commentPerson);

        }
    };


    @Override
    protected void initComponent() {
        DaggerFragmentComponent.builder()
                .appComponent(getAppComponent())
                .gourdModule(new GourdModule().setWorkDynamicView(this))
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
        List<ItemPresenter> list = new ArrayList<>();
        DynamicItem dynamicItem=new DynamicItem(mCallBack);
        list.add(dynamicItem);
        return list;
    }

    /**
     * Restarts paging: pageNo goes back to 1 so getWorkListSuccess treats the answer as a refresh
     * and replaces the list.
     */
    @Override
    public void getFirstData() {
        pageNo = 1;
        mPresenter.getWorkDynamicList(Long.valueOf(mUserService.getUserInfo().getId()), 8,pageNo,10);
    }

    /**
     * Sends the same request as getFirstData with the current pageNo. It does not advance the page
     * itself, because getWorkListSuccess already did that after the previous page. After a failure
     * pageNo is unchanged, so the next call asks for the same page again.
     */
    @Override
    public void getMoreData() {
        mPresenter.getWorkDynamicList(Long.valueOf(mUserService.getUserInfo().getId()), 8,pageNo,10);
    }

    @Override
    public void onListItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter's own data list; rows that are not DynamicBean are ignored.
        Object object = adapter.getData().get(position);
        if(object instanceof DynamicBean){
            DynamicBean dyamicBean = (DynamicBean)object;
            switch (view.getId()) {
                case R.id.tv_replay:
                case R.id.iv_replay:
                    //评论
                    JumpRouter.jump2AllComment(this, dyamicBean, true, 1150);
                    break;
                case R.id.tv_more://展开所有评论
                    JumpRouter.jump2AllComment(this, dyamicBean, false, 1150);
                    break;
                case R.id.tv_praise:
                case R.id.iv_praise://点赞列表
                    PraiseListActivity_.intent(this).praiseId(dyamicBean.id).type(8).start();
                    break;
                case R.id.tv_edit:
                    // Posts with at least one linked question open the publish screen for editing,
                    // with request code 1520, which also triggers a reload. Posts with no linked
                    // question only get the delete confirmation.
                    if (dyamicBean.questionCount > 0) {
                        PublishDynamicActivity_.intent(this).extra("bean", dyamicBean).extra("position", position).startForResult(1520);
                    } else {
                        showDeleteDialog(dyamicBean, position);
                    }
                    break;
                case R.id.rtv_releation_question://关联提问
                    AssociatedProblemsActivity_.intent(this).answerResourceId(dyamicBean.id).start();
                    break;
                default:
                    break;
            }
        }
    }
    /**
     * On confirm, shows a single loading dialog, created on first use and reused afterwards, then
     * asks the presenter to delete. position travels with the request so deleteDynamicSuccess
     * knows which row to remove. Cancel does nothing.
     */
    private void showDeleteDialog(final DynamicBean bean, final int position) {
        BaseDialogs.showTwoTipsDialog(getActivity(), "确定删除该动态?", "取消", "确定", new BaseDialogs.DialogClickListener() {
            @Override
            public void confirm() {
                if (mDialog == null) {
                    mDialog = new LoadingDialog(getActivity(), R.style.LoadingDialogStyle);
                }
                mDialog.setMyText("删除资源中...");
                mDialog.startAnim();
                mDialog.show();
                mPresenter.deleteDynamic(bean.id, position);
            }

            @Override
            public void cancel() {

            }
        });
    }

    /**
     * The dialog is dismissed before its text is read. TextUtils.isEmpty rejects both null and "",
     * with a toast and no request. Text made only of spaces counts as non-empty and is submitted.
     */
    private void comment(final int parPosition, final int  sonPosition, String hintMessage, final long trendId, final int commentType, final DynamicSonBean commentPerson) {
        final DynamicReplyDialog replyDialog = new DynamicReplyDialog(getActivity());
        replyDialog.setHintText(hintMessage).setOnBtnCommitClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                replyDialog.dismiss();
                String content = replyDialog.getContent();
                if (TextUtils.isEmpty(content)) {
                    Toaster.showNative("评论内容不能为空");
                } else {
                    submitComment(parPosition,sonPosition,trendId, content, commentType,commentPerson);
                }

            }
        }).show();
    }
    /**
     * Passes both positions and the target sub-comment through the presenter unchanged, so
     * applyCommonSuccess can find the row to update. If injection has not run, the null check
     * turns this into a no-op.
     */
    private void submitComment(final int  parPosition, final int sonPosition, final long trendId, final String content, final int commentType, final DynamicSonBean commentPerson) {
        if (mPresenter != null) {
            mPresenter.applyCommon(parPosition, sonPosition,commentType, trendId, content, null, null, commentPerson);
        }
    }
    /**
     * Worked trace with pages = 3. The first load (pageNo 1) calls refreshFinish, replaces the
     * data and moves pageNo to 2. The loads for pages 2 and 3 call loadMoreFinish and append.
     * After the third, pageNo is 4 > 3, so loadMoreWithNodata stops paging. If the first page
     * comes back empty while totalPage is still 0, pageNo becomes 2 > 0 and paging stops at once.
     */
    @Override
    public void getWorkListSuccess(BaseListBean<DynamicBean> listBean) {
        if (pageNo==1) {
            refreshFinish();
        }else{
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
                setNewData(new ArrayList<DynamicBean>());
            }
            // Also reached when a later page is empty; that case keeps the existing rows but still
            // sets the empty view.
            showEmptyOrErr(0);
        }
        pageNo++;
        if (pageNo > totalPage) {
            loadMoreWithNodata();
        }
    }

    @Override
    public void getWorkListFail(String errorMsg) {
        if(pageNo==1){
            showEmptyOrErr(1);
            refreshFailed();
        }else{
            loadMoreFailed();
        }
    }

    @Override
    public void applyCommonSuccess(DynamicResponBean bean, int parPositioin, int sonPosition, DynamicSonBean commentPerson,String comment) {
        Toaster.showNative("评论成功");
        DynamicSonBean dynamicCommentPerson = new DynamicSonBean();
        if (sonPosition == -1) {
            dynamicCommentPerson.id = bean.id;
            dynamicCommentPerson.userId = Long.valueOf(mUserService.getUserInfo().getId());
            dynamicCommentPerson.userName = mUserService.getUserInfo().getUserName();
            dynamicCommentPerson.commentContent = comment;
        } else {
            dynamicCommentPerson.id = bean.id;
            dynamicCommentPerson.secondCommentId = commentPerson.id + "";
            dynamicCommentPerson.userId = Long.valueOf(mUserService.getUserInfo().getId());
            dynamicCommentPerson.userName = mUserService.getUserInfo().getUserName();
            dynamicCommentPerson.commentContent = comment;
            dynamicCommentPerson.receiveUserId = commentPerson.userId;
            dynamicCommentPerson.receiveUserName = commentPerson.userName;
        }
        // The cast assumes the row at parPositioin is still the same DynamicBean as when the reply
        // dialog opened.
        DynamicBean dynamicBean = (DynamicBean) mAdapter.getData().get(parPositioin);
        if (dynamicBean.commentList == null) {
            dynamicBean.commentList = new ArrayList<>();
        }
        dynamicBean.commentList.add(dynamicCommentPerson);
        dynamicBean.commentCount =  dynamicBean.commentCount + 1;
        dynamicBean.hasMore = dynamicBean.commentList.size() > 5 || dynamicBean.hasMore;
        mAdapter.setData(parPositioin, dynamicBean);
    }

    @Override
    public void applyCommonFail(String message) {
    }

    @Override
    public void praiseCommonSuccess(View view, int parPositioin, int praiseStatus, int praisCount) {
        DynamicBean dynamicBean = (DynamicBean) mAdapter.getData().get(parPositioin);
        dynamicBean.praiseCount = praisCount;
        dynamicBean.hasPraise = (praiseStatus == 1);
        GoodView goodView = new GoodView(getActivity());
        goodView.setText(praiseStatus == 1 ? "+1" : "-1");
        mAdapter.notifyItemChanged(parPositioin);
        goodView.show(view);
    }

    @Override
    public void praiseCommonFail(int unPariseStatus,String errorMsg) {
        Toaster.showNative(errorMsg);
    }

    @Override
    public void deleteDynamicSuccess(int position) {
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog.stopAnim();
        }
        if (mAdapter != null) {
            mAdapter.remove(position);
            if (mAdapter.getData().size() <= 0) {
                showEmptyOrErr(0);
            }
        }
    }

    @Override
    public void deleteDynamicFail(String errorMsg) {
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog.stopAnim();
        }
        Toaster.showNative(errorMsg);
    }

    @Override
    public void onDestroy() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * index 0 shows the "no works" title and any other value shows the load-failure title. Each
     * call inflates a new view and replaces the adapter's empty view. Its publish button opens a
     * chooser whose four options each start a different publishing screen; cancel does nothing.
     */
    private void showEmptyOrErr(int index){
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 1520:
            case 1150://评论或编辑动态返回
                mAdapter.clearDatas();
                initData();
                break;
            default:
                break;
        }
    }
}
