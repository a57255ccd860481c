// POS shell: the host's validation step of a chain: a validation rule, with its parameters, checks what is in scope.
package posshell;

import dtv.pos.common.PromptKey;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.OpStatus;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.util.validation.AbstractValidationRule;

/**
 * The op parameter "rule" names the rule as the shell's "rule" command takes it ("class(property=a;b)"). A failure
 * shows VALIDATION_FAILED with the rule's message and ends the chain; else the chain goes on.
 */
public class ValidationOp extends Operation {
  private static final long serialVersionUID = 1L;

  @Override
  public IOpResponse handleOpExec(IXstEvent argEvent) {
    IValidationResult result;
    try {
      result = ((AbstractValidationRule) RegisterShell.make(getParameter("rule").toString())).validate(null);
    }
    catch (Exception ex) {
      throw new IllegalStateException(ex);
    }
    return result.isValid() ? HELPER.completeResponse()
        : HELPER.getPromptResponse(OpStatus.ERROR_HALT, PromptKey.valueOf("VALIDATION_FAILED"), result.getMessage());
  }
}
