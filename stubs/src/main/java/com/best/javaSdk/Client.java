// Host stand-in: Client, declared as the project's code uses it.
package com.best.javaSdk;

import com.best.javaSdk.tmsWaybillApply.response.TmsWaybillApplyRsp;

public class Client {
  public Client() {}
  public Client(String arg, String arg2, String arg3, String arg4) {}
  public TmsWaybillApplyRsp executed(Object arg) { return null; }
}
