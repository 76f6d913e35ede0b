/*
 * Shows the doctor's patient-invite card, with name, title, avatar and a WeChat mini-program code,
 * and offers saving a picture, sharing the mini-program to a WeChat chat, or sharing to Moments.
 * Details load in initData and on pull-to-refresh through getInvitePatientDetails, and the success
 * callback fills the views and codeUrl. Saving and Moments both request getInvitePatientLink, with
 * type 1 and type 0; getInvitePatientLinkSuccess routes by that type. Type 1 downloads the
 * returned image on a worker thread, hands it to myHandler on the main thread, and writes it as a
 * PNG. getDataFail closes both the dialog and the refresh indicator.
 */
package com.velvolor.drgourd.ui.mine;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.request.target.Target;
import com.gyf.barlibrary.ImmersionBar;
import com.velvolor.drgourd.GlideApp;
import com.velvolor.drgourd.R;
import com.velvolor.drgourd.base.BaseActivity;
import com.velvolor.drgourd.base.ui.radius.RadiusImageView;
import com.velvolor.drgourd.base.util.StringUtils;
import com.velvolor.drgourd.base.util.Toaster;
import com.velvolor.drgourd.base.util.widget.TitlebarView;
import com.velvolor.drgourd.data.http.gourdbean.QrCodeBean;
import com.velvolor.drgourd.data.user.UserService;
import com.velvolor.drgourd.di.component.DaggerActivityComponent;
import com.velvolor.drgourd.di.contract.InvitePatientContract;
import com.velvolor.drgourd.di.module.GourdModule;
import com.velvolor.drgourd.util.share.ShareUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * <p>
 * 邀请患者页面：
 */
@EActivity(R.layout.activity_invite_patient)
public class InvitePatientActivity extends BaseActivity implements InvitePatientContract.IView {

    @ViewById(R.id.riv_pic)
    RadiusImageView mRivPic;
    @ViewById(R.id.tv_name)
    TextView mTvName;
    @ViewById(R.id.tv_invite_title)
    TextView mTvTitle;
    @ViewById(R.id.iv_qrcode)
    ImageView mIvQrcode;
    @ViewById(R.id.bar_invite_patient)
    TitlebarView mBarInvitePatient;
    /**
     * Its refresh listener reloads the details; both the success and the failure callback end the
     * refresh animation.
     */
    @ViewById(R.id.smf_invite_patient)
    SmartRefreshLayout mSmfInvitePatient;

    @Inject
    InvitePatientContract.IPresenter mPresenter;

    @Inject
    UserService mUserService;

    /**
     * Created while the activity is built, so messages are handled on the main thread; the weak
     * reference lets a finished activity be collected.
     */
    private myHandler mHandler = new myHandler(this);
    /**
     * 邀请患者小程序码地址
     */
    private String codeUrl;

