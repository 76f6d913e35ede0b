package com.velvolor.drgourd.ui.studio;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvolor.drgourd.R;
import com.velvolor.drgourd.app.JumpRouter;
import com.velvolor.drgourd.app.MyApplication;
import com.velvolor.drgourd.base.BaseActivity;
import com.velvolor.drgourd.base.ui.base.BaseMixAdapter;
import com.velvolor.drgourd.base.ui.radius.RadiusEditText;
import com.velvolor.drgourd.base.ui.radius.RadiusTextView;
import com.velvolor.drgourd.base.util.TimeUtils;
import com.velvolor.drgourd.base.util.Toaster;
import com.velvolor.drgourd.base.util.widget.ItemClickSupport;
import com.velvolor.drgourd.base.util.widget.TitlebarView;
import com.velvolor.drgourd.data.http.gourdbean.ConsultationDetailsBean;
import com.velvolor.drgourd.data.http.gourdbean.ConsultationDetailsSonBean;
import com.velvolor.drgourd.data.http.gourdbean.ConsultationServiceBean;
import com.velvolor.drgourd.data.http.gourdbean.ErrEmpBean;
import com.velvolor.drgourd.data.user.UserService;
import com.velvolor.drgourd.di.component.DaggerActivityComponent;
import com.velvolor.drgourd.di.contract.IConsultationServiceDetailsContract;
import com.velvolor.drgourd.di.module.GourdModule;
import com.velvolor.drgourd.dialog.BaseDialogs;
import com.velvolor.drgourd.item.ConsultationServiceDetailsItem;
import com.velvolor.drgourd.item.ErrEmpItem;
import com.velvolor.drgourd.util.share.ShareUtils;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ViewById;

import wangyi.lzn.com.im.api.NimUIKit;

/**
 * 详情
 */
@EActivity(R.layout.activity_consultation_service_details)
public class ConsultationServiceDetailsActivity extends BaseActivity implements IConsultationServiceDetailsContract.IView {

    @Inject
    IConsultationServiceDetailsContract.IPresenter mPresenter;
    @ViewById(R.id.bar_service_details)
    TitlebarView mBarServiceDetails;
    @ViewById(R.id.rv_service_details)
    RecyclerView mRvServiceDetails;
    @ViewById(R.id.smf_service_details)
    SmartRefreshLayout mSmfServiceDetails;
    @ViewById(R.id.tv_already_book)
    TextView mTvAlreadyBook;
    @ViewById(R.id.tv_left_seat)
    TextView mTvLeftSeat;
    @ViewById(R.id.tv_time)
    TextView mTvTime;
    @ViewById(R.id.tv_end)
    TextView mTvEnd;

    @ViewById(R.id.rtv_check_fee)
    RadiusTextView mRtvCheckFee;
    @Inject
    UserService mUserService;
    private BaseMixAdapter mAdapter;
    @Extra
    long id;
    /**
     * Handler holding only a weak reference, so pending countdown ticks do not keep a finished
     * screen alive.
     */
    private myHandler mHandler=new myHandler(this);
    /**
     * Milliseconds already counted down since the last header update; the countdown shows
     * endDatetimeLong minus this value.
     */
    private long lastTime=0;

    private ConsultationServiceBean mConsultationBean;
    private Timer timer;
    private TimerTask timerTask;
    /**
     * True from submitting the end dialog until endCalling succeeds or fails.
     */
    private boolean isUpload=false;//是否正在上传
    /**
     * Rows from the last poll; compared with each new poll so the list is only rebuilt when
     * something changed.
     */
    public List<ConsultationDetailsSonBean > oldList=new ArrayList<>();//上次的更新数据

