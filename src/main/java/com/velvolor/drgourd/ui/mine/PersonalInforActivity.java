/*
 * Shows a doctor's profile and lets the user edit it and submit it for certification. On start it
 * asks the injected presenters for the job-title list and the profile. The profile arrives in
 * getPersonalInforSuccess, where it is kept as mInformationBean along with a toString snapshot and
 * drawn by updateView. Each row either opens a wheel picker that writes straight into the bean, or
 * starts another screen whose result onActivityResult copies into the bean and the text views by
 * request code. The confirm button first switches to edit mode, then validates and sends the bean.
 * Back compares the snapshot with the bean to decide whether to ask before leaving.
 */
package com.velvolor.drgourd.ui.mine;

import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gyf.barlibrary.ImmersionBar;
import com.velvolor.drgourd.GlideApp;
import com.velvolor.drgourd.R;
import com.velvolor.drgourd.app.JumpRouter;
import com.velvolor.drgourd.base.BaseActivity;
import com.velvolor.drgourd.base.ui.radius.RadiusTextView;
import com.velvolor.drgourd.base.ui.view.CircleImageView;
import com.velvolor.drgourd.base.util.StringUtils;
import com.velvolor.drgourd.base.util.Toaster;
import com.velvolor.drgourd.data.http.bean.BaseListBean;
import com.velvolor.drgourd.data.http.bean.UploadCertificateBean;
import com.velvolor.drgourd.data.http.gourdbean.DepartmentSonBean;
import com.velvolor.drgourd.data.http.gourdbean.HospitalBean;
import com.velvolor.drgourd.data.http.gourdbean.InformationBean;
import com.velvolor.drgourd.data.http.gourdbean.JobTitleBean;
import com.velvolor.drgourd.data.user.UserInfo;
import com.velvolor.drgourd.data.user.UserService;
import com.velvolor.drgourd.di.component.DaggerActivityComponent;
import com.velvolor.drgourd.di.contract.IALiYunContract;
import com.velvolor.drgourd.di.contract.IJobTitleContract;
import com.velvolor.drgourd.di.contract.IPersonalInforContract;
import com.velvolor.drgourd.di.module.GourdModule;
import com.velvolor.drgourd.dialog.BaseDialogs;
import com.velvolor.drgourd.util.AttaributeBean;
import com.velvolor.drgourd.util.PictureUtils;
import com.velvolor.drgourd.util.WheelUtils;
import com.velvolor.picmodule.picture.PictureSelector;
import com.velvolor.picmodule.picture.entity.LocalMedia;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ViewById;

/**
 * @des 个人信息
 */
@EActivity(R.layout.activity_personalinfor)
public class PersonalInforActivity extends BaseActivity implements IJobTitleContract.IView, IPersonalInforContract.IView, IALiYunContract.IView {

    /**
     * AndroidAnnotations binds these views from activity_personalinfor. Each ll_ row is a
     * clickable entry routed through onViewClick, each tv_ shows that row's value, and each iv_
     * arrow is shown only in edit mode by setEnalbe.
     */
    @ViewById(R.id.riv_avatar)
    CircleImageView mRivAvatar;

    @ViewById(R.id.rtv_confirm)
    RadiusTextView mRtvConfirm;

    @ViewById(R.id.ll_avatar)
    LinearLayout mLlAvatar;

    @ViewById(R.id.ll_name)
    LinearLayout mLlName;

    @ViewById(R.id.ll_sex)
    LinearLayout mLlSex;

    @ViewById(R.id.ll_cardno)
    LinearLayout mLlCardno;

    @ViewById(R.id.ll_attributes)
    LinearLayout mLlAttributes;

    @ViewById(R.id.ll_job_title)
    LinearLayout mLlJobTitle;

    @ViewById(R.id.ll_area)
    LinearLayout mLlArea;

    @ViewById(R.id.ll_hospital)
    LinearLayout mLlHospital;

    @ViewById(R.id.ll_department)
    LinearLayout mLlDepartment;

    @ViewById(R.id.ll_good_at)
    LinearLayout mLlGoodAt;

    @ViewById(R.id.ll_introduction)
    LinearLayout mLlIntroduction;

    @ViewById(R.id.ll_id_card)
    LinearLayout mLlIdCard;

    @ViewById(R.id.ll_physician_certificate)
    LinearLayout mLlPhysicianCertificate;

    @ViewById(R.id.ll_physician_qualification)
    LinearLayout mLlPhysicianQualification;

    @ViewById(R.id.ll_professional)
    LinearLayout mLlProfessional;

