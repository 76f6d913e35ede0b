/*
 * Translates ConsultationDetailsSonBean to and from JSON. parse loops over an object's fields and
 * passes each to parseField. parseField stores status codes, ids and text directly, and hands
 * createMsg and userHealthRecord to the CreateMsgBean and UserHealthRecordBean mappers. serialize
 * writes the same fields and delegates those two nested objects the same way, so both directions
 * depend on the nested mappers reading or writing one whole object each.
 */
package com.velvolor.drgourd.data.http.gourdbean;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ConsultationDetailsSonBean$$JsonObjectMapper extends JsonMapper<ConsultationDetailsSonBean> {
  /**
   * Resolved once at class load and shared across instances, like the CreateMsgBean mapper below.
   */
  private static final JsonMapper<UserHealthRecordBean> COM_VELVOLOR_DRGOURD_DATA_HTTP_GOURDBEAN_USERHEALTHRECORDBEAN__JSONOBJECTMAPPER = LoganSquare.mapperFor(UserHealthRecordBean.class);

  private static final JsonMapper<CreateMsgBean> COM_VELVOLOR_DRGOURD_DATA_HTTP_GOURDBEAN_CREATEMSGBEAN__JSONOBJECTMAPPER = LoganSquare.mapperFor(CreateMsgBean.class);

  /**
   * Returns null for anything other than an object, such as a JSON null for the whole entry, after
   * skipping it. Otherwise it returns a bean with only the fields present in the JSON set.
   */
  @Override
  public ConsultationDetailsSonBean parse(JsonParser jsonParser) throws IOException {
    ConsultationDetailsSonBean instance = new ConsultationDetailsSonBean();
    if (jsonParser.getCurrentToken() == null) {
        jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
        jsonParser.skipChildren();
        instance = null;
    } else {
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            // Leaves the parser at the end of each field's value. For a nested field, the
            // sub-mapper has already stopped on its END_OBJECT; for an unknown object or array,
            // this call skips to its close.
            jsonParser.skipChildren();
        }
    }
    return instance;
  }

  /**
   * A nested value that is not an object, such as "createMsg": null, makes the nested mapper
   * return null, so the field is set to null. Unlisted names are ignored.
   */
  @Override
  public void parseField(ConsultationDetailsSonBean instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("calingStatus".equals(fieldName)) {
      instance.calingStatus = jsonParser.getValueAsInt();
    } else if ("connectionStatus".equals(fieldName)) {
      instance.connectionStatus = jsonParser.getValueAsInt();
    } else if ("createMsg".equals(fieldName)) {
      instance.createMsg = COM_VELVOLOR_DRGOURD_DATA_HTTP_GOURDBEAN_CREATEMSGBEAN__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("createTimeString".equals(fieldName)) {
      instance.createTimeString = jsonParser.getValueAsString(null);
    } else if ("diagnoseStatus".equals(fieldName)) {
      instance.diagnoseStatus = jsonParser.getValueAsInt();
    } else if ("doctorAdvice".equals(fieldName)) {
      instance.doctorAdvice = jsonParser.getValueAsString(null);
    } else if ("id".equals(fieldName)) {
      instance.id = jsonParser.getValueAsLong();
    } else if ("orderNumber".equals(fieldName)) {
      instance.orderNumber = jsonParser.getValueAsLong();
    } else if ("userHealthRecord".equals(fieldName)) {
      instance.userHealthRecord = COM_VELVOLOR_DRGOURD_DATA_HTTP_GOURDBEAN_USERHEALTHRECORDBEAN__JSONOBJECTMAPPER.parse(jsonParser);
    }
  }

  /**
   * The three int statuses and the two long ids are always written. createMsg, createTimeString,
   * doctorAdvice and userHealthRecord are left out when null.
   */
  @Override
  public void serialize(ConsultationDetailsSonBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    jsonGenerator.writeNumberField("calingStatus", object.calingStatus);
    jsonGenerator.writeNumberField("connectionStatus", object.connectionStatus);
    if (object.createMsg != null) {
      jsonGenerator.writeFieldName("createMsg");
      COM_VELVOLOR_DRGOURD_DATA_HTTP_GOURDBEAN_CREATEMSGBEAN__JSONOBJECTMAPPER.serialize(object.createMsg, jsonGenerator, true);
    }
    if (object.createTimeString != null) {
      jsonGenerator.writeStringField("createTimeString", object.createTimeString);
    }
    jsonGenerator.writeNumberField("diagnoseStatus", object.diagnoseStatus);
    if (object.doctorAdvice != null) {
      jsonGenerator.writeStringField("doctorAdvice", object.doctorAdvice);
    }
    jsonGenerator.writeNumberField("id", object.id);
    jsonGenerator.writeNumberField("orderNumber", object.orderNumber);
    if (object.userHealthRecord != null) {
      jsonGenerator.writeFieldName("userHealthRecord");
      COM_VELVOLOR_DRGOURD_DATA_HTTP_GOURDBEAN_USERHEALTHRECORDBEAN__JSONOBJECTMAPPER.serialize(object.userHealthRecord, jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
