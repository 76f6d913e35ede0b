/*
 * Lets the user attach certificate images to a fixed or growing set of slots, uploads each picked
 * image through the injected presenter, and returns the slots to the screen that started it. The
 * flag extra picks the title, the slot layout and the rules: kinds other than 3 have two fixed
 * slots and confirm is enabled only when every slot has a path, while kind 3 starts with one slot
 * per saved URL and the list can grow. Tapping a slot records its index and opens the picker. The
 * picker result goes to loadToken, and the returned path is written back into that slot. Confirm
 * hands the whole list back under "selectPics".
 */
package com.velvolor.drgourd.ui.mine;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvolor.drgourd.R;
import com.velvolor.drgourd.base.BaseActivity;
import com.velvolor.drgourd.base.ui.base.BaseMixAdapter;
import com.velvolor.drgourd.base.ui.radius.RadiusTextView;
import com.velvolor.drgourd.base.util.StringUtils;
import com.velvolor.drgourd.base.util.Toaster;
import com.velvolor.drgourd.base.util.widget.ItemClickSupport;
import com.velvolor.drgourd.data.http.bean.UploadCertificateBean;
import com.velvolor.drgourd.data.http.gourdbean.InformationBean;
import com.velvolor.drgourd.di.component.DaggerActivityComponent;
import com.velvolor.drgourd.di.contract.IALiYunContract;
import com.velvolor.drgourd.di.module.GourdModule;
import com.velvolor.drgourd.item.UploadCertificateItem;
import com.velvolor.drgourd.util.PictureUtils;
import com.velvolor.picmodule.picture.PictureSelector;
import com.velvolor.picmodule.picture.config.PictureMimeType;
import com.velvolor.picmodule.picture.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ViewById;

/**
 * 描述 ： 身份认证图片上传
 */

@EActivity(R.layout.activity_upload_certificate)
public class UploadCertificateActivity extends BaseActivity implements IALiYunContract.IView {

    /**
     * Filled by the injector during initComponent. It takes a local image path through loadToken
     * and answers through onLoadTokenSuccess or onLoadTokenFail on this activity.
     */
    @Inject
    IALiYunContract.IPresenter mAliYunPresenter;
    @ViewById(R.id.tv_title)
    TextView mTvTitle;
    @ViewById(R.id.rv_upload_certificate)
    RecyclerView mRvUploadCertificate;
    @ViewById(R.id.tv_confirm)
    RadiusTextView mTvConfirm;
    /**
     * initLayout and initData each switch on this value. Only 3 gets the add-slot footer and a
     * confirm button that is enabled from the start.
     */
    @Extra
    int flag;
    /**
     * One entry per image slot. The adapter shows this list, upload results are written into it,
     * and confirm returns it.
     */
    private ArrayList<UploadCertificateBean> mList;
    private BaseMixAdapter mAdapter;
    /**
     * Saved record passed in by the caller. It may be null, and then every slot starts without a
     * path.
     */
    private InformationBean informationBean;
    /**
     * Index of the slot the current pick is for. It is set when a slot is tapped and read when the
     * upload succeeds, so only one pick can be in flight at a time.
     */
    private int currentPosition;

    @Override
    protected void initComponent() {
        // The module is given this activity as the view, so the presenter it builds can call back
        // into onLoadTokenSuccess and onLoadTokenFail.
        DaggerActivityComponent.builder()
                .appComponent(getAppComponent())
                .gourdModule(new GourdModule().setALiYunView(this))
                .build().inject(this);

    }

