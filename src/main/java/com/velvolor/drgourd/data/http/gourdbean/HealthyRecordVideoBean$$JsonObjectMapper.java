/*
 * Reads and writes HealthyRecordVideoBean as JSON. parse walks an object's keys, and parseField
 * converts "duration" to an int and "oss_url" to text. serialize writes both back.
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
public final class HealthyRecordVideoBean$$JsonObjectMapper extends JsonMapper<HealthyRecordVideoBean> {
  @Override
  public HealthyRecordVideoBean parse(JsonParser jsonParser) throws IOException {
    HealthyRecordVideoBean instance = new HealthyRecordVideoBean();
    // Advances a fresh parser onto its first token, so the object check below sees the opening
    // brace.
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
      // Skips any object or array under a key, so the loop continues at the next key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(HealthyRecordVideoBean instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("duration".equals(fieldName)) {
      // A null or non-numeric duration reads as 0, and a fraction is cut down, e.g. 12.7 becomes
      // 12.
      instance.duration = jsonParser.getValueAsInt();
    } else if ("oss_url".equals(fieldName)) {
      instance.oss_url = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(HealthyRecordVideoBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // duration is always written, even as 0, while oss_url is left out when null.
    jsonGenerator.writeNumberField("duration", object.duration);
    if (object.oss_url != null) {
      jsonGenerator.writeStringField("oss_url", object.oss_url);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
