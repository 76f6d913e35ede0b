/*
 * Dagger module that supplies app-wide singletons: a LocationService bound to a Context, a
 * UserService, an OkHttpClient, and an HttpApiService built from that client, an ApiConfig and the
 * UserService. The client keeps cookies in an in-memory map keyed by host name alone, so they are
 * lost when the process ends. It resolves host names through AdapterDns and takes its timeouts
 * from HttpConfig.
 */
package com.velvolor.drgourd.data.di;

import android.content.Context;

import com.velvolor.drgourd.data.config.HttpConfig;
import com.velvolor.drgourd.data.http.AdapterDns;
import com.velvolor.drgourd.data.http.ApiConfig;
import com.velvolor.drgourd.data.http.HttpApiService;
import com.velvolor.drgourd.data.service.LocationService;
import com.velvolor.drgourd.data.user.UserService;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

/**
 * 服务注入类
 */
@Module
public class ServiceModule {

    /**
     * 定位服务
     *
     * @param context
     * @return
     */
    @Provides
    @Singleton
    LocationService provideLocationService(Context context) {
        return new LocationService(context);
    }


    @Provides
    @Singleton
    HttpApiService provideHttpApiService(UserService userService, OkHttpClient okHttpClient, ApiConfig apiConfig){
        // The module's parameter order (user service, client, config) differs from the
        // constructor's order (client, config, user service).
        HttpApiService httpApiService = new HttpApiService(okHttpClient, apiConfig, userService);
        return httpApiService;
    }


    /**
     * Http client
     *
     * @return
     */
    @Provides
    @Singleton
    OkHttpClient provideOkHttpClient() {
        // Timeouts are given in milliseconds to match HttpConfig: 30 s to connect, 10 s to read
        // and 10 s to write.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .cookieJar(new CookieJar() {
                    // Keyed by url.host(). HashMap is not thread-safe, so every access goes
                    // through the synchronized methods below.
                    private final HashMap<String, List<Cookie>> cookieStore = new HashMap<>();

                    @Override
                    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
                        // Each save merges into the host's cookie list; a cookie with the same name,
                        // domain and path replaces the earlier one.
                        List<Cookie> merged = new ArrayList<>();
                        List<Cookie> old = cookieStore.get(url.host());
                        // Old cookies whose name, domain and path match none of the incoming
                        // cookies are kept; e.g. stored {a, b} with incoming {b', c} gives {a, b',
                        // c}.
                        if (old != null) {
                            for (Cookie c : old) {
                                boolean replaced = false;
                                for (Cookie n : cookies) {
                                    if (n.name().equals(c.name()) && n.domain().equals(c.domain())
                                            && n.path().equals(c.path())) {
                                        replaced = true;
                                        break;
                                    }
                                }
                                if (!replaced) {
                                    merged.add(c);
                                }
                            }
                        }
                        // Incoming cookies are appended after the kept ones, so a replaced cookie
                        // moves to the end of the list.
                        merged.addAll(cookies);
                        cookieStore.put(url.host(), merged);
                    }

                    @Override
                    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
                        List<Cookie> cookies = cookieStore.get(url.host());
                        // Returns the stored list itself, or a new empty list for an unknown host;
                        // each save stores a new list, so a list handed out earlier is not changed
                        // by later saves.
                        return cookies != null ? cookies : new ArrayList<>();
                    }
                })
                .connectTimeout(HttpConfig.CONN_TIME_OUT, TimeUnit.MILLISECONDS)
                .readTimeout(HttpConfig.READ_TIME_OUT, TimeUnit.MILLISECONDS)
                .writeTimeout(HttpConfig.WRITE_TIME_OUT, TimeUnit.MILLISECONDS)
                .dns(new AdapterDns());
        return builder.build();
    }

    /**
     * 用户服务
     * @return
     */
    @Provides
    @Singleton
    UserService provideUserService(){
        return  new UserService();
    }
}