    @Override
    protected void initComponent() {
        DaggerActivityComponent
                .builder()
                .appComponent(getAppComponent())
                .gourdModule(new GourdModule().setConsultationServiceDetailsView(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initLayout() {
        mBarServiceDetails.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                back();
            }

            @Override
            public void rightClick() {
                if (mConsultationBean==null){
                    Toaster.showNative("获取数据失败,下拉刷新");
                }else {
                    Map<String,Object> map=new HashMap<>();
                    ShareUtils.umStatics(getContext(),"8",map);
                    // The share folder and title depend on hasFree.
                    String floder=mConsultationBean.hasFree?"hasFree":"hasNoFree";
                    String title=!mConsultationBean.hasFree?"【@"+mUserService.getUserInfo().getUserName()+" 发了一个咨询服务，快来预约】":
                            "【@"+mUserService.getUserInfo().getUserName()+" 发了一个1元咨询，快来预约】";
                    ShareUtils.shareXiaoChengXuUrl(getContext(), SHARE_MEDIA.WEIXIN.toSnsPlatform().mPlatform, "/makeAnAppointment/pages/consultationDetails/consultationDetails?id="+mConsultationBean.id,
                            "nonull",floder,title);
                }
            }
        });
        mAdapter = new BaseMixAdapter();
        mRvServiceDetails.setLayoutManager(new LinearLayoutManager(this));
        mAdapter.addItemPresenter(new ConsultationServiceDetailsItem());
        mAdapter.addItemPresenter(new ErrEmpItem());
        mRvServiceDetails.setAdapter(mAdapter);
        ItemClickSupport.addTo(mRvServiceDetails).setOnItemClickListener(new ItemClickSupport.OnItemClick() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);
                // Only patient rows react; the empty placeholder row is ignored.
                Object obj = adapter.getData().get(position);
                if (obj instanceof ConsultationDetailsSonBean) {
                    ConsultationDetailsSonBean bean = (ConsultationDetailsSonBean) obj;
                    switch (view.getId()) {
                        case R.id.rtv_call_number://拨号
                            // A patient already in a call (status 30) is rejoined after IM login
                            // instead of being called again.
                            if(bean.createMsg!=null&&bean.connectionStatus==30){//正在通话中
                                NimUIKit.login(MyApplication.getInstance().getLoginInfo(), new RequestCallback<LoginInfo>() {
                                    @Override
                                    public void onSuccess(LoginInfo loginInfo) {
                                        JumpRouter.jump2Call(ConsultationServiceDetailsActivity.this,bean.createMsg.userCode,bean,""+mConsultationBean.id);
                                    }
                                    @Override
                                    public void onFailed(int i) {
                                        Toaster.showNative("IM登陆失败，请重试");
                                    }
                                    @Override
                                    public void onException(Throwable throwable) {
                                    }
                                });
                            }else{
                                showLoadingDialog("叫号中...");
                                // When another row follows, its id goes with the call so that
                                // patient can be passed over; the last row sends "".
                                if (position<adapter.getData().size()-1){//有待过号病人,需要过参数否则不存在过号情况
                                    Object object = adapter.getData().get(position+1);
                                    ConsultationDetailsSonBean childrenData =(ConsultationDetailsSonBean) object;
                                    mPresenter.calling(bean.id,position,String.valueOf(childrenData.id));
                                }else{
                                    mPresenter.calling(bean.id,position,"");
                                }
                            }
                            break;
                        case R.id.rtv_pass_number://过号
                            showLoadingDialog("过号中...");
                            mPresenter.passCalling(bean.id);
                            break;
                        case R.id.rtv_see_video://查看视频
                            HealthyRecordVideoActivity_.intent(getContext())
                                    .userDiagnoseId(String.valueOf(mConsultationBean.id))
                                    .userId(String.valueOf(bean.createMsg.id))
                                    .start();
                            break;
                        case R.id.rtv_refuse://拒绝
                            showRefuseDialog(bean.id);
                            break;
                        case R.id.rtv_end://结束
                            showDialogEnd(bean);
                            break;
                    }
                }
            }
        });
        mSmfServiceDetails.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                initData();
            }
        });
    }

    @Override
    protected void initData() {
        // Restarting resets the countdown offset, cancels any earlier polling and starts a new
        // one. The first fetch runs at once, then every 5000 ms (0, 5000, 10000...). Polling
        // continues until onDestroy, even while paused.
        lastTime=0;
        // 停止上一次的轮询，避免重复定时器
        if (timerTask!=null){
            timerTask.cancel();
        }
        if (timer!=null){
            timer.cancel();
        }
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                if (mPresenter != null) {
                    mPresenter.getConsultationServiceDetails(id);
                }
            }
        };
        timer.schedule(timerTask, 0, 5 * 1000);
    }
    private void showDialogEnd(ConsultationDetailsSonBean consultationDetailsSonBean) {
        final Dialog dialog = new Dialog(this,R.style.LoadingDialogStyle);
        View mContentView = View.inflate(this, R.layout.dialog_consulation_end, null);
        RadiusEditText mRetAdvice = (RadiusEditText) mContentView.findViewById(R.id.ret_advice);
        mContentView.findViewById(R.id.rtv_add).setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // The dialog closes right away; the outcome arrives in endCallingSuccess
                        // or endCallingFail.
                        isUpload=true;
                        showLoadingDialog("结束服务中...");
                        mPresenter.endCalling(consultationDetailsSonBean.id,mRetAdvice.getText().toString());
                        dialog.dismiss();
                    }
                });
        dialog.setContentView(mContentView);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    @Click(R.id.rtv_check_fee)
    public void onViewClick(View view){
        switch (view.getId()){
            case R.id.rtv_check_fee:
                // Status 40 goes straight to the data page. Any other status first asks to end the
                // whole service.
                if (mConsultationBean==null){
                    Toaster.showNative("获取数据失败,下拉刷新");
                }else if (mConsultationBean.diagnoseStatus==40){
                    // The time label is passed on without its "时间：" prefix.
                    JumpRouter.jump2ConsultationData(this, mConsultationBean.id, mTvTime.getText().toString().replace("时间：",""));
                }else{
                    showDeleteDialog();
                }
                break;
        }
    }
    //显示拒绝
    private void showRefuseDialog(long id) {
        BaseDialogs.showTwoTipsDialog(this, "确认拒绝本次咨询，拒绝后将全额退款"
                , "取消", "确定", new BaseDialogs.DialogClickListener() {
            @Override
            public void confirm() {
                showLoadingDialog("拒绝中...");
                mPresenter.refuseCalling(id);
            }
            @Override
            public void cancel() {
            }
        });
    }
    //显示结束
    private void showDeleteDialog() {
        BaseDialogs.showTwoTipsDialog(this, "确认结束本次咨询，结束后未完成咨询的用户将全额退款"
                , "取消", "确定", new BaseDialogs.DialogClickListener() {
            @Override
            public void confirm() {
                showLoadingDialog("结束服务中...");
                mPresenter.cancelConsultationService(mConsultationBean.id,0);
            }
            @Override
            public void cancel() {
            }
        });
    }
    @Override
    public void getConsultationServiceDetailsSuccess(ConsultationDetailsBean bean) {
        mSmfServiceDetails.finishRefresh();
        updateDetails(bean);
    }

    /**
     * A null bean changes nothing. An empty or missing list shows the placeholder and clears
     * oldList. mConsultationBean always takes bean.date, even when null, and the header
     * is only redrawn when it is not null.
     */
    private void updateDetails(ConsultationDetailsBean bean) {
        if (bean!=null){
            if (bean.pageResult!=null&&bean.pageResult.size()>0){
                // Skipping setNewData when nothing changed keeps the 5-second poll from resetting
                // the list.
                if (!compairDateSame(bean.pageResult)){
                    mAdapter.setNewData(bean.pageResult);
                }
                oldList=bean.pageResult;
            }else{
                showEmpty();
            }
            mConsultationBean=bean.date;
            if (mConsultationBean!=null){
                updateTime(mConsultationBean);
            }
        }
    }

    /**
     * 比较数据是否相同
     * @param pageResult
     * @return
     */
    public boolean compairDateSame(List<ConsultationDetailsSonBean> pageResult) {
        // Rows must match one by one in id (queue order), online state, calling state and
        // connection state. Any size difference counts as changed. Each row's createMsg is read,
        // so it must not be null.
        if(pageResult.size()==oldList.size()){
            for(int i=0;i<pageResult.size();i++){
                if(pageResult.get(i).id!=oldList.get(i).id//排队位置
                        ||pageResult.get(i).createMsg.onLine!=oldList.get(i).createMsg.onLine//上下线
                        ||pageResult.get(i).calingStatus!=oldList.get(i).calingStatus//叫号情况
                        ||pageResult.get(i).connectionStatus!=oldList.get(i).connectionStatus){//通信状态
                    return false;
                }
            }
        }else{
            return false;
        }
        return true;
    }

    private void updateTime(ConsultationServiceBean consultationBean) {
        String m = "已预约："+"<font color=\"#333333\">"+consultationBean.buySeats+"</font>";
        mTvAlreadyBook.setText(Html.fromHtml(m));

        String left = "剩余席位："+"<font color=\"#333333\">"+consultationBean.remainingSeats+"</font>";
        mTvLeftSeat.setText(Html.fromHtml(left));

        // startTime and endTime need at least five characters; "09:30:00" keeps "09:30".
        String time = "时间："+"<font color=\"#333333\">"+TimeUtils.getDate(consultationBean.date+" 00:00:00")+" "+consultationBean.startTime.substring(0,5)+"-"+consultationBean.endTime.substring(0,5)+"</font>";
        mTvTime.setText(Html.fromHtml(time));

        long start = consultationBean.startDatetimeLong;
        long end = consultationBean.endDatetimeLong;
        // A positive startDatetimeLong means not started. Otherwise a positive endDatetimeLong
        // starts the countdown, and anything else means ended.
        if (start>0){//未开始
            mTvEnd.setText("未开始");
        }else{
            if (end>0){//开始在倒计时了
                String c= "咨询结束："+ "<font color=\"#ff4444\">"+TimeUtils.change(consultationBean.endDatetimeLong/1000)+"</font>";
                mTvEnd.setText(Html.fromHtml(c));
                // Removing pending ticks first keeps only one one-second tick chain running.
                mHandler.removeMessages(0);
                mHandler.sendEmptyMessageDelayed(0,1000);
                lastTime=1000;
            }else{
                mTvEnd.setText("已结束");
            }
        }
    }

    @Override
    public void getConsultationServiceDetailsFail(String errorMsg) {
        mSmfServiceDetails.finishRefresh();
        showEmpty();
    }

    @Override
    public void callingSuccess(ConsultationDetailsBean consultationDetailsBean,int position) {
        dismissLoadingDialog();
        if (consultationDetailsBean!=null&&consultationDetailsBean.pageResult!=null){
            // The position from the original tap indexes the list returned by the call, so it must
            // still be in range.
            final ConsultationDetailsSonBean consultationDetailsSonBean=consultationDetailsBean.pageResult.get(position);
            if (consultationDetailsSonBean!=null&&consultationDetailsSonBean.createMsg!=null){//判断病人信息
                NimUIKit.login(MyApplication.getInstance().getLoginInfo(), new RequestCallback<LoginInfo>() {
                    @Override
                    public void onSuccess(LoginInfo loginInfo) {
                        JumpRouter.jump2Call(ConsultationServiceDetailsActivity.this,
                                consultationDetailsSonBean.createMsg.userCode,consultationDetailsSonBean,""+mConsultationBean.id);
                    }

                    @Override
                    public void onFailed(int i) {
                        Toaster.showNative("IM登陆失败，请重试");
                    }
                    @Override
                    public void onException(Throwable throwable) {
                    }
                });
            }
        }
    }

    @Override
    public void callingFail(String errorMsg) {
        doFail(errorMsg);
    }

    private void doFail(String errorMsg) {
        dismissLoadingDialog();
        Toaster.showNative(errorMsg);
        // Every failure reloads through initData, which also restarts polling and the countdown
        // offset.
        initData();
    }

    @Override
    public void endCallingSuccess(ConsultationDetailsBean bean) {
        isUpload=false;
        dismissLoadingDialog();
        updateDetails(bean);
        // Ending the last consultation can close the whole service; status 40 then opens the data
        // page.
        if(bean.date!=null&&bean.date.diagnoseStatus==40){
            JumpRouter.jump2ConsultationData(this, mConsultationBean.id, mTvTime.getText().toString().replace("时间：",""));
        }
    }

    @Override
    public void endCallingFail(String errorMsg) {
        isUpload=false;
        doFail(errorMsg);
    }

    @Override
    public void passCallingSuccess(ConsultationDetailsBean bean) {
        dismissLoadingDialog();
        updateDetails(bean);
    }

    @Override
    public void passCallingFail(String errorMsg) {
        doFail(errorMsg);
    }

    @Override
    public void refuseCallingSuccess(ConsultationDetailsBean bean) {
        dismissLoadingDialog();
        updateDetails(bean);
    }

    @Override
    public void refuseCallingFail(String errorMsg) {
        doFail(errorMsg);
    }

    @Override
    public void cancelConsultationServiceSuccess() {
        dismissLoadingDialog();
        if(mConsultationBean!=null){
            // Marked 40 locally so a later tap on the fee button goes straight to the data page.
            mConsultationBean.diagnoseStatus=40;
            JumpRouter.jump2ConsultationData(this, mConsultationBean.id, mTvTime.getText().toString().replace("时间：",""));
        }
    }

    @Override
    public void cancelConsultationServiceFail(String errorMsg) {
       doFail(errorMsg);
    }

    private void showEmpty() {
            List<Object> list = new ArrayList<>();
            ErrEmpBean bean = new ErrEmpBean();
            bean.resId = R.mipmap.icon_no_consultation;
            bean.tips = "暂无历史服务";
            list.add(bean);
            mAdapter.setNewData(list);
            oldList=new ArrayList<>();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Countdown ticks stop while paused; onResume redraws the header and restarts them through
        // updateTime.
        mHandler.removeMessages(0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mHandler.removeMessages(0);
        lastTime=0;
        if (timerTask!=null){
            timerTask.cancel();
        }
        if (timer!=null){
            timer.cancel();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mConsultationBean!=null){
            updateTime(mConsultationBean);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only on a successful return for request code 1425.
        if (resultCode==RESULT_OK&&requestCode==1425){
            initData();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void back() {
        // Returning always reports RESULT_OK, for both the title bar and the back key.
        setResult(RESULT_OK);
        this.finish();
    }

    private static class myHandler extends Handler {
        WeakReference<ConsultationServiceDetailsActivity> mActivity;

        myHandler(ConsultationServiceDetailsActivity activity) {
            mActivity = new WeakReference<>(activity);
        }
        @Override
        public void handleMessage(Message msg) {
            final ConsultationServiceDetailsActivity activity = mActivity.get();
            if (activity != null) {
                switch (msg.what) {
                    case 0:
                        if (activity.mConsultationBean.endDatetimeLong-activity.lastTime>0){
                            // The remaining time is endDatetimeLong minus the elapsed offset. For
                            // example, 65000 ms with lastTime 2000 gives 63 seconds.
                            // mConsultationBean must be set, because ticks only start from
                            // updateTime.
                            String c= "咨询结束："+ "<font color=\"#ff4444\">"+TimeUtils.change((activity.mConsultationBean.endDatetimeLong-activity.lastTime)/1000)+"</font>";
                            activity.mTvEnd.setText(Html.fromHtml(c));
                            // Each tick schedules the next one a second later, until
                            // the remaining time is no longer positive.
                            removeMessages(0);
                            sendEmptyMessageDelayed(0,1000);
                            activity.lastTime+=1000;
                        }else{
                            activity.mTvEnd.setText("已结束");

                        }
                        break;
                }

            }
        }
    }
}
