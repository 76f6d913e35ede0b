/*
 * Shows the team chat for one community and keeps its title and message list in step with the chat
 * SDK's team and contact data. Observers for team, team-member and contact changes are registered
 * in onCreate and removed with the same helper in onDestroy. On every resume the team is read from
 * the local cache or fetched remotely, then stored, handed to the message fragment and shown in
 * the title together with the member count carried in the bean extra. fragment() builds the
 * TeamMessageFragment from the intent extras, and its callback sends the bean id to the injected
 * put-red presenter.
 */
package com.velvolor.drgourd.ui.studio;

import android.os.Bundle;

import com.gyf.barlibrary.ImmersionBar;
import com.velvolor.drgourd.R;
import com.velvolor.drgourd.base.util.Toaster;
import com.velvolor.drgourd.base.util.widget.TitlebarView;
import com.velvolor.drgourd.data.http.gourdbean.CmnyBean;
import com.velvolor.drgourd.data.user.UserService;
import com.velvolor.drgourd.di.component.DaggerActivityComponent;
import com.velvolor.drgourd.di.contract.ICommunityPutRedContract;
import com.velvolor.drgourd.di.module.GourdModule;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.List;

import javax.inject.Inject;

import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ViewById;

import wangyi.lzn.com.im.api.NimUIKit;
import wangyi.lzn.com.im.api.model.SimpleCallback;
import wangyi.lzn.com.im.api.model.contact.ContactChangedObserver;
import wangyi.lzn.com.im.api.model.team.TeamDataChangedObserver;
import wangyi.lzn.com.im.api.model.team.TeamMemberDataChangedObserver;
import wangyi.lzn.com.im.common.fragment.MessageFragment;
import wangyi.lzn.com.im.common.fragment.TeamMessageFragment;

@EActivity(R.layout.activity_message)
public class CommunityMessageActivity extends BaseMessageActivity implements ICommunityPutRedContract.IView {


    @ViewById(R.id.community_message_bar)
    TitlebarView mBar;

    /**
     * Filled from the launching intent's extras; its id goes to the presenter and its memberNum
     * goes into the title, and the same object is passed on to the members screen.
     */
    @Extra
    CmnyBean bean;

    /**
     * Set in initComponent by Dagger; called only from the fragment callback built in fragment().
     */
    @Inject
    ICommunityPutRedContract.IPresenter mCommunityPutRedPresenter;

    @Inject
    UserService userService;

    /**
     * 群组fragment
     */
    private TeamMessageFragment fragment;

    /**
     * 当前群组
     */
    private Team team;

