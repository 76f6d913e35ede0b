/*
 * Converts IncomeBillDetailsBean objects to and from JSON the same way as the IncomeBillBean
 * mapper. parse loops over an object's keys, and parseField assigns known keys to public fields
 * and ignores the rest. serialize writes the fields back in a fixed order, writing strings only
 * when non-null; every numeric field here is primitive and is always written.
 */
package com.velvolor.drgourd.data.http.gourdbean;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class IncomeBillDetailsBean$$JsonObjectMapper extends JsonMapper<IncomeBillDetailsBean> {

  /**
   * Returns null without reading any keys when the value at the parser is not a JSON object, after
   * skipping past it if it is an array or object-like container.
   */
  @Override
  public IncomeBillDetailsBean parse(JsonParser jsonParser) throws IOException {
    IncomeBillDetailsBean instance = new IncomeBillDetailsBean();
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
      // Skips any nested object or array value, so the loop's next step reaches the next key
      // instead of a token inside that value.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(IncomeBillDetailsBean instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("amount".equals(fieldName)) {
      instance.amount = jsonParser.getValueAsString(null);
    }
    else if ("createTimeStr".equals(fieldName)) {
      instance.createTimeStr = jsonParser.getValueAsString(null);
    }
    else if ("dealNo".equals(fieldName)) {
      instance.dealNo = jsonParser.getValueAsString(null);
    }
    else if ("doctorId".equals(fieldName)) {
      // doctorId and id are primitive longs here, so a JSON null or non-numeric text gives 0
      // rather than null, unlike the boxed doctorId in IncomeBillBean.
      instance.doctorId = jsonParser.getValueAsLong();
    }
    else if ("id".equals(fieldName)) {
      instance.id = jsonParser.getValueAsLong();
    }
    else if ("inOrOut".equals(fieldName)) {
      instance.inOrOut = jsonParser.getValueAsInt();
    }
    else if ("orderNo".equals(fieldName)) {
      // orderNo is text in this bean; a numeric JSON value is kept as its digits, e.g. 1001
      // becomes "1001".
      instance.orderNo = jsonParser.getValueAsString(null);
    }
    else if ("preStatus".equals(fieldName)) {
      instance.preStatus = jsonParser.getValueAsInt();
    }
    else if ("refundMark".equals(fieldName)) {
      instance.refundMark = jsonParser.getValueAsInt();
    }
    else if ("remark".equals(fieldName)) {
      instance.remark = jsonParser.getValueAsString(null);
    }
    else if ("tradeType".equals(fieldName)) {
      instance.tradeType = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(IncomeBillDetailsBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.amount != null) {
      jsonGenerator.writeStringField("amount", object.amount);
    }
    if (object.createTimeStr != null) {
      jsonGenerator.writeStringField("createTimeStr", object.createTimeStr);
    }
    if (object.dealNo != null) {
      jsonGenerator.writeStringField("dealNo", object.dealNo);
    }
    // Written unconditionally, so a bean parsed without these keys serializes "doctorId":0 and
    // "id":0.
    jsonGenerator.writeNumberField("doctorId", object.doctorId);
    jsonGenerator.writeNumberField("id", object.id);
    jsonGenerator.writeNumberField("inOrOut", object.inOrOut);
    if (object.orderNo != null) {
      jsonGenerator.writeStringField("orderNo", object.orderNo);
    }
    jsonGenerator.writeNumberField("preStatus", object.preStatus);
    jsonGenerator.writeNumberField("refundMark", object.refundMark);
    if (object.remark != null) {
      jsonGenerator.writeStringField("remark", object.remark);
    }
    jsonGenerator.writeNumberField("tradeType", object.tradeType);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
