// Part of the backend stand-in (see Backend): the profile and certification endpoints, and a small stand-in for the
// Aliyun OSS service the app uploads pictures to (STS token from oss/loadToken, then a PUT of the object).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

final class ProfileEndpoints {

  private static final String[] TEXT_FIELDS = {"avatarUrl", "userName", "hospitalName", "idCardNumber", "goodAt",
      "summary", "idCardFrontUrl", "idCardBackUrl", "certFrontUrl", "certBackUrl", "occupFrontUrl", "occupBackUrl",
      "address", "otherCertUrl"};
  private static final String[] NUMBER_FIELDS = {"gender", "doctorTitle", "hospitalId", "medicineSetup", "deptId",
      "province", "city", "county"};

  static void register(final Backend backend) {
    final JsonObject state = backend.state;

    backend.on("user/title/list", call -> all(backend, state.getAsJsonArray("titles")));

    backend.on("user/dept/list", call -> all(backend, state.getAsJsonArray("departments")));

    backend.on("user/hospital/selectHosptial", call -> {
      String keyword = call.param("keyword") == null ? "" : call.param("keyword");
      List<JsonElement> rows = new ArrayList<>();
      for (JsonElement hospital : state.getAsJsonArray("hospitals")) {
        if (hospital.getAsJsonObject().get("hosp_name").getAsString().contains(keyword)) {
          rows.add(hospital);
        }
      }
      return backend.page(rows, call.intParam("current", 1), call.intParam("size", 10));
    });

    // Saving the profile submits it for certification: the status becomes 1 (under review) and is the answer.
    backend.on("user/doctor/updateInfo", call -> {
      JsonObject doctor = call.doctor();
      call.required("userName");
      for (String field : TEXT_FIELDS) {
        doctor.addProperty(field, call.param(field));
      }
      for (String field : NUMBER_FIELDS) {
        doctor.addProperty(field, Long.parseLong(call.required(field)));
      }
      doctor.add("titleName", nameOf(state.getAsJsonArray("titles"), "titleCode", "titleName", call.param("doctorTitle")));
      JsonArray depts = new JsonArray();
      for (JsonElement parent : state.getAsJsonArray("departments")) {
        depts.addAll(parent.getAsJsonObject().getAsJsonArray("children"));
      }
      doctor.add("deptName", nameOf(depts, "id", "dept_name", call.param("deptId")));
      doctor.addProperty("autStatus", "1");
      return doctor.get("autStatus");
    });

    backend.on("oss/loadToken", call -> {
      call.required("accessKeyId");
      call.required("accessKeySecret");
      JsonObject token = new JsonObject();
      long id = backend.newId();
      token.addProperty("AccessKeyId", "STS.key" + id);
      token.addProperty("AccessKeySecret", "secret" + id);
      token.addProperty("SecurityToken", "security" + id);
      token.addProperty("Expiration", String.valueOf(System.currentTimeMillis() + 1000L * call.intParam("durationSeconds", 1800)));
      token.addProperty("StatusCode", "200");
      state.getAsJsonObject("ossTokens").add(token.get("AccessKeyId").getAsString(), token);
      return token;
    });

    // The OSS stand-in: a PUT signed with an issued STS key stores the object; a GET serves it back.
    backend.onBucket(exchange -> {
      // The OSS client addresses an IP endpoint as "//" + key, which a URI would read as an authority.
      String key = exchange.getRequestURI().getSchemeSpecificPart().replaceFirst("^/+", "");
      int status = 200;
      byte[] answer = new byte[0];
      synchronized (backend) {
        if ("PUT".equals(exchange.getRequestMethod())) {
          byte[] body = Backend.readAll(exchange.getRequestBody());
          if (!signedWithIssuedKey(state, exchange)) {
            status = 403;
          } else {
            backend.ossObjects.put(key, body);
            // The ETag here is a hex hash of the body from Arrays.hashCode, unlike OSS, whose ETag
            // for a simple upload is the MD5 of the object's bytes.
            exchange.getResponseHeaders().set("ETag", "\"" + Integer.toHexString(java.util.Arrays.hashCode(body)) + "\"");
          }
        } else if (backend.ossObjects.containsKey(key)) {
          answer = backend.ossObjects.get(key);
        } else {
          status = 404;
        }
      }
      exchange.getResponseHeaders().set("x-oss-request-id", String.valueOf(backend.newId()));
      exchange.sendResponseHeaders(status, answer.length == 0 ? -1 : answer.length);
      try (OutputStream out = exchange.getResponseBody()) {
        out.write(answer);
      }
    });
  }

  /** Authorization is "OSS keyId:signature" and x-oss-security-token the token issued with that key. */
  private static boolean signedWithIssuedKey(JsonObject state, HttpExchange exchange) {
    String authorization = exchange.getRequestHeaders().getFirst("Authorization");
    if (authorization == null || !authorization.startsWith("OSS ") || authorization.indexOf(':') < 0) {
      return false;
    }
    // Only the key id before the colon is read, and the session token issued with that key is
    // matched; the signature after the colon is never checked in this stub, unlike OSS, which
    // answers 403 when the signature does not match the request.
    String keyId = authorization.substring(4, authorization.indexOf(':'));
    JsonObject token = state.getAsJsonObject("ossTokens").getAsJsonObject(keyId);
    return token != null
        && token.get("SecurityToken").getAsString().equals(exchange.getRequestHeaders().getFirst("x-oss-security-token"));
  }

  private static JsonElement nameOf(JsonArray rows, String idKey, String nameKey, String id) {
    for (JsonElement row : rows) {
      if (row.getAsJsonObject().get(idKey).getAsString().equals(id)) {
        return row.getAsJsonObject().get(nameKey);
      }
    }
    return null;
  }

  /** The whole list as one page. */
  private static JsonObject all(Backend backend, JsonArray array) {
    List<JsonElement> rows = new ArrayList<>();
    array.forEach(rows::add);
    return backend.page(rows, 1, Math.max(1, rows.size()));
  }

  private ProfileEndpoints() {
  }
}
