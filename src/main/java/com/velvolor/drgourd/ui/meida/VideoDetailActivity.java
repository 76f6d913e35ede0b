/*
 * A vertically paged short-video viewer: each page inflates its own layout, builds and starts its
 * own VOD player, and binds author, like, comment, share, trial and promotion controls for one
 * VideoDetailBean. Loading runs in a fixed order: initLayout requests the trial list, and either
 * trial-list callback then loads a single video (originType 6) or a video list with actionType 3.
 * The results land in videoList, the one list shared by the activity and the pager adapter.
 * Selecting a page pauses the previous player, starts the new one and may request more videos
 * (actionType 2 appends, 1 prepends). A single player observer plus shared fields
 * (mCurrentPosition, playerInfo, comment adapter, page counters, reply dialog) tie player events
 * and comment-sheet callbacks to the selected page.
 */
package com.velvolor.drgourd.ui.meida;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.velvolor.drgourd.GlideApp;
import com.velvolor.drgourd.R;
import com.velvolor.drgourd.app.JumpRouter;
import com.velvolor.drgourd.app.MyApplication;
import com.velvolor.drgourd.base.BaseActivity;
import com.velvolor.drgourd.base.ui.base.BaseMixAdapter;
import com.velvolor.drgourd.base.ui.radius.RadiusImageView;
import com.velvolor.drgourd.base.ui.radius.RadiusRelativeLayout;
import com.velvolor.drgourd.base.ui.view.CircleImageView;
import com.velvolor.drgourd.base.ui.view.LoveView;
import com.velvolor.drgourd.base.ui.view.LoveViewClickListener;
import com.velvolor.drgourd.base.util.StringUtils;
import com.velvolor.drgourd.base.util.TimeUtils;
import com.velvolor.drgourd.base.util.Toaster;
import com.velvolor.drgourd.base.util.widget.ItemClickSupport;
import com.velvolor.drgourd.base.util.widget.TitlebarView;
import com.velvolor.drgourd.data.http.gourdbean.CmnyBean;
import com.velvolor.drgourd.data.http.gourdbean.CommentListBean;
import com.velvolor.drgourd.data.http.gourdbean.CommentResponseBean;
import com.velvolor.drgourd.data.http.gourdbean.DynamicResponBean;
import com.velvolor.drgourd.data.http.gourdbean.ErrEmpBean;
import com.velvolor.drgourd.data.http.gourdbean.LiveWatchBean;
import com.velvolor.drgourd.data.http.gourdbean.MemberMsgBean;
import com.velvolor.drgourd.data.http.gourdbean.TrialListBean;
import com.velvolor.drgourd.data.http.gourdbean.VideoDetailBean;
import com.velvolor.drgourd.data.http.gourdbean.VideoListBean;
import com.velvolor.drgourd.data.user.UserService;
import com.velvolor.drgourd.di.component.DaggerActivityComponent;
import com.velvolor.drgourd.di.contract.ICommentDelContract;
import com.velvolor.drgourd.di.contract.IGetVideoListContract;
import com.velvolor.drgourd.di.contract.ILiveWatchContract;
import com.velvolor.drgourd.di.contract.IToolOperationContract;
import com.velvolor.drgourd.di.contract.ITrialListContract;
import com.velvolor.drgourd.di.contract.IVideoDetailsContract;
import com.velvolor.drgourd.di.contract.IWorkDynamicDetailsContract;
import com.velvolor.drgourd.di.module.GourdModule;
import com.velvolor.drgourd.dialog.BaseDialogs;
import com.velvolor.drgourd.dialog.ShiYongDialog;
import com.velvolor.drgourd.dialog.VideoDetailSayingDialog;
import com.velvolor.drgourd.item.ErrEmpItem;
import com.velvolor.drgourd.item.WorkDynamicDetailsItem;
import com.velvolor.drgourd.ui.studio.AssociatedProblemsActivity_;
import com.velvolor.drgourd.ui.studio.CommunityDetailsActivity_;
import com.velvolor.drgourd.ui.studio.ConsultationServiceDetailsActivity_;
import com.velvolor.drgourd.util.share.ShareUtils;
import com.velvolor.drgourd.views.LoveAnimationView;
import com.netease.neliveplayer.playerkit.sdk.PlayerManager;
import com.netease.neliveplayer.playerkit.sdk.VideoDetailObserver;
import com.netease.neliveplayer.playerkit.sdk.VideoDetailUtils;
import com.netease.neliveplayer.playerkit.sdk.VodPlayer;
import com.netease.neliveplayer.playerkit.sdk.VodPlayerObserver;
import com.netease.neliveplayer.playerkit.sdk.model.MediaInfo;
import com.netease.neliveplayer.playerkit.sdk.model.VideoBufferStrategy;
import com.netease.neliveplayer.playerkit.sdk.model.VideoOptions;
import com.netease.neliveplayer.playerkit.sdk.model.VideoScaleMode;
import com.netease.neliveplayer.playerkit.sdk.view.AdvanceSurfaceView;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ViewById;

import wangyi.lzn.com.im.api.NimUIKit;
import wangyi.zhuliang.com.live.av.PublishParam;
import wangyi.zhuliang.com.shortvideo.player.DYLoadingView;
import wangyi.zhuliang.com.shortvideo.player.PlayerInfo;
import wangyi.zhuliang.com.shortvideo.player.VerticalViewPager;

