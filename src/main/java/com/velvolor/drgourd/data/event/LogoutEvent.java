/*
 * Event object for a logout, with one flag that marks a manual logout; the no-arg constructor
 * leaves the flag false.
 */
package com.velvolor.drgourd.data.event;

public class LogoutEvent {

  private boolean manualLogout;

  public LogoutEvent() {

  }

  public LogoutEvent(boolean manualLogout) {
    this.manualLogout = manualLogout;
  }

  public boolean isManualLogout() {
    return manualLogout;
  }

  public void setManualLogout(boolean manualLogout) {
    this.manualLogout = manualLogout;
  }
}
