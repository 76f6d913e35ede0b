// Part of the backend stand-in (see Backend): the Media tab's endpoints — watching videos, comments, likes, follows,
// collections, "not interested", the blacklist, reports and a doctor's home page.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

final class MediaEndpoints {

  static final int VIDEO = 1;
  static final int DYNAMIC = 8;
  /** commentType of a reply to another comment; its commentId names that comment. */
  static final int REPLY = 7;

  static void register(final Backend backend) {
    final JsonObject state = backend.state;

    backend.on("user/media/resource/searchList", call -> {
      JsonObject viewer = viewer(backend, call);
      String content = call.param("content") == null ? "" : call.param("content");
      int type = call.intParam("searchType", 0);
      List<JsonElement> rows = new ArrayList<>();
      for (JsonElement e : state.getAsJsonArray("media")) {
        JsonObject item = e.getAsJsonObject();
        if (inFeed(item, viewer) && (type == 0 || type == integer(item, "resourceType"))
            && (text(item, "title").contains(content) || text(item, "content").contains(content)
                || text(item, "labelName").contains(content) || text(item, "userName").contains(content))) {
          rows.add(item);
        }
      }
      return backend.page(rows, call.intParam("current", 1), call.intParam("size", 10));
    });

    // The window of videos around id in the list the screen came from (originType 1 recommended, 2 following,
    // 3 collections, 4 own works, 5 toUserId's works); actionType 3 opens on id, 2 pages after it, 1 before it.
    backend.on("user/media/resource/videoDetail", call -> {
      JsonObject doctor = call.reader();
      long id = Long.parseLong(call.required("id"));
      List<JsonObject> videos = new ArrayList<>();
      for (JsonObject item : originList(state, doctor, call.intParam("originType", 1), call.param("toUserId"))) {
        if (integer(item, "resourceType") == VIDEO) {
          videos.add(item);
        }
      }
      int at = -1;
      for (int i = 0; i < videos.size(); i++) {
        if (number(videos.get(i), "id") == id) {
          at = i;
        }
      }
      int action = call.intParam("actionType", 3);
      int from;
      int to;
      if (at < 0) {
        from = 0;
        to = 0;
      } else if (action == 2) {
        from = at + 1;
        to = Math.min(videos.size(), at + 6);
      } else if (action == 1) {
        from = Math.max(0, at - 5);
        to = at;
      } else {
        from = Math.max(0, at - 5);
        to = Math.min(videos.size(), at + 6);
      }
      JsonArray records = new JsonArray();
      for (int i = from; i < to; i++) {
        records.add(videoView(state, videos.get(i), doctor));
      }
      JsonObject list = new JsonObject();
      list.addProperty("index", Math.max(0, at - from));
      list.add("records", records);
      return list;
    });

    backend.on("user/media/resource/videoDetails", call -> {
      JsonObject item = resource(state, Long.parseLong(call.required("id")));
      item.addProperty("viewCount", number(item, "viewCount") + 1);
      return videoView(state, item, call.reader());
    });

    backend.on("user/media/collect/collect", call -> {
      JsonArray collects = list(call.doctor(), "collects");
      JsonPrimitive id = new JsonPrimitive(resource(state, Long.parseLong(call.required("resourceId"))).get("id").getAsLong());
      if (!collects.contains(id)) {
        collects.add(id);
      }
      return "";
    });

    backend.on("user/media/collect/cancel/collect", call -> {
      list(call.doctor(), "collects").remove(new JsonPrimitive(Long.parseLong(call.required("resourceId"))));
      return "";
    });

    backend.on("user/media/collect/collect/list", call -> {
      JsonObject doctor = call.doctor();
      List<JsonElement> rows = new ArrayList<>();
      for (JsonObject item : originList(state, doctor, 3, null)) {
        rows.add(item);
      }
      return backend.page(rows, call.intParam("current", 1), call.intParam("size", 10));
    });

    backend.on("user/media/interest/add", call -> {
      JsonPrimitive id = new JsonPrimitive(Long.parseLong(call.required("resourceId")));
      JsonArray notInterested = list(call.doctor(), "notInterested");
      if (!notInterested.contains(id)) {
        notInterested.add(id);
      }
      return "";
    });

    backend.on("user/media/resource/delResourse", call -> {
      JsonObject doctor = call.doctor();
      JsonObject item = resource(state, Long.parseLong(call.required("id")));
      if (!text(item, "userId").equals(doctor.get("id").getAsString())) {
        throw new Backend.ApiError(Backend.FAIL, "只能删除自己的作品");
      }
      state.getAsJsonArray("media").remove(item);
      return null;
    });

    backend.on("attention/add", call -> {
      JsonObject doctor = call.doctor();
      JsonPrimitive to = new JsonPrimitive(doctorById(state, call.required("toUserId")).get("id").getAsString());
      if (to.getAsString().equals(doctor.get("id").getAsString())) {
        throw new Backend.ApiError(Backend.FAIL, "不能关注自己");
      }
      if (!list(doctor, "follows").contains(to)) {
        list(doctor, "follows").add(to);
      }
      return null;
    });

    backend.on("attention/cancel", call -> {
      list(call.doctor(), "follows").remove(new JsonPrimitive(call.required("toUserId")));
      return null;
    });

    // type 1: the doctors I follow; 2: my fans, attentionStatus 1 when I follow them back, else 2.
    backend.on("attention/index", call -> {
      JsonObject doctor = call.doctor();
      String me = doctor.get("id").getAsString();
      List<JsonElement> rows = new ArrayList<>();
      for (JsonElement e : state.getAsJsonArray("doctors")) {
        JsonObject other = e.getAsJsonObject();
        String id = other.get("id").getAsString();
        boolean iFollow = list(doctor, "follows").contains(new JsonPrimitive(id));
        boolean followsMe = list(other, "follows").contains(new JsonPrimitive(me));
        if (call.intParam("type", 1) == 1 ? iFollow : followsMe) {
          JsonObject row = new JsonObject();
          row.addProperty("toUserId", Long.parseLong(id));
          row.add("userName", other.get("userName"));
          row.add("avatarUrl", other.get("avatarUrl"));
          row.add("hospitalName", other.get("hospitalName"));
          row.add("deptName", other.get("deptName"));
          row.add("userTitle", other.get("titleName"));
          row.add("goodAt", other.get("goodAt"));
          row.add("userSummary", other.get("summary"));
          row.add("userCode", other.get("userCode"));
          row.addProperty("memberType", 2);
          row.addProperty("attentionStatus", iFollow ? 1 : 2);
          row.addProperty("isNeedAttention", !iFollow);
          rows.add(row);
        }
      }
      return backend.page(rows, call.intParam("current", 1), call.intParam("size", 10));
    });

    backend.on("user/doctor/getById", call -> {
      JsonObject doctor = call.reader();
      JsonObject other = doctorById(state, call.required("id"));
      JsonObject home = new JsonObject();
      for (String key : new String[] {"avatarUrl", "userName", "titleName", "hospitalName", "deptName", "goodAt", "summary"}) {
        home.add(key, other.get(key));
      }
      home.addProperty("isAttention", list(doctor, "follows").contains(other.get("id")));
      home.addProperty("isBlackList", list(doctor, "blacklist").contains(other.get("id")));
      return home;
    });

    backend.on("user/media/blacklist/add/blackList", call -> {
      JsonPrimitive id = new JsonPrimitive(doctorById(state, call.required("blackUserId")).get("id").getAsString());
      JsonArray blacklist = list(call.doctor(), "blacklist");
      if (!blacklist.contains(id)) {
        blacklist.add(id);
      }
      return null;
    });

    backend.on("user/media/blacklist/cancel/blackList", call -> {
      list(call.doctor(), "blacklist").remove(new JsonPrimitive(call.required("blackUserId")));
      return null;
    });

    backend.on("user/media/blacklist/blackList", call -> {
      List<JsonElement> rows = new ArrayList<>();
      for (JsonElement id : list(call.doctor(), "blacklist")) {
        JsonObject other = doctorById(state, id.getAsString());
        JsonObject row = new JsonObject();
        row.addProperty("id", Long.parseLong(id.getAsString()));
        for (String key : new String[] {"userName", "avatarUrl", "deptName", "titleName", "hospitalName"}) {
          row.add(key, other.get(key));
        }
        rows.add(row);
      }
      return backend.page(rows, call.intParam("current", 1), call.intParam("size", 10));
    });

    // A top-level comment names its resource (commentType = the resource's type, commentId = its id); a reply
    // (commentType 7) names the comment it answers, and hangs under that comment's top-level comment.
    backend.on("comment/comment", call -> {
      JsonObject doctor = call.doctor();
      String content = call.required("commentContent");
      long target = Long.parseLong(call.required("commentId"));
      int type = call.intParam("commentType", 0);
      JsonObject comment = new JsonObject();
      comment.addProperty("id", backend.newId());
      comment.addProperty("commentType", type);
      comment.addProperty("commentId", target);
      comment.addProperty("commentContent", content);
      comment.addProperty("userId", Long.parseLong(doctor.get("id").getAsString()));
      comment.addProperty("createTimeLong", System.currentTimeMillis());
      comment.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
      comment.addProperty("cmnyId", call.param("cmnyId") == null ? 0 : Long.parseLong(call.param("cmnyId")));
      comment.addProperty("cmnyTrendId", call.param("cmnyTrendId") == null ? 0 : Long.parseLong(call.param("cmnyTrendId")));
      if (type == REPLY) {
        JsonObject answered = comment(state, target);
        long father = number(answered, "fatherId");
        comment.addProperty("fatherId", father == 0 ? number(answered, "id") : father);
        comment.add("receiveId", answered.get("userId"));
        comment.add("resourceId", answered.get("resourceId"));
      } else {
        comment.addProperty("fatherId", 0);
        comment.addProperty("resourceId", target);
      }
      state.getAsJsonArray("comments").add(comment);
      JsonObject item = findResource(state, number(comment, "resourceId"));
      if (item != null) {
        item.addProperty("commentNum", number(item, "commentNum") + 1);
      }
      JsonObject answer = new JsonObject();
      answer.add("id", comment.get("id"));
      return answer;
    });

    backend.on("comment/comment-del", call -> {
      JsonObject doctor = call.doctor();
      JsonObject comment = comment(state, Long.parseLong(call.required("id")));
      if (number(comment, "userId") != Long.parseLong(doctor.get("id").getAsString())) {
        throw new Backend.ApiError(Backend.FAIL, "只能删除自己的评论");
      }
      int removed = 0;
      for (Iterator<JsonElement> it = state.getAsJsonArray("comments").iterator(); it.hasNext(); ) {
        JsonObject c = it.next().getAsJsonObject();
        if (c == comment || number(c, "fatherId") == number(comment, "id")) {
          it.remove();
          removed++;
        }
      }
      JsonObject item = findResource(state, number(comment, "resourceId"));
      if (item != null) {
        item.addProperty("commentNum", Math.max(0, number(item, "commentNum") - removed));
      }
      return null;
    });

    // commentType 7 lists the replies under a top-level comment; any other type the top-level comments on a
    // resource, each with its first page of replies (secondCurrentPage, secondSize) in commentPage.
    backend.on("comment/comment-list", call -> {
      int type = call.intParam("commentType", 0);
      long id = Long.parseLong(call.required("commentId"));
      List<JsonElement> rows = new ArrayList<>();
      JsonArray comments = state.getAsJsonArray("comments");
      for (int i = comments.size() - 1; i >= 0; i--) {
        JsonObject c = comments.get(i).getAsJsonObject();
        boolean match = type == REPLY ? number(c, "fatherId") == id
            : number(c, "fatherId") == 0 && number(c, "resourceId") == id && integer(c, "commentType") == type;
        if (match) {
          JsonObject row = commentView(state, c);
          if (type != REPLY && call.param("secondSize") != null) {
            row.add("commentPage", replies(backend, state, number(c, "id"), call.intParam("secondCurrentPage", 1),
                call.intParam("secondSize", 5)));
          }
          rows.add(row);
        }
      }
      return backend.page(rows, call.intParam("currentPage", 1), call.intParam("size", 10));
    });

    // praiseStatus 1 likes, 0 takes the like back; the answer is the piece's like count.
    backend.on("praise/praise", call -> {
      JsonObject doctor = call.doctor();
      int type = call.intParam("praiseType", 0);
      long id = Long.parseLong(call.required("praiseId"));
      JsonObject mine = null;
      JsonArray praises = state.getAsJsonArray("praises");
      for (JsonElement e : praises) {
        JsonObject p = e.getAsJsonObject();
        if (integer(p, "praiseType") == type && number(p, "praiseId") == id && text(p, "userId").equals(doctor.get("id").getAsString())) {
          mine = p;
        }
      }
      JsonObject item = findResource(state, id);
      int delta = 0;
      if (call.intParam("praiseStatus", 1) == 1 && mine == null) {
        mine = new JsonObject();
        mine.addProperty("id", backend.newId());
        mine.addProperty("praiseType", type);
        mine.addProperty("praiseId", id);
        mine.add("userId", doctor.get("id"));
        mine.addProperty("cmnyId", call.param("cmnyId") == null ? 0 : Long.parseLong(call.param("cmnyId")));
        mine.addProperty("cmnyTrendId", call.param("cmnyTrendId") == null ? 0 : Long.parseLong(call.param("cmnyTrendId")));
        praises.add(mine);
        delta = 1;
      } else if (call.intParam("praiseStatus", 1) == 0 && mine != null) {
        praises.remove(mine);
        delta = -1;
      }
      if (item == null) {
        return String.valueOf(praisers(state, type, id).size());
      }
      item.addProperty("praiseNum", Math.max(0, number(item, "praiseNum") + delta));
      return String.valueOf(number(item, "praiseNum"));
    });

    backend.on("praise/praise-list", call -> {
      List<JsonElement> rows = new ArrayList<>();
      for (JsonObject p : praisers(state, call.intParam("praiseType", 0), Long.parseLong(call.required("praiseId")))) {
        JsonObject row = p.deepCopy();
        row.addProperty("praiseStatus", true);
        row.add("memberMsg", member(state, text(p, "userId")));
        rows.add(row);
      }
      return backend.page(rows, call.intParam("currentPage", 1), call.intParam("size", 10));
    });

    backend.on("user/feedback/report", call -> {
      JsonObject report = new JsonObject();
      report.addProperty("id", backend.newId());
      report.add("userId", call.doctor().get("id"));
      report.addProperty("feedbackContent", call.required("feedbackContent"));
      report.addProperty("feedbackTags", call.required("feedbackTags"));
      for (String key : new String[] {"feedbackType", "feedbackResourceId", "feedbackResourceType", "feedbackUserId", "attachment"}) {
        report.addProperty(key, call.param(key));
      }
      state.getAsJsonArray("reports").add(report);
      return null;
    });
  }

