/*
 * Shows an editable notice poster in one of three themes, filled with the signed-in user's
 * profile, a QR code image from the presenter, and title, content and time text shared through
 * static fields of NoticeReleaseActivity. initComponent must inject the presenter and user service
 * before initData uses them. initLayout must add the themed layout before any of the unannotated
 * view fields are looked up. The time field opens a day picker and then a time-range picker, and
 * writes the result back as text. The save button draws the poster into a bitmap, writes it as
 * JPEG, asks the gallery to scan it and offers WeChat sharing; the other button copies the edited
 * text into the shared fields and opens the read-only screen.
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
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.velvolor.drgourd.GlideApp;
import com.velvolor.drgourd.R;
import com.velvolor.drgourd.base.BaseActivity;
import com.velvolor.drgourd.base.ui.view.CircleImageView;
import com.velvolor.drgourd.base.util.StringUtils;
import com.velvolor.drgourd.base.util.TimeUtils;
import com.velvolor.drgourd.base.util.Toaster;
import com.velvolor.drgourd.base.util.widget.TitlebarView;
import com.velvolor.drgourd.data.http.gourdbean.QrCodeBean;
import com.velvolor.drgourd.data.user.UserService;
import com.velvolor.drgourd.di.component.DaggerActivityComponent;
import com.velvolor.drgourd.di.contract.InvitePatientContract;
import com.velvolor.drgourd.di.module.GourdModule;
import com.velvolor.drgourd.dialog.DoubleTimeSelectDialog;
import com.velvolor.drgourd.dialog.NoticeDetailDialog;
import com.velvolor.drgourd.util.share.ShareUtils;
import com.velvolor.drgourd.views.TimeSelectPicker;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ViewById;

import wangyi.lzn.com.im.common.util.sys.TimeUtil;

@EActivity(R.layout.activity_notice_details)
public class NoticeDetailsActivity extends BaseActivity implements InvitePatientContract.IView{

    /**
     * Supplied by the component built in initComponent; its request for QR code data answers
     * through getInvitePatientDetailsSuccess.
     */
    @Inject
    InvitePatientContract.IPresenter mPresenter;
    @Inject
    UserService mUserService;

    @ViewById(R.id.bar_setting)
    TitlebarView mBar;

    @ViewById(R.id.ll)
    LinearLayout ll;
    /**
     * Unlike mBar and ll, these views belong to the themed layout added at run time, so initLayout
     * fills them with findViewById and they stay null until then.
     */
    ImageView img_notice_user;
    CircleImageView img_notice_headimg;
    TextView tv_notice_name,tv_notice_keshi,tv_notice_hospital,tv_notice_time;
    EditText notice_et2,et_notice_people;
    RelativeLayout rl_screenshot;

    private DoubleTimeSelectDialog mDoubleTimeSelectDialog;

    /**
     * Picks the layout inflated into ll; only "green", "black" and "blue" select one.
     */
    @Extra
    String theme;

    @Override
    protected void initComponent() {
        // Passing this activity into GourdModule lets the injected presenter report back through
        // the InvitePatientContract.IView methods below.
        DaggerActivityComponent.builder()
                .appComponent(getAppComponent())
                .gourdModule(new GourdModule().setInvitePatientView(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initLayout() {

        // The left title button closes the screen; the right one does nothing.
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
        // Exactly one of three layouts is inflated, chosen by theme; for any other value view
        // stays null and the lookups below have nothing to find, so callers must pass one of the
        // three names.
        View view=null;
        if (theme.equals("green")){
            view=View. inflate(this,R.layout.item_notive_green,null);
        }else if (theme.equals("black")){
            view=View. inflate(this,R.layout.item_notive_black,null);
        }else if (theme.equals("blue")){
            view=View. inflate(this,R.layout.item_notive_blue,null);
        }

        ll.addView(view);

        // These lookups search the whole activity, so they resolve only because the themed view
        // was added to ll just above.
        img_notice_headimg= (CircleImageView) findViewById(R.id.img_notice_headimg);
        tv_notice_name= (TextView) findViewById(R.id.tv_notice_name);
        tv_notice_keshi= (TextView) findViewById(R.id.tv_notice_keshi);
        tv_notice_hospital= (TextView) findViewById(R.id.tv_notice_hospital);

        notice_et2= (EditText) findViewById(R.id.notice_et2);
        et_notice_people= (EditText) findViewById(R.id.et_notice_people);
        tv_notice_time= (TextView) findViewById(R.id.tv_notice_time);

        img_notice_user= (ImageView) findViewById(R.id.img_notice_user);
        rl_screenshot = (RelativeLayout) findViewById(R.id.rl_screenshot);

    }

    @Override
    protected void initData() {
        // The QR code comes back later through getInvitePatientDetailsSuccess, while the profile
        // fields below are filled at once from the cached user info.
        mPresenter.getInvitePatientDetails();
        if (mUserService != null && mUserService.getUserInfo() != null){
            GlideApp.with(getContext()).load(mUserService.getUserInfo().avatarUrl)
                    .placeholder(R.mipmap.default_avatar_icon)
                    .error(R.mipmap.default_avatar_icon).into(img_notice_headimg);
            tv_notice_name.setText(""+mUserService.getUserInfo().getUserName());
            // Department and title share one line, separated by four spaces.
            tv_notice_keshi.setText(mUserService.getUserInfo().getDeptName() + "    " +
                    mUserService.getUserInfo().getTitleName());
            tv_notice_hospital.setText(""+mUserService.getUserInfo().getHospitalName());
        }

        // Restores the draft kept in NoticeReleaseActivity's static fields, so earlier text
        // survives leaving this screen; an empty value keeps whatever the layout shows by default.
        if(!StringUtils.isEmpty(NoticeReleaseActivity.title)){
            notice_et2.setText(NoticeReleaseActivity.title);
        }
        if(!StringUtils.isEmpty(NoticeReleaseActivity.content)){
            et_notice_people.setText(NoticeReleaseActivity.content);
        }
        if(!StringUtils.isEmpty(NoticeReleaseActivity.time)){
            tv_notice_time.setText(NoticeReleaseActivity.time);
        }


        // Time entry takes two steps: per the setType flags this picker offers only year, month
        // and day, and selectedServiceTime then asks for a start and end time.
        tv_notice_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TimePickerView pvTime = new TimePickerBuilder(NoticeDetailsActivity.this.getContext(), new OnTimeSelectListener()
                {
                    @Override
                    public void onTimeSelect(Date date, View v)
                    {
                        //选中事件回调
                        selectedServiceTime(date);
                    }
                })
                        .setContentTextSize(16)
                        .setCancelColor(0xFF666666)//cancel、submit两个按钮的颜色
                        .setSubmitColor(0xFF50B73C)
                        .setTextColorCenter(0xFF333333)
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setLabel("年", "月", "日", "", "", "")
                        .setLineSpacingMultiplier(2)
                        .setGravity(Gravity.CENTER)
                        .isCenterLabel(true)
                        .setDividerColor(0xFF999999)
                        .build();
                pvTime.show();
            }
        });

    }

    /**
     * Offers the saved bitmap for sharing: wx sends it to a WeChat chat and friend to WeChat
     * Moments. Each first records a statistics event through ShareUtils with an empty map; close
     * does nothing.
     */
    private void showDialogShare(Bitmap bm) {
        new NoticeDetailDialog(this,bm).builder()
                .setCancelable(true).setEvent(new NoticeDetailDialog.SelectorListener() {
            @Override
            public void wx() {
                Map<String, Object> map = new HashMap<>();

                ShareUtils.umStatics(getContext(), "12", map);
                UMImage image=new UMImage(NoticeDetailsActivity.this.getContext(), bm);
                image.compressStyle = UMImage.CompressStyle.SCALE;//压缩方式
                new ShareAction(NoticeDetailsActivity.this).setPlatform(SHARE_MEDIA.WEIXIN)
                        .withMedia(image)
                        .share();
            }

            @Override
            public void friend() {
                Map<String, Object> map = new HashMap<>();

                ShareUtils.umStatics(getContext(), "12", map);
                UMImage image=new UMImage(NoticeDetailsActivity.this.getContext(), bm);
                image.compressStyle = UMImage.CompressStyle.SCALE;//压缩方式
                new ShareAction(NoticeDetailsActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .withMedia(image)
                        .share();
            }

            @Override
            public void close() {

            }
        }).show();
    }

    /**
     * Draws the view at its current laid-out size, so it must already be measured;
     * Bitmap.createBitmap rejects a width or height of zero.
     */
    private void screenshot(RelativeLayout rl_screenshot) {

        Bitmap bmp = Bitmap.createBitmap(rl_screenshot.getWidth(),rl_screenshot.getHeight(), Bitmap.Config.ARGB_8888);
        //利用bitmap生成画布
        Canvas canvas = new Canvas(bmp);
        //把rl_screenshot视图上的内容绘制在画布canvas上，即把布局转为bitmap赋值给bmp
        rl_screenshot.draw(canvas);
        // The name joins the fixed haibao_ prefix, the current date-time text from TimeUtil and a
        // .jpeg suffix; two saves with the same date-time text use the same file.
        savePicture(bmp,"haibao_" + TimeUtil.getNowDatetime()+".jpeg");
    }

    /**
     * Writes the bitmap as JPEG at quality 90 into a hulu folder at the root of external storage,
     * creating the folder and the file when they are absent. A null bitmap returns at once, with
     * no toast and no dialog.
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
        BufferedOutputStream bos = null;
        try {
            if (!myCaptureFile.exists()) {
                myCaptureFile.createNewFile();
            }
            // Opening without append truncates an existing file of the same name, so its old
            // contents are replaced.
            bos = new BufferedOutputStream(new FileOutputStream(myCaptureFile));
            bm.compress(Bitmap.CompressFormat.JPEG, 90, bos);
            bos.flush();
            bos.close();

            // The gallery scan, the saved toast and the share dialog run only after a successful
            // write. An IOException skips all three.
            updatePhotoMedia(myCaptureFile, getContext());
            showToast("图片已保存至相册");
            showDialogShare(bm);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Runs on every path, so the stream is also closed when compress, flush or the first
            // close throws.
            if (bos != null) {
                try {
                    bos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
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
    @Click({R.id.tv_notice_sure,R.id.tv_notice_mine})
    public void onViewClick(View view){
        // tv_notice_mine stores the current texts in the shared static fields and opens the
        // read-only screen with the same theme, so it shows the same poster. tv_notice_sure saves
        // the poster image.
        switch (view.getId()){
            case R.id.tv_notice_mine:
                NoticeReleaseActivity.title =notice_et2.getText().toString();
                NoticeReleaseActivity.content = et_notice_people.getText().toString();
                NoticeReleaseActivity.time = tv_notice_time.getText().toString();
                NoticeDetailsMineActivity_.intent(getContext())
                        .theme(theme).start();
                break;
            case R.id.tv_notice_sure:
                RxPermissions rxPermissions =new RxPermissions(this);
                // RxPermissions emits one combined result, true only when both storage permissions
                // are granted; a refusal shows a toast and nothing is captured.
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
     * 选择服务时间
     */
    private void selectedServiceTime(Date date) {
        // The final label is this yyyy/MM/dd date, four spaces, then the start and end as HH:mm
        // joined by " - ", for example the date followed by 09:00 - 09:30.
        String time = TimeUtils.date2String(date,"yyyy/MM/dd");
        // The range of this picker is the current day, from the start to the end of today,
        // whatever day the first picker chose; only the date text comes from that choice. It uses
        // a minute offset of 30 and opens at the current time.
        TimeSelectPicker mTimePicker = new TimeSelectPicker.Builder(getContext(),2,new TimeSelectPicker.OnTimeSelectListener(){
            @Override
            public void onTimeSelect(TimeSelectPicker picker, Date startTime, Date endTime) {
                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                String stt =  sdf.format(startTime);
                String edt =  sdf.format(endTime);
                tv_notice_time.setText(time+"    "+stt.replace("-",":")
                        +" - "+edt.replace("-",":"));
            }
        }).setContainsEndDate(false)
                .setTimeMinuteOffset(30)
                .setRangDate(TimeUtils.getStartOfDayInMillis(), TimeUtils.getEndOfDayInMillis())
                .setSelectedDate(TimeUtils.getNowMills()).create();

        mTimePicker.show();
    }

    /**
     * Load failures are ignored, and no message is shown.
     */
    @Override
    public void getDataFail(String errorMsg) {

    }

    @Override
    public void getInvitePatientDetailsSuccess(QrCodeBean bean) {
        // Shows the presenter's QR code image URL, center-cropped, with a flat color while loading
        // and on error.
        GlideApp.with(this).load(bean.inviteWxUserQrcode)
                .placeholder(R.color.color_f5f6f7)
                .error(R.color.color_f5f6f7).centerCrop().into(img_notice_user);
    }

    /**
     * Link results are not used on this screen.
     */
    @Override
    public void getInvitePatientLinkSuccess(String linkUrl, int flag) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Read after super.onDestroy while the views still hold their text, so the draft,
        // including the time, is kept in the static fields for the next visit.
        NoticeReleaseActivity.title =notice_et2.getText().toString();
        NoticeReleaseActivity.content = et_notice_people.getText().toString();
        NoticeReleaseActivity.time = tv_notice_time.getText().toString();
    }
}
