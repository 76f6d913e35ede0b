/*
 * Turns a JSON object into a CmnyDynamicBean and back using a Jackson token stream. parse steps
 * through the object's fields and passes each value to parseField, which hands "cmny" and
 * "records" to nested mappers. serialize writes the same two keys through those mappers and skips
 * any that are null.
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

public final class CmnyDynamicBean$$JsonObjectMapper extends JsonMapper<CmnyDynamicBean> {
  private static final JsonMapper<CmnyBean> cmnyBeanMapper = LoganSquare.mapperFor(CmnyBean.class);

  /**
   * The list type is generic, so an anonymous ParameterizedType subclass keeps its
   * CmnyDynamicDetailsBean element type for the lookup.
   */
  private final JsonMapper<BaseListBean<CmnyDynamicDetailsBean>> recordsMapper = LoganSquare.mapperFor(new ParameterizedType<BaseListBean<CmnyDynamicDetailsBean>>() {});

  @Override
  public CmnyDynamicBean parse(JsonParser jsonParser) throws IOException {
    CmnyDynamicBean instance = new CmnyDynamicBean();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object, a JSON null included, is skipped whole and yields null. A
    // null "cmny" value therefore leaves that field null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips the value of an unknown key when it is an object or array. After a nested parse the
      // parser already sits on the closing brace, so this does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CmnyDynamicBean instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("cmny".equals(fieldName)) {
      instance.cmny = cmnyBeanMapper.parse(jsonParser);
    } else if ("records".equals(fieldName)) {
      instance.records = recordsMapper.parse(jsonParser);
    }
  }

  @Override
  public void serialize(CmnyDynamicBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.cmny != null) {
      jsonGenerator.writeFieldName("cmny");
      cmnyBeanMapper.serialize(object.cmny, jsonGenerator, true);
    }
    if (object.records != null) {
      jsonGenerator.writeFieldName("records");
      recordsMapper.serialize(object.records, jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
