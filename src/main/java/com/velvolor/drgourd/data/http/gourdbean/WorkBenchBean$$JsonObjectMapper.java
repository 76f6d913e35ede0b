/*
 * Maps WorkBenchBean to and from JSON through LoganSquare's JsonMapper contract, using a streaming
 * Jackson parser and generator. parse walks one JSON object token by token and hands each field
 * name and value to parseField, which fills the matching bean field and ignores names it does not
 * know. serialize writes the fields back in a fixed order. In both directions the nested
 * doctorNextDiagnoseBaseInfo object is handed to a shared mapper for that type.
 */
package com.velvolor.drgourd.data.http.gourdbean;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class WorkBenchBean$$JsonObjectMapper extends JsonMapper<WorkBenchBean> {
  /**
   * Looked up once when the class initialises and reused by every parse and serialize call.
   */
  private static final JsonMapper<DoctorNextDiagnoseBaseInfo> DOCTOR_NEXT_DIAGNOSE_BASE_INFO__JSONOBJECTMAPPER = LoganSquare.mapperFor(DoctorNextDiagnoseBaseInfo.class);

  @Override
  public WorkBenchBean parse(JsonParser jsonParser) throws IOException {
    WorkBenchBean instance = new WorkBenchBean();
    // A fresh parser has no current token yet, so it is moved forward once. A parser already on a
    // value, as when an enclosing mapper calls this one, is left where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value other than an object, such as a JSON null or an array, yields null. skipChildren
    // reads past a whole array so the caller's parser stays in step.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass starts on a FIELD_NAME token, reads the name, then steps onto the value before
    // dispatching it.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips the body of an object or array value that parseField did not read, for example an
      // unknown field holding an object. On a value already read, including a nested object parsed
      // up to its END_OBJECT, it does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(WorkBenchBean instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("autStatus".equals(fieldName)) {
      // A JSON null gives null here, replacing the "" defaults that some of the bean's string
      // fields have.
      instance.autStatus = jsonParser.getValueAsString(null);
    } else if ("avatarUrl".equals(fieldName)) {
      instance.avatarUrl = jsonParser.getValueAsString(null);
    } else if ("callName".equals(fieldName)) {
      instance.callName = jsonParser.getValueAsString(null);
    } else if ("callUserId".equals(fieldName)) {
      instance.callUserId = jsonParser.getValueAsString(null);
    } else if ("cmnyCount".equals(fieldName)) {
      // getValueAsInt falls back to 0 for null or non-numeric values, so a null count reads as 0.
      instance.cmnyCount = jsonParser.getValueAsInt();
    } else if ("deptName".equals(fieldName)) {
      instance.deptName = jsonParser.getValueAsString(null);
    } else if ("doctorDiagnoseCount".equals(fieldName)) {
      instance.doctorDiagnoseCount = jsonParser.getValueAsInt();
    } else if ("doctorNextDiagnoseBaseInfo".equals(fieldName)) {
      instance.doctorNextDiagnoseBaseInfo = DOCTOR_NEXT_DIAGNOSE_BASE_INFO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("fasNum".equals(fieldName)) {
      instance.fasNum = jsonParser.getValueAsLong();
    } else if ("hasNewNotice".equals(fieldName)) {
      // A number counts as true when non-zero: 1 gives true and 0 gives false.
      instance.hasNewNotice = jsonParser.getValueAsBoolean();
    } else if ("hasNewQuestion".equals(fieldName)) {
      instance.hasNewQuestion = jsonParser.getValueAsBoolean();
    } else if ("hasPhoneCall".equals(fieldName)) {
      instance.hasPhoneCall = jsonParser.getValueAsBoolean();
    } else if ("hospitalName".equals(fieldName)) {
      instance.hospitalName = jsonParser.getValueAsString(null);
    } else if ("newNoticeNum".equals(fieldName)) {
      instance.newNoticeNum = jsonParser.getValueAsLong();
    } else if ("patientNum".equals(fieldName)) {
      instance.patientNum = jsonParser.getValueAsLong();
    } else if ("questionNum".equals(fieldName)) {
      instance.questionNum = jsonParser.getValueAsLong();
    } else if ("titleName".equals(fieldName)) {
      instance.titleName = jsonParser.getValueAsString(null);
    } else if ("userName".equals(fieldName)) {
      instance.userName = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(WorkBenchBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With false, the caller has already opened an enclosing object, and these fields are written
    // into it.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null strings are left out, while primitives are always written. So a bean parsed from
    // {"avatarUrl":null} is written without avatarUrl, and reading that output again gives the
    // default "".
    if (object.autStatus != null) {
      jsonGenerator.writeStringField("autStatus", object.autStatus);
    }
    if (object.avatarUrl != null) {
      jsonGenerator.writeStringField("avatarUrl", object.avatarUrl);
    }
    if (object.callName != null) {
      jsonGenerator.writeStringField("callName", object.callName);
    }
    if (object.callUserId != null) {
      jsonGenerator.writeStringField("callUserId", object.callUserId);
    }
    jsonGenerator.writeNumberField("cmnyCount", object.cmnyCount);
    if (object.deptName != null) {
      jsonGenerator.writeStringField("deptName", object.deptName);
    }
    jsonGenerator.writeNumberField("doctorDiagnoseCount", object.doctorDiagnoseCount);
    if (object.doctorNextDiagnoseBaseInfo != null) {
      jsonGenerator.writeFieldName("doctorNextDiagnoseBaseInfo");
      // Passing true makes the nested mapper write its own braces after the field name.
      DOCTOR_NEXT_DIAGNOSE_BASE_INFO__JSONOBJECTMAPPER.serialize(object.doctorNextDiagnoseBaseInfo, jsonGenerator, true);
    }
    jsonGenerator.writeNumberField("fasNum", object.fasNum);
    jsonGenerator.writeBooleanField("hasNewNotice", object.hasNewNotice);
    jsonGenerator.writeBooleanField("hasNewQuestion", object.hasNewQuestion);
    jsonGenerator.writeBooleanField("hasPhoneCall", object.hasPhoneCall);
    if (object.hospitalName != null) {
      jsonGenerator.writeStringField("hospitalName", object.hospitalName);
    }
    jsonGenerator.writeNumberField("newNoticeNum", object.newNoticeNum);
    jsonGenerator.writeNumberField("patientNum", object.patientNum);
    jsonGenerator.writeNumberField("questionNum", object.questionNum);
    if (object.titleName != null) {
      jsonGenerator.writeStringField("titleName", object.titleName);
    }
    if (object.userName != null) {
      jsonGenerator.writeStringField("userName", object.userName);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
