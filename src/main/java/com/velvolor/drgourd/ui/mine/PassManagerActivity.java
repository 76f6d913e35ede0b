/*
 * Password management screen: its one clickable row sends the user either to change an existing
 * login password or to set a first one. Which screen opens depends on the injected UserService's
 * current user info. No presenter is involved; the title bar's left button closes the screen.
 */
package com.velvolor.drgourd.ui.mine;

import android.view.View;

import com.velvolor.drgourd.R;
import com.velvolor.drgourd.base.BaseActivity;
import com.velvolor.drgourd.base.util.widget.TitlebarView;
import com.velvolor.drgourd.data.user.UserService;
import com.velvolor.drgourd.di.component.DaggerActivityComponent;

import javax.inject.Inject;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * 密码管理
 */

@EActivity(R.layout.activity_pass_manager)
public class PassManagerActivity extends BaseActivity {
    @ViewById(R.id.bar_setting)
    TitlebarView mBarSetting;
    @Inject
    UserService userService;

    @Override
    protected void initComponent() {
        // Only UserService is needed here, so the component is built without a GourdModule view.
        DaggerActivityComponent.builder().appComponent(getAppComponent()).build().inject(this);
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
    protected void initData() {

    }

    @Click({R.id.ll_passmanager_login})
    public void onViewClick(View view) {
        switch (view.getId()) {
            // User info is read again on every click, so a password set elsewhere is seen the next
            // time the row is tapped.
            case R.id.ll_passmanager_login:
                //登录密码
                if (userService.getUserInfo().isHasPwd()) {
                    // isHasPwd true opens the screen that asks for the old password; false opens
                    // the screen that sets a new one.
                    PassUpdateActivity_.intent(getContext()).start();  //输入旧密码修改密码
                } else {
                    PassSetActivity_.intent(getContext()).start();  //设置新密码
                }
                break;
        }
    }
}
