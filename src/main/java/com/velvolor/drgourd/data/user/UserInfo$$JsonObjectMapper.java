/*
 * Converts UserInfo to and from JSON with the Jackson streaming API for LoganSquare. parse checks
 * that the input starts an object, reads the field names one by one and hands each value to
 * parseField. parseField matches the name against the 32 known keys and stores the converted value
 * through a setter or, for the two click flags, straight into the public field. serialize writes
 * the same keys in alphabetical order: boolean and int fields every time, string fields only when
 * they are non-null.
 */
package com.velvolor.drgourd.data.user;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class UserInfo$$JsonObjectMapper extends JsonMapper<UserInfo> {

  @Override
  public UserInfo parse(JsonParser jsonParser) throws IOException {
    // The instance is created before the start check. Any key absent from the JSON therefore keeps
    // UserInfo's default: token "", other strings null, numbers 0, flags false.
    UserInfo instance = new UserInfo();
    // A parser that has read nothing yet has no current token, so it is advanced once onto the
    // first token; a parser already positioned on a value is left where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object, such as a JSON null or an array, is skipped as a whole and
    // yields null instead of an empty UserInfo.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass starts on a FIELD_NAME token, and the object's own END_OBJECT ends the loop.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Moves from the name onto its value so that parseField reads the value token.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // If the value was an object or array, this skips to its closing token so the next nextToken
      // lands on the following field name; for scalar values it does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  /**
   * A key that matches no branch is ignored, and a repeated key overwrites the value stored for it
   * earlier.
   */
  @Override
  public void parseField(UserInfo object, String fieldName, JsonParser jsonParser) throws IOException {
    if ("amLogin".equals(fieldName)) {
      // getValueAsBoolean returns true for JSON true, and false for JSON false, for null and for
      // values it cannot read as a boolean.
      object.setAmLogin(jsonParser.getValueAsBoolean());
    } else if ("autStatus".equals(fieldName)) {
      // getValueAsString(null) returns the text of a string or other scalar (the number 5 becomes
      // "5"), and null for a JSON null, an object or an array.
      object.setAutStatus(jsonParser.getValueAsString(null));
    } else if ("avatarUrl".equals(fieldName)) {
      object.setAvatarUrl(jsonParser.getValueAsString(null));
    } else if ("certStatus".equals(fieldName)) {
      object.setCertStatus(jsonParser.getValueAsString(null));
    } else if ("cmnyName".equals(fieldName)) {
      object.setCmnyName(jsonParser.getValueAsString(null));
    } else if ("deptId".equals(fieldName)) {
      object.setDeptId(jsonParser.getValueAsString(null));
    } else if ("deptName".equals(fieldName)) {
      object.setDeptName(jsonParser.getValueAsString(null));
    } else if ("doctorLevel".equals(fieldName)) {
      // getValueAsInt converts numbers and numeric strings, truncating 2.7 to 2, and returns 0 for
      // null or non-numeric values.
      object.setDoctorLevel(jsonParser.getValueAsInt());
    } else if ("doctorTitle".equals(fieldName)) {
      object.setDoctorTitle(jsonParser.getValueAsString(null));
    } else if ("firstLogin".equals(fieldName)) {
      object.setFirstLogin(jsonParser.getValueAsBoolean());
    } else if ("gender".equals(fieldName)) {
      object.setGender(jsonParser.getValueAsString(null));
    } else if ("goodAt".equals(fieldName)) {
      object.setGoodAt(jsonParser.getValueAsString(null));
    } else if ("hasPwd".equals(fieldName)) {
      object.setHasPwd(jsonParser.getValueAsBoolean());
    } else if ("hospitalName".equals(fieldName)) {
      object.setHospitalName(jsonParser.getValueAsString(null));
    } else if ("id".equals(fieldName)) {
      object.setId(jsonParser.getValueAsString(null));
    } else if ("imToken".equals(fieldName)) {
      object.setImToken(jsonParser.getValueAsString(null));
    } else if ("isClickMine".equals(fieldName)) {
      // The click flags are assigned to the public fields directly, because their UserInfo setters
      // are named setClickMine and setClickUserHelp.
      object.isClickMine = jsonParser.getValueAsBoolean();
    } else if ("isClickUserHelp".equals(fieldName)) {
      object.isClickUserHelp = jsonParser.getValueAsBoolean();
    } else if ("liveCover".equals(fieldName)) {
      object.setLiveCover(jsonParser.getValueAsString(null));
    } else if ("liveTitle".equals(fieldName)) {
      object.setLiveTitle(jsonParser.getValueAsString(null));
    } else if ("medicineSetup".equals(fieldName)) {
      object.setMedicineSetup(jsonParser.getValueAsInt());
    } else if ("memberType".equals(fieldName)) {
      object.setMemberType(jsonParser.getValueAsString(null));
    } else if ("mobileNumber".equals(fieldName)) {
      object.setMobileNumber(jsonParser.getValueAsString(null));
    } else if ("otherCertUrl".equals(fieldName)) {
      object.setOtherCertUrl(jsonParser.getValueAsString(null));
    } else if ("summary".equals(fieldName)) {
      object.setSummary(jsonParser.getValueAsString(null));
    } else if ("titleName".equals(fieldName)) {
      object.setTitleName(jsonParser.getValueAsString(null));
    } else if ("todayLoginComeTime".equals(fieldName)) {
      object.setTodayLoginComeTime(jsonParser.getValueAsString(null));
    } else if ("token".equals(fieldName)) {
      object.setToken(jsonParser.getValueAsString(null));
    } else if ("twoDimensionCodeUrl".equals(fieldName)) {
      object.setTwoDimensionCodeUrl(jsonParser.getValueAsString(null));
    } else if ("userCode".equals(fieldName)) {
      object.setUserCode(jsonParser.getValueAsString(null));
    } else if ("userName".equals(fieldName)) {
      object.setUserName(jsonParser.getValueAsString(null));
    } else if ("vodToken".equals(fieldName)) {
      object.setVodToken(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(UserInfo object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // When writeStartAndEnd is false, the caller has already opened an object and only the fields
    // are written into it.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Booleans and ints have no null state, so they are written on every call.
    jsonGenerator.writeBooleanField("amLogin", object.isAmLogin());
    // Null strings are left out rather than written as JSON null. When parse reads them back they
    // keep UserInfo's default, which is null for most fields but "" for token, so a null token
    // comes back as "".
    if (object.getAutStatus() != null) {
      jsonGenerator.writeStringField("autStatus", object.getAutStatus());
    }
    if (object.getAvatarUrl() != null) {
      jsonGenerator.writeStringField("avatarUrl", object.getAvatarUrl());
    }
    if (object.getCertStatus() != null) {
      jsonGenerator.writeStringField("certStatus", object.getCertStatus());
    }
    if (object.getCmnyName() != null) {
      jsonGenerator.writeStringField("cmnyName", object.getCmnyName());
    }
    if (object.getDeptId() != null) {
      jsonGenerator.writeStringField("deptId", object.getDeptId());
    }
    if (object.getDeptName() != null) {
      jsonGenerator.writeStringField("deptName", object.getDeptName());
    }
    jsonGenerator.writeNumberField("doctorLevel", object.getDoctorLevel());
    if (object.getDoctorTitle() != null) {
      jsonGenerator.writeStringField("doctorTitle", object.getDoctorTitle());
    }
    jsonGenerator.writeBooleanField("firstLogin", object.isFirstLogin());
    if (object.getGender() != null) {
      jsonGenerator.writeStringField("gender", object.getGender());
    }
    if (object.getGoodAt() != null) {
      jsonGenerator.writeStringField("goodAt", object.getGoodAt());
    }
    jsonGenerator.writeBooleanField("hasPwd", object.isHasPwd());
    if (object.getHospitalName() != null) {
      jsonGenerator.writeStringField("hospitalName", object.getHospitalName());
    }
    if (object.getId() != null) {
      jsonGenerator.writeStringField("id", object.getId());
    }
    if (object.getImToken() != null) {
      jsonGenerator.writeStringField("imToken", object.getImToken());
    }
    jsonGenerator.writeBooleanField("isClickMine", object.isClickMine());
    jsonGenerator.writeBooleanField("isClickUserHelp", object.isClickUserHelp());
    if (object.getLiveCover() != null) {
      jsonGenerator.writeStringField("liveCover", object.getLiveCover());
    }
    if (object.getLiveTitle() != null) {
      jsonGenerator.writeStringField("liveTitle", object.getLiveTitle());
    }
    jsonGenerator.writeNumberField("medicineSetup", object.getMedicineSetup());
    if (object.getMemberType() != null) {
      jsonGenerator.writeStringField("memberType", object.getMemberType());
    }
    if (object.getMobileNumber() != null) {
      jsonGenerator.writeStringField("mobileNumber", object.getMobileNumber());
    }
    if (object.getOtherCertUrl() != null) {
      jsonGenerator.writeStringField("otherCertUrl", object.getOtherCertUrl());
    }
    if (object.getSummary() != null) {
      jsonGenerator.writeStringField("summary", object.getSummary());
    }
    if (object.getTitleName() != null) {
      jsonGenerator.writeStringField("titleName", object.getTitleName());
    }
    if (object.getTodayLoginComeTime() != null) {
      jsonGenerator.writeStringField("todayLoginComeTime", object.getTodayLoginComeTime());
    }
    if (object.getToken() != null) {
      jsonGenerator.writeStringField("token", object.getToken());
    }
    if (object.getTwoDimensionCodeUrl() != null) {
      jsonGenerator.writeStringField("twoDimensionCodeUrl", object.getTwoDimensionCodeUrl());
    }
    if (object.getUserCode() != null) {
      jsonGenerator.writeStringField("userCode", object.getUserCode());
    }
    if (object.getUserName() != null) {
      jsonGenerator.writeStringField("userName", object.getUserName());
    }
    if (object.getVodToken() != null) {
      jsonGenerator.writeStringField("vodToken", object.getVodToken());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
