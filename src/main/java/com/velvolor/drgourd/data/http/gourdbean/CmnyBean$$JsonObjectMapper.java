/*
 * Maps CmnyBean to and from JSON, handing the nested createMsg object to the mapper for UserInfo.
 * parse steps through the object's keys and calls parseField for each. parseField treats boxed
 * fields and primitive fields differently: a JSON null keeps a Boolean or Long null, but turns an
 * int, long or boolean into 0 or false. serialize mirrors this, writing strings and boxed fields
 * only when non-null, while primitive fields are always written, so output carries id, cycleTime,
 * isChoose and the other primitives every time.
 */
package com.velvolor.drgourd.data.http.gourdbean;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.velvolor.drgourd.data.user.UserInfo;

import java.io.IOException;

public final class CmnyBean$$JsonObjectMapper extends JsonMapper<CmnyBean> {
  /**
   * Looked up once when this class is initialised and shared by every parse and serialize call.
   */
  private static final JsonMapper<UserInfo> COM_VELVOLOR_DRGOURD_DATA_USER_USERINFO__JSONOBJECTMAPPER = LoganSquare.mapperFor(UserInfo.class);

  @Override
  public CmnyBean parse(JsonParser jsonParser) throws IOException {
    CmnyBean instance = new CmnyBean();
    // A fresh parser has no current token yet; advancing once puts it on the value to be read.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Non-object input ends parsing with null, after skipping an array's contents.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // skipChildren only has work when the value is an object or array that parseField did not
      // consume, such as an unknown key's nested object.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CmnyBean object, String fieldName, JsonParser parser) throws IOException {
    // A guarded Boolean stays null for a JSON null; otherwise getValueAsBoolean gives true for
    // true, a non-zero integer such as 1, or the string "true", and false for most other values.
    if ("auditSwitch".equals(fieldName)) {
      object.auditSwitch = parser.getCurrentToken() != JsonToken.VALUE_NULL ? parser.getValueAsBoolean() : null;
    } else if ("backgroundUrl".equals(fieldName)) {
      object.backgroundUrl = parser.getValueAsString(null);
    } else if ("callFee".equals(fieldName)) {
      // Fee values are kept as text: a JSON number 9.9 is stored as "9.9", and a JSON null
      // replaces the "0" default with null.
      object.callFee = parser.getValueAsString(null);
    } else if ("callSwitch".equals(fieldName)) {
      object.callSwitch = parser.getCurrentToken() != JsonToken.VALUE_NULL ? parser.getValueAsBoolean() : null;
    } else if ("charSwitch".equals(fieldName)) {
      object.charSwitch = parser.getCurrentToken() != JsonToken.VALUE_NULL ? parser.getValueAsBoolean() : null;
    } else if ("cmnyName".equals(fieldName)) {
      object.cmnyName = parser.getValueAsString(null);
    } else if ("cmnyServiceJson".equals(fieldName)) {
      object.cmnyServiceJson = parser.getValueAsString(null);
    } else if ("createMsg".equals(fieldName)) {
      // Reading of the nested object is handed to the UserInfo mapper, starting from the parser's
      // current position on the value.
      object.createMsg = COM_VELVOLOR_DRGOURD_DATA_USER_USERINFO__JSONOBJECTMAPPER.parse(parser);
    } else if ("createTime".equals(fieldName)) {
      object.createTime = parser.getValueAsString(null);
    } else if ("createTimeLong".equals(fieldName)) {
      object.createTimeLong = parser.getCurrentToken() != JsonToken.VALUE_NULL ? parser.getValueAsLong() : null;
    } else if ("creater".equals(fieldName)) {
      object.creater = parser.getCurrentToken() != JsonToken.VALUE_NULL ? parser.getValueAsLong() : null;
    } else if ("cycleTime".equals(fieldName)) {
      // cycleTime is a primitive int, so a JSON null or a non-numeric string gives 0 rather than
      // null.
      object.cycleTime = parser.getValueAsInt();
    } else if ("expireTimeLong".equals(fieldName)) {
      object.expireTimeLong = parser.getCurrentToken() != JsonToken.VALUE_NULL ? parser.getValueAsLong() : null;
    } else if ("hasChat".equals(fieldName)) {
      object.hasChat = parser.getCurrentToken() != JsonToken.VALUE_NULL ? parser.getValueAsBoolean() : null;
    } else if ("id".equals(fieldName)) {
      // id is a primitive long with no guard, so a JSON null stores 0.
      object.id = parser.getValueAsLong();
    } else if ("isChoose".equals(fieldName)) {
      // A JSON null sets these primitive flags to false; an absent key leaves them at their
      // initial false.
      object.isChoose = parser.getValueAsBoolean();
    } else if ("isMoren".equals(fieldName)) {
      object.isMoren = parser.getValueAsBoolean();
    } else if ("memberNum".equals(fieldName)) {
      object.memberNum = parser.getValueAsLong();
    } else if ("monthFee".equals(fieldName)) {
      object.monthFee = parser.getValueAsString(null);
    } else if ("monthFeeNo".equals(fieldName)) {
      object.monthFeeNo = parser.getValueAsString(null);
    } else if ("promotion".equals(fieldName)) {
      // promotion, qstLimit and recruitEndTimeLong are primitives too and read a JSON null as 0.
      object.promotion = parser.getValueAsLong();
    } else if ("qstLimit".equals(fieldName)) {
      object.qstLimit = parser.getValueAsInt();
    } else if ("recruitEndTimeLong".equals(fieldName)) {
      object.recruitEndTimeLong = parser.getValueAsLong();
    } else if ("recruitSwitch".equals(fieldName)) {
      object.recruitSwitch = parser.getCurrentToken() != JsonToken.VALUE_NULL ? parser.getValueAsBoolean() : null;
    } else if ("serviceEndTime".equals(fieldName)) {
      object.serviceEndTime = parser.getCurrentToken() != JsonToken.VALUE_NULL ? parser.getValueAsLong() : null;
    } else if ("serviceEndTimeString".equals(fieldName)) {
      object.serviceEndTimeString = parser.getValueAsString(null);
    } else if ("serviceStartTime".equals(fieldName)) {
      object.serviceStartTime = parser.getCurrentToken() != JsonToken.VALUE_NULL ? parser.getValueAsLong() : null;
    } else if ("serviceStartTimeString".equals(fieldName)) {
      object.serviceStartTimeString = parser.getValueAsString(null);
    } else if ("stopDelete".equals(fieldName)) {
      object.stopDelete = parser.getValueAsInt();
    } else if ("summary".equals(fieldName)) {
      object.summary = parser.getValueAsString(null);
    } else if ("tid".equals(fieldName)) {
      object.tid = parser.getValueAsString(null);
    } else if ("trendStatus".equals(fieldName)) {
      object.trendStatus = parser.getValueAsBoolean();
    }
  }

