/*
 * Dagger module that supplies the application object, its application context and one configured
 * ApiConfig, and pulls in every binding from ServiceModule and RepositoryModule through includes.
 * The application must be passed to the constructor, so this module is built by hand when the
 * component is created. Each provider is annotated @Singleton, so a component with that scope
 * creates each of these values at most once.
 */
package com.velvolor.drgourd.di.module;

import android.content.Context;

import com.velvolor.drgourd.app.MyApplication;
import com.velvolor.drgourd.data.di.RepositoryModule;
import com.velvolor.drgourd.data.di.ServiceModule;
import com.velvolor.drgourd.data.http.ApiConfig;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module(includes = {ServiceModule.class, RepositoryModule.class})
public class ApplicationModule {
    // Set once by the constructor and read by both provideApplication and provideContext.
    private MyApplication mApplication;

    public ApplicationModule(MyApplication application) {
        this.mApplication = application;
    }

    @Provides
    @Singleton
    MyApplication provideApplication() {
        return mApplication;
    }

    @Provides
    @Singleton
    Context provideContext() {
        // Hands out the application-wide context rather than the application object, for bindings
        // that only ask for Context.
        return mApplication.getApplicationContext();
    }

    @Provides
    @Singleton
    ApiConfig provideApiConfig() {
        ApiConfig apiConfig = new ApiConfig();
        // Runs and tests point the API at the local backend stand-in with -Ddrgourd.api.url=...
        String baseUrl = System.getProperty("drgourd.api.url", "https://api.example");

        // The same baseUrl value is also stored below under the "base_url" key, so both lookups
        // return the same URL whichever way the system property is set.
        apiConfig.setBaseUrl(baseUrl);
        apiConfig.setBootConfig(true);
        apiConfig.setAppVersion("1.6.6");
        apiConfig.putUrl("base_url", baseUrl);
        apiConfig.putUrl("base_url_h5", "https://web.example/dist/index.html#/");

        return apiConfig;
    }
}
