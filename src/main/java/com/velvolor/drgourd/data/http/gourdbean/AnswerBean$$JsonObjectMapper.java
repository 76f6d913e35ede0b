/*
 * Converts AnswerBean to and from JSON with Jackson's streaming parser and generator. parse loops
 * over the object's keys, and parseField stores each value, sending the two nested objects to the
 * UserInfoBean and CollectionBean mappers. Boxed numbers stay null when the JSON value is null,
 * and serialize leaves out null fields, so absent values stay absent after a round trip. Only
 * isShow, a primitive, always appears in the output.
 */
package com.velvolor.drgourd.data.http.gourdbean;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class AnswerBean$$JsonObjectMapper extends JsonMapper<AnswerBean> {
  /**
   * Looked up once when the class loads and shared by every call to this mapper.
   */
  private static final JsonMapper<UserInfoBean> COM_VELVOLOR_DRGOURD_DATA_HTTP_GOURDBEAN_USERINFOBEAN__JSONOBJECTMAPPER = LoganSquare.mapperFor(UserInfoBean.class);
  private static final JsonMapper<CollectionBean> COM_VELVOLOR_DRGOURD_DATA_HTTP_GOURDBEAN_COLLECTIONBEAN__JSONOBJECTMAPPER = LoganSquare.mapperFor(CollectionBean.class);

  @Override
  public AnswerBean parse(JsonParser jsonParser) throws IOException {
    AnswerBean instance = new AnswerBean();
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
      // For unknown keys holding an object or array, this skips the whole value so the loop
      // resumes at the next key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(AnswerBean instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("answerResourceId".equals(fieldName)) {
      // Testing for VALUE_NULL keeps a JSON null as a null Long instead of 0. Other values go
      // through getValueAsLong, so 7 and "7" both give 7, and non-numeric text gives 0.
      instance.answerResourceId = jsonParser.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.VALUE_NULL ? jsonParser.getValueAsLong() : null;
    } else if ("answerResourceType".equals(fieldName)) {
      instance.answerResourceType = jsonParser.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null;
    } else if ("commentNum".equals(fieldName)) {
      instance.commentNum = jsonParser.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.VALUE_NULL ? jsonParser.getValueAsLong() : null;
    } else if ("createTime".equals(fieldName)) {
      // createTime and updateTime are kept as text, separate from createTimeLong and
      // updateTimeLong; this mapper does not relate the two forms.
      instance.createTime = jsonParser.getValueAsString(null);
    } else if ("createTimeLong".equals(fieldName)) {
      instance.createTimeLong = jsonParser.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.VALUE_NULL ? jsonParser.getValueAsLong() : null;
    } else if ("creater".equals(fieldName)) {
      instance.creater = jsonParser.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.VALUE_NULL ? jsonParser.getValueAsLong() : null;
    } else if ("createrMemberMsg".equals(fieldName)) {
      // The value is handed to the nested mapper while the parser sits on its first token.
      instance.createrMemberMsg = COM_VELVOLOR_DRGOURD_DATA_HTTP_GOURDBEAN_USERINFOBEAN__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("id".equals(fieldName)) {
      instance.id = jsonParser.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.VALUE_NULL ? jsonParser.getValueAsLong() : null;
    } else if ("isShow".equals(fieldName)) {
      // isShow is a primitive, so JSON null or an unrecognised value gives false. The literal
      // true, a nonzero integer or the string "true" give true.
      instance.isShow = jsonParser.getValueAsBoolean();
    } else if ("joinQuestionNum".equals(fieldName)) {
      instance.joinQuestionNum = jsonParser.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.VALUE_NULL ? jsonParser.getValueAsLong() : null;
    } else if ("mediaResourceMsg".equals(fieldName)) {
      instance.mediaResourceMsg = COM_VELVOLOR_DRGOURD_DATA_HTTP_GOURDBEAN_COLLECTIONBEAN__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("praiseNum".equals(fieldName)) {
      instance.praiseNum = jsonParser.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.VALUE_NULL ? jsonParser.getValueAsLong() : null;
    } else if ("tags".equals(fieldName)) {
      instance.tags = jsonParser.getValueAsString(null);
    } else if ("updateTime".equals(fieldName)) {
      instance.updateTime = jsonParser.getValueAsString(null);
    } else if ("updateTimeLong".equals(fieldName)) {
      instance.updateTimeLong = jsonParser.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.VALUE_NULL ? jsonParser.getValueAsLong() : null;
    } else if ("updater".equals(fieldName)) {
      instance.updater = jsonParser.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.VALUE_NULL ? jsonParser.getValueAsLong() : null;
    }
  }

  @Override
  public void serialize(AnswerBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.answerResourceId != null) {
      // Null boxed numbers are skipped rather than written as JSON null, so a parsed null comes
      // back out as a missing key.
      jsonGenerator.writeNumberField("answerResourceId", object.answerResourceId);
    }
    if (object.answerResourceType != null) {
      jsonGenerator.writeNumberField("answerResourceType", object.answerResourceType);
    }
    if (object.commentNum != null) {
      jsonGenerator.writeNumberField("commentNum", object.commentNum);
    }
    if (object.createTime != null) {
      jsonGenerator.writeStringField("createTime", object.createTime);
    }
    if (object.createTimeLong != null) {
      jsonGenerator.writeNumberField("createTimeLong", object.createTimeLong);
    }
    if (object.creater != null) {
      jsonGenerator.writeNumberField("creater", object.creater);
    }
    if (object.createrMemberMsg != null) {
      // The key is written first. The nested mapper is then told to write its own braces, so the
      // value is a complete object.
      jsonGenerator.writeFieldName("createrMemberMsg");
      COM_VELVOLOR_DRGOURD_DATA_HTTP_GOURDBEAN_USERINFOBEAN__JSONOBJECTMAPPER.serialize(object.createrMemberMsg, jsonGenerator, true);
    }
    if (object.id != null) {
      jsonGenerator.writeNumberField("id", object.id);
    }
    // Always written, so a bean left at its default gives "isShow":false.
    jsonGenerator.writeBooleanField("isShow", object.isShow);
    if (object.joinQuestionNum != null) {
      jsonGenerator.writeNumberField("joinQuestionNum", object.joinQuestionNum);
    }
    if (object.mediaResourceMsg != null) {
      jsonGenerator.writeFieldName("mediaResourceMsg");
      COM_VELVOLOR_DRGOURD_DATA_HTTP_GOURDBEAN_COLLECTIONBEAN__JSONOBJECTMAPPER.serialize(object.mediaResourceMsg, jsonGenerator, true);
    }
    if (object.praiseNum != null) {
      jsonGenerator.writeNumberField("praiseNum", object.praiseNum);
    }
    if (object.tags != null) {
      jsonGenerator.writeStringField("tags", object.tags);
    }
    if (object.updateTime != null) {
      jsonGenerator.writeStringField("updateTime", object.updateTime);
    }
    if (object.updateTimeLong != null) {
      jsonGenerator.writeNumberField("updateTimeLong", object.updateTimeLong);
    }
    if (object.updater != null) {
      jsonGenerator.writeNumberField("updater", object.updater);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
