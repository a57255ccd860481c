// Host stand-in: TaobaoClient, declared as the project's code uses it.
package com.taobao.api;

public class TaobaoClient {
  public TaobaoClient() {}
  public <T> T execute(Object arg, String arg2) { return null; }
}
