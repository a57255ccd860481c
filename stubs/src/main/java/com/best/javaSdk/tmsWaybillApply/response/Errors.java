// Replacement SDK: the BEST Express SDK's error list of a reply.
package com.best.javaSdk.tmsWaybillApply.response;

import java.util.List;

public class Errors {
  private List<Error> error;

  public List<Error> getError() { return error; }
  public void setError(List<Error> arg) { error = arg; }
}
