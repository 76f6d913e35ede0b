/*
 * Reads and writes JoinCmnyApplyBean as JSON through Jackson's streaming API. parse checks that
 * the input starts an object, then for each key reads the name, moves to the value and lets
 * parseField store it. parseField matches exact key names, so auditStatus and audit_status fill
 * different fields, and unmatched keys are dropped. serialize emits only non-null fields, so the
 * output never contains JSON null values.
 */
package com.velvolor.drgourd.data.http.gourdbean;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class JoinCmnyApplyBean$$JsonObjectMapper extends JsonMapper<JoinCmnyApplyBean> {

  @Override
  public JoinCmnyApplyBean parse(JsonParser jsonParser) throws IOException {
    // The bean is created before the token check and is discarded when the input is not an object.
    JoinCmnyApplyBean instance = new JoinCmnyApplyBean();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object, such as an array or a bare number, is skipped whole. The
    // result is then null rather than an empty bean.
    if (jsonParser.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass starts on a FIELD_NAME token. The loop stops at the END_OBJECT that closes this
    // object, because nested objects are consumed by skipChildren below.
    while (jsonParser.nextToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Does nothing after a scalar value. After an unread object or array value, it advances to
      // the matching end token so the loop stays on this object's keys.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(JoinCmnyApplyBean instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("applyMsg".equals(fieldName)) {
      instance.applyMsg = jsonParser.getValueAsString(null);
    } else if ("apply_msg".equals(fieldName)) {
      instance.apply_msg = jsonParser.getValueAsString(null);
    } else if ("auditStatus".equals(fieldName)) {
      // For the boxed numeric fields, a JSON null keeps the field null instead of becoming the 0
      // that getValueAsInt would return. A string such as "3" is converted to 3.
      instance.auditStatus = (com.fasterxml.jackson.core.JsonToken.VALUE_NULL != jsonParser.getCurrentToken()) ? jsonParser.getValueAsInt() : null;
    } else if ("audit_status".equals(fieldName)) {
      instance.audit_status = (com.fasterxml.jackson.core.JsonToken.VALUE_NULL != jsonParser.getCurrentToken()) ? jsonParser.getValueAsInt() : null;
    } else if ("avatarUrl".equals(fieldName)) {
      instance.avatarUrl = jsonParser.getValueAsString(null);
    } else if ("avatar_url".equals(fieldName)) {
      instance.avatar_url = jsonParser.getValueAsString(null);
    } else if ("cmnyName".equals(fieldName)) {
      instance.cmnyName = jsonParser.getValueAsString(null);
    } else if ("cmny_id".equals(fieldName)) {
      // cmny_id, num, sourceId and user_id use the long reader, so a value past the int range,
      // such as 3000000000, is kept in full.
      instance.cmny_id = (com.fasterxml.jackson.core.JsonToken.VALUE_NULL != jsonParser.getCurrentToken()) ? jsonParser.getValueAsLong() : null;
    } else if ("nick_name".equals(fieldName)) {
      instance.nick_name = jsonParser.getValueAsString(null);
    } else if ("noticeStatus".equals(fieldName)) {
      instance.noticeStatus = (com.fasterxml.jackson.core.JsonToken.VALUE_NULL != jsonParser.getCurrentToken()) ? jsonParser.getValueAsInt() : null;
    } else if ("num".equals(fieldName)) {
      instance.num = (com.fasterxml.jackson.core.JsonToken.VALUE_NULL != jsonParser.getCurrentToken()) ? jsonParser.getValueAsLong() : null;
    } else if ("sourceId".equals(fieldName)) {
      instance.sourceId = (com.fasterxml.jackson.core.JsonToken.VALUE_NULL != jsonParser.getCurrentToken()) ? jsonParser.getValueAsLong() : null;
    } else if ("userName".equals(fieldName)) {
      instance.userName = jsonParser.getValueAsString(null);
    } else if ("user_id".equals(fieldName)) {
      instance.user_id = (com.fasterxml.jackson.core.JsonToken.VALUE_NULL != jsonParser.getCurrentToken()) ? jsonParser.getValueAsLong() : null;
    }
  }

  @Override
  public void serialize(JoinCmnyApplyBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // These null checks mirror the null handling in parseField. A field that was null or absent in
    // the input is left out of the output rather than written as null.
    if (object.applyMsg != null) {
      jsonGenerator.writeStringField("applyMsg", object.applyMsg);
    }
    if (object.apply_msg != null) {
      jsonGenerator.writeStringField("apply_msg", object.apply_msg);
    }
    if (object.auditStatus != null) {
      jsonGenerator.writeNumberField("auditStatus", object.auditStatus);
    }
    if (object.audit_status != null) {
      jsonGenerator.writeNumberField("audit_status", object.audit_status);
    }
    if (object.avatarUrl != null) {
      jsonGenerator.writeStringField("avatarUrl", object.avatarUrl);
    }
    if (object.avatar_url != null) {
      jsonGenerator.writeStringField("avatar_url", object.avatar_url);
    }
    if (object.cmnyName != null) {
      jsonGenerator.writeStringField("cmnyName", object.cmnyName);
    }
    if (object.cmny_id != null) {
      jsonGenerator.writeNumberField("cmny_id", object.cmny_id);
    }
    if (object.nick_name != null) {
      jsonGenerator.writeStringField("nick_name", object.nick_name);
    }
    if (object.noticeStatus != null) {
      jsonGenerator.writeNumberField("noticeStatus", object.noticeStatus);
    }
    if (object.num != null) {
      jsonGenerator.writeNumberField("num", object.num);
    }
    if (object.sourceId != null) {
      jsonGenerator.writeNumberField("sourceId", object.sourceId);
    }
    if (object.userName != null) {
      jsonGenerator.writeStringField("userName", object.userName);
    }
    if (object.user_id != null) {
      jsonGenerator.writeNumberField("user_id", object.user_id);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
