/*
 * Hosts the three home tabs (media, studio, mine) as fragments swapped inside R.id.frame_main and
 * runs the startup work around them. initComponent injects the user service and two presenters,
 * with this activity as the view of both. initLayout then builds the fragments, shows the studio
 * tab, raises the privacy dialog until it is accepted, and asks for expiring groups on the first
 * entry of a day. initData sets up the live player SDK and the push alias. The presenters answer
 * through the IView callbacks at the bottom, while mIndex and type are state read by several
 * handlers.
 */
package com.velvolor.drgourd.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.velvolor.core.AppModel;
import com.velvolor.drgourd.R;
import com.velvolor.drgourd.app.JumpRouter;
import com.velvolor.drgourd.app.MyApplication;
import com.velvolor.drgourd.base.BaseActivity;
import com.velvolor.drgourd.base.util.SPUtils;
import com.velvolor.drgourd.base.util.StringUtils;
import com.velvolor.drgourd.base.util.TimeUtils;
import com.velvolor.drgourd.data.event.LogoutEvent;
import com.velvolor.drgourd.data.http.gourdbean.CmnyBean;
import com.velvolor.drgourd.data.http.gourdbean.GetLivingInfoBean;
import com.velvolor.drgourd.data.http.gourdbean.UpdateInfoBean;
import com.velvolor.drgourd.data.user.UserInfo;
import com.velvolor.drgourd.data.user.UserService;
import com.velvolor.drgourd.data.utils.rxbus.annotation.Subscribe;
import com.velvolor.drgourd.di.component.DaggerActivityComponent;
import com.velvolor.drgourd.di.contract.IGetExpiringCmnyListContract;
import com.velvolor.drgourd.di.contract.ILiveGetInfoContract;
import com.velvolor.drgourd.di.module.GourdModule;
import com.velvolor.drgourd.dialog.BaseDialogs;
import com.velvolor.drgourd.eventbus.LoginEvent;
import com.velvolor.drgourd.jpush.TagAliasOperatorHelper;
import com.velvolor.drgourd.ui.meida.HomeMediaFragment_;
import com.velvolor.drgourd.ui.meida.LiveRoomActivity;
import com.velvolor.drgourd.ui.mine.HomeMineFragment_;
import com.velvolor.drgourd.ui.studio.AddConsultationServiceActivity_;
import com.velvolor.drgourd.ui.studio.HomeStudioFragment_;
import com.velvolor.drgourd.util.UpdateUtils;
import com.netease.neliveplayer.playerkit.core.player.AdvanceLivePlayer;
import com.netease.neliveplayer.playerkit.sdk.PlayerManager;
import com.netease.neliveplayer.playerkit.sdk.PlayerReleaseObserver;
import com.netease.neliveplayer.playerkit.sdk.model.SDKOptions;
import com.netease.neliveplayer.sdk.NEDynamicLoadingConfig;
import com.netease.neliveplayer.sdk.NELivePlayer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ViewById;

import wangyi.lzn.com.im.api.NimUIKit;
import wangyi.lzn.com.im.common.util.sys.TimeUtil;
import wangyi.zhuliang.com.live.av.PublishParam;
import wangyi.zhuliang.com.shortvideo.HttpPostUtils;

@EActivity(R.layout.activity_home)
public class HomeActivity extends BaseActivity implements IGetExpiringCmnyListContract.IView, ILiveGetInfoContract.IView {

    @ViewById(R.id.rb_home_media)
    RadioButton mRbHomeMedia;
    @ViewById(R.id.rb_home_studio)
    RadioButton mRbHomeStudio;
    @ViewById(R.id.rb_home_mine)
    RadioButton mRbHomeMine;
    @ViewById(R.id.iv_labnew)
    ImageView iv_labnew;

    private Fragment mHomeMediaFragment;
    private Fragment mHomeStudioFragment;
    private Fragment mHomeMineFragment;
    private Fragment[] mFragments;
    /**
     * Index into mFragments of the tab on screen (0 media, 1 studio, 2 mine). setIndexSelected
     * hides this entry before showing the new one, so it must always name a valid slot. It starts
     * at 1 to match the studio tab checked in initLayout.
     */
    public int mIndex = 1;

    /**
     * Time of the last back press that showed the exit hint. It is 0 until then, so the first
     * press always shows the hint.
     */
    private long mExitTime;

    @Extra
    UpdateInfoBean updateInfoBean;

    @Inject
    UserService mUserService;

