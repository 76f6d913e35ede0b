/*
 * Dagger factory with no dependencies: get() asks ServiceModule.provideUserService for a new
 * UserService and checks that it is not null. create wraps a module instance, and the static proxy
 * calls the module directly.
 */
package com.velvolor.drgourd.data.di;

import com.velvolor.drgourd.data.user.UserService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
* UserService 提供工厂
 */
public final class ServiceModule_ProvideUserServiceFactory implements Factory<UserService> {
  private final ServiceModule module;

  public ServiceModule_ProvideUserServiceFactory(ServiceModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public UserService get() {
    // Every call creates a new UserService, because the module method constructs one each time.
    return Preconditions.checkNotNull(
        module.provideUserService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserService> create(ServiceModule module) {
    return new ServiceModule_ProvideUserServiceFactory(module);
  }

  /** Proxies {@link ServiceModule#provideUserService()} */
  public static UserService proxyProvideUserService(ServiceModule instance) {
    return instance.provideUserService();
  }
}
