/*
 * Converts LiveWatchBean to and from JSON with Jackson's streaming parser and generator. parse
 * walks a single JSON object and gives each key and its value to parseField, which fills the
 * matching field. serialize writes every field back under the same key. It skips null strings but
 * always writes attention, mode, recordId, roomId, userId and virtualPopulation.
 */
package com.velvolor.drgourd.data.http.gourdbean;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class LiveWatchBean$$JsonObjectMapper extends JsonMapper<LiveWatchBean> {

  @Override
  public LiveWatchBean parse(JsonParser jsonParser) throws IOException {
    LiveWatchBean instance = new LiveWatchBean();
    // Lets parse start from a fresh parser. It also lets parse start from a parser already on the
    // opening brace, as when it is called for an element inside an array.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Returns null for any value that is not an object. skipChildren first consumes an array, so
    // the caller's parser is left past it.
    if (jsonParser.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
      // The current token here is the key. The value is reached only by the next nextToken.
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Consumes object or array values that parseField did not read, like a nested object under
      // an unknown key. This keeps the loop on this object's own keys.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(LiveWatchBean instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("attention".equals(fieldName)) {
      // getValueAsBoolean gives true for JSON true, a non-zero integer or the string "true", and
      // false for anything else, including null.
      instance.attention = jsonParser.getValueAsBoolean();
    } else if ("avatarUrl".equals(fieldName)) {
      instance.avatarUrl = jsonParser.getValueAsString(null);
    } else if ("cid".equals(fieldName)) {
      instance.cid = jsonParser.getValueAsString(null);
    } else if ("cover".equals(fieldName)) {
      instance.cover = jsonParser.getValueAsString(null);
    } else if ("description".equals(fieldName)) {
      instance.description = jsonParser.getValueAsString(null);
    } else if ("hlsPullUrl".equals(fieldName)) {
      instance.hlsPullUrl = jsonParser.getValueAsString(null);
    } else if ("httpPullUrl".equals(fieldName)) {
      instance.httpPullUrl = jsonParser.getValueAsString(null);
    } else if ("mode".equals(fieldName)) {
      // mode is an int and the ids are longs. Each becomes 0 when the value is null or cannot be
      // read as a number.
      instance.mode = jsonParser.getValueAsInt();
    } else if ("nickName".equals(fieldName)) {
      instance.nickName = jsonParser.getValueAsString(null);
    } else if ("recordId".equals(fieldName)) {
      instance.recordId = jsonParser.getValueAsLong();
    } else if ("roomId".equals(fieldName)) {
      instance.roomId = jsonParser.getValueAsLong();
    } else if ("rtmpPullUrl".equals(fieldName)) {
      instance.rtmpPullUrl = jsonParser.getValueAsString(null);
    } else if ("title".equals(fieldName)) {
      instance.title = jsonParser.getValueAsString(null);
    } else if ("titleName".equals(fieldName)) {
      instance.titleName = jsonParser.getValueAsString(null);
    } else if ("userId".equals(fieldName)) {
      instance.userId = jsonParser.getValueAsLong();
    } else if ("virtualPopulation".equals(fieldName)) {
      instance.virtualPopulation = jsonParser.getValueAsBoolean();
    } else if ("virtualPopulationList".equals(fieldName)) {
      // Kept as the raw string, and nothing here splits its contents.
      instance.virtualPopulationList = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(LiveWatchBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // When writeStartAndEnd is false, the fields go into an object the caller has already opened
    // and must close itself.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    jsonGenerator.writeBooleanField("attention", object.attention);
    if (object.avatarUrl != null) {
      jsonGenerator.writeStringField("avatarUrl", object.avatarUrl);
    }
    if (object.cid != null) {
      jsonGenerator.writeStringField("cid", object.cid);
    }
    if (object.cover != null) {
      jsonGenerator.writeStringField("cover", object.cover);
    }
    if (object.description != null) {
      jsonGenerator.writeStringField("description", object.description);
    }
    if (object.hlsPullUrl != null) {
      jsonGenerator.writeStringField("hlsPullUrl", object.hlsPullUrl);
    }
    if (object.httpPullUrl != null) {
      jsonGenerator.writeStringField("httpPullUrl", object.httpPullUrl);
    }
    jsonGenerator.writeNumberField("mode", object.mode);
    if (object.nickName != null) {
      jsonGenerator.writeStringField("nickName", object.nickName);
    }
    jsonGenerator.writeNumberField("recordId", object.recordId);
    jsonGenerator.writeNumberField("roomId", object.roomId);
    if (object.rtmpPullUrl != null) {
      jsonGenerator.writeStringField("rtmpPullUrl", object.rtmpPullUrl);
    }
    if (object.title != null) {
      jsonGenerator.writeStringField("title", object.title);
    }
    if (object.titleName != null) {
      jsonGenerator.writeStringField("titleName", object.titleName);
    }
    jsonGenerator.writeNumberField("userId", object.userId);
    jsonGenerator.writeBooleanField("virtualPopulation", object.virtualPopulation);
    if (object.virtualPopulationList != null) {
      jsonGenerator.writeStringField("virtualPopulationList", object.virtualPopulationList);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
