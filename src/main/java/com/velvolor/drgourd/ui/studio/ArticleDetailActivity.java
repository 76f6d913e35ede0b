/*
 * Shows one article in an embedded AgentWeb page and lets that page call back into Java through a
 * JavaScript bridge. The page's setJson call delivers the article as JSON, which is parsed into
 * bean and then reveals the title bar's right button. Each share-sheet action except close reads
 * bean. Collect, not-interested, delete and promotion lookups go to the injected tool-operation
 * presenter, whose results come back through this activity's IView callbacks, and trial lists go
 * through the trial-list presenter. The activity passes its own lifecycle and back key on to
 * AgentWeb.
 */
package com.velvolor.drgourd.ui.studio;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.velvolor.drgourd.R;
import com.velvolor.drgourd.app.JumpRouter;
import com.velvolor.drgourd.base.BaseActivity;
import com.velvolor.drgourd.base.util.StringUtils;
import com.velvolor.drgourd.base.util.Toaster;
import com.velvolor.drgourd.base.util.widget.TitlebarView;
import com.velvolor.drgourd.data.event.LogoutEvent;
import com.velvolor.drgourd.data.http.gourdbean.CmnyBean;
import com.velvolor.drgourd.data.http.gourdbean.TrialListBean;
import com.velvolor.drgourd.data.http.gourdbean.WorkDraftDetailsBean;
import com.velvolor.drgourd.data.user.UserService;
import com.velvolor.drgourd.data.utils.EventBus;
import com.velvolor.drgourd.di.component.DaggerActivityComponent;
import com.velvolor.drgourd.di.contract.IToolOperationContract;
import com.velvolor.drgourd.di.contract.ITrialListContract;
import com.velvolor.drgourd.di.module.GourdModule;
import com.velvolor.drgourd.dialog.BaseDialogs;
import com.velvolor.drgourd.dialog.ShiYongDialog;
import com.velvolor.drgourd.util.share.ShareUtils;
import com.just.agentweb.AgentWeb;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ViewById;

import wangyi.lzn.com.im.common.util.sys.TimeUtil;

/**
 * Acts as the IView for both presenters, since initComponent registers this activity with
 * GourdModule for each contract.
 */
@EActivity(R.layout.activity_article_detail_win)
public class ArticleDetailActivity extends BaseActivity implements IToolOperationContract.IView, ITrialListContract.IView {
    @ViewById(R.id.answer_bar)
    TitlebarView mBar;
    @Inject
    UserService mUserService;
    @Inject
    IToolOperationContract.IPresenter mToolOperationPresenter;
    @ViewById(R.id.article_detail_view)
    LinearLayout mWebView;
    @Inject
    ITrialListContract.IPresenter iTrialListPresenter;
    /**
     * Article id taken from the launching intent; it becomes the page's txtId parameter.
     */
    @Extra
    String id;
    private AgentWeb agentWeb;
    /**
     * Null until the page calls setJson. The share sheet can only open once that has happened,
     * because the right button stays hidden until then; the page callbacks that read it check for
     * null first.
     */
    private WorkDraftDetailsBean bean;

