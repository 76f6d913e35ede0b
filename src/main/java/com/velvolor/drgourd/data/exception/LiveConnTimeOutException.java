/*
 * Signals a request that timed out; ExceptionFactory creates it from SocketTimeoutException.
 */
package com.velvolor.drgourd.data.exception;

public class LiveConnTimeOutException extends LiveException{

  public LiveConnTimeOutException(String message) {
    super(message);
  }

  public LiveConnTimeOutException(String message, Throwable cause) {
    super(message, cause);
  }
}