    @Override
    protected void initLayout() {
        // Read by key from the intent. Unlike flag, it is not filled by @Extra.
        informationBean = (InformationBean) getIntent().getSerializableExtra("informationBean");
        String title = "";
        switch (flag) {
            case 1:
                title = "上传医师职业证书";
                break;
            case 2:
                title = "上传医师资格证书";
                break;
            case 3:
                title = "上传专业技术资格证书";
                break;
            default:
                title = "上传身份证";
                break;
        }
        mTvTitle.setText(title);
        mAdapter = new BaseMixAdapter();
        mRvUploadCertificate.setLayoutManager(new LinearLayoutManager(this));
        // The item presenter gets the flag so rows are drawn for this kind of document.
        mAdapter.addItemPresenter(new UploadCertificateItem(flag));
        mRvUploadCertificate.setAdapter(mAdapter);

        // judgeCanPressed is skipped for kind 3, so confirm is enabled here once and stays
        // enabled, even while slots are empty.
        if (flag == 3) {
            mTvConfirm.setEnabled(true);
            mTvConfirm.getDelegate().setBackgroundColor(Color.parseColor("#00C356"));
            mTvConfirm.getDelegate().setStrokeColor(Color.parseColor("#00C356"));
            mTvConfirm.setTextColor(Color.parseColor("#ffffff"));
            View view = View.inflate(this, R.layout.layout_footview_uploadcertificate, null);
            mAdapter.addFooterView(view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // New blank slots are added only while there are fewer than 20, so at 20 a tap
                    // does nothing. Each new slot goes to index 0, so it appears at the top.
                    if (mList.size() < 20) {
                        UploadCertificateBean uploadCertificateBean = new UploadCertificateBean();
                        uploadCertificateBean.title = "专业技术资格证书";
                        uploadCertificateBean.des = "上传您的专业技术资格证书";
                        uploadCertificateBean.resId = R.mipmap.icon_doctor_qualification_certificate;
                        mList.add(0, uploadCertificateBean);
                        mAdapter.setNewData(mList);
                    }
                }
            });
        }
        // mList must exist before initData adds slots to it and before the footer can be tapped.
        if (mList == null) {
            mList = new ArrayList<>();
        }
        ItemClickSupport.addTo(mRvUploadCertificate).setOnItemClickListener(
                new ItemClickSupport.OnItemClick() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                        super.onItemChildClick(adapter, view, position);
                        // Tapping the slot body remembers its position and opens an image picker.
                        // The picked result comes back through onActivityResult.
                        if (view.getId() == R.id.content) {
                            currentPosition = position;
                            PictureUtils.showPic(UploadCertificateActivity.this, PictureMimeType.ofImage(), 1, 1);
                        } else if (view.getId() == R.id.iv_delete) {
                            // Removes the row through the adapter. The confirm state is not
                            // rechecked here.
                            adapter.remove(position);
                        }
                    }
                }
        );
    }

    @Override
    protected void initData() {
        if (flag == 0) {//身份证为两张中间图片要区别开
            UploadCertificateBean uploadCertificateBean1 = new UploadCertificateBean();
            uploadCertificateBean1.title = "身份证正面";
            uploadCertificateBean1.des = "上传您身份证人像面";
            uploadCertificateBean1.resId = R.mipmap.icon_idcard_positive;
            UploadCertificateBean uploadCertificateBean2 = new UploadCertificateBean();
            uploadCertificateBean2.title = "身份证反面";
            uploadCertificateBean2.des = "上传您身份证国徽面";
            uploadCertificateBean2.resId = R.mipmap.icon_idcard_back;
            // Saved URLs prefill the two slots, so a returning user can confirm without picking
            // again.
            if (informationBean != null) {
                uploadCertificateBean1.filePath = informationBean.idCardFrontUrl;
                uploadCertificateBean2.filePath = informationBean.idCardBackUrl;
            }
            mList.add(uploadCertificateBean1);
            mList.add(uploadCertificateBean2);
            //身份证只有两张可选择这里设置
        } else if (flag == 1) {
            UploadCertificateBean uploadCertificateBean1 = new UploadCertificateBean();
            uploadCertificateBean1.title = "医师执业证书";
            uploadCertificateBean1.des = "上传您的医师执业证书";
            uploadCertificateBean1.resId = R.mipmap.icon_physicians_professional_certificate;
            UploadCertificateBean uploadCertificateBean2 = new UploadCertificateBean();
            uploadCertificateBean2.title = "医师执业证书";
            uploadCertificateBean2.des = "上传您的医师执业证书";
            uploadCertificateBean2.resId = R.mipmap.icon_physicians_professional_certificate;
            if (informationBean != null) {
                uploadCertificateBean1.filePath = informationBean.occupFrontUrl;
                uploadCertificateBean2.filePath = informationBean.occupBackUrl;
            }
            mList.add(uploadCertificateBean1);
            mList.add(uploadCertificateBean2);
            //医师执业证书只有两张可选择这里设置
        } else if (flag == 2) {
            UploadCertificateBean uploadCertificateBean1 = new UploadCertificateBean();
            uploadCertificateBean1.title = "医师资格证书";
            uploadCertificateBean1.des = "上传您的医师资格证书";
            uploadCertificateBean1.resId = R.mipmap.icon_doctor_qualification_certificate;
            UploadCertificateBean uploadCertificateBean2 = new UploadCertificateBean();
            uploadCertificateBean2.title = "医师资格证书";
            uploadCertificateBean2.des = "上传您的医师资格证书";
            uploadCertificateBean2.resId = R.mipmap.icon_doctor_qualification_certificate;
            if (informationBean != null) {
                uploadCertificateBean1.filePath = informationBean.certFrontUrl;
                uploadCertificateBean2.filePath = informationBean.certBackUrl;
            }
            mList.add(uploadCertificateBean1);
            mList.add(uploadCertificateBean2);

        } else {
            // Kind 3, or any flag not handled above, reads a comma-joined URL string. For example,
            // "u1,u2" gives two prefilled slots, and a null or empty value gives one blank slot.
            String otherCertUrl = informationBean != null ? informationBean.otherCertUrl : null;
            if (StringUtils.isEmpty(otherCertUrl)) {
                UploadCertificateBean uploadCertificateBean1 = new UploadCertificateBean();
                uploadCertificateBean1.title = "专业技术资格证书";
                uploadCertificateBean1.des = "上传您的专业技术资格证书";
                uploadCertificateBean1.resId = R.mipmap.icon_doctor_qualification_certificate;
                mList.add(uploadCertificateBean1);
            } else {
                // String.split drops trailing empty pieces, so "u1," yields one slot, not two.
                String[] split = otherCertUrl.split(",");
                for (String s : split) {
                    UploadCertificateBean uploadCertificateBean1 = new UploadCertificateBean();
                    uploadCertificateBean1.title = "专业技术资格证书";
                    uploadCertificateBean1.des = "上传您的专业技术资格证书";
                    uploadCertificateBean1.resId = R.mipmap.icon_doctor_qualification_certificate;
                    uploadCertificateBean1.filePath = s;
                    mList.add(uploadCertificateBean1);
                }
            }

        }
        mAdapter.setNewData(mList);
        //如果是职业证书可以多选默认设置为可, 非职业证书点击完成前就判断是否可选
        if (flag != 3) {//非职业证书不能增加
            // With both slots prefilled, confirm is enabled immediately. With one slot empty, it
            // starts disabled.
            judgeCanPressed();
        }
    }

    @Click(
            {
                    R.id.iv_back,
                    R.id.tv_confirm
            }
    )
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // The launching intent is reused as the result. For kind 3 it can include slots that
            // have no path.
            case R.id.tv_confirm:
                //将数组传回上一页
                Intent intent = getIntent();
                intent.putExtra("selectPics", mList);
                setResult(RESULT_OK, intent);
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a missing data intent leaves every slot unchanged.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case 188:
                    List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
                    // Only the first selected item is used, and only if it has a compressed path.
                    // Otherwise nothing is uploaded and no message appears.
                    if (localMedia != null && !StringUtils.isEmpty(localMedia.get(0).getCompressPath())) {
                        // The dialog is closed by either presenter callback.
                        showLoadingDialog("上传图片中...");
                        mAliYunPresenter.loadToken(localMedia.get(0).getCompressPath());
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 判断是否能点击提交, 查询其中数据是否有空的
     */
    private void judgeCanPressed() {
        // Starting at true makes an empty list count as incomplete. For a list like [path, empty],
        // the loop ends with true and confirm is disabled. For [path, path], it ends with false
        // and confirm is enabled.
        boolean isHaveNull = true;
        for (UploadCertificateBean uploadCertificateBean : mList) {
            isHaveNull = StringUtils.isEmpty(uploadCertificateBean.filePath);
            if (isHaveNull) {//如果有空的停止循环
                break;
            }
        }
        if (isHaveNull) {
            mTvConfirm.setEnabled(false);
            mTvConfirm.getDelegate().setBackgroundColor(Color.parseColor("#ffffff"));
            mTvConfirm.getDelegate().setStrokeColor(Color.parseColor("#999999"));
            mTvConfirm.setTextColor(getResources().getColor(R.color.color_999999));
        } else {
            mTvConfirm.setEnabled(true);
            mTvConfirm.getDelegate().setBackgroundColor(Color.parseColor("#00C356"));
            mTvConfirm.getDelegate().setStrokeColor(Color.parseColor("#00C356"));
            mTvConfirm.setTextColor(getResources().getColor(R.color.color_ffffff));
        }
    }

    @Override
    public void onLoadTokenSuccess(String urlPath) {
        dismissLoadingDialog();
        // The returned path replaces the tapped slot's path. Only that row is redrawn, and then
        // the fixed-slot kinds recheck whether confirm can be pressed.
        if (mList.get(currentPosition) != null) {
            mList.get(currentPosition).filePath = urlPath;
        }
        mAdapter.notifyItemChanged(currentPosition);
        if (flag != 3) {
            judgeCanPressed();
        }
    }

    @Override
    public void onLoadTokenFail(int errorMsg) {
        dismissLoadingDialog();
        // The slot keeps its old path, so the user must pick again.
        Toaster.showNative("上传图片失败,请重新选择");
    }
}
