/*
 * Maps DynamicImageBean to and from JSON. parse walks the object's fields through parseField,
 * which keeps the three string properties. serialize writes each one only when it is not null.
 */
package com.velvolor.drgourd.data.http.gourdbean;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class DynamicImageBean$$JsonObjectMapper extends JsonMapper<DynamicImageBean> {
  @Override
  public DynamicImageBean parse(JsonParser jsonParser) throws IOException {
    DynamicImageBean instance = new DynamicImageBean();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Input that is not an object, such as a JSON null, returns null rather than an empty bean.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips a nested object or array value so the loop stays on field names.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(DynamicImageBean instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("attachmentType".equals(fieldName)) {
      instance.attachmentType = jsonParser.getValueAsString(null);
    } else if ("attachmentUrl".equals(fieldName)) {
      instance.attachmentUrl = jsonParser.getValueAsString(null);
    } else if ("id".equals(fieldName)) {
      // getValueAsString turns a numeric id such as 42 into "42". An object, array or null value
      // gives null.
      instance.id = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(DynamicImageBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.attachmentType != null) {
      jsonGenerator.writeStringField("attachmentType", object.attachmentType);
    }
    if (object.attachmentUrl != null) {
      jsonGenerator.writeStringField("attachmentUrl", object.attachmentUrl);
    }
    if (object.id != null) {
      jsonGenerator.writeStringField("id", object.id);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
