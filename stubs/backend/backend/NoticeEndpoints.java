// Part of the backend stand-in (see Backend): the notice centre. Notices live in state "notices",
// each owned by a doctor ("doctorId") and filed under a category ("noticeType": 1 join requests,
// 2 replies and likes), with the NoticeBean fields the app reads and a "read" flag.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

final class NoticeEndpoints {

  static final int JOIN_APPLY = 1;
  static final int REPLY_PRAISE = 2;

  static void register(final Backend backend) {
    final JsonObject state = backend.state;

    // Per category, the unread count and the newest notice (absent when there is none).
    backend.on("notice/first-level-list", call -> {
      String doctorId = call.doctor().get("id").getAsString();
      JsonObject answer = new JsonObject();
      summarise(state, doctorId, JOIN_APPLY, answer, "applyCount", "applyNotice");
      summarise(state, doctorId, REPLY_PRAISE, answer, "replyPraiseCount", "replyPraiseNotice");
      return answer;
    });

    // One page of a category, newest first; the notices handed out count as read.
    backend.on("notice/secondary-list", call -> {
      String doctorId = call.doctor().get("id").getAsString();
      int type = Integer.parseInt(call.required("noticeType"));
      List<JsonElement> rows = new ArrayList<>();
      for (JsonObject notice : of(state, doctorId, type)) {
        rows.add(notice);
      }
      JsonObject page = backend.page(rows, call.intParam("currentPage", 1), call.intParam("size", 10));
      for (JsonElement notice : page.getAsJsonArray("records")) {
        notice.getAsJsonObject().addProperty("read", true);
      }
      return page;
    });

    // A join request in the NoticeDetailsBean shape; the notice stands for the application itself,
    // so applyId and noticeId are both its id.
    backend.on("notice/getInfo", call -> {
      JsonObject notice = find(state, call.doctor().get("id").getAsString(), Long.parseLong(call.required("id")));
      JsonObject details = new JsonObject();
      details.add("applyId", notice.get("id"));
      details.add("noticeId", notice.get("id"));
      details.add("applyMsg", notice.get("apply_msg"));
      details.add("nickName", notice.get("nick_name"));
      details.add("avatarUrl", notice.get("avatar_url"));
      details.add("auditStatus", notice.get("audit_status"));
      details.add("cmnyName", notice.get("cmnyName"));
      details.add("cmnyId", notice.get("cmny_id"));
      details.add("userId", notice.get("user_id"));
      details.add("replyMsg", notice.get("reply_msg"));
      return details;
    });

    // auditStatus 2 admits the applicant as a member with the doctor's remarks; 3 refuses with
    // the reply. Only a pending (1) application can be decided.
    backend.on("doctor-community-apply/update-agree-refuse", call -> {
      String doctorId = call.doctor().get("id").getAsString();
      JsonObject notice = find(state, doctorId, Long.parseLong(call.required("id")));
      int status = Integer.parseInt(call.required("auditStatus"));
      if (notice.get("audit_status").getAsInt() != 1) {
        throw new Backend.ApiError(Backend.FAIL, "该申请已处理");
      }
      if (status != 2 && status != 3) {
        throw new Backend.ApiError(Backend.FAIL, "审核状态不正确");
      }
      notice.addProperty("audit_status", status);
      notice.addProperty("reply_msg", call.param("replyMsg"));
      if (status == 2) {
        JsonObject member = new JsonObject();
        long id = backend.newId();
        member.addProperty("id", id);
        member.addProperty("memberId", id);
        member.add("cmnyId", notice.get("cmny_id"));
        member.add("userId", notice.get("user_id"));
        member.addProperty("doctorId", doctorId);
        member.add("nickName", notice.get("nick_name"));
        member.add("avatarUrl", notice.get("avatar_url"));
        member.addProperty("memberStatus", 1);
        member.addProperty("renewalTime", 0);
        member.addProperty("totalPay", 0.0);
        member.addProperty("userRemarks", call.param("userRemarks"));
        member.addProperty("userRemarksOther", call.param("userRemarksOther"));
        state.getAsJsonArray("cmnyMembers").add(member);
      }
      return null;
    });
    // The health record the applicant "userId" sent with the application to join community "cmnyId" (AudioInfoBean
    // fields).
    backend.on("user-community-apply-health-record/auditInfo", call -> {
      for (JsonObject notice : of(state, call.doctor().get("id").getAsString(), JOIN_APPLY)) {
        if (notice.get("cmny_id").getAsString().equals(call.required("cmnyId"))
            && notice.get("user_id").getAsString().equals(call.required("userId")) && notice.has("healthRecord")) {
          JsonObject record = notice.getAsJsonObject("healthRecord").deepCopy();
          record.add("cmnyId", notice.get("cmny_id"));
          record.add("creater", notice.get("user_id"));
          return record;
        }
      }
      throw new Backend.ApiError(Backend.FAIL, "健康档案不存在");
    });
  }

  private static JsonObject find(JsonObject state, String doctorId, long id) throws Backend.ApiError {
    for (JsonElement element : state.getAsJsonArray("notices")) {
      JsonObject notice = element.getAsJsonObject();
      if (doctorId.equals(notice.get("doctorId").getAsString()) && notice.get("id").getAsLong() == id) {
        return notice;
      }
    }
    throw new Backend.ApiError(Backend.FAIL, "通知不存在");
  }

  /** Files a new unread notice for a doctor; the other endpoints call it when something happens to the doctor. */
  static JsonObject add(Backend backend, String doctorId, int noticeType, JsonObject fields) {
    JsonObject notice = fields.deepCopy();
    notice.addProperty("id", backend.newId());
    notice.addProperty("doctorId", doctorId);
    notice.addProperty("noticeType", noticeType);
    notice.addProperty("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date()));
    notice.addProperty("read", false);
    backend.state.getAsJsonArray("notices").add(notice);
    return notice;
  }

  /** The doctor's notices of one category, newest first. */
  private static List<JsonObject> of(JsonObject state, String doctorId, int type) {
    List<JsonObject> notices = new ArrayList<>();
    for (JsonElement element : state.getAsJsonArray("notices")) {
      JsonObject notice = element.getAsJsonObject();
      if (doctorId.equals(notice.get("doctorId").getAsString()) && notice.get("noticeType").getAsInt() == type) {
        notices.add(notice);
      }
    }
    Collections.reverse(notices);
    return notices;
  }

  private static void summarise(JsonObject state, String doctorId, int type, JsonObject answer, String countKey, String latestKey) {
    List<JsonObject> notices = of(state, doctorId, type);
    int unread = 0;
    for (JsonObject notice : notices) {
      if (!notice.get("read").getAsBoolean()) {
        unread++;
      }
    }
    answer.addProperty(countKey, unread);
    if (!notices.isEmpty()) {
      answer.add(latestKey, notices.get(0));
    }
  }

  private NoticeEndpoints() {
  }
}
