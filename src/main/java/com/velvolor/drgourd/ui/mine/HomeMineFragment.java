/*
 * Shows a profile page: avatar, name, title and a certification banner, all driven by the status
 * string autStatus held in UserService's UserInfo. The status is reloaded by initData on first
 * load, pull-to-refresh, a login event and an OK result from the personal info screen. The
 * presenter answers through the IView callbacks, which store the status in UserInfo and call
 * updateData to redraw. Menu taps go through onViewClick, and most of them go through jump2, which
 * maps the same status to a tip dialog or opens the target screen directly.
 */
package com.velvolor.drgourd.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.gyf.barlibrary.ImmersionBar;
import com.velvolor.drgourd.GlideApp;
import com.velvolor.drgourd.R;
import com.velvolor.drgourd.app.JumpRouter;
import com.velvolor.drgourd.base.BaseFragment;
import com.velvolor.drgourd.base.ui.radius.RadiusTextView;
import com.velvolor.drgourd.base.ui.view.CircleImageView;
import com.velvolor.drgourd.base.util.AppUtils;
import com.velvolor.drgourd.base.util.StringUtils;
import com.velvolor.drgourd.base.util.Toaster;
import com.velvolor.drgourd.data.user.UserInfo;
import com.velvolor.drgourd.data.user.UserService;
import com.velvolor.drgourd.data.utils.rxbus.annotation.Subscribe;
import com.velvolor.drgourd.di.component.DaggerFragmentComponent;
import com.velvolor.drgourd.di.contract.IHomeMineContract;
import com.velvolor.drgourd.di.module.GourdModule;
import com.velvolor.drgourd.dialog.BaseDialogs;
import com.velvolor.drgourd.eventbus.LoginEvent;
import com.velvolor.picmodule.picture.tools.DoubleUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import javax.inject.Inject;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

/**
 * The view fields below stay null until HomeMineFragment_ binds them in onViewChanged, and are
 * nulled again in onDestroyView.
 */
@EFragment(R.layout.fragment_home_mine)
public class HomeMineFragment extends BaseFragment implements IHomeMineContract.IView {

    /**
     * Certification banner. updateData shows it with HTML text for statuses 0, 1, 3, 4 and 5, and
     * makes it INVISIBLE for any other value, so it still keeps its space.
     */
    @ViewById(R.id.rtv_certification)
    RadiusTextView mRtvCertification;
    /**
     * Shown only in updateData's last branch, when autStatus is none of 0, 1, 3, 4 or 5.
     */
    @ViewById(R.id.tv_renzheng)
    RadiusTextView tv_renzheng;
    @ViewById(R.id.civ_mine)
    CircleImageView mCivMine;
    @ViewById(R.id.tv_name)
    TextView mTvName;
    @ViewById(R.id.tv_level)
    TextView mTvLevel;
    @ViewById(R.id.srf_home_mine)
    SmartRefreshLayout mSrfHomeMine;
    /**
     * Badge on the user help row, shown until the UserInfo help flag is true.
     */
    @ViewById(R.id.iv_labnew)
    ImageView iv_labnew;

    /**
     * Set by Dagger in initComponent; initData sends the status request only when this is
     * non-null.
     */
    @Inject
    IHomeMineContract.IPresenter mPresenter;

    @Inject
    UserService mUserService;

