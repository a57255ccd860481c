// Host stand-in: ApiException, declared as the project's code uses it.
package com.taobao.api;

public class ApiException extends RuntimeException {
  public ApiException() {}
}
