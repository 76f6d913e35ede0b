/*
 * Builds the bottom control bar of a live room screen in one of two modes, audience or anchor.
 * Each mode inflates its own layout and binds only the views that layout has, so fields for the
 * other mode stay null. The constructor runs bindView, initGiftLayout and clickView in that order,
 * because the click wiring uses views found by both earlier steps. Audience taps become custom
 * chat room messages (likes, second likes, gifts) sent through ChatRoomService, each tagged by
 * setMemberType; gifts and plain likes also play a local animation through GiftAnimation. On the
 * anchor side the bar drives filter and beauty settings through SetFliterClick and shows or
 * withdraws two promotion banners, broadcasting each change as a PromotionAttachment message.
 */
package com.velvolor.drgourd.views;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.airbnb.lottie.LottieAnimationView;
import com.velvolor.drgourd.R;
import com.velvolor.drgourd.app.JumpRouter;
import com.velvolor.drgourd.app.MyApplication;
import com.velvolor.drgourd.base.ui.radius.RadiusTextView;
import com.velvolor.drgourd.base.util.ImageUtils;
import com.velvolor.drgourd.base.util.ScreenUtils;
import com.velvolor.drgourd.base.util.Utils;
import com.velvolor.drgourd.data.http.gourdbean.LiveGiftBean;
import com.velvolor.drgourd.ui.meida.LiveRoomActivity;
import com.velvolor.drgourd.util.share.ShareUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.vcloud.video.effect.VideoEffect;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import wangyi.zhuliang.com.live.YunCache;
import wangyi.zhuliang.com.live.av.PublishParam;
import wangyi.zhuliang.com.live.chatroom.helper.ChatRoomMemberCache;
import wangyi.zhuliang.com.live.gift.GiftAdapter;
import wangyi.zhuliang.com.live.gift.GiftAttachment;
import wangyi.zhuliang.com.live.gift.LikeAttachment;
import wangyi.zhuliang.com.live.gift.LikeTwoAttachment;
import wangyi.zhuliang.com.live.gift.PromotionAttachment;
import wangyi.zhuliang.com.live.widget.PeriscopeLayout;
import wangyi.zhuliang.com.shortvideo.adapter.FilterBeautyAdapter;
import wangyi.zhuliang.com.shortvideo.adapter.FilterBeautyBean;

public class LiveBottomBar extends RelativeLayout {

    /**
     * Built in both modes over giftList, but only the audience mode wires item clicks that select
     * a gift.
     */
    private GiftAdapter adapter;
    private ViewGroup giftLayout;
    private GridView giftView;
    private LinearLayout giftAnimationViewDown;
    private LinearLayout giftAnimationViewUp;
    /**
     * Plays gift and like animations into the two animation containers, for messages sent here and
     * for those passed in through showGiftAnimation.
     */
    private GiftAnimation giftAnimation;
    /**
     * The list object handed to the adapter; updateGiftList refills it in place instead of
     * reassigning the field, so the adapter keeps seeing the current gifts.
     */
    private List<LiveGiftBean> giftList = new ArrayList<>();
    private RelativeLayout rl_gift;
    public View input_btn;
    private View btn_gift;
    private View btn_share;
    private View btn_filter;
    private View btn_like;
    private LinearLayout filterLayout;
    private RecyclerView video_filter_recy;
    private FilterBeautyAdapter filterBeautyAdapter;
    /**
     * Holds the ten filter entries added in initFilterLayout; adapter positions index straight
     * into it, so its order is the on-screen order.
     */
    private ArrayList<FilterBeautyBean> filterBeautyBexanArrayList = new ArrayList<>();
    private View video_filter_view;

    private SeekBar videoBeautyDipStrengthControlSb;
    private SeekBar videoBeautyContrastStrengthControlSb;
    private TextView video_filter_tv;

    private RadiusTextView btn_send_gift;
    private TextView noGiftText;
    /**
     * Time of the last like click that was let through; starts at 0, so the first click always
     * passes isFastClick.
     */
    private long lastClickTime = 0L;
    /**
     * Index into giftList of the gift the audience member tapped; -1 means nothing is selected
     * yet, and the send button does nothing in that state.
     */
    private int giftPosition = -1;
    public TextView pkBtn;
    private String roomId;
    private ImageView iv_live_qun;
    private TextView tv_live_zixun;
    public ImageView live_mick_doc;
    public View live_camera_btn;

    public PeriscopeLayout periscopeLayout;
    public ImageView live_liketwo;
    private PublishParam publishParam;

