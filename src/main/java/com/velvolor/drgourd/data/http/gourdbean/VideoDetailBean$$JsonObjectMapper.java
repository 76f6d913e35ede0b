/*
 * Converts VideoDetailBean to and from JSON as a LoganSquare mapper built on Jackson's streaming
 * parser and generator. parse walks the tokens of one object and passes each key and its value
 * token to parseField, which fills the matching field. serialize writes the fields back under the
 * same keys. String and nullable Long fields are left out of the output when null, while primitive
 * counters and flags are always written. The SeekBar and TextView fields go through type
 * converters that two static getters fetch from LoganSquare once and keep in static fields shared
 * by every instance of this mapper.
 */
package com.velvolor.drgourd.data.http.gourdbean;

import android.widget.SeekBar;
import android.widget.TextView;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.typeconverters.TypeConverter;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class VideoDetailBean$$JsonObjectMapper extends JsonMapper<VideoDetailBean> {
  /**
   * Both converter fields start null and are filled by their getters on first call, so read them
   * only through those getters.
   */
  private static TypeConverter<SeekBar> android_widget_SeekBar_type_converter;
  private static TypeConverter<TextView> android_widget_TextView_type_converter;

  @Override
  public VideoDetailBean parse(JsonParser jsonParser) throws IOException {
    VideoDetailBean instance = new VideoDetailBean();
    // A parser that has not been advanced yet has no current token, so it steps once to reach the
    // value that should open the object.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object, such as JSON null or an array, yields null; skipChildren
    // consumes an array's contents so the caller's parser ends on its closing token.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass starts on a key and then moves to its value token. parseField consumes a scalar
    // itself, and skipChildren then jumps over any nested object or array left unread, which is
    // how unknown keys with structured values are ignored without putting the loop out of step.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  /**
   * Compares the key with each field name in turn, and an unknown key matches nothing and leaves
   * the instance unchanged. String fields use getValueAsString(null), so a JSON null, object or
   * array stores null, while a number such as 12 is stored as the text "12".
   */
  @Override
  public void parseField(VideoDetailBean instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("avatarUrl".equals(fieldName)) {
      instance.avatarUrl = (String) jsonParser.getValueAsString(null);
    } else if ("cid".equals(fieldName)) {
      instance.cid = (String) jsonParser.getValueAsString(null);
    } else if ("cmnyId".equals(fieldName)) {
      instance.cmnyId = (String) jsonParser.getValueAsString(null);
    } else if ("commentCount".equals(fieldName)) {
      // Counters use getValueAsLong, which yields 0 for null or non-numeric input and parses
      // numeric strings, e.g. "5" gives 5.
      instance.commentCount = jsonParser.getValueAsLong();
    } else if ("cover".equals(fieldName)) {
      instance.cover = (String) jsonParser.getValueAsString(null);
    } else if ("createTime".equals(fieldName)) {
      instance.createTime = (String) jsonParser.getValueAsString(null);
    } else if ("deptName".equals(fieldName)) {
      instance.deptName = (String) jsonParser.getValueAsString(null);
    } else if ("endTime".equals(fieldName)) {
      // The converter reads the value from the current token, and whatever it returns is stored as
      // is.
      instance.endTime = (TextView) getandroid_widget_TextView_type_converter().parse(jsonParser);
    } else if ("firstImage".equals(fieldName)) {
      instance.firstImage = (String) jsonParser.getValueAsString(null);
    } else if ("hasAttention".equals(fieldName)) {
      // getValueAsBoolean gives true for JSON true and for non-zero integers, and false for null
      // or other input.
      instance.hasAttention = jsonParser.getValueAsBoolean();
    } else if ("hasCollect".equals(fieldName)) {
      instance.hasCollect = jsonParser.getValueAsBoolean();
    } else if ("hasMedia".equals(fieldName)) {
      instance.hasMedia = jsonParser.getValueAsInt();
    } else if ("hasPraise".equals(fieldName)) {
      instance.hasPraise = jsonParser.getValueAsBoolean();
    } else if ("id".equals(fieldName)) {
      // id and userId are nullable Longs, so an explicit VALUE_NULL test keeps JSON null as null
      // instead of getValueAsLong's 0: "id": null gives null, "id": 42 gives 42.
      instance.id = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsLong() : null;
    } else if ("isLiving".equals(fieldName)) {
      instance.isLiving = (String) jsonParser.getValueAsString(null);
    } else if ("labelName".equals(fieldName)) {
      instance.labelName = (String) jsonParser.getValueAsString(null);
    } else if ("praiseCount".equals(fieldName)) {
      instance.praiseCount = jsonParser.getValueAsLong();
    } else if ("promotionCmnyId".equals(fieldName)) {
      instance.promotionCmnyId = jsonParser.getValueAsLong();
    } else if ("promotionCmnyName".equals(fieldName)) {
      instance.promotionCmnyName = (String) jsonParser.getValueAsString(null);
    } else if ("promotionDiagnoseId".equals(fieldName)) {
      instance.promotionDiagnoseId = jsonParser.getValueAsInt();
    } else if ("promotionDiagnoseName".equals(fieldName)) {
      instance.promotionDiagnoseName = (String) jsonParser.getValueAsString(null);
    } else if ("questionCount".equals(fieldName)) {
      instance.questionCount = jsonParser.getValueAsLong();
    } else if ("seekBar".equals(fieldName)) {
      instance.seekBar = (SeekBar) getandroid_widget_SeekBar_type_converter().parse(jsonParser);
    } else if ("shareCount".equals(fieldName)) {
      instance.shareCount = jsonParser.getValueAsLong();
    } else if ("startTime".equals(fieldName)) {
      instance.startTime = (TextView) getandroid_widget_TextView_type_converter().parse(jsonParser);
    } else if ("title".equals(fieldName)) {
      instance.title = (String) jsonParser.getValueAsString(null);
    } else if ("titleName".equals(fieldName)) {
      instance.titleName = (String) jsonParser.getValueAsString(null);
    } else if ("userId".equals(fieldName)) {
      instance.userId = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsLong() : null;
    } else if ("userName".equals(fieldName)) {
      instance.userName = (String) jsonParser.getValueAsString(null);
    } else if ("vid".equals(fieldName)) {
      instance.vid = (String) jsonParser.getValueAsString(null);
    } else if ("videoUrl".equals(fieldName)) {
      instance.videoUrl = (String) jsonParser.getValueAsString(null);
    }
  }

  /**
   * writeStartAndEnd is false when the caller has already opened the object and only wants these
   * fields written into it; the closing brace at the end follows the same flag.
   */
  @Override
  public void serialize(VideoDetailBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null String is left out rather than written as JSON null, so parsing the output leaves
    // that field at its default null.
    if (object.avatarUrl != null) {
      jsonGenerator.writeStringField("avatarUrl", object.avatarUrl);
    }
    if (object.cid != null) {
      jsonGenerator.writeStringField("cid", object.cid);
    }
    if (object.cmnyId != null) {
      jsonGenerator.writeStringField("cmnyId", object.cmnyId);
    }
    // Primitive fields have no null state and are always written, so a bean that was never filled
    // still emits "commentCount": 0.
    jsonGenerator.writeNumberField("commentCount", object.commentCount);
    if (object.cover != null) {
      jsonGenerator.writeStringField("cover", object.cover);
    }
    if (object.createTime != null) {
      jsonGenerator.writeStringField("createTime", object.createTime);
    }
    if (object.deptName != null) {
      jsonGenerator.writeStringField("deptName", object.deptName);
    }
    if (object.endTime != null) {
      // Passing true with the key tells the converter to write the endTime name itself, and the
      // converter decides which value follows it.
      getandroid_widget_TextView_type_converter().serialize(object.endTime, "endTime", true, jsonGenerator);
    }
    if (object.firstImage != null) {
      jsonGenerator.writeStringField("firstImage", object.firstImage);
    }
    jsonGenerator.writeBooleanField("hasAttention", object.hasAttention);
    jsonGenerator.writeBooleanField("hasCollect", object.hasCollect);
    jsonGenerator.writeNumberField("hasMedia", object.hasMedia);
    jsonGenerator.writeBooleanField("hasPraise", object.hasPraise);
    // Unboxing happens only after the null test, and an omitted id parses back to null.
    if (object.id != null) {
      jsonGenerator.writeNumberField("id", object.id.longValue());
    }
    if (object.isLiving != null) {
      jsonGenerator.writeStringField("isLiving", object.isLiving);
    }
    if (object.labelName != null) {
      jsonGenerator.writeStringField("labelName", object.labelName);
    }
    jsonGenerator.writeNumberField("praiseCount", object.praiseCount);
    jsonGenerator.writeNumberField("promotionCmnyId", object.promotionCmnyId);
    if (object.promotionCmnyName != null) {
      jsonGenerator.writeStringField("promotionCmnyName", object.promotionCmnyName);
    }
    jsonGenerator.writeNumberField("promotionDiagnoseId", object.promotionDiagnoseId);
    if (object.promotionDiagnoseName != null) {
      jsonGenerator.writeStringField("promotionDiagnoseName", object.promotionDiagnoseName);
    }
    jsonGenerator.writeNumberField("questionCount", object.questionCount);
    if (object.seekBar != null) {
      getandroid_widget_SeekBar_type_converter().serialize(object.seekBar, "seekBar", true, jsonGenerator);
    }
    jsonGenerator.writeNumberField("shareCount", object.shareCount);
    if (object.startTime != null) {
      getandroid_widget_TextView_type_converter().serialize(object.startTime, "startTime", true, jsonGenerator);
    }
    if (object.title != null) {
      jsonGenerator.writeStringField("title", object.title);
    }
    if (object.titleName != null) {
      jsonGenerator.writeStringField("titleName", object.titleName);
    }
    if (object.userId != null) {
      jsonGenerator.writeNumberField("userId", object.userId.longValue());
    }
    if (object.userName != null) {
      jsonGenerator.writeStringField("userName", object.userName);
    }
    if (object.vid != null) {
      jsonGenerator.writeStringField("vid", object.vid);
    }
    if (object.videoUrl != null) {
      jsonGenerator.writeStringField("videoUrl", object.videoUrl);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }

  // Converters are looked up lazily on first use
  private static final TypeConverter<SeekBar> getandroid_widget_SeekBar_type_converter() {
    if (android_widget_SeekBar_type_converter == null) {
      // typeConverterFor looks up the converter registered with LoganSquare for SeekBar, and the
      // result is reused on every later call.
      android_widget_SeekBar_type_converter = LoganSquare.typeConverterFor(SeekBar.class);
    }
    return android_widget_SeekBar_type_converter;
  }

  /**
   * Follows the same pattern as the SeekBar getter. This one converter serves both endTime and
   * startTime, in parse and in serialize.
   */
  private static final TypeConverter<TextView> getandroid_widget_TextView_type_converter() {
    if (android_widget_TextView_type_converter == null) {
      android_widget_TextView_type_converter = LoganSquare.typeConverterFor(TextView.class);
    }
    return android_widget_TextView_type_converter;
  }
}
