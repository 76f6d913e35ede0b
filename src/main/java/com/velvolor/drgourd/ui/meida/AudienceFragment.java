/*
 * Drives the viewer side of a live room: it plays the host's pulled stream, lets a signed-in
 * viewer ask to join the host by voice or video, and swaps playback for a real-time channel once
 * the host agrees. A request goes out as a custom notification to the room creator from the dialog
 * buttons (onLivePermissionGranted, then sendPushMicLinkNotify). The host's agreement arrives in
 * onAgreeLinkedByMaster, which starts doMicLinking; joining the channel releases the pull player
 * and fills the activity's interaction slots. Teardown paths (doCloseInteraction,
 * onMicDisconnectByMaster, onMicDisConnectedMsg, the observer's onUserLeave) clear every slot and
 * rebuild the player. Several boolean flags shared across callbacks decide which branch each event
 * takes, with slot 0 always reserved for this user.
 */
package com.velvolor.drgourd.ui.meida;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.velvolor.drgourd.GlideApp;
import com.velvolor.drgourd.R;
import com.velvolor.drgourd.app.JumpRouter;
import com.velvolor.drgourd.base.ui.radius.RadiusTextView;
import com.velvolor.drgourd.views.LiveBottomBar;
import com.netease.cloud.nos.android.utils.LogUtil;
import com.netease.neliveplayer.sdk.NELivePlayer;
import com.netease.neliveplayer.sdk.NESDKConfig;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.AVChatStateObserver;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatParameters;
import com.netease.nimlib.sdk.avchat.video.AVChatCameraCapturer;
import com.netease.nimlib.sdk.avchat.video.AVChatTextureViewRenderer;
import com.netease.nimlib.sdk.avchat.video.AVChatVideoCapturerFactory;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.util.Entry;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import wangyi.lzn.com.avchat.module.SimpleAVChatStateObserver;
import wangyi.zhuliang.com.live.YunCache;
import wangyi.zhuliang.com.live.av.ConnectedAttachment;
import wangyi.zhuliang.com.live.av.MicApplyEnum;
import wangyi.zhuliang.com.live.av.MicHelper;
import wangyi.zhuliang.com.live.av.MicStateEnum;
import wangyi.zhuliang.com.live.av.PublishParam;
import wangyi.zhuliang.com.live.av.PushMicNotificationType;
import wangyi.zhuliang.com.live.av.video.NEVideoView;
import wangyi.zhuliang.com.live.av.video.UserPreferences;
import wangyi.zhuliang.com.live.av.video.VideoPlayer;
import wangyi.zhuliang.com.live.base.LiveBaseFragment;
import wangyi.zhuliang.com.live.chatroom.helper.ChatRoomMemberCache;
import wangyi.zhuliang.com.live.dialog.DialogMaker;

public class AudienceFragment extends LiveBaseFragment implements VideoPlayer.VideoPlayerProxy {
    private static final String TAG = "AudienceFragment";
    /**
     * Pull address copied from publishParam.hlsPullUrl in initAudienceParam and reused whenever
     * the player is rebuilt after a link ends or the PK state changes.
     */
    private String mUrl;

    /**
     * Intent extra keys read in initAudienceParam, each with a default of true.
     */
    public static final String IS_LIVE = "is_live";
    public static final String IS_SOFT_DECODE = "is_soft_decode";

    /**
     * Shows the pulled stream; it is hidden while this user is linked, when videoRender shows the
     * host's real-time video instead.
     */
    public NEVideoView videoView;

    /**
     * Null while this user is in the real-time channel, because onJoinChannelSuccess releases it;
     * switchVideoPlayer and onMicDisconnectByMaster test for null to decide whether the player
     * must be rebuilt.
     */
    private VideoPlayer videoPlayer;

    /**
     * Set in onAttach and cleared in onDetach; nearly every view helper reads interactionGroupView
     * through it, so those helpers must only run while the fragment is attached.
     */
    private LiveRoomActivity liveActivity;

    private PublishParam publishParam;
    private String roomId;
    private ChatRoomInfo roomInfo;
    /**
     * Created lazily by doMicLinking and set back to null whenever the AV room is left, so each
     * new link gets a fresh capturer and the camera-flip button does nothing while unlinked.
     */
    private AVChatCameraCapturer mVideoCapturer;
    /**
     * Receives the host's remote video while linked; see onUserJoined in stateObserver.
     */
    private AVChatTextureViewRenderer videoRender;
    /**
     * True from showSelfMicView until resetSelfConnectionView; it switches showOtherOnMicMember to
     * filtered mode, enables onMicLinkedMsg, stops PK updates from rebuilding the player, and
     * makes onDestroy and logoutChatRoom leave the AV room.
     */
    protected boolean isMeOnMic = false;

    /**
     * Queue entries from fetchMicList waiting to be shown; the key is an account and the value is
     * a JSON string parsed by showSingleMicMember.
     */
    private List<Entry<String, String>> linkedInfoList = new ArrayList<>();

    // 没有 peerBack 消息的情况下，无法区分哪些是和自己同频道中的成员，需要本端持有一份频道成员的集合
    private Set<String> joinedChannelAccountSet = new HashSet<>();

    /**
     * Set by userLeave and cleared by userJoin or the creator joining the channel; while true both
     * apply buttons only show a toast.
     */
    private boolean isMasterLeaved = false;// Master是否已离开直播间
    /**
     * Set only in onAgreeLinkedByMaster and reset in resetSelfConnectionView; while true
     * onLivePermissionGranted goes straight to doMicLinking.
     */
    private boolean isMasterAgreeToLink = false;// 主播是否已同意连麦

    /**
     * Becomes true only when the apply notification is sent successfully and false on cancel or
     * when a link ends; an agreement arriving while it is false is answered with
     * REJECT_CONNECTING.
     */
    private boolean isSelfAlreadyApply = false;// 用来界定发起连麦的时，主播取消

    /**
     * Only ever set, by onPrepared; no shown code reads it.
     */
    private boolean isStartLive = false;// 开播状态，有可能开播了才进入直播间，有可能以及进入直播间了再开播

    /**
     * 连麦参数设置
     */
    private int selfLinkType;
    /**
     * Chosen by the audio or video button in the dialog before onLivePermissionGranted runs; while
     * it is null and no agreement exists, that method does nothing.
     */
    private MicApplyEnum micApplyEnum;

    /**
     * Assigned by attachBottomBarToFragment; the link, cancel and teardown methods all dereference
     * it, so it must be attached before any linking starts.
     */
    LiveBottomBar liveBottomBar;

    View mLoadingView;