    @Override
    protected void initComponent() {
        // The @Inject fields stay null until inject(this) runs, and initLayout reads mUserService
        // to build the page URL.
        DaggerActivityComponent.builder().appComponent(getAppComponent())
                .gourdModule(new GourdModule()
                        .setToolOperationView(this)
                        .setmTrialListView(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initLayout() {
        initView();
        // -1 is MATCH_PARENT for width and height. Runs and tests serve the page from this machine
        // with -Ddrgourd.web.url=... The URL carries the article id, the user id and
        // token, platform=1, and the current datetime as "a".
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(mWebView, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()

                .go(System.getProperty("drgourd.web.url", "https://www.doctor-portal.example") + "/dist/index.html#/newArticleText?txtId=" + id + "&doctorId=" + mUserService.getUserInfo().id + "&platform=1&token=" + mUserService.getUserInfo().token + "&a=" + TimeUtil.getNowDatetime());
        Log.e("article_detail", "https://www.doctor-portal.example/dist/index.html#/newArticleText?txtId=" + id + "&doctorId=" + mUserService.getUserInfo().id + "&platform=1&a=" + TimeUtil.getNowDatetime());
        // Registers the bridge under the name "android", so script in the page calls these methods
        // through that name.
        agentWeb.getJsInterfaceHolder().addJavaObject("android", new AndroidInterface());
    }

    @Override
    protected void initData() {

    }

    @Override
    public void SetBar() {
        // Uses a white status bar with dark icons. The keyboard settings pan the window so the
        // soft keyboard does not cover the input that has focus.
        ImmersionBar.with(this).fitsSystemWindows(true)  //使用该属性,必须指定状态栏颜色
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .keyboardEnable(true)  //解决软键盘与底部输入框冲突问题，默认为false，还有一个重载方法，可以指定软键盘mode
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                .init();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // AgentWeb gets the key first; for example, a back press that it uses to go back in web
        // history is consumed here and does not close the activity.
        if (agentWeb != null && agentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        // The web view is paused before the activity's own onPause runs, and it is resumed the
        // same way in onResume.
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        if (agentWeb != null) {
            // The web cache is cleared each time the activity is destroyed, so the next opening
            // fetches the page again.
            agentWeb.getWebLifeCycle().onDestroy();
            agentWeb.clearWebCache();
        }
        super.onDestroy();
    }

    private void initView() {
        mBar.setTitle("文章详情");
        mBar.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {
                showShareDialog();
            }
        });
        // Hidden until setJson has parsed the article, since showShareDialog dereferences bean
        // without a check.
        mBar.setRightVisibility(false);
    }

    //打开分享弹出框
    public void showShareDialog() {
        // A fresh dialog is built on each tap, so its listeners always capture the current bean.
        final Dialog lDialog = new Dialog(getContext(), R.style.LoadingDialogStyle);

        lDialog.setCanceledOnTouchOutside(false);
        LinearLayout root = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.dialog_viedodetail_share, null);
        lDialog.setContentView(root);
        Window dialogWindow = lDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.bottompopwindow_anim_style); // 添加动画
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        lp.x = 0; // 新位置X坐标
        // A y offset of -20 moves the bottom-anchored sheet 20 pixels away from the window's
        // bottom edge.
        lp.y = -20; // 新位置Y坐标
        lp.alpha = 0.9f; // 透明度
        dialogWindow.setAttributes(lp);
        // This overrides the false set just after construction, so a tap outside the sheet does
        // close it.
        lDialog.setCanceledOnTouchOutside(true);
        lDialog.show();

        TextView tv_share = (TextView) root.findViewById(R.id.tv_share);
        TextView tv_delete = (TextView) root.findViewById(R.id.tv_delete);
        TextView tv_colle = (TextView) root.findViewById(R.id.tv_colle);
        TextView tv_nolike = (TextView) root.findViewById(R.id.tv_nolike);
        TextView tv_report = (TextView) root.findViewById(R.id.tv_report);
        TextView tv_close = (TextView) root.findViewById(R.id.tv_close);
        Drawable top;
        // Owner check: for example, a signed-in id "42" with bean.userId 42 shows delete and hides
        // collect. Not-interested and report become INVISIBLE rather than GONE, so they still hold
        // their place in the layout.
        if (!StringUtils.isEmpty(mUserService.getUserInfo().getId()) && bean.userId == Long.parseLong(mUserService.getUserInfo().getId())) {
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
        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lDialog.dismiss();
            }
        });
        // The collect icon shows the state stored in bean.hasCollect, which the collect callbacks
        // keep current.
        if (bean.hasCollect) {

            top = getResources().getDrawable(R.mipmap.videodetail_colle_s);
            tv_colle.setCompoundDrawablesWithIntrinsicBounds(null, top, null, null);

        } else {
            top = getResources().getDrawable(R.mipmap.videodetail_colle);
            tv_colle.setCompoundDrawablesWithIntrinsicBounds(null, top, null, null);
        }
        tv_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> map = new HashMap<>();
                // Records a statistics event with key "10" and an empty map before the share
                // starts.
                ShareUtils.umStatics(getContext(), "10", map);
                lDialog.dismiss();
                // Shares a mini-program path built from the article; for example, id 7 and author
                // 42 give "pages/article/article?id=7&shareId=42", with the cover as image and the
                // title as text.
                ShareUtils.shareXiaoChengXuUrl(getContext(), SHARE_MEDIA.WEIXIN.toSnsPlatform().mPlatform, "" + "pages/article/article?id=" + bean.id + "&shareId=" + bean.userId, bean.cover, "健康助手", bean.title);
            }
        });
        tv_report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lDialog.dismiss();
                // The 2L passed with the author and article ids is the same type value that
                // praiseList sends for articles.
                JumpRouter.jump2report(ArticleDetailActivity.this, bean.userId, bean.id, 2L);

            }
        });
        tv_colle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lDialog.dismiss();
                // tv_colle and position 0 are passed through to the presenter. The collect
                // callbacks below swap tv_colle's icon and flip hasCollect.
                if (bean.hasCollect) {
                    mToolOperationPresenter.collectCancel(tv_colle, 0, String.valueOf(bean.id));
                } else {
                    mToolOperationPresenter.collect(tv_colle, 0, String.valueOf(bean.id));
                }
            }
        });
        tv_nolike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lDialog.dismiss();
                mToolOperationPresenter.intereestAdd(String.valueOf(bean.id));
            }
        });
        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet stays open until the user confirms. Cancel does nothing, so the user
                // can still choose another action.
                BaseDialogs.showTwoTipsDialog(ArticleDetailActivity.this, "确定删除此文章？", "取消", "确定", new BaseDialogs.DialogClickListener() {
                    @Override
                    public void confirm() {
                        lDialog.dismiss();
                        // Position 0 is passed along as is; deleteDynamicSuccess only shows a
                        // toast, so the activity stays on the deleted article.
                        mToolOperationPresenter.deleteDynamic(bean.id, 0);
                    }

                    @Override
                    public void cancel() {


                    }
                });


            }
        });
    }

    //-----------------------------------操作(收藏 不喜欢 )---------------------------------------
    @Override
    public void collectSuccess(TextView textView, int position) {

        showToast("收藏成功");
        // Swapping the icon and setting hasCollect means the next tap on the same sheet goes to
        // collectCancel; the cancel callback below does the reverse.
        textView.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.videodetail_colle_s), null, null);
        bean.hasCollect = true;
    }

    @Override
    public void collectFail(String errorMsg) {
        showToast(errorMsg);
    }

    @Override
    public void collectCancelSuccess(TextView textView, int position) {
        showToast("取消收藏成功");
        textView.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.videodetail_colle), null, null);
        bean.hasCollect = false;
    }

    @Override
    public void collectCancelFail(String errorMsg) {
        showToast(errorMsg);
    }

    @Override
    public void intereestAddSuccess() {
        showToast("以后将不会为您展示此文章");
    }

    @Override
    public void intereestAddFail(String errorMsg) {
        showToast(errorMsg);
    }

    @Override
    public void deleteDynamicSuccess(int position) {
        showToast("此文章已刪除");

    }

    @Override
    public void deleteDynamicFail(String errorMsg) {
        showToast(errorMsg);
    }

    @Override
    public void onGetOneSuccess(CmnyBean bean) {
        // This bean parameter is the community item fetched by getOne and hides the article field;
        // it is what jumpPromotion type "0" ends up opening.
        CommunityDetailsActivity_.intent(this)
                .bean(bean)
                .start();
    }

    @Override
    public void onGetOneFail(String errorMsg) {
        Toaster.showNative(errorMsg);
    }

    @Override
    public void onTrialListSuccess(List<TrialListBean> listBean) {
        // A null or empty result still opens the dialog, with an empty list; a failure does the
        // same in onTrialListFail.
        if (listBean != null && listBean.size() > 0) {
            new ShiYongDialog(this).builder().setDate((ArrayList<TrialListBean>) listBean).setCancelable(true).show();
        } else {
            new ShiYongDialog(this).builder().setDate(new ArrayList<TrialListBean>()).setCancelable(true).show();
        }
    }

    @Override
    public void onTrialListFail(int errorMsg) {
        new ShiYongDialog(this).builder().setDate(new ArrayList<TrialListBean>()).setCancelable(true).show();
    }

    class AndroidInterface {
        @JavascriptInterface
        public void setJson(final String json) {
            post(new Runnable() {
                @Override
                public void run() {
                    // Every occurrence of "pictures" in the raw JSON becomes "picture" before Gson
                    // parses it into WorkDraftDetailsBean.
                    String Json = json.replace("pictures", "picture");
                    bean = new Gson().fromJson(Json, WorkDraftDetailsBean.class);
                    // From this point the share sheet can be opened, since bean is set.
                    mBar.setRightVisibility(true);
                }
            });
        }
        @JavascriptInterface
        public void praiseList() {
            post(new Runnable() {
                @Override
                public void run() {
                    // Ignored if the page calls this before setJson; type 2 marks the praise list
                    // as belonging to an article.
                    if(bean!=null){
                        PraiseListActivity_.intent(ArticleDetailActivity.this)
                                .praiseId(bean.id)
                                .type(2).start();
                    }
                }
            });
        }
         @JavascriptInterface
        public void notLog() {
            post(new Runnable() {
                @Override
                public void run() {
                    Toaster.showNative("请先登录后操作");
                    EventBus.post(new LogoutEvent(false));
                }
            });
        }

        @JavascriptInterface
        public void jumpPromotion(final String promotionId, final String type) {
            post(new Runnable() {
                @Override
                public void run() {
                    if (!StringUtils.isEmpty(promotionId)) {
                        // With a non-empty id, the type chooses the target. "0" asks the presenter
                        // for a community item, which onGetOneSuccess opens. "1" opens
                        // consultation details and "2" opens trial details with status 1. Any
                        // other type does nothing.
                        if (type.equals("0")) {
                            mToolOperationPresenter.getOne(Long.valueOf(promotionId), 1);

                        } else if (type.equals("1")) {
                            ConsultationServiceDetailsActivity_.intent(ArticleDetailActivity.this)
                                    .id(Long.valueOf(promotionId))
                                    .start();

                        } else if (type.equals("2")) {
                            TrialDetailActivity_.intent(getContext())
                                    .goodId(promotionId)
                                    .status(1)
                                    .start();

                        }
                    } else {
                        // With an empty id, only type "2" does anything. It requests trial list
                        // "1", whose result opens the ShiYongDialog through onTrialListSuccess.
                        if (type.equals("2")) {
                            iTrialListPresenter.onTrialList("1");
                        }
                    }
                }
            });
        }
        @JavascriptInterface
        public void clickAvatar() {
            post(new Runnable() {
                @Override
                public void run() {
                    // Opens the author's home page only once the article has been parsed; before
                    // that, the tap is ignored.
                    if(bean!=null){
                        JumpRouter.jump2DoctorHome(ArticleDetailActivity.this,bean.userId);
                    }
                }
            });
        }

    }
}
