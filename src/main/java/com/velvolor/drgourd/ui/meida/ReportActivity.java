/*
 * Lets the user file a report by choosing one or more category labels, typing a description and
 * attaching up to three images, then submitting. Chosen image paths live in mPaths, followed by a
 * "default" placeholder that the ReleaseAdapter grid shows as the add slot while fewer than three
 * images are chosen; the steps that change the list drop or restore that placeholder. Submitting
 * asks the presenter for an upload token, uploads the images one at a time to OSS, and then sends
 * the report through the presenter. The presenter's success callback closes the screen, and its
 * failure callback puts the grid back so the user can retry.
 */
package com.velvolor.drgourd.ui.meida;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.sdk.android.oss.OSS;
import com.velvolor.drgourd.R;
import com.velvolor.drgourd.adapter.ReleaseAdapter;
import com.velvolor.drgourd.base.BaseActivity;
import com.velvolor.drgourd.base.util.AppUtils;
import com.velvolor.drgourd.base.util.StringUtils;
import com.velvolor.drgourd.base.util.Toaster;
import com.velvolor.drgourd.base.util.widget.TitlebarView;
import com.velvolor.drgourd.data.http.bean.ALiYunBean;
import com.velvolor.drgourd.di.component.DaggerActivityComponent;
import com.velvolor.drgourd.di.contract.IReportContract;
import com.velvolor.drgourd.di.module.GourdModule;
import com.velvolor.drgourd.dialog.BaseDialogs;
import com.velvolor.drgourd.ui.mine.PreviewPicActivity_;
import com.velvolor.drgourd.util.PictureUtils;
import com.velvolor.drgourd.util.upload.OnUploadFileListener;
import com.velvolor.drgourd.util.upload.UploadFileModel;
import com.velvolor.drgourd.util.upload.UploadFileUtils;
import com.velvolor.picmodule.picture.PictureSelector;
import com.velvolor.picmodule.picture.config.PictureMimeType;
import com.velvolor.picmodule.picture.entity.LocalMedia;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import javax.inject.Inject;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_report)
public class ReportActivity extends BaseActivity implements IReportContract.IView{

    @ViewById(R.id.bar_report)
    TitlebarView mBarReport;
    @ViewById(R.id.et_report)
    EditText mEtReport;
    @ViewById(R.id.rv_report)
    RecyclerView mRvReport;
    @ViewById(R.id.tv_wfwg)
    TextView mTvWfwg;
    @ViewById(R.id.tv_zywkx)
    TextView mTvZywkx;
    @ViewById(R.id.tv_bysnr)
    TextView mTvBysnr;
    @ViewById(R.id.tv_ggnr)
    TextView mTvGgnr;
    @ViewById(R.id.tv_qt)
    TextView mTvQt;
    /**
     * Real image paths in selection order, with the "default" placeholder at the end whenever
     * fewer than three images are held; size() <= 1 therefore means no image is chosen yet.
     */
    private ArrayList<String> mPaths;
    private ReleaseAdapter mAdapter;
    @Inject
    IReportContract.IPresenter mPresenter;
    /**
     * Maps each local path to its uploaded URL. It keeps entries across a failed submission, so a
     * retry skips files already uploaded, and the LinkedHashMap keeps the URLs in upload order.
     */
    private HashMap<String,String> hashMap = new LinkedHashMap<>();
    /**
     * Selected category labels, each followed by one space, in the order they were clicked; an
     * empty string means no category is chosen.
     */
    private String feedbackTags = "";
    /**
     * These three extras are not read here except to be passed unchanged to uploadReport.
     */
    @Extra
    long feedbackResourceId;
    @Extra
    long feedbackResourceType;
    @Extra
    long feedbackUserId;

    @Override
    protected void initComponent() {
        // Builds the component with this activity registered as the report view, so the injected
        // mPresenter can call back into onLoadToken* and uploadReport*; mPresenter is null until
        // this runs.
        DaggerActivityComponent.builder().appComponent(getAppComponent()).gourdModule(new GourdModule().setReportView(this)).build().inject(this);
    }

    @Override
    protected void initLayout() {
        mBarReport.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                showDialogs();
            }

