/*
 * Maps VideoListBean, an int index plus a list of VideoDetailBean records, to and from JSON. Each
 * record is handed to the VideoDetailBean mapper that LoganSquare supplies, so record parsing and
 * writing live there. parse reads the outer object field by field, and serialize writes index,
 * then the records array when the list is not null.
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
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unsafe,unchecked")
public final class VideoListBean$$JsonObjectMapper extends JsonMapper<VideoListBean> {
  /**
   * Looked up once when this class is loaded and shared by every parse and serialize call.
   */
  private static final JsonMapper<VideoDetailBean> COM_VELVOLOR_DRGOURD_DATA_HTTP_GOURDBEAN_VIDEODETAILBEAN__JSONOBJECTMAPPER = LoganSquare.mapperFor(VideoDetailBean.class);

  @Override
  public VideoListBean parse(JsonParser jsonParser) throws IOException {
    VideoListBean instance = new VideoListBean();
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
  public void parseField(VideoListBean instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("index".equals(fieldName)) {
      instance.index = jsonParser.getValueAsInt();
    } else if ("records".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<VideoDetailBean> collection1 = new ArrayList<VideoDetailBean>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          VideoDetailBean value1;
          // A JSON null element parses to null and is still added, so [{...}, null] yields a
          // two-element list whose second entry is null.
          value1 = COM_VELVOLOR_DRGOURD_DATA_HTTP_GOURDBEAN_VIDEODETAILBEAN__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(value1);
        }
        instance.records = collection1;
      } else {
        // Any non-array value, including JSON null, leaves records null rather than an empty list.
        instance.records = null;
      }
    }
  }

  @Override
  public void serialize(VideoListBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    jsonGenerator.writeNumberField("index", object.index);
    final List<VideoDetailBean> lslocalrecords = object.records;
    if (lslocalrecords != null) {
      jsonGenerator.writeFieldName("records");
      jsonGenerator.writeStartArray();
      for (VideoDetailBean element1 : lslocalrecords) {
        // Null elements are left out, so a list read from [{...}, null] is written back with one
        // record, and index is not adjusted to match.
        if (element1 != null) {
          COM_VELVOLOR_DRGOURD_DATA_HTTP_GOURDBEAN_VIDEODETAILBEAN__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
