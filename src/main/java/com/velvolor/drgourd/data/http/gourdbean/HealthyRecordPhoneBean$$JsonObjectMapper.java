/*
 * Turns HealthyRecordPhoneBean into JSON and back. parse reads one object's keys, and parseField
 * converts each known key to its field's type. serialize writes the fields out with fileUrl first;
 * readers look fields up by key, so the order differing from parsing has no effect on them.
 */
package com.velvolor.drgourd.data.http.gourdbean;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import java.io.IOException;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;

@SuppressWarnings("unsafe,unchecked")
public final class HealthyRecordPhoneBean$$JsonObjectMapper extends JsonMapper<HealthyRecordPhoneBean> {
  @Override
  public HealthyRecordPhoneBean parse(JsonParser jsonParser) throws IOException {
    HealthyRecordPhoneBean instance = new HealthyRecordPhoneBean();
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
      // Skips the contents of any object or array under a key, so unread nested values don't break
      // the key loop.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(HealthyRecordPhoneBean instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("avatarUrl".equals(fieldName)) {
      instance.avatarUrl = jsonParser.getValueAsString(null);
    } else if ("callTime".equals(fieldName)) {
      instance.callTime = jsonParser.getValueAsString(null);
    } else if ("callTimeLength".equals(fieldName)) {
      // callTimeLength is read as an int: JSON null or non-numeric text gives 0, and a fractional
      // number is truncated, e.g. 61.9 becomes 61.
      instance.callTimeLength = jsonParser.getValueAsInt();
    } else if ("isPlayer".equals(fieldName)) {
      // The flag is read under the key "isPlayer"; null gives false, and a nonzero integer gives
      // true.
      instance.isPlayer = jsonParser.getValueAsBoolean();
    } else if ("userName".equals(fieldName)) {
      instance.userName = jsonParser.getValueAsString(null);
    } else if ("fileUrl".equals(fieldName)) {
      instance.fileUrl = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(HealthyRecordPhoneBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // String fields are written only when non-null, so a null fileUrl leaves its key out entirely.
    if (object.fileUrl != null) {
      jsonGenerator.writeStringField("fileUrl", object.fileUrl);
    }
    if (object.avatarUrl != null) {
      jsonGenerator.writeStringField("avatarUrl", object.avatarUrl);
    }
    if (object.callTime != null) {
      jsonGenerator.writeStringField("callTime", object.callTime);
    }
    // The two primitive fields are always written, so an unset length goes out as 0 and the flag
    // as false.
    jsonGenerator.writeNumberField("callTimeLength", object.callTimeLength);
    jsonGenerator.writeBooleanField("isPlayer", object.isPlayer);
    if (object.userName != null) {
      jsonGenerator.writeStringField("userName", object.userName);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
