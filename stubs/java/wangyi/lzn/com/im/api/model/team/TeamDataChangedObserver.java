// Stand-in for the NIM UI kit interface wangyi.lzn.com.im.api.model.team.TeamDataChangedObserver.
package wangyi.lzn.com.im.api.model.team;

import com.netease.nimlib.sdk.team.model.Team;

import java.util.List;

public interface TeamDataChangedObserver {
    void onUpdateTeams(List<Team> teams);

    void onRemoveTeam(Team team);
}
