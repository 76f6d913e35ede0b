/*
 * Converts ConsultationServiceBean to and from JSON with Jackson's streaming API. parse walks one
 * JSON object key by key and hands each value to parseField, which copies the fifteen recognised
 * keys into the bean's public fields. serialize writes those fields back under the same names.
 * Null strings are left out on output, but every number and boolean is always written, so
 * primitives that were absent on input come back as 0 or false.
 */
package com.velvolor.drgourd.data.http.gourdbean;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ConsultationServiceBean$$JsonObjectMapper extends JsonMapper<ConsultationServiceBean> {
  @Override
  public ConsultationServiceBean parse(JsonParser jsonParser) throws IOException {
    ConsultationServiceBean object = new ConsultationServiceBean();
    // A fresh parser has not read a token yet, so the first one is pulled here. When this is
    // called for a nested value, the parser already sits on START_OBJECT and this step is skipped.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A root that is not an object yields null. skipChildren steps over a whole array and does
    // nothing on a scalar.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(object, fieldName, jsonParser);
      // Steps over any object or array value left unread, such as the value of an unknown key, so
      // the next nextToken lands on the following key instead of inside that value.
      jsonParser.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(ConsultationServiceBean object, String fieldName, JsonParser jsonParser) throws IOException {
    // Keys must match exactly. Unknown keys are ignored, and a repeated key overwrites the earlier
    // value.
    if ("buySeats".equals(fieldName)) {
      object.buySeats = jsonParser.getValueAsString(null);
    } else if ("date".equals(fieldName)) {
      object.date = jsonParser.getValueAsString(null);
    } else if ("diagnosePrice".equals(fieldName)) {
      object.diagnosePrice = jsonParser.getValueAsString(null);
    } else if ("diagnoseStatus".equals(fieldName)) {
      // The numeric getters give 0 for null or non-numeric values and parse numeric text, so "3"
      // gives 3.
      object.diagnoseStatus = jsonParser.getValueAsInt();
    } else if ("endDatetimeLong".equals(fieldName)) {
      object.endDatetimeLong = jsonParser.getValueAsLong();
    } else if ("endTime".equals(fieldName)) {
      object.endTime = jsonParser.getValueAsString(null);
    } else if ("hasFree".equals(fieldName)) {
      // JSON null gives false, and a number gives true when it is nonzero.
      object.hasFree = jsonParser.getValueAsBoolean();
    } else if ("id".equals(fieldName)) {
      object.id = jsonParser.getValueAsLong();
    } else if ("isChoose".equals(fieldName)) {
      object.isChoose = jsonParser.getValueAsBoolean();
    } else if ("isShowGuide".equals(fieldName)) {
      object.isShowGuide = jsonParser.getValueAsBoolean();
    } else if ("promotion".equals(fieldName)) {
      object.promotion = jsonParser.getValueAsLong();
    } else if ("remainingSeats".equals(fieldName)) {
      // Seat counts are kept as text. A JSON number is stored as its text, so 20 becomes "20", and
      // JSON null gives null.
      object.remainingSeats = jsonParser.getValueAsString(null);
    } else if ("startDatetimeLong".equals(fieldName)) {
      object.startDatetimeLong = jsonParser.getValueAsLong();
    } else if ("startTime".equals(fieldName)) {
      object.startTime = jsonParser.getValueAsString(null);
    } else if ("totalSeats".equals(fieldName)) {
      object.totalSeats = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(ConsultationServiceBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.buySeats != null) {
      jsonGenerator.writeStringField("buySeats", object.buySeats);
    }
    if (object.date != null) {
      jsonGenerator.writeStringField("date", object.date);
    }
    if (object.diagnosePrice != null) {
      jsonGenerator.writeStringField("diagnosePrice", object.diagnosePrice);
    }
    jsonGenerator.writeNumberField("diagnoseStatus", object.diagnoseStatus);
    jsonGenerator.writeNumberField("endDatetimeLong", object.endDatetimeLong);
    if (object.endTime != null) {
      jsonGenerator.writeStringField("endTime", object.endTime);
    }
    jsonGenerator.writeBooleanField("hasFree", object.hasFree);
    jsonGenerator.writeNumberField("id", object.id);
    jsonGenerator.writeBooleanField("isChoose", object.isChoose);
    jsonGenerator.writeBooleanField("isShowGuide", object.isShowGuide);
    jsonGenerator.writeNumberField("promotion", object.promotion);
    if (object.remainingSeats != null) {
      jsonGenerator.writeStringField("remainingSeats", object.remainingSeats);
    }
    jsonGenerator.writeNumberField("startDatetimeLong", object.startDatetimeLong);
    if (object.startTime != null) {
      jsonGenerator.writeStringField("startTime", object.startTime);
    }
    if (object.totalSeats != null) {
      jsonGenerator.writeStringField("totalSeats", object.totalSeats);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
