// Part of the backend stand-in (see Backend): the endpoint the consultation video call reports to
// (a queued patient's connection status).
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class ConsultationCallEndpoints {

  static void register(final Backend backend) {
    final JsonObject state = backend.state;

    // The status goes on the patient's entry of a consultation queue (state "diagnoseInfos").
    backend.on("user-diagnose-form/connection_status", call -> {
      call.doctor();
      String id = call.required("id");
      for (JsonElement element : state.getAsJsonArray("diagnoseInfos")) {
        JsonObject info = element.getAsJsonObject();
        if (id.equals(info.get("id").getAsString())) {
          info.addProperty("connectionStatus", call.intParam("connectionStatus", 0));
          return null;
        }
      }
      throw new Backend.ApiError(Backend.FAIL, "问诊记录不存在");
    });
  }

  private ConsultationCallEndpoints() {
  }
}
