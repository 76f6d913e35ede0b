/*
 * Lets the user compose an article with a title, a body, a cover image and up to nine gallery
 * pictures, then save it to the works library or publish it. The fromType extra sets the button
 * labels, which fields can be edited, and the kind value sent to the presenter. In some modes a
 * nonzero id first loads an existing article and fills the form. Picker screens return
 * communities, labels, related questions, pictures and the cover through onActivityResult. Saving
 * or publishing with local pictures first fetches an OSS token, then uploads the pictures one at a
 * time through sendPic2Net, and only then calls the presenter with the resulting URLs.
 */
package com.velvolor.drgourd.ui.meida;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.sdk.android.oss.OSS;
import com.bumptech.glide.Glide;
import com.velvolor.drgourd.R;
import com.velvolor.drgourd.adapter.ReleaseAdapter;
import com.velvolor.drgourd.app.JumpRouter;
import com.velvolor.drgourd.base.BaseActivity;
import com.velvolor.drgourd.base.ui.radius.RadiusImageView;
import com.velvolor.drgourd.base.ui.radius.RadiusTextView;
import com.velvolor.drgourd.base.util.AppUtils;
import com.velvolor.drgourd.base.util.StringUtils;
import com.velvolor.drgourd.base.util.Toaster;
import com.velvolor.drgourd.base.util.widget.TitlebarView;
import com.velvolor.drgourd.data.http.bean.ALiYunBean;
import com.velvolor.drgourd.data.http.gourdbean.CmnyBean;
import com.velvolor.drgourd.data.http.gourdbean.QuestionBean;
import com.velvolor.drgourd.data.http.gourdbean.SourceLabelBean;
import com.velvolor.drgourd.data.http.gourdbean.WorkDraftDetailsBean;
import com.velvolor.drgourd.di.component.DaggerActivityComponent;
import com.velvolor.drgourd.di.contract.IALiYunContract;
import com.velvolor.drgourd.di.contract.IPublishArticleContract;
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
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import javax.inject.Inject;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ViewById;

import wangyi.lzn.com.im.common.util.string.StringUtil;

@EActivity(R.layout.activity_publish_article)
public class PublishArticleActivity extends BaseActivity implements IPublishArticleContract.IView, IALiYunContract.IView {

    /**
     * Mode selector. Values 1 to 7 are handled: 1 shows save and publish, 2/4/6 publish to
     * self-media, 3/5/7 publish to a community, and 4 and 5 also lock the content fields.
     */
    @Extra
    int fromType;

    /**
     * Article id. Zero skips the detail load, and the value is passed unchanged to saveDraft and
     * publishArticle.
     */
    @Extra
    long id;

    @Inject
    IPublishArticleContract.IPresenter mPresenter;

    @Inject
    IALiYunContract.IPresenter mAliPresenter;

    @ViewById(R.id.bar_publish_article)
    TitlebarView mBarPublishArticle;

    @ViewById(R.id.civ_cover)
    RadiusImageView mCivCover;

    @ViewById(R.id.rtv_save_the_gallery)
    RadiusTextView mRtvSaveTheGallery;

    @ViewById(R.id.tv_publish_tothe_community)
    TextView mTvPublishTotheCommunity;

    @ViewById(R.id.et_content)
    EditText mEtContent;

    @ViewById(R.id.et_title)
    EditText mEtTitle;

    @ViewById(R.id.tv_select_community)
    TextView mTvSelectCommunity;

    @ViewById(R.id.tv_select_lable)
    EditText mTvSelectLable;

    @ViewById(R.id.tv_select_cover)
    TextView mTvSelectCover;

    @ViewById(R.id.tv_tongbu)
    TextView mTvTongbu;

    @ViewById(R.id.tv_self_media)
    TextView mTvSelfMedia;

    @ViewById(R.id.tv_title2)
    TextView tv_title2;

