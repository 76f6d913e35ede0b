// Part of the backend stand-in (see Backend): product trials (state "trialGoods"): the doctor's trial goods, a
// product put into his communities, detail, feedback (state "trialFeedback"), winners (state "trialWinners"),
// media and QR code.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class TrialEndpoints {

  static void register(final Backend backend) {
    final JsonObject state = backend.state;

    // type "0": goods the doctor can still give; "1": goods he has put into a community.
    backend.on("trial-goods/getTrialGoodsListByDoctor", call -> {
      call.doctor();
      boolean given = "1".equals(call.param("type"));
      JsonArray rows = new JsonArray();
      for (JsonElement e : state.getAsJsonArray("trialGoods")) {
        if (e.getAsJsonObject().getAsJsonArray("cmnyIds").size() > 0 == given) {
          e.getAsJsonObject().addProperty("status", given ? 1 : 0); // 0: can be given, 1: given, running
          rows.add(e);
        }
      }
      return rows;
    });

    backend.on("trial-goods/putTrialGoodsToCmny", call -> {
      call.doctor();
      JsonObject goods = goods(state, call.required("goodsId"));
      JsonArray cmnyIds = goods.getAsJsonArray("cmnyIds");
      for (String id : call.required("cmnyIds").split(",")) {
        if (!id.isEmpty() && !cmnyIds.contains(new com.google.gson.JsonPrimitive(id))) {
          cmnyIds.add(id);
        }
      }
      return null;
    });

    backend.on("trial-goods/getTrialGoodsInCmny", call -> {
      call.doctor();
      String cmnyId = call.required("cmyId");
      JsonArray rows = new JsonArray();
      for (JsonElement e : state.getAsJsonArray("trialGoods")) {
        if (e.getAsJsonObject().getAsJsonArray("cmnyIds").contains(new com.google.gson.JsonPrimitive(cmnyId))) {
          rows.add(e);
        }
      }
      return rows;
    });

    backend.on("trial-goods/trial-goods", call -> goods(state, call.required("id")));

    backend.on("trial-goods/feedbackList", call -> backend.page(
        RecordsEndpoints.where(state, "trialFeedback", "goodsId", call.required("goodsId")),
        call.intParam("currentPage", 1), call.intParam("size", 10)));

    backend.on("trial-goods/winnersList", call -> backend.page(
        RecordsEndpoints.where(state, "trialWinners", "goodsId", call.required("goodsId")),
        call.intParam("current", 1), call.intParam("size", 10)));

    backend.on("trial-goods/trialGoodsMediaList", call -> {
      JsonArray rows = new JsonArray();
      for (JsonElement e : RecordsEndpoints.where(state, "trialGoods", "mediaPid", call.required("mediaPid"))) {
        if (e.getAsJsonObject().has("medias")) {
          rows.addAll(e.getAsJsonObject().getAsJsonArray("medias"));
        }
      }
      return rows;
    });

    backend.on("trial-goods/trialGoodsQrCode", call -> {
      JsonObject qr = new JsonObject();
      qr.addProperty("url", "/trial-goods/qrcode/" + goods(state, call.required("goodsId")).get("goodsId").getAsString());
      return qr;
    });

    // Other doctors' recent claims of this product, shown scrolling on the detail.
    backend.on("trial-goods/broadTrial", call -> {
      List<JsonElement> winners = RecordsEndpoints.where(state, "trialWinners", "goodsId", call.required("goodsId"));
      JsonArray rows = new JsonArray();
      for (JsonElement w : winners) {
        rows.add(w);
      }
      return rows;
    });
  }

  private static JsonObject goods(JsonObject state, String id) throws Backend.ApiError {
    for (JsonElement e : state.getAsJsonArray("trialGoods")) {
      if (id.equals(e.getAsJsonObject().get("goodsId").getAsString())) {
        return e.getAsJsonObject();
      }
    }
    throw new Backend.ApiError(Backend.FAIL, "试用商品不存在");
  }

  private TrialEndpoints() {
  }
}
