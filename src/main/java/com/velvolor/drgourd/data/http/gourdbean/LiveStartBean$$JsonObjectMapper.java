/*
 * Maps LiveStartBean to and from JSON with Jackson's streaming API, handing each giftList element
 * to the LiveGiftBean mapper. parse loops over one object's keys and passes each value to
 * parseField. serialize writes strings and the list only when they are non-null, and always writes
 * id, recordId, roomid and virtualPopulation.
 */
package com.velvolor.drgourd.data.http.gourdbean;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class LiveStartBean$$JsonObjectMapper extends JsonMapper<LiveStartBean> {
  /**
   * Looked up once through LoganSquare when this class is initialised, then shared by parse and
   * serialize for every gift element.
   */
  private static final JsonMapper<LiveGiftBean> COM_VELVOLOR_DRGOURD_DATA_HTTP_GOURDBEAN_LIVEGIFTBEAN__JSONOBJECTMAPPER = LoganSquare.mapperFor(LiveGiftBean.class);

  @Override
  public LiveStartBean parse(JsonParser jsonParser) throws IOException {
    LiveStartBean instance = new LiveStartBean();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Input that is not an object, such as JSON null or an array, is skipped and gives a null
    // result.
    if (jsonParser.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // After giftList the current token is the closing END_ARRAY, so this skip does nothing
      // there. It matters only for unknown keys whose values are objects or arrays.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(LiveStartBean instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("cid".equals(fieldName)) {
      instance.cid = jsonParser.getValueAsString(null);
    } else if ("giftList".equals(fieldName)) {
      // A giftList that is JSON null or any other non-array value leaves the field null rather
      // than an empty list.
      if (jsonParser.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.START_ARRAY) {
        ArrayList<LiveGiftBean> collection1 = new ArrayList<LiveGiftBean>();
        // Each nextToken moves onto the first token of the next element, and the item mapper
        // parses through its closing brace. An element that is not an object, such as 5, comes
        // back as null and is still added to the list.
        while (jsonParser.nextToken() != com.fasterxml.jackson.core.JsonToken.END_ARRAY) {
          LiveGiftBean listItem1 = COM_VELVOLOR_DRGOURD_DATA_HTTP_GOURDBEAN_LIVEGIFTBEAN__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(listItem1);
        }
        instance.giftList = collection1;
      } else {
        instance.giftList = null;
      }
    } else if ("hlsPullUrl".equals(fieldName)) {
      instance.hlsPullUrl = jsonParser.getValueAsString(null);
    } else if ("httpPullUrl".equals(fieldName)) {
      instance.httpPullUrl = jsonParser.getValueAsString(null);
    } else if ("id".equals(fieldName)) {
      // id, recordId and roomid are read as longs and fall back to 0 when the value is null or not
      // numeric.
      instance.id = jsonParser.getValueAsLong();
    } else if ("pushUrl".equals(fieldName)) {
      instance.pushUrl = jsonParser.getValueAsString(null);
    } else if ("recordId".equals(fieldName)) {
      instance.recordId = jsonParser.getValueAsLong();
    } else if ("roomid".equals(fieldName)) {
      instance.roomid = jsonParser.getValueAsLong();
    } else if ("rtmpPullUrl".equals(fieldName)) {
      instance.rtmpPullUrl = jsonParser.getValueAsString(null);
    } else if ("virtualPopulation".equals(fieldName)) {
      instance.virtualPopulation = jsonParser.getValueAsBoolean();
    } else if ("virtualPopulationList".equals(fieldName)) {
      instance.virtualPopulationList = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(LiveStartBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.cid != null) {
      jsonGenerator.writeStringField("cid", object.cid);
    }
    java.util.List<LiveGiftBean> giftList = object.giftList;
    if (giftList != null) {
      jsonGenerator.writeFieldName("giftList");
      jsonGenerator.writeStartArray();

      // Null entries are skipped, including those parseField added for non-object elements. The
      // written array can therefore be shorter than the list.
      for (LiveGiftBean liveGiftBean : giftList) {
        if (liveGiftBean != null) {
          // Passing true makes the item mapper write its own braces, because each element is a
          // standalone object inside the array.
          COM_VELVOLOR_DRGOURD_DATA_HTTP_GOURDBEAN_LIVEGIFTBEAN__JSONOBJECTMAPPER.serialize(liveGiftBean, jsonGenerator, true);
        }
      }

      jsonGenerator.writeEndArray();
    }
    if (object.hlsPullUrl != null) {
      jsonGenerator.writeStringField("hlsPullUrl", object.hlsPullUrl);
    }
    if (object.httpPullUrl != null) {
      jsonGenerator.writeStringField("httpPullUrl", object.httpPullUrl);
    }
    jsonGenerator.writeNumberField("id", object.id);
    if (object.pushUrl != null) {
      jsonGenerator.writeStringField("pushUrl", object.pushUrl);
    }
    jsonGenerator.writeNumberField("recordId", object.recordId);
    jsonGenerator.writeNumberField("roomid", object.roomid);
    if (object.rtmpPullUrl != null) {
      jsonGenerator.writeStringField("rtmpPullUrl", object.rtmpPullUrl);
    }
    jsonGenerator.writeBooleanField("virtualPopulation", object.virtualPopulation);
    if (object.virtualPopulationList != null) {
      jsonGenerator.writeStringField("virtualPopulationList", object.virtualPopulationList);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
