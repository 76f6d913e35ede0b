/*
 * Shows the doctor's invite QR code and lets the user save it to the gallery or share a
 * registration link to a WeChat chat or to Moments. After injection, initData shows a loading
 * dialog and asks the presenter for the code. The presenter answers through getInviteQrcodeSuccess
 * or getInviteQrcodeFail, and success stores the image address in inviteQrcode and displays it.
 * Saving depends on that address: storage permission is requested, a worker thread downloads the
 * bitmap, and myHandler brings it back to the main thread, where saveBitmap writes a PNG and asks
 * for a media scan. onDestroy drops any pending handler work.
 */
package com.velvolor.drgourd.ui.mine;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.gyf.barlibrary.ImmersionBar;
import com.velvolor.drgourd.GlideApp;
import com.velvolor.drgourd.R;
import com.velvolor.drgourd.base.BaseActivity;
import com.velvolor.drgourd.base.util.StringUtils;
import com.velvolor.drgourd.base.util.Toaster;
import com.velvolor.drgourd.data.http.gourdbean.QrCodeBean;
import com.velvolor.drgourd.data.user.UserService;
import com.velvolor.drgourd.di.component.DaggerActivityComponent;
import com.velvolor.drgourd.di.contract.InviteContract;
import com.velvolor.drgourd.di.module.GourdModule;
import com.velvolor.drgourd.util.share.ShareUtils;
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
 * 邀请二维码页面：
 */
@EActivity(R.layout.activity_invite)
public class InviteActivity extends BaseActivity implements InviteContract.IView {

    /**
     * Bound from the layout; it receives the QR image only after the presenter reports a non-empty
     * address.
     */
    @ViewById(R.id.iv_invite)
    ImageView mIvInvite;

    /**
     * Set by initComponent through the activity component, so it must run before initData calls
     * the presenter.
     */
    @Inject
    InviteContract.IPresenter mPresenter;

    /**
     * Supplies the logged-in user's id, name and code; the share clicks call getUserInfo directly
     * and so assume a user is present.
     */
    @Inject
    UserService mUserService;

    /**
     * 邀请二维码地址
     */
    private String inviteQrcode = "";
    /**
     * Built while the activity is constructed, so it is tied to the main thread's looper and
     * handleMessage runs there; it holds the activity only weakly, so a queued message does not
     * keep a finished page alive.
     */
    private myHandler mHandler = new myHandler(this);

    @Override
    public void SetBar() {
        // Lets the page content run under the status bar and uses light status-bar icons.
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .statusBarDarkFont(false)
                .init();
    }

