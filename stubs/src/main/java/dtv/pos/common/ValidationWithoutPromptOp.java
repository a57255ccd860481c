// Host stand-in: ValidationWithoutPromptOp, an op that checks its input without a prompt of its own.
package dtv.pos.common;

import dtv.pos.framework.op.Operation;
import dtv.util.config.IConfigObject;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IXstCommand;
import dtv.pos.iframework.op.OpStatus;
import dtv.pos.iframework.validation.IValidationResult;
import posshell.Rules;

/**
 * Each run goes to handleInitialState, which runs the validation rules of the chain link's parameter "rules" (rules
 * with their parameters, see posshell.Rules.check): the first failure shows VALIDATION_FAILED and ends the chain;
 * valid input (no rules configured: always) goes to handleValid.
 */
public class ValidationWithoutPromptOp extends Operation {
  public ValidationWithoutPromptOp() {}
  @Override
  public IOpResponse handleOpExec(IXstCommand argCmd, IXstEvent argEvent) { return handleInitialState(argCmd, argEvent); }
  protected IOpResponse handleInitialState(IXstCommand argCmd, IXstEvent argEvent) {
    IConfigObject rules = getParameter("rules");
    IValidationResult failed = rules == null ? null : Rules.check(rules.toString());
    if (failed != null) {
      return HELPER.getPromptResponse(OpStatus.ERROR_HALT, PromptKey.valueOf("VALIDATION_FAILED"), failed.getMessage());
    }
    return handleValid(argCmd, argEvent);
  }
  protected IOpResponse handleValid(IXstCommand argCmd, IXstEvent argEvent) { return HELPER.completeResponse(); }
}
