/*
 * Maps UserInfoBean to and from JSON: parse walks the keys of one JSON object, parseField assigns
 * each of the 33 known keys to its public bean field, and serialize writes them back in
 * alphabetical key order. Five flags are booleans, doctorLevel and medicineSetup are ints, and
 * every other value, including id and gender, is kept as a string. A parse followed by serialize
 * gives back every recognized key, with absent strings omitted and absent primitives written as
 * false or 0.
 */
package com.velvolor.drgourd.data.http.gourdbean;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class UserInfoBean$$JsonObjectMapper extends JsonMapper<UserInfoBean> {
    @Override
    public UserInfoBean parse(JsonParser jsonParser) throws IOException {
        UserInfoBean instance = new UserInfoBean();
        // Only an unadvanced parser needs this first step; one already positioned on the opening
        // brace is used as it is.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // A JSON null or array in place of the user object returns null, so callers must check the
        // result before reading fields.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        // Each pass starts on a key token; the next call moves to its value before parseField
        // reads it.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String name = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, name, jsonParser);
            // Skips any nested object or array, such as one under an unrecognized key, so unknown
            // structure does not derail the loop.
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(UserInfoBean instance, String fieldName, JsonParser jsonParser) throws IOException {
        // Boolean keys go through getValueAsBoolean, which also takes a nonzero number or the
        // string "true" as true and treats anything else, including null, as false.
        if ("amLogin".equals(fieldName)) {
            instance.amLogin = jsonParser.getValueAsBoolean();
        } else if ("autStatus".equals(fieldName)) {
            instance.autStatus = jsonParser.getValueAsString(null);
        } else if ("avatarUrl".equals(fieldName)) {
            instance.avatarUrl = jsonParser.getValueAsString(null);
        } else if ("certStatus".equals(fieldName)) {
            instance.certStatus = jsonParser.getValueAsString(null);
        } else if ("cmnyName".equals(fieldName)) {
            instance.cmnyName = jsonParser.getValueAsString(null);
        } else if ("deptId".equals(fieldName)) {
            instance.deptId = jsonParser.getValueAsString(null);
        } else if ("deptName".equals(fieldName)) {
            instance.deptName = jsonParser.getValueAsString(null);
        } else if ("doctorLevel".equals(fieldName)) {
            // getValueAsInt accepts a number or numeric text, so "3" and 3 both give 3; null or
            // other text gives 0.
            instance.doctorLevel = jsonParser.getValueAsInt();
        } else if ("doctorTitle".equals(fieldName)) {
            instance.doctorTitle = jsonParser.getValueAsString(null);
        } else if ("firstLogin".equals(fieldName)) {
            instance.firstLogin = jsonParser.getValueAsBoolean();
        } else if ("gender".equals(fieldName)) {
            // gender is text in this bean, unlike the int gender of UserHealthRecordBean, so a
            // JSON 1 is stored as "1".
            instance.gender = jsonParser.getValueAsString(null);
        } else if ("goodAt".equals(fieldName)) {
            instance.goodAt = jsonParser.getValueAsString(null);
        } else if ("hasPwd".equals(fieldName)) {
            instance.hasPwd = jsonParser.getValueAsBoolean();
        } else if ("hospitalName".equals(fieldName)) {
            instance.hospitalName = jsonParser.getValueAsString(null);
        } else if ("id".equals(fieldName)) {
            // getValueAsString keeps the text of any scalar, so a numeric id 1024 becomes "1024";
            // only JSON null or a nested value leaves the field null.
            instance.id = jsonParser.getValueAsString(null);
        } else if ("imToken".equals(fieldName)) {
            instance.imToken = jsonParser.getValueAsString(null);
        } else if ("isClickMine".equals(fieldName)) {
            instance.isClickMine = jsonParser.getValueAsBoolean();
        } else if ("isClickUserHelp".equals(fieldName)) {
            instance.isClickUserHelp = jsonParser.getValueAsBoolean();
        } else if ("liveCover".equals(fieldName)) {
            instance.liveCover = jsonParser.getValueAsString(null);
        } else if ("liveTitle".equals(fieldName)) {
            instance.liveTitle = jsonParser.getValueAsString(null);
        } else if ("medicineSetup".equals(fieldName)) {
            instance.medicineSetup = jsonParser.getValueAsInt();
        } else if ("memberType".equals(fieldName)) {
            instance.memberType = jsonParser.getValueAsString(null);
        } else if ("mobileNumber".equals(fieldName)) {
            instance.mobileNumber = jsonParser.getValueAsString(null);
        } else if ("otherCertUrl".equals(fieldName)) {
            instance.otherCertUrl = jsonParser.getValueAsString(null);
        } else if ("summary".equals(fieldName)) {
            instance.summary = jsonParser.getValueAsString(null);
        } else if ("titleId".equals(fieldName)) {
            instance.titleId = jsonParser.getValueAsString(null);
        } else if ("titleName".equals(fieldName)) {
            instance.titleName = jsonParser.getValueAsString(null);
        } else if ("todayLoginComeTime".equals(fieldName)) {
            instance.todayLoginComeTime = jsonParser.getValueAsString(null);
        } else if ("token".equals(fieldName)) {
            instance.token = jsonParser.getValueAsString(null);
        } else if ("twoDimensionCodeUrl".equals(fieldName)) {
            instance.twoDimensionCodeUrl = jsonParser.getValueAsString(null);
        } else if ("userCode".equals(fieldName)) {
            instance.userCode = jsonParser.getValueAsString(null);
        } else if ("userName".equals(fieldName)) {
            instance.userName = jsonParser.getValueAsString(null);
        } else if ("vodToken".equals(fieldName)) {
            instance.vodToken = jsonParser.getValueAsString(null);
        }
    }

    @Override
    public void serialize(UserInfoBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        // Primitive flags are written unconditionally, so a false value cannot be told apart from
        // a key that was absent when parsed.
        jsonGenerator.writeBooleanField("amLogin", object.amLogin);
        if (object.autStatus != null) {
            jsonGenerator.writeStringField("autStatus", object.autStatus);
        }
        if (object.avatarUrl != null) {
            jsonGenerator.writeStringField("avatarUrl", object.avatarUrl);
        }
        if (object.certStatus != null) {
            jsonGenerator.writeStringField("certStatus", object.certStatus);
        }
        if (object.cmnyName != null) {
            jsonGenerator.writeStringField("cmnyName", object.cmnyName);
        }
        if (object.deptId != null) {
            jsonGenerator.writeStringField("deptId", object.deptId);
        }
        if (object.deptName != null) {
            jsonGenerator.writeStringField("deptName", object.deptName);
        }
        // doctorLevel, like medicineSetup below, is always written, as 0 when never set.
        jsonGenerator.writeNumberField("doctorLevel", object.doctorLevel);
        if (object.doctorTitle != null) {
            jsonGenerator.writeStringField("doctorTitle", object.doctorTitle);
        }
        jsonGenerator.writeBooleanField("firstLogin", object.firstLogin);
        // Each String field is written only when non-null; an empty string is still written.
        if (object.gender != null) {
            jsonGenerator.writeStringField("gender", object.gender);
        }
        if (object.goodAt != null) {
            jsonGenerator.writeStringField("goodAt", object.goodAt);
        }
        jsonGenerator.writeBooleanField("hasPwd", object.hasPwd);
        if (object.hospitalName != null) {
            jsonGenerator.writeStringField("hospitalName", object.hospitalName);
        }
        if (object.id != null) {
            jsonGenerator.writeStringField("id", object.id);
        }
        if (object.imToken != null) {
            jsonGenerator.writeStringField("imToken", object.imToken);
        }
        jsonGenerator.writeBooleanField("isClickMine", object.isClickMine);
        jsonGenerator.writeBooleanField("isClickUserHelp", object.isClickUserHelp);
        if (object.liveCover != null) {
            jsonGenerator.writeStringField("liveCover", object.liveCover);
        }
        if (object.liveTitle != null) {
            jsonGenerator.writeStringField("liveTitle", object.liveTitle);
        }
        jsonGenerator.writeNumberField("medicineSetup", object.medicineSetup);
        if (object.memberType != null) {
            jsonGenerator.writeStringField("memberType", object.memberType);
        }
        if (object.mobileNumber != null) {
            jsonGenerator.writeStringField("mobileNumber", object.mobileNumber);
        }
        if (object.otherCertUrl != null) {
            jsonGenerator.writeStringField("otherCertUrl", object.otherCertUrl);
        }
        if (object.summary != null) {
            jsonGenerator.writeStringField("summary", object.summary);
        }
        if (object.titleId != null) {
            jsonGenerator.writeStringField("titleId", object.titleId);
        }
        if (object.titleName != null) {
            jsonGenerator.writeStringField("titleName", object.titleName);
        }
        if (object.todayLoginComeTime != null) {
            jsonGenerator.writeStringField("todayLoginComeTime", object.todayLoginComeTime);
        }
        if (object.token != null) {
            jsonGenerator.writeStringField("token", object.token);
        }
        if (object.twoDimensionCodeUrl != null) {
            jsonGenerator.writeStringField("twoDimensionCodeUrl", object.twoDimensionCodeUrl);
        }
        if (object.userCode != null) {
            jsonGenerator.writeStringField("userCode", object.userCode);
        }
        if (object.userName != null) {
            jsonGenerator.writeStringField("userName", object.userName);
        }
        if (object.vodToken != null) {
            jsonGenerator.writeStringField("vodToken", object.vodToken);
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
