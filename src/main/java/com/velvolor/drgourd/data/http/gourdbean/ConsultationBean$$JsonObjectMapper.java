/*
 * Maps ConsultationBean to and from JSON. parse reads one object's fields through parseField, and
 * serialize writes calendar, pageResult and promotion back, each only when non-null. The generic
 * pageResult list and the promotion object are handed to their own mappers, which must read or
 * emit a complete object.
 */
package com.velvolor.drgourd.data.http.gourdbean;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.ParameterizedType;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.velvolor.drgourd.data.http.bean.BaseListBean;

import java.io.IOException;

public final class ConsultationBean$$JsonObjectMapper extends JsonMapper<ConsultationBean> {
  private static final JsonMapper<PromotionBean> COM_VELVOLOR_DRGOURD_DATA_HTTP_GOURDBEAN_PROMOTIONBEAN__JSONOBJECTMAPPER = LoganSquare.mapperFor(PromotionBean.class);

  /**
   * Built per mapper instance from a ParameterizedType whose anonymous subclass keeps the full
   * generic type. This lets LoganSquare pick a mapper for a BaseListBean whose elements are
   * ConsultationServiceBean.
   */
  private final JsonMapper<BaseListBean<ConsultationServiceBean>> baseListConsultationServiceBeanMapper = LoganSquare.mapperFor(new ParameterizedType<BaseListBean<ConsultationServiceBean>>() {});

  /**
   * Yields null, after skipping the value, when the current token is not START_OBJECT. Unknown
   * fields are passed over by the skipChildren call after each parseField.
   */
  @Override
  public ConsultationBean parse(JsonParser jsonParser) throws IOException {
    ConsultationBean instance = new ConsultationBean();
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
            jsonParser.skipChildren();
        }
    }
    return instance;
  }

  @Override
  public void parseField(ConsultationBean instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("calendar".equals(fieldName)) {
      instance.calendar = jsonParser.getValueAsString(null);
    } else if ("pageResult".equals(fieldName)) {
      instance.pageResult = baseListConsultationServiceBeanMapper.parse(jsonParser);
    } else if ("promotion".equals(fieldName)) {
      instance.promotion = COM_VELVOLOR_DRGOURD_DATA_HTTP_GOURDBEAN_PROMOTIONBEAN__JSONOBJECTMAPPER.parse(jsonParser);
    }
  }

  /**
   * When all three fields are null and writeStartAndEnd is true, the output is just {}.
   */
  @Override
  public void serialize(ConsultationBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.calendar != null) {
      jsonGenerator.writeStringField("calendar", object.calendar);
    }
    if (object.pageResult != null) {
      jsonGenerator.writeFieldName("pageResult");
      // Called with true so the list object gets its own braces under the pageResult name.
      baseListConsultationServiceBeanMapper.serialize(object.pageResult, jsonGenerator, true);
    }
    if (object.promotion != null) {
      jsonGenerator.writeFieldName("promotion");
      COM_VELVOLOR_DRGOURD_DATA_HTTP_GOURDBEAN_PROMOTIONBEAN__JSONOBJECTMAPPER.serialize(object.promotion, jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
