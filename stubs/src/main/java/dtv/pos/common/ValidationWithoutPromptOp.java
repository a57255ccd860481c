// Host stand-in: ValidationWithoutPromptOp, an op that checks its input without a prompt of its own.
package dtv.pos.common;

import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IXstCommand;

/** Each run goes to handleInitialState; with no validation rules configured here the input is valid: handleValid. */
public class ValidationWithoutPromptOp extends Operation {
  public ValidationWithoutPromptOp() {}
  @Override
  public IOpResponse handleOpExec(IXstCommand argCmd, IXstEvent argEvent) { return handleInitialState(argCmd, argEvent); }
  protected IOpResponse handleInitialState(IXstCommand argCmd, IXstEvent argEvent) { return handleValid(argCmd, argEvent); }
  protected IOpResponse handleValid(IXstCommand argCmd, IXstEvent argEvent) { return HELPER.completeResponse(); }
}
