/*
 * Reads and writes BaseListBean with LoganSquare over a Jackson token stream. The constructor puts
 * this mapper into partialMappers before looking up the mapper for T, so that lookup can find
 * BaseListBean<T> in the map while it is still being built. parse() walks the object's fields and
 * passes each one to parseField(), which reads only pages and records. serialize() writes those
 * two fields back.
 */
package com.velvolor.drgourd.data.http.bean;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.ParameterizedType;
import com.bluelinelabs.logansquare.util.SimpleArrayMap;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import java.io.IOException;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unsafe,unchecked")
public final class BaseListBean$$JsonObjectMapper<T> extends JsonMapper<BaseListBean<T>> {
  private final JsonMapper<T> m84ClassJsonMapper;

  public BaseListBean$$JsonObjectMapper(ParameterizedType type, ParameterizedType TType, SimpleArrayMap<ParameterizedType, JsonMapper> partialMappers) {
    partialMappers.put(type, this);
    m84ClassJsonMapper = LoganSquare.mapperFor(TType, partialMappers);
  }

  @Override
  public BaseListBean<T> parse(JsonParser jsonParser) throws IOException {
    BaseListBean<T> instance = new BaseListBean<T>();
    // A fresh parser has no current token yet, so one step puts it on the opening brace.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value other than an object, such as null or a bare number, is skipped and yields null
    // instead of an empty bean.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Passes over any object or array value that parseField left unread, so unknown fields do
      // not derail the loop; on scalars, and on the END_ARRAY left by records, it does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(BaseListBean<T> instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("pages".equals(fieldName)) {
      // getValueAsInt() also reads numeric strings and gives 0 for anything it cannot read.
      instance.pages = jsonParser.getValueAsInt();
    } else if ("records".equals(fieldName)) {
      // A JSON null or any non-array value leaves records null; only [] gives an empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<T> collection1 = new ArrayList<T>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          T value1;
          // Elements are added in array order, with whatever the T mapper returns for each one,
          // null included.
          value1 = m84ClassJsonMapper.parse(jsonParser);
          collection1.add(value1);
        }
        instance.records = collection1;
      } else {
        instance.records = null;
      }
    }
  }

  @Override
  public void serialize(BaseListBean<T> object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // pages is written even when it is 0.
    jsonGenerator.writeNumberField("pages", object.pages);
    final List<T> lslocalrecords = object.records;
    if (lslocalrecords != null) {
      jsonGenerator.writeFieldName("records");
      jsonGenerator.writeStartArray();
      for (T element1 : lslocalrecords) {
        // Null elements are dropped: a list of three with one null is written as an array of two.
        if (element1 != null) {
          m84ClassJsonMapper.serialize(element1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
