/*
 * Converts CmnyListBean to and from JSON. parse walks the object's keys, sends "pageResult" to a
 * list mapper for CmnyBean and "promotion" to the PromotionBean mapper, and ignores all other
 * keys. serialize writes whichever of the two is non-null through the same mappers.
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

public final class CmnyListBean$$JsonObjectMapper extends JsonMapper<CmnyListBean> {
  private static final JsonMapper<PromotionBean> promotionBeanMapper = LoganSquare.mapperFor(PromotionBean.class);

  /**
   * Built from an anonymous ParameterizedType so the CmnyBean element type of the generic list
   * survives to the lookup. It is held per mapper instance rather than statically.
   */
  private final JsonMapper<BaseListBean<CmnyBean>> pageResultMapper = LoganSquare.mapperFor(new ParameterizedType<BaseListBean<CmnyBean>>() {});

  @Override
  public CmnyListBean parse(JsonParser jsonParser) throws IOException {
    CmnyListBean instance = new CmnyListBean();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Returns null for a JSON null or any non-object value, so a null "promotion" leaves the field
    // null.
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
  public void parseField(CmnyListBean instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("pageResult".equals(fieldName)) {
      instance.pageResult = pageResultMapper.parse(jsonParser);
    } else if ("promotion".equals(fieldName)) {
      instance.promotion = promotionBeanMapper.parse(jsonParser);
    }
  }

  @Override
  public void serialize(CmnyListBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With writeStartAndEnd false only the field entries are written, so a caller can place them
    // inside an object it has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.pageResult != null) {
      jsonGenerator.writeFieldName("pageResult");
      pageResultMapper.serialize(object.pageResult, jsonGenerator, true);
    }
    if (object.promotion != null) {
      jsonGenerator.writeFieldName("promotion");
      promotionBeanMapper.serialize(object.promotion, jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
