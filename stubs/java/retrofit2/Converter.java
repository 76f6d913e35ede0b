// Stands in for Retrofit's Converter as the Retrofit variant uses it (not served): turns a response body into the declared type.
package retrofit2;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

public interface Converter<F, T> {
  T convert(F value) throws IOException;

  abstract class Factory {
    /** Returns null when this factory can't handle the type. */
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
        Retrofit retrofit) {
      return null;
    }
  }
}
