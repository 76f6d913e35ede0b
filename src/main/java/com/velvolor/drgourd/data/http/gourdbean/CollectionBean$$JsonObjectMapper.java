/*
 * Converts CollectionBean to and from JSON using Jackson streaming calls under LoganSquare's
 * JsonMapper contract. parse loops over the fields of one object and passes each name to
 * parseField, with the parser on that field's value, and serialize writes the fields back under
 * the same keys. Boxed Long and Integer fields keep a JSON null as null and are left out of the
 * output when null. The int fields resourceType and trendType fall back to 0 and are always
 * written. The one list field is read token by token and written out as a JSON array.
 */
package com.velvolor.drgourd.data.http.gourdbean;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class CollectionBean$$JsonObjectMapper extends JsonMapper<CollectionBean> {

    @Override
    public CollectionBean parse(JsonParser jsonParser) throws IOException {
        CollectionBean instance = new CollectionBean();
        // Only a parser that has not yet been advanced is moved forward here, so the method works
        // both on a fresh stream and on a parser already sitting at a nested object.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // Non-object input is skipped entirely and yields null, leaving the parser positioned
        // after that value.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        // After each field, skipChildren passes over any object or array value left unread, such
        // as one under an unrecognised name. After the list branch the parser already sits on
        // END_ARRAY, so the call does nothing there.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(CollectionBean instance, String fieldName, JsonParser jsonParser) throws IOException {
        // Names not matched by any branch are ignored, leaving that field at its default.
        if ("avatarUrl".equals(fieldName)) {
            instance.avatarUrl = jsonParser.getValueAsString(null);
        } else if ("cid".equals(fieldName)) {
            instance.cid = jsonParser.getValueAsString(null);
        } else if ("cmnyIds".equals(fieldName)) {
            instance.cmnyIds = jsonParser.getValueAsString(null);
        } else if ("commentNum".equals(fieldName)) {
            // Checking for VALUE_NULL first keeps a JSON null as null; without that check
            // getValueAsLong would store 0. Text such as "42" is converted to 42, and text that is
            // not a number becomes 0.
            instance.commentNum = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsLong() : null;
        } else if ("content".equals(fieldName)) {
            instance.content = jsonParser.getValueAsString(null);
        } else if ("cover".equals(fieldName)) {
            instance.cover = jsonParser.getValueAsString(null);
        } else if ("createTimeLong".equals(fieldName)) {
            instance.createTimeLong = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsLong() : null;
        } else if ("deptName".equals(fieldName)) {
            instance.deptName = jsonParser.getValueAsString(null);
        } else if ("hospital".equals(fieldName)) {
            instance.hospital = jsonParser.getValueAsString(null);
        } else if ("id".equals(fieldName)) {
            instance.id = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsLong() : null;
        } else if ("joinQuestionAvatarUrls".equals(fieldName)) {
            // Any value other than an array, including null or a single string, sets the list to
            // null rather than wrapping the value. Elements are read as strings, so a JSON null
            // element is added as null and the number 7 is added as "7".
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                List<String> collection1 = new ArrayList<String>();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    String item1 = jsonParser.getValueAsString(null);
                    collection1.add(item1);
                }
                instance.joinQuestionAvatarUrls = collection1;
            } else {
                instance.joinQuestionAvatarUrls = null;
            }
        } else if ("joinQuestionNum".equals(fieldName)) {
            instance.joinQuestionNum = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsLong() : null;
        } else if ("labelName".equals(fieldName)) {
            instance.labelName = jsonParser.getValueAsString(null);
        } else if ("praiseNum".equals(fieldName)) {
            instance.praiseNum = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsLong() : null;
        } else if ("resourceType".equals(fieldName)) {
            // Unlike the boxed fields, a null or missing resourceType reads as 0.
            instance.resourceType = jsonParser.getValueAsInt();
        } else if ("roomId".equals(fieldName)) {
            instance.roomId = jsonParser.getValueAsString(null);
        } else if ("title".equals(fieldName)) {
            instance.title = jsonParser.getValueAsString(null);
        } else if ("titleName".equals(fieldName)) {
            instance.titleName = jsonParser.getValueAsString(null);
        } else if ("trendResourceId".equals(fieldName)) {
            instance.trendResourceId = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsLong() : null;
        } else if ("trendType".equals(fieldName)) {
            instance.trendType = jsonParser.getValueAsInt();
        } else if ("userId".equals(fieldName)) {
            instance.userId = jsonParser.getValueAsString(null);
        } else if ("userName".equals(fieldName)) {
            instance.userName = jsonParser.getValueAsString(null);
        } else if ("viewCount".equals(fieldName)) {
            // Same null handling as the Long fields, but the value is read as an int into an
            // Integer.
            instance.viewCount = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null;
        }
    }

    @Override
    public void serialize(CollectionBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd)
            throws IOException {
        // Passing false lets the caller open and close the object itself, for instance to add
        // these fields to an object it is already writing.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        if (object.avatarUrl != null) {
            jsonGenerator.writeStringField("avatarUrl", object.avatarUrl);
        }
        if (object.cid != null) {
            jsonGenerator.writeStringField("cid", object.cid);
        }
        if (object.cmnyIds != null) {
            jsonGenerator.writeStringField("cmnyIds", object.cmnyIds);
        }
        // Null boxed numbers are omitted rather than written as JSON null, so a parsed null and an
        // absent key both disappear from the output.
        if (object.commentNum != null) {
            jsonGenerator.writeNumberField("commentNum", object.commentNum);
        }
        if (object.content != null) {
            jsonGenerator.writeStringField("content", object.content);
        }
        if (object.cover != null) {
            jsonGenerator.writeStringField("cover", object.cover);
        }
        if (object.createTimeLong != null) {
            jsonGenerator.writeNumberField("createTimeLong", object.createTimeLong);
        }
        if (object.deptName != null) {
            jsonGenerator.writeStringField("deptName", object.deptName);
        }
        if (object.hospital != null) {
            jsonGenerator.writeStringField("hospital", object.hospital);
        }
        if (object.id != null) {
            jsonGenerator.writeNumberField("id", object.id);
        }
        // The array is written only when the list is set, and an empty list gives an empty array.
        // Null elements are dropped, so ["a", null] read by parseField comes back out as ["a"].
        List<String> ls = object.joinQuestionAvatarUrls;
        if (ls != null) {
            jsonGenerator.writeFieldName("joinQuestionAvatarUrls");
            jsonGenerator.writeStartArray();
            for (String lsItem : ls) {
                if (lsItem != null) {
                    jsonGenerator.writeString(lsItem);
                }
            }
            jsonGenerator.writeEndArray();
        }

        if (object.joinQuestionNum != null) {
            jsonGenerator.writeNumberField("joinQuestionNum", object.joinQuestionNum);
        }
        if (object.labelName != null) {
            jsonGenerator.writeStringField("labelName", object.labelName);
        }
        if (object.praiseNum != null) {
            jsonGenerator.writeNumberField("praiseNum", object.praiseNum);
        }
        // int fields are written every time, so an input without resourceType or trendType shows
        // them as 0 on output.
        jsonGenerator.writeNumberField("resourceType", object.resourceType);
        if (object.roomId != null) {
            jsonGenerator.writeStringField("roomId", object.roomId);
        }
        if (object.title != null) {
            jsonGenerator.writeStringField("title", object.title);
        }
        if (object.titleName != null) {
            jsonGenerator.writeStringField("titleName", object.titleName);
        }
        if (object.trendResourceId != null) {
            jsonGenerator.writeNumberField("trendResourceId", object.trendResourceId);
        }
        jsonGenerator.writeNumberField("trendType", object.trendType);
        if (object.userId != null) {
            jsonGenerator.writeStringField("userId", object.userId);
        }
        if (object.userName != null) {
            jsonGenerator.writeStringField("userName", object.userName);
        }
        if (object.viewCount != null) {
            jsonGenerator.writeNumberField("viewCount", object.viewCount);
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
