/*
 * Converts Doctor4BalanceBean, which has four int fields, to and from JSON. parse reads one object
 * key by key through parseField and ignores unknown keys. serialize always writes all four fields,
 * so a partial input comes back complete: {"coin":5} parses with zeros in the other fields and is
 * written as {"beans":0,"coin":5,"preSalary":0,"salary":0}.
 */
package com.velvolor.drgourd.data.http.gourdbean;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class Doctor4BalanceBean$$JsonObjectMapper extends JsonMapper<Doctor4BalanceBean> {
  @Override
  public Doctor4BalanceBean parse(JsonParser jsonParser) throws IOException {
    Doctor4BalanceBean object = new Doctor4BalanceBean();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A root that is not an object returns null rather than a bean of zeros.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(object, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(Doctor4BalanceBean object, String fieldName, JsonParser jsonParser) throws IOException {
    if ("beans".equals(fieldName)) {
      // getValueAsInt gives 0 for null or for text that is not a number, and it parses numeric
      // text, so "12" becomes 12.
      object.beans = jsonParser.getValueAsInt();
    } else if ("coin".equals(fieldName)) {
      object.coin = jsonParser.getValueAsInt();
    } else if ("preSalary".equals(fieldName)) {
      object.preSalary = jsonParser.getValueAsInt();
    } else if ("salary".equals(fieldName)) {
      object.salary = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(Doctor4BalanceBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    jsonGenerator.writeNumberField("beans", object.beans);
    jsonGenerator.writeNumberField("coin", object.coin);
    jsonGenerator.writeNumberField("preSalary", object.preSalary);
    jsonGenerator.writeNumberField("salary", object.salary);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
