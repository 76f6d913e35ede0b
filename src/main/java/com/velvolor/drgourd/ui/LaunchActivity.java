/*
 * Shows the launch screen, waits 2.5 seconds, asks the update presenter for update info, and then
 * opens either the home screen or the guide. Whether the guide was already finished is read once
 * from the dr.gourd_guide preferences in initLayout. Both presenter callbacks branch on that flag
 * and finish this activity.
 */
package com.velvolor.drgourd.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import com.velvolor.drgourd.R;
import com.velvolor.drgourd.app.JumpRouter;
import com.velvolor.drgourd.base.BaseActivity;
import com.velvolor.drgourd.data.http.gourdbean.UpdateBean;
import com.velvolor.drgourd.di.component.DaggerActivityComponent;
import com.velvolor.drgourd.di.contract.IUpdateContract;
import com.velvolor.drgourd.di.module.GourdModule;

import javax.inject.Inject;

import org.androidannotations.annotations.EActivity;

@EActivity(R.layout.activity_launch)
public class LaunchActivity extends BaseActivity implements IUpdateContract.IView {

    @Inject IUpdateContract.IPresenter mPresenter;
    private SharedPreferences sp;
    private boolean state;
    private final Handler mHandler = new Handler();

    @Override
    protected void initComponent() {
        DaggerActivityComponent.builder().appComponent(getAppComponent())
                .gourdModule(new GourdModule().setUpdateView(this)).build().inject(this);
    }

    @Override
    protected void initLayout() {
        sp = getSharedPreferences("dr.gourd_guide", Context.MODE_PRIVATE);
        // Defaults to false, so a first install with no stored flag goes to the guide.
        state = sp.getBoolean("guide_state", false);
    }

    @Override
    protected void initData() {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mPresenter.getUpdateInfo(1, 3);
            }
        }, 2500);
    }

    @Override
    protected void onDestroy() {
        // Drops the pending delayed request so it cannot call the presenter after the activity is
        // destroyed.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void getUpdateInfoSuccess(UpdateBean bean) {
        // Update info is forwarded only when present: to home directly, or to the guide as its
        // bean extra.
        if (state) {
            if (bean != null && bean.updateInfo != null) {
                JumpRouter.jump2Home(this, bean.updateInfo);
            } else {
                JumpRouter.jump2Home(this);
            }
        } else {
            if (bean != null && bean.updateInfo != null) {
                GuideActivity_.intent(this).bean(bean).start();
            } else {
                GuideActivity_.intent(this).start();
            }
        }
        finish();
    }

    @Override
    public void getUpdateInfoFail(String errorMsg) {
        // On failure nothing is forwarded, but the same flag still picks home or the guide.
        if (state) {
            JumpRouter.jump2Home(this);
        } else {
            GuideActivity_.intent(this).start();
        }
        finish();
    }
}
