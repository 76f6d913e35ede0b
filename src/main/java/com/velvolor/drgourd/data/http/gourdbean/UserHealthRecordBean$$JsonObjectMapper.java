/*
 * Reads and writes UserHealthRecordBean as JSON with the same token walk as the other mappers
 * here: parse loops over the keys of one object and parseField copies each recognized value into
 * the bean. age and gender are read as ints and the two history flags as booleans, while the
 * descriptive fields stay strings. Unknown keys are skipped, and serialize emits keys in
 * alphabetical order rather than the bean's declaration order.
 */
package com.velvolor.drgourd.data.http.gourdbean;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class UserHealthRecordBean$$JsonObjectMapper extends JsonMapper<UserHealthRecordBean> {
    @Override
    public UserHealthRecordBean parse(JsonParser jsonParser) throws IOException {
        UserHealthRecordBean instance = new UserHealthRecordBean();
        // Steps onto the first token only when the parser has not been advanced yet.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // A non-object value returns null instead of an empty bean.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String name = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, name, jsonParser);
            // Keeps the loop aligned when a value is an object or array that parseField did not
            // consume.
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(UserHealthRecordBean instance, String fieldName, JsonParser jsonParser) throws IOException {
        // Names are compared exactly and case-sensitively, and a key that matches nothing leaves
        // the bean untouched. getValueAsInt turns the string "42" into 42 and gives 0 for null or
        // unparsable text.
        if ("age".equals(fieldName)) {
            instance.age = jsonParser.getValueAsInt();
        } else if ("allergies".equals(fieldName)) {
            // The flag and its text companion are separate keys; either may arrive without the
            // other, and a missing flag stays false.
            instance.allergies = jsonParser.getValueAsBoolean();
        } else if ("allergiesString".equals(fieldName)) {
            instance.allergiesString = jsonParser.getValueAsString(null);
        } else if ("attchments".equals(fieldName)) {
            instance.attchments = jsonParser.getValueAsString(null);
        } else if ("criticalIllnessHistory".equals(fieldName)) {
            instance.criticalIllnessHistory = jsonParser.getValueAsBoolean();
        } else if ("criticalIllnessHistoryString".equals(fieldName)) {
            instance.criticalIllnessHistoryString = jsonParser.getValueAsString(null);
        } else if ("description".equals(fieldName)) {
            instance.description = jsonParser.getValueAsString(null);
        } else if ("duration".equals(fieldName)) {
            instance.duration = jsonParser.getValueAsString(null);
        } else if ("expectingHelp".equals(fieldName)) {
            instance.expectingHelp = jsonParser.getValueAsString(null);
        } else if ("gender".equals(fieldName)) {
            instance.gender = jsonParser.getValueAsInt();
        } else if ("name".equals(fieldName)) {
            instance.name = jsonParser.getValueAsString(null);
        }
    }

    /**
     * When writeStartAndEnd is false only the fields are written, so the caller must already have
     * opened the enclosing object.
     */
    @Override
    public void serialize(UserHealthRecordBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        // Primitive ints and booleans are always written; a record parsed without "age" comes back
        // out as "age":0.
        jsonGenerator.writeNumberField("age", object.age);
        jsonGenerator.writeBooleanField("allergies", object.allergies);
        if (object.allergiesString != null) {
            jsonGenerator.writeStringField("allergiesString", object.allergiesString);
        }
        if (object.attchments != null) {
            jsonGenerator.writeStringField("attchments", object.attchments);
        }
        jsonGenerator.writeBooleanField("criticalIllnessHistory", object.criticalIllnessHistory);
        if (object.criticalIllnessHistoryString != null) {
            jsonGenerator.writeStringField("criticalIllnessHistoryString", object.criticalIllnessHistoryString);
        }
        if (object.description != null) {
            jsonGenerator.writeStringField("description", object.description);
        }
        if (object.duration != null) {
            jsonGenerator.writeStringField("duration", object.duration);
        }
        if (object.expectingHelp != null) {
            jsonGenerator.writeStringField("expectingHelp", object.expectingHelp);
        }
        jsonGenerator.writeNumberField("gender", object.gender);
        if (object.name != null) {
            jsonGenerator.writeStringField("name", object.name);
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
