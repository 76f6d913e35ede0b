/*
 * Dagger Factory that builds ApiConfig by calling provideApiConfig on the ApplicationModule it
 * holds, and throws a NullPointerException carrying the checkNotNull message if that returns null.
 * The factory keeps no instance, so every get call runs provideApiConfig again and returns a new
 * ApiConfig.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.data.http.ApiConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideApiConfigFactory
    implements Factory<ApiConfig> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideApiConfigFactory(ApplicationModule module) {
    // This assert only runs when the JVM has assertions enabled; otherwise a null module shows up
    // later as a NullPointerException inside get.
    assert module != null;
    this.module = module;
  }

  @Override
  public ApiConfig get() {
    return Preconditions.checkNotNull(
        module.provideApiConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApiConfig> create(ApplicationModule module) {
    return new ApplicationModule_ProvideApiConfigFactory(module);
  }

  /** Proxies {@link ApplicationModule#provideApiConfig()}. */
  public static ApiConfig proxyProvideApiConfig(ApplicationModule instance) {
    // Unlike get, this path applies no null check to the result.
    return instance.provideApiConfig();
  }
}
