package com.velvolor.drgourd.data.di;

import javax.inject.Scope;

/**
 * 应用范围类型
 */
@Scope
public @interface AppScope {

}
