/*
 * Dagger module that builds the single UserRepository, backed by UserRepositoryImpl and wired with
 * the HTTP API service and the user service.
 */
package com.velvolor.drgourd.data.di;

import com.velvolor.drgourd.data.http.HttpApiService;
import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.data.repo.impl.UserRepositoryImpl;
import com.velvolor.drgourd.data.user.UserService;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Repository 注入模块
 */
@Module
public class RepositoryModule {

    // 提供用户仓库操作类
    @Provides
    @Singleton
    UserRepository provideUserRepository(HttpApiService httpApiService, UserService userService){
        return new UserRepositoryImpl(httpApiService, userService);
    }

}
