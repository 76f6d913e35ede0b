// Part of the backend stand-in (see Backend): the doctor's consultation slots (state "diagnoseForms") and their
// patient queues (state "diagnoseInfos"): schedule, add, cancel, promote, call, pass, refuse, end, statistics.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

final class ConsultationEndpoints {

  /** Slot states as the app reads them: 10 cancelled, 20 not started, 30 running, 40 ended. */
  static final int CANCELLED = 10, NOT_STARTED = 20, RUNNING = 30, ENDED = 40;
  /** A patient's calingStatus: 0 waiting, 10 being called, 20 served. */
  static final int CALLED = 10, SERVED = 20;

  static void register(final Backend backend) {
    final JsonObject state = backend.state;

    backend.on("doctor-diagnose-form/index-list", call -> {
      String doctorId = call.doctor().get("id").getAsString();
      int calendarType = call.intParam("calendarType", 1);
      String date = call.param("dateString");
      List<JsonElement> rows = new ArrayList<>();
      for (JsonElement e : state.getAsJsonArray("diagnoseForms")) {
        JsonObject form = e.getAsJsonObject();
        // calendarType 1: the slots of one date; 3: the dates having slots; 0: the history (every slot).
        if (doctorId.equals(form.get("doctorId").getAsString())
            && (calendarType != 1 || form.get("date").getAsString().equals(date))) {
          rows.add(bean(state, form));
        }
      }
      JsonObject answer = new JsonObject();
      answer.add("pageResult", backend.page(rows, call.intParam("currentPage", 1), call.intParam("size", 20)));
      JsonObject promotion = new JsonObject();
      promotion.addProperty("promotionId", state.has("diagnosePromotion") ? state.get("diagnosePromotion").getAsLong() : 0);
      answer.add("promotion", promotion);
      return answer;
    });

    backend.on("doctor-diagnose-form/add-diagnose-form", call -> {
      String doctorId = call.doctor().get("id").getAsString();
      String date = call.required("dateString");
      String start = call.required("startTimeString");
      String end = call.required("endTimeString");
      // The same rules as the screen's: a slot lasts at least an hour and starts no earlier than now.
      if (at(date, end) - at(date, start) < 3600_000L) {
        throw new Backend.ApiError(Backend.FAIL, "起始与结束时间间隔不能小于1小时");
      }
      if (at(date, start) < System.currentTimeMillis()) {
        throw new Backend.ApiError(Backend.FAIL, "开始时间点不能晚于当前时间");
      }
      JsonObject form = new JsonObject();
      form.addProperty("id", backend.newId());
      form.addProperty("doctorId", doctorId);
      form.addProperty("date", date);
      form.addProperty("startTime", start);
      form.addProperty("endTime", end);
      form.addProperty("totalSeats", call.required("totalSeats"));
      form.addProperty("diagnosePrice", call.param("diagnosePrice"));
      form.addProperty("hasFree", call.intParam("hasFree", 0) == 1);
      form.addProperty("diagnoseStatus", NOT_STARTED);
      state.getAsJsonArray("diagnoseForms").add(form);
      return bean(state, form);
    });

    // diagnoseStatus 0: cancel the slot; every patient not yet served is refunded in full.
    backend.on("doctor-diagnose-form/cancel-or-delete-diagnose-form", call -> {
      JsonObject form = form(state, call);
      for (JsonObject info : queue(state, form.get("id").getAsLong())) {
        if (info.get("calingStatus").getAsInt() != SERVED) {
          info.addProperty("refunded", true);
        }
      }
      form.addProperty("diagnoseStatus", served(state, form.get("id").getAsLong()) > 0 ? ENDED : CANCELLED);
      return null;
    });

    backend.on("doctor-diagnose-form/setDiagnosePromotion", call -> {
      JsonObject form = form(state, call);
      state.addProperty("diagnosePromotion", call.intParam("setOrCancel", 0) == 1 ? form.get("id").getAsLong() : 0);
      return null;
    });

    backend.on("doctor-diagnose-form/info", call -> details(state, form(state, call)));

    // Calling a patient (the call starts now); the next one (nextId) stays waiting behind.
    backend.on("doctor-diagnose-form/diagnose-info-caling-caling", call -> {
      JsonObject info = info(state, call);
      info.addProperty("calingStatus", CALLED);
      info.addProperty("callStartTimeLong", System.currentTimeMillis());
      return details(state, formOf(state, info));
    });

    // Passing over a patient: he goes to the end of the waiting queue.
    backend.on("doctor-diagnose-form/diagnose-info-caling-pass", call -> {
      JsonObject info = info(state, call);
      JsonObject form = formOf(state, info);
      long last = 0;
      for (JsonObject other : queue(state, form.get("id").getAsLong())) {
        last = Math.max(last, other.get("orderNumber").getAsLong());
      }
      info.addProperty("orderNumber", last + 1);
      info.addProperty("calingStatus", 0);
      return details(state, form);
    });

    backend.on("doctor-diagnose-form/diagnose-info-refund", call -> {
      JsonObject info = info(state, call);
      info.addProperty("refunded", true);
      return details(state, formOf(state, info));
    });

    // Ending a patient's consultation (the call lasted from its calling until now); the slot ends with its last
    // waiting patient.
    backend.on("doctor-diagnose-form/diagnose-info-caling-end", call -> {
      JsonObject info = info(state, call);
      info.addProperty("calingStatus", SERVED);
      info.addProperty("doctorAdvice", call.param("doctorAdvice"));
      info.addProperty("callTimeLong", info.has("callStartTimeLong")
          ? System.currentTimeMillis() - info.get("callStartTimeLong").getAsLong() : 0);
      JsonObject form = formOf(state, info);
      if (served(state, form.get("id").getAsLong()) == queue(state, form.get("id").getAsLong()).size()) {
        form.addProperty("diagnoseStatus", ENDED);
      }
      return details(state, form);
    });

    backend.on("doctor-diagnose-form/info-get-one", call -> {
      JsonObject form = form(state, call);
      JsonObject data = new JsonObject();
      int served = 0, paid = 0, refunded = 0;
      long total = 0, max = 0, min = 0;
      double price = form.has("diagnosePrice") && !form.get("diagnosePrice").isJsonNull()
          && !form.get("diagnosePrice").getAsString().isEmpty() ? Double.parseDouble(form.get("diagnosePrice").getAsString()) : 0;
      for (JsonElement e : state.getAsJsonArray("diagnoseInfos")) {
        JsonObject info = e.getAsJsonObject();
        if (info.get("formId").getAsLong() != form.get("id").getAsLong()) {
          continue;
        }
        paid++;
        if (info.has("refunded") && info.get("refunded").getAsBoolean()) {
          refunded++;
        } else if (info.get("calingStatus").getAsInt() == SERVED) {
          served++;
          long time = info.has("callTimeLong") ? info.get("callTimeLong").getAsLong() : 0;
          total += time;
          max = Math.max(max, time);
          min = served == 1 ? time : Math.min(min, time);
        }
      }
      data.addProperty("serviceNum", served);
      data.addProperty("paymentNum", paid);
      data.addProperty("refundNum", refunded);
      data.addProperty("totalCallTimeLong", total);
      data.addProperty("maxCallTimeLong", max);
      data.addProperty("minCallTimeLong", min);
      data.addProperty("callProfit", String.format("%.2f", price * served));
      return data;
    });
  }

