/*
 * Maps CmnyMemberBean to and from JSON through a Jackson token stream. parse checks for an opening
 * object and feeds every key and value to parseField, which fills fifteen fields: six strings,
 * four Long ids, two Integers, a Double, and the nested cmnyMsg and userMemberMsg objects handled
 * by the CmnyBean and UserInfo mappers. serialize writes back only the non-null fields, under the
 * keys parseField reads, in alphabetical order.
 */
package com.velvolor.drgourd.data.http.gourdbean;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.velvolor.drgourd.data.user.UserInfo;

import java.io.IOException;

public final class CmnyMemberBean$$JsonObjectMapper extends JsonMapper<CmnyMemberBean> {
  private static final JsonMapper<UserInfo> userInfoMapper = LoganSquare.mapperFor(UserInfo.class);
  private static final JsonMapper<CmnyBean> cmnyBeanMapper = LoganSquare.mapperFor(CmnyBean.class);

  @Override
  public CmnyMemberBean parse(JsonParser jsonParser) throws IOException {
    CmnyMemberBean instance = new CmnyMemberBean();
    // Advances onto the first token only when the parser has not been read yet. Nested calls
    // arrive already positioned on the value.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A JSON null or non-object value produces null rather than an empty member.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips an unknown key's object or array value whole. After a known nested object the parser
      // already sits on its closing brace, so nothing moves.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CmnyMemberBean instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("avatarUrl".equals(fieldName)) {
      // getValueAsString(null) returns null for JSON null and for object or array values, so those
      // never become text.
      instance.avatarUrl = jsonParser.getValueAsString(null);
    } else if ("cmnyId".equals(fieldName)) {
      instance.cmnyId = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsLong() : null;
    } else if ("cmnyMsg".equals(fieldName)) {
      instance.cmnyMsg = cmnyBeanMapper.parse(jsonParser);
    } else if ("id".equals(fieldName)) {
      instance.id = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsLong() : null;
    } else if ("memberId".equals(fieldName)) {
      instance.memberId = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsLong() : null;
    } else if ("memberStatus".equals(fieldName)) {
      // A JSON null gives a null Integer. Otherwise getValueAsInt converts the value, so "3" as a
      // string becomes 3 and unreadable text becomes 0.
      instance.memberStatus = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null;
    } else if ("nickName".equals(fieldName)) {
      instance.nickName = jsonParser.getValueAsString(null);
    } else if ("renewalTime".equals(fieldName)) {
      instance.renewalTime = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null;
    } else if ("totalPay".equals(fieldName)) {
      // Same null handling as the integer fields, but read as a double, so 12.5 and "12.5" both
      // become 12.5.
      instance.totalPay = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsDouble() : null;
    } else if ("userCode".equals(fieldName)) {
      instance.userCode = jsonParser.getValueAsString(null);
    } else if ("userId".equals(fieldName)) {
      instance.userId = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsLong() : null;
    } else if ("userMemberMsg".equals(fieldName)) {
      instance.userMemberMsg = userInfoMapper.parse(jsonParser);
    } else if ("userRemarkOther".equals(fieldName)) {
      // userRemarkOther and userRemarksOther are separate keys feeding separate fields; neither
      // falls back to the other.
      instance.userRemarkOther = jsonParser.getValueAsString(null);
    } else if ("userRemarks".equals(fieldName)) {
      instance.userRemarks = jsonParser.getValueAsString(null);
    } else if ("userRemarksOther".equals(fieldName)) {
      instance.userRemarksOther = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(CmnyMemberBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null fields are left out, so a round trip drops JSON nulls instead of writing them back.
    if (object.avatarUrl != null) {
      jsonGenerator.writeStringField("avatarUrl", object.avatarUrl);
    }
    if (object.cmnyId != null) {
      jsonGenerator.writeNumberField("cmnyId", object.cmnyId);
    }
    if (object.cmnyMsg != null) {
      jsonGenerator.writeFieldName("cmnyMsg");
      cmnyBeanMapper.serialize(object.cmnyMsg, jsonGenerator, true);
    }
    if (object.id != null) {
      jsonGenerator.writeNumberField("id", object.id);
    }
    if (object.memberId != null) {
      jsonGenerator.writeNumberField("memberId", object.memberId);
    }
    if (object.memberStatus != null) {
      jsonGenerator.writeNumberField("memberStatus", object.memberStatus);
    }
    if (object.nickName != null) {
      jsonGenerator.writeStringField("nickName", object.nickName);
    }
    if (object.renewalTime != null) {
      jsonGenerator.writeNumberField("renewalTime", object.renewalTime);
    }
    if (object.totalPay != null) {
      jsonGenerator.writeNumberField("totalPay", object.totalPay);
    }
    if (object.userCode != null) {
      jsonGenerator.writeStringField("userCode", object.userCode);
    }
    if (object.userId != null) {
      jsonGenerator.writeNumberField("userId", object.userId);
    }
    if (object.userMemberMsg != null) {
      jsonGenerator.writeFieldName("userMemberMsg");
      userInfoMapper.serialize(object.userMemberMsg, jsonGenerator, true);
    }
    if (object.userRemarkOther != null) {
      jsonGenerator.writeStringField("userRemarkOther", object.userRemarkOther);
    }
    if (object.userRemarks != null) {
      jsonGenerator.writeStringField("userRemarks", object.userRemarks);
    }
    if (object.userRemarksOther != null) {
      jsonGenerator.writeStringField("userRemarksOther", object.userRemarksOther);
    }
    // Closes the object only if this call opened it.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
