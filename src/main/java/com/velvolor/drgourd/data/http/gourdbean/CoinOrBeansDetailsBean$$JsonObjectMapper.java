/*
 * Converts CoinOrBeansDetailsBean to and from JSON with Jackson's streaming parser and generator,
 * under LoganSquare's JsonMapper contract. parse walks the tokens of one object and passes each
 * field name to parseField, with the parser positioned on that field's value, and parseField fills
 * the matching field. serialize writes the fields back under the same keys. The two int fields
 * read as 0 when absent or null and are always written, while the String fields are written only
 * when non-null.
 */
package com.velvolor.drgourd.data.http.gourdbean;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class CoinOrBeansDetailsBean$$JsonObjectMapper extends JsonMapper<CoinOrBeansDetailsBean> {

    @Override
    public CoinOrBeansDetailsBean parse(JsonParser jsonParser) throws IOException {
        CoinOrBeansDetailsBean instance = new CoinOrBeansDetailsBean();
        // A fresh parser has no current token yet, so it is advanced once. A parser handed over
        // mid-stream already sits on the value to read and is not moved.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // Anything other than an object, such as an array or a bare value, is skipped whole so the
        // caller's parser stays in step, and null is returned instead of an empty bean.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        // Each pass reads a FIELD_NAME token and then steps onto its value. skipChildren
        // afterwards jumps past an object or array value that parseField left unread, such as one
        // under an unknown name, and does nothing for scalars.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(CoinOrBeansDetailsBean instance, String fieldName, JsonParser jsonParser) throws IOException {
        // A name that matches no branch is ignored. getValueAsString(null) gives null for a JSON
        // null and the text of any other scalar, so "amount": 12.5 becomes "12.5".
        if ("amount".equals(fieldName)) {
            instance.amount = jsonParser.getValueAsString(null);
        } else if ("coin".equals(fieldName)) {
            instance.coin = jsonParser.getValueAsString(null);
        } else if ("createTime".equals(fieldName)) {
            instance.createTime = jsonParser.getValueAsString(null);
        } else if ("id".equals(fieldName)) {
            instance.id = jsonParser.getValueAsString(null);
        } else if ("lengthOfTime".equals(fieldName)) {
            instance.lengthOfTime = jsonParser.getValueAsString(null);
        } else if ("liveEndTime".equals(fieldName)) {
            instance.liveEndTime = jsonParser.getValueAsString(null);
        } else if ("liveStartTime".equals(fieldName)) {
            instance.liveStartTime = jsonParser.getValueAsString(null);
        } else if ("operationType".equals(fieldName)) {
            // getValueAsInt returns 0 for null or for text that cannot be read as a number, so a
            // missing operationType and a zero one look the same. The string "3" still yields 3.
            instance.operationType = jsonParser.getValueAsInt();
        } else if ("orderId".equals(fieldName)) {
            instance.orderId = jsonParser.getValueAsString(null);
        } else if ("payType".equals(fieldName)) {
            instance.payType = jsonParser.getValueAsString(null);
        } else if ("profit".equals(fieldName)) {
            instance.profit = jsonParser.getValueAsInt();
        } else if ("type".equals(fieldName)) {
            instance.type = jsonParser.getValueAsString(null);
        }
    }

    @Override
    public void serialize(CoinOrBeansDetailsBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd)
            throws IOException {
        // Passing false lets a caller write these fields into an object it has already opened.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        if (object.amount != null) {
            jsonGenerator.writeStringField("amount", object.amount);
        }
        if (object.coin != null) {
            jsonGenerator.writeStringField("coin", object.coin);
        }
        if (object.createTime != null) {
            jsonGenerator.writeStringField("createTime", object.createTime);
        }
        if (object.id != null) {
            jsonGenerator.writeStringField("id", object.id);
        }
        if (object.lengthOfTime != null) {
            jsonGenerator.writeStringField("lengthOfTime", object.lengthOfTime);
        }
        if (object.liveEndTime != null) {
            jsonGenerator.writeStringField("liveEndTime", object.liveEndTime);
        }
        if (object.liveStartTime != null) {
            jsonGenerator.writeStringField("liveStartTime", object.liveStartTime);
        }
        // Written unconditionally, so a bean parsed from JSON without operationType serializes it
        // as 0; profit below behaves the same.
        jsonGenerator.writeNumberField("operationType", object.operationType);
        if (object.orderId != null) {
            jsonGenerator.writeStringField("orderId", object.orderId);
        }
        if (object.payType != null) {
            jsonGenerator.writeStringField("payType", object.payType);
        }
        jsonGenerator.writeNumberField("profit", object.profit);
        if (object.type != null) {
            jsonGenerator.writeStringField("type", object.type);
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
