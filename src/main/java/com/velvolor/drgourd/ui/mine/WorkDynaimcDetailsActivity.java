/*
 * Shows one community post, passed in the launching Intent under "bean", with its author, text,
 * images or linked article/video card and labels. Below it sits a paged, pull-to-refresh list of
 * comments with nested replies. The header is filled once from the bean by updateData. Comment
 * data comes from the injected presenters, whose results arrive through this class's contract view
 * methods; these update the shared adapter and the pageNo/totalPage paging state. Replies are
 * typed in a reply dialog and routed by a pair of positions, and on leaving by the back key or the
 * title bar's left button the current comment list is returned as JSON in the "list" result extra.
 */
package com.velvolor.drgourd.ui.mine;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.velvolor.drgourd.GlideApp;
import com.velvolor.drgourd.R;
import com.velvolor.drgourd.base.BaseActivity;
import com.velvolor.drgourd.base.ui.base.BaseMixAdapter;
import com.velvolor.drgourd.base.ui.radius.RadiusLinearLayout;
import com.velvolor.drgourd.base.ui.radius.RadiusTextView;
import com.velvolor.drgourd.base.ui.view.CircleImageView;
import com.velvolor.drgourd.base.ui.view.GoodView;
import com.velvolor.drgourd.base.util.StringUtils;
import com.velvolor.drgourd.base.util.Toaster;
import com.velvolor.drgourd.base.util.widget.ItemClickSupport;
import com.velvolor.drgourd.base.util.widget.TitlebarView;
import com.velvolor.drgourd.data.http.gourdbean.CommentListBean;
import com.velvolor.drgourd.data.http.gourdbean.CommentResponseBean;
import com.velvolor.drgourd.data.http.gourdbean.DynamicBean;
import com.velvolor.drgourd.data.http.gourdbean.DynamicImageBean;
import com.velvolor.drgourd.data.http.gourdbean.DynamicResponBean;
import com.velvolor.drgourd.data.http.gourdbean.ErrEmpBean;
import com.velvolor.drgourd.data.http.gourdbean.MemberMsgBean;
import com.velvolor.drgourd.data.http.gourdbean.VideoDetailBean;
import com.velvolor.drgourd.data.user.UserService;
import com.velvolor.drgourd.di.component.DaggerActivityComponent;
import com.velvolor.drgourd.di.contract.ICommentDelContract;
import com.velvolor.drgourd.di.contract.IVideoDetailsContract;
import com.velvolor.drgourd.di.contract.IWorkDynamicDetailsContract;
import com.velvolor.drgourd.di.module.GourdModule;
import com.velvolor.drgourd.dialog.BaseDialogs;
import com.velvolor.drgourd.dialog.DynamicReplyDialog;
import com.velvolor.drgourd.item.ErrEmpItem;
import com.velvolor.drgourd.item.WorkDynamicDetailsItem;
import com.velvolor.drgourd.ui.meida.VideoDetailWinActivity_;
import com.velvolor.drgourd.ui.studio.ArticleDetailWinActivity_;
import com.velvolor.drgourd.ui.studio.PraiseListActivity_;
import com.velvolor.drgourd.views.MyNineGridLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ViewById;

/**
 * Activity bound to the post-details layout; it implements three view contracts so one screen
 * receives results from the post, video-details and comment-delete presenters.
 */
