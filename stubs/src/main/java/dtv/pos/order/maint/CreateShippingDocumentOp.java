// Host stand-in: CreateShippingDocumentOp, declared as the project's code uses it.
package dtv.pos.order.maint;

import dtv.pos.framework.op.Operation;

public class CreateShippingDocumentOp extends Operation {
  public CreateShippingDocumentOp() {}
}