    /**
     * Built once by showInteractionLayout and reused; the fields from videoInteractionInitLayout
     * down to apply_videoscuess_toaud are assigned only there, so the layout-switching methods
     * depend on that dialog having been created.
     */
    private Dialog mickDialog;

    private ViewGroup videoInteractionInitLayout;

    private ViewGroup applyingLayout;

    private TextView applyMasterNameText;

    private RadiusTextView apply_cancelLinkBtn;

    private ImageView apply_master_avatar;

    private LinearLayout apply_video;

    private RadiusTextView apply_video_cancel;

    private RadiusTextView apply_video_toaud;

    private RadiusTextView cancel_linkscuess_btn;

    private LinearLayout apply_videoscuess;

    private RadiusTextView apply_videoscuess_cancel;

    private RadiusTextView apply_videoscuess_toaud;

    /**
     * Toggled by the mute button, which calls muteLocalAudio with the new value before updating
     * the icon.
     */
    boolean isJingYin = false;// false为当前可说话，不禁言

    /**
     * Read from the room extension key "ispking"; it blocks the link dialog and selects argument 2
     * (true) or 3 (false) when a VideoPlayer is built.
     */
    boolean isPk=false;

    /**
     * 连麦 俩个条件:主播同意,观众上麦
     */
    private void doMicLinking() {
        // The order matters: RTC is enabled, a capturer is installed, parameters are set, and
        // video plus preview start before joinAVRoom, so local video is ready when the join
        // callback shows it.
        AVChatManager.getInstance().enableRtc();
        if (mVideoCapturer == null) {
            // 使用demo中的相机采集模块
            mVideoCapturer = AVChatVideoCapturerFactory.createCameraCapturer(true);
        }
        AVChatManager.getInstance().setupVideoCapturer(mVideoCapturer);
        AVChatParameters parameters = new AVChatParameters();
        // This flag is set on the manager directly, while the remaining options are collected into
        // parameters and applied together.
        AVChatManager.getInstance().setParameter(AVChatParameters.KEY_AUDIO_REPORT_SPEAKER, true);
        //不做直播，他没有角色的切换，选为false会出现速度过快而无法浏览主播画面，需要设置为true以便快速开启视频浏览
        parameters.setBoolean(AVChatParameters.KEY_SESSION_LIVE_MODE, true);
        parameters.setInteger(AVChatParameters.KEY_SESSION_MULTI_MODE_USER_ROLE, 0); //默认为互动观众
        parameters.setInteger(AVChatParameters.KEY_VIDEO_FIXED_CROP_RATIO, 1);//1:1裁切
        int orientation = getResources().getConfiguration().orientation;
        // Portrait gives 0 and any other orientation gives 1; a landscape device therefore
        // captures with orientation 1.
        int rotate = orientation == Configuration.ORIENTATION_PORTRAIT ? 0 : 1;
        parameters.setInteger(AVChatParameters.KEY_VIDEO_CAPTURE_ORIENTATION, rotate);
        parameters.setBoolean(AVChatParameters.KEY_VIDEO_ROTATE_IN_RENDING, false);
        AVChatManager.getInstance().setParameters(parameters);
        AVChatManager.getInstance().enableVideo();       // 启动视频模块
        AVChatManager.getInstance().startVideoPreview(); // 开启视频预览

        // The join result decides the screen state: on success the pull player gives way to the
        // channel view, while on failure only a toast appears and the agreement flag stays set.
        MicHelper.ChannelCallback channelCallback = new MicHelper.ChannelCallback() {
            @Override
            public void onJoinChannelSuccess() {
                // The pull stream is stopped because the host is now seen through videoRender; the
                // null player left here is later used to tell that it must be rebuilt.
                releaseVideoPlayer();

                //  通知房间服务器发送 peerBack 上麦成功通知 (由于不发起呼叫,p2p peerBack可能不会通知android p2p这边, 所以只能用chatroom通知方式)
                // 继续请求麦序，发起观众同步互动直播请求
                fetchMicList();

                // Order matters: showSelfMicView sets isMeOnMic, so queue entries that arrive
                // later are shown only for members already seen joining the channel.
                showSelfMicView(); // 本端显示
                videoView.setVisibility(View.GONE);
                videoRender.setVisibility(View.VISIBLE);

                //连麦成功观众显示翻转和禁音
                liveBottomBar.audience_fanzhuan.setVisibility(View.VISIBLE);
                liveBottomBar.audience_jingyin.setVisibility(View.VISIBLE);
                liveBottomBar.findViewById(R.id.tv_audience_jingyin).setVisibility(View.VISIBLE);

            }

            @Override
            public void onJoinChannelFailed() {
                Toast.makeText(YunCache.getContext(), "join channel failed", Toast.LENGTH_SHORT).show();
            }
        };

        // The callback above runs once the join attempt on roomId has finished.
        MicHelper.getInstance().joinAVRoom(roomId, true, channelCallback);
    }

    /**
     * Handles the host's agreement notification; ntf carries the "style" the host accepted,
     * compared with the SDK's video type value.
     */
    protected void onAgreeLinkedByMaster(JSONObject ntf) {
        // When this user has cancelled, or never applied, the host is told the link is refused
        // instead of linking.
        if (!isSelfAlreadyApply) {
            // 拒绝对方
            MicHelper.getInstance().sendCustomNotify(roomId, roomInfo.getCreator(),
                    PushMicNotificationType.REJECT_CONNECTING.getValue(), null,
                    true);

        } else {
            isMasterAgreeToLink = true;
            // 开始上麦流程
            selfLinkType = ntf.getIntValue("style");
            // A video style shows the video success panel and any other style shows the voice
            // panel; selfLinkType also decides video handling in showSelfMicView and when the room
            // is left.
            if (selfLinkType == AVChatType.VIDEO.getValue()) {
                showLinkSucessLayout(true);
            } else {
                showLinkSucessLayout(false);
            }
            // With isMasterAgreeToLink now true this call always reaches doMicLinking.
            onLivePermissionGranted();
        }
    }

    /**
     * Leaves videoPlayer null whether or not a player existed, which callers use as the "not
     * playing" state.
     */
    private void releaseVideoPlayer() {
        if (videoPlayer != null) {
            videoPlayer.resetVideo();
        }
        videoPlayer = null;
    }

    //fetch成功，返回接下来的操作是进行显示
    private void fetchMicListWhenAudioAudience() {
        if (!isMeOnMic) {
            fetchMicList();
        }
    }

