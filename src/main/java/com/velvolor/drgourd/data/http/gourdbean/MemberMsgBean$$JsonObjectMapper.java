/*
 * Converts MemberMsgBean to and from JSON, reading and writing all three fields as strings. parse
 * creates the instance, then feeds each key and its value to parseField, and unknown keys and
 * their nested contents are passed over. serialize leaves out any field that is null, so a member
 * with no avatar round-trips without the avatarUrl key.
 */
package com.velvolor.drgourd.data.http.gourdbean;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import java.io.IOException;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;

@SuppressWarnings("unsafe,unchecked")
public final class MemberMsgBean$$JsonObjectMapper extends JsonMapper<MemberMsgBean> {
  @Override
  public MemberMsgBean parse(JsonParser jsonParser) throws IOException {
    MemberMsgBean instance = new MemberMsgBean();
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
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(MemberMsgBean instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("avatarUrl".equals(fieldName)) {
      // getValueAsString(null) gives the text of a string, the text form of a number or boolean
      // such as 12 becoming "12", and null for JSON null, an object or an array.
      instance.avatarUrl = jsonParser.getValueAsString(null);
    } else if ("cmnyName".equals(fieldName)) {
      instance.cmnyName = jsonParser.getValueAsString(null);
    } else if ("userName".equals(fieldName)) {
      instance.userName = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(MemberMsgBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.avatarUrl != null) {
      jsonGenerator.writeStringField("avatarUrl", object.avatarUrl);
    }
    if (object.cmnyName != null) {
      jsonGenerator.writeStringField("cmnyName", object.cmnyName);
    }
    if (object.userName != null) {
      jsonGenerator.writeStringField("userName", object.userName);
    }
    // With writeStartAndEnd false the caller owns the braces, and these fields join an object it
    // has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
