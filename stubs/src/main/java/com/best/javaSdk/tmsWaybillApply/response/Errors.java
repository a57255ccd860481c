// Host stand-in: Errors, declared as the project's code uses it.
package com.best.javaSdk.tmsWaybillApply.response;

import java.util.List;

public class Errors {
  public Errors() {}
  private List error_;
  public void setError(List<Error> list) { error_ = (List) list; }
  public List getError() { return error_; }
}
