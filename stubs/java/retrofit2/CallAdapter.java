// Stands in for Retrofit's CallAdapter as the Retrofit variant uses it (not served): turns a Call into the interface method's return type.
package retrofit2;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;

public interface CallAdapter<R, T> {
  /** The type the response body is converted to, e.g. {@code Response<Foo>} for {@code Observable<Response<Foo>>}. */
  Type responseType();

  T adapt(Call<R> call);

  abstract class Factory {
    /** Returns null when this factory can't handle the return type. */
    public abstract CallAdapter<?, ?> get(Type returnType, Annotation[] annotations,
        Retrofit retrofit);

    protected static Type getParameterUpperBound(int index, ParameterizedType type) {
      Type arg = type.getActualTypeArguments()[index];
      if (arg instanceof WildcardType) {
        return ((WildcardType) arg).getUpperBounds()[0];
      }
      return arg;
    }

    protected static Class<?> getRawType(Type type) {
      if (type instanceof Class) {
        return (Class<?>) type;
      }
      if (type instanceof ParameterizedType) {
        return (Class<?>) ((ParameterizedType) type).getRawType();
      }
      throw new IllegalArgumentException("Unsupported type " + type);
    }
  }
}
