/*
 * Reads and writes NoticeDetailsBean as a flat JSON object with camelCase keys. parse steps
 * through the object's tokens and passes each key and value to parseField, and serialize writes
 * back each non-null field. No nested objects are mapped; any object or array value is skipped
 * after parseField returns.
 */
package com.velvolor.drgourd.data.http.gourdbean;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class NoticeDetailsBean$$JsonObjectMapper extends JsonMapper<NoticeDetailsBean> {
  @Override
  public NoticeDetailsBean parse(JsonParser jsonParser) throws IOException {
    NoticeDetailsBean instance = new NoticeDetailsBean();
    // The parser is advanced only if it has not been started, so this works both on a fresh parser
    // and on one that an outer mapper has placed on START_OBJECT.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value such as null returns null instead of an empty bean.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Calling skipChildren after parseField keeps the loop on the next key even when an unknown
    // key holds an object or an array.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(NoticeDetailsBean instance, String fieldName, JsonParser jsonParser) throws IOException {
    // The Long and Integer fields stay null only for an explicit JSON null; other values go
    // through getValueAsLong or getValueAsInt, so "17" reads as 17 and a non-numeric string reads
    // as 0.
    if ("applyId".equals(fieldName)) {
      instance.applyId = jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : jsonParser.getValueAsLong();
    } else if ("applyMsg".equals(fieldName)) {
      // getValueAsString(null) maps JSON null to null and turns numbers and booleans into text, so
      // true becomes "true".
      instance.applyMsg = jsonParser.getValueAsString(null);
    } else if ("auditStatus".equals(fieldName)) {
      instance.auditStatus = jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : jsonParser.getValueAsInt();
    } else if ("avatarUrl".equals(fieldName)) {
      instance.avatarUrl = jsonParser.getValueAsString(null);
    } else if ("cmnyId".equals(fieldName)) {
      instance.cmnyId = jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : jsonParser.getValueAsLong();
    } else if ("cmnyName".equals(fieldName)) {
      instance.cmnyName = jsonParser.getValueAsString(null);
    } else if ("nickName".equals(fieldName)) {
      instance.nickName = jsonParser.getValueAsString(null);
    } else if ("noticeId".equals(fieldName)) {
      instance.noticeId = jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : jsonParser.getValueAsLong();
    } else if ("replyMsg".equals(fieldName)) {
      instance.replyMsg = jsonParser.getValueAsString(null);
    } else if ("userId".equals(fieldName)) {
      instance.userId = jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : jsonParser.getValueAsLong();
    }
  }

  @Override
  public void serialize(NoticeDetailsBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With writeStartAndEnd false only the fields are written, so the caller can embed them in an
    // object it has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null fields are skipped, so a bean with every field null serializes as {} when the start and
    // end are written.
    if (object.applyId != null) {
      jsonGenerator.writeNumberField("applyId", object.applyId);
    }
    if (object.applyMsg != null) {
      jsonGenerator.writeStringField("applyMsg", object.applyMsg);
    }
    if (object.auditStatus != null) {
      jsonGenerator.writeNumberField("auditStatus", object.auditStatus);
    }
    if (object.avatarUrl != null) {
      jsonGenerator.writeStringField("avatarUrl", object.avatarUrl);
    }
    if (object.cmnyId != null) {
      jsonGenerator.writeNumberField("cmnyId", object.cmnyId);
    }
    if (object.cmnyName != null) {
      jsonGenerator.writeStringField("cmnyName", object.cmnyName);
    }
    if (object.nickName != null) {
      jsonGenerator.writeStringField("nickName", object.nickName);
    }
    if (object.noticeId != null) {
      jsonGenerator.writeNumberField("noticeId", object.noticeId);
    }
    if (object.replyMsg != null) {
      jsonGenerator.writeStringField("replyMsg", object.replyMsg);
    }
    if (object.userId != null) {
      jsonGenerator.writeNumberField("userId", object.userId);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