    /**
     * Asks the chat room service for the current mic queue of roomId and hands the entries to
     * showOtherOnMicMember; failures only show a toast and change no state.
     */
    private void fetchMicList() {
        NIMClient.getService(ChatRoomService.class).fetchQueue(roomId).setCallback(new RequestCallback<List<Entry<String, String>>>() {

            @Override
            public void onSuccess(List<Entry<String, String>> param) {
                // Entries are appended, not replaced; showOtherOnMicMember then removes what it
                // displays.
                linkedInfoList.addAll(param);
                showOtherOnMicMember();
            }

            @Override
            public void onFailed(int code) {
                Toast.makeText(YunCache.getContext(), "获取麦序失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onException(Throwable exception) {
                Toast.makeText(YunCache.getContext(), "获取麦序失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Uses slot 0, reserved for this user, and marks the user as on the mic.
     */
    private void showSelfMicView() {
        isMeOnMic = true;
        LiveRoomActivity.InteractionView interactionView = liveActivity.interactionGroupView[0];
        interactionView.account = YunCache.getAccount();
        interactionView.rootViewLayout.setVisibility(View.VISIBLE);
        interactionView.audienceLoadingLayout.setVisibility(View.GONE);
        interactionView.rootViewLayout.setVisibility(View.VISIBLE);
        // Video links show the local preview in slot 0 with the user's name; audio links only show
        // the voice-mode layout and bind no local renderer.
        if (selfLinkType == AVChatType.VIDEO.getValue()) {
            //视频底部显示语音模式
            interactionView.audienceLivingLayout.setVisibility(View.VISIBLE);
            interactionView.audioModeBypassLayout.setVisibility(View.GONE);
            interactionView.bypassVideoRender.setVisibility(View.VISIBLE);
            interactionView.audienceVolume.setText(YunCache.getUserInfo().getName() + "");
            // The local renderer is first set up with null and argument 0, then with slot 0's
            // bypass renderer and argument 2.
            AVChatManager.getInstance().setupLocalVideoRender(null, false, 0);
            AVChatManager.getInstance().setupLocalVideoRender(interactionView.bypassVideoRender, false, 2);
        } else {
            //语音底部显示语音模式
            interactionView.bypassVideoRender.setVisibility(View.GONE);
            interactionView.audienceLivingLayout.setVisibility(View.GONE);
            interactionView.audioModeBypassLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Acts only when slot 0 is hidden; it rebinds the local preview with arguments 2 then 0, the
     * reverse of showSelfMicView, and makes the slot visible.
     */
    private void setSelfToNormalRender() {
        LiveRoomActivity.InteractionView selfInteractionView = liveActivity.interactionGroupView[0];
        if (selfInteractionView.rootViewLayout.getVisibility() != View.VISIBLE) {
            AVChatManager.getInstance().setupLocalVideoRender(null, false, 2);
            AVChatManager.getInstance().setupLocalVideoRender(selfInteractionView.bypassVideoRender, false, 0);
            selfInteractionView.rootViewLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 视频连麦观众接收回调
     */
    AVChatStateObserver stateObserver = new SimpleAVChatStateObserver() {

        // Channel callbacks for this user while linked; registered and unregistered through
        // registerAudienceObservers.
        @Override
        public void onJoinedChannel(int code, String audioFile, String videoFile, int i) {
            // Audio is routed to the speaker as soon as the local join completes.
            AVChatManager.getInstance().setSpeaker(true);
            LogUtil.i(TAG, "onJoinedChannel , code: " + code);
        }

        @Override
        public void onReportSpeaker(Map<String, Integer> map, int mixedEnergy) {
        }

        @Override
        public void onUserJoined(final String account) {
            LogUtil.d(TAG, "onUserJoined , account : " + account);

            // The host's video always goes to the full-size videoRender, while other members are
            // recorded so the queue filter in showOtherOnMicMember can show them now.
            if (TextUtils.equals(account, roomInfo.getCreator())) {
                AVChatManager.getInstance().setupRemoteVideoRender(roomInfo.getCreator(), null, false, 0);
                AVChatManager.getInstance().setupRemoteVideoRender(roomInfo.getCreator(), videoRender, false, 2);
            } else {
                // 记录入会成员
                joinedChannelAccountSet.add(account);
                showOtherOnMicMember();
            }

            // A host who rejoins the channel lifts the "host left" block on the apply buttons.
            if (TextUtils.equals(account, roomInfo.getCreator())) {
                isMasterLeaved = false;
            }
        }

        @Override
        public void onUserLeave(final String account, int event) {
            LogUtil.d(TAG, "onUserLeave , account : " + account);
            // When the host leaves, this user leaves the AV room too and drops the capturer; views
            // and the player are not reset on this branch.
            if (account.equals(roomInfo.getCreator())) {//主播
                LogUtil.d(TAG, "onUserLeave , roomInfo.getCreator() : " + roomInfo.getCreator());
                MicHelper.getInstance().leaveAndReleaseAVRoom(selfLinkType == AVChatType.VIDEO.getValue(), true, roomId);
                mVideoCapturer = null;
            } else if (account.equals(YunCache.getAccount())) {
                LogUtil.d(TAG, "onUserLeave , YunCache.getAccount() : " + YunCache.getAccount());
                closeAllMicView();
                switchVideoPlayer();
            } else {
                // getInteractionViewIndexByAccount returns -1 for an unknown account, which
                // doCloseInteractionView ignores.
                int index = liveActivity.getInteractionViewIndexByAccount(account);
                LogUtil.d(TAG, "onUserLeave , doCloseInteractionView : " + index);
                doCloseInteractionView(index);
            }
        }

        @Override
        public void onCallEstablished() {
            LogUtil.d(TAG, "audience onCallEstablished");
            // Once the call is set up the audience role is turned off so this user's audio and
            // video are sent.
            AVChatManager.getInstance().enableAudienceRole(false);
        }

        @Override
        public void onFirstVideoFrameRendered(String user) {
            // Only this user's first frame hides slot 0's placeholder background; frames from
            // others are ignored here.
            if (user.equals(YunCache.getAccount())) {
                liveActivity.interactionGroupView[0].livingBg.setVisibility(View.GONE);
            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.fragment_audience, container, false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must be a LiveRoomActivity, otherwise the cast throws a
        // ClassCastException.
        liveActivity = (LiveRoomActivity) getActivity();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        liveActivity = null;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The player SDK is initialised before the views are bound, and before refreshRoomInfo
        // later builds a VideoPlayer.
        NESDKConfig config = new NESDKConfig();
        NELivePlayer.init(getContext(), config);
        initView();
    }

    /**
     * Builds the pull player from the launching intent: "extra_params" must hold a PublishParam
     * and "ROOM_ID" the room id, otherwise reading hlsPullUrl throws. It is rerun by
     * refreshRoomInfo and switchVideoPlayer, so it overwrites videoPlayer each time.
     */
    private void initAudienceParam() {
        LogUtil.i(TAG, "initAudienceParam");
        Intent intent = getActivity().getIntent();
        publishParam = (PublishParam) intent.getSerializableExtra("extra_params");
        roomId = intent.getStringExtra("ROOM_ID");
        mUrl = publishParam.hlsPullUrl;
        intent.getBooleanExtra(IS_LIVE, true);
        intent.getBooleanExtra(IS_SOFT_DECODE, true);
        // The real-time render is hidden and the pull view shown, so the screen is in playback
        // mode before the player opens.
        videoRender.setVisibility(View.GONE);
        videoView.setVisibility(View.VISIBLE);
        // The two branches differ only in the last constructor argument: 2 during PK, 3 otherwise.
        if (isPk) {
            videoPlayer = new VideoPlayer(getContext(), videoView, null, mUrl, UserPreferences.getPlayerStrategy(), this, 2);
            videoPlayer.openVideo();
        } else {
            videoPlayer = new VideoPlayer(getContext(), videoView, null, mUrl, UserPreferences.getPlayerStrategy(), this, 3);
            videoPlayer.openVideo();
        }
    }

    private void initView() {
        bindView();
    }


    /**
     * Both renderers come from the fragment layout; videoView, videoRender and mLoadingView are
     * assigned only here.
     */
    private void bindView() {
        videoView = (NEVideoView) findViewById(R.id.video_view);
        videoRender = (AVChatTextureViewRenderer) findView(R.id.video_render);//是对方视频或者自己预览时显示
        mLoadingView = findViewById(R.id.buffering_prompt);
    }

    /**
     * Always reports a connected state to the VideoPlayer proxy.
     */
    @Override
    public boolean isDisconnected() {
        return false;
    }

    @Override
    public void onError() {

    }

    @Override
    public void onCompletion() {

    }

    /**
     * Runs when the player is ready; it also dismisses the progress dialog that doCloseInteraction
     * and onMicDisconnectByMaster open before rebuilding playback.
     */
    @Override
    public void onPrepared() {
        isStartLive = true;
        videoRender.setVisibility(View.GONE);
        videoView.setVisibility(View.VISIBLE);
        DialogMaker.dismissProgressDialog();
    }

    @Override
    public void onInfo(NELivePlayer mp, int what, int extra) {

    }

    /**
     * 临麦流程
     */

    public void onLivePermissionGranted() {
        // Priority order: a host agreement starts the link; otherwise the chosen mode sends a
        // video or voice request; with no agreement and no mode chosen nothing happens.
        if (isMasterAgreeToLink) {
            // 连麦
            doMicLinking();
        } else if (micApplyEnum == MicApplyEnum.VIDEO_VIDEO) {
            // 显示申请连麦Layout
            doVideoLink();
        } else if (micApplyEnum == MicApplyEnum.VIDEO_AUDIO) {
            doAudioLinkAtVideoMode();
        }
    }

    /**
     * 设置房间信息
     */
    public void refreshRoomInfo(ChatRoomInfo roomInfos) {
        // A null argument keeps the previous roomInfo, so a later update cannot erase known room
        // data.
        if (roomInfos != null) {
            this.roomInfo = roomInfos;
        }
        //视频连麦观众接收回调
        registerAudienceObservers(true);//注册连麦回调
        if (roomInfo != null) {
            Map<String, Object> mapIsPK = roomInfo.getExtension();
            // The value under "ispking" must be a Boolean, since the cast unboxes it; a missing
            // map or key counts as not in PK.
            if (mapIsPK != null && mapIsPK.get("ispking") != null) {
                isPk = (boolean) mapIsPK.get("ispking");
            } else {
                isPk = false;
            }
        }
        LogUtil.i("AudienceFragment", "IS_PKING == " + isPk);
        initAudienceParam();
    }

    /**
     * 底部bar
     *
     * @param liveBottomBars
     */
    public void attachBottomBarToFragment(LiveBottomBar liveBottomBars) {
        // Wires the four viewer buttons; login is required for chat input and for opening the link
        // dialog.
        this.liveBottomBar = liveBottomBars;
        liveBottomBar.input_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //打开聊天输入框
                if (liveActivity.mUserService.getUserInfo().isNoLogined()) {
                    JumpRouter.jump2Login(getContext());
                    return;
                }
                liveActivity.showInputPanel();
            }
        });

        // 禁言
        liveBottomBar.audience_jingyin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips local audio muting and the icon together, so the icon always shows the
                // current muting state.
                if (isJingYin) {
                    AVChatManager.getInstance().muteLocalAudio(false);
                    isJingYin = false;
                    liveBottomBar.audience_jingyin.setImageResource(R.mipmap.btn_jingyin_n);
                } else {
                    AVChatManager.getInstance().muteLocalAudio(true);
                    isJingYin = true;
                    liveBottomBar.audience_jingyin.setImageResource(R.mipmap.btn_jingyin_s);
                }
            }
        });

        //翻转摄像头
        liveBottomBar.audience_fanzhuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The capturer is non-null only after doMicLinking, so the flip does nothing until
                // a link starts.
                if (mVideoCapturer != null) {
                    mVideoCapturer.switchCamera();

                    // 图标动画
                    final RotateAnimation rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    rotateAnimation.setDuration(1000);
                    liveBottomBar.audience_fanzhuan_info.startAnimation(rotateAnimation);
                }
            }
        });
        liveBottomBar.audience_mick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (liveActivity.mUserService.getUserInfo().isNoLogined()) {
                    JumpRouter.jump2Login(getContext());
                    return;
                }
                // During PK the dialog is not opened and a toast explains that the host is busy.
                if (isPk) {
                    Toast.makeText(getContext(), "您邀请的主播正在连麦互动，请稍后发起邀请", Toast.LENGTH_SHORT).show();
                } else {
                    showInteractionLayout();
                }

            }
        });

    }