  /** Whether a piece shows in the feed and search: published (no draft), not a post, not marked "not interested". */
  static boolean inFeed(JsonObject item, JsonObject viewer) {
    return integer(item, "hasDraft") != 1 && integer(item, "resourceType") != DYNAMIC
        && (viewer == null || !list(viewer, "notInterested").contains(item.get("id")));
  }

  /** The doctor named by the token, or null when none is signed in. */
  static JsonObject viewer(Backend backend, Backend.Call call) {
    try {
      return call.doctor();
    } catch (Backend.ApiError e) {
      return null;
    }
  }

  private static List<JsonObject> originList(JsonObject state, JsonObject doctor, int origin, String toUserId) {
    List<JsonObject> rows = new ArrayList<>();
    String me = doctor.get("id").getAsString();
    if (origin == 3) {
      JsonArray collects = list(doctor, "collects");
      for (int i = collects.size() - 1; i >= 0; i--) {
        JsonObject item = findResource(state, collects.get(i).getAsLong());
        if (item != null) {
          rows.add(item);
        }
      }
      return rows;
    }
    for (JsonElement e : state.getAsJsonArray("media")) {
      JsonObject item = e.getAsJsonObject();
      String author = text(item, "userId");
      boolean take;
      if (origin == 4) {
        take = author.equals(me) && integer(item, "hasDraft") != 1;
      } else if (origin == 5) {
        take = author.equals(toUserId) && integer(item, "hasDraft") != 1;
      } else {
        take = inFeed(item, doctor) && (origin != 2 || list(doctor, "follows").contains(new JsonPrimitive(author)));
      }
      if (take) {
        rows.add(item);
      }
    }
    return rows;
  }

