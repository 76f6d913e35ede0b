/*
 * Converts JSON objects to and from QuestionBean. parse loops over the keys, parseField matches
 * each name and stores a Long, String, boolean or nested bean, and serialize writes fields back
 * under identical names. Three nested types are delegated to shared mappers, and UserInfoBean's
 * mapper serves both cmnyCreaterMemberMsg and createrMemberMsg. Wrapper and object fields that are
 * null are omitted from output, while isSeleted and isShow are always written.
 */
package com.velvolor.drgourd.data.http.gourdbean;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class QuestionBean$$JsonObjectMapper extends JsonMapper<QuestionBean> {
  /**
   * This one mapper instance handles both user fields, so changing one UserInfoBean field's format
   * changes both JSON keys.
   */
  private static final JsonMapper<UserInfoBean> COM_VELVOLOR_DRGOURD_DATA_HTTP_GOURDBEAN_USERINFOBEAN__JSONOBJECTMAPPER = LoganSquare.mapperFor(UserInfoBean.class);
  private static final JsonMapper<AnswerBean> COM_VELVOLOR_DRGOURD_DATA_HTTP_GOURDBEAN_ANSWERBEAN__JSONOBJECTMAPPER = LoganSquare.mapperFor(AnswerBean.class);
  private static final JsonMapper<CollectionBean> COM_VELVOLOR_DRGOURD_DATA_HTTP_GOURDBEAN_COLLECTIONBEAN__JSONOBJECTMAPPER = LoganSquare.mapperFor(CollectionBean.class);

  @Override
  public QuestionBean parse(JsonParser jsonParser) throws IOException {
    QuestionBean instance = new QuestionBean();
    // A parser that has not started is advanced to its first token. A parser already inside an
    // enclosing document stays on its current token, which must be the start of this object.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      // A value that is not an object, such as JSON null or an array, gives null. Skipping its
      // children keeps an enclosing parse positioned on the next key.
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      // Inside the loop the current token is always a field name, so getCurrentName gives the key
      // before the parser moves onto its value.
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // For an unrecognized key holding an object or array, this skips the whole value so the next
      // iteration lands on a field name. For scalars and already-consumed nested objects it does
      // nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(QuestionBean instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("answerId".equals(fieldName)) {
      // JSON null keeps the id null. Otherwise the value is converted to long, so 7 or "7" both
      // become 7L, and unparseable text becomes 0.
      instance.answerId = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsLong() : null;
    } else if ("attachments".equals(fieldName)) {
      // getValueAsString gives the text of a string or scalar, for example 5 becomes "5". It gives
      // null for JSON null or for an object or array, whose contents the loop then skips.
      instance.attachments = jsonParser.getValueAsString(null);
    } else if ("cmnyCreaterMemberMsg".equals(fieldName)) {
      instance.cmnyCreaterMemberMsg = COM_VELVOLOR_DRGOURD_DATA_HTTP_GOURDBEAN_USERINFOBEAN__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("cmnyId".equals(fieldName)) {
      instance.cmnyId = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsLong() : null;
    } else if ("content".equals(fieldName)) {
      instance.content = jsonParser.getValueAsString(null);
    } else if ("createTimeLong".equals(fieldName)) {
      instance.createTimeLong = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsLong() : null;
    } else if ("creater".equals(fieldName)) {
      instance.creater = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsLong() : null;
    } else if ("createrMemberMsg".equals(fieldName)) {
      instance.createrMemberMsg = COM_VELVOLOR_DRGOURD_DATA_HTTP_GOURDBEAN_USERINFOBEAN__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("doctorCommunityAnswerResponseVO".equals(fieldName)) {
      // The nested AnswerBean is parsed in place and consumes tokens through its closing brace
      // before control returns to the key loop.
      instance.doctorCommunityAnswerResponseVO = COM_VELVOLOR_DRGOURD_DATA_HTTP_GOURDBEAN_ANSWERBEAN__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("id".equals(fieldName)) {
      instance.id = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsLong() : null;
    } else if ("isSeleted".equals(fieldName)) {
      // JSON null reads as false, so a missing key and a null value both leave isSeleted and
      // isShow false.
      instance.isSeleted = jsonParser.getValueAsBoolean();
    } else if ("isShow".equals(fieldName)) {
      instance.isShow = jsonParser.getValueAsBoolean();
    } else if ("mediaResourceMsg".equals(fieldName)) {
      instance.mediaResourceMsg = COM_VELVOLOR_DRGOURD_DATA_HTTP_GOURDBEAN_COLLECTIONBEAN__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("receiveId".equals(fieldName)) {
      instance.receiveId = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsLong() : null;
    } else if ("updateTimeLong".equals(fieldName)) {
      instance.updateTimeLong = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsLong() : null;
    } else if ("updater".equals(fieldName)) {
      instance.updater = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsLong() : null;
    }
  }

  @Override
  public void serialize(QuestionBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Each check omits its key when the field is null, so parsing the output again restores those
    // fields as null.
    if (object.answerId != null) {
      jsonGenerator.writeNumberField("answerId", object.answerId);
    }
    if (object.attachments != null) {
      jsonGenerator.writeStringField("attachments", object.attachments);
    }
    if (object.cmnyCreaterMemberMsg != null) {
      jsonGenerator.writeFieldName("cmnyCreaterMemberMsg");
      COM_VELVOLOR_DRGOURD_DATA_HTTP_GOURDBEAN_USERINFOBEAN__JSONOBJECTMAPPER.serialize(object.cmnyCreaterMemberMsg, jsonGenerator, true);
    }
    if (object.cmnyId != null) {
      jsonGenerator.writeNumberField("cmnyId", object.cmnyId);
    }
    if (object.content != null) {
      jsonGenerator.writeStringField("content", object.content);
    }
    if (object.createTimeLong != null) {
      jsonGenerator.writeNumberField("createTimeLong", object.createTimeLong);
    }
    if (object.creater != null) {
      jsonGenerator.writeNumberField("creater", object.creater);
    }
    if (object.createrMemberMsg != null) {
      jsonGenerator.writeFieldName("createrMemberMsg");
      COM_VELVOLOR_DRGOURD_DATA_HTTP_GOURDBEAN_USERINFOBEAN__JSONOBJECTMAPPER.serialize(object.createrMemberMsg, jsonGenerator, true);
    }
    if (object.doctorCommunityAnswerResponseVO != null) {
      jsonGenerator.writeFieldName("doctorCommunityAnswerResponseVO");
      COM_VELVOLOR_DRGOURD_DATA_HTTP_GOURDBEAN_ANSWERBEAN__JSONOBJECTMAPPER.serialize(object.doctorCommunityAnswerResponseVO, jsonGenerator, true);
    }
    if (object.id != null) {
      jsonGenerator.writeNumberField("id", object.id);
    }
    // These primitives are written unconditionally, so every serialized question carries both keys
    // even when they were never set.
    jsonGenerator.writeBooleanField("isSeleted", object.isSeleted);
    jsonGenerator.writeBooleanField("isShow", object.isShow);
    // The nested bean is written as a complete object because its mapper is called with
    // writeStartAndEnd true. Its key name is written first by this mapper.
    if (object.mediaResourceMsg != null) {
      jsonGenerator.writeFieldName("mediaResourceMsg");
      COM_VELVOLOR_DRGOURD_DATA_HTTP_GOURDBEAN_COLLECTIONBEAN__JSONOBJECTMAPPER.serialize(object.mediaResourceMsg, jsonGenerator, true);
    }
    if (object.receiveId != null) {
      jsonGenerator.writeNumberField("receiveId", object.receiveId);
    }
    if (object.updateTimeLong != null) {
      jsonGenerator.writeNumberField("updateTimeLong", object.updateTimeLong);
    }
    if (object.updater != null) {
      jsonGenerator.writeNumberField("updater", object.updater);
    }
    // With writeStartAndEnd false only the fields are emitted, so a caller can put them inside an
    // object it opened itself.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