    @Override
    protected void initComponent() {
        // Builds the component with a module that holds this fragment as the presenter's view,
        // then injects mPresenter and mUserService. initData dereferences mUserService, so
        // injection must happen before initData runs.
        DaggerFragmentComponent.builder()
                .appComponent(getAppComponent())
                .gourdModule(new GourdModule().setHomeMineView(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onShow() {
        // Reapplies the white status bar with dark icons each time the fragment is shown, on top
        // of the same setup in initLayout.
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).init();
    }

    @Override
    protected void initLayout() {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).init();
        // Pull-to-refresh reruns initData. The spinner is stopped in getUserStateSuccess or
        // getUserStateFail, or in initData when no status request is sent.
        mSrfHomeMine.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                initData();
            }
        });

    }

    @Override
    protected void initData() {
        // The request goes out only with a presenter and a logged-in user. Otherwise no callback
        // will come back, so the spinner is stopped here.
        if (mPresenter != null && !mUserService.getUserInfo().isNoLogined()) {
            mPresenter.getUserState();
        } else {
            mSrfHomeMine.finishRefresh();
        }
        // The badge is read from the stored UserInfo on every load, so the flag saved in
        // onViewClick keeps it hidden on later loads.
        if (mUserService.getUserInfo().isClickUserHelp()) {
            iv_labnew.setVisibility(View.GONE);
        } else {
            iv_labnew.setVisibility(View.VISIBLE);
        }
    }

    private void updateData() {
        // Redraws everything from the cached UserInfo. head_moren is shown both while the avatar
        // loads and when it fails.
        GlideApp.with(this).load(mUserService.getUserInfo().avatarUrl).placeholder(R.mipmap.head_moren)
                .error(R.mipmap.head_moren).centerCrop().into(mCivMine);
        String autStatus = mUserService.getUserInfo().autStatus;
        // Stays empty in the last branch, so the hidden banner's text is cleared.
        String str = "";
        // Status 0 shows the mobile number in place of the name and hides the title line.
        if ("0".equals(autStatus)) {
            mRtvCertification.setVisibility(View.VISIBLE);
            str = "您认证的职业信息未认证,<font color=\"#00C357\">去认证</font>";
            mTvLevel.setVisibility(View.GONE);
            mTvName.setText(mUserService.getUserInfo().mobileNumber);
            tv_renzheng.setVisibility(View.GONE);
        } else if ("1".equals(autStatus)) {
            mRtvCertification.setVisibility(View.VISIBLE);
            str = "您认证的职业信息正在审核中~";
            mTvLevel.setVisibility(View.VISIBLE);
            mTvName.setText(mUserService.getUserInfo().userName);
            mTvLevel.setText(mUserService.getUserInfo().titleName);
            AppUtils.setDrableLeft(getActivity(), R.color.transparent, mTvLevel, 10);
            tv_renzheng.setVisibility(View.GONE);
        } else if ("3".equals(autStatus)) {
            mRtvCertification.setVisibility(View.VISIBLE);
            str = "您认证的职业信息被驳回,<font color=\"#00C357\">重新认证</font>";
            mTvLevel.setVisibility(View.VISIBLE);
            mTvLevel.setText("医疗资质被驳回");
            mTvName.setText(mUserService.getUserInfo().userName);
            tv_renzheng.setVisibility(View.GONE);
        } else if ("4".equals(autStatus)) {
            str = "您认证的职业信息即将到期,<font color=\"#00C357\">去更新</font>";
            mRtvCertification.setVisibility(View.VISIBLE);
            mTvLevel.setVisibility(View.VISIBLE);
            mTvLevel.setText(mUserService.getUserInfo().titleName);
            mTvName.setText(mUserService.getUserInfo().userName);
            tv_renzheng.setVisibility(View.GONE);
        } else if ("5".equals(autStatus)) {
            mRtvCertification.setVisibility(View.VISIBLE);
            str = "您认证的职业信息已到期,<font color=\"#00C357\">重新认证</font>";
            mTvLevel.setVisibility(View.VISIBLE);
            mTvLevel.setText(mUserService.getUserInfo().titleName);
            mTvName.setText(mUserService.getUserInfo().userName);
            tv_renzheng.setVisibility(View.GONE);
        } else {
            mTvName.setText(mUserService.getUserInfo().userName);
            mRtvCertification.setVisibility(View.INVISIBLE);
            mTvLevel.setVisibility(View.VISIBLE);
            mTvLevel.setText(mUserService.getUserInfo().titleName);
            tv_renzheng.setVisibility(View.VISIBLE);
        }
        // Html.fromHtml turns the font tags into a colored span on the action words.
        mRtvCertification.setText(Html.fromHtml(str));
    }

    @Click({R.id.rtv_certification, R.id.iv_setting, R.id.ll_attention, R.id.ll_collection,
            R.id.ll_feedback, R.id.ll_invite, R.id.ll_wallet, R.id.ll_works, R.id.ll_about, R.id.ll_order,
            R.id.rl_infor, R.id.ll_invite_patient, R.id.ll_invite_userhelp})
    public void onViewClick(View v) {
        // Each case matches an id in the @Click list. An id listed there without a case here would
        // do nothing.
        switch (v.getId()) {
            case R.id.iv_setting:
                SettingActivity_.intent(this).start();
                break;
            case R.id.ll_wallet:
                // Types 1 to 6 select the screen opened in jump2Renzheng. Flag true lets a tip
                // dialog come first.
                jump2(1, true);
                break;
            case R.id.ll_works:
                jump2(2, true);
                break;
            case R.id.ll_attention:
                jump2(3, true);
                break;
            case R.id.ll_collection:
                jump2(4, true);
                break;
            case R.id.ll_invite:
                jump2(5, true);
                break;
            case R.id.ll_invite_patient:
                jump2(6, true);
                break;
            case R.id.ll_invite_userhelp:
                // Hides the badge at once and saves the flag through setUserLogin before opening
                // help, so initData keeps the badge hidden.
                iv_labnew.setVisibility(View.GONE);
                UserInfo userInfo = mUserService.getUserInfo();
                userInfo.setClickUserHelp(true);
                mUserService.setUserLogin(userInfo);
                UserHelpActivity_.intent(this).start();
                break;
            case R.id.ll_feedback:
                // A second tap within DoubleUtils' fast-click window is ignored, so the feedback
                // screen opens once.
                if (!DoubleUtils.isFastDoubleClick()) {
                    FeedBackActivity_.intent(this).start();
                }
                break;
            case R.id.ll_about:
                AboutActivity_.intent(this).flag(1).start();
                break;
            // Both the profile row and the banner open personal info without a dialog, through
            // jump2 with flag false.
            case R.id.rl_infor:
            case R.id.rtv_certification:
                jump2(0, false);
                break;
            case R.id.ll_order:
                OrderListActivity_.intent(this).start();
                break;
        }
    }

    /**
     * Statuses 0, 1, 3 and 5 fill the title, message and button text. Status 4 and any other value
     * leave them empty, which later means no dialog.
     */
    private void jump2(int type, boolean flag) {
        String autStatus = mUserService.getUserInfo().autStatus;
        String title = "", str = "", dialogButtonMsg = "";
        if ("0".equals(autStatus)) {
            title = "未认证";
            str = "认证您的职业信息，开启更多功能";
            dialogButtonMsg = "去认证";
        } else if ("1".equals(autStatus)) {
            title = "审核中";
            str = "您认证的职业信息正在审核中，请稍后使用";
            dialogButtonMsg = "确认";
        } else if ("3".equals(autStatus)) {
            title = "已驳回";
            str = "您认证的职业信息被驳回，请重新认证";
            dialogButtonMsg = "重新认证";
        } else if ("5".equals(autStatus)) {
            title = "已过期";
            str = "职业信息已经过期";
            dialogButtonMsg = "重新认证";
        }
        // With flag false, personal info opens at once with flag 1 when a message exists and 0
        // otherwise. For example, status 3 gives 1 and status 2 gives 0.
        if (flag) {
            showDialog(title, str, dialogButtonMsg, type);
        } else {
            // onActivityResult checks for request code 1713 to reload the status.
            PersonalInforActivity_.intent(this).flag(StringUtils.isEmpty(str) ? 0 : 1).startForResult(1713);
        }
    }

    private void showDialog(final String title, String str, final String dialogButtonMsg, final int type) {
        // An empty message means no tip is needed, so the tapped target opens directly, guarded
        // against fast double taps. For example, status 2 with type 1 opens the wallet.
        if (StringUtils.isEmpty(str)) {
            if (!DoubleUtils.isFastDoubleClick()) {
                jump2Renzheng(false, type);
            }
        } else {
            BaseDialogs.showSingleTipsDialog(getActivity(), title,
                    str, dialogButtonMsg, new BaseDialogs.DialogClickListener() {
                        @Override
                        public void confirm() {
                            // Only the button text used for status 1 does nothing. The other
                            // buttons call jump2Renzheng with type 0, so they open personal info
                            // with flag 1 whatever row was tapped.
                            if (!"确认".equals(dialogButtonMsg)) {
                                jump2Renzheng(true, 0);
                            }
                        }

                        @Override
                        public void cancel() {
                        }
                    });
        }
    }

    /**
     * Types 0 to 6 each open one screen, and any other type does nothing. Only type 0 waits for a
     * result.
     */
    private void jump2Renzheng(boolean flag, int type) {
        switch (type) {
            case 0:
                PersonalInforActivity_.intent(this).flag(flag ? 1 : 0).startForResult(1713);
                break;
            case 1:
                WalletActivity_.intent(this).start();
                break;
            case 2:
                WorkActivity_.intent(this).start();
                break;
            case 3:
                JumpRouter.jump2Attention(getActivity(), 0);
                break;
            case 4:
                CollectionActivity_.intent(getActivity()).start();
                break;
            case 5:
                InviteActivity_.intent(getActivity()).start();
                break;
            case 6:
                InvitePatientActivity_.intent(getActivity()).start();
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK for request 1713 reloads. A cancelled personal info screen leaves the
        // current display as it is.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1713) {
                initData();
            }
        }
    }

    @Subscribe
    public void onLoginEvent(LoginEvent loginEvent) {
        initData();
    }

    @Override
    public void getUserStateSuccess(String autstate) {
        // Stops the spinner, then stores the new status before updateData reads it back. Without
        // the store, the old status would be drawn.
        mSrfHomeMine.finishRefresh();
        if (mUserService != null && mUserService.getUserInfo() != null) {
            mUserService.getUserInfo().setAutStatus(autstate);
            updateData();
        }

    }

    @Override
    public void getOccupExpireSuccess(String responseData) {
        // A value of "0" becomes status 5, and 1 to 60 becomes status 4. Any other number, zero or
        // negative included, redraws the current status. For example, "30" gives 4 and "90" keeps
        // the status. The spinner is not stopped here.
        if (!StringUtils.isEmpty(responseData)) {
            if ("0".equals(responseData)) {
                setAutData("5");
            } else {
                int number = Integer.valueOf(responseData);
                if (number <= 60 && number > 0) {
                    setAutData("4");
                } else {
                    updateData();
                }
            }
        } else {
            updateData();
        }
    }

    /**
     * 到期状态 的赋值
     */
    private void setAutData(String autstate) {
        // Skips both the store and the redraw when the service or its UserInfo is missing.
        if (mUserService != null && mUserService.getUserInfo() != null) {
            mUserService.getUserInfo().setAutStatus(autstate);
            updateData();
        }
    }

    @Override
    public void getUserStateFail(String msg) {
        // Stops the spinner and still draws the status already cached in UserInfo.
        Toaster.showNative("获取数据失败,下拉刷新数据");
        mSrfHomeMine.finishRefresh();
        updateData();
    }

    @Override
    public void getOccupExpireFail() {
        // Keeps the cached status and redraws it.
        updateData();
    }
}
