/*
 * Converts a paged CommentListBean to and from JSON, handing each element of its records array to
 * the mapper LoganSquare provides for CommentResponseBean. parse walks the fields of one object
 * and passes each to parseField with the parser on its value. serialize writes the four int
 * counters unconditionally, and writes the records array only when the list is set.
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

public final class CommentListBean$$JsonObjectMapper extends JsonMapper<CommentListBean> {
  /**
   * Looked up once when the class loads and shared by every parse and serialize call that handles
   * records elements.
   */
  private static final JsonMapper<CommentResponseBean> COMMENT_RESPONSE_BEAN_MAPPER = LoganSquare.mapperFor(CommentResponseBean.class);

  @Override
  public CommentListBean parse(JsonParser jsonParser) throws IOException {
    CommentListBean instance = new CommentListBean();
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
  public void parseField(CommentListBean instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("current".equals(fieldName)) {
      instance.current = jsonParser.getValueAsInt();
    } else if ("pages".equals(fieldName)) {
      instance.pages = jsonParser.getValueAsInt();
    } else if ("records".equals(fieldName)) {
      // The element mapper is called with the parser on each element's first token and must leave
      // it on that element's last token, so the next nextToken lands on the following element or
      // on END_ARRAY. Whatever that mapper returns, null included, is added to the list. A
      // non-array value, JSON null included, sets records to null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<CommentResponseBean> collection1 = new ArrayList<CommentResponseBean>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          CommentResponseBean item1 = COMMENT_RESPONSE_BEAN_MAPPER.parse(jsonParser);
          collection1.add(item1);
        }
        instance.records = collection1;
      } else {
        instance.records = null;
      }
    } else if ("size".equals(fieldName)) {
      instance.size = jsonParser.getValueAsInt();
    } else if ("total".equals(fieldName)) {
      instance.total = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(CommentListBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    jsonGenerator.writeNumberField("current", object.current);
    jsonGenerator.writeNumberField("pages", object.pages);
    List<CommentResponseBean> ls = object.records;
    if (ls != null) {
      jsonGenerator.writeFieldName("records");
      jsonGenerator.writeStartArray();
      // Null entries are skipped. Passing true makes the element mapper wrap each element in its
      // own braces.
      for (CommentResponseBean lsItem : ls) {
        if (lsItem != null) {
          COMMENT_RESPONSE_BEAN_MAPPER.serialize(lsItem, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }

    jsonGenerator.writeNumberField("size", object.size);
    jsonGenerator.writeNumberField("total", object.total);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
