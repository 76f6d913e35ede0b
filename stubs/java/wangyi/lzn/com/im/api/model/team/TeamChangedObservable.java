// Stand-in for the NIM UI kit class wangyi.lzn.com.im.api.model.team.TeamChangedObservable: holds the
// team observers and tells them of team changes.
package wangyi.lzn.com.im.api.model.team;

import com.netease.nimlib.sdk.team.model.Team;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Adds each observer at most once to copy-on-write lists; only notifyTeamDataUpdate sends events,
 * calling onUpdateTeams on every team observer in the caller's thread.
 */
public class TeamChangedObservable {

    private final List<TeamDataChangedObserver> teamObservers = new CopyOnWriteArrayList<>();
    private final List<TeamMemberDataChangedObserver> memberObservers = new CopyOnWriteArrayList<>();

    public void registerTeamDataChangedObserver(TeamDataChangedObserver observer, boolean register) {
        if (register) {
            if (!teamObservers.contains(observer)) {
                teamObservers.add(observer);
            }
        } else {
            teamObservers.remove(observer);
        }
    }

    public void registerTeamMemberDataChangedObserver(TeamMemberDataChangedObserver observer, boolean register) {
        if (register) {
            if (!memberObservers.contains(observer)) {
                memberObservers.add(observer);
            }
        } else {
            memberObservers.remove(observer);
        }
    }

    public void notifyTeamDataUpdate(List<Team> teams) {
        for (TeamDataChangedObserver observer : teamObservers) {
            observer.onUpdateTeams(teams);
        }
    }
}
