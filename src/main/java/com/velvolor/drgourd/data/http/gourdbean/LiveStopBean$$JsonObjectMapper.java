/*
 * Maps LiveStopBean, which has no fields, to and from JSON. parse turns any object into a new
 * empty instance and any non-object value into null. serialize writes {} when asked for the braces
 * and nothing otherwise.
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
public final class LiveStopBean$$JsonObjectMapper extends JsonMapper<LiveStopBean> {
  @Override
  public LiveStopBean parse(JsonParser jsonParser) throws IOException {
    LiveStopBean instance = new LiveStopBean();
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
      // parseField sets nothing, and the skipChildren after it steps over nested values, so an
      // object such as {"a":{"b":1}} is consumed whole.
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  /**
   * Empty because the bean has no fields: every key is ignored.
   */
  @Override
  public void parseField(LiveStopBean instance, String fieldName, JsonParser jsonParser) throws IOException {
  }

  @Override
  public void serialize(LiveStopBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
