package cna.pos.register.returns.verification;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import posshell.PosShell;

public class UpdateFoodStampReturnLineOpTest {
  /**
   * A return with a receipt; the original line had 3.00 applied over 2 units: the return line made of it gets the
   * whole amount divided by the quantity, as the code does. The sale holding it ends through COMPLETE_TRANS: the
   * return line's gross amount (the original's, negated) goes to the pad and to the member CRM's sale report.
   */
  @Test
  public void foodStampAmountOnReturnLine() throws Exception {
    // The original sale 2101 of 2024-05-01 is persisted first so the receipt lookup can find it.
    // The return lands in sale 2111 of the next day.
    String out = PosShell.runScript("set security.operatorId 1001\n"
        + "new o dtv.xst.dao.trl.IRetailTransaction dtv.xst.dao.trn.PosTransactionId 12::2024-05-01::3::2101\n"
        + "new cu dtv.xst.dao.crm.IParty\ncall $cu.setCustomerId C2101\ncall $cu.setPartyTypeCode CUSTOMER\n"
        + "call $o.setCustomerParty $cu\n"
        + "new l dtv.xst.dao.trl.ISaleReturnLineItem\ncall $l.setLineItemTypeCode ITEM\ncall $l.setItemId \"100\"\n"
        + "call $l.setQuantity 2\ncall $l.setFoodStampsAppliedAmount 3.00\ncall $l.setBaseUnitPrice 4.00\n"
        + "call $l.setUnitPrice 3.00\ncall $l.setGrossAmount 8.00\ncall $l.setExtendedAmount 6.00\n"
        + "call $o.addRetailTransactionLineItem $l\npersist $o\n"
        + "new n dtv.xst.dao.trl.IRetailTransaction dtv.xst.dao.trn.PosTransactionId 12::2024-05-02::3::2111\n"
        + "call $n.setTransactionTypeCode RETAIL_SALE\ncall $n.setTransactionStatusCode COMPLETE\n"
        + "call $n.setEndDatetimestamp \"2024-05-02 10:00:00\"\nscope CURRENT_TRANSACTION $n\n"
        + "call rm = posshell.Injector.get dtv.pos.register.returns.ReturnManager\ncall $rm.setCurrentReturnType VERIFIED\n"
        + "chain RETURN_WITH_RECEIPT\norigLocationId=12\norigTransBusinessDate=2024-05-01\norigWorkStationId=3\n"
        + "origTransSeq=2101\nACCEPT\n100\nscoped CURRENT_SALE_LINE\nchain COMPLETE_TRANS\nserver ipicn\nserver arvato\n");
    assertTrue(out, out.contains("op UpdateFoodStampReturnLineOp: COMPLETE\n"));
    // Worked: 3.00 over 2 units gives 1.50 a unit, negated on the return to -1.50.
    assertTrue(out, out.contains("Return=true, ReturnTypeCode=VERIFIED,") && out.contains("FoodStampsAppliedAmount=-1.50}\n"));
    assertTrue(out, out.contains("  op CnaSendRequestToIpicnOp: COMPLETE\n  op CnaCustomerTransSubmitOp: COMPLETE\n"));
    // The original gross 8.00, negated, reaches the pad as -8.
    assertTrue(out, out.contains("PAY 001200320240502000002111 pad ") && out.contains("\"goods\":[{\"amount\":-8,"));
    // BillNO joins store 0012, workstation 03, date 20240502 and sequence 2111. The CRM report
    // shows the amount with two decimals as text.
    assertTrue(out, out.contains("\"BillNO\":\"001203202405022111\"") && out.contains("\"ReferenceAmount\":\"-8.00\""));
  }
}
