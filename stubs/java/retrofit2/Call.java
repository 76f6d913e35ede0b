// Stands in for Retrofit's Call as the Retrofit variant uses it (not served): one HTTP request, run synchronously.
package retrofit2;

import java.io.IOException;

public interface Call<T> {
  /** Sends the request; the body is converted only for a 2xx status. */
  Response<T> execute() throws IOException;

  void cancel();

  boolean isCanceled();
}
