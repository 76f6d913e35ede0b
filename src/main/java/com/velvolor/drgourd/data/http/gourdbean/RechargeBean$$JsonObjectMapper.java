/*
 * Maps RechargeBean to and from JSON with the Jackson streaming API. parse steps through one
 * object and passes each key, with its value token, to parseField, which fills the eight string
 * fields. serialize writes the non-null fields back under the same keys.
 */
package com.velvolor.drgourd.data.http.gourdbean;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class RechargeBean$$JsonObjectMapper extends JsonMapper<RechargeBean> {

  @Override
  public RechargeBean parse(JsonParser jsonParser) throws IOException {
    RechargeBean instance = new RechargeBean();
    // A fresh parser has no current token yet, so one is read to reach the opening brace.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any other value, such as an array or a string, is skipped whole and the result is null, not
    // an empty bean.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Moves past an object or array value so the next nextToken lands on the following key; it
      // does nothing after a scalar.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(RechargeBean instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Unknown keys are ignored, and a repeated key keeps its last value. Numbers come back as
    // text, so 42 gives "42", while JSON null, objects and arrays give null.
    if ("appId".equals(fieldName)) {
      instance.appId = jsonParser.getValueAsString(null);
    } else if ("nonceStr".equals(fieldName)) {
      instance.nonceStr = jsonParser.getValueAsString(null);
    } else if ("out_trade_no".equals(fieldName)) {
      instance.out_trade_no = jsonParser.getValueAsString(null);
    } else if ("packageValue".equals(fieldName)) {
      instance.packageValue = jsonParser.getValueAsString(null);
    } else if ("partnerId".equals(fieldName)) {
      instance.partnerId = jsonParser.getValueAsString(null);
    } else if ("prepayId".equals(fieldName)) {
      instance.prepayId = jsonParser.getValueAsString(null);
    } else if ("sign".equals(fieldName)) {
      instance.sign = jsonParser.getValueAsString(null);
    } else if ("timeStamp".equals(fieldName)) {
      instance.timeStamp = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(RechargeBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // False writes only the fields, for a caller that opens and closes the object itself.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.appId != null) {
      jsonGenerator.writeStringField("appId", object.appId);
    }
    if (object.nonceStr != null) {
      jsonGenerator.writeStringField("nonceStr", object.nonceStr);
    }
    if (object.out_trade_no != null) {
      jsonGenerator.writeStringField("out_trade_no", object.out_trade_no);
    }
    if (object.packageValue != null) {
      jsonGenerator.writeStringField("packageValue", object.packageValue);
    }
    if (object.partnerId != null) {
      jsonGenerator.writeStringField("partnerId", object.partnerId);
    }
    if (object.prepayId != null) {
      jsonGenerator.writeStringField("prepayId", object.prepayId);
    }
    if (object.sign != null) {
      jsonGenerator.writeStringField("sign", object.sign);
    }
    if (object.timeStamp != null) {
      jsonGenerator.writeStringField("timeStamp", object.timeStamp);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
