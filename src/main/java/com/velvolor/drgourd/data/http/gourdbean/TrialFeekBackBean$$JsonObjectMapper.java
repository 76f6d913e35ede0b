/*
 * Maps TrialFeekBackBean to and from JSON, with five string fields and an int score. parse walks
 * one object and lets parseField set the field named by each key, while unknown keys and their
 * nested values are skipped. serialize drops null strings but always writes score. createTime and
 * mediaUrls are kept as the raw strings from the JSON, with no date parsing or splitting.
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
public final class TrialFeekBackBean$$JsonObjectMapper extends JsonMapper<TrialFeekBackBean> {
  @Override
  public TrialFeekBackBean parse(JsonParser jsonParser) throws IOException {
    TrialFeekBackBean instance = new TrialFeekBackBean();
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
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(TrialFeekBackBean instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("avatarUrl".equals(fieldName)) {
      instance.avatarUrl = jsonParser.getValueAsString(null);
    } else if ("content".equals(fieldName)) {
      instance.content = jsonParser.getValueAsString(null);
    } else if ("createTime".equals(fieldName)) {
      instance.createTime = jsonParser.getValueAsString(null);
    } else if ("mediaUrls".equals(fieldName)) {
      // mediaUrls is read as one string; a JSON array under this key gives null, and the
      // skipChildren after parseField then steps over the array.
      instance.mediaUrls = jsonParser.getValueAsString(null);
    } else if ("name".equals(fieldName)) {
      instance.name = jsonParser.getValueAsString(null);
    } else if ("score".equals(fieldName)) {
      // getValueAsInt truncates a fractional score, so 4.7 becomes 4, and reads numeric text such
      // as "5" as 5; no range check is made.
      instance.score = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(TrialFeekBackBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.avatarUrl != null) {
      jsonGenerator.writeStringField("avatarUrl", object.avatarUrl);
    }
    if (object.content != null) {
      jsonGenerator.writeStringField("content", object.content);
    }
    if (object.createTime != null) {
      jsonGenerator.writeStringField("createTime", object.createTime);
    }
    if (object.mediaUrls != null) {
      jsonGenerator.writeStringField("mediaUrls", object.mediaUrls);
    }
    if (object.name != null) {
      jsonGenerator.writeStringField("name", object.name);
    }
    // Written even when the input had no score, giving "score":0.
    jsonGenerator.writeNumberField("score", object.score);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
