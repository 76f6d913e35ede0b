package com.velvolor.drgourd.data.di;

import javax.inject.Scope;

/**
 * Activity 依赖区域
 */
@Scope
public @interface ActivityScope {

}
