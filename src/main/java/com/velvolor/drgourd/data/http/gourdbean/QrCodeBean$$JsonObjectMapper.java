/*
 * Parses and writes QrCodeBean, whose five fields are all strings. parse steps through one JSON
 * object, giving each key and value to parseField, which fills the field of the same name; other
 * keys are dropped along with any object or array under them. serialize writes only the non-null
 * fields, in alphabetical key order, so missing values stay missing rather than appearing as null.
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
public final class QrCodeBean$$JsonObjectMapper extends JsonMapper<QrCodeBean> {
  @Override
  public QrCodeBean parse(JsonParser jsonParser) throws IOException {
    QrCodeBean instance = new QrCodeBean();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A value that is not an object, for example JSON null for the whole bean, returns null
    // instead of an empty instance, so callers get no bean at all.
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
  public void parseField(QrCodeBean instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("avatarUrl".equals(fieldName)) {
      instance.avatarUrl = jsonParser.getValueAsString(null);
    } else if ("doctorInviteQrcode".equals(fieldName)) {
      // A number or boolean under any of these keys is stored as its text, and JSON null stores
      // null.
      instance.doctorInviteQrcode = jsonParser.getValueAsString(null);
    } else if ("doctorTitle".equals(fieldName)) {
      instance.doctorTitle = jsonParser.getValueAsString(null);
    } else if ("inviteWxUserQrcode".equals(fieldName)) {
      instance.inviteWxUserQrcode = jsonParser.getValueAsString(null);
    } else if ("userName".equals(fieldName)) {
      instance.userName = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(QrCodeBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.avatarUrl != null) {
      jsonGenerator.writeStringField("avatarUrl", object.avatarUrl);
    }
    if (object.doctorInviteQrcode != null) {
      jsonGenerator.writeStringField("doctorInviteQrcode", object.doctorInviteQrcode);
    }
    if (object.doctorTitle != null) {
      jsonGenerator.writeStringField("doctorTitle", object.doctorTitle);
    }
    if (object.inviteWxUserQrcode != null) {
      jsonGenerator.writeStringField("inviteWxUserQrcode", object.inviteWxUserQrcode);
    }
    if (object.userName != null) {
      jsonGenerator.writeStringField("userName", object.userName);
    }
    // Skipped when writeStartAndEnd is false, because then the enclosing writer opened the object
    // and will close it.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
