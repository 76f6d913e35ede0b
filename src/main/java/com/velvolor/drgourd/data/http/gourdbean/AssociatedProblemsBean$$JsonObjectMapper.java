/*
 * Maps AssociatedProblemsBean, which pairs one AnswerBean with a generic BaseListBean of
 * QuestionBean, to and from JSON. Neither parseField nor serialize handles scalars itself: each of
 * the two keys goes to a sub-mapper. serialize writes a key only when its value is non-null.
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

public final class AssociatedProblemsBean$$JsonObjectMapper extends JsonMapper<AssociatedProblemsBean> {
  private static final JsonMapper<AnswerBean> COM_VELVOLOR_DRGOURD_DATA_HTTP_GOURDBEAN_ANSWERBEAN__JSONOBJECTMAPPER = LoganSquare.mapperFor(AnswerBean.class);
  /**
   * The anonymous ParameterizedType subclass keeps the full generic type, which a plain class
   * literal would lose to erasure, so the list mapper knows its elements are QuestionBean. Unlike
   * the static answer mapper, this one is looked up once for each instance of this class.
   */
  private final JsonMapper<BaseListBean<QuestionBean>> baseListBeanMapper = LoganSquare.mapperFor(new ParameterizedType<BaseListBean<QuestionBean>>() {});

  @Override
  public AssociatedProblemsBean parse(JsonParser jsonParser) throws IOException {
    AssociatedProblemsBean instance = new AssociatedProblemsBean();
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
  public void parseField(AssociatedProblemsBean instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("answer".equals(fieldName)) {
      instance.answer = COM_VELVOLOR_DRGOURD_DATA_HTTP_GOURDBEAN_ANSWERBEAN__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("records".equals(fieldName)) {
      // An absent records key leaves the field null, and serialize then leaves the key out.
      instance.records = baseListBeanMapper.parse(jsonParser);
    }
  }

  @Override
  public void serialize(AssociatedProblemsBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.answer != null) {
      jsonGenerator.writeFieldName("answer");
      COM_VELVOLOR_DRGOURD_DATA_HTTP_GOURDBEAN_ANSWERBEAN__JSONOBJECTMAPPER.serialize(object.answer, jsonGenerator, true);
    }
    if (object.records != null) {
      jsonGenerator.writeFieldName("records");
      // Passing true makes the list mapper write its own braces after the key.
      baseListBeanMapper.serialize(object.records, jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
