// Part of the backend stand-in (see Backend): what the Media tab's pieces link to — the promoted community, any
// doctor's — and the doctor's communities to choose from.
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
