/*
 * Maps BlackNameBean to and from JSON: five string fields and a numeric id. parse() reads a JSON
 * object field by field through parseField(), ignores names it does not know, and returns null for
 * a value that is not an object. serialize() always writes id, and writes each string only when it
 * is non-null.
 */
package com.velvolor.drgourd.data.http.gourdbean;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import java.io.IOException;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;

@SuppressWarnings("unsafe,unchecked")
public final class BlackNameBean$$JsonObjectMapper extends JsonMapper<BlackNameBean> {
  @Override
  public BlackNameBean parse(JsonParser jsonParser) throws IOException {
    BlackNameBean instance = new BlackNameBean();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Passes over any nested object or array under an unknown name, so the loop stays on this
      // object's fields.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(BlackNameBean instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Names are matched exactly and with case, so a key such as "avatarURL" is ignored.
    if ("avatarUrl".equals(fieldName)) {
      // Numbers and booleans are read as their text; a JSON null gives null.
      instance.avatarUrl = jsonParser.getValueAsString(null);
    } else if ("deptName".equals(fieldName)) {
      instance.deptName = jsonParser.getValueAsString(null);
    } else if ("hospitalName".equals(fieldName)) {
      instance.hospitalName = jsonParser.getValueAsString(null);
    } else if ("id".equals(fieldName)) {
      // getValueAsLong() also reads numeric strings; a missing or unreadable id stays 0.
      instance.id = jsonParser.getValueAsLong();
    } else if ("titleName".equals(fieldName)) {
      instance.titleName = jsonParser.getValueAsString(null);
    } else if ("userName".equals(fieldName)) {
      instance.userName = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(BlackNameBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.avatarUrl != null) {
      jsonGenerator.writeStringField("avatarUrl", object.avatarUrl);
    }
    if (object.deptName != null) {
      jsonGenerator.writeStringField("deptName", object.deptName);
    }
    if (object.hospitalName != null) {
      jsonGenerator.writeStringField("hospitalName", object.hospitalName);
    }
    // id is written even when it is 0, so a bean that never had an id reads back with id 0.
    jsonGenerator.writeNumberField("id", object.id);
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
