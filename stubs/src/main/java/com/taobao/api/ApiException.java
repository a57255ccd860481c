// Replacement SDK: the Taobao TOP SDK's ApiException (a call that could not be made or read).
package com.taobao.api;

public class ApiException extends Exception {
  private static final long serialVersionUID = 1L;

  public ApiException(String argMessage, Throwable argCause) {
    super(argMessage, argCause);
  }
}
