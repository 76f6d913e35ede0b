/*
 * Converts DepartmentParBean to and from JSON and hands each element of the nested children array
 * to the DepartmentSonBean mapper. parse loops over the object's keys and passes each value to
 * parseField. serialize writes children first, then dept_name, id and isChoose. A null children
 * list or a null dept_name is omitted from the output, while id and isChoose are always written.
 */
package com.velvolor.drgourd.data.http.gourdbean;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class DepartmentParBean$$JsonObjectMapper extends JsonMapper<DepartmentParBean> {
  /**
   * Looked up once when the class loads, then shared by parse and serialize for every child
   * element.
   */
  private static final JsonMapper<DepartmentSonBean> COM_VELVOLOR_DRGOURD_DATA_HTTP_GOURDBEAN_DEPARTMENTSONBEAN__JSONOBJECTMAPPER = LoganSquare.mapperFor(DepartmentSonBean.class);

  @Override
  public DepartmentParBean parse(JsonParser jsonParser) throws IOException {
    DepartmentParBean object = new DepartmentParBean();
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
      // Skips an object value left unread, for example children given as an object. After a parsed
      // array the parser sits on END_ARRAY, and there this call does nothing.
      jsonParser.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(DepartmentParBean object, String fieldName, JsonParser jsonParser) throws IOException {
    if ("children".equals(fieldName)) {
      // Only a JSON array fills the list. JSON null or any other value sets children to null
      // rather than to an empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<DepartmentSonBean> collection1 = new ArrayList<DepartmentSonBean>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // An element that is not an object, such as null, comes back as null and is still added,
          // so [{"id":3},null] gives a list of size 2.
          DepartmentSonBean mapped1 = COM_VELVOLOR_DRGOURD_DATA_HTTP_GOURDBEAN_DEPARTMENTSONBEAN__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(mapped1);
        }
        object.children = collection1;
      } else {
        object.children = null;
      }
    } else if ("dept_name".equals(fieldName)) {
      object.dept_name = jsonParser.getValueAsString(null);
    } else if ("id".equals(fieldName)) {
      object.id = jsonParser.getValueAsInt();
    } else if ("isChoose".equals(fieldName)) {
      object.isChoose = jsonParser.getValueAsBoolean();
    }
  }

  @Override
  public void serialize(DepartmentParBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    java.util.List<DepartmentSonBean> lslocalchildren = object.children;
    if (lslocalchildren != null) {
      jsonGenerator.writeFieldName("children");
      jsonGenerator.writeStartArray();
      for (DepartmentSonBean element1 : lslocalchildren) {
        // Null elements are skipped, so the list above is written back with one element. Passing
        // true wraps each child in its own braces.
        if (element1 != null) {
          COM_VELVOLOR_DRGOURD_DATA_HTTP_GOURDBEAN_DEPARTMENTSONBEAN__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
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
