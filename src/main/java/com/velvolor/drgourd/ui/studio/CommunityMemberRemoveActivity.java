/*
 * Collects a written reason and up to three evidence photos for removing a community member,
 * uploads the photos to object storage and then submits a record through the injected presenter. A
 * submit click checks the input and asks the presenter for a storage token. onLoadTokenSuccess
 * builds the storage client, and sendPic2Net uploads one photo at a time before calling saveRecord
 * with the comma-joined URLs. mPaths is shared with the grid adapter. A trailing "default" entry
 * stands for the add tile and is present only while fewer than three photos are chosen. hashMap
 * keeps uploaded URLs across attempts, and saveRecordFail restores the add tile.
 */
package com.velvolor.drgourd.ui.studio;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.alibaba.sdk.android.oss.OSS;
import com.velvolor.drgourd.R;
import com.velvolor.drgourd.adapter.ReleaseAdapter;
import com.velvolor.drgourd.base.BaseActivity;
import com.velvolor.drgourd.base.util.StringUtils;
import com.velvolor.drgourd.base.util.Toaster;
import com.velvolor.drgourd.base.util.widget.TitlebarView;
import com.velvolor.drgourd.data.http.bean.ALiYunBean;
import com.velvolor.drgourd.di.component.DaggerActivityComponent;
import com.velvolor.drgourd.di.contract.ISaveRecordContract;
import com.velvolor.drgourd.di.module.GourdModule;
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
import java.util.List;

import javax.inject.Inject;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ViewById;

/**
 * @Desc
 * 群成员移除
 */
@EActivity(R.layout.activity_community_member_remove)
public class CommunityMemberRemoveActivity extends BaseActivity implements ISaveRecordContract.IView {

    @ViewById(R.id.community_member_remove_bar)
    TitlebarView mBar;
    @ViewById(R.id.community_member_remove_why)
    EditText mWhy;
    @ViewById(R.id.community_member_remove_imgs)
    RecyclerView mImgs;
    /**
     * These three intent extras are not read here except to be passed unchanged to saveRecord once
     * all uploads finish.
     */
    @Extra
    Long cmnyId;
    @Extra
    Long memberId;
    @Extra
    Long userId;
    @Inject
    ISaveRecordContract.IPresenter saveRecordPresenter;

    /**
     * Local image paths, held by the same list reference the ReleaseAdapter renders. Two chosen
     * photos look like [p1, p2, "default"], where the last entry draws the add tile.
     */
    private ArrayList<String> mPaths;
    private ReleaseAdapter mAdapter;
    private String why;
    /**
     * Maps each local path to its uploaded URL. It lives as long as the activity, so if a later
     * upload or the save fails, a new submit skips the photos already uploaded.
     */
    private HashMap<String, String> hashMap = new HashMap<>();

