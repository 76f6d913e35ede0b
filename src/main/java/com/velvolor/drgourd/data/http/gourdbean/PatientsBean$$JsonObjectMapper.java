/*
 * Converts JSON objects to and from PatientsBean, a holder of four nested beans, by handing each
 * known key to the mapper for that nested type. parse walks the object's keys in order and passes
 * each value to parseField, and serialize writes the non-null beans back under the same keys. The
 * key "patientsBean" is read and written with the NoticeDetailsBean mapper, matching that field's
 * type.
 */
package com.velvolor.drgourd.data.http.gourdbean;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class PatientsBean$$JsonObjectMapper extends JsonMapper<PatientsBean> {
  /**
   * Each nested mapper is looked up once when this class is initialized and then reused by every
   * parse and serialize call.
   */
  private static final JsonMapper<JoinCmnyApplyBean> COM_VELVOLOR_DRGOURD_DATA_HTTP_GOURDBEAN_JOINCMNYAPPLYBEAN__JSONOBJECTMAPPER = LoganSquare.mapperFor(JoinCmnyApplyBean.class);
  private static final JsonMapper<PraiseBean> COM_VELVOLOR_DRGOURD_DATA_HTTP_GOURDBEAN_PRAISEBEAN__JSONOBJECTMAPPER = LoganSquare.mapperFor(PraiseBean.class);
  private static final JsonMapper<NoticeDetailsBean> COM_VELVOLOR_DRGOURD_DATA_HTTP_GOURDBEAN_NOTICEDETAILSBEAN__JSONOBJECTMAPPER = LoganSquare.mapperFor(NoticeDetailsBean.class);
  private static final JsonMapper<CmnyMemberBean> COM_VELVOLOR_DRGOURD_DATA_HTTP_GOURDBEAN_CMNYMEMBERBEAN__JSONOBJECTMAPPER = LoganSquare.mapperFor(CmnyMemberBean.class);

  @Override
  public PatientsBean parse(JsonParser jsonParser) throws IOException {
    PatientsBean instance = new PatientsBean();
    // A fresh parser has no current token, so it is advanced to the first one. A parser already
    // placed on a value by an enclosing mapper is left where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object, such as JSON null or an array, yields null. skipChildren
    // steps past a whole array so the caller's parser stays aligned.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // When parseField ignored an unknown key whose value is an object or array, this skips the
      // rest of that value. After a nested mapper has consumed its object, the parser sits on
      // END_OBJECT and this does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(PatientsBean instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Unknown keys match no branch and read nothing. A JSON null value makes the nested parse
    // return null, so the field stays null.
    if ("cmnyMemberBean".equals(fieldName)) {
      instance.cmnyMemberBean = COM_VELVOLOR_DRGOURD_DATA_HTTP_GOURDBEAN_CMNYMEMBERBEAN__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("joinCmnyApplyBean".equals(fieldName)) {
      instance.joinCmnyApplyBean = COM_VELVOLOR_DRGOURD_DATA_HTTP_GOURDBEAN_JOINCMNYAPPLYBEAN__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("patientsBean".equals(fieldName)) {
      instance.patientsBean = COM_VELVOLOR_DRGOURD_DATA_HTTP_GOURDBEAN_NOTICEDETAILSBEAN__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("praiseBean".equals(fieldName)) {
      instance.praiseBean = COM_VELVOLOR_DRGOURD_DATA_HTTP_GOURDBEAN_PRAISEBEAN__JSONOBJECTMAPPER.parse(jsonParser);
    }
  }

  @Override
  public void serialize(PatientsBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null fields are left out instead of being written as JSON null, so an empty bean serializes
    // as {}.
    if (object.cmnyMemberBean != null) {
      jsonGenerator.writeFieldName("cmnyMemberBean");
      COM_VELVOLOR_DRGOURD_DATA_HTTP_GOURDBEAN_CMNYMEMBERBEAN__JSONOBJECTMAPPER.serialize(object.cmnyMemberBean, jsonGenerator, true);
    }
    if (object.joinCmnyApplyBean != null) {
      jsonGenerator.writeFieldName("joinCmnyApplyBean");
      COM_VELVOLOR_DRGOURD_DATA_HTTP_GOURDBEAN_JOINCMNYAPPLYBEAN__JSONOBJECTMAPPER.serialize(object.joinCmnyApplyBean, jsonGenerator, true);
    }
    if (object.patientsBean != null) {
      jsonGenerator.writeFieldName("patientsBean");
      COM_VELVOLOR_DRGOURD_DATA_HTTP_GOURDBEAN_NOTICEDETAILSBEAN__JSONOBJECTMAPPER.serialize(object.patientsBean, jsonGenerator, true);
    }
    if (object.praiseBean != null) {
      jsonGenerator.writeFieldName("praiseBean");
      COM_VELVOLOR_DRGOURD_DATA_HTTP_GOURDBEAN_PRAISEBEAN__JSONOBJECTMAPPER.serialize(object.praiseBean, jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
