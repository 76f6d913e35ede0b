// Part of the backend stand-in (see Backend): what the Media tab's pieces link to — the promoted community and trial
// goods — and the pickers a piece is published with (the doctor's communities, patients' questions).
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static backend.MediaEndpoints.number;
import static backend.MediaEndpoints.text;

final class LinkedEndpoints {

  static void register(final Backend backend) {
    final JsonObject state = backend.state;

    backend.on("doctor-community/getOne", call -> community(state, call.required("id")));

    // The communities the doctor created, with the community promoted in the doctor's pieces.
    backend.on("doctor-community/index", call -> {
      String me = call.doctor().get("id").getAsString();
      List<JsonElement> rows = new ArrayList<>();
      for (JsonElement e : state.getAsJsonArray("communities")) {
        if (text(e.getAsJsonObject(), "creater").equals(me)) {
          rows.add(e);
        }
      }
      JsonObject list = new JsonObject();
      list.add("pageResult", backend.page(rows, call.intParam("currentPage", 1), call.intParam("size", 10)));
      return list;
    });

    // The communities of the doctor "creater", for choosing where a trial product or a live broadcast goes.
    backend.on("doctor-community/cmny-list", call -> {
      call.doctor();
      List<JsonElement> rows = new ArrayList<>();
      for (JsonElement e : state.getAsJsonArray("communities")) {
        JsonObject cmny = e.getAsJsonObject();
        if (text(cmny, "creater").equals(call.required("creater")) && number(cmny, "stopDelete") != 2) {
          rows.add(e);
        }
      }
      return backend.page(rows, call.intParam("currentPage", 1), call.intParam("size", 10));
    });

    // Patients' questions, narrowed by whichever of creater, cmnyId, receiveId and content are sent; answerId 0
    // keeps the unanswered ones, 1 the answered ones.
    backend.on("doctor-community-question/question-list", call -> {
      int answered = call.intParam("answerId", -1);
      String content = call.param("content");
      List<JsonElement> rows = new ArrayList<>();
      for (JsonElement e : state.getAsJsonArray("questions")) {
        JsonObject q = e.getAsJsonObject();
        boolean take = matches(call, q, "creater") && matches(call, q, "cmnyId") && matches(call, q, "receiveId")
            && (answered < 0 || (number(q, "answerId") != 0) == (answered == 1))
            && (content == null || text(q, "content").contains(content));
        if (take) {
          rows.add(q);
        }
      }
      return backend.page(rows, call.intParam("currentPage", 1), call.intParam("size", 10));
    });
  }

  private static boolean matches(Backend.Call call, JsonObject o, String key) {
    String wanted = call.param(key);
    return wanted == null || wanted.isEmpty() || wanted.equals(text(o, key));
  }

  static JsonObject community(JsonObject state, String id) throws Backend.ApiError {
    for (JsonElement e : state.getAsJsonArray("communities")) {
      if (text(e.getAsJsonObject(), "id").equals(id)) {
        return e.getAsJsonObject();
      }
    }
    throw new Backend.ApiError(Backend.FAIL, "社群不存在");
  }

  private LinkedEndpoints() {
  }
}
