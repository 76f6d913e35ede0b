/*
 * Converts WalletBean to and from JSON as a LoganSquare mapper built on Jackson streaming. parse
 * checks for an opening object and feeds each key and value token to parseField, and serialize
 * writes the fields back under the same keys. No type converters or shared state are involved.
 */
package com.velvolor.drgourd.data.http.gourdbean;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class WalletBean$$JsonObjectMapper extends JsonMapper<WalletBean> {

  @Override
  public WalletBean parse(JsonParser jsonParser) throws IOException {
    WalletBean instance = new WalletBean();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // skipChildren after each field skips any nested object or array, so an unknown key holding
    // one does not break the loop.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(WalletBean instance, String fieldName, JsonParser jsonParser) throws IOException {
    // The amount-like fields are Strings, so getValueAsString keeps a JSON number as its text,
    // e.g. 100 becomes "100". A JSON null, object or array gives null.
    if ("bankCardNo".equals(fieldName)) {
      instance.bankCardNo = (String) jsonParser.getValueAsString(null);
    } else if ("bankName".equals(fieldName)) {
      instance.bankName = (String) jsonParser.getValueAsString(null);
    } else if ("beans".equals(fieldName)) {
      instance.beans = (String) jsonParser.getValueAsString(null);
    } else if ("coin".equals(fieldName)) {
      instance.coin = (String) jsonParser.getValueAsString(null);
    } else if ("isBindCard".equals(fieldName)) {
      // A missing key leaves false, and JSON null also gives false.
      instance.isBindCard = jsonParser.getValueAsBoolean();
    } else if ("preSalary".equals(fieldName)) {
      instance.preSalary = (String) jsonParser.getValueAsString(null);
    } else if ("salary".equals(fieldName)) {
      instance.salary = (String) jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(WalletBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null strings are left out rather than written as null, so they parse back to null.
    if (object.bankCardNo != null) {
      jsonGenerator.writeStringField("bankCardNo", object.bankCardNo);
    }
    if (object.bankName != null) {
      jsonGenerator.writeStringField("bankName", object.bankName);
    }
    if (object.beans != null) {
      jsonGenerator.writeStringField("beans", object.beans);
    }
    if (object.coin != null) {
      jsonGenerator.writeStringField("coin", object.coin);
    }
    // isBindCard is always written, as false when never set.
    jsonGenerator.writeBooleanField("isBindCard", object.isBindCard);
    if (object.preSalary != null) {
      jsonGenerator.writeStringField("preSalary", object.preSalary);
    }
    if (object.salary != null) {
      jsonGenerator.writeStringField("salary", object.salary);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
