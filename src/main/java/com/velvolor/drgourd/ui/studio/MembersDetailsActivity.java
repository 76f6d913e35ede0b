/*
 * Shows one community member's avatar, name, remarks and total payment, above a paged list of the
 * questions that member asked. initComponent makes sure a member bean exists before the three
 * presenters are injected with this screen as their view. The remarks call refreshes the bean and
 * the header. The question list fills the list page by page, and a tapped video answer is fetched
 * first and then opened. The bean can be replaced by the remarks response or by the more-actions
 * result, and back() sends the current one to the caller.
 */
package com.velvolor.drgourd.ui.studio;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvolor.drgourd.R;
import com.velvolor.drgourd.base.BaseListActivity;
import com.velvolor.drgourd.base.ui.base.ItemPresenter;
import com.velvolor.drgourd.base.ui.view.CircleImageView;
import com.velvolor.drgourd.base.util.StringUtils;
import com.velvolor.drgourd.base.util.widget.TitlebarView;
import com.velvolor.drgourd.data.http.bean.BaseListBean;
import com.velvolor.drgourd.data.http.gourdbean.CmnyMemberBean;
import com.velvolor.drgourd.data.http.gourdbean.ErrEmpBean;
import com.velvolor.drgourd.data.http.gourdbean.QuestionBean;
import com.velvolor.drgourd.data.http.gourdbean.VideoDetailBean;
import com.velvolor.drgourd.data.user.UserService;
import com.velvolor.drgourd.di.component.DaggerActivityComponent;
import com.velvolor.drgourd.di.contract.IGetRemarksContract;
import com.velvolor.drgourd.di.contract.IQuestionListContract;
import com.velvolor.drgourd.di.contract.IVideoDetailsContract;
import com.velvolor.drgourd.di.module.GourdModule;
import com.velvolor.drgourd.item.CommunityChooseQuestionItem;
import com.velvolor.drgourd.ui.meida.VideoDetailWinActivity_;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ViewById;

/**
 * 成员详情: one community member with the doctor's remark on them, over the questions the member
 * asked in the community. "More" opens the remark and removal actions; the possibly updated
 * member goes back to the member list under "bean", with the row's "index".
 */
