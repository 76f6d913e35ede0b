// Stands in for the ConverterUtils of LoganSquare's Retrofit converter (not served): turns a reflected type into
// LoganSquare's ParameterizedType.
package com.bluelinelabs.logansquare;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ConverterUtils {

  /**
   * LoganSquare's ParameterizedType takes its type only from an anonymous subclass's type
   * argument, so the two public fields of a plain instance are filled in from {@code type} here.
   */
  public static ParameterizedType parameterizedTypeOf(Type type) {
    ParameterizedType<Object> result = new ParameterizedType<Object>() { };
    Class<?> rawType;
    List<ParameterizedType> typeParameters = new ArrayList<>();
    if (type instanceof Class) {
      rawType = (Class<?>) type;
    } else if (type instanceof java.lang.reflect.ParameterizedType) {
      java.lang.reflect.ParameterizedType pType = (java.lang.reflect.ParameterizedType) type;
      rawType = (Class<?>) pType.getRawType();
      for (Type argument : pType.getActualTypeArguments()) {
        typeParameters.add(parameterizedTypeOf(argument));
      }
    } else {
      throw new IllegalArgumentException("Unsupported type " + type);
    }
    set(result, "rawType", rawType);
    set(result, "typeParameters", typeParameters);
    return result;
  }

  private static void set(ParameterizedType target, String name, Object value) {
    try {
      Field field = ParameterizedType.class.getDeclaredField(name);
      field.setAccessible(true);
      field.set(target, value);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }
}
