/*
 * Converts UpdateBean to and from JSON, reading the check flag directly and passing the updateInfo
 * object to the UpdateInfoBean mapper for both parsing and writing.
 */
package com.velvolor.drgourd.data.http.gourdbean;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class UpdateBean$$JsonObjectMapper extends JsonMapper<UpdateBean> {
  /**
   * Looked up once when this class loads and reused for every parse and serialize call.
   */
  private static final JsonMapper<UpdateInfoBean> COM_VELVOLOR_DRGOURD_DATA_HTTP_GOURDBEAN_UPDATEINFOBEAN__JSONOBJECTMAPPER = LoganSquare.mapperFor(UpdateInfoBean.class);

  @Override
  public UpdateBean parse(JsonParser jsonParser) throws IOException {
    UpdateBean instance = new UpdateBean();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      instance = null;
    } else {
      while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
        String fieldName = jsonParser.getCurrentName();
        jsonParser.nextToken();
        parseField(instance, fieldName, jsonParser);
        jsonParser.skipChildren();
      }
    }
    return instance;
  }

  @Override
  public void parseField(UpdateBean instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("check".equals(fieldName)) {
      // getValueAsBoolean gives true for JSON true, a nonzero integer or the text "true"; anything
      // else, null included, gives false.
      instance.check = jsonParser.getValueAsBoolean();
    } else if ("updateInfo".equals(fieldName)) {
      instance.updateInfo = COM_VELVOLOR_DRGOURD_DATA_HTTP_GOURDBEAN_UPDATEINFOBEAN__JSONOBJECTMAPPER.parse(jsonParser);
    }
  }

  @Override
  public void serialize(UpdateBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A boolean has no null state, so check is always written, false included.
    jsonGenerator.writeBooleanField("check", object.check);
    if (object.updateInfo != null) {
      // The field name is written here, and true tells the nested mapper to open and close the
      // object itself, producing "updateInfo":{...}.
      jsonGenerator.writeFieldName("updateInfo");
      COM_VELVOLOR_DRGOURD_DATA_HTTP_GOURDBEAN_UPDATEINFOBEAN__JSONOBJECTMAPPER.serialize(object.updateInfo, jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
