/*
 * Shows one community's detail screen: a collapsing header with the community's background, name
 * and member count, and a paged list in which trial goods come first, followed by the community's
 * posts. On every resume the trial goods are fetched; both the success and failure callbacks then
 * call getFirstData, which loads page 1 of posts and refreshes the chat unread dot. The presenter
 * callbacks in the lower half update the shared adapter, and pageNo, totalPage and
 * goodsInCmnyBeanList carry state between requests. Edits to the community set isUpdate, and
 * back() then returns the changed bean to the caller.
 */
package com.velvolor.drgourd.ui.studio;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.barlibrary.ImmersionBar;
import com.velvolor.drgourd.GlideApp;
import com.velvolor.drgourd.R;
import com.velvolor.drgourd.app.JumpRouter;
import com.velvolor.drgourd.app.MyApplication;
import com.velvolor.drgourd.base.BaseListActivity;
import com.velvolor.drgourd.base.ui.base.ItemPresenter;
import com.velvolor.drgourd.base.ui.radius.RadiusTextView;
import com.velvolor.drgourd.base.ui.view.CircleImageView;
import com.velvolor.drgourd.base.util.ScreenUtils;
import com.velvolor.drgourd.base.util.StringUtils;
import com.velvolor.drgourd.base.util.TimeUtils;
import com.velvolor.drgourd.base.util.Toaster;
import com.velvolor.drgourd.data.http.gourdbean.CmnyBean;
import com.velvolor.drgourd.data.http.gourdbean.CmnyDynamicBean;
import com.velvolor.drgourd.data.http.gourdbean.CmnyDynamicDetailsBean;
import com.velvolor.drgourd.data.http.gourdbean.CommentListBean;
import com.velvolor.drgourd.data.http.gourdbean.CommentResponseBean;
import com.velvolor.drgourd.data.http.gourdbean.DynamicBean;
import com.velvolor.drgourd.data.http.gourdbean.ErrEmpBean;
import com.velvolor.drgourd.data.http.gourdbean.TrialListBean;
import com.velvolor.drgourd.data.http.gourdbean.VideoDetailBean;
import com.velvolor.drgourd.data.user.UserService;
import com.velvolor.drgourd.di.component.DaggerActivityComponent;
import com.velvolor.drgourd.di.contract.IALiYunContract;
import com.velvolor.drgourd.di.contract.ICmnyTwoImageContract;
import com.velvolor.drgourd.di.contract.ITrendListContract;
import com.velvolor.drgourd.di.contract.ITrialGetgoodsInCmnyContract;
import com.velvolor.drgourd.di.contract.IUpdateBaseDataContract;
import com.velvolor.drgourd.di.contract.IVideoDetailsContract;
import com.velvolor.drgourd.di.module.GourdModule;
import com.velvolor.drgourd.dialog.BaseDialogs;
import com.velvolor.drgourd.dialog.DynamicReplyDialog;
import com.velvolor.drgourd.dialog.SelectorModeDialog;
import com.velvolor.drgourd.item.CmnyDynamicItem;
import com.velvolor.drgourd.item.CmnyDynamicShiyongItem;
import com.velvolor.drgourd.ui.meida.PublishDynamicActivity_;
import com.velvolor.drgourd.ui.meida.VideoDetailWinActivity_;
import com.velvolor.drgourd.util.PictureUtils;
import com.velvolor.drgourd.util.share.ShareUtils;
import com.velvolor.picmodule.picture.PictureSelector;
import com.velvolor.picmodule.picture.config.PictureMimeType;
import com.velvolor.picmodule.picture.entity.LocalMedia;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.FalsifyHeader;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ViewById;

import wangyi.lzn.com.im.api.NimUIKit;

/**
 * 社群详情
 */