    @Override
    protected void initComponent() {
        DaggerActivityComponent
                .builder()
                .appComponent(getAppComponent())
                .gourdModule(new GourdModule().setInvitePatientView(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initLayout() {
        // Unlike the QR page, content sits below the status bar, which is tinted to the page color
        // with dark icons.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.color_f5f6f7)
                .statusBarDarkFont(true)
                .init();
        // Only the left button does anything: it closes the page.
        mBarInvitePatient.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                InvitePatientActivity.this.finish();
            }

            @Override
            public void rightClick() {

            }
        });

        mSmfInvitePatient.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Sends the same request as initData; either reply stops the indicator.
                mPresenter.getInvitePatientDetails();
            }
        });
    }

    @Override
    protected void initData() {
        // The first load shows no loading dialog; the views fill in when the reply arrives.
        mPresenter.getInvitePatientDetails();
    }

    @Click({R.id.iv_save_pic, R.id.iv_wx_friend, R.id.iv_wx_pyq})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_save_pic:
                // Type 1 asks for a link meant for saving; the dialog closes in
                // getInvitePatientLinkSuccess or getDataFail.
                showLoadingDialog("获取下载链接...");
                mPresenter.getInvitePatientLink(1);
                break;
            case R.id.iv_wx_friend:
                Map<String, Object> wxFriendMap = new HashMap<>();
                // Event "14" is logged even when the share is then refused because there is no
                // code.
                ShareUtils.umStatics(this, "14", wxFriendMap);
                // codeUrl is set only by a successful details load, so before that, or when the
                // stored value is empty, the user is asked to refresh.
                if (StringUtils.isEmpty(codeUrl)) {
                    Toaster.showNative("请刷新获取正确的小程序二维码");
                    return;
                }
                // Shares the mini-program page for this doctor's id together with codeUrl and a
                // title built from the user name; it assumes getUserInfo returns a user.
                ShareUtils.shareXiaoChengXuUrl(this, SHARE_MEDIA.WEIXIN.toSnsPlatform().mPlatform, "pages/doctorPage/doctorPage?id="
                        + mUserService.getUserInfo().getId(), codeUrl, "InvitePatient", mUserService.getUserInfo().getUserName() + "医生邀请你关注他，快来看他的视频");
                break;
            case R.id.iv_wx_pyq:
                Map<String, Object> wxPyqMap = new HashMap<>();
                ShareUtils.umStatics(this, "14", wxPyqMap);
                showLoadingDialog("获取下载链接...");
                // The type 0 link is shared to Moments when the reply arrives, instead of being
                // saved.
                mPresenter.getInvitePatientLink(0);
                break;
            default:
                break;
        }
    }

    @Override
    public void getInvitePatientDetailsSuccess(QrCodeBean qrCodeBean) {

        mSmfInvitePatient.finishRefresh();

        // For a null bean the refresh still ends, but the views and codeUrl keep their previous
        // values.
        if (qrCodeBean != null) {
            mTvName.setText(qrCodeBean.userName);
            mTvTitle.setText(qrCodeBean.doctorTitle);
            // Both images show the page color while loading and on error, so a bad address leaves
            // a plain block instead of a broken image.
            GlideApp.with(this)
                    .load(qrCodeBean.avatarUrl)
                    .placeholder(R.color.color_f5f6f7)
                    .error(R.color.color_f5f6f7)
                    .centerCrop()
                    .into(mRivPic);
            GlideApp.with(this)
                    .load(qrCodeBean.inviteWxUserQrcode)
                    .placeholder(R.color.color_f5f6f7)
                    .error(R.color.color_f5f6f7)
                    .centerCrop()
                    .into(mIvQrcode);
            // Stored even when empty; the chat share then asks for a refresh.
            this.codeUrl = qrCodeBean.inviteWxUserQrcode;
        }
    }

    @Override
    public void getInvitePatientLinkSuccess(String result, int wxType) {
        this.dismissLoadingDialog();
        // wxType repeats the value passed to getInvitePatientLink: 0 shares result to Moments, and
        // any other value treats result as an image address to save.
        if (wxType == 0) {
            ShareUtils.shareWxCircleUrl(this, result);
        } else {
            // An empty address ends quietly here, after the dialog has already closed.
            if (StringUtils.isEmpty(result)) {
                return;
            }
            RxPermissions rxPermissions = new RxPermissions(this);
            // Both storage permissions are requested at once; one combined flag decides between
            // the hint toast and the download.
            rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(granted -> {
                        if (!granted) {
                            Toaster.showNative("请允许存储权限");
                        } else {
                            savePic2Local(result);
                        }
                    });
        }

    }

    @Override
    public void getDataFail(String errorMsg) {
        this.dismissLoadingDialog();
        // Used for both the details and the link requests, so it stops both the dialog and the
        // refresh.
        mSmfInvitePatient.finishRefresh();
        Toaster.showNative(errorMsg);
    }

    private void savePic2Local(String linkUrl) {
        // Glide's blocking get cannot run on the main thread, so the download gets its own thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                savePic(linkUrl);
            }
        }).start();
    }

    private void savePic(String linkUrl) {
        Bitmap bitmap = null;
        try {
            // submit asks for the image at its source size with no crop, and get blocks until it
            // arrives or throws.
            bitmap = GlideApp.with(this)
                    .asBitmap()
                    .load(linkUrl)
                    .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A failed load posts message 1, which shows a failure toast.
        if (bitmap != null) {
            // Message 0 hands the bitmap to the main thread for writing.
            Message msg = new Message();
            msg.what = 0;
            msg.obj = bitmap;
            mHandler.sendMessage(msg);
        } else {
            mHandler.sendEmptyMessage(1);
        }
    }

    private Boolean saveBitmap(Bitmap bitmap) {
        // Files go to DCIM/Camera; mkdir does not create missing parent folders.
        File PHOTO_DIR = new File(Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/");
        if (!PHOTO_DIR.exists()) {
            PHOTO_DIR.mkdir();
        }
        // The millisecond timestamp keeps file names distinct between saves.
        String fileName = System.currentTimeMillis() + ".png";
        File myCaptureFile = new File(Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + fileName);
        if (!myCaptureFile.exists()) {
            try {
                myCaptureFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        //将bitmap写到文件中
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(myCaptureFile);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return false;
        } catch (IOException e) {
            e.printStackTrace();
            if (out != null) {
                try {
                    out.close();
                } catch (IOException closeError) {
                    closeError.printStackTrace();
                }
            }
            return false;
        }
        //扫描单个文件
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(myCaptureFile);
        intent.setData(uri);
        sendBroadcast(intent);
        return true;
    }

    private static class myHandler extends Handler {
        WeakReference<InvitePatientActivity> mActivity;

        myHandler(InvitePatientActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            InvitePatientActivity theActivity = mActivity.get();
            // A collected activity means the message is dropped without any toast.
            if (theActivity != null) {
                switch (msg.what) {
                    case 0:
                        Bitmap bitmap = (Bitmap) msg.obj;
                        // The PNG write happens on the main thread, and its boolean result picks
                        // the toast.
                        Boolean saveSuccess = theActivity.saveBitmap(bitmap);
                        if (saveSuccess) {
                            Toaster.showNative("保存成功");
                        } else {
                            Toaster.showNative("保存失败");
                        }
                        break;
                    // Sent by savePic when the download produced no bitmap.
                    case 1:
                        Toaster.showNative("保存失败");
                        break;
                    default:
                        break;
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            // Clears queued messages so that a late download neither writes a file nor shows a
            // toast after the page is gone.
            mHandler.removeCallbacksAndMessages(null);
        }
    }
}
