/*
 * Signals a lost or poor network connection, as raised for missing connectivity, socket errors and
 * HttpException.
 */
package com.velvolor.drgourd.data.exception;

public class LiveConnLossException extends LiveException{

  public LiveConnLossException(String message) {
    super(message);
  }

  public LiveConnLossException(String message, Throwable cause) {
    super(message, cause);
  }
}
