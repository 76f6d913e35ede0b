/*
 * Generic one-way conversion from a source type to a target type.
 */
package com.velvolor.drgourd.data.converter;

/**
 * 转换器接口
 */
public interface Converter<Src, To> {

    To convert(Src src);
}
