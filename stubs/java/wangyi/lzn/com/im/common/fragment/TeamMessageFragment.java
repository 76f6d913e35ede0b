// Stand-in for the NIM UI kit class wangyi.lzn.com.im.common.fragment.TeamMessageFragment: the
// message screen of a team (group) session.
package wangyi.lzn.com.im.common.fragment;

import com.netease.nimlib.sdk.team.model.Team;

public class TeamMessageFragment extends MessageFragment {

    private Team team;

    public void setTeam(Team team) {
        this.team = team;
        refreshMessageList();
    }

    @Override
    protected String getSessionId() {
        return team == null ? null : team.getId();
    }
}
