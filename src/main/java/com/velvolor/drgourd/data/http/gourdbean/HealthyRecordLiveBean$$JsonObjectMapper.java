/*
 * Maps HealthyRecordLiveBean to and from JSON for LoganSquare using Jackson's streaming parser and
 * generator. Every field is a String, so parse stores each known key through getValueAsString.
 * serialize writes back only the non-null fields, in the same alphabetical order. parse drives the
 * loop over an object's keys, and parseField assigns one value per call.
 */
package com.velvolor.drgourd.data.http.gourdbean;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class HealthyRecordLiveBean$$JsonObjectMapper extends JsonMapper<HealthyRecordLiveBean> {

  @Override
  public HealthyRecordLiveBean parse(JsonParser jsonParser) throws IOException {
    HealthyRecordLiveBean instance = new HealthyRecordLiveBean();
    // Advances a parser that has not yet been read, so parse works both on a new stream and on one
    // already placed at an opening brace.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value yields null; if it was an array, skipChildren steps over all of it first.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Consumes any nested object or array under the current key that parseField did not read, so
      // the next token is the following key or the closing brace.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(HealthyRecordLiveBean instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("createTime".equals(fieldName)) {
      instance.createTime = jsonParser.getValueAsString(null);
    } else if ("creater".equals(fieldName)) {
      instance.creater = jsonParser.getValueAsString(null);
    } else if ("deptName".equals(fieldName)) {
      instance.deptName = jsonParser.getValueAsString(null);
    } else if ("desc".equals(fieldName)) {
      instance.desc = jsonParser.getValueAsString(null);
    } else if ("doctorName".equals(fieldName)) {
      instance.doctorName = jsonParser.getValueAsString(null);
    } else if ("hospitaName".equals(fieldName)) {
      instance.hospitaName = jsonParser.getValueAsString(null);
    } else if ("id".equals(fieldName)) {
      // id is taken as text even when the JSON holds a number: an id of 15 becomes "15", and on
      // output it is written as a string.
      instance.id = jsonParser.getValueAsString(null);
    } else if ("titleName".equals(fieldName)) {
      instance.titleName = jsonParser.getValueAsString(null);
    } else if ("updateTime".equals(fieldName)) {
      instance.updateTime = jsonParser.getValueAsString(null);
    } else if ("updateTimeYear".equals(fieldName)) {
      instance.updateTimeYear = jsonParser.getValueAsString(null);
    } else if ("ywid".equals(fieldName)) {
      instance.ywid = jsonParser.getValueAsString(null);
    } else if ("ywtype".equals(fieldName)) {
      instance.ywtype = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(HealthyRecordLiveBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // When false, the caller has opened the enclosing object and will close it.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    if (object.createTime != null) {
      jsonGenerator.writeStringField("createTime", object.createTime);
    }
    if (object.creater != null) {
      jsonGenerator.writeStringField("creater", object.creater);
    }
    if (object.deptName != null) {
      jsonGenerator.writeStringField("deptName", object.deptName);
    }
    if (object.desc != null) {
      jsonGenerator.writeStringField("desc", object.desc);
    }
    if (object.doctorName != null) {
      jsonGenerator.writeStringField("doctorName", object.doctorName);
    }
    if (object.hospitaName != null) {
      jsonGenerator.writeStringField("hospitaName", object.hospitaName);
    }
    // Null fields are left out entirely rather than written as JSON null, so parsing {"id":null}
    // and then serializing gives {}.
    if (object.id != null) {
      jsonGenerator.writeStringField("id", object.id);
    }
    if (object.titleName != null) {
      jsonGenerator.writeStringField("titleName", object.titleName);
    }
    if (object.updateTime != null) {
      jsonGenerator.writeStringField("updateTime", object.updateTime);
    }
    if (object.updateTimeYear != null) {
      jsonGenerator.writeStringField("updateTimeYear", object.updateTimeYear);
    }
    if (object.ywid != null) {
      jsonGenerator.writeStringField("ywid", object.ywid);
    }
    if (object.ywtype != null) {
      jsonGenerator.writeStringField("ywtype", object.ywtype);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
