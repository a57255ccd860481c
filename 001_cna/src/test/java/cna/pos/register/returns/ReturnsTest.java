package cna.pos.register.returns;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import posshell.PosShell;

public class ReturnsTest {
  /**
   * Fetches the return manager the chains use, so a return type set here steers the next chain.
   */
  private static final String RETURN_MGR = "call rm = posshell.Injector.get dtv.pos.register.returns.ReturnManager\n";

  /** Shell lines making original sale $var (sequence on 2024-05-01, register 3) with a status, item 100 and a tender line. */
  private static String original(String argVar, int argSeq, String argStatus, String argTender) {
    // The variables tn, tl and il are reused on each call. Each original is persisted before the
    // next call replaces them.
    return "new tn dtv.xst.dao.tnd.ITender\ncall $tn.setTenderId " + argTender + "\nnew tl dtv.xst.dao.ttr.ITenderLineItem\n"
        + "call $tl.setTenderId " + argTender + "\ncall $tl.setTender $tn\ncall $tl.setLineItemTypeCode TENDER\n"
        + "new il dtv.xst.dao.trl.ISaleReturnLineItem\ncall $il.setLineItemTypeCode ITEM\ncall $il.setItemId \"100\"\n"
        + "call $il.setQuantity 1\ncall $il.setExtendedAmount 50.00\n"
        + "new " + argVar + " dtv.xst.dao.trl.IRetailTransaction dtv.xst.dao.trn.PosTransactionId 12::2024-05-01::3::" + argSeq
        + "\ncall $" + argVar + ".setTransactionStatusCode " + argStatus + "\ncall $" + argVar + ".addRetailTransactionLineItem $il\n"
        + "call $" + argVar + ".addRetailTransactionLineItem $tl\npersist $" + argVar + "\n";
  }

  /** Shell lines returning with a receipt on a new sale in scope: the original's receipt entered on the form. */
  private static String returnOf(int argOrigSeq, int argSeq) {
    // The return sale is dated 2024-05-02, the day after every original. The form fields name the
    // original's receipt.
    return "new n dtv.xst.dao.trl.IRetailTransaction dtv.xst.dao.trn.PosTransactionId 12::2024-05-02::3::" + argSeq
        + "\ncall $n.setTransactionTypeCode RETAIL_SALE\nscope CURRENT_TRANSACTION $n\n" + RETURN_MGR
        + "call $rm.setCurrentReturnType VERIFIED\nchain RETURN_WITH_RECEIPT\norigLocationId=12\norigTransBusinessDate=2024-05-01\n"
        + "origWorkStationId=3\norigTransSeq=" + argOrigSeq + "\nACCEPT\n";
  }

  /**
   * Blind, unverified and verified returns start their chains; a receipt not found: NO asks for the receipt
   * again, where BLIND_RETURN goes on without it, and YES goes on unverified.
   */
  @Test
  public void routing() throws Exception {
    // Each chain reads the type set just before it. No original is persisted here, so the VERIFIED
    // runs never find the receipt.
    String out = PosShell.runScript("new n dtv.xst.dao.trl.IRetailTransaction\nscope CURRENT_TRANSACTION $n\n" + RETURN_MGR
        + "call $rm.setReturnWithReceipt true\ncall $rm.setCurrentReturnType BLIND\n"
        + "chain RETURN_WITH_RECEIPT\ncall $rm.setCurrentReturnType UNVERIFIED\nchain RETURN_WITH_RECEIPT\n"
        + "call $rm.setCurrentReturnType VERIFIED\nchain RETURN_WITH_RECEIPT\nACCEPT\nNO\nBLIND_RETURN\n"
        + "call $rm.setCurrentReturnType VERIFIED\nchain RETURN_WITH_RECEIPT\nACCEPT\nYES\n");
    assertTrue(out, out.contains("CHAIN COMPLETE_HALT\nCHAIN RETURN_ITEM_BLIND\n"));
    assertTrue(out, out.contains("CHAIN COMPLETE_HALT\nCHAIN RETURN_ITEM_UNVERIFIED\n"));
    // NO leads back to the receipt form under RETURN_ITEM_AUTHORIZE.
    assertTrue(out, out.contains("PROMPT RETURN_ORIG_TRANS_NOT_FOUND\n> NO\n  op VerifyReturnOp: COMPLETE_HALT\nCHAIN COMPLETE_HALT\n"
        + "CHAIN RETURN_ITEM_AUTHORIZE\n  op CNAPromptOrigReceiptInformationOp: INCOMPLETE_HALT\nFORM RETURN_ORIGINAL_TRANS_INFO"));
    assertTrue(out, out.contains("> BLIND_RETURN\n  op CNAPromptOrigReceiptInformationOp: COMPLETE_HALT\nCHAIN COMPLETE_HALT\n"
        + "CHAIN RETURN_ITEM_BLIND\n"));
    assertTrue(out, out.contains("PROMPT RETURN_ORIG_TRANS_NOT_FOUND\n> YES\n"));
    assertTrue(out, out.endsWith("CHAIN RETURN_ITEM_UNVERIFIED\n  op DoneOp: COMPLETE\nCHAIN COMPLETE\nSTATUS COMPLETE\n"));
  }

