/*
 * Shows the live room header: host name, title and avatar, a horizontal list of chat room members,
 * and an online count. The host activity pushes data in through updateMember, refreshRoomInfo,
 * onReceivedNotification and updateMemberState. Each path that changes onlineCount renders it
 * through getAICount, which may inflate the number, records the highest shown value in watchCount
 * and reports both counts for statistics. The views and publishParam are set in initView from
 * onViewCreated, so these methods must not be called before the view exists.
 */
package com.velvolor.drgourd.ui.meida;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvolor.drgourd.GlideApp;
import com.velvolor.drgourd.R;
import com.velvolor.drgourd.adapter.MemberAdapter;
import com.velvolor.drgourd.app.JumpRouter;
import com.velvolor.drgourd.base.ui.view.CircleImageView;
import com.velvolor.drgourd.util.share.ShareUtils;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import wangyi.zhuliang.com.live.av.PublishParam;
import wangyi.zhuliang.com.live.base.LiveBaseFragment;

public class LiveRoomInfoFragment extends LiveBaseFragment {
    /**
     * Static, so every instance shares it and it outlives the fragment; it starts at 1 and only
     * grows, to the largest number getAICount has shown.
     */
    public static int watchCount = 1;

    TextView tvMasterName;

    TextView tvOnlineCount;

    RecyclerView recyclerView;

    MemberAdapter memberAdapter;

    CircleImageView master_head;

    TextView master_work;

    LinearLayout room_owner_layout;

    ImageView live_close;

    /**
     * Read from the host activity's "extra_params" intent extra; getAICount and refreshRoomInfo
     * use it without a null check.
     */
    PublishParam publishParam;

    int onlineCount; //在线人数
    private String roomId;//房间id

