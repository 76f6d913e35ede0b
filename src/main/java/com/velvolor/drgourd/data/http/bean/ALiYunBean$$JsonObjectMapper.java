/*
 * Converts between JSON objects and ALiYunBean with Jackson's streaming parser and generator, as a
 * LoganSquare JsonMapper. parse checks that the input opens an object, then gives each key's value
 * to parseField, and serialize writes the five strings, leaving out nulls.
 */
package com.velvolor.drgourd.data.http.bean;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ALiYunBean$$JsonObjectMapper extends JsonMapper<ALiYunBean> {
  @Override
  public ALiYunBean parse(JsonParser jsonParser) throws IOException {
    ALiYunBean instance = new ALiYunBean();
    // A parser that has not been advanced has no current token yet, so it steps once to reach the
    // first token before the object check below.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Input that is not an object, such as JSON null or an array, returns null. skipChildren moves
    // past an array's contents so the caller's stream stays in step.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips a nested object or array under an unknown key; after a scalar value it does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ALiYunBean instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("AccessKeyId".equals(fieldName)) {
      // getValueAsString(null) leaves the field null for JSON null and returns a number as its
      // text, so 5 becomes "5".
      instance.AccessKeyId = jsonParser.getValueAsString(null);
    } else if ("AccessKeySecret".equals(fieldName)) {
      instance.AccessKeySecret = jsonParser.getValueAsString(null);
    } else if ("Expiration".equals(fieldName)) {
      instance.Expiration = jsonParser.getValueAsString(null);
    } else if ("SecurityToken".equals(fieldName)) {
      instance.SecurityToken = jsonParser.getValueAsString(null);
    } else if ("StatusCode".equals(fieldName)) {
      instance.StatusCode = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(ALiYunBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.AccessKeyId != null) {
      jsonGenerator.writeStringField("AccessKeyId", object.AccessKeyId);
    }
    if (object.AccessKeySecret != null) {
      jsonGenerator.writeStringField("AccessKeySecret", object.AccessKeySecret);
    }
    if (object.Expiration != null) {
      jsonGenerator.writeStringField("Expiration", object.Expiration);
    }
    if (object.SecurityToken != null) {
      jsonGenerator.writeStringField("SecurityToken", object.SecurityToken);
    }
    if (object.StatusCode != null) {
      jsonGenerator.writeStringField("StatusCode", object.StatusCode);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
