/*
 * Maps the Response envelope to and from JSON with LoganSquare. code and message are read
 * directly, and data is handed to the mapper for T looked up in the constructor. parse() returns
 * null for any top-level value that is not a JSON object.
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

@SuppressWarnings("unsafe,unchecked")
public final class Response$$JsonObjectMapper<T> extends JsonMapper<Response<T>> {
  private final JsonMapper<T> m84ClassJsonMapper;

  public Response$$JsonObjectMapper(ParameterizedType type, ParameterizedType TType, SimpleArrayMap<ParameterizedType, JsonMapper> partialMappers) {
    // Registered before the lookup of T's mapper, so that lookup can find Response<T> in the map.
    partialMappers.put(type, this);
    m84ClassJsonMapper = LoganSquare.mapperFor(TType, partialMappers);
  }

  @Override
  public Response<T> parse(JsonParser jsonParser) throws IOException {
    Response<T> instance = new Response<T>();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Field order does not matter; each name is matched in parseField, and values under unknown
    // names are skipped.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(Response<T> instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("code".equals(fieldName)) {
      // A missing or unreadable code stays 0, which Response.isFail() treats as success.
      instance.code = jsonParser.getValueAsInt();
    } else if ("data".equals(fieldName)) {
      // Any shape of data goes to the T mapper; skipChildren() in parse() afterwards passes over
      // whatever it left unread.
      instance.data = m84ClassJsonMapper.parse(jsonParser);
    } else if ("message".equals(fieldName)) {
      // getValueAsString(null) gives null for a JSON null rather than the text "null".
      instance.message = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(Response<T> object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // code is always written; data and message are left out when null rather than written as JSON
    // null.
    jsonGenerator.writeNumberField("code", object.getCode());
    if (object.getData() != null) {
      jsonGenerator.writeFieldName("data");
      m84ClassJsonMapper.serialize(object.getData(), jsonGenerator, true);
    }
    if (object.getMessage() != null) {
      jsonGenerator.writeStringField("message", object.getMessage());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