  /** The slot as the app's ConsultationServiceBean reads it, with seat counts and countdowns from now. */
  static JsonObject bean(JsonObject state, JsonObject form) {
    JsonObject bean = form.deepCopy();
    long id = form.get("id").getAsLong();
    int bought = queue(state, id).size();
    int total = Integer.parseInt(form.get("totalSeats").getAsString());
    bean.addProperty("buySeats", String.valueOf(bought));
    bean.addProperty("remainingSeats", String.valueOf(Math.max(0, total - bought)));
    long now = System.currentTimeMillis();
    String date = form.get("date").getAsString();
    long start = at(date, form.get("startTime").getAsString()) - now;
    long end = at(date, form.get("endTime").getAsString()) - now;
    bean.addProperty("startDatetimeLong", Math.max(0, start));
    bean.addProperty("endDatetimeLong", Math.max(0, end));
    int status = form.get("diagnoseStatus").getAsInt();
    if (status != CANCELLED && status != ENDED) {
      status = start > 0 ? NOT_STARTED : end > 0 ? RUNNING : ENDED;
    }
    bean.addProperty("diagnoseStatus", status);
    return bean;
  }

  /** The slot with its patients: those still waiting first, in queue order, then the served ones. */
  private static JsonObject details(JsonObject state, JsonObject form) {
    List<JsonObject> rows = queue(state, form.get("id").getAsLong());
    rows.sort((a, b) -> {
      boolean aServed = a.get("calingStatus").getAsInt() == SERVED;
      boolean bServed = b.get("calingStatus").getAsInt() == SERVED;
      return aServed != bServed ? (aServed ? 1 : -1)
          : Long.compare(a.get("orderNumber").getAsLong(), b.get("orderNumber").getAsLong());
    });
    JsonArray pageResult = new JsonArray();
    for (JsonObject row : rows) {
      pageResult.add(row);
    }
    JsonObject details = new JsonObject();
    details.add("date", bean(state, form));
    details.add("pageResult", pageResult);
    return details;
  }

