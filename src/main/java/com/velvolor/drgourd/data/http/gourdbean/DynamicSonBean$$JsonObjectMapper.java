/*
 * Maps DynamicSonBean to and from JSON. parse walks an object's fields through parseField, and
 * serialize writes them back. Nullable Long and String fields are omitted when null, while
 * primitive long fields are always written.
 */
package com.velvolor.drgourd.data.http.gourdbean;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class DynamicSonBean$$JsonObjectMapper extends JsonMapper<DynamicSonBean> {
  @Override
  public DynamicSonBean parse(JsonParser jsonParser) throws IOException {
    DynamicSonBean instance = new DynamicSonBean();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      // A non-object value, such as a null array element, returns null; the DynamicBean mapper
      // adds this null as a list entry.
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Keeps the loop on field names by skipping an object or array value that parseField
      // ignored.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(DynamicSonBean instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("cmnyId".equals(fieldName)) {
      // A JSON null keeps cmnyId null rather than 0, and null means serialize leaves the field
      // out.
      instance.cmnyId = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsLong() : null;
    } else if ("commentContent".equals(fieldName)) {
      instance.commentContent = jsonParser.getValueAsString(null);
    } else if ("commentId".equals(fieldName)) {
      // A primitive long, so a JSON null or an unconvertible value stores 0.
      instance.commentId = jsonParser.getValueAsLong();
    } else if ("id".equals(fieldName)) {
      instance.id = jsonParser.getValueAsLong();
    } else if ("receiveUserId".equals(fieldName)) {
      instance.receiveUserId = jsonParser.getValueAsLong();
    } else if ("receiveUserName".equals(fieldName)) {
      instance.receiveUserName = jsonParser.getValueAsString(null);
    } else if ("secondCommentId".equals(fieldName)) {
      // Read as a string, unlike commentId: a number such as 7 becomes "7".
      instance.secondCommentId = jsonParser.getValueAsString(null);
    } else if ("trendId".equals(fieldName)) {
      instance.trendId = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsLong() : null;
    } else if ("userId".equals(fieldName)) {
      instance.userId = jsonParser.getValueAsLong();
    } else if ("userName".equals(fieldName)) {
      instance.userName = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(DynamicSonBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.cmnyId != null) {
      jsonGenerator.writeNumberField("cmnyId", object.cmnyId);
    }
    if (object.commentContent != null) {
      jsonGenerator.writeStringField("commentContent", object.commentContent);
    }
    // These long fields are always written, so unset ones appear as 0.
    jsonGenerator.writeNumberField("commentId", object.commentId);
    jsonGenerator.writeNumberField("id", object.id);
    jsonGenerator.writeNumberField("receiveUserId", object.receiveUserId);
    if (object.receiveUserName != null) {
      jsonGenerator.writeStringField("receiveUserName", object.receiveUserName);
    }
    if (object.secondCommentId != null) {
      jsonGenerator.writeStringField("secondCommentId", object.secondCommentId);
    }
    if (object.trendId != null) {
      jsonGenerator.writeNumberField("trendId", object.trendId);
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
