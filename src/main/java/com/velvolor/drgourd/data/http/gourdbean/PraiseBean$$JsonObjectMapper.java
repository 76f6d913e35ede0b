/*
 * Converts JSON objects to and from PraiseBean with the same key loop as the other bean mappers.
 * parse reads keys in order, parseField assigns each known one, and serialize writes the fields
 * back under the same names. The Long fields keep JSON null as Java null, the primitive fields
 * cannot, and memberMsg is handed to a shared UserInfo mapper.
 */
package com.velvolor.drgourd.data.http.gourdbean;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.velvolor.drgourd.data.user.UserInfo;

import java.io.IOException;

public final class PraiseBean$$JsonObjectMapper extends JsonMapper<PraiseBean> {
  private static final JsonMapper<UserInfo> COM_VELVOLOR_DRGOURD_DATA_USER_USERINFO__JSONOBJECTMAPPER = LoganSquare.mapperFor(UserInfo.class);

  @Override
  public PraiseBean parse(JsonParser jsonParser) throws IOException {
    PraiseBean instance = new PraiseBean();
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
  public void parseField(PraiseBean instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("cmnyId".equals(fieldName)) {
      // An explicit null stays null. Otherwise getValueAsLong converts the value, so 12 and "12"
      // both give 12L, while text that is not a number gives 0.
      instance.cmnyId = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsLong() : null;
    } else if ("cmnyTrendId".equals(fieldName)) {
      instance.cmnyTrendId = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsLong() : null;
    } else if ("id".equals(fieldName)) {
      instance.id = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsLong() : null;
    } else if ("memberMsg".equals(fieldName)) {
      instance.memberMsg = COM_VELVOLOR_DRGOURD_DATA_USER_USERINFO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("praiseId".equals(fieldName)) {
      instance.praiseId = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsLong() : null;
    } else if ("praiseStatus".equals(fieldName)) {
      // A primitive cannot hold null, so JSON null reads as false here and as 0 for praiseType
      // below. The loop's skipChildren then steps over any object given for either key.
      instance.praiseStatus = jsonParser.getValueAsBoolean();
    } else if ("praiseType".equals(fieldName)) {
      instance.praiseType = jsonParser.getValueAsInt();
    } else if ("userId".equals(fieldName)) {
      instance.userId = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsLong() : null;
    }
  }

  @Override
  public void serialize(PraiseBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null wrapper fields are left out, but praiseStatus and praiseType are always written, so a
    // bean that never had them set serializes them as false and 0.
    if (object.cmnyId != null) {
      jsonGenerator.writeNumberField("cmnyId", object.cmnyId);
    }
    if (object.cmnyTrendId != null) {
      jsonGenerator.writeNumberField("cmnyTrendId", object.cmnyTrendId);
    }
    if (object.id != null) {
      jsonGenerator.writeNumberField("id", object.id);
    }
    if (object.memberMsg != null) {
      jsonGenerator.writeFieldName("memberMsg");
      COM_VELVOLOR_DRGOURD_DATA_USER_USERINFO__JSONOBJECTMAPPER.serialize(object.memberMsg, jsonGenerator, true);
    }
    if (object.praiseId != null) {
      jsonGenerator.writeNumberField("praiseId", object.praiseId);
    }
    jsonGenerator.writeBooleanField("praiseStatus", object.praiseStatus);
    jsonGenerator.writeNumberField("praiseType", object.praiseType);
    if (object.userId != null) {
      jsonGenerator.writeNumberField("userId", object.userId);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
