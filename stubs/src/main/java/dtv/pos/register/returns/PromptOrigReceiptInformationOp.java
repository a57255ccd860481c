// Host stand-in: PromptOrigReceiptInformationOp, declared as the project's code uses it.
package dtv.pos.register.returns;

import dtv.pos.framework.form.AbstractFormOp;
import dtv.pos.iframework.form.IEditModelCmd;

public class PromptOrigReceiptInformationOp extends AbstractFormOp {
  public PromptOrigReceiptInformationOp() {}
  public Object createModel(IEditModelCmd editModelCmd) { return null; }
}
