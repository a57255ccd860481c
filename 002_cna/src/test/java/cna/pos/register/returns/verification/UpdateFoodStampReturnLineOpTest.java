package cna.pos.register.returns.verification;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import posshell.PosShell;

public class UpdateFoodStampReturnLineOpTest {
  /**
   * J21: a return with a receipt; the original line had 3.00 applied over 2 units: the return line made of it gets the
   * whole amount divided by the quantity, as the code does.
   */
  @Test
  public void foodStampAmountOnReturnLine() throws Exception {
    String out = PosShell.runScript("new o dtv.xst.dao.trl.IRetailTransaction dtv.xst.dao.trn.PosTransactionId 12::2024-05-01::3::2101\n"
        + "new l dtv.xst.dao.trl.ISaleReturnLineItem\ncall $l.setLineItemTypeCode ITEM\ncall $l.setItemId \"100\"\n"
        + "call $l.setQuantity 2\ncall $l.setFoodStampsAppliedAmount 3.00\ncall $o.addRetailTransactionLineItem $l\npersist $o\n"
        + "new n dtv.xst.dao.trl.IRetailTransaction dtv.xst.dao.trn.PosTransactionId 12::2024-05-02::3::2111\n"
        + "call $n.setTransactionTypeCode RETAIL_SALE\nscope CURRENT_TRANSACTION $n\n"
        + "call rm = posshell.Injector.get dtv.pos.register.returns.ReturnManager\ncall $rm.setCurrentReturnType VERIFIED\n"
        + "chain RETURN_WITH_RECEIPT\norigLocationId=12\norigTransBusinessDate=2024-05-01\norigWorkStationId=3\n"
        + "origTransSeq=2101\nACCEPT\n100\nscoped CURRENT_SALE_LINE\n");
    assertTrue(out, out.contains("op UpdateFoodStampReturnLineOp: COMPLETE\n"));
    assertTrue(out, out.contains("Return=true, ReturnTypeCode=VERIFIED,") && out.contains("FoodStampsAppliedAmount=-1.50}\n"));
  }
}
