// Host stand-in: DefaultTaobaoClient, declared as the project's code uses it.
package com.taobao.api;

public class DefaultTaobaoClient extends TaobaoClient {
  public DefaultTaobaoClient() {}
  public DefaultTaobaoClient(String arg, String arg2, String arg3) {}
}
