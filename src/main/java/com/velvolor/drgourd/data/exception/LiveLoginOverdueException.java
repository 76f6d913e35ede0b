/*
 * Signals an expired login; LoginOverdueEvent carries one to its receivers.
 */
package com.velvolor.drgourd.data.exception;

public class LiveLoginOverdueException extends LiveException{

  public LiveLoginOverdueException(String message) {
    super(message);
  }

}
