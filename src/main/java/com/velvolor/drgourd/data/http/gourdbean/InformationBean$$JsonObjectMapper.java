/*
 * Converts InformationBean objects to and from JSON through a Jackson streaming parser and
 * generator. parse checks that the parser is on an object, then for each key steps onto its value
 * and lets parseField copy it into the matching public field; unknown keys change nothing, and
 * nested values are skipped. serialize writes the fields back in the order parseField checks them,
 * leaving out null strings and always writing the int and long fields. city, county, province and
 * deptId are ints kept beside separate name strings, and each is read and written independently.
 */
package com.velvolor.drgourd.data.http.gourdbean;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class InformationBean$$JsonObjectMapper extends JsonMapper<InformationBean> {

  /**
   * Returns null for a JSON null, an array or a scalar at the current position, and a bean
   * otherwise. A bean built from {} keeps the field initialisers, so gender and medicineSetup stay
   * 1.
   */
  @Override
  public InformationBean parse(JsonParser jsonParser) throws IOException {
    InformationBean instance = new InformationBean();
    // Advances once when the parser has not been started, so parse works both on a new parser and
    // on one already positioned on the object.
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
      // Needed after parseField: for an object or array value it moves to the matching close, so
      // the nextToken in the loop condition reads the next key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(InformationBean instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Each known key assigns exactly one field, and a repeated key overwrites the earlier value. A
    // key absent from the JSON leaves the field's initial value: null for strings and 0 for
    // numbers, except gender and medicineSetup.
    if ("address".equals(fieldName)) {
      instance.address = jsonParser.getValueAsString(null);
    }
    else if ("avatarUrl".equals(fieldName)) {
      instance.avatarUrl = jsonParser.getValueAsString(null);
    }
    else if ("certBackUrl".equals(fieldName)) {
      instance.certBackUrl = jsonParser.getValueAsString(null);
    }
    else if ("certFrontUrl".equals(fieldName)) {
      instance.certFrontUrl = jsonParser.getValueAsString(null);
    }
    else if ("city".equals(fieldName)) {
      // getValueAsInt parses numeric text as well as numbers, so "12" and 12 both give 12, while
      // JSON null or non-numeric text gives 0.
      instance.city = jsonParser.getValueAsInt();
    }
    else if ("cityName".equals(fieldName)) {
      instance.cityName = jsonParser.getValueAsString(null);
    }
    else if ("county".equals(fieldName)) {
      instance.county = jsonParser.getValueAsInt();
    }
    else if ("countyName".equals(fieldName)) {
      instance.countyName = jsonParser.getValueAsString(null);
    }
    else if ("deptId".equals(fieldName)) {
      instance.deptId = jsonParser.getValueAsInt();
    }
    else if ("deptName".equals(fieldName)) {
      instance.deptName = jsonParser.getValueAsString(null);
    }
    else if ("doctorTitle".equals(fieldName)) {
      instance.doctorTitle = jsonParser.getValueAsInt();
    }
    else if ("gender".equals(fieldName)) {
      // A JSON null present for gender gives 0 here, replacing the default of 1 that an absent key
      // would leave.
      instance.gender = jsonParser.getValueAsInt();
    }
    else if ("goodAt".equals(fieldName)) {
      instance.goodAt = jsonParser.getValueAsString(null);
    }
    else if ("hospitalId".equals(fieldName)) {
      // hospitalId is read as a long, unlike deptId and the int region codes.
      instance.hospitalId = jsonParser.getValueAsLong();
    }
    else if ("hospitalName".equals(fieldName)) {
      instance.hospitalName = jsonParser.getValueAsString(null);
    }
    else if ("idCardBackUrl".equals(fieldName)) {
      instance.idCardBackUrl = jsonParser.getValueAsString(null);
    }
    else if ("idCardFrontUrl".equals(fieldName)) {
      instance.idCardFrontUrl = jsonParser.getValueAsString(null);
    }
    else if ("idCardNumber".equals(fieldName)) {
      instance.idCardNumber = jsonParser.getValueAsString(null);
    }
    else if ("medicineSetup".equals(fieldName)) {
      instance.medicineSetup = jsonParser.getValueAsInt();
    }
    else if ("occupBackUrl".equals(fieldName)) {
      instance.occupBackUrl = jsonParser.getValueAsString(null);
    }
    else if ("occupFrontUrl".equals(fieldName)) {
      instance.occupFrontUrl = jsonParser.getValueAsString(null);
    }
    else if ("otherCertUrl".equals(fieldName)) {
      instance.otherCertUrl = jsonParser.getValueAsString(null);
    }
    else if ("province".equals(fieldName)) {
      instance.province = jsonParser.getValueAsInt();
    }
    else if ("provinceName".equals(fieldName)) {
      instance.provinceName = jsonParser.getValueAsString(null);
    }
    else if ("summary".equals(fieldName)) {
      instance.summary = jsonParser.getValueAsString(null);
    }
    else if ("titleName".equals(fieldName)) {
      instance.titleName = jsonParser.getValueAsString(null);
    }
    else if ("userName".equals(fieldName)) {
      instance.userName = jsonParser.getValueAsString(null);
    }
  }

  /**
   * With writeStartAndEnd false, only the fields are written, for a caller that opens and closes
   * the surrounding object itself.
   */
  @Override
  public void serialize(InformationBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.address != null) {
      jsonGenerator.writeStringField("address", object.address);
    }
    if (object.avatarUrl != null) {
      jsonGenerator.writeStringField("avatarUrl", object.avatarUrl);
    }
    if (object.certBackUrl != null) {
      jsonGenerator.writeStringField("certBackUrl", object.certBackUrl);
    }
    if (object.certFrontUrl != null) {
      jsonGenerator.writeStringField("certFrontUrl", object.certFrontUrl);
    }
    // Int fields are always written, so a bean parsed from {} outputs "city":0 and "gender":1.
    jsonGenerator.writeNumberField("city", object.city);
    if (object.cityName != null) {
      jsonGenerator.writeStringField("cityName", object.cityName);
    }
    jsonGenerator.writeNumberField("county", object.county);
    if (object.countyName != null) {
      jsonGenerator.writeStringField("countyName", object.countyName);
    }
    jsonGenerator.writeNumberField("deptId", object.deptId);
    if (object.deptName != null) {
      jsonGenerator.writeStringField("deptName", object.deptName);
    }
    jsonGenerator.writeNumberField("doctorTitle", object.doctorTitle);
    jsonGenerator.writeNumberField("gender", object.gender);
    if (object.goodAt != null) {
      jsonGenerator.writeStringField("goodAt", object.goodAt);
    }
    jsonGenerator.writeNumberField("hospitalId", object.hospitalId);
    if (object.hospitalName != null) {
      jsonGenerator.writeStringField("hospitalName", object.hospitalName);
    }
    if (object.idCardBackUrl != null) {
      jsonGenerator.writeStringField("idCardBackUrl", object.idCardBackUrl);
    }
    if (object.idCardFrontUrl != null) {
      jsonGenerator.writeStringField("idCardFrontUrl", object.idCardFrontUrl);
    }
    // Like every string field, idCardNumber is left out when null instead of being written as a
    // JSON null.
    if (object.idCardNumber != null) {
      jsonGenerator.writeStringField("idCardNumber", object.idCardNumber);
    }
    jsonGenerator.writeNumberField("medicineSetup", object.medicineSetup);
    if (object.occupBackUrl != null) {
      jsonGenerator.writeStringField("occupBackUrl", object.occupBackUrl);
    }
    if (object.occupFrontUrl != null) {
      jsonGenerator.writeStringField("occupFrontUrl", object.occupFrontUrl);
    }
    if (object.otherCertUrl != null) {
      jsonGenerator.writeStringField("otherCertUrl", object.otherCertUrl);
    }
    jsonGenerator.writeNumberField("province", object.province);
    if (object.provinceName != null) {
      jsonGenerator.writeStringField("provinceName", object.provinceName);
    }
    if (object.summary != null) {
      jsonGenerator.writeStringField("summary", object.summary);
    }
    if (object.titleName != null) {
      jsonGenerator.writeStringField("titleName", object.titleName);
    }
    if (object.userName != null) {
      jsonGenerator.writeStringField("userName", object.userName);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
