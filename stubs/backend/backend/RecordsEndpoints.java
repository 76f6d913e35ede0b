// Part of the backend stand-in (see Backend): the doctor's signed patients (state "patients"), their record
// services (state "healthServices"), Q&A-free phone calls (state "patientCalls") and diagnosis videos
// (state "diagnoseFiles").
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class RecordsEndpoints {

  static void register(final Backend backend) {
    final JsonObject state = backend.state;

    backend.on("user/doctor/patients", call -> {
      String doctorId = call.doctor().get("id").getAsString();
      return backend.page(where(state, "patients", "doctorId", doctorId),
          call.intParam("currentPage", 1), call.intParam("size", 10));
    });

    backend.on("user-community-apply-health-record/serviceList", call -> {
      call.doctor();
      return backend.page(where(state, "healthServices", "userId", call.required("userId")),
          call.intParam("current", 1), call.intParam("size", 10));
    });

    backend.on("doctor-community-call/list", call -> {
      call.doctor();
      return backend.page(where(state, "patientCalls", "userId", call.required("userId")),
          call.intParam("current", 1), call.intParam("size", 10));
    });

    backend.on("user-diagnose-file/list", call -> {
      call.doctor();
      return backend.page(where(state, "diagnoseFiles", "userDiagnoseId", call.required("userDiagnoseId")),
          call.intParam("currentPage", 1), call.intParam("size", 10));
    });
  }

  /** The rows of a state list whose field equals value (compared as text). */
  static List<JsonElement> where(JsonObject state, String list, String field, String value) {
    List<JsonElement> rows = new ArrayList<>();
    if (state.has(list)) {
      for (JsonElement e : state.getAsJsonArray(list)) {
        JsonElement v = e.getAsJsonObject().get(field);
        if (v != null && !v.isJsonNull() && value.equals(v.getAsString())) {
          rows.add(e);
        }
      }
    }
    return rows;
  }

  private RecordsEndpoints() {
  }
}
