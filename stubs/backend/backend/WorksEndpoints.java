// Part of the backend stand-in (see Backend): publishing and the works library — articles, videos and posts
// ("dynamics"), drafts, labels.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static backend.MediaEndpoints.integer;
import static backend.MediaEndpoints.list;
import static backend.MediaEndpoints.number;
import static backend.MediaEndpoints.text;

final class WorksEndpoints {

  /** resourceList's resourceType for the drafts tab. */
  static final int DRAFTS = 9;
  private static final String[] PIECE_FIELDS = {"title", "cover", "content", "pictures", "labelName", "cmnyId", "qustionId",
      "firstImage", "hasMedia", "hasCnmy", "resourceOrigin", "resourceType"};

  static void register(final Backend backend) {
    final JsonObject state = backend.state;

    backend.on("user/media/resource/editResourse", call -> save(backend, call, PIECE_FIELDS, false));

    backend.on("user/media/resource/saveDraftResourse", call -> save(backend, call, PIECE_FIELDS, true));

    // A post with questions (qustionId, comma separated) answers them: the answer made of the post links each one.
    backend.on("user/media/resource/saveTrend", call -> {
      call.required("content");
      String id = save(backend, call, new String[] {"cover", "content", "labelName", "cmnyId", "qustionId"}, false);
      String questions = call.param("qustionId");
      if (questions != null && !questions.isEmpty()) {
        Map<String, String> answer = new HashMap<>();
        answer.put("questionIdsString", questions);
        answer.put("answerResourceId", id);
        answer.put("answerResourceType", "1");
        answer.put("tags", call.param("labelName"));
        for (JsonElement e : state.getAsJsonArray("cmnyAnswers")) {
          if (text(e.getAsJsonObject(), "answerResourceId").equals(id)) {
            answer.put("id", text(e.getAsJsonObject(), "id"));
          }
        }
        backend.forward("doctor-community-answer/answer", call, answer);
      }
      return null;
    });

    backend.on("user/media/resource/articalDetail", call -> {
      JsonObject item = MediaEndpoints.resource(state, Long.parseLong(call.required("id")));
      JsonObject detail = item.deepCopy();
      JsonArray pictures = new JsonArray();
      for (String picture : text(item, "pictures").split(",")) {
        if (!picture.isEmpty()) {
          pictures.add(picture);
        }
      }
      detail.add("picture", pictures);
      detail.addProperty("hasCollect", list(call.reader(), "collects").contains(item.get("id")));
      return detail;
    });

    // Every piece stands in its author's works library, whatever origin it was published from. resourceType 0
    // lists articles and videos, 9 the drafts, any other value that type; others see no drafts.
    backend.on("user/media/resource/resourceList", call -> {
      JsonObject doctor = call.reader();
      String author = call.param("toUserId");
      boolean own = doctor.get("id").getAsString().equals(author);
      int type = call.intParam("resourceType", 0);
      List<JsonElement> rows = new ArrayList<>();
      for (JsonElement e : state.getAsJsonArray("media")) {
        JsonObject item = e.getAsJsonObject();
        int itemType = integer(item, "resourceType");
        boolean draft = integer(item, "hasDraft") == 1;
        boolean take = text(item, "userId").equals(author) && (own || !draft)
            && (type == 0 ? itemType == 1 || itemType == 2 : type == DRAFTS ? draft : itemType == type && !draft);
        if (take) {
          rows.add(itemType == MediaEndpoints.DYNAMIC ? postView(state, item, doctor) : item);
        }
      }
      return backend.page(rows, call.intParam("current", 1), call.intParam("size", 10));
    });

    // The labels offered: the stock ones and those the doctor has used, newest first.
    backend.on("user/media/resource/labelList", call -> {
      String me = call.doctor().get("id").getAsString();
      List<String> names = new ArrayList<>();
      for (JsonElement e : state.getAsJsonArray("media")) {
        if (text(e.getAsJsonObject(), "userId").equals(me)) {
          for (String name : text(e.getAsJsonObject(), "labelName").split(",")) {
            if (!name.isEmpty() && !names.contains(name)) {
              names.add(0, name);
            }
          }
        }
      }
      for (JsonElement e : state.getAsJsonArray("labels")) {
        if (!names.contains(e.getAsString())) {
          names.add(e.getAsString());
        }
      }
      JsonArray labels = new JsonArray();
      for (String name : names) {
        JsonObject label = new JsonObject();
        label.addProperty("labelName", name);
        label.addProperty("isChoose", false);
        label.addProperty("isEdit", false);
        labels.add(label);
      }
      return labels;
    });
  }

