/*
 * Builds a Retrofit instance over the given OkHttp client, with JSON conversion, RxJava call
 * adaptation and itself as interceptor, and hands out API proxies through create. In intercept,
 * each call's ApiName and its interface's @ApiEnv pick an ApiConfig prefix for the relative URL.
 * The UserService token and a platform header are then attached.
 */
package com.velvolor.drgourd.data.http;

import android.util.Log;

import com.velvolor.core.security.MD5;
import com.velvolor.drgourd.data.config.AppProfiles;
import com.velvolor.drgourd.data.http.json.LoganSquareConverterFactory;
import com.velvolor.drgourd.data.http.rx.RxJavaCallAdapterFactory;
import com.velvolor.drgourd.data.user.UserService;

import java.lang.reflect.Method;
import java.util.Random;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Interceptor;
import retrofit2.RequestBuilder;
import retrofit2.Retrofit;
import retrofit2.http.ApiName;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HttpApiService implements Interceptor {

  private OkHttpClient mHttpClient;
  private Retrofit mRetrofit;
  private ApiConfig mApiConfig;
  private Random mRandom = new Random();
  private UserService mUserService;

  public HttpApiService(OkHttpClient httpClient, ApiConfig apiConfig,
      UserService userService) {

    RxJavaCallAdapterFactory callAdapterFactory =
        RxJavaCallAdapterFactory.createWithScheduler(Schedulers.io(),
            AndroidSchedulers.mainThread());

    mRetrofit = new Retrofit.Builder().baseUrl(apiConfig.getBaseUrl())
        .addConverterFactory(createConverterFactory())
        .addCallAdapterFactory(callAdapterFactory)
        .setInterceptor(this)
        .client(httpClient)
        .build();
    mApiConfig = apiConfig;
    mHttpClient = httpClient;
    mUserService = userService;
  }

  /**
   * Called from the constructor before the fields are assigned, so a subclass override must not
   * rely on this class's state.
   */
  protected Converter.Factory createConverterFactory() {
    return LoganSquareConverterFactory.create();
  }

  @Override
  public void intercept(RequestBuilder builder, Method method, Object[] args) {
    ApiName annoApiName = method.getAnnotation(ApiName.class);
    // Precondition: every API method carries ApiName; without it this line throws
    // NullPointerException.
    String apiName = annoApiName.value();
    String reqId = obtainRequestId(apiName);
    // Example: if the env key maps to "api/user" and the ApiName is "login", the relative URL
    // becomes "api/user/login"; an unmapped key yields "null/login".
    builder.setRelativeUrl(mApiConfig.getUrl(getEnv(method)) + "/" + apiName);
    builder.addHeader("token", mUserService.getToken());
    builder.addHeader("platform", 1 + "");

    Log.i("resultValue", "[" + apiName + "] >>>> reqId: " + reqId);
    Log.i("resultValue", mApiConfig.getUrl(getEnv(method)) + "/" + apiName);
  }

  private String getEnv(Method method) {
    Class<?> apiClass = method.getDeclaringClass();
    ApiEnv apiEnv = apiClass.getAnnotation(ApiEnv.class);
    // Falls back to the enclosing class, so nested API interfaces can share one annotated outer
    // class; the lookup goes only one level up.
    if (apiEnv == null) {
      Class<?> clazz = apiClass.getDeclaringClass();
      apiEnv = clazz.getAnnotation(ApiEnv.class);
    }

    return apiEnv.value();
  }

  private String obtainRequestId(String apiName) {
    // The id hashes the AppProfiles UUID, a random number from 0 to 99 and the current
    // milliseconds.
    return MD5.getInstance()
        .getMD532(AppProfiles.getUUID() + mRandom.nextInt(100) + System.currentTimeMillis());
  }

  public <T> T create(Class<T> apiClass) {
    return mRetrofit.create(apiClass);
  }

  private void addPart(RequestBuilder builder, String key, String value) {
    builder.addPart(MultipartBody.Part.createFormData(key, value));
  }

  public OkHttpClient getHttpClient() {
    return mHttpClient;
  }

  public Retrofit getRetrofit() {
    return mRetrofit;
  }
}