@EActivity(R.layout.activity_video_detail)
public class VideoDetailActivity extends BaseActivity implements IGetVideoListContract.IView, IVideoDetailsContract.IView, IToolOperationContract.IView,
        IWorkDynamicDetailsContract.IView, ILiveWatchContract.IView, ICommentDelContract.IView, ITrialListContract.IView {

    @ViewById(R.id.bar_setting)
    TitlebarView mBarSetting;
    @ViewById(R.id.view_pager)
    VerticalViewPager mViewPager;

    /**
     * Seed video id; the trial-list callbacks pass it either to videoDetails (originType 6) or to
     * getVideoDetail with actionType 3 as the starting point of the list.
     */
    @Extra
     long id;
    /**
     * Chooses the loading mode: 6 means one video from videoDetails with no extension paging, and
     * any other value is forwarded unchanged to every getVideoDetail request.
     */
    @Extra
     int originType;
    /**
     * Forwarded with every list request, both the initial one and the extension requests made on
     * page change.
     */
    @Extra
     long toUserId;

    /**
     * Dagger fills these presenters in initComponent; none of them may be used before inject(this)
     * has run.
     */
    @Inject
    IGetVideoListContract.IPresenter getVideoListPresenter;
    @Inject
    IVideoDetailsContract.IPresenter getVideoDetailsPresenter;
    @Inject
    IToolOperationContract.IPresenter mToolOperationPresenter;
    @Inject
    IWorkDynamicDetailsContract.IPresenter mWorkDynamicDetailsPresenter;
    @Inject
    ILiveWatchContract.IPresenter mLiveWatchPresenter;
    @Inject
    ICommentDelContract.IPresenter mCommentDelPresenter;
    @Inject
    ITrialListContract.IPresenter iTrialListPresenter;

    @Inject
    UserService mUserService;

    /**
     * Index into videoList of the selected page. onPageSelected writes it, and the removal,
     * comment, like and player-observer code reads it, so it must stay in step with the list
     * whenever entries are inserted or removed.
     */
    private int mCurrentPosition = 0;
    /**
     * Set by onError the first time an error arrives while the selected page's player is not
     * playing; no line in this class sets it back to false.
     */
    private boolean isErrorShow = false;
    /**
     * Guards the extension requests made in onPageSelected so that only one is in flight; both
     * getVideoDetail callbacks clear it, including on an empty result.
     */
    private boolean isExtending = false;
    /**
     * Backing data for the pager; the adapter keeps this same list object, so changes here show up
     * after notifyDataSetChanged. Each bean also carries view references (seekBar, startTime,
     * endTime) assigned when its page is instantiated.
     */
    private List<VideoDetailBean> videoList = new ArrayList<>();
    private VodPagerAdapter mPagerAdapter;
    /**
     * Player of the page that was last started; on the next page change it is rewound and paused
     * before being replaced.
     */
    private VodPlayer player;
    /**
     * PlayerInfo of the selected page; the observer hides its loading view when any player reports
     * progress or first render.
     */
    private PlayerInfo playerInfo;
    private AdvanceSurfaceView surfaceView;

    //评论列表
    private BaseMixAdapter mAdapter;
    /**
     * Next comment page to request, 1-based. Opening the sheet, pull-to-refresh and a successful
     * delete reset it to 1; getCommentListSuccess advances it.
     */
    private int pageNo = 1;
    /**
     * Page count reported by the last non-empty comment response; set to 0 when the first page is
     * empty.
     */
    private int totalPage = 0;
    /**
     * These comment-sheet views are replaced each time showSayListDialog builds a sheet, so the
     * list callbacks always update the sheet opened most recently.
     */
    private RecyclerView mRvDynamicComment;
    SmartRefreshLayout mSrlDynamicDetails;
    private TextView dialog_saying_title;
    /**
     * Reply input dialog, reused for later comments on the same page; comment() creates it when
     * null.
     */
    private VideoDetailSayingDialog replyDialog;
    /**
     * Comment-count label of the page whose sheet was opened last; it is rewritten when comments
     * load or a new top-level comment is posted.
     */
    private TextView currentSayText;

    /**
     * Trial state is loaded once at startup and read when pages are instantiated; isHaveTrial
     * decides whether the trial overlay shows on the user's own videos.
     */
    private boolean isHaveTrial = false;
    private ArrayList<TrialListBean> trialListBeanList = new ArrayList<>();


    /**
     * Builds the Dagger component and registers this activity as the view of every contract the
     * GourdModule offers, then injects the presenter and UserService fields.
     */
    @Override
    protected void initComponent() {
        DaggerActivityComponent
                .builder()
                .appComponent(getAppComponent())
                .gourdModule(new GourdModule().setmGetVideoListView(this).setVideoDetailsView(this)
                        .setToolOperationView(this).setWorkDynamicDetailsView(this).setmLiveWatchView(this)
                        .setmICommentDelView(this).setmTrialListView(this))
                .build()
                .inject(this);
    }

    /**
     * Transparent status bar with light icons; SOFT_INPUT_ADJUST_NOTHING keeps the window from
     * resizing or panning when the reply keyboard opens over the video.
     */
    @Override
    protected void initLayout() {


        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .transparentStatusBar()
                .statusBarDarkFont(false)
                .keyboardEnable(true)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
                .init();
        // The title bar hides its divider line; its left button closes the activity and its right
        // button does nothing.
        mBarSetting.setLineGone();
        mBarSetting.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {

            }
        });

        // Starts the loading chain: video data is requested from both trial-list callbacks, so no
        // video appears until this request succeeds or fails.
        iTrialListPresenter.onTrialList("1");

    }

    /**
     * Installs the page listener before the adapter so the selection logic is in place when pages
     * arrive. videoList is still empty here, so the pager shows nothing until a load callback
     * fills the list.
     */
    @Override
    protected void initData() {
        mViewPager = findViewById(R.id.view_pager);
        mViewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {

                Log.i(TAG, "mVerticalViewPager, onPageSelected position = " + position);
                // The selection is recorded before anything else because the player observer and
                // later callbacks read mCurrentPosition.
                mCurrentPosition = position;
                Log.i(TAG, "滑动后，让之前的播放器暂停，player = " + player);
                // Clearing it here makes the next comment on the new page build a fresh dialog.
                replyDialog = null;
                // player still refers to the previous page's player at this point; it is rewound
                // to 0 and paused so that page restarts from the beginning when the user returns.
                if (player != null) {
                    player.seekTo(0);
                    player.pause();
                }

                // Returns null when the selected page has no instantiated player yet; then neither
                // playback nor an extension request starts.
                playerInfo = mPagerAdapter.findPlayerInfo(mCurrentPosition);
                if (playerInfo != null && !playerInfo.vodPlayer.isPlaying()) {
                    playerInfo.dyLoadingView.setVisibility(View.VISIBLE);
                    playerInfo.dyLoadingView.start();
                    Log.i(TAG, "play start,transformPage position " + mCurrentPosition);
                    surfaceView = playerInfo.playerView;
                    playerInfo.vodPlayer.setMute(false);
                    // 100 * 1024 * 1024 = 104,857,600 bytes of buffer for the page about to play.
                    playerInfo.vodPlayer.setBufferSize(100 * 1024 * 1024);
                    playerInfo.vodPlayer.start();
                    // Remembered so the next page change can pause this player.
                    player = playerInfo.vodPlayer;


                    // Extension skips single-video mode and pending requests. With 10 videos,
                    // selecting index 8 or 9 (>= 10 - 2) requests videos after the last id with
                    // actionType 2, and index 0 or 1 requests videos before the first id with
                    // actionType 1. With 3 videos, index 1 already meets the first test, so it
                    // appends rather than prepends.
                    if (originType != 6 && !isExtending) {
                        if (mCurrentPosition >= videoList.size() - 2) {
                            isExtending = true;
                            getVideoListPresenter.getVideoDetail(videoList.get(videoList.size() - 1).id, originType, 2, toUserId);
                        } else if (mCurrentPosition <= 1) {
                            isExtending = true;
                            getVideoListPresenter.getVideoDetail(videoList.get(0).id, originType, 1, toUserId);
                        }
                    }
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
        });

        // The adapter keeps the same list object as videoList. An offscreen limit of 2 keeps up to
        // two pages on each side alive, and each live page holds its own started player.
        mPagerAdapter = new VodPagerAdapter(videoList);
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setAdapter(mPagerAdapter);
        mViewPager.setCurrentItem(mCurrentPosition, false);
    }

    @Override
    public void cancelAttentionSuccess(int position) {

    }

    @Override
    public void cancelAttentionFail(String errorMsg) {

    }

    /**
     * The follow click handler stored this page's follow and check-mark views in VideoDetailUtils
     * before sending the request; success hands off to VideoDetailUtils.updataAddAnimal.
     */
    @Override
    public void addAttentionSuccess(int position) {
        VideoDetailUtils.updataAddAnimal();
    }

    @Override
    public void addAttentionFail(String errorMsg) {
        showToast(errorMsg);
    }

    /**
     * textView is the share sheet's collect label passed through the presenter; the icon changes
     * and hasCollect is stored so that reopening the sheet shows the new state.
     */
    @Override
    public void collectSuccess(TextView textView, int position) {
        showToast("收藏成功");
        Drawable top = VideoDetailActivity.this.getResources().getDrawable(R.mipmap.videodetail_colle_s);
        textView.setCompoundDrawablesWithIntrinsicBounds(null, top, null, null);
        videoList.get(position).hasCollect = true;
    }

    @Override
    public void collectFail(String errorMsg) {
        showToast(errorMsg);
    }

    /**
     * Mirror of collectSuccess: restores the plain icon and clears hasCollect for that position.
     */
    @Override
    public void collectCancelSuccess(TextView textView, int position) {
        showToast("取消收藏成功");
        Drawable top = VideoDetailActivity.this.getResources().getDrawable(R.mipmap.videodetail_colle);
        textView.setCompoundDrawablesWithIntrinsicBounds(null, top, null, null);
        videoList.get(position).hasCollect = false;
    }

    @Override
    public void collectCancelFail(String errorMsg) {
        showToast(errorMsg);
    }

    /**
     * Drops the current video. Because getItemPosition returns POSITION_NONE, notifyDataSetChanged
     * rebuilds all live pages, and the same index now shows the following video: removing index 4
     * of 10 moves the former index 5 to 4. If the last entry was removed, ViewPager clamps the
     * index to the new last page.
     */
    @Override
    public void intereestAddSuccess() {
        showToast("将减少此类内容推荐");
        videoList.remove(mCurrentPosition);
        mPagerAdapter.notifyDataSetChanged();
        mViewPager.setCurrentItem(mCurrentPosition, false);
    }

    @Override
    public void intereestAddFail(String errorMsg) {
        showToast(errorMsg);
    }

    /**
     * Removes the entry at mCurrentPosition and rebuilds the pages in the same way as
     * intereestAddSuccess.
     */
    @Override
    public void deleteDynamicSuccess(int position) {
        showToast("删除成功");
        videoList.remove(mCurrentPosition);
        mPagerAdapter.notifyDataSetChanged();
        mViewPager.setCurrentItem(mCurrentPosition, false);
    }

    @Override
    public void deleteDynamicFail(String errorMsg) {
        showToast(errorMsg);
    }

    /**
     * Result of the promotion-group tap (getOne in instantiateItem); opens the community page for
     * the returned bean.
     */
    @Override
    public void onGetOneSuccess(CmnyBean bean) {
        CommunityDetailsActivity_.intent(this).bean(bean).start();
    }

    @Override
    public void onGetOneFail(String errorMsg) {
        Toaster.showNative(errorMsg);
    }

    /**
     * Single-video mode: the list is replaced by the one bean and the pager jumps to it; a null
     * bean leaves the list unchanged.
     */
    @Override
    public void VideoDetailsSuccess(VideoDetailBean bean) {
        if (bean != null) {
            videoList.clear();
            videoList.add(bean);
            mPagerAdapter.notifyDataSetChanged();
            mViewPager.setCurrentItem(0, false);
        }
    }

    @Override
    public void VideoDetailsFail(String errorMsg) {

    }

    /**
     * isExtending is cleared first, so a null or empty result still lets the next page change try
     * again.
     */
    @Override
    public void getVideoDetailSuccess(VideoListBean listBean, int actionType) {
        isExtending = false;
        if (listBean != null && listBean.records != null && listBean.records.size() > 0) {
            // actionType 3 is the initial load: records are appended and the pager jumps to
            // listBean.index, the start index given by the response.
            if (actionType == 3) {
                videoList.addAll(listBean.records);
                mPagerAdapter.notifyDataSetChanged();
                mViewPager.setCurrentItem(listBean.index, false);
            } else if (actionType == 2) {
                videoList.addAll(listBean.records);
                mPagerAdapter.notifyDataSetChanged();
            } else if (actionType == 1) {
                int position = mCurrentPosition;
                videoList.addAll(0, listBean.records);
                mPagerAdapter.notifyDataSetChanged();
                mViewPager.setCurrentItem(listBean.records.size() + position, false);
            }
        }
    }

    /**
     * Clearing the guard lets a later page change retry the extension.
     */
    @Override
    public void getVideoDetailFail(int errorMsg) {
        isExtending = false;

    }

    /**
     * Serves both pull-to-refresh and load-more: pageNo 1 marks a refresh and scrolls to the top,
     * and any other value closes the load-more footer.
     */
    @Override
    public void getCommentListSuccess(CommentListBean listBean) {

        if (pageNo == 1) {
            mRvDynamicComment.scrollToPosition(0);
            mSrlDynamicDetails.finishRefresh();
        } else {
            mSrlDynamicDetails.finishLoadMore();
        }

        // An empty first page shows the no-comments placeholder; an empty later page leaves the
        // loaded items as they are.
        if (listBean == null || listBean.records == null || listBean.records.size() <= 0) {
            if (pageNo == 1) {
                totalPage = 0;
                showEmpty(0);
            }
        } else {
            totalPage = listBean.pages;
            if (pageNo == 1) {
                mAdapter.setNewData(listBean.records);
            } else {
                mAdapter.addData(listBean.records);
            }
            // Title, stored count and label all use the number of top-level items loaded so far,
            // not a total from the response.
            dialog_saying_title.setText("共" + mAdapter.getData().size() + "条留言");
            // Stored on the bean so a page rebuilt later shows the same count on its comment
            // button.
            videoList.get(mCurrentPosition).commentCount = mAdapter.getData().size();
            if (currentSayText != null) {
                currentSayText.setText("" + mAdapter.getData().size());
            }
        }

        // pageNo advances after every response, including an empty one. With totalPage 3, loading
        // page 3 leaves pageNo 4 > 3, and the footer switches to no-more-data. An empty first page
        // sets totalPage to 0, so 2 > 0 also ends loading.
        pageNo++;
        if (pageNo > totalPage) {
            mSrlDynamicDetails.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * pageNo is not advanced on failure, so the next pull or load-more asks for the same page
     * again. A failed first page replaces the list with the retry placeholder, and a failed later
     * page keeps the list and shows a toast.
     */
    @Override
    public void getCommentListFail(String errorMsg) {
        if (pageNo == 1) {
            mSrlDynamicDetails.finishRefresh(false);
            showEmpty(1);
        } else {
            mSrlDynamicDetails.finishLoadMore(false);
            showToast(errorMsg);
        }
    }

    /**
     * parPosition selects the case: -2 is a new comment on the video (from the sheet's bottom
     * bar), -1 is a reply to a top-level comment at adapter index sonPosition, and any other value
     * is a reply within the thread of the top-level comment at adapter index parPosition. Each
     * case builds the new entry locally from the user's info, the server id and the current time
     * instead of reloading the list.
     */
    @Override
    public void applyCommonSuccess(DynamicResponBean responBean, int parPosition, int sonPosition, CommentResponseBean commentPerson, String content) {
        Toaster.showNative("评论成功");
        // The reply dialog is reused, so its text is cleared to avoid the next comment starting
        // with this one.
        if (replyDialog != null) {
            replyDialog.setContent("");
        }

        //评论帖子
        if (parPosition == -2) {
            // A top-level comment arrives with a null commentPerson (the bottom bar passes null),
            // so a fresh bean is made here.
            if (commentPerson == null) {
                commentPerson = new CommentResponseBean();
            }
            // The user id is stored as a string and parsed into the bean's long field;
            // Long.parseLong throws NumberFormatException if it is not numeric.
            commentPerson.userId = Long.parseLong(mUserService.getUserInfo().getId());
            commentPerson.id = responBean.id;
            commentPerson.commentContent = content;
            commentPerson.createTimeLong = System.currentTimeMillis();
            if (commentPerson.userMsg == null) {
                commentPerson.userMsg = new MemberMsgBean();
            }
            commentPerson.userMsg.avatarUrl = mUserService.getUserInfo().getAvatarUrl();
            commentPerson.userMsg.userName = mUserService.getUserInfo().getUserName();

            // If the list is empty or shows the placeholder bean, the whole list is replaced so
            // the placeholder disappears; otherwise the comment goes first and the list scrolls up
            // to show it.
            if (mAdapter.getData().isEmpty() || mAdapter.getData().get(0) instanceof ErrEmpBean) {//空数据样式
                List<CommentResponseBean> list = new ArrayList<>();
                list.add(commentPerson);
                mAdapter.setNewData(list);
            } else {
                mAdapter.addData(0, commentPerson);
                mRvDynamicComment.scrollToPosition(0);
            }
            dialog_saying_title.setText("共" + mAdapter.getData().size() + "条留言");
            // The stored count grows by one, while the title and label show the adapter size.
            videoList.get(mCurrentPosition).commentCount++;
            if (currentSayText != null) {
                currentSayText.setText("" + mAdapter.getData().size());
            }

            //回复一级评论
        } else if (parPosition == -1) {
            // Reply to a top-level comment: the author comes from the user service and the
            // receiver from commentPerson, the comment being answered.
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

            // The nested page and its list may be absent when the comment has no replies yet, so
            // both are created before the reply is inserted first.
            if (commentPerson.commentPage == null) {
                commentPerson.commentPage = new CommentListBean();
            }
            if (commentPerson.commentPage.records == null) {
                commentPerson.commentPage.records = new ArrayList<>();
            }
            commentPerson.commentPage.records.add(0, sonResponBean);
            // Replacing the item at sonPosition rebinds that row so the new nested reply shows.
            mAdapter.setData(sonPosition, commentPerson);

            //回复二级评论
        } else {
            // Reply inside a thread: the parent is read from the adapter at parPosition, which
            // must hold a CommentResponseBean for the cast, while the receiver is the nested
            // comment passed in as commentPerson.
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
            // The parent row is rebound so its nested list shows the new reply first.
            mAdapter.setData(parPosition, parResponseBean);
        }
    }

    @Override
    public void applyCommonFail(String message) {

    }

    /**
     * The video index comes from VideoDetailUtils, where the like handlers stored it before
     * sending the request, not from this callback. praiseStatus 1 starts the animation and sets
     * hasPraise, other values stop it and clear hasPraise, and the count text takes the server's
     * count.
     */
    @Override
    public void praiseCommonSuccess(View view, int praiseStatus, int praiseCount) {
        if (praiseStatus == 1) {
            ((LoveAnimationView) view).start();
            videoList.get(VideoDetailUtils.getItem_position()).hasPraise = true;
        } else {
            ((LoveAnimationView) view).stop();
            videoList.get(VideoDetailUtils.getItem_position()).hasPraise = false;
        }
        ((LoveAnimationView) view).getGreatCountText().setText("" + praiseCount);

    }

    @Override
    public void praiseCommonFail(int praiseStatus, String message) {

    }

    @Override
    public void getCommentSonListSuccess(int parPosition, CommentListBean bean) {

    }

    @Override
    public void getCommentSonListFail(int parPosition) {

    }

    @Override
    public void deleteDynamicSuccess() {

    }

    /**
     * The live room opens only after IM login with the app's stored login info succeeds. The live
     * bean's fields are copied into a PublishParam, numeric ids are turned into strings, and
     * LiveRoomActivity is started as audience. Both login failure and exception show the same
     * retry toast.
     */
    @Override
    public void onLiveWatchSuccess(final LiveWatchBean liveWatchBean) {

        NimUIKit.login(MyApplication.getInstance().getLoginInfo(), new RequestCallback<LoginInfo>() {

            @Override
            public void onSuccess(LoginInfo loginInfo) {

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

                //进入直播间观看
                LiveRoomActivity.startAudience(getContext(), String.valueOf(liveWatchBean.roomId), publishParam, true);
            }

            @Override
            public void onFailed(int errorCode) {
                Toaster.showNative("IM登陆失败，请重试");
            }

            @Override
            public void onException(Throwable throwable) {
                Toaster.showNative("IM登陆失败，请重试");
            }
        });

    }

    @Override
    public void onLiveWatchFail(int errorMsg) {

    }

    /**
     * The list is reloaded from page 1 instead of removing the deleted item locally; resetting
     * pageNo makes getCommentListSuccess treat the response as a refresh (scroll to top,
     * setNewData).
     */
    @Override
    public void getCommentDelSuccess() {
        pageNo = 1;
        mWorkDynamicDetailsPresenter.getCommentList(1, videoList.get(mCurrentPosition).id, null, null, false, pageNo, 10, 1, 5);

    }

    @Override
    public void getCommentDelFail(String errorMsg) {
        showToast(errorMsg);
    }

    /**
     * Trial items are appended to the shared list and the flag is set from whether any arrived.
     * The video load below then runs as in the failure path. With a single trial item, only the
     * front image shows and the open/close animation is skipped.
     */
    @Override
    public void onTrialListSuccess(List<TrialListBean> listBean) {
        if (listBean != null && listBean.size() > 0) {
            trialListBeanList.addAll(listBean);
            isHaveTrial = true;
        } else {
            isHaveTrial = false;
        }

        if (originType == 6) {
            getVideoDetailsPresenter.videoDetails(id);
        } else {
            getVideoListPresenter.getVideoDetail(id, originType, 3, toUserId);
        }
    }

    /**
     * Failure still loads the videos; isHaveTrial stays false, so own-video pages hide the trial
     * overlay.
     */
    @Override
    public void onTrialListFail(int errorMsg) {
        if (originType == 6) {
            getVideoDetailsPresenter.videoDetails(id);
        } else {
            getVideoListPresenter.getVideoDetail(id, originType, 3, toUserId);
        }
    }

    /**
     * Replaces the comment list with a single ErrEmpBean drawn by ErrEmpItem: index 0 gives the
     * no-comments tip and any other value the load-failed tip. applyCommonSuccess checks for this
     * bean so that a first comment replaces it.
     */
    private void showEmpty(int index) {
        List<Object> list = new ArrayList<Object>();

        ErrEmpBean bean = new ErrEmpBean();
        bean.resId = R.mipmap.icon_work_empty;

        if (index == 0) {
            bean.tips = "暂无评论";
        } else {
            bean.tips = "获取数据失败,下拉重试";
        }

        list.add(bean);

        mAdapter.setNewData(list);

    }


    /**
     * Mutes and pauses the selected page's player when it is playing; onResume unmutes and
     * restarts it when it is not. Other pages are left alone.
     */
    @Override
    protected void onPause() {
        super.onPause();
        mPagerAdapter.pausePlayerInfo(mCurrentPosition);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPagerAdapter.resumePlayerInfo(mCurrentPosition);
    }

    /**
     * The last started player is muted, the observer is unregistered (false) and its render view
     * detached; then the adapter stops the players it tracks.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (player != null) {
            player.setMute(true);
            player.registerPlayerObserver(playerObserver, false);
            player.setupRenderView(null, VideoScaleMode.NONE);
            player = null;
        }
        mPagerAdapter.destroy();
    }


    /**
     * One observer instance is registered on every page's player, and its callbacks do not receive
     * the player that fired. They act on playerInfo and mCurrentPosition, so an event from an
     * offscreen player also hides the selected page's loading view.
     */
    private VodPlayerObserver playerObserver = new VideoDetailObserver() {
        @Override
        public void onPrepared(MediaInfo mediaInfo) {
            Log.i(TAG, "onFirstVideoRendered，onPrepared(MediaInfo mediaInfo)>" + mCurrentPosition);
            if (playerInfo != null) {
                playerInfo.dyLoadingView.setVisibility(View.GONE);
                playerInfo.dyLoadingView.stop();
            }
        }

        // Each page's player starts as soon as its page is built, so once a first frame renders,
        // every other tracked player that is playing gets muted and paused.
        @Override
        public void onFirstVideoRendered() {
            Log.i(TAG, "onFirstVideoRendered，onFirstVideoRendered->" + mCurrentPosition);
            mPagerAdapter.pauseOtherPlayerInfo(mCurrentPosition);
            if (playerInfo != null) {
                playerInfo.dyLoadingView.setVisibility(View.GONE);
                playerInfo.dyLoadingView.stop();
            }
        }

        // Positions are milliseconds: the seek bar uses them directly, and the labels get whole
        // seconds, so a duration of 95000 ms is passed as 95 to secondToTime. Time labels are
        // written only when cid is not empty, the case in which instantiateItem shows the labelled
        // seek row.
        @Override
        public void onCurrentPlayProgress(long currentPosition, long duration, float percent, long cachedPosition) {
            Log.i(TAG, "onFirstVideoRendered，onCurrentPlayProgress->" + currentPosition + "-------" + duration);
            if (playerInfo != null) {
                playerInfo.dyLoadingView.setVisibility(View.GONE);
                playerInfo.dyLoadingView.stop();
            }
            videoList.get(mCurrentPosition).seekBar.setMax((int) duration);
            videoList.get(mCurrentPosition).seekBar.setProgress((int) currentPosition);
            if (!StringUtils.isEmpty(videoList.get(mCurrentPosition).cid)) {
                videoList.get(mCurrentPosition).startTime.setText(TimeUtils.secondToTime(currentPosition / 1000));
                videoList.get(mCurrentPosition).endTime.setText(TimeUtils.secondToTime(duration / 1000));
            }
        }

        // Other players are paused; the flag is set once, when the selected page's player is not
        // playing at the time of the error.
        @Override
        public void onError(int code, int extra) {
            Log.i(TAG, "player mCurrentPosition:" + mCurrentPosition + " ,onError code:" + code + " extra:" + extra);
            mPagerAdapter.pauseOtherPlayerInfo(mCurrentPosition);
            if (!isErrorShow && !mPagerAdapter.findPlayerInfo(mCurrentPosition).vodPlayer.isPlaying()) {
                isErrorShow = true;
            }
        }
    };

    /**
     * Pager adapter whose list is the same object as videoList. playerInfoList holds one
     * PlayerInfo per instantiated page, looked up by the page index stored in PlayerInfo.position.
     */
    public class VodPagerAdapter extends PagerAdapter {
        private List<VideoDetailBean> liveUrlList;
        private ArrayList<PlayerInfo> playerInfoList;

        public VodPagerAdapter(List<VideoDetailBean> liveUrlList) {
            playerInfoList = new ArrayList<>();
            setList(liveUrlList);
        }

        /**
         * Returning POSITION_NONE makes every notifyDataSetChanged destroy and rebuild all live
         * pages, giving fresh players and listeners. Inserts and removals shift indices, while
         * each page's listeners captured the index it had when it was built.
         */
        @Override
        public int getItemPosition(Object object) {

            return POSITION_NONE;
        }

        public void setList(List<VideoDetailBean> liveUrlList) {
            this.liveUrlList = liveUrlList;
        }

        @Override
        public int getCount() {
            return liveUrlList.size();
        }

        /**
         * The page key object is the root view that instantiateItem returns.
         */
        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        /**
         * Builds one page: stores its seek bar and time labels on the bean, creates and starts its
         * player, binds all texts and images, and installs listeners that capture this position.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            final View view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_video_detail, null);
            // The page's view id is set to its list index.
            view.setId(position);
            final SeekBar item_shortvideo_seekbar = view.findViewById(R.id.item_shortvideo_seekbar);
            final RelativeLayout item_shortvideo_rl_seekbar = view.findViewById(R.id.item_shortvideo_rl_seekbar);
            final SeekBar item_shortvideo_seekbar_live = view.findViewById(R.id.item_shortvideo_seekbar_live);

            TextView item_shortvideo_begintime = view.findViewById(R.id.item_shortvideo_begintime);
            TextView item_shortvideo_endtime = view.findViewById(R.id.item_shortvideo_endtime);
            videoList.get(position).startTime = item_shortvideo_begintime;
            videoList.get(position).endTime = item_shortvideo_endtime;

            // An empty cid gives the thin seek bar, disabled for dragging; otherwise the draggable
            // bar inside the row with time labels is shown. The observer updates whichever bar is
            // stored on the bean.
            if (StringUtils.isEmpty(videoList.get(position).cid)) {
                item_shortvideo_seekbar.setVisibility(View.VISIBLE);
                item_shortvideo_rl_seekbar.setVisibility(View.GONE);
                videoList.get(position).seekBar = item_shortvideo_seekbar;
                videoList.get(position).seekBar.setEnabled(false);
            } else {
                item_shortvideo_seekbar.setVisibility(View.GONE);
                item_shortvideo_rl_seekbar.setVisibility(View.VISIBLE);
                videoList.get(position).seekBar = item_shortvideo_seekbar_live;
                videoList.get(position).seekBar.setEnabled(true);
            }
            final DYLoadingView loadingview = (DYLoadingView) view.findViewById(R.id.loadingview);
            // The player is created and started here, before the page is selected;
            // onFirstVideoRendered and onPageSelected decide which player stays audible.
            final PlayerInfo playerInfo = instantiatePlayerInfo(position, loadingview);
            final AdvanceSurfaceView playView = (AdvanceSurfaceView) view.findViewById(R.id.live_texture);
            playerInfo.playerView = playView;
            // The page's surface becomes the render target in FULL scale mode.
            playerInfo.vodPlayer.setupRenderView(playView, VideoScaleMode.FULL);

            // Dragging pauses this page's player at touch start; on release it seeks to the bar's
            // progress, in the same milliseconds as the max the observer sets from duration, and
            // resumes. While paused, the start label follows the thumb.
            videoList.get(position).seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    if (!playerInfo.vodPlayer.isPlaying()) {
                        videoList.get(position).seekBar.setProgress(progress);
                        videoList.get(position).startTime.setText(TimeUtils.secondToTime(progress / 1000));
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                    pausePlayerInfo(position);
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    playerInfo.vodPlayer.seekTo(seekBar.getProgress());
                    resumePlayerInfo(position);
                }
            });

            final CircleImageView item_shortvideo_logo = view.findViewById(R.id.item_shortvideo_logo);
            CircleImageView item_shortvideo_living = view.findViewById(R.id.item_shortvideo_living);
            final ImageView item_shortvideo_living_quans = view.findViewById(R.id.item_shortvideo_living_quans);
            final ImageView item_shortvideo_living_quan = view.findViewById(R.id.item_shortvideo_living_quan);
            final RelativeLayout item_shortvideo_living_anmimal = view.findViewById(R.id.item_shortvideo_living_anmimal);
            final ImageView item_shortvideo_duigou = view.findViewById(R.id.item_shortvideo_duigou);
            final ImageView item_shortvideo_add = view.findViewById(R.id.item_shortvideo_add);

            TextView item_shortvideo_nickname = view.findViewById(R.id.item_shortvideo_nickname);
            TextView item_shortvideo_content = view.findViewById(R.id.item_shortvideo_content);

            LoveAnimationView item_shortvideo_great_love = view.findViewById(R.id.item_shortvideo_great_love);
            TextView item_shortvideo_saying_text = view.findViewById(R.id.item_shortvideo_saying_text);
            TextView item_shortvideo_sharecount = view.findViewById(R.id.item_shortvideo_sharecount);
            TextView item_shortvideo_problemcount = view.findViewById(R.id.item_shortvideo_problemcount);
            final ImageView item_shortvideo_pause = view.findViewById(R.id.item_shortvideo_pause);
            LoveView view_love = view.findViewById(R.id.view_love);
            ImageView item_shortvideo_tuiguang_qun = view.findViewById(R.id.item_shortvideo_tuiguang_qun);
            LinearLayout item_shortvideo_ll_zixun = view.findViewById(R.id.item_shortvideo_ll_zixun);
            TextView item_shortvideo_tv_zixun = view.findViewById(R.id.item_shortvideo_tv_zixun);

            final RelativeLayout item_shortvideo_shiyong_back = view.findViewById(R.id.item_shortvideo_shiyong_back);
            RadiusRelativeLayout item_shortvideo_shiyong = view.findViewById(R.id.item_shortvideo_shiyong);
            RadiusImageView item_shortvideo_shiyong_one = view.findViewById(R.id.item_shortvideo_shiyong_one);
            RadiusImageView item_shortvideo_shiyong_two = view.findViewById(R.id.item_shortvideo_shiyong_two);
            RelativeLayout item_shortvideo_shiyong_three = view.findViewById(R.id.item_shortvideo_shiyong_three);

            // The nickname line joins user name, department and title with hyphens.
            item_shortvideo_nickname.setText(videoList.get(position).userName + "-" + videoList.get(position).deptName + "-" + videoList.get(position).titleName);
            item_shortvideo_content.setText(videoList.get(position).title);
            item_shortvideo_great_love.getGreatCountText().setText("" + videoList.get(position).praiseCount);
            item_shortvideo_saying_text.setText("" + videoList.get(position).commentCount);
            item_shortvideo_problemcount.setText("" + videoList.get(position).questionCount);

            GlideApp
                    .with(VideoDetailActivity.this.getContext())
                    .load(videoList.get(position).avatarUrl)
                    .placeholder(R.mipmap.default_avatar_icon)
                    .error(R.mipmap.default_avatar_icon)
                    .centerCrop()
                    .into(item_shortvideo_logo);

            // The follow button and its label are hidden when the user already follows the author
            // or the video is their own; ids are compared as strings.
            if (videoList.get(position).hasAttention || String.valueOf(videoList.get(position).userId).equals(mUserService.getUserInfo().getId())) {
                item_shortvideo_add.setVisibility(View.GONE);
                view.findViewById(R.id.tv_shortvideo_add).setVisibility(View.GONE);
            } else {
                item_shortvideo_add.setVisibility(View.VISIBLE);
                view.findViewById(R.id.tv_shortvideo_add).setVisibility(View.VISIBLE);
            }

            // A non-empty isLiving marks the author as live: the avatar loses its border, the live
            // ring animates, and a tap sends isLiving to liveWatch. Otherwise the avatar keeps a
            // border of 4 and a tap opens the doctor's home page.
            if (!StringUtils.isEmpty(videoList.get(position).isLiving)) {
                item_shortvideo_logo.setBorderWidth(0);
                item_shortvideo_living.setVisibility(View.VISIBLE);

                item_shortvideo_living_quans.setVisibility(View.VISIBLE);
                item_shortvideo_living_quan.setVisibility(View.VISIBLE);
                VideoDetailUtils.startLivingAnimal(item_shortvideo_living_quans, item_shortvideo_living_anmimal);

                item_shortvideo_logo.setOnClickListener(new View.OnClickListener() {//直接调到直播
                    @Override
                    public void onClick(View v) {
                        mLiveWatchPresenter.liveWatch(videoList.get(position).isLiving);
                    }
                });

            } else {
                item_shortvideo_logo.setBorderWidth(4);
                item_shortvideo_living.setVisibility(View.GONE);
                item_shortvideo_living_quans.setVisibility(View.GONE);
                item_shortvideo_living_quan.setVisibility(View.GONE);

                item_shortvideo_logo.setOnClickListener(new View.OnClickListener() {//去医生主页
                    @Override
                    public void onClick(View v) {
                        JumpRouter.jump2DoctorHome(VideoDetailActivity.this, videoList.get(position).userId);
                    }
                });
            }

            if (videoList.get(position).hasPraise) {
                item_shortvideo_great_love.getIvLike().setImageResource(R.mipmap.videodetail_zan_s);
            } else {
                item_shortvideo_great_love.getIvLike().setImageResource(R.mipmap.videodetail_zan);
            }


            // On the user's own video, the share button gets its own icon and no count, and the
            // trial, group and consultation entries depend on the data. For other authors these
            // entries are hidden and the share count is shown.
            if (String.valueOf(videoList.get(position).userId).equals(mUserService.getUserInfo().getId())) {
                Drawable sharecount = VideoDetailActivity.this.getResources().getDrawable(R.mipmap.videodetail_share_mine);
                item_shortvideo_sharecount.setCompoundDrawablesWithIntrinsicBounds(null, sharecount, null, null);
                item_shortvideo_sharecount.setText("");

                // The first trial item's image goes into the front view, raised with elevation
                // 100; a second item, if present, fills the view behind it.
                if (isHaveTrial) {
                    item_shortvideo_shiyong_back.setVisibility(View.VISIBLE);
                    item_shortvideo_shiyong_two.setElevation(100);
                    GlideApp
                            .with(VideoDetailActivity.this.getContext())
                            .load(trialListBeanList.get(0).mainImg)
                            .placeholder(R.mipmap.moren_pisc)
                            .error(R.mipmap.moren_pisc)
                            .into(item_shortvideo_shiyong_two);

                    if (trialListBeanList.size() > 1) {
                        item_shortvideo_shiyong_one.setVisibility(View.VISIBLE);
                        GlideApp
                                .with(VideoDetailActivity.this.getContext())
                                .load(trialListBeanList.get(1).mainImg)
                                .placeholder(R.mipmap.moren_pisc)
                                .error(R.mipmap.moren_pisc)
                                .into(item_shortvideo_shiyong_one);
                    } else {
                        item_shortvideo_shiyong_one.setVisibility(View.GONE);
                    }
                } else {
                    item_shortvideo_shiyong_back.setVisibility(View.GONE);
                }

                if (videoList.get(position).promotionCmnyId == 0) { //是否关联群
                    item_shortvideo_tuiguang_qun.setVisibility(View.GONE);
                    view.findViewById(R.id.tv_shortvideo_tuiguang_qun).setVisibility(View.GONE);
                } else {
                    item_shortvideo_tuiguang_qun.setVisibility(View.VISIBLE);
                    view.findViewById(R.id.tv_shortvideo_tuiguang_qun).setVisibility(View.VISIBLE);
                    // The background is chosen by an exact match of promotionCmnyName against one
                    // fixed group name; any other name gets the alternate image.
                    if (videoList.get(position).promotionCmnyName.equals("中国家庭抗疫科普群")) {
                        item_shortvideo_tuiguang_qun.setBackgroundResource(R.mipmap.tuiguang_qun);
                    } else {
                        item_shortvideo_tuiguang_qun.setBackgroundResource(R.mipmap.tuiguang_qun_s);
                    }
                }

                if (videoList.get(position).promotionDiagnoseId == 0) { //是否关联咨询
                    item_shortvideo_ll_zixun.setVisibility(View.GONE);
                } else {
                    item_shortvideo_ll_zixun.setVisibility(View.VISIBLE);
                }


            } else {
                item_shortvideo_shiyong_back.setVisibility(View.GONE);
                Drawable sharecount = VideoDetailActivity.this.getResources().getDrawable(R.mipmap.videodetail_share);
                item_shortvideo_sharecount.setCompoundDrawablesWithIntrinsicBounds(null, sharecount, null, null);
                item_shortvideo_sharecount.setText("" + videoList.get(position).shareCount);

                item_shortvideo_tuiguang_qun.setVisibility(View.GONE);
                view.findViewById(R.id.tv_shortvideo_tuiguang_qun).setVisibility(View.GONE);
                item_shortvideo_ll_zixun.setVisibility(View.GONE);
            }

            // The trial view opens a dialog listing all loaded trial items; the same size check
            // runs the open animation on click and the close animation on dismiss.
            item_shortvideo_shiyong.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //只有添加两个以上才有动画
                    if (trialListBeanList.size() > 1) {
                        VideoDetailUtils.openShiYongAnimal(getContext(), item_shortvideo_shiyong_one, item_shortvideo_shiyong_three, item_shortvideo_shiyong);
                    }

                    ShiYongDialog shiYongDialog = new ShiYongDialog(VideoDetailActivity.this.getContext());
                    shiYongDialog.builder().setDate(trialListBeanList).setCancelable(true).show();
                    shiYongDialog.getDialog().setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            //只有添加两个以上才有动画
                            if (trialListBeanList.size() > 1) {
                                VideoDetailUtils.closeShiYongAnimal(getContext(), item_shortvideo_shiyong_one, item_shortvideo_shiyong_three, item_shortvideo_shiyong);
                            }
                        }
                    });

                }
            });

            // Tapping the group entry fetches the group; onGetOneSuccess then opens its page.
            item_shortvideo_tuiguang_qun.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mToolOperationPresenter.getOne(videoList.get(position).promotionCmnyId, 1);
                }
            });

            item_shortvideo_tv_zixun.setText("" + videoList.get(position).promotionDiagnoseName);
            item_shortvideo_ll_zixun.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ConsultationServiceDetailsActivity_
                            .intent(VideoDetailActivity.this)
                            .id(videoList.get(position).promotionDiagnoseId)
                            .start();
                }
            });


            // 关注
            item_shortvideo_add.setOnClickListener(new View.OnClickListener() {
                // The follow and check-mark views go to VideoDetailUtils before the request, where
                // addAttentionSuccess's animation call can reach them.
                @Override
                public void onClick(View v) {
                    VideoDetailUtils.setItem_shortvideo_add(item_shortvideo_add);
                    VideoDetailUtils.setItem_shortvideo_duigou(item_shortvideo_duigou);
                    getVideoListPresenter.addAttention(videoList.get(position).userId, 0);
                }
            });


            // Toggles the like: a liked video sends status 0 and an unliked one sends 1. The
            // position is saved in VideoDetailUtils first because praiseCommonSuccess reads it
            // from there.
            item_shortvideo_great_love.getIvLike().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VideoDetailUtils.setItem_position(position);
                    if (videoList.get(position).hasPraise) {
                        mWorkDynamicDetailsPresenter.praiseCommon(item_shortvideo_great_love, 1, videoList.get(position).id, 0, null, null);
                    } else {
                        mWorkDynamicDetailsPresenter.praiseCommon(item_shortvideo_great_love, 1, videoList.get(position).id, 1, null, null);
                    }

                }
            });

            // Single tap pauses or resumes the selected page's player, using mCurrentPosition
            // rather than this page's index, and shows the pause icon while paused. Double tap
            // only adds a like and does nothing on an already liked video.
            view_love.setOnTouchListener(new LoveViewClickListener(new LoveViewClickListener.MyClickCallBack() {
                @Override
                public void oneClick() {
                    if (playerInfo.vodPlayer != null) {
                        if (playerInfo.vodPlayer.isPlaying()) {
                            pausePlayerInfo(mCurrentPosition);
                            item_shortvideo_pause.setVisibility(View.VISIBLE);
                        } else {
                            resumePlayerInfo(mCurrentPosition);
                            item_shortvideo_pause.setVisibility(View.GONE);
                        }
                    }
                }

                @Override
                public void doubleClick() {
                    VideoDetailUtils.setItem_position(position);
                    if (!videoList.get(position).hasPraise) {
                        mWorkDynamicDetailsPresenter.praiseCommon(item_shortvideo_great_love, 1, videoList.get(position).id, 1, null, null);
                    }
                }
            }));


            // The label is remembered first so that comment loads and posts update this page's
            // count.
            item_shortvideo_saying_text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    currentSayText = item_shortvideo_saying_text;
                    showSayListDialog(position);
                }
            });

            // Opens the bottom share sheet for this video; the sheet also holds collect,
            // not-interested, report and delete actions.
            item_shortvideo_sharecount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showShareDialog(position);
                }
            });

            // Opens the associated-problems screen for this video's id.
            item_shortvideo_problemcount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AssociatedProblemsActivity_
                            .intent(VideoDetailActivity.this.getContext())
                            .answerResourceId(videoList.get(position).id)
                            .start();
                }
            });

            // The root view is added and returned as the page key that isViewFromObject matches.
            container.addView(view);
            return view;
        }


        /**
         * Builds a player for the page's videoUrl with anti-jitter buffering, loopCount -1,
         * network reconnect and hardware decoding. PlayerManager.init runs on each call. The
         * shared observer is registered, playback starts at once, and the PlayerInfo is tracked
         * under this position.
         */
        protected PlayerInfo instantiatePlayerInfo(int position, DYLoadingView loadingview) {
            Log.i(TAG, "instantiatePlayerInfo " + position);
            PlayerInfo playerInfo = new PlayerInfo();


            VideoOptions options = new VideoOptions();
            options.bufferStrategy = VideoBufferStrategy.ANTI_JITTER;//抗抖动
            options.loopCount = -1;
            PlayerManager.init(VideoDetailActivity.this.getApplicationContext(), null);
            options.isNetReconnect = true;//是否进行网络重连
            options.hardwareDecode = true;
            VodPlayer vodPlayer = PlayerManager.buildVodPlayer(VideoDetailActivity.this, liveUrlList.get(position).videoUrl, options);
            vodPlayer.registerPlayerObserver(playerObserver, true);
            vodPlayer.start();

            playerInfo.playURL = liveUrlList.get(position).videoUrl;
            playerInfo.vodPlayer = vodPlayer;
            playerInfo.position = position;
            playerInfo.dyLoadingView = loadingview;
            playerInfoList.add(playerInfo);

            return playerInfo;
        }

        /**
         * The player is stopped and untracked before the view leaves the container, so a destroyed
         * page keeps no running player.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            Log.i(TAG, "destroyItem" + position);
            destroyPlayerInfo(position);
            container.removeView((View) object);

        }

        /**
         * Called from onDestroy: stops the tracked players in list order, returning at the first
         * entry without a player, then empties and nulls the list. No method that walks
         * playerInfoList may run after it.
         */
        public void destroy() {
            for (PlayerInfo playerInfo : playerInfoList) {
                if (playerInfo == null || playerInfo.vodPlayer == null) {
                    return;
                }

                playerInfo.vodPlayer.stop();
                playerInfo.vodPlayer = null;
            }
            playerInfoList.clear();
            playerInfoList = null;
        }

        /**
         * Does nothing when the position has no tracked player; otherwise the player is stopped,
         * cleared and removed from tracking.
         */
        public void destroyPlayerInfo(int position) {
            PlayerInfo playerInfo = findPlayerInfo(position);
            if (playerInfo != null && playerInfo.vodPlayer != null) {
                playerInfo.vodPlayer.stop();
                playerInfo.vodPlayer = null;
                playerInfoList.remove(playerInfo);
            }
        }


        /**
         * Acts only on a playing player; muting before pausing keeps the page silent.
         */
        public void pausePlayerInfo(int position) {
            PlayerInfo playerInfo = findPlayerInfo(position);
            if (playerInfo != null && playerInfo.vodPlayer != null &&
                    playerInfo.vodPlayer.isPlaying()) {
                playerInfo.vodPlayer.setMute(true);
                playerInfo.vodPlayer.pause();
            }
        }

        public void resumePlayerInfo(int position) {
            PlayerInfo playerInfo = findPlayerInfo(position);
            if (playerInfo != null &&
                    playerInfo.vodPlayer != null &&
                    !playerInfo.vodPlayer.isPlaying()) {
                playerInfo.vodPlayer.setMute(false);
                playerInfo.vodPlayer.start();
            }
        }

        /**
         * With live pages 3, 4 and 5 and position 4, the playing players of 3 and 5 are muted and
         * paused, and the page-4 player is untouched.
         */
        public void pauseOtherPlayerInfo(int position) {
            for (PlayerInfo playerInfo : playerInfoList) {
                if (playerInfo.position != position) { // 如果不是当前position的，都暂停播放
                    if (playerInfo.vodPlayer.isPlaying()) {
                        playerInfo.vodPlayer.setMute(true);
                        playerInfo.vodPlayer.setBufferSize(100 * 1024 * 1024);
                        playerInfo.vodPlayer.pause();
                    }
                }
            }
        }

        /**
         * Linear search by the stored page index; null means the page is not instantiated or was
         * destroyed.
         */
        public PlayerInfo findPlayerInfo(int position) {
            for (int i = 0; i < playerInfoList.size(); i++) {
                PlayerInfo playerInfo = playerInfoList.get(i);
                if (playerInfo.position == position) {
                    return playerInfo;
                }
            }
            return null;
        }

        /**
         * Callbacks from WorkDynamicDetailsItem for nested comments. A reply uses comment type 7
         * with the parent's and child's adapter indexes. A long press offers delete when the user
         * wrote the comment and copy to the clipboard otherwise.
         */
        WorkDynamicDetailsItem.DynamicDetailsCallBack callBack = new WorkDynamicDetailsItem.DynamicDetailsCallBack() {
            @Override
            public void commmont2(int parPositioin, int sonPosition, CommentResponseBean responseBean) {
                String hintMessage = "回复" + responseBean.userMsg.userName + ":";
                comment(parPositioin, sonPosition, hintMessage, responseBean.id, 7, responseBean);
            }

            @Override
            public void commentdel(String userId, String id, final String content) {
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
                            ClipboardManager clipboard = (ClipboardManager) VideoDetailActivity.this.getSystemService(VideoDetailActivity.this.CLIPBOARD_SERVICE);
                            ClipData clip = ClipData.newPlainText("hulutext", content);
                            clipboard.setPrimaryClip(clip);
                            VideoDetailActivity.this.showToast("复制成功");
                        }

                        @Override
                        public void cancel() {

                        }
                    });
                }
            }
        };

        /**
         * Builds a new bottom sheet on each tap. On an own video, delete shows and collect hides,
         * while not-interested and report become INVISIBLE and keep their space in the row; other
         * authors get the reverse. The collect icon reflects hasCollect.
         */
        public void showShareDialog(final int position) {
            final Dialog lDialog = new Dialog(VideoDetailActivity.this, R.style.ActionSheetDialogStyleTransparent);
            lDialog.setCanceledOnTouchOutside(false);
            LinearLayout root = (LinearLayout) LayoutInflater.from(VideoDetailActivity.this).inflate(R.layout.dialog_viedodetail_share, null);
            lDialog.setContentView(root);

            TextView tv_share = root.findViewById(R.id.tv_share);
            TextView tv_delete = root.findViewById(R.id.tv_delete);
            TextView tv_colle = root.findViewById(R.id.tv_colle);
            TextView tv_nolike = root.findViewById(R.id.tv_nolike);
            TextView tv_report = root.findViewById(R.id.tv_report);
            TextView tv_close = root.findViewById(R.id.tv_close);

            if (String.valueOf(videoList.get(position).userId).equals(mUserService.getUserInfo().getId())) {
                tv_delete.setVisibility(View.VISIBLE);
                tv_colle.setVisibility(View.GONE);
                tv_nolike.setVisibility(View.INVISIBLE);
                tv_report.setVisibility(View.INVISIBLE);
            } else {
                tv_delete.setVisibility(View.GONE);
                tv_colle.setVisibility(View.VISIBLE);
                tv_nolike.setVisibility(View.VISIBLE);
                tv_report.setVisibility(View.VISIBLE);
            }

            if (videoList.get(position).hasCollect) {
                Drawable top = VideoDetailActivity.this.getResources().getDrawable(R.mipmap.videodetail_colle_s);
                tv_colle.setCompoundDrawablesWithIntrinsicBounds(null, top, null, null);
            } else {
                Drawable top = VideoDetailActivity.this.getResources().getDrawable(R.mipmap.videodetail_colle);
                tv_colle.setCompoundDrawablesWithIntrinsicBounds(null, top, null, null);
            }


            tv_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    lDialog.dismiss();
                }
            });

            // Records a share statistic, closes the sheet, then shares a WeChat mini-program page
            // whose path carries the video id and the author's user id, with the cover and title
            // as preview.
            tv_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Map<String, Object> map = new HashMap<>();
                    ShareUtils.umStatics(VideoDetailActivity.this.getContext(), "9", map);  //视频详情分享

                    lDialog.dismiss();
                    ShareUtils.shareXiaoChengXuUrl(VideoDetailActivity.this.getContext(), SHARE_MEDIA.WEIXIN.toSnsPlatform().mPlatform,
                            "/pages/live/live?mold=1&id=" + videoList.get(position).id + "&type=1&originType=1&shareId=" + videoList.get(position).userId,
                            videoList.get(position).cover, "葫芦简医", videoList.get(position).title);
                }
            });

            tv_report.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    lDialog.dismiss();
                    JumpRouter.jump2report(VideoDetailActivity.this, videoList.get(position).userId, videoList.get(position).id, 1L);
                }
            });

            // The label and position go through the presenter so collectSuccess or
            // collectCancelSuccess can update the icon and hasCollect.
            tv_colle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    lDialog.dismiss();
                    if (videoList.get(position).hasCollect) {
                        mToolOperationPresenter.collectCancel(tv_colle, position, String.valueOf(videoList.get(position).id));
                    } else {
                        mToolOperationPresenter.collect(tv_colle, position, String.valueOf(videoList.get(position).id));
                    }
                }
            });

            // Marks the video as not interesting; intereestAddSuccess then removes it from the
            // pager.
            tv_nolike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    lDialog.dismiss();
                    mToolOperationPresenter.intereestAdd(String.valueOf(videoList.get(position).id));
                }
            });

            // The sheet stays open until the confirmation dialog is accepted; deleteDynamicSuccess
            // then removes the current page.
            tv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BaseDialogs.showTwoTipsDialog(VideoDetailActivity.this, "确定删除此视频？", "取消", "确定", new BaseDialogs.DialogClickListener() {
                        @Override
                        public void confirm() {
                            lDialog.dismiss();
                            mToolOperationPresenter.deleteDynamic(videoList.get(position).id, position);
                        }

                        @Override
                        public void cancel() {

                        }
                    });

                }
            });

            // The sheet sits at the bottom, 20 pixels lower than its default position (y -20), at
            // 0.9 opacity.
            Window dialogWindow = lDialog.getWindow();
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.setWindowAnimations(R.style.bottompopwindow_anim_style);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.x = 0;
            lp.y = -20;
            lp.alpha = 0.9f; //设置本身透明度

            dialogWindow.setAttributes(lp);
            // This later call decides the behaviour: tapping outside dismisses the sheet.
            lDialog.setCanceledOnTouchOutside(true);
            lDialog.show();
        }

        /**
         * Builds a new comment sheet and rebinds the shared list, refresh layout, adapter and
         * title fields to it, so list callbacks update this sheet. It ends by resetting pageNo and
         * requesting the first page.
         */
        public void showSayListDialog(final int position) {
            final Dialog lDialog = new Dialog(VideoDetailActivity.this.getContext(), R.style.ActionSheetDialogStyleTransparent);
            lDialog.setCanceledOnTouchOutside(false);
            LinearLayout root = (LinearLayout) LayoutInflater.from(VideoDetailActivity.this.getContext()).inflate(R.layout.dialog_viedodetail_saylist, null);
            lDialog.setContentView(root);

            Window dialogWindow = lDialog.getWindow();
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.setWindowAnimations(R.style.bottompopwindow_anim_style);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.x = 0;
            lp.y = -20;
            lp.width = VideoDetailActivity.this.getResources().getDisplayMetrics().widthPixels;
            // Measuring with 0 specs (UNSPECIFIED) gives the content's natural height, which
            // becomes the window height; the width spans the screen.
            root.measure(0, 0);
            lp.height = root.getMeasuredHeight();

            dialogWindow.setAttributes(lp);
            lDialog.setCanceledOnTouchOutside(true);
            lDialog.show();

            dialog_saying_title = (TextView) root.findViewById(R.id.dialog_saying_title);
            // Shows the stored count until the first page arrives and replaces it with the loaded
            // count.
            dialog_saying_title.setText("共" + videoList.get(position).commentCount + "条留言");

            LinearLayout dialog_saying_bot = root.findViewById(R.id.dialog_saying_bot);
            // The bottom bar starts a top-level comment: parPosition -2 and a null commentPerson
            // select the first branch of applyCommonSuccess.
            dialog_saying_bot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String hintMessage = "喜欢就说出来";
                    comment(-2, -1, hintMessage, videoList.get(position).id, 1, null);
                }
            });


            mRvDynamicComment = (RecyclerView) root.findViewById(R.id.rv_dynamic_comment);
            mSrlDynamicDetails = (SmartRefreshLayout) root.findViewById(R.id.srl_dynamic_details);
            mAdapter = new BaseMixAdapter();

            mRvDynamicComment.setLayoutManager(new LinearLayoutManager(getContext()));

            mAdapter.addItemPresenter(new WorkDynamicDetailsItem(callBack));
            mAdapter.addItemPresenter(new ErrEmpItem());
            mRvDynamicComment.setAdapter(mAdapter);

            // Refresh restarts at page 1; load-more requests the pageNo left by the last
            // successful response.
            mSrlDynamicDetails.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    pageNo = 1;
                    mWorkDynamicDetailsPresenter.getCommentList(1, videoList.get(position).id, null, null, false, pageNo, 10, 1, 5);
                }
            });

            mSrlDynamicDetails.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    mWorkDynamicDetailsPresenter.getCommentList(1, videoList.get(position).id, null, null, false, pageNo, 10, 1, 5);
                }
            });

            mSrlDynamicDetails.setRefreshHeader(new ClassicsHeader(VideoDetailActivity.this.getContext()));
            mSrlDynamicDetails.setRefreshFooter(new ClassicsFooter(VideoDetailActivity.this.getContext()));

            ItemClickSupport.addTo(mRvDynamicComment)
                    .setOnItemClickListener(new ItemClickSupport.OnItemClick() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            super.onItemChildClick(adapter, view, position);
                            Object obj = adapter.getData().get(position);
                            if (obj instanceof CommentResponseBean) {
                                final CommentResponseBean bean = (CommentResponseBean) obj;

                                switch (view.getId()) {
                                    // Tapping a top-level comment's avatar or text starts a reply
                                    // with parPosition -1 and the row's adapter index as
                                    // sonPosition.
                                    case R.id.civ_pic: // 头像点击
                                    case R.id.tv_content: // 评论点击
                                        String hintMessage = "回复" + bean.userMsg.userName + ":";
                                        comment(-1, position, hintMessage, bean.id, 7, bean);
                                        break;
                                    // The comment's own page counter is advanced before the
                                    // request, so each tap asks for the next page of nested
                                    // replies.
                                    case R.id.tv_more: // 更多
                                        //点击更多接口
                                        bean.currentPageNo++;
                                        mWorkDynamicDetailsPresenter.getCommentSonList(position, 7, bean.id, null, null, false, bean.currentPageNo, 5);
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }

                        @Override
                        public void onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
                            super.onItemChildLongClick(adapter, view, position);
                            Object obj = adapter.getData().get(position);
                            if (obj instanceof CommentResponseBean) {
                                final CommentResponseBean bean = (CommentResponseBean) obj;

                                switch (view.getId()) {
                                    case R.id.tv_content: // 评论点击
                                        if (String.valueOf(bean.userId).equals(mUserService.getUserInfo().getId())) {
                                            BaseDialogs.showSingleButtonDialog(getContext(), "删除", new BaseDialogs.DialogClickListener() {
                                                @Override
                                                public void confirm() {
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
                                                    ClipboardManager clipboard = (ClipboardManager) VideoDetailActivity.this.getSystemService(VideoDetailActivity.this.CLIPBOARD_SERVICE);
                                                    ClipData clip = ClipData.newPlainText("hulutext", bean.commentContent);
                                                    clipboard.setPrimaryClip(clip);
                                                    VideoDetailActivity.this.showToast("复制成功");
                                                }

                                                @Override
                                                public void cancel() {

                                                }
                                            });
                                        }

                                        break;
                                    default:
                                        break;
                                }
                            }
                        }
                    });

            pageNo = 1;
            mWorkDynamicDetailsPresenter.getCommentList(1, videoList.get(position).id, null, null, false, pageNo, 10, 1, 5);
        }

        /**
         * Reuses the reply dialog when one exists, calling inputManager on it, or creates a new
         * one. Each call replaces the hint and the commit listener, so the most recent target
         * receives the post. On commit the dialog closes, empty text only shows a toast, and other
         * text goes to applyCommon with the target's positions and type; the result arrives in
         * applyCommonSuccess.
         */
        public void comment(final int parPosition, final int sonPosition, String hintMessage, final long trendId, final int commentType, final CommentResponseBean commentPerson) {
            if (replyDialog == null) {
                replyDialog = new VideoDetailSayingDialog(VideoDetailActivity.this.getContext());
            } else {
                replyDialog.inputManager();
            }
            replyDialog
                    // 设置dialog中EditText提示文字
                    .setHintText(hintMessage)
                    // 点击发布后的操作
                    .setOnBtnCommitClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            replyDialog.dismiss();
                            String content = replyDialog.getContent();
                            if (TextUtils.isEmpty(content)) {
                                Toaster.showNative("评论内容不能为空");
                            } else {
                                //提交评论
                                mWorkDynamicDetailsPresenter.applyCommon(parPosition, sonPosition, commentType, trendId, content, null, null, commentPerson);
                            }
                        }
                    })
                    .show();
        }

    }
}
