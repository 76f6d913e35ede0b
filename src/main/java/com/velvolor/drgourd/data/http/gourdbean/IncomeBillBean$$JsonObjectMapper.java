/*
 * Converts IncomeBillBean objects to and from JSON with a Jackson streaming parser and generator,
 * under LoganSquare's JsonMapper contract. parse checks that the parser is on an object, then
 * loops over its keys and hands each value to parseField. parseField matches the key against a
 * fixed list and stores the value on the matching public field. serialize walks the same fields in
 * the same order, writing string and boxed fields only when non-null and primitive fields always.
 */
package com.velvolor.drgourd.data.http.gourdbean;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class IncomeBillBean$$JsonObjectMapper extends JsonMapper<IncomeBillBean> {

  /**
   * Returns a new bean filled from one JSON object, or null when the current value is not an
   * object. For a JSON null or an array, skipChildren moves past it so the caller's parser stays
   * aligned.
   */
  @Override
  public IncomeBillBean parse(JsonParser jsonParser) throws IOException {
    IncomeBillBean instance = new IncomeBillBean();
    // A parser that has not been started has no current token, so one step brings it onto the
    // first token; a parser already on a value is left where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass starts on a key: the name is read, then the parser steps onto the value before
    // parseField sees it. With duplicate keys, the later value overwrites the earlier one.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // For a nested object or array value, including one under a key parseField does not know,
      // this jumps to its closing token so the next nextToken lands on the following key; scalar
      // values are left as is.
      jsonParser.skipChildren();
    }
    return instance;
  }

  /**
   * Keys not listed here fall through every branch and leave the bean untouched. String fields use
   * getValueAsString(null), so a JSON null or a nested value yields null, while a number keeps its
   * text, e.g. 12.50 becomes "12.50".
   */
  @Override
  public void parseField(IncomeBillBean instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("amount".equals(fieldName)) {
      instance.amount = jsonParser.getValueAsString(null);
    }
    else if ("bankCardNo".equals(fieldName)) {
      instance.bankCardNo = jsonParser.getValueAsString(null);
    }
    else if ("bankName".equals(fieldName)) {
      instance.bankName = jsonParser.getValueAsString(null);
    }
    else if ("coin".equals(fieldName)) {
      instance.coin = jsonParser.getValueAsString(null);
    }
    else if ("completedTime".equals(fieldName)) {
      instance.completedTime = jsonParser.getValueAsString(null);
    }
    else if ("createTime".equals(fieldName)) {
      instance.createTime = jsonParser.getValueAsString(null);
    }
    else if ("createTimeStr".equals(fieldName)) {
      instance.createTimeStr = jsonParser.getValueAsString(null);
    }
    else if ("creater".equals(fieldName)) {
      instance.creater = jsonParser.getValueAsString(null);
    }
    else if ("dealNo".equals(fieldName)) {
      instance.dealNo = jsonParser.getValueAsString(null);
    }
    else if ("dealUserName".equals(fieldName)) {
      instance.dealUserName = jsonParser.getValueAsString(null);
    }
    else if ("doctorId".equals(fieldName)) {
      // doctorId is a boxed Long, so a JSON null keeps it null instead of becoming 0; any other
      // value goes through getValueAsLong.
      instance.doctorId = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsLong() : null;
    }
    else if ("id".equals(fieldName)) {
      instance.id = jsonParser.getValueAsString(null);
    }
    else if ("inOrOut".equals(fieldName)) {
      // Primitive int fields take getValueAsInt, which parses numeric text as well as numbers, so
      // "3" becomes 3, and gives 0 for JSON null or text that is not a number.
      instance.inOrOut = jsonParser.getValueAsInt();
    }
    else if ("lengthOfTime".equals(fieldName)) {
      instance.lengthOfTime = jsonParser.getValueAsString(null);
    }
    else if ("liveEndTime".equals(fieldName)) {
      instance.liveEndTime = jsonParser.getValueAsString(null);
    }
    else if ("liveStartTime".equals(fieldName)) {
      instance.liveStartTime = jsonParser.getValueAsString(null);
    }
    else if ("monthTime".equals(fieldName)) {
      instance.monthTime = jsonParser.getValueAsString(null);
    }
    else if ("operationType".equals(fieldName)) {
      instance.operationType = jsonParser.getValueAsInt();
    }
    else if ("orderId".equals(fieldName)) {
      instance.orderId = jsonParser.getValueAsString(null);
    }
    else if ("orderNo".equals(fieldName)) {
      instance.orderNo = jsonParser.getValueAsLong();
    }
    else if ("payType".equals(fieldName)) {
      instance.payType = jsonParser.getValueAsString(null);
    }
    else if ("preStatus".equals(fieldName)) {
      instance.preStatus = jsonParser.getValueAsInt();
    }
    else if ("profit".equals(fieldName)) {
      instance.profit = jsonParser.getValueAsInt();
    }
    else if ("realSalary".equals(fieldName)) {
      instance.realSalary = jsonParser.getValueAsString(null);
    }
    else if ("refundMark".equals(fieldName)) {
      instance.refundMark = jsonParser.getValueAsInt();
    }
    else if ("remark".equals(fieldName)) {
      instance.remark = jsonParser.getValueAsString(null);
    }
    else if ("salary".equals(fieldName)) {
      instance.salary = jsonParser.getValueAsString(null);
    }
    else if ("status".equals(fieldName)) {
      instance.status = jsonParser.getValueAsInt();
    }
    else if ("taxFee".equals(fieldName)) {
      instance.taxFee = jsonParser.getValueAsString(null);
    }
  }

  /**
   * Writes the fields in the same order parseField checks them. With writeStartAndEnd false only
   * the fields are written, so a caller can place them inside an object it opens and closes
   * itself.
   */
  @Override
  public void serialize(IncomeBillBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null string fields are left out entirely rather than written as JSON null, so parsing the
    // output gives back null for them.
    if (object.amount != null) {
      jsonGenerator.writeStringField("amount", object.amount);
    }
    if (object.bankCardNo != null) {
      jsonGenerator.writeStringField("bankCardNo", object.bankCardNo);
    }
    if (object.bankName != null) {
      jsonGenerator.writeStringField("bankName", object.bankName);
    }
    if (object.coin != null) {
      jsonGenerator.writeStringField("coin", object.coin);
    }
    if (object.completedTime != null) {
      jsonGenerator.writeStringField("completedTime", object.completedTime);
    }
    if (object.createTime != null) {
      jsonGenerator.writeStringField("createTime", object.createTime);
    }
    if (object.createTimeStr != null) {
      jsonGenerator.writeStringField("createTimeStr", object.createTimeStr);
    }
    if (object.creater != null) {
      jsonGenerator.writeStringField("creater", object.creater);
    }
    if (object.dealNo != null) {
      jsonGenerator.writeStringField("dealNo", object.dealNo);
    }
    if (object.dealUserName != null) {
      jsonGenerator.writeStringField("dealUserName", object.dealUserName);
    }
    if (object.doctorId != null) {
      jsonGenerator.writeNumberField("doctorId", object.doctorId);
    }
    if (object.id != null) {
      jsonGenerator.writeStringField("id", object.id);
    }
    // Primitive fields have no null state and are always written, so a bean parsed from {}
    // serializes with "inOrOut":0 and the other int and long fields as 0.
    jsonGenerator.writeNumberField("inOrOut", object.inOrOut);
    if (object.lengthOfTime != null) {
      jsonGenerator.writeStringField("lengthOfTime", object.lengthOfTime);
    }
    if (object.liveEndTime != null) {
      jsonGenerator.writeStringField("liveEndTime", object.liveEndTime);
    }
    if (object.liveStartTime != null) {
      jsonGenerator.writeStringField("liveStartTime", object.liveStartTime);
    }
    if (object.monthTime != null) {
      jsonGenerator.writeStringField("monthTime", object.monthTime);
    }
    jsonGenerator.writeNumberField("operationType", object.operationType);
    if (object.orderId != null) {
      jsonGenerator.writeStringField("orderId", object.orderId);
    }
    jsonGenerator.writeNumberField("orderNo", object.orderNo);
    if (object.payType != null) {
      jsonGenerator.writeStringField("payType", object.payType);
    }
    jsonGenerator.writeNumberField("preStatus", object.preStatus);
    jsonGenerator.writeNumberField("profit", object.profit);
    if (object.realSalary != null) {
      jsonGenerator.writeStringField("realSalary", object.realSalary);
    }
    jsonGenerator.writeNumberField("refundMark", object.refundMark);
    if (object.remark != null) {
      jsonGenerator.writeStringField("remark", object.remark);
    }
    if (object.salary != null) {
      jsonGenerator.writeStringField("salary", object.salary);
    }
    jsonGenerator.writeNumberField("status", object.status);
    if (object.taxFee != null) {
      jsonGenerator.writeStringField("taxFee", object.taxFee);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
