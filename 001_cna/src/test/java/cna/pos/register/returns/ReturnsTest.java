package cna.pos.register.returns;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import posshell.PosShell;

public class ReturnsTest {
  private static final String RETURN_MGR = "call rm = posshell.Injector.get dtv.pos.register.returns.ReturnManager\n";

  /** Shell lines making original sale $var (sequence on 2024-05-01, register 3) with a status and a tender line. */
  private static String original(String argVar, int argSeq, String argStatus, String argTender) {
    return "new tn dtv.xst.dao.tnd.ITender\ncall $tn.setTenderId " + argTender + "\nnew tl dtv.xst.dao.ttr.ITenderLineItem\n"
        + "call $tl.setTenderId " + argTender + "\ncall $tl.setTender $tn\ncall $tl.setLineItemTypeCode TENDER\n"
        + "new " + argVar + " dtv.xst.dao.trl.IRetailTransaction dtv.xst.dao.trn.PosTransactionId 12::2024-05-01::3::" + argSeq
        + "\ncall $" + argVar + ".setTransactionStatusCode " + argStatus + "\ncall $" + argVar + ".addRetailTransactionLineItem $tl\n"
        + "persist $" + argVar + "\n";
  }

  /** Shell lines returning from original $orig on a new sale in scope: the return manager points at the original. */
  private static String returnOf(String argOrig, int argSeq) {
    return "new n dtv.xst.dao.trl.IRetailTransaction dtv.xst.dao.trn.PosTransactionId 12::2024-05-02::3::" + argSeq
        + "\ncall $n.setTransactionTypeCode RETAIL_SALE\nscope CURRENT_TRANSACTION $n\ncall oid = $" + argOrig
        + ".getObjectId\n" + RETURN_MGR + "call $rm.setCurrentReturnType VERIFIED\ncall $rm.setCurrentOrigTransactionId $oid\n";
  }

  /** J17: blind, unverified and verified returns start their chains. */
  @Test
  public void routing() throws Exception {
    String out = PosShell.runScript(RETURN_MGR + "call $rm.setReturnWithReceipt true\ncall $rm.setCurrentReturnType BLIND\n"
        + "chain RETURN_WITH_RECEIPT\ncall $rm.setCurrentReturnType UNVERIFIED\nchain RETURN_WITH_RECEIPT\n"
        + "call $rm.setCurrentReturnType VERIFIED\ncall $rm.setCurrentOrigTransactionId null\nchain RETURN_WITH_RECEIPT\nYES\n");
    assertTrue(out, out.contains("CHAIN COMPLETE_HALT\nCHAIN RETURN_ITEM_BLIND\n"));
    assertTrue(out, out.contains("CHAIN COMPLETE_HALT\nCHAIN RETURN_ITEM_UNVERIFIED\n"));
    assertTrue(out, out.contains("CHAIN COMPLETE_HALT\nCHAIN RETURN_ITEM_AUTHORIZE\n"));
    assertTrue(out, out.contains("PROMPT RETURN_ORIG_TRANS_NOT_FOUND\n> YES\n"));
    assertTrue(out, out.endsWith("CHAIN RETURN_ITEM_UNVERIFIED\n  op DoneOp: COMPLETE\nCHAIN COMPLETE\nSTATUS COMPLETE\n"));
  }

  /** J18: the original is verified, its customer carried over with the quota from the member CRM; refusals. */
  @Test
  public void verification() throws Exception {
    String out = PosShell.runScript("server arvato member CustomerCode=C1801 idcard=110101199001011801 Quota=320.00\n"
        + "new cu dtv.xst.dao.crm.IParty\ncall $cu.setCustomerId C1801\n"
        + original("o", 1801, "COMPLETE", "CASH") + "call $o.setCustomerParty $cu\n" + returnOf("o", 1811)
        + "chain RETURN_ITEM_AUTHORIZE\nscoped CURRENT_ORIGINAL_TRANSACTION\ncall c = $n.getCustomerParty\n"
        + "call $c.getCustomerId\ncall $c.getStringProperty +crmPartyProp.QUOTAAMT\n"
        + original("pv", 1802, "COMPLETE", "CASH") + "call $pv.setPostVoid true\n" + returnOf("pv", 1812) + "chain RETURN_ITEM_AUTHORIZE\n"
        + original("su", 1803, "SUSPEND", "CASH") + returnOf("su", 1813) + "chain RETURN_ITEM_AUTHORIZE\n"
        + original("ca", 1804, "CANCEL", "CASH") + returnOf("ca", 1814) + "chain RETURN_ITEM_AUTHORIZE\n");
    assertTrue(out, out.contains("CHAIN PRE_RETURN_VERIFICATION\n"));
    assertTrue(out, out.contains("CURRENT_ORIGINAL_TRANSACTION = IRetailTransaction12::"));
    assertTrue(out, out.contains("$ call $c.getCustomerId\nC1801\n$ call $c.getStringProperty +crmPartyProp.QUOTAAMT\n320.00\n"));
    assertTrue(out, out.contains("PROMPT RETURN_POSTVOID_TRANS\nCHAIN ERROR_HALT"));
    assertTrue(out, out.contains("PROMPT RETURN_SUSPENDED_TRANS\nCHAIN ERROR_HALT"));
    assertTrue(out, out.contains("PROMPT RETURN_CANCELLED_TRANS\nCHAIN ERROR_HALT"));
  }

