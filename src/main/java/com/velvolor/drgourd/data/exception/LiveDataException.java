/*
 * LiveException that also carries a numeric error code, set through the constructor and readable
 * by handlers that branch on it.
 */
package com.velvolor.drgourd.data.exception;

public class LiveDataException extends LiveException{

  private int mErrorCode;
  public LiveDataException(String message, int errorCode) {
    super(message);
    setErrorCode(errorCode);
  }

  public int getErrorCode() {
    return mErrorCode;
  }

  public void setErrorCode(int errorCode) {
    this.mErrorCode = errorCode;
  }
}
