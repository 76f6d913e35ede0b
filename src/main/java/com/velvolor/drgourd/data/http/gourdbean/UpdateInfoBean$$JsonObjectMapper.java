/*
 * Converts UpdateInfoBean to and from JSON through LoganSquare's JsonMapper, on top of Jackson's
 * streaming parser and generator. parse checks that the stream is at an object, then walks it one
 * key at a time, handing each value to parseField and skipping whatever that call left unread.
 * parseField matches the six keys exactly and ignores any other, and serialize writes the same
 * keys back, leaving out null strings.
 */
package com.velvolor.drgourd.data.http.gourdbean;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class UpdateInfoBean$$JsonObjectMapper extends JsonMapper<UpdateInfoBean> {
    @Override
    public UpdateInfoBean parse(JsonParser jsonParser) throws IOException {
        UpdateInfoBean instance = new UpdateInfoBean();
        // A parser that has not been advanced has no current token, so stepping once lets callers
        // pass either a fresh parser or one already on the opening brace.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // Any other start, such as a JSON null or an array, yields null; skipChildren moves past
        // an array's contents so the caller's stream stays in step.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String name = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, name, jsonParser);
            // If the value was an object or array, for example under an unknown key, this jumps to
            // its closing token so the next nextToken lands on the following key.
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(UpdateInfoBean instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("packageMd5".equals(fieldName)) {
            instance.packageMd5 = jsonParser.getValueAsString(null);
        } else if ("packageSize".equals(fieldName)) {
            instance.packageSize = jsonParser.getValueAsString(null);
        } else if ("packageUrl".equals(fieldName)) {
            instance.packageUrl = jsonParser.getValueAsString(null);
        } else if ("updateForce".equals(fieldName)) {
            instance.updateForce = jsonParser.getValueAsBoolean();
        } else if ("updateLog".equals(fieldName)) {
            instance.updateLog = jsonParser.getValueAsString(null);
        } else if ("versionCode".equals(fieldName)) {
            instance.versionCode = jsonParser.getValueAsString(null);
        }
    }

    @Override
    public void serialize(UpdateInfoBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        if (object.packageMd5 != null) {
            jsonGenerator.writeStringField("packageMd5", object.packageMd5);
        }
        if (object.packageSize != null) {
            jsonGenerator.writeStringField("packageSize", object.packageSize);
        }
        if (object.packageUrl != null) {
            jsonGenerator.writeStringField("packageUrl", object.packageUrl);
        }
        // updateForce is a primitive, so it is always written; a response without the key parses
        // to false and is written back as false.
        jsonGenerator.writeBooleanField("updateForce", object.updateForce);
        if (object.updateLog != null) {
            jsonGenerator.writeStringField("updateLog", object.updateLog);
        }
        if (object.versionCode != null) {
            jsonGenerator.writeStringField("versionCode", object.versionCode);
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
