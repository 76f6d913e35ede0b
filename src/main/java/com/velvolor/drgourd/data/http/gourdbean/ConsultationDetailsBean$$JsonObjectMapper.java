/*
 * Maps ConsultationDetailsBean to and from JSON by delegating to the mappers of its nested types.
 * parse reads the outer object key by key, and parseField sends "date" to the service mapper and
 * builds the "pageResult" list element by element. serialize writes both back and skips any that
 * are null.
 */
package com.velvolor.drgourd.data.http.gourdbean;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import java.io.IOException;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unsafe,unchecked")
public final class ConsultationDetailsBean$$JsonObjectMapper extends JsonMapper<ConsultationDetailsBean> {
  /**
   * Both nested mappers are looked up once when the class loads and are shared by every call.
   */
  private static final JsonMapper<ConsultationDetailsSonBean> COM_VELVOLOR_DRGOURD_DATA_HTTP_GOURDBEAN_CONSULTATIONDETAILSSONBEAN__JSONOBJECTMAPPER = LoganSquare.mapperFor(ConsultationDetailsSonBean.class);

  private static final JsonMapper<ConsultationServiceBean> COM_VELVOLOR_DRGOURD_DATA_HTTP_GOURDBEAN_CONSULTATIONSERVICEBEAN__JSONOBJECTMAPPER = LoganSquare.mapperFor(ConsultationServiceBean.class);

  @Override
  public ConsultationDetailsBean parse(JsonParser jsonParser) throws IOException {
    ConsultationDetailsBean instance = new ConsultationDetailsBean();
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
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ConsultationDetailsBean instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("date".equals(fieldName)) {
      // A non-object value here makes the nested parse return null, so date ends up null.
      instance.date = COM_VELVOLOR_DRGOURD_DATA_HTTP_GOURDBEAN_CONSULTATIONSERVICEBEAN__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("pageResult".equals(fieldName)) {
      // Only a JSON array builds a list; null, a number or an object under this key leaves
      // pageResult null instead of an empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<ConsultationDetailsSonBean> collection1 = new ArrayList<ConsultationDetailsSonBean>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          ConsultationDetailsSonBean value1;
          // An element that is not an object, such as null, parses to null and is still added, so
          // the list keeps the array's length.
          value1 = COM_VELVOLOR_DRGOURD_DATA_HTTP_GOURDBEAN_CONSULTATIONDETAILSSONBEAN__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(value1);
        }
        instance.pageResult = collection1;
      } else {
        instance.pageResult = null;
      }
    }
  }

  @Override
  public void serialize(ConsultationDetailsBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.date != null) {
      jsonGenerator.writeFieldName("date");
      // The nested bean is written with its own braces (true) because only its field name was
      // written here.
      COM_VELVOLOR_DRGOURD_DATA_HTTP_GOURDBEAN_CONSULTATIONSERVICEBEAN__JSONOBJECTMAPPER.serialize(object.date, jsonGenerator, true);
    }
    final List<ConsultationDetailsSonBean> lslocalpageResult = object.pageResult;
    if (lslocalpageResult != null) {
      jsonGenerator.writeFieldName("pageResult");
      jsonGenerator.writeStartArray();
      for (ConsultationDetailsSonBean element1 : lslocalpageResult) {
        // Null elements are dropped on output, so a list [a, null, b] is written as a two-element
        // array.
        if (element1 != null) {
          COM_VELVOLOR_DRGOURD_DATA_HTTP_GOURDBEAN_CONSULTATIONDETAILSSONBEAN__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
