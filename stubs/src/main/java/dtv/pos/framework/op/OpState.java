// Host stand-in: a named operation state.
package dtv.pos.framework.op;

import dtv.pos.iframework.op.IOpState;

public class OpState implements IOpState {
  private final String name_;

  public OpState(String argName) {
    name_ = argName;
  }

  @Override
  public String getName() {
    return name_;
  }

  @Override
  public String toString() {
    return name_;
  }
}
