// Stands in for Retrofit's Response as the Retrofit variant uses it (not served): HTTP status plus the converted body.
package retrofit2;

public final class Response<T> {
  private final int code;
  private final String message;
  private final T body;

  Response(int code, String message, T body) {
    this.code = code;
    this.message = message;
    this.body = body;
  }

  public int code() {
    return code;
  }

  public String message() {
    return message;
  }

  public boolean isSuccessful() {
    return code >= 200 && code < 300;
  }

  /** Null when the call was not successful. */
  public T body() {
    return body;
  }
}
