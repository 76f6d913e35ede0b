/*
 * Drives a doctor's home workbench screen: a header with profile and certification status,
 * follower, question and patient counts drawn as digit images, and reminder cards for phone calls,
 * groups, consultations and today's session. Data reaches the same views by two paths: the
 * workbench presenter's onWorkbenchSuccess callback, and messages delivered through ReceiverHelper
 * in setNotice. Both paths recompute the launcher badge from questionNum plus doctorDiagnoseCount.
 * initComponent must inject the presenters before initLayout requests data, and onDestroyView
 * cancels the coin animation and unregisters the receiver that initLayout set up. Taps on the
 * listed ids are gated first on login and then on certification status "2".
 */
package com.velvolor.drgourd.ui.studio;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.gyf.barlibrary.ImmersionBar;
import com.velvolor.drgourd.R;
import com.velvolor.drgourd.app.JumpRouter;
import com.velvolor.drgourd.base.BaseFragment;
import com.velvolor.drgourd.base.ui.radius.RadiusLinearLayout;
import com.velvolor.drgourd.base.ui.radius.RadiusRelativeLayout;
import com.velvolor.drgourd.base.ui.radius.RadiusTextView;
import com.velvolor.drgourd.base.ui.view.CircleImageView;
import com.velvolor.drgourd.base.util.DesktopCornerUtil;
import com.velvolor.drgourd.base.util.StringUtils;
import com.velvolor.drgourd.base.util.TimeUtils;
import com.velvolor.drgourd.data.event.LogoutEvent;
import com.velvolor.drgourd.data.http.gourdbean.WorkBenchBean;
import com.velvolor.drgourd.data.user.UserService;
import com.velvolor.drgourd.data.utils.rxbus.annotation.Subscribe;
import com.velvolor.drgourd.di.component.DaggerFragmentComponent;
import com.velvolor.drgourd.di.contract.IGetAutStatusContract;
import com.velvolor.drgourd.di.contract.IWorkbenchContract;
import com.velvolor.drgourd.di.module.GourdModule;
import com.velvolor.drgourd.dialog.BaseDialogs;
import com.velvolor.drgourd.eventbus.LoginEvent;
import com.velvolor.drgourd.ui.mine.PersonalInforActivity_;
import com.velvolor.drgourd.util.ReceiverHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.Calendar;

import javax.inject.Inject;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;
import org.json.JSONException;
import org.json.JSONObject;

@EFragment(R.layout.fragment_home_studio)
public class HomeStudioFragment extends BaseFragment implements IWorkbenchContract.IView, IGetAutStatusContract.IView {

    /**
     * Filled by initComponent; its workbench() call answers through onWorkbenchSuccess or
     * onWorkbenchFail on this fragment.
     */
    @Inject
    IWorkbenchContract.IPresenter mWorkbenchPresenter;
    @Inject
    UserService mUserService;
    @ViewById(R.id.home_studio_doctor_avatar)
    CircleImageView mDoctorAvatar;
    @ViewById(R.id.home_studio_doctor_name)
    TextView mDoctorName;
    @ViewById(R.id.home_studio_affiliated_hospital)
    TextView mAffiliatedHospital;
    @ViewById(R.id.home_studio_fans_number)
    LinearLayout mFansNumber;
    @ViewById(R.id.home_studio_question_number)
    LinearLayout mQuestionNumber;
    @ViewById(R.id.home_studio_patients_number)
    LinearLayout mPatientsNumber;
    @ViewById(R.id.home_studio_unread_prompt)
    View mUnreadPrompt;
    @ViewById(R.id.home_studio_new_question)
    ImageView mNewQuestion;

