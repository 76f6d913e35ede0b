/*
 * Maps GetLivingInfoBean to and from JSON. Every field except the virtualPopulation flag is kept
 * as a string. parse walks the object's fields through parseField, and serialize writes non-null
 * strings plus the flag.
 */
package com.velvolor.drgourd.data.http.gourdbean;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class GetLivingInfoBean$$JsonObjectMapper extends JsonMapper<GetLivingInfoBean> {
  @Override
  public GetLivingInfoBean parse(JsonParser jsonParser) throws IOException {
    GetLivingInfoBean instance = new GetLivingInfoBean();
    // A fresh parser is first moved onto its first token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      // Any top-level value other than an object gives null.
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // An object or array value under any name, known or not, is skipped here after parseField. A
      // string field given such a value stays null.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetLivingInfoBean instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("cid".equals(fieldName)) {
      instance.cid = jsonParser.getValueAsString(null);
    } else if ("cover".equals(fieldName)) {
      instance.cover = jsonParser.getValueAsString(null);
    } else if ("createTime".equals(fieldName)) {
      instance.createTime = jsonParser.getValueAsString(null);
    } else if ("hlsPullUrl".equals(fieldName)) {
      instance.hlsPullUrl = jsonParser.getValueAsString(null);
    } else if ("httpPullUrl".equals(fieldName)) {
      instance.httpPullUrl = jsonParser.getValueAsString(null);
    } else if ("id".equals(fieldName)) {
      // Numeric JSON values are kept as their text, so "id": 15 stores "15".
      instance.id = jsonParser.getValueAsString(null);
    } else if ("pushUrl".equals(fieldName)) {
      instance.pushUrl = jsonParser.getValueAsString(null);
    } else if ("recordId".equals(fieldName)) {
      instance.recordId = jsonParser.getValueAsString(null);
    } else if ("roomId".equals(fieldName)) {
      instance.roomId = jsonParser.getValueAsString(null);
    } else if ("rtmpPullUrl".equals(fieldName)) {
      instance.rtmpPullUrl = jsonParser.getValueAsString(null);
    } else if ("status".equals(fieldName)) {
      instance.status = jsonParser.getValueAsString(null);
    } else if ("title".equals(fieldName)) {
      instance.title = jsonParser.getValueAsString(null);
    } else if ("userId".equals(fieldName)) {
      instance.userId = jsonParser.getValueAsString(null);
    } else if ("virtualPopulation".equals(fieldName)) {
      // getValueAsBoolean reads true or false, and it also accepts the strings "true" and "false"
      // and numbers, where non-zero counts as true. A null or unconvertible value gives false.
      instance.virtualPopulation = jsonParser.getValueAsBoolean();
    } else if ("virtualPopulationList".equals(fieldName)) {
      // Only a scalar is kept. A JSON array here gives null, and the array is then skipped by
      // parse.
      instance.virtualPopulationList = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(GetLivingInfoBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.cid != null) {
      jsonGenerator.writeStringField("cid", object.cid);
    }
    if (object.cover != null) {
      jsonGenerator.writeStringField("cover", object.cover);
    }
    if (object.createTime != null) {
      jsonGenerator.writeStringField("createTime", object.createTime);
    }
    if (object.hlsPullUrl != null) {
      jsonGenerator.writeStringField("hlsPullUrl", object.hlsPullUrl);
    }
    if (object.httpPullUrl != null) {
      jsonGenerator.writeStringField("httpPullUrl", object.httpPullUrl);
    }
    if (object.id != null) {
      jsonGenerator.writeStringField("id", object.id);
    }
    if (object.pushUrl != null) {
      jsonGenerator.writeStringField("pushUrl", object.pushUrl);
    }
    if (object.recordId != null) {
      jsonGenerator.writeStringField("recordId", object.recordId);
    }
    if (object.roomId != null) {
      jsonGenerator.writeStringField("roomId", object.roomId);
    }
    if (object.rtmpPullUrl != null) {
      jsonGenerator.writeStringField("rtmpPullUrl", object.rtmpPullUrl);
    }
    if (object.status != null) {
      jsonGenerator.writeStringField("status", object.status);
    }
    if (object.title != null) {
      jsonGenerator.writeStringField("title", object.title);
    }
    if (object.userId != null) {
      jsonGenerator.writeStringField("userId", object.userId);
    }
    // virtualPopulation is written even when false, unlike the string fields, which are left out
    // when null.
    jsonGenerator.writeBooleanField("virtualPopulation", object.virtualPopulation);
    if (object.virtualPopulationList != null) {
      jsonGenerator.writeStringField("virtualPopulationList", object.virtualPopulationList);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
