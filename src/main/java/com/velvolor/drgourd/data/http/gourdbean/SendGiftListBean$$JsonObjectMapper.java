/*
 * Maps SendGiftListBean to and from JSON with the Jackson streaming API. parse walks one object
 * and hands each key and value to parseField, which fills ten string fields; serialize writes
 * every non-null field back under the same key. All values are kept as text, so numeric JSON
 * values are stored in their string form.
 */
package com.velvolor.drgourd.data.http.gourdbean;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class SendGiftListBean$$JsonObjectMapper extends JsonMapper<SendGiftListBean> {

  @Override
  public SendGiftListBean parse(JsonParser jsonParser) throws IOException {
    SendGiftListBean instance = new SendGiftListBean();
    // Reads the first token when the parser has not started yet.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Input that is not an object, such as an array, is skipped and gives null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips a nested object or array value so that the next token read is the following key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(SendGiftListBean instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Keys matched by no branch are ignored, and a duplicated key ends with its later value. A
    // price sent as the number 9.5 is stored as "9.5", and a JSON null leaves the field null.
    if ("avatarUrl".equals(fieldName)) {
      instance.avatarUrl = jsonParser.getValueAsString(null);
    } else if ("giftId".equals(fieldName)) {
      instance.giftId = jsonParser.getValueAsString(null);
    } else if ("giftName".equals(fieldName)) {
      instance.giftName = jsonParser.getValueAsString(null);
    } else if ("giftUrl".equals(fieldName)) {
      instance.giftUrl = jsonParser.getValueAsString(null);
    } else if ("mediaId".equals(fieldName)) {
      instance.mediaId = jsonParser.getValueAsString(null);
    } else if ("price".equals(fieldName)) {
      instance.price = jsonParser.getValueAsString(null);
    } else if ("quantity".equals(fieldName)) {
      instance.quantity = jsonParser.getValueAsString(null);
    } else if ("sendTime".equals(fieldName)) {
      instance.sendTime = jsonParser.getValueAsString(null);
    } else if ("userId".equals(fieldName)) {
      instance.userId = jsonParser.getValueAsString(null);
    } else if ("userName".equals(fieldName)) {
      instance.userName = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(SendGiftListBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // False lets a caller write these fields inside an object it opened itself.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null fields are left out rather than written as JSON null.
    if (object.avatarUrl != null) {
      jsonGenerator.writeStringField("avatarUrl", object.avatarUrl);
    }
    if (object.giftId != null) {
      jsonGenerator.writeStringField("giftId", object.giftId);
    }
    if (object.giftName != null) {
      jsonGenerator.writeStringField("giftName", object.giftName);
    }
    if (object.giftUrl != null) {
      jsonGenerator.writeStringField("giftUrl", object.giftUrl);
    }
    if (object.mediaId != null) {
      jsonGenerator.writeStringField("mediaId", object.mediaId);
    }
    if (object.price != null) {
      jsonGenerator.writeStringField("price", object.price);
    }
    if (object.quantity != null) {
      jsonGenerator.writeStringField("quantity", object.quantity);
    }
    if (object.sendTime != null) {
      jsonGenerator.writeStringField("sendTime", object.sendTime);
    }
    if (object.userId != null) {
      jsonGenerator.writeStringField("userId", object.userId);
    }
    if (object.userName != null) {
      jsonGenerator.writeStringField("userName", object.userName);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