  /**
   * Publishes (or, as a draft, keeps) a piece: a new one when id is 0, else the doctor's piece with that id, changed
   * in place. The answer is the piece's id.
   */
  private static String save(Backend backend, Backend.Call call, String[] fields, boolean draft) throws Backend.ApiError {
    JsonObject doctor = call.doctor();
    long id = call.param("id") == null ? 0 : Long.parseLong(call.param("id"));
    JsonObject item;
    if (id == 0) {
      item = new JsonObject();
      item.addProperty("id", backend.newId());
      item.addProperty("resourceType", MediaEndpoints.DYNAMIC);
      item.add("userId", doctor.get("id"));
      item.add("userName", doctor.get("userName"));
      item.add("avatarUrl", doctor.get("avatarUrl"));
      item.add("titleName", doctor.get("titleName"));
      item.add("hospital", doctor.get("hospitalName"));
      item.add("deptName", doctor.get("deptName"));
      item.addProperty("platform", 1);
      item.addProperty("praiseNum", 0);
      item.addProperty("commentNum", 0);
      item.addProperty("viewCount", 0);
      // Newest first, as the feed and the works lists show them.
      JsonArray media = backend.state.getAsJsonArray("media");
      media.add(new JsonPrimitive(0));
      for (int i = media.size() - 1; i > 0; i--) {
        media.set(i, media.get(i - 1));
      }
      media.set(0, item);
    } else {
      item = MediaEndpoints.resource(backend.state, id);
      if (!text(item, "userId").equals(doctor.get("id").getAsString())) {
        throw new Backend.ApiError(Backend.FAIL, "只能编辑自己的作品");
      }
    }
    for (String field : fields) {
      String value = call.param(field);
      if (value != null) {
        if (field.startsWith("has") || field.startsWith("resource")) {
          item.addProperty(field, Integer.parseInt(value));
        } else {
          item.addProperty(field, value);
        }
      }
    }
    if (integer(item, "resourceType") == 1 && text(item, "cover").isEmpty()) {
      item.add("cover", item.get("firstImage"));
    }
    item.addProperty("hasDraft", draft ? 1 : 0);
    item.addProperty("createTimeLong", System.currentTimeMillis());
    item.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
    return item.get("id").getAsString();
  }

  /** A post as the works list shows it: counts, the viewer's like, the questions it answers and its first comments. */
  private static JsonObject postView(JsonObject state, JsonObject item, JsonObject doctor) {
    JsonObject view = item.deepCopy();
    view.addProperty("praiseCount", number(item, "praiseNum"));
    view.addProperty("commentCount", number(item, "commentNum"));
    boolean praised = false;
    for (JsonElement e : state.getAsJsonArray("praises")) {
      JsonObject p = e.getAsJsonObject();
      praised |= integer(p, "praiseType") == MediaEndpoints.DYNAMIC && number(p, "praiseId") == number(item, "id")
          && text(p, "userId").equals(doctor.get("id").getAsString());
    }
    view.addProperty("hasPraise", praised);
    view.addProperty("questionCount",
        CommunityEndpoints.joinedQuestions(state, CommunityEndpoints.answers(state, null, text(item, "id"))).size());
    JsonArray comments = new JsonArray();
    int all = 0;
    for (JsonElement e : state.getAsJsonArray("comments")) {
      JsonObject c = e.getAsJsonObject();
      if (number(c, "resourceId") == number(item, "id")) {
        all++;
        if (comments.size() < 3) {
          JsonObject row = new JsonObject();
          row.add("id", c.get("id"));
          row.add("userId", c.get("userId"));
          row.add("userName", MediaEndpoints.member(state, text(c, "userId")).get("userName"));
          row.add("commentContent", c.get("commentContent"));
          row.add("commentId", c.get("commentId"));
          row.add("trendId", c.get("resourceId"));
          if (c.has("receiveId")) {
            row.add("receiveUserId", c.get("receiveId"));
            row.add("receiveUserName", MediaEndpoints.member(state, text(c, "receiveId")).get("userName"));
          }
          comments.add(row);
        }
      }
    }
    view.add("commentList", comments);
    view.addProperty("hasMore", all > comments.size());
    return view;
  }

  private WorksEndpoints() {
  }
}