    @Override
    protected void initComponent() {
        // saveRecordPresenter stays null until inject runs, and this activity is registered as the
        // view that receives token and save callbacks.
        DaggerActivityComponent.builder()
                .appComponent(getAppComponent())
                .gourdModule(new GourdModule().setSaveRecordView(this))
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

    @Click({R.id.community_member_remove_submit})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.community_member_remove_submit:
                why = mWhy.getText().toString();
                if (StringUtils.isEmpty(why)) {
                    Toaster.showNative("请完善投诉内容");
                    break;
                }
                // The size includes the placeholder, so a size of 1 means only the add tile and no
                // photo. With three photos the placeholder is gone and the size is 3, which
                // passes.
                if (mPaths == null || mPaths.size() <= 1) {
                    Toaster.showNative("请上传材料照片");
                    break;
                } else if (mPaths.size() > 1) {
                    // Uploading starts only when the token arrives in onLoadTokenSuccess.
                    saveRecordPresenter.loadToken();
                }
                break;
        }
    }

    private void initView() {
        mBar.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {

            }
        });

        if (mPaths == null) {
            mPaths = new ArrayList<>();
        }
        // The list starts with only the placeholder, so the grid first shows just the add tile.
        mPaths.add("default");
        // Three columns, matching the three-photo limit.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        mImgs.setLayoutManager(gridLayoutManager);
        mAdapter = new ReleaseAdapter(this, mPaths, mCallback);
        mImgs.setAdapter(mAdapter);
    }


    ReleaseAdapter.ReleaseCallback mCallback = new ReleaseAdapter.ReleaseCallback() {
        @Override
        public void onItemClick(int position) {
            ArrayList<String> list = new ArrayList<>();
            // When the placeholder is present it is the last entry, so subList(0, size - 1) drops
            // it. The preview then receives only real photo paths.
            list.addAll(mPaths.contains("default") ? mPaths.subList(0, mPaths.size() - 1) : mPaths);
            PreviewPicActivity_.intent(CommunityMemberRemoveActivity.this).extra("paths", list).extra("positioin", position).flag(0).start();
        }

        @Override
        public void onRemoveClick(int position) {
            // Removing a photo from a full list [p1, p2, p3] leaves [p1, p2], and the placeholder
            // is appended again to give [p1, p2, "default"].
            mPaths.remove(position);
            if (mPaths.size() < 3 && !mPaths.contains("default")) {
                mPaths.add("default");
            }
            mAdapter.notifyDataSetChanged();
        }

        @Override
        public void onAddClick() {
            // The last argument is the number of photos still allowed, 3 minus the entries other
            // than the placeholder; for [p1, "default"] that is 3 - 1 = 2.
            PictureUtils.showPic(CommunityMemberRemoveActivity.this, PictureMimeType.ofImage(), 2, 3 - (mPaths == null ? 0 : mPaths.size() - 1));
        }
    };


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled selection or one with no data leaves the list unchanged.
        if (resultCode != RESULT_OK || data == null) return;
        switch (requestCode) {
                // picture selector result
                case 188:

                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                List<String> paths = new ArrayList<>();
                for (LocalMedia media : selectList) {
                    // The compressed file is preferred when the selector produced one; otherwise
                    // the original path is used.
                    paths.add(StringUtils.isEmpty(media.getCompressPath()) ? media.getPath() : media.getCompressPath());
                }
                if (paths.size() > 0) {
                    // The placeholder is taken out before appending so that it stays last, and it
                    // is added back only while fewer than three photos are present.
                    mPaths.remove("default");
                    mPaths.addAll(paths);
                    if (mPaths.size() < 3)
                        mPaths.add("default");
                    mAdapter.notifyDataSetChanged();
                }

                break;
        }
    }


    private void sendPic2Net(OSS oss, int n) {
        // Reached only after every entry has either been skipped because it is already in hashMap
        // or added there by complete. At that point getPics can find a URL for each path.
        if (n >= mPaths.size()) {
            if (saveRecordPresenter != null) {
                saveRecordPresenter.saveRecord(cmnyId, memberId, userId, why, 2, getPics());
            }
        } else {
            // A path uploaded in an earlier attempt is skipped without uploading it again.
            if (hashMap.containsKey(mPaths.get(n))) {
                sendPic2Net(oss, n + 1);
            } else {
                UploadFileModel uploadFileModel = new UploadFileModel();
                uploadFileModel.localPath = mPaths.get(n);
                // The next index is started only from complete, so uploads run one after another
                // in list order.
                UploadFileUtils.upLoadFile(oss, uploadFileModel, new OnUploadFileListener() {
                    @Override
                    public void start(UploadFileModel model) {

                    }

                    @Override
                    public void progress(UploadFileModel model, double percent) {

                    }

                    @Override
                    public void complete(UploadFileModel model) {
                        hashMap.put(mPaths.get(n), model.urlPath);
                        sendPic2Net(oss, n + 1);
                    }

                    @Override
                    public void error(UploadFileModel model, String msg) {
                        // An upload error ends the chain without calling saveRecord, and it is
                        // reported through the same failure path as a failed save.
                        saveRecordFail(msg);
                    }
                });
            }
        }

    }


    private String getPics() {
        StringBuilder builder = new StringBuilder();
        for (String path : mPaths) {
            builder.append(hashMap.get(path)).append(",");
        }
        // Drops the trailing comma, so URLs "a" and "b" become "a,b". Their order follows the
        // list.
        return builder.toString().substring(0, builder.toString().length() - 1);
    }


    @Override
    public void onLoadTokenSuccess(ALiYunBean aLiYunBean) {
        // The placeholder is removed so it is neither uploaded nor included in the submitted URL
        // list.
        if (mPaths.contains("default"))
            mPaths.remove("default");
        OSS oss = UploadFileUtils.getOssByALiYunBean(aLiYunBean);
        sendPic2Net(oss, 0);
    }

    @Override
    public void onLoadTokenFail(String errorMsg) {
        // The placeholder was not removed on this path, so only the dialog needs handling.
        dismissLoadingDialog();
    }

    @Override
    public void saveRecordSuccess() {
        Toaster.showNative("审核提交成功");
        finish();
    }

    @Override
    public void saveRecordFail(String errorMsg) {
        dismissLoadingDialog();
        // Puts back the add tile that onLoadTokenSuccess removed, but only when fewer than three
        // photos are held.
        if (mPaths.size() < 3 && !mPaths.contains("default")) {
            mPaths.add("default");
            mAdapter.notifyDataSetChanged();
        }
        Toaster.showNative(errorMsg);
    }
}