    @Override
    protected void initComponent() {
        // Builds the component with a module that knows this view, then fills mPresenter and
        // mUserService; neither field may be used before this step.
        DaggerActivityComponent
                .builder()
                .appComponent(getAppComponent())
                .gourdModule(new GourdModule().setInviteView(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initLayout() {

    }

    @Override
    protected void initData() {
        // The dialog stays open until one of the two presenter callbacks dismisses it.
        this.showLoadingDialog("获取邀请码...");
        mPresenter.getInviteQrcode();
    }


    @Click({R.id.iv_back, R.id.iv_save_pic, R.id.iv_wx_friend, R.id.iv_wx_pyq})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                this.finish();
                break;
            case R.id.iv_save_pic:

                // inviteQrcode stays empty until a successful load stores an address, so a save
                // before loading, or after a failed load, only shows an error toast.
                if (StringUtils.isEmpty(inviteQrcode)){
                    Toaster.showNative("二维码图片错误");
                    return;
                }

                RxPermissions rxPermissions = new RxPermissions(InviteActivity.this);
                // Both storage permissions are requested together, and the callback receives one
                // combined granted flag.
                rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(granted -> {
                            if (!granted) {
                                Toaster.showNative("请允许存储权限");
                            } else {
                                savePic2Local(inviteQrcode);
                            }
                        });

                break;
            case R.id.iv_wx_friend:
                // Both share cases log event "13" with an empty extras map, then share the same
                // registration link, which carries the user id as both id and shareId; they differ
                // only in the WeChat target.
                Map<String, Object> wxFriendMap = new HashMap<>();
                ShareUtils.umStatics(this, "13", wxFriendMap);
                ShareUtils.shareUrl(this, SHARE_MEDIA.WEIXIN, "https://www.invite.example/dist/index.html#/newregister?inviteType=0&id=" + mUserService.getUserInfo().getId() + "&shareId=" + mUserService.getUserInfo().getId(),
                        "", "邀请注册", "您的好友" + mUserService.getUserInfo().getUserName() + "邀请您注册示例医疗专家版app");
                break;
            case R.id.iv_wx_pyq:
                Map<String, Object> wxPyqMap = new HashMap<>();
                ShareUtils.umStatics(this, "13", wxPyqMap);
                // Same link, title and text as the chat share, sent to Moments instead.
                ShareUtils.shareUrl(this, SHARE_MEDIA.WEIXIN_CIRCLE, "https://www.invite.example/dist/index.html#/newregister?inviteType=0&id=" + mUserService.getUserInfo().getId() + "&shareId=" + mUserService.getUserInfo().getId(),
                        "", "邀请注册", "您的好友" + mUserService.getUserInfo().getUserName() + "邀请您注册示例医疗专家版app");
                break;
            default:
                break;
        }
    }

    @Override
    public void getInviteQrcodeSuccess(QrCodeBean qrCodeBean) {
        this.dismissLoadingDialog();

        // A null bean or empty address leaves inviteQrcode unchanged, so the save button keeps
        // rejecting clicks, and no message is shown.
        if (qrCodeBean == null || StringUtils.isEmpty(qrCodeBean.doctorInviteQrcode)) {
            return;
        }

        // The address is kept so that saving can fetch the same image again at full size.
        inviteQrcode = qrCodeBean.doctorInviteQrcode;
        Glide.with(this)
                .load(qrCodeBean.doctorInviteQrcode)
                .into(mIvInvite);

    }

    @Override
    public void getInviteQrcodeFail(String errorMsg) {
        this.dismissLoadingDialog();
        // Only dismisses the dialog and shows the message; inviteQrcode keeps its earlier value.
        Toaster.showNative(errorMsg);
    }

    private void savePic2Local(String url){
        // Uses the user code when the service, the user info and the code are all present;
        // otherwise it uses the current time in milliseconds as text.
        String name = mUserService != null && mUserService.getUserInfo() != null && !StringUtils.isEmpty(mUserService.getUserInfo().userCode) ? mUserService.getUserInfo().userCode : System.currentTimeMillis() + "";
        // Glide's blocking get cannot be called on the main thread, so the download runs on a new
        // thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                savePic(name);
            }
        }).start();
    }

    private void savePic(String name) {
        Bitmap bitmap = null;
        try {
            // SIZE_ORIGINAL asks for the source dimensions. A load error is logged and reported below.
            bitmap = GlideApp.with(this)
                    .asBitmap()
                    .centerCrop()
                    .load(inviteQrcode)
                    .into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .get();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If loading failed, a failure toast is posted to the main thread.
        if (bitmap != null) {
            // Message 0 carries the bitmap to the main thread, where myHandler writes it to disk.
            Message msg = new Message();
            msg.what = 0;
            msg.obj = bitmap;
            mHandler.sendMessage(msg);
        } else {
            // post also runs on the main thread, which is where the toast is shown.
            mHandler.post(() -> Toaster.showNative("保存失败"));
        }
    }

    private Boolean saveBitmap(Bitmap bitmap) {
        // Targets DCIM/Camera under external storage; mkdir creates only that last folder, not
        // missing parents.
        File PHOTO_DIR = new File(Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/");
        if (!PHOTO_DIR.exists()) {
            PHOTO_DIR.mkdir();
        }
        // The millisecond timestamp gives each save a new file name, unless two saves land in the
        // same millisecond.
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
            // PNG is lossless, so compress ignores the quality value of 100.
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

    /**
     * Declared static so that it holds no hidden reference to the activity.
     */
    private static class myHandler extends Handler {
        WeakReference<InviteActivity> mActivity;

        myHandler(InviteActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            InviteActivity theActivity = mActivity.get();
            // If the activity has already been collected, the bitmap is dropped and no toast
            // appears.
            if (theActivity != null) {
                switch (msg.what) {
                    case 0:
                        Bitmap bitmap = (Bitmap) msg.obj;
                        // The file write runs here on the main thread, and its result picks the
                        // success or failure toast.
                        Boolean saveSuccess = theActivity.saveBitmap(bitmap);
                        if (saveSuccess){
                            Toaster.showNative("保存成功");
                        }else {
                            Toaster.showNative("保存失败");
                        }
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
            // Passing null removes every pending message and runnable, so a download that finishes
            // after destroy triggers no save and no toast.
            mHandler.removeCallbacksAndMessages(null);
        }
    }
}
