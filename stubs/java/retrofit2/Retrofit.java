// Stands in for the Retrofit variant's Retrofit (not served): a small client on a dynamic proxy that reads @ApiName,
// @Query and @Field, lets the Interceptor fill in URL and headers, and hands the HTTP work to okhttp3.
package retrofit2;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.http.ApiName;
import retrofit2.http.Field;
import retrofit2.http.Query;

public final class Retrofit {
  private final HttpUrl baseUrl;
  private final List<Converter.Factory> converterFactories;
  private final List<CallAdapter.Factory> callAdapterFactories;
  private final Interceptor interceptor;
  private final okhttp3.Call.Factory client;
  private final Map<Method, ServiceMethod> serviceMethods = new ConcurrentHashMap<>();

  Retrofit(Builder builder) {
    this.baseUrl = builder.baseUrl;
    this.converterFactories = new ArrayList<>(builder.converterFactories);
    this.callAdapterFactories = new ArrayList<>(builder.callAdapterFactories);
    this.interceptor = builder.interceptor;
    this.client = builder.client != null ? builder.client : new OkHttpClient();
  }

  public HttpUrl baseUrl() {
    return baseUrl;
  }

  @SuppressWarnings("unchecked")
  public <T> T create(final Class<T> service) {
    if (!service.isInterface()) {
      throw new IllegalArgumentException("API declarations must be interfaces.");
    }
    return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[] {service},
        new InvocationHandler() {
          @Override
          public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            if (method.getDeclaringClass() == Object.class) {
              return method.invoke(this, args);
            }
            return serviceMethod(method).invoke(args != null ? args : new Object[0]);
          }
        });
  }

  private ServiceMethod serviceMethod(Method method) {
    ServiceMethod serviceMethod = serviceMethods.get(method);
    if (serviceMethod == null) {
      serviceMethod = new ServiceMethod(method);
      serviceMethods.put(method, serviceMethod);
    }
    return serviceMethod;
  }

  private final class ServiceMethod {
    final Method method;
    final String httpMethod;
    final CallAdapter<Object, Object> callAdapter;
    final Converter<ResponseBody, Object> converter;

    @SuppressWarnings("unchecked")
    ServiceMethod(Method method) {
      this.method = method;
      ApiName apiName = method.getAnnotation(ApiName.class);
      if (apiName == null) {
        throw new IllegalArgumentException("@ApiName missing on " + method);
      }
      this.httpMethod = apiName.method().toUpperCase();
      Type returnType = method.getGenericReturnType();
      Annotation[] annotations = method.getAnnotations();
      CallAdapter<Object, Object> adapter = null;
      for (CallAdapter.Factory factory : callAdapterFactories) {
        adapter = (CallAdapter<Object, Object>) factory.get(returnType, annotations, Retrofit.this);
        if (adapter != null) {
          break;
        }
      }
      if (adapter == null) {
        throw new IllegalArgumentException("No call adapter for " + returnType + " on " + method);
      }
      this.callAdapter = adapter;
      Converter<ResponseBody, Object> bodyConverter = null;
      for (Converter.Factory factory : converterFactories) {
        bodyConverter = (Converter<ResponseBody, Object>) factory
            .responseBodyConverter(adapter.responseType(), annotations, Retrofit.this);
        if (bodyConverter != null) {
          break;
        }
      }
      if (bodyConverter == null) {
        throw new IllegalArgumentException(
            "No converter for " + adapter.responseType() + " on " + method);
      }
      this.converter = bodyConverter;
    }

    Object invoke(Object[] args) {
      return callAdapter.adapt(new HttpCall(this, args));
    }

    /** Built when the call runs, so the interceptor sees the token of that moment. */
    okhttp3.Request toRequest(Object[] args) {
      RequestBuilder builder = new RequestBuilder(httpMethod, baseUrl);
      Annotation[][] paramAnnotations = method.getParameterAnnotations();
      for (int i = 0; i < paramAnnotations.length; i++) {
        if (args[i] == null) {
          continue;
        }
        for (Annotation annotation : paramAnnotations[i]) {
          // A @Query argument is dropped unless the method is GET, and a @Field argument is
          // dropped on GET, with no error; Retrofit puts @Query in the URL for any HTTP method and
          // rejects @Field outside a @FormUrlEncoded method.
          if (annotation instanceof Query && "GET".equals(httpMethod)) {
            builder.addQueryParam(((Query) annotation).value(), String.valueOf(args[i]));
          } else if (annotation instanceof Field && !"GET".equals(httpMethod)) {
            builder.addFormField(((Field) annotation).value(), String.valueOf(args[i]));
          }
        }
      }
      if (interceptor != null) {
        interceptor.intercept(builder, method, args);
      }
      return builder.build();
    }
  }

  private final class HttpCall implements Call<Object> {
    private final ServiceMethod serviceMethod;
    private final Object[] args;
    private volatile okhttp3.Call rawCall;
    private volatile boolean canceled;

    HttpCall(ServiceMethod serviceMethod, Object[] args) {
      this.serviceMethod = serviceMethod;
      this.args = args;
    }

    @Override
    public Response<Object> execute() throws IOException {
      // Each execute builds and sends a fresh request, so a second execute sends it again, whereas
      // Retrofit's own Call throws IllegalStateException when executed twice.
      okhttp3.Call call = client.newCall(serviceMethod.toRequest(args));
      rawCall = call;
      if (canceled) {
        call.cancel();
      }
      okhttp3.Response response = call.execute();
      ResponseBody body = response.body();
      if (!response.isSuccessful()) {
        if (body != null) {
          body.close();
        }
        return new Response<>(response.code(), response.message(), null);
      }
      // Any 2xx body goes to the converter, even for 204 or 205, where Retrofit's own Call closes
      // the body and returns a null body without converting; a failed response also keeps no error
      // body here, unlike Retrofit's errorBody().
      return new Response<>(response.code(), response.message(),
          serviceMethod.converter.convert(body));
    }

    @Override
    public void cancel() {
      canceled = true;
      okhttp3.Call call = rawCall;
      if (call != null) {
        call.cancel();
      }
    }

    @Override
    public boolean isCanceled() {
      return canceled;
    }
  }

  public static final class Builder {
    private HttpUrl baseUrl;
    private final List<Converter.Factory> converterFactories = new ArrayList<>();
    private final List<CallAdapter.Factory> callAdapterFactories = new ArrayList<>();
    private Interceptor interceptor;
    private okhttp3.Call.Factory client;

    public Builder baseUrl(String baseUrl) {
      HttpUrl url = HttpUrl.parse(baseUrl);
      if (url == null) {
        throw new IllegalArgumentException("Illegal URL: " + baseUrl);
      }
      this.baseUrl = url;
      return this;
    }

    public Builder addConverterFactory(Converter.Factory factory) {
      converterFactories.add(factory);
      return this;
    }

    public Builder addCallAdapterFactory(CallAdapter.Factory factory) {
      callAdapterFactories.add(factory);
      return this;
    }

    public Builder setInterceptor(Interceptor interceptor) {
      this.interceptor = interceptor;
      return this;
    }

    public Builder client(OkHttpClient client) {
      this.client = client;
      return this;
    }

    public Retrofit build() {
      if (baseUrl == null) {
        throw new IllegalStateException("Base URL required.");
      }
      return new Retrofit(this);
    }
  }
}