    @ViewById(R.id.tv_title)
    TextView mTvTitle;

    @ViewById(R.id.tv_name)
    TextView mTvName;

    @ViewById(R.id.tv_sex)
    TextView mTvSex;

    @ViewById(R.id.tv_cardno)
    TextView mTvCardno;

    @ViewById(R.id.tv_attributes)
    TextView mTvAttributes;

    @ViewById(R.id.tv_job_title)
    TextView mTvJobTitle;

    @ViewById(R.id.tv_area)
    TextView mTvArea;

    @ViewById(R.id.tv_hospital)
    TextView mTvHospital;

    @ViewById(R.id.tv_department)
    TextView mTvDepartment;

    @ViewById(R.id.tv_good_at)
    TextView mTvGoodAt;

    @ViewById(R.id.tv_introduction)
    TextView mTvIntroduction;

    @ViewById(R.id.tv_idcard_pics)
    TextView mTvIdcardPics;

    @ViewById(R.id.tv_certificate_pics)
    TextView mTvCertificatePics;

    @ViewById(R.id.tv_qualification_pics)
    TextView mTvQualificationPics;

    @ViewById(R.id.tv_other_pics)
    TextView mTvOtherPics;

    @ViewById(R.id.iv_avatar)
    ImageView mIvAvatar;

    @ViewById(R.id.iv_name)
    ImageView mIvName;

    @ViewById(R.id.iv_sex)
    ImageView mIvSex;

    @ViewById(R.id.iv_cardno)
    ImageView mIvCardno;

    @ViewById(R.id.iv_attributes)
    ImageView mIvAttributes;

    @ViewById(R.id.iv_job_title)
    ImageView mIvJobTitle;

    @ViewById(R.id.iv_area)
    ImageView mIvArea;

    @ViewById(R.id.iv_hospital)
    ImageView mIvHospital;

    @ViewById(R.id.iv_department)
    ImageView mIvDepartment;

    @ViewById(R.id.iv_good_at)
    ImageView mIvGoodAt;

    @ViewById(R.id.iv_introduction)
    ImageView mIvIntroduction;

    @ViewById(R.id.iv_id_card)
    ImageView mIvIdCard;

    @ViewById(R.id.iv_physician_qualification)
    ImageView mIvPhysicianQualification;

    @ViewById(R.id.iv_physician_certificate)
    ImageView mIvPhysicianCertificate;

    @ViewById(R.id.iv_professional)
    ImageView mIvProfessional;

    /**
     * Pull-to-refresh container. A pull drops the working bean and reloads the profile. Refresh is
     * turned off as soon as edit mode starts, so a pull cannot throw away unsaved edits.
     */
    @ViewById(R.id.srf_select_label)
    SmartRefreshLayout mSrfSelectLabel;

    /**
     * The presenters are injected in initComponent and call back into this activity through the
     * three IView interfaces it implements.
     */
    @Inject
    IJobTitleContract.IPresenter mJobTitlePresenter;

    @Inject
    IPersonalInforContract.IPresenter mPersonInfoPresenter;

    @Inject
    IALiYunContract.IPresenter mAliYunPresenter;

    @Inject
    UserService mUserService;

    /**
     * Intent extra. A value of 1 opens the screen directly in editable certification mode with the
     * title "认证". Any other value opens it read-only as "个人信息", and the confirm button must be
     * pressed once to start editing.
     */
    @Extra
    int flag;

    /**
     * Picker entries built from the job-title response, with titleCode as id and titleName as
     * name. This stays null until the first successful response, and the job-title row checks it
     * before opening the picker.
     */
    private List<AttaributeBean> mJobTitleBeans;

    /**
     * When false, pressing rtv_confirm only switches the screen into edit mode. When true,
     * pressing it runs upload2Net.
     */
    private boolean isEdit = false;

    /**
     * Working copy of the profile that every picker and returned result writes into and that
     * upload2Net sends. It is null until the first profile response: a non-null success stores the
     * response, while a null success or a failure stores an empty bean. Edits made while it is
     * null only change the text views.
     */
    private InformationBean mInformationBean;

    /**
     * toString snapshot taken when a profile is loaded, used by showTipsDialog to detect edits. It
     * stays null if no profile was ever loaded, and then back leaves without asking.
     */
    private String mOriginalInformationBean;

    @Override
    protected void initComponent() {
        // Passes this activity as the view for the job-title, profile and upload contracts, so the
        // presenters report back here. Injection must finish before initData uses the presenters.
        DaggerActivityComponent.builder()
                .appComponent(getAppComponent())
                .gourdModule(new GourdModule()
                        .setJobTitleView(this)
                        .setPersonalInforView(this)
                        .setALiYunView(this)
                ).build().inject(this);
    }

