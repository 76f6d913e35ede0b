/*
 * Converts JSON objects to and from NoticeBean. parse walks the parser's tokens key by key and
 * hands each value to parseField, while serialize writes every non-null field back under the same
 * snake_case keys. The nested "replyPraiseBean" key is handed to the ReplyPraiseBean mapper in the
 * static field, for reading and for writing. On output that nested object is rebuilt by
 * NoticeBean.getReplyPraiseBean from the flat fields, so it repeats values already written at the
 * top level.
 */
package com.velvolor.drgourd.data.http.gourdbean;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class NoticeBean$$JsonObjectMapper extends JsonMapper<NoticeBean> {
  /**
   * Looked up once when this class is initialised, then shared by every parse and serialize call
   * that handles the nested replyPraiseBean object.
   */
  private static final JsonMapper<ReplyPraiseBean> COM_VELVOLOR_DRGOURD_DATA_HTTP_GOURDBEAN_REPLYPRAISEBEAN__JSONOBJECTMAPPER = LoganSquare.mapperFor(ReplyPraiseBean.class);

  @Override
  public NoticeBean parse(JsonParser jsonParser) throws IOException {
    NoticeBean instance = new NoticeBean();
    // A fresh parser has no current token yet, so it is advanced once; a parser passed in by an
    // outer mapper already sits on this object's START_OBJECT and is left where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Input that is not an object, such as JSON null or an array, yields null; skipChildren moves
    // past an array's contents so the caller's parser stays in step.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass reads a key, steps onto its value and lets parseField read it. skipChildren then
    // jumps over any object or array that parseField left unread, such as an unknown key holding
    // an object. It does nothing for scalars or for nested objects already consumed.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(NoticeBean instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Unknown keys match no branch and are ignored; strings use getValueAsString(null), so JSON
    // null gives null and the number 5 gives "5".
    if ("apply_msg".equals(fieldName)) {
      instance.apply_msg = jsonParser.getValueAsString(null);
    } else if ("audit_status".equals(fieldName)) {
      // The wrapper stays null only for an explicit JSON null; otherwise getValueAsInt converts,
      // so "3" becomes 3 and non-numeric text becomes 0.
      instance.audit_status = jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : jsonParser.getValueAsInt();
    } else if ("avatar_url".equals(fieldName)) {
      instance.avatar_url = jsonParser.getValueAsString(null);
    } else if ("cmnyName".equals(fieldName)) {
      instance.cmnyName = jsonParser.getValueAsString(null);
    } else if ("cmny_id".equals(fieldName)) {
      instance.cmny_id = jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : jsonParser.getValueAsLong();
    } else if ("cover".equals(fieldName)) {
      instance.cover = jsonParser.getValueAsString(null);
    } else if ("create_time".equals(fieldName)) {
      instance.create_time = jsonParser.getValueAsString(null);
    } else if ("id".equals(fieldName)) {
      instance.id = jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : jsonParser.getValueAsLong();
    } else if ("nick_name".equals(fieldName)) {
      instance.nick_name = jsonParser.getValueAsString(null);
    } else if ("notice_biz_id".equals(fieldName)) {
      instance.notice_biz_id = jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : jsonParser.getValueAsLong();
    } else if ("notice_type".equals(fieldName)) {
      instance.notice_type = jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : jsonParser.getValueAsInt();
    } else if ("replyPraiseBean".equals(fieldName)) {
      // The nested mapper returns null for a non-object value, which leaves replyPraiseBean null.
      instance.replyPraiseBean = COM_VELVOLOR_DRGOURD_DATA_HTTP_GOURDBEAN_REPLYPRAISEBEAN__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("resource_type".equals(fieldName)) {
      instance.resource_type = jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : jsonParser.getValueAsInt();
    } else if ("user_id".equals(fieldName)) {
      instance.user_id = jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : jsonParser.getValueAsLong();
    }
  }

  @Override
  public void serialize(NoticeBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With writeStartAndEnd false only the fields are written, so a caller that has already opened
    // an object can place them inside it.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.apply_msg != null) {
      jsonGenerator.writeStringField("apply_msg", object.apply_msg);
    }
    if (object.audit_status != null) {
      jsonGenerator.writeNumberField("audit_status", object.audit_status);
    }
    if (object.avatar_url != null) {
      jsonGenerator.writeStringField("avatar_url", object.avatar_url);
    }
    if (object.cmnyName != null) {
      jsonGenerator.writeStringField("cmnyName", object.cmnyName);
    }
    if (object.cmny_id != null) {
      jsonGenerator.writeNumberField("cmny_id", object.cmny_id);
    }
    if (object.cover != null) {
      jsonGenerator.writeStringField("cover", object.cover);
    }
    if (object.create_time != null) {
      jsonGenerator.writeStringField("create_time", object.create_time);
    }
    if (object.id != null) {
      jsonGenerator.writeNumberField("id", object.id);
    }
    if (object.nick_name != null) {
      jsonGenerator.writeStringField("nick_name", object.nick_name);
    }
    if (object.notice_biz_id != null) {
      jsonGenerator.writeNumberField("notice_biz_id", object.notice_biz_id);
    }
    if (object.notice_type != null) {
      jsonGenerator.writeNumberField("notice_type", object.notice_type);
    }
    // getReplyPraiseBean always returns a new object built from id, create_time and the other flat
    // fields, so this check passes and the output never reflects what parse stored in
    // replyPraiseBean.
    if (object.getReplyPraiseBean() != null) {
      jsonGenerator.writeFieldName("replyPraiseBean");
      COM_VELVOLOR_DRGOURD_DATA_HTTP_GOURDBEAN_REPLYPRAISEBEAN__JSONOBJECTMAPPER.serialize(object.getReplyPraiseBean(), jsonGenerator, true);
    }
    if (object.resource_type != null) {
      jsonGenerator.writeNumberField("resource_type", object.resource_type);
    }
    if (object.user_id != null) {
      jsonGenerator.writeNumberField("user_id", object.user_id);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
