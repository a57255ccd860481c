// Host stand-in: ValidationWithoutPromptOp, declared as the project's code uses it.
package dtv.pos.common;

import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IXstCommand;

public class ValidationWithoutPromptOp extends Operation {
  public ValidationWithoutPromptOp() {}
  protected IOpResponse handleInitialState(IXstCommand argCmd, IXstEvent argEvent) { return null; }
  protected IOpResponse handleValid(IXstCommand argCmd, IXstEvent argEvent) { return null; }
}