    @ViewById(R.id.base_recycler_srl)
    SmartRefreshLayout mSrl;
    @ViewById(R.id.home_studio_certification_state)
    ImageView mCertificationState;
    @ViewById(R.id.home_studio_zixun)
    RadiusRelativeLayout home_studio_zixun;
    @ViewById(R.id.home_studio_zixunnumber)
    TextView home_studio_zixunnumber;
    @ViewById(R.id.home_studio_todayzixun)
    RadiusRelativeLayout home_studio_todayzixun;
    @ViewById(R.id.home_studio_username)
    TextView home_studio_username;
    @ViewById(R.id.home_studio_cnynumber)
    TextView home_studio_cnynumber;
    @ViewById(R.id.home_studio_cny_layout)
    RadiusLinearLayout home_studio_cny_layout;
    @ViewById(R.id.home_studio_zixun_layout)
    RadiusLinearLayout home_studio_zixun_layout;
    @ViewById(R.id.tv_studio_todayzixun)
    TextView tv_studio_todayzixun;
    @ViewById(R.id.tv_studio_todayyuyue)
    TextView tv_studio_todayyuyue;
    @ViewById(R.id.home_studio_gif_two)
    ImageView home_studio_gif_two;
    @ViewById(R.id.home_studio_gif_three)
    ImageView home_studio_gif_three;
    @ViewById(R.id.tv_studio_doctor_title)
    TextView mTvStudioDoctorTitle;
    @ViewById(R.id.tv_studio_doctor_deptname)
    TextView tv_studio_doctor_deptname;
    @ViewById(R.id.home_studio_audit_state)
    RadiusTextView mAuditState;
    /**
     * Holds the latest question count from either the workbench response or a "question" message,
     * so whichever source reports last can set the launcher badge to this value plus
     * doctorDiagnoseCount, e.g. 3 + 2 gives 5.
     */
    private int questionNum;//用来显示桌面badge
    private int doctorDiagnoseCount;//用来显示桌面会诊

    /**
     * Answers through getAutStatusSuccess or getAutStatusFail; it is requested on every onShow and
     * after a login event.
     */
    @Inject
    IGetAutStatusContract.IPresenter getAutStatusPresenter;
    @ViewById(R.id.iv_gold)
    ImageView iv_gold;
    @ViewById(R.id.ll_zixun)
    RadiusLinearLayout ll_zixun;
    /**
     * Created lazily by isshowOneAnimal and dropped in onDestroyView, because it targets the
     * iv_gold view of one particular view hierarchy.
     */
    private ObjectAnimator mGoldAnimator;

