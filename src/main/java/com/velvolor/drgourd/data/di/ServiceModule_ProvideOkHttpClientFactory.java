/*
 * Dagger Factory for an OkHttpClient: get() calls ServiceModule.provideOkHttpClient() on every
 * call and turns a null result into a NullPointerException with the message shown.
 * proxyProvideOkHttpClient() makes the same call without that check.
 */
package com.velvolor.drgourd.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

/**
* OkHttpClient 提供工厂
 */
public final class ServiceModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final ServiceModule module;

  public ServiceModule_ProvideOkHttpClientFactory(ServiceModule module) {
    // Runs only with assertions enabled; otherwise a null module fails later, in get().
    assert module != null;
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return Preconditions.checkNotNull(
        module.provideOkHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(ServiceModule module) {
    return new ServiceModule_ProvideOkHttpClientFactory(module);
  }

  /** Proxies {@link ServiceModule#provideOkHttpClient()} */
  public static OkHttpClient proxyProvideOkHttpClient(ServiceModule instance) {
    return instance.provideOkHttpClient();
  }
}
