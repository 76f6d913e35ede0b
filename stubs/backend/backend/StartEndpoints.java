// Part of the backend stand-in (see Backend): the endpoints the app's start and sign-in call.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.netease.nimlib.standin.LocalIm;

import java.util.ArrayList;
import java.util.List;

final class StartEndpoints {

  static void register(final Backend backend) {
    final JsonObject state = backend.state;
    for (JsonElement element : state.getAsJsonArray("doctors")) {
      putImName(element.getAsJsonObject(), "userName");
    }
    for (JsonElement element : state.getAsJsonArray("patients")) {
      putImName(element.getAsJsonObject(), "nickName");
    }

    backend.on("app-update/check", call -> state.get("appUpdate"));

    backend.on("user/verifyCode/send", call -> {
      String mobile = call.required("mobileNumber");
      if (!mobile.matches("1\\d{10}")) {
        throw new Backend.ApiError(Backend.FAIL, "手机号格式不正确");
      }
      // codeType 2 (password reset) is for a registered number only.
      if (call.intParam("codeType", 1) == 2 && findDoctor(state, mobile) == null) {
        throw new Backend.ApiError(AccountEndpoints.NO_SUCH_USER, "用户不存在");
      }
      // The app's code boxes (PhoneCode) and the phone-change screen take 4 digits.
      String code = String.format("%04d", backend.newId() % 10000);
      state.getAsJsonObject("verifyCodes").addProperty(mobile, code);
      JsonObject sms = new JsonObject();
      sms.addProperty("verifyCode", code);
      sms.addProperty("sendTime", String.valueOf(System.currentTimeMillis()));
      return sms;
    });

    // loginType 1 signs in with the password; 2 with the sent code, creating the account on first use.
    backend.on("user/doctor/login", call -> {
      String mobile = call.required("mobileNumber");
      JsonObject doctor = findDoctor(state, mobile);
      if (call.intParam("loginType", 1) == 2) {
        JsonElement sent = state.getAsJsonObject("verifyCodes").remove(mobile);
        if (sent == null || !sent.getAsString().equals(call.param("verifyCode"))) {
          throw new Backend.ApiError(Backend.FAIL, "验证码错误");
        }
        if (doctor == null) {
          doctor = new JsonObject();
          doctor.addProperty("id", String.valueOf(backend.newId()));
          doctor.addProperty("mobileNumber", mobile);
          doctor.addProperty("hasPwd", false);
          doctor.addProperty("firstLogin", true);
          doctor.addProperty("userCode", "doctor" + doctor.get("id").getAsString());
          doctor.addProperty("autStatus", "0");
          doctor.add("follows", new JsonArray());
          state.getAsJsonArray("doctors").add(doctor);
        } else {
          doctor.addProperty("firstLogin", false);
        }
      } else {
        if (doctor == null || !doctor.has("pwd") || !doctor.get("pwd").getAsString().equals(call.param("pwd"))) {
          throw new Backend.ApiError(Backend.FAIL, "手机号或密码错误");
        }
        doctor.addProperty("firstLogin", false);
      }
      doctor.addProperty("token", "token-" + backend.newId());
      // With the user code, the IM login the app makes after signing in (live room, calls, chats).
      doctor.addProperty("imToken", "im-" + backend.newId());
      putImName(doctor, "userName");
      return withoutSecrets(doctor);
    });

    backend.on("user/doctor/info", call -> withoutSecrets(call.doctor()));

    backend.on("user/doctor/getAutStatus", call -> call.doctor().get("autStatus"));

    // The workbench's figures: unanswered questions sent to the doctor, his signed patients, his communities serving
    // (neither paused nor deleted), his unread notices, a call of one of his patients going on now, the patients
    // waiting in his slots that have not ended, and the earliest of those slots (id "" when there is none).
    backend.on("workbench/index", call -> {
      JsonObject doctor = call.doctor();
      String id = doctor.get("id").getAsString();
      JsonObject bench = new JsonObject();
      for (String key : new String[] {"autStatus", "avatarUrl", "userName", "hospitalName", "deptName", "titleName"}) {
        bench.add(key, doctor.has(key) ? doctor.get(key) : null);
      }
      bench.addProperty("fasNum", countFans(state, id));
      int questions = 0;
      for (JsonElement question : RecordsEndpoints.where(state, "cmnyQuestions", "receiveId", id)) {
        questions += MediaEndpoints.number(question.getAsJsonObject(), "answerId") == 0 ? 1 : 0;
      }
      bench.addProperty("questionNum", questions);
      bench.addProperty("hasNewQuestion", questions > 0);
      List<JsonElement> patients = RecordsEndpoints.where(state, "patients", "doctorId", id);
      bench.addProperty("patientNum", patients.size());
      int communities = 0;
      for (JsonElement cmny : RecordsEndpoints.where(state, "communities", "creater", id)) {
        communities += MediaEndpoints.number(cmny.getAsJsonObject(), "stopDelete") == 0 ? 1 : 0;
      }
      bench.addProperty("cmnyCount", communities);
      int unread = 0;
      for (JsonElement notice : RecordsEndpoints.where(state, "notices", "doctorId", id)) {
        unread += notice.getAsJsonObject().get("read").getAsBoolean() ? 0 : 1;
      }
      bench.addProperty("newNoticeNum", unread);
      bench.addProperty("hasNewNotice", unread > 0);
      long now = System.currentTimeMillis();
      bench.addProperty("hasPhoneCall", false);
      for (JsonElement patient : patients) {
        for (JsonElement e : RecordsEndpoints.where(state, "patientCalls", "userId", patient.getAsJsonObject().get("userId").getAsString())) {
          JsonObject phoneCall = e.getAsJsonObject();
          String time = phoneCall.get("callTime").getAsString();
          long start = ConsultationEndpoints.at(time.substring(0, 10), time.substring(11));
          if (start <= now && now < start + MediaEndpoints.number(phoneCall, "callTimeLength") * 1000) {
            bench.addProperty("hasPhoneCall", true);
            bench.add("callName", phoneCall.get("userName"));
            bench.add("callUserId", phoneCall.get("userId"));
          }
        }
      }
      int waiting = 0;
      long nextStart = Long.MAX_VALUE;
      JsonObject next = new JsonObject();
      next.addProperty("id", "");
      for (JsonElement e : RecordsEndpoints.where(state, "diagnoseForms", "doctorId", id)) {
        JsonObject slot = ConsultationEndpoints.bean(state, e.getAsJsonObject());
        int status = slot.get("diagnoseStatus").getAsInt();
        if (status != ConsultationEndpoints.NOT_STARTED && status != ConsultationEndpoints.RUNNING) {
          continue;
        }
        for (JsonObject info : ConsultationEndpoints.queue(state, slot.get("id").getAsLong())) {
          waiting += info.get("calingStatus").getAsInt() == ConsultationEndpoints.SERVED ? 0 : 1;
        }
        long start = ConsultationEndpoints.at(slot.get("date").getAsString(), slot.get("startTime").getAsString());
        if (start < nextStart) {
          nextStart = start;
          next.addProperty("id", slot.get("id").getAsString());
          next.add("startTime", slot.get("startTime"));
          next.add("endTime", slot.get("endTime"));
          next.add("userCount", slot.get("buySeats"));
        }
      }
      bench.addProperty("doctorDiagnoseCount", waiting);
      bench.add("doctorNextDiagnoseBaseInfo", next);
      return bench;
    });

    // medicalType 0 is the recommended feed (everything), 1 the authors the doctor follows.
    backend.on("user/media/resource/mediaList", call -> {
      int type = call.intParam("medicalType", 0);
      JsonArray follows = type == 1 ? MediaEndpoints.list(call.reader(), "follows") : null;
      JsonObject viewer = MediaEndpoints.viewer(backend, call);
      List<JsonElement> rows = new ArrayList<>();
      for (JsonElement item : state.getAsJsonArray("media")) {
        if (MediaEndpoints.inFeed(item.getAsJsonObject(), viewer)
            && (follows == null || follows.contains(item.getAsJsonObject().get("userId")))) {
          rows.add(item);
        }
      }
      return backend.page(rows, call.intParam("current", 1), call.intParam("size", 10));
    });
  }

  static JsonObject findDoctor(JsonObject state, String mobile) {
    for (JsonElement doctor : state.getAsJsonArray("doctors")) {
      if (mobile.equals(doctor.getAsJsonObject().get("mobileNumber").getAsString())) {
        return doctor.getAsJsonObject();
      }
    }
    return null;
  }

  private static long countFans(JsonObject state, String doctorId) {
    long fans = 0;
    for (JsonElement doctor : state.getAsJsonArray("doctors")) {
      if (doctor.getAsJsonObject().getAsJsonArray("follows").contains(new com.google.gson.JsonPrimitive(doctorId))) {
        fans++;
      }
    }
    return fans;
  }

  private static JsonObject withoutSecrets(JsonObject doctor) {
    JsonObject copy = doctor.deepCopy();
    copy.remove("pwd");
    copy.remove("follows");
    return copy;
  }

  private StartEndpoints() {
  }

  // The IM server side: a doctor's or patient's IM account (the user code) stands under his name (field nameField).
  private static void putImName(JsonObject person, String nameField) {
    if (person.has(nameField)) {
      LocalIm.names.put(person.get("userCode").getAsString(), person.get(nameField).getAsString());
    }
  }
}
