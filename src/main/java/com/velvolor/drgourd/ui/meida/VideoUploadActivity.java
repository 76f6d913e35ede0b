/*
 * Lets the user set a title, cover, labels, communities and linked questions for a recorded video,
 * then save it as a draft or publish it. The integer videoFrom from the intent picks the button
 * texts, which controls are enabled, which checks run before publishing and the resource origin
 * sent to the server. Three injected presenters call back into this activity: mAliPresenter
 * uploads images, mPresenter saves or publishes, and mVideoDetailsPresenter prefills the form for
 * an existing id. A first frame of the watermarked video is extracted, saved as a JPEG and
 * uploaded, and its URL is kept in firstImage. After a draft save, or a publish when videoFrom is
 * 2 or 3, the video item gets the resource id and duration as JSON and is handed to the
 * application's service for upload.
 */
package com.velvolor.drgourd.ui.meida;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.velvolor.drgourd.R;
import com.velvolor.drgourd.app.JumpRouter;
import com.velvolor.drgourd.app.MyApplication;
import com.velvolor.drgourd.base.BaseActivity;
import com.velvolor.drgourd.base.ui.radius.RadiusTextView;
import com.velvolor.drgourd.base.util.StringUtils;
import com.velvolor.drgourd.base.util.Toaster;
import com.velvolor.drgourd.base.util.widget.TitlebarView;
import com.velvolor.drgourd.data.http.bean.ALiYunBean;
import com.velvolor.drgourd.data.http.gourdbean.CmnyBean;
import com.velvolor.drgourd.data.http.gourdbean.QuestionBean;
import com.velvolor.drgourd.data.http.gourdbean.SourceLabelBean;
import com.velvolor.drgourd.data.http.gourdbean.VideoDetailBean;
import com.velvolor.drgourd.data.http.gourdbean.WorkDraftDetailsBean;
import com.velvolor.drgourd.data.user.UserService;
import com.velvolor.drgourd.di.component.DaggerActivityComponent;
import com.velvolor.drgourd.di.contract.IALiYunContract;
import com.velvolor.drgourd.di.contract.IPublishArticleContract;
import com.velvolor.drgourd.di.contract.IVideoDetailsContract;
import com.velvolor.drgourd.di.module.GourdModule;
import com.velvolor.drgourd.dialog.BaseDialogs;
import com.velvolor.drgourd.util.PictureUtils;
import com.velvolor.picmodule.picture.PictureSelector;
import com.velvolor.picmodule.picture.entity.LocalMedia;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

import wangyi.lzn.com.im.common.util.string.StringUtil;
import wangyi.zhuliang.com.shortvideo.FileUtil;
import wangyi.zhuliang.com.shortvideo.VideoItem;

