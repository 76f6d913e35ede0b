// Part of the backend stand-in (see Backend): the wallet's endpoints (balances, conversions, recharge orders, bank card,
// records and their details, gifts sent, orders). The balances (coin, beans, salary, preSalary) are numbers on the
// doctor, where a live show's gifts take their coins from; the card and records are state.wallets[doctorId].
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

final class WalletEndpoints {

  /** Beans per coin (salary/beansToCoin) and per yuan of income (salary/beansToSalary), as the screens compute them. */
  static final int BEANS_PER_COIN = 2;
  static final int BEANS_PER_YUAN = 20;
  /** A conversion takes at least this many beans. */
  static final int MIN_BEANS = 20;

  static void register(final Backend backend) {
    backend.on("salary/info", call -> {
      JsonObject wallet = wallet(backend, call);
      JsonObject doctor = call.doctor();
      JsonObject info = new JsonObject();
      info.addProperty("coin", String.valueOf(count(doctor, "coin")));
      info.addProperty("beans", String.valueOf(count(doctor, "beans")));
      info.addProperty("salary", money(doctor, "salary").toPlainString());
      info.addProperty("preSalary", money(doctor, "preSalary").toPlainString());
      JsonObject card = wallet.has("card") ? wallet.getAsJsonObject("card") : null;
      info.addProperty("isBindCard", card != null);
      if (card != null) {
        info.add("bankName", card.get("bankName"));
        info.add("bankCardNo", card.get("bankCardNo"));
      }
      return info;
    });

    backend.on("userWallet/getDoctor4Balance", call -> {
      JsonObject doctor = call.doctor();
      JsonObject balance = new JsonObject();
      balance.addProperty("coin", count(doctor, "coin"));
      balance.addProperty("beans", count(doctor, "beans"));
      balance.addProperty("salary", money(doctor, "salary").intValue());
      balance.addProperty("preSalary", money(doctor, "preSalary").intValue());
      return balance;
    });

    // A WeChat Pay order: it stays unpaid (nothing here can take the payment), so no coins are added and it is not
    // listed among the recharges; its details can still be read by its number.
    backend.on("userWallet/recharge", call -> {
      JsonObject wallet = wallet(backend, call);
      String payType = call.required("payType");
      int amount = Integer.parseInt(call.required("amount"));
      if (amount <= 0) {
        throw new Backend.ApiError(Backend.FAIL, "请选择充值金额");
      }
      String orderNo = String.valueOf(backend.newId());
      JsonObject order = new JsonObject();
      order.addProperty("id", orderNo);
      order.addProperty("payType", payType);
      order.addProperty("amount", String.valueOf(amount));
      order.addProperty("coin", String.valueOf(amount / 10));
      order.addProperty("createTime", String.valueOf(now()));
      order.addProperty("paid", false);
      wallet.getAsJsonArray("recharges").add(order);
      JsonObject prepay = new JsonObject();
      prepay.addProperty("appId", "YOUR_WX_APP_ID");
      prepay.addProperty("partnerId", "");
      prepay.addProperty("prepayId", "prepay-" + orderNo);
      prepay.addProperty("packageValue", "Sign=WXPay");
      prepay.addProperty("nonceStr", Long.toHexString(backend.newId()));
      prepay.addProperty("timeStamp", String.valueOf(now()));
      prepay.addProperty("sign", "");
      prepay.addProperty("out_trade_no", orderNo);
      return prepay;
    });

    backend.on("userWallet/getRechargeRecord", call -> {
      List<JsonElement> rows = new ArrayList<>();
      for (JsonElement order : newestFirst(wallet(backend, call).getAsJsonArray("recharges"))) {
        if (order.getAsJsonObject().get("paid").getAsBoolean()) {
          rows.add(order);
        }
      }
      return backend.page(rows, call.intParam("current", 1), call.intParam("size", 10));
    });

    // type 1: a recharge order by its number; 2: a beans record.
    backend.on("userWallet/getCoinOrBeansDetails", call -> {
      JsonObject wallet = wallet(backend, call);
      String key = call.intParam("type", 1) == 1 ? "recharges" : "beansRecords";
      return byId(wallet.getAsJsonArray(key), call.required("id"), "id");
    });

    backend.on("userWallet/getBeansRecordList", call -> backend.page(newestFirst(wallet(backend, call)
        .getAsJsonArray("beansRecords")), call.intParam("current", 1), call.intParam("size", 10)));

    backend.on("userWallet/liveBeansPageByGt0", call -> {
      List<JsonElement> rows = new ArrayList<>();
      for (JsonElement record : newestFirst(wallet(backend, call).getAsJsonArray("beansRecords"))) {
        JsonObject r = record.getAsJsonObject();
        if (r.get("operationType").getAsInt() == 2 && Integer.parseInt(r.get("amount").getAsString()) > 0) {
          rows.add(record);
        }
      }
      return backend.page(rows, call.intParam("current", 1), call.intParam("size", 10));
    });

    backend.on("salary/beansToCoin", call -> {
      JsonObject wallet = wallet(backend, call);
      JsonObject doctor = call.doctor();
      int beans = takeBeans(doctor, call);
      doctor.addProperty("coin", count(doctor, "coin") + beans / BEANS_PER_COIN);
      return beansRecord(backend, wallet, -beans, 3).get("id");
    });

    // The income from beans is paid into the account income at once; the answer is the income record's id.
    backend.on("salary/beansToSalary", call -> {
      JsonObject wallet = wallet(backend, call);
      JsonObject doctor = call.doctor();
      int beans = takeBeans(doctor, call);
      BigDecimal yuan = new BigDecimal(beans).divide(new BigDecimal(BEANS_PER_YUAN), 2, BigDecimal.ROUND_HALF_UP);
      doctor.addProperty("salary", money(doctor, "salary").add(yuan));
      JsonObject beansRecord = beansRecord(backend, wallet, -beans, 4);
      JsonObject income = new JsonObject();
      income.addProperty("id", String.valueOf(backend.newId()));
      income.addProperty("listType", 1);
      income.addProperty("amount", yuan.toPlainString());
      income.addProperty("inOrOut", 1);
      income.addProperty("tradeType", 4);
      income.addProperty("refundMark", 0);
      income.addProperty("remark", "青豆兑换收入");
      income.add("dealNo", beansRecord.get("orderId"));
      income.addProperty("createTimeStr", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
      wallet.getAsJsonArray("income").add(income);
      return income.get("id");
    });

    // listType 1 account income, 2 in-transit income, 3 carry-overs to the bank card.
    backend.on("salary/income/list", call -> {
      JsonObject wallet = wallet(backend, call);
      int listType = call.intParam("listType", 1);
      JsonArray source = wallet.getAsJsonArray(listType == 3 ? "carryOvers" : "income");
      List<JsonElement> rows = new ArrayList<>();
      for (JsonElement record : newestFirst(source)) {
        if (listType == 3 || record.getAsJsonObject().get("listType").getAsInt() == listType) {
          rows.add(record);
        }
      }
      return backend.page(rows, call.intParam("current", 1), call.intParam("size", 10));
    });

    backend.on("salary/income/detail", call -> byId(wallet(backend, call).getAsJsonArray("income"), call.required("id"), "id"));

    // The income record that belongs to an order (its "associated order").
    backend.on("salary/ref/detail", call -> byId(wallet(backend, call).getAsJsonArray("income"), call.required("orderNo"), "orderNo"));

    // A carry-over, looked up by the order number its income record names.
    backend.on("salary/send/detail", call -> byId(wallet(backend, call).getAsJsonArray("carryOvers"), call.required("id"), "orderNo"));

    backend.on("salary/card/info", call -> {
      JsonObject wallet = wallet(backend, call);
      return wallet.has("card") ? wallet.get("card") : null;
    });

    // Binding again replaces the card.
    backend.on("salary/card/bind", call -> {
      JsonObject wallet = wallet(backend, call);
      String number = call.required("bankCardNo");
      if (!number.matches("\\d{12,19}")) {
        throw new Backend.ApiError(Backend.FAIL, "银行卡号不正确");
      }
      JsonObject card = new JsonObject();
      card.addProperty("bankCardNo", number);
      card.addProperty("bankName", call.required("bankName"));
      card.addProperty("bankBranchName", call.required("bankBranchName"));
      card.addProperty("realName", call.required("realName"));
      wallet.add("card", card);
      return new JsonObject();
    });

    // The doctor's gifts, each with the show's anchor: the seeded ones and those sent in live shows (state.sentGifts, named
    // from state.liveGifts and state.lives).
    backend.on("reward/sendGiftList", call -> {
      String doctorId = call.doctor().get("id").getAsString();
      JsonArray rows = new JsonArray();
      rows.addAll(wallet(backend, call).getAsJsonArray("giftsSent"));
      if (backend.state.has("sentGifts")) {
        for (JsonElement element : backend.state.getAsJsonArray("sentGifts")) {
          JsonObject sent = element.getAsJsonObject().deepCopy();
          if (doctorId.equals(sent.get("userId").getAsString())) {
            JsonElement gift = byId(backend.state.getAsJsonArray("liveGifts"), sent.get("giftId").getAsString(), "id");
            sent.add("giftName", gift.getAsJsonObject().get("name"));
            sent.add("giftUrl", gift.getAsJsonObject().get("imageUrl"));
            sent.add("userName", anchorName(backend.state, sent.get("mediaId").getAsString()));
            rows.add(sent);
          }
        }
      }
      return backend.page(newestFirst(rows), call.intParam("current", 1), call.intParam("size", 10));
    });

    backend.on("userWallet/getUserOrderListByUser", call -> backend.page(newestFirst(wallet(backend, call)
        .getAsJsonArray("orders")), call.intParam("currentPage", 1), call.intParam("size", 10)));
  }

  /** The signed-in doctor's wallet, made empty on first use. */
  static JsonObject wallet(Backend backend, Backend.Call call) throws Backend.ApiError {
    String doctorId = call.doctor().get("id").getAsString();
    if (!backend.state.has("wallets")) {
      backend.state.add("wallets", new JsonObject());
    }
    JsonObject wallets = backend.state.getAsJsonObject("wallets");
    if (!wallets.has(doctorId)) {
      wallets.add(doctorId, new JsonObject());
    }
    JsonObject wallet = wallets.getAsJsonObject(doctorId);
    for (String list : new String[] {"recharges", "beansRecords", "income", "carryOvers", "giftsSent", "orders"}) {
      if (!wallet.has(list)) {
        wallet.add(list, new JsonArray());
      }
    }
    return wallet;
  }

  private static int takeBeans(JsonObject doctor, Backend.Call call) throws Backend.ApiError {
    int beans = Integer.parseInt(call.required("beans"));
    if (beans < MIN_BEANS) {
      throw new Backend.ApiError(Backend.FAIL, "青豆不足" + MIN_BEANS + "，无法兑换");
    }
    if (beans > count(doctor, "beans")) {
      throw new Backend.ApiError(Backend.FAIL, "青豆余额不足");
    }
    doctor.addProperty("beans", count(doctor, "beans") - beans);
    return beans;
  }

  private static JsonElement anchorName(JsonObject state, String mediaId) {
    for (JsonElement live : state.getAsJsonArray("lives")) {
      if (mediaId.equals(live.getAsJsonObject().get("id").getAsString())) {
        String anchorId = live.getAsJsonObject().get("userId").getAsString();
        for (JsonElement doctor : state.getAsJsonArray("doctors")) {
          if (anchorId.equals(doctor.getAsJsonObject().get("id").getAsString())) {
            return doctor.getAsJsonObject().get("userName");
          }
        }
      }
    }
    return null;
  }

  private static int count(JsonObject doctor, String key) {
    return doctor.has(key) ? doctor.get(key).getAsInt() : 0;
  }

  /** An amount of yuan, with two decimals. */
  private static BigDecimal money(JsonObject doctor, String key) {
    return (doctor.has(key) ? doctor.get(key).getAsBigDecimal() : BigDecimal.ZERO).setScale(2, BigDecimal.ROUND_HALF_UP);
  }

  private static JsonObject beansRecord(Backend backend, JsonObject wallet, int amount, int operationType) {
    JsonObject record = new JsonObject();
    record.addProperty("id", String.valueOf(backend.newId()));
    record.addProperty("amount", String.valueOf(amount));
    record.addProperty("operationType", operationType);
    record.addProperty("orderId", String.valueOf(backend.newId()));
    record.addProperty("createTime", String.valueOf(now()));
    wallet.getAsJsonArray("beansRecords").add(record);
    return record;
  }

  private static JsonElement byId(JsonArray rows, String value, String key) throws Backend.ApiError {
    for (JsonElement row : rows) {
      JsonElement v = row.getAsJsonObject().get(key);
      if (v != null && value.equals(v.getAsString())) {
        return row;
      }
    }
    throw new Backend.ApiError(Backend.FAIL, "记录不存在");
  }

  private static List<JsonElement> newestFirst(JsonArray rows) {
    List<JsonElement> list = new ArrayList<>();
    for (int i = rows.size() - 1; i >= 0; i--) {
      list.add(rows.get(i));
    }
    return list;
  }

  /** Seconds, as the records' times are read ("createTime" + "000"). */
  private static long now() {
    return System.currentTimeMillis() / 1000;
  }

  private WalletEndpoints() {
  }
}
