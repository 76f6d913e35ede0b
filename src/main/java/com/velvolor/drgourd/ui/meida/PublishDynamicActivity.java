/*
 * Screen for writing a post, or an answer when a question list arrives in the intent. The user
 * enters text, picks up to nine pictures in a three-column grid that ends with a "default"
 * placeholder tile, and chooses labels, communities and linked questions through picker screens
 * whose results come back in onActivityResult. On confirm the input is checked, then either
 * published at once when no picture is chosen, or an upload token is requested from the injected
 * presenter. onLoadTokenSuccess then uploads local pictures one by one through sendPic2Net, which
 * calls the presenter's publishDynamic once every path is mapped to a URL. The presenter reports
 * back through the IView callbacks, and the isBianJi flag decides whether leaving the screen asks
 * for confirmation.
 */
package com.velvolor.drgourd.ui.meida;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.util.LongSparseArray;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.sdk.android.oss.OSS;
import com.velvolor.drgourd.R;
import com.velvolor.drgourd.adapter.ReleaseAdapter;
import com.velvolor.drgourd.adapter.ViewPagerFragmentPagerAdapter;
import com.velvolor.drgourd.app.JumpRouter;
import com.velvolor.drgourd.base.BaseActivity;
import com.velvolor.drgourd.base.ui.radius.RadiusTextView;
import com.velvolor.drgourd.base.util.AppUtils;
import com.velvolor.drgourd.base.util.StringUtils;
import com.velvolor.drgourd.base.util.Toaster;
import com.velvolor.drgourd.data.http.bean.ALiYunBean;
import com.velvolor.drgourd.data.http.gourdbean.CmnyBean;
import com.velvolor.drgourd.data.http.gourdbean.DynamicBean;
import com.velvolor.drgourd.data.http.gourdbean.QuestionBean;
import com.velvolor.drgourd.data.http.gourdbean.SourceLabelBean;
import com.velvolor.drgourd.di.component.DaggerActivityComponent;
import com.velvolor.drgourd.di.contract.IPublishDynamicContract;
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
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_publish_dynamic)
public class PublishDynamicActivity extends BaseActivity implements IPublishDynamicContract.IView {
    @ViewById(R.id.et_content)
    EditText mEtContent;
    @ViewById(R.id.ll_select_community)
    LinearLayout mLlSelectCommunity;
    @ViewById(R.id.tv_select_community)
    TextView mTvSelectCommunity;

    @ViewById(R.id.tv_select_lable)
    EditText mTvSelectLable;
    @ViewById(R.id.ll_select_lable)
    LinearLayout mLlSelectLable;
    @ViewById(R.id.rv_release)
    RecyclerView mRvRelease;

    @ViewById(R.id.tv_select_releation)
    TextView mTvSelectReleation;
    @ViewById(R.id.ll_select_releation)
    LinearLayout mLlSelectReleation;

    @ViewById(R.id.rtv_confirm)
    RadiusTextView mRtvConfirm;
    @ViewById(R.id.tv_confirm)
    RadiusTextView tv_confirm;
    @ViewById(R.id.ll_select_community_segmentation)
    View mTvSelectCommunitySegmentation;
    @ViewById(R.id.rl_quesition)
    RelativeLayout rl_quesition;
    @ViewById(R.id.tv_title)
    TextView tv_title;
    @ViewById(R.id.tv_choose)
    TextView tv_choose;
    @ViewById(R.id.card_pager)
    ViewPager card_pager;
    @ViewById(R.id.card_pager_count)
    RadiusTextView card_pager_count;
    /**
     * Grid contents: picture paths or URLs, with the "default" add tile kept as the last element
     * whenever fewer than nine pictures are held.
     */
    private ArrayList<String> mPaths;
    private ReleaseAdapter mAdapter;
    private ArrayList<CmnyBean> cmnyBeans;
    /**
     * Insertion-ordered map from each grid path to its uploaded URL (network URLs map to
     * themselves); it survives a failed publish so a retry skips pictures already uploaded.
     */
    private HashMap<String, String> hashMap = new LinkedHashMap<>();
    /**
     * Scratch set of community ids keyed by id, which removes duplicates; getCmnyId clears and
     * refills it on every call.
     */
    private LongSparseArray<String> cmnyList = new LongSparseArray<>();
    private List<QuestionBean> mQuestionlist = new ArrayList<>();
    private DynamicBean bean;
    @Inject
    IPublishDynamicContract.IPresenter mPresenter;
    /**
     * True when the intent carried a question list, which switches the screen into answer mode.
     */
    private boolean isAnswer = false;
    private List<Fragment> fragments = new ArrayList<>();
    private ViewPagerFragmentPagerAdapter adapter;
    /**
     * Set by any text change or picker result; when true, leaving the screen needs confirmation in
     * showDialogs.
     */
    private boolean isBianJi = false;

