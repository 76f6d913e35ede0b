/*
 * Maps OrderListBean to and from a flat JSON object. parse walks the tokens and parseField assigns
 * each recognised key, while serialize writes the fields back. The primitive fields doctorId,
 * status and type cannot hold null, and this affects both directions. A missing or null value
 * reads as 0, and serialize writes those three fields on every call.
 */
package com.velvolor.drgourd.data.http.gourdbean;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class OrderListBean$$JsonObjectMapper extends JsonMapper<OrderListBean> {
  @Override
  public OrderListBean parse(JsonParser jsonParser) throws IOException {
    OrderListBean instance = new OrderListBean();
    // Only a parser with no current token is advanced; an outer mapper passes one already on
    // START_OBJECT.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Input that is not an object, such as JSON null, gives null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // After parseField, skipChildren passes over any object or array left unread, so the next
    // nextToken lands on a key or on the closing END_OBJECT.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(OrderListBean instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("avatarUrl".equals(fieldName)) {
      instance.avatarUrl = jsonParser.getValueAsString(null);
    } else if ("deptName".equals(fieldName)) {
      instance.deptName = jsonParser.getValueAsString(null);
    } else if ("doctorId".equals(fieldName)) {
      // doctorId is a primitive long and has no null check. A JSON null, an absent key or text
      // such as "abc" all leave 0, while "88" converts to 88.
      instance.doctorId = jsonParser.getValueAsLong();
    } else if ("doctorName".equals(fieldName)) {
      instance.doctorName = jsonParser.getValueAsString(null);
    } else if ("hospitalName".equals(fieldName)) {
      instance.hospitalName = jsonParser.getValueAsString(null);
    } else if ("orderNo".equals(fieldName)) {
      instance.orderNo = jsonParser.getValueAsString(null);
    } else if ("paymentAmount".equals(fieldName)) {
      instance.paymentAmount = jsonParser.getValueAsString(null);
    } else if ("remark".equals(fieldName)) {
      instance.remark = jsonParser.getValueAsString(null);
    } else if ("serviceCycle".equals(fieldName)) {
      instance.serviceCycle = jsonParser.getValueAsString(null);
    } else if ("status".equals(fieldName)) {
      // status and type are read the same way through getValueAsInt and default to 0 for null or
      // non-numeric values.
      instance.status = jsonParser.getValueAsInt();
    } else if ("subTime".equals(fieldName)) {
      instance.subTime = jsonParser.getValueAsString(null);
    } else if ("title".equals(fieldName)) {
      instance.title = jsonParser.getValueAsString(null);
    } else if ("titleName".equals(fieldName)) {
      instance.titleName = jsonParser.getValueAsString(null);
    } else if ("type".equals(fieldName)) {
      instance.type = jsonParser.getValueAsInt();
    } else if ("userName".equals(fieldName)) {
      instance.userName = jsonParser.getValueAsString(null);
    } else if ("ywId".equals(fieldName)) {
      // ywId is the only Long wrapper in this bean, so it alone keeps an explicit JSON null as
      // null.
      instance.ywId = jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : jsonParser.getValueAsLong();
    }
  }

  @Override
  public void serialize(OrderListBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.avatarUrl != null) {
      jsonGenerator.writeStringField("avatarUrl", object.avatarUrl);
    }
    if (object.deptName != null) {
      jsonGenerator.writeStringField("deptName", object.deptName);
    }
    // Written without a check because a primitive has no null state; a bean parsed from input that
    // lacks doctorId writes "doctorId":0.
    jsonGenerator.writeNumberField("doctorId", object.doctorId);
    if (object.doctorName != null) {
      jsonGenerator.writeStringField("doctorName", object.doctorName);
    }
    if (object.hospitalName != null) {
      jsonGenerator.writeStringField("hospitalName", object.hospitalName);
    }
    if (object.orderNo != null) {
      jsonGenerator.writeStringField("orderNo", object.orderNo);
    }
    if (object.paymentAmount != null) {
      jsonGenerator.writeStringField("paymentAmount", object.paymentAmount);
    }
    if (object.remark != null) {
      jsonGenerator.writeStringField("remark", object.remark);
    }
    if (object.serviceCycle != null) {
      jsonGenerator.writeStringField("serviceCycle", object.serviceCycle);
    }
    jsonGenerator.writeNumberField("status", object.status);
    if (object.subTime != null) {
      jsonGenerator.writeStringField("subTime", object.subTime);
    }
    if (object.title != null) {
      jsonGenerator.writeStringField("title", object.title);
    }
    if (object.titleName != null) {
      jsonGenerator.writeStringField("titleName", object.titleName);
    }
    jsonGenerator.writeNumberField("type", object.type);
    if (object.userName != null) {
      jsonGenerator.writeStringField("userName", object.userName);
    }
    // Omitted when null, unlike the three primitive fields.
    if (object.ywId != null) {
      jsonGenerator.writeNumberField("ywId", object.ywId);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
