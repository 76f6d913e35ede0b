/*
 * Reads and writes SourceLabelBean's two flags and its label name as JSON. parse fills the fields
 * from one object through parseField. serialize always writes both flags, since a boolean has no
 * null, and writes labelName only when set. A round trip therefore adds "isChoose":false and
 * "isEdit":false to input that lacked them.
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
public final class SourceLabelBean$$JsonObjectMapper extends JsonMapper<SourceLabelBean> {
  @Override
  public SourceLabelBean parse(JsonParser jsonParser) throws IOException {
    SourceLabelBean instance = new SourceLabelBean();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Input that is not an object produces null, not a bean with both flags false.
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
  public void parseField(SourceLabelBean instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("isChoose".equals(fieldName)) {
      // JSON null gives false here, the same as a missing key, which leaves the default.
      instance.isChoose = jsonParser.getValueAsBoolean();
    } else if ("isEdit".equals(fieldName)) {
      instance.isEdit = jsonParser.getValueAsBoolean();
    } else if ("labelName".equals(fieldName)) {
      instance.labelName = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(SourceLabelBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    jsonGenerator.writeBooleanField("isChoose", object.isChoose);
    jsonGenerator.writeBooleanField("isEdit", object.isEdit);
    if (object.labelName != null) {
      jsonGenerator.writeStringField("labelName", object.labelName);
    }
    // Braces are left to the caller when writeStartAndEnd is false.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
