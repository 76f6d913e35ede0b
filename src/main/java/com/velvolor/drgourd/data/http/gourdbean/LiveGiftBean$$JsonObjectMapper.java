/*
 * Reads and writes LiveGiftBean as JSON with Jackson's streaming parser and generator. parse walks
 * one object key by key and hands each value to parseField, which sets the matching field, and
 * serialize writes the fields back in alphabetical key order. Keys are matched exactly, so a key
 * in other letter case is ignored, and a repeated key keeps its last value.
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
public final class LiveGiftBean$$JsonObjectMapper extends JsonMapper<LiveGiftBean> {
  @Override
  public LiveGiftBean parse(JsonParser jsonParser) throws IOException {
    LiveGiftBean instance = new LiveGiftBean();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object, such as JSON null or an array, yields null; skipChildren
    // first steps over an array's contents so the parser ends after it.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Steps over a nested object or array the field did not consume, so an unknown key like
      // "extra":{"id":1} cannot set id from inside it.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(LiveGiftBean instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      instance.id = jsonParser.getValueAsLong();
    } else if ("imageUrl".equals(fieldName)) {
      instance.imageUrl = jsonParser.getValueAsString(null);
    } else if ("isChoose".equals(fieldName)) {
      // isChoose is package-private in the bean and is reachable here only because both classes
      // share a package.
      instance.isChoose = jsonParser.getValueAsBoolean();
    } else if ("name".equals(fieldName)) {
      instance.name = jsonParser.getValueAsString(null);
    } else if ("num".equals(fieldName)) {
      instance.num = jsonParser.getValueAsInt();
    } else if ("price".equals(fieldName)) {
      instance.price = jsonParser.getValueAsString(null);
    } else if ("rose".equals(fieldName)) {
      instance.rose = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(LiveGiftBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    jsonGenerator.writeNumberField("id", object.id);
    if (object.imageUrl != null) {
      jsonGenerator.writeStringField("imageUrl", object.imageUrl);
    }
    jsonGenerator.writeBooleanField("isChoose", object.isChoose);
    if (object.name != null) {
      jsonGenerator.writeStringField("name", object.name);
    }
    jsonGenerator.writeNumberField("num", object.num);
    if (object.getPrice() != null) {
      jsonGenerator.writeStringField("price", object.getPrice());
    }
    jsonGenerator.writeNumberField("rose", object.rose);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