    @ViewById(R.id.tv_select_releation)
    TextView mTvSelectReleation;

    @ViewById(R.id.rv_release)
    RecyclerView mRvRelease;

    /**
     * Backs the picture grid. Real entries are local file paths or http(s) URLs. The literal
     * "default" entry is kept last whenever there are fewer than nine entries; code removes it
     * before uploading and puts it back afterwards.
     */
    private ArrayList<String> mPaths;

    private ReleaseAdapter mAdapter;

    /**
     * Maps each gallery entry to its uploaded URL. LinkedHashMap keeps insertion order for
     * AppUtils.getPics. The map is kept after a failed attempt, so a retry skips files that were
     * already uploaded.
     */
    private HashMap<String, String> hashMap = new LinkedHashMap<>();

    /**
     * Cover image URL. It is set from loaded details or after a cover upload, and publishing
     * refuses to start while it is empty.
     */
    private String cover;

    /**
     * Selected communities, replaced as a whole by the community picker result or by the loaded
     * details.
     */
    private ArrayList<CmnyBean> cmnyBeans = new ArrayList<>();

    /**
     * Related questions, replaced as a whole by the question picker result.
     */
    private List<QuestionBean> mQuestionlist = new ArrayList<>();

    /**
     * A 0/1 flag sent with every save or publish. It is toggled by tv_self_media and forced to 1
     * in modes 2/4/6. In mode 1 a value of 1 lifts the community-or-question requirement.
     */
    private int hasMedia = 0;

    @ViewById(R.id.ll_select_cover)
    LinearLayout ll_select_cover;

    @ViewById(R.id.ll_select_lable)
    LinearLayout ll_select_lable;

    @ViewById(R.id.view_select_label)
    View view_select_label;

    /**
     * Set just before work starts: 0 for save draft, 1 for publish. sendPic2Net reads it once all
     * pictures are uploaded to choose the presenter call.
     */
    private int isClick0or1;

    /**
     * Becomes true after any successful picker result. While it is true, leaving the screen asks
     * for confirmation first.
     */
    private boolean isBianJi2 = false;

