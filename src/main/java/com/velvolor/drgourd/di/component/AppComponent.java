/*
 * Application-wide Dagger component built from ApplicationModule. Its provision methods are the
 * only bindings visible to components that depend on it, such as ActivityComponent.
 */
package com.velvolor.drgourd.di.component;

import android.content.Context;

import com.velvolor.drgourd.app.MyApplication;
import com.velvolor.drgourd.base.BaseActivity;
import com.velvolor.drgourd.base.BaseFragment;
import com.velvolor.drgourd.data.http.HttpApiService;
import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.data.service.LocationService;
import com.velvolor.drgourd.data.user.UserService;
import com.velvolor.drgourd.di.module.ApplicationModule;

import dagger.Component;

import javax.inject.Singleton;

/**
 * AppContainer
 */
@Singleton
@Component(modules = {ApplicationModule.class})
public interface AppComponent {
    public Context applicationContext();

    public MyApplication application();

    public HttpApiService httpApiService();

    LocationService locationService();

    // Dagger matches provisions by return type, so this method's name does not affect lookup.
    UserRepository USER_REPOSITORY();

    UserService userService();


    // Injects the @Inject members declared on the parameter's type and its superclasses.
    void inject(MyApplication app);

    void inject(BaseActivity baseActivity);

    void inject(BaseFragment baseFragment);
}
