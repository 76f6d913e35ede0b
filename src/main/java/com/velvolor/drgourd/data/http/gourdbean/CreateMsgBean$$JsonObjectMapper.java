/*
 * Turns CreateMsgBean into JSON and back. parse reads an object's keys, and parseField converts
 * avatarUrl and userCode as text, id as a long and onLine as a boolean. serialize writes them out
 * again.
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
public final class CreateMsgBean$$JsonObjectMapper extends JsonMapper<CreateMsgBean> {
  @Override
  public CreateMsgBean parse(JsonParser jsonParser) throws IOException {
    CreateMsgBean instance = new CreateMsgBean();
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
      // Unknown keys holding objects or arrays are skipped whole here, which keeps the parser on
      // field boundaries.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CreateMsgBean instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("avatarUrl".equals(fieldName)) {
      instance.avatarUrl = jsonParser.getValueAsString(null);
    } else if ("id".equals(fieldName)) {
      // getValueAsLong falls back to 0 when the value can't be read as a number, e.g. JSON null,
      // so a null id looks the same as id 0.
      instance.id = jsonParser.getValueAsLong();
    } else if ("onLine".equals(fieldName)) {
      // getValueAsBoolean gives false for null or unreadable values; a nonzero integer reads as
      // true.
      instance.onLine = jsonParser.getValueAsBoolean();
    } else if ("userCode".equals(fieldName)) {
      instance.userCode = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(CreateMsgBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.avatarUrl != null) {
      jsonGenerator.writeStringField("avatarUrl", object.avatarUrl);
    }
    // Primitive fields have no null state, so id and onLine are always written, even as 0 and
    // false.
    jsonGenerator.writeNumberField("id", object.id);
    jsonGenerator.writeBooleanField("onLine", object.onLine);
    if (object.userCode != null) {
      jsonGenerator.writeStringField("userCode", object.userCode);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
