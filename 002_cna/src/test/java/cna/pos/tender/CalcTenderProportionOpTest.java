package cna.pos.tender;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import posshell.PosShell;

/** Tender J10: the card tender's merchant discount spread over the sale lines. */
public class CalcTenderProportionOpTest {
  @Test
  public void merchantDiscountIsSpreadByLineAmount() throws Exception {
    StringBuilder script = new StringBuilder("new s dtv.xst.dao.trl.IRetailTransaction\ncall $s.setTransactionSequence 810\n"
        + "call $s.setTransactionTypeCode RETAIL_SALE\ncall $s.setTotal 60.00\n");
    for (String line : new String[] {"a 10.00", "b 20.00", "c 30.00"}) {
      String[] v = line.split(" ");
      script.append("new ").append(v[0]).append(" dtv.xst.dao.trl.ISaleReturnLineItem\ncall $").append(v[0])
          .append(".setExtendedAmount ").append(v[1]).append("\ncall $s.addRetailTransactionLineItem $").append(v[0]).append('\n');
    }
    String out = PosShell.runScript(script + "new p dtv.xst.dao.ttr.ICreditDebitTenderLineItem\ncall $p.setLineItemTypeCode TENDER\n"
        + "call $p.setDecimalProperty MerchantDisctAmt 1.00\ncall $s.addRetailTransactionLineItem $p\nscope CURRENT_TRANSACTION $s\n"
        + "op cna.pos.tender.CalcTenderProportionOp\ncall x = $a.getFoodStampsAppliedAmount\ncall x = $b.getFoodStampsAppliedAmount\n"
        + "call x = $c.getFoodStampsAppliedAmount\n");
    assertTrue(out, out.contains("x = 0.17\n$ call x = $b.getFoodStampsAppliedAmount\nx = 0.33\n$ call x = $c.getFoodStampsAppliedAmount\nx = 0.50"));
  }
}