    private SetFliterClick setFliterClick;

    public View live_shiyong;
    public LinearLayout live_tools;
    private ImageView tools_btn;

    public LottieAnimationView lottie_likeanim;

    private View live_shequn;

    private View live_zixun;

    public ImageView audience_mick;

    public RelativeLayout audience_fanzhuan;

    public ImageView audience_fanzhuan_info;

    public ImageView audience_jingyin;

    public TextView gift_count;

    public RadiusTextView tv_live_beans;

    private View gift_invest;

    /**
     * Running bean total shown in tv_live_beans; showBeanCounts sets it, and the send button adds
     * a gift's price to it before redisplaying.
     */
    public int mBeanCounts = 0;

    /**
     * The constructor casts the context to this activity, so the bar can only be built inside a
     * LiveRoomActivity; a different context throws ClassCastException at construction.
     */
    public LiveRoomActivity liveRoomActivity;

    public ImageView live_mick;

    /**
     * Chooses the layout, which views get bound and which listeners are wired; it is fixed at
     * construction and never changed.
     */
    boolean isAudience;

    /**
     * Stores every argument before inflating, because initView reads isAudience, and later click
     * handlers read roomId, publishParam and setFliterClick.
     */
    public LiveBottomBar(Context context, boolean isAudience, String roomId, PublishParam publishParam, SetFliterClick setFliterClick) {
        super(context);
        liveRoomActivity = (LiveRoomActivity) context;
        this.isAudience = isAudience;
        this.roomId = roomId;
        this.publishParam = publishParam;
        this.setFliterClick = setFliterClick;
        int layoutId = isAudience ? R.layout.layout_live_audience_bottom_bar : R.layout.layout_live_captrue_bottom_bar;
        LayoutInflater.from(context).inflate(layoutId, this, true);
        initView();
    }

    /**
     * The order matters: clickView uses btn_send_gift, gift_count, rl_gift and gift_invest, which
     * are found in initGiftLayout, not in bindView.
     */
    private void initView() {
        bindView();
        initGiftLayout();
        clickView();
    }

    /**
     * Binds the three views present in both layouts first, then only the ones of the current mode;
     * a view of the other mode stays null, so any method touching it must only run in the matching
     * mode.
     */
    private void bindView() {
        tv_live_beans = findView(R.id.tv_live_beans);
        live_liketwo = findView(R.id.live_liketwo);
        periscopeLayout = findView(R.id.periscope);
        if (isAudience) {
            input_btn = findView(R.id.input_btn);
            btn_gift = findView(R.id.audience_gift);
            btn_share = findView(R.id.audience_share);
            btn_like = findView(R.id.audience_like);
            audience_mick = findView(R.id.audience_mick);
            audience_fanzhuan = findView(R.id.audience_fanzhuan);
            audience_fanzhuan_info = findView(R.id.audience_fanzhuan_info);
            audience_jingyin = findView(R.id.audience_jingyin);
        } else {
            btn_gift = findView(R.id.live_gift);
            input_btn = findView(R.id.input_btn);
            btn_filter = findView(R.id.live_filter);
            live_camera_btn = findView(R.id.live_camera_btn);
            btn_share = findView(R.id.live_share);
            tools_btn = findView(R.id.tools_btn);
            live_tools = findView(R.id.live_tools);

            filterLayout = findView(R.id.video_filter_layout);
            video_filter_view = findView(R.id.video_filter_view);
            live_zixun = findView(R.id.live_zixun);
            live_shequn = findView(R.id.live_shequn);
            iv_live_qun = findView(R.id.iv_live_qun);
            tv_live_zixun = findView(R.id.tv_live_zixun);
            live_mick = findView(R.id.live_mick);
            live_mick_doc = findView(R.id.live_mick_doc);
            live_shiyong = findView(R.id.live_shiyong);
            lottie_likeanim = findView(R.id.lottie_likeanim);
            pkBtn = findView(R.id.pk_btn);
        }
    }