  /** J19 + J20: on a verified return, ALIPAY only if an original was paid by it, OFFLINE_* always; no "with receipt". */
  @Test
  public void tendersOnReturn() throws Exception {
    String out = PosShell.runScript(original("o", 1901, "COMPLETE", "ALIPAY") + returnOf("o", 1911)
        + "chain RETURN_ITEM_AUTHORIZE\nnew rl dtv.xst.dao.trl.ISaleReturnLineItem\ncall $rl.setReturn true\n"
        + "call $rl.setReturnTypeCode VERIFIED\ncall $rl.setOriginalRetailLocationId 12\ncall $rl.setOriginalWorkstationId 3\n"
        + "call $rl.setOriginalBusinessDate 2024-05-01\ncall $rl.setOriginalTransactionSequence 1901\n"
        + "call $rl.setExtendedAmount -50.00\ncall $n.setAmountDue -50.00\n"
        + "rule cna.pos.shared.visibilityrules.PgsReturnWithReceiptRule\ncall $n.addRetailTransactionLineItem $rl\n"
        + "op cna.pos.register.returns.CNASetReturnMgrOp\n"
        + "rule cna.pos.shared.visibilityrules.CNATenderOnReturnRule(tender=ALIPAY)\n"
        + "rule cna.pos.shared.visibilityrules.CNATenderOnReturnRule(tender=WECHAT)\n"
        + "rule cna.pos.shared.visibilityrules.CNATenderOnReturnRule(tender=OFFLINE_WECHAT)\n"
        + "rule cna.pos.shared.visibilityrules.PgsReturnWithReceiptRule\n");
    assertTrue(out, out.contains("PgsReturnWithReceiptRule: GRANTED\n"));
    assertTrue(out, out.contains("(tender=ALIPAY): GRANTED\n"));
    assertTrue(out, out.contains("(tender=WECHAT): DENIED\n"));
    assertTrue(out, out.contains("(tender=OFFLINE_WECHAT): GRANTED\n"));
    assertTrue(out, out.endsWith("PgsReturnWithReceiptRule: DENIED\n"));
  }

  /** J22: a post void of a transaction with a gateway tender of the list is refused; others pass; no list refuses all. */
  @Test
  public void postVoidValidation() throws Exception {
    String rule = "rule cna.pos.ejournal.postvoid.validation.PgsTenderValidationRule";
    String out = PosShell.runScript("new ali dtv.xst.dao.tnd.ITender\ncall $ali.setTenderId ALIPAY\ncall $ali.setDescription Alipay\n"
        + "new cash dtv.xst.dao.tnd.ITender\ncall $cash.setTenderId CASH\nnew l dtv.xst.dao.ttr.ITenderLineItem\n"
        + "call $l.setLineItemTypeCode TENDER\ncall $l.setTender $ali\nnew p dtv.xst.dao.trl.IRetailTransaction\n"
        + "call $p.addRetailTransactionLineItem $l\nscope SELECTED_TRANSACTION $p\n" + rule + "(pgsTenderList=ALIPAY;WECHAT)\n"
        + "call $l.setTender $cash\n" + rule + "(pgsTenderList=ALIPAY;WECHAT)\n" + rule + "\n");
    assertTrue(out, out.contains("(pgsTenderList=ALIPAY;WECHAT): INVALID Post void is not allowed for Alipay.\n"));
    assertTrue(out, out.contains("(pgsTenderList=ALIPAY;WECHAT): VALID\n"));
    assertTrue(out, out.endsWith("PgsTenderValidationRule: INVALID Post void is not allowed.\n"));
  }
}
