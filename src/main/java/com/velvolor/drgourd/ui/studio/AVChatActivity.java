package com.velvolor.drgourd.ui.studio;

import android.view.View;
import android.widget.TextView;

import com.velvolor.drgourd.R;
import com.velvolor.drgourd.base.BaseActivity;
import com.velvolor.drgourd.data.http.gourdbean.ConsultationDetailsSonBean;
import com.velvolor.drgourd.di.component.DaggerActivityComponent;
import com.velvolor.drgourd.di.contract.IOrderStateContract;
import com.velvolor.drgourd.di.module.GourdModule;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.AVChatStateObserver;
import com.netease.nimlib.sdk.avchat.video.AVChatVideoCapturerFactory;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ViewById;

import javax.inject.Inject;

import wangyi.lzn.com.avchat.api.AVChatProfile;
import wangyi.lzn.com.avchat.module.SimpleAVChatStateObserver;
import wangyi.zhuliang.com.live.av.MicHelper;

/**
 * 视频问诊通话: the doctor calls a patient of the consultation queue (JumpRouter.jump2Call), or
 * an incoming call opens it (AVChatProfile). It shows who is called and the call state; hanging up
 * reports the patient's connection status (30 once the call was connected, 20 when it never was)
 * and returns RESULT_OK so the queue reloads.
 */
@EActivity(R.layout.activity_avchat)
public class AVChatActivity extends BaseActivity implements IOrderStateContract.IView {

    /** connectionStatus 30: the patient was in the call (the queue shows his video). */
    public static final int CONNECTION_CONNECTED = 30;
    /** connectionStatus 20: the call ended before it was connected. */
    public static final int CONNECTION_NOT_CONNECTED = 20;

    @Inject
    IOrderStateContract.IPresenter mPresenter;

    @Extra("KEY_ACCOUNT")
    String account;
    @Extra("KEY_DISPLAY_NAME")
    String displayName;
    @Extra("KEY_IN_CALLING")
    boolean inCalling;
    @Extra("KEY_CALL_TYPE")
    int callType;
    @Extra("source")
    int source;
    @Extra("KEY_CALL_BEAN")
    ConsultationDetailsSonBean callBean;
    @Extra("KEY_CALL_MESSAGE")
    String callMessage;
    @Extra("visits")
    boolean visits;

    @ViewById(R.id.avchat_name)
    TextView mTvName;
    @ViewById(R.id.avchat_state)
    TextView mTvState;
    @ViewById(R.id.avchat_accept)
    TextView mTvAccept;
    @ViewById(R.id.avchat_hangup)
    TextView mTvHangup;

    private boolean connected = false;
    private boolean hungUp = false;

    private AVChatStateObserver stateObserver = new SimpleAVChatStateObserver() {
        @Override
        public void onCallEstablished() {
            connected = true;
            mTvState.setText("通话中");
            reportConnection(CONNECTION_CONNECTED);
        }

        @Override
        public void onUserLeave(String leaveAccount, int event) {
            if (leaveAccount != null && leaveAccount.equals(account)) {
                hangUp();
            }
        }
    };

    @Override
    protected void initComponent() {
        DaggerActivityComponent.builder()
                .appComponent(getAppComponent())
                .gourdModule(new GourdModule().setOrderStateView(this))
                .build().inject(this);
    }

    @Override
    protected void initLayout() {
        mTvName.setText(displayName != null && displayName.length() > 0 ? displayName : account);
        if (inCalling) {
            mTvState.setText("邀请你进行视频通话");
            mTvAccept.setVisibility(View.VISIBLE);
        } else {
            mTvState.setText("正在呼叫...");
            mTvAccept.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        AVChatProfile.getInstance().setAVChatting(true);
        AVChatManager.getInstance().observeAVChatState(stateObserver, true);
        if (!inCalling) {
            startVideo();
        }
    }

    /**
     * Opens the local camera for the call (where no camera can be had the state says so) and joins
     * the call's AV channel, named after the patient's account whichever side calls. A channel
     * that can't be joined is told to the doctor and ends the call.
     */
    private void startVideo() {
        AVChatManager.getInstance().enableRtc();
        AVChatManager.getInstance().setupVideoCapturer(AVChatVideoCapturerFactory.createCameraCapturer(true));
        AVChatManager.getInstance().enableVideo();
        if (!AVChatManager.getInstance().startVideoPreview()) {
            mTvState.setText((inCalling ? "正在连接..." : "正在呼叫...") + "（摄像头不可用）");
        }
        MicHelper.getInstance().joinAVRoom(account, true, new MicHelper.ChannelCallback() {
            @Override
            public void onJoinChannelSuccess() {
            }

            @Override
            public void onJoinChannelFailed() {
                showToast("通话连接失败");
                hangUp();
            }
        });
    }

    @Click({R.id.avchat_accept, R.id.avchat_hangup})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.avchat_accept:
                mTvAccept.setVisibility(View.GONE);
                mTvState.setText("正在连接...");
                startVideo();
                break;
            case R.id.avchat_hangup:
                hangUp();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        hangUp();
    }

    /**
     * Ends the call once, leaving its AV channel. A queue call reports the patient's connection
     * status before the screen closes; an incoming call has no queue entry and just closes.
     */
    private void hangUp() {
        if (hungUp) {
            return;
        }
        hungUp = true;
        mTvState.setText("通话已结束");
        AVChatProfile.getInstance().setAVChatting(false);
        MicHelper.getInstance().leaveAndReleaseAVRoom(true, false, account);
        if (callBean != null && !connected) {
            reportConnection(CONNECTION_NOT_CONNECTED);
        } else {
            closeCall();
        }
    }

    @Override
    protected void releaseComponent() {
        AVChatManager.getInstance().observeAVChatState(stateObserver, false);
    }

    private void reportConnection(int status) {
        if (callBean != null) {
            mPresenter.setOrderState(String.valueOf(callBean.id), status);
        }
    }

    private void closeCall() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void orderStateSuccess() {
        if (hungUp) {
            closeCall();
        }
    }

    @Override
    public void orderStateFail(String msg) {
        if (msg != null) {
            showToast(msg);
        }
        if (hungUp) {
            closeCall();
        }
    }
}
