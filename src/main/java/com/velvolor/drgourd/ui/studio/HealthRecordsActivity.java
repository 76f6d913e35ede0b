/*
 * Shows one member's health record for a community. It reads cmnyId and userId from the launching
 * intent and asks the injected audit-info presenter for the record in initLayout. When
 * onAuditInfoSuccess delivers the record, it fills the text fields and the attachment grid. The
 * failure callback does nothing, which leaves the fields as laid out.
 */
package com.velvolor.drgourd.ui.studio;

import android.view.View;
import android.widget.TextView;

import com.velvolor.drgourd.R;
import com.velvolor.drgourd.base.BaseActivity;
import com.velvolor.drgourd.base.util.StringUtils;
import com.velvolor.drgourd.base.util.widget.TitlebarView;
import com.velvolor.drgourd.data.http.gourdbean.AudioInfoBean;
import com.velvolor.drgourd.data.http.gourdbean.DynamicImageBean;
import com.velvolor.drgourd.di.component.DaggerActivityComponent;
import com.velvolor.drgourd.di.contract.IAuditInfoContract;
import com.velvolor.drgourd.di.module.GourdModule;
import com.velvolor.drgourd.views.MyNineGridLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_health_records)
public class HealthRecordsActivity extends BaseActivity implements IAuditInfoContract.IView {

    @ViewById(R.id.health_records_bar)
    TitlebarView mBar;

    @ViewById(R.id.health_records_name)
    TextView mName;

    @ViewById(R.id.health_records_number)
    TextView mNumber;

    @ViewById(R.id.health_records_gender)
    TextView mGender;

    @ViewById(R.id.health_records_heart_disease)
    TextView mHeartDisease;

    @ViewById(R.id.health_records_surgery)
    TextView mSurgery;

    @ViewById(R.id.health_records_describe)
    TextView mDescribe;

    @ViewById(R.id.health_records_materials)
    MyNineGridLayout mMaterials;

    /**
     * Supplied as intent extras; both are passed unchanged to auditInfo, so a missing extra
     * reaches the presenter as null.
     */
    @Extra
    Long cmnyId, userId;

    @Inject
    IAuditInfoContract.IPresenter auditInfoPresenter;

    @Override
    protected void initComponent() {
        DaggerActivityComponent.builder().appComponent(getAppComponent()).gourdModule(new GourdModule().setAuditInfoView(this))
                .build().inject(this);
    }

    @Override
    protected void initLayout() {
        // Binds the title bar before the request is sent, so its back action works while the
        // record loads.
        initView();
        auditInfoPresenter.auditInfo(cmnyId, userId);
    }

    @Override
    protected void initData() {

    }

    private void initView() {
        mBar.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                HealthRecordsActivity.this.finish();
            }

            @Override
            public void rightClick() {

            }
        });
    }

    public void setInfo(AudioInfoBean info) {
        // Null or empty strings become empty text. The Integer flags below show empty text when
        // null, one label when 1, and the other label for any other value.
        mName.setText(StringUtils.isEmpty(info.name) ? "" : info.name);
        mNumber.setText(StringUtils.isEmpty(info.phone) ? "" : info.phone);
        mGender.setText(info.gender == null ? "" : info.gender == 1 ? "男" : "女");
        mHeartDisease.setText(info.cardiacFlag == null ? "" : info.cardiacFlag == 1 ? "是" : "否");
        mSurgery.setText(info.operationFlag == null ? "" : info.operationFlag == 1 ? "是" : "否");
        // description is set as is, without the empty-string fallback used for the other text
        // fields.
        mDescribe.setText(info.description);

        String attachments = info.attchments;
        if (StringUtils.isEmpty(attachments)) {
            // With no attachments, the grid is hidden entirely.
            mMaterials.setVisibility(View.GONE);
        } else {
            mMaterials.setVisibility(View.VISIBLE);
            // Each comma-separated piece becomes one DynamicImageBean in the grid, so "a,b" yields
            // two images. split drops trailing empty pieces but keeps empty pieces between commas.
            String[] strs = attachments.split(",");
            List<DynamicImageBean> list = new ArrayList<>();
            for (String s : strs) {
                DynamicImageBean dynamicImageBean = new DynamicImageBean();
                dynamicImageBean.attachmentUrl = s;
                list.add(dynamicImageBean);
            }
            mMaterials.setIsShowAll(true);
            mMaterials.setUrlList(list);
        }

    }

    @Override
    public void onAuditInfoSuccess(AudioInfoBean bean) {
        setInfo(bean);
    }

    @Override
    public void onAuditInfoFail(int errorMsg) {

    }
}
