// POS shell: a receipt condition of the host's document configuration: the e-invoice line of the gateway that took the payment.
package posshell;

import cna.pos.docbuilding.conditions.AlipayEInvoiceCondition;

import dtv.util.StringUtils;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.ttr.ITenderLineItem;

/**
 * Condition met when the transaction qualifies for an e-invoice (as AlipayEInvoiceCondition) and was paid through the
 * gateway named by the parameter "Gateway": SQB when a live tender line carries the SQB payway (set by the SQB
 * authorization), PGS (the default) otherwise. So a sale prints one e-invoice QR code, the one of its gateway.
 */
public class EInvoiceGatewayCondition extends AlipayEInvoiceCondition {

  private boolean sqb_ = false;

  public void setParameter(String argName, Object argValue) {
    if ("Gateway".equalsIgnoreCase(argName)) {
      sqb_ = "SQB".equalsIgnoreCase(argValue.toString());
    }
    else {
      super.setParameter(argName, argValue);
    }
  }

  protected boolean conditionMetImpl(Object argSource) {
    return super.conditionMetImpl(argSource) && isPaidThroughSqb((IPosTransaction) argSource) == sqb_;
  }

  private static boolean isPaidThroughSqb(IPosTransaction argTrans) {
    for (ITenderLineItem line : argTrans.getLineItems(ITenderLineItem.class)) {
      if (!line.getVoid() && !StringUtils.isEmpty(line.getStringProperty("Payway"))) {
        return true;
      }
    }
    return false;
  }
}