    @Override
    protected void initComponent() {
        // Injection must run before mPresenter is used; the module is handed this activity as the
        // view that receives the presenter callbacks.
        DaggerActivityComponent.builder()
                .appComponent(getAppComponent())
                .gourdModule(new GourdModule().setPublishDynamicView(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initLayout() {
        // A bean in the intent means an existing post is being edited; its id is later sent to
        // publishDynamic instead of 0.
        bean = (DynamicBean) getIntent().getSerializableExtra("bean");
        // Defaults to -1 when absent, and is passed back unchanged in publishDynamicSuccess.
        position = getIntent().getIntExtra("position", -1);
        // Replaces the field's empty list, so it becomes null when the intent has no such extra;
        // null keeps the normal post mode.
        mQuestionlist = (List<QuestionBean>) getIntent().getSerializableExtra("QuestionList");
        if (mQuestionlist != null) {
            isAnswer = true;
            mLlSelectCommunity.setVisibility(View.GONE);
            mTvSelectCommunitySegmentation.setVisibility(View.GONE);
            mEtContent.setHint("输入详情答案");
            if (mQuestionlist.size() > 0) {
                mTvSelectReleation.setText("已关联" + mQuestionlist.size() + "个问题");
            } else {
                mTvSelectReleation.setText("选择关联问题");
            }
            tv_title.setText("图文回答");
        }

        // Answer mode shows the question card pager with a "1/n" counter and swaps which confirm
        // button is visible.
        if (isAnswer) {
            card_pager.setVisibility(View.VISIBLE);
            rl_quesition.setVisibility(View.VISIBLE);
            card_pager_count.setVisibility(View.VISIBLE);
            mLlSelectReleation.setVisibility(View.GONE);
            mRtvConfirm.setVisibility(View.GONE);
            tv_confirm.setVisibility(View.VISIBLE);
            tv_choose.setText("已选择 " + mQuestionlist.size());
            card_pager_count.setText("1/" + mQuestionlist.size());
            setViewPager();
        }
        // Must come before updateData, which fills mPaths and notifies mAdapter, both created
        // here.
        initRecyclerView();
        if (bean != null) {
            updateData();
        }

        // The watcher is added after updateData, so text prefilled from an edited bean does not
        // count as a user edit.
        mEtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                isBianJi = true;
            }
        });
    }