@EActivity(R.layout.activity_community_details)
public class CommunityDetailsActivity extends BaseListActivity implements IUpdateBaseDataContract.IView,
        IALiYunContract.IView, ITrendListContract.IView, IVideoDetailsContract.IView,ICmnyTwoImageContract.IView,ITrialGetgoodsInCmnyContract.IView {

    /**
     * Request code that a caller can use when starting this screen; back() answers with
     * UPDATE_RESULT only after an edit has set isUpdate.
     */
    public static final int UPDATE_REQUEST = 200;
    public static final int UPDATE_RESULT = 201;
    /**
     * Keys of the result intent built in back(): the bundle goes under "bundle", and inside it the
     * bean goes under "bean" and the list index under "index".
     */
    public static final String UPDATE_CMNY_BUNDLE_KEY = "bundle";
    public static final String UPDATE_CMNY_BEAN_KEY = "bean";
    public static final String UPDATE_CMNY_INDEX_KEY = "index";
    @Extra
    public boolean isCreat = false;//是否是创建的社群
    @Extra
    public CmnyBean bean;

    /**
     * Position of this community in the caller's list, echoed back in the result so the caller can
     * replace that row; back() leaves it out when it is -1.
     */
    @Extra
    public int index;

    @Inject
    ICmnyTwoImageContract.IPresenter mCmnyTwoImagePresenter;
    @Inject
    IUpdateBaseDataContract.IPresenter updateBaseDataPresenter;
    @Inject
    IALiYunContract.IPresenter       aLiYunPresenter;
    @Inject
    ITrendListContract.IPresenter    trendListPresenter;
    @Inject
    IVideoDetailsContract.IPresenter mVideoDetailsPresenter;
    @Inject
    UserService mUserService;

    @ViewById(R.id.community_details_tool_bar)
    CollapsingToolbarLayout mToolBar;
    @ViewById(R.id.community_details_bar)
    AppBarLayout            mBar;
    @ViewById(R.id.community_details_toolbar)
    Toolbar                 mToolbar;
    @ViewById(R.id.community_details_cmny_bg)
    ImageView               mCmnyBg;
    @ViewById(R.id.community_details_cmny_name)
    TextView                mName;
    @ViewById(R.id.community_details_cmny_number)
    TextView                mNumber;
    @ViewById(R.id.community_details_white_cmny_name)
    TextView                mCmnyName;
    @ViewById(R.id.community_details_chat_room)
    RadiusTextView          mChatRoom;//聊天入口
    @ViewById(R.id.community_details_black_chat_room)
    ImageView               mBlackChatRoom;//黑色主题里面的聊天入口
    @ViewById(R.id.community_details_dynamic_list)
    RecyclerView            mDynamicList;
    @ViewById(R.id.community_details_dynamic_refresh)
    SmartRefreshLayout      mDynamicRefresh;
    @ViewById(R.id.community_details_unread)
    View                    mUnreadView;

    @ViewById(R.id.view_jianbian)
    View view_jianbian;//top渐变色的view

    @ViewById(R.id.share_yiqing)
    RelativeLayout share_yiqing;
    @ViewById(R.id.yiqing_head)
    CircleImageView yiqing_head;//头像
    @ViewById(R.id.yiqing_name)
    TextView yiqing_name;//姓名
    @ViewById(R.id.yiqing_hospital)
    TextView yiqing_hospital;//医院
    @ViewById(R.id.yiqing_content)
    TextView yiqing_content;//职称和科室
    @ViewById(R.id.yiqing_content2)
    TextView yiqing_content2;//内容2
    @ViewById(R.id.yiqing_erweima)
    ImageView yiqing_erweima;//二维码
    @ViewById(R.id.yiqing_count)
    TextView yiqing_count;//第几位

    /**
     * Next page to request. getFirstData resets it to 1, and every onTrendListSuccess advances it,
     * so getMoreData asks for the page after the last one received.
     */
    private int               pageNo                = 1;
    /**
     * Page count reported by the last non-empty trend list response; an empty response leaves the
     * previous value in place.
     */
    private int               totalPage             = 1;
    /**
     * Set after a successful edit or background upload; back() returns the bean to the caller only
     * when this is true.
     */
    private boolean           isUpdate              = false;
    /**
     * Row whose comments page was opened with request code 1150, so the returned comment list can
     * be written back into that row.
     */
    private int               crrentPosition        = 0;
    /**
     * Trial goods from the last fetch, placed ahead of the posts whenever page 1 is rebuilt; the
     * fetch callback clears and refills it.
     */
    private List goodsInCmnyBeanList    = new ArrayList();
    /**
     * Makes the publish prompt in isshowRelease appear at most once for the life of this activity.
     */
    private boolean isFirstIn               = true;
    /**
     * Post count of the previous page-1 load. It starts at 1, so a first load with exactly one
     * post does not open the share menu.
     */
    private int oldNumber                   = 1;

    @Inject
    ITrialGetgoodsInCmnyContract.IPresenter mTrialGetgoodsInCmnyPresenter;

    @Override
    protected void initComponent() {
        super.initComponent();
        DaggerActivityComponent
                .builder()
                .appComponent(getAppComponent())
                .gourdModule(new GourdModule()
                        .setUpdateBaseDataView(this)
                        .setALiYunView(this)
                        .setTrendListView(this)
                        .setVideoDetailsView(this)
                        .setmCmnyTwoImageView(this)
                        .setmTrialGetgoodsInCmnyView(this)
                )
                .build()
                .inject(this);
    }

    @Override
    protected void initLayout() {
        super.initLayout();
        mDynamicRefresh.setRefreshHeader(new FalsifyHeader(this));
        setStateBar();
        setData();
        initView();
    }

    @Override
    protected void initData() {
           mCmnyTwoImagePresenter.getCmnyTwoImage(String.valueOf(bean.id));

        GlideApp.with(getContext())
                .load(mUserService.getUserInfo().avatarUrl)
                .placeholder(R.mipmap.default_avatar_icon)
                .error(R.mipmap.default_avatar_icon)
                .into(yiqing_head);

        yiqing_content.setText(mUserService.getUserInfo().getTitleName()+"    "+mUserService.getUserInfo().getDeptName());
        yiqing_name.setText(mUserService.getUserInfo().getUserName()+"");
        yiqing_hospital.setText(mUserService.getUserInfo().getHospitalName()+"");
        yiqing_content2.setText(bean.cmnyName+"");
        // The number shown is the user id plus 2019. For example, an id of 5 gives 2024, and ms
        // becomes a leading space, 11 characters ending with 第, "2024" and a 7-character suffix,
        // 23 characters in total.
        String ms=" 我是参加全民抗疫战的第"+(Integer.valueOf(mUserService.getUserInfo().getId())+2019)+"名家庭义诊医生";
        SpannableStringBuilder builder=new SpannableStringBuilder(ms);
        // The three spans split the text by position: indexes 0 to 11 are white, 11 up to length-7
        // are yellow, and the last 7 are white. With the 23-character example, indexes 11 to 16
        // ("第2024") are yellow. The fixed offsets only fit while the prefix and suffix keep these
        // lengths.
        builder.setSpan(new ForegroundColorSpan( Color.parseColor("#ffffff")),0,11, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#fcff00")),11,ms.length()-7,Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#ffffff")),ms.length()-7,ms.length(),Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        yiqing_count.setText(builder);

    }

    @Override
    public void onBackPressed() {
        back();
    }

    ///////////////////overrides
    @Override
    public RecyclerView getRecyclerView() {
        return mDynamicList;
    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return mDynamicRefresh;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public List<ItemPresenter> getItemPresenter() {
        List<ItemPresenter> list = new ArrayList<>();
        list.add(new CmnyDynamicItem());
        list.add(new CmnyDynamicShiyongItem(this));
        return list;
    }

    @Override
    public void getFirstData() {
        pageNo = 1;
        trendListPresenter.trendList(bean.id, pageNo, 10);
        setUnreadState();
    }

    @Override
    public void getMoreData() {
        trendListPresenter.trendList(bean.id, pageNo, 10);
    }

    /**
     * 沉浸式状态栏
     */
    @Override
    public void SetBar() {
        ImmersionBar.with(this)
                .init();
    }

    @Click({R.id.community_details_back, R.id.community_details_chat_room, R.id.community_details_black_back,
            R.id.community_details_black_chat_room, R.id.community_details_release, R.id.community_details_black_share,
            R.id.community_details_white_share,R.id.community_details_cmny_bg})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.community_details_black_back:
            case R.id.community_details_back:
                back();
                break;
            case R.id.community_details_black_chat_room:
            case R.id.community_details_chat_room:
                /**
                 * 登录
                 */
                NimUIKit.login(MyApplication.getInstance().getLoginInfo(), new RequestCallback<LoginInfo>() {
                    @Override
                    public void onSuccess(LoginInfo param) {

                        CommunityMessageActivity_.intent(CommunityDetailsActivity.this)
                                .bean(bean)
                                .extra("account", bean.tid)
                                .start();
                    }

                    @Override
                    public void onFailed(int code) {
                        Toaster.showNative("IM登陆失败，请重试");
                    }

                    @Override
                    public void onException(Throwable exception) {

                    }
                });
                break;
            case R.id.community_details_black_share:
            case R.id.community_details_white_share:

                showMoreDiaolog();//编辑弹窗
                break;
            case R.id.community_details_cmny_bg:
                PictureUtils.showPic(this, PictureMimeType.ofImage(), 1, 1);
                break;
            case R.id.community_details_release:
                showSelDialog();//发布
                break;
            default:
                break;
        }
    }
    private void showSelDialog() {
        // Offers four kinds of content to publish. Work, article and video pass 3 to the router,
        // and dynamic opens the publish screen with no extras.
        new SelectorModeDialog(this)
                .builder()
                .setCancelable(true)
                .setEvent(new SelectorModeDialog.SelectorListener() {
                    @Override
                    public void work() {
                        JumpRouter.jump2ChooseWork(CommunityDetailsActivity.this, 3);
                    }

                    @Override
                    public void dynamic() {
                        PublishDynamicActivity_.intent(CommunityDetailsActivity.this).start();
                    }

                    @Override
                    public void article() {
                        JumpRouter.jump2PublishArticle(CommunityDetailsActivity.this, 0L, 3);
                    }

                    @Override
                    public void video() {
                        JumpRouter.jump2VideoShoot(CommunityDetailsActivity.this.getContext(), 3);
                    }

                    @Override
                    public void cancel() {
                    }
                }).show();
    }
    // 更多的菜单弹出框
    private void showMoreDiaolog() {
        // Builds a bottom sheet with share-to-friend, share-to-Moments, edit and close actions.
        // The later setCanceledOnTouchOutside(true) overrides the false set here, so a tap outside
        // closes the sheet.
        final Dialog lDialog = new Dialog(this, R.style.LoadingDialogStyle);
        lDialog.setCanceledOnTouchOutside(false);
        final LinearLayout root = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.layout_pop_community_more, null);
        lDialog.setContentView(root);
        LinearLayout mLlWxFriend = (LinearLayout) root.findViewById(R.id.ll_wx_friend);
        LinearLayout ll_wx_quan = (LinearLayout) root.findViewById(R.id.ll_wx_quan);
        LinearLayout mLlEdit = (LinearLayout) root.findViewById(R.id.ll_edit);
        TextView tv_close = (TextView) root.findViewById(R.id.tv_close);
        tv_close.setOnClickListener(new View.OnClickListener() {//关闭
            @Override
            public void onClick(View v) {
                lDialog.dismiss();
            }
        });
        mLlWxFriend.setOnClickListener(new View.OnClickListener() {//分享好友
            @Override
            public void onClick(View v) {
                // Logs a share event with the key "7" and an empty map, then shares a mini-program
                // page whose query carries the community id and the creator as shareId, using the
                // background image and the community name.
                Map<String,Object> map = new HashMap<>();
                ShareUtils.umStatics(getContext(),"7",map);
                lDialog.dismiss();
                ShareUtils.shareXiaoChengXuUrl(CommunityDetailsActivity.this,SHARE_MEDIA.WEIXIN.toSnsPlatform().mPlatform,"pages/groupBrief/groupBrief?cmnyId="+bean.id+"&shareId="+bean.creater,bean.backgroundUrl,"YiQing",bean.cmnyName);

            }
        });
        mLlEdit.setOnClickListener(new View.OnClickListener() {//编辑
            @Override
            public void onClick(View v) {
                lDialog.dismiss();
                // Edit first fetches the full community record; onGetOneSuccess then opens the
                // create screen in edit mode with request code 1102.
                updateBaseDataPresenter.getOne(bean.id, 1);
            }
        });

        ll_wx_quan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                lDialog.dismiss();
                // Moments sharing posts an image of the share_yiqing card instead of a link.
                screenshot(share_yiqing);

            }
        });


        Window dialogWindow = lDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);//可以设置显示的位置
        dialogWindow.setWindowAnimations(R.style.bottompopwindow_anim_style); //添加动画
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        lp.x = 0; // 新位置X坐标
        lp.y = -20; // 新位置Y坐标
        // The sheet spans the full screen width. measure(0, 0) uses unspecified specs, so the
        // height becomes the layout's natural height.
        lp.width = getResources().getDisplayMetrics().widthPixels; // 宽度
        root.measure(0, 0);
        lp.height = root.getMeasuredHeight();
        lp.alpha = 0.9f; // 透明度
        dialogWindow.setAttributes(lp);
        lDialog.setCanceledOnTouchOutside(true);
        lDialog.show();
    }

    private void screenshot(RelativeLayout rl_screenshot) {

        Bitmap bmp=Bitmap.createBitmap(rl_screenshot.getWidth(),rl_screenshot.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas=new Canvas(bmp);
        rl_screenshot.draw(canvas);

        UMImage thumb =  new UMImage(getContext(), bmp);
        // SCALE compression makes the share library scale the bitmap down rather than re-encode it
        // at full size.
        thumb.compressStyle = UMImage.CompressStyle.SCALE;


        ShareAction shareAction = new ShareAction(this)
                .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)//传入平台
                .withMedia( thumb);

        shareAction.share();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The switch handles only RESULT_OK returns. The community edit screen answers with its
        // own result code 171, so it is handled in the else branch.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Results arriving under 188 are read as picker output. Each entry uses its
                // compressed path when there is one and the original path otherwise, but only the
                // first path is uploaded; onLoadTokenSuccess finishes the upload.
                case 188:
                    if (data != null) {
                        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                        List<String> paths = new ArrayList<>();
                        for (LocalMedia media : selectList) {
                            paths.add(StringUtils.isEmpty(media.getCompressPath()) ? media.getPath() : media.getCompressPath());
                        }
                        aLiYunPresenter.loadToken(paths.get(0));
                    }
                    break;
                case 500:
                    if (data != null) {
                        // Request code 500 comes from the related-questions screen opened for a
                        // post. When both extras are present, that single post is reloaded and
                        // onTrendInfoSuccess replaces it at the given position.
                        Long dynamicId = data.getLongExtra("dynamicId", -1L);
                        int position = data.getIntExtra("position", -1);
                        if (dynamicId != -1 && position != -1) {
                            trendListPresenter.trendInfo(dynamicId, position);
                        }
                    }
                    break;
                case 1150:
                    if (data != null) {
                        // Request code 1150 returns the post's comment list as JSON. An empty or
                        // missing list returns early and leaves the row as it is. If the first
                        // entry has empty content, the list is treated as having no comments, so
                        // total becomes 0.
                        String list = data.getExtras().getString("list");
                        ArrayList<CommentResponseBean> responseBeanList = new Gson().fromJson(list, new TypeToken<ArrayList<CommentResponseBean>>() {
                        }.getType());
                        if (responseBeanList == null || responseBeanList.size() <= 0) {
                            return;
                        }
                        if (StringUtils.isEmpty(responseBeanList.get(0).commentContent)) {
                            responseBeanList.clear();
                        }
                        // Writes the comments into the row saved in crrentPosition, reusing or
                        // creating its commentPage. For example, 8 returned comments set total to
                        // 8 and keep only the first 5 records for display.
                        CmnyDynamicDetailsBean bean = (CmnyDynamicDetailsBean) mAdapter.getData().get(crrentPosition);
                        if (bean.commentPage != null) {
                            bean.commentPage.total = responseBeanList.size();
                            bean.commentPage.records.clear();
                            bean.commentPage.records.addAll(responseBeanList);
                        } else {
                            CommentListBean listBean = new CommentListBean();
                            List<CommentResponseBean> responseBeanList1 = new ArrayList<>();
                            responseBeanList1.addAll(responseBeanList);
                            listBean.records = responseBeanList1;
                            listBean.total = responseBeanList.size();
                            bean.commentPage = listBean;
                        }
                        if (bean.commentPage.records.size() > 5) {
                            bean.commentPage.records = bean.commentPage.records.subList(0, 5);
                        }
                        mAdapter.setData(crrentPosition, bean);
                    }
                    break;
                default:
                    break;
            }
        } else if (requestCode == 1102 && resultCode == 171) {//成功
            if (data != null) {
                Bundle bundle = data.getBundleExtra("cmny_bundle");
                bean = (CmnyBean) bundle.getSerializable("cmny_bean");
                isUpdate = true;
                setData();
            }
        }
    }

    @Override
    public void onListItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        super.onListItemChildClick(adapter, view, position);
        // Child clicks are handled by the element's type. Posts dispatch on the view id, and any
        // child click on a trial item opens the goods detail with status 1.
        Object o = adapter.getData().get(position);
        if (o instanceof CmnyDynamicDetailsBean) {
            CmnyDynamicDetailsBean bean = (CmnyDynamicDetailsBean) o;
            switch (view.getId()) {
                case R.id.cmny_dybanic_edit://编辑按钮
                    // The edit button on a post asks for confirmation, then calls updateDelete
                    // with 0. onUpdateDeleteSuccess removes the row at the same position.
                    BaseDialogs.showTwoTipsDialog(this, "您确定要删除这一条动态？", "取消", "删除", new BaseDialogs.DialogClickListener() {
                        @Override
                        public void confirm() {
                            trendListPresenter.updateDelete(bean.id, 0, position);
                        }

                        @Override
                        public void cancel() {
                        }
                    });
                    break;
                case R.id.cmny_dybanic_rl_problems://问题点击
                case R.id.cmny_dybanic_associated_problems://问题点击
                    AssociatedProblemsActivity_.intent(this)
                            .cmnyId(bean.cmnyId).trendId(bean.trendId).dynamicId(bean.id)
                            .position(position)
                            .answerResourceId(bean.doctorCommunityTrendResponseVO.trendResourceId)
                            .startForResult(500);
                    break;
                case R.id.cmny_dybanic_praise_icon://赞图标点击
                case R.id.cmny_dybanic_praise_number://赞数据点击
                    PraiseListActivity_.intent(this)
                            .cmnyId(bean.cmnyId)
                            .cmnyTrendId(bean.trendId)
                            .praiseId(bean.doctorCommunityTrendResponseVO.trendResourceId)
                            .type(bean.doctorCommunityTrendResponseVO.trendType).start();
                    break;
                case R.id.cmny_dybanic_reply_icon://评论图标点击
                case R.id.cmny_dybanic_reply_number://评论数据点击
                    // Both comment entries save the row position before opening the comment page,
                    // because the 1150 result only carries the list. The boolean differs: true for
                    // the icon and count, false for the "more" button.
                    crrentPosition = position;
                    JumpRouter.jump2AllComment(this, getDynamicBean(bean), true, 1150);
                    break;
                case R.id.cmny_dybanic_reply_list_more://评论列表更多按钮
                    crrentPosition = position;
                    JumpRouter.jump2AllComment(this, getDynamicBean(bean), false, 1150);
                    break;
                case R.id.cmny_dybanic_article_video_layout://视频图片
                    // trendType 2 opens an article by its resource id, and type 1 fetches video
                    // details first; VideoDetailsSuccess opens the player. Other types do nothing.
                    if (bean.doctorCommunityTrendResponseVO.trendType == 2) {
                        ArticleDetailWinActivity_.intent(this).id(bean.doctorCommunityTrendResponseVO.trendResourceId + "").start();
                    } else if (bean.doctorCommunityTrendResponseVO.trendType == 1) {
                        mVideoDetailsPresenter.videoDetails(bean.doctorCommunityTrendResponseVO.trendResourceId);
                    }
                    break;
                default:
                    break;
            }

        }else if(o instanceof TrialListBean){//试用
            TrialListBean bean= (TrialListBean) o;
            TrialDetailActivity_.intent(getContext())
                            .goodId(bean.goodsId)
                            .status(1)
                            .start();

        }
    }

    private DynamicBean getDynamicBean(CmnyDynamicDetailsBean dynamicDetailsBean) {
        // Copies the fields the comment page needs from a post detail into a DynamicBean. The id
        // and trendResourceId both use the trend's resource id, while createTime and cmnyName come
        // from the activity's community bean, not the post.
        DynamicBean dynamicBean = new DynamicBean();
        dynamicBean.id = dynamicDetailsBean.doctorCommunityTrendResponseVO.trendResourceId;
        dynamicBean.avatarUrl = dynamicDetailsBean.doctorVO.avatarUrl;
        dynamicBean.userName = dynamicDetailsBean.doctorVO.userName;
        dynamicBean.deptName = dynamicDetailsBean.doctorVO.deptName;
        dynamicBean.titleName = dynamicDetailsBean.doctorVO.titleName;
        dynamicBean.hasPraise = dynamicDetailsBean.hasPraise;
        dynamicBean.content = dynamicDetailsBean.doctorCommunityTrendResponseVO.content;
        dynamicBean.questionCount = dynamicDetailsBean.doctorCommunityTrendResponseVO.joinQuestionNum;
        dynamicBean.praiseCount = dynamicDetailsBean.doctorCommunityTrendResponseVO.praiseNum;
        dynamicBean.cover = dynamicDetailsBean.doctorCommunityTrendResponseVO.cover;
        dynamicBean.labelName = dynamicDetailsBean.doctorCommunityTrendResponseVO.labelName;
        dynamicBean.createTime = TimeUtils.getDataText(bean.createTimeLong);
        dynamicBean.cmnyId = dynamicDetailsBean.cmnyId;
        dynamicBean.cmnyTrendId = dynamicDetailsBean.trendId;
        dynamicBean.cmnyName = bean.cmnyName;
        dynamicBean.doctorCommunityTrendResponseVO = dynamicDetailsBean.doctorCommunityTrendResponseVO;
        dynamicBean.resourceType = dynamicDetailsBean.doctorCommunityTrendResponseVO.trendType;
        dynamicBean.trendResourceId = dynamicDetailsBean.doctorCommunityTrendResponseVO.trendResourceId;
        return dynamicBean;
    }

    //////////////////////////private
    private void setStateBar() {
        // The app bar and toolbar heights are the status bar height plus the x346 and x84
        // dimensions. The toolbar's top padding equals the status bar height, so its content sits
        // below the status bar.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        ViewGroup.LayoutParams params = mBar.getLayoutParams();
        ViewGroup.LayoutParams stateParams = mToolbar.getLayoutParams();
        params.height = ScreenUtils.getStatusBarHeight(this) + getResources().getDimensionPixelSize(R.dimen.x346);
        stateParams.height = ScreenUtils.getStatusBarHeight(this) + getResources().getDimensionPixelSize(R.dimen.x84);
        mBar.setLayoutParams(params);
        mToolbar.setLayoutParams(stateParams);
        mToolbar.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0);
    }

    private void setUnreadState() {
        // Looks through recent contacts for the community's team id. The dot is shown only when
        // chat is switched on and that contact has unread messages; a matching contact stops the
        // loop. With no match, a null list or chat switched off, the dot stays hidden.
        NIMClient.getService(MsgService.class).queryRecentContacts(MsgTypeEnum.avchat).setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
            @Override
            public void onResult(int code, List<RecentContact> recents, Throwable e) {
                //未读红点处理
                if (bean.charSwitch) {
                    if (recents != null) {
                        for (int i = 0; i < recents.size(); i++) {
                            RecentContact recentContact = recents.get(i);
                            if (recentContact.getContactId().equals(bean.tid)) {
                                if (recentContact.getUnreadCount() > 0) {
                                    mUnreadView.setVisibility(View.VISIBLE);
                                } else {
                                    mUnreadView.setVisibility(View.GONE);
                                }
                                break;
                            } else {
                                mUnreadView.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        mUnreadView.setVisibility(View.GONE);
                    }
                } else {
                    mUnreadView.setVisibility(View.GONE);
                }
            }
        });
    }

    private void setData() {
        // Fills the header from bean and darkens the background with a 0x33 black filter. It runs
        // at layout time and again after an edit returns, and it hides every chat entry in both
        // themes.
        if (bean != null) {
            //背景
            Glide.with(this).asBitmap().load(bean.backgroundUrl).into(mCmnyBg);
            mCmnyBg.setColorFilter(Color.parseColor("#33000000"));
            mName.setText(bean.cmnyName);
            mCmnyName.setText(bean.cmnyName);
            //参与人数
            mNumber.setText(bean.memberNum + "人参与");
            //聊天按钮
            mChatRoom.setVisibility(View.GONE);
            mBlackChatRoom.setVisibility(View.GONE);
            findViewById(R.id.tv_black_chat_room).setVisibility(View.GONE);
        }
    }

    private void initView() {
        // Fades the white overlay while the app bar collapses. Alpha is 255 minus 255 times the
        // scrolled distance over the x346 dimension; for example, 100 px scrolled over a 400 px
        // dimension gives 191. The fully expanded and fully collapsed states both use alpha 0, and
        // only the collapsed state shows the toolbar and turns pull-to-refresh off.
        mBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

                if (Math.abs(verticalOffset) == 0) {
                    mToolbar.setVisibility(View.GONE);
                    mDynamicRefresh.setEnableRefresh(true);
                    view_jianbian.setBackgroundColor(Color.argb( 0, 255, 255, 255)); // Argb参数一次为透明度,R,G,B ；

                } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                    mToolbar.setVisibility(View.VISIBLE);
                    mDynamicRefresh.setEnableRefresh(false);
                    view_jianbian.setBackgroundColor(Color.argb( 0, 255, 255, 255)); // Argb参数一次为透明度,R,G,B ；

                } else {
                    mToolbar.setVisibility(View.GONE);
                    mDynamicRefresh.setEnableRefresh(true);
                    float x=(float)Math.abs(verticalOffset)/getResources().getDimensionPixelSize(R.dimen.x346);
                    float y=255-255*x;
                    view_jianbian.setBackgroundColor(Color.argb( (int)y   , 255, 255, 255)); // Argb参数一次为透明度,R,G,B ；
                }

            }
        });
        if (bean != null && bean.hasChat) {
            mChatRoom.setVisibility(View.GONE);
            mBlackChatRoom.setVisibility(View.GONE);
            findViewById(R.id.tv_black_chat_room).setVisibility(View.GONE);
        }
    }

    private void back() {
        // Returns the bean and index with UPDATE_RESULT only after an edit. Otherwise the activity
        // finishes without setting a result.
        if (isUpdate) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putSerializable(UPDATE_CMNY_BEAN_KEY, bean);
            if (index != -1) {
                bundle.putInt(UPDATE_CMNY_INDEX_KEY, index);
            }
            intent.putExtra(UPDATE_CMNY_BUNDLE_KEY, bundle);
            setResult(UPDATE_RESULT, intent);
        }
        finish();
    }

    private void comment(int parPosition, String hintMessage, long trendId,int commentType, CmnyDynamicDetailsBean dynamicDetailsBean) {
        // Opens a reply box with the given hint. Empty text only shows a toast, and any other text
        // is sent through submitComment with the row position, so onApplySuccess can update that
        // row.
        final DynamicReplyDialog replyDialog = new DynamicReplyDialog(this);
        replyDialog.setHintText(hintMessage).setOnBtnCommitClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                replyDialog.dismiss();
                String content = replyDialog.getContent();
                if (TextUtils.isEmpty(content)) {
                    Toaster.showNative("评论内容不能为空");
                } else {
                    submitComment(parPosition, trendId, content,commentType, dynamicDetailsBean);
                }
            }
        }).show();
    }

    private void submitComment(int parPosition, long trendId, String content,int commentType, CmnyDynamicDetailsBean dynamicDetailsBean) {
        // Passes the row position, comment type, target trend id and text, together with the
        // post's community id and its trend response id, to the presenter.
        if (trendListPresenter != null) {
            trendListPresenter.apply(parPosition,commentType, trendId, content, dynamicDetailsBean.cmnyId,dynamicDetailsBean.doctorCommunityTrendResponseVO.id);
        }
    }

    private void showEmpty() {
        // Replaces the whole list with a single empty-state element, which the list adapter
        // renders instead of posts.
        List<Object> list = new ArrayList<>();
        ErrEmpBean bean = new ErrEmpBean();
        bean.resId = R.mipmap.community_manage_empty_icon;
        bean.tips = "暂无动态";
        list.add(bean);
        setNewData(list);
    }

    @Override
    public void onUpdateBaseDataSuccess(CmnyBean bean, int type) {
        this.bean = bean;
        isUpdate = true;//编辑成功
    }

    @Override
    public void onGetOneSuccess(CmnyBean bean) {
        CommunityCreateActivity_.intent(this).flag(1).index(index).bean(bean).startForResult(1102);
    }

    @Override
    public void onGetOneFail(String errorMsg) {

    }

    @Override
    public void setDiagnosePromotionSuccess(long promotion, int setOrCancel) {

    }

    @Override
    public void setDiagnosePromotionFail(String errorMsg) {

    }

    @Override
    public void onLoadTokenSuccess(String urlPath) {
        if (!StringUtils.isEmpty(urlPath)) {
            Glide.with(this).load(urlPath).into(mCmnyBg);
            updateBaseDataPresenter.updateBaseData(bean.id,null,null,null,null,urlPath,5);
        }
    }

    @Override
    public void onLoadTokenFail(int errorMsg) {

    }

    @Override
    public void onTrendListSuccess(CmnyDynamicBean bean) {
        // Ends the refresh or load-more spinner according to the page that was requested. Page 1
        // rebuilds the list with the trial goods first and then the posts, and later pages append
        // posts.
        if (pageNo == 1) {
            refreshFinish();
        } else {
            loadMoreFinish();
        }
        if (bean.records != null && bean.records.records != null &&
                bean.records.records.size() > 0) {
            totalPage = bean.records.pages;
            if (pageNo == 1) {
                List list=new ArrayList();
                list.addAll(goodsInCmnyBeanList);
                list.addAll( bean.records.records);
                setNewData(list);
                isshowRelease(bean.records.records.size());
            } else {
                addData(bean.records.records);
            }
        } else {
            // When the page has no posts, the list shows the empty state if there are no trial
            // goods, and otherwise shows only the goods. isshowRelease(0) then still runs.
            if(goodsInCmnyBeanList.size()==0){
                showEmpty();
            }else{
                setNewData(goodsInCmnyBeanList);
            }
            isshowRelease(0);
        }
        // pageNo advances even when the page is empty. For example, with totalPage 3, page 3 moves
        // pageNo to 4, which is greater than 3, so load-more is marked as having no more data.
        pageNo++;
        if (pageNo > totalPage) {
            loadMoreWithNodata();
        }
    }


    private void isshowRelease(int number) {
        //动态少于3条时只弹一次
        if (number<3&&isFirstIn) {
            String text= (number==0)?"发布健康指导，开启社群服务":"发布健康指导，丰富社群服务"; //0的时候是开启  其他是丰富
            BaseDialogs.showTwoBtnDialog(this, "提示", text, "取消", "立即发布", false, new BaseDialogs.DialogClickListener() {
                @Override
                public void confirm() {
                    showSelDialog();
                }
                @Override
                public void cancel() {
                    if (isCreat) {
                        finish();
                    }
                }
            });
            isFirstIn=false;
        }


        if (number==1&&oldNumber!=1){//数量变为1时弹一次
            showMoreDiaolog();
        }
        oldNumber=number;
    }



    @Override
    public void onTrendListFail(String errorMsg) {
        // A failed first page replaces the list with the empty state, even if trial goods were
        // loaded; a failed later page only marks load-more as failed.
        if (pageNo == 1) {
            showEmpty();
            refreshFinish();
        } else {
            loadMoreFailed();
        }
    }

    @Override
    public void onTrendInfoSuccess(CmnyDynamicDetailsBean bean, int position) {
        // Replaces the row in place with the reloaded post, using the position carried through the
        // 500 request.
        mAdapter.setData(position, bean);
    }

    @Override
    public void onTrendInfoFail(String errorMsg) {

    }

    @Override
    public void onUpdateDeleteSuccess(int position) {
        mAdapter.remove(position);
    }

    @Override
    public void onUpdateDeleteFail(String errorMsg) {

    }

    @Override
    public void onApplySuccess(CommentResponseBean bean, int position) {
        // The new comment is put first and total grows by one, and the row keeps at most 5
        // records. For example, 5 existing records become 6, and the last one is then removed.
        Toaster.showNative("评论成功");
        CmnyDynamicDetailsBean bean1 = (CmnyDynamicDetailsBean) mAdapter.getData().get(position);
        if (bean1.commentPage != null) {
            bean1.commentPage.total += 1;
            bean1.commentPage.records.add(0, bean);
        } else {
            CommentListBean listBean = new CommentListBean();
            List<CommentResponseBean> responseBeanList = new ArrayList<>();
            responseBeanList.add(bean);
            listBean.records = responseBeanList;
            listBean.total += 1;
            bean1.commentPage = listBean;
        }
        if (bean1.commentPage.records.size() > 5) {
            bean1.commentPage.records.remove(bean1.commentPage.records.size() - 1);
        }
        mAdapter.setData(position, bean1);
    }

    @Override
    public void onApplyFail(String errorMsg) {

    }

    @Override
    protected void onResume() {
        // Each resume fetches the trial goods, and their callback reloads the posts, so content
        // published from other screens shows up on return.
        super.onResume();
        mTrialGetgoodsInCmnyPresenter.onTrialGetgoodsInCmny(String.valueOf(bean.id));
    }

    @Override
    public void VideoDetailsSuccess(VideoDetailBean bean) {
        if (bean != null) {
            VideoDetailWinActivity_.intent(this).bean(bean).start();
        }
    }

    @Override
    public void VideoDetailsFail(String errorMsg) {

    }

    @Override
    public void getCmnyTwoImageSuccess(String linkUrl) {
        GlideApp.with(this)
                .load(linkUrl)
                .placeholder(R.color.color_f5f6f7)
                .error(R.color.color_f5f6f7)
                .centerCrop()
                .into(yiqing_erweima);
    }

    @Override
    public void getCmnyTwoImageFail(String errorMsg) {

    }

    @Override
    public void onTrialGetgoodsInCmnySuccess(List<TrialListBean> getgoodsInCmnyBeanList) {
        goodsInCmnyBeanList.clear();
        if(getgoodsInCmnyBeanList!=null&&getgoodsInCmnyBeanList.size()>0){
            goodsInCmnyBeanList.addAll(getgoodsInCmnyBeanList);
        }
        getFirstData();
    }

    @Override
    public void onTrialGetgoodsInCmnyFail(int errorMsg) {
        getFirstData();
    }
}
