/*
 * Converts WorkBean to and from JSON as a LoganSquare mapper. parse walks one object's keys and
 * passes each value token to parseField, and serialize writes the fields back under the same
 * names. Only cover and title can be left out of the output, and every numeric field is written
 * even when zero.
 */
package com.velvolor.drgourd.data.http.gourdbean;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class WorkBean$$JsonObjectMapper extends JsonMapper<WorkBean> {

  @Override
  public WorkBean parse(JsonParser jsonParser) throws IOException {
    WorkBean instance = new WorkBean();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // skipChildren after each value steps over any nested structure, so unknown keys are ignored.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(WorkBean instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("cover".equals(fieldName)) {
      instance.cover = (String) jsonParser.getValueAsString(null);
    } else if ("hasDraft".equals(fieldName)) {
      // getValueAsInt gives 0 for null or unparseable values, and parses numeric strings, e.g.
      // "hasDraft": "1" gives 1.
      instance.hasDraft = jsonParser.getValueAsInt();
    } else if ("id".equals(fieldName)) {
      // id is a primitive long, so a JSON null or missing id becomes 0 here, and serialize then
      // writes 0 rather than leaving it out.
      instance.id = jsonParser.getValueAsLong();
    } else if ("platform".equals(fieldName)) {
      instance.platform = jsonParser.getValueAsInt();
    } else if ("resourceType".equals(fieldName)) {
      instance.resourceType = jsonParser.getValueAsInt();
    } else if ("title".equals(fieldName)) {
      instance.title = (String) jsonParser.getValueAsString(null);
    } else if ("viewCount".equals(fieldName)) {
      instance.viewCount = jsonParser.getValueAsLong();
    }
  }

  @Override
  public void serialize(WorkBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // When writeStartAndEnd is false, only the fields are written, for a caller that manages the
    // enclosing braces.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.cover != null) {
      jsonGenerator.writeStringField("cover", object.cover);
    }
    jsonGenerator.writeNumberField("hasDraft", object.hasDraft);
    jsonGenerator.writeNumberField("id", object.id);
    jsonGenerator.writeNumberField("platform", object.platform);
    jsonGenerator.writeNumberField("resourceType", object.resourceType);
    if (object.title != null) {
      jsonGenerator.writeStringField("title", object.title);
    }
    jsonGenerator.writeNumberField("viewCount", object.viewCount);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
