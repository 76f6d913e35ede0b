// Part of the backend stand-in (see Backend): the doctor's communities (state "communities", CmnyBean fields) and
// their Q&A: patients' questions (state "cmnyQuestions", QuestionBean fields) and the doctor's answers
// (state "cmnyAnswers", AnswerBean fields). An answer links questions: each gets answerId, and leaves the
// unanswered list for the answered one.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.standin.LocalIm;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import wangyi.lzn.com.im.api.NimUIKit;

final class CommunityEndpoints {

  static void register(final Backend backend) {
    final JsonObject state = backend.state;
    for (String list : new String[] {"communities", "cmnyQuestions", "cmnyAnswers", "cmnyTrends"}) {
      if (!state.has(list)) {
        state.add(list, new JsonArray());
      }
    }
    for (JsonElement element : state.getAsJsonArray("communities")) {
      if (element.getAsJsonObject().has("tid")) {
        putTeam(element.getAsJsonObject(), true);
      }
    }

    // The doctor's communities, deleted ones (stopDelete 2) left out, newest first.
    backend.on("doctor-community/index", call -> {
      String doctorId = call.doctor().get("id").getAsString();
      List<JsonElement> rows = new ArrayList<>();
      for (JsonElement element : state.getAsJsonArray("communities")) {
        JsonObject cmny = element.getAsJsonObject();
        if (doctorId.equals(cmny.get("creater").getAsString()) && cmny.get("stopDelete").getAsInt() != 2) {
          // trendStatus: a piece is published in the community (the card says 服务中, else 待发布作品).
          JsonObject row = cmny.deepCopy();
          boolean trends = false;
          for (JsonElement piece : state.getAsJsonArray("media")) {
            if (("," + MediaEndpoints.text(piece.getAsJsonObject(), "cmnyId") + ",").contains("," + cmny.get("id").getAsString() + ",")) {
              JsonObject trend = trend(backend, cmny, piece.getAsJsonObject());
              trends |= !trend.has("isValid") || trend.get("isValid").getAsInt() != 0;
            }
          }
          row.addProperty("trendStatus", trends);
          rows.add(0, row);
        }
      }
      JsonObject index = new JsonObject();
      index.add("pageResult", backend.page(rows, call.intParam("currentPage", 1), call.intParam("size", 10)));
      JsonObject promotion = new JsonObject();
      promotion.addProperty("promotionId", MediaEndpoints.number(call.doctor(), "cmnyPromotion"));
      index.add("promotion", promotion);
      return index;
    });

    // The community promoted in the doctor's pieces (setOrCancel 1), or none (0).
    backend.on("doctor-community/setCmnyPromotion", call -> {
      JsonObject doctor = call.doctor();
      JsonObject cmny = community(state, doctor.get("id").getAsString(), Long.parseLong(call.required("id")));
      doctor.addProperty("cmnyPromotion", call.intParam("setOrCancel", 0) == 1 ? cmny.get("id").getAsLong() : 0);
      return new JsonObject();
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
      putTeam(cmny, false);
      for (String field : new String[] {"summary", "serviceStartTimeString", "serviceEndTimeString", "monthFee",
          "callFee", "backgroundUrl", "cmnyServiceJson"}) {
        cmny.addProperty(field, call.param(field) == null ? "" : call.param(field));
      }
      // A new community's cycle in months; an edit sends the months the doctor adds to it (0 keeps it), as the edit
      // screen reckons the end date.
      int cycle = cmny.has("cycleTime") ? cmny.get("cycleTime").getAsInt() : 0;
      cmny.addProperty("cycleTime", cycle + call.intParam("cycleTime", 0));
      // What the cards show: the fee as a plain number and the end of service, the cycle's months after the start.
      cmny.addProperty("monthFeeNo", new BigDecimal(cmny.get("monthFee").getAsString()).stripTrailingZeros().toPlainString());
      Calendar end = Calendar.getInstance();
      end.setTimeInMillis(cmny.get("createTimeLong").getAsLong());
      end.add(Calendar.MONTH, cmny.get("cycleTime").getAsInt());
      cmny.addProperty("expireTimeLong", end.getTimeInMillis());
      cmny.addProperty("qstLimit", call.intParam("qstLimit", 0));
      for (String sw : new String[] {"charSwitch", "auditSwitch", "callSwitch", "recruitSwitch"}) {
        cmny.addProperty(sw, call.intParam(sw, 0) == 1);
      }
      return cmny;
    });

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

    // The community's WeChat mini-program QR code, as an image link (the image is served from then on).
    backend.on("wxuser/doctor/cmny-wxqrcode", call -> {
      call.doctor();
      final String name = "files/cmny/qrcode-" + Long.parseLong(call.required("cmnyId")) + ".png";
      backend.on(name, file -> MineEndpoints.image(name));
      JsonObject qr = new JsonObject();
      qr.addProperty("cmnyWxUserQrcode", backend.url() + "/" + name);
      return qr;
    });

    // A community's trends: the pieces published into it (media whose cmnyId names it), newest first, each
    // with a trend record of its own (state "cmnyTrends", kept from the first listing on); deleted ones
    // (isValid 0) left out. A row carries the piece, its author and the trend's first comments.
    backend.on("doctor-community-trend-qst-ref/trend-list", call -> {
      JsonObject doctor = call.doctor();
      JsonObject cmny = LinkedEndpoints.community(state, call.required("cmnyId"));
      List<JsonElement> rows = new ArrayList<>();
      for (JsonElement element : state.getAsJsonArray("media")) {
        JsonObject piece = element.getAsJsonObject();
        if (("," + MediaEndpoints.text(piece, "cmnyId") + ",").contains("," + cmny.get("id").getAsString() + ",")) {
          JsonObject trend = trend(backend, cmny, piece);
          if (!trend.has("isValid") || trend.get("isValid").getAsInt() != 0) {
            rows.add(trendRow(backend, doctor, trend));
          }
        }
      }
      JsonObject list = new JsonObject();
      list.add("records", backend.page(rows, call.intParam("currentPage", 1), call.intParam("size", 10)));
      list.add("cmny", cmny);
      return list;
    });

    backend.on("doctor-community-trend-qst-ref/trend-info", call ->
        trendRow(backend, call.doctor(), trendById(state, Long.parseLong(call.required("id")))));

    // isValid 0 deletes the trend from the community; the piece itself stays.
    backend.on("doctor-community-trend-qst-ref/update-delete", call -> {
      JsonObject trend = trendById(state, Long.parseLong(call.required("id")));
      community(state, call.doctor().get("id").getAsString(), trend.get("cmnyId").getAsLong());
      trend.addProperty("isValid", call.intParam("isValid", 1));
      return new JsonObject();
    });

    // Questions sent to the doctor ("receiveId"), by one patient ("creater") in one community ("cmnyId"); answerId 0
    // keeps the unanswered ones, 1 the answered ones; content keeps those whose text holds it.
    backend.on("doctor-community-question/question-list", call -> {
      call.doctor();
      String creater = call.param("creater");
      String cmnyId = call.param("cmnyId");
      String receiveId = call.param("receiveId");
      String answered = call.param("answerId");
      String content = call.param("content");
      List<JsonElement> rows = new ArrayList<>();
      for (JsonElement element : state.getAsJsonArray("cmnyQuestions")) {
        JsonObject question = element.getAsJsonObject();
        boolean isAnswered = question.has("answerId") && !question.get("answerId").isJsonNull();
        if ((creater == null || creater.equals(question.get("creater").getAsString()))
            && (cmnyId == null || cmnyId.equals(question.get("cmnyId").getAsString()))
            && (receiveId == null || receiveId.equals(question.get("receiveId").getAsString()))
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

    // The questions linked to answer "id", or to every answer made with resource "answerResourceId" (the last one
    // heads the list, counting the questions of them all).
    backend.on("doctor-community-answer/answer-join-question-list", call -> {
      call.doctor();
      List<JsonObject> answers = answers(state, call.param("id"), call.param("answerResourceId"));
      List<JsonElement> rows = joinedQuestions(state, answers);
      JsonObject result = new JsonObject();
      if (!answers.isEmpty()) {
        JsonObject answer = answers.get(answers.size() - 1).deepCopy();
        answer.addProperty("joinQuestionNum", rows.size());
        result.add("answer", answer);
      }
      result.add("records", backend.page(rows, call.intParam("currentPage", 1), call.intParam("size", 10)));
      return result;
    });
  }

  // The IM server side: a community's chat team stands there under its tid and name (a seeded one from the start,
  // a new one made on the request's thread is told to the app's main thread).
  private static void putTeam(JsonObject cmny, boolean now) {
    Team team = new Team(cmny.get("tid").getAsString(), cmny.get("cmnyName").getAsString());
    if (now) {
      NimUIKit.getTeamProvider().putTeam(team);
    } else {
      LocalIm.post(() -> NimUIKit.getTeamProvider().putTeam(team));
    }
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

  /** The trend record of the piece in the community, made on first sight. */
  private static JsonObject trend(Backend backend, JsonObject cmny, JsonObject piece) {
    for (JsonElement element : backend.state.getAsJsonArray("cmnyTrends")) {
      JsonObject trend = element.getAsJsonObject();
      if (trend.get("cmnyId").equals(cmny.get("id")) && trend.get("trendResourceId").equals(piece.get("id"))) {
        return trend;
      }
    }
    JsonObject trend = new JsonObject();
    trend.addProperty("id", backend.newId());
    trend.add("cmnyId", cmny.get("id"));
    trend.add("doctorId", piece.get("userId"));
    trend.add("trendResourceId", piece.get("id"));
    trend.add("createTimeLong", piece.get("createTimeLong"));
    backend.state.getAsJsonArray("cmnyTrends").add(trend);
    return trend;
  }

  private static JsonObject trendById(JsonObject state, long id) throws Backend.ApiError {
    for (JsonElement element : state.getAsJsonArray("cmnyTrends")) {
      if (element.getAsJsonObject().get("id").getAsLong() == id) {
        return element.getAsJsonObject();
      }
    }
    throw new Backend.ApiError(Backend.FAIL, "动态不存在");
  }

  /** One trend as the feed shows it (CmnyDynamicDetailsBean): the piece, its author, likes and first comments. */
  private static JsonObject trendRow(Backend backend, JsonObject doctor, JsonObject trend) throws Backend.ApiError {
    JsonObject state = backend.state;
    JsonObject piece = MediaEndpoints.resource(state, trend.get("trendResourceId").getAsLong());
    JsonObject vo = new JsonObject();
    vo.add("id", trend.get("id"));
    vo.add("trendType", piece.get("resourceType"));
    vo.add("trendResourceId", piece.get("id"));
    for (String field : new String[] {"title", "content", "cover", "labelName", "praiseNum", "commentNum"}) {
      vo.add(field, piece.get(field));
    }
    List<JsonElement> questions = joinedQuestions(state, answers(state, null, piece.get("id").getAsString()));
    vo.addProperty("joinQuestionNum", questions.size());
    JsonArray avatars = new JsonArray();
    for (JsonElement question : questions) {
      avatars.add(MediaEndpoints.text(question.getAsJsonObject().getAsJsonObject("createrMemberMsg"), "avatarUrl"));
    }
    vo.add("joinQuestionAvatarUrls", avatars);
    List<JsonElement> comments = new ArrayList<>();
    JsonArray all = state.getAsJsonArray("comments");
    for (int i = all.size() - 1; i >= 0; i--) {
      JsonObject c = all.get(i).getAsJsonObject();
      if (MediaEndpoints.number(c, "fatherId") == 0 && MediaEndpoints.number(c, "cmnyTrendId") == trend.get("id").getAsLong()) {
        JsonObject row = c.deepCopy();
        row.add("userMsg", MediaEndpoints.member(state, MediaEndpoints.text(c, "userId")));
        comments.add(row);
      }
    }
    boolean praised = false;
    for (JsonElement p : state.getAsJsonArray("praises")) {
      praised |= MediaEndpoints.number(p.getAsJsonObject(), "cmnyTrendId") == trend.get("id").getAsLong()
          && MediaEndpoints.text(p.getAsJsonObject(), "userId").equals(doctor.get("id").getAsString());
    }
    JsonObject row = new JsonObject();
    for (String field : new String[] {"id", "doctorId", "cmnyId", "createTimeLong"}) {
      row.add(field, trend.get(field));
    }
    row.add("trendId", trend.get("id"));
    row.add("doctorCommunityTrendResponseVO", vo);
    row.add("doctorVO", MediaEndpoints.member(state, MediaEndpoints.text(piece, "userId")));
    row.get("doctorVO").getAsJsonObject().add("deptName", piece.get("deptName"));
    row.get("doctorVO").getAsJsonObject().add("titleName", piece.get("titleName"));
    row.add("commentPage", backend.page(comments, 1, 5));
    row.addProperty("hasPraise", praised);
    return row;
  }

  /** Answer "id", or every answer made with resource "resourceId" (either may be null), oldest first. */
  static List<JsonObject> answers(JsonObject state, String id, String resourceId) {
    List<JsonObject> answers = new ArrayList<>();
    for (JsonElement element : state.getAsJsonArray("cmnyAnswers")) {
      JsonObject a = element.getAsJsonObject();
      if ((id != null && id.equals(a.get("id").getAsString()))
          || (resourceId != null && resourceId.equals(a.get("answerResourceId").getAsString()))) {
        answers.add(a);
      }
    }
    return answers;
  }

  /** The questions linked to the answers. */
  static List<JsonElement> joinedQuestions(JsonObject state, List<JsonObject> answers) {
    List<String> answerIds = new ArrayList<>();
    for (JsonObject answer : answers) {
      answerIds.add(answer.get("id").getAsString());
    }
    List<JsonElement> rows = new ArrayList<>();
    for (JsonElement element : state.getAsJsonArray("cmnyQuestions")) {
      JsonObject question = element.getAsJsonObject();
      if (question.has("answerId") && !question.get("answerId").isJsonNull()
          && answerIds.contains(question.get("answerId").getAsString())) {
        rows.add(question);
      }
    }
    return rows;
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
