/*
 * Lets the user add a consultation service for the day given in the date extra. initData uses the
 * day of month to decide whether the fee is fixed at 1 or entered freely. The time picker sets the
 * start and end times and works out how many 15-minute seats fit, and the seat field's watcher
 * caps input at that count. The add button checks the range, the start time and the inputs before
 * passing everything to the presenter; its success callback offers a WeChat mini-program share and
 * its failure callback shows the error. selectStartTime, selectEndTime, seats and hasFree carry
 * state between these steps.
 */
package com.velvolor.drgourd.ui.studio;

import android.app.Dialog;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.velvolor.drgourd.R;
import com.velvolor.drgourd.base.BaseActivity;
import com.velvolor.drgourd.base.util.StringUtils;
import com.velvolor.drgourd.base.util.TimeUtils;
import com.velvolor.drgourd.base.util.Toaster;
import com.velvolor.drgourd.base.util.widget.TitlebarView;
import com.velvolor.drgourd.data.http.gourdbean.ConsultationServiceBean;
import com.velvolor.drgourd.data.user.UserService;
import com.velvolor.drgourd.di.component.DaggerActivityComponent;
import com.velvolor.drgourd.di.contract.IAddConsultationServiceContract;
import com.velvolor.drgourd.di.module.GourdModule;
import com.velvolor.drgourd.dialog.BaseDialogs;
import com.velvolor.drgourd.util.share.ShareUtils;
import com.velvolor.drgourd.views.TimeSelectPicker;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.math.BigInteger;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_addconsultation_service)
public class AddConsultationServiceActivity extends BaseActivity implements IAddConsultationServiceContract.IView {


    @ViewById(R.id.bar_addconsultation_service)
    TitlebarView mBarAddconsultationService;
    @ViewById(R.id.tv_select_time)
    TextView mTvSelectTime;
    @ViewById(R.id.et_consulting_seat)
    EditText mEtConsultingSeat;
    @ViewById(R.id.et_consulting_fee)
    EditText mEtConsultingFee;
    @ViewById(R.id.tv_consulting_fee)
    TextView mTvConsultingFee;
    @ViewById(R.id.tv_yuan)
    TextView mTvYuan;

    /**
     * Used as the date prefix when building "date HH:mm:ss" strings, so it is expected in
     * yyyy-MM-dd form; characters 8 and 9 are read as the day of month.
     */
    @Extra
    String date;
    @Inject
    IAddConsultationServiceContract.IPresenter mPresenter;
    @Inject
    UserService mUserService;
    /**
     * Both hold "HH:mm" and are set only by the picker callback, so they are null until the first
     * pick; the watcher and the add button check for that.
     */
    private String selectStartTime;
    private String selectEndTime;
    /**
     * Count of 15-minute slots in the picked range and the upper bound for the seat field; it
     * stays 0 until a time is picked.
     */
    private long seats;
    private int hasFree;

