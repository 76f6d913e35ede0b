// Stand-in for the NIM UI kit interface
// wangyi.lzn.com.im.api.model.team.TeamMemberDataChangedObserver.
package wangyi.lzn.com.im.api.model.team;

import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.List;

public interface TeamMemberDataChangedObserver {
    void onUpdateTeamMember(List<TeamMember> members);

    void onRemoveTeamMember(List<TeamMember> members);
}
