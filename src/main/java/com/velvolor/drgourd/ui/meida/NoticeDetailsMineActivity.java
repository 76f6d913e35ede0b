/*
 * Shows the same themed notice poster as NoticeDetailsActivity, but read-only. It fills the poster
 * from the signed-in user's profile, the presenter's QR code, and the title, content and time kept
 * in NoticeReleaseActivity's static fields, then disables the two text inputs. initComponent must
 * inject before initData calls the presenter, and initLayout must add the themed layout before its
 * views are looked up. Its one button asks for storage permission, draws the poster into a bitmap,
 * saves it as JPEG, requests a gallery scan and opens a WeChat share dialog. It reads the shared
 * fields but never writes them.
 */
package com.velvolor.drgourd.ui.meida;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvolor.drgourd.GlideApp;
import com.velvolor.drgourd.R;
import com.velvolor.drgourd.base.BaseActivity;
import com.velvolor.drgourd.base.ui.view.CircleImageView;
import com.velvolor.drgourd.base.util.StringUtils;
import com.velvolor.drgourd.base.util.Toaster;
import com.velvolor.drgourd.base.util.widget.TitlebarView;
import com.velvolor.drgourd.data.http.gourdbean.QrCodeBean;
import com.velvolor.drgourd.data.user.UserService;
import com.velvolor.drgourd.di.component.DaggerActivityComponent;
import com.velvolor.drgourd.di.contract.InvitePatientContract;
import com.velvolor.drgourd.di.module.GourdModule;
import com.velvolor.drgourd.dialog.NoticeDetailDialog;
import com.velvolor.drgourd.util.share.ShareUtils;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ViewById;

import wangyi.lzn.com.im.common.util.sys.TimeUtil;

@EActivity(R.layout.activity_notice_details_mine)
public class NoticeDetailsMineActivity extends BaseActivity implements InvitePatientContract.IView{

    @Inject
    InvitePatientContract.IPresenter mPresenter;
    @Inject
    UserService mUserService;

    @ViewById(R.id.bar_setting)
    TitlebarView mBar;

    @ViewById(R.id.ll)
    LinearLayout ll;
    /**
     * Resolved from the themed layout by findViewById in initLayout rather than by annotation, and
     * null before then.
     */
    ImageView img_notice_user;
    CircleImageView img_notice_headimg;
    TextView tv_notice_name,tv_notice_keshi,tv_notice_hospital,tv_notice_time;
    EditText notice_et2,et_notice_people;

    /**
     * Passed on by NoticeDetailsActivity; chooses among the green, black and blue poster layouts.
     */
    @Extra
    String theme;

