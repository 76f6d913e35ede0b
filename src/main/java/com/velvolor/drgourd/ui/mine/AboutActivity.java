/*
 * A screen that shows either app information with a version label and an update check, or a rule
 * image, chosen by the flag extra. initComponent builds the Dagger component with this activity as
 * the update view, so the presenter reports back through getUpdateInfoSuccess and
 * getUpdateInfoFail. Tapping tv_go_to_score shows a loading dialog and asks the presenter for
 * update info. Both callbacks dismiss the dialog, then either start UpdateUtils.update or show a
 * toast.
 */
package com.velvolor.drgourd.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvolor.drgourd.R;
import com.velvolor.drgourd.base.BaseActivity;
import com.velvolor.drgourd.base.util.AppUtils;
import com.velvolor.drgourd.base.util.Toaster;
import com.velvolor.drgourd.base.util.widget.TitlebarView;
import com.velvolor.drgourd.data.http.gourdbean.UpdateBean;
import com.velvolor.drgourd.data.http.gourdbean.UpdateInfoBean;
import com.velvolor.drgourd.di.component.DaggerActivityComponent;
import com.velvolor.drgourd.di.contract.IUpdateContract;
import com.velvolor.drgourd.di.module.GourdModule;
import com.velvolor.drgourd.util.UpdateUtils;

import javax.inject.Inject;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_about)
public class AboutActivity extends BaseActivity implements IUpdateContract.IView {

    @ViewById(R.id.bar_about)
    TitlebarView mBarAbout;

    @ViewById(R.id.ll_about)
    LinearLayout mLlAbout;

    @ViewById(R.id.iv_rule)
    ImageView mIvRule;

    @ViewById(R.id.tv_version)
    TextView mTvVersion;

    /**
     * Set in initComponent; it is null before that call.
     */
    @Inject
    IUpdateContract.IPresenter mPresenter;

    /**
     * Launch extra: 2 shows the rule image, any other value shows the about section, and only 1
     * also fills in the version text.
     */
    @Extra
    int flag;

    @Override
    protected void initComponent() {
        // Passing this to setUpdateView is what routes the presenter's results back to the
        // callbacks below.
        DaggerActivityComponent.builder().appComponent(getAppComponent())
                .gourdModule(new GourdModule().setUpdateView(this))
                .build().inject(this);
    }

    @Override
    protected void initLayout() {
        mBarAbout.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {

            }
        });
        // For example, flag 2 changes the title, shows mIvRule and hides mLlAbout; flag 0 shows
        // mLlAbout and hides the title line.
        if (flag == 2) {
            mBarAbout.setTitle("规则说明");
            mIvRule.setVisibility(View.VISIBLE);
            mLlAbout.setVisibility(View.GONE);
        } else {
            mBarAbout.setLineGone();
            mIvRule.setVisibility(View.GONE);
            mLlAbout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initData() {
        // With a flag other than 1 or 2 the about section is visible but mTvVersion keeps its
        // layout text.
        if (flag == 1) {
            mTvVersion.setText("V" + AppUtils.getAppVersionName());
        }
    }

    @Click({R.id.tv_go_to_score})
    public void onViewClick(View view) {
        switch (view.getId()){
            case R.id.tv_go_to_score:
                showLoadingDialog("检测更新中...");
                // The reply arrives asynchronously through getUpdateInfoSuccess or
                // getUpdateInfoFail, and each of them dismisses the dialog shown above.
                mPresenter.getUpdateInfo(1, 3);
                break;
        }
    }

    @Override
    public void getUpdateInfoSuccess(UpdateBean bean) {
        dismissLoadingDialog();
        // There are three outcomes. A null bean, or check set with a null updateInfo, shows the
        // failure toast; check false shows the up-to-date toast; check with updateInfo starts
        // UpdateUtils.update.
        if (bean != null){
            if (bean.check){
                UpdateInfoBean updateInfoBean = bean.updateInfo;
                if (updateInfoBean != null) {
                    UpdateUtils.update(this,updateInfoBean);
                }else {
                    Toaster.showNative("检测更新失败,点击重试");
                }
            }else {
                Toaster.showNative("当前已是最新版本");
            }
        }else {
            Toaster.showNative("检测更新失败,点击重试");
        }
    }

    @Override
    public void getUpdateInfoFail(String errorMsg) {
        dismissLoadingDialog();
        // The presenter's errorMsg is shown as it is.
        Toaster.showNative(errorMsg);
    }
}
