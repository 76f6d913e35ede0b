/*
 * Collects feedback text plus up to three images and submits them through the injected presenter.
 * mPaths backs the three-column image grid and ends with a "default" placeholder entry while fewer
 * than three images are chosen. Adding, removing and failed uploads re-append the placeholder, and
 * token success strips it. On confirm, feedback without images is sent at once. Otherwise the
 * presenter fetches an OSS token, then sendPic2Net uploads the images one after another, caching
 * each URL in hashMap, and finally calls uploadFeedback with AppUtils.getPics(hashMap). Leaving
 * with unsent text asks for confirmation first.
 */
package com.velvolor.drgourd.ui.mine;

import android.content.Intent;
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
import com.velvolor.drgourd.base.ui.radius.RadiusTextView;
import com.velvolor.drgourd.base.util.AppUtils;
import com.velvolor.drgourd.base.util.StringUtils;
import com.velvolor.drgourd.base.util.Toaster;
import com.velvolor.drgourd.base.util.widget.TitlebarView;
import com.velvolor.drgourd.data.http.bean.ALiYunBean;
import com.velvolor.drgourd.di.component.DaggerActivityComponent;
import com.velvolor.drgourd.di.contract.IFeedBackContract;
import com.velvolor.drgourd.di.module.GourdModule;
import com.velvolor.drgourd.dialog.BaseDialogs;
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
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_feedback)
public class FeedBackActivity extends BaseActivity implements IFeedBackContract.IView {
    @ViewById(R.id.bar_feedback)
    TitlebarView mBarFeedback;
    @ViewById(R.id.rv_feedback)
    RecyclerView mRvFeedback;
    @ViewById(R.id.et_content)
    EditText mEtContent;
    @ViewById(R.id.tv_count)
    TextView mTvCount;
    @ViewById(R.id.tv_confirm)
    RadiusTextView mTvConfirm;
    @ViewById(R.id.tv_pic_count)
    TextView mTvPicCount;

    private ReleaseAdapter mAdapter;
    @Inject
    IFeedBackContract.IPresenter mPresenter;
    /**
     * Maps each local image path to its uploaded URL. The linked map keeps the URLs in upload
     * order for getPics. Entries survive a failed attempt, so images already uploaded are skipped
     * on retry.
     */
    private HashMap<String, String> hashMap = new LinkedHashMap<>();

    @Override
    protected void initComponent() {
        // Builds the component with this activity registered as the presenter's view, then injects
        // mPresenter.
        DaggerActivityComponent.builder()
                .appComponent(getAppComponent())
                .gourdModule(new GourdModule().setFeedBackView(this))
                .build().inject(this);
    }

    @Override
    protected void initLayout() {
        // The title-bar back button behaves like the hardware back key: it leaves at once if the
        // text is empty, otherwise it asks first.
        mBarFeedback.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                if (StringUtils.isEmpty(mEtContent.getText().toString())) {
                    finish();
                } else {
                    showDialogs();
                }
            }