@EActivity(R.layout.activity_video_upload)
public class VideoUploadActivity extends BaseActivity implements IPublishArticleContract.IView,
        IALiYunContract.IView, IVideoDetailsContract.IView {

    @ViewById(R.id.bar_setting)
    TitlebarView mBarSetting;

    @ViewById(R.id.iv_select_cover)
    ImageView mCivCover;

    @ViewById(R.id.iv_save_location)
    ImageView ivSaveLocation;

    @ViewById(R.id.et_title)
    EditText mEtTitle;

    @ViewById(R.id.tv_select_community)
    TextView mTvSelectCommunity;

    @ViewById(R.id.tv_select_lable)
    TextView mTvSelectLable;

    @ViewById(R.id.tv_tongbu)
    TextView mTvTongbu;

    @ViewById(R.id.tv_select_releation)
    TextView mTvSelectReleation;

    @ViewById(R.id.tv_self_media)
    TextView mTvSelfMedia;

    @ViewById(R.id.rtv_save_the_gallery)
    RadiusTextView mRtvSaveTheGallery;

    @ViewById(R.id.tv_publish_tothe_community)
    TextView mTvPublishTotheCommunity;

    @ViewById(R.id.ll_select_lable)
    LinearLayout ll_select_lable;

    @ViewById(R.id.tv_select_cover)
    TextView tv_select_cover;

    /**
     * Selected communities, replaced by picker result 1127 or by the detail response; getCmnyId
     * joins their ids into a comma-separated string.
     */
    private ArrayList<CmnyBean> cmnyBeans = new ArrayList<>();

    /**
     * Linked questions, replaced by picker result 151 and joined into a comma-separated string by
     * getQuestionId.
     */
    private List<QuestionBean> mQuestionlist = new ArrayList<>();

    /**
     * videoFrom defaults to 2 when the extra is missing. hasMedia 1 asks for publishing to
     * self-media and is toggled by tv_self_media. hasCnmy is sent as 1 on every save and publish,
     * since nothing here changes it.
     */
    private int videoFrom, hasMedia = 0, hasCnmy = 1;

    /**
     * Id of an existing resource; 0 means a new one, and then initData loads no details.
     */
    private long id;

    /**
     * Both fields belong to the first-frame upload: isFirstImage marks that the next upload
     * callback is that upload rather than the cover, and firstImage receives its URL.
     */
    private String firstImage = "";
    private boolean isFirstImage = false;

    @Inject
    IPublishArticleContract.IPresenter mPresenter;

    @Inject
    IALiYunContract.IPresenter mAliPresenter;

    @Inject
    IVideoDetailsContract.IPresenter mVideoDetailsPresenter;

    @Inject
    UserService userService;

    private VideoItem videoItem;
    /**
     * Remote URL of the cover image; publishing is refused while it is empty.
     */
    private String cover;
    /**
     * Toggled by the save-location row and passed to the upload service together with the video
     * item.
     */
    private boolean isLocal = false;
    /**
     * Set by any edit of the selections; for videoFrom 4 or 5 it decides whether leaving asks for
     * confirmation.
     */
    private boolean isBianji = false;
    /**
     * Video length in whole seconds, sent as "duration" in the item's JSON.
     */
    private int dur = 0;

    @Override
    protected void initComponent() {
        // The module receives this activity as the view of all three contracts, so presenter
        // results come back to the callbacks below; injection has to finish before any presenter
        // is used.
        DaggerActivityComponent.builder()
                .appComponent(getAppComponent())
                .gourdModule(new GourdModule().setPublishArticleView(this)
                        .setALiYunView(this).setVideoDetailsView(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initLayout() {
        // The duration is read from videoItem's file path straight away, so the intent is expected
        // to carry a video_item.
        videoItem = (VideoItem) getIntent().getSerializableExtra("video_item");
        videoFrom = getIntent().getIntExtra("videoFrom", 2);
        id = getIntent().getLongExtra("id", 0);
        dur = getLocalVideoDuration(videoItem.getFilePath());
        // Value 1 gets plain save and publish labels; 2, 4 and 6 publish to self-media, so
        // hasMedia is forced to 1 and its toggle is hidden; 3, 5 and 7 publish to a community.
        if (videoFrom == 1) {
            mRtvSaveTheGallery.setText("保存");
            mTvPublishTotheCommunity.setText("发布");
        } else if (videoFrom == 2 || videoFrom == 4 || videoFrom == 6) {
            hasMedia = 1;
            mTvSelfMedia.setVisibility(View.INVISIBLE);
            mTvTongbu.setVisibility(View.INVISIBLE);
            mRtvSaveTheGallery.setText("保存作品库");
            mTvPublishTotheCommunity.setText("发布到自媒体");
        } else if (videoFrom == 3 || videoFrom == 5 || videoFrom == 7) {
            mRtvSaveTheGallery.setText("保存作品库");
            mTvPublishTotheCommunity.setText("发布到社群");
        }
        // The hint next to the cover is shown only for videoFrom 2 and 3.
        if (videoFrom == 2 || videoFrom == 3) {
            tv_select_cover.setVisibility(View.VISIBLE);
        } else {
            tv_select_cover.setVisibility(View.GONE);
        }
        // For 4 and 5, title, cover and labels are locked and the save button is hidden, which
        // leaves publishing as the only action.
        if (videoFrom == 4 || videoFrom == 5) {
            mEtTitle.setEnabled(false);
            mCivCover.setEnabled(false);
            ll_select_lable.setEnabled(false);
            mRtvSaveTheGallery.setVisibility(View.GONE);
        } else {
            mEtTitle.setEnabled(true);
            mCivCover.setEnabled(true);
            ll_select_lable.setEnabled(true);
            mRtvSaveTheGallery.setVisibility(View.VISIBLE);
        }
        mBarSetting.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                showDialogs();
            }

            @Override
            public void rightClick() {

            }
        });
        mEtTitle.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Swallow the enter key so the title stays on one line
                return event != null && event.getKeyCode() == android.view.KeyEvent.KEYCODE_ENTER;
            }
        });
        // A first frame is taken only when the item has a watermarked file path.
        if (videoItem != null && !StringUtils.isEmpty(videoItem.getWaterFilePath())) {
            getFirstFrame(videoItem.getWaterFilePath());
        }
    }

    @Override
    protected void initData() {
        // Details are fetched for 1, 4, 5, 6 and 7 only when an id was passed; 2 and 3 always
        // start from an empty form.
        if ((videoFrom == 1
                || videoFrom == 4
                || videoFrom == 5
                || videoFrom == 6
                || videoFrom == 7)
                && id != 0) {
            showLoadingDialog("获取数据中...");
            mVideoDetailsPresenter.videoDetails(id);
        }
    }

    @Override
    public void onLoadTokenSuccess(String urlPath) {
        // The cover and first-frame uploads share this callback. savePicture sets isFirstImage
        // just before its upload, so that result is stored silently; otherwise the result is the
        // cover picked by the user, which showed a loading dialog.
        if (isFirstImage) {
            firstImage = urlPath;
            isFirstImage = false;
        } else {
            dismissLoadingDialog();
            cover = urlPath;
            Glide.with(this).load(urlPath).into(mCivCover);
        }
    }

    @Override
    public void onLoadTokenFail(int errorMsg) {
        if (isFirstImage) {
            isFirstImage = false;
        } else {
            dismissLoadingDialog();
            Toaster.showNative("上传封面图失败");
        }
    }

    /**
     * These overloads are part of the interface and take no action here.
     */
    @Override
    public void onLoadTokenSuccess(ALiYunBean aLiYunBean) {

    }

    @Override
    public void onLoadTokenFail(String errorMsg) {

    }

    @Override
    public void publishArticleSuccess(String resourceId) {
        // For these origins the server publish finishes the flow: a static refresh flag is set on
        // HomeMediaIntoFragment and the screen closes. Origins 2 and 3 go on to upload the file.
        if (videoFrom == 4
                || videoFrom == 1
                || videoFrom == 5
                || videoFrom == 6
                || videoFrom == 7) {
            dismissLoadingDialog();
            Toaster.showNative("发布视频成功");
            HomeMediaIntoFragment.isRefresh = true;
            finish();
            return;
        }
        // The item carries its server id and length as JSON, e.g. a 15-second video with resource
        // id abc gives resourceId abc and duration 15.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("resourceId", resourceId);
        hashMap.put("duration", dur);
        Gson gson = new Gson();
        String userDefInfo = gson.toJson(hashMap);
        videoItem.setUserDefInfo(userDefInfo);
        uploadFile(videoItem);
    }

    /**
     * Marks the item with a fixed type and state 0, passes it with isLocal to the application's
     * upload service and closes the screen without waiting for the upload.
     */
    private void uploadFile(VideoItem videoItem) {
        videoItem.setType(104343078);
        videoItem.setState(0);
        MyApplication.getInstance().startService(videoItem, isLocal);
        finish();
    }

    @Override
    public void publishArticleFail(String errorMsg) {
        dismissLoadingDialog();
        Toaster.showNative(errorMsg);
    }

    @Override
    public void saveDraftSuccess(String resourceId) {
        // A draft save goes on to the file upload for every videoFrom, unlike
        // publishArticleSuccess.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("resourceId", resourceId);
        hashMap.put("duration", dur);
        Gson gson = new Gson();
        String userDefInfo = gson.toJson(hashMap);
        videoItem.setUserDefInfo(userDefInfo);
        uploadFile(videoItem);
    }

    @Override
    public void saveDraftFail(String errorMsg) {
        dismissLoadingDialog();
        Toaster.showNative(errorMsg);
    }

    @Override
    public void getArticleDetailsSuccess(WorkDraftDetailsBean bean) {
    }

    /**
     * Only dismisses the loading dialog; this screen never reads article details.
     */
    @Override
    public void getArticleDetailsFail(String errorMsg) {
        dismissLoadingDialog();
    }

    @Click(value = {R.id.iv_select_cover, R.id.ll_select_community, R.id.ll_select_lable, R.id.ll_select_releation,
            R.id.tv_self_media, R.id.rtv_save_the_gallery, R.id.tv_publish_tothe_community,
            R.id.ll_save_location})
    public void onViewClick(View view) {
        // One handler serves every id listed in @Click, and the view id picks the action.
        switch (view.getId()) {
            case R.id.iv_select_cover:
                // Request code 1120 comes back in onActivityResult, where the picked image is
                // uploaded as the cover.
                PictureUtils.selectCoverImage(this, 1120);
                break;
            case R.id.ll_select_community:
                JumpRouter.jump2SelectCommunity(this, cmnyBeans);
                break;
            case R.id.ll_select_lable:
                // Current labels are rebuilt from the label text so the picker opens with them
                // already chosen.
                JumpRouter.jump2SelectLabel(this, getSelectList());
                break;
            case R.id.ll_select_releation:
                JumpRouter.jump2SelectionProblem(this, null);
                break;
            case R.id.tv_self_media:
                // Switches hasMedia between 0 and 1 and styles the button to match; for 2, 4 and 6
                // the button is hidden and hasMedia stays 1.
                if (hasMedia == 0) {
                    hasMedia = 1;
                    mTvSelfMedia.setBackgroundResource(R.drawable.shape_00c356_28);
                    mTvSelfMedia.setTextColor(Color.parseColor("#00c356"));
                } else {
                    hasMedia = 0;
                    mTvSelfMedia.setBackgroundResource(R.drawable.shape_fafafa_28);
                    mTvSelfMedia.setTextColor(Color.parseColor("#999999"));
                }
                break;
            case R.id.rtv_save_the_gallery:
                // On API 23 and later, saving needs the draw-over-other-apps permission; without
                // it the user is sent to system settings and must tap again after granting it.
                if (Build.VERSION.SDK_INT >= 23 && !Settings.canDrawOverlays(this)) {
                    Toast.makeText(this, "当前无权限，请授权", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                            Uri.parse("package:" + getPackageName()));
                    startActivity(intent);
                    return;
                }
                BaseDialogs.showTwoTipsDialog(this, "编辑内容保存到作品库，标签、社群、关联问题内容不保存，是否保存到作品库", "取消", "确定", new BaseDialogs.DialogClickListener() {
                    @Override
                    public void confirm() {
                        // The draft uses the same fields as a publish, with the remaining
                        // arguments in a different order; the result arrives in saveDraftSuccess
                        // or saveDraftFail.
                        mPresenter.saveDraft(id, mEtTitle.getText().toString(),
                                cover, "", 1, "", hasMedia,
                                hasCnmy, getResourceOrigin(), mTvSelectLable.getText().toString(),
                                getCmnyId(), getQuestionId(), firstImage);
                    }

                    @Override
                    public void cancel() {
                    }
                });
                break;
            case R.id.tv_publish_tothe_community:
                if (Build.VERSION.SDK_INT >= 23 && !Settings.canDrawOverlays(this)) {
                    Toast.makeText(this, "当前无权限，请授权", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
                    startActivity(intent);
                    return;
                }
                // Checks run in order: title, then cover, then the community-or-question rule, and
                // the first failure shows a toast and stops.
                String title = mEtTitle.getText().toString();
                if (StringUtils.isEmpty(title)) {
                    Toaster.showNative("请填写标题");
                    return;
                }
                if (StringUtils.isEmpty(cover)) {
                    Toaster.showNative("请选择封面图");
                    return;
                }
                // Community uploads (3, 5, 7) need at least one community or linked question.
                if (videoFrom == 3 || videoFrom == 5
                        || videoFrom == 7) {
                    String cmnyId = getCmnyId();
                    String questionId = getQuestionId();
                    if (StringUtils.isEmpty(cmnyId) && StringUtil.isEmpty(questionId)) {
                        Toaster.showNative("社群和问题必选一项");
                        return;
                    }
                }
                // For 1 the same rule applies only when self-media is off, since a self-media
                // publish needs no community.
                if (videoFrom == 1) {
                    String cmnyId = getCmnyId();
                    String questionId = getQuestionId();
                    if (hasMedia==0&&StringUtils.isEmpty(cmnyId) & StringUtil.isEmpty(questionId)) {
                        Toaster.showNative("社群和问题必选一项");
                        return;
                    }
                }
                // The result arrives in publishArticleSuccess or publishArticleFail.
                mPresenter.publishArticle(id, mEtTitle.getText().toString(), cover, 1,
                        "", "", hasMedia, hasCnmy, getResourceOrigin(), mTvSelectLable.getText().toString(),
                        getCmnyId(), getQuestionId(), firstImage);

                break;
            case R.id.ll_save_location:
                // Switches isLocal and its check icon; the value reaches the upload service later
                // in uploadFile.
                isBianji = true;
                if (isLocal) {
                    ivSaveLocation.setBackgroundResource(R.mipmap.circle_gray);
                    isLocal = false;
                } else {
                    ivSaveLocation.setBackgroundResource(R.mipmap.gou_green);
                    isLocal = true;
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are ignored.
        if (resultCode == RESULT_OK) {
            if (data == null) {
                return;
            }
            switch (requestCode) {
                // The picked questions replace the old list, and the row shows their count.
                case 151:
                    isBianji = true;
                    if (mQuestionlist != null) {
                        List<QuestionBean> questionlist =
                                (List<QuestionBean>) data.getSerializableExtra("list");
                        mQuestionlist.clear();
                        mQuestionlist.addAll(questionlist);
                        mTvSelectReleation.setText("已关联" + mQuestionlist.size() + "个问题");
                    }
                    break;
                // Labels are stored only as comma-joined text in the label view, which
                // getSelectList parses and publishing sends as is.
                case 1101:
                    isBianji = true;
                    ArrayList<SourceLabelBean> list = (ArrayList<SourceLabelBean>)
                            data.getSerializableExtra("selectList");
                    mTvSelectLable.setText(getList(list));
                    break;
                // Only the first picked image is uploaded, from its compressed path; isFirstImage
                // is false here, so the callback dismisses the dialog and sets the cover.
                case 1120:
                    List<LocalMedia> coverLists = PictureSelector.obtainMultipleResult(data);
                    if (coverLists != null && coverLists.size() > 0) {
                        showLoadingDialog("上传图片中...");
                        mAliPresenter.loadToken(coverLists.get(0).getCompressPath());
                    }
                    break;
                // The picked communities replace the old ones, and the row shows their count.
                case 1127:
                    isBianji = true;
                    if (cmnyBeans != null) {
                        cmnyBeans.clear();
                        ArrayList<CmnyBean> beans = (ArrayList<CmnyBean>) data.getSerializableExtra("list");
                        cmnyBeans.addAll(beans);
                        mTvSelectCommunity.setText("已选择" + cmnyBeans.size() + "个社群");
                    }
                    break;
            }
        }
    }

    /**
     * Splits the label text on commas into beans marked as chosen, e.g. "a,b" gives two beans;
     * returns null while the text is empty or still the placeholder.
     */
    private ArrayList<SourceLabelBean> getSelectList() {
        String trim = mTvSelectLable.getText().toString();
        ArrayList<SourceLabelBean> list = null;
        if (!StringUtils.isEmpty(trim) && !trim.equals("选择标签")) {
            list = new ArrayList<>();
            String[] strings = trim.split(",");
            for (String s : strings) {
                SourceLabelBean bean = new SourceLabelBean();
                bean.labelName = s;
                bean.isChoose = true;
                list.add(bean);
            }
        }
        return list;
    }

    /**
     * Joins label names with commas and cuts the final comma, e.g. names a and b give "a,b".
     */
    private String getList(ArrayList<SourceLabelBean> list) {
        StringBuilder sb = new StringBuilder();
        for (SourceLabelBean labelBean : list) {
            sb.append(labelBean.labelName).append(",");
        }
        return sb.toString().substring(0, sb.toString().length() - 1);
    }

    /**
     * Origin 1 for videoFrom 1, 2 for 2, 4 and 6, and 3 for every other value, including 3, 5 and
     * 7.
     */
    private int getResourceOrigin() {
        int resourceOrigin = 3;
        if (videoFrom == 1) {
            resourceOrigin = 1;
        } else {
            if (videoFrom == 2 || videoFrom == 4
                    || videoFrom == 6) {
                resourceOrigin = 2;
            }
        }
        return resourceOrigin;
    }

    /**
     * Joins community ids with commas, e.g. ids 12 and 34 give "12,34"; an empty string when none
     * are selected.
     */
    private String getCmnyId() {
        String cmnyIds = "";
        if (cmnyBeans != null && cmnyBeans.size() > 0) {
            StringBuilder sb = new StringBuilder();
            for (CmnyBean cmnyBean : cmnyBeans) {
                sb.append(cmnyBean.id).append(",");
            }
            cmnyIds = StringUtil.isEmpty(String.valueOf(sb)) ? "" : sb.toString().substring(0, sb.toString().length() - 1);
        }
        return cmnyIds;
    }

    /**
     * Same joining for linked question ids, e.g. 7 and 8 give "7,8".
     */
    private String getQuestionId() {
        String questionId = "";
        if (mQuestionlist != null && mQuestionlist.size() > 0) {
            StringBuilder sb = new StringBuilder();
            for (QuestionBean cmnyBean : mQuestionlist) {
                sb.append(cmnyBean.id).append(",");
            }
            questionId = sb.toString().substring(0, sb.toString().length() - 1);
        }
        return questionId;
    }

    private void showDialogs() {
        // Locked edits (4, 5) with no changed selection close at once; every other case asks
        // first, and on confirm deletes the local video file before closing.
        if (videoFrom == 4 || videoFrom == 5) {
            if (isBianji) {
                BaseDialogs.showTwoTipsDialog(this, "确定放弃本次编辑", "取消", "确定", new BaseDialogs.DialogClickListener() {
                    @Override
                    public void confirm() {
                        if (videoItem != null && videoItem.getFilePath() != null) {
                            FileUtil.deleteFile(videoItem.getFilePath());
                        }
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
            BaseDialogs.showTwoTipsDialog(this, "确定放弃本次编辑", "取消", "确定", new BaseDialogs.DialogClickListener() {
                @Override
                public void confirm() {
                    if (videoItem != null && videoItem.getFilePath() != null) {
                        FileUtil.deleteFile(videoItem.getFilePath());
                    }
                    finish();
                }

                @Override
                public void cancel() {

                }
            });
        }
    }

    /**
     * Back goes through the same confirm-and-delete dialog as the title bar's left button.
     */
    @Override
    public void onBackPressed() {
        showDialogs();
    }

    @Override
    public void VideoDetailsSuccess(VideoDetailBean bean) {
        dismissLoadingDialog();
        // Cover and first-frame URL are overwritten only when the response has them, so an upload
        // already made here is kept when the server's value is empty.
        if (bean != null) {
            mEtTitle.setText(bean.title);
            if (!StringUtils.isEmpty(bean.cover)) {
                cover = bean.cover;
                Glide.with(this)
                        .load(cover)
                        .into(mCivCover);
            }
            if (!StringUtils.isEmpty(bean.firstImage)) {
                firstImage = bean.firstImage;
            }
            // The comma-separated community ids become beans marked isMoren, e.g. "5,9" gives two
            // beans with ids 5 and 9.
            if (!StringUtils.isEmpty(bean.cmnyId)) {
                cmnyBeans.clear();
                List<String> list = Arrays.asList(bean.cmnyId.split(","));
                for (int i = 0; i < list.size(); i++) {
                    CmnyBean cmnyBean = new CmnyBean();
                    cmnyBean.id = Long.parseLong(list.get(i));
                    cmnyBean.isMoren = true;
                    cmnyBeans.add(cmnyBean);
                }
                mTvSelectCommunity.setText("已选择" + cmnyBeans.size() + "个社群");
            }
            mTvSelectLable.setText(bean.labelName);
            // For 5, a resource already published to self-media hides the self-media toggle and
            // its label.
            if (videoFrom == 5) {
                if (bean.hasMedia == 1) {
                    mTvSelfMedia.setVisibility(View.INVISIBLE);
                    mTvTongbu.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    @Override
    public void VideoDetailsFail(String errorMsg) {
        dismissLoadingDialog();
    }

    /**
     * Takes the sync frame closest to 1,000,000 microseconds (one second) and releases the
     * retriever at once; savePicture writes and uploads the frame only when a bitmap was returned.
     */
    private void getFirstFrame(String uri) {
        MediaMetadataRetriever media = new MediaMetadataRetriever();//创建MediaMetadataRetriever对象
        media.setDataSource(uri);
        Bitmap bitmap = media.getFrameAtTime(1000000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        releaseRetriever(media);
        // 生成字节数组输出流对象
        ByteArrayOutputStream baos =
                new ByteArrayOutputStream();
        // 压缩图片
        if (bitmap != null) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        }
        // 保存图片
        savePicture(bitmap, "firstImage.jpeg");

    }

    /**
     * Writes the bitmap as a JPEG at quality 90 under the hulu folder of external storage,
     * replacing any earlier file of the same name. isFirstImage is set only after the write
     * succeeds, so an IOException leaves the flag off and starts no upload.
     */
    public void savePicture(Bitmap bm, String fileName) {
        if (bm != null) {
            File foder = new File(Environment.getExternalStorageDirectory().getAbsolutePath()
                    + "/hulu");
            if (!foder.exists()) {
                foder.mkdirs();
            }
            File myCaptureFile = new File(foder, fileName);
            try {
                if (!myCaptureFile.exists()) {
                    myCaptureFile.createNewFile();
                }
                BufferedOutputStream bos =
                        new BufferedOutputStream(new FileOutputStream(myCaptureFile));
                try {
                    bm.compress(Bitmap.CompressFormat.JPEG, 90, bos);
                    bos.flush();
                } finally {
                    bos.close();
                }
                isFirstImage = true;
                mAliPresenter.loadToken(myCaptureFile.toString());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Metadata gives milliseconds, cut to whole seconds, e.g. 15400 gives 15; any failure,
     * including missing metadata, returns 0.
     */
    public int getLocalVideoDuration(String videoPath) {
        int duration = 0;
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        try {
            mmr.setDataSource(videoPath);
            duration = Integer.parseInt(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));

            duration = duration / 1000;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            releaseRetriever(mmr);
        }

        return duration;
    }

    /**
     * Exceptions from release are printed and dropped so callers, including the finally block
     * above, carry on.
     */
    private void releaseRetriever(MediaMetadataRetriever retriever) {
        try {
            retriever.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
