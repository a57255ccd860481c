// POS shell: the host's workstation-open step, which runs its validation rules before the register opens.
package posshell;

import dtv.pos.common.PromptKey;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.OpStatus;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.util.validation.AbstractValidationRule;

/**
 * Runs the validation rules of the parameter "rules" (classes, "a;b"): the workstation opens (COMPLETE) when all pass;
 * the first failure shows PROMPT VALIDATION_FAILED with its message and the workstation stays closed (ERROR_HALT).
 */
public class OpenWorkstationOp extends Operation {
  private static final long serialVersionUID = 1L;

  @Override
  public IOpResponse handleOpExec(IXstEvent argEvent) {
    for (String rule : getParameter("rules").toString().split("\\s*;\\s*")) {
      IValidationResult r = ((AbstractValidationRule) Reflect.newInstance(rule)).validate(null);
      if (!r.isValid()) {
        return HELPER.getPromptResponse(OpStatus.ERROR_HALT, PromptKey.valueOf("VALIDATION_FAILED"), r.getMessage());
      }
    }
    return HELPER.completeResponse();
  }
}
