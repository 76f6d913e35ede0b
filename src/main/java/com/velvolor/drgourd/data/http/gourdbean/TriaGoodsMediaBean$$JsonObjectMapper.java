/*
 * Maps TriaGoodsMediaBean to and from JSON with the Jackson streaming API. parse walks one object
 * and passes each key to parseField; serialize writes the fields back. The two int fields are
 * always written, while the string fields are written only when set.
 */
package com.velvolor.drgourd.data.http.gourdbean;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class TriaGoodsMediaBean$$JsonObjectMapper extends JsonMapper<TriaGoodsMediaBean> {

  @Override
  public TriaGoodsMediaBean parse(JsonParser jsonParser) throws IOException {
    TriaGoodsMediaBean instance = new TriaGoodsMediaBean();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value is skipped and null is returned.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any nested value so reading resumes at the next key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(TriaGoodsMediaBean instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("goodsQrCode".equals(fieldName)) {
      instance.goodsQrCode = jsonParser.getValueAsString(null);
    } else if ("mediaAddr".equals(fieldName)) {
      instance.mediaAddr = jsonParser.getValueAsString(null);
    } else if ("mediaFormat".equals(fieldName)) {
      // getValueAsInt yields 0 for JSON null or for text it cannot convert, so "mediaFormat": null
      // parses as 0, the same as an absent key.
      instance.mediaFormat = jsonParser.getValueAsInt();
    } else if ("mediaType".equals(fieldName)) {
      instance.mediaType = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(TriaGoodsMediaBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.goodsQrCode != null) {
      jsonGenerator.writeStringField("goodsQrCode", object.goodsQrCode);
    }
    if (object.mediaAddr != null) {
      jsonGenerator.writeStringField("mediaAddr", object.mediaAddr);
    }
    // Always written, so a bean parsed without these keys comes back out with them set to 0.
    jsonGenerator.writeNumberField("mediaFormat", object.mediaFormat);
    jsonGenerator.writeNumberField("mediaType", object.mediaType);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
