/*
 * Converts JobTitleBean to and from JSON with Jackson's streaming parser and generator. parse
 * walks one JSON object key by key and hands each value to parseField. parseField copies the three
 * known keys into the bean and ignores any other key. serialize writes the fields back under the
 * same names.
 */
package com.velvolor.drgourd.data.http.gourdbean;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class JobTitleBean$$JsonObjectMapper extends JsonMapper<JobTitleBean> {

  @Override
  public JobTitleBean parse(JsonParser jsonParser) throws IOException {
    JobTitleBean instance = new JobTitleBean();
    // A parser that has not been advanced yet has no current token, so it is moved onto the first
    // one. A parser that the caller has already positioned keeps its place.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any object or array that parseField left unread, such as an unknown key holding
      // {"a":1}. Without this, the next nextToken would not land on the following key or on
      // END_OBJECT.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(JobTitleBean instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("isSelect".equals(fieldName)) {
      instance.isSelect = jsonParser.getValueAsBoolean();
    } else if ("titleCode".equals(fieldName)) {
      instance.titleCode = jsonParser.getValueAsInt();
    } else if ("titleName".equals(fieldName)) {
      instance.titleName = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(JobTitleBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    jsonGenerator.writeBooleanField("isSelect", object.isSelect);
    jsonGenerator.writeNumberField("titleCode", object.titleCode);
    // isSelect and titleCode are primitives, so they are always written, as false or 0 when unset.
    // titleName is left out when it is null.
    if (object.titleName != null) {
      jsonGenerator.writeStringField("titleName", object.titleName);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
