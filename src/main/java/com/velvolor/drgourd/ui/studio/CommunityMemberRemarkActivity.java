/*
 * Edits the remark on a community member. With a member bean it sends the text to the update
 * presenter and, on success, returns the server's updated member to the caller as "bean" with
 * RESULT_OK. With no bean it skips the server and returns the raw text as "info". The text field
 * starts with the bean's current remark.
 */
package com.velvolor.drgourd.ui.studio;

import android.content.Intent;
import android.widget.EditText;

import com.velvolor.drgourd.R;
import com.velvolor.drgourd.base.BaseActivity;
import com.velvolor.drgourd.base.util.StringUtils;
import com.velvolor.drgourd.base.util.widget.TitlebarView;
import com.velvolor.drgourd.data.http.gourdbean.CmnyMemberBean;
import com.velvolor.drgourd.di.component.DaggerActivityComponent;
import com.velvolor.drgourd.di.contract.IUpdateRemarksContract;
import com.velvolor.drgourd.di.module.GourdModule;

import javax.inject.Inject;

import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_community_member_remark)
public class CommunityMemberRemarkActivity extends BaseActivity implements IUpdateRemarksContract.IView {
    @Extra
    CmnyMemberBean bean;
    @ViewById(R.id.community_member_remark_bar)
    TitlebarView mBar;
    @ViewById(R.id.community_member_remark_info)
    EditText mRemarkInfo;

    @Inject
    IUpdateRemarksContract.IPresenter UpdateRemarksPresenter;

    @Override
    protected void initComponent() {
        // Binds this activity as the update-remarks view, so the presenter's result reaches
        // onUpdateRemarksSuccess or onUpdateRemarksFail.
        DaggerActivityComponent.builder().appComponent(getAppComponent())
                .gourdModule(new GourdModule()
                        .setUpdateRemarksView(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initLayout() {
        initView();
    }

    @Override
    protected void initData() {

    }

    private void initView() {
        mBar.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {
                // Text that StringUtils.isEmpty rejects is sent as null instead of as a string,
                // and the third argument is always null here.
                String remarks = mRemarkInfo.getText().toString();
                if (bean != null) {
                    UpdateRemarksPresenter.updateRemarks(bean.id, StringUtils.isEmpty(remarks) ? null : remarks, null);
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("info", remarks);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
        if (bean != null) {
            mRemarkInfo.setText(bean.userRemarks);
        }
    }

    @Override
    public void onUpdateRemarksSuccess(CmnyMemberBean cmnyMemberBean) {
        // Without a returned member the screen closes with no result, so the caller keeps its old
        // bean.
        if (cmnyMemberBean != null) {
            Intent intent = new Intent();
            intent.putExtra("bean", cmnyMemberBean);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            finish();
        }
    }

    /**
     * A failed update leaves the screen open with the typed text so the user can try again.
     */
    @Override
    public void onUpdateRemarksFail(int errorMsg) {

    }
}
