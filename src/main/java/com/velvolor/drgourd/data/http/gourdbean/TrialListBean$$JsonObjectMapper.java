/*
 * Converts TrialListBean objects to and from JSON along the same parse, parseField and serialize
 * path as the TrialGoodBean mapper, with two extra kinds of value. The successfulAvatar key is
 * read from a JSON array of strings into an ArrayList, and the countDownTimer key is handed to a
 * TypeConverter for android.os.CountDownTimer that LoganSquare supplies on first use. Unknown keys
 * are skipped. In serialize, null strings, Longs, the list and the timer are omitted, while each
 * int field is always written.
 */
package com.velvolor.drgourd.data.http.gourdbean;

import android.os.CountDownTimer;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.typeconverters.TypeConverter;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class TrialListBean$$JsonObjectMapper extends JsonMapper<TrialListBean> {
  /**
   * Shared by every instance of this mapper and filled lazily by
   * getandroid_os_CountDownTimer_type_converter, so the converter is only looked up once a
   * countDownTimer value is actually read or written.
   */
  private static TypeConverter<CountDownTimer> android_os_CountDownTimer_type_converter;

  /**
   * Returns null for input that is not a JSON object; after the loop the parser sits on the
   * object's closing brace.
   */
  @Override
  public TrialListBean parse(JsonParser jsonParser) throws IOException {
    TrialListBean instance = new TrialListBean();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      instance = null;
    } else {
      while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
        String fieldName = jsonParser.getCurrentName();
        jsonParser.nextToken();
        parseField(instance, fieldName, jsonParser);
        // After successfulAvatar the parser sits on END_ARRAY, where skipChildren does nothing, so
        // the list's tokens are not skipped twice; an object under an unknown key is skipped whole
        // here.
        jsonParser.skipChildren();
      }
    }
    return instance;
  }

  @Override
  public void parseField(TrialListBean instance, String fieldName, JsonParser jsonParser) throws IOException {
    // SortIdentification is matched with its capital S exactly as written; "sortIdentification"
    // would be ignored.
    if ("SortIdentification".equals(fieldName)) {
      instance.SortIdentification = jsonParser.getValueAsInt();
    } else if ("addr_id".equals(fieldName)) {
      instance.addr_id = jsonParser.getValueAsInt();
    } else if ("allowance".equals(fieldName)) {
      instance.allowance = jsonParser.getValueAsInt();
    } else if ("applyStatus".equals(fieldName)) {
      instance.applyStatus = jsonParser.getValueAsInt();
    } else if ("apply_result".equals(fieldName)) {
      instance.apply_result = jsonParser.getValueAsInt();
    } else if ("brief".equals(fieldName)) {
      instance.brief = jsonParser.getValueAsString(null);
    } else if ("countDownTimer".equals(fieldName)) {
      // The value token is passed straight to the converter registered with LoganSquare for
      // CountDownTimer, which decides what it accepts and returns.
      instance.countDownTimer = getandroid_os_CountDownTimer_type_converter().parse(jsonParser);
    } else if ("createTime".equals(fieldName)) {
      instance.createTime = jsonParser.getValueAsString(null);
    } else if ("creater".equals(fieldName)) {
      // The VALUE_NULL check keeps a JSON null as a null Long instead of the 0 getValueAsLong
      // would give.
      instance.creater = (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : jsonParser.getValueAsLong());
    } else if ("detailsMedias".equals(fieldName)) {
      instance.detailsMedias = jsonParser.getValueAsString(null);
    } else if ("duration".equals(fieldName)) {
      instance.duration = (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : jsonParser.getValueAsLong());
    } else if ("ecAddr".equals(fieldName)) {
      instance.ecAddr = jsonParser.getValueAsString(null);
    } else if ("ecPrice".equals(fieldName)) {
      instance.ecPrice = jsonParser.getValueAsInt();
    } else if ("endTime".equals(fieldName)) {
      instance.endTime = jsonParser.getValueAsString(null);
    } else if ("goodsId".equals(fieldName)) {
      instance.goodsId = jsonParser.getValueAsString(null);
    } else if ("goodsType".equals(fieldName)) {
      instance.goodsType = jsonParser.getValueAsInt();
    } else if ("helpAmount".equals(fieldName)) {
      instance.helpAmount = jsonParser.getValueAsInt();
    } else if ("helpAmountCmny".equals(fieldName)) {
      instance.helpAmountCmny = jsonParser.getValueAsInt();
    } else if ("helpType".equals(fieldName)) {
      instance.helpType = jsonParser.getValueAsInt();
    } else if ("isCmy".equals(fieldName)) {
      instance.isCmy = jsonParser.getValueAsInt();
    } else if ("mainImg".equals(fieldName)) {
      instance.mainImg = jsonParser.getValueAsString(null);
    } else if ("mediaPid".equals(fieldName)) {
      instance.mediaPid = jsonParser.getValueAsString(null);
    } else if ("name".equals(fieldName)) {
      instance.name = jsonParser.getValueAsString(null);
    } else if ("peopleNum".equals(fieldName)) {
      instance.peopleNum = jsonParser.getValueAsInt();
    } else if ("quantity".equals(fieldName)) {
      instance.quantity = jsonParser.getValueAsInt();
    } else if ("source".equals(fieldName)) {
      instance.source = jsonParser.getValueAsInt();
    } else if ("startTime".equals(fieldName)) {
      instance.startTime = jsonParser.getValueAsString(null);
    } else if ("stock".equals(fieldName)) {
      instance.stock = jsonParser.getValueAsInt();
    } else if ("status".equals(fieldName)) {
      instance.status = jsonParser.getValueAsInt();
    } else if ("successType".equals(fieldName)) {
      instance.successType = jsonParser.getValueAsInt();
    } else if ("successfulAvatar".equals(fieldName)) {
      // Only a JSON array produces a list; a JSON null, a string or an object sets the field to
      // null, and parse's skipChildren then discards an object.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection1 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // Each element goes through getValueAsString(null), so a JSON null element is kept as a
          // null entry and a number becomes text: ["a", null, 5] gives the list "a", null, "5".
          String value1 = jsonParser.getValueAsString(null);
          collection1.add(value1);
        }
        instance.successfulAvatar = collection1;
      } else {
        instance.successfulAvatar = null;
      }
    } else if ("sumhelpAmount".equals(fieldName)) {
      instance.sumhelpAmount = jsonParser.getValueAsInt();
    } else if ("supplier".equals(fieldName)) {
      instance.supplier = jsonParser.getValueAsString(null);
    } else if ("supplierLogo".equals(fieldName)) {
      instance.supplierLogo = jsonParser.getValueAsString(null);
    } else if ("supplierMedia".equals(fieldName)) {
      instance.supplierMedia = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(TrialListBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    jsonGenerator.writeNumberField("SortIdentification", object.SortIdentification);
    jsonGenerator.writeNumberField("addr_id", object.addr_id);
    jsonGenerator.writeNumberField("allowance", object.allowance);
    jsonGenerator.writeNumberField("applyStatus", object.applyStatus);
    jsonGenerator.writeNumberField("apply_result", object.apply_result);
    if (object.brief != null) {
      jsonGenerator.writeStringField("brief", object.brief);
    }
    if (object.countDownTimer != null) {
      // Passing true makes the converter write the "countDownTimer" field name itself, which is
      // why no writeFieldName call comes before it.
      getandroid_os_CountDownTimer_type_converter().serialize(object.countDownTimer, "countDownTimer", true, jsonGenerator);
    }
    if (object.createTime != null) {
      jsonGenerator.writeStringField("createTime", object.createTime);
    }
    if (object.creater != null) {
      jsonGenerator.writeNumberField("creater", object.creater);
    }
    if (object.detailsMedias != null) {
      jsonGenerator.writeStringField("detailsMedias", object.detailsMedias);
    }
    if (object.duration != null) {
      jsonGenerator.writeNumberField("duration", object.duration);
    }
    if (object.ecAddr != null) {
      jsonGenerator.writeStringField("ecAddr", object.ecAddr);
    }
    jsonGenerator.writeNumberField("ecPrice", object.ecPrice);
    if (object.endTime != null) {
      jsonGenerator.writeStringField("endTime", object.endTime);
    }
    if (object.goodsId != null) {
      jsonGenerator.writeStringField("goodsId", object.goodsId);
    }
    jsonGenerator.writeNumberField("goodsType", object.goodsType);
    jsonGenerator.writeNumberField("helpAmount", object.helpAmount);
    jsonGenerator.writeNumberField("helpAmountCmny", object.helpAmountCmny);
    jsonGenerator.writeNumberField("helpType", object.helpType);
    jsonGenerator.writeNumberField("isCmy", object.isCmy);
    if (object.mainImg != null) {
      jsonGenerator.writeStringField("mainImg", object.mainImg);
    }
    if (object.mediaPid != null) {
      jsonGenerator.writeStringField("mediaPid", object.mediaPid);
    }
    if (object.name != null) {
      jsonGenerator.writeStringField("name", object.name);
    }
    jsonGenerator.writeNumberField("peopleNum", object.peopleNum);
    jsonGenerator.writeNumberField("quantity", object.quantity);
    jsonGenerator.writeNumberField("source", object.source);
    if (object.startTime != null) {
      jsonGenerator.writeStringField("startTime", object.startTime);
    }
    jsonGenerator.writeNumberField("status", object.status);
    jsonGenerator.writeNumberField("stock", object.stock);
    jsonGenerator.writeNumberField("successType", object.successType);
    // Read into a local once so the null check and the loop work on the same list.
    List<String> lslocalsuccessfulAvatar = object.successfulAvatar;
    if (lslocalsuccessfulAvatar != null) {
      jsonGenerator.writeFieldName("successfulAvatar");
      jsonGenerator.writeStartArray();
      for (String element1 : lslocalsuccessfulAvatar) {
        // Null entries are dropped on output, so the list "a", null, "5" is written as ["a","5"]
        // and parses back one element shorter.
        if (element1 != null) {
          jsonGenerator.writeString(element1);
        }
      }
      jsonGenerator.writeEndArray();
    }
    jsonGenerator.writeNumberField("sumhelpAmount", object.sumhelpAmount);
    if (object.supplier != null) {
      jsonGenerator.writeStringField("supplier", object.supplier);
    }
    if (object.supplierLogo != null) {
      jsonGenerator.writeStringField("supplierLogo", object.supplierLogo);
    }
    if (object.supplierMedia != null) {
      jsonGenerator.writeStringField("supplierMedia", object.supplierMedia);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }

  /**
   * The first call asks LoganSquare for the CountDownTimer converter and stores it in the static
   * field; later calls return the stored converter.
   */
  private final static TypeConverter<CountDownTimer> getandroid_os_CountDownTimer_type_converter() {
    if (android_os_CountDownTimer_type_converter == null) {
      android_os_CountDownTimer_type_converter = LoganSquare.typeConverterFor(CountDownTimer.class);
    }
    return android_os_CountDownTimer_type_converter;
  }
}
