/*
 * Reads and writes ConsultationDataBean as a flat JSON object of statistics. parse walks the
 * object's fields and parseField copies each known one into the bean, while serialize writes all
 * seven back. No nested mappers are involved, so every value is a scalar read straight from the
 * current token.
 */
package com.velvolor.drgourd.data.http.gourdbean;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ConsultationDataBean$$JsonObjectMapper extends JsonMapper<ConsultationDataBean> {
  /**
   * A non-object value yields null after being skipped. An empty object {} yields a bean with
   * zeros and a null callProfit.
   */
  @Override
  public ConsultationDataBean parse(JsonParser jsonParser) throws IOException {
    ConsultationDataBean instance = new ConsultationDataBean();
    if (jsonParser.getCurrentToken() == null) {
        jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
        jsonParser.skipChildren();
        instance = null;
    } else {
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            // Discards the nested content of fields that parseField does not read, so an
            // unexpected object or array value is not mistaken for further fields.
            jsonParser.skipChildren();
        }
    }
    return instance;
  }

  /**
   * callProfit is read as text, so a numeric value such as 0.5 arrives as the string "0.5". The
   * counts read with getValueAsInt become 0 for a null or non-numeric value.
   */
  @Override
  public void parseField(ConsultationDataBean instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("callProfit".equals(fieldName)) {
      instance.callProfit = jsonParser.getValueAsString(null);
    } else if ("maxCallTimeLong".equals(fieldName)) {
      instance.maxCallTimeLong = jsonParser.getValueAsLong();
    } else if ("minCallTimeLong".equals(fieldName)) {
      instance.minCallTimeLong = jsonParser.getValueAsLong();
    } else if ("paymentNum".equals(fieldName)) {
      instance.paymentNum = jsonParser.getValueAsInt();
    } else if ("refundNum".equals(fieldName)) {
      instance.refundNum = jsonParser.getValueAsInt();
    } else if ("serviceNum".equals(fieldName)) {
      instance.serviceNum = jsonParser.getValueAsInt();
    } else if ("totalCallTimeLong".equals(fieldName)) {
      instance.totalCallTimeLong = jsonParser.getValueAsLong();
    }
  }

  /**
   * Only callProfit is conditional; the six numeric fields are written even when zero.
   */
  @Override
  public void serialize(ConsultationDataBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.callProfit != null) {
      jsonGenerator.writeStringField("callProfit", object.callProfit);
    }
    jsonGenerator.writeNumberField("maxCallTimeLong", object.maxCallTimeLong);
    jsonGenerator.writeNumberField("minCallTimeLong", object.minCallTimeLong);
    jsonGenerator.writeNumberField("paymentNum", object.paymentNum);
    jsonGenerator.writeNumberField("refundNum", object.refundNum);
    jsonGenerator.writeNumberField("serviceNum", object.serviceNum);
    jsonGenerator.writeNumberField("totalCallTimeLong", object.totalCallTimeLong);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