    @Override
    protected void initComponent() {
        // GourdModule gets this activity as both views, so the injected presenters report back to
        // the callbacks below. This must run before any presenter is used.
        DaggerActivityComponent
                .builder()
                .appComponent(getAppComponent())
                .gourdModule(new GourdModule().setPublishArticleView(this).setALiYunView(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initLayout() {
        // Creates mPaths and mAdapter before anything else touches the grid.
        initRecyclerView();

        mBarPublishArticle.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                showDialogs();
            }

            @Override
            public void rightClick() {

            }
        });

        mBarPublishArticle.getTitle().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = mEtContent.getText().toString().replaceAll("\n", "<br>");

                showToast("" + s);
            }
        });

        // Keeps the n/50 counter under the title up to date.
        mEtTitle.addTextChangedListener(textWatcher2);

        if (fromType == 1) {
            mRtvSaveTheGallery.setText("保存");
            mTvPublishTotheCommunity.setText("发布");
        } else if (fromType == 2 || fromType == 4 || fromType == 6) {//直接自媒体
            // These modes skip the self-media toggle and always send hasMedia 1.
            hasMedia = 1;
            mTvTongbu.setVisibility(View.GONE);
            mTvSelfMedia.setVisibility(View.GONE);
            mTvPublishTotheCommunity.setText("发布到自媒体");
        } else if (fromType == 3 || fromType == 5 || fromType == 7) {
            mTvPublishTotheCommunity.setText("发布到社群");

        }

        // Modes 4 and 5 disable editing of the title, cover, label and body and hide the save
        // button, so only publishing is possible. onRemoveClick checks the same modes.
        if (fromType == 4 || fromType == 5) {
            mEtTitle.setEnabled(false);
            mCivCover.setEnabled(false);
            ll_select_lable.setEnabled(false);
            view_select_label.setEnabled(false);
            ll_select_cover.setEnabled(false);

            mEtContent.setEnabled(false);
            mRtvSaveTheGallery.setVisibility(View.GONE);
        } else {
            mEtTitle.setEnabled(true);
            mCivCover.setEnabled(true);
            ll_select_lable.setEnabled(true);
            view_select_label.setEnabled(true);
            ll_select_cover.setEnabled(true);
            mEtContent.setEnabled(true);
            mRtvSaveTheGallery.setVisibility(View.VISIBLE);
        }
    }

    private void initRecyclerView() {
        if (mPaths == null) {
            mPaths = new ArrayList<>();
        }

        // Starts the grid with the placeholder only, so size 1 means no pictures. The save and
        // publish branches rely on this.
        mPaths.add("default");

        // Three columns per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        mRvRelease.setLayoutManager(gridLayoutManager);
        mAdapter = new ReleaseAdapter(this, mPaths, mCallback);
        mRvRelease.setAdapter(mAdapter);
    }

    ReleaseAdapter.ReleaseCallback mCallback = new ReleaseAdapter.ReleaseCallback() {
        @Override
        public void onItemClick(int position) {
            ArrayList<String> list = new ArrayList<>();

            // Sends the preview only real pictures. subList drops the last entry when the
            // placeholder is present, e.g. ["a","b","default"] becomes ["a","b"]. The clicked
            // position is passed unchanged.
            list.addAll(mPaths.contains("default") ? mPaths.subList(0, mPaths.size() - 1) : mPaths);
            PreviewPicActivity_.intent(PublishArticleActivity.this)
                    .extra("paths", list)
                    .extra("positioin", position)
                    .flag(0)
                    .start();
        }

        @Override
        public void onRemoveClick(int position) {
            // Removal is ignored in modes 4 and 5. After a removal the placeholder comes back when
            // below nine, e.g. nine pictures minus one gives eight plus "default".
            if (fromType != 4 && fromType != 5) {
                mPaths.remove(position);
                if (mPaths.size() < 9 && !mPaths.contains("default")) {
                    mPaths.add("default");
                }
                mAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onAddClick() {
            // Remaining slots are nine minus the real pictures, counting the placeholder as one
            // entry: ["a","b","default"] allows 9 - 2 = 7 more.
            PictureUtils.showPic(PublishArticleActivity.this, PictureMimeType.ofImage(), 2,
                    9 - (null == mPaths ? 0 : mPaths.size() - 1));
        }
    };

    /**
     * The title bar's left button and the back key both come here. The dialog is shown only after
     * a picker result has arrived; otherwise the screen finishes at once.
     */
    private void showDialogs() {
        if (fromType == 4 || fromType == 5) {
            if (isBianJi2) {
                BaseDialogs.showTwoTipsDialog(PublishArticleActivity.this, "确定放弃本次编辑", "取消", "确定", new BaseDialogs.DialogClickListener() {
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
            if (isBianJi2) {
                BaseDialogs.showTwoTipsDialog(PublishArticleActivity.this, "确定放弃本次编辑", "取消", "确定", new BaseDialogs.DialogClickListener() {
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
        }
    }

    @Override
    protected void initData() {

        // Only these modes load an existing article, and only with a nonzero id. The result
        // arrives in getArticleDetailsSuccess or getArticleDetailsFail.
        if (fromType == 1 || fromType == 4 || fromType == 5 ||
                fromType == 6 || fromType == 7) {
            if (id != 0) {
                showLoadingDialog("获取数据中...");
                mPresenter.getArticleDetails(id);
            }
        }

    }

    @Click({R.id.ll_select_releation, R.id.ll_select_community, R.id.ll_select_lable, R.id.tv_self_media, R.id.view_select_label,
            R.id.rtv_save_the_gallery, R.id.tv_publish_tothe_community, R.id.ll_select_cover})
    public void onViewClick(View View) {

        switch (View.getId()) {

            case R.id.ll_select_community://选择社群
                JumpRouter.jump2SelectCommunity(this, cmnyBeans);
                break;
            case R.id.ll_select_cover://选择封面图
                PictureUtils.selectCoverImage(this, 1120);
                break;

            case R.id.view_select_label:
            case R.id.ll_select_lable://选择标签
                // Passes the labels currently typed in the field, rebuilt as chosen beans.
                JumpRouter.jump2SelectLabel(this, getSelectList());
                break;

            case R.id.ll_select_releation://选择关联问题
                // The question picker always starts with an empty selection, and its result
                // replaces mQuestionlist.
                JumpRouter.jump2SelectionProblem(this, new ArrayList<>());
                break;

            case R.id.rtv_save_the_gallery:///保存到作品库
                BaseDialogs.showTwoTipsDialog(PublishArticleActivity.this, "编辑内容保存到作品库，标签、社群、关联问题内容不保存，是否保存到作品库", "取消", "确定", new BaseDialogs.DialogClickListener() {
                    @Override
                    public void confirm() {
                        // 0 makes sendPic2Net finish with saveDraft.
                        isClick0or1 = 0;
                        showLoadingDialog("保存到作品库中...");
                        // Size 1 or less means only the placeholder remains, so the draft is saved
                        // at once with an empty pictures string. Otherwise the upload chain runs
                        // first. The flag argument is 1 when getCmnyId finds any community or
                        // question.
                        if (mPaths.size() <= 1) {
                            mPresenter.saveDraft(id, mEtTitle.getText().toString(), cover,
                                    "", 2, mEtContent.getText().toString().replaceAll("\n", "<br>"), hasMedia, StringUtils.isEmpty(getCmnyId()) ? 0 : 1,
                                    getFromType(), mTvSelectLable.getText().toString(), getCmnyId(), getQuestionId(), "");
                        } else {
                            mPresenter.loadToken();
                        }
                    }

                    @Override
                    public void cancel() {

                    }
                });

                break;

            case R.id.tv_publish_tothe_community://发布文章
                // Checks run in this order: title, body, cover, then the mode rules. Each failed
                // check shows a toast and returns before the loading dialog opens or isClick0or1
                // changes.
                String title = mEtTitle.getText().toString();
                String content = mEtContent.getText().toString();

                if (StringUtils.isEmpty(title)) {
                    Toaster.showNative("请填写标题");
                    return;
                }
                if (StringUtils.isEmpty(content)) {
                    Toaster.showNative("请填写文章内容");
                    return;
                }

                if (StringUtils.isEmpty(cover)) {
                    Toaster.showNative("请选择封面图");
                    return;
                }

                // Community modes need at least one community or related question. getCmnyId also
                // adds the communities of selected questions, so it is non-empty whenever
                // questions exist.
                if (fromType == 3 || fromType == 5
                        || fromType == 7) {
                    String cmnyId = getCmnyId();
                    String questionId = getQuestionId();
                    if (StringUtils.isEmpty(cmnyId) && StringUtil.isEmpty(questionId)) {
                        Toaster.showNative("社群和问题必选一项");
                        return;
                    }
                }

                // In mode 1 the same rule applies only while hasMedia is 0.
                if (fromType == 1) {
                    String cmnyId = getCmnyId();
                    String questionId = getQuestionId();
                    if (hasMedia == 0 & StringUtils.isEmpty(cmnyId) & StringUtil.isEmpty(questionId)) {
                        Toaster.showNative("社群和问题必选一项");
                        return;
                    }
                }

                isClick0or1 = 1;
                showLoadingDialog("上传数据中...");
                // Same split as saving: publish directly when there are no pictures, otherwise
                // fetch a token and upload, with isClick0or1 = 1 leading to publishArticle.
                if (mPaths.size() <= 1) {
                    mPresenter.publishArticle(id, mEtTitle.getText().toString(), cover,
                            2, mEtContent.getText().toString().replaceAll("\n", "<br>"), "", hasMedia,
                            StringUtils.isEmpty(getCmnyId()) ? 0 : 1, getFromType(), mTvSelectLable.getText().toString(),
                            getCmnyId(), getQuestionId(), "");
                } else {
                    mPresenter.loadToken();
                }

                break;
            case R.id.tv_self_media://添加到自媒体号
                // Switches the flag and the button look between its two states.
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

        }
    }


    /**
     * Maps the mode to the kind value sent to the presenter: 1 gives 1; 2, 4 and 6 give 2; every
     * other value, including 3, 5 and 7, gives 3.
     */
    private int getFromType() {
        if (fromType == 1) {
            return 1;
        } else if (fromType == 2 || fromType == 4 || fromType == 6) {
            return 2;
        } else {
            return 3;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled pickers or empty results leave all state unchanged.
        if (resultCode == Activity.RESULT_OK && null != data) {
            switch (requestCode) {
                case 1127://选择社群
                    isBianJi2 = true;
                    if (cmnyBeans != null) {
                        cmnyBeans.clear();

                        // The selection is replaced rather than merged, and the count in the text
                        // shows the new total.
                        ArrayList<CmnyBean> beans = (ArrayList<CmnyBean>) data.getSerializableExtra("list");
                        cmnyBeans.addAll(beans);
                        mTvSelectCommunity.setText("已选择" + cmnyBeans.size() + "个社群");
                    }
                    break;

                case 1101://选择标签
                    isBianJi2 = true;
                    // The chosen labels are written into the text field as a comma-joined string.
                    // That field is then what getSelectList splits and what save and publish send.
                    ArrayList<SourceLabelBean> list = (ArrayList<SourceLabelBean>) data.getSerializableExtra("selectList");

                    mTvSelectLable.setText(getList(list));

                    break;

                case 188:///图片
                    isBianJi2 = true;
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    List<String> strings = new ArrayList<>();
                    for (LocalMedia media : selectList) {
                        // Uses the compressed file when there is one, otherwise the original path.
                        strings.add(StringUtils.isEmpty(media.getCompressPath()) ? media.getPath() : media.getCompressPath());
                    }

                    if (strings.size() > 0) {
                        // The placeholder is moved back to the end around the new picks, e.g.
                        // ["a","default"] plus three picks gives ["a","p1","p2","p3","default"].
                        // It is left out once nine or more entries exist.
                        mPaths.remove("default");

                        mPaths.addAll(strings);

                        if (mPaths.size() < 9) {
                            mPaths.add("default");
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                    break;
                case 151://选择问题
                    isBianJi2 = true;
                    if (mQuestionlist != null) {
                        // The returned list replaces the previous questions completely.
                        List<QuestionBean> questionlist = (List<QuestionBean>) data.getSerializableExtra("list");
                        mQuestionlist.clear();
                        mQuestionlist.addAll(questionlist);

                        mTvSelectReleation.setText("已关联" + mQuestionlist.size() + "个问题");
                    }

                    break;

                case 1120://封面图
                    isBianJi2 = true;
                    // Only the first pick's compressed path is uploaded. The result comes to
                    // onLoadTokenSuccess(String) or onLoadTokenFail(int), which set or report the
                    // cover.
                    List<LocalMedia> coverLists = PictureSelector.obtainMultipleResult(data);
                    if (coverLists != null && coverLists.size() > 0) {
                        showLoadingDialog("上传图片中...");
                        mAliPresenter.loadToken(coverLists.get(0).getCompressPath());
                    }
                    break;

            }
        }
    }

    /**
     * Splits the comma-joined label text into beans marked as chosen, e.g. "a,b" gives two beans.
     * Returns null when the field is empty.
     */
    private ArrayList<SourceLabelBean> getSelectList() {
        String labels = mTvSelectLable.getText().toString();
        if (StringUtils.isEmpty(labels)) {
            return null;
        } else {
            ArrayList<SourceLabelBean> list = new ArrayList<>();
            String[] strings = labels.split(",");

            for (String sting : strings) {
                SourceLabelBean bean = new SourceLabelBean();
                bean.labelName = sting;
                bean.isChoose = true;


                list.add(bean);
            }

            return list;
        }

    }

    /**
     * Joins the question ids with commas and cuts the trailing comma, e.g. ids 12 and 15 give
     * "12,15". Returns an empty string when there are no questions.
     */
    private String getQuestionId() {
        StringBuilder s = new StringBuilder();
        if (mQuestionlist != null && mQuestionlist.size() > 0) {
            for (QuestionBean bean : mQuestionlist) {
                s.append(bean.id + ",");
            }
            return s.toString().substring(0, s.toString().length() - 1);
        } else {
            return "";
        }
    }


    /**
     * Joins the label names with commas and cuts the trailing comma, e.g. "a" and "b" give "a,b".
     */
    private String getList(ArrayList<SourceLabelBean> list) {
        StringBuilder builder = new StringBuilder();

        for (SourceLabelBean labelBean : list) {
            builder.append(labelBean.labelName + ",");
        }

        return builder.toString().substring(0, builder.toString().length() - 1);
    }

    /**
     * Gallery token callback. The placeholder is removed so that every index in mPaths is a real
     * picture, and uploading starts at index 0.
     */
    @Override
    public void onLoadTokenSuccess(ALiYunBean aLiYunBean) {
        OSS oss = UploadFileUtils.getOssByALiYunBean(aLiYunBean);

        if (mPaths.contains("default")) {
            mPaths.remove("default");
        }

        sendPic2Net(oss, 0);
    }


    /**
     * Walks mPaths by index. Each step either handles the entry at once or waits for its upload to
     * complete, so uploads run one after another. Once the index passes the end, the collected
     * URLs are sent with saveDraft or publishArticle, depending on isClick0or1.
     */
    private void sendPic2Net(OSS oss, int number) {

        if (number >= mPaths.size()) {
            // Drops map entries whose pictures are no longer in the grid. For example, if "x" and
            // "y" were uploaded in an earlier attempt and "y" was removed since, only x's URL is
            // sent.
            hashMap.keySet().retainAll(mPaths);
            if (mPresenter != null) {
                if (isClick0or1 == 0) {
                    mPresenter.saveDraft(id, mEtTitle.getText().toString(), cover, AppUtils.getPics(hashMap),
                            2, mEtContent.getText().toString().replaceAll("\n", "<br>"), hasMedia,
                            StringUtils.isEmpty(getCmnyId()) ? 0 : 1, getFromType(), mTvSelectLable.getText().toString(),
                            getCmnyId(), getQuestionId(), "");
                } else {
                    mPresenter.publishArticle(id, mEtTitle.getText().toString(), cover, 2,
                            mEtContent.getText().toString().replaceAll("\n", "<br>"), AppUtils.getPics(hashMap), hasMedia,
                            StringUtils.isEmpty(getCmnyId()) ? 0 : 1, getFromType(), mTvSelectLable.getText().toString(),
                            getCmnyId(), getQuestionId(), "");
                }
            }
            return;
        }

        // Remote pictures, such as those from a loaded draft, map to themselves and need no
        // upload.
        if (mPaths.get(number).startsWith("http://") || mPaths.get(number).startsWith("https://")) {
            hashMap.put(mPaths.get(number), mPaths.get(number));
            sendPic2Net(oss, number + 1);
        } else {
            // This local file was already uploaded in an earlier attempt, so its stored URL is
            // reused.
            if (hashMap.containsKey(mPaths.get(number))) {
                sendPic2Net(oss, number + 1);
            } else {
                UploadFileModel uploadFileModel = new UploadFileModel();
                uploadFileModel.localPath = mPaths.get(number);
                // The next step starts only inside complete. An error ends the chain and goes
                // through publishArticleFail, even when saving a draft; that dismisses the dialog
                // and restores the placeholder.
                UploadFileUtils.upLoadFile(oss, uploadFileModel, new OnUploadFileListener() {
                    @Override
                    public void start(UploadFileModel fileModel) {

                    }


                    @Override
                    public void progress(UploadFileModel bean, double progress) {

                    }

                    @Override
                    public void complete(UploadFileModel fileModel) {
                        // number is captured by the callback, so the URL is stored under the same
                        // entry that was uploaded.
                        hashMap.put(mPaths.get(number), fileModel.urlPath);
                        sendPic2Net(oss, number + 1);
                    }

                    @Override
                    public void error(UploadFileModel fileModel, String msg) {
                        publishArticleFail(msg);
                    }
                });
            }

        }
    }

    /**
     * A failed gallery token only closes the dialog. The placeholder is still in place, because it
     * is removed only on success.
     */
    @Override
    public void onLoadTokenFail(String errorMsg) {
        dismissLoadingDialog();
    }

    /**
     * RESULT_OK is returned only in modes 1, 4 and 5. The static refresh flag on
     * HomeMediaIntoFragment is set in every mode before finishing.
     */
    @Override
    public void publishArticleSuccess(String resourceId) {
        dismissLoadingDialog();
        Toaster.showNative("发布文章成功");
        if (fromType == 1 || fromType == 4 || fromType == 5) {
            setResult(Activity.RESULT_OK);
        }
        HomeMediaIntoFragment.isRefresh = true;
        finish();
    }

    /**
     * Puts back the placeholder that onLoadTokenSuccess removed, so the add tile returns. hashMap
     * is kept for the retry.
     */
    @Override
    public void publishArticleFail(String errorMsg) {
        dismissLoadingDialog();
        Toaster.showNative(errorMsg);
        if (mPaths.size() < 9 && !mPaths.contains("default")) {
            mPaths.add("default");
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * RESULT_OK is returned only in mode 1.
     */
    @Override
    public void saveDraftSuccess(String resourceId) {
        dismissLoadingDialog();
        Toaster.showNative("保存到作品库成功");
        if (fromType == 1) {
            setResult(Activity.RESULT_OK);
        }
        finish();
    }

    /**
     * Same recovery as publishArticleFail: the dialog closes and the placeholder returns when
     * below nine.
     */
    @Override
    public void saveDraftFail(String errorMsg) {
        dismissLoadingDialog();
        Toaster.showNative(errorMsg);
        if (mPaths.size() < 9 && !mPaths.contains("default")) {
            mPaths.add("default");
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Fills the form from the loaded article. The cover is shown only when present. The
     * comma-separated pictures rebuild the grid with a trailing placeholder below nine.
     * Communities are rebuilt with only their ids and marked isMoren. The label text is set
     * directly.
     */
    @Override
    public void getArticleDetailsSuccess(WorkDraftDetailsBean workDraftDetailsBean) {
        dismissLoadingDialog();
        if (workDraftDetailsBean != null) {
            mEtTitle.setText(workDraftDetailsBean.title);
            mEtContent.setText(workDraftDetailsBean.content);

            if (!StringUtils.isEmpty(workDraftDetailsBean.cover)) {
                cover = workDraftDetailsBean.cover;
                mTvSelectCover.setVisibility(View.INVISIBLE);
                mCivCover.setVisibility(View.VISIBLE);
                Glide.with(this).load(cover).into(mCivCover);
            }

            // Clears the placeholder too; it is added back below.
            mPaths.clear();


            if (!StringUtils.isEmpty(workDraftDetailsBean.pictures)) {
                String[] limgs = workDraftDetailsBean.pictures.split(",");

                for (String string : limgs
                ) {
                    mPaths.add(string);
                }
            }

            if (mPaths.size() < 9 && !mPaths.contains("default")) {
                mPaths.add("default");
            }

            mAdapter.notifyDataSetChanged();

            if (!StringUtils.isEmpty(workDraftDetailsBean.cmnyId)) {
                cmnyBeans.clear();
                List<String> listCmnyId = Arrays.asList(workDraftDetailsBean.cmnyId.split(","));
                for (int i = 0; i < listCmnyId.size(); i++) {
                    CmnyBean beans = new CmnyBean();
                    beans.id = Long.parseLong(listCmnyId.get(i));
                    beans.isMoren = true;
                    cmnyBeans.add(beans);

                }

                mTvSelectCommunity.setText("已选择" + cmnyBeans.size() + "个社群");
            }

            mTvSelectLable.setText(workDraftDetailsBean.labelName);

            // In mode 5, an article already sent to self-media hides the self-media toggle and its
            // hint.
            if (fromType == 5 && workDraftDetailsBean.hasMedia == 1) {
                mTvSelfMedia.setVisibility(View.GONE);
                mTvTongbu.setVisibility(View.GONE);
            }

        }

    }

    @Override
    public void getArticleDetailsFail(String errorMsg) {
        dismissLoadingDialog();
    }

    /**
     * The counter shows the current length over 50, e.g. a 12-character title shows "12/50".
     */
    TextWatcher textWatcher2 = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (s != null) {
                tv_title2.setText(s.length() + "/50");
            } else {
                tv_title2.setText("0/50");
            }
        }
    };

    /**
     * Cover upload result: the returned URL becomes cover, and the image replaces the select
     * prompt.
     */
    @Override
    public void onLoadTokenSuccess(String urlPath) {
        dismissLoadingDialog();

        mTvSelectCover.setVisibility(View.INVISIBLE);
        mCivCover.setVisibility(View.VISIBLE);
        cover = urlPath;
        Glide.with(this).load(urlPath).into(mCivCover);
    }

    /**
     * A failed cover upload leaves the previous cover unchanged.
     */
    @Override
    public void onLoadTokenFail(int errorMsg) {
        dismissLoadingDialog();
        Toaster.showNative("上传封面图失败");
    }

    //获取所有的社群id和关联问题的id
    private String getCmnyId() {
        // Adds community ids first, then each question's community id unless a selected community
        // already has it, and cuts the trailing comma. For example, communities 3 and 5 with
        // questions in communities 5 and 8 give "3,5,8". Returns an empty string when neither list
        // has entries.
        StringBuilder builder = new StringBuilder();

        if (((cmnyBeans != null && cmnyBeans.size() > 0) || (mQuestionlist != null && mQuestionlist.size() > 0))) {

            if (cmnyBeans != null) {
                for (CmnyBean bean : cmnyBeans) {
                    builder.append(bean.id + ",");
                }
            }

            if (mQuestionlist != null) {
                for (QuestionBean bean : mQuestionlist) {
                    if (!isHave(bean, cmnyBeans)) {
                        builder.append(bean.cmnyId + ",");
                    }
                }
            }

            return builder.toString().substring(0, builder.toString().length() - 1);
        } else {
            return "";
        }
    }

    //判断社群里面是否已经存在该问题所属的社群
    private boolean isHave(QuestionBean questionBean, ArrayList<CmnyBean> cmnyBeans) {

        // Scans the communities for an id equal to the question's cmnyId and stops at the first
        // match. A null or empty list gives false.
        boolean isHave = false;

        if (cmnyBeans != null && cmnyBeans.size() > 0) {
            for (CmnyBean bean : cmnyBeans) {

                if (bean.id == questionBean.cmnyId) {
                    isHave = true;
                }

                if (isHave) {
                    break;
                }
            }

            return isHave;
        }

        return false;

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns true so the key is consumed and the activity does not finish on its own;
        // showDialogs decides whether to finish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showDialogs();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
