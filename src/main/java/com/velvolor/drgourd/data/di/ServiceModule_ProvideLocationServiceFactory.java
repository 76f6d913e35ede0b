/*
 * Dagger factory that gets a Context from its provider on each get() and passes it to
 * ServiceModule.provideLocationService, which builds a new LocationService every time. A null
 * return raises a NullPointerException with the message shown.
 */
package com.velvolor.drgourd.data.di;

import android.content.Context;

import com.velvolor.drgourd.data.service.LocationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
* LocationService 提供工厂
 */
public final class ServiceModule_ProvideLocationServiceFactory implements Factory<LocationService> {
  private final ServiceModule module;
  private final Provider<Context> contextProvider;

  public ServiceModule_ProvideLocationServiceFactory(
      ServiceModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationService get() {
    // The Context provider is read on every call, so the Context used is whatever the provider
    // returns at that moment.
    return Preconditions.checkNotNull(
        module.provideLocationService(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LocationService> create(
      ServiceModule module, Provider<Context> contextProvider) {
    return new ServiceModule_ProvideLocationServiceFactory(module, contextProvider);
  }

  /** Proxies {@link ServiceModule#provideLocationService(Context)} */
  public static LocationService proxyProvideLocationService(ServiceModule instance, Context context) {
    // Takes the Context directly and does not check the result for null.
    return instance.provideLocationService(context);
  }
}
