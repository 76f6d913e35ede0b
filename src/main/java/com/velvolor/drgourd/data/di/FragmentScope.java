package com.velvolor.drgourd.data.di;

import javax.inject.Scope;

/**
 * Fragment 依赖区域
 */
@Scope
public @interface FragmentScope {

}