    /**
     * Builds one fragment per linked question and shows them in the card pager; it is called again
     * after the question picker returns.
     */
    private void setViewPager() {
        fragments.clear();
        for (int i = 0; i < mQuestionlist.size(); i++) {
            Fragment fragment = PublishDynamicFragment_.builder().arg("QuestionBean", mQuestionlist.get(i)).build();
            fragments.add(fragment);
        }

        if (adapter == null) {
            adapter = new ViewPagerFragmentPagerAdapter(getSupportFragmentManager(), fragments);
            card_pager.setAdapter(adapter);
        } else {
            card_pager.removeAllViews();
            card_pager.removeAllViewsInLayout();
            adapter.updateData(fragments);
            card_pager.setAdapter(adapter);
        }

        card_pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Pages are zero-based, so selecting index 2 of five questions shows "3/5".
                card_pager_count.setText((i  + 1)+ "/" + mQuestionlist.size());
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Loads an edited post into the form: text, the comma-separated cover URLs as grid items, and
     * the label text.
     */
    private void updateData() {
        mEtContent.setText(bean.content);
        mPaths.clear();
        if (!StringUtils.isEmpty(bean.cover)) {
            String[] covers = bean.cover.split(",");
            for (String s : covers) {
                mPaths.add(s);
            }
        }
        // Keeps the add tile only while there is room; nine covers give a full grid with no
        // placeholder.
        if (mPaths.size() < 9 && !mPaths.contains("default")) {
            mPaths.add("default");
        }
        mAdapter.notifyDataSetChanged();
        if (!StringUtils.isEmpty(bean.labelName)) {
            mTvSelectLable.setText(bean.labelName);
        }
    }

    @Override
    protected void initData() {

    }

    private int position;

    /**
     * Starts the grid with only the add tile, so a size of one means no picture has been chosen.
     */
    private void initRecyclerView() {
        if (mPaths == null) {
            mPaths = new ArrayList<>();
        }
        mPaths.add("default");
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        mRvRelease.setLayoutManager(gridLayoutManager);
        mAdapter = new ReleaseAdapter(this, mPaths, mCallback);
        mRvRelease.setAdapter(mAdapter);

    }

    /**
     * Grid callbacks; each one edits mPaths in place and refreshes the shared adapter.
     */
    ReleaseAdapter.ReleaseCallback mCallback = new ReleaseAdapter.ReleaseCallback() {
        @Override
        public void onItemClick(int position) {
            ArrayList<String> list = new ArrayList<>();
            // Drops the last element when the placeholder is present, because it always sits at
            // the end, so the preview receives only real pictures.
            list.addAll(mPaths.contains("default") ? mPaths.subList(0, mPaths.size() - 1) : mPaths);
            PreviewPicActivity_.intent(PublishDynamicActivity.this).extra("paths", list).extra("positioin", position).flag(0).start();
        }

        @Override
        public void onRemoveClick(int position) {
            // After removal the add tile is restored if missing: removing one picture from a full
            // grid of nine leaves eight and brings the tile back.
            mPaths.remove(position);
            if (mPaths.size() < 9 && !mPaths.contains("default")) {
                mPaths.add("default");
            }
            mAdapter.notifyDataSetChanged();
        }

        @Override
        public void onAddClick() {
            // The last argument is how many more pictures may be picked: three pictures plus the
            // tile give a size of four, so 9 - 3 = 6.
            PictureUtils.showPic(PublishDynamicActivity.this, PictureMimeType.ofImage(), 2,
                    9 - (mPaths == null ? 0 : mPaths.size() - 1));
        }
    };

    @Click({R.id.iv_back, R.id.ll_select_lable, R.id.ll_select_community, R.id.ll_select_releation, R.id.tv_confirm, R.id.view_select_label, R.id.rtv_confirm, R.id.rl_quesition})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                showDialogs();
                break;
            case R.id.view_select_label:
            case R.id.ll_select_lable:
                JumpRouter.jump2SelectLabel(this, getSelectList());
                break;
            case R.id.ll_select_community:
                if (cmnyBeans == null) {
                    cmnyBeans = new ArrayList<>();
                }
                JumpRouter.jump2SelectCommunity(this, cmnyBeans);
                break;
            case R.id.rl_quesition:
            case R.id.ll_select_releation:
                JumpRouter.jump2SelectionProblem(this, (ArrayList<QuestionBean>) mQuestionlist);
                break;
            // Both confirm buttons share this path; only one is visible depending on answer mode.
            case R.id.tv_confirm:
            case R.id.rtv_confirm:
                String content = mEtContent.getText().toString();
                if (StringUtils.isEmpty(content)) {
                    Toaster.showNative("请说些什么~");
                    return;
                }
                // With no linked question, answer mode stops here, while post mode needs at least
                // one community instead.
                if (StringUtils.isEmpty(getQuestionId())) {
                    if (isAnswer) {
                        Toaster.showNative("请选择要回答的问题");
                        return;
                    } else {
                        if (StringUtils.isEmpty(getCmnyId())) {
                            Toaster.showNative("社群和关联问题请选择一个");
                            return;
                        }
                    }
                }
                showLoadingDialog("上传数据中...");
                // A size of one or less means only the add tile is present, so the post is sent
                // with an empty picture argument and no upload.
                if (mPaths.size() <= 1) {
                    mPresenter.publishDynamic(bean == null ? 0 : bean.id, "", content, mTvSelectLable.getText().toString(), getCmnyId(), getQuestionId());
                } else {
                    // Picture upload continues in onLoadTokenSuccess once the presenter returns a
                    // token.
                    mPresenter.loadToken();
                }
                break;
        }
    }

    /*拼接选中的社群信息*/

    private String getCmnyId() {
        // rebuilt from the current selection each time
        cmnyList.clear();
        // Merges the communities picked directly with the communities of linked questions, each id
        // kept once.
        if (cmnyBeans != null && cmnyBeans.size() > 0) {
            for (CmnyBean cmnyBean : cmnyBeans) {
                if (cmnyList.get(cmnyBean.id) == null) {
                    cmnyList.append(cmnyBean.id, cmnyBean.id + "");
                }
            }
        }

        if (mQuestionlist != null && mQuestionlist.size() > 0) {
            for (QuestionBean questionBean : mQuestionlist) {
                // Questions from the same community add no extra entry because the id is already a
                // key.
                if (cmnyList.get(questionBean.cmnyId) == null) {
                    cmnyList.append(questionBean.cmnyId, questionBean.cmnyId + "");
                }
            }
        }

        StringBuilder sb;
        String content;
        // LongSparseArray keeps its keys sorted, so communities 5 and 3 plus question communities
        // 3 and 7 give "3,5,7"; the last character, a trailing comma, is then cut off.
        if (cmnyList.size() > 0) {
            sb = new StringBuilder();
            for (int i = 0; i < cmnyList.size(); i++) {
                sb.append(cmnyList.valueAt(i)).append(",");
            }
            content = sb.toString().substring(0, sb.toString().length() - 1);
        } else {
            content = "";
        }
        return content;
    }

    /*拼接选中的问题信息*/
    private String getQuestionId() {
        // Joins question ids in list order, for example ids 12 and 15 give "12,15"; no questions
        // give an empty string.
        String content = "";
        if (mQuestionlist != null && mQuestionlist.size() > 0) {
            StringBuilder sb = new StringBuilder();
            for (QuestionBean questionBean : mQuestionlist) {
                sb.append(questionBean.id).append(",");
            }
            content = sb.toString().substring(0, sb.toString().length() - 1);
        }
        return content;
    }

    /**
     * Turns the comma-separated label text back into beans marked as chosen, for the label picker
     * to preselect; empty text gives null.
     */
    private ArrayList<SourceLabelBean> getSelectList() {
        String labels = mTvSelectLable.getText().toString();
        ArrayList<SourceLabelBean> list;
        if (StringUtils.isEmpty(labels)) {
            list = null;
        } else {
            list = new ArrayList<>();
            String[] strings = labels.split(",");
            for (String s : strings) {
                SourceLabelBean bean = new SourceLabelBean();
                bean.labelName = s;
                bean.isChoose = true;
                list.add(bean);
            }
        }
        return list;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers and results without data are ignored.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                // Picture picker result: each picture's compressed path is used when present,
                // otherwise its original path.
                case 188:
                    isBianJi = true;
                    List<LocalMedia> selectList;
                    selectList = PictureSelector.obtainMultipleResult(data);
                    List<String> paths = new ArrayList<>();
                    for (LocalMedia media : selectList) {
                        paths.add(StringUtils.isEmpty(media.getCompressPath()) ? media.getPath() : media.getCompressPath());
                    }
                    if (paths.size() > 0) {
                        // The tile is taken out so new pictures are appended before it, then put
                        // back at the end if the grid is still under nine.
                        mPaths.remove("default");
                        mPaths.addAll(paths);
                        if (mPaths.size() < 9) {
                            mPaths.add("default");
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                    break;

                case 1101:
                    // The chosen labels replace the label text as one comma-joined string.
                    ArrayList<SourceLabelBean> list = (ArrayList<SourceLabelBean>) data.getSerializableExtra("selectList");
                    mTvSelectLable.setText(getList(list));
                    isBianJi = true;
                    break;

                case 1127:
                    isBianJi = true;
                    // cmnyBeans is created when the community picker is opened, so while it is
                    // still null a result here is not applied.
                    if (cmnyBeans != null) {
                        cmnyBeans.clear();
                        ArrayList<CmnyBean> beans = (ArrayList<CmnyBean>) data.getSerializableExtra("list");
                        cmnyBeans.addAll(beans);
                        mTvSelectCommunity.setText("已选择" + cmnyBeans.size() + "个社群");
                    }
                    break;

                case 151:
                    isBianJi = true;
                    // The picker's list replaces the linked questions, then the counters reset to
                    // the first card and the pager is rebuilt.
                    if (mQuestionlist == null) {
                        mQuestionlist = new ArrayList<>();
                    }
                    List<QuestionBean> questionlist = (List<QuestionBean>) data.getSerializableExtra("list");
                    mQuestionlist.clear();
                    mQuestionlist.addAll(questionlist);
                    mTvSelectReleation.setText("已关联" + mQuestionlist.size() + "个问题");
                    tv_choose.setText("已选择 " + mQuestionlist.size());
                    card_pager_count.setText("1/" + mQuestionlist.size());
                    setViewPager();
                    break;
            }
        }
    }

    /**
     * Joins label names with commas and drops the trailing one; it expects a non-empty list, since
     * the cut always removes the last character.
     */
    private String getList(ArrayList<SourceLabelBean> list) {
        StringBuilder sb = new StringBuilder();
        for (SourceLabelBean labelBean : list) {
            sb.append(labelBean.labelName).append(",");
        }
        return sb.toString().substring(0, sb.toString().length() - 1);
    }

    @Override
    public void onLoadTokenSuccess(ALiYunBean aLiYunBean) {
        OSS oss = UploadFileUtils.getOssByALiYunBean(aLiYunBean);
        // The add tile is removed so sendPic2Net walks only real pictures; publishDynamicFail puts
        // it back if the publish fails.
        if (mPaths.contains("default")) {
            mPaths.remove("default");
        }
        sendPic2Net(oss, 0);
    }

    @Override
    public void onLoadTokenFail(String errorMsg) {
        dismissLoadingDialog();
    }

    @Override
    public void publishDynamicSuccess() {
        dismissLoadingDialog();
        Toaster.showNative("发布动态成功");
        // When editing or answering, the bean and its list position go back to the caller as a
        // RESULT_OK result.
        if (bean != null || isAnswer) {
            Intent intent = getIntent();
            intent.putExtra("bean", bean);
            intent.putExtra("position", position);
            setResult(RESULT_OK, intent);
        }
        finish();
    }

    @Override
    public void publishDynamicFail(String errorMsg) {
        dismissLoadingDialog();
        Toaster.showNative(errorMsg);
        // Restores the add tile removed before uploading, so the grid can be edited for a retry.
        if (mPaths.size() < 9 && !mPaths.contains("default")) {
            mPaths.add("default");
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Handles the picture at index number, then recurses to number + 1; local uploads recurse from
     * the upload callback, so pictures go up one after another in grid order.
     */
    private void sendPic2Net(final OSS oss, final int number) {
        if (number >= mPaths.size()) {//图片上传完毕
            // Drops map entries for paths no longer in the grid, such as pictures removed after a
            // failed attempt, before the map is passed to AppUtils.getPics.
            hashMap.keySet().retainAll(mPaths);
            if (mPresenter != null) {
                mPresenter.publishDynamic(bean == null ? 0 : bean.id, AppUtils.getPics(hashMap), mEtContent.getText().toString(), mTvSelectLable.getText().toString(), getCmnyId(), getQuestionId());
            }
            return;
        }
        //判断是否是网络图片
        if (mPaths.get(number).startsWith("http://") || mPaths.get(number).startsWith("https://")) {
            // Pictures already on the network, for example covers of an edited post, are not
            // uploaded again and map to themselves.
            hashMap.put(mPaths.get(number), mPaths.get(number));
            sendPic2Net(oss, number + 1);
        } else {
            // A local path uploaded during an earlier failed attempt is skipped, reusing its
            // stored URL.
            if (hashMap.containsKey(mPaths.get(number))) {
                sendPic2Net(oss, number + 1);
            } else {
                UploadFileModel uploadFileModel = new UploadFileModel();
                uploadFileModel.localPath = mPaths.get(number);
                UploadFileUtils.upLoadFile(oss, uploadFileModel, new OnUploadFileListener() {
                    @Override
                    public void start(UploadFileModel uploadFileModel) {
                    }

                    @Override
                    public void progress(UploadFileModel uploadFileModel, double v) {
                    }

                    @Override
                    public void complete(UploadFileModel uploadFileModel) {
                        // Keyed by the local path at this index; the next index is only handled
                        // after this upload completes.
                        hashMap.put(mPaths.get(number), uploadFileModel.urlPath);
                        sendPic2Net(oss, number + 1);
                    }

                    @Override
                    public void error(UploadFileModel uploadFileModel, String reason) {
                        //上传失败提示
                        publishDynamicFail(reason);
                    }
                });
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // The hardware back key goes through the same discard check as the back icon and is
            // reported as handled.
            case KeyEvent.KEYCODE_BACK:
                showDialogs();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void showDialogs() {
        // Without any edit the screen closes at once; otherwise it closes only when the dialog's
        // confirm button is pressed.
        if (isBianJi) {
            BaseDialogs.showTwoTipsDialog(PublishDynamicActivity.this, "确定放弃本次编辑", "取消", "确定",
                    new BaseDialogs.DialogClickListener() {
                        @Override
                        public void confirm() {
                            PublishDynamicActivity.this.finish();
                        }

                        @Override
                        public void cancel() {
                        }
                    });
        } else {
            PublishDynamicActivity.this.finish();
        }
    }
}
