/*
 * Converts FirstLevelNoticeBean to and from JSON. parse reads the outer object, and parseField
 * reads the two counts itself and passes the two latest notices to one shared NoticeBean mapper.
 * serialize writes back only the members that are set.
 */
package com.velvolor.drgourd.data.http.gourdbean;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import java.io.IOException;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;

@SuppressWarnings("unsafe,unchecked")
public final class FirstLevelNoticeBean$$JsonObjectMapper extends JsonMapper<FirstLevelNoticeBean> {
  /**
   * One NoticeBean mapper is fetched when the class loads and used for both notice fields.
   */
  private static final JsonMapper<NoticeBean> COM_VELVOLOR_DRGOURD_DATA_HTTP_GOURDBEAN_NOTICEBEAN__JSONOBJECTMAPPER = LoganSquare.mapperFor(NoticeBean.class);

  @Override
  public FirstLevelNoticeBean parse(JsonParser jsonParser) throws IOException {
    FirstLevelNoticeBean instance = new FirstLevelNoticeBean();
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
      // Skips whatever nested structure an unknown key holds, so the loop resumes at the next key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(FirstLevelNoticeBean instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("applyCount".equals(fieldName)) {
      // The count stays null only for an explicit JSON null, and a missing key also leaves it
      // null. Other values go through getValueAsInt, so text that isn't a number becomes 0.
      instance.applyCount = jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : Integer.valueOf(jsonParser.getValueAsInt());
    } else if ("applyNotice".equals(fieldName)) {
      // A notice value that is not an object, such as null, makes the nested parse return null.
      instance.applyNotice = COM_VELVOLOR_DRGOURD_DATA_HTTP_GOURDBEAN_NOTICEBEAN__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("replyPraiseCount".equals(fieldName)) {
      instance.replyPraiseCount = jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : Integer.valueOf(jsonParser.getValueAsInt());
    } else if ("replyPraiseNotice".equals(fieldName)) {
      instance.replyPraiseNotice = COM_VELVOLOR_DRGOURD_DATA_HTTP_GOURDBEAN_NOTICEBEAN__JSONOBJECTMAPPER.parse(jsonParser);
    }
  }

  @Override
  public void serialize(FirstLevelNoticeBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null counts are left out rather than written as 0, so absent and zero stay distinct on
    // output.
    if (object.applyCount != null) {
      jsonGenerator.writeNumberField("applyCount", object.applyCount);
    }
    if (object.applyNotice != null) {
      jsonGenerator.writeFieldName("applyNotice");
      // The notice is written with its own braces (true) since only its key was emitted just
      // before.
      COM_VELVOLOR_DRGOURD_DATA_HTTP_GOURDBEAN_NOTICEBEAN__JSONOBJECTMAPPER.serialize(object.applyNotice, jsonGenerator, true);
    }
    if (object.replyPraiseCount != null) {
      jsonGenerator.writeNumberField("replyPraiseCount", object.replyPraiseCount);
    }
    if (object.replyPraiseNotice != null) {
      jsonGenerator.writeFieldName("replyPraiseNotice");
      COM_VELVOLOR_DRGOURD_DATA_HTTP_GOURDBEAN_NOTICEBEAN__JSONOBJECTMAPPER.serialize(object.replyPraiseNotice, jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