    @Override
    protected void initComponent() {
        // The module is given this fragment as both contract views, so the presenters it provides
        // report back here; this must run before any @Inject field is used.
        DaggerFragmentComponent.builder()
                .appComponent(getAppComponent())
                .gourdModule(new GourdModule().setWorkbenchView(this).setGetAutStatusView(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_studio;
    }

    @Override
    protected void initLayout() {
        // The status bar is drawn over the content with light icons; onShow repeats this because
        // another screen may have changed it.
        ImmersionBar.with(this).fitsSystemWindows(false).statusBarDarkFont(false).init();

        // Only a logged-in user with cached user info triggers the first workbench load; otherwise
        // the header keeps its layout defaults until a login or logout event arrives.
        if (mUserService.isLogined() && mUserService != null && mUserService.getUserInfo() != null){
            mWorkbenchPresenter.workbench();
        }
        // Stored for getChannelId, which registers its channel through this manager.
        mNotificationManager = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
        // Must run after the views are bound, since it hides the two unread markers and its
        // callback writes to the views.
        setNotice();
        initView();

    }

    @Override
    protected void initData() {

        // Decides whether the gold coin row is shown and spinning before any workbench data
        // arrives; the workbench and newDiagnose paths call it again when there is no consultation
        // count.
        isshowOneAnimal();//金币是否显示
        // The GIF plays inside mNewQuestion, but it is seen just when setNewQuestion or a
        // "question" message makes the view visible.
        Glide.with(this).asGif().load(R.drawable.animal_three).into(mNewQuestion);

    }

    /**
     * 今天起七天内是否有1号或15号，有则显示金币动画
     */
    private void isshowOneAnimal() {
        // Visibility and animation follow isShowOne together: shown and running inside the
        // seven-day window, hidden and cancelled outside it.
        if (isShowOne()) {//显示金币
            ll_zixun.setVisibility(View.VISIBLE);
            // One animator is reused across calls: a full 0 to 360 degree turn around the Y axis
            // each second, repeated without end.
            if (mGoldAnimator == null) {
                mGoldAnimator = ObjectAnimator.ofFloat(iv_gold, "rotationY", 0f, 360f);
                mGoldAnimator.setDuration(1000);
                mGoldAnimator.setRepeatCount(Animation.INFINITE);//设置动画重复次数
            }
            // The isStarted check keeps repeated calls from the workbench and newDiagnose paths
            // from restarting the spin mid-turn.
            if (!mGoldAnimator.isStarted()) {
                mGoldAnimator.start();
            }
        } else {
            ll_zixun.setVisibility(View.GONE);
            if (mGoldAnimator != null) {
                mGoldAnimator.cancel();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling the animator makes the next view build a new one for its own iv_gold instead of
        // animating a detached view.
        if (mGoldAnimator != null) {
            mGoldAnimator.cancel();
            mGoldAnimator = null;
        }
        // Pairs with the registration made in setNotice during initLayout, so messages stop
        // reaching views that no longer exist.
        if (helper != null) {
            helper.unregister(getActivity());
        }
    }

    /**
     * 判断今天起七天内是否有1号或者15号， true显示；false隐藏
     * @return
     */
    public boolean isShowOne() {
        boolean isShow = false;
        // Checks today and the next six days, each from a fresh Calendar offset by i days. If
        // today is the 10th, days 10 to 16 are checked and the 15th at i = 5 returns true; if
        // today is the 26th of a 31-day month, the 1st at i = 6 returns true; if today is the
        // 16th, days 16 to 22 match nothing and the result is false.
        for (int i = 0; i < 7; i++) {//初始7
            Calendar c = Calendar.getInstance();
            c.add(Calendar.DATE, i);//你要加减的日期
            String week = TimeUtils.date2String(c.getTime());
            // Compares characters 8 and 9 of the formatted date with "01" and "15", so it finds
            // those days just when date2String puts the two-digit day of month at that position; a
            // string shorter than ten characters would throw StringIndexOutOfBoundsException.
            if (week.substring(8, 10).equals("01") || week.substring(8, 10).equals("15")) {
                isShow = true;
                break;
            }
        }
        return isShow;
    }

    @Override
    protected void onShow() {
        // Each time the tab is shown, a logged-in user gets both the workbench data and the
        // certification status fetched again, so the header and the click gate in onViewClick
        // catch up with changes made on other screens.
        ImmersionBar.with(this).fitsSystemWindows(false).statusBarDarkFont(false).init();
        if (mUserService.isLogined() && mUserService != null && mUserService.getUserInfo() != null){
            mWorkbenchPresenter.workbench();
        }
        if (mUserService.isLogined() && mUserService != null && mUserService.getUserInfo() != null){
            getAutStatusPresenter.getAutStatus();
        }
    }

    @Click({R.id.home_studio_guide_create, R.id.home_studio_community, R.id.home_studio_fans,
            R.id.home_studio_question, R.id.home_studio_patients, R.id.home_studio_remind, R.id.home_studio_doctor_information, R.id.rl_consultation,R.id.rl_file,R.id.rl_trial,R.id.home_studio_doctor_avatar, R.id.home_studio_audit_state})
    public void onViewClick(View view) {
        // Logged-out taps on any listed id go to the login screen; nothing else is checked.
        if (mUserService.isLogined() && mUserService != null && mUserService.getUserInfo() != null){
            // Only status "2" unlocks the feature screens; the status read here is the cached
            // value that getAutStatusSuccess keeps current.
            if (mUserService.getUserInfo().autStatus.equals("2") == true){//认证状态
                switch (view.getId()) {
                    case R.id.rl_consultation:
                    ConsultationServiceActivity_.intent(getActivity()).start();
                    break;
                    case R.id.home_studio_guide_create:
                    JumpRouter.jump2CreateCommunity(getActivity());
                    break;
                    case R.id.home_studio_community:
                    CommunityManagementActivity_.intent(this).start();
                    break;
                    case R.id.home_studio_fans:
                    JumpRouter.jump2Attention(getActivity(), 1);
                    break;
                    case R.id.home_studio_question:
                    JumpRouter.jump2CommunityQuestion(getContext());
                    // Opening the question list clears the new-question marker locally; a later
                    // workbench load or "question" message can show it again.
                    mNewQuestion.setVisibility(View.GONE);
                    break;
                    case R.id.home_studio_patients:
                    HealthyRecordActivity_.intent(this).start();
                    break;
                    case R.id.home_studio_remind: //提醒
                    NoticeActivity_.intent(this).start();
                    // Opening the notices clears the unread dot until a "notice" message with
                    // newNotice "true" or a workbench response with hasNewNotice sets it again.
                    mUnreadPrompt.setVisibility(View.GONE);
                    break;
                    // The audit badge, avatar and information row all open the doctor's own home
                    // page once certified; the id goes through Long.valueOf, so a non-numeric id
                    // would throw NumberFormatException.
                    case R.id.home_studio_audit_state:
                    case R.id.home_studio_doctor_avatar:
                    case R.id.home_studio_doctor_information:
                    JumpRouter.jump2DoctorHome(getActivity(), Long.valueOf(mUserService.getUserInfo().getId()));
                    break;
                    case R.id.rl_file:
                    //签约患者档案
                    HealthyRecordActivity_.intent(this).start();

                    break;
                    case R.id.rl_trial:
                    //我参与的临床试验
                    TrialListActivity_.intent(getContext()).start();

                    break;
                }
            } else {
                // Uncertified users tapping the audit badge go straight to the profile form with
                // flag 1 under request code 1713, which onActivityResult watches; any other tap
                // explains the status in a dialog instead.
                if (view.getId() == R.id.home_studio_audit_state){
                    PersonalInforActivity_.intent(this).flag(1).startForResult(1713);
                } else {
                    jump2();
                }
            }

        } else {
            JumpRouter.jump2Login(getContext());
        }
    }

    /**
     * Picks the dialog title, message and button text for the uncertified status codes "0", "1",
     * "3" and "5". Any other code leaves all three strings empty and still shows the dialog. The
     * button text also decides, in showDialog, whether confirming opens the certification form.
     */
    private void jump2() {
        String tips = "";
        String title = "";
        String confirm = "";
        String autStatus = mUserService.getUserInfo().autStatus;
        if ("0".equals(autStatus)){//认证状态0未认证1审核中2已认证3已驳回5已过期

                title = "未认证";
                tips = "认证您的职业信息，开启更多功能";
                 confirm = "去认证";
            
        } else if ("1".equals(autStatus)){

                title = "审核中";
                tips = "您认证的职业信息正在审核中，请稍后使用";
                confirm = "确认";

        } else if ("3".equals(autStatus)){

                title = "已驳回";
                tips = "您认证的职业信息被驳回，请重新认证";
                confirm = "重新认证";

        } else if ("5".equals(autStatus)){

                title = "已过期";
                tips = "职业信息已经过期";
                confirm = "重新认证";

        }
        showDialog(title, tips, confirm);
    }

    /**
     * On confirm, every button label except the under-review "确认" opens the profile form for
     * request 1713, so a status still in review just closes the dialog; changing a label in jump2
     * changes this behaviour too. Cancel does nothing.
     */
    private void showDialog(String title, String tips, String confirm) {
        BaseDialogs.showSingleTipsDialog(getActivity(), title, tips, confirm,
                new BaseDialogs.DialogClickListener() {
                    @Override
                    public void confirm() {
                        if (!confirm.equals("确认")){
                            PersonalInforActivity_.intent(HomeStudioFragment.this).flag(1).startForResult(1713);
                        }
                    }

                    @Override
                    public void cancel() {
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the certification form (request 1713) reloads the
        // workbench, so the header reflects the newly submitted status.
        if (resultCode == Activity.RESULT_OK && requestCode == 1713){
            if (mUserService.isLogined() && mUserService != null && mUserService.getUserInfo() != null){
                mWorkbenchPresenter.workbench();
            }
        }
    }

    private NotificationManager mNotificationManager;
    /** Registered with each view in setNotice, and unregistered when the view goes. */
    private ReceiverHelper helper;

    /**
     * Hides both unread markers, then registers one callback for four message types whose extras
     * are JSON strings. Each branch reads its own keys; a missing key or bad JSON throws
     * JSONException, which is printed, and the branch stops at the failing read with later views
     * left untouched.
     */
    private void setNotice() {
        mNewQuestion.setVisibility(View.GONE);
        mUnreadPrompt.setVisibility(View.GONE);

        helper = new ReceiverHelper();
        helper.getInstance(getActivity());
        helper.setCustom(new String[]{"notice", "question", "phoneCall", "newDiagnose"}, new ReceiverHelper.MessageCallback() {
            @Override
            public void customMsg(String messge, String extras) {
                switch (messge) {
                    case "notice"://通知
                        try {
                            JSONObject object = new JSONObject(extras);
                            // Any newNotice value other than the exact string "true" hides the
                            // dot.
                            if (object.getString("newNotice").equals("true")) {//是否有新通知
                                mUnreadPrompt.setVisibility(View.VISIBLE);
                            }else {
                                mUnreadPrompt.setVisibility(View.GONE);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                    case "question":
                        try {
                            // Keys are read in order, so if "content" is missing, questionNum has
                            // already changed but the marker, digits and badge are not updated.
                            JSONObject object = new JSONObject(extras);
                            String mesgImg = object.getString("newQuestion");
                            questionNum = object.getInt("questionNum");//问题数量
                            String content = object.getString("content");
                            mNewQuestion.setVisibility(View.VISIBLE);
                            //首页问题
                            setText2Image(mQuestionNumber, String.valueOf(questionNum));
                            // The badge adds the stored consultation count, e.g. questionNum 4
                            // with doctorDiagnoseCount 1 shows 5.
                            DesktopCornerUtil.setBadgeNumber(questionNum + doctorDiagnoseCount);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                    case "phoneCall"://电话通知
                        try {
                            JSONObject object = new JSONObject(extras);
                            boolean hasphoneCall = object.getBoolean("newphoneCall");
                            String userId = object.getString("userId");
                            String userName = object.getString("userName");
                            // A new click listener replaces the previous one on each message,
                            // capturing this message's userId and userName, which the patient
                            // detail screen receives.
                            if (hasphoneCall) {
                                home_studio_zixun.setVisibility(View.VISIBLE);
                                home_studio_username.setText(""+userName);
                                home_studio_zixun.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        HealthyRecordDetailActivity_.intent(getContext()).userId(userId).userName(userName).start();
                                    }
                                });
                            } else {
                                home_studio_zixun.setVisibility(View.GONE);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                    case "newDiagnose"://医生会诊
                        try {
                            JSONObject object = new JSONObject(extras);
                            doctorDiagnoseCount = object.getInt("doctorDiagnoseCount");
                            // A positive count swaps the gold coin row for the consultation card
                            // with its count; zero hides the card and lets isshowOneAnimal decide
                            // the coin row again, so the two are not shown together while
                            // consultations are pending.
                            if (doctorDiagnoseCount > 0) {
                                ll_zixun.setVisibility(View.GONE);
                                home_studio_zixun_layout.setVisibility(View.VISIBLE);
                                home_studio_zixunnumber.setText(""+doctorDiagnoseCount);
                                Glide.with(getContext()).asGif().load(R.drawable.animal_two).into(home_studio_gif_three);
                            } else {
                                home_studio_zixun_layout.setVisibility(View.GONE);
                                isshowOneAnimal();
                            }
                            // Runs on both branches, so a zero count lowers the badge back to
                            // questionNum.
                            DesktopCornerUtil.setBadgeNumber(questionNum + doctorDiagnoseCount);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                }
            }
        });
    }

    /**
     * Needs API level 26. Builds channel id "1" at default importance with red lights and badges
     * enabled, registers it through mNotificationManager, so initLayout must have run first, and
     * returns its id.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public String getChannelId() {
        NotificationChannel mChannel = new NotificationChannel("1", "com.mmc.tj", NotificationManager.IMPORTANCE_DEFAULT);
        mChannel.enableLights(true);
        mChannel.setLightColor(Color.RED);
        mChannel.setShowBadge(true);
        mNotificationManager.createNotificationChannel(mChannel);
        return mChannel.getId();
    }

    @Subscribe
    public void onLoginEvent(LoginEvent event) {
        // A login made elsewhere reloads both the workbench and the certification status, as
        // onShow does.
        if (mUserService.isLogined() && mUserService != null && mUserService.getUserInfo() != null){
            mWorkbenchPresenter.workbench();
        }
        if (mUserService.isLogined() && mUserService != null && mUserService.getUserInfo() != null){
            getAutStatusPresenter.getAutStatus();
        }
    }

    @Subscribe
    public void onLogoutEvent(LogoutEvent event) {
        // Logout stops any running refresh and resets every counter, marker and reminder card; the
        // badge is cleared with 0 directly rather than from the stored counts.
        if (mSrl != null) {
            mSrl.finishRefresh();
        }
        // With the user logged out, setDoctorInformation takes its not-logged-in branch and shows
        // the default avatar and login prompt.
        setDoctorInformation(null);
        setText2Image(mFansNumber, "0");
        setText2Image(mQuestionNumber, "0");
        setText2Image(mPatientsNumber, "0");
        setNewQuestion(false);
        setUnreadPrompt(false);
        home_studio_zixun.setVisibility(View.GONE);
        home_studio_zixun_layout.setVisibility(View.GONE);
        home_studio_cny_layout.setVisibility(View.GONE);
        home_studio_todayzixun.setVisibility(View.GONE);
        DesktopCornerUtil.setBadgeNumber(0);
    }


    /**
     * 生成数字图片
     *
     * @param number
     */
    private void setText2Image(LinearLayout linearLayout, String number) {
        // Clearing first lets repeated calls replace the digits instead of appending them.
        linearLayout.removeAllViews();
        // Each character becomes one ImageView, e.g. "105" yields images for 1, 0 and 5 in that
        // order. Every character must be a digit: a "-" from a negative count would make
        // Integer.parseInt throw NumberFormatException. An empty string leaves the layout empty.
        for (int i = 0; i < number.length(); i++) {
            ImageView imageView = new ImageView(getContext());
            int iamgeText = Integer.parseInt(number.substring(i, i + 1));
            switch (iamgeText) {
                case 0:
                    imageView.setImageResource(R.mipmap.number_white_zero);
                    break;
                case 1:
                    imageView.setImageResource(R.mipmap.number_white_one);
                    break;
                case 2:
                    imageView.setImageResource(R.mipmap.number_white_two);
                    break;
                case 3:
                    imageView.setImageResource(R.mipmap.number_white_two_three);
                    break;
                case 4:
                    imageView.setImageResource(R.mipmap.number_white_two_four);
                    break;
                case 5:
                    imageView.setImageResource(R.mipmap.number_white_two_five);
                    break;
                case 6:
                    imageView.setImageResource(R.mipmap.number_white_two_six);
                    break;
                case 7:
                    imageView.setImageResource(R.mipmap.number_white_two_seven);
                    break;
                case 8:
                    imageView.setImageResource(R.mipmap.number_white_two_eight);
                    break;
                case 9:
                    imageView.setImageResource(R.mipmap.number_white_nine);
                    break;
            }
            // The view is added before its params are read because addView gives it default
            // LinearLayout.LayoutParams; before that getLayoutParams returns null and the cast and
            // margin calls would fail.
            linearLayout.addView(imageView);

            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // Each digit gets x1 on the left and x3 on the right, so adjacent digits sit x4 apart.
            layoutParams.setMargins(getResources().getDimensionPixelSize(R.dimen.x1), 0, getResources().getDimensionPixelSize(R.dimen.x3), 0);
            imageView.setLayoutParams(layoutParams);
        }
    }

    public void setUnreadPrompt(boolean isUnread) {
        mUnreadPrompt.setVisibility(isUnread ? View.VISIBLE : View.GONE);
    }

    public void setNewQuestion(boolean isNew) {
        mNewQuestion.setVisibility(isNew ? View.VISIBLE : View.GONE);
    }

    /**
     * Fills the header from a workbench bean. Without a logged-in user, or with a null bean, it
     * falls back to the default avatar, the login/register text and hidden details. The displayed
     * name is the cached mobile number while the status is "0" and the bean's userName otherwise.
     */
    public void setDoctorInformation(WorkBenchBean bean) {
        if (mUserService.isLogined() && mUserService != null && mUserService.getUserInfo() != null){
            if (bean == null) {
                mDoctorAvatar.setImageDrawable(null);
                mDoctorAvatar.setImageResource(R.mipmap.default_avatar_icon);
                tv_studio_doctor_deptname.setVisibility(View.GONE);
                mAffiliatedHospital.setVisibility(View.GONE);
                mTvStudioDoctorTitle.setVisibility(View.GONE);
                mCertificationState.setVisibility(View.GONE);
                mDoctorName.setText("登录/注册");
                mAuditState.setVisibility(View.INVISIBLE);
                return;
            }
            if (StringUtils.isEmpty(bean.avatarUrl)) {
                mDoctorAvatar.setImageDrawable(null);
                mDoctorAvatar.setImageResource(R.mipmap.default_avatar_icon);
            } else {
                Glide.with(this).asBitmap().load(bean.avatarUrl).into(mDoctorAvatar);
            }
            String doctorName = "";

            if (bean.autStatus.equals("0")) {
                doctorName = mUserService.getUserInfo().mobileNumber;
            }else{
                doctorName = bean.userName;
            }
            mDoctorName.setText(doctorName);

            mTvStudioDoctorTitle.setText(bean.titleName);
            // The department name comes from the cached user info, not from the bean.
            tv_studio_doctor_deptname.setText(mUserService.getUserInfo().deptName);
            mAffiliatedHospital.setText(bean.hospitalName);//医院

            // Statuses "0" and "3" hide title, department, hospital and icon and show a
            // call-to-action label; "1" shows the details with the under-review icon; "2" shows
            // them with the certified icon and hides the label while keeping its space. Any other
            // code, such as "5", matches no branch and keeps the visibility set by the previous
            // call.
            if (bean.autStatus.equals("0")) {   //状态0必须隐藏  认证状态（0-未认证，1-审核中，2-已认证，3-已驳回）
                tv_studio_doctor_deptname.setVisibility(View.GONE);
                mCertificationState.setVisibility(View.GONE);
                mAffiliatedHospital.setVisibility(View.GONE);
                mTvStudioDoctorTitle.setVisibility(View.GONE);
                mAuditState.setVisibility(View.VISIBLE);
                mAuditState.setText("去认证");


            } else if (bean.autStatus.equals("3")) {   //状态3同样隐藏
                tv_studio_doctor_deptname.setVisibility(View.GONE);
                mCertificationState.setVisibility(View.GONE);
                mAffiliatedHospital.setVisibility(View.GONE);
                mTvStudioDoctorTitle.setVisibility(View.GONE);
                mAuditState.setVisibility(View.VISIBLE);
                mAuditState.setText("重新认证");

            } else if (bean.autStatus.equals("1")) {
                tv_studio_doctor_deptname.setVisibility(View.VISIBLE);
                mCertificationState.setVisibility(View.VISIBLE);
                mAffiliatedHospital.setVisibility(View.VISIBLE);
                mTvStudioDoctorTitle.setVisibility(View.VISIBLE);
                mAuditState.setVisibility(View.VISIBLE);
                mAuditState.setText("审核中");
                setCertificationState(false);
            } else if (bean.autStatus.equals("2")) {
                tv_studio_doctor_deptname.setVisibility(View.VISIBLE);
                mCertificationState.setVisibility(View.VISIBLE);
                mAffiliatedHospital.setVisibility(View.VISIBLE);
                mTvStudioDoctorTitle.setVisibility(View.VISIBLE);
                mAuditState.setVisibility(View.INVISIBLE);
                setCertificationState(true);
            }
        } else {
            mDoctorAvatar.setImageDrawable(null);
            mDoctorAvatar.setImageResource(R.mipmap.default_avatar_icon);
            tv_studio_doctor_deptname.setVisibility(View.GONE);
            mAffiliatedHospital.setVisibility(View.GONE);
            mTvStudioDoctorTitle.setVisibility(View.GONE);
            mCertificationState.setVisibility(View.GONE);
            mDoctorName.setText("登录/注册");
            mAuditState.setVisibility(View.INVISIBLE);
        }
    }

    private void initView() {
        // Pull-to-refresh reloads the workbench; when logged out it ends the refresh at once,
        // since no workbench call is made whose callback would end it.
        mSrl.setRefreshHeader(new ClassicsHeader(getActivity()));
        mSrl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (mUserService.isLogined() && mUserService != null && mUserService.getUserInfo() != null){
                    mWorkbenchPresenter.workbench();
                } else {
                    if (mSrl != null) {
                        mSrl.finishRefresh();
                    }
                }
            }
        });
    }

    /**
     * True shows the certified icon, false the under-review icon; setDoctorInformation passes true
     * for status "2" and false for "1".
     */
    public void setCertificationState(boolean isCertification) {
        if (isCertification) {
            mCertificationState.setImageResource(R.mipmap.icon_home_studio_renzheng);
        } else {
            mCertificationState.setImageResource(R.mipmap.icon_home_studio_shenhe);
        }
    }

    /**
     * Dims or restores the whole activity window through its alpha, where 1.0 is fully opaque and
     * 0.5 half transparent.
     */
    private void setBackGroundLevel(float level) {
        Window mWindow = getActivity().getWindow();
        WindowManager.LayoutParams attributes = mWindow.getAttributes();
        attributes.alpha = level;
        mWindow.setAttributes(attributes);
    }

    @Override
    public void onWorkbenchSuccess(WorkBenchBean bean) {
        // The refresh spinner is stopped before the null check, so an empty response still ends a
        // pull-to-refresh.
        if (mSrl != null) {
            mSrl.finishRefresh();
        }
        if (bean != null){
            setText2Image(mFansNumber, String.valueOf(bean.fasNum));
            setText2Image(mQuestionNumber, String.valueOf(bean.questionNum));
            setText2Image(mPatientsNumber, String.valueOf(bean.patientNum));
            setNewQuestion(bean.questionNum > 0);
            setUnreadPrompt(bean.hasNewNotice);
            setDoctorInformation(bean);
            //            相关提醒   1电话提醒  2群提醒  3会诊提醒
            //                电话提醒：
            if (bean.hasPhoneCall) {
                home_studio_zixun.setVisibility(View.VISIBLE);
                home_studio_username.setText(bean.callName);
                home_studio_zixun.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HealthyRecordDetailActivity_.intent(getContext()).userId(bean.callUserId).userName(bean.callName).start();
                    }
                });
            } else {
                home_studio_zixun.setVisibility(View.GONE);
            }
            //                群：
            if (bean.cmnyCount > 0) {
                home_studio_cny_layout.setVisibility(View.VISIBLE);
                home_studio_cnynumber.setText(bean.cmnyCount + "个群正在服务");
                Glide.with(this).asGif().load(R.drawable.animal_one).into(home_studio_gif_two);

            } else {
                home_studio_cny_layout.setVisibility(View.GONE);
            }
                

            //            会诊提醒：
            if (bean.doctorDiagnoseCount > 0) {
                ll_zixun.setVisibility(View.GONE);
                home_studio_zixun_layout.setVisibility(View.VISIBLE);
                home_studio_zixunnumber.setText(""+bean.doctorDiagnoseCount);
                Glide.with(this).asGif().load(R.drawable.animal_two).into(home_studio_gif_three);
            } else {
                home_studio_zixun_layout.setVisibility(View.GONE);
                isshowOneAnimal();
            }

//            出桌面badge
            questionNum = (int) bean.questionNum;
            doctorDiagnoseCount = bean.doctorDiagnoseCount;
            DesktopCornerUtil.setBadgeNumber(questionNum + doctorDiagnoseCount);

            // The today card shows only when the next-session info exists and has a non-empty id.
            if (bean.doctorNextDiagnoseBaseInfo != null) {
                if (StringUtils.isEmpty(bean.doctorNextDiagnoseBaseInfo.getId())) {
                    home_studio_todayzixun.setVisibility(View.GONE);
                } else {//今日预约：id为空的时候，整体隐藏
                    home_studio_todayzixun.setVisibility(View.VISIBLE);
                    // Start and end times are cut to their first five characters, so "09:30:00"
                    // and "11:00:00" show as 09:30-11:00; a time shorter than five characters
                    // would throw StringIndexOutOfBoundsException.
                    tv_studio_todayzixun.setText("今日咨询  " + bean.doctorNextDiagnoseBaseInfo.getStartTime().substring(0, 5) + "-" + bean.doctorNextDiagnoseBaseInfo.getEndTime().substring(0, 5));
                    tv_studio_todayyuyue.setText(bean.doctorNextDiagnoseBaseInfo.getUserCount());
                    home_studio_todayzixun.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The id checked non-empty above is parsed with Long.parseLong at tap
                            // time, so a non-numeric id throws NumberFormatException there.
                            ConsultationServiceDetailsActivity_.intent(getContext()).id(Long.parseLong(bean.doctorNextDiagnoseBaseInfo.getId())).start();
                        }
                    });
                }
            } else {
                home_studio_todayzixun.setVisibility(View.GONE);
            }
        }


    }

    @Override
    public void onWorkbenchFail(int errorMsg) {
        // A failed load just ends the refresh; the views keep their previous values.
        if (mSrl != null) {
            mSrl.finishRefresh();
        }
    }

    @Override
    public void getAutStatusSuccess(String code) {
        // Writes the server's status code into the cached user info, which onViewClick and jump2
        // read, so the click gate follows the latest code.
        if (!mUserService.getUserInfo().autStatus.equals(code)){
            mUserService.getUserInfo().autStatus = code;
        }
    }

    @Override
    public void getAutStatusFail(String errorMsg) {
        // When the status request fails, the workbench is loaded again so the header still shows
        // the bean's status, though the cached status used for clicks stays as it was.
        if (mUserService.isLogined() && mUserService != null && mUserService.getUserInfo() != null){
            mWorkbenchPresenter.workbench();
        }
    }
}
