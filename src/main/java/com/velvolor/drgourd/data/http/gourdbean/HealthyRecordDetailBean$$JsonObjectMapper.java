/*
 * Maps HealthyRecordDetailBean to and from JSON through LoganSquare's streaming Jackson API. parse
 * reads one object and passes each key and its value to parseField, which sets the field of the
 * same name and ignores keys it does not know. serialize writes the fields back in alphabetical
 * key order. Primitive int fields always appear in the output, while String and Long fields are
 * written only when non-null. A parse followed by serialize can therefore add zeros for absent int
 * keys and drop keys that held null.
 */
package com.velvolor.drgourd.data.http.gourdbean;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class HealthyRecordDetailBean$$JsonObjectMapper extends JsonMapper<HealthyRecordDetailBean> {

  @Override
  public HealthyRecordDetailBean parse(JsonParser jsonParser) throws IOException {
    HealthyRecordDetailBean instance = new HealthyRecordDetailBean();
    // A fresh parser has no current token yet; advancing once lets this method be called either at
    // the start of a stream or on a parser already positioned at an object's opening brace.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Non-object input returns null instead of a half-filled bean; skipChildren first moves past
    // an array so the caller's parser stays in step.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Moves from the field name to its value, which is the token parseField reads.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips nested objects or arrays left unread, including those under unknown keys, so the
      // loop resumes at the next field name; a repeated key simply overwrites the earlier value.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(HealthyRecordDetailBean instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("age".equals(fieldName)) {
      // getValueAsInt coerces rather than failing: a numeric string such as "42" becomes 42, while
      // null, an object or non-numeric text becomes 0.
      instance.age = jsonParser.getValueAsInt();
    } else if ("allergies".equals(fieldName)) {
      instance.allergies = jsonParser.getValueAsInt();
    } else if ("allergiesString".equals(fieldName)) {
      // getValueAsString returns text for strings and other scalars, so a number 5 is stored as
      // "5"; JSON null or a nested structure gives null.
      instance.allergiesString = jsonParser.getValueAsString(null);
    } else if ("attchments".equals(fieldName)) {
      instance.attchments = jsonParser.getValueAsString(null);
    } else if ("avatarUrl".equals(fieldName)) {
      instance.avatarUrl = jsonParser.getValueAsString(null);
    } else if ("calingStatus".equals(fieldName)) {
      instance.calingStatus = jsonParser.getValueAsInt();
    } else if ("cardiacFlag".equals(fieldName)) {
      instance.cardiacFlag = jsonParser.getValueAsInt();
    } else if ("cmnyId".equals(fieldName)) {
      instance.cmnyId = jsonParser.getValueAsString(null);
    } else if ("cmnyName".equals(fieldName)) {
      instance.cmnyName = jsonParser.getValueAsString(null);
    } else if ("createTime".equals(fieldName)) {
      instance.createTime = jsonParser.getValueAsString(null);
    } else if ("criticalIllnessHistory".equals(fieldName)) {
      instance.criticalIllnessHistory = jsonParser.getValueAsInt();
    } else if ("criticalIllnessHistoryString".equals(fieldName)) {
      instance.criticalIllnessHistoryString = jsonParser.getValueAsString(null);
    } else if ("description".equals(fieldName)) {
      instance.description = jsonParser.getValueAsString(null);
    } else if ("diagnoseId".equals(fieldName)) {
      // The explicit VALUE_NULL check keeps a JSON null as a null Long. getValueAsLong alone would
      // turn it into 0, which serialize would then write back out.
      instance.diagnoseId = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsLong() : null;
    } else if ("doctorAdvice".equals(fieldName)) {
      instance.doctorAdvice = jsonParser.getValueAsString(null);
    } else if ("durat".equals(fieldName)) {
      instance.durat = jsonParser.getValueAsString(null);
    } else if ("expectingHelp".equals(fieldName)) {
      instance.expectingHelp = jsonParser.getValueAsString(null);
    } else if ("gender".equals(fieldName)) {
      instance.gender = jsonParser.getValueAsInt();
    } else if ("operationFlag".equals(fieldName)) {
      instance.operationFlag = jsonParser.getValueAsInt();
    } else if ("paymentStatus".equals(fieldName)) {
      instance.paymentStatus = jsonParser.getValueAsInt();
    } else if ("refundStatus".equals(fieldName)) {
      instance.refundStatus = jsonParser.getValueAsInt();
    } else if ("serviceType".equals(fieldName)) {
      instance.serviceType = jsonParser.getValueAsInt();
    } else if ("userDiagnoseId".equals(fieldName)) {
      instance.userDiagnoseId = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsLong() : null;
    } else if ("userId".equals(fieldName)) {
      instance.userId = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsLong() : null;
    } else if ("userName".equals(fieldName)) {
      instance.userName = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(HealthyRecordDetailBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // When false, the caller owns the enclosing braces, so these fields are written into an object
    // it has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    jsonGenerator.writeNumberField("age", object.age);
    jsonGenerator.writeNumberField("allergies", object.allergies);
    if (object.allergiesString != null) {
      jsonGenerator.writeStringField("allergiesString", object.allergiesString);
    }
    if (object.attchments != null) {
      jsonGenerator.writeStringField("attchments", object.attchments);
    }
    if (object.avatarUrl != null) {
      jsonGenerator.writeStringField("avatarUrl", object.avatarUrl);
    }
    jsonGenerator.writeNumberField("calingStatus", object.calingStatus);
    jsonGenerator.writeNumberField("cardiacFlag", object.cardiacFlag);
    if (object.cmnyId != null) {
      jsonGenerator.writeStringField("cmnyId", object.cmnyId);
    }
    if (object.cmnyName != null) {
      jsonGenerator.writeStringField("cmnyName", object.cmnyName);
    }
    if (object.createTime != null) {
      jsonGenerator.writeStringField("createTime", object.createTime);
    }
    jsonGenerator.writeNumberField("criticalIllnessHistory", object.criticalIllnessHistory);
    if (object.criticalIllnessHistoryString != null) {
      jsonGenerator.writeStringField("criticalIllnessHistoryString", object.criticalIllnessHistoryString);
    }
    if (object.description != null) {
      jsonGenerator.writeStringField("description", object.description);
    }
    // Long fields are skipped when null, matching parse, which leaves them null for JSON null or
    // for absent keys.
    if (object.diagnoseId != null) {
      jsonGenerator.writeNumberField("diagnoseId", object.diagnoseId);
    }
    if (object.doctorAdvice != null) {
      jsonGenerator.writeStringField("doctorAdvice", object.doctorAdvice);
    }
    if (object.durat != null) {
      jsonGenerator.writeStringField("durat", object.durat);
    }
    if (object.expectingHelp != null) {
      jsonGenerator.writeStringField("expectingHelp", object.expectingHelp);
    }
    // Int fields are written unconditionally: a bean built from JSON that lacks gender still emits
    // "gender":0.
    jsonGenerator.writeNumberField("gender", object.gender);
    jsonGenerator.writeNumberField("operationFlag", object.operationFlag);
    jsonGenerator.writeNumberField("paymentStatus", object.paymentStatus);
    jsonGenerator.writeNumberField("refundStatus", object.refundStatus);
    jsonGenerator.writeNumberField("serviceType", object.serviceType);
    if (object.userDiagnoseId != null) {
      jsonGenerator.writeNumberField("userDiagnoseId", object.userDiagnoseId);
    }
    if (object.userId != null) {
      jsonGenerator.writeNumberField("userId", object.userId);
    }
    if (object.userName != null) {
      jsonGenerator.writeStringField("userName", object.userName);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
