/*
 * Converts AudioInfoBean to and from JSON as a LoganSquare JsonMapper over Jackson's streaming
 * parser and generator. parse walks one JSON object key by key and hands each value to parseField,
 * which sets the matching field and ignores any other key. serialize writes the non-null fields
 * back under the same key names. The mapper holds no state between calls.
 */
package com.velvolor.drgourd.data.http.gourdbean;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class AudioInfoBean$$JsonObjectMapper extends JsonMapper<AudioInfoBean> {
  @Override
  public AudioInfoBean parse(JsonParser jsonParser) throws IOException {
    AudioInfoBean instance = new AudioInfoBean();
    // A parser that has not been advanced yet has no current token, so move to the first one; a
    // parser already on an object's start is used as it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Input that is not an object, such as a JSON null or an array, yields null rather than a
    // bean; skipChildren moves past an array's contents so the caller's parser stays in step.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass reads a key, steps onto its value and lets parseField read it; skipChildren then
    // jumps over an object or array left unread, e.g. an unknown key holding {"a":1}, so the next
    // nextToken lands on the following key.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(AudioInfoBean object, String fieldName, JsonParser parser) throws IOException {
    // Keys match exactly and case-sensitively. getValueAsString(null) gives null for a JSON null,
    // so a present null replaces an empty-string default while an absent key keeps it.
    if ("attchments".equals(fieldName)) {
      object.attchments = parser.getValueAsString(null);
    } else if ("cardiacFlag".equals(fieldName)) {
      // The guard is needed because getValueAsLong returns 0 for a JSON null; with it the Long
      // stays null.
      object.cardiacFlag = parser.getCurrentToken() != JsonToken.VALUE_NULL ? parser.getValueAsLong() : null;
    } else if ("cmnyId".equals(fieldName)) {
      object.cmnyId = parser.getCurrentToken() != JsonToken.VALUE_NULL ? parser.getValueAsLong() : null;
    } else if ("createTime".equals(fieldName)) {
      object.createTime = parser.getValueAsString(null);
    } else if ("creater".equals(fieldName)) {
      object.creater = parser.getCurrentToken() != JsonToken.VALUE_NULL ? parser.getValueAsLong() : null;
    } else if ("description".equals(fieldName)) {
      object.description = parser.getValueAsString(null);
    } else if ("gender".equals(fieldName)) {
      object.gender = parser.getCurrentToken() != JsonToken.VALUE_NULL ? parser.getValueAsLong() : null;
    } else if ("id".equals(fieldName)) {
      object.id = parser.getCurrentToken() != JsonToken.VALUE_NULL ? parser.getValueAsLong() : null;
    } else if ("name".equals(fieldName)) {
      object.name = parser.getValueAsString(null);
    } else if ("operationFlag".equals(fieldName)) {
      object.operationFlag = parser.getCurrentToken() != JsonToken.VALUE_NULL ? parser.getValueAsLong() : null;
    } else if ("phone".equals(fieldName)) {
      object.phone = parser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(AudioInfoBean object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      generator.writeStartObject();
    }
    // Null fields are left out rather than written as JSON null, so a bean parsed from
    // {"name":null} serializes with no name key.
    if (object.attchments != null) {
      generator.writeStringField("attchments", object.attchments);
    }
    if (object.cardiacFlag != null) {
      generator.writeNumberField("cardiacFlag", object.cardiacFlag);
    }
    if (object.cmnyId != null) {
      generator.writeNumberField("cmnyId", object.cmnyId);
    }
    if (object.createTime != null) {
      generator.writeStringField("createTime", object.createTime);
    }
    if (object.creater != null) {
      generator.writeNumberField("creater", object.creater);
    }
    if (object.description != null) {
      generator.writeStringField("description", object.description);
    }
    if (object.gender != null) {
      generator.writeNumberField("gender", object.gender);
    }
    if (object.id != null) {
      generator.writeNumberField("id", object.id);
    }
    if (object.name != null) {
      generator.writeStringField("name", object.name);
    }
    if (object.operationFlag != null) {
      generator.writeNumberField("operationFlag", object.operationFlag);
    }
    if (object.phone != null) {
      generator.writeStringField("phone", object.phone);
    }
    if (writeStartAndEnd) {
      generator.writeEndObject();
    }
  }
}
