/*
 * Converts GoodAtagsBean to and from JSON for LoganSquare with Jackson's streaming API. parse
 * steps through one object's keys and hands each value to parseField, which sets the matching
 * field and ignores unknown keys. serialize writes the fields back in a fixed order.
 */
package com.velvolor.drgourd.data.http.gourdbean;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class GoodAtagsBean$$JsonObjectMapper extends JsonMapper<GoodAtagsBean> {

  @Override
  public GoodAtagsBean parse(JsonParser jsonParser) throws IOException {
    GoodAtagsBean instance = new GoodAtagsBean();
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
      // Skips any object or array value that parseField left unread, so the loop's next token is
      // the following key or the closing brace.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GoodAtagsBean instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("dept_name".equals(fieldName)) {
      instance.dept_name = jsonParser.getValueAsString(null);
    } else if ("good_at_tag".equals(fieldName)) {
      instance.good_at_tag = jsonParser.getValueAsString(null);
    } else if ("id".equals(fieldName)) {
      instance.id = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(GoodAtagsBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    if (object.dept_name != null) {
      jsonGenerator.writeStringField("dept_name", object.dept_name);
    }
    if (object.good_at_tag != null) {
      jsonGenerator.writeStringField("good_at_tag", object.good_at_tag);
    }
    // id is a primitive int and is always written, so {"dept_name":"x"} parsed and then serialized
    // comes back with "id":0 added.
    jsonGenerator.writeNumberField("id", object.id);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