    /**
     * Observer registration here is paired with registerTeamUpdateObserver(false) in onDestroy, so
     * the three listeners are dropped when the activity goes away.
     */
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 注册监听
        registerTeamUpdateObserver(true);
    }

    /**
     * GourdModule receives this activity as the put-red view, so the presenter reports back
     * through getCommunityPutRedSuccess and getCommunityPutRedFail below.
     */
    @Override protected void initComponent() {
        DaggerActivityComponent.builder()
                .appComponent(getAppComponent())
                .gourdModule(new GourdModule().setmICommunityPutRedView(this))
                .build()
                .inject(this);
    }

    @Override protected void initLayout() {
        mBar.setOnViewClick(new TitlebarView.onViewClick() {
            @Override public void leftClick() {
                finish();
            }

            // Opens the members screen for the same community by forwarding the bean unchanged.
            @Override public void rightClick() {
                CommunityMembersActivity_.intent(CommunityMessageActivity.this)
                        .bean(bean)
                        .start();
            }
        });
    }

    @Override protected void initData() {

    }

    /**
     * Status bar is white with dark icons and fits the system windows; keyboardEnable lets the bar
     * library adjust the layout when the soft keyboard opens.
     */
    @Override public void SetBar() {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true)
                .keyboardEnable(true).init();
    }

    /**
     * Team info is reloaded on every resume, so name changes made while the screen was hidden show
     * up when the user returns.
     */
    @Override protected void onResume() {
        super.onResume();
        requestTeamInfo();
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        registerTeamUpdateObserver(false);
    }

    /**
     * One flag drives both directions: true adds the team, team-member and contact observers,
     * false removes the same three objects.
     */
    private void registerTeamUpdateObserver(boolean register) {
        NimUIKit.getTeamChangedObservable().registerTeamDataChangedObserver(teamDataChangedObserver, register);
        NimUIKit.getTeamChangedObservable().registerTeamMemberDataChangedObserver(teamMemberDataChangedObserver,
                register);
        NimUIKit.getContactChangedObservable().registerObserver(friendDataChangedObserver, register);
    }

    /**
     * Tries the provider's cached team first and only fetches remotely on a cache miss. A failed
     * fetch, or a success with no team, shows "Failed to get group info" and closes the activity.
     */
    private void requestTeamInfo() {
        // 请求群基本信息
        Team t = NimUIKit.getTeamProvider().getTeamById(sessionId);
        if (t != null) {
            updateTeamInfo(t);
        } else {
            // 拉取群基本信息
            NimUIKit.getTeamProvider().fetchTeamById(sessionId, new SimpleCallback<Team>() {
                @Override public void onResult(boolean success, Team result, int code) {
                    if (success && result != null) {
                        updateTeamInfo(result);
                    } else {
                        Toaster.showNative("获取群组信息失败");
                        finish();
                    }
                }
            });
        }
    }

    /**
     * A null team is ignored. Otherwise the team is stored and passed to the fragment if it
     * already exists; if not, fragment() applies it when it builds the fragment. Title example:
     * team name "Gourd" with bean.memberNum 12 gives "Gourd(12)". The count comes from the bean,
     * not from the team.
     */
    private void updateTeamInfo(final Team teamInfo) {
        if (teamInfo != null) {
            this.team = teamInfo;
            if (fragment != null) {
                fragment.setTeam(this.team);
            }
            mBar.setTitle(team.getName() + "(" + bean.memberNum + ")");
        }
    }

    TeamDataChangedObserver teamDataChangedObserver = new TeamDataChangedObserver() {
        // Nothing happens until a team has been loaded. The list is scanned by id and only the
        // first match is applied.
        @Override public void onUpdateTeams(List<Team> teams) {
            if (team != null) {
                for (Team t : teams) {
                    if (t.getId().equals(team.getId())) {
                        updateTeamInfo(t);
                        break;
                    }
                }
            }
        }

        // The parameter shadows the field, so the field is reached through
        // CommunityMessageActivity.this. A removal of the current team passes the removed team to
        // updateTeamInfo, which replaces the stored team and title.
        @Override public void onRemoveTeam(Team team) {
            if (team != null && CommunityMessageActivity.this.team != null
                    && team.getId().equals(CommunityMessageActivity.this.team.getId())) {
                updateTeamInfo(team);
            }
        }
    };

    TeamMemberDataChangedObserver teamMemberDataChangedObserver = new TeamMemberDataChangedObserver() {
        // Member updates redraw the whole message list, while member removals are ignored.
        @Override public void onUpdateTeamMember(List<TeamMember> member) {
            fragment.refreshMessageList();
        }

        @Override public void onRemoveTeamMember(List<TeamMember> member) {
        }
    };

    ContactChangedObserver friendDataChangedObserver = new ContactChangedObserver() {
        // Every friend add, update, delete or blacklist change redraws the whole message list,
        // whichever accounts are affected.
        @Override public void onAddedOrUpdatedFriends(List<String> account) {
            fragment.refreshMessageList();
        }

        @Override public void onDeletedFriends(List<String> account) {
            fragment.refreshMessageList();
        }

        @Override public void onAddUserToBlackList(List<String> account) {
            fragment.refreshMessageList();
        }

        @Override public void onRemoveUserFromBlackList(List<String> account) {
            fragment.refreshMessageList();
        }
    };

    /**
     * The intent extras bundle becomes the fragment's arguments, with "type" set to
     * SessionTypeEnum.Team. The new fragment is kept in the field so updateTeamInfo and the
     * observers can reach it. The team is set here only if it has already been loaded.
     */
    @Override protected MessageFragment fragment() {
        Bundle arguments = getIntent().getExtras();
        arguments.putSerializable("type", SessionTypeEnum.Team);
        fragment = new TeamMessageFragment();

        fragment.setCallBack(new MessageFragment.MessageCallBack() {
            @Override public void callBack() {
                // The community id is sent as a string, for example id 42 becomes "42".
                mCommunityPutRedPresenter.communityPutRed(String.valueOf(bean.id));
            }
        });

        if (team != null) {
            fragment.setTeam(team);
        }
        fragment.setArguments(arguments);
        fragment.setContainerId(R.id.community_message_layout);

        return fragment;
    }

    @Override protected boolean enableSensor() {
        return false;
    }

    @Override public Long getUserId_2() {
        return null;
    }

    /**
     * Neither presenter result changes the screen; both callbacks return without action.
     */
    @Override public void getCommunityPutRedSuccess() {

    }

    @Override public void getCommunityPutRedFail(String errorMsg) {

    }
}