    @Inject
    IGetExpiringCmnyListContract.IPresenter getGetExpiringCmnyListPresenter;

    @Inject
    ILiveGetInfoContract.IPresenter getLiveGetInfoPresenter;

    /**
     * Page of the privacy dialog: 0 is the main page with agree and disagree, and 1 is the
     * confirmation page shown after a first disagree. Both button handlers and the link spans
     * branch on it.
     */
    private int type = 0;

    @Override
    protected void initComponent() {
        // Passing this activity to GourdModule as both views lets the injected presenters report
        // back through the IView methods below. Injection must finish before initLayout touches
        // mUserService or the presenters.
        DaggerActivityComponent.builder()
                .appComponent(getAppComponent())
                .gourdModule(new GourdModule().setmGetExpiringCmnyListView(this).setmLiveGetInfoView(this))
                .build()
                .inject(this);

    }

    @Override
    protected void initLayout() {
        // An update bean passed in as an extra is handed to UpdateUtils before the tabs are built.
        if (updateInfoBean != null) {
            UpdateUtils.update(this, updateInfoBean);
        }
        initScreem();
        mHomeMediaFragment = HomeMediaFragment_.builder().build();
        mHomeStudioFragment = HomeStudioFragment_.builder().build();
        mHomeMineFragment = HomeMineFragment_.builder().build();
        // The array order fixes the tab indexes used by setIndexSelected and onViewClick.
        mFragments = new Fragment[]{mHomeMediaFragment, mHomeStudioFragment, mHomeMineFragment};
        mRbHomeStudio.setChecked(true);
        setIndexSelected(1);

        // The flag is written only when the user agrees on the dialog's first page, so the dialog
        // returns on every start until then.
        boolean privacyAgreement = SPUtils.getInstance().getBoolean("privacy_agreement", false);
        if (!privacyAgreement) {
            showDialogTips();
        }


        // isTodayFirstLogin also records today's date, so this request and the one in onLoginEvent
        // go out at most once per day for the stored user.
        if (isTodayFirstLogin()) {
            getGetExpiringCmnyListPresenter.getExpiringCmnyList(mUserService.getUserInfo().id);
        }


        // isClickMine is set when the mine tab is opened while logged in; until then the new badge
        // stays visible.
        if (mUserService.getUserInfo().isClickMine) {
            iv_labnew.setVisibility(View.GONE);
        } else {
            iv_labnew.setVisibility(View.VISIBLE);
        }


    }

    /**
     * Reads the last stored entry date, overwrites it with today's, and persists the user before
     * comparing, so a second call on the same day returns false. A missing value becomes a
     * placeholder that matches no real date, so the first entry counts. When nobody is logged in,
     * it returns false and stores nothing.
     */
    private boolean isTodayFirstLogin() {
        boolean result = false;
        if (mUserService.isLogined()) {
            UserInfo userInfo = mUserService.getUserInfo();
            String lastTime = userInfo.getTodayLoginComeTime();
            String currentTime = TimeUtil.getNowDatetime2();
            userInfo.setTodayLoginComeTime(currentTime);
            mUserService.setUserLogin(userInfo);
            if (lastTime == null) {
                lastTime = "0000-00-00";
            }

            if (!lastTime.equals(currentTime)) {
                result = true;
            }
        }
        return result;
    }

    /**
     * Day picked by isShowDialogConsultationOne, kept as the full date2String text until the
     * dialog trims it.
     */
    private String selectDate;

    /**
     * Uses the same todayLoginComeTime field as isTodayFirstLogin, but stores a full date-time and
     * compares only the first ten characters. On a new day it scans today and the next six days
     * for a day of month of 01 or 15, keeping the first hit in selectDate. On the 12th, i=3 gives
     * the 15th and it returns true; on the 20th of a 31-day month no such day falls in the window,
     * so it returns false.
     */
    private boolean isShowDialogConsultationOne() {
        boolean result = false;
        if (mUserService.isLogined()) {
            UserInfo userInfo = mUserService.getUserInfo();
            String lastTime = userInfo.getTodayLoginComeTime();
            String currentTime = TimeUtil.getNowDatetime();
            userInfo.setTodayLoginComeTime(currentTime);
            mUserService.setUserLogin(userInfo);
            if (lastTime == null) {
                lastTime = "0000-00-00 00:00:00";
            }
            if (!lastTime.substring(0, 10).equals(currentTime.substring(0, 10))) {
                for (int i = 0; i < 7; i++) {
                    Calendar c = Calendar.getInstance();
                    c.add(Calendar.DATE, i);
                    String addTime = TimeUtils.date2String(c.getTime());
                    // Characters 8 and 9 are taken as the day of month, which relies on
                    // date2String starting with a yyyy-MM-dd date.
                    if (addTime.substring(8, 10).equals("01") || addTime.substring(8, 10).equals("15")) {
                        selectDate = addTime;
                        return true;
                    }
                }
            }
        }
        return result;
    }