    /**
     * The gift panel hides itself when tapped. In audience mode it also binds the balance,
     * recharge and send views and makes grid taps select a gift; in anchor mode it only lists
     * gifts, shows an empty-list tip and sets up the filter panel.
     */
    protected void initGiftLayout() {
        giftLayout = findView(R.id.gift_layout);
        giftView = findView(R.id.gift_grid_view);
        giftAnimationViewDown = findView(R.id.gift_animation_view);
        giftAnimationViewUp = findView(R.id.gift_animation_view_up);
        giftAnimation = new GiftAnimation(giftAnimationViewDown, giftAnimationViewUp);
        giftLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                giftLayout.setVisibility(GONE);
            }
        });

        if (isAudience) {
            gift_count = findView(R.id.gift_count);
            gift_invest = findView(R.id.gift_invest);
            rl_gift = findView(R.id.rl_gift);
            btn_send_gift = findView(R.id.send_gift_btn);

            adapter = new GiftAdapter(giftList, getContext());
            giftView.setAdapter(adapter);
            // Single selection: the tapped gift is marked chosen and every other one cleared, then
            // the adapter is redrawn so only one item shows as selected.
            giftView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    for (int i = 0; i < giftList.size(); i++) {
                        if (i == position) {
                            giftList.get(i).setChoose(true);
                        } else {
                            giftList.get(i).setChoose(false);
                        }
                    }
                    giftPosition = position;
                    // Recolors the send button to show that a gift is now selected and sending is
                    // possible.
                    btn_send_gift.getDelegate().setBackgroundColor(Color.parseColor("#00c356"));
                    adapter.notifyDataSetChanged();
                }
            });
        } else {
            adapter = new GiftAdapter(giftList, getContext());
            giftView.setAdapter(adapter);
            noGiftText = findView(R.id.no_gift_tip);

            initFilterLayout();
        }
    }

    /**
     * Wires the shared buttons (second like, share, gift), then the mode-specific ones; it relies
     * on every view used here having been bound for the current mode.
     */
    private void clickView() {
        live_liketwo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The second-like button is bound in both modes but only reacts for the audience;
                // it floats a heart locally and then broadcasts the like.
                if (isAudience) {
                    periscopeLayout.addHeart();
                    sendLikeTwo();
                }
            }
        });

        btn_share.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The statistics event is sent with an empty parameter map before the share sheet
                // opens.
                Map<String, Object> map = new HashMap<>();
                ShareUtils.umStatics(getContext(), "11", map);
                // The shared path carries the channel cid, the publisher's userId as shareId and
                // the room id as query parameters, and publishParam supplies the cover image and
                // title.
                ShareUtils.shareXiaoChengXuUrl(getContext(), SHARE_MEDIA.WEIXIN.toSnsPlatform().mPlatform, "live/pages/broadcast/broadcast?cid=" + publishParam.cid + "&type=3&originType=1&shareId=" + publishParam.userId + "&roomId=" + roomId, publishParam.coverUrl, "示例医疗", "" + publishParam.title);
            }
        });
        btn_gift.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks the activity for fresh data through getDoctor4Count, then opens the gift
                // panel right away without waiting for it.
                liveRoomActivity.getDoctor4Count();
                showGiftLayout();
            }
        });

        if (isAudience) {
            btn_like.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A logged-out user is sent to login instead of liking; a logged-in user's
                    // likes are limited to one per second by isFastClick.
                    if (liveRoomActivity.mUserService.getUserInfo().isNoLogined()) {
                        JumpRouter.jump2Login(getContext());
                    } else {
                        if (!isFastClick()) {
                            sendLike();
                        }
                    }
                }
            });
            btn_send_gift.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sending is allowed only when a gift is selected and the balance in
                    // gift_count is at least its price. For example, with balance 5 and price 10
                    // the recharge dialog opens; with balance 10 and price 10 the gift is sent.
                    // Both texts must parse as integers or parseInt throws NumberFormatException.
                    if (giftPosition != -1) {
                        if (Integer.parseInt(gift_count.getText().toString()) < Integer.parseInt(giftList.get(giftPosition).getPrice())) {
                            liveRoomActivity.showInvestDialog();
                        } else {
                            // After the server call, the gift's price is added to the shown bean
                            // total at once, and the chat room message and local animation follow
                            // through sendGift, all without waiting for the server result.
                            liveRoomActivity.sendGiftHttp(giftList.get(giftPosition).id);
                            showBeanCounts(mBeanCounts + Integer.parseInt(giftList.get(giftPosition).getPrice()));
                            sendGift();
                        }
                    }
                }
            });
            // An empty listener still makes rl_gift clickable, so it takes taps on itself instead
            // of letting them reach a containing view's click handler.
            rl_gift.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            gift_invest.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    liveRoomActivity.showInvestDialog();
                }
            });
        } else {
            // The filter panel, the tools panel and their backdrop views work as open-and-dismiss
            // pairs: one view shows the panel and tapping the panel or its backdrop hides it
            // again.
            btn_filter.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    filterLayout.setVisibility(VISIBLE);
                }
            });
            video_filter_view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    filterLayout.setVisibility(GONE);
                }
            });
            tools_btn.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    live_tools.setVisibility(VISIBLE);
                }
            });
            live_tools.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    live_tools.setVisibility(GONE);
                }
            });
            // Community, consultation and shiyong taps are only forwarded to setFliterClick, which
            // must be non-null in anchor mode, as these handlers do not check it.
            live_shequn.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setFliterClick.onCommunityClick();
                }
            });
            live_zixun.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setFliterClick.onConSultationClick();
                }
            });
            live_shiyong.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setFliterClick.onShiYongClick();
                }
            });
            // Starts the like animation once, during setup of the anchor bar.
            lottie_likeanim.playAnimation();
        }
    }

    /**
     * Uses live_shiyong, which is bound only in anchor mode, so calling this on an audience bar
     * throws NullPointerException.
     */
    public void isShowShiyongBt(boolean isShOW) {
        if (isShOW) {
            live_shiyong.setVisibility(VISIBLE);
        } else {
            live_shiyong.setVisibility(GONE);
        }
    }


    /**
     * Only the anchor sees the empty-list tip; the audience bar shows the panel whatever the gift
     * count.
     */
    private void showGiftLayout() {
        giftLayout.setVisibility(VISIBLE);
        if (!isAudience) {
            if (adapter.getCount() == 0) {
                noGiftText.setVisibility(VISIBLE);
            } else {
                noGiftText.setVisibility(GONE);
            }
        }
    }

    /**
     * Builds a second-like message with the current user's id, name and avatar and sends it to the
     * room. Unlike sendLike it plays no GiftAnimation; the floating heart is added by the caller.
     */
    private void sendLikeTwo() {
        LikeTwoAttachment likeTwoAttachment = new LikeTwoAttachment();
        likeTwoAttachment.setUserId(MyApplication.getAppComponent().
                userService().getUserInfo().getId());
        likeTwoAttachment.setName(MyApplication.getAppComponent().
                userService().getUserInfo().getUserName());
        likeTwoAttachment.setAvatarUrl(MyApplication.getAppComponent().
                userService().getUserInfo().getAvatarUrl());

        ChatRoomMessage likeTwoMsg = ChatRoomMessageBuilder.
                createChatRoomCustomMessage(roomId,
                        likeTwoAttachment);
        setMemberType(likeTwoMsg);
        // All outcomes are reported only by toast: codes 13004 and 13006 each have their own text,
        // any other failure code is shown as a number, and an exception gets a generic text.
        NIMClient.getService(ChatRoomService.class).sendMessage(likeTwoMsg, false)
                .setCallback(new RequestCallback<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        //点赞
                    }

                    @Override
                    public void onFailed(int i) {
                        if (i == 13004) {
                            Toast.makeText(YunCache.getContext(), "用户被禁言,无法点赞", Toast.LENGTH_SHORT).show();
                        } else if (i == 13006) {
                            Toast.makeText(YunCache.getContext(), "全体禁言,无法点赞", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(YunCache.getContext(), "消息发送失败：code:" +
                                    i, Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onException(Throwable throwable) {
                        Toast.makeText(YunCache.getContext(), "消息发送失败！", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Needs giftPosition to point at a valid entry of giftList, as it reads the gift's id, image,
     * name and price from there to fill the message.
     */
    private void sendGift() {
        GiftAttachment giftAttachment = new GiftAttachment();
        giftAttachment.setName(MyApplication.getAppComponent().
                userService().getUserInfo().getUserName());
        giftAttachment.setAvatarUrl(MyApplication.getAppComponent().
                userService().getUserInfo().getAvatarUrl());
        giftAttachment.setGiftID(giftList.get(giftPosition).id);
        giftAttachment.setGiftImage(giftList.get(giftPosition).imageUrl);
        giftAttachment.setGiftName(giftList.get(giftPosition).name);
        giftAttachment.setGiftPrice(giftList.get(giftPosition).price);

        ChatRoomMessage giftMsg = ChatRoomMessageBuilder.
                createChatRoomCustomMessage(roomId,
                        giftAttachment);
        setMemberType(giftMsg);
        NIMClient.getService(ChatRoomService.class).sendMessage(giftMsg, false)
                .setCallback(new RequestCallback<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                    }

                    @Override
                    public void onFailed(int i) {
                        if (i == 13004) {
                            Toast.makeText(YunCache.getContext(), "用户被禁言,无法发送礼物", Toast.LENGTH_SHORT).show();
                        } else if (i == 13006) {
                            Toast.makeText(YunCache.getContext(), "全体禁言,无法发送礼物", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(YunCache.getContext(), "消息发送失败：code:" +
                                    i, Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onException(Throwable throwable) {
                        Toast.makeText(YunCache.getContext(), "消息发送失败！", Toast.LENGTH_SHORT).show();
                    }
                });
        // The local animation plays right after the send call, from the same message, whether or
        // not the send later succeeds.
        giftAnimation.showGiftAnimation(getContext(), giftMsg);
    }

    /**
     * Plays the gift animation for a message handed in by the caller, using the same animator as
     * messages sent from this bar.
     */
    public void showGiftAnimation(ChatRoomMessage msg) {
        giftAnimation.showGiftAnimation(getContext(), msg);
    }

    /**
     * Builds a plain like message with the user's name and avatar, sends it with the same
     * mute-code handling as the other senders, and animates it locally at once.
     */
    private void sendLike() {
        // 普通点赞消息
        LikeAttachment likeAttachment = new LikeAttachment();
        likeAttachment.setName(MyApplication.getAppComponent().
                userService().getUserInfo().getUserName());
        likeAttachment.setAvatarUrl(MyApplication.getAppComponent().
                userService().getUserInfo().getAvatarUrl());
        ChatRoomMessage likeMsg = ChatRoomMessageBuilder.
                createChatRoomCustomMessage(roomId,
                        likeAttachment);
        setMemberType(likeMsg);
        NIMClient.getService(ChatRoomService.class).sendMessage(likeMsg, false)
                .setCallback(new RequestCallback<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                    }

                    @Override
                    public void onFailed(int i) {
                        if (i == 13004) {
                            Toast.makeText(YunCache.getContext(), "用户被禁言,无法点赞", Toast.LENGTH_SHORT).show();
                        } else if (i == 13006) {
                            Toast.makeText(YunCache.getContext(), "全体禁言,无法点赞", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(YunCache.getContext(), "消息发送失败：code:" +
                                    i, Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onException(Throwable throwable) {
                        Toast.makeText(YunCache.getContext(), "消息发送失败！", Toast.LENGTH_SHORT).show();
                    }
                });
        giftAnimation.showGiftAnimation(getContext(), likeMsg);
    }

    /**
     * Debounce with a 1000 ms window measured from the last click that was let through; blocked
     * clicks do not move the window. For example, clicks at 5000, 5600 and 6200 ms give false,
     * true and false, because 5600 is only 600 ms after 5000 while 6200 is 1200 ms after it. A
     * zero or negative gap, such as after the clock goes back, counts as not fast and resets the
     * window.
     */
    private boolean isFastClick() {
        long currentClickTime = System.currentTimeMillis();
        long spaceTime = currentClickTime - lastClickTime;
        if (spaceTime > 0 && spaceTime < 1000) {
            return true;
        } else {
            lastClickTime = currentClickTime;
            return false;
        }
    }

    /**
     * Looks up the current account in the cached member list for this room and, only when the
     * member and its type are both found, attaches a remote extension map holding that type under
     * "type"; otherwise the message goes out with no extension.
     */
    private void setMemberType(ChatRoomMessage message) {
        Map<String, Object> map = new HashMap<>();

        ChatRoomMember member =
                ChatRoomMemberCache.getInstance().
                        getChatRoomMember(roomId, YunCache.getAccount());
        if (member != null && member.getMemberType() != null) {
            map.put("type", member.getMemberType().getValue());
            message.setRemoteExtension(map);
        }
    }

    /**
     * Unchecked cast to whatever view type the caller assigns to; a wrong type fails with
     * ClassCastException at the assignment, and a missing id gives null.
     */
    protected <T extends View> T findView(int resId) {
        return (T) findViewById(resId);
    }

    /**
     * Sets up the anchor's horizontal filter list and the two strength sliders. The list is filled
     * after the adapter is attached, which is why notifyDataSetChanged is called once the entries
     * are added.
     */
    private void initFilterLayout() {
        video_filter_recy = findView(R.id.video_filter_recy);
        video_filter_recy.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        filterBeautyAdapter = new FilterBeautyAdapter(getContext(), filterBeautyBexanArrayList)
                .setClickListener(new FilterBeautyAdapter.ItemClickListener() {
                    @Override
                    public void OnItemClick(int position) {
                        // The chosen filter type is forwarded first, then the selection marks are
                        // redrawn so that only the tapped entry is chosen.
                        if (setFliterClick != null)
                            setFliterClick.onFliterClick(filterBeautyBexanArrayList.get(position).getType());

                        for (int i = 0; i < filterBeautyBexanArrayList.size(); i++) {
                            if (i == position) {
                                filterBeautyBexanArrayList.get(i).setChoose(true);
                            } else {
                                filterBeautyBexanArrayList.get(i).setChoose(false);
                            }
                        }
                        filterBeautyAdapter.notifyDataSetChanged();
                    }
                });
        video_filter_recy.setAdapter(filterBeautyAdapter);
        FilterBeautyBean noFilterBeautyBean = new FilterBeautyBean("正常", R.mipmap.effect_none, VideoEffect.FilterType.none, false);
        FilterBeautyBean brooklyBeautyBean = new FilterBeautyBean("布鲁克林", R.mipmap.effect_brooklym, VideoEffect.FilterType.brooklyn, false);
        FilterBeautyBean calmBeautyBean = new FilterBeautyBean("平靜", R.mipmap.effect_calm, VideoEffect.FilterType.calm, false);
        // This entry starts out marked as chosen, so before any tap the list shows it as the
        // selected filter.
        FilterBeautyBean cleanBeautyBean = new FilterBeautyBean("清新", R.mipmap.effect_clean, VideoEffect.FilterType.clean, true);
        FilterBeautyBean fairytaleBeautyBean = new FilterBeautyBean("童话", R.mipmap.effect_fairytale, VideoEffect.FilterType.fairytale, false);
        FilterBeautyBean naturalBeautyBean = new FilterBeautyBean("自然", R.mipmap.effect_nature, VideoEffect.FilterType.nature, false);
        FilterBeautyBean health1BeautyBean = new FilterBeautyBean("健康", R.mipmap.effect_healthy, VideoEffect.FilterType.healthy, false);
        FilterBeautyBean pixarBeautyBean = new FilterBeautyBean("皮克斯", R.mipmap.effect_pixar, VideoEffect.FilterType.pixar, false);
        FilterBeautyBean tenderBeautyBean = new FilterBeautyBean("柔和", R.mipmap.effect_tender, VideoEffect.FilterType.tender, false);
        FilterBeautyBean whiteningBeautyBean = new FilterBeautyBean("惠特恩", R.mipmap.effect_whitrn, VideoEffect.FilterType.whiten, false);


        filterBeautyBexanArrayList.add(noFilterBeautyBean);
        filterBeautyBexanArrayList.add(brooklyBeautyBean);
        filterBeautyBexanArrayList.add(calmBeautyBean);
        filterBeautyBexanArrayList.add(cleanBeautyBean);
        filterBeautyBexanArrayList.add(fairytaleBeautyBean);
        filterBeautyBexanArrayList.add(naturalBeautyBean);
        filterBeautyBexanArrayList.add(health1BeautyBean);
        filterBeautyBexanArrayList.add(pixarBeautyBean);
        filterBeautyBexanArrayList.add(tenderBeautyBean);
        filterBeautyBexanArrayList.add(whiteningBeautyBean);
        filterBeautyAdapter.notifyDataSetChanged();

        videoBeautyDipStrengthControlSb = (SeekBar) findView(R.id.beauty_dip_strength_control);
        videoBeautyContrastStrengthControlSb = (SeekBar) findView(R.id.beauty_contrast_strength_control);
        video_filter_tv = (TextView) findView(R.id.video_filter_tv);

        videoBeautyDipStrengthControlSb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            // Reports only when the drag ends, not while moving, and converts progress with
            // integer division by 20; for example progress 45 sends beauty level 2 and progress 19
            // sends 0.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                setFliterClick.onBeautyLevel(seekBar.getProgress() / 20);
            }
        });

        videoBeautyContrastStrengthControlSb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            // Reports the filter strength as a fraction of 100 on drag end; for example progress
            // 45 sends 0.45f.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                setFliterClick.onFliterLevel(seekBar.getProgress() / 100f);
            }
        });

        video_filter_tv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                filterLayout.setVisibility(GONE);
            }
        });
    }

    /**
     * The repeating shake of the group icon; both are replaced each time the group banner is shown
     * and cancelled by ondetch.
     */
    private Timer timer;
    private TimerTask timerTask;

    /**
     * setOrCancel 1 pops the group icon in and starts the repeating shake, 0 stops the shake and
     * shrinks the icon away, and any other value changes no animation. In every case the change is
     * then broadcast to the room. BitName must be non-null, because equals is called on it.
     */
    public void showProQun(String id, int setOrCancel, String BitName) {
        Log.e("LiveBottomBar", BitName);
        // One specific group name gets the tuiguang_qun image and every other name gets
        // tuiguang_qun_s.
        if (BitName.equals("中国家庭抗疫科普群")) {
            iv_live_qun.setBackgroundResource(R.mipmap.tuiguang_qun);
        } else {
            iv_live_qun.setBackgroundResource(R.mipmap.tuiguang_qun_s);
        }
        if (setOrCancel == 1) {
            // The show animation scales from nothing to full size while turning once around the
            // icon's center, over 400 ms.
            AnimationSet set = new AnimationSet(true);
            ScaleAnimation scaleAnimation = new ScaleAnimation(
                    0.0f, 1.0f, 0.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            iv_live_qun.startAnimation(scaleAnimation);

            RotateAnimation rotateAnimation = new RotateAnimation(0, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

            set.addAnimation(scaleAnimation);
            set.addAnimation(rotateAnimation);
            set.setDuration(400);
            iv_live_qun.startAnimation(set);

            iv_live_qun.setVisibility(VISIBLE);

            // Any earlier timer is cancelled before a new one is made, so repeated show calls
            // never leave two shakes running. A cancelled java.util.Timer cannot take new tasks,
            // which is why a fresh Timer is created each time.
            if (timerTask != null) {
                timerTask.cancel();
            }
            if (timer != null) {
                timer.cancel();
            }

            // Shake the group icon every 5 seconds
            timer = new Timer();
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    // Timer tasks run on the timer's own background thread, so the animation is
                    // started through Utils.runOnUiThread.
                    Utils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ObjectAnimator animator = ObjectAnimator.ofFloat(iv_live_qun, "rotationY", 0, 50, -50, 40, -40, 20, -20, 0);
                            animator.setDuration(2000);
                            animator.start();
                        }
                    });

                }
            };
            // The first shake starts at once and then repeats every 5000 ms; each shake lasts 2000
            // ms, leaving a pause of about 3 seconds between them.
            timer.schedule(timerTask, 0, 5000);
        } else if (setOrCancel == 0) {
            // Clears any running view animation and stops the shake timer before the exit
            // animation, so a late shake cannot run on the icon as it disappears.
            iv_live_qun.clearAnimation();
            ondetch();

            AnimationSet set = new AnimationSet(true);
            ScaleAnimation scaleAnimation = new ScaleAnimation(
                    1.0f, 0.0f, 1.0f, 0.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            iv_live_qun.startAnimation(scaleAnimation);

            RotateAnimation rotateAnimation = new RotateAnimation(720f, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

            set.addAnimation(scaleAnimation);
            set.addAnimation(rotateAnimation);
            set.setDuration(800);
            iv_live_qun.startAnimation(set);
            // The icon is hidden only when the 800 ms exit animation ends, so it stays visible
            // while shrinking.
            rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    iv_live_qun.setVisibility(GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });


        }

        // The group banner message always carries BitType "1" and BitOne "0", plus the id, name
        // and setOrCancel as a string; failure and exception both give the same toast.
        PromotionAttachment promotionAttachment = new PromotionAttachment();
        promotionAttachment.setBitID(id);
        promotionAttachment.setBitOne("0");
        promotionAttachment.setBitType("1");
        promotionAttachment.setBitName(BitName);
        promotionAttachment.setBitSetOrCancel(String.valueOf(setOrCancel));

        ChatRoomMessage giftMsg = ChatRoomMessageBuilder.
                createChatRoomCustomMessage(roomId,
                        promotionAttachment);
        setMemberType(giftMsg);
        NIMClient.getService(ChatRoomService.class).sendMessage(giftMsg, false)
                .setCallback(new RequestCallback<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                    }

                    @Override
                    public void onFailed(int i) {

                        Toast.makeText(YunCache.getContext(), "消息发送失败！", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        Toast.makeText(YunCache.getContext(), "消息发送失败！", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Same show and withdraw pattern as showProQun, for the consultation banner: 1 slides it in
     * from the right edge, 0 slides it out to the left and then hides it, and the change is
     * broadcast with BitType "2". It uses tv_live_zixun, which is bound only in anchor mode.
     */
    public void showProZiXun(String name, String id, String BitOne, int setOrCancel) {
        int screenWidth = ScreenUtils.getScreenWidth();
        if (setOrCancel == 1) {
            // The resource must decode to a BitmapDrawable for this cast to work; its bitmap is
            // given rounded corners with radius 300 and used as the banner background.
            Drawable drawable = getResources().getDrawable(R.mipmap.live_pro_back);
            BitmapDrawable bd = (BitmapDrawable) drawable;
            Bitmap bitmap = bd.getBitmap();
            BitmapDrawable bbb = new BitmapDrawable(ImageUtils.toRoundCorner(bitmap, 300));
            tv_live_zixun.setBackgroundDrawable(bbb);

            // Starts one full screen width to the right and slides to its place over 800 ms.
            Animation translateAnimation = new TranslateAnimation(screenWidth, 0, 0, 0);
            translateAnimation.setDuration(800);
            tv_live_zixun.startAnimation(translateAnimation);

            tv_live_zixun.setVisibility(VISIBLE);

            // Only BitOne "0" and "1" set text; any other value keeps whatever text the banner
            // showed before. BitOne must be non-null.
            if (BitOne.equals("0")) {
                tv_live_zixun.setText(name + "医生发布了一个咨询服务，快来预约");
            } else if (BitOne.equals("1")) {
                tv_live_zixun.setText(name + "医生发布了一个一元服务，快来预约");
            }

        } else if (setOrCancel == 0) {
            // Slides from its place to one screen width off the left edge, and the listener hides
            // it when the slide ends.
            Animation translateAnimation = new TranslateAnimation(0, -screenWidth, 0, 0);
            translateAnimation.setDuration(800);
            tv_live_zixun.startAnimation(translateAnimation);
            translateAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    tv_live_zixun.setVisibility(GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });

        }

        // Unlike the group banner, this message carries the caller's BitOne and no name.
        PromotionAttachment promotionAttachment = new PromotionAttachment();
        promotionAttachment.setBitID(id);
        promotionAttachment.setBitOne(BitOne);
        promotionAttachment.setBitType("2");
        promotionAttachment.setBitSetOrCancel(String.valueOf(setOrCancel));

        ChatRoomMessage giftMsg = ChatRoomMessageBuilder.
                createChatRoomCustomMessage(roomId,
                        promotionAttachment);
        setMemberType(giftMsg);
        NIMClient.getService(ChatRoomService.class).sendMessage(giftMsg, false)
                .setCallback(new RequestCallback<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                    }

                    @Override
                    public void onFailed(int i) {

                        Toast.makeText(YunCache.getContext(), "消息发送失败！", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        Toast.makeText(YunCache.getContext(), "消息发送失败！", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Stores the total, then shows it as is below 10000 or in units of 10000 with one decimal,
     * rounded down. For example 123456 shows as 12.3 and 9999 shows as 9999.
     */
    public void showBeanCounts(int beans) {
        mBeanCounts = beans;
        if (beans >= 10000) {
            BigDecimal money6 = new BigDecimal(beans);
            BigDecimal num6 = new BigDecimal("10000");
            BigDecimal result6 = money6.divide(num6, 1, BigDecimal.ROUND_DOWN);
            tv_live_beans.setText("本场青豆 " + result6 + "万");
        } else {
            tv_live_beans.setText("本场青豆 " + beans);
        }
    }

    /**
     * Writes the balance that the send button parses later; it uses gift_count, which is bound
     * only in audience mode.
     */
    public void showGiftHuluCounts(int counts) {
        gift_count.setText(counts + "");
    }

    /**
     * Replaces the gifts shown in the grid in both modes; an empty list leaves the grid empty,
     * which the anchor panel reports with its empty tip.
     */
    public void updateGiftList(List<LiveGiftBean> beans) {
        giftList.clear();
        giftList.addAll(beans);
        adapter.notifyDataSetChanged();
    }

    /**
     * Stops the group icon shake. Both fields are null-checked, so it can be called before any
     * banner was shown, and calling it more than once has no further effect.
     */
    public void ondetch() {
        if (timerTask != null) {
            timerTask.cancel();
        }

        if (timer != null) {
            timer.cancel();
        }

    }


    /**
     * Callbacks to the host for anchor actions: the chosen filter type, the filter strength as
     * progress/100, the beauty level as progress/20 in whole steps, and the community,
     * consultation and shiyong taps.
     */
    public interface SetFliterClick {
        void onFliterClick(VideoEffect.FilterType type);

        void onFliterLevel(float level);

        void onBeautyLevel(int levle);

        void onCommunityClick();

        void onConSultationClick();

        void onShiYongClick();
    }

}
