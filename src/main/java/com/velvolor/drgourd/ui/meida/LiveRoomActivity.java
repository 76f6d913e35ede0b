/*
 * Runs one live-show room screen for either the anchor or an audience member, chosen by an intent
 * extra read in handleIntent. Setup runs in a fixed order: Dagger injection, then view and
 * fragment binding, then the chat-room, custom-notification and (anchor only) AV observers are
 * registered, and last the chat room is entered; that entry's success callback fans out to the
 * header, the player and the presenters. Chat-room messages and custom notifications are filtered
 * by roomId and routed either to the message list and bottom bar or to AudienceFragment. The
 * anchor's mic-link state lives in micApplicants, micMembers and each slot's account field, which
 * change together. Presenter results come back through the contract callbacks at the end, most of
 * them feeding the bottom bar.
 */
package com.velvolor.drgourd.ui.meida;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.velvolor.drgourd.R;
import com.velvolor.drgourd.base.LiveBaseActivity;
import com.velvolor.drgourd.data.http.bean.BaseListBean;
import com.velvolor.drgourd.data.http.gourdbean.BroadTrialBean;
import com.velvolor.drgourd.data.http.gourdbean.CmnyBean;
import com.velvolor.drgourd.data.http.gourdbean.ConsultationBean;
import com.velvolor.drgourd.data.http.gourdbean.ConsultationServiceBean;
import com.velvolor.drgourd.data.http.gourdbean.Doctor4BalanceBean;
import com.velvolor.drgourd.data.http.gourdbean.GetDoctorInfoByMobileBean;
import com.velvolor.drgourd.data.http.gourdbean.GetLivingInfoBean;
import com.velvolor.drgourd.data.http.gourdbean.HealthyRecordDetailBean;
import com.velvolor.drgourd.data.http.gourdbean.LiveGiftBean;
import com.velvolor.drgourd.data.http.gourdbean.LiveStopBean;
import com.velvolor.drgourd.data.http.gourdbean.LiveTotalProfitBean;
import com.velvolor.drgourd.data.http.gourdbean.RechargeBean;
import com.velvolor.drgourd.data.http.gourdbean.TrialListBean;
import com.velvolor.drgourd.data.user.UserService;
import com.velvolor.drgourd.di.component.DaggerActivityComponent;
import com.velvolor.drgourd.di.contract.IDoctor4BalanceContract;
import com.velvolor.drgourd.di.contract.IGetDoctorInfoByMobileNumberContract;
import com.velvolor.drgourd.di.contract.IHealthyRecordDetailContract;
import com.velvolor.drgourd.di.contract.ILiveGetInfoContract;
import com.velvolor.drgourd.di.contract.ILiveStopContract;
import com.velvolor.drgourd.di.contract.IRechargeContract;
import com.velvolor.drgourd.di.contract.ITrialListContract;
import com.velvolor.drgourd.di.module.GourdModule;
import com.velvolor.drgourd.dialog.LiveInvestDialog;
import com.velvolor.drgourd.dialog.ProCommunityDialog;
import com.velvolor.drgourd.dialog.ProConsultationDialog;
import com.velvolor.drgourd.views.LiveBottomBar;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.AVChatStateObserver;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.video.AVChatTextureViewRenderer;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.NotificationType;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.vcloud.video.effect.VideoEffect;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import wangyi.lzn.com.avchat.module.SimpleAVChatStateObserver;
import wangyi.zhuliang.com.live.YunCache;
import wangyi.zhuliang.com.live.av.ConnectedAttachment;
import wangyi.zhuliang.com.live.av.DisconnectAttachment;
import wangyi.zhuliang.com.live.av.MicHelper;
import wangyi.zhuliang.com.live.av.MicStateEnum;
import wangyi.zhuliang.com.live.av.PublishParam;
import wangyi.zhuliang.com.live.av.PushMicNotificationType;
import wangyi.zhuliang.com.live.gift.GiftAttachment;
import wangyi.zhuliang.com.live.gift.LikeAttachment;
import wangyi.zhuliang.com.live.gift.LikeTwoAttachment;

/**
 * 直播间: the anchor's room (startLive) or an audience member's (startAudience). It enters the
 * show's chat room, hosts the room header (LiveRoomInfoFragment), the pull player with the mic
 * link (AudienceFragment, audience only) and the bottom bar, shows the room's chat, likes and
 * gifts, and holds the three mic-link slots the audience side draws into. The mic link's custom
 * notifications meet here: the anchor's mic buttons show who asks and answer him, the audience's
 * room hands the anchor's answers to AudienceFragment. The anchor is in the show's AV channel: an
 * accepted member takes a slot until he leaves it or the anchor closes it, and the room is told
 * when he goes on and off the mic. The anchor's camera and
 * stream pusher can't be had here, so the anchor's room runs without a picture; going back stops
 * the show.
 */
