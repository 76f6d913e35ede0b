/*
 * Wraps a single string posted as an event; whoever posts it decides its meaning.
 */
package com.velvolor.drgourd.eventbus;

public class WXPayEvent {

  public String event;

  public WXPayEvent(String event) {
    this.event = event;
  }
}