            @Override
            public void rightClick() {
                upload();
            }
        });
        if (mPaths == null) {
            mPaths = new ArrayList<>();
        }
        // Starts the grid with only the add slot.
        mPaths.add("default");
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        mRvReport.setLayoutManager(gridLayoutManager);
        mAdapter = new ReleaseAdapter(this, mPaths, mCallback);
        mRvReport.setAdapter(mAdapter);
        mEtReport.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Re-evaluates the submit colour on every edit, just as the category clicks and
                // image selection do.
                updateState();
            }
        });
    }

    /**
     * Checks run in order: category, then description, then at least one image. Only the first
     * missing item is reported, and the loading dialog is shown only when all three pass.
     */
    private void upload() {
        if (StringUtils.isEmpty(feedbackTags)) {
            Toaster.showNative("请选择举报类别");
        } else {
            String des = mEtReport.getText().toString();
            if (StringUtils.isEmpty(des)) {
                Toaster.showNative("请输入内容");
            } else {
                if (mPaths.size() <= 1) {
                    Toaster.showNative("请选择图片");
                } else {
                    showLoadingDialog("提交举报中...");
                    // The flow continues in onLoadTokenSuccess or onLoadTokenFail.
                    mPresenter.loadToken();
                }
            }
        }

    }

    private void updateState() {
        String des = mEtReport.getText().toString();
        // The right title text turns green only when description, categories and at least one real
        // image are all present, and grey otherwise.
        mBarReport.setRightTextColor((StringUtils.isEmpty(des) || StringUtils.isEmpty(feedbackTags) || mPaths.size() <= 1) ? Color.parseColor("#666666") : Color.parseColor("#00c357"));
    }

    @Override
    protected void initData() {

    }

    ReleaseAdapter.ReleaseCallback mCallback = new ReleaseAdapter.ReleaseCallback() {
        @Override
        public void onItemClick(int position) {
            ArrayList<String> list = new ArrayList<>();
            // Hands the preview only the real images, dropping the trailing placeholder, so
            // position indexes the same images the grid shows.
            list.addAll(mPaths.contains("default") ? mPaths.subList(0, mPaths.size() - 1) : mPaths);
            PreviewPicActivity_.intent(ReportActivity.this).extra("paths", list).extra("positioin", position).flag(0).start();
        }

        @Override
        public void onRemoveClick(int position) {
            mPaths.remove(position);
            // With three images there is no placeholder, so removing one brings the add slot back:
            // 3 paths become 2, then "default" is appended, giving size 3.
            if (mPaths.size() < 3 && !mPaths.contains("default")) {
                mPaths.add("default");
            }
            mAdapter.notifyDataSetChanged();
        }

        @Override
        public void onAddClick() {
            // Asks for at most as many images as there are free slots: with two images plus the
            // placeholder (size 3), the limit is 3 - (3 - 1) = 1.
            PictureUtils.showPic(ReportActivity.this, PictureMimeType.ofImage(),2,3-(mPaths == null? 0 : mPaths.size() - 1));
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                // picture selector request code
                case 188:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    List<String> paths = new ArrayList<>();
                    for (LocalMedia media : selectList) {
                        // Uses the compressed file when the picker produced one and falls back to
                        // the original path otherwise.
                        paths.add(!StringUtils.isEmpty(media.getCompressPath()) ? media.getCompressPath() : media.getPath());
                    }
                    if (paths.size() > 0) {
                        // Removes the placeholder first so new images follow the existing ones,
                        // then re-adds it only if slots remain. For example, one image plus
                        // "default", with two more picked, gives three images and no placeholder.
                        mPaths.remove("default");
                        mPaths.addAll(paths);
                        if (mPaths.size() < 3) {
                            mPaths.add("default");
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                    updateState();
                    break;
            }
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showDialogs();
            // Returning true consumes the back key, so leaving only happens through the dialog's
            // confirm.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void showDialogs() {
        // Confirm finishes the activity and cancel does nothing, so the draft is kept.
        BaseDialogs.showTwoTipsDialog(this, "确定放弃本次编辑", "取消", "确定", new BaseDialogs.DialogClickListener() {
            @Override
            public void confirm() {
                finish();
            }

            @Override
            public void cancel() {

            }
        });
    }

    @Click({R.id.tv_wfwg,R.id.tv_zywkx,R.id.tv_bysnr,R.id.tv_ggnr,R.id.tv_qt})
    public void onViewClick(View view) {
        // Each case toggles one label the same way: contains decides the state, the label plus a
        // trailing space is appended or removed, and the right-hand icon is set or cleared (-1).
        // For example, picking two labels A then B gives "A B ", and unpicking A leaves "B ".
        switch (view.getId()) {
            case R.id.tv_wfwg:
                if (feedbackTags.contains("违法违规")) {
                    AppUtils.setDrableRight(ReportActivity.this, -1, mTvWfwg);
                    feedbackTags = feedbackTags.replace("违法违规 ", "");
                } else {
                    AppUtils.setDrableRight(ReportActivity.this, R.mipmap.icon_only_selected,mTvWfwg);
                    feedbackTags += "违法违规 ";
                }
                updateState();
                break;
            case R.id.tv_zywkx:
                if (feedbackTags.contains("造谣、伪科学")) {
                    AppUtils.setDrableRight(ReportActivity.this, -1, mTvZywkx);
                    feedbackTags = feedbackTags.replace("造谣、伪科学 ", "");
                } else {
                    AppUtils.setDrableRight(ReportActivity.this, R.mipmap.icon_only_selected,mTvZywkx);
                    feedbackTags += "造谣、伪科学 ";
                }
                updateState();
                break;
            case R.id.tv_bysnr:
                if (feedbackTags.contains("不友善内容")) {
                    AppUtils.setDrableRight(ReportActivity.this, -1, mTvBysnr);
                    feedbackTags = feedbackTags.replace("不友善内容 ", "");
                } else {
                    AppUtils.setDrableRight(ReportActivity.this, R.mipmap.icon_only_selected,mTvBysnr);
                    feedbackTags += "不友善内容 ";
                }
                updateState();
                break;
            case R.id.tv_ggnr:
                if (feedbackTags.contains("广告内容")) {
                    AppUtils.setDrableRight(ReportActivity.this, -1, mTvGgnr);
                    feedbackTags = feedbackTags.replace("广告内容 ", "");
                } else {
                    AppUtils.setDrableRight(ReportActivity.this, R.mipmap.icon_only_selected,mTvGgnr);
                    feedbackTags += "广告内容 ";
                }
                updateState();
                break;
            case R.id.tv_qt:
                if (feedbackTags.contains("其他")) {
                    AppUtils.setDrableRight(ReportActivity.this, -1, mTvQt);
                    feedbackTags = feedbackTags.replace("其他 ", "");
                } else {
                    AppUtils.setDrableRight(ReportActivity.this, R.mipmap.icon_only_selected,mTvQt);
                    feedbackTags += "其他 ";
                }
                updateState();
                break;

        }
    }

    @Override
    public void onLoadTokenSuccess(ALiYunBean aLiYunBean) {
        // Drops the placeholder so sendPic2Net walks only real paths; uploadReportFail puts it
        // back if the submission fails.
        if (mPaths.contains("default")) {
            mPaths.remove("default");
        }
        OSS oss = UploadFileUtils.getOssByALiYunBean(aLiYunBean);
        sendPic2Net(oss,0);

    }

    @Override
    public void onLoadTokenFail(String errorMsg) {
        // The token failure leaves mPaths untouched, because the placeholder is only removed on
        // success.
        dismissLoadingDialog();
        Toaster.showNative(errorMsg);
    }

    @Override
    public void uploadReportSuccess() {
        dismissLoadingDialog();
        Toaster.showNative("举报成功,请等待通知");
        finish();
    }

    @Override
    public void uploadReportFail(String errorMsg) {
        dismissLoadingDialog();
        Toaster.showNative(errorMsg);
        // Restores the add slot that onLoadTokenSuccess removed, so the grid looks as it did
        // before submitting.
        if (mPaths.size() < 3 && !mPaths.contains("default")) {
            mPaths.add("default");
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Uploads mPaths from index number onward one file at a time: each upload's complete callback
     * recurses with number + 1, so the next file starts only after the previous one finishes. It
     * must run after the placeholder has been removed.
     */
    private void sendPic2Net(final OSS oss, final int number) {
        if (number >= mPaths.size()) {
            // Drops cached URLs for paths the user removed since an earlier failed attempt, so
            // only current images are sent.
            hashMap.keySet().retainAll(mPaths);
            if (mPresenter != null) {
                mPresenter.uploadReport(2,mEtReport.getText().toString(), feedbackTags,feedbackResourceId, feedbackResourceType, feedbackUserId, AppUtils.getPics(hashMap));
            }
        } else {
            // Paths already uploaded in an earlier attempt are skipped and their cached URL is
            // reused.
            if (!hashMap.containsKey(mPaths.get(number))) {
                UploadFileModel uploadFileModel = new UploadFileModel();
                uploadFileModel.localPath = mPaths.get(number);
                UploadFileUtils.upLoadFile(oss,uploadFileModel, new OnUploadFileListener() {
                    @Override
                    public void start(UploadFileModel model) {
                    }

                    @Override
                    public void progress(UploadFileModel model, double percent) {
                    }

                    @Override
                    public void complete(UploadFileModel model) {
                        // Caches the URL before moving on, so a later failure does not repeat this
                        // upload.
                        hashMap.put(mPaths.get(number), model.urlPath);
                        sendPic2Net(oss, (number + 1));
                    }

                    @Override
                    public void error(UploadFileModel model, String reason) {
                        // An upload error stops the chain and takes the same path as a failed
                        // report, leaving the URLs already cached for the next try.
                        uploadReportFail(reason);
                    }
                });
            } else {
                sendPic2Net(oss, (number + 1));
            }
        }
    }
}
