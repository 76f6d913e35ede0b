// Stand-in for the NIM UI kit team provider: the teams the IM side knows. Without IM servers the
// teams are those put here (by whatever stands in for the server side); a fetch of any other id
// fails with "does not exist".
package wangyi.lzn.com.im.api.model.team;

import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.standin.LocalIm;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import wangyi.lzn.com.im.api.model.SimpleCallback;

public class TeamProvider {

    private final Map<String, Team> teams = new ConcurrentHashMap<>();
    private final TeamChangedObservable observable;

    public TeamProvider(TeamChangedObservable observable) {
        this.observable = observable;
    }

    /** The cached team, or null. */
    public Team getTeamById(String teamId) {
        return teamId == null ? null : teams.get(teamId);
    }

    public void fetchTeamById(final String teamId, final SimpleCallback<Team> callback) {
        LocalIm.post(new Runnable() {
            @Override
            public void run() {
                Team team = getTeamById(teamId);
                if (team != null) {
                    callback.onResult(true, team, ResponseCode.RES_SUCCESS);
                } else {
                    callback.onResult(false, null, ResponseCode.RES_ENONEXIST);
                }
            }
        });
    }

    /** A team created or changed on the server side: cached, and the team observers told. */
    public void putTeam(Team team) {
        teams.put(team.getId(), team);
        observable.notifyTeamDataUpdate(Collections.singletonList(team));
    }
}
