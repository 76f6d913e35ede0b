// Part of the backend stand-in (see Backend): the members of the doctor's communities. Members
// live in state "cmnyMembers" with the CmnyMemberBean fields and the owning doctor ("doctorId").
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class CommunityMemberEndpoints {

  static void register(final Backend backend) {
    final JsonObject state = backend.state;

    // memberStatus, when sent, keeps only members in that state.
    backend.on("doctor-community-member/member-list", call -> {
      String doctorId = call.doctor().get("id").getAsString();
      long cmnyId = Long.parseLong(call.required("cmnyId"));
      String status = call.param("memberStatus");
      List<JsonElement> rows = new ArrayList<>();
      for (JsonElement element : state.getAsJsonArray("cmnyMembers")) {
        JsonObject member = element.getAsJsonObject();
        if (doctorId.equals(member.get("doctorId").getAsString()) && member.get("cmnyId").getAsLong() == cmnyId
            && (status == null || status.isEmpty() || status.equals(member.get("memberStatus").getAsString()))) {
          // The list shows each member's user profile (userMemberMsg).
          JsonObject row = member.deepCopy();
          JsonObject user = new JsonObject();
          user.add("userName", member.get("nickName"));
          user.add("avatarUrl", member.get("avatarUrl"));
          row.add("userMemberMsg", user);
          rows.add(row);
        }
      }
      return backend.page(rows, call.intParam("currentPage", 1), call.intParam("size", 10));
    });

    // The member record of one user ("id") in one community, remarks included.
    backend.on("doctor-community-member/get-remarks", call -> {
      return member(state, call, "userId", call.required("id"));
    });

    // Stores the remarks on the member record "id"; a remark that is not sent is cleared.
    backend.on("doctor-community-member/update-remarks", call -> {
      String doctorId = call.doctor().get("id").getAsString();
      long id = Long.parseLong(call.required("id"));
      for (JsonElement element : state.getAsJsonArray("cmnyMembers")) {
        JsonObject member = element.getAsJsonObject();
        if (doctorId.equals(member.get("doctorId").getAsString()) && member.get("id").getAsLong() == id) {
          member.addProperty("userRemarks", call.param("userRemarks"));
          member.addProperty("userRemarksOther", call.param("userRemarksOther"));
          return member;
        }
      }
      throw new Backend.ApiError(Backend.FAIL, "成员不存在");
    });

    // The doctor removes member "memberId" from community "cmnyId" with a complaint (sent under the key the app
    // writes, applyMsgmemberId) and evidence pictures: the record is kept in state "cmnyLeaveRecords" and the
    // member leaves the community.
    backend.on("doctor-community-leave-audit-record/save-record", call -> {
      JsonObject member = member(state, call, "id", call.required("memberId"));
      JsonObject record = new JsonObject();
      record.addProperty("id", backend.newId());
      for (String field : new String[] {"cmnyId", "memberId", "userId", "applyType", "applyAttachments"}) {
        record.addProperty(field, call.param(field));
      }
      record.addProperty("applyMsg", call.required("applyMsgmemberId"));
      if (!state.has("cmnyLeaveRecords")) {
        state.add("cmnyLeaveRecords", new JsonArray());
      }
      state.getAsJsonArray("cmnyLeaveRecords").add(record);
      state.getAsJsonArray("cmnyMembers").remove(member);
      for (JsonElement c : state.getAsJsonArray("communities")) {
        JsonObject cmny = c.getAsJsonObject();
        if (cmny.get("id").equals(member.get("cmnyId"))) {
          cmny.addProperty("memberNum", Math.max(0, cmny.get("memberNum").getAsInt() - 1));
        }
      }
      return new JsonObject();
    });
  }

  /** The signed-in doctor's member in community "cmnyId" whose field (userId or id) has the value. */
  private static JsonObject member(JsonObject state, Backend.Call call, String field, String value) throws Backend.ApiError {
    String doctorId = call.doctor().get("id").getAsString();
    long cmnyId = Long.parseLong(call.required("cmnyId"));
    for (JsonElement element : state.getAsJsonArray("cmnyMembers")) {
      JsonObject member = element.getAsJsonObject();
      if (doctorId.equals(member.get("doctorId").getAsString()) && member.get("cmnyId").getAsLong() == cmnyId
          && member.get(field).getAsString().equals(value)) {
        return member;
      }
    }
    throw new Backend.ApiError(Backend.FAIL, "成员不存在");
  }

  private CommunityMemberEndpoints() {
  }
}
