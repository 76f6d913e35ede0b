/*
 * Shows one trial product by its goodId. initLayout sends the product, feedback, QR-code and
 * winner-list requests, and a Timer polls broadTrial every 10 seconds. Each presenter answers
 * through an on...Success or on...Fail callback, which fills its own part of one long scroll view.
 * The product callback starts the media request, and that request builds the image pager, the
 * brand images and the video player. The feedback callback decides whether the tab bar has two
 * tabs or three, and scrolling keeps that bar in step with the sections. The giveaway button runs
 * in order: load the community list, pick communities, submit them, then open the share dialog,
 * which can share or save a bitmap drawn from the poster layout.
 */
package com.velvolor.drgourd.ui.studio;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.velvolor.drgourd.GlideApp;
import com.velvolor.drgourd.R;
import com.velvolor.drgourd.adapter.IndicatorAdapter;
import com.velvolor.drgourd.adapter.ViewpagerAdapter;
import com.velvolor.drgourd.base.BaseActivity;
import com.velvolor.drgourd.base.ui.radius.RadiusImageView;
import com.velvolor.drgourd.base.ui.radius.RadiusLinearLayout;
import com.velvolor.drgourd.base.ui.radius.RadiusTextView;
import com.velvolor.drgourd.base.util.StringUtils;
import com.velvolor.drgourd.data.http.bean.BaseListBean;
import com.velvolor.drgourd.data.http.gourdbean.BroadTrialBean;
import com.velvolor.drgourd.data.http.gourdbean.CmnyBean;
import com.velvolor.drgourd.data.http.gourdbean.ConsultationBean;
import com.velvolor.drgourd.data.http.gourdbean.DynamicImageBean;
import com.velvolor.drgourd.data.http.gourdbean.LiveStopBean;
import com.velvolor.drgourd.data.http.gourdbean.TriaGoodsMediaBean;
import com.velvolor.drgourd.data.http.gourdbean.TrialFeekBackBean;
import com.velvolor.drgourd.data.http.gourdbean.TrialGoodBean;
import com.velvolor.drgourd.data.http.gourdbean.TrialWinnerBean;
import com.velvolor.drgourd.data.user.UserService;
import com.velvolor.drgourd.di.component.DaggerActivityComponent;
import com.velvolor.drgourd.di.contract.ILiveStopContract;
import com.velvolor.drgourd.di.contract.ITrialChooseCmnyContract;
import com.velvolor.drgourd.di.contract.ITrialFeedbackListContract;
import com.velvolor.drgourd.di.contract.ITrialGoodContract;
import com.velvolor.drgourd.di.contract.ITrialWinnerListContract;
import com.velvolor.drgourd.di.module.GourdModule;
import com.velvolor.drgourd.dialog.TrialChooseConnunityDialog;
import com.velvolor.drgourd.util.share.ShareUtils;
import com.velvolor.drgourd.views.MyNineGridLayout;
import com.netease.neliveplayer.playerkit.sdk.PlayerManager;
import com.netease.neliveplayer.playerkit.sdk.VideoDetailUtils;
import com.netease.neliveplayer.playerkit.sdk.VodPlayer;
import com.netease.neliveplayer.playerkit.sdk.model.VideoBufferStrategy;
import com.netease.neliveplayer.playerkit.sdk.model.VideoOptions;
import com.netease.neliveplayer.playerkit.sdk.model.VideoScaleMode;
import com.netease.neliveplayer.playerkit.sdk.view.AdvanceSurfaceView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ViewById;

import wangyi.lzn.com.im.common.util.sys.TimeUtil;

