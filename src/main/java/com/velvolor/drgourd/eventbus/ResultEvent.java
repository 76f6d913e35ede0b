/*
 * A general-purpose event whose int code in event selects its meaning, with optional integer,
 * string and object payloads. Each constructor fills only its own parameters, and every other
 * field stays 0 or null.
 */
package com.velvolor.drgourd.eventbus;

/**
 * EventBus 事件
 */
public class ResultEvent {

  public int event;

  public int extraInt1;

  public int extraInt2;

  public int extraInt3;

  public String extraStr;

  public Object obj;


  /**
   * Known codes for the event field; receivers compare event against these.
   */
  public static final int SEARCH_CONTENT = 0;
  public static final int HOME_INTRODUCTION = 1;

  public ResultEvent(int event) {
    this.event = event;
  }

  public ResultEvent(int event, Object obj) {
    this.event = event;
    this.obj = obj;
  }

  public ResultEvent(int event, String extraStr) {
    this.event = event;
    this.extraStr = extraStr;
  }

  public ResultEvent(int event, int extraInt1, Object obj) {
    this.event = event;
    this.extraInt1 = extraInt1;
    this.obj = obj;
  }

  public ResultEvent(int event, int extraInt1, int extraInt2, int extraInt3) {
    this.event = event;
    this.extraInt1 = extraInt1;
    this.extraInt2 = extraInt2;
    this.extraInt3 = extraInt3;
  }

  public ResultEvent(int event, int extraInt1, int extraInt2) {
    this.event = event;
    this.extraInt1 = extraInt1;
    this.extraInt2 = extraInt2;
  }
}
