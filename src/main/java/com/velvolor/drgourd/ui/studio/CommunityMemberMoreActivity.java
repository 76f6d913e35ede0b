/*
 * Shows the actions for one community member passed in as an extra: editing the remark or removing
 * the member. A remark edit comes back through onActivityResult and replaces the held bean.
 * Leaving by the system back key or the title bar's left button hands the bean, including any new
 * remark, back to the caller as RESULT_OK under "bean".
 */
package com.velvolor.drgourd.ui.studio;

import android.content.Intent;
import android.view.View;

import com.velvolor.drgourd.R;
import com.velvolor.drgourd.base.BaseActivity;
import com.velvolor.drgourd.base.util.widget.TitlebarView;
import com.velvolor.drgourd.data.http.gourdbean.CmnyMemberBean;
import com.velvolor.drgourd.data.user.UserService;
import com.velvolor.drgourd.di.component.DaggerActivityComponent;
import com.velvolor.drgourd.di.module.GourdModule;

import javax.inject.Inject;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_community_member_more)
public class CommunityMemberMoreActivity extends BaseActivity {
    @Extra
    CmnyMemberBean bean;
    @ViewById(R.id.community_member_more_bar)
    TitlebarView mBar;
    @Inject
    UserService userService;
    /**
     * Request code for the remark screen, checked again in onActivityResult.
     */
    private static final int REQUEST = 101;

    @Override
    protected void initComponent() {
        DaggerActivityComponent.builder().appComponent(getAppComponent())
                .gourdModule(new GourdModule()).build().inject(this);
    }

    @Override
    protected void initLayout() {
        initView();
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onBackPressed() {
        back();
    }

    @Click({R.id.community_member_more_edit, R.id.community_member_more_remove})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.community_member_more_edit://修改备注
                CommunityMemberRemarkActivity_.intent(this).bean(bean).startForResult(REQUEST);
                break;
            case R.id.community_member_more_remove://移出社群
                // Removal needs the signed-in user, so without user info the tap is ignored; the
                // user id is stored as a string and parsed to a long for the remove screen.
                if (userService.getUserInfo() != null) {
                    CommunityMemberRemoveActivity_.intent(this).cmnyId(bean.cmnyId).memberId(bean.id).userId(Long.parseLong(userService.getUserInfo().id)).start();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST && resultCode == RESULT_OK && data != null) {
            // The remark screen returns the server's updated member under "bean", and that becomes
            // the value back() passes on.
            bean = (CmnyMemberBean) data.getSerializableExtra("bean");
        }
    }

    private void initView() {
        mBar.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {

                back();
            }

            @Override
            public void rightClick() {

            }
        });
    }

    /**
     * Returns the current bean when there is one so the caller sees edited remarks; with no bean
     * it finishes without setting a result, which leaves the caller's default.
     */
    private void back() {
        if (bean != null) {
            Intent intent = new Intent();
            intent.putExtra("bean", bean);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            finish();
        }
    }
}