    private void showDialogConsultationOne() {
        Dialog dialog = new Dialog(this, R.style.LoadingDialogStyle);
        View view = View.inflate(this, R.layout.dialog_consultation_one, null);
        ImageView vi_dialog_close = view.findViewById(R.id.vi_dialog_close);
        ImageView vi_dialog_comein = view.findViewById(R.id.vi_dialog_comein);

        vi_dialog_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        vi_dialog_comein.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cuts selectDate to its date part before passing it as the date extra.
                selectDate = selectDate.substring(0, 10);
                AddConsultationServiceActivity_.intent(getContext()).date(selectDate).start();
            }
        });

        // The cast relies on the comein image's drawable being an AnimationDrawable from the
        // layout; starting it animates the entry button.
        AnimationDrawable animationDrawable = (AnimationDrawable) vi_dialog_comein.getDrawable();
        animationDrawable.start();

        dialog.setContentView(view);
        dialog.show();

    }

    private void showDialogTips() {
        Dialog dialog = new Dialog(this, R.style.LoadingDialogStyle);
        View view = View.inflate(this, R.layout.dialog_privacy_agreement, null);
        dialog.setContentView(view);
        // Touches outside the dialog cannot dismiss it, and the key listener below swallows the
        // back press, so the user must answer with a button.
        dialog.setCanceledOnTouchOutside(false);
        TextView mTvTitle = view.findViewById(R.id.tv_title);
        TextView mTvContent = view.findViewById(R.id.tv_content);
        String content = "【特别提示】点击[同意]即表示您已充分阅读、理解并接受《示例健康隐私政策》《示例健康用户协议》的全部内容。";
        setLink(mTvContent, content);
        TextView mTvAgree = view.findViewById(R.id.tv_agree);
        TextView mTvNoAgree = view.findViewById(R.id.tv_no_agree);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true consumes only a back press with no repeat; other keys and held
                // back repeats fall through to default handling.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                    return true;
                } else {
                    return false;
                }
            }
        });
        mTvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On page 0, agree stores the consent flag and closes the dialog. On page 1 the
                // same button acts as "think again": resetting type returns to page 0, and the
                // long title, linked content and original button labels are put back.
                if (type == 0) {
                    SPUtils.getInstance().put("privacy_agreement", true);
                    dialog.dismiss();
                } else {
                    type = 0;
                    mTvTitle.setText("感谢您信任并使用示例健康！\n" +
                            "示例健康极为重视保护您的个人隐私，并尊重您对个人隐私的各种权利。我们将严格在国家法律允许范围内，且只为您提供服务为目的，手机必要的相关信息。我们将尽全力保障这些信息的安全，以避免任何泄露、滥用等情况的发生。为了便于您更详细了解你的呢权利和义务，敬请您仔细阅读《示例健康隐私政策》《示例健康用户协议》，然后郑重作出授权与否的决定。我们期待与您开启一段追求健康的旅程。我们会根据您试用服务的具体功能需要收集试用信息，可能使用您一下权限：\n" +
                            "设备信息：试用设备标识码进行统计、账号安全风控\n" +
                            "存储权限：上传咨询图片、照片、影像资料\n" +
                            "相机/摄像头：与医生视频连麦\n" +
                            "麦克风：与医生连麦");
                    setLink(mTvContent, content);
                    mTvAgree.setText("同意");
                    mTvNoAgree.setText("不同意");
                }

            }
        });
        mTvNoAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first disagree only switches to the confirmation page, whose plain content
                // text has no links. A second disagree closes the dialog and finishes the activity
                // without storing anything, so the dialog comes back on the next start.
                if (type == 0) {
                    type = 1;
                    mTvTitle.setText("示例健康将严格按照《示例健康用户协议》向您提供服务");
                    mTvContent.setText("如果您不同意本条款,您可点击‘不同意’后退出应用");
                    mTvAgree.setText("我再想想");
                    mTvNoAgree.setText("不同意并退出");
                } else {
                    dialog.dismiss();
                    finish();
                }

            }
        });
        dialog.show();
    }

    /**
     * Turns two titles in content into blue, non-underlined links. The ranges count back from the
     * end: length-26 to length-16, and length-16 to length-6, ten characters each. In the dialog's
     * text these are the privacy policy title (opened with code 2) and the user agreement title
     * (code 1), leaving the last six characters plain. Any other content must end the same way for
     * the ranges to fit. Both links do nothing while type is 1.
     */
    public void setLink(TextView textView, String content) {
        SpannableString spannableString = new SpannableString(content);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                if (type == 0) {
                    JumpRouter.jump2ServiceAgree(HomeActivity.this, 2);
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.BLUE);
                ds.setUnderlineText(false);
            }
        };
        spannableString.setSpan(clickableSpan, content.length() - 26, content.length() - 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                if (type == 0) {
                    JumpRouter.jump2ServiceAgree(HomeActivity.this, 1);
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.BLUE);
                ds.setUnderlineText(false);
            }
        };
        spannableString.setSpan(clickableSpan2, content.length() - 16, content.length() - 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod routes taps to the ClickableSpans; without it the spans only change
        // colour.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(spannableString);
    }


    @Override
    protected void initData() {
        // Initialises the live player SDK, then registers the push alias built from the stored
        // user's mobile number.
        initVideo();
        initJPush();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume schedules a living-info request two seconds later. A non-empty room in the
        // answer opens the live room, so returning to this screen during a live session leads into
        // it again.
        getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getLiveGetInfoPresenter.getLivingInfo();
            }
        }, 2000);
    }

    private void initJPush() {
        TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
        tagAliasBean.action = 2;
        // The compared literal is fixed, so only the last of the three branches matches, and the
        // alias is always "prod" followed by the mobile number.
        if ("line".equals("dev")) {
            tagAliasBean.alias = "dev" + mUserService.getUserInfo().mobileNumber;
        } else if ("line".equals("qa")) {
            tagAliasBean.alias = "test" + mUserService.getUserInfo().mobileNumber;
        } else if ("line".equals("line")) {
            tagAliasBean.alias = "prod" + mUserService.getUserInfo().mobileNumber;
        }
        tagAliasBean.isAliasAction = true;
        // The alias bean is handed to the helper with the application context rather than this
        // activity.
        TagAliasOperatorHelper.getInstance().handleAction(MyApplication.getContext(), 1, tagAliasBean);
    }

    private void initVideo() {
        // Hooks the dynamic loading, hardware decode support and data upload listeners defined
        // below into the options before PlayerManager.init reads them.
        SDKOptions config = new SDKOptions();
        NEDynamicLoadingConfig dynamicLoadingConfig = new NEDynamicLoadingConfig();
        dynamicLoadingConfig.isArmeabiv7a = true;
        dynamicLoadingConfig.onDynamicLoadingListener = mOnDynamicLoadingListener;
        config.dynamicLoadingConfig = dynamicLoadingConfig;
        config.supportDecodeListener = mOnSupportDecodeListener;
        config.dataUploadListener = mOnDataUploadListener;
        PlayerManager.init(this, config);
        // Registers observer for player release notifications; onDestroy unregisters the same
        // observer by passing false.
        PlayerManager.registerPlayerReceiver(this, observer, true);
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy, so the release observer gets no events once the
        // activity is gone.
        PlayerManager.registerPlayerReceiver(this, observer, false);
        super.onDestroy();
    }

    /**
     * Forwards SDK statistics. Plain data is posted as JSON by sendData, and document uploads go
     * through HttpPostUtils, whose result is returned. onDataUpload reports true whatever sendData
     * returns.
     */
    private NELivePlayer.OnDataUploadListener mOnDataUploadListener = new NELivePlayer.OnDataUploadListener() {
        @Override
        public boolean onDataUpload(String url, String data) {
            Log.d(TAG, "onDataUpload url:" + url + ", data:" + data);
            sendData(url, data);
            return true;
        }

        @Override
        public boolean onDocumentUpload(String url, Map<String, String> params, Map<String, String> filepaths) {
            Log.d(TAG, "onDataUpload url:" + url + ", params:" + params + ",filepaths:" + filepaths);
            return new HttpPostUtils(url, params, filepaths).connPost();
        }
    };

    private NELivePlayer.OnDynamicLoadingListener mOnDynamicLoadingListener = new NELivePlayer.OnDynamicLoadingListener() {

        @Override
        public void onDynamicLoading(NEDynamicLoadingConfig.ArchitectureType type, boolean isCompleted) {
            Log.d(TAG, "type:" + type + "，isCompleted:" + isCompleted);
        }
    };

    private NELivePlayer.OnSupportDecodeListener mOnSupportDecodeListener = new NELivePlayer.OnSupportDecodeListener() {

        @Override
        public void onSupportDecode(boolean isSupport) {
            Log.d(TAG, "是否支持H265硬件解码 onSupportDecode isSupport:" + isSupport);
        }
    };


    private PlayerReleaseObserver observer = new PlayerReleaseObserver() {

        @Override
        public void onReceiver() {
            Log.i(TAG, "onEvent -> NELivePlayer RELEASE SUCCESS!");
        }
    };

    /**
     * Posts content as a JSON body to urlstr and returns true only for an HTTP 200 reply. code
     * stays 0 when opening, writing or reading the reply throws, so every failure returns false
     * after logging. The stream and connection are closed in finally on all paths. The connect
     * timeout is five seconds, and no read timeout is set.
     */
    private boolean sendData(String urlstr, String content) {
        boolean ret = false;
        int code = 0;
        HttpURLConnection conn = null;
        OutputStream outStream = null;
        try {
            URL url = new URL(urlstr);
            conn = (HttpURLConnection) url.openConnection();
            conn.setConnectTimeout(5 * 1000);
            conn.setDoOutput(true);
            conn.setDoInput(true);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "application/json;charset=utf-8");
            outStream = conn.getOutputStream();
            outStream.write(content.getBytes());

            code = conn.getResponseCode();
            if (code == 200) {
                ret = true;
                Log.i(TAG, " sendData finished,data:" + content);
            } else {
                ret = false;
                Log.i(TAG, " sendData, response: " + code);
            }
        } catch (IOException e) {
            Log.e(TAG, "sendData, recv code is error: " + e.getMessage());
        } catch (Exception e) {
            Log.e(TAG, "sendData, recv code is error2: " + e.getMessage());
        } finally {
            if (outStream != null) {
                try {
                    outStream.close();
                } catch (IOException e) {
                    Log.e(TAG, "sendData, close error: " + e.getMessage());
                }
            }
            if (conn != null) {
                conn.disconnect();
            }
        }
        // Recomputes the result from code, so the values given to ret in the try block do not
        // change what is returned.
        ret = (code == 200);
        return ret;
    }

    @Click({R.id.rb_home_studio, R.id.rb_home_media, R.id.rb_home_mine})
    public void onViewClick(View view) {
        switch (view.getId()) {

            case R.id.rb_home_media:
                setIndexSelected(0);
                break;
            case R.id.rb_home_studio:
                setIndexSelected(1);
                break;
            case R.id.rb_home_mine:
                // A logged-out user stays on the previous tab. The radio group has already checked
                // mine, so the button for mIndex is rechecked and the login screen opens instead
                // of a tab switch.
                if (mUserService.getUserInfo().isNoLogined()) {
                    if (mIndex == 0) {
                        mRbHomeMedia.setChecked(true);
                    } else if (mIndex == 1) {
                        mRbHomeStudio.setChecked(true);
                    }
                    JumpRouter.jump2Login(getContext());
                    return;
                }
                setIndexSelected(2);
                // Persisting isClickMine hides the badge now and, through the check in initLayout,
                // on later starts.
                iv_labnew.setVisibility(View.GONE);
                UserInfo userInfo = mUserService.getUserInfo();
                userInfo.setClickMine(true);
                mUserService.setUserLogin(userInfo);
                break;
        }
    }

    @Subscribe
    public void onLoginEvent(LoginEvent event) {
        // Deferred through post, then runs the same once-a-day expiring-group check as initLayout,
        // now for the user who just logged in.
        post(new Runnable() {
            @Override
            public void run() {
                if (isTodayFirstLogin()) {
                    getGetExpiringCmnyListPresenter.getExpiringCmnyList(mUserService.getUserInfo().id);
                }
            }
        });

    }

    @Subscribe
    public void onLogoutEvent(LogoutEvent event) {
        // Logout returns to the studio tab, both the radio button and the fragment.
        mRbHomeStudio.setChecked(true);
        setIndexSelected(1);

    }

    /**
     * Copies the screen size in pixels into AdvanceLivePlayer's static width and height;
     * initLayout calls it before building the fragments.
     */
    private void initScreem() {
        WindowManager manager = getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(outMetrics);
        AdvanceLivePlayer.width = outMetrics.widthPixels;
        AdvanceLivePlayer.height = outMetrics.heightPixels;

    }

    /**
     * Hides the current fragment, then adds the target on first use or shows it again, and records
     * the new index. Fragments are never removed, so each keeps its state between tab switches.
     * commitAllowingStateLoss lets this run after the state is saved, for example from an event,
     * where commit would throw.
     */
    private void setIndexSelected(int index) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.hide(mFragments[mIndex]);
        if (!mFragments[index].isAdded()) {
            ft.add(R.id.frame_main, mFragments[index]).show(mFragments[index]);
        } else {
            ft.show(mFragments[index]);
        }
        ft.commitAllowingStateLoss();
        mIndex = index;
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Two back presses within 2000 ms leave the app. The first shows a hint and stores the
        // time; the second finishes all activities through AppModel and kills the process. Presses
        // at 10.0 s and 11.5 s exit, while at 10.0 s and 12.5 s the second press only shows the
        // hint again. Back presses are reported as not handled.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                showToast("再按一次退出程序");
                mExitTime = System.currentTimeMillis();
            } else {
                AppModel.finishActivities();
                int currentPid = android.os.Process.myPid();
                android.os.Process.killProcess(currentPid);
            }
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void getExpiringCmnyLisSuccess(List<CmnyBean> listBean) {
        if (listBean != null && listBean.size() > 0) {
            String text = "";
            String ids = "";
            for (int i = 0; i < listBean.size(); i++) {
                text += listBean.get(i).cmnyName + "、";
                ids += listBean.get(i).id + ",";
            }
            // Copied to a final local because the anonymous listener below captures it.
            String finalIds = ids;
            BaseDialogs.showTwoBtnDialog(this,
                    "到期提醒",
                    "您的" + text.substring(0, text.length() - 1) + "即将到期，现将群延长3个月，否则患者无法购买",
                    "取消",
                    "确认",
                    false, new BaseDialogs.DialogClickListener() {
                        @Override
                        public void confirm() {
                            // Asks the presenter to extend all listed groups with the value "3",
                            // matching the three months in the message; the reply arrives in
                            // getbatchDelaySuccess or getbatchDelayFail.
                            getGetExpiringCmnyListPresenter.batchDelay(finalIds, "3");
                        }

                        @Override
                        public void cancel() {

                        }
                    });
        }
    }

    /**
     * A failed expiring-group request is ignored, and no message is shown.
     */
    @Override
    public void getExpiringCmnyLisFail(String errorMsg) {

    }

    /**
     * Nothing is refreshed after the extension succeeds.
     */
    @Override
    public void getbatchDelaySuccess() {

    }

    @Override
    public void getbatchDelayFail(String errorMsg) {

    }

    @Override
    public void onGetLivingInfoSucess(GetLivingInfoBean bean) {

        // Only an answer with a non-empty roomId counts as a running live session. The chat login
        // must succeed before LiveRoomActivity starts; a failed or thrown login leaves the user
        // here without a message.
        if (bean != null && !StringUtils.isEmpty(bean.roomId)) {
            NimUIKit.login(MyApplication.getInstance().getLoginInfo(), new RequestCallback<LoginInfo>() {
                @Override
                public void onSuccess(LoginInfo loginInfo) {
                    // Combines stream data from the answer (push URL, cid, cover, title, record
                    // id, virtual audience) with the stored user's name, title, avatar and id.
                    PublishParam publishParam = new PublishParam();
                    publishParam.pushUrl = bean.pushUrl;
                    publishParam.masterName = mUserService.getUserInfo().userName;
                    publishParam.doctorTitle = mUserService.getUserInfo().titleName;
                    publishParam.cid = bean.cid;
                    publishParam.avatarUrl = mUserService.getUserInfo().avatarUrl;
                    publishParam.userId = mUserService.getUserInfo().getId();
                    publishParam.coverUrl = bean.cover;
                    publishParam.title = bean.title;
                    publishParam.recordId = bean.recordId;
                    publishParam.virtualPopulation = bean.virtualPopulation;
                    publishParam.virtualPopulationList = bean.virtualPopulationList;
                    LiveRoomActivity.startLive(getContext(), String.valueOf(bean.roomId), publishParam);
                }

                @Override
                public void onFailed(int i) {

                }

                @Override
                public void onException(Throwable throwable) {

                }
            });
        }

    }

    /**
     * A failed living-info request is ignored, and the next resume tries again.
     */
    @Override
    public void onGetLivingInfoFail(int errorMsg) {

    }
}
