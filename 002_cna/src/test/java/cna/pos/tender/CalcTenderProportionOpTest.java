/*
 * Builds a sale with three item lines and a card tender carrying a 1.00 merchant discount,
 * completes it, and checks each line's share of the discount and the pad totals.
 */
package cna.pos.tender;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import posshell.PosShell;

/** At sale end the card tender's merchant discount is spread over the sale lines, before the pad push. */
public class CalcTenderProportionOpTest {
  @Test
  public void merchantDiscountIsSpreadByLineAmount() throws Exception {
    StringBuilder script = new StringBuilder("new s dtv.xst.dao.trl.IRetailTransaction\ncall $s.setTransactionSequence 810\n"
        + "call $s.setTransactionTypeCode RETAIL_SALE\ncall $s.setTransactionStatusCode COMPLETE\ncall $s.setBusinessDate 2024-05-06\n");
    // Each entry is a variable name and an amount, and the amount is used as both the gross and
    // the extended amount.
    for (String line : new String[] {"a 10.00", "b 20.00", "c 30.00"}) {
      String[] v = line.split(" ");
      script.append("new ").append(v[0]).append(" dtv.xst.dao.trl.ISaleReturnLineItem\ncall $").append(v[0])
          .append(".setExtendedAmount ").append(v[1]).append("\ncall $").append(v[0]).append(".setGrossAmount ").append(v[1])
          .append("\ncall $").append(v[0]).append(".setLineItemTypeCode ITEM\ncall $s.addRetailTransactionLineItem $").append(v[0]).append('\n');
    }
    String out = PosShell.runScript(script + "new tnd dtv.xst.dao.tnd.ITender\nnew p dtv.xst.dao.ttr.ICreditDebitTenderLineItem\n"
        + "call $p.setLineItemTypeCode TENDER\ncall $p.setTender $tnd\ncall $p.setDecimalProperty MerchantDisctAmt 1.00\n"
        + "call $s.addRetailTransactionLineItem $p\nscope CURRENT_TRANSACTION $s\nchain COMPLETE_TRANS\n"
        + "call x = $a.getFoodStampsAppliedAmount\ncall x = $b.getFoodStampsAppliedAmount\ncall x = $c.getFoodStampsAppliedAmount\n"
        + "server ipicn\n");
    // Each share follows the line amount over the 60.00 total: 10/60 of 1.00 rounds to 0.17, 20/60
    // to 0.33 and 30/60 to 0.50, together 1.00. The share is stored in FoodStampsAppliedAmount.
    assertTrue(out, out.contains("x = 0.17\n$ call x = $b.getFoodStampsAppliedAmount\nx = 0.33\n$ call x = $c.getFoodStampsAppliedAmount\nx = 0.50"));
    // The pad push then pays 60 - 1 = 59, with 1 as the discount.
    assertTrue(out, out.matches("(?s).*PAY \\d+000000810 pad : [^\n]*\"payAmountTotal\":59,\"disAmountTotal\":1,.*"));
  }
}