@EActivity(R.layout.activity_trial_detail)
public class TrialDetailActivity extends BaseActivity
        implements ITrialGoodContract.IView, ILiveStopContract.IView,
        ITrialFeedbackListContract.IView, ITrialChooseCmnyContract.IView, ITrialWinnerListContract.IView {

    @Inject
    ITrialGoodContract.IPresenter iTrialGoodPresenter;
    @Inject
    ITrialFeedbackListContract.IPresenter iTrialFeedbackListPresenter;
    @Inject
    ILiveStopContract.IPresenter          iLiveStopPresenter;
    @Inject
    ITrialChooseCmnyContract.IPresenter   iTrialChooseCmnyPresenter;
    @Inject
    ITrialWinnerListContract.IPresenter   mTrialWinnerListPresenter;
    @Inject
    UserService                           mUserService;
    /**
     * Pages of card_pager. With two or more banner images it holds an extra page at each end for
     * wrap-around, so its size is the image count plus two.
     */
    private List<View>               bannerList = new ArrayList<>();
    private ViewpagerAdapter         viewpagerAdapter;
    /**
     * Created in getToEndTime once the product arrives, and cancelled in onDestroy so ticks stop
     * after the views are gone.
     */
    private CountDownTimer           countDownTimer;
    /**
     * Null until onTrialGoodSuccess runs. The WEIXIN share button, the link click and
     * openJD/copyTaobao all read it.
     */
    private TrialGoodBean            mTrialGoodBean;
    private TrialChooseConnunityDialog trialChooseConnunityDialog;
    @ViewById(R.id.ll_trialdetail_ninepic)
    MyNineGridLayout         ll_trialdetail_ninepic;
    @ViewById(R.id.iv_trial_shiyong_logo)
    ImageView                iv_trial_shiyong_logo;
    @ViewById(R.id.iv_trial_shiyong_name)
    TextView                 iv_trial_shiyong_name;
    @ViewById(R.id.iv_trial_shiyong_time)
    TextView                 iv_trial_shiyong_time;
    @ViewById(R.id.iv_trial_shiyong_content)
    TextView                 iv_trial_shiyong_content;
    @ViewById(R.id.scrollview_trialdetail)
    ScrollView               scrollview_trialdetail;
    @ViewById(R.id.trialdetail_seekbar)
    SeekBar                  trialdetail_seekbar;
    @ViewById(R.id.tv_trialdetail_toendtime1)
    RadiusTextView           tv_trialdetail_toendtime1;
    @ViewById(R.id.tv_trialdetail_toendtime2)
    RadiusTextView           tv_trialdetail_toendtime2;
    @ViewById(R.id.tv_trialdetail_toendtime3)
    RadiusTextView           tv_trialdetail_toendtime3;
    @ViewById(R.id.tv_trialdetail_toendtime4)
    RadiusTextView           tv_trialdetail_toendtime4;
    @ViewById(R.id.traildetail_video)
    AdvanceSurfaceView       traildetail_video;
    @ViewById(R.id.fl_traildetail_video)
    FrameLayout              fl_traildetail_video;
    @ViewById(R.id.traildetail_video_image)
    ImageView                traildetail_video_image;
    @ViewById(R.id.traildetail_firstzhen)
    ImageView                traildetail_firstzhen;
    @ViewById(R.id.rl_trialdetail_mi)
    RelativeLayout           rl_trialdetail_mi;
    @ViewById(R.id.rl_trialdetail_pinpai)
    RadiusLinearLayout       rl_trialdetail_pinpai;
    @ViewById(R.id.mi_trialdetail_tltle)
    MagicIndicator           mi_trialdetail_tltle;
    @ViewById(R.id.ll_traildetail_zengsong)
    RadiusLinearLayout       ll_traildetail_zengsong;
    @ViewById(R.id.ll_trialdetail_start)
    LinearLayout             ll_trialdetail_start;
    @ViewById(R.id.card_pager)
    ViewPager                card_pager;
    @ViewById(R.id.tv_trialdetail_page_one)
    TextView                 tv_trialdetail_page_one;
    @ViewById(R.id.tv_trialdetail_page_two)
    TextView                 tv_trialdetail_page_two;
    @ViewById(R.id.iv_trialdetail_goback)
    ImageView                iv_trialdetail_goback;
    @ViewById(R.id.iv_trialdetail_source)
    ImageView                iv_trialdetail_source;
    @ViewById(R.id.iv_trialdetail_share)
    ImageView                iv_trialdetail_share;
    @ViewById(R.id.ll_trialdetail_haibao)
    LinearLayout             ll_trialdetail_haibao;
    @ViewById(R.id.ll_trialdetail_peoplenumber)
    LinearLayout             ll_trialdetail_peoplenumber;
    @ViewById(R.id.iv_trialdetail_haibao_logo)
    ImageView                iv_trialdetail_haibao_logo;
    @ViewById(R.id.tv_trialdetail_haibao_name)
    TextView                 tv_trialdetail_haibao_name;
    @ViewById(R.id.tv_trialdetail_haibao_number)
    TextView                 tv_trialdetail_haibao_number;
    @ViewById(R.id.tv_trialdetail_haibao_shichang)
    TextView                 tv_trialdetail_haibao_shichang;
    @ViewById(R.id.tv_trialdetail_haibao_time)
    TextView                 tv_trialdetail_haibao_time;
    @ViewById(R.id.iv_trialdetail_erweima)
    ImageView                iv_trialdetail_erweima;
    @ViewById(R.id.tv_trialdetail_name)
    TextView                 tv_trialdetail_name;
    @ViewById(R.id.tv_trialdetail_content)
    TextView                 tv_trialdetail_content;
    @ViewById(R.id.tv_trialdetail_ecprice)
    TextView                 tv_trialdetail_ecprice;
    @ViewById(R.id.tv_trialdetail_quantity)
    TextView                 tv_trialdetail_quantity;
    @ViewById(R.id.tv_trialdetail_lookmore)
    TextView                 tv_trialdetail_lookmore;
    @ViewById(R.id.tv_trialdetail_starttime)
    TextView                 tv_trialdetail_starttime;
    @ViewById(R.id.ll_trialdetail_pinpaiImage)
    LinearLayout             ll_trialdetail_pinpaiImage;
    @ViewById(R.id.tv_trialdetail_number)
    TextView                 tv_trialdetail_number;
    @ViewById(R.id.tv_trialdetail_namelist)
    TextView                 tv_trialdetail_namelist;
    @ViewById(R.id.tv_trialdetail_paomadeng)
    TextView                 tv_trialdetail_paomadeng;
    @ViewById(R.id.tv_trialdetail_goodtype_one)
    TextView                 tv_trialdetail_goodtype_one;
    @ViewById(R.id.tv_trialdetail_lianjie_name)
    TextView                 tv_trialdetail_lianjie_name;
    @ViewById(R.id.iv_trialdetail_lianjie_logo)
    RadiusImageView          iv_trialdetail_lianjie_logo;
    @ViewById(R.id.ll_trialdetail_lianjie)
    RadiusLinearLayout       ll_trialdetail_lianjie;
    @ViewById(R.id.tv_trialdetail_goodtype_two)
    RadiusTextView           tv_trialdetail_goodtype_two;
    @ViewById(R.id.tv_trialdetail_looksize)
    TextView                 tv_trialdetail_looksize;
    @ViewById(R.id.ll_trialdetail_baogao)
    RadiusLinearLayout       ll_trialdetail_baogao;

    /**
     * Product key sent with every presenter request, the detail page intents and the share path.
     */
    @Extra
    String     goodId;
    /**
     * A value of 0 shows the giveaway button and hides both share views. Any other value does the
     * reverse, which is also the state onTrialChooseCmnySuccess switches to.
     */
    @Extra
    int status;
    /**
     * Runs timerTask on its own background thread, not the UI thread. Both are cancelled in
     * onDestroy.
     */
    private Timer    timer;
    private TimerTask        timerTask;
    /**
     * Only built when a media item with mediaFormat 1 arrives, so the lifecycle methods check it
     * for null before use.
     */
    private VodPlayer player;
    /**
     * Last page reported by onPageSelected. The pager reads it when it goes idle to decide whether
     * to jump from an end copy to the matching real page.
     */
    private int              curponsition;

    @Override
    protected void initComponent() {
        // The module registers this activity as the view for all five contracts before build().
        // The @Inject presenter and UserService fields stay null until inject(this) runs.
        DaggerActivityComponent
                .builder()
                .appComponent(getAppComponent())
                .gourdModule(new GourdModule()
                        .setmTrialGoodView(this)
                        .setmLiveStopView(this)
                        .setmTrialChooseCmnyView(this)
                        .setmTrialFeedbackListView(this)
                        .setmTrialWinnerListView(this)
                )
                .build()
                .inject(this);

    }


    @Override
    protected void initLayout() {
        // Disabled so the bar only displays stock against quantity and the user cannot drag it.
        trialdetail_seekbar.setEnabled(false);
        // The four requests can finish in any order. Only the product result starts another
        // request, the media list, because that request needs mediaPid from the product.
        iTrialGoodPresenter.onTrialGood(goodId);
        iTrialFeedbackListPresenter.onTrialFeedbackList(goodId);
        iTrialFeedbackListPresenter.onTrialGoodsQrCode(goodId);
        // Called with 1 and 10 as given. onTrialWinnerListSuccess only checks whether any records
        // came back, to show or hide the name-list link.
        mTrialWinnerListPresenter.onTrialWinnerList(1, 10, goodId);
        // Sets the giveaway/share views from the status extra. onTrialChooseCmnySuccess later
        // moves them to the else state.
        if (status == 0) {
            ll_traildetail_zengsong.setVisibility(View.VISIBLE);
            iv_trialdetail_share.setVisibility(View.GONE);
            findViewById(R.id.tv_trialdetail_share).setVisibility(View.GONE);
        } else {
            ll_traildetail_zengsong.setVisibility(View.GONE);
            iv_trialdetail_share.setVisibility(View.VISIBLE);
            findViewById(R.id.tv_trialdetail_share).setVisibility(View.VISIBLE);
        }
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                iLiveStopPresenter.broadTrial(goodId, "10");
            }
        };
        // The first run has zero delay and then repeats every 10000 ms, so the name ticker
        // refreshes until onDestroy cancels the timer.
        timer.schedule(timerTask, 0, 10000);


    }

    @Override
    protected void initData() {
        // The tab bar starts fully transparent. The scroll listener in initIndicator fades it in
        // as the page scrolls.
        rl_trialdetail_mi.setAlpha(0f);
        card_pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            // Turns pager positions into a 1-based label. With 3 images the pages are 0..4:
            // position 0 (the copy of the last image) shows "3/", position 4 (the copy of the
            // first image) shows "1/", and positions 1 to 3 show themselves.
            @Override
            public void onPageSelected(int position) {
                curponsition = position;
                if (curponsition == 0) {
                    tv_trialdetail_page_one.setText((bannerList.size() - 2) + "/");
                } else if (curponsition == (bannerList.size() - 1)) {
                    tv_trialdetail_page_one.setText("1" + "/");
                } else {
                    tv_trialdetail_page_one.setText(position + "/");
                }


            }

            // Wrap-around only applies when there is more than one page. The jump happens at
            // SCROLL_STATE_IDLE, after the swipe animation ends, so switching to the real page
            // without smooth scroll is invisible.
            @Override
            public void onPageScrollStateChanged(int state) {
                if (bannerList.size() > 1) {
                    switch (state) {
                        case ViewPager.SCROLL_STATE_IDLE://空闲状态
                            // With 3 images, landing on page 0 jumps to page 3 (the real last
                            // image), and landing on page 4 jumps to page 1 (the real first
                            // image).
                            if (curponsition == 0) {
                                card_pager.setCurrentItem(bannerList.size() - 2, false);
                            } else if (curponsition == (bannerList.size() - 1)) {
                                card_pager.setCurrentItem(1, false);
                            }
                            break;
                        case ViewPager.SCROLL_STATE_DRAGGING://滑动状态
                            break;
                        case ViewPager.SCROLL_STATE_SETTLING://滑动后自然沉淀的状态
                            break;
                    }
                }
            }
        });
    }

    public void showShareDialog() {
        // Builds a new bottom-sheet dialog each time it is called. It is called from the share
        // icon and after a successful community choice.
        final Dialog lDialog = new Dialog(getContext(), R.style.LoadingDialogStyle);
        // The later call with true is the one in effect, so a touch outside closes the dialog.
        lDialog.setCanceledOnTouchOutside(false);


        LinearLayout root = (LinearLayout) LayoutInflater.from(getContext()).inflate(
                R.layout.dialog_trialdetail_share, null);
        lDialog.setContentView(root);

        //获取Dialog的Window 并设置窗体大小
        Window dialogWindow = lDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM); // 设置dialog显示在底部
        dialogWindow.setWindowAnimations(R.style.bottompopwindow_anim_style); // 添加动画
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        lp.x = 0; // 新位置X坐标
        // A y of -20 moves the window slightly off its bottom-gravity position.
        lp.y = -20; // 新位置Y坐标

        // Full screen width in pixels, so the sheet spans the display whatever width the layout
        // asks for.
        lp.width = getResources().getDisplayMetrics().widthPixels; // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.alpha = 0.9f; // 透明度
        dialogWindow.setAttributes(lp);
        lDialog.setCanceledOnTouchOutside(true);
        lDialog.show();

        TextView dialog_trialdetail_friend = (TextView) root.findViewById(R.id.dialog_trialdetail_friend);
        TextView dialog_trialdetail_circle = (TextView) root.findViewById(R.id.dialog_trialdetail_circle);
        TextView dialog_trialdetail_save = (TextView) root.findViewById(R.id.dialog_trialdetail_save);
        TextView dialog_trialdetail_canel = (TextView) root.findViewById(R.id.dialog_trialdetail_canel);

        // Each option cancels the dialog after acting, so one tap does one share or one save.
        dialog_trialdetail_friend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes a page path ending in productid=goodId plus mainImg, so the product must
                // have loaded or mTrialGoodBean is still null here.
                ShareUtils.shareXiaoChengXuUrl(getContext(), SHARE_MEDIA.WEIXIN.toSnsPlatform().mPlatform, "product/pages/productInfo/index?productid=" + goodId,
                        mTrialGoodBean.mainImg, "示例健康", "产品试用！免费领取");
                lDialog.cancel();
            }
        });
        dialog_trialdetail_circle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Draws the poster layout into an ARGB_8888 bitmap of its laid-out size. The
                // poster needs a nonzero width and height, because createBitmap rejects zero
                // dimensions.
                Bitmap bmp = Bitmap.createBitmap(ll_trialdetail_haibao.getWidth(), ll_trialdetail_haibao.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bmp);
                ll_trialdetail_haibao.draw(canvas);
                UMImage umImage = new UMImage(getContext(), bmp);
                // SCALE compression tells the share library to shrink the bitmap by scaling before
                // it sends it.
                umImage.compressStyle = UMImage.CompressStyle.SCALE;
                new ShareAction(TrialDetailActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(umImage).share();
                lDialog.cancel();
            }
        });
        dialog_trialdetail_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saves the same poster bitmap that the circle share sends, as a file instead of a
                // share.
                screenshot(ll_trialdetail_haibao);
                lDialog.cancel();
            }
        });
        dialog_trialdetail_canel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lDialog.cancel();
            }
        });
    }

    /**
     * Renders the view the same way as the circle share and names the file "haibao_" plus
     * TimeUtil.getNowDatetime() plus ".jpeg".
     */
    private void screenshot(LinearLayout ll_trialdetail_haibao) {
        Bitmap bmp = Bitmap.createBitmap(ll_trialdetail_haibao.getWidth(), ll_trialdetail_haibao.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        ll_trialdetail_haibao.draw(canvas);
        savePicture(bmp, "haibao_" + TimeUtil.getNowDatetime() + ".jpeg");
    }

    /**
     * Writes the bitmap as a JPEG into a "hulu" folder under external storage, then asks the media
     * scanner to index it. A null bitmap returns without writing anything.
     */
    public void savePicture(Bitmap bm, String fileName) {
        if (bm == null) {
            return;
        }
        File foder = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/hulu");
        // mkdirs also creates any missing parent folders. Its return value is not checked, so a
        // failure shows up later as an IOException when the file is opened.
        if (!foder.exists()) { //如果指定文件夹不存在,则创建当前文件夹
            foder.mkdirs();
        }
        //通过IO流的方式来保存图片
        File myCaptureFile = new File(foder, fileName);
        try {
            // Creates the file only when it is missing. The FileOutputStream would also create or
            // truncate it, so an existing file with the same name gets overwritten.
            if (!myCaptureFile.exists()) {
                myCaptureFile.createNewFile();
            }
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(myCaptureFile));
            try {
                // Quality 90 on the 0 to 100 JPEG scale. flush pushes the buffered bytes into the
                // file stream before close.
                bm.compress(Bitmap.CompressFormat.JPEG, 90, bos);
                bos.flush();
            } finally {
                // Closes the stream in finally, so the file handle is released even if compress or
                // flush throws.
                bos.close();
            }
            /**
             * 保存图片后发送广播通知更新数据库
             */
            updatePhotoMedia(myCaptureFile, getContext());
            // Reached only when every file step succeeded. An IOException skips both the scanner
            // broadcast and this toast.
            showToast("图片已保存至相册");
        } catch (IOException e) {
            // Failures are only printed, so the user sees no message when saving fails.
            e.printStackTrace();
        }

    }

    private static void updatePhotoMedia(File file, Context context) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(file);
        intent.setData(uri);
        context.sendBroadcast(intent);
    }


    /**
     * One handler for all six clickable views, picked by view id. The generated subclass wires
     * these ids to it.
     */
    @Click({R.id.iv_trialdetail_goback, R.id.iv_trialdetail_share, R.id.ll_traildetail_zengsong, R.id.ll_trialdetail_lianjie,
            R.id.tv_trialdetail_lookmore, R.id.tv_trialdetail_namelist})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_trialdetail_goback:
                finish();
                break;
            case R.id.iv_trialdetail_share:
                showShareDialog();
                break;
            case R.id.ll_traildetail_zengsong:
                // Starts the giveaway flow. The community list comes back in onGetCmnyListSuccess,
                // the dialog's choice is submitted with onTrialChooseCmny, and success ends in
                // onTrialChooseCmnySuccess. It passes the string arguments "1" and "999" as they
                // stand.
                iLiveStopPresenter.getCmnyList(mUserService.getUserInfo().getId(), "1", "999");
                break;
            case R.id.ll_trialdetail_lianjie:
                // The link row is only visible when ecAddr is non-empty. A source of 1 goes to
                // openJD, and every other source copies ecAddr to the clipboard.
                if (mTrialGoodBean.source == 1) {
                    openJD();
                } else {
                    copyTaobao();
                }
                break;
            case R.id.tv_trialdetail_lookmore:
                // Both detail screens are started through the generated builders and get the same
                // goodId.
                TrialReportActivity_.intent(getContext()).goodId(goodId).start();
                break;
            case R.id.tv_trialdetail_namelist:
                TrialWinnerListActivity_.intent(getContext()).goodId(goodId).start();
                break;
        }
    }

    /**
     * Copies ecAddr as plain text under the label "Label" and shows a toast. Nothing is opened.
     */
    public void copyTaobao() {
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("Label", mTrialGoodBean.ecAddr);
        cm.setPrimaryClip(mClipData);
        showToast("复制成功,请到淘宝里打开");
    }

    public void openTaobao() {
        if (checkPackage("com.taobao.taobao")) {
            String url = "https://detail.tmall.com/item.htm?spm=a222t.8063993.4954155005.4.14487f57iKbA6j&acm=lb-zebra-164656-978614.1003.4.2269880&id=607826182160&scm=1003.4.lb-zebra-164656-978614.ITEM_607826182160_2269880&sku_properties=10004:7169121965;5919063:6536025";
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            Uri uri = Uri.parse(url);
            intent.setData(uri);
            intent.setClassName("com.taobao.taobao", "com.taobao.tao.detail.activity.DetailActivity");
            startActivity(intent);
        } else {
            showToast("您尚未安装淘宝app");
        }
    }

    /**
     * Builds a deep-link URI by putting ecAddr in as the skuId inside a fixed, already
     * percent-encoded params string. It only fires when checkPackage finds the app; otherwise a
     * toast is shown.
     */
    public void openJD() {
        if (checkPackage("com.jingdong.app.mall")) {
            String id = mTrialGoodBean.ecAddr;

            String url = "openapp.jdmobile://virtual?params=%7B%22sourceValue%22:%220_productDetail_97%22,%22des%22:%22productDetail%22,%22skuId%22:%22"+id+"%22,%22category%22:%22jump%22,%22sourceType%22:%22PCUBE_CHANNEL%22%7D";
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            Uri uri = Uri.parse(url);
            intent.setData(uri);
            startActivity(intent);
        } else {
            showToast("您尚未安装京东app");
        }
    }

    /**
     * Main product callback. It stores the bean, starts the media request, then fills the product
     * card, the poster, the link row and the countdown from the same fields.
     */
    @Override
    public void onTrialGoodSuccess(TrialGoodBean trialGoodBean) {
        mTrialGoodBean = trialGoodBean;
        // The media list is keyed by mediaPid from this bean, so it can only be requested after
        // the product has arrived.
        iTrialFeedbackListPresenter.onTrialGoodsMediaList(trialGoodBean.mediaPid);
        GlideApp.with(getContext())
                .load(trialGoodBean.mainImg)
                .placeholder(R.mipmap.default_avatar_icon)
                .error(R.mipmap.default_avatar_icon)
                .into(iv_trialdetail_haibao_logo);
        GlideApp.with(getContext())
                .load(trialGoodBean.mainImg)
                .placeholder(R.mipmap.default_avatar_icon)
                .error(R.mipmap.default_avatar_icon)
                .into(iv_trialdetail_lianjie_logo);
        // ecPrice is in hundredths. Dividing by 100 to two places with HALF_UP turns 12990 into
        // "129.90" and 5 into "0.05". The same text is used in all three price labels.
        BigDecimal ecPriceValue = new BigDecimal(trialGoodBean.ecPrice);
        BigDecimal hundred = new BigDecimal("100");
        String priceText = ecPriceValue.divide(hundred, 2, BigDecimal.ROUND_HALF_UP).toString();
        tv_trialdetail_ecprice.setText("市场价    ¥" + priceText);
        tv_trialdetail_haibao_shichang.setText("市场价  ¥" + priceText);
        tv_trialdetail_name.setText(trialGoodBean.name);
        tv_trialdetail_lianjie_name.setText(trialGoodBean.name);
        tv_trialdetail_haibao_name.setText(trialGoodBean.name);
        tv_trialdetail_haibao_number.setText("试用数量  " + trialGoodBean.quantity + "    市场价  ¥" + priceText);
        // startTime is in seconds. Appending "000" to its text multiplies by 1000 for the
        // millisecond formatter, so "12" becomes 12000.
        tv_trialdetail_haibao_time.setText("限时领取  " + TimeUtil.getDateTimeString(Long.parseLong(trialGoodBean.startTime + "000"), "yyyy-MM-dd"));
        tv_trialdetail_content.setText(trialGoodBean.brief);
        tv_trialdetail_quantity.setText("试用数量    " + trialGoodBean.quantity);
        tv_trialdetail_starttime.setText("领取时间    " + TimeUtil.getDateTimeString(Long.parseLong(trialGoodBean.startTime + "000"), "yyyy-MM-dd HH:mm"));
        // Shows peopleNum as one digit image per character, for example 307 becomes the images for
        // three, zero and seven.
        setText2Image(ll_trialdetail_peoplenumber, String.valueOf(trialGoodBean.peopleNum));
        tv_trialdetail_number.setText("剩余" + trialGoodBean.stock + "件");
        // The bar's maximum is the total trial quantity and its fill is the remaining stock, so
        // the bar empties as items are claimed.
        trialdetail_seekbar.setMax(trialGoodBean.quantity);
        trialdetail_seekbar.setProgress(trialGoodBean.stock);
        // Hides the link row when ecAddr is empty. Only when it is shown is the source badge
        // chosen: source 1 gets trial_jingdong, and anything else gets trial_taobao.
        if (StringUtils.isEmpty(trialGoodBean.ecAddr)) {
            ll_trialdetail_lianjie.setVisibility(View.GONE);
        } else {
            ll_trialdetail_lianjie.setVisibility(View.VISIBLE);
            if (trialGoodBean.source == 1) {
                iv_trialdetail_source.setBackgroundResource(R.mipmap.trial_jingdong);
            } else {
                iv_trialdetail_source.setBackgroundResource(R.mipmap.trial_taobao);
            }
        }
        // Only goodsType values 0 and 1 set the two labels. Any other value leaves the text from
        // the layout.
        if (trialGoodBean.goodsType == 0) {
            tv_trialdetail_goodtype_one.setText("进群免费领取");
            tv_trialdetail_goodtype_two.setText("进群免费领取");
        } else if (trialGoodBean.goodsType == 1) {
            tv_trialdetail_goodtype_one.setText("进群得助力卡");
            tv_trialdetail_goodtype_two.setText("进群得助力卡");
        }
        // endTime goes in as the raw string, which getToEndTime parses as a long.
        getToEndTime(trialGoodBean.endTime);
    }

    /**
     * Replaces the layout's children with one ImageView per character of number. Each character is
     * parsed on its own and mapped to a digit image, so the text should contain only decimal
     * digits.
     */
    private void setText2Image(LinearLayout linearLayout, String number) {
        linearLayout.removeAllViews();
        for (int i = 0; i < number.length(); i++) {
            ImageView imageView = new ImageView(getContext());
            int iamgeText = Integer.parseInt(number.substring(i, i + 1));
            switch (iamgeText) {
                case 0:
                    imageView.setImageResource(R.mipmap.number_red_zero);
                    break;
                case 1:
                    imageView.setImageResource(R.mipmap.number_red_one);
                    break;
                case 2:
                    imageView.setImageResource(R.mipmap.number_red_two);
                    break;
                case 3:
                    imageView.setImageResource(R.mipmap.number_red_three);
                    break;
                case 4:
                    imageView.setImageResource(R.mipmap.number_red_four);
                    break;
                case 5:
                    imageView.setImageResource(R.mipmap.number_red_five);
                    break;
                case 6:
                    imageView.setImageResource(R.mipmap.number_red_six);
                    break;
                case 7:
                    imageView.setImageResource(R.mipmap.number_red_seven);
                    break;
                case 8:
                    imageView.setImageResource(R.mipmap.number_red_eight);
                    break;
                case 9:
                    imageView.setImageResource(R.mipmap.number_red_nine);
                    break;
                default:
                    break;
            }
            // The view is added before getLayoutParams is read, because a new ImageView has no
            // layout params until a LinearLayout parent gives it its default
            // LinearLayout.LayoutParams. That is why the cast works.
            linearLayout.addView(imageView);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imageView.getLayoutParams();
            params.width = LinearLayout.LayoutParams.WRAP_CONTENT;
            params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            // Margin of x1 on the left and x3 on the right between digit images, read from
            // dimension resources.
            params.setMargins(getResources().getDimensionPixelSize(R.dimen.x1), 0, getResources().getDimensionPixelSize(R.dimen.x3), 0);
            imageView.setLayoutParams(params);
        }
    }

    @Override
    public void onTrialGoodFail(int errorMsg) {

    }

    /**
     * Fills the report section from the first feedback entry only. The list size only feeds the
     * count label. A non-empty list gives three tabs, and an empty or null list gives two.
     */
    @Override
    public void onTrialFeedbackListSuccess(List<TrialFeekBackBean> listBean) {
        if (listBean != null && listBean.size() > 0) {
            ll_trialdetail_baogao.setVisibility(View.VISIBLE);
            String name = listBean.get(0).name;
            // Masks the reviewer's name. "AB" becomes "A***" and "ABCD" becomes "A**D", which
            // keeps only the first and last characters.
            if (name.length() <= 2) {
                iv_trial_shiyong_name.setText(name.substring(0, 1) + "***");
            } else {
                iv_trial_shiyong_name.setText(name.substring(0, 1) + "**" + name.substring(name.length() - 1, name.length()));
            }
            // createTime is in seconds and is changed to milliseconds by appending "000", as with
            // startTime.
            iv_trial_shiyong_time.setText(TimeUtil.getDateTimeString(Long.parseLong(listBean.get(0).createTime + "000"), "yyyy-MM-dd"));
            iv_trial_shiyong_content.setText(listBean.get(0).content);
            tv_trialdetail_looksize.setText("试用报告（" + listBean.size() + "）");
            // Clears old stars so a repeat callback does not keep appending rows.
            ll_trialdetail_start.removeAllViews();
            for (int i = 0; i < 5; i++) {
                ImageView imageView = new ImageView(this);
                // Always draws five stars. For each position i below score it shows that
                // position's filled image, otherwise trial_start_s. A score of 3 gives three
                // filled stars and two empty ones, and a score of 0 gives five empty ones.
                if (i < listBean.get(0).score) {
                    switch (i) {
                        case 0:
                            imageView.setImageResource(R.mipmap.trial_start_n_one);
                            break;
                        case 1:
                            imageView.setImageResource(R.mipmap.trial_start_n_two);
                            break;
                        case 2:
                            imageView.setImageResource(R.mipmap.trial_start_n_three);
                            break;
                        case 3:
                            imageView.setImageResource(R.mipmap.trial_start_n_four);
                            break;
                        case 4:
                            imageView.setImageResource(R.mipmap.trial_start_n_five);
                            break;
                    }

                } else {
                    imageView.setImageResource(R.mipmap.trial_start_s);
                }
                // Same order as the digit images: add the view first so that getLayoutParams
                // returns LinearLayout params.
                ll_trialdetail_start.addView(imageView);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                params.width = LinearLayout.LayoutParams.WRAP_CONTENT;
                params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                params.setMargins(getResources().getDimensionPixelSize(R.dimen.x3), 0, getResources().getDimensionPixelSize(R.dimen.x3), 0);
                imageView.setLayoutParams(params);
            }
            GlideApp
                    .with(getContext())
                    .load(listBean.get(0).avatarUrl)
                    .placeholder(R.mipmap.head_moren)
                    .error(R.mipmap.head_moren)
                    .into(iv_trial_shiyong_logo);
            // mediaUrls is one comma-separated string. Each piece becomes a DynamicImageBean, for
            // example "a.jpg,b.jpg" gives a two-item grid.
            if (!StringUtils.isEmpty(listBean.get(0).mediaUrls)) {
                List<String> mediaUrlslist = Arrays.asList(listBean.get(0).mediaUrls.split(","));
                List<DynamicImageBean> mlist = new ArrayList<>();
                for (int i = 0; i < mediaUrlslist.size(); i++) {
                    DynamicImageBean bean = new DynamicImageBean();
                    bean.attachmentUrl = mediaUrlslist.get(i);
                    mlist.add(bean);
                }
                // Corner value of 6 and setIsShowAll(false) are passed to the nine-grid view
                // before the list is set.
                ll_trialdetail_ninepic.setConers(6);
                ll_trialdetail_ninepic.setIsShowAll(false);
                ll_trialdetail_ninepic.setUrlList(mlist);
            }
            initIndicator(true);
        } else {
            ll_trialdetail_baogao.setVisibility(View.GONE);
            initIndicator(false);
        }
    }

    /**
     * View.setOnScrollChangeListener exists only from API 23. This builds the tab bar and links it
     * both ways with the scroll view: tapping a tab scrolls to its section, and scrolling selects
     * the tab.
     */
    @RequiresApi(api = 23)
    private void initIndicator(boolean isHaveFeedBack) {
        // The titles set the tab count and order. Index 1 means feedback only when isHaveFeedBack
        // is true; without feedback, index 1 is the details tab.
        final List<String> mTabTitles = new ArrayList<>();
        if (isHaveFeedBack) {
            mTabTitles.add("商品");
            mTabTitles.add("反馈");
            mTabTitles.add("详情");
        } else {
            mTabTitles.add("商品");
            mTabTitles.add("详情");
        }
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // Adjust mode makes the tabs share the bar width equally instead of scrolling.
        commonNavigator.setAdjustMode(true);
        IndicatorAdapter indicatorAdapter = new IndicatorAdapter(mTabTitles, new IndicatorAdapter.SetViewCallback() {
            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.x35));
                simplePagerTitleView.setText(mTabTitles.get(index));
                simplePagerTitleView.setNormalColor(Color.parseColor("#999999"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#333333"));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The branches must match the title lists: three targets with feedback,
                        // two without.
                        if (isHaveFeedBack) {
                            if (index == 0) {
                                scrollview_trialdetail.scrollTo(0, 0);
                            } else if (index == 1) {
                                // Subtracts the tab bar's bottom edge so the section's top lands
                                // just under the overlaid bar instead of behind it.
                                scrollview_trialdetail.scrollTo(0, ll_trialdetail_baogao.getTop() - rl_trialdetail_mi.getBottom());
                            } else if (index == 2) {
                                scrollview_trialdetail.scrollTo(0, rl_trialdetail_pinpai.getTop() - rl_trialdetail_mi.getBottom());
                            }
                        } else {
                            if (index == 0) {
                                scrollview_trialdetail.scrollTo(0, 0);
                            } else if (index == 1) {
                                scrollview_trialdetail.scrollTo(0, rl_trialdetail_pinpai.getTop() - rl_trialdetail_mi.getBottom());
                            }
                        }

                        // No ViewPager is attached to this indicator, so selection is pushed by
                        // hand with onPageSelected plus onPageScrolled at offset 0.
                        mi_trialdetail_tltle.onPageSelected(index);
                        mi_trialdetail_tltle.onPageScrolled(index, 0, 0);
                    }
                });
                return simplePagerTitleView;
            }
        });
        commonNavigator.setAdapter(indicatorAdapter);
        mi_trialdetail_tltle.setNavigator(commonNavigator);
        scrollview_trialdetail.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, final int scrollY, int oldScrollX, int oldScrollY) {
                // Fades the tab bar in across the first 300 px of scroll. The value is scrollY/300
                // rounded to two places, so 150 px gives 0.50 and 240 px gives 0.80.
                float alpha = Float.valueOf(BigDecimal.valueOf(scrollY).divide(BigDecimal.valueOf(300), 2, BigDecimal.ROUND_HALF_UP).toString());
                rl_trialdetail_mi.setAlpha(alpha);
                // At 0.5 or below the light icons stay on the transparent bar. Above 0.5 they
                // switch to the dark variants so they stay visible on the opaque bar.
                if (alpha <= 0.5) {
                    iv_trialdetail_goback.setImageResource(R.mipmap.trial_goback);
                    iv_trialdetail_share.setImageResource(R.mipmap.trial_share);
                } else {
                    iv_trialdetail_goback.setImageResource(R.mipmap.icon_back_black);
                    iv_trialdetail_share.setImageResource(R.mipmap.trial_share_s);
                }
                // Selects a tab by comparing scrollY with section tops. With feedback, up to the
                // report top is tab 0, up to the brand section top is tab 1, and beyond that is
                // tab 2.
                if (isHaveFeedBack) {
                    if (scrollY <= ll_trialdetail_baogao.getTop()) {//0
                        mi_trialdetail_tltle.onPageSelected(0);
                        mi_trialdetail_tltle.onPageScrolled(0, 0, 0);
                    } else if (scrollY > ll_trialdetail_baogao.getTop() && scrollY <= (rl_trialdetail_pinpai.getTop())) {//1
                        mi_trialdetail_tltle.onPageSelected(1);
                        mi_trialdetail_tltle.onPageScrolled(1, 0, 0);
                    } else if (scrollY > rl_trialdetail_pinpai.getTop()) {//2
                        mi_trialdetail_tltle.onPageSelected(2);
                        mi_trialdetail_tltle.onPageScrolled(2, 0, 0);
                    }
                } else {
                    if (scrollY <= rl_trialdetail_pinpai.getTop()) {//0
                        mi_trialdetail_tltle.onPageSelected(0);
                        mi_trialdetail_tltle.onPageScrolled(0, 0, 0);
                    } else if (scrollY > rl_trialdetail_pinpai.getTop()) {//1
                        mi_trialdetail_tltle.onPageSelected(1);
                        mi_trialdetail_tltle.onPageScrolled(1, 0, 0);
                    }
                }

            }
        });
    }

    /**
     * A failed feedback request is handled like an empty list: the report section is hidden and
     * the bar gets two tabs.
     */
    @Override
    public void onTrialFeedbackListFail(int errorMsg) {
        ll_trialdetail_baogao.setVisibility(View.GONE);
        initIndicator(false);
    }

    /**
     * Sorts media items by mediaFormat and mediaType. Format 0 with type 1 becomes a banner page,
     * format 0 with type 3 is appended to the brand image column, and format 1 is handed to the
     * video player. Anything else is skipped.
     */
    @Override
    public void onTrialGoodsMediaListSuccess(List<TriaGoodsMediaBean> listBean) {
        if (listBean != null && listBean.size() > 0) {
            bannerList.clear();
            List<View> viewList = new ArrayList<>();
            for (int i = 0; i < listBean.size(); i++) {
                if (listBean.get(i).mediaFormat == 0) {
                    if (listBean.get(i).mediaType == 1) {
                        ImageView imageView = new ImageView(getContext());
                        GlideApp.with(getContext())
                                .load(listBean.get(i).mediaAddr)
                                .placeholder(R.mipmap.moren_pic)
                                .error(R.mipmap.moren_pic)
                                .centerCrop()
                                .into(imageView);
                        viewList.add(imageView);
                    } else if (listBean.get(i).mediaType == 3) {
                        ImageView imageView = new ImageView(getContext(), null);
                        // Brand images load at original size and then fit the width with adjusted
                        // bounds, so tall images keep their aspect ratio in the column.
                        GlideApp.with(getContext())
                                .load(listBean.get(i).mediaAddr)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                                .placeholder(R.mipmap.moren_pic)
                                .error(R.mipmap.moren_pic)
                                .into(imageView);
                        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        imageView.setAdjustViewBounds(true);
                        ll_trialdetail_pinpaiImage.addView(imageView);
                    }

                } else if (listBean.get(i).mediaFormat == 1) {
                    // The video frame is shown once a video item exists. Each format-1 item calls
                    // initPlayer, which replaces the player field.
                    fl_traildetail_video.setVisibility(View.VISIBLE);
                    initPlayer(listBean.get(i).mediaAddr);
                }
            }
            // The total in the label counts only real banner images, without the two wrap-around
            // copies.
            tv_trialdetail_page_two.setText(String.valueOf(viewList.size()));
            // For wrap-around, one extra page is placed in front of the real pages and a copy of
            // listBean's first entry after them. Three images give pages [extra, 1, 2, 3, copy of
            // 1].
            if (viewList.size() > 1) {
                ImageView imageViewlast = new ImageView(getContext());
                GlideApp.with(getContext())
                        .load(listBean.get(viewList.size() - 1).mediaAddr)
                        .placeholder(R.mipmap.moren_pic)
                        .error(R.mipmap.moren_pic)
                        .centerCrop()
                        .into(imageViewlast);
                bannerList.add(0, imageViewlast);
                bannerList.addAll(viewList);
                ImageView imageViewfirst = new ImageView(getContext());
                GlideApp.with(getContext())
                        .load(listBean.get(0).mediaAddr)
                        .placeholder(R.mipmap.moren_pic)
                        .error(R.mipmap.moren_pic)
                        .centerCrop()
                        .into(imageViewfirst);
                bannerList.add(imageViewfirst);
            } else {
                // Zero or one banner image gets no extra pages. onPageScrollStateChanged also
                // skips wrap-around when the size is 1.
                bannerList.addAll(viewList);
            }
            viewpagerAdapter = new ViewpagerAdapter(getContext(), bannerList);
            card_pager.setAdapter(viewpagerAdapter);
            // Starts on index 1, which is the first real image when the extra pages are present.
            card_pager.setCurrentItem(1, false);
        }

    }

    @Override
    public void onTrialGoodsMediaListFail(int errorMsg) {

    }

    /**
     * Loads the QR code image into the poster, so the saved or shared poster includes it once the
     * load finishes.
     */
    @Override
    public void onTrialGoodsQrCodeSuccess(String url) {
        GlideApp.with(getContext())
                .load(url)
                .placeholder(R.mipmap.moren_pic)
                .error(R.mipmap.moren_pic)
                .into(iv_trialdetail_erweima);
    }

    @Override
    public void onTrialGoodsQrCodeFail(int errorMsg) {

    }

    /**
     * Counts down from endTime. The difference with TimeUtil.getNow() is treated as seconds and
     * turned into milliseconds for a CountDownTimer that ticks once per second.
     */
    private void getToEndTime(String endTime) {
        Long toEndTime = Long.parseLong(endTime) - TimeUtil.getNow();
        // An endTime 90061 seconds ahead gives 90061000 ms. If endTime has already passed the
        // duration is zero or negative, and the timer goes straight to its empty onFinish.
        countDownTimer = new CountDownTimer(toEndTime * 1000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Each tick reads four colon-separated fields from secToTime2 into the four boxes,
                // so that formatter must return at least four parts.
                List<String> list = Arrays.asList(TimeUtil.secToTime2(millisUntilFinished / 1000).split(":"));
                tv_trialdetail_toendtime1.setText(list.get(0));
                tv_trialdetail_toendtime2.setText(list.get(1));
                tv_trialdetail_toendtime3.setText(list.get(2));
                tv_trialdetail_toendtime4.setText(list.get(3));
            }

            @Override
            public void onFinish() {

            }
        };
        countDownTimer.start();
    }

    /**
     * Builds the video player for one URL, binds it to the surface view and sets the tap handlers.
     * Playback does not start here: onResume starts it only after the first-frame cover is gone.
     */
    private void initPlayer(String url) {

        VideoOptions options = new VideoOptions();

        options.bufferStrategy = VideoBufferStrategy.ANTI_JITTER;
        options.loopCount = -1;
        // 初始化播放器
        PlayerManager.init(getApplicationContext(), null);
        options.isNetReconnect = true;
        player = PlayerManager.buildVodPlayer(this,
                url,
                options);
        // Registers with a null observer, and onDestroy unregisters the same way with false.
        player.registerPlayerObserver(null, true);
        player.setupRenderView(traildetail_video, VideoScaleMode.FIT);
        // Tapping the cover hides both overlays and the first-frame image, then calls onResume.
        // Hiding traildetail_firstzhen first is what lets the check in onResume start playback.
        traildetail_video_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                traildetail_video_image.setVisibility(View.GONE);
                findViewById(R.id.tv_traildetail_play).setVisibility(View.GONE);
                traildetail_firstzhen.setVisibility(View.GONE);
                onResume();
            }
        });
        // Tapping the video brings the play overlay back and calls onPause, which mutes and
        // pauses. The first-frame image stays hidden, so a later tap on the cover resumes.
        traildetail_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                traildetail_video_image.setVisibility(View.VISIBLE);
                findViewById(R.id.tv_traildetail_play).setVisibility(View.VISIBLE);
                onPause();
            }
        });
        // Glide's frame option is in microseconds, so this shows the frame at 4 seconds into the
        // video as the poster before playback starts.
        Glide.with(this)
                .setDefaultRequestOptions(
                        new RequestOptions()
                                .frame(4000000)
                                .fitCenter())
                .load(url)
                .into(traildetail_firstzhen);

    }


    /**
     * Resumes playback only when a player exists, is not already playing, and the user has tapped
     * play, which is known because the first-frame image is GONE. Coming back to the screen before
     * any tap keeps the video still.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (player != null && !player.isPlaying() && traildetail_firstzhen.getVisibility() == View.GONE) {
            player.setMute(false);
            player.start();
        }
    }

    /**
     * Mutes before pausing, and only when playing, so a paused player is left as it is.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (player != null && player.isPlaying()) {
            player.setMute(true);
            player.pause();
        }
    }

    /**
     * Unregisters the observer and detaches the render view, then drops the player reference. It
     * also cancels the countdown and the polling timer, so no callbacks touch views after
     * destruction.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (player != null) {
            player.setMute(true);
            player.registerPlayerObserver(null, false);
            player.setupRenderView(null, VideoScaleMode.FIT);
            player = null;
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Cancelling the task and then the Timer stops further broadTrial polls and ends the
        // timer's thread.
        if (timerTask != null) {
            timerTask.cancel();
        }
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public void onLiveStopSuccess(LiveStopBean bean) {

    }

    @Override
    public void onLiveStopFail(int errorMsg) {

    }

    @Override
    public void onSetCallbackSuccess() {

    }

    @Override
    public void onSetCallbackFail(String errorMsg) {

    }

    /**
     * Opens the community chooser with the returned list. The comma-free cmnyIds string from the
     * dialog's sure callback goes to the choose presenter together with goodId.
     */
    @Override
    public void onGetCmnyListSuccess(ArrayList<CmnyBean> cmnyBeanBaseListBean) {
        trialChooseConnunityDialog = new TrialChooseConnunityDialog(this).builder()
                .setDate(cmnyBeanBaseListBean)
                .setCancelable(true)
                .setEvent(new TrialChooseConnunityDialog.SelectorListener() {
                    @Override
                    public void sure(String cmnyIds) {
                        iTrialChooseCmnyPresenter.onTrialChooseCmny(goodId, cmnyIds);
                    }
                });
        trialChooseConnunityDialog.show();
    }

    @Override
    public void onGetCmnyListFail(String errorMsg) {

    }

    @Override
    public void getConsultationServiceListSuccess(ConsultationBean listBean) {

    }

    @Override
    public void getConsultationServiceListFail(String errorMsg) {

    }

    @Override
    public void setLivePromotionSuccess(String id, int setOrCancel, int promotionType) {

    }

    @Override
    public void setLivePromotionSuccessFail(String errorMsg) {

    }

    @Override
    public void onStopChatRoomSuccess() {

    }

    @Override
    public void onStopChatRoomFail(String errorMsg) {

    }

    /**
     * Runs after each poll with a non-empty result. It shows the first claimer's masked name and
     * the total count, then slides the label across once.
     */
    @Override
    public void onBroadTrialSuccess(ArrayList<BroadTrialBean> broadTrialBeanArrayList) {
        if (broadTrialBeanArrayList != null && broadTrialBeanArrayList.size() > 0) {
            String test = broadTrialBeanArrayList.get(0).name;
            // Same masking as the feedback name: "AB" becomes "A***" and "ABCD" becomes "A**D".
            if (test.length() <= 2) {
                test = test.substring(0, 1) + "***";
            } else {
                test = test.substring(0, 1) + "**" + test.substring(test.length() - 1, test.length());
            }
            tv_trialdetail_paomadeng.setText(test + "等" + broadTrialBeanArrayList.size() + "人正在领取");
            tv_trialdetail_paomadeng.setVisibility(View.VISIBLE);
            AnimatorSet ourCircleSet = new AnimatorSet();
            // Three moves play in sequence, 5300 ms in all: from +100dp to -200dp in 800 ms, then
            // a slow drift to -230dp over 4000 ms, then off to -400dp in 500 ms. A new poll every
            // 10 s starts a fresh set.
            ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(tv_trialdetail_paomadeng, "translationX", VideoDetailUtils.dip2px(this, 100), -VideoDetailUtils.dip2px(this, 200));
            objectAnimator1.setDuration(800);
            ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(tv_trialdetail_paomadeng, "translationX", -VideoDetailUtils.dip2px(this, 200), -VideoDetailUtils.dip2px(this, 230));
            objectAnimator2.setDuration(4000);
            ObjectAnimator objectAnimator3 = ObjectAnimator.ofFloat(tv_trialdetail_paomadeng, "translationX", -VideoDetailUtils.dip2px(this, 230), -VideoDetailUtils.dip2px(this, 400));
            objectAnimator3.setDuration(500);
            // The interpolator set on the AnimatorSet is passed to every child animator, so all
            // three steps move at constant speed.
            ourCircleSet.setInterpolator(new LinearInterpolator());
            ourCircleSet.playSequentially(objectAnimator1, objectAnimator2, objectAnimator3);
            ourCircleSet.start();
        }

    }

    @Override
    public void onBroadTrialFail(String errorMsg) {

    }

    /**
     * Runs after the chosen communities are submitted. It switches the giveaway button to the
     * share views, as status does in initLayout, and opens the share dialog right away.
     */
    @Override
    public void onTrialChooseCmnySuccess() {
        ll_traildetail_zengsong.setVisibility(View.GONE);
        iv_trialdetail_share.setVisibility(View.VISIBLE);
        findViewById(R.id.tv_trialdetail_share).setVisibility(View.VISIBLE);
        showShareDialog();
    }

    @Override
    public void onTrialChooseCmnyFail(int errorMsg) {

    }


    /**
     * Returns true only when getApplicationInfo finds the package. A null or empty name returns
     * false without any side effect.
     */
    public boolean checkPackage(String packageName) {

        boolean installed = false;

        if (packageName == null || "".equals(packageName))

            return installed;

        // GET_UNINSTALLED_PACKAGES also matches apps whose data is still on the device.
        try {
            // 检查是否有该包名的应用
            getPackageManager().getApplicationInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            //引导到市场下载
            Uri uri = Uri.parse("market://details?id=" + packageName);
            // When the package is not found, the market page for that package is opened and false
            // is returned. Callers then also show their not-installed toast.
            Intent it = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(it);
        }

        return installed;

    }

    /**
     * Only whether winners exist matters: the name-list link is shown when records has at least
     * one entry and hidden otherwise.
     */
    @Override
    public void onTrialWinnerListSuccess(BaseListBean<TrialWinnerBean> listBean) {
        if (listBean != null && listBean.records != null && listBean.records.size() > 0) {
            tv_trialdetail_namelist.setVisibility(View.VISIBLE);
        } else {
            tv_trialdetail_namelist.setVisibility(View.GONE);
        }
    }

    @Override
    public void onTrialWinnerListFail(int errorMsg) {
        // A failed request hides the link, the same as an empty result.
        tv_trialdetail_namelist.setVisibility(View.GONE);
    }
}
