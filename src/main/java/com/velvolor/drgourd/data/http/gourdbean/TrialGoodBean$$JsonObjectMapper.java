/*
 * Converts TrialGoodBean objects to and from JSON with Jackson's streaming parser and generator,
 * under the LoganSquare JsonMapper contract. parse checks that the stream is at an object, then
 * walks its fields in whatever order they arrive and hands each value to parseField, which matches
 * the key and stores the converted value in the bean. serialize writes the fields back, leaving
 * out String and Long fields that are null but always writing the int fields. Keys not handled in
 * parseField are read past and dropped.
 */
package com.velvolor.drgourd.data.http.gourdbean;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class TrialGoodBean$$JsonObjectMapper extends JsonMapper<TrialGoodBean> {
  /**
   * Returns null instead of throwing when the value at the parser is not a JSON object, for
   * example a JSON null or an array, so callers must handle a null bean. On success the parser is
   * left on the object's closing brace.
   */
  @Override
  public TrialGoodBean parse(JsonParser jsonParser) throws IOException {
    TrialGoodBean instance = new TrialGoodBean();
    // A fresh parser has no current token yet, so it is advanced once; when called for a nested
    // value the parser already sits on that value and is not moved.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // skipChildren consumes the whole non-object value, such as an entire array, so the stream
    // stays aligned for whatever reads next.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      instance = null;
    } else {
      // Each pass starts on a field name, steps to its value and ends on that value's last token,
      // so the next nextToken lands on the following name or the closing brace.
      while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
        String fieldName = jsonParser.getCurrentName();
        jsonParser.nextToken();
        parseField(instance, fieldName, jsonParser);
        // Skips an object or array that parseField did not consume, for example one under an
        // unknown key or under a key expecting a string; for scalar values this call does nothing.
        jsonParser.skipChildren();
      }
    }
    return instance;
  }

  /**
   * Keys match exactly and case-sensitively; a repeated key overwrites the earlier value.
   */
  @Override
  public void parseField(TrialGoodBean instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("brief".equals(fieldName)) {
      // getValueAsString(null) yields null for a JSON null or for an object or array, and the text
      // of a number or boolean, so "brief": 12 is stored as "12".
      instance.brief = jsonParser.getValueAsString(null);
    } else if ("createTime".equals(fieldName)) {
      instance.createTime = jsonParser.getValueAsString(null);
    } else if ("creater".equals(fieldName)) {
      // The VALUE_NULL check keeps a JSON null as a null Long; getValueAsLong alone would turn it
      // into 0.
      instance.creater = (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : jsonParser.getValueAsLong());
    } else if ("detailsMedias".equals(fieldName)) {
      instance.detailsMedias = jsonParser.getValueAsString(null);
    } else if ("duration".equals(fieldName)) {
      instance.duration = (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : jsonParser.getValueAsLong());
    } else if ("ecAddr".equals(fieldName)) {
      instance.ecAddr = jsonParser.getValueAsString(null);
    } else if ("ecPrice".equals(fieldName)) {
      // getValueAsInt gives 0 for null or non-numeric text and truncates decimals, so 19.9 is
      // stored as 19 and a null price looks like a missing one.
      instance.ecPrice = jsonParser.getValueAsInt();
    } else if ("endTime".equals(fieldName)) {
      instance.endTime = jsonParser.getValueAsString(null);
    } else if ("goodsType".equals(fieldName)) {
      instance.goodsType = jsonParser.getValueAsInt();
    } else if ("helpAmount".equals(fieldName)) {
      instance.helpAmount = jsonParser.getValueAsInt();
    } else if ("helpAmountCmny".equals(fieldName)) {
      instance.helpAmountCmny = jsonParser.getValueAsInt();
    } else if ("helpType".equals(fieldName)) {
      instance.helpType = jsonParser.getValueAsInt();
    } else if ("mainImg".equals(fieldName)) {
      instance.mainImg = jsonParser.getValueAsString(null);
    } else if ("mediaPid".equals(fieldName)) {
      instance.mediaPid = jsonParser.getValueAsString(null);
    } else if ("name".equals(fieldName)) {
      instance.name = jsonParser.getValueAsString(null);
    } else if ("peopleNum".equals(fieldName)) {
      instance.peopleNum = jsonParser.getValueAsInt();
    } else if ("quantity".equals(fieldName)) {
      instance.quantity = jsonParser.getValueAsInt();
    } else if ("source".equals(fieldName)) {
      instance.source = jsonParser.getValueAsInt();
    } else if ("startTime".equals(fieldName)) {
      instance.startTime = jsonParser.getValueAsString(null);
    } else if ("stock".equals(fieldName)) {
      instance.stock = jsonParser.getValueAsInt();
    } else if ("successType".equals(fieldName)) {
      instance.successType = jsonParser.getValueAsInt();
    } else if ("supplier".equals(fieldName)) {
      instance.supplier = jsonParser.getValueAsString(null);
    } else if ("supplierLogo".equals(fieldName)) {
      instance.supplierLogo = jsonParser.getValueAsString(null);
    } else if ("supplierMedia".equals(fieldName)) {
      instance.supplierMedia = jsonParser.getValueAsString(null);
    }
  }

  /**
   * With writeStartAndEnd false only the fields are written, so the caller can place them inside
   * an object it has already opened.
   */
  @Override
  public void serialize(TrialGoodBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.brief != null) {
      jsonGenerator.writeStringField("brief", object.brief);
    }
    if (object.createTime != null) {
      jsonGenerator.writeStringField("createTime", object.createTime);
    }
    // Null String and Long fields are omitted rather than written as JSON null, so parsing the
    // output leaves them null again.
    if (object.creater != null) {
      jsonGenerator.writeNumberField("creater", object.creater);
    }
    if (object.detailsMedias != null) {
      jsonGenerator.writeStringField("detailsMedias", object.detailsMedias);
    }
    if (object.duration != null) {
      jsonGenerator.writeNumberField("duration", object.duration);
    }
    if (object.ecAddr != null) {
      jsonGenerator.writeStringField("ecAddr", object.ecAddr);
    }
    // Int fields have no null state and are always written; a bean read from JSON without
    // "ecPrice" still writes "ecPrice":0.
    jsonGenerator.writeNumberField("ecPrice", object.ecPrice);
    if (object.endTime != null) {
      jsonGenerator.writeStringField("endTime", object.endTime);
    }
    jsonGenerator.writeNumberField("goodsType", object.goodsType);
    jsonGenerator.writeNumberField("helpAmount", object.helpAmount);
    jsonGenerator.writeNumberField("helpAmountCmny", object.helpAmountCmny);
    jsonGenerator.writeNumberField("helpType", object.helpType);
    if (object.mainImg != null) {
      jsonGenerator.writeStringField("mainImg", object.mainImg);
    }
    if (object.mediaPid != null) {
      jsonGenerator.writeStringField("mediaPid", object.mediaPid);
    }
    if (object.name != null) {
      jsonGenerator.writeStringField("name", object.name);
    }
    jsonGenerator.writeNumberField("peopleNum", object.peopleNum);
    jsonGenerator.writeNumberField("quantity", object.quantity);
    jsonGenerator.writeNumberField("source", object.source);
    if (object.startTime != null) {
      jsonGenerator.writeStringField("startTime", object.startTime);
    }
    jsonGenerator.writeNumberField("stock", object.stock);
    jsonGenerator.writeNumberField("successType", object.successType);
    if (object.supplier != null) {
      jsonGenerator.writeStringField("supplier", object.supplier);
    }
    if (object.supplierLogo != null) {
      jsonGenerator.writeStringField("supplierLogo", object.supplierLogo);
    }
    if (object.supplierMedia != null) {
      jsonGenerator.writeStringField("supplierMedia", object.supplierMedia);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
