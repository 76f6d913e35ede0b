/*
 * Maps GetDoctorInfoByMobileBean, which has no fields. Parsing only checks for an object and
 * consumes it, and writing produces at most an empty object.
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
public final class GetDoctorInfoByMobileBean$$JsonObjectMapper extends JsonMapper<GetDoctorInfoByMobileBean> {
  @Override
  public GetDoctorInfoByMobileBean parse(JsonParser jsonParser) throws IOException {
    GetDoctorInfoByMobileBean instance = new GetDoctorInfoByMobileBean();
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
      // Every key is ignored, and this call skips any object or array under it, so the loop still
      // ends at the outer closing brace.
      jsonParser.skipChildren();
    }
    return instance;
  }

  /**
   * Does nothing for every key, as the bean holds no data to fill.
   */
  @Override
  public void parseField(GetDoctorInfoByMobileBean instance, String fieldName, JsonParser jsonParser) throws IOException {
  }

  @Override
  public void serialize(GetDoctorInfoByMobileBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With writeStartAndEnd true the output is {}; with false nothing is written.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
