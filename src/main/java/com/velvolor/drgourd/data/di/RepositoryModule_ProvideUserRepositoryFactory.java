/*
 * Dagger factory for the repository binding. It holds the module and two providers, and each get()
 * pulls an HttpApiService and a UserService from them and passes both to
 * RepositoryModule.provideUserRepository. A null result is rejected with a NullPointerException.
 * create is the static way to build the factory, and the static proxy calls the module with
 * objects the caller supplies.
 */
package com.velvolor.drgourd.data.di;

import com.velvolor.drgourd.data.http.HttpApiService;
import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.data.user.UserService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * UserRepository 提供工厂
 */
public final class RepositoryModule_ProvideUserRepositoryFactory implements Factory<UserRepository> {
  private final RepositoryModule module;
  private final Provider<HttpApiService> httpApiServiceProvider;
  private final Provider<UserService> userServiceProvider;

  public RepositoryModule_ProvideUserRepositoryFactory(
      RepositoryModule module, Provider<HttpApiService> httpApiServiceProvider,Provider<UserService> userServiceProvider) {
    // These asserts fire only when the JVM runs with assertions enabled; otherwise null arguments
    // are stored without a check.
    assert module != null;
    this.module = module;
    assert httpApiServiceProvider != null;
    this.httpApiServiceProvider = httpApiServiceProvider;
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public UserRepository get() {
    // Each call builds a fresh repository, because provideUserRepository returns a new
    // UserRepositoryImpl every time.
    return Preconditions.checkNotNull(
        module.provideUserRepository(httpApiServiceProvider.get(), userServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserRepository> create(
      RepositoryModule module, Provider<HttpApiService> httpApiServiceProvider, Provider<UserService> userServiceProvider) {
    return new RepositoryModule_ProvideUserRepositoryFactory(module, httpApiServiceProvider, userServiceProvider);
  }

  /** Proxies {@link RepositoryModule#provideUserRepository(HttpApiService, UserService)} */
  public static UserRepository proxyProvideUserRepository(RepositoryModule instance, HttpApiService httpApiService, UserService userService) {
    // Bypasses the providers and the null check that get() applies.
    return instance.provideUserRepository(httpApiService, userService);
  }
}
