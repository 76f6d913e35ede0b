/*
 * Converts DoctorHomeBean to and from JSON. parse walks one object and passes each key to
 * parseField, which sets the seven string fields and two booleans it recognises and ignores any
 * other key. serialize writes the keys in alphabetical order, leaves out any string field that is
 * null, and always writes isAttention and isBlackList.
 */
package com.velvolor.drgourd.data.http.gourdbean;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class DoctorHomeBean$$JsonObjectMapper extends JsonMapper<DoctorHomeBean> {
  @Override
  public DoctorHomeBean parse(JsonParser jsonParser) throws IOException {
    DoctorHomeBean object = new DoctorHomeBean();
    // Reads the first token only when the parser has not started yet, as happens in a top-level
    // call.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // For an array or scalar root, skipChildren moves past it and null is returned instead of an
    // empty bean.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(object, fieldName, jsonParser);
      // Moves past a nested object or array under a key that parseField ignores, which keeps the
      // loop on key tokens.
      jsonParser.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(DoctorHomeBean object, String fieldName, JsonParser jsonParser) throws IOException {
    if ("avatarUrl".equals(fieldName)) {
      // JSON null or a nested object or array gives null, and a number or boolean is stored as its
      // text.
      object.avatarUrl = jsonParser.getValueAsString(null);
    } else if ("deptName".equals(fieldName)) {
      object.deptName = jsonParser.getValueAsString(null);
    } else if ("goodAt".equals(fieldName)) {
      object.goodAt = jsonParser.getValueAsString(null);
    } else if ("hospitalName".equals(fieldName)) {
      object.hospitalName = jsonParser.getValueAsString(null);
    } else if ("isAttention".equals(fieldName)) {
      // JSON null leaves false, and a nonzero number reads as true.
      object.isAttention = jsonParser.getValueAsBoolean();
    } else if ("isBlackList".equals(fieldName)) {
      object.isBlackList = jsonParser.getValueAsBoolean();
    } else if ("summary".equals(fieldName)) {
      object.summary = jsonParser.getValueAsString(null);
    } else if ("titleName".equals(fieldName)) {
      object.titleName = jsonParser.getValueAsString(null);
    } else if ("userName".equals(fieldName)) {
      object.userName = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(DoctorHomeBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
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
    jsonGenerator.writeBooleanField("isAttention", object.isAttention);
    jsonGenerator.writeBooleanField("isBlackList", object.isBlackList);
    // Because null strings are skipped, the output never holds JSON nulls, and parsing it again
    // leaves those fields null as before.
    if (object.summary != null) {
      jsonGenerator.writeStringField("summary", object.summary);
    }
    if (object.titleName != null) {
      jsonGenerator.writeStringField("titleName", object.titleName);
    }
    if (object.userName != null) {
      jsonGenerator.writeStringField("userName", object.userName);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