    /**
     * Shared handler for every button in the link dialog, dispatched on view id.
     */
    private View.OnClickListener buttonClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.audio_link_btn:
                    // A host who has left blocks new requests; the toast stands in for the
                    // request.
                    if (isMasterLeaved) {
                        Toast.makeText(getContext(), "主播已离开直播间", Toast.LENGTH_SHORT).show();
                        break;
                    }
                    //语音连麦
                    micApplyEnum = MicApplyEnum.VIDEO_AUDIO;
                    onLivePermissionGranted();
                    break;

                case R.id.vedio_link_btns:
                    if (isMasterLeaved) {
                        Toast.makeText(getContext(), "主播已离开直播间", Toast.LENGTH_SHORT).show();
                        break;
                    }
                    //视频连麦
                    micApplyEnum = MicApplyEnum.VIDEO_VIDEO;
                    onLivePermissionGranted();
                    break;

                // Only hides the dialog; any pending request and its ticker keep running.
                case R.id.interaction_close:
                    if (mickDialog != null) {
                        mickDialog.dismiss();
                    }
                    break;

                // Both the voice-panel and video-panel cancel buttons withdraw the pending
                // request.
                case R.id.cancel_link_btn:// 取消连麦
                case R.id.apply_video_cancel:

                    cancelLinking();

