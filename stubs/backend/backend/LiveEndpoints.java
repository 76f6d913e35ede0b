// Part of the backend stand-in (see Backend): the endpoints of live shows (starting one, the doctor's
// running show, watching, stopping), the live room's promotions, the gift list, sending a gift from
// the wallet's coins, a show's gift ranking and profit, and a doctor's marquee of the gifts his
// shows were sent.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class LiveEndpoints {

  static void register(final Backend backend) {
    final JsonObject state = backend.state;

    // A show gets its chat room, stream id and media record; it runs until stopped.
    backend.on("user/media/live/start", call -> {
      JsonObject doctor = call.doctor();
      JsonObject live = new JsonObject();
      long id = backend.newId();
      live.addProperty("id", id);
      live.addProperty("roomid", backend.newId());
      live.addProperty("recordId", backend.newId());
      live.addProperty("cid", "cid" + id);
      live.addProperty("pushUrl", backend.url() + "/push/cid" + id);
      live.addProperty("hlsPullUrl", backend.url() + "/pull/cid" + id + ".m3u8");
      live.add("userId", doctor.get("id"));
      live.addProperty("title", call.required("title"));
      live.addProperty("cover", call.param("cover"));
      live.addProperty("cmnyId", call.param("cmnyId"));
      live.addProperty("virtualPopulation", false);
      live.addProperty("virtualPopulationList", "");
      live.addProperty("living", true);
      state.getAsJsonArray("lives").add(live);
      return live;
    });

    // The signed-in doctor's show that is still running, in the GetLivingInfoBean shape; {} when none (always for a guest).
    backend.on("user/media/live/getLivingInfo", call -> {
      String doctorId = call.reader().get("id").getAsString();
      for (JsonElement element : state.getAsJsonArray("lives")) {
        JsonObject live = element.getAsJsonObject();
        if (live.get("living").getAsBoolean() && doctorId.equals(live.get("userId").getAsString())) {
          JsonObject info = live.deepCopy();
          info.add("roomId", live.get("roomid"));
          return info;
        }
      }
      return new JsonObject();
    });

    // A running show for a viewer, with its anchor, in the LiveWatchBean shape.
    backend.on("user/media/live/watch", call -> {
      JsonObject live = findLive(state, call.required("cid"));
      if (live == null || !live.get("living").getAsBoolean()) {
        throw new Backend.ApiError(Backend.FAIL, "直播已结束");
      }
      JsonObject watch = live.deepCopy();
      watch.add("roomId", live.get("roomid"));
      JsonObject anchor = findDoctorById(state, live.get("userId").getAsString());
      if (anchor != null) {
        watch.add("nickName", anchor.get("userName"));
        watch.add("titleName", anchor.get("titleName"));
        watch.add("avatarUrl", anchor.get("avatarUrl"));
      }
      return watch;
    });

    backend.on("user/media/live/setCallback", call -> {
      call.doctor();
      call.required("cid");
      return null;
    });

    // The doctor's show with this stream id ends; the watch count it reached is kept with it.
    backend.on("user/media/live/stop", call -> {
      String doctorId = call.doctor().get("id").getAsString();
      JsonObject live = findLive(state, call.required("cid"));
      if (live == null || !doctorId.equals(live.get("userId").getAsString())) {
        throw new Backend.ApiError(Backend.FAIL, "直播不存在");
      }
      live.addProperty("living", false);
      live.addProperty("watchCount", call.param("virtualPopulation"));
      return new JsonObject();
    });

    backend.on("user/media/live/stopChatRoom", call -> {
      call.doctor();
      call.required("roomid");
      return null;
    });

    // setOrCancel 1 sets the promotion (promotionType 1 a community, 2 a consultation), 0 lifts it.
    backend.on("user/media/live/setLivePromotion", call -> {
      JsonObject doctor = call.doctor();
      String id = call.required("id");
      JsonObject promotions = doctor.has("livePromotions") ? doctor.getAsJsonObject("livePromotions") : new JsonObject();
      String key = call.intParam("promotionType", 1) + ":" + id;
      if (call.intParam("setOrCancel", 0) == 1) {
        promotions.addProperty(key, true);
      } else {
        promotions.remove(key);
      }
      doctor.add("livePromotions", promotions);
      return null;
    });

    backend.on("user/doctor/getDoctorInfoByMobileNumber", call -> {
      JsonObject doctor = StartEndpoints.findDoctor(state, call.required("mobileNumber"));
      if (doctor == null) {
        throw new Backend.ApiError(Backend.FAIL, "该手机号未注册");
      }
      JsonObject info = new JsonObject();
      for (String key : new String[] {"id", "userName", "avatarUrl", "titleName", "hospitalName", "deptName"}) {
        info.add(key, doctor.get(key));
      }
      return info;
    });

    // The latest gifts sent to the doctor's shows (at most frequency of them), newest first, as marquee lines.
    backend.on("user/media/live/orderHorseRaceLamp", call -> {
      String doctorId = call.required("doctorId");
      JsonArray sentGifts = state.getAsJsonArray("sentGifts");
      JsonArray lines = new JsonArray();
      for (int i = sentGifts.size() - 1; i >= 0 && lines.size() < call.intParam("frequency", 10); i--) {
        JsonObject sent = sentGifts.get(i).getAsJsonObject();
        JsonObject live = findLiveByRecord(state, sent.get("mediaId").getAsString());
        if (live != null && doctorId.equals(live.get("userId").getAsString())) {
          JsonObject sender = findDoctorById(state, sent.get("userId").getAsString());
          JsonObject line = new JsonObject();
          line.addProperty("name", (sender == null ? "" : sender.get("userName").getAsString()) + " 送出 "
              + findGift(state, sent.get("giftId").getAsString()).get("name").getAsString());
          lines.add(line);
        }
      }
      return lines;
    });

    backend.on("reward/getLiveGiftListByPage", call -> {
      List<JsonElement> rows = new ArrayList<>();
      for (JsonElement gift : state.getAsJsonArray("liveGifts")) {
        rows.add(gift);
      }
      return backend.page(rows, call.intParam("currentPage", 1), call.intParam("size", 10));
    });

    // The gifts a show (by its media record) was sent and the coins they brought.
    backend.on("reward/LiveProfit", call -> {
      call.doctor();
      String mediaId = call.required("mediaId");
      int gifts = 0;
      int coins = 0;
      for (JsonElement element : state.getAsJsonArray("sentGifts")) {
        JsonObject sent = element.getAsJsonObject();
        if (mediaId.equals(sent.get("mediaId").getAsString())) {
          gifts++;
          coins += sent.get("price").getAsInt();
        }
      }
      JsonObject profit = new JsonObject();
      profit.addProperty("mediaId", mediaId);
      profit.addProperty("giftCount", gifts);
      profit.addProperty("coin", coins);
      return profit;
    });

    // The gift's price comes off the sender's coins; a balance below the price is refused.
    backend.on("reward/sendGift", call -> {
      JsonObject doctor = call.doctor();
      String mediaId = call.required("mediaId");
      JsonObject gift = findGift(state, call.required("giftId"));
      if (gift == null) {
        throw new Backend.ApiError(Backend.FAIL, "礼物不存在");
      }
      int price = gift.get("price").getAsInt();
      int coin = doctor.has("coin") ? doctor.get("coin").getAsInt() : 0;
      if (coin < price) {
        throw new Backend.ApiError(Backend.FAIL, "余额不足");
      }
      doctor.addProperty("coin", coin - price);
      JsonObject sent = new JsonObject();
      sent.addProperty("mediaId", mediaId);
      sent.add("giftId", gift.get("id"));
      sent.add("userId", doctor.get("id"));
      sent.addProperty("price", price);
      state.getAsJsonArray("sentGifts").add(sent);
      return null;
    });

    // Senders of a show's gifts, by the number of gifts each sent, most first.
    backend.on("reward/giftRankingList", call -> {
      String mediaId = call.required("mediaId");
      Map<String, Integer> counts = new LinkedHashMap<>();
      for (JsonElement element : state.getAsJsonArray("sentGifts")) {
        JsonObject sent = element.getAsJsonObject();
        if (mediaId.equals(sent.get("mediaId").getAsString())) {
          counts.merge(sent.get("userId").getAsString(), 1, Integer::sum);
        }
      }
      List<JsonElement> rows = new ArrayList<>();
      for (Map.Entry<String, Integer> entry : counts.entrySet()) {
        JsonObject sender = findDoctorById(state, entry.getKey());
        JsonObject row = new JsonObject();
        row.add("userName", sender == null ? null : sender.get("userName"));
        row.add("avatarUrl", sender == null ? null : sender.get("avatarUrl"));
        row.addProperty("quantity", entry.getValue());
        rows.add(row);
      }
      rows.sort((a, b) -> b.getAsJsonObject().get("quantity").getAsInt() - a.getAsJsonObject().get("quantity").getAsInt());
      return backend.page(rows, call.intParam("currentPage", 1), call.intParam("size", 10));
    });
  }

  private static JsonObject findLive(JsonObject state, String cid) {
    for (JsonElement live : state.getAsJsonArray("lives")) {
      if (cid.equals(live.getAsJsonObject().get("cid").getAsString())) {
        return live.getAsJsonObject();
      }
    }
    return null;
  }

  private static JsonObject findLiveByRecord(JsonObject state, String recordId) {
    for (JsonElement live : state.getAsJsonArray("lives")) {
      if (recordId.equals(live.getAsJsonObject().get("recordId").getAsString())) {
        return live.getAsJsonObject();
      }
    }
    return null;
  }

  private static JsonObject findGift(JsonObject state, String giftId) {
    for (JsonElement gift : state.getAsJsonArray("liveGifts")) {
      if (giftId.equals(gift.getAsJsonObject().get("id").getAsString())) {
        return gift.getAsJsonObject();
      }
    }
    return null;
  }

  private static JsonObject findDoctorById(JsonObject state, String id) {
    for (JsonElement doctor : state.getAsJsonArray("doctors")) {
      if (id.equals(doctor.getAsJsonObject().get("id").getAsString())) {
        return doctor.getAsJsonObject();
      }
    }
    return null;
  }

  private LiveEndpoints() {
  }
}
