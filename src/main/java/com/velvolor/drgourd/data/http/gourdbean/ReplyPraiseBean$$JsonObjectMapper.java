/*
 * Maps ReplyPraiseBean to and from JSON with the Jackson streaming API. parse steps through one
 * object and hands each key and value token to parseField; serialize writes back each field that
 * is not null. The boxed Long and Integer fields keep a JSON null as Java null instead of zero.
 */
package com.velvolor.drgourd.data.http.gourdbean;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ReplyPraiseBean$$JsonObjectMapper extends JsonMapper<ReplyPraiseBean> {

  @Override
  public ReplyPraiseBean parse(JsonParser jsonParser) throws IOException {
    ReplyPraiseBean instance = new ReplyPraiseBean();
    // A parser that has read nothing yet is moved onto its first token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A value that is not an object, such as an array, is skipped and gives null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any object or array value left unread so the loop resumes at the next key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ReplyPraiseBean instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Keys not matched here are ignored, and a key seen twice keeps its second value.
    if ("avatar_url".equals(fieldName)) {
      instance.avatar_url = jsonParser.getValueAsString(null);
    } else if ("cover".equals(fieldName)) {
      instance.cover = jsonParser.getValueAsString(null);
    } else if ("create_time".equals(fieldName)) {
      instance.create_time = jsonParser.getValueAsString(null);
    } else if ("id".equals(fieldName)) {
      // The null check matters because getValueAsLong returns 0 for JSON null. With it, "id": null
      // leaves id null, while "id": "15" is converted to 15.
      instance.id = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsLong() : null;
    } else if ("nick_name".equals(fieldName)) {
      instance.nick_name = jsonParser.getValueAsString(null);
    } else if ("notice_biz_id".equals(fieldName)) {
      instance.notice_biz_id = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsLong() : null;
    } else if ("notice_type".equals(fieldName)) {
      instance.notice_type = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null;
    } else if ("resource_type".equals(fieldName)) {
      instance.resource_type = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null;
    } else if ("user_id".equals(fieldName)) {
      instance.user_id = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsLong() : null;
    }
  }

  @Override
  public void serialize(ReplyPraiseBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With writeStartAndEnd false, the fields are written into an object the caller has already
    // opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.avatar_url != null) {
      jsonGenerator.writeStringField("avatar_url", object.avatar_url);
    }
    if (object.cover != null) {
      jsonGenerator.writeStringField("cover", object.cover);
    }
    if (object.create_time != null) {
      jsonGenerator.writeStringField("create_time", object.create_time);
    }
    // Numbers are written unboxed and only when present, so a null id is omitted rather than
    // written as JSON null.
    if (object.id != null) {
      jsonGenerator.writeNumberField("id", object.id.longValue());
    }
    if (object.nick_name != null) {
      jsonGenerator.writeStringField("nick_name", object.nick_name);
    }
    if (object.notice_biz_id != null) {
      jsonGenerator.writeNumberField("notice_biz_id", object.notice_biz_id.longValue());
    }
    if (object.notice_type != null) {
      jsonGenerator.writeNumberField("notice_type", object.notice_type.intValue());
    }
    if (object.resource_type != null) {
      jsonGenerator.writeNumberField("resource_type", object.resource_type.intValue());
    }
    if (object.user_id != null) {
      jsonGenerator.writeNumberField("user_id", object.user_id.longValue());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