  /** A piece as the video pages read it, with the viewer's like, collection and follow, and its author's running show. */
  private static JsonObject videoView(JsonObject state, JsonObject item, JsonObject doctor) {
    JsonObject view = item.deepCopy();
    String me = doctor.get("id").getAsString();
    view.addProperty("praiseCount", number(item, "praiseNum"));
    view.addProperty("commentCount", number(item, "commentNum"));
    view.addProperty("hasCollect", list(doctor, "collects").contains(item.get("id")));
    view.addProperty("hasAttention", list(doctor, "follows").contains(new JsonPrimitive(text(item, "userId"))));
    boolean praised = false;
    for (JsonObject p : praisers(state, integer(item, "resourceType"), number(item, "id"))) {
      praised |= text(p, "userId").equals(me);
    }
    view.addProperty("hasPraise", praised);
    // The author's running show, by its stream id, which the page's avatar enters.
    for (JsonElement e : state.getAsJsonArray("lives")) {
      JsonObject live = e.getAsJsonObject();
      if (live.get("living").getAsBoolean() && text(live, "userId").equals(text(item, "userId"))) {
        view.add("isLiving", live.get("cid"));
      }
    }
    // The community its author promotes in his pieces (CommunityEndpoints' setCmnyPromotion).
    long promoted = 0;
    for (JsonElement e : state.getAsJsonArray("doctors")) {
      if (text(e.getAsJsonObject(), "id").equals(text(item, "userId"))) {
        promoted = number(e.getAsJsonObject(), "cmnyPromotion");
      }
    }
    for (JsonElement e : state.getAsJsonArray("communities")) {
      if (promoted != 0 && number(e.getAsJsonObject(), "id") == promoted) {
        view.add("promotionCmnyId", e.getAsJsonObject().get("id"));
        view.add("promotionCmnyName", e.getAsJsonObject().get("cmnyName"));
      }
    }
    // The consultation slot promoted (ConsultationEndpoints' setDiagnosePromotion), when its doctor is the author.
    for (JsonElement e : state.getAsJsonArray("diagnoseForms")) {
      JsonObject form = e.getAsJsonObject();
      if (number(state, "diagnosePromotion") == number(form, "id") && text(form, "doctorId").equals(text(item, "userId"))) {
        view.add("promotionDiagnoseId", form.get("id"));
        view.addProperty("promotionDiagnoseName", "视频咨询 " + text(form, "date") + " " + text(form, "startTime").substring(0, 5));
      }
    }
    if (!view.has("createTime")) {
      view.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(number(item, "createTimeLong"))));
    }
    return view;
  }

  private static JsonObject commentView(JsonObject state, JsonObject comment) {
    JsonObject row = comment.deepCopy();
    row.add("userMsg", member(state, text(comment, "userId")));
    if (comment.has("receiveId")) {
      row.add("receiveMsg", member(state, text(comment, "receiveId")));
    }
    return row;
  }

  private static JsonObject replies(Backend backend, JsonObject state, long father, int current, int size) {
    List<JsonElement> rows = new ArrayList<>();
    JsonArray comments = state.getAsJsonArray("comments");
    for (int i = comments.size() - 1; i >= 0; i--) {
      JsonObject c = comments.get(i).getAsJsonObject();
      if (number(c, "fatherId") == father) {
        rows.add(commentView(state, c));
      }
    }
    JsonObject page = backend.page(rows, current, size);
    page.addProperty("size", size);
    return page;
  }

  private static List<JsonObject> praisers(JsonObject state, int type, long id) {
    List<JsonObject> rows = new ArrayList<>();
    for (JsonElement e : state.getAsJsonArray("praises")) {
      JsonObject p = e.getAsJsonObject();
      if (integer(p, "praiseType") == type && number(p, "praiseId") == id) {
        rows.add(p);
      }
    }
    return rows;
  }

  /** Name and avatar of a doctor, as comments and likes show their author. */
  static JsonObject member(JsonObject state, String doctorId) {
    JsonObject member = new JsonObject();
    for (JsonElement e : state.getAsJsonArray("doctors")) {
      JsonObject d = e.getAsJsonObject();
      if (d.get("id").getAsString().equals(doctorId)) {
        member.add("userName", d.get("userName"));
        member.add("avatarUrl", d.get("avatarUrl"));
      }
    }
    return member;
  }

  static JsonObject doctorById(JsonObject state, String id) throws Backend.ApiError {
    for (JsonElement e : state.getAsJsonArray("doctors")) {
      if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
        return e.getAsJsonObject();
      }
    }
    throw new Backend.ApiError(Backend.FAIL, "用户不存在");
  }

  static JsonObject findResource(JsonObject state, long id) {
    for (JsonElement e : state.getAsJsonArray("media")) {
      if (number(e.getAsJsonObject(), "id") == id) {
        return e.getAsJsonObject();
      }
    }
    return null;
  }

  static JsonObject resource(JsonObject state, long id) throws Backend.ApiError {
    JsonObject item = findResource(state, id);
    if (item == null) {
      throw new Backend.ApiError(Backend.FAIL, "作品不存在或已删除");
    }
    return item;
  }

  private static JsonObject comment(JsonObject state, long id) throws Backend.ApiError {
    for (JsonElement e : state.getAsJsonArray("comments")) {
      if (number(e.getAsJsonObject(), "id") == id) {
        return e.getAsJsonObject();
      }
    }
    throw new Backend.ApiError(Backend.FAIL, "评论不存在或已删除");
  }

  /** The doctor's own list (follows, collects, blacklist, notInterested), made on first use. */
  static JsonArray list(JsonObject doctor, String name) {
    if (!doctor.has(name)) {
      doctor.add(name, new JsonArray());
    }
    return doctor.getAsJsonArray(name);
  }

  static String text(JsonObject o, String key) {
    return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
  }

  static long number(JsonObject o, String key) {
    return o.has(key) && !o.get(key).isJsonNull() && !o.get(key).getAsString().isEmpty() ? o.get(key).getAsLong() : 0;
  }

  static int integer(JsonObject o, String key) {
    return (int) number(o, key);
  }

  private MediaEndpoints() {
  }
}
