// Stands in for the Retrofit variant's Interceptor (not served): called for every request before it is sent.
package retrofit2;

import java.lang.reflect.Method;

public interface Interceptor {
  void intercept(RequestBuilder builder, Method method, Object[] args);
}
