/*
 * Reads and writes TrialWinnerBean's three string fields as JSON. parse turns one object into a
 * bean, key by key through parseField, and returns null for any non-object value. serialize writes
 * each field only when it is not null.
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
public final class TrialWinnerBean$$JsonObjectMapper extends JsonMapper<TrialWinnerBean> {
  @Override
  public TrialWinnerBean parse(JsonParser jsonParser) throws IOException {
    TrialWinnerBean instance = new TrialWinnerBean();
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
      // Needed for keys whose value is an object or array: without it the loop would read that
      // value's inner keys as keys of this object.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(TrialWinnerBean instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("avatarUrl".equals(fieldName)) {
      instance.avatarUrl = jsonParser.getValueAsString(null);
    } else if ("awardTime".equals(fieldName)) {
      // awardTime is copied as text exactly as received; a number such as 1700 becomes the string
      // "1700".
      instance.awardTime = jsonParser.getValueAsString(null);
    } else if ("name".equals(fieldName)) {
      instance.name = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(TrialWinnerBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.avatarUrl != null) {
      jsonGenerator.writeStringField("avatarUrl", object.avatarUrl);
    }
    if (object.awardTime != null) {
      jsonGenerator.writeStringField("awardTime", object.awardTime);
    }
    if (object.name != null) {
      jsonGenerator.writeStringField("name", object.name);
    }
    // When writeStartAndEnd is false only the fields are written, for a caller that manages the
    // surrounding object.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
