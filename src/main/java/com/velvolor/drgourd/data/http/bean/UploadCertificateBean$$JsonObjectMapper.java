/*
 * Reads and writes UploadCertificateBean as a JSON object through Jackson's streaming API. parse
 * walks the object key by key and hands each value to parseField. serialize writes the three
 * strings only when they are non-null and writes resId every time.
 */
package com.velvolor.drgourd.data.http.bean;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class UploadCertificateBean$$JsonObjectMapper extends JsonMapper<UploadCertificateBean> {
  @Override
  public UploadCertificateBean parse(JsonParser jsonParser) throws IOException {
    UploadCertificateBean instance = new UploadCertificateBean();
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
      // Leaves the parser at the end of any skipped nested value, so the next nextToken reads a
      // key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(UploadCertificateBean instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("des".equals(fieldName)) {
      instance.des = jsonParser.getValueAsString(null);
    } else if ("filePath".equals(fieldName)) {
      instance.filePath = jsonParser.getValueAsString(null);
    } else if ("resId".equals(fieldName)) {
      // getValueAsInt converts numeric text, so "12" becomes 12, and gives 0 for JSON null or for
      // text that is not a number.
      instance.resId = jsonParser.getValueAsInt();
    } else if ("title".equals(fieldName)) {
      instance.title = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(UploadCertificateBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.des != null) {
      jsonGenerator.writeStringField("des", object.des);
    }
    if (object.filePath != null) {
      jsonGenerator.writeStringField("filePath", object.filePath);
    }
    // resId is an int and is always written, so input without the key parses to 0 and is written
    // back out as "resId":0.
    jsonGenerator.writeNumberField("resId", object.resId);
    if (object.title != null) {
      jsonGenerator.writeStringField("title", object.title);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