@EActivity(R.layout.activity_members_details)
public class MembersDetailsActivity extends BaseListActivity implements IQuestionListContract.IView,
        IGetRemarksContract.IView, IVideoDetailsContract.IView {

    /**
     * The presenters are set by DaggerActivityComponent in initComponent and stay null before
     * then.
     */
    @Inject
    IQuestionListContract.IPresenter questionListPresenter;

    @Inject
    IGetRemarksContract.IPresenter getRemarksPresenter;

    @Inject
    IVideoDetailsContract.IPresenter mVideoDetailsPresenter;

    @Inject
    UserService userService;

    /**
     * The member from the member list or a push; a join notice passes cmnyId and userId instead.
     */
    @Extra
    CmnyMemberBean cmnyMemberBean;
    /**
     * This is the row in the caller's list and goes back unchanged in back(); it is -1 when the
     * caller passes none.
     */
    @Extra
    int index = -1;
    /**
     * cmnyId and userId are read only when no cmnyMemberBean extra came, to build a bean holding
     * just these two ids.
     */
    @Extra
    Long cmnyId;
    @Extra
    Long userId;

    @ViewById(R.id.members_details_bar)
    TitlebarView mBar;
    @ViewById(R.id.members_details_avatar)
    CircleImageView mAvatar;
    @ViewById(R.id.members_details_name)
    TextView mName;
    @ViewById(R.id.members_details_remark)
    TextView mRemark;
    @ViewById(R.id.members_details_remark_other)
    TextView mRemarkOther;
    @ViewById(R.id.members_details_pay)
    TextView mPay;
    @ViewById(R.id.members_details_srl)
    SmartRefreshLayout mSrl;
    @ViewById(R.id.members_details_rv)
    RecyclerView mRv;

    /**
     * Request code for the more-actions screen.
     */
    private static final int MORE = 102;

    /**
     * pageNo is the next page to request and moves on after each successful load. totalPage is the
     * page count from the last non-empty response, or 0 after an empty first page.
     */
    private int pageNo = 1, totalPage = 0;

    @Override
    protected void initComponent() {
        // The bean is built before injection so the later reads of userId and cmnyId have an
        // object. Its name, avatar and remarks stay empty until getRemarksSuccess replaces it.
        if (cmnyMemberBean == null) {
            cmnyMemberBean = new CmnyMemberBean();
            cmnyMemberBean.cmnyId = cmnyId;
            cmnyMemberBean.userId = userId;
        }
        DaggerActivityComponent.builder()
                .appComponent(getAppComponent())
                .gourdModule(new GourdModule().setQuestionListView(this).setGetRemarksView(this).setVideoDetailsView(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initLayout() {
        mBar.setLeftDrawable(R.mipmap.icon_back_black);
        mBar.setTitle("成员详情");
        mBar.setRightText("更多");
        mBar.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                back();
            }

            @Override
            public void rightClick() {
                // The current bean goes to the more-actions screen, and its answer comes back in
                // onActivityResult under MORE.
                CommunityMemberMoreActivity_.intent(MembersDetailsActivity.this).bean(cmnyMemberBean).startForResult(MORE);
            }
        });
        // Shows what the bean holds now; for a bean built from ids only, that is blank until the
        // remarks call returns.
        setInfo();
        super.initLayout();
    }

    @Override
    protected void initData() {
        // The member's record, remark included, comes from the server by user and community.
        getRemarksPresenter.getRemarks(cmnyMemberBean.userId, cmnyMemberBean.cmnyId);
        super.initData();
    }

    @Override
    public void onBackPressed() {
        // The back key takes the same path as the title bar's back arrow, so the caller always
        // gets the bean and index.
        back();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == MORE && resultCode == RESULT_OK && data != null) {
            // The returned bean replaces the current one outright, and back() will send this one
            // to the member list.
            cmnyMemberBean = (CmnyMemberBean) data.getSerializableExtra("bean");
            setInfo();
        }
    }

    private void back() {
        Intent intent = new Intent();
        // The bean is sent even when nothing changed, with index, so the caller can replace the
        // row at that position.
        intent.putExtra("bean", cmnyMemberBean);
        intent.putExtra("index", index);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void setInfo() {
        Glide.with(this).load(cmnyMemberBean.avatarUrl).into(mAvatar);
        mName.setText(cmnyMemberBean.nickName);
        if (StringUtils.isEmpty(cmnyMemberBean.userRemarks)) {
            mRemark.setVisibility(View.GONE);
        } else {
            mRemark.setText("备注：" + cmnyMemberBean.userRemarks);
            mRemark.setVisibility(View.VISIBLE);
        }
        if (StringUtils.isEmpty(cmnyMemberBean.userRemarksOther)) {
            mRemarkOther.setVisibility(View.GONE);
        } else {
            mRemarkOther.setText(cmnyMemberBean.userRemarksOther);
            mRemarkOther.setVisibility(View.VISIBLE);
        }
        // A null totalPay shows nothing; a totalPay of 12.5 shows "累计支付：¥12.5".
        mPay.setText(cmnyMemberBean.totalPay == null ? "" : "累计支付：¥" + cmnyMemberBean.totalPay);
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
        List<ItemPresenter> list = new ArrayList<>();
        list.add(new CommunityChooseQuestionItem(false, true));
        return list;
    }

    @Override
    public void getFirstData() {
        pageNo = 1;
        // A refresh always asks for page 1 with 10 rows. The third argument is the signed-in
        // doctor's id, parsed from the user info's string id.
        questionListPresenter.questionList(cmnyMemberBean.userId, cmnyMemberBean.cmnyId, Long.parseLong(userService.getUserInfo().id), null, null, pageNo, 10);
    }

    @Override
    public void getMoreData() {
        // This sends the current pageNo, which the last success already moved on, so there is no
        // increment here.
        questionListPresenter.questionList(cmnyMemberBean.userId, cmnyMemberBean.cmnyId, Long.parseLong(userService.getUserInfo().id), null, null, pageNo, 10);
    }

    @Override
    public void onListItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        super.onListItemChildClick(adapter, view, position);
        Object obj = adapter.getData().get(position);
        // Only taps on the video or article area of a question row act. The empty-state ErrEmpBean
        // row fails the instanceof check and is skipped.
        if (obj instanceof QuestionBean && view.getId() == R.id.cmny_dybanic_article_video_layout) {
            QuestionBean bean = (QuestionBean) obj;
            // Type 1 fetches the video detail first and opens it in VideoDetailsSuccess; type 2
            // opens the article directly.
            if (bean.doctorCommunityAnswerResponseVO.mediaResourceMsg.resourceType == 1) {
                mVideoDetailsPresenter.videoDetails(bean.doctorCommunityAnswerResponseVO.mediaResourceMsg.id);
            } else if (bean.doctorCommunityAnswerResponseVO.mediaResourceMsg.resourceType == 2) {
                ArticleDetailWinActivity_.intent(this).id("" + bean.doctorCommunityAnswerResponseVO.mediaResourceMsg.id).start();
            }
        }
    }

    @Override
    public void getRemarksSuccess(CmnyMemberBean remarksBean) {
        // A null response keeps the current bean and header as they are.
        if (remarksBean != null) {
            cmnyMemberBean = remarksBean;
            setInfo();
        }
    }

    @Override
    public void getRemarksFail(String msg) {
    }

    @Override
    public void onQuestionListSuccess(BaseListBean<QuestionBean> listBean) {
        // The refresh or load-more indicator is finished, according to which page was asked.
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
        } else if (pageNo == 1) {
            totalPage = 0;
            showEmpty();
        }
        // With pages = 3, pageNo goes from 2 after page 1 to 4 after page 3, and 4 > 3 turns
        // load-more off. After an empty first page, pageNo is 2 and totalPage is 0, so load-more
        // is off at once.
        pageNo++;
        if (pageNo > totalPage) {
            loadMoreWithNodata();
        }
    }

    @Override
    public void onQuestionListFail(int msg) {
        // pageNo isn't changed on failure, so a retry asks for the same page. A failed first page
        // also shows the empty-state row.
        if (pageNo == 1) {
            showEmpty();
            refreshFailed();
        } else {
            loadMoreFailed();
        }
    }

    private void showEmpty() {
        // The list is replaced by a single ErrEmpBean row, which the list shows as the empty
        // state.
        List<Object> list = new ArrayList<>();
        ErrEmpBean bean = new ErrEmpBean();
        bean.resId = R.mipmap.community_manage_empty_icon;
        bean.tips = "暂无问答";
        list.add(bean);
        setNewData(list);
    }

    @Override
    public void VideoDetailsSuccess(VideoDetailBean bean) {
        // A null detail opens nothing; otherwise the fetched video opens in
        // VideoDetailWinActivity_.
        if (bean != null) {
            VideoDetailWinActivity_.intent(this).bean(bean).start();
        }
    }

    @Override
    public void VideoDetailsFail(String msg) {
    }
}
