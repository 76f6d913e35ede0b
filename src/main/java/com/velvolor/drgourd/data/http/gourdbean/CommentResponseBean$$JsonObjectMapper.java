/*
 * Converts between JSON objects and CommentResponseBean using the LoganSquare and Jackson
 * streaming API. parse walks the tokens of one object and passes each field name and value to
 * parseField, which fills the matching public field. serialize writes the same fields back. The
 * nested commentPage, receiveMsg and userMsg objects go to the shared CommentListBean and
 * MemberMsgBean mappers, so both directions rely on those mappers reading or writing one whole
 * object.
 */
package com.velvolor.drgourd.data.http.gourdbean;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class CommentResponseBean$$JsonObjectMapper extends JsonMapper<CommentResponseBean> {
  /**
   * Looked up once at class initialisation and shared by every instance; it handles both
   * receiveMsg and userMsg.
   */
  private static final JsonMapper<MemberMsgBean> COM_VELVOLOR_DRGOURD_DATA_HTTP_GOURDBEAN_MEMBERMSGBEAN__JSONOBJECTMAPPER = LoganSquare.mapperFor(MemberMsgBean.class);

  private static final JsonMapper<CommentListBean> COM_VELVOLOR_DRGOURD_DATA_HTTP_GOURDBEAN_COMMENTLISTBEAN__JSONOBJECTMAPPER = LoganSquare.mapperFor(CommentListBean.class);

  /**
   * Returns null when the value at the parser is not an object, such as a JSON null or an array,
   * after skipping over that value. Otherwise it returns a bean filled from the object's fields.
   */
  @Override
  public CommentResponseBean parse(JsonParser jsonParser) throws IOException {
    CommentResponseBean instance = new CommentResponseBean();
    // A fresh parser has no current token yet, so it is advanced once. When an enclosing mapper
    // calls this, the parser already sits on the value's first token.
    if (jsonParser.getCurrentToken() == null) {
        jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
        jsonParser.skipChildren();
        instance = null;
    } else {
        // Each pass reads a field name, moves to its value and applies it. Fields may arrive in
        // any order, and a repeated name overwrites the earlier value.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            // Skips the rest of any nested object or array that parseField left unread, such as
            // the value of an unknown field. After a nested mapper has consumed its object, the
            // parser is on END_OBJECT and this call does nothing.
            jsonParser.skipChildren();
        }
    }
    return instance;
  }

  /**
   * Names not listed here are ignored. The numeric getters give 0 and the boolean getter gives
   * false for a JSON null or an unconvertible value, while getValueAsString(null) gives null. So a
   * null currentPageNo becomes 0, but an absent one keeps the bean's default of 1.
   */
  @Override
  public void parseField(CommentResponseBean instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("cmnyId".equals(fieldName)) {
      instance.cmnyId = jsonParser.getValueAsLong();
    } else if ("cmnyTrendId".equals(fieldName)) {
      instance.cmnyTrendId = jsonParser.getValueAsLong();
    } else if ("commentContent".equals(fieldName)) {
      instance.commentContent = jsonParser.getValueAsString(null);
    } else if ("commentId".equals(fieldName)) {
      instance.commentId = jsonParser.getValueAsLong();
    } else if ("commentPage".equals(fieldName)) {
      instance.commentPage = COM_VELVOLOR_DRGOURD_DATA_HTTP_GOURDBEAN_COMMENTLISTBEAN__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("commentType".equals(fieldName)) {
      instance.commentType = jsonParser.getValueAsInt();
    } else if ("createTime".equals(fieldName)) {
      instance.createTime = jsonParser.getValueAsString(null);
    } else if ("createTimeLong".equals(fieldName)) {
      instance.createTimeLong = jsonParser.getValueAsLong();
    } else if ("currentPageNo".equals(fieldName)) {
      instance.currentPageNo = jsonParser.getValueAsInt();
    } else if ("fatherId".equals(fieldName)) {
      instance.fatherId = jsonParser.getValueAsLong();
    } else if ("hasDelete".equals(fieldName)) {
      instance.hasDelete = jsonParser.getValueAsBoolean();
    } else if ("id".equals(fieldName)) {
      instance.id = jsonParser.getValueAsLong();
    } else if ("receiveId".equals(fieldName)) {
      instance.receiveId = jsonParser.getValueAsLong();
    } else if ("receiveMsg".equals(fieldName)) {
      instance.receiveMsg = COM_VELVOLOR_DRGOURD_DATA_HTTP_GOURDBEAN_MEMBERMSGBEAN__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("sourceContent".equals(fieldName)) {
      instance.sourceContent = jsonParser.getValueAsString(null);
    } else if ("updateTime".equals(fieldName)) {
      instance.updateTime = jsonParser.getValueAsString(null);
    } else if ("userId".equals(fieldName)) {
      instance.userId = jsonParser.getValueAsLong();
    } else if ("userMsg".equals(fieldName)) {
      instance.userMsg = COM_VELVOLOR_DRGOURD_DATA_HTTP_GOURDBEAN_MEMBERMSGBEAN__JSONOBJECTMAPPER.parse(jsonParser);
    }
  }

  /**
   * When writeStartAndEnd is false, only the fields are written, so a caller can place them inside
   * an object it opened itself. Primitive fields are always written, so 0 and false appear in the
   * output. String and nested fields are left out entirely when null rather than written as JSON
   * null.
   */
  @Override
  public void serialize(CommentResponseBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    jsonGenerator.writeNumberField("cmnyId", object.cmnyId);
    jsonGenerator.writeNumberField("cmnyTrendId", object.cmnyTrendId);
    if (object.commentContent != null) {
      jsonGenerator.writeStringField("commentContent", object.commentContent);
    }
    jsonGenerator.writeNumberField("commentId", object.commentId);
    if (object.commentPage != null) {
      jsonGenerator.writeFieldName("commentPage");
      // Passing true makes the nested mapper write its own braces after the field name written
      // just above.
      COM_VELVOLOR_DRGOURD_DATA_HTTP_GOURDBEAN_COMMENTLISTBEAN__JSONOBJECTMAPPER.serialize(object.commentPage, jsonGenerator, true);
    }
    jsonGenerator.writeNumberField("commentType", object.commentType);
    if (object.createTime != null) {
      jsonGenerator.writeStringField("createTime", object.createTime);
    }
    jsonGenerator.writeNumberField("createTimeLong", object.createTimeLong);
    jsonGenerator.writeNumberField("currentPageNo", object.currentPageNo);
    jsonGenerator.writeNumberField("fatherId", object.fatherId);
    jsonGenerator.writeBooleanField("hasDelete", object.hasDelete);
    jsonGenerator.writeNumberField("id", object.id);
    jsonGenerator.writeNumberField("receiveId", object.receiveId);
    if (object.receiveMsg != null) {
      jsonGenerator.writeFieldName("receiveMsg");
      COM_VELVOLOR_DRGOURD_DATA_HTTP_GOURDBEAN_MEMBERMSGBEAN__JSONOBJECTMAPPER.serialize(object.receiveMsg, jsonGenerator, true);
    }
    if (object.sourceContent != null) {
      jsonGenerator.writeStringField("sourceContent", object.sourceContent);
    }
    if (object.updateTime != null) {
      jsonGenerator.writeStringField("updateTime", object.updateTime);
    }
    jsonGenerator.writeNumberField("userId", object.userId);
    if (object.userMsg != null) {
      jsonGenerator.writeFieldName("userMsg");
      COM_VELVOLOR_DRGOURD_DATA_HTTP_GOURDBEAN_MEMBERMSGBEAN__JSONOBJECTMAPPER.serialize(object.userMsg, jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
