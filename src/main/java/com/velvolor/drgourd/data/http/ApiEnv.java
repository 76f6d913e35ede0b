/*
 * Runtime annotation naming the environment key whose URL prefix from ApiConfig goes in front of
 * each API method's path.
 */
package com.velvolor.drgourd.data.http;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 注意这个只能修饰类（接口）
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ApiEnv {
  String value();
}