            @Override
            public void rightClick() {

            }
        });

        // The grid starts with only the placeholder entry, so the picture count reads 0/3.
        if (mPaths == null) {
            mPaths = new ArrayList<>();
        }
        mPaths.add("default");
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        mRvFeedback.setLayoutManager(gridLayoutManager);

        mAdapter = new ReleaseAdapter(this, mPaths, mCallback);
        mRvFeedback.setAdapter(mAdapter);

        mEtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateChange();
            }
        });
    }

    private void updateChange() {
        // Both the count and the enabled state use trimmed text. For example, "  hi " shows 2/70,
        // and text made only of spaces disables confirm with grey styling.
        if (!StringUtils.isEmpty(mEtContent.getText().toString().trim())) {
            mTvCount.setText(mEtContent.getText().toString().trim().length() + "/70");
            mTvConfirm.setEnabled(true);
            mTvConfirm.getDelegate().setBackgroundColor(getResources().getColor(R.color.color_00C356));
            mTvConfirm.setTextColor(getResources().getColor(R.color.color_ffffff));
        } else {
            mTvCount.setText("0/70");
            mTvConfirm.setEnabled(false);
            mTvConfirm.getDelegate().setBackgroundColor(getResources().getColor(R.color.color_ededed));
            mTvConfirm.setTextColor(getResources().getColor(R.color.color_333333));
        }
    }

    private void showDialogs() {
        // Confirming the dialog discards the text by finishing; cancelling keeps the user on the
        // page.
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

    @Override
    protected void initData() {

    }

    @Click(R.id.tv_confirm)
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                String content = mEtContent.getText().toString();
                if (StringUtils.isEmpty(content)) {
                    Toaster.showNative("请填写你的意见~");
                    return;
                }
                // The loading dialog is dismissed by the token-failure, feedback-success and
                // feedback-failure callbacks. Image upload errors also go through the
                // feedback-failure callback.
                showLoadingDialog("上传反馈...");
                // A size above the sentinel count means at least one real image is present; the
                // sentinel may already be gone after an earlier upload attempt. Without images,
                // the feedback is submitted directly with an empty picture string.
                if (mPaths.size() > (mPaths.contains("default") ? 1 : 0)) {
                    mPresenter.loadToken();
                } else {
                    mPresenter.uploadFeedback(1, content, "");
                }
                break;
        }
    }

    private ArrayList<String> mPaths;
    ReleaseAdapter.ReleaseCallback mCallback = new ReleaseAdapter.ReleaseCallback() {
        @Override
        public void onItemClick(int position) {
            // The preview gets only real images: a trailing placeholder is dropped, so [a, b,
            // default] becomes [a, b]. The extra key positioin is passed exactly as spelled.
            ArrayList<String> list = new ArrayList<>();
            list.addAll(mPaths.contains("default") ? mPaths.subList(0, mPaths.size() - 1) : mPaths);
            PreviewPicActivity_.intent(FeedBackActivity.this)
                    .extra("paths", list)
                    .extra("positioin", position)
                    .flag(0)
                    .start();
        }

        @Override
        public void onRemoveClick(int position) {
            // List.remove(int) returns the removed path, so its cached URL is dropped in the same
            // step. For example, removing b from [a, b, c] leaves [a, c], and the placeholder is
            // then appended: [a, c, default].
            hashMap.remove(mPaths.remove(position));
            if (mPaths.size() < 3 && (!mPaths.contains("default"))) {
                mPaths.add("default");
            }
            mAdapter.notifyDataSetChanged();

            getPicCount();
        }

        @Override
        public void onAddClick() {
            // The selection limit is three minus the real images, treating the last entry as the
            // placeholder. For example, [a, default] allows 3 - (2 - 1) = 2 more.
            PictureUtils.showPic(FeedBackActivity.this, PictureMimeType.ofImage(), 2, 3 - (mPaths == null ? 0 : (mPaths.size() - 1)));
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                // Request code 188 carries picture-selector results. Each image's compressed path
                // is preferred, and its original path is used when that is empty.
                case 188:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);

                    List<String> paths = new ArrayList<>();
                    for (LocalMedia media : selectList) {
                        paths.add(StringUtils.isEmpty(media.getCompressPath()) ? media.getPath() : media.getCompressPath());
                    }
                    // The placeholder is removed before appending so that it ends up last. For
                    // example, [a, default] plus two picks gives [a, p, q], with no placeholder
                    // because three images fill the grid.
                    if (paths.size() > 0) {
                        mPaths.remove("default");
                        mPaths.addAll(paths);
                        if (mPaths.size() < 3) {
                            mPaths.add("default");
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                    getPicCount();
                    updateChange();
                    break;
            }
        }
    }

    private void getPicCount() {
        // The shown count leaves out the placeholder, so [a, default] reads 1/3.
        mTvPicCount.setText((mPaths.contains("default") ? mPaths.size() - 1 : mPaths.size()) + "/3");
    }

    @Override
    public void onLoadTokenSuccess(ALiYunBean aLiYunBean) {
        // Removing the placeholder lets sendPic2Net walk only real paths. uploadFeedbackFail puts
        // it back if the attempt fails.
        if (mPaths.contains("default")) {
            mPaths.remove("default");
        }
        OSS oss = UploadFileUtils.getOssByALiYunBean(aLiYunBean);
        sendPic2Net(oss, 0);
    }

    @Override
    public void onLoadTokenFail(String errorMsg) {
        // The token is requested before the placeholder is removed, so on failure only the dialog
        // needs closing.
        dismissLoadingDialog();
    }

    @Override
    public void uploadFeedbackSuccess() {
        dismissLoadingDialog();
        Toaster.showNative("反馈成功,请等待通知");
        finish();
    }

    @Override
    public void uploadFeedbackFail(String errorMsg) {
        dismissLoadingDialog();
        Toaster.showNative(errorMsg);
        // This also runs on an image upload error. It re-adds the placeholder taken out in
        // onLoadTokenSuccess when fewer than three images remain, so the grid can add images
        // again.
        if (mPaths.size() < 3 && !mPaths.contains("default")) {
            mPaths.add("default");
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Uploads mPaths from index number onward. Each next index starts only from the previous
     * upload's complete callback, so the uploads run one at a time. Once number reaches the list
     * size, the feedback is submitted with all the collected URLs.
     */
    private void sendPic2Net(OSS oss, int number) {
        if (number >= mPaths.size()) {
            if (mPresenter != null) {
                mPresenter.uploadFeedback(1, mEtContent.getText().toString(), AppUtils.getPics(hashMap));
            }
        } else {
            // A path already in hashMap was uploaded in an earlier attempt and is skipped without
            // a request.
            if (hashMap.containsKey(mPaths.get(number))) {
                sendPic2Net(oss, number + 1);
                return;
            }
            UploadFileModel uploadFileModel = new UploadFileModel();
            uploadFileModel.localPath = mPaths.get(number);
            UploadFileUtils.upLoadFile(oss, uploadFileModel, new OnUploadFileListener() {
                @Override
                public void start(UploadFileModel model) {

                }

                @Override
                public void progress(UploadFileModel model, double percent) {

                }

                @Override
                public void complete(UploadFileModel model) {
                    // The URL is stored under the path at the captured index, which is the path
                    // whose upload just finished.
                    hashMap.put(mPaths.get(number), model.urlPath);
                    sendPic2Net(oss, number + 1);
                }

                @Override
                public void error(UploadFileModel model, String reason) {
                    uploadFeedbackFail(reason);
                }
            });
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed by returning true, so the confirmation dialog decides whether the
        // activity finishes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (StringUtils.isEmpty(mEtContent.getText().toString())) {
                finish();
            } else {
                showDialogs();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