  /** The original is verified, its customer carried over with the quota from the member CRM; refusals. */
  @Test
  public void verification() throws Exception {
    // The quota 320.00 comes from the member server via the customer code, not from the party.
    String out = PosShell.runScript("server arvato member CustomerCode=C1801 idcard=110101199001011801 Quota=320.00\n"
        + "new cu dtv.xst.dao.crm.IParty\ncall $cu.setCustomerId C1801\n"
        + original("o", 1801, "COMPLETE", "CASH") + "call $o.setCustomerParty $cu\n" + returnOf(1801, 1811)
        + "CANCEL\nscoped CURRENT_ORIGINAL_TRANSACTION\ncall c = $n.getCustomerParty\n"
        + "call $c.getCustomerId\ncall $c.getStringProperty +crmPartyProp.QUOTAAMT\n"
        + original("pv", 1802, "COMPLETE", "CASH") + "call $pv.setPostVoid true\n" + returnOf(1802, 1812)
        + original("su", 1803, "SUSPEND", "CASH") + returnOf(1803, 1813)
        + original("ca", 1804, "CANCEL", "CASH") + returnOf(1804, 1814));
    assertTrue(out, out.contains("CHAIN PRE_RETURN_VERIFICATION\n"));
    assertTrue(out, out.contains("CURRENT_ORIGINAL_TRANSACTION = IRetailTransaction12::"));
    assertTrue(out, out.contains("$ call $c.getCustomerId\nC1801\n$ call $c.getStringProperty +crmPartyProp.QUOTAAMT\n320.00\n"));
    assertTrue(out, out.contains("PROMPT RETURN_POSTVOID_TRANS\nCHAIN ERROR_HALT"));
    assertTrue(out, out.contains("PROMPT RETURN_SUSPENDED_TRANS\nCHAIN ERROR_HALT"));
    assertTrue(out, out.contains("PROMPT RETURN_CANCELLED_TRANS\nCHAIN ERROR_HALT"));
  }

  /**
   * Tendering a verified return offers ALIPAY's refund only, as the original was paid by it (not cash, not
   * WeChat); OFFLINE_* always; once the return line links the original, the receipt form no longer offers ACCEPT.
   */
  @Test
  public void tendersOnReturn() throws Exception {
    String out = PosShell.runScript(original("o", 1901, "COMPLETE", "ALIPAY") + returnOf(1901, 1911) + "100\n"
        + "call $n.setAmountDue -50.00\nchain RETURN_TENDER\nCANCEL\n"
        + "rule cna.pos.shared.visibilityrules.CNATenderOnReturnRule(tender=OFFLINE_WECHAT)\n"
        + "chain RETURN_WITH_RECEIPT\nACCEPT\nCANCEL\n");
    assertTrue(out, out.contains("  actions: ACCEPT BLIND_RETURN CANCEL\n"));
    assertTrue(out, out.contains("op CNASetReturnMgrOp: COMPLETE\n  op MenuOp: INCOMPLETE_HALT\nFORM RETURN_TENDER [DEFAULT]\n"
        + "  actions: RETURN_TO_ALIPAY CANCEL\n"));
    assertTrue(out, out.contains("(tender=OFFLINE_WECHAT): GRANTED\n"));
    // This second receipt form runs after the return line links the original, and it refuses
    // ACCEPT.
    assertTrue(out, out.contains("  actions: BLIND_RETURN CANCEL\n> ACCEPT\n  ACCEPT is not offered\n"));
  }

  /** A post void of a transaction paid through the gateway is refused, others go on; a rule with no list refuses all. */
  @Test
  public void postVoidValidation() throws Exception {
    // The rule is run bare, with no tender list, and so refuses everything.
    String rule = "rule cna.pos.ejournal.postvoid.validation.PgsTenderValidationRule";
    String out = PosShell.runScript("new ali dtv.xst.dao.tnd.ITender\ncall $ali.setTenderId ALIPAY\ncall $ali.setDescription Alipay\n"
        + "new cash dtv.xst.dao.tnd.ITender\ncall $cash.setTenderId CASH\nnew l dtv.xst.dao.ttr.ITenderLineItem\n"
        + "call $l.setLineItemTypeCode TENDER\ncall $l.setTender $ali\nnew p dtv.xst.dao.trl.IRetailTransaction\n"
        + "call $p.addRetailTransactionLineItem $l\nscope SELECTED_TRANSACTION $p\nchain POST_VOID\n"
        + "call $l.setTender $cash\nchain POST_VOID\n" + rule + "\n");
    // The message names the tender by its description.
    assertTrue(out, out.contains("PROMPT VALIDATION_FAILED | Post void is not allowed for Alipay.\nCHAIN ERROR_HALT\n"));
    assertTrue(out, out.contains("op ValidationWithoutPromptOp: COMPLETE\n  op DoneOp: COMPLETE\nCHAIN COMPLETE\n"));
    assertTrue(out, out.endsWith("PgsTenderValidationRule: INVALID Post void is not allowed.\n"));
  }
}
