/*
 * Dagger factory for HttpApiService. It stores the module and providers for UserService,
 * OkHttpClient and ApiConfig, and get() fetches one of each and hands them to
 * ServiceModule.provideHttpApiService, throwing if the module returns null. create builds the
 * factory, and the static proxy calls the module directly with objects the caller supplies.
 */
package com.velvolor.drgourd.data.di;

import com.velvolor.drgourd.data.http.ApiConfig;
import com.velvolor.drgourd.data.http.HttpApiService;
import com.velvolor.drgourd.data.user.UserService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
* HttpApiService 提供工厂
 */
public final class ServiceModule_ProvideHttpApiServiceFactory implements Factory<HttpApiService> {
  private final ServiceModule module;
  private final Provider<UserService> userServiceProvider;
  private final Provider<OkHttpClient> clientProvider;
  private final Provider<ApiConfig> configProvider;

  public ServiceModule_ProvideHttpApiServiceFactory(
      ServiceModule module,Provider<UserService> userServiceProvider, Provider<OkHttpClient> clientProvider, Provider<ApiConfig> configProvider) {
    // These asserts check the arguments only when the JVM has assertions enabled.
    assert module != null;
    this.module = module;
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
  }

  @Override
  public HttpApiService get() {
    // The providers are read in the module's parameter order (user service, client, config);
    // reordering them here would not compile, because the three types differ.
    return Preconditions.checkNotNull(
        module.provideHttpApiService(userServiceProvider.get(), clientProvider.get(), configProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HttpApiService> create(
      ServiceModule module, Provider<UserService> userServiceProvider, Provider<OkHttpClient> clientProvider, Provider<ApiConfig> configProvider) {
    return new ServiceModule_ProvideHttpApiServiceFactory(module, userServiceProvider,clientProvider, configProvider);
  }

  /** Proxies {@link ServiceModule#provideHttpApiService(UserService, OkHttpClient, ApiConfig)} */
  public static HttpApiService proxyProvideHttpApiService(ServiceModule instance, UserService userService, OkHttpClient client, ApiConfig config) {
    // Skips the providers and the null check.
    return instance.provideHttpApiService(userService, client, config);
  }
}