    RelativeLayout rl_screenshot;
    @Override
    protected void initComponent() {
        // Gives the presenter this activity as its view, so results come back through the IView
        // methods below.
        DaggerActivityComponent.builder()
                .appComponent(getAppComponent())
                .gourdModule(new GourdModule().setInvitePatientView(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initLayout() {

        mBar.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {

            }
        });
        LinearLayout.LayoutParams p1 =new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        ll.setLayoutParams(p1);
        // Same theme switch as the editable screen: only the three known names inflate a layout
        // for the lookups below to search.
        View view=null;
        if (theme.equals("green")){
            view=View. inflate(this,R.layout.item_notive_green,null);
        }else if (theme.equals("black")){
            view=View. inflate(this,R.layout.item_notive_black,null);
        }else if (theme.equals("blue")){
            view=View. inflate(this,R.layout.item_notive_blue,null);
        }

        ll.addView(view);


        img_notice_headimg= (CircleImageView) findViewById(R.id.img_notice_headimg);
        tv_notice_name= (TextView) findViewById(R.id.tv_notice_name);
        tv_notice_keshi= (TextView) findViewById(R.id.tv_notice_keshi);
        tv_notice_hospital= (TextView) findViewById(R.id.tv_notice_hospital);
        notice_et2= (EditText) findViewById(R.id.notice_et2);
        et_notice_people= (EditText) findViewById(R.id.et_notice_people);
        tv_notice_time= (TextView) findViewById(R.id.tv_notice_time);

        img_notice_user= (ImageView) findViewById(R.id.img_notice_user);
        rl_screenshot = (RelativeLayout) findViewById(R.id.rl_screenshot);
        // The inputs are disabled, so the poster that is shown and captured keeps the copied text
        // unchanged.
        notice_et2.setEnabled(false);
        et_notice_people.setEnabled(false);

    }

    @Override
    protected void initData() {
        // The result arrives later in getInvitePatientDetailsSuccess; the profile below comes from
        // the cached user info.
        mPresenter.getInvitePatientDetails();
        if (mUserService != null && mUserService.getUserInfo() != null){
            GlideApp.with(getContext()).load(mUserService.getUserInfo().avatarUrl)
                    .placeholder(R.mipmap.default_avatar_icon)
                    .error(R.mipmap.default_avatar_icon).into(img_notice_headimg);
            tv_notice_name.setText(""+mUserService.getUserInfo().getUserName());
            tv_notice_keshi.setText(mUserService.getUserInfo().getDeptName() + "    " +
                    mUserService.getUserInfo().getTitleName());
            tv_notice_hospital.setText(""+mUserService.getUserInfo().getHospitalName());
        }

        // Copies the draft that NoticeDetailsActivity stored before starting this screen; an empty
        // value leaves the layout default. No picker is attached to tv_notice_time here.
        if(!StringUtils.isEmpty(NoticeReleaseActivity.title)){
            notice_et2.setText(NoticeReleaseActivity.title);
        }
        if(!StringUtils.isEmpty(NoticeReleaseActivity.content)){
            et_notice_people.setText(NoticeReleaseActivity.content);
        }
        if(!StringUtils.isEmpty(NoticeReleaseActivity.time)){
            tv_notice_time.setText(NoticeReleaseActivity.time);
        }
    }

    /**
     * wx shares to a WeChat chat and friend to WeChat Moments; both first log a statistics event
     * through ShareUtils with an empty map, and close does nothing.
     */
    private void showDialogShare(Bitmap bm) {
        new NoticeDetailDialog(this,bm).builder()
                .setCancelable(true).setEvent(new NoticeDetailDialog.SelectorListener() {
            @Override
            public void wx() {
                Map<String, Object> map = new HashMap<>();

                ShareUtils.umStatics(getContext(), "12", map);
                UMImage image=new UMImage(NoticeDetailsMineActivity.this.getContext(), bm);
                image.compressStyle = UMImage.CompressStyle.SCALE;//压缩方式
                new ShareAction(NoticeDetailsMineActivity.this).setPlatform(SHARE_MEDIA.WEIXIN)
                        .withMedia(image)
                        .share();
            }

            @Override
            public void friend() {
                Map<String, Object> map = new HashMap<>();

                ShareUtils.umStatics(getContext(), "12", map);
                UMImage image=new UMImage(NoticeDetailsMineActivity.this.getContext(), bm);
                image.compressStyle = UMImage.CompressStyle.SCALE;//压缩方式
                new ShareAction(NoticeDetailsMineActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .withMedia(image)
                        .share();
            }

            @Override
            public void close() {

            }
        }).show();
    }

    /**
     * Draws the view at its current size, so it must be laid out; createBitmap rejects a zero
     * width or height.
     */
    private void screenshot(RelativeLayout rl_screenshot) {

        Bitmap bmp = Bitmap.createBitmap(rl_screenshot.getWidth(),rl_screenshot.getHeight(), Bitmap.Config.ARGB_8888);
        //利用bitmap生成画布
        Canvas canvas = new Canvas(bmp);
        //把rl_screenshot视图上的内容绘制在画布canvas上，即把布局转为bitmap赋值给bmp
        rl_screenshot.draw(canvas);
        savePicture(bmp,"haibao_" + TimeUtil.getNowDatetime()+".jpeg");
    }

    /**
     * Saves as JPEG at quality 90 in a hulu folder on external storage, creating the folder and
     * the file when missing. A null bitmap returns with nothing saved or shown.
     */
    public void savePicture(Bitmap bm,String fileName){
        if(null == bm){
            return;
        }
        //文件
        File foder = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/hulu");
        if (!foder.exists()) {
            foder.mkdirs();
        }
        File myCaptureFile = new File(foder, fileName);
        BufferedOutputStream bos;
        try {
            if (!myCaptureFile.exists()) {
                myCaptureFile.createNewFile();
            }
            // Opening without append overwrites any earlier file of the same name.
            bos = new BufferedOutputStream(new FileOutputStream(myCaptureFile));
            // The inner finally closes the stream even if compress or flush throws. That
            // IOException then reaches the outer catch and skips the scan, the toast and the
            // dialog below.
            try {
                bm.compress(Bitmap.CompressFormat.JPEG, 90, bos);
                bos.flush();
            } finally {
                bos.close();
            }

            // Reached only after the bytes are written and the stream is closed.
            updatePhotoMedia(myCaptureFile, getContext());
            showToast("图片已保存至相册");
            showDialogShare(bm);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static void updatePhotoMedia(File file, Context context){
        // 最后通知图库更新
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(file);
        intent.setData(uri);
        context.sendBroadcast(intent);
    }

    @SuppressLint("CheckResult")
    @Click(R.id.tv_notice_sure)
    public void onViewClick(View view){
        switch (view.getId()){
            case R.id.tv_notice_sure:
                RxPermissions rxPermissions =new RxPermissions(this);
                // One combined result comes back, true only if both storage permissions are
                // granted; otherwise a toast asks for them and nothing is captured.
                rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
                    if (!granted) {
                        Toaster.showNative("请允许存储权限");
                    }else{
                        screenshot(rl_screenshot);
                    }
                });

                break;
        }
    }


    /**
     * Failures are ignored, and nothing is shown.
     */
    @Override
    public void getDataFail(String errorMsg) {

    }

    @Override
    public void getInvitePatientDetailsSuccess(QrCodeBean bean) {
        // Loads the QR code URL, center-cropped, with a flat color as both the placeholder and the
        // error image.
        GlideApp.with(this).load(bean.inviteWxUserQrcode)
                .placeholder(R.color.color_f5f6f7)
                .error(R.color.color_f5f6f7).centerCrop().into(img_notice_user);
    }

    /**
     * Link results are not used here.
     */
    @Override
    public void getInvitePatientLinkSuccess(String linkUrl, int flag) {

    }

}
