/*
 * Supplies the application object to the dependency graph by calling
 * ApplicationModule.provideApplication on every get() request.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.app.MyApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideApplicationFactory
    implements Factory<MyApplication> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideApplicationFactory(ApplicationModule module) {
    // Checked only when the JVM runs with assertions enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public MyApplication get() {
    // A null from the module raises NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(
        module.provideApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyApplication> create(ApplicationModule module) {
    return new ApplicationModule_ProvideApplicationFactory(module);
  }

  /** Proxies {@link ApplicationModule#provideApplication()}. */
  public static MyApplication proxyProvideApplication(ApplicationModule instance) {
    // Calls the module directly, without the null check that get() applies.
    return instance.provideApplication();
  }
}
