/*
 * Marks failures treated as code or data errors, such as IO failures and unrecognized throwables
 * mapped by ExceptionFactory.
 */
package com.velvolor.drgourd.data.exception;

public class LiveCodeException extends LiveException{

  public LiveCodeException(String message) {
    super(message);
  }

  public LiveCodeException(String message, Throwable cause) {
    super(message, cause);
  }

  public LiveCodeException(Throwable cause) {
    super(cause);
  }
}
