// Host stand-in: PromptReturnWithReceiptOp, declared as the project's code uses it.
package dtv.pos.register.returns;

public class PromptReturnWithReceiptOp {
  public PromptReturnWithReceiptOp() {}
}
