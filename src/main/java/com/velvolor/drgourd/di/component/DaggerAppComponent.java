/*
 * Builds the app-wide object graph. The builder collects three modules. The constructor turns them
 * into one provider per binding in initialize, and each AppComponent method reads from those
 * providers. Every binding except the members injector is wrapped in DoubleCheck, so the first
 * get() creates the object and later calls on the same component return that same instance.
 * Providers are handed around instead of objects, so nothing is created until a getter or inject
 * call first asks for it. A first httpApiService() call, for example, can pull in the user
 * service, OkHttp client and API config at that moment.
 */
package com.velvolor.drgourd.di.component;

import android.content.Context;

import com.velvolor.drgourd.app.MyApplication;
import com.velvolor.drgourd.app.MyApplication_MembersInjector;
import com.velvolor.drgourd.base.BaseActivity;
import com.velvolor.drgourd.base.BaseFragment;
import com.velvolor.drgourd.data.di.RepositoryModule;
import com.velvolor.drgourd.data.di.RepositoryModule_ProvideUserRepositoryFactory;
import com.velvolor.drgourd.data.di.ServiceModule;
import com.velvolor.drgourd.data.di.ServiceModule_ProvideHttpApiServiceFactory;
import com.velvolor.drgourd.data.di.ServiceModule_ProvideLocationServiceFactory;
import com.velvolor.drgourd.data.di.ServiceModule_ProvideOkHttpClientFactory;
import com.velvolor.drgourd.data.di.ServiceModule_ProvideUserServiceFactory;
import com.velvolor.drgourd.data.http.ApiConfig;
import com.velvolor.drgourd.data.http.HttpApiService;
import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.data.service.LocationService;
import com.velvolor.drgourd.data.user.UserService;
import com.velvolor.drgourd.di.module.ApplicationModule;
import com.velvolor.drgourd.di.module.ApplicationModule_ProvideApiConfigFactory;
import com.velvolor.drgourd.di.module.ApplicationModule_ProvideApplicationFactory;
import com.velvolor.drgourd.di.module.ApplicationModule_ProvideContextFactory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DaggerAppComponent implements AppComponent {
    /**
     * One provider is shared by the members injector, the HTTP API service and the user
     * repository, so all three see a single UserService instance per component.
     */
    private Provider<UserService> provideUserServiceProvider;

    private MembersInjector<MyApplication> myApplicationMembersInjector;

    private Provider<MyApplication> provideApplicationProvider;

    private Provider<Context> provideContextProvider;

    private Provider<LocationService> provideLocationServiceProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<ApiConfig> provideApiConfigProvider;

    private Provider<HttpApiService> provideHttpApiServiceProvider;

    private Provider<UserRepository> provideUserRepositoryProvider;

    private DaggerAppComponent(Builder builder) {
        // The assert only runs when assertions are enabled. The constructor is private and build()
        // always passes this.
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here: each factory captures the provider fields passed to it at the moment of
     * the call. Any provider must therefore be assigned before a line that passes it; moving the
     * user-service assignment below the HTTP API service one would hand those factories null.
     */
    private void initialize(final Builder builder) {

        this.provideUserServiceProvider =
                DoubleCheck.provider(
                        ServiceModule_ProvideUserServiceFactory.create(builder.serviceModule));

        this.myApplicationMembersInjector =
                MyApplication_MembersInjector.create(provideUserServiceProvider);

        this.provideApplicationProvider =
                DoubleCheck.provider(
                        ApplicationModule_ProvideApplicationFactory.create(builder.applicationModule));

        this.provideContextProvider =
                DoubleCheck.provider(
                        ApplicationModule_ProvideContextFactory.create(builder.applicationModule));

        // Depends on the context provider, which is why that provider is set up first.
        this.provideLocationServiceProvider =
                DoubleCheck.provider(
                        ServiceModule_ProvideLocationServiceFactory.create(
                                builder.serviceModule, provideContextProvider));

        this.provideOkHttpClientProvider =
                DoubleCheck.provider(
                        ServiceModule_ProvideOkHttpClientFactory.create(builder.serviceModule));

        this.provideApiConfigProvider =
                DoubleCheck.provider(
                        ApplicationModule_ProvideApiConfigFactory.create(builder.applicationModule));

        this.provideHttpApiServiceProvider =
                DoubleCheck.provider(
                        ServiceModule_ProvideHttpApiServiceFactory.create(
                                builder.serviceModule,
                                provideUserServiceProvider,
                                provideOkHttpClientProvider,
                                provideApiConfigProvider));

        // The repository sits at the end of the chain, so its first get() can trigger creation of
        // the API service, the client, the config and the user service.
        this.provideUserRepositoryProvider =
                DoubleCheck.provider(
                        RepositoryModule_ProvideUserRepositoryFactory.create(
                                builder.repositoryModule,
                                provideHttpApiServiceProvider,
                                provideUserServiceProvider));
    }

    @Override
    public void inject(MyApplication app) {
        // Fills MyApplication's injected members from the shared user-service provider.
        myApplicationMembersInjector.injectMembers(app);
    }

    @Override
    public void inject(BaseActivity base) {
        // The no-op injector leaves the activity untouched; the method only satisfies the
        // AppComponent interface.
        MembersInjectors.<BaseActivity>noOp().injectMembers(base);
    }

    @Override
    public void inject(BaseFragment base) {
        MembersInjectors.<BaseFragment>noOp().injectMembers(base);
    }

    @Override
    public MyApplication application() {
        // DoubleCheck makes repeated calls return the first instance created.
        return provideApplicationProvider.get();
    }

    @Override
    public Context applicationContext() {
        return provideContextProvider.get();
    }

    @Override
    public LocationService locationService() {
        return provideLocationServiceProvider.get();
    }

    @Override
    public HttpApiService httpApiService() {
        return provideHttpApiServiceProvider.get();
    }

    @Override
    public UserService userService() {
        return provideUserServiceProvider.get();
    }

    @Override
    public UserRepository USER_REPOSITORY() {
        return provideUserRepositoryProvider.get();
    }

    public static final class Builder {
        private ApplicationModule applicationModule;

        private ServiceModule serviceModule;

        private RepositoryModule repositoryModule;

        /**
         * Private, so instances come only from builder().
         */
        private Builder() {
        }

        /**
         * The service and repository modules fall back to new default instances when unset.
         */
        public AppComponent build() {
            if (serviceModule == null) {
                this.serviceModule = new ServiceModule();
            }
            if (applicationModule == null) {
                // ApplicationModule has no default; calling build() without applicationModule(...)
                // throws IllegalStateException naming the class.
                throw new IllegalStateException(
                        ApplicationModule.class.getCanonicalName() + " must be set");
            }
            if (repositoryModule == null) {
                this.repositoryModule = new RepositoryModule();
            }
            return new DaggerAppComponent(this);
        }

        public Builder applicationModule(ApplicationModule applicationModule) {
            // checkNotNull throws NullPointerException on null, so passing null cannot reset a
            // module to its default.
            this.applicationModule = Preconditions.checkNotNull(applicationModule);
            return this;
        }

        public Builder serviceModule(ServiceModule serviceModule) {
            this.serviceModule = Preconditions.checkNotNull(serviceModule);
            return this;
        }

        public Builder repositoryModule(RepositoryModule repositoryModule) {
            this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
            return this;
        }
    }
}
