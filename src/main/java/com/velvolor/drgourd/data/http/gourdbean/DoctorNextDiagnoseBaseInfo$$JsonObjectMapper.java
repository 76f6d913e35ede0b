/*
 * Maps DoctorNextDiagnoseBaseInfo to and from JSON. parse reads the object key by key, and
 * parseField writes the package-private fields directly from this same package. serialize reads
 * them back through the bean's getters.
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
public final class DoctorNextDiagnoseBaseInfo$$JsonObjectMapper extends JsonMapper<DoctorNextDiagnoseBaseInfo> {
  @Override
  public DoctorNextDiagnoseBaseInfo parse(JsonParser jsonParser) throws IOException {
    DoctorNextDiagnoseBaseInfo instance = new DoctorNextDiagnoseBaseInfo();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      // A JSON null or other non-object value yields null instead of an empty bean.
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Nested objects or arrays under any key are skipped here; parseField leaves them unread
      // because getValueAsString(null) returns null for them.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(DoctorNextDiagnoseBaseInfo instance, String fieldName, JsonParser jsonParser) throws IOException {
    // All four values are read as text, so a numeric JSON value keeps its digits, e.g. userCount 3
    // is stored as "3".
    if ("endTime".equals(fieldName)) {
      instance.endTime = jsonParser.getValueAsString(null);
    } else if ("id".equals(fieldName)) {
      instance.id = jsonParser.getValueAsString(null);
    } else if ("startTime".equals(fieldName)) {
      instance.startTime = jsonParser.getValueAsString(null);
    } else if ("userCount".equals(fieldName)) {
      instance.userCount = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(DoctorNextDiagnoseBaseInfo object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Each field is written only when non-null, and always as a JSON string, so a userCount that
    // arrived as the number 3 goes out as "3".
    if (object.getEndTime() != null) {
      jsonGenerator.writeStringField("endTime", object.getEndTime());
    }
    if (object.getId() != null) {
      jsonGenerator.writeStringField("id", object.getId());
    }
    if (object.getStartTime() != null) {
      jsonGenerator.writeStringField("startTime", object.getStartTime());
    }
    if (object.getUserCount() != null) {
      jsonGenerator.writeStringField("userCount", object.getUserCount());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
