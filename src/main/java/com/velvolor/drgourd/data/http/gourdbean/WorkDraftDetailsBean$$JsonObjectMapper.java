/*
 * Converts WorkDraftDetailsBean to and from JSON as streaming Jackson tokens, under LoganSquare's
 * JsonMapper contract. parse reads one object and passes each field to parseField, which sets the
 * matching bean field, builds the picture list element by element and ignores unknown names.
 * serialize writes the non-null strings and the list, and always writes the primitive fields.
 */
package com.velvolor.drgourd.data.http.gourdbean;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class WorkDraftDetailsBean$$JsonObjectMapper extends JsonMapper<WorkDraftDetailsBean> {
  @Override
  public WorkDraftDetailsBean parse(JsonParser jsonParser) throws IOException {
    WorkDraftDetailsBean instance = new WorkDraftDetailsBean();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Input that is not an object, including a JSON null, returns null rather than an empty bean.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Discards an object or array value that was not read, for example one under an unknown
      // name. After the picture array the parser already rests on END_ARRAY, so nothing more is
      // skipped.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(WorkDraftDetailsBean instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("avatarUrl".equals(fieldName)) {
      instance.avatarUrl = jsonParser.getValueAsString(null);
    } else if ("cmnyId".equals(fieldName)) {
      instance.cmnyId = jsonParser.getValueAsString(null);
    } else if ("content".equals(fieldName)) {
      instance.content = jsonParser.getValueAsString(null);
    } else if ("cover".equals(fieldName)) {
      instance.cover = jsonParser.getValueAsString(null);
    } else if ("hasCollect".equals(fieldName)) {
      instance.hasCollect = jsonParser.getValueAsBoolean();
    } else if ("hasMedia".equals(fieldName)) {
      // Kept as an int, so a JSON number such as 2 is stored unchanged, while null or non-numeric
      // text becomes 0.
      instance.hasMedia = jsonParser.getValueAsInt();
    } else if ("id".equals(fieldName)) {
      instance.id = jsonParser.getValueAsLong();
    } else if ("labelName".equals(fieldName)) {
      instance.labelName = jsonParser.getValueAsString(null);
    } else if ("picture".equals(fieldName)) {
      // Only an array is collected. A JSON null or a single string such as "a.jpg" leaves picture
      // null, while [] gives an empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection1 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          String item1;
          // JSON null elements are stored as null entries, so ["a", null] yields a two-element
          // list.
          item1 = jsonParser.getValueAsString(null);
          collection1.add(item1);
        }
        instance.picture = collection1;
      } else {
        instance.picture = null;
      }
    } else if ("pictures".equals(fieldName)) {
      instance.pictures = jsonParser.getValueAsString(null);
    } else if ("qustionId".equals(fieldName)) {
      instance.qustionId = jsonParser.getValueAsString(null);
    } else if ("title".equals(fieldName)) {
      instance.title = jsonParser.getValueAsString(null);
    } else if ("userId".equals(fieldName)) {
      instance.userId = jsonParser.getValueAsLong();
    }
  }

  @Override
  public void serialize(WorkDraftDetailsBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.avatarUrl != null) {
      jsonGenerator.writeStringField("avatarUrl", object.avatarUrl);
    }
    if (object.cmnyId != null) {
      jsonGenerator.writeStringField("cmnyId", object.cmnyId);
    }
    if (object.content != null) {
      jsonGenerator.writeStringField("content", object.content);
    }
    if (object.cover != null) {
      jsonGenerator.writeStringField("cover", object.cover);
    }
    jsonGenerator.writeBooleanField("hasCollect", object.hasCollect);
    jsonGenerator.writeNumberField("hasMedia", object.hasMedia);
    jsonGenerator.writeNumberField("id", object.id);
    if (object.labelName != null) {
      jsonGenerator.writeStringField("labelName", object.labelName);
    }
    // Read once into a local so that the null check and the loop use the same list.
    List<String> pictureList = object.picture;
    if (pictureList != null) {
      jsonGenerator.writeFieldName("picture");
      jsonGenerator.writeStartArray();
      for (String str1 : pictureList) {
        // Null entries are dropped, so the two-element list from ["a", null] is written back as
        // ["a"].
        if (str1 != null) {
          jsonGenerator.writeString(str1);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.pictures != null) {
      jsonGenerator.writeStringField("pictures", object.pictures);
    }
    if (object.qustionId != null) {
      jsonGenerator.writeStringField("qustionId", object.qustionId);
    }
    if (object.title != null) {
      jsonGenerator.writeStringField("title", object.title);
    }
    // userId and id are written even when 0, so an id that was absent from the input comes back as
    // 0.
    jsonGenerator.writeNumberField("userId", object.userId);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