                    break;

                // Switches a pending video request to voice by sending a new voice JOIN_QUEUE
                // request.
                case R.id.apply_video_toaud:
                    // 语音模式.

                    doAudioLinkAtVideoMode();

                    break;

                // Ends an active link from either success panel; slot 0 is passed in and then
                // reset again on its own.
                case R.id.cancel_linkscuess_btn:
                case R.id.apply_videoscuess_cancel:
                    // 断开连麦

                    final LiveRoomActivity.InteractionView interactionView = liveActivity.interactionGroupView[0];
                    doCloseInteraction(interactionView);
                    doCloseInteractionView(0);

                    break;
            }
        }
    };

    /**
     * 视频模式时语音发言.
     */
    private void doAudioLinkAtVideoMode() {
        // Sends a join-queue request with the voice style; the applying panel opens only once the
        // send succeeds.
        sendPushMicLinkNotify(AVChatType.AUDIO.getValue(), PushMicNotificationType.JOIN_QUEUE.getValue());
    }

    /**
     * 发起视频模式连麦
     */
    private void doVideoLink() {
        // The mic icon turns selected as soon as the video request is started, before the send
        // result is known.
        liveBottomBar.audience_mick.setImageResource(R.mipmap.btn_mick_s);

        sendPushMicLinkNotify(AVChatType.VIDEO.getValue(), PushMicNotificationType.JOIN_QUEUE.getValue());
    }

    /**
     * 显示申请连麦等待主播通过的弹出框
     */
    private void showPushLinkLayout(boolean showPushVideoLink) {
        // Any earlier ticker is stopped first so that at most one text animation is scheduled.
        stopApplyingTip();
        videoInteractionInitLayout.setVisibility(View.GONE);
        applyingLayout.setVisibility(View.VISIBLE);

        apply_videoscuess.setVisibility(View.GONE);
        cancel_linkscuess_btn.setVisibility(View.GONE);

        if (showPushVideoLink) {
            // 显示视频Layout
            apply_video.setVisibility(View.VISIBLE);
            apply_cancelLinkBtn.setVisibility(View.GONE);

            // 每秒轮换一次申请中的提示文字
            applyingTipTask = new Runnable() {

                // Counts 0, 1, 2 then wraps: after showing tishiText[2], k becomes 3, which resets
                // to 0 for the next tick.
                int k = 0;

                @Override
                public void run() {
                    applyMasterNameText.setText(tishiText[k]);

                    k++;
                    if (k > 2) {
                        k = 0;
                    }

                    // Reschedules itself every 1000 ms until stopApplyingTip removes it.
                    getHandler().postDelayed(this, 1000);
                }
            };
            getHandler().post(applyingTipTask);

        } else {
            // 显示语音
            apply_video.setVisibility(View.GONE);
            apply_cancelLinkBtn.setVisibility(View.VISIBLE);

            applyMasterNameText.setText("语音申请中...");
        }

        // The host's avatar loads from publishParam, falling back to the default icon while
        // loading and on error.
        GlideApp.with(getContext()).load(publishParam.avatarUrl)
                .placeholder(R.mipmap.default_avatar_icon)
                .error(R.mipmap.default_avatar_icon)
                .into(apply_master_avatar);
    }

    /**
     * The three frames shown in turn by the applying ticker.
     */
    private String[] tishiText = {"语音申请中.", "语音申请中..", "语音申请中..."};

    /**
     * Non-null only while the ticker is scheduled on the handler.
     */
    private Runnable applyingTipTask;

    /**
     * Removes the pending ticker and forgets it; with no ticker it does nothing.
     */
    private void stopApplyingTip() {
        if (applyingTipTask != null) {
            getHandler().removeCallbacks(applyingTipTask);
            applyingTipTask = null;
        }
    }

    /**
     * 显示连麦成功Layout
     *
     * @param isVideo
     */
    private void showLinkSucessLayout(boolean isVideo) {
        // Reuses the applying panel to show the linked state: video links show the video controls
        // and voice links show only the hang-up button.
        stopApplyingTip();
        videoInteractionInitLayout.setVisibility(View.GONE);
        applyingLayout.setVisibility(View.VISIBLE);

        apply_video.setVisibility(View.GONE);
        apply_cancelLinkBtn.setVisibility(View.GONE);

        if (isVideo) {
            apply_videoscuess.setVisibility(View.VISIBLE);
            cancel_linkscuess_btn.setVisibility(View.GONE);
        } else {
            apply_videoscuess.setVisibility(View.GONE);
            cancel_linkscuess_btn.setVisibility(View.VISIBLE);
        }

        // Shows the host name from publishParam, falling back to the creator account when the name
        // is empty.
        applyMasterNameText.setText(TextUtils.isEmpty(publishParam.masterName) ? roomInfo.getCreator() : publishParam.masterName);

        GlideApp.with(getContext()).load(publishParam.avatarUrl)
                .placeholder(R.mipmap.default_avatar_icon)
                .error(R.mipmap.default_avatar_icon)
                .into(apply_master_avatar);
    }

    /**
     * 关闭连麦面板
     */
    public void doCloseInteraction(LiveRoomActivity.InteractionView interactionView) {
        // Ends this user's link from the viewer side; the order is: reset the bar, tell MicHelper,
        // drop the capturer, clear every slot, then restart playback.
        LogUtil.i(TAG, "主动断开连麦");
        // The dialog stays up until onPrepared reports the rebuilt player ready.
        DialogMaker.showProgressDialog(getContext(), "");
        liveBottomBar.audience_mick.setImageResource(R.mipmap.btn_mick_n);//变成默认不选中连麦图标
        liveBottomBar.audience_fanzhuan.setVisibility(View.INVISIBLE);//不连麦翻转不显示
        liveBottomBar.audience_jingyin.setVisibility(View.INVISIBLE);//不连麦静音不显示
        liveBottomBar.findViewById(R.id.tv_audience_jingyin).setVisibility(View.INVISIBLE);
        // The first argument is true only for a video link, from selfLinkType.
        MicHelper.getInstance().audienceBrokeMic(selfLinkType == AVChatType.VIDEO.getValue(), true, roomId);
        mVideoCapturer = null;
        closeAllMicView();
        switchVideoPlayer();
    }

    /**
     * Clears every slot up to maxInteractionMembers, resets this user's link flags, and empties
     * both the joined set and pending queue so a later link starts fresh.
     */
    private void closeAllMicView() {
        for (int i = 0; i < liveActivity.maxInteractionMembers; i++) {
            doCloseInteractionView(i);
        }

        resetSelfConnectionView();

        joinedChannelAccountSet.clear();
        linkedInfoList.clear();
    }

    /**
     * 切换播放器源
     */

    private void switchVideoPlayer() {
        // Rebuilds playback only when no player exists; initAudienceParam re-reads the intent and
        // creates it.
        LogUtil.i(TAG, "switchVideoPlayer");
        if (videoPlayer == null) {
            LogUtil.i(TAG, "mediaPlayController != null");
            initAudienceParam();
        }
    }


    /**
     * The agreement flag is always cleared; the applying flag and the dialog layout are reset only
     * if this user was actually on the mic.
     */
    protected void resetSelfConnectionView() {
        LogUtil.i(TAG, "reset Connection view");
        LiveRoomActivity.InteractionView selfInteractionView = liveActivity.interactionGroupView[0];
        selfInteractionView.livingBg.setVisibility(View.GONE);
        isMasterAgreeToLink = false; // 连麦结束掉，状态要重置
        if (isMeOnMic) {
            isMeOnMic = false;
            isSelfAlreadyApply = false;

            selfInteractionView.bypassVideoRender.setVisibility(View.GONE);

            resetApplyLayout();
        }

        liveActivity.resetConnectionView(0);
    }

    /**
     * Returns the dialog to its first screen with the mode buttons and stops the ticker.
     */
    private void resetApplyLayout() {
        stopApplyingTip();
        videoInteractionInitLayout.setVisibility(View.VISIBLE);
        applyingLayout.setVisibility(View.GONE);
    }

    /**
     * Closes one slot; -1, which the account lookup returns for an unknown account, is ignored.
     */
    public void doCloseInteractionView(final int index) {
        if (index == -1) {
            return;
        }

        LiveRoomActivity.InteractionView interactionGroupView = liveActivity.interactionGroupView[index];
        interactionGroupView.loadingClosingText.setText("连线结束");
        interactionGroupView.audienceLoadingLayout.setVisibility(View.VISIBLE);
        interactionGroupView.loadingNameText.setText(!TextUtils.isEmpty(interactionGroupView.account) ? interactionGroupView.account : "");
        interactionGroupView.livingBg.setVisibility(View.GONE);

        // The bypass renderer is released and hidden, and clearing account marks the slot as free
        // for getOtherEmptyIndex.
        interactionGroupView.bypassVideoRender.release();
        interactionGroupView.bypassVideoRender.setVisibility(View.GONE);
        interactionGroupView.account = null;

        resetConnectionView(index);
    }

    /**
     * 发送上麦通知
     *
     * @param linkType 上麦方式，视频还是语音
     */
    private void sendPushMicLinkNotify(final int linkType, int command) {
        // Sends a P2P custom notification to the room creator; the content looks like
        // {"roomid":roomId,"style":linkType,"command":command,"userType":"2","info":{"nick":...,"avatar":...}}.
        final CustomNotification notification = new CustomNotification();
        notification.setSessionId(roomInfo.getCreator());
        notification.setSessionType(SessionTypeEnum.P2P);
        // 上麦需要填写info，房间服务器需要通过info解析玩家的连麦信息
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("roomid", roomId);
        jsonObject.put("style", linkType);
        jsonObject.put("command", command);
        jsonObject.put("userType", "2"); // 观众要填写2
        JSONObject jsonInfo = new JSONObject();
        jsonInfo.put("nick", YunCache.getUserInfo().getName());
        jsonInfo.put("avatar", liveActivity.mUserService.getUserInfo().getAvatarUrl()); //头像
        jsonObject.put("info", jsonInfo);
        notification.setContent(jsonObject.toString());
        NIMClient.getService(MsgService.class).sendCustomNotification(notification).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                // The applied flag is set only after a successful send, so a failed request never
                // counts as pending.
                isSelfAlreadyApply = true;

                if (linkType == AVChatType.VIDEO.getValue()) {
                    // 视频申请连麦弹窗将打开
                    showPushLinkLayout(true);
                } else {
                    // 语音申请连麦，弹窗将打开
                    showPushLinkLayout(false);
                }

            }

            @Override
            public void onFailed(int code) {
                // A failed send shows a toast; an exception is ignored and likewise leaves the
                // applied flag unchanged.
                Toast.makeText(getContext(), "申请连麦失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onException(Throwable exception) {
            }
        });
    }

    /**
     * Inflates and wires the link dialog once, then reuses it; the dialog is full width, bottom
     * aligned, and can be dismissed by tapping outside.
     */
    private void showInteractionLayout() {
        if (mickDialog == null) {
            View mickviewRoot = LayoutInflater.from(getContext()).inflate(R.layout.audience_interaction_layout, null);
            videoInteractionInitLayout = mickviewRoot.findViewById(R.id.init_layout);
            applyingLayout = mickviewRoot.findViewById(R.id.applying_layout);
            applyMasterNameText = mickviewRoot.findViewById(R.id.apply_master_name);
            apply_master_avatar = mickviewRoot.findViewById(R.id.apply_master_avatar);
            apply_cancelLinkBtn = mickviewRoot.findViewById(R.id.cancel_link_btn);
            apply_video = mickviewRoot.findViewById(R.id.apply_video);
            apply_video_cancel = mickviewRoot.findViewById(R.id.apply_video_cancel);
            apply_video_toaud = mickviewRoot.findViewById(R.id.apply_video_toaud);

            cancel_linkscuess_btn = mickviewRoot.findViewById(R.id.cancel_linkscuess_btn);
            apply_videoscuess = mickviewRoot.findViewById(R.id.apply_videoscuess);
            apply_videoscuess_cancel = mickviewRoot.findViewById(R.id.apply_videoscuess_cancel);
            apply_videoscuess_toaud = mickviewRoot.findViewById(R.id.apply_videoscuess_toaud);

            LinearLayout vedio_link_btns = mickviewRoot.findViewById(R.id.vedio_link_btns);
            LinearLayout audio_link_btn = mickviewRoot.findViewById(R.id.audio_link_btn);
            TextView interaction_close = mickviewRoot.findViewById(R.id.interaction_close);

            vedio_link_btns.setOnClickListener(buttonClickListener);
            audio_link_btn.setOnClickListener(buttonClickListener);
            apply_cancelLinkBtn.setOnClickListener(buttonClickListener);
            interaction_close.setOnClickListener(buttonClickListener);

            apply_video_cancel.setOnClickListener(buttonClickListener);
            apply_video_toaud.setOnClickListener(buttonClickListener);
            cancel_linkscuess_btn.setOnClickListener(buttonClickListener);
            apply_videoscuess_cancel.setOnClickListener(buttonClickListener);

            mickDialog = new Dialog(getContext(), R.style.ActionSheetDialogStyle);
            mickDialog.setContentView(mickviewRoot);
            Window dialogWindow = mickDialog.getWindow();
            dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialogWindow.setGravity(Gravity.BOTTOM);
            mickDialog.setCancelable(true);
            mickDialog.setCanceledOnTouchOutside(true); // 设置点击Dialog外部任意区域关闭Dialog

            // The first screen is made visible only when the dialog is created; later openings
            // show whatever panel was last active.
            videoInteractionInitLayout.setVisibility(View.VISIBLE);
        }

        mickDialog.show();
    }

    public void onReceiveChatRoomInfoUpdate(Map<String, Object> extension) {
        // Same Boolean rule as in refreshRoomInfo. The player is rebuilt on every update while
        // this user is off the mic, even when the PK state has not changed.
        if (extension != null && extension.get("ispking") != null) {
            isPk = (boolean) extension.get("ispking");
        } else {
            isPk = false;
        }
        LogUtil.i("AudienceFragment", "IS_PKING == " + isPk);
        // While this user is linked the pull player is left alone; the new PK flag takes effect
        // the next time the player is built.
        if (isMeOnMic) {
            return;
        }
        if (isPk) {
            LogUtil.i("AudienceFragment", "json != null");
            releaseVideoPlayer();
            videoPlayer = new VideoPlayer(getContext(), videoView, null, mUrl, UserPreferences.getPlayerStrategy(), this, 2);
            videoPlayer.openVideo();
        } else {
            LogUtil.i("AudienceFragment", "json == null");
            releaseVideoPlayer();
            videoPlayer = new VideoPlayer(getContext(), videoView, null, mUrl, UserPreferences.getPlayerStrategy(), this, 3);
            videoPlayer.openVideo();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forwards resume to the player only when one exists, which is not the case during a link.
        if (videoPlayer != null) {
            videoPlayer.onActivityResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Unregisters first so no channel callback runs during teardown; when this user is linked
        // the AV room is also left.
        registerAudienceObservers(false); //注销连麦回调
        if (videoPlayer != null) {
            videoPlayer.resetVideo();
        }
        if (isMeOnMic) {
            MicHelper.getInstance().leaveAndReleaseAVRoom(selfLinkType == AVChatType.VIDEO.getValue(), true, roomId);
        }
        super.onDestroy();
    }

    public void updateUI() {
    }

    /**
     * Leaves the AV room only when this user is on the mic; views and flags are left as they are.
     */
    public void logoutChatRoom() {
        if (isMeOnMic) {
            MicHelper.getInstance().leaveAndReleaseAVRoom(selfLinkType == AVChatType.VIDEO.getValue(), true, roomId);
            mVideoCapturer = null;
        }
    }

    private void clearChatRoom() {
        // Clears the member cache for the current roomId.
        ChatRoomMemberCache.getInstance().clearRoomCache(roomId);
    }

    public void userJoin(String account) {
        // Only the creator's arrival or departure changes isMasterLeaved; events before roomInfo
        // is known are ignored.
        if (roomInfo != null && TextUtils.equals(account, roomInfo.getCreator())) {
            isMasterLeaved = false;
        }
    }

    public void userLeave(String account) {
        if (roomInfo != null && TextUtils.equals(account, roomInfo.getCreator())) {
            isMasterLeaved = true;
        }
    }

    /**
     * 注册/注销连麦观众事件
     *
     * @param register
     */
    private void registerAudienceObservers(boolean register) {
        // The same stateObserver instance is used for registering and unregistering.
        AVChatManager.getInstance().observeAVChatState(stateObserver, register);
    }

    private void showOtherOnMicMember() { // 此时，只能显示已经加入频道的用户
        // Example while linked: queue holds A and B and only A has joined the channel, so A is
        // shown and removed while B waits until onUserJoined(B) adds it and calls here again.
        boolean needCheck = isMeOnMic;
        if (needCheck) {
            Iterator<Entry<String, String>> iterator = linkedInfoList.iterator();
            while (iterator.hasNext()) {
                Entry<String, String> member = iterator.next();
                if (joinedChannelAccountSet.contains(member.key)) { // 只显示入会成员
                    // 显示麦上伙伴
                    showSingleMicMember(member);

                    iterator.remove();
                }
            }
        } else {
            for (Entry<String, String> member : linkedInfoList) {
                showSingleMicMember(member);
            }

            // Off the mic every entry is shown at once and the queue emptied.
            linkedInfoList.clear();
        }
    }

    /**
     * Parses an entry value such as
     * {"state":...,"style":...,"info":{"nick":...,"meetingUid":...}}; any parse error is printed
     * and leaves stateEnum null unless state was already read.
     */
    private void showSingleMicMember(Entry<String, String> member) {
        String info = member.value;
        String account = member.key;

        String nick = null;
        String Uid = null;
        MicStateEnum stateEnum = null;
        int style = 0;
        try {
            JSONObject jsonInfo = JSONObject.parseObject(info);
            if (jsonInfo != null) {
                JSONObject infoValue = (JSONObject) jsonInfo.get("info");
                nick = infoValue.getString("nick");
                Uid = infoValue.getString("meetingUid");
                stateEnum = MicStateEnum.typeOfValue(jsonInfo.getIntValue("state"));
                style = jsonInfo.getInteger("style");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only CONNECTED members other than this user get a slot.
        if (stateEnum == MicStateEnum.CONNECTED) {

            if (!account.equals(YunCache.getAccount())) {
                int index = getOtherEmptyIndex(account);
                showOtherMicLinkedView(index, account, Uid, nick, style);
            }

        }
    }

    /**
     * @param account 成员account
     * @return 获取在麦列表中的索引，不包含 selfInteractionView.
     */
    private int getOtherEmptyIndex(String account) {
        // First closes any slot already holding the account so a member is never shown twice, then
        // returns 1 if slot 1 is free and 2 otherwise; for example, with slot 1 held by B, a call
        // for C returns 2.
        int emptyIndex = 1;

        for (int i = 1; i < liveActivity.interactionGroupView.length; i++) {
            if (TextUtils.equals(account, liveActivity.interactionGroupView[i].account)) {
                doCloseInteractionView(i);
            }
        }

        // 获取下一个可用的不含有 selfInteractionView 的下标
        if (liveActivity.interactionGroupView[emptyIndex].account != null) {
            emptyIndex = 2;
        }

        return emptyIndex;
    }

    /**
     * Hides the slot's root, live, loading and name views without releasing its renderer.
     */
    protected void resetConnectionView(int index) {
        LiveRoomActivity.InteractionView interactionView = liveActivity.interactionGroupView[index];
        interactionView.rootViewLayout.setVisibility(View.GONE);
        interactionView.audienceLivingLayout.setVisibility(View.GONE);
        interactionView.audienceLoadingLayout.setVisibility(View.GONE);
        interactionView.onMicNameText.setVisibility(View.GONE);
    }

    /**
     * 取消申请连麦
     */
    private void cancelLinking() {
        // Withdraws a pending request: the ticker stops, the dialog returns to its first screen,
        // and the host gets EXIT_QUEUE.
        stopApplyingTip();
        liveBottomBar.audience_mick.setImageResource(R.mipmap.btn_mick_n);
        videoInteractionInitLayout.setVisibility(View.VISIBLE);
        applyingLayout.setVisibility(View.GONE);
        MicHelper.getInstance().sendCustomNotify(roomId, roomInfo.getCreator(),
                PushMicNotificationType.EXIT_QUEUE.getValue(), null,
                true);

        isSelfAlreadyApply = false; // 取消申请
    }

    /**
     * master broken mic notify callback
     */

    protected void onMicDisconnectByMaster() {
        // The host ended the link; the dialog stays up until the rebuilt player is prepared.
        DialogMaker.showProgressDialog(getContext(), "");
        LogUtil.i(TAG, "收到主播断开连麦通知");
        liveBottomBar.audience_mick.setImageResource(R.mipmap.btn_mick_n);//变成默认不选中连麦图标
        liveBottomBar.audience_fanzhuan.setVisibility(View.INVISIBLE);//不连麦翻转不显示
        liveBottomBar.audience_jingyin.setVisibility(View.INVISIBLE);//不连麦静音不显示
        liveBottomBar.findViewById(R.id.tv_audience_jingyin).setVisibility(View.INVISIBLE);
        closeAllMicView();
        // A null player means this user had joined the channel, so only then is the AV room left
        // and playback rebuilt.
        if (videoPlayer == null) {
            MicHelper.getInstance().leaveAndReleaseAVRoom(selfLinkType == AVChatType.VIDEO.getValue(), true, roomId);
            mVideoCapturer = null;
            switchVideoPlayer();
        }
    }

    /**
     * audience mic link view
     */

    protected void showOtherMicLinkedView(int index, String account, String Uid, String nick, int linkStyle) {
        // Fills a slot with another linked member; voice links show the voice layout, while other
        // styles bind that member's remote video to the slot's renderer.
        LogUtil.i(TAG, "showOtherMicLinkedView");
        if (!YunCache.getAccount().equals(account)) {
            LogUtil.i(TAG, "show other mic , index : " + index + ", accid : " + account + ", nick : " + nick + ", style : " + linkStyle);

            liveActivity.showOtherMicLinkedView(index, account, Uid, nick, linkStyle);

            LiveRoomActivity.InteractionView otherInteractionView = liveActivity.interactionGroupView[index];
            otherInteractionView.meetingUid = Uid;
            otherInteractionView.account = account;
            otherInteractionView.rootViewLayout.setVisibility(View.VISIBLE);

            otherInteractionView.audienceVolume.setText(nick + "");
            otherInteractionView.connectionViewCloseBtn.setVisibility(View.GONE);
            // Other members' slots hide their close controls.
            otherInteractionView.rootViewLayout.findViewById(R.id.live_interaction_close_text).setVisibility(View.GONE);

            if (linkStyle == AVChatType.AUDIO.getValue()) {
                otherInteractionView.audienceLoadingLayout.setVisibility(View.GONE);
                otherInteractionView.audioModeBypassLayout.setVisibility(View.VISIBLE);

                otherInteractionView.bypassVideoRender.setVisibility(View.GONE);
            } else {
                otherInteractionView.audienceLivingLayout.setVisibility(View.VISIBLE);
                otherInteractionView.audioModeBypassLayout.setVisibility(View.GONE);
                otherInteractionView.bypassVideoRender.setVisibility(View.VISIBLE);
                otherInteractionView.livingBg.setVisibility(View.GONE);

                try {
                    // Errors from binding the remote renderer are logged and the slot stays
                    // visible.
                    AVChatManager.getInstance().setupRemoteVideoRender(account, null, false, 0);
                    AVChatManager.getInstance().setupRemoteVideoRender(account, otherInteractionView.bypassVideoRender, false, 2);
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtil.e(TAG, "setup remote err", e);
                }
            }
        }
    }

    /**
     * 接收上麦成功的通知
     *
     * @param message
     */
    protected void onMicLinkedMsg(ChatRoomMessage message) {
        // 收到上麦的通知消息，连麦者一端显示连麦界面
        if (isMeOnMic) {
            // The attachment must be a ConnectedAttachment; other members are shown only while
            // this user is linked, as slots belong to the channel view.
            ConnectedAttachment attachment = (ConnectedAttachment) message.getAttachment();
            int index = getOtherEmptyIndex(attachment.getAccount());
            showOtherMicLinkedView(index, attachment.getAccount(), attachment.getMeetingUid(), attachment.getNick(), attachment.getStyle());
        }
    }

    public void onMicDisConnectedMsg(String account) {
        LogUtil.d(TAG, "onMicDisConnectedMsg ：" + account);
        // A null account or this user's own account means the whole link ended; any other account
        // only frees that member's slot.
        if (account == null || TextUtils.equals(account, YunCache.getAccount())) {
            // 主播主动或被动断开后，观众端应断开
            closeAllMicView();
            reOpenVideoPlay();

        } else if (!TextUtils.isEmpty(account)) {
            int index = liveActivity.getInteractionViewIndexByAccount(account);
            doCloseInteractionView(index);
        }
    }

    private void reOpenVideoPlay() {
        LogUtil.d(TAG, "reOpenVideoPlay");
        // A surviving player only has its resources reset. Otherwise the AV room is left and a new
        // player is built with argument 2 in PK mode and 3 otherwise. Either way playback reopens
        // after 3000 ms.
        if (videoPlayer != null) {
            videoPlayer.resetResource();
        } else {
            LogUtil.d(TAG, "leaveRoom, meetingName:" + roomId);
            MicHelper.getInstance().leaveAndReleaseAVRoom(selfLinkType == AVChatType.VIDEO.getValue(), true, roomId);
            mVideoCapturer = null;
            videoPlayer = new VideoPlayer(getActivity(), videoView, null, mUrl, UserPreferences.getPlayerStrategy(), this, isPk ? 2 : 3);
        }

        videoPlayer.postReopenVideoTask(3000L);
    }
}