  @Override
  public void serialize(CmnyBean object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
    // False when the caller has already opened the enclosing object and wants only the fields.
    if (writeStartAndEnd) {
      generator.writeStartObject();
    }
    // Boxed and string fields are skipped when null, so a null read by parseField is dropped on
    // output, e.g. {"auditSwitch":null} round-trips to no auditSwitch key.
    if (object.auditSwitch != null) {
      generator.writeBooleanField("auditSwitch", object.auditSwitch);
    }
    if (object.backgroundUrl != null) {
      generator.writeStringField("backgroundUrl", object.backgroundUrl);
    }
    if (object.callFee != null) {
      generator.writeStringField("callFee", object.callFee);
    }
    if (object.callSwitch != null) {
      generator.writeBooleanField("callSwitch", object.callSwitch);
    }
    if (object.charSwitch != null) {
      generator.writeBooleanField("charSwitch", object.charSwitch);
    }
    if (object.cmnyName != null) {
      generator.writeStringField("cmnyName", object.cmnyName);
    }
    if (object.cmnyServiceJson != null) {
      generator.writeStringField("cmnyServiceJson", object.cmnyServiceJson);
    }
    // The key is written first and the UserInfo mapper is told to add its own braces, so its
    // fields form a nested object instead of mixing with CmnyBean's keys.
    if (object.createMsg != null) {
      generator.writeFieldName("createMsg");
      COM_VELVOLOR_DRGOURD_DATA_USER_USERINFO__JSONOBJECTMAPPER.serialize(object.createMsg, generator, true);
    }
    if (object.createTime != null) {
      generator.writeStringField("createTime", object.createTime);
    }
    if (object.createTimeLong != null) {
      generator.writeNumberField("createTimeLong", object.createTimeLong);
    }
    if (object.creater != null) {
      generator.writeNumberField("creater", object.creater);
    }
    // Primitive fields are written unconditionally, e.g. a freshly constructed bean still emits
    // "cycleTime":0.
    generator.writeNumberField("cycleTime", object.cycleTime);
    if (object.expireTimeLong != null) {
      generator.writeNumberField("expireTimeLong", object.expireTimeLong);
    }
    if (object.hasChat != null) {
      generator.writeBooleanField("hasChat", object.hasChat);
    }
    // id, isChoose, isMoren and memberNum always appear, with 0 or false when never set.
    generator.writeNumberField("id", object.id);
    generator.writeBooleanField("isChoose", object.isChoose);
    generator.writeBooleanField("isMoren", object.isMoren);
    generator.writeNumberField("memberNum", object.memberNum);
    if (object.monthFee != null) {
      generator.writeStringField("monthFee", object.monthFee);
    }
    if (object.monthFeeNo != null) {
      generator.writeStringField("monthFeeNo", object.monthFeeNo);
    }
    // Always written, like the other primitives.
    generator.writeNumberField("promotion", object.promotion);
    generator.writeNumberField("qstLimit", object.qstLimit);
    generator.writeNumberField("recruitEndTimeLong", object.recruitEndTimeLong);
    if (object.recruitSwitch != null) {
      generator.writeBooleanField("recruitSwitch", object.recruitSwitch);
    }
    if (object.serviceEndTime != null) {
      generator.writeNumberField("serviceEndTime", object.serviceEndTime);
    }
    if (object.serviceEndTimeString != null) {
      generator.writeStringField("serviceEndTimeString", object.serviceEndTimeString);
    }
    if (object.serviceStartTime != null) {
      generator.writeNumberField("serviceStartTime", object.serviceStartTime);
    }
    if (object.serviceStartTimeString != null) {
      generator.writeStringField("serviceStartTimeString", object.serviceStartTimeString);
    }
    // stopDelete is always written, 0 by default.
    generator.writeNumberField("stopDelete", object.stopDelete);
    if (object.summary != null) {
      generator.writeStringField("summary", object.summary);
    }
    if (object.tid != null) {
      generator.writeStringField("tid", object.tid);
    }
    // trendStatus always appears, false unless set.
    generator.writeBooleanField("trendStatus", object.trendStatus);
    if (writeStartAndEnd) {
      generator.writeEndObject();
    }
  }
}
