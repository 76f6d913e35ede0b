/*
 * Maps any throwable into the LiveException family so callers deal with one exception type that
 * carries a displayable message. Lack of connectivity is tested first and overrides the
 * throwable's own type. An existing LiveException passes through unchanged, and everything else is
 * sorted by type into connection-loss, timeout or code exceptions.
 */
package com.velvolor.drgourd.data.exception;

import com.velvolor.core.utils.NetworkUtils;
import com.velvolor.drgourd.data.http.rx.HttpException;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

public class ExceptionFactory {

  public static LiveException createWith(Throwable e) {
    LiveException exception = null;
    // A null input still yields an exception with a fixed message, so the result is never null.
    if (e == null) {
      exception = new LiveException("ni zai dou wo ?");
    } else {
      if (!NetworkUtils.isNetworkAvailable()) {
        exception = new LiveConnLossException("没有网络连接，请稍后再试", e);
      } else if (e instanceof LiveException) {
        exception = (LiveException) e;
      } else if (e instanceof SocketTimeoutException) {
        exception = new LiveConnTimeOutException("Request timed out", e);
      } else if (e instanceof ConnectException) {
        exception = new LiveConnLossException(NetworkUtils.isNetworkAvailable() ? "网络连接不良，请稍后再试" : "没有网络连接，请稍后再试",
            e);
      } else if (e instanceof SocketException) {
        exception = new LiveConnLossException("网络连接不良，请稍后再试。", e);
      } else if (e instanceof IOException) {
        exception = new LiveCodeException(getErrorString(104), e);
      } else if (e instanceof HttpException) {
        exception = new LiveConnLossException("网络连接不良，请稍后再试。");
      } else if (e.getClass().getName().contains("java")) {
        exception = new LiveCodeException(e);
      } else {
        exception = new LiveCodeException(e);
      }
    }
    return exception;
  }

  public static String getErrorString(int apiResCode) {
    String value = "数据出错了";
    return value;
  }
}
