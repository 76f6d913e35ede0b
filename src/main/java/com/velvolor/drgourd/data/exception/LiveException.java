/*
 * Base of the app's exceptions. Its own message copy, when set, always wins over the cause's text.
 */
package com.velvolor.drgourd.data.exception;

public class LiveException extends Exception{

  private String mMessage;

  public LiveException(String message) {
    super(message);
    mMessage = message;
  }

  public LiveException(String message, Throwable cause) {
    super(message, cause);
    mMessage = message;
  }

  public LiveException(Throwable cause) {
    super(cause);
  }

  @Override
  public String getMessage() {
    String msg;
    if (mMessage != null) {
      msg = mMessage;
    } else {
      String tmp = null;
      if (getCause() != null) {
        tmp = getCause().getMessage();
      }
      // A cause message longer than 40 characters is replaced by the superclass message, which for
      // the cause-only constructor is the cause's toString.
      if (tmp == null || tmp.length() > 40) {
        msg = super.getMessage();
      } else {
        msg = tmp;
      }
      if (msg == null) {
        msg = "数据出错了";
      }
    }

    return msg;
  }
}
