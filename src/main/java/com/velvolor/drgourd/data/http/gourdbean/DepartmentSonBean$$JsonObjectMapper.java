/*
 * Converts DepartmentSonBean to and from JSON. DepartmentParBean's mapper looks up a mapper for
 * this type to handle each element of its children array. Unknown keys are skipped, and a null
 * dept_name is omitted on output. id and isChoose are always written, as 0 and false when they
 * were absent on input.
 */
package com.velvolor.drgourd.data.http.gourdbean;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class DepartmentSonBean$$JsonObjectMapper extends JsonMapper<DepartmentSonBean> {
  @Override
  public DepartmentSonBean parse(JsonParser jsonParser) throws IOException {
    DepartmentSonBean object = new DepartmentSonBean();
    // For an array element the parser is already on START_OBJECT, so no token is read here. A null
    // element leaves the parser on VALUE_NULL, and the check below returns null.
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
      parseField(object, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(DepartmentSonBean object, String fieldName, JsonParser jsonParser) throws IOException {
    if ("dept_name".equals(fieldName)) {
      object.dept_name = jsonParser.getValueAsString(null);
    } else if ("id".equals(fieldName)) {
      // JSON null or a non-numeric value gives 0.
      object.id = jsonParser.getValueAsInt();
    } else if ("isChoose".equals(fieldName)) {
      object.isChoose = jsonParser.getValueAsBoolean();
    }
  }

  @Override
  public void serialize(DepartmentSonBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.dept_name != null) {
      jsonGenerator.writeStringField("dept_name", object.dept_name);
    }
    jsonGenerator.writeNumberField("id", object.id);
    jsonGenerator.writeBooleanField("isChoose", object.isChoose);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
