// Stand-in for the NetEase IM SDK (NIM) interface com.netease.nimlib.sdk.team.model.TeamMember: one
// member of an IM group.
package com.netease.nimlib.sdk.team.model;

public interface TeamMember {
    String getTid();

    String getAccount();
}
