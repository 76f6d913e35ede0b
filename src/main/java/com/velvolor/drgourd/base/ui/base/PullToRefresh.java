package com.velvolor.drgourd.base.ui.base;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 通过注解开关刷新功能
 */

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE })
public @interface PullToRefresh {
}
