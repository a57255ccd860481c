/*
 * Runs the pad payment push on a one-line sale and checks the JSON that is sent.
 */
package cna.ipicn.op;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import posshell.PosShell;

/** The payment pushed to the pad leaves food-stamp amounts out of the amount paid. */
public class CnaSendRequestToIpicnOpTest {
  @Test
  public void pushesThePayment() throws Exception {
    // One item line of 30.00 carrying 5.00 of food-stamp amount, on workstation 5 with sequence 7.
    String out = PosShell.runScript("set ConfigurationMgr.getWorkstationId 5\nnew t dtv.xst.dao.trl.IRetailTransaction\n"
        + "call $t.setTransactionTypeCode RETAIL_SALE\ncall $t.setBusinessDate 2024-03-02\ncall $t.setTransactionSequence 7\n"
        + "new l dtv.xst.dao.trl.ISaleReturnLineItem\ncall $l.setLineItemTypeCode ITEM\ncall $l.setBaseUnitPrice 30.00\n"
        + "call $l.setQuantity 1\ncall $l.setGrossAmount 30.00\ncall $l.setExtendedAmount 30.00\n"
        + "call $l.setFoodStampsAppliedAmount 5.00\ncall $t.addRetailTransactionLineItem $l\n"
        + "scope CURRENT_TRANSACTION $t\nchain IPICN_PAY\nserver ipicn\n");
    assertTrue(out, out.contains("op CnaSendRequestToIpicnOp: COMPLETE"));
    // The pushed order number embeds workstation 005, the business date and sequence 000000007 set
    // above.
    assertTrue(out, out.contains("PAY 001200520240302000000007 pad : "));
    // Worked amounts: amountTotal is 30, disAmountTotal is 5, and payAmountTotal is 30 - 5 = 25,
    // all written as whole numbers.
    assertTrue(out, out.contains("\"orderAmount\":{\"payAmountTotal\":25,\"disAmountTotal\":5,\"amountTotal\":30,\"qtyTotal\":1}"));
  }
}