@EActivity(R.layout.activity_dynamic_details)
public class WorkDynaimcDetailsActivity extends BaseActivity implements IWorkDynamicDetailsContract.IView,
        IVideoDetailsContract.IView, ICommentDelContract.IView {
    @ViewById(R.id.bar_dynamic_details)
    TitlebarView mBarDynamicDetails;
    @ViewById(R.id.cmny_dybanic_doctor_acatar)
    CircleImageView mCivPic;
    @ViewById(R.id.cmny_dybanic_doctor_name)
    TextView mTvName;
    @ViewById(R.id.cmny_dybanic_doctor_department)
    TextView mTvDepartment;
    @ViewById(R.id.cmny_dybanic_post_time)
    TextView mTvDate;
    @ViewById(R.id.cmny_dybanic_edit)
    TextView mTvEdit;
    @ViewById(R.id.cmny_dybanic_written_content)
    TextView mTvContent;
    @ViewById(R.id.cmny_dybanic_label)
    LinearLayout mLlLabel;
    @ViewById(R.id.rv_dynamic_comment)
    RecyclerView mRvDynamicComment;
    @ViewById(R.id.srl_dynamic_details)
    SmartRefreshLayout mSrlDynamicDetails;
    private BaseMixAdapter mAdapter;
    @ViewById(R.id.cmny_dybanic_picture_set)
    MyNineGridLayout mMgvDynamic;
    @ViewById(R.id.cmny_dybanic_article_video_cover)
    ImageView mArticleVideoCover;
    @ViewById(R.id.cmny_dybanic_article_video_title)
    TextView mArticleVideoTitle;
    @ViewById(R.id.cmny_dybanic_associated_problems)
    RadiusTextView mRtvReleationQuestion;
    @ViewById(R.id.cmny_dybanic_praise_icon)
    ImageView mIvPraise;
    @ViewById(R.id.cmny_dybanic_praise_number)
    TextView mTvPraise;
    @ViewById(R.id.cmny_dybanic_article_video_layout)
    RadiusLinearLayout mArticleVideoLayout;
    @ViewById(R.id.cmny_dybanic_content_layout)
    RelativeLayout mContentLayout;
    @ViewById(R.id.cmny_dybanic_graphic_layout)
    RelativeLayout mGraphicLayout;
    @ViewById(R.id.cmny_dybanic_reply_list_layout)
    RelativeLayout cmny_dybanic_reply_list_layout;
    @ViewById(R.id.tv_comments_list)
    TextView mTvCommentsList;
    /**
     * When true, updateData opens the reply dialog for a top-level comment on the post as soon as
     * the header is filled.
     */
    @Extra
    boolean showKeybord = false;
    @Inject
    IWorkDynamicDetailsContract.IPresenter mPresenter;
    @Inject
    UserService mUserService;
    /**
     * The post being shown, read from the launching Intent in initLayout; every request and most
     * header fields read from it, and praise results write back into it.
     */
    private DynamicBean bean;
    /**
     * Next comment page to request; initData resets it to 1 and every successful list response
     * advances it, so load-more asks for the following page.
     */
    private int pageNo = 1;
    /**
     * Page count from the last non-empty response, or 0 after an empty first page; compared with
     * pageNo to close load-more.
     */
    private int totalPage = 0;
    @Inject
    IVideoDetailsContract.IPresenter mVideoDetailsPresenter;
    @Inject
    ICommentDelContract.IPresenter mCommentDelPresenter;

    @Override
    protected void initComponent() {
        // Builds the Dagger component with this activity registered as the view of all three
        // contracts, then injects the presenters and UserService; the presenters are null until
        // this has run.
        DaggerActivityComponent.builder()
                .appComponent(getAppComponent())
                .gourdModule(new GourdModule().setWorkDynamicDetailsView(this).setVideoDetailsView(this).setmICommentDelView(this))
                .build()
                .inject(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On back, the adapter's current rows are serialized with Gson and set as an OK result
        // under "list", so the caller can pick up comments added or loaded here.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            String list = new Gson().toJson(mAdapter.getData());
            Intent intent = new Intent();
            intent.putExtra("list", list);
            setResult(RESULT_OK, intent);

        }
        // Returning super lets the default back handling close the activity with the result set
        // just above.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void initLayout() {
        // The bean must be read before updateData, which dereferences it for every header field.
        bean = (DynamicBean) getIntent().getSerializableExtra("bean");
        // updateData runs before mAdapter is created below; the rest of this method finishes on
        // the UI thread before any dialog button can be tapped, so the adapter exists by the time
        // a reply is submitted.
        updateData();
        mBarDynamicDetails.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {

                // Same result as the back-key path, but this button has to call finish itself.
                String list = new Gson().toJson(mAdapter.getData());
                Intent intent = new Intent();
                intent.putExtra("list", list);
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void rightClick() {
            }
        });
        mAdapter = new BaseMixAdapter();
        mRvDynamicComment.setLayoutManager(new LinearLayoutManager(this));
        // Comment rows are bound by WorkDynamicDetailsItem, which reports taps on nested replies
        // through callBack; ErrEmpItem renders the single placeholder row that showEmpty puts in.
        mAdapter.addItemPresenter(new WorkDynamicDetailsItem(callBack));
        mAdapter.addItemPresenter(new ErrEmpItem());
        mRvDynamicComment.setAdapter(mAdapter);
        mSrlDynamicDetails.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts from page 1 through initData.
                initData();
            }
        });

        mSrlDynamicDetails.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // pageNo already points at the next page because getCommentListSuccess advanced
                // it; 20 is the page size, the same as in the first-page request in initData.
                mPresenter.getCommentList(bean.resourceType, bean.id, bean.cmnyId, bean.cmnyTrendId, false, pageNo, 20, 1, 5);
            }
        });

        mSrlDynamicDetails.setRefreshHeader(new ClassicsHeader(this));
        mSrlDynamicDetails.setRefreshFooter(new ClassicsFooter(this));

        // Both handlers act only on CommentResponseBean rows, so taps on the empty or failure
        // placeholder row do nothing.
        ItemClickSupport.addTo(mRvDynamicComment).setOnItemClickListener(new ItemClickSupport.OnItemClick() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);
                Object object = adapter.getData().get(position);
                if (object instanceof CommentResponseBean) {
                    CommentResponseBean bean = (CommentResponseBean) object;
                    switch (view.getId()) {
                        case R.id.civ_pic:
                        case R.id.tv_content:
                            String hintMessage = "回复" + bean.userMsg.userName + ":";
                            // Reply to a top-level comment: parPosition -1 marks this case and the
                            // row index travels as sonPosition, so applyCommonSuccess can prepend
                            // the reply to this row's nested list.
                            comment(-1, position, hintMessage, bean.id, 7, bean);
                            break;
                        case R.id.tv_more:
                            // The page counter is raised before the request and
                            // getCommentSonListFail lowers it again, so a failed fetch is retried
                            // at the same page; for example 1 becomes 2 for the request and falls
                            // back to 1 on failure.
                            bean.currentPageNo++;
                            mPresenter.getCommentSonList(position, 7, bean.id, bean.cmnyId, bean.cmnyTrendId, false, bean.currentPageNo, 5);
                            break;
                    }
                }
            }

            @Override
            public void onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemChildLongClick(adapter, view, position);
                Object object = adapter.getData().get(position);
                if (object instanceof CommentResponseBean) {
                    CommentResponseBean bean = (CommentResponseBean) object;
                    switch (view.getId()) {
                        case R.id.tv_content:
                            // The author's numeric id is compared as text with the logged-in
                            // user's id: the user's own comments offer deletion, anyone else's
                            // offer copying the comment text to the clipboard.
                            if (String.valueOf(bean.userId).equals(mUserService.getUserInfo().getId())) {
                                BaseDialogs.showSingleButtonDialog(getContext(), "删除", new BaseDialogs.DialogClickListener() {
                                    @Override
                                    public void confirm() {
                                        // On success getCommentDelSuccess reloads the whole list
                                        // from page 1.
                                        mCommentDelPresenter.commentDel(String.valueOf(bean.id));
                                    }

                                    @Override
                                    public void cancel() {
                                    }
                                });
                            } else {
                                BaseDialogs.showSingleButtonDialog(getContext(), "复制", new BaseDialogs.DialogClickListener() {
                                    @Override
                                    public void confirm() {
                                        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                                        ClipData clip = ClipData.newPlainText("hulutext", bean.commentContent);
                                        clipboard.setPrimaryClip(clip);
                                        showToast("复制成功");
                                    }

                                    @Override
                                    public void cancel() {
                                    }
                                });
                            }
                            break;
                    }
                }
            }
        });

    }

    /**
     * Receives taps inside a comment row's nested replies, where the item supplies both the parent
     * row and the position of the reply.
     */
    WorkDynamicDetailsItem.DynamicDetailsCallBack callBack = new WorkDynamicDetailsItem.DynamicDetailsCallBack() {

        @Override
        public void commmont2(int parPositioin, int sonPosition, CommentResponseBean responseBean) {
            String hintMessage = "回复" + responseBean.userMsg.userName + ":";
            // With a parent row of 0 or more, applyCommonSuccess takes its last branch and
            // prepends the new reply to that parent's nested list.
            comment(parPositioin, sonPosition, hintMessage, responseBean.id, 7, responseBean);
        }

        @Override
        public void commentdel(String userId, String id, String content) {

                // Same own-comment check as the long-press handler, but here the item already
                // supplies the author id as a string, along with the comment id and text.
                if (userId.equals(mUserService.getUserInfo().getId())) {
                    BaseDialogs.showSingleButtonDialog(getContext(), "删除", new BaseDialogs.DialogClickListener() {
                        @Override
                        public void confirm() {
                            mCommentDelPresenter.commentDel(id);
                        }

                        @Override
                        public void cancel() {
                        }
                    });
                } else {
                    BaseDialogs.showSingleButtonDialog(getContext(), "复制", new BaseDialogs.DialogClickListener() {
                        @Override
                        public void confirm() {
                            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                            ClipData clip = ClipData.newPlainText("hulutext", content);
                            clipboard.setPrimaryClip(clip);
                            showToast("复制成功");
                        }

                        @Override
                        public void cancel() {
                        }
                    });
                }

        }
    };

    /**
     * Fills the header from bean; it first hides the optional parts and then shows only the ones
     * the bean needs.
     */
    private void updateData() {
        mRtvReleationQuestion.setVisibility(View.GONE);
        mTvEdit.setVisibility(View.GONE);
        cmny_dybanic_reply_list_layout.setVisibility(View.GONE);
        GlideApp.with(this).load(bean.avatarUrl).placeholder(R.mipmap.default_avatar_icon).error(R.mipmap.default_avatar_icon).centerCrop().into(mCivPic);
        mTvName.setText(bean.userName);
        // Department and title are joined with a separator only when a title exists: "A" and "B"
        // give "A | B", an empty department with "B" gives " | B", and "A" without a title gives
        // "A".
        mTvDepartment.setText((StringUtils.isEmpty(bean.deptName) ? "" : bean.deptName) + (StringUtils.isEmpty(bean.titleName) ? "" : " | " + bean.titleName));
        mTvDate.setText(bean.createTime);
        mIvPraise.setImageResource(bean.hasPraise ? R.mipmap.icon_praise_bold : R.mipmap.icon_unpraise_bold);
        mTvContent.setText(bean.content);
        // Turning off ellipsizing and allowing unlimited lines shows the full post text.
        mTvContent.setEllipsize(null);
        mTvContent.setMaxLines(Integer.MAX_VALUE);
        // Counts above 99 are capped in the label: 150 shows "99+", 42 shows 42.
        mRtvReleationQuestion.setText("关联问题 " + (bean.questionCount > 99 ? "99+" : bean.questionCount));
        mTvEdit.setText(bean.questionCount > 0 ? "编辑" : "删除");
        // With no praises a fixed label is shown instead of the number 0.
        mTvPraise.setText(bean.praiseCount > 0 ? String.valueOf(bean.praiseCount) : "赞");
        mContentLayout.setVisibility(View.VISIBLE);
        mArticleVideoLayout.setVisibility(View.GONE);
        mGraphicLayout.setVisibility(View.GONE);
        String cover = bean.cover;
        // A linked trend object decides the layout: resourceType 8 shows the image grid, 1 or 2
        // shows the article/video card with its cover and title, and any other type shows only the
        // text; without the object the post is handled as an image post.
        if (bean.doctorCommunityTrendResponseVO != null) {
            if (bean.resourceType == 8) {
                mGraphicLayout.setVisibility(View.VISIBLE);
                if (StringUtils.isEmpty(cover)) {
                    mMgvDynamic.setVisibility(View.GONE);
                } else {
                    mMgvDynamic.setVisibility(View.VISIBLE);
                    // cover holds comma-separated image URLs, each becoming one grid entry;
                    // "a,b,c" gives three entries.
                    String[] strs = cover.split(",");
                    List<DynamicImageBean> list = new ArrayList<>();
                    for (String s : strs) {
                        DynamicImageBean dynamicImageBean = new DynamicImageBean();
                        dynamicImageBean.attachmentUrl = s;
                        list.add(dynamicImageBean);
                    }
                    mMgvDynamic.setIsShowAll(true);
                    mMgvDynamic.setUrlList(list);
                }
            } else if (bean.resourceType == 1 || bean.resourceType == 2) {
                Glide.with(this).load(bean.doctorCommunityTrendResponseVO.cover).into(mArticleVideoCover);
                mArticleVideoTitle.setText(bean.doctorCommunityTrendResponseVO.title);
                mArticleVideoLayout.setVisibility(View.VISIBLE);
            }
        } else {    //图片
            // Same image-grid handling as the resourceType 8 case above.
            mGraphicLayout.setVisibility(View.VISIBLE);
            if (StringUtils.isEmpty(cover)) {
                mMgvDynamic.setVisibility(View.GONE);
            } else {
                mMgvDynamic.setVisibility(View.VISIBLE);
                String[] strs = cover.split(",");
                List<DynamicImageBean> list = new ArrayList<>();
                for (String s : strs) {
                    DynamicImageBean dynamicImageBean = new DynamicImageBean();
                    dynamicImageBean.attachmentUrl = s;
                    list.add(dynamicImageBean);
                }
                mMgvDynamic.setIsShowAll(true);
                mMgvDynamic.setUrlList(list);
            }
        }
        String labelName = bean.labelName;
        if (StringUtils.isEmpty(labelName)) {
            mLlLabel.setVisibility(View.GONE);
        } else {
            mLlLabel.setVisibility(View.VISIBLE);
            // labelName is comma-separated and each part gets its own inflated label view; old
            // views are removed first so repeated calls do not stack them, and one particular
            // label is drawn with a green stroke and text colour.
            String[] strings = labelName.split(",");
            if (strings.length > 0) {
                mLlLabel.removeAllViews();
                for (String label : strings) {
                    View view = LayoutInflater.from(this).inflate(R.layout.item_dchome_label, null);
                    RadiusTextView mRtvLabel = view.findViewById(R.id.rtv_label);
                    mRtvLabel.setText(label);
                    if (label.equals("健康指导")) {
                        mRtvLabel.getDelegate().setStrokeColor(Color.parseColor("#00C356"));
                        mRtvLabel.setTextColor(Color.parseColor("#00C356"));
                    }
                    mLlLabel.addView(view);
                }
            }
        }

        if (showKeybord) {
            String hintMessage = "说点什么~";
            // -2 with -1 marks a top-level comment on the post itself; the post's resourceType is
            // sent as the comment type and there is no person being answered.
            comment(-2, -1, hintMessage, bean.id, bean.resourceType, null);
        }

    }

    @Override
    protected void initData() {
        // Resetting pageNo makes getCommentListSuccess replace the list rather than append to it.
        pageNo = 1;
        mPresenter.getCommentList(bean.resourceType, bean.id, bean.cmnyId, bean.cmnyTrendId, false, pageNo, 20, 1, 5);
    }

    @Click({R.id.cmny_dybanic_article_video_layout, R.id.cmny_dybanic_reply_icon, R.id.cmny_dybanic_reply_number, R.id.cmny_dybanic_praise_icon, R.id.cmny_dybanic_praise_number})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.cmny_dybanic_article_video_layout://视频 文章
                if (bean.doctorCommunityTrendResponseVO != null) {
                    if (bean.resourceType == 2) {//文章
                        // Articles open directly by id; videos first need a details request, and
                        // VideoDetailsSuccess opens the video screen with its result.
                        ArticleDetailWinActivity_.intent(this).id("" + bean.trendResourceId).start();
                    } else if (bean.resourceType == 1) {//视频
                        mVideoDetailsPresenter.videoDetails(bean.trendResourceId);
                    }
                }
                break;
            case R.id.cmny_dybanic_praise_icon:
            case R.id.cmny_dybanic_praise_number://跳转点赞的页面
                // Opens the list of users who praised this post, keyed by post id and type.
                PraiseListActivity_.intent(this).praiseId(bean.id).type(bean.resourceType).start();
                break;
            case R.id.cmny_dybanic_reply_icon:
            case R.id.cmny_dybanic_reply_number://回复
                String hintMessage = "说点什么~";
                // Same top-level comment as the one opened by showKeybord in updateData.
                comment(-2, -1, hintMessage, bean.id, bean.resourceType, null);
                break;
        }
    }

    /**
     * Asks for confirmation, then shows a loading dialog and asks the presenter to delete the
     * post; deleteDynamicSuccess or deleteDynamicFail dismisses the loading dialog.
     */
    private void showDeleteDialog(DynamicBean bean) {
        BaseDialogs.showTwoTipsDialog(this, "确定删除该动态?", "取消", "确定", new BaseDialogs.DialogClickListener() {
            @Override
            public void confirm() {
                showLoadingDialog("删除资源中...");
                mPresenter.deleteDynamic(bean.id);
            }

            @Override
            public void cancel() {

            }
        });
    }

    /**
     * Opens the reply dialog and hands its text to submitComment. Positions encode the target:
     * parPosition -2 means the post itself, -1 means the top-level comment at row sonPosition, and
     * 0 or more means a nested reply inside the parent row parPosition.
     */
    private void comment(int parPosition, int sonPosition, String hintMessage, long trendId, int commentType, CommentResponseBean commentPerson) {
        DynamicReplyDialog replyDialog = new DynamicReplyDialog(this);
        replyDialog.setHintText(hintMessage)
                .setOnBtnCommitClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog closes before its text is read, so an empty entry only leaves
                        // the toast and the user must reopen the dialog to try again.
                        replyDialog.dismiss();
                        String content = replyDialog.getContent();
                        if (TextUtils.isEmpty(content)) {
                            Toaster.showNative("留言内容不能为空");
                        } else {
                            submitComment(parPosition, sonPosition, trendId, content, commentType, commentPerson);
                        }
                    }
                }).show();
    }

    private void submitComment(int parPosition, int sonPosition, long trendId, String content, int commentType, CommentResponseBean commentPerson) {
        if (mPresenter != null) {
            // Nothing is sent when the presenter is null; only calls with sonPosition -1, as in a
            // comment on the post, carry the community ids from bean, while the other calls send
            // null for both.
            if (sonPosition == -1) {
                mPresenter.applyCommon(parPosition, sonPosition, commentType, trendId, content,
                        bean != null ? bean.cmnyId : null,
                        bean != null ? bean.cmnyTrendId : null,
                        commentPerson);
            } else {
                mPresenter.applyCommon(parPosition, sonPosition, commentType, trendId, content,
                        null,
                        null,
                        commentPerson);
            }
        }
    }

    @Override
    public void getCommentListSuccess(CommentListBean commentListBean) {
        // The same callback serves refresh and load-more, and pageNo tells which of the two to
        // finish.
        if (pageNo == 1) {
            mRvDynamicComment.scrollToPosition(0);
            mSrlDynamicDetails.finishRefresh();
        } else {
            mSrlDynamicDetails.finishLoadMore();
        }
        if (commentListBean != null && commentListBean.records != null && commentListBean.records.size() > 0) {
            totalPage = commentListBean.pages;
            // Shows the server total, with negative values shown as 0.
            mTvCommentsList.setText("共" + (commentListBean.total > 0 ? commentListBean.total : 0) + "条留言");
            // Page 1 replaces the rows, including any placeholder, while later pages are appended.
            if (pageNo == 1) {
                mAdapter.setNewData(commentListBean.records);
            } else {
                mAdapter.addData(commentListBean.records);
            }
        }else if (pageNo == 1) {
            // Only an empty first page shows the placeholder; an empty later page leaves the list
            // as it is.
            totalPage = 0;
            showEmpty(0);
        }
        // pageNo advances even after an empty later page. Example: with 3 pages, loading page 3
        // makes pageNo 4, which is above 3, so load-more is closed.
        pageNo++;
        // When the first page is empty, totalPage is set to 0, so pageNo 2 > 0 and load-more
        // ends.
        if (pageNo > totalPage) {
            mSrlDynamicDetails.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * Replaces every row with one placeholder bean: index 0 gives the no-comments tip, any other
     * value the failure tip.
     */
    private void showEmpty(int index) {
        List<Object> list = new ArrayList<>();
        ErrEmpBean errEmpBean = new ErrEmpBean();
        errEmpBean.resId = R.mipmap.community_manage_empty_icon;
        errEmpBean.tips = index == 0 ? "暂无留言" : "获取数据失败,下拉重试";
        list.add(errEmpBean);
        mAdapter.setNewData(list);
    }

    @Override
    public void getCommentListFail(String errorMsg) {
        // pageNo is not advanced on failure, so the next load-more asks for the same page again.
        if (pageNo == 1) {
            showEmpty(1);
            mSrlDynamicDetails.finishRefresh(false);
        } else {
            mSrlDynamicDetails.finishLoadMore(false);
        }
    }

    @Override
    public void applyCommonSuccess(DynamicResponBean responBean, int parPosition, int sonPosition, CommentResponseBean commentPerson, String content) {
        Toaster.showNative("留言成功");
        // A comment on the post: the new entry is built locally from the server's id, the
        // submitted text, the current time and the logged-in user's profile instead of reloading
        // the list.
        if (parPosition == -2) {
            if (commentPerson == null) {
                commentPerson = new CommentResponseBean();
            }
            commentPerson.userId = Long.parseLong(mUserService.getUserInfo().getId());
            commentPerson.id = responBean.id;
            commentPerson.commentContent = content;
            commentPerson.createTimeLong = System.currentTimeMillis();
            if (commentPerson.userMsg == null) {
                commentPerson.userMsg = new MemberMsgBean();
            }
            commentPerson.userMsg.avatarUrl = mUserService.getUserInfo().getAvatarUrl();
            commentPerson.userMsg.userName = mUserService.getUserInfo().getUserName();
            commentPerson.userMsg.cmnyName = bean.cmnyName;

            // If the list is empty or holds only the empty or failure placeholder, it is replaced
            // by the new comment alone instead of being inserted above the placeholder.
            if (mAdapter.getData().isEmpty() || mAdapter.getData().get(0) instanceof ErrEmpBean) {
                // The replacement list holds only the new comment, so no placeholder row is kept.
                List<CommentResponseBean> list = new ArrayList<>();
                list.add(commentPerson);
                mAdapter.setNewData(list);
            } else {
                mAdapter.addData(0, commentPerson);
                mRvDynamicComment.scrollToPosition(0);
            }
            // This counts the rows now in the adapter, not the server total; with 20 rows loaded
            // it reads 21.
            mTvCommentsList.setText("共" + (mAdapter.getData().size() > 0 ? mAdapter.getData().size() : 0) + "条留言");
        } else if (parPosition == -1) {
            CommentResponseBean sonResponBean = new CommentResponseBean();
            sonResponBean.userId = Long.parseLong(mUserService.getUserInfo().getId());
            sonResponBean.id = responBean.id;
            sonResponBean.commentContent = content;
            sonResponBean.createTimeLong = System.currentTimeMillis();
            MemberMsgBean user = new MemberMsgBean();
            user.userName = mUserService.getUserInfo().getUserName();
            user.avatarUrl = mUserService.getUserInfo().getAvatarUrl();
            sonResponBean.userMsg = user;
            MemberMsgBean received = new MemberMsgBean();
            received.userName = commentPerson.userMsg.userName;
            received.avatarUrl = commentPerson.userMsg.avatarUrl;
            received.cmnyName = commentPerson.userMsg.cmnyName;
            sonResponBean.receiveMsg = received;

            // The nested list is created on demand so a comment without replies can take its first
            // one; the reply goes to the front and the row is rebound.
            if (commentPerson.commentPage == null) {
                commentPerson.commentPage = new CommentListBean();
            }
            if (commentPerson.commentPage.records == null) {
                commentPerson.commentPage.records = new ArrayList<>();
            }
            commentPerson.commentPage.records.add(0, sonResponBean);
            mAdapter.setData(sonPosition, commentPerson);
        } else {
            // Reply inside a thread: parPosition is the parent row and commentPerson the nested
            // reply being answered; the receiver comes from commentPerson, while the new reply is
            // prepended to the parent's list.
            CommentResponseBean parResponseBean = (CommentResponseBean) mAdapter.getData().get(parPosition);
            CommentResponseBean sonResponBean = new CommentResponseBean();
            sonResponBean.userId = Long.parseLong(mUserService.getUserInfo().getId());
            sonResponBean.id = responBean.id;
            sonResponBean.commentContent = content;
            sonResponBean.createTimeLong = System.currentTimeMillis();
            MemberMsgBean user = new MemberMsgBean();
            user.userName = mUserService.getUserInfo().getUserName();
            user.avatarUrl = mUserService.getUserInfo().getAvatarUrl();
            sonResponBean.userMsg = user;
            MemberMsgBean received = new MemberMsgBean();
            received.userName = commentPerson.userMsg.userName;
            received.avatarUrl = commentPerson.userMsg.avatarUrl;
            sonResponBean.receiveMsg = received;

            if (parResponseBean.commentPage == null) {
                parResponseBean.commentPage = new CommentListBean();
            }
            if (parResponseBean.commentPage.records == null) {
                parResponseBean.commentPage.records = new ArrayList<>();
            }
            parResponseBean.commentPage.records.add(0, sonResponBean);
            mAdapter.setData(parPosition, parResponseBean);
        }
    }

    @Override
    public void applyCommonFail(String message) {
        Toaster.showNative(message);
    }

    @Override
    public void praiseCommonSuccess(View view, int praiseStatus, int praiseCount) {
        // The new state is stored in bean so the header stays in step with it; praiseStatus 1
        // means praised, and any other value means not praised.
        bean.praiseCount = praiseCount;
        bean.hasPraise = praiseStatus == 1;
        GoodView goodView = new GoodView(this);
        // Floats "+1" or "-1" over the tapped view.
        goodView.setText(praiseStatus == 1 ? "+1" : "-1");
        goodView.show(view);
        mIvPraise.setImageResource(praiseStatus == 1 ? R.mipmap.icon_praise_bold : R.mipmap.icon_unpraise_bold);
        mTvPraise.setText(String.valueOf(praiseCount));
    }

    @Override
    public void praiseCommonFail(int praiseStatus, String message) {
        Toaster.showNative(message);
    }

    @Override
    public void getCommentSonListSuccess(int parPosition, CommentListBean bean) {
        // Appends the fetched replies to the parent's existing nested list and rebinds the row; it
        // reads commentPage.records directly, so the row must already hold a nested list.
        CommentResponseBean responseBean = (CommentResponseBean) mAdapter.getData().get(parPosition);
        if (responseBean != null) {
            responseBean.commentPage.records.addAll(bean.records);
            mAdapter.setData(parPosition, responseBean);
        }
    }

    @Override
    public void getCommentSonListFail(int parPosition) {
        CommentResponseBean responseBean = (CommentResponseBean) mAdapter.getData().get(parPosition);
        if (responseBean != null) {
            // Undoes the increment made when the more link was tapped, so the next tap asks for
            // the same page.
            responseBean.currentPageNo--;
        }
    }

    @Override
    public void deleteDynamicSuccess() {
        dismissLoadingDialog();
        // This result carries no "list" extra, unlike the back and title-bar paths.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void deleteDynamicFail(String errorMsg) {
        dismissLoadingDialog();
        Toaster.showNative(errorMsg);
    }

    @Override
    public void VideoDetailsSuccess(VideoDetailBean bean) {
        // A null result opens nothing.
        if (bean != null) {
            VideoDetailWinActivity_.intent(this).bean(bean).start();
        }
    }

    @Override
    public void VideoDetailsFail(String errorMsg) {

    }

    @Override
    public void getCommentDelSuccess() {
        // A deleted comment may sit at any depth, so the list is reloaded from page 1 rather than
        // edited in place.
        initData();

    }

    @Override
    public void getCommentDelFail(String errorMsg) {

    }
}