    /**
     * The arguments bundle is empty; all inputs come from the host activity's intent instead.
     */
    public static LiveRoomInfoFragment getInstance() {
        LiveRoomInfoFragment liveRoomInfoFragment = new LiveRoomInfoFragment();
        Bundle bundle = new Bundle();
        liveRoomInfoFragment.setArguments(bundle);
        return liveRoomInfoFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_live_audience_room_info, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {
        // Reading the extras requires the fragment to be attached to an activity; the close button
        // below also assumes that activity is a LiveRoomActivity.
        publishParam = (PublishParam) getActivity().getIntent().getSerializableExtra("extra_params");
        roomId = getActivity().getIntent().getStringExtra("ROOM_ID");
        tvOnlineCount = (TextView) findView(R.id.online_count_text);
        recyclerView = (RecyclerView) findView(R.id.rv_room_member);
        master_work = (TextView) findView(R.id.master_work);
        master_head = (CircleImageView) findView(R.id.master_head);
        room_owner_layout = (LinearLayout) findView(R.id.room_owner_layout);
        live_close = (ImageView) findView(R.id.live_close);
        initRecycleView();
        tvMasterName = (TextView) findView(R.id.master_name);
        room_owner_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // userId is parsed as a long on every click; a non-numeric value throws
                // NumberFormatException.
                JumpRouter.jump2DoctorHome(getActivity(), Long.parseLong(publishParam.userId));
            }
        });
    }

    /**
     * 初始化成员列表及关闭按钮
     */
    private void initRecycleView() {
        memberAdapter = new MemberAdapter(getContext());
        recyclerView.setAdapter(memberAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        memberAdapter.setOnItemClickListener(new MemberAdapter.ItemClickListener() {
            @Override
            public void onItemClick(ChatRoomMember member) {
            }
        });
        live_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((LiveRoomActivity) getActivity()).onBackPressed();
            }
        });
    }


    /**
     * 更新成员
     */
    public void updateMember(List<ChatRoomMember> members) {
        memberAdapter.updateMember(members);
        // The count becomes the size of the given list, replacing any server total set by
        // refreshRoomInfo.
        onlineCount = members.size();
        tvOnlineCount.setText(getAICount(onlineCount) + "人");
    }

    /**
     * 更新聊天室
     */
    public void refreshRoomInfo(ChatRoomInfo roomInfo) {
        if (roomInfo != null) {
            onlineCount = roomInfo.getOnlineUserCount(); //服务器统计的人数
        } else {
            // A null room info resets the count to 0 instead of keeping the last value.
            onlineCount = 0;
        }
        tvOnlineCount.setText(getAICount(onlineCount) + "人");
        tvMasterName.setText(publishParam.masterName);
        master_work.setText(publishParam.doctorTitle);
        GlideApp.with(getContext())
                .load(publishParam.avatarUrl)
                .placeholder(R.mipmap.default_avatar_icon)
                .error(R.mipmap.default_avatar_icon)
                .centerCrop()
                .into(master_head);
    }

    /**
     * 接收到通知
     */
    public void onReceivedNotification(ChatRoomNotificationAttachment attachment) {
        // Only the first target and first nick are used, so a notification naming several members
        // affects just one.
        if (attachment == null || attachment.getTargets() == null || attachment.getTargets().size() <= 0) {
            return;
        }
        ChatRoomMember chatRoomMember = new ChatRoomMember();
        chatRoomMember.setAccount(attachment.getTargets().get(0));
        chatRoomMember.setNick(attachment.getTargetNicks().get(0));
        switch (attachment.getType()) {
            case ChatRoomMemberIn: //成员进入
                // The count rises only when the adapter reports the member as new, so a repeated
                // join is not counted twice.
                if (memberAdapter.addMember(chatRoomMember)) {//返回true则新增
                    tvOnlineCount.setText(getAICount(++onlineCount) + "人");
                }
                break;
            case ChatRoomMemberExit://成员退出
            case ChatRoomMemberKicked://管理员将此成员踢出
                // Leaves and kicks always decrement the count, whether or not the adapter held the
                // member.
                memberAdapter.removeMember(chatRoomMember);
                tvOnlineCount.setText(getAICount(--onlineCount) + "人");
                break;
            // A new member object carrying only account, nick and mute flag is passed; the adapter
            // decides how it merges with the listed entry.
            case ChatRoomMemberMuteAdd: //将聊天室成员禁言
                chatRoomMember.setMuted(true);
                memberAdapter.updateSingleMember(chatRoomMember);
                break;
            case ChatRoomMemberMuteRemove://解除禁言
                chatRoomMember.setMuted(false);
                memberAdapter.updateSingleMember(chatRoomMember);
                break;
        }
    }

    /**
     * 更新某一个成员的信息
     */
    public void updateMemberState(ChatRoomMember current_operate_member) {
        memberAdapter.updateSingleMember(current_operate_member);
    }

    public ChatRoomMember getMember(String fromAccount) {
        return memberAdapter.getMember(fromAccount);
    }

    private int getAICount(int tvOnlineCount) {
        int fictitiousNumber = tvOnlineCount;//虚拟人数
        // Example with virtualPopulationList "3,5" and 3 real members: start at 1, then i = 0 adds
        // 1 + 3 giving 5, and i = 1 adds 1 + 5 giving 11, so 11 is shown. With 0 or 1 member the
        // real count is returned unchanged. Each list entry must parse as an integer, or
        // NumberFormatException is thrown.
        if (publishParam.virtualPopulation) {
            List<String> mineCounts = Arrays.asList(publishParam.virtualPopulationList.split(","));
            if (tvOnlineCount > 1) {//如果成员大于1人，就加上虚拟列表
                fictitiousNumber = 1;
                for (int i = 0; i <= tvOnlineCount - 2; i++) {//按虚拟列表循环累加
                    fictitiousNumber += 1;
                    fictitiousNumber += Integer.valueOf(mineCounts.get(i % mineCounts.size()));
                }
            }
        }
        //记录最大观看人数
        if (fictitiousNumber > watchCount) {
            watchCount = fictitiousNumber;
        }
        // Runs on every call, including each join or leave, sending the shown count, the real
        // count and the room id to ShareUtils.umStatics.
        Map<String, Object> parms = new HashMap<>();
        parms.put("fictitiousNumber", fictitiousNumber);
        parms.put("number", tvOnlineCount);
        parms.put("roomId", roomId);
        ShareUtils.umStatics(getContext(), "2", parms);
        return fictitiousNumber;
    }
}
