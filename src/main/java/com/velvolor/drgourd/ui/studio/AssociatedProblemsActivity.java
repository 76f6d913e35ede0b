/*
 * Shows one answer followed by a paged list of the questions linked to it, and lets the user pick
 * a new set of linked questions. The Dagger component registers this activity as the view for
 * three presenters, so all their callbacks come back here. The associated-problems presenter fills
 * the list page by page. The answer presenter resubmits the answer with a comma-joined string of
 * question ids. The video-details presenter loads data before the video screen opens. pageNo and
 * totalPage are shared by the fetch methods and the success callback, and onActivityResult reads
 * bean, which is set once a first page has arrived.
 */
package com.velvolor.drgourd.ui.studio;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvolor.drgourd.R;
import com.velvolor.drgourd.app.JumpRouter;
import com.velvolor.drgourd.base.BaseListActivity;
import com.velvolor.drgourd.base.ui.base.ItemPresenter;
import com.velvolor.drgourd.base.util.Toaster;
import com.velvolor.drgourd.base.util.widget.TitlebarView;
import com.velvolor.drgourd.data.http.gourdbean.AnswerBean;
import com.velvolor.drgourd.data.http.gourdbean.AssociatedProblemsBean;
import com.velvolor.drgourd.data.http.gourdbean.QuestionBean;
import com.velvolor.drgourd.data.http.gourdbean.VideoDetailBean;
import com.velvolor.drgourd.data.user.UserService;
import com.velvolor.drgourd.di.component.DaggerActivityComponent;
import com.velvolor.drgourd.di.contract.IAnswerContract;
import com.velvolor.drgourd.di.contract.IAssociatedProblemsContract;
import com.velvolor.drgourd.di.contract.IVideoDetailsContract;
import com.velvolor.drgourd.di.module.GourdModule;
import com.velvolor.drgourd.item.AnswerDetailsItem;
import com.velvolor.drgourd.item.CommunityChooseQuestionItem;
import com.velvolor.drgourd.ui.meida.VideoDetailWinActivity_;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.base_bar_recycler)
public class AssociatedProblemsActivity extends BaseListActivity implements IAssociatedProblemsContract.IView,
        IAnswerContract.IView, IVideoDetailsContract.IView {

    @ViewById(R.id.base_recycler_ry)
    RecyclerView mRv;

    @ViewById(R.id.base_recycler_srl)
    SmartRefreshLayout mSrl;

    @ViewById(R.id.base_recycler_bar)
    TitlebarView mBar;

    @Inject
    IAssociatedProblemsContract.IPresenter associatedProblemsPresenter;

    @Inject
    IAnswerContract.IPresenter answerPresenter;

    @Inject
    IVideoDetailsContract.IPresenter mVideoDetailsPresenter;

    @Inject
    UserService userService;

    /**
     * id, cmnyId, trendId and answerResourceId are forwarded unchanged in every
     * associated-problems request; dynamicId and position are only echoed back by back().
     */
    @Extra
    Long id = null;

    @Extra
    Long dynamicId = null;

    @Extra
    Long cmnyId = null;

    @Extra
    Long trendId = null;

    @Extra
    Long answerResourceId = null;

    @Extra
    Integer position = null;

    /**
     * pageNo is the next page to request: the success callback increments it, and getFirstData and
     * onAnswerSuccess reset it to 1. totalPage starts at 1 and is replaced by the server's page
     * count.
     */
    private int pageNo = 1;
    private int totalPage = 1;
    /**
     * The currently chosen questions: handed to the selection screen and replaced by whatever that
     * screen returns.
     */
    List<QuestionBean> list = new ArrayList<>();

    @Override
    protected void initComponent() {
        super.initComponent();
        // The same activity instance is passed as all three views, so each presenter's results
        // arrive in the callbacks below; inject(this) fills the four @Inject fields.
        DaggerActivityComponent.builder()
                .appComponent(getAppComponent())
                .gourdModule(new GourdModule()
                        .setAssociatedProblemsView(this)
                        .setAnswerView(this)
                .setVideoDetailsView(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initLayout() {
        mBar.setLeftDrawable(R.mipmap.icon_back_black);
        mBar.setBackgroundColor(getResources().getColor(R.color.color_ffffff));
        mBar.setRightText("继续关联");
        mBar.setRightTextColor(getResources().getColor(R.color.color_00C356));
        mBar.setPadding(0, 0, getResources().getDimensionPixelSize(R.dimen.x20), 0);
        mBar.setTitle("关联问题");
        mBar.setRightVisibility(true);
        mBar.setRightEnabled(true);
        // Left click goes through back(), the same path as the system back key, so the caller gets
        // the same result either way.
        mBar.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                back();
            }

            @Override
            public void rightClick() {
                //关联问答选择页面
                JumpRouter.jump2SelectionProblem(AssociatedProblemsActivity.this, (ArrayList) list);
            }
        });

        // The cast requires the refresh layout's parent to be a LinearLayout; the x1 top margin
        // separates the list from the title bar.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mSrl.getLayoutParams();
        layoutParams.setMargins(0, getResources().getDimensionPixelSize(R.dimen.x1), 0, 0);
        mSrl.setLayoutParams(layoutParams);
        super.initLayout();
    }

    @Override
    public void onBackPressed() {
        back();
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

    /**
     * The adapter holds mixed rows (the answer, then question records), so one item presenter is
     * registered per row kind.
     */
    @Override
    public List<ItemPresenter> getItemPresenter() {
        List<ItemPresenter> list = new ArrayList<>();
        list.add(new AnswerDetailsItem());
        list.add(new CommunityChooseQuestionItem(false));
        return list;
    }

    @Override
    public void getFirstData() {
        pageNo = 1;
        // Page size is fixed at 10 for the first page, load-more and the reload after an answer
        // update.
        associatedProblemsPresenter.associatedProblems(id,cmnyId,trendId,answerResourceId ,pageNo, 10);
    }

    @Override
    public void getMoreData() {

        // pageNo is not changed here; the success callback has already advanced it, so after page
        // 1 succeeds this requests page 2.
        associatedProblemsPresenter.associatedProblems(id, cmnyId, trendId, answerResourceId, pageNo, 10);

    }

    @Override
    public void onListItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        super.onListItemChildClick(adapter, view, position);

        switch (view.getId()) {
            case R.id.item_answer_details_article_video_layout://跳转图文或视频详情
                // position here is the adapter index parameter, which hides the position extra.
                Object object = adapter.getData().get(position);
                if (object instanceof AnswerBean) {
                    AnswerBean answerBean = (AnswerBean) object;
                    // resourceType 2 opens the article screen directly with the id as a string; 1
                    // first fetches video details and opens the video screen from
                    // VideoDetailsSuccess; other values do nothing.
                    if (answerBean.mediaResourceMsg.resourceType == 2) {
                        ArticleDetailWinActivity_
                                .intent(this)
                                .id(answerBean.mediaResourceMsg.id + "")
                                .start();
                    } else if (answerBean.mediaResourceMsg.resourceType == 1) {
                        mVideoDetailsPresenter.videoDetails(answerBean.mediaResourceMsg.id);
                    }
                }
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode==RESULT_OK&&data!=null){
            switch (requestCode){
                case 151:
                    list.clear();
                    // The returned selection replaces the list, so the next right-click starts
                    // from it.
                    list= (List<QuestionBean>) data.getSerializableExtra("list");
                    StringBuilder stringBuilder=new StringBuilder();
                    for (QuestionBean questionBean: list){
                        stringBuilder.append(questionBean.id).append(",");
                    }
                    // Drops the trailing comma, e.g. ids 3 and 8 build "3,8," and send "3,8".
                    String string = stringBuilder.toString().substring(0, stringBuilder.toString().length()-1);

                    // Resubmits the first-page answer with its own fields and the new id string;
                    // onAnswerSuccess then reloads from page 1.
                    answerPresenter.answer(bean.tags,bean.answerResourceType,bean.answerResourceId+"",string,bean.id+"");
                    break;
            }
        }
    }

    /**
     * The result is set only when both dynamicId and position were supplied; otherwise the screen
     * just finishes.
     */
    private void back() {
        if (dynamicId != null && position != null) {
            Intent intent = new Intent();
            intent.putExtra("dynamicId", dynamicId);
            intent.putExtra("position", position);
            setResult(RESULT_OK, intent);
        }
        finish();
    }

    private AnswerBean bean;

    @Override
    public void onAssociatedProblemsSuccess(AssociatedProblemsBean listBean) {
        // A null response hides the right action and shows a toast, but the refresh is still
        // finished and pageNo still advances.
        if(listBean==null){
            mBar.setRightVisibility(false);
            Toaster.showNative("查无回答");
        }
        //关联问答
        if (pageNo == 1) {
            refreshFinish();
        } else {
            loadMoreFinish();
        }
        if (listBean != null) {
            if (listBean.records != null) {
                // totalPage is updated only when records are present; otherwise the previous value
                // stays.
                totalPage=listBean.records.pages;
            }
            // On page 1, setNewData replaces the adapter contents with the answer row, so a reload
            // doesn't duplicate rows; questions are appended after it.
            if(pageNo==1){
            //答案
                List<Object> list = new ArrayList<>();
                list.add(listBean.answer);
                bean = listBean.answer;
                setNewData(list);

                // 问题
                if (listBean.records != null && listBean.records.records.size() > 0) {
                    addData(listBean.records.records);
                }

            }else{
                if (listBean.records != null && listBean.records.records.size() > 0) {
                    addData(listBean.records.records);
                }
            }
        }
        // Example: with totalPage 3, the page-3 response makes pageNo 4, which is greater than 3,
        // so load-more is shut off.
        pageNo += 1;
        if (pageNo > totalPage) {
            loadMoreWithNodata();
        }
    }

    @Override
    public void onAssociatedProblemsFail(int errorMsg) {
        // pageNo is not advanced on failure, so a retry asks for the same page.
        if (pageNo == 1) {
            refreshFailed();
            loadMoreFailed();
        } else {
            loadMoreFailed();
        }
        mBar.setRightVisibility(false);
        Toaster.showNative("查无回答");
    }

    @Override
    public void onAnswerSuccess() {
        // Reloads from page 1 so the updated associations replace the old rows.
        pageNo=1;
        associatedProblemsPresenter.associatedProblems(id,cmnyId,trendId,answerResourceId ,pageNo, 10);
    }

    @Override
    public void onAnswerFail(int errorMsg) {
    }

    @Override
    public void VideoDetailsSuccess(VideoDetailBean bean) {
        // A null result is ignored and no screen opens.
        if (bean != null) {
            VideoDetailWinActivity_
                    .intent(AssociatedProblemsActivity.this)
                    .bean(bean)
                    .start();
        }
    }

    @Override
    public void VideoDetailsFail(String errorMsg) {

    }
}