public class LiveRoomActivity extends LiveBaseActivity implements ILiveStopContract.IView,
        IGetDoctorInfoByMobileNumberContract.IView, ILiveGetInfoContract.IView, ITrialListContract.IView,
        IHealthyRecordDetailContract.IView, IDoctor4BalanceContract.IView, IRechargeContract.IView,
        LiveBottomBar.SetFliterClick {

    /**
     * Intent keys shared by startLive, startAudience and handleIntent; both starters set all
     * three.
     */
    public static final String EXTRA_ROOM_ID = "ROOM_ID";
    public static final String EXTRA_PARAMS = "extra_params";
    public static final String EXTRA_IS_AUDIENCE = "is_audience";

    @Inject
    ILiveStopContract.IPresenter iPresenter;
    @Inject
    IGetDoctorInfoByMobileNumberContract.IPresenter iGetDoctorInfoByMobileNumberPresenter;
    @Inject
    ILiveGetInfoContract.IPresenter iLiveGetInfoPresenter;
    @Inject
    ITrialListContract.IPresenter iTrialListPresenter;
    @Inject
    IHealthyRecordDetailContract.IPresenter iHealthyRecordDetailPresenter;
    @Inject
    IDoctor4BalanceContract.IPresenter iDoctor4BalancePresenter;
    @Inject
    IRechargeContract.IPresenter iRechargePresenter;
    @Inject
    public UserService mUserService;

    /** Slot 0 is this user's own mic view, slots 1 and 2 the other linked members. */
    public int maxInteractionMembers = 3;
    /**
     * Built in initView from three layout roots, all hidden at first; a slot whose account is null
     * is free, so these account fields are the anchor's record of who holds which slot.
     */
    public InteractionView[] interactionGroupView;

    /**
     * The chat-room id: incoming messages and custom notifications are dropped unless their
     * session id or roomid field equals it.
     */
    private String roomId;
    private PublishParam publishParam;
    private boolean isAudience;

    private LiveRoomInfoFragment liveRoomInfoFragment;
    private AudienceFragment audienceFragment;
    private LiveBottomBar liveBottomBar;

    private ListView messageListView;
    private ArrayAdapter<String> messageAdapter;
    private final List<String> messages = new ArrayList<>();
    private View inputLayout;
    private EditText inputText;

    /**
     * Filled by onTrialListSuccess; onShiYongClick pushes only its first entry.
     */
    private ArrayList<TrialListBean> trialList = new ArrayList<>();
    /** The anchor's mic-link applicants (account, nick, style), first come first. */
    private final List<JSONObject> micApplicants = new ArrayList<>();
    /** The anchor's accepted members by account, each in his slot. */
    private final Map<String, JSONObject> micMembers = new HashMap<>();
    /**
     * Set while the anchor's live/stop request is in flight, so repeated back presses send it
     * once; it is cleared only when that request fails.
     */
    private boolean stopping = false;

    /**
     * The views of one mic-link slot.
     */
    public static class InteractionView {
        /**
         * Account of the member holding this slot, null when free;
         * getInteractionViewIndexByAccount(null) finds free slots through it, and micMemberOff
         * clears it.
         */
        public String account;
        public String meetingUid;
        public ViewGroup rootViewLayout;
        public View livingBg;
        public ViewGroup audienceLivingLayout;
        public ViewGroup audienceLoadingLayout;
        public ViewGroup audioModeBypassLayout;
        public AVChatTextureViewRenderer bypassVideoRender;
        public TextView audienceVolume;
        public TextView loadingClosingText;
        public TextView loadingNameText;
        public TextView onMicNameText;
        public View connectionViewCloseBtn;
    }

    /**
     * 主播开播
     */
    public static void startLive(Context context, String roomId, PublishParam publishParam) {
        // The anchor path sets is_audience to false and carries no IS_LIVE flag.
        Intent intent = new Intent(context, LiveRoomActivity.class);
        intent.putExtra(EXTRA_ROOM_ID, roomId);
        intent.putExtra(EXTRA_PARAMS, publishParam);
        intent.putExtra(EXTRA_IS_AUDIENCE, false);
        context.startActivity(intent);
    }

    /**
     * 观众进入直播间
     */
    public static void startAudience(Context context, String roomId, PublishParam publishParam, boolean isLive) {
        // Also passes AudienceFragment.IS_LIVE, which this activity does not read itself.
        Intent intent = new Intent(context, LiveRoomActivity.class);
        intent.putExtra(EXTRA_ROOM_ID, roomId);
        intent.putExtra(EXTRA_PARAMS, publishParam);
        intent.putExtra(EXTRA_IS_AUDIENCE, true);
        intent.putExtra(AudienceFragment.IS_LIVE, isLive);
        context.startActivity(intent);
    }

    /**
     * Injection runs before initCreate so the presenters and mUserService are in place before
     * initCreate runs.
     */
    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initComponent();
        initCreate();
    }

    @Override
    protected void initComponent() {
        // This activity is handed to the module as the view of all seven contracts, so every
        // presenter calls back into this class.
        DaggerActivityComponent.builder()
                .appComponent(getAppComponent())
                .gourdModule(new GourdModule().setmLiveStopView(this)
                        .setmGetDoctorInfoByMobileNumberView(this)
                        .setmLiveGetInfoView(this)
                        .setmTrialListView(this)
                        .setHealthyRecordDetailView(this)
                        .setmDoctor4BalanceView(this)
                        .setmRechargeView(this))
                .build().inject(this);
    }

    @Override
    protected void handleIntent(Intent intent) {
        // A missing is_audience extra defaults to true, so an intent without it opens the audience
        // room; publishParam is cast back from the Serializable the starters put in.
        roomId = intent.getStringExtra(EXTRA_ROOM_ID);
        publishParam = (PublishParam) intent.getSerializableExtra(EXTRA_PARAMS);
        isAudience = intent.getBooleanExtra(EXTRA_IS_AUDIENCE, true);
    }

    @Override
    protected void initPermissions() {
    }

    @Override
    protected int getContentViewS() {
        return R.layout.activity_live_room;
    }

    @Override
    protected void initView() {
        // All three slots are bound for both roles; the anchor fills them from accepted
        // applicants.
        interactionGroupView = new InteractionView[maxInteractionMembers];
        interactionGroupView[0] = bindInteractionView(R.id.live_room_interaction_0);
        interactionGroupView[1] = bindInteractionView(R.id.live_room_interaction_1);
        interactionGroupView[2] = bindInteractionView(R.id.live_room_interaction_2);

        messageListView = findView(R.id.live_room_messages);
        messageAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, messages);
        messageListView.setAdapter(messageAdapter);
        inputLayout = findView(R.id.live_room_input_layout);
        inputText = findView(R.id.live_room_input_text);
        findView(R.id.live_room_input_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendTextMessage();
            }
        });
        // The anchor sees a fixed warning that the camera is unavailable; the audience never sees
        // this text.
        TextView stateText = findView(R.id.live_room_state);
        stateText.setText(isAudience ? "" : "摄像头不可用，直播无画面");
        stateText.setVisibility(isAudience ? View.GONE : View.VISIBLE);

        liveBottomBar = new LiveBottomBar(this, isAudience, roomId, publishParam, this);
        ((ViewGroup) findView(R.id.live_room_bottom_layout)).addView(liveBottomBar);

        liveRoomInfoFragment = LiveRoomInfoFragment.getInstance();
        // commitNow attaches the fragments synchronously, so audienceFragment is ready for
        // attachBottomBarToFragment and for the refreshRoomInfo call that enterRoom's callback
        // makes later.
        if (isAudience) {
            audienceFragment = new AudienceFragment();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.live_room_video_layout, audienceFragment)
                    .add(R.id.live_room_info_layout, liveRoomInfoFragment)
                    .commitNow();
            audienceFragment.attachBottomBarToFragment(liveBottomBar);
        } else {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.live_room_info_layout, liveRoomInfoFragment)
                    .commitNow();
            // The anchor's applicant dot starts hidden; customNotificationObserver and
            // answeredMicApplicant show it while micApplicants is non-empty, and the mic button
            // opens the head of that queue.
            liveBottomBar.live_mick_doc.setVisibility(View.GONE);
            liveBottomBar.live_mick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showMicApplicant();
                }
            });
            // Each slot's close button tells its member DISCONNECT_MIC and then frees the slot;
            // micMemberOff ignores the later onUserLeave for the same account, so the room gets a
            // single DisconnectAttachment.
            for (final InteractionView slot : interactionGroupView) {
                slot.connectionViewCloseBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MicHelper.getInstance().sendCustomNotify(roomId, slot.account,
                                PushMicNotificationType.DISCONNECT_MIC.getValue(), null, false);
                        micMemberOff(slot.account);
                    }
                });
            }
            // Only the anchor watches the AV channel here.
            AVChatManager.getInstance().observeAVChatState(micObserver, true);
        }

        // Observers are registered before enterRoom so they are in place when the room is entered;
        // releaseComponent removes the same objects.
        NIMClient.getService(ChatRoomServiceObserver.class).observeReceiveMessage(incomingMessageObserver, true);
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(customNotificationObserver, true);
        enterRoom();
    }

    @Override
    protected void initLayout() {
    }

    @Override
    protected void initData() {
    }

    /**
     * Looks up one slot's child views under its root, searching the same child ids under each
     * root, and hides the whole slot until a member is shown in it.
     */
    private InteractionView bindInteractionView(int rootId) {
        InteractionView view = new InteractionView();
        view.rootViewLayout = findView(rootId);
        view.livingBg = view.rootViewLayout.findViewById(R.id.live_interaction_living_bg);
        view.audienceLivingLayout = view.rootViewLayout.findViewById(R.id.live_interaction_living_layout);
        view.audienceLoadingLayout = view.rootViewLayout.findViewById(R.id.live_interaction_loading_layout);
        view.audioModeBypassLayout = view.rootViewLayout.findViewById(R.id.live_interaction_audio_layout);
        view.bypassVideoRender = view.rootViewLayout.findViewById(R.id.live_interaction_video_render);
        view.audienceVolume = view.rootViewLayout.findViewById(R.id.live_interaction_volume);
        view.loadingClosingText = view.rootViewLayout.findViewById(R.id.live_interaction_closing_text);
        view.loadingNameText = view.rootViewLayout.findViewById(R.id.live_interaction_loading_name);
        view.onMicNameText = view.rootViewLayout.findViewById(R.id.live_interaction_mic_name);
        view.connectionViewCloseBtn = view.rootViewLayout.findViewById(R.id.live_interaction_close);
        view.rootViewLayout.setVisibility(View.GONE);
        return view;
    }

    /**
     * Enters the show's chat room; the room's data then goes to the header and the player.
     */
    private void enterRoom() {
        // The nick shown with this user's chat messages is the logged-in user's name.
        EnterChatRoomData data = new EnterChatRoomData(roomId);
        data.setNick(mUserService.getUserInfo().getUserName());
        NIMClient.getService(ChatRoomService.class).enterChatRoom(data)
                .setCallback(new RequestCallback<EnterChatRoomResultData>() {
                    @Override
                    public void onSuccess(EnterChatRoomResultData result) {
                        // Both roles refresh the header from the room info; only the audience
                        // player gets it as well.
                        liveRoomInfoFragment.refreshRoomInfo(result.getRoomInfo());
                        if (isAudience) {
                            audienceFragment.refreshRoomInfo(result.getRoomInfo());
                        } else {
                            // RTC is enabled before joining so the anchor can take mic-link
                            // members in the AV channel; a failed join only shows a toast.
                            AVChatManager.getInstance().enableRtc();
                            MicHelper.getInstance().joinAVRoom(roomId, true, new MicHelper.ChannelCallback() {
                                @Override
                                public void onJoinChannelSuccess() {
                                }

                                @Override
                                public void onJoinChannelFailed() {
                                    showToast("连麦频道加入失败");
                                }
                            });
                            // Both requests use this show's publish parameters; their results
                            // arrive in onSetCallbackSuccess/Fail and onTrialListSuccess/Fail.
                            iPresenter.liveSetCallback(publishParam.cid);
                            iTrialListPresenter.onTrialList("1");
                        }
                        // Both roles load the gift list, which onLiveGiftListByPagSuccess hands to
                        // the bottom bar.
                        iGetDoctorInfoByMobileNumberPresenter.getLiveGiftListByPage("1", 1, 100);
                    }

                    @Override
                    public void onFailed(int code) {
                        // A failed entry only shows a toast; the screen stays open.
                        Toast.makeText(LiveRoomActivity.this, "进入直播间失败：code:" + code, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        Toast.makeText(LiveRoomActivity.this, "进入直播间失败", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private Observer<List<ChatRoomMessage>> incomingMessageObserver = new Observer<List<ChatRoomMessage>>() {
        @Override
        public void onEvent(List<ChatRoomMessage> chatRoomMessages) {
            // The observer receives messages for every chat room the client is in, so only this
            // room's are handled, in the order given.
            for (ChatRoomMessage message : chatRoomMessages) {
                if (TextUtils.equals(roomId, message.getSessionId())) {
                    onMessage(message);
                }
            }
        }
    };

    /**
     * Text goes to the message list; gifts and likes from others play their animation (the
     * sender's own already played when sent); a mic-link notice goes to the audience side.
     */
    private void onMessage(ChatRoomMessage message) {
        // The sender is compared with the cached account so this device does not replay its own
        // gift and like animations.
        boolean fromMe = TextUtils.equals(message.getFromAccount(), YunCache.getAccount());
        if (message.getMsgType() == MsgTypeEnum.text) {
            // Text lines read as the sender's nick, a full-width colon, then the content.
            addMessage(message.getChatRoomMessageExtension().getSenderNick() + "：" + message.getContent());
        } else if (message.getAttachment() instanceof GiftAttachment) {
            GiftAttachment gift = (GiftAttachment) message.getAttachment();
            // Gifts are logged to the list for everyone, sender included; only the animation is
            // skipped for the sender.
            addMessage(gift.getName() + " 送出 " + gift.getGiftName());
            if (!fromMe) {
                liveBottomBar.showGiftAnimation(message);
            }
        } else if (message.getAttachment() instanceof LikeAttachment) {
            // LikeAttachment reuses the gift animation, while LikeTwoAttachment only adds a
            // floating heart.
            if (!fromMe) {
                liveBottomBar.showGiftAnimation(message);
            }
        } else if (message.getAttachment() instanceof LikeTwoAttachment) {
            if (!fromMe) {
                liveBottomBar.periscopeLayout.addHeart();
            }
        } else if (message.getAttachment() instanceof ConnectedAttachment) {
            // audienceFragment is null in the anchor's room, so mic-link messages and room notices
            // reach only audience rooms.
            if (audienceFragment != null) {
                audienceFragment.onMicLinkedMsg(message);
            }
        } else if (message.getAttachment() instanceof DisconnectAttachment) {
            if (audienceFragment != null) {
                audienceFragment.onMicDisConnectedMsg(((DisconnectAttachment) message.getAttachment()).getAccount());
            }
        } else if (message.getAttachment() instanceof ChatRoomNotificationAttachment) {
            ChatRoomNotificationAttachment notice = (ChatRoomNotificationAttachment) message.getAttachment();
            if (audienceFragment != null && notice.getType() == NotificationType.ChatRoomInfoUpdated) {
                audienceFragment.onReceiveChatRoomInfoUpdate(notice.getExtension());
            } else if (audienceFragment != null && notice.getType() == NotificationType.ChatRoomMemberIn) {
                // Only the first target of a member-in or member-exit notice is passed on.
                audienceFragment.userJoin(notice.getTargets().get(0));
            } else if (audienceFragment != null && notice.getType() == NotificationType.ChatRoomMemberExit) {
                audienceFragment.userLeave(notice.getTargets().get(0));
            }
        }
    }

    /**
     * Mic-link commands of this room: the anchor keeps the queue of applicants, the audience
     * member takes the anchor's answers.
     */
    private Observer<CustomNotification> customNotificationObserver = new Observer<CustomNotification>() {
        @Override
        public void onEvent(CustomNotification notification) {
            // Content is parsed as JSON, and a notification whose roomid field does not equal this
            // room is dropped before any command is read.
            JSONObject content = JSONObject.parseObject(notification.getContent());
            if (!TextUtils.equals(roomId, content.getString("roomid"))) {
                return;
            }
            // getIntValue reads a missing command as 0.
            int command = content.getIntValue("command");
            // The audience room follows only the anchor's accept and disconnect commands; every
            // other command is ignored there.
            if (isAudience) {
                if (command == PushMicNotificationType.CONNECTING_MIC.getValue()) {
                    audienceFragment.onAgreeLinkedByMaster(content.getJSONObject("info"));
                } else if (command == PushMicNotificationType.DISCONNECT_MIC.getValue()) {
                    audienceFragment.onMicDisconnectByMaster();
                }
                return;
            }
            // Any command from an applicant first drops his queued entry, so each account is in
            // the queue at most once: a repeated JOIN_QUEUE moves him to the end, e.g. [A, B]
            // becomes [B, A] when A applies again, and any other command just takes him out.
            removeMicApplicant(notification.getFromAccount());
            if (command == PushMicNotificationType.JOIN_QUEUE.getValue()) {
                JSONObject applicant = new JSONObject();
                applicant.put("account", notification.getFromAccount());
                // The applicant's nick comes from the info object, his link style from the top
                // level of the content.
                applicant.put("nick", content.getJSONObject("info").getString("nick"));
                applicant.put("style", content.getIntValue("style"));
                micApplicants.add(applicant);
            }
            // The dot follows the queue after every command, whether it added or removed an entry.
            liveBottomBar.live_mick_doc.setVisibility(micApplicants.isEmpty() ? View.GONE : View.VISIBLE);
        }
    };

    /**
     * Removes only the first match, which is enough because entries are added only right after
     * this removal, keeping one per account; an absent account leaves the list unchanged.
     */
    private void removeMicApplicant(String account) {
        for (int i = 0; i < micApplicants.size(); i++) {
            if (TextUtils.equals(account, micApplicants.get(i).getString("account"))) {
                micApplicants.remove(i);
                return;
            }
        }
    }

    /**
     * 连麦申请: the first applicant, to accept (CONNECTING_MIC with his link style) or refuse.
     */
    private void showMicApplicant() {
        // Only the head of the queue is offered; with an empty queue the mic button does nothing.
        if (micApplicants.isEmpty()) {
            return;
        }
        final JSONObject applicant = micApplicants.get(0);
        final String account = applicant.getString("account");
        new AlertDialog.Builder(this)
                .setTitle("连麦申请")
                .setMessage(applicant.getString("nick") + " 申请连麦")
                .setPositiveButton("接受", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // A null account marks a free slot; when all three are taken the applicant
                        // gets no answer and stays at the head of the queue.
                        if (getInteractionViewIndexByAccount(null) == -1) {
                            showToast("连麦人数已满");
                            return;
                        }
                        // The accepted member is told to link with the same style he applied with.
                        JSONObject info = new JSONObject();
                        info.put("style", applicant.getIntValue("style"));
                        MicHelper.getInstance().sendCustomNotify(roomId, account,
                                PushMicNotificationType.CONNECTING_MIC.getValue(), info, false);
                        // The slot is claimed now, before he joins the AV channel, so a second
                        // acceptance cannot be given the same slot.
                        answeredMicApplicant(account);
                        showMicMember(applicant);
                    }
                })
                .setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // A refusal sends REJECT_CONNECTING with no info and only drops him from
                        // the queue.
                        MicHelper.getInstance().sendCustomNotify(roomId, account,
                                PushMicNotificationType.REJECT_CONNECTING.getValue(), null, false);
                        answeredMicApplicant(account);
                    }
                })
                .show();
    }

    /**
     * Drops the answered applicant and refreshes the dot together; both dialog buttons use it.
     */
    private void answeredMicApplicant(String account) {
        removeMicApplicant(account);
        liveBottomBar.live_mick_doc.setVisibility(micApplicants.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * An accepted member takes a free slot with his name, loading until he is in the channel.
     */
    private void showMicMember(JSONObject member) {
        // Takes the lowest free slot; -1 (all held) returns without recording the member.
        int index = getInteractionViewIndexByAccount(null);
        if (index == -1) {
            return;
        }
        InteractionView interactionView = interactionGroupView[index];
        // Setting account claims the slot, and micMembers is filled in the same step, so every
        // member in the map has a slot and micObserver and micMemberOff can index it without a -1
        // check.
        interactionView.account = member.getString("account");
        interactionView.loadingNameText.setText(member.getString("nick"));
        interactionView.loadingClosingText.setText("连线中");
        interactionView.audienceLoadingLayout.setVisibility(View.VISIBLE);
        interactionView.rootViewLayout.setVisibility(View.VISIBLE);
        micMembers.put(interactionView.account, member);
    }

    /**
     * The anchor's side of the show's AV channel: an accepted member who joins shows his video or
     * the audio layout for his style, and the room is told he is on the mic (a notice, and an entry of
     * its mic queue for those who join later); one who leaves is off.
     */
    private AVChatStateObserver micObserver = new SimpleAVChatStateObserver() {
        @Override
        public void onUserJoined(String account) {
            // Only members the anchor accepted are handled; other accounts joining the channel are
            // ignored.
            JSONObject member = micMembers.get(account);
            if (member == null) {
                return;
            }
            int index = getInteractionViewIndexByAccount(account);
            int style = member.getIntValue("style");
            // A style equal to AVChatType.AUDIO shows the audio layout; any other value shows his
            // remote video in the slot's renderer.
            boolean audio = style == AVChatType.AUDIO.getValue();
            showOtherMicLinkedView(index, account, null, member.getString("nick"), style);
            interactionGroupView[index].audioModeBypassLayout.setVisibility(audio ? View.VISIBLE : View.GONE);
            interactionGroupView[index].bypassVideoRender.setVisibility(audio ? View.GONE : View.VISIBLE);
            if (!audio) {
                AVChatManager.getInstance().setupRemoteVideoRender(account, interactionGroupView[index].bypassVideoRender, false, 2);
            }
            // Audience rooms route this ConnectedAttachment to AudienceFragment.onMicLinkedMsg;
            // the queue entry is keyed by his account, the same key pollQueue removes in
            // micMemberOff.
            sendMicNotice(new ConnectedAttachment(account, member.getString("nick"), style));
            JSONObject entry = new JSONObject();
            entry.put("info", member);
            entry.put("state", MicStateEnum.CONNECTED.getValue());
            entry.put("style", style);
            NIMClient.getService(ChatRoomService.class).updateQueue(roomId, account, entry.toString());
        }

        @Override
        public void onUserLeave(String account, int event) {
            // Any leave event, whatever its code, takes the member off the mic.
            micMemberOff(account);
        }
    };

    /**
     * A member comes off the mic: his slot closes and the room is told, once.
     */
    private void micMemberOff(String account) {
        // remove returns null for an account not, or no longer, on the mic, so whichever of the
        // close button and onUserLeave comes second does nothing.
        if (micMembers.remove(account) == null) {
            return;
        }
        // The index is found because each micMembers entry has a slot holding its account;
        // clearing account frees the slot for the next acceptance.
        int index = getInteractionViewIndexByAccount(account);
        interactionGroupView[index].account = null;
        interactionGroupView[index].audioModeBypassLayout.setVisibility(View.GONE);
        interactionGroupView[index].bypassVideoRender.setVisibility(View.GONE);
        // resetConnectionView leaves account and the audio and video views alone, hence the steps
        // before it.
        resetConnectionView(index);
        sendMicNotice(new DisconnectAttachment(account));
        // Removes the queue entry that onUserJoined wrote for this account.
        NIMClient.getService(ChatRoomService.class).pollQueue(roomId, account);
    }

    /**
     * Sends a custom attachment as a chat-room message, with resend off.
     */
    private void sendMicNotice(MsgAttachment attachment) {
        NIMClient.getService(ChatRoomService.class).sendMessage(
                ChatRoomMessageBuilder.createChatRoomCustomMessage(roomId, attachment), false);
    }

    /**
     * Appends the line, refreshes the adapter and scrolls to the newest line.
     */
    private void addMessage(String text) {
        messages.add(text);
        messageAdapter.notifyDataSetChanged();
        messageListView.setSelection(messages.size() - 1);
    }

    /**
     * 打开聊天输入框
     */
    public void showInputPanel() {
        // The panel stays open until a send succeeds.
        inputLayout.setVisibility(View.VISIBLE);
        inputText.requestFocus();
    }

    private void sendTextMessage() {
        // Whitespace-only input sends nothing.
        final String text = inputText.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomTextMessage(roomId, text);
        // The text is not added to the list here; the list shows only what comes in through
        // incomingMessageObserver. On failure the input keeps its text for another try.
        NIMClient.getService(ChatRoomService.class).sendMessage(message, false)
                .setCallback(new RequestCallback<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        inputText.setText("");
                        inputLayout.setVisibility(View.GONE);
                    }

                    @Override
                    public void onFailed(int code) {
                        Toast.makeText(YunCache.getContext(), "消息发送失败：code:" + code, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        Toast.makeText(YunCache.getContext(), "消息发送失败！", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * 查询余额: the balance the gift panel compares prices with.
     */
    public void getDoctor4Count() {
        // Only a logged-in audience member asks for the balance; onDoctor4BalanceSuccess shows the
        // coin count in the gift panel.
        if (isAudience && !mUserService.getUserInfo().isNoLogined()) {
            iDoctor4BalancePresenter.getDoctor4Balancer();
        }
    }

    /**
     * The gift is charged against this show's recordId; success and failure both re-read the
     * balance.
     */
    public void sendGiftHttp(long giftId) {
        iGetDoctorInfoByMobileNumberPresenter.sendGift(publishParam.recordId, String.valueOf(giftId));
    }

    /**
     * 充值弹框: the chosen coin tier goes to a WeChat recharge.
     */
    public void showInvestDialog() {
        // The dialog gets the balance the bottom bar currently shows; the chosen coin amount goes
        // to recharge with the fixed first argument "5", and onRechargeSuccess then opens the
        // WeChat payment.
        new LiveInvestDialog(this, liveBottomBar.gift_count.getText().toString())
                .builder()
                .setEvent(new LiveInvestDialog.SelectorListener() {
                    @Override
                    public void sure(int coins) {
                        iRechargePresenter.recharge("5", coins);
                    }
                })
                .show();
    }

    /**
     * Returns the first slot whose account equals the argument, with null matching a free slot;
     * e.g. accounts [null, "a", null] give 0 for null, 1 for "a" and -1 for "b".
     */
    public int getInteractionViewIndexByAccount(String account) {
        for (int i = 0; i < maxInteractionMembers; i++) {
            if (TextUtils.equals(account, interactionGroupView[i].account)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Hides the slot and its living, loading and name views; the caller handles the account and
     * the audio and video views, as micMemberOff does.
     */
    public void resetConnectionView(int index) {
        InteractionView interactionView = interactionGroupView[index];
        interactionView.rootViewLayout.setVisibility(View.GONE);
        interactionView.audienceLivingLayout.setVisibility(View.GONE);
        interactionView.audienceLoadingLayout.setVisibility(View.GONE);
        interactionView.onMicNameText.setVisibility(View.GONE);
    }

    /**
     * Names the member linked in slot index; the audience side then shows his audio or video.
     */
    public void showOtherMicLinkedView(int index, String account, String uid, String nick, int linkStyle) {
        // Shows the nick in place of the loading layout; the caller chooses the audio or video
        // layout.
        InteractionView interactionView = interactionGroupView[index];
        interactionView.onMicNameText.setText(nick);
        interactionView.onMicNameText.setVisibility(View.VISIBLE);
        interactionView.audienceLoadingLayout.setVisibility(View.GONE);
    }

    /**
     * The anchor's back stops the show (live/stop, then the chat room is closed); the audience's
     * leaves the room.
     */
    @Override
    public void onBackPressed() {
        // The audience logs the fragment out of the chat room before leaving; back never calls the
        // default handler, so the screen closes only through leaveRoom.
        if (isAudience) {
            audienceFragment.logoutChatRoom();
            leaveRoom();
        } else if (!stopping) {
            // The watch count sent with live/stop is the header's static count; success chains to
            // stopChatRoom in onLiveStopSuccess.
            stopping = true;
            showLoadingDialog("正在结束直播...");
            iPresenter.liveStop(publishParam.cid, roomId, String.valueOf(LiveRoomInfoFragment.watchCount));
        }
    }

    private void leaveRoom() {
        // Only the anchor joined the AV room in enterRoom, so only the anchor leaves and releases
        // it.
        if (!isAudience) {
            MicHelper.getInstance().leaveAndReleaseAVRoom(true, false, roomId);
        }
        NIMClient.getService(ChatRoomService.class).exitChatRoom(roomId);
        finish();
    }

    @Override
    protected void releaseComponent() {
        // Removes the same observer objects that initView registered.
        NIMClient.getService(ChatRoomServiceObserver.class).observeReceiveMessage(incomingMessageObserver, false);
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(customNotificationObserver, false);
        AVChatManager.getInstance().observeAVChatState(micObserver, false);
        // The bar exists only once initView has run.
        if (liveBottomBar != null) {
            liveBottomBar.ondetch();
        }
    }

    @Override
    public void onLiveStopSuccess(LiveStopBean result) {
        // After live/stop succeeds the chat room is closed next, and the loading dialog stays up
        // until that finishes.
        iPresenter.stopChatRoom(roomId, publishParam.userId);
    }

    @Override
    public void onLiveStopFail(int msg) {
        // Clearing stopping lets the anchor press back again to retry.
        stopping = false;
        dismissLoadingDialog();
    }

    @Override
    public void onStopChatRoomSuccess() {
        // Whether closing the chat room succeeds or fails, the anchor leaves, since live/stop has
        // already succeeded.
        dismissLoadingDialog();
        leaveRoom();
    }

    @Override
    public void onStopChatRoomFail(String msg) {
        dismissLoadingDialog();
        leaveRoom();
    }

    @Override
    public void onSetCallbackSuccess() {
    }

    @Override
    public void onSetCallbackFail(String msg) {
    }

    @Override
    public void setLivePromotionSuccess(String liveId, int promotionType, int status) {
    }

    @Override
    public void setLivePromotionSuccessFail(String msg) {
        showToast(msg);
    }

    @Override
    public void getConsultationServiceListSuccess(ConsultationBean consultationBean) {
        ArrayList<ConsultationServiceBean> list = new ArrayList<>();
        // Each level is checked, so a null response, page or record list yields an empty dialog.
        if (consultationBean != null && consultationBean.pageResult != null && consultationBean.pageResult.records != null) {
            list.addAll(consultationBean.pageResult.records);
        }
        new ProConsultationDialog(this).builder().setDate(list)
                .setEvent(new ProConsultationDialog.SelectorListener() {
                    @Override
                    public void sure(String conId, String bitOne, int bitSetOrCancel) {
                        // Consultation choices are sent with 2 as the last argument and community
                        // choices with 1; the bar is updated at once, without waiting for
                        // setLivePromotionSuccess.
                        iPresenter.setLivePromotion(conId, bitSetOrCancel, 2);
                        liveBottomBar.showProZiXun(publishParam.masterName, conId, bitOne, bitSetOrCancel);
                    }
                }).show();
    }

    @Override
    public void getConsultationServiceListFail(String msg) {
    }

    @Override
    public void onGetCmnyListSuccess(ArrayList<CmnyBean> cmnyBeans) {
        new ProCommunityDialog(this).builder().setDate(cmnyBeans)
                .setEvent(new ProCommunityDialog.SelectorListener() {
                    @Override
                    public void sure(String cmnyId, int bitSetOrCancel, String bitName) {
                        iPresenter.setLivePromotion(cmnyId, bitSetOrCancel, 1);
                        liveBottomBar.showProQun(cmnyId, bitSetOrCancel, bitName);
                    }
                }).show();
    }

    @Override
    public void onGetCmnyListFail(String msg) {
    }

    @Override
    public void onBroadTrialSuccess(ArrayList<BroadTrialBean> broadTrialBeans) {
        // Only a toast; the returned items are not read.
        showToast("已推送试用");
    }

    @Override
    public void onBroadTrialFail(String msg) {
    }

    @Override
    public void onGetDoctorInfoByMobileNumberSuccess(GetDoctorInfoByMobileBean userInfoBean) {
    }

    @Override
    public void onGetDoctorInfoByMobileNumberFail(int msg) {
    }

    @Override
    public void onGetLiveProfitSuccess(LiveTotalProfitBean liveTotalProfitBean) {
    }

    @Override
    public void onGetLiveProfitFail(String msg) {
    }

    @Override
    public void onLiveGiftListByPagSuccess(ArrayList<LiveGiftBean> liveGiftBeans) {
        liveBottomBar.updateGiftList(liveGiftBeans);
    }

    @Override
    public void onLiveGiftListByPagFail(String msg) {
    }

    @Override
    public void onOrderHorseRaceLampSuccess(ArrayList<BroadTrialBean> broadTrialBeans) {
    }

    @Override
    public void onOrderHorseRaceLampFail(String msg) {
    }

    @Override
    public void onSendGiftSuccess() {
        getDoctor4Count();
    }

    @Override
    public void onSendGiftFail(String msg) {
        showToast(msg);
        getDoctor4Count();
    }

    @Override
    public void onGetLivingInfoSucess(GetLivingInfoBean result) {
    }

    @Override
    public void onGetLivingInfoFail(int msg) {
    }

    @Override
    public void onTrialListSuccess(List<TrialListBean> list) {
        // The list is replaced, not merged; the trial button shows only while it holds items, and
        // a failed load hides it.
        trialList.clear();
        if (list != null) {
            trialList.addAll(list);
        }
        liveBottomBar.isShowShiyongBt(!trialList.isEmpty());
    }

    @Override
    public void onTrialListFail(int code) {
        liveBottomBar.isShowShiyongBt(false);
    }

    @Override
    public void onHealthyRecordDetailSuccess(BaseListBean<HealthyRecordDetailBean> result) {
    }

    @Override
    public void onHealthyRecordDetailFail(int msg) {
    }

    @Override
    public void onDoctor4BalanceSuccess(Doctor4BalanceBean data) {
        // The coin count goes to the bar's gift_count, which showInvestDialog reads back.
        liveBottomBar.showGiftHuluCounts(data.coin);
    }

    @Override
    public void onDoctor4BalanceFail(int status) {
    }

    @Override
    public void onRechargeSuccess(RechargeBean rechargeBean) {
        // The API object is created and registered for each payment; the request's fields are
        // copied from the server's RechargeBean unchanged, and extData is set to "invest".
        IWXAPI msgApi = WXAPIFactory.createWXAPI(this, null);
        msgApi.registerApp("YOUR_WX_APP_ID");
        PayReq request = new PayReq();
        request.appId = rechargeBean.appId;
        request.partnerId = rechargeBean.partnerId;
        request.prepayId = rechargeBean.prepayId;
        request.packageValue = rechargeBean.packageValue;
        request.nonceStr = rechargeBean.nonceStr;
        request.timeStamp = rechargeBean.timeStamp;
        request.sign = rechargeBean.sign;
        request.extData = "invest";
        msgApi.sendReq(request);
    }

    @Override
    public void onRechargeFail(int msg) {
    }

    /**
     * With no camera stream in this room, filter and beauty choices are ignored.
     */
    @Override
    public void onFliterClick(VideoEffect.FilterType type) {
    }

    @Override
    public void onFliterLevel(float level) {
    }

    @Override
    public void onBeautyLevel(int levle) {
    }

    @Override
    public void onCommunityClick() {
        // Asks for this anchor's community list; the result opens ProCommunityDialog in
        // onGetCmnyListSuccess.
        iPresenter.getCmnyList(publishParam.userId, "1", "100");
    }

    @Override
    public void onConSultationClick() {
        // The result opens ProConsultationDialog in getConsultationServiceListSuccess.
        iPresenter.getConsultationServiceList("", 3, 1, 20);
    }

    @Override
    public void onShiYongClick() {
        // Nothing is pushed while the trial list is empty; otherwise only its first item's goodsId
        // is sent, with the fixed second argument "10".
        if (!trialList.isEmpty()) {
            iPresenter.broadTrial(trialList.get(0).goodsId, "10");
        }
    }
}
