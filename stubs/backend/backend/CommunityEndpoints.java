// Part of the backend stand-in (see Backend): the doctor's communities (state "communities", CmnyBean fields) and
// their Q&A: patients' questions (state "cmnyQuestions", QuestionBean fields) and the doctor's answers
// (state "cmnyAnswers", AnswerBean fields). An answer links questions: each gets answerId, and leaves the
// unanswered list for the answered one.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class CommunityEndpoints {

  static void register(final Backend backend) {
    final JsonObject state = backend.state;
    for (String list : new String[] {"communities", "cmnyQuestions", "cmnyAnswers"}) {
      if (!state.has(list)) {
        state.add(list, new JsonArray());
      }
    }

    // The doctor's communities, deleted ones (stopDelete 2) left out, newest first.
    backend.on("doctor-community/index", call -> {
      String doctorId = call.doctor().get("id").getAsString();
      List<JsonElement> rows = new ArrayList<>();
      for (JsonElement element : state.getAsJsonArray("communities")) {
        JsonObject cmny = element.getAsJsonObject();
        if (doctorId.equals(cmny.get("creater").getAsString()) && cmny.get("stopDelete").getAsInt() != 2) {
          rows.add(0, cmny);
        }
      }
      JsonObject index = new JsonObject();
      index.add("pageResult", backend.page(rows, call.intParam("currentPage", 1), call.intParam("size", 10)));
      return index;
    });

    // Creates a community (no id) or updates the doctor's community "id"; a name is required.
    backend.on("doctor-community/saveOrUpdateRouting", call -> {
      String doctorId = call.doctor().get("id").getAsString();
      String name = call.required("cmnyName");
      JsonObject cmny;
      String id = call.param("id");
      if (id == null || id.isEmpty()) {
        cmny = new JsonObject();
        cmny.addProperty("id", backend.newId());
        cmny.addProperty("creater", Long.parseLong(doctorId));
        cmny.addProperty("stopDelete", 0);
        cmny.addProperty("memberNum", 0);
        cmny.addProperty("createTimeLong", System.currentTimeMillis());
        // The community's chat team, created with it.
        cmny.addProperty("tid", "team" + cmny.get("id").getAsLong());
        state.getAsJsonArray("communities").add(cmny);
      } else {
        cmny = community(state, doctorId, Long.parseLong(id));
      }
      cmny.addProperty("cmnyName", name);
      for (String field : new String[] {"summary", "serviceStartTimeString", "serviceEndTimeString", "monthFee",
          "callFee", "backgroundUrl", "cmnyServiceJson"}) {
        cmny.addProperty(field, call.param(field) == null ? "" : call.param(field));
      }
      cmny.addProperty("cycleTime", call.intParam("cycleTime", 0));
      cmny.addProperty("qstLimit", call.intParam("qstLimit", 0));
      for (String sw : new String[] {"charSwitch", "auditSwitch", "callSwitch", "recruitSwitch"}) {
        cmny.addProperty(sw, call.intParam(sw, 0) == 1);
      }
      return cmny;
    });

    backend.on("doctor-community/getOne", call ->
        community(state, call.doctor().get("id").getAsString(), Long.parseLong(call.required("id"))));

    // The switches sent (1 on, 0 off) and the cover; what is not sent stays.
    backend.on("doctor-community/update-basedata", call -> {
      JsonObject cmny = community(state, call.doctor().get("id").getAsString(), Long.parseLong(call.required("id")));
      for (String sw : new String[] {"charSwitch", "auditSwitch", "callSwitch", "recruitSwitch"}) {
        if (call.param(sw) != null && !call.param(sw).isEmpty()) {
          cmny.addProperty(sw, call.intParam(sw, 0) == 1);
        }
      }
      if (call.param("backgroundUrl") != null && !call.param("backgroundUrl").isEmpty()) {
        cmny.addProperty("backgroundUrl", call.param("backgroundUrl"));
      }
      return cmny;
    });

    // 1 pauses, 0 resumes, 2 deletes.
    backend.on("doctor-community/update-stopDelete", call -> {
      JsonObject cmny = community(state, call.doctor().get("id").getAsString(), Long.parseLong(call.required("id")));
      cmny.addProperty("stopDelete", Integer.parseInt(call.required("stopDelete")));
      return new JsonObject();
    });

    // The doctor has seen the community's chat: its unread mark (hasChat) is cleared.
    backend.on("doctor-community/putCmnyChatroomStatus", call -> {
      community(state, call.doctor().get("id").getAsString(), Long.parseLong(call.required("id"))).addProperty("hasChat", false);
      return new JsonObject();
    });

    // Questions sent to the doctor ("receiveId"); answerId 0 keeps the unanswered ones, 1 the answered ones; content
    // keeps those whose text holds it.
    backend.on("doctor-community-question/question-list", call -> {
      call.doctor();
      String receiveId = call.param("receiveId");
      String answered = call.param("answerId");
      String content = call.param("content");
      List<JsonElement> rows = new ArrayList<>();
      for (JsonElement element : state.getAsJsonArray("cmnyQuestions")) {
        JsonObject question = element.getAsJsonObject();
        boolean isAnswered = question.has("answerId") && !question.get("answerId").isJsonNull();
        if ((receiveId == null || receiveId.equals(question.get("receiveId").getAsString()))
            && (answered == null || answered.equals(isAnswered ? "1" : "0"))
            && (content == null || question.get("content").getAsString().contains(content))) {
          rows.add(withAnswer(state, question));
        }
      }
      return backend.page(rows, call.intParam("currentPage", 1), call.intParam("size", 10));
    });

    backend.on("doctor-community-question/question-info", call -> {
      call.doctor();
      return withAnswer(state, question(state, Long.parseLong(call.required("id"))));
    });

    // A new answer (no id) with resource and tags, or more questions for answer "id"; every question in
    // questionIdsString (comma separated) is linked to it.
    backend.on("doctor-community-answer/answer", call -> {
      JsonObject doctor = call.doctor();
      String doctorId = doctor.get("id").getAsString();
      String[] ids = call.required("questionIdsString").split(",");
      JsonObject answer;
      String id = call.param("id");
      if (id == null || id.isEmpty()) {
        answer = new JsonObject();
        answer.addProperty("id", backend.newId());
        answer.addProperty("creater", Long.parseLong(doctorId));
        answer.addProperty("answerResourceType", call.intParam("answerResourceType", 0));
        answer.addProperty("answerResourceId", Long.parseLong(call.required("answerResourceId")));
        answer.addProperty("tags", call.param("tags"));
        answer.addProperty("createTimeLong", System.currentTimeMillis());
        answer.addProperty("joinQuestionNum", 0);
        answer.addProperty("praiseNum", 0);
        answer.addProperty("commentNum", 0);
        JsonObject author = new JsonObject();
        for (String field : new String[] {"userName", "avatarUrl", "titleName", "hospitalName", "deptName"}) {
          author.add(field, doctor.get(field));
        }
        answer.add("createrMemberMsg", author);
        for (JsonElement media : state.getAsJsonArray("media")) {
          if (media.getAsJsonObject().get("id").getAsString().equals(answer.get("answerResourceId").getAsString())) {
            answer.add("mediaResourceMsg", media);
          }
        }
        state.getAsJsonArray("cmnyAnswers").add(answer);
      } else {
        answer = answer(state, Long.parseLong(id));
      }
      for (String questionId : ids) {
        JsonObject question = question(state, Long.parseLong(questionId.trim()));
        if (!question.has("answerId") || question.get("answerId").isJsonNull()) {
          question.addProperty("answerId", answer.get("id").getAsLong());
          answer.addProperty("joinQuestionNum", answer.get("joinQuestionNum").getAsLong() + 1);
        }
      }
      return new JsonObject();
    });

    // The doctor's answers that are still valid, newest first.
    backend.on("doctor-community-answer/answer-list", call -> {
      String doctorId = call.doctor().get("id").getAsString();
      List<JsonElement> rows = new ArrayList<>();
      for (JsonElement element : state.getAsJsonArray("cmnyAnswers")) {
        JsonObject answer = element.getAsJsonObject();
        if (doctorId.equals(answer.get("creater").getAsString()) && !answer.has("isValid")) {
          rows.add(0, answer);
        }
      }
      return backend.page(rows, call.intParam("currentPage", 1), call.intParam("size", 10));
    });

    // The questions linked to answer "id", or to the answer made with resource "answerResourceId".
    backend.on("doctor-community-answer/answer-join-question-list", call -> {
      call.doctor();
      JsonObject answer = null;
      String id = call.param("id");
      String resourceId = call.param("answerResourceId");
      for (JsonElement element : state.getAsJsonArray("cmnyAnswers")) {
        JsonObject a = element.getAsJsonObject();
        if ((id != null && id.equals(a.get("id").getAsString()))
            || (resourceId != null && resourceId.equals(a.get("answerResourceId").getAsString()))) {
          answer = a;
        }
      }
      List<JsonElement> rows = new ArrayList<>();
      for (JsonElement element : state.getAsJsonArray("cmnyQuestions")) {
        JsonObject question = element.getAsJsonObject();
        if (answer != null && question.has("answerId") && !question.get("answerId").isJsonNull()
            && question.get("answerId").getAsLong() == answer.get("id").getAsLong()) {
          rows.add(question);
        }
      }
      JsonObject result = new JsonObject();
      if (answer != null) {
        result.add("answer", answer);
      }
      result.add("records", backend.page(rows, call.intParam("currentPage", 1), call.intParam("size", 10)));
      return result;
    });
  }

  private static JsonObject community(JsonObject state, String doctorId, long id) throws Backend.ApiError {
    for (JsonElement element : state.getAsJsonArray("communities")) {
      JsonObject cmny = element.getAsJsonObject();
      if (cmny.get("id").getAsLong() == id && doctorId.equals(cmny.get("creater").getAsString())) {
        return cmny;
      }
    }
    throw new Backend.ApiError(Backend.FAIL, "圈子不存在");
  }

  private static JsonObject question(JsonObject state, long id) throws Backend.ApiError {
    for (JsonElement element : state.getAsJsonArray("cmnyQuestions")) {
      if (element.getAsJsonObject().get("id").getAsLong() == id) {
        return element.getAsJsonObject();
      }
    }
    throw new Backend.ApiError(Backend.FAIL, "问题不存在");
  }

  private static JsonObject answer(JsonObject state, long id) throws Backend.ApiError {
    for (JsonElement element : state.getAsJsonArray("cmnyAnswers")) {
      if (element.getAsJsonObject().get("id").getAsLong() == id) {
        return element.getAsJsonObject();
      }
    }
    throw new Backend.ApiError(Backend.FAIL, "回答不存在");
  }

  /** A copy of the question carrying its answer (doctorCommunityAnswerResponseVO) when it has one. */
  private static JsonObject withAnswer(JsonObject state, JsonObject question) throws Backend.ApiError {
    JsonObject copy = question.deepCopy();
    if (question.has("answerId") && !question.get("answerId").isJsonNull()) {
      copy.add("doctorCommunityAnswerResponseVO", answer(state, question.get("answerId").getAsLong()));
    }
    return copy;
  }

  private CommunityEndpoints() {
  }
}
