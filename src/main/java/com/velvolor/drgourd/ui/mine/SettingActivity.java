/*
 * Settings screen with a masked phone number, the cache size with a clear action, and links to two
 * agreement pages, the blacklist, password management and phone update. Logout and cache clearing
 * each ask for confirmation in a two-button dialog first. Logout goes through the injected
 * presenter. On success it posts LogoutEvent(true) on the app EventBus and leaves the rest to its
 * subscribers; on failure it toasts the message. initComponent must inject userService and
 * mPresenter before onResume reads userService.
 */
package com.velvolor.drgourd.ui.mine;

import android.view.View;
import android.widget.TextView;

import com.velvolor.drgourd.R;
import com.velvolor.drgourd.app.JumpRouter;
import com.velvolor.drgourd.base.BaseActivity;
import com.velvolor.drgourd.base.util.CashUtils;
import com.velvolor.drgourd.base.util.Toaster;
import com.velvolor.drgourd.base.util.widget.TitlebarView;
import com.velvolor.drgourd.data.event.LogoutEvent;
import com.velvolor.drgourd.data.user.UserService;
import com.velvolor.drgourd.data.utils.EventBus;
import com.velvolor.drgourd.di.component.DaggerActivityComponent;
import com.velvolor.drgourd.di.contract.ISettingContract;
import com.velvolor.drgourd.di.module.GourdModule;
import com.velvolor.drgourd.dialog.BaseDialogs;

import javax.inject.Inject;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_setting)
public class SettingActivity extends BaseActivity implements ISettingContract.IView {
    @ViewById(R.id.bar_setting)
    TitlebarView mBarSetting;
    @ViewById(R.id.tv_clear_cache)
    TextView mTvClearCache;
    @ViewById(R.id.tv_phoneupdate)
    TextView tv_phoneupdate;

    @Inject
    UserService userService;


    @Inject
    ISettingContract.IPresenter mPresenter;


    @Override
    protected void initComponent() {
        DaggerActivityComponent.builder().appComponent(getAppComponent()).gourdModule(new GourdModule().setSettingView(this)).build().inject(this);
    }

    @Override
    protected void initLayout() {
        mBarSetting.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The number is re-read on every resume, so it reflects the user info when returning from
        // other screens. The mask keeps the first 3 characters and everything from index 7; for
        // example, "13812345678" becomes "138****5678".
        if (userService != null && userService.getUserInfo().getMobileNumber() != null) {
            String mobileNumber = userService.getUserInfo().getMobileNumber();
            tv_phoneupdate.setText(mobileNumber.substring(0, 3) + "****" + mobileNumber.substring(7, mobileNumber.length()));

        }
    }

    @Override
    protected void initData() {
        try {
            // If reading the size throws, the label keeps its layout text.
            mTvClearCache.setText(CashUtils.getCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Click({R.id.ll_login_user, R.id.ll_password_management, R.id.tv_login_out, R.id.ll_phone_update, R.id.ll_private, R.id.ll_blacklist, R.id.ll_clear_cache})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ll_login_user:
                // JumpRouter decides which page 1 and 2 stand for.
                JumpRouter.jump2ServiceAgree(this, 1);
                break;
            case R.id.ll_private:
                JumpRouter.jump2ServiceAgree(this, 2);
                break;
            case R.id.ll_blacklist:
                BlackNameActivity_.intent(this).start();
                break;
            case R.id.ll_password_management:
                JumpRouter.jump2PassManager(getContext());
                break;
            case R.id.ll_phone_update:
                 PhoneUpdateActivity_.intent(getContext()).start();
                break;
            case R.id.ll_clear_cache:
                BaseDialogs.showTwoTipsDialog(this, "是否清楚本地缓存?", "取消", "确定", new BaseDialogs.DialogClickListener() {
                    @Override
                    public void confirm() {
                        CashUtils.clearAllCache(SettingActivity.this);
                        try {
                            // The size is read again after clearing, and the toast shows only if
                            // that read succeeds.
                            mTvClearCache.setText(CashUtils.getCacheSize(SettingActivity.this));
                            showToast("清除成功");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void cancel() {

                    }
                });
                break;
            case R.id.tv_login_out:
                BaseDialogs.showTwoTipsDialog(this, "是否退出当前账号?", "取消", "确定", new BaseDialogs.DialogClickListener() {
                    @Override
                    public void confirm() {
                        // The loading dialog stays up until loginOutSuccess or loginOutFail
                        // dismisses it.
                        showLoadingDialog("退出登录...");
                        mPresenter.loginOut();
                    }

                    @Override
                    public void cancel() {

                    }
                });
                break;
        }
    }


    @Override
    public void loginOutSuccess() {
        dismissLoadingDialog();
        // The screen does not finish itself here; LogoutEvent subscribers handle what happens
        // after logout.
        EventBus.post(new LogoutEvent(true));
    }

    @Override
    public void loginOutFail(String errorMsg) {
        dismissLoadingDialog();
        Toaster.showNative(errorMsg);
    }
}
