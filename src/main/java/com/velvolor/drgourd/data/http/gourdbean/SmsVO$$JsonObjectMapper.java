/*
 * Maps SmsVO to and from JSON with the Jackson streaming API. parse reads one object and copies
 * its two known string keys through parseField, ignoring the others; serialize writes each
 * non-null field back.
 */
package com.velvolor.drgourd.data.http.gourdbean;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class SmsVO$$JsonObjectMapper extends JsonMapper<SmsVO> {

  @Override
  public SmsVO parse(JsonParser jsonParser) throws IOException {
    SmsVO instance = new SmsVO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Non-object input is skipped and yields null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any nested value so the loop stays on key boundaries.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(SmsVO instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Numbers arrive as text, so a code sent as 1234 is stored as "1234"; JSON null leaves the
    // field null.
    if ("sendTime".equals(fieldName)) {
      instance.sendTime = jsonParser.getValueAsString(null);
    } else if ("verifyCode".equals(fieldName)) {
      instance.verifyCode = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(SmsVO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // False writes the two fields into an object the caller already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.sendTime != null) {
      jsonGenerator.writeStringField("sendTime", object.sendTime);
    }
    if (object.verifyCode != null) {
      jsonGenerator.writeStringField("verifyCode", object.verifyCode);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
