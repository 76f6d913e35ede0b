/*
 * Maps DynamicBean to and from JSON using streaming Jackson tokens. parse checks that the input is
 * an object, then walks its fields and passes each value to parseField. parseField stores known
 * names and hands commentList items and doctorCommunityTrendResponseVO to the DynamicSonBean and
 * CollectionBean mappers. serialize writes the same names back, leaving out null references but
 * always writing primitive fields.
 */
package com.velvolor.drgourd.data.http.gourdbean;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class DynamicBean$$JsonObjectMapper extends JsonMapper<DynamicBean> {
  /**
   * Both nested mappers are looked up once when the class loads and shared by every parse and
   * serialize call.
   */
  private static final JsonMapper<com.velvolor.drgourd.data.http.gourdbean.DynamicSonBean> DYNAMICSONBEAN__JSONOBJECTMAPPER = LoganSquare.mapperFor(com.velvolor.drgourd.data.http.gourdbean.DynamicSonBean.class);
  private static final JsonMapper<com.velvolor.drgourd.data.http.gourdbean.CollectionBean> COLLECTIONBEAN__JSONOBJECTMAPPER = LoganSquare.mapperFor(com.velvolor.drgourd.data.http.gourdbean.CollectionBean.class);

  @Override
  public DynamicBean parse(JsonParser jsonParser) throws IOException {
    DynamicBean instance = new DynamicBean();
    // A parser that has not been advanced has no current token, so it is moved onto the first one;
    // a nested call arrives already positioned on its object.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any non-object value, such as a JSON null or a number, returns null; skipChildren consumes a
    // whole array or object so the caller's parser stays in step.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass reads a field name, moves onto its value and lets parseField read it. skipChildren
    // then skips an unknown object or array value, so the next nextToken lands on the next field
    // name. After a parsed array or nested object the parser already sits on its end token, and
    // skipChildren does nothing there.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(DynamicBean instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("avatarUrl".equals(fieldName)) {
      instance.avatarUrl = jsonParser.getValueAsString(null);
    } else if ("cmnyId".equals(fieldName)) {
      // A JSON null leaves this Long null. A primitive field such as commentCount would take the
      // parser's default of 0 instead.
      instance.cmnyId = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsLong() : null;
    } else if ("cmnyName".equals(fieldName)) {
      instance.cmnyName = jsonParser.getValueAsString(null);
    } else if ("cmnyTrendId".equals(fieldName)) {
      instance.cmnyTrendId = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsLong() : null;
    } else if ("commentCount".equals(fieldName)) {
      instance.commentCount = jsonParser.getValueAsLong();
    } else if ("commentList".equals(fieldName)) {
      // Any value other than an array, including null, clears the list. Each element goes to the
      // DynamicSonBean mapper, so a non-object element such as null is added as a null entry. For
      // example, [{...}, null] gives a list of two with the second entry null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<DynamicSonBean> collection1 = new ArrayList<DynamicSonBean>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          DynamicSonBean item1 = DYNAMICSONBEAN__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(item1);
        }
        instance.commentList = collection1;
      } else {
        instance.commentList = null;
      }
    } else if ("content".equals(fieldName)) {
      instance.content = jsonParser.getValueAsString(null);
    } else if ("cover".equals(fieldName)) {
      instance.cover = jsonParser.getValueAsString(null);
    } else if ("createTime".equals(fieldName)) {
      instance.createTime = jsonParser.getValueAsString(null);
    } else if ("deptName".equals(fieldName)) {
      instance.deptName = jsonParser.getValueAsString(null);
    } else if ("doctorCommunityTrendResponseVO".equals(fieldName)) {
      // A non-object value here, including JSON null, comes back as null from the nested parse.
      instance.doctorCommunityTrendResponseVO = COLLECTIONBEAN__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("hasMore".equals(fieldName)) {
      instance.hasMore = jsonParser.getValueAsBoolean();
    } else if ("hasPraise".equals(fieldName)) {
      instance.hasPraise = jsonParser.getValueAsBoolean();
    } else if ("id".equals(fieldName)) {
      instance.id = jsonParser.getValueAsLong();
    } else if ("isShow".equals(fieldName)) {
      instance.isShow = jsonParser.getValueAsBoolean();
    } else if ("labelName".equals(fieldName)) {
      instance.labelName = jsonParser.getValueAsString(null);
    } else if ("praiseCount".equals(fieldName)) {
      instance.praiseCount = jsonParser.getValueAsLong();
    } else if ("questionCount".equals(fieldName)) {
      instance.questionCount = jsonParser.getValueAsLong();
    } else if ("resourceType".equals(fieldName)) {
      instance.resourceType = jsonParser.getValueAsInt();
    } else if ("titleName".equals(fieldName)) {
      instance.titleName = jsonParser.getValueAsString(null);
    } else if ("trendResourceId".equals(fieldName)) {
      instance.trendResourceId = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsLong() : null;
    } else if ("userId".equals(fieldName)) {
      instance.userId = jsonParser.getValueAsLong();
    } else if ("userName".equals(fieldName)) {
      instance.userName = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(DynamicBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.avatarUrl != null) {
      jsonGenerator.writeStringField("avatarUrl", object.avatarUrl);
    }
    if (object.cmnyId != null) {
      jsonGenerator.writeNumberField("cmnyId", object.cmnyId);
    }
    if (object.cmnyName != null) {
      jsonGenerator.writeStringField("cmnyName", object.cmnyName);
    }
    if (object.cmnyTrendId != null) {
      jsonGenerator.writeNumberField("cmnyTrendId", object.cmnyTrendId);
    }
    // Primitive fields are written even when they were never set. A bean parsed from JSON without
    // commentCount is written back with commentCount 0.
    jsonGenerator.writeNumberField("commentCount", object.commentCount);
    List<DynamicSonBean> lslist1 = object.commentList;
    if (lslist1 != null) {
      jsonGenerator.writeFieldName("commentList");
      jsonGenerator.writeStartArray();
      // Null list entries are skipped, so [a, null, b] is written as an array of two objects.
      for (DynamicSonBean lslistitem1 : lslist1) {
        if (lslistitem1 != null) {
          DYNAMICSONBEAN__JSONOBJECTMAPPER.serialize(lslistitem1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.content != null) {
      jsonGenerator.writeStringField("content", object.content);
    }
    if (object.cover != null) {
      jsonGenerator.writeStringField("cover", object.cover);
    }
    if (object.createTime != null) {
      jsonGenerator.writeStringField("createTime", object.createTime);
    }
    if (object.deptName != null) {
      jsonGenerator.writeStringField("deptName", object.deptName);
    }
    if (object.doctorCommunityTrendResponseVO != null) {
      // The field name comes first; the nested mapper then writes its own braces because
      // writeStartAndEnd is true.
      jsonGenerator.writeFieldName("doctorCommunityTrendResponseVO");
      COLLECTIONBEAN__JSONOBJECTMAPPER.serialize(object.doctorCommunityTrendResponseVO, jsonGenerator, true);
    }
    jsonGenerator.writeBooleanField("hasMore", object.hasMore);
    jsonGenerator.writeBooleanField("hasPraise", object.hasPraise);
    jsonGenerator.writeNumberField("id", object.id);
    // isShow is always written, even when it still holds its initial false.
    jsonGenerator.writeBooleanField("isShow", object.isShow);
    if (object.labelName != null) {
      jsonGenerator.writeStringField("labelName", object.labelName);
    }
    jsonGenerator.writeNumberField("praiseCount", object.praiseCount);
    jsonGenerator.writeNumberField("questionCount", object.questionCount);
    jsonGenerator.writeNumberField("resourceType", object.resourceType);
    if (object.titleName != null) {
      jsonGenerator.writeStringField("titleName", object.titleName);
    }
    if (object.trendResourceId != null) {
      jsonGenerator.writeNumberField("trendResourceId", object.trendResourceId);
    }
    jsonGenerator.writeNumberField("userId", object.userId);
    if (object.userName != null) {
      jsonGenerator.writeStringField("userName", object.userName);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
