/*
 * Shows one community join application, loaded by sourceId, and lets the user set a remark, open
 * the applicant's health records, or refuse or accept. initLayout asks the notice-details
 * presenter for the data; its success callback stores detailsBean and renders it, and the archive,
 * refuse and accept actions wait for detailsBean. Refuse and accept both go through
 * updateAgreeRefuse, and isAgreed blocks a second request: success closes the screen and failure
 * clears the flag. A remark returned by the remark screen is kept in info and sent along with the
 * decision.
 */
package com.velvolor.drgourd.ui.studio;

import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.velvolor.drgourd.R;
import com.velvolor.drgourd.base.BaseActivity;
import com.velvolor.drgourd.base.ui.view.CircleImageView;
import com.velvolor.drgourd.data.http.gourdbean.JoinCmnyApplyBean;
import com.velvolor.drgourd.data.http.gourdbean.NoticeDetailsBean;
import com.velvolor.drgourd.di.component.DaggerActivityComponent;
import com.velvolor.drgourd.di.contract.INoticeDetailsContract;
import com.velvolor.drgourd.di.contract.IUpdateAgreeRefuseContract;
import com.velvolor.drgourd.di.module.GourdModule;
import com.velvolor.drgourd.dialog.ReplyDialog;

import javax.inject.Inject;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_apply_details)
public class ApplyDetailsActivity extends BaseActivity implements IUpdateAgreeRefuseContract.IView, INoticeDetailsContract.IView {

    /**
     * Request code for the remark screen, matched in onActivityResult.
     */
    private final static int SET_NOTE = 400;
    @ViewById(R.id.apply_details_avatar)
    CircleImageView mAvatar;
    @ViewById(R.id.apply_details_name)
    TextView mName;
    @ViewById(R.id.apply_details_remark)
    TextView mRemark;
    @ViewById(R.id.apply_details_set_remark)
    RelativeLayout mSetRemark;
    @ViewById(R.id.apply_details_source)
    TextView mSource;
    @ViewById(R.id.apply_details_communication)
    LinearLayout mCommunication;
    @ViewById(R.id.apply_details_operation)
    LinearLayout mOperation;
    /**
     * Set just before an agree or refuse request and cleared only on failure, so repeated taps do
     * not send a second request.
     */
    private boolean isAgreed = false;
    @Inject
    IUpdateAgreeRefuseContract.IPresenter updateAgreeRefusePresenter;
    @Inject
    INoticeDetailsContract.IPresenter noticeDetailsPresenter;
    @Extra
    Long sourceId;
    private String name = null;
    private String info = null;
    JoinCmnyApplyBean bean;
    NoticeDetailsBean detailsBean;

    @Override
    protected void initComponent() {
        DaggerActivityComponent.builder()
                .appComponent(getAppComponent())
                .gourdModule(new GourdModule().setUpdateAgreeRefuseView(this).setNoticeDetailsView(this)).build()
                .inject(this);
    }

    @Override
    protected void initLayout() {
        // Details are requested as soon as the layout is set up. Until the response fills
        // detailsBean, the archive, refuse and accept clicks do nothing.
        noticeDetailsPresenter.noticeDetails(sourceId);
    }

    @Override
    protected void initData() {
    }

    @Click({R.id.apply_details_set_remark, R.id.apply_details_archives, R.id.apply_details_refused, R.id.apply_details_consent})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.apply_details_set_remark:
                // Opens without checking detailsBean, so a remark can be set before the details
                // arrive.
                CommunityMemberRemarkActivity_.intent(this).startForResult(SET_NOTE);
                break;
            case R.id.apply_details_archives:
                if (detailsBean != null) {
                    HealthRecordsActivity_.intent(this).cmnyId(detailsBean.cmnyId).userId(detailsBean.userId).start();
                }
                break;
            case R.id.apply_details_refused:
                if (!isAgreed && detailsBean != null) {
                    isAgreed = true;
                    // Refuse sends 3 with no reply message. It passes the current remark info,
                    // which stays null unless a remark was set.
                    updateAgreeRefusePresenter.updateAgreeRefuse(detailsBean.applyId, 3, null, name, info);
                }
                break;
            case R.id.apply_details_consent:
                new ReplyDialog(this).builder().setCancelable(true).setCallBack(new ReplyDialog.ReplyCallBack() {
                    @Override
                    public void reply(String msg) {
                        if (!isAgreed && detailsBean != null) {
                            isAgreed = true;
                            // Consent sends 2 along with the text typed in the reply dialog. The
                            // flag is checked only after the dialog returns, so the dialog can
                            // open more than once.
                            updateAgreeRefusePresenter.updateAgreeRefuse(detailsBean.applyId, 2, msg, name, info);
                        }
                    }
                }).show();

                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //进行备注设置的返回
        if (requestCode == SET_NOTE && resultCode == RESULT_OK && data != null) {
            info = data.getStringExtra("info");
            mRemark.setText(info);
            mRemark.setVisibility(View.VISIBLE);
        }
    }

    private void setInfo(NoticeDetailsBean bean) {
        if (bean != null) {
            Glide.with(this).load(bean.avatarUrl).into(mAvatar);
            mName.setText(bean.nickName);
            // The remark line is hidden on each render and comes back only when a remark returns
            // through onActivityResult.
            mRemark.setVisibility(View.GONE);
            mSource.setText(bean.cmnyName);
            TextView view = new TextView(this);
            view.setTextColor(getResources().getColor(R.color.color_999999));
            String des = bean.nickName + ": " + bean.applyMsg;
            SpannableString spannableString = new SpannableString(des);
            // The dark span covers the nickname plus the colon. For nickName "ab" and applyMsg
            // "hi", the text is "ab: hi", so indices 0 to 3 ("ab:") are #333333 and the rest keeps
            // the grey. An empty nickName gives an empty span.
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0, TextUtils.isEmpty(bean.nickName) ? 0 : bean.nickName.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            view.setText(spannableString);
            // A new TextView is appended on each call, so rendering again adds another line rather
            // than replacing the old one.
            mCommunication.addView(view);

            // Only status 1 shows the remark row and the decision buttons; 2, 3 and any other
            // value hide both.
            if (bean.auditStatus == 1) {
                mSetRemark.setVisibility(View.VISIBLE);
                mOperation.setVisibility(View.VISIBLE);
            } else if (bean.auditStatus == 2) {
                mSetRemark.setVisibility(View.GONE);
                mOperation.setVisibility(View.GONE);
            } else if (bean.auditStatus == 3) {
                mSetRemark.setVisibility(View.GONE);
                mOperation.setVisibility(View.GONE);
            } else {
                mSetRemark.setVisibility(View.GONE);
                mOperation.setVisibility(View.GONE);
            }

        }
    }


    @Override
    public void updateAgreeRefuseSuccess() {
        finish();
    }

    @Override
    public void updateAgreeRefuseFail(String errorMsg) {
        // Clearing the flag lets the user press refuse or accept again; no error message is shown.
        isAgreed = false;
    }

    @Override
    public void getNoticeDetailsSuccess(NoticeDetailsBean bean) {
        if (bean != null) {
            detailsBean = bean;
            setInfo(bean);
        }
    }

    @Override
    public void getNoticeDetailsFail(String errorMsg) {

    }
}
