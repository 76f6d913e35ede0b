/*
 * Reads and writes BankcardBean as a flat JSON object of four string keys, with parse walking the
 * keys, parseField storing each known one and serialize writing back those that are set.
 */
package com.velvolor.drgourd.data.http.gourdbean;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class BankcardBean$$JsonObjectMapper extends JsonMapper<BankcardBean> {
  @Override
  public BankcardBean parse(JsonParser jsonParser) throws IOException {
    BankcardBean instance = new BankcardBean();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Non-object input returns null instead of an empty bean, so callers must check the result.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips a nested object or array given under an unknown key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(BankcardBean object, String fieldName, JsonParser parser) throws IOException {
    // A JSON number or boolean comes back as its text, e.g. 1234 becomes "1234"; an object or
    // array value yields null.
    if ("bankBranchName".equals(fieldName)) {
      object.bankBranchName = parser.getValueAsString(null);
    } else if ("bankCardNo".equals(fieldName)) {
      object.bankCardNo = parser.getValueAsString(null);
    } else if ("bankName".equals(fieldName)) {
      object.bankName = parser.getValueAsString(null);
    } else if ("realName".equals(fieldName)) {
      object.realName = parser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(BankcardBean object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      generator.writeStartObject();
    }
    // Fields left null are omitted, so a fresh bean writes only the braces, or nothing when
    // writeStartAndEnd is false.
    if (object.bankBranchName != null) {
      generator.writeStringField("bankBranchName", object.bankBranchName);
    }
    if (object.bankCardNo != null) {
      generator.writeStringField("bankCardNo", object.bankCardNo);
    }
    if (object.bankName != null) {
      generator.writeStringField("bankName", object.bankName);
    }
    if (object.realName != null) {
      generator.writeStringField("realName", object.realName);
    }
    if (writeStartAndEnd) {
      generator.writeEndObject();
    }
  }
}