    @Override
    protected void initComponent() {
        // The module is given this view, and inject fills mPresenter and mUserService, which the
        // add click and the success dialog use.
        DaggerActivityComponent.builder()
                .appComponent(getAppComponent())
                .gourdModule(new GourdModule().setAddConsultationServiceView(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initLayout() {
        mBarAddconsultationService.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {

            }
        });
        //输入框文本变化监听
        mEtConsultingSeat.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only input larger than seats is acted on. With a time picked, the text is
                // replaced by seats; that runs this watcher again, but the new value equals seats
                // so it stops there, and the cursor moves to the end. With no time picked, seats
                // is still 0, so any positive number only shows the hint and the text is left as
                // typed.
                if (!StringUtils.isEmpty(s.toString()) && new BigInteger(s.toString()).compareTo(BigInteger.valueOf(seats)) > 0) {
                    if (!StringUtils.isEmpty(selectStartTime) && !StringUtils.isEmpty(selectEndTime)) {

                        Toaster.showNative("本次咨询最多可设置" + seats + "个席位");
                        mEtConsultingSeat.setText(String.valueOf(seats));
                        mEtConsultingSeat.setSelection(String.valueOf(seats).length());
                    } else {
                        Toaster.showNative("请先设置服务时间");
                    }
                }
            }
        });
    }

    @Override
    protected void initData() {
        //每月1日和15日为1元公益咨询
        if (!StringUtils.isEmpty(date) && ("01".equals(date.substring(8, 10)) || "15".equals(date.substring(8, 10)))) {
            hasFree = 1;
            mTvConsultingFee.setText("悬壶公益金（元/次）");
            mEtConsultingFee.setText("1");
            mEtConsultingFee.setEnabled(false);
            mTvYuan.setTextColor(Color.parseColor("#999999"));
            mEtConsultingFee.setTextColor(Color.parseColor("#999999"));
        } else {
            hasFree = 0;
            mTvConsultingFee.setText("咨询费用 (元/次)");
            mEtConsultingFee.setEnabled(true);
            mTvYuan.setTextColor(Color.parseColor("#333333"));
            mEtConsultingFee.setTextColor(Color.parseColor("#333333"));
        }
    }

    @Click({R.id.ll_select_time, R.id.rtv_add})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.ll_select_time:
                selectedTime();
                break;
            case R.id.rtv_add:
                if (!StringUtils.isEmpty(selectStartTime) && !StringUtils.isEmpty(selectEndTime)) {
                    // selectedTimeStart is built from the end time and selectedTimeEnd from the
                    // start time, so time is end minus start. For example, 09:00~09:30 gives
                    // 1,800,000 ms, which is under the 3,600,000 ms hour and is rejected.
                    long selectedTimeStart = TimeUtils.string2Millis(date + " " + selectEndTime.replace("-", ":") + ":00");
                    long selectedTimeEnd = TimeUtils.string2Millis(date + " " + selectStartTime.replace("-", ":") + ":00");
                    long time = selectedTimeStart - selectedTimeEnd;
                    if (time < 1000 * 60 * 60) {
                        Toaster.showNative("起始与结束时间间隔不能小于1小时");
                    } else {

                        String currentTime = TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"));
                        // Both strings share the fixed-width yyyy-MM-dd HH:mm layout, so compareTo
                        // orders them by time. The left side has no seconds, so a start in the
                        // current minute also sorts before now and is refused.
                        if ((date + " " + selectStartTime).compareTo(currentTime) < 0) {
                            Toaster.showNative("开始时间点不能晚于当前时间");
                        } else {

                            String diagnosePrice = mEtConsultingFee.getText().toString();
                            // A paid service needs both a fee and seats. Empty seats, or exactly
                            // "0", are rejected, and in this branch the ternary always sends
                            // diagnosePrice.
                            if (hasFree == 0) {
                                //判断是否输入了诊费
                                if (StringUtils.isEmpty(diagnosePrice)) {
                                    Toaster.showNative("请先写咨询费用");
                                } else {
                                    String totalSeats = mEtConsultingSeat.getText().toString();
                                    if (StringUtils.isEmpty(totalSeats) || totalSeats.equals("0")) {
                                        Toaster.showNative("请先写本次咨询席位");
                                    } else {
                                        // The loading dialog stays up until one of the presenter
                                        // callbacks dismisses it. ":00" is appended to turn both
                                        // times into HH:mm:ss.
                                        showLoadingDialog("新增咨询服务...");
                                        mPresenter.addConsultationService(date, selectStartTime + ":00", selectEndTime
                                                + ":00", hasFree, hasFree == 1 ? "1" : diagnosePrice, totalSeats);
                                    }
                                }
                            } else {
                                //公益咨询，费用固定为1元
                                String totalSeats = mEtConsultingSeat.getText().toString();
                                // Only the seat count is checked here; because hasFree is 1, the
                                // ternary sends "1" whatever the fee field holds.
                                if (StringUtils.isEmpty(totalSeats) || totalSeats.equals("0")) {
                                    Toaster.showNative("请先写本次咨询席位");
                                } else {
                                    showLoadingDialog("新增咨询服务...");
                                    mPresenter.addConsultationService(date, selectStartTime + ":00", selectEndTime
                                            + ":00", hasFree, hasFree == 1 ? "1" : diagnosePrice, totalSeats);

                                }
                            }
                        }
                    }
                } else {
                    Toaster.showNative("请先设置服务时间");
                }
                break;
        }

    }

    /**
     * 服务时间选择
     */
    private void selectedTime() {
        // The picker's range is the current day and it opens at the current time. Only the HH:mm
        // of each pick is kept and joined to date, so a range picked today still applies to the
        // date extra.
        TimeSelectPicker mTimePicker = new TimeSelectPicker.Builder(getContext(),
                2, new TimeSelectPicker.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(TimeSelectPicker picker, Date dates, Date datestart) {
                //时间选择后回调
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");

                selectStartTime = simpleDateFormat.format(dates);
                selectEndTime = simpleDateFormat.format(datestart);
                mTvSelectTime.setText(selectStartTime + "~" + selectEndTime);

                //计算可用的总席位
                long selectedTimeStart = TimeUtils.string2Millis(date + " " + selectEndTime + ":00");
                long selectedTimeEnd = TimeUtils.string2Millis(date + " " + selectStartTime + ":00");
                long time = selectedTimeStart - selectedTimeEnd;
                // Seats are whole 15-minute slots, rounded down: 09:00~11:00 is 7,200,000 /
                // 900,000 = 8, and 09:00~09:40 gives 2. Writing this value runs the watcher, which
                // leaves it alone because it does not exceed seats.
                seats = time / (15 * 60 * 1000);
                mEtConsultingSeat.setText(String.valueOf(seats));
            }
        }).setContainsEndDate(false)
                .setTimeMinuteOffset(30)
                .setRangDate(TimeUtils.getStartOfDayInMillis(), TimeUtils.getEndOfDayInMillis())
                .setSelectedDate(TimeUtils.getNowMills())
                .create();
        mTimePicker.show();
    }

    /**
     * 新增咨询服务成功回调
     *
     * @param bean 新增咨询服务后的bean
     */
    @Override
    public void addConsultationServiceSuccess(ConsultationServiceBean bean) {
        dismissLoadingDialog();
        // Confirm records an event with key "8" and an empty map, then shares a mini-program page
        // for bean.id to WeChat. The text and the hasFree/hasNoFree tag follow hasFree, and the
        // screen stays open. Cancel returns RESULT_OK to the caller and finishes.
        Dialog dialog = BaseDialogs.showAddConsultationDialog(this, new BaseDialogs.DialogClickListener() {
            @Override
            public void confirm() {
                Map<String, Object> map = new HashMap<>();
                ShareUtils.umStatics(getContext(), "8", map);
                String xiaochengxu = null;
                String message;
                if (hasFree == 0) {
                    String name = mUserService.getUserInfo().getUserName();
                    message = "【@" + name + " 发了一个咨询服务，快来预约】";
                    xiaochengxu = "hasNoFree";
                } else {
                    String name = mUserService.getUserInfo().getUserName();
                    message = "【@" + name + " 发了一个1元咨询，快来预约】";
                    xiaochengxu = "hasFree";
                }
                ShareUtils.shareXiaoChengXuUrl(AddConsultationServiceActivity.this, SHARE_MEDIA.WEIXIN.toSnsPlatform().mPlatform,
                        "makeAnAppointment/pages/consultationDetails/consultationDetails?id=" + bean.id, "nonull", xiaochengxu, message);
            }

            @Override
            public void cancel() {
                setResult(RESULT_OK);
                finish();
            }
        });
        dialog.show();
    }

    /**
     * 新增咨询服务失败回调
     *
     * @param errorMsg 错误信息
     */
    @Override
    public void addConsultationServiceFail(String errorMsg) {
        dismissLoadingDialog();
        // This one server message is replaced by a tip about the two-hour gap between services,
        // and the dialog's callbacks do nothing. Any other message is shown as a toast unchanged.
        if ("开始时间点 不能晚于 当前时间".equals(errorMsg)) {
            BaseDialogs.showSingleTipsDialog(this, "温馨提示", "两个咨询服务时间间隔不能小于2小时", "确定", new BaseDialogs.DialogClickListener() {
                @Override
                public void confirm() {

                }

                @Override
                public void cancel() {

                }
            });
        } else {
            Toaster.showNative(errorMsg);
        }
    }
}
