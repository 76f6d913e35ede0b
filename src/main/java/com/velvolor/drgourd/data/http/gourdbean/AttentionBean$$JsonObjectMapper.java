/*
 * Reads and writes AttentionBean as a flat JSON object using Jackson's streaming API. parse steps
 * through each key, parseField copies the value into the matching field, and skipChildren drops
 * any nested value under a key it does not know. The three numbers and the flag are primitives, so
 * they read as 0 or false when missing or null and are always written. The eight strings are
 * written only when non-null.
 */
package com.velvolor.drgourd.data.http.gourdbean;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class AttentionBean$$JsonObjectMapper extends JsonMapper<AttentionBean> {
  @Override
  public AttentionBean parse(JsonParser jsonParser) throws IOException {
    AttentionBean instance = new AttentionBean();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Input that is not an object gives null rather than an empty bean.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(AttentionBean instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("attentionStatus".equals(fieldName)) {
      // getValueAsInt turns numeric text into a number, so "1" gives 1, and gives 0 for JSON null
      // or text that is not numeric.
      instance.attentionStatus = jsonParser.getValueAsInt();
    } else if ("avatarUrl".equals(fieldName)) {
      instance.avatarUrl = jsonParser.getValueAsString(null);
    } else if ("deptName".equals(fieldName)) {
      instance.deptName = jsonParser.getValueAsString(null);
    } else if ("goodAt".equals(fieldName)) {
      instance.goodAt = jsonParser.getValueAsString(null);
    } else if ("hospitalName".equals(fieldName)) {
      instance.hospitalName = jsonParser.getValueAsString(null);
    } else if ("isNeedAttention".equals(fieldName)) {
      // A nonzero integer or the string "true" also reads as true; any other value that is not
      // true reads as false.
      instance.isNeedAttention = jsonParser.getValueAsBoolean();
    } else if ("memberType".equals(fieldName)) {
      instance.memberType = jsonParser.getValueAsInt();
    } else if ("toUserId".equals(fieldName)) {
      // Read as a long, so ids beyond the int range are kept whole.
      instance.toUserId = jsonParser.getValueAsLong();
    } else if ("userCode".equals(fieldName)) {
      instance.userCode = jsonParser.getValueAsString(null);
    } else if ("userName".equals(fieldName)) {
      instance.userName = jsonParser.getValueAsString(null);
    } else if ("userSummary".equals(fieldName)) {
      instance.userSummary = jsonParser.getValueAsString(null);
    } else if ("userTitle".equals(fieldName)) {
      instance.userTitle = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(AttentionBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Passing false lets a caller add these fields to an object it has already started.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Written even when never set, so a bean parsed from {} is written back with
    // "attentionStatus":0.
    jsonGenerator.writeNumberField("attentionStatus", object.attentionStatus);
    if (object.avatarUrl != null) {
      jsonGenerator.writeStringField("avatarUrl", object.avatarUrl);
    }
    if (object.deptName != null) {
      jsonGenerator.writeStringField("deptName", object.deptName);
    }
    if (object.goodAt != null) {
      jsonGenerator.writeStringField("goodAt", object.goodAt);
    }
    if (object.hospitalName != null) {
      jsonGenerator.writeStringField("hospitalName", object.hospitalName);
    }
    jsonGenerator.writeBooleanField("isNeedAttention", object.isNeedAttention);
    jsonGenerator.writeNumberField("memberType", object.memberType);
    // toUserId is written every time, so a missing id goes out as 0, not as an absent key.
    jsonGenerator.writeNumberField("toUserId", object.toUserId);
    if (object.userCode != null) {
      jsonGenerator.writeStringField("userCode", object.userCode);
    }
    if (object.userName != null) {
      jsonGenerator.writeStringField("userName", object.userName);
    }
    if (object.userSummary != null) {
      jsonGenerator.writeStringField("userSummary", object.userSummary);
    }
    if (object.userTitle != null) {
      jsonGenerator.writeStringField("userTitle", object.userTitle);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
