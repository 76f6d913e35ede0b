// Part of the backend stand-in (see Backend): the endpoints of the home shell's expiring-community
// reminder and its extension, and the player SDK's upload address that the home shell's upload
// listener posts to (system property neliveplayer.upload.url).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Calendar;

final class HomeEndpoints {

  /** A community whose service ends within this many days is about to expire. */
  static final long EXPIRING_DAYS = 7;

  static void register(final Backend backend) {
    final JsonObject state = backend.state;

    // The signed-in doctor's communities whose service ends between now and EXPIRING_DAYS from now.
    backend.on("doctor-community/expiringCmnyList", call -> {
      String doctorId = call.doctor().get("id").getAsString();
      long now = System.currentTimeMillis();
      JsonArray expiring = new JsonArray();
      for (JsonElement c : array(state, "communities")) {
        JsonObject cmny = c.getAsJsonObject();
        long end = cmny.has("serviceEndTime") ? cmny.get("serviceEndTime").getAsLong() : 0;
        if (doctorId.equals(cmny.get("creater").getAsString()) && end >= now
            && end <= now + EXPIRING_DAYS * 24 * 3600 * 1000) {
          expiring.add(cmny);
        }
      }
      return expiring;
    });

    // ids: comma-separated community ids (a trailing comma allowed); cycleTime: months to add to
    // each one's service end. Only the doctor's own communities are extended.
    backend.on("doctor-community/batchDelay", call -> {
      String doctorId = call.doctor().get("id").getAsString();
      int months = Integer.parseInt(call.required("cycleTime"));
      for (String id : call.required("ids").split(",")) {
        if (id.trim().isEmpty()) {
          continue;
        }
        JsonObject cmny = find(state, "communities", "id", id.trim());
        if (cmny == null || !doctorId.equals(cmny.get("creater").getAsString())) {
          throw new Backend.ApiError(Backend.FAIL, "社群不存在");
        }
        Calendar end = Calendar.getInstance();
        end.setTimeInMillis(cmny.has("serviceEndTime") ? cmny.get("serviceEndTime").getAsLong() : System.currentTimeMillis());
        end.add(Calendar.MONTH, months);
        cmny.addProperty("serviceEndTime", end.getTimeInMillis());
      }
      return new JsonObject();
    });

    // The player's statistics, posted as JSON by HomeActivity.sendData; kept in playerStats.
    backend.on("player/stats", call -> {
      array(state, "playerStats").add(new JsonParser().parse(call.body));
      return null;
    });

    // The player's log, posted as a multipart form by HttpPostUtils; the raw form is kept in playerLogs.
    backend.on("player/log", call -> {
      array(state, "playerLogs").add(call.body);
      return null;
    });
  }

  /** The state's array under key, made empty on first use. */
  static JsonArray array(JsonObject state, String key) {
    if (!state.has(key)) {
      state.add(key, new JsonArray());
    }
    return state.getAsJsonArray(key);
  }

  private static JsonObject find(JsonObject state, String key, String field, String value) {
    for (JsonElement e : array(state, key)) {
      JsonObject o = e.getAsJsonObject();
      if (o.has(field) && value.equals(o.get(field).getAsString())) {
        return o;
      }
    }
    return null;
  }

  private HomeEndpoints() {
  }
}
