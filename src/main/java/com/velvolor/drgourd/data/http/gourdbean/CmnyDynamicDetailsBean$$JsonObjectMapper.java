/*
 * Reads and writes CmnyDynamicDetailsBean as a JSON object through a Jackson token stream. parse
 * moves to the opening brace, then for each field reads its name, advances to the value and calls
 * parseField, which matches the name against eleven keys. Numeric ids and times become Long and
 * two flags become boolean. The commentPage, doctorCommunityTrendResponseVO and doctorVO objects
 * go to the CommentListBean, CollectionBean and UserInfo mappers. serialize writes the same keys
 * in alphabetical order, leaving out null objects and numbers but always writing both booleans.
 */
package com.velvolor.drgourd.data.http.gourdbean;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.velvolor.drgourd.data.user.UserInfo;

import java.io.IOException;

public final class CmnyDynamicDetailsBean$$JsonObjectMapper extends JsonMapper<CmnyDynamicDetailsBean> {
  private static final JsonMapper<UserInfo> userInfoMapper = LoganSquare.mapperFor(UserInfo.class);
  private static final JsonMapper<CommentListBean> commentListBeanMapper = LoganSquare.mapperFor(CommentListBean.class);
  private static final JsonMapper<CollectionBean> collectionBeanMapper = LoganSquare.mapperFor(CollectionBean.class);

  @Override
  public CmnyDynamicDetailsBean parse(JsonParser jsonParser) throws IOException {
    CmnyDynamicDetailsBean instance = new CmnyDynamicDetailsBean();
    // A parser that has not been read yet has no current token, so this steps onto the first one.
    // A caller mapping an enclosing object leaves the parser already on this value.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value, JSON null included, yields null instead of an instance. If the value is
    // an array, skipChildren moves past all of it.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // For a key parseField does not know, this skips an object or array value whole so the loop
      // resumes at the next key. Scalars need no skipping.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CmnyDynamicDetailsBean instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("cmnyId".equals(fieldName)) {
      // JSON null maps to a null Long. Any other value goes through getValueAsLong, so a numeric
      // string such as "42" becomes 42 and unreadable text becomes 0.
      instance.cmnyId = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsLong() : null;
    } else if ("commentPage".equals(fieldName)) {
      instance.commentPage = commentListBeanMapper.parse(jsonParser);
    } else if ("createTimeLong".equals(fieldName)) {
      instance.createTimeLong = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsLong() : null;
    } else if ("doctorCommunityTrendResponseVO".equals(fieldName)) {
      instance.doctorCommunityTrendResponseVO = collectionBeanMapper.parse(jsonParser);
    } else if ("doctorId".equals(fieldName)) {
      instance.doctorId = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsLong() : null;
    } else if ("doctorVO".equals(fieldName)) {
      instance.doctorVO = userInfoMapper.parse(jsonParser);
    } else if ("hasPraise".equals(fieldName)) {
      // Booleans have no null state: a JSON null reads as false, and a missing key leaves the
      // field's default of false.
      instance.hasPraise = jsonParser.getValueAsBoolean();
    } else if ("id".equals(fieldName)) {
      instance.id = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsLong() : null;
    } else if ("isShow".equals(fieldName)) {
      instance.isShow = jsonParser.getValueAsBoolean();
    } else if ("trendId".equals(fieldName)) {
      instance.trendId = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsLong() : null;
    } else if ("updateTimeLong".equals(fieldName)) {
      instance.updateTimeLong = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsLong() : null;
    }
  }

  @Override
  public void serialize(CmnyDynamicDetailsBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.cmnyId != null) {
      jsonGenerator.writeNumberField("cmnyId", object.cmnyId);
    }
    if (object.commentPage != null) {
      jsonGenerator.writeFieldName("commentPage");
      commentListBeanMapper.serialize(object.commentPage, jsonGenerator, true);
    }
    if (object.createTimeLong != null) {
      jsonGenerator.writeNumberField("createTimeLong", object.createTimeLong);
    }
    if (object.doctorCommunityTrendResponseVO != null) {
      jsonGenerator.writeFieldName("doctorCommunityTrendResponseVO");
      collectionBeanMapper.serialize(object.doctorCommunityTrendResponseVO, jsonGenerator, true);
    }
    if (object.doctorId != null) {
      jsonGenerator.writeNumberField("doctorId", object.doctorId);
    }
    if (object.doctorVO != null) {
      jsonGenerator.writeFieldName("doctorVO");
      userInfoMapper.serialize(object.doctorVO, jsonGenerator, true);
    }
    // Both flags are written on every call, even when false, unlike the nullable fields around
    // them.
    jsonGenerator.writeBooleanField("hasPraise", object.hasPraise);
    if (object.id != null) {
      jsonGenerator.writeNumberField("id", object.id);
    }
    jsonGenerator.writeBooleanField("isShow", object.isShow);
    if (object.trendId != null) {
      jsonGenerator.writeNumberField("trendId", object.trendId);
    }
    if (object.updateTimeLong != null) {
      jsonGenerator.writeNumberField("updateTimeLong", object.updateTimeLong);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