  /** The slot's patients not refunded. */
  static List<JsonObject> queue(JsonObject state, long formId) {
    List<JsonObject> rows = new ArrayList<>();
    for (JsonElement e : state.getAsJsonArray("diagnoseInfos")) {
      JsonObject info = e.getAsJsonObject();
      if (info.get("formId").getAsLong() == formId && !(info.has("refunded") && info.get("refunded").getAsBoolean())) {
        rows.add(info);
      }
    }
    return rows;
  }

  private static int served(JsonObject state, long formId) {
    int served = 0;
    for (JsonObject info : queue(state, formId)) {
      served += info.get("calingStatus").getAsInt() == SERVED ? 1 : 0;
    }
    return served;
  }

  private static JsonObject form(JsonObject state, Backend.Call call) throws Backend.ApiError {
    String doctorId = call.doctor().get("id").getAsString();
    String id = call.required("id");
    for (JsonElement e : state.getAsJsonArray("diagnoseForms")) {
      JsonObject form = e.getAsJsonObject();
      if (id.equals(form.get("id").getAsString()) && doctorId.equals(form.get("doctorId").getAsString())) {
        return form;
      }
    }
    throw new Backend.ApiError(Backend.FAIL, "咨询服务不存在");
  }

  private static JsonObject formOf(JsonObject state, JsonObject info) {
    for (JsonElement e : state.getAsJsonArray("diagnoseForms")) {
      if (e.getAsJsonObject().get("id").getAsLong() == info.get("formId").getAsLong()) {
        return e.getAsJsonObject();
      }
    }
    throw new IllegalStateException("diagnoseInfo without its form: " + info);
  }

  private static JsonObject info(JsonObject state, Backend.Call call) throws Backend.ApiError {
    call.doctor();
    String id = call.required("id");
    for (JsonElement e : state.getAsJsonArray("diagnoseInfos")) {
      JsonObject info = e.getAsJsonObject();
      if (id.equals(info.get("id").getAsString())) {
        return info;
      }
    }
    throw new Backend.ApiError(Backend.FAIL, "问诊记录不存在");
  }

  /** Epoch ms of a date (yyyy-MM-dd) and a time (HH:mm or HH:mm:ss) in this machine's zone. */
  static long at(String date, String time) {
    try {
      return new SimpleDateFormat(time.length() > 5 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd HH:mm").parse(date + " " + time).getTime();
    } catch (ParseException e) {
      throw new IllegalArgumentException("bad date or time: " + date + " " + time);
    }
  }

  private ConsultationEndpoints() {
  }
}
