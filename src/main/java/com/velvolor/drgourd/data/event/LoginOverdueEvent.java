/*
 * Event object that carries the login-overdue exception which raised it, so a receiver can read
 * its message through getException.
 */
package com.velvolor.drgourd.data.event;

import com.velvolor.drgourd.data.exception.LiveLoginOverdueException;

public class LoginOverdueEvent {

  private LiveLoginOverdueException exception;

  public LoginOverdueEvent(LiveLoginOverdueException exception) {
    this.exception = exception;
  }

  public LiveLoginOverdueException getException() {
    return exception;
  }
}
