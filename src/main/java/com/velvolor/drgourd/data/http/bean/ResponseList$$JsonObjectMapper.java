/*
 * Maps the list envelope ResponseList<T> to and from JSON. code and message are plain values, and
 * data is a JSON array whose elements go one by one through the T mapper looked up in the
 * constructor. parse() returns null for any top-level value that is not an object. serialize()
 * always writes code, and writes data and message only when they are non-null.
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
public final class ResponseList$$JsonObjectMapper<T> extends JsonMapper<ResponseList<T>> {
  private final JsonMapper<T> m84ClassJsonMapper;

  public ResponseList$$JsonObjectMapper(ParameterizedType type, ParameterizedType TType, SimpleArrayMap<ParameterizedType, JsonMapper> partialMappers) {
    // Registered before the lookup of T's mapper, so that lookup can find ResponseList<T> in the
    // map.
    partialMappers.put(type, this);
    m84ClassJsonMapper = LoganSquare.mapperFor(TType, partialMappers);
  }

  @Override
  public ResponseList<T> parse(JsonParser jsonParser) throws IOException {
    ResponseList<T> instance = new ResponseList<T>();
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
      // Passes over any unread object or array value, so unknown fields are ignored; after data,
      // the parser already sits on END_ARRAY and this does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ResponseList<T> instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("code".equals(fieldName)) {
      // A missing or unreadable code is 0.
      instance.code = jsonParser.getValueAsInt();
    } else if ("data".equals(fieldName)) {
      // data must be an array: a JSON null or an object leaves data null, so callers see null and
      // [] differently.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<T> collection1 = new ArrayList<T>();
        // After the last element, nextToken() lands on END_ARRAY and the loop stops there.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          T value1;
          value1 = m84ClassJsonMapper.parse(jsonParser);
          collection1.add(value1);
        }
        instance.data = collection1;
      } else {
        instance.data = null;
      }
    } else if ("message".equals(fieldName)) {
      // getValueAsString(null) gives null for a JSON null rather than the text "null".
      instance.message = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(ResponseList<T> object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    jsonGenerator.writeNumberField("code", object.getCode());
    final List<T> lslocaldata = object.getData();
    if (lslocaldata != null) {
      jsonGenerator.writeFieldName("data");
      jsonGenerator.writeStartArray();
      for (T element1 : lslocaldata) {
        // Null elements are dropped: the list [x, null] is written as a one-element array.
        if (element1 != null) {
          m84ClassJsonMapper.serialize(element1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.getMessage() != null) {
      jsonGenerator.writeStringField("message", object.getMessage());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
