package cna.pos.register.returns.verification;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import posshell.PosShell;

public class UpdateFoodStampReturnLineOpTest {
  /** J21: 3.00 applied on the original line, 2 returned: the code divides the whole amount by the quantity. */
  @Test
  public void foodStampAmountOnReturnLine() throws Exception {
    String out = PosShell.runScript("new o dtv.xst.dao.trl.ISaleReturnLineItem\ncall $o.setFoodStampsAppliedAmount 3.00\n"
        + "new r dtv.xst.dao.trl.ISaleReturnLineItem\ncall $r.setQuantity 2\nscope ORIGINAL_SALE_LINE $o\n"
        + "scope CURRENT_SALE_LINE $r\nop cna.pos.register.returns.verification.UpdateFoodStampReturnLineOp\n"
        + "call $r.getFoodStampsAppliedAmount\n");
    assertTrue(out, out.endsWith("$ call $r.getFoodStampsAppliedAmount\n-1.50\n"));
  }
}
