/*
 * Reads and writes the single QR-code string of CmnyWxUserQrcode as JSON. parse loops over an
 * object's keys, parseField stores the one it knows, and serialize emits it only when it is
 * non-null.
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
public final class CmnyWxUserQrcode$$JsonObjectMapper extends JsonMapper<CmnyWxUserQrcode> {
  @Override
  public CmnyWxUserQrcode parse(JsonParser jsonParser) throws IOException {
    CmnyWxUserQrcode instance = new CmnyWxUserQrcode();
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
      // Skips any nested object or array left under an unknown key, so the next loop step lands on
      // the following key; for scalars it does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CmnyWxUserQrcode instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("cmnyWxUserQrcode".equals(fieldName)) {
      // getValueAsString(null) gives null for JSON null or a nested structure, and gives number or
      // boolean text otherwise, e.g. 12 becomes "12".
      instance.cmnyWxUserQrcode = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(CmnyWxUserQrcode object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.cmnyWxUserQrcode != null) {
      jsonGenerator.writeStringField("cmnyWxUserQrcode", object.cmnyWxUserQrcode);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