    @Override
    protected void initLayout() {
        // Makes the status bar light with dark icons and keeps content out from under it.
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.color_f5f6f7).statusBarDarkFont(true).init();
        mSrfSelectLabel.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Cleared first so nothing is edited into stale data while the reload runs. The
                // success or failure callback sets it again.
                mInformationBean = null;
                mPersonInfoPresenter.getPersonalInfor();
            }
        });
        // Rows are clickable and show arrows only when the screen opens in certification mode.
        setEnalbe(flag == 1);
        mTvTitle.setText(flag == 1 ? "认证" : "个人信息");
        // Same setup as the first confirm press in onViewClick: it disables refresh, sets isEdit,
        // and restyles the button into a green "完成" button that submits on the next press.
        if (flag == 1) {
            mSrfSelectLabel.setEnableRefresh(false);
            isEdit = true;
            mRtvConfirm.setText("完成");
            mRtvConfirm.setTextColor(Color.parseColor("#ffffff"));
            mRtvConfirm.getDelegate().setStrokeColor(Color.parseColor("#00c356"));
            mRtvConfirm.getDelegate().setStrokeWidth(1);
            mRtvConfirm.getDelegate().setBackgroundColor(Color.parseColor("#00c356"));
        }
    }

    @Override
    protected void initData() {
        // Both requests go out together. The job-title list must arrive before the title picker
        // can open; the profile fills the screen and the working bean.
        mJobTitlePresenter.getJobTitleList();
        mPersonInfoPresenter.getPersonalInfor();
    }

    @Click(value = {R.id.ll_avatar, R.id.ll_name, R.id.ll_sex, R.id.ll_cardno, R.id.ll_attributes, R.id.ll_job_title, R.id.ll_area, R.id.ll_hospital, R.id.ll_department, R.id.ll_good_at, R.id.ll_introduction, R.id.ll_id_card, R.id.ll_physician_certificate, R.id.ll_physician_qualification, R.id.ll_professional, R.id.rtv_confirm, R.id.iv_back})
    public void onViewClick(View view) {
        // Each screen is started with a request code that onActivityResult matches. Area and
        // department are opened through JumpRouter without a code here; their results are handled
        // as 1734 and 1002.
        switch (view.getId()) {
            case R.id.iv_back:
                showTipsDialog();
                break;
            case R.id.ll_avatar:
                // Request 1450. The chosen image's cropped path is uploaded in onActivityResult,
                // and the returned URL becomes avatarUrl in onLoadTokenSuccess.
                PictureUtils.selectAvatar(PersonalInforActivity.this, 1450);
                break;
            case R.id.ll_name:
                // EditInforActivity uses flag 0 for the name, 1 for the ID card number and 2 for
                // the introduction, each prefilled with the currently shown text. Results come
                // back under 1509, 1510 and 1115.
                EditInforActivity_.intent(this).flag(0).content(mTvName.getText().toString()).startForResult(1509);
                break;
            case R.id.ll_sex:
                // The arrow turns 90 degrees while the picker is open and turns back in onDismiss.
                mIvSex.animate().rotation(90).setDuration(300);
                WheelUtils.showPickView(PersonalInforActivity.this, "性别", WheelUtils.getList(0), new WheelUtils.onPickDataCallBack() {
                    @Override
                    public void pickData(int id, String data) {
                        // The picker's id is stored as gender; updateView shows 2 as "女" and any
                        // other value as "男".
                        mTvSex.setText(data);
                        if (mInformationBean != null) {
                            mInformationBean.gender = id;
                        }
                    }

                    @Override
                    public void onDismiss() {
                        mIvSex.animate().rotation(0).setDuration(300);
                    }
                });
                break;
            case R.id.ll_cardno:
                EditInforActivity_.intent(this).flag(1).content(mTvCardno.getText().toString()).startForResult(1510);
                break;
            case R.id.ll_attributes:
                mIvAttributes.animate().rotation(90).setDuration(300);
                // Options come from WheelUtils.getList(1), and the chosen id is stored as
                // medicineSetup.
                WheelUtils.showPickView(PersonalInforActivity.this, "属性", WheelUtils.getList(1), new WheelUtils.onPickDataCallBack() {
                    @Override
                    public void pickData(int id, String data) {
                        mTvAttributes.setText(data);
                        if (mInformationBean != null) {
                            mInformationBean.medicineSetup = id;
                        }
                    }

                    @Override
                    public void onDismiss() {
                        mIvAttributes.animate().rotation(0).setDuration(300);
                    }
                });
                break;
            case R.id.ll_job_title:
                // If the list has not loaded yet, the code requests it again and shows a toast
                // instead of opening an empty picker. The user has to tap again once it arrives.
                if (mJobTitleBeans != null && mJobTitleBeans.size() > 0) {
                    mIvJobTitle.animate().rotation(90).setDuration(300);
                    WheelUtils.showPickView(PersonalInforActivity.this, "职称", mJobTitleBeans, new WheelUtils.onPickDataCallBack() {
                        @Override
                        public void pickData(int id, String data) {
                            mTvJobTitle.setText(data);
                            if (mInformationBean != null) {
                                // Both the code and the name are stored: upload2Net checks
                                // titleName, while doctorTitle is the value sent.
                                mInformationBean.doctorTitle = id;
                                mInformationBean.titleName = data;
                            }
                        }

                        @Override
                        public void onDismiss() {
                            mIvJobTitle.animate().rotation(0).setDuration(300);
                        }
                    });
                } else {
                    mJobTitlePresenter.getJobTitleList();
                    Toaster.showNative("正在获取职称数据");
                }
                break;
            case R.id.ll_area:
                JumpRouter.jump2SelectArea(PersonalInforActivity.this);
                break;
            case R.id.ll_hospital:
                SelectHospitalActivity_.intent(this).startForResult(1100);
                break;
            case R.id.ll_department:
                JumpRouter.jump2SelectDepartment(PersonalInforActivity.this);
                break;
            case R.id.ll_good_at:
                // The current comma-less display text is passed as the tags to preselect. The
                // chosen labels come back under 1746.
                String selectGoodAtags = mTvGoodAt.getText().toString();
                GoodAtNewActivity_.intent(this).selectTags(selectGoodAtags).startForResult(1746);
                break;
            case R.id.ll_introduction:
                EditInforActivity_.intent(this).flag(2).content(mTvIntroduction.getText().toString()).startForResult(1115);
                break;
            case R.id.ll_id_card:
                // UploadCertificateActivity flags 0 to 3 pair with request codes 1713, 1715, 1716
                // and 1717. The current bean is passed along and may be null if the profile has
                // not loaded yet.
                UploadCertificateActivity_.intent(this).extra("informationBean", mInformationBean).flag(0).startForResult(1713);
                break;
            case R.id.ll_physician_certificate:
                UploadCertificateActivity_.intent(this).extra("informationBean", mInformationBean).flag(1).startForResult(1715);
                break;
            case R.id.ll_physician_qualification:
                UploadCertificateActivity_.intent(this).extra("informationBean", mInformationBean).flag(2).startForResult(1716);
                break;
            case R.id.ll_professional:
                UploadCertificateActivity_.intent(this).extra("informationBean", mInformationBean).flag(3).startForResult(1717);
                break;
            case R.id.rtv_confirm:
                // The first press in read-only mode makes every row editable. Any later press
                // validates and submits.
                if (!isEdit) {
                    mSrfSelectLabel.setEnableRefresh(false);
                    isEdit = true;
                    mRtvConfirm.setText("完成");
                    mRtvConfirm.setTextColor(Color.parseColor("#ffffff"));
                    mRtvConfirm.getDelegate().setStrokeColor(Color.parseColor("#00c356"));
                    mRtvConfirm.getDelegate().setStrokeWidth(1);
                    mRtvConfirm.getDelegate().setBackgroundColor(Color.parseColor("#00c356"));
                    setEnalbe(true);
                } else {
                    upload2Net();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Asks for confirmation only when a snapshot exists, the bean is non-null and the bean's
     * toString differs from the snapshot. Edits are therefore detected only as far as
     * InformationBean.toString reflects them. In every other case it finishes straight away.
     */
    private void showTipsDialog() {
        //判断页面信息有无修改
        if (!StringUtils.isEmpty(mOriginalInformationBean) && mInformationBean != null) {
            if (!mOriginalInformationBean.equals(mInformationBean.toString())) {
                BaseDialogs.showTwoTipsDialog(this, "确定放弃本次编辑", "取消", "确定", new BaseDialogs.DialogClickListener() {
                    @Override
                    public void confirm() {
                        finish();
                    }

                    @Override
                    public void cancel() {

                    }
                });
            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    /**
     * Validates the working bean in a fixed order and stops at the first missing item with a
     * toast, so the user fixes one field at a time. The practising certificate (occup) and other
     * certificates are not required. The loading dialog it opens is closed by
     * updatePersonInforSuccess or updatePersonInforFail.
     */
    private void upload2Net() {
        if (mInformationBean == null) {
            Toaster.showNative("当前信息失败");
            return;
        }
        if (StringUtils.isEmpty(mInformationBean.avatarUrl)) {
            Toaster.showNative("请编辑头像");
            return;
        }
        if (StringUtils.isEmpty(mInformationBean.userName)) {
            Toaster.showNative("请编辑姓名");
            return;
        }
        if (StringUtils.isEmpty(mInformationBean.idCardNumber)) {
            Toaster.showNative("请编辑身份证号");
            return;
        }
        if (StringUtils.isEmpty(mInformationBean.titleName)) {
            Toaster.showNative("请选择职称");
            return;
        }
        // Area ids default to -1 in the 1734 result and 0 in a new bean, so any value of 0 or less
        // counts as no area chosen.
        if (mInformationBean.province <= 0) {
            Toaster.showNative("请选择地区");
            return;
        }
        if (StringUtils.isEmpty(mInformationBean.hospitalName)) {
            Toaster.showNative("请选择医院");
            return;
        }
        if (StringUtils.isEmpty(mInformationBean.deptName)) {
            Toaster.showNative("请选择科室");
            return;
        }
        if (StringUtils.isEmpty(mInformationBean.summary)) {
            Toaster.showNative("请填写简介");
            return;
        }
        if (StringUtils.isEmpty(mInformationBean.goodAt)) {
            Toaster.showNative("请选择擅长");
            return;
        }
        if (StringUtils.isEmpty(mInformationBean.idCardFrontUrl) ||
                StringUtils.isEmpty(mInformationBean.idCardBackUrl)) {
            Toaster.showNative("请上传身份证正反面");
            return;
        }
        if (StringUtils.isEmpty(mInformationBean.certFrontUrl) ||
                StringUtils.isEmpty(mInformationBean.certBackUrl)) {
            Toaster.showNative("请上传医师资格证书");
            return;
        }
        //上传信息到网络

        showLoadingDialog("上传信息中...");
        // A gender or medicineSetup of 0 means nothing was picked and is sent as 1. For example, a
        // bean that never went through the sex picker sends gender 1, which updateView shows as
        // "男".
        mPersonInfoPresenter.updatePersonInfor(mInformationBean.avatarUrl,
                mInformationBean.userName,
                mInformationBean.gender == 0?1:mInformationBean.gender,
                mInformationBean.doctorTitle,
                mInformationBean.hospitalId,
                mInformationBean.hospitalName,
                mInformationBean.medicineSetup==0?1:mInformationBean.medicineSetup,
                mInformationBean.deptId,
                mInformationBean.idCardNumber,
                mInformationBean.province,
                mInformationBean.city,
                mInformationBean.county,
                mInformationBean.goodAt,
                mInformationBean.summary,
                mInformationBean.idCardFrontUrl,
                mInformationBean.idCardBackUrl,
                mInformationBean.certFrontUrl,
                mInformationBean.certBackUrl,
                mInformationBean.occupFrontUrl,
                mInformationBean.occupBackUrl,
                mInformationBean.address,
                mInformationBean.otherCertUrl);
    }

    /**
     * Only results with RESULT_OK and a non-null Intent are handled, so cancelled screens leave
     * everything unchanged. In each case the text view updates even when the bean is null; the
     * bean is changed only when it exists.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case 1100:
                    // Hospital and department results arrive as Serializable beans. Both the id
                    // and the name are stored, because upload2Net checks the name and sends the
                    // id.
                    HospitalBean hospitalBean = (HospitalBean) data.getSerializableExtra("hospitalBean");
                    mTvHospital.setText(hospitalBean.hosp_name);
                    if (mInformationBean != null) {
                        mInformationBean.hospitalId = hospitalBean.id;
                        mInformationBean.hospitalName = hospitalBean.hosp_name;
                    }
                    break;
                case 1002:
                    DepartmentSonBean bean = (DepartmentSonBean) data.getSerializableExtra("bean");
                    mTvDepartment.setText(bean.dept_name);
                    if (mInformationBean != null) {
                        mInformationBean.deptId = bean.id;
                        mInformationBean.deptName = bean.dept_name;
                    }
                    break;
                case 1509:
                    String name = data.getStringExtra("name");
                    mTvName.setText(name);
                    if (mInformationBean != null) {
                        mInformationBean.userName = name;
                    }
                    break;
                case 1510:
                    String idCard = data.getStringExtra("idCard");
                    mTvCardno.setText(idCard);
                    if (mInformationBean != null) {
                        mInformationBean.idCardNumber = idCard;
                    }
                    break;
                case 1115:
                    String introduction = data.getStringExtra("introduction");
                    mTvIntroduction.setText(introduction);
                    if (mInformationBean != null) {
                        mInformationBean.summary = introduction;
                    }
                    break;
                case 1746:
                    String selectLabels = data.getStringExtra("selectLabels");
                    mTvGoodAt.setText(selectLabels);
                    if (mInformationBean != null) {
                        mInformationBean.goodAt = selectLabels;
                    }
                    break;
                case 1713:
                    ArrayList<UploadCertificateBean> idcards = (ArrayList<UploadCertificateBean>) data.getSerializableExtra("selectPics");
                    // At least two pictures are required, with the first taken as the front and
                    // the second as the back. Fewer pictures leave both URLs and the label
                    // unchanged. The same rule holds for 1715 and 1716.
                    if (mInformationBean != null && idcards != null && idcards.size() >= 2) {
                        mInformationBean.idCardFrontUrl = idcards.get(0).filePath;
                        mInformationBean.idCardBackUrl = idcards.get(1).filePath;
                        mTvIdcardPics.setText("已选择身份证正反面");
                    }
                    break;
                case 1715:
                    ArrayList<UploadCertificateBean> physicians = (ArrayList<UploadCertificateBean>) data.getSerializableExtra("selectPics");
                    if (mInformationBean != null && physicians != null && physicians.size() >= 2) {
                        mInformationBean.occupFrontUrl = physicians.get(0).filePath;
                        mInformationBean.occupBackUrl = physicians.get(1).filePath;
                        mTvCertificatePics.setText("已选择医师职业证书");
                    }
                    break;
                case 1716:
                    ArrayList<UploadCertificateBean> certificates = (ArrayList<UploadCertificateBean>) data.getSerializableExtra("selectPics");
                    if (mInformationBean != null && certificates != null && certificates.size() >= 2) {
                        mInformationBean.certFrontUrl = certificates.get(0).filePath;
                        mInformationBean.certBackUrl = certificates.get(1).filePath;
                        mTvQualificationPics.setText("已选择医师资格证书");
                    }
                    break;
                case 1717:
                    ArrayList<UploadCertificateBean> profications = (ArrayList<UploadCertificateBean>) data.getSerializableExtra("selectPics");
                    // Any number of pictures from one upward is accepted and joined into a single
                    // comma-separated string by getPics.
                    if (mInformationBean != null && profications != null && profications.size() > 0) {
                        mInformationBean.otherCertUrl = getPics(profications);
                        mTvOtherPics.setText("已选择其他专业技术资格证书");
                    }
                    break;
                case 1450:
                    // Only the first selected picture's cropped path is uploaded. The loading
                    // dialog is closed in onLoadTokenSuccess or onLoadTokenFail.
                    List<LocalMedia> paths = PictureSelector.obtainMultipleResult(data);
                    if (paths != null && paths.size() > 0) {
                        showLoadingDialog("上传图片中...");
                        mAliYunPresenter.loadToken(paths.get(0).getCutPath());
                    }
                    break;
                case 1734:
                    String serviceMainProvince = data.getStringExtra("mainProvince");
                    String serviceMainCity = data.getStringExtra("mainCity");
                    String areaData = data.getStringExtra("mainCounty");
                    // Missing ids come back as -1, which upload2Net then rejects through its
                    // province check.
                    int province = data.getIntExtra("provinceId", -1);
                    int city = data.getIntExtra("cityId", -1);
                    int area = data.getIntExtra("countyId", -1);
                    String address =  "";
                    // When a county is given, the city is left out. For example, province "P",
                    // city "Q" and county "R" give "PR"; with an empty county they give "PQ".
                    if (!StringUtils.isEmpty(areaData)){
                        address = serviceMainProvince + areaData;
                    } else {
                        address = serviceMainProvince + serviceMainCity;
                    }
                    mTvArea.setText(address);
                    if (mInformationBean != null) {
                        mInformationBean.province = province;
                        mInformationBean.city = city;
                        mInformationBean.county = area;
                        mInformationBean.address = address;
                    }
                    break;
            }
        }
    }

    /**
     * Appends each filePath followed by a comma, then drops the last character. For example, paths
     * a and b build "a,b," and return "a,b". The caller passes at least one element, so there is
     * always a trailing comma to remove.
     */
    private String getPics(ArrayList<UploadCertificateBean> profications) {
        StringBuilder sb = new StringBuilder();
        for (UploadCertificateBean bean : profications) {
            sb.append(bean.filePath+",");
        }
        return sb.toString().substring(0, sb.toString().length()-1);
    }

    @Override
    public void getJobTitleListSuccess(BaseListBean<JobTitleBean> listBean) {
        // An empty or null response keeps the previous list. Otherwise the list is cleared and
        // rebuilt, so repeated responses do not duplicate entries.
        if (listBean != null && listBean.records.size() > 0) {
            if (mJobTitleBeans == null) {
                mJobTitleBeans = new ArrayList<>();
            }
            mJobTitleBeans.clear();
            for (JobTitleBean bean : listBean.records) {
                AttaributeBean attaributeBean = new AttaributeBean();
                attaributeBean.id = bean.titleCode;
                attaributeBean.name = bean.titleName;
                mJobTitleBeans.add(attaributeBean);
            }
        }
    }

    /**
     * Failures are ignored. The list stays as it was, and tapping the job-title row requests it
     * again.
     */
    @Override
    public void getJobTitleListFail(String errorMsg) {

    }

    @Override
    public void getPersonalInforSuccess(InformationBean bean) {
        // Stops the refresh spinner whether or not a bean arrived.
        mSrfSelectLabel.finishRefresh();
        if (bean != null) {
            // The snapshot is taken before any edit, so showTipsDialog compares against exactly
            // what the server returned.
            mOriginalInformationBean = bean.toString();
            mInformationBean = bean;
            updateView();
        } else {
            // An empty bean is stored so later edits have somewhere to go. No snapshot is taken,
            // so back will not prompt about those edits.
            mInformationBean = new InformationBean();
            Toaster.showNative("获取个人信息失败,下拉重试");
        }
    }

    /**
     * Copies the working bean into the views. The avatar falls back to the default icon while
     * loading and on error. The area is built from the province, city and county names, and falls
     * back to address when all three are empty. Certificate labels are set only when both front
     * and back URLs are present and are never reset to their empty state.
     */
    private void updateView() {
        if (mInformationBean != null) {
            GlideApp.with(this)
                    .load(mInformationBean.avatarUrl)
                    .placeholder(R.mipmap.default_avatar_icon)
                    .error(R.mipmap.default_avatar_icon)
                    .centerCrop()
                    .into(mRivAvatar);

            mTvName.setText(mInformationBean.userName);
            // A gender of 2 shows "女" and anything else shows "男". A medicineSetup of 0 or 1 shows
            // "西医", matching what upload2Net sends, and anything else shows "中医".
            mTvSex.setText(mInformationBean.gender == 2 ? "女" : "男");
            mTvCardno.setText(mInformationBean.idCardNumber);
            mTvAttributes.setText(mInformationBean.medicineSetup == 1 || mInformationBean.medicineSetup == 0 ? "西医" : "中医");
            mTvJobTitle.setText(mInformationBean.titleName);
            mTvArea.setText((StringUtils.isEmpty(mInformationBean.provinceName)?"":mInformationBean.provinceName)+
                    (StringUtils.isEmpty(mInformationBean.cityName)?"":mInformationBean.cityName)+
                    (StringUtils.isEmpty(mInformationBean.countyName)?"":mInformationBean.countyName));
            if(StringUtils.isEmpty(mTvArea.getText().toString())){
                mTvArea.setText(mInformationBean.address);
            }
            mTvHospital.setText(mInformationBean.hospitalName);
            mTvDepartment.setText(mInformationBean.deptName);
            mTvGoodAt.setText(mInformationBean.goodAt);
            mTvIntroduction.setText(mInformationBean.summary);

            if (!StringUtils.isEmpty(mInformationBean.idCardFrontUrl) && !StringUtils.isEmpty(mInformationBean.idCardBackUrl)) {
                mTvIdcardPics.setText("已选择身份证正反面");
            }

            if (!StringUtils.isEmpty(mInformationBean.occupFrontUrl) && !StringUtils.isEmpty(mInformationBean.occupBackUrl)) {
                mTvCertificatePics.setText("已选择医师职业证书");
            }

            if (!StringUtils.isEmpty(mInformationBean.certFrontUrl) && !StringUtils.isEmpty(mInformationBean.certBackUrl)) {
                mTvQualificationPics.setText("已选择医师资格证书");
            }
            if (!StringUtils.isEmpty(mInformationBean.otherCertUrl)) {
                mTvOtherPics.setText("已选择其他专业技术资格证书");
            }
        }
    }

    @Override
    public void getPersonalInforFail(String errorMsg) {
        // Uses an empty bean so the form can still be filled in. Any snapshot from an earlier
        // successful load is kept, so back may still compare against that older data.
        mSrfSelectLabel.finishRefresh();
        mInformationBean = new InformationBean();
        Toaster.showNative(errorMsg + ",下拉重试");
    }

    /**
     * After a successful update, autData becomes the stored authentication status, and selected
     * profile fields are copied into the cached UserInfo and saved with setUserLogin. Numeric ids
     * are stored as strings. RESULT_OK tells the caller the profile changed.
     */
    @Override
    public void updatePersonInforSuccess(String autData) {
        dismissLoadingDialog();
        Toaster.showNative("完善信息成功");
        if (mUserService != null && mUserService.getUserInfo() != null) {
            UserInfo info = mUserService.getUserInfo();
            info.setAutStatus(autData);
            info.setAvatarUrl(mInformationBean.avatarUrl);
            info.setUserName(mInformationBean.userName);
            info.setTitleName(mInformationBean.titleName);
            info.setDoctorTitle(mInformationBean.doctorTitle+"");
            info.setDeptId(mInformationBean.deptId+"");
            info.setDeptName(mInformationBean.deptName);
            info.setHospitalName(mInformationBean.hospitalName);
            mUserService.setUserLogin(info);
        }
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void updatePersonInforFail(String errorMsg) {
        dismissLoadingDialog();
        Toaster.showNative(errorMsg);
    }

    /**
     * urlPath is the uploaded avatar's URL. It becomes avatarUrl, which upload2Net requires, and
     * it is shown immediately.
     */
    @Override
    public void onLoadTokenSuccess(String urlPath) {
        dismissLoadingDialog();
        if (mInformationBean != null){
            mInformationBean.avatarUrl = urlPath;
        }
        GlideApp.with(this).load(urlPath).into(mRivAvatar);
    }

    /**
     * The int error value is not shown; the user gets a fixed retry message and can pick the
     * avatar again.
     */
    @Override
    public void onLoadTokenFail(int errorMsg) {
        dismissLoadingDialog();
        Toaster.showNative("上传图片失败,请重试");
    }

    /**
     * The hardware back key goes through the same unsaved-changes check as the toolbar back button
     * and consumes the event, so the activity is not closed by the default handler.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled;
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            showTipsDialog();
            handled = true;
        } else {
            handled = super.onKeyDown(keyCode, event);
        }
        return handled;
    }

    /**
     * Toggles every editable row and its arrow together. The confirm button and back button are
     * not affected, so the mode can still be switched and the screen left.
     */
    private void setEnalbe(boolean enable) {
        mLlAvatar.setEnabled(enable);
        mLlName.setEnabled(enable);
        mLlSex.setEnabled(enable);
        mLlCardno.setEnabled(enable);
        mLlAttributes.setEnabled(enable);
        mLlJobTitle.setEnabled(enable);
        mLlArea.setEnabled(enable);
        mLlHospital.setEnabled(enable);
        mLlDepartment.setEnabled(enable);
        mLlGoodAt.setEnabled(enable);
        mLlIntroduction.setEnabled(enable);
        mLlIdCard.setEnabled(enable);
        mLlPhysicianQualification.setEnabled(enable);
        mLlPhysicianCertificate.setEnabled(enable);
        mLlProfessional.setEnabled(enable);
        mIvAvatar.setVisibility(enable ? View.VISIBLE : View.GONE);
        mIvName.setVisibility(enable ? View.VISIBLE : View.GONE);
        mIvSex.setVisibility(enable ? View.VISIBLE : View.GONE);
        mIvCardno.setVisibility(enable ? View.VISIBLE : View.GONE);
        mIvAttributes.setVisibility(enable ? View.VISIBLE : View.GONE);
        mIvJobTitle.setVisibility(enable ? View.VISIBLE : View.GONE);
        mIvArea.setVisibility(enable ? View.VISIBLE : View.GONE);
        mIvHospital.setVisibility(enable ? View.VISIBLE : View.GONE);
        mIvDepartment.setVisibility(enable ? View.VISIBLE : View.GONE);
        mIvGoodAt.setVisibility(enable ? View.VISIBLE : View.GONE);
        mIvIntroduction.setVisibility(enable ? View.VISIBLE : View.GONE);
        mIvIdCard.setVisibility(enable ? View.VISIBLE : View.GONE);
        mIvPhysicianQualification.setVisibility(enable ? View.VISIBLE : View.GONE);
        mIvPhysicianCertificate.setVisibility(enable ? View.VISIBLE : View.GONE);
        mIvProfessional.setVisibility(enable ? View.VISIBLE : View.GONE);
    }
}
