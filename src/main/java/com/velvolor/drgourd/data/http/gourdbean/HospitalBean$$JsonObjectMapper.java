/*
 * Maps HospitalBean to and from JSON. parse reads one object's keys, parseField keeps "hosp_name"
 * as text and "id" as a long, and serialize writes them back.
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
public final class HospitalBean$$JsonObjectMapper extends JsonMapper<HospitalBean> {
  @Override
  public HospitalBean parse(JsonParser jsonParser) throws IOException {
    HospitalBean instance = new HospitalBean();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A value that isn't an object, e.g. JSON null, is skipped, and parse returns null.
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
  public void parseField(HospitalBean instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("hosp_name".equals(fieldName)) {
      instance.hosp_name = jsonParser.getValueAsString(null);
    } else if ("id".equals(fieldName)) {
      // An id that can't be read as a number, including null, becomes 0; a numeric string like "5"
      // reads as 5.
      instance.id = jsonParser.getValueAsLong();
    }
  }

  @Override
  public void serialize(HospitalBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.hosp_name != null) {
      jsonGenerator.writeStringField("hosp_name", object.hosp_name);
    }
    // The id is always written since a long has no null, whereas a null hosp_name is omitted.
    jsonGenerator.writeNumberField("id", object.id);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
