/*
 * Exercises returns to an earlier Alipay payment through PGS. The cases are a return with no
 * original sale, a full refund picked from the original's tenders, a refund with the amount prompt
 * on, a payment marked by a Payway property, and a refund limited by earlier refunds. Scripts end
 * with the stub gateway's ledger, which shows the total refunded.
 */
package cna.pos.tender;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import posshell.PosShell;

/** Refund to the original Alipay payment routed by IsPgsAuthTender, from the POS shell. */
public class PgsRefundTest {
  /**
   * Persists one Alipay tender that needs authorization through PGS_ALIPAY_CHARGE, and fetches the
   * return manager into $rm for trans() to use.
   */
  private static final String TENDERS = "new o dtv.xst.dao.tnd.ITenderOptions\ncall $o.setAuthRequired true\n"
      + "call $o.setAuthMethodCode PGS_ALIPAY_CHARGE\nnew t dtv.xst.dao.tnd.ITenderType\ncall $t.setTenderTypecode CREDIT_CARD\n"
      + "new alipay dtv.xst.dao.tnd.ITender dtv.xst.dao.tnd.TenderId ALIPAY::1\ncall $alipay.setDescription Alipay\n"
      + "call $alipay.setCurrencyId CNY\ncall $alipay.setOptions $o\ncall $alipay.setTenderType $t\npersist $alipay\n"
      + "call rm = posshell.Injector.get dtv.pos.register.returns.ReturnManager\n";

  /** A transaction in scope with the amount due; a return also gets the original sale as the return manager's. */
  private static String trans(String argVar, int argSeq, String argDue, String argOrig) {
    String v = "call $" + argVar + ".";
    // Clears the return manager's original before each transaction, so each return sees only the
    // original named for it.
    return "new " + argVar + " dtv.xst.dao.trl.IRetailTransaction\n" + v + "setOrganizationId 1\n" + v + "setRetailLocationId 12\n"
        + v + "setWorkstationId 3\n" + v + "setBusinessDate 2024-03-06\n" + v + "setTransactionSequence " + argSeq + "\n"
        + v + "setTransactionTypeCode RETAIL_SALE\n" + v + "setOperatorPartyId 1001\n" + v + "setAmountDue " + argDue + "\n"
        + "scope CURRENT_TRANSACTION $" + argVar + "\ncall $rm.clearOriginalTransInfo\n"
        + (argOrig == null ? "" : "call $rm.addOrigAllTransForReturn $" + argOrig + "\n");
  }

  @Test
  public void refundToTheOriginalAlipayPayment() throws Exception {
    // Sale 600 pays 100.00 with the payment code. r0 has no original and gets the no-tender
    // prompt. r refunds 80.00 against sale 600, and r2 runs with the amount prompt on.
    String out = PosShell.runScript(TENDERS + trans("s", 600, "100.00", null) + "chain TENDER_ALIPAY\n281234567890123600\npersist $s\n"
        + trans("r0", 601, "-80.00", null) + "chain RETURN_TO_ALIPAY\n"
        + trans("r", 602, "-80.00", "s") + "chain RETURN_TO_ALIPAY\n1\n"
        + "call lines = $r.getRetailTransactionLineItems\ncall line = $lines.get 0\nshow $line\npersist $r\n"
        + "set ConfigurationMgr.getPromptTndrAmtForOriginalCreditCardTender true\n"
        + trans("r2", 603, "-50.00", "s") + "chain RETURN_TO_ALIPAY\n1\n50.00\n\n"
        + "set ConfigurationMgr.getPromptTndrAmtForOriginalCreditCardTender false\nserver pgs\n");
    assertTrue(out, out.contains("PROMPT NO_PGS_TENDER_FOR_RETURN"));
    assertTrue(out, out.contains("PROMPT ORIG_PGS_SELECTION | 1) ICreditDebitTenderLineItem"));
    assertTrue(out, out.contains("TenderStatusCode=REFUND") && out.contains("Amount=-80.00"));
    // The refund request names the original payment by a number built, zero-padded, from
    // organization 1, store 12, the business date, workstation 3 and sequence 600.
    assertTrue(out, out.contains("prop:TxnType=4") && out.contains("prop:OrgTxnNo=00010012202403060030000006000001"));
    // The prompt offers 20.00, which is the 100.00 paid less the 80.00 already refunded.
    assertTrue(out, out.contains("PROMPT REENTER_TENDER_AMOUNT | Alipay | 20.00"));
    assertTrue(out, out.contains("00010012202403060030000006000001 channel 6 code 281234567890123600 100.00 PAID refunded 100.00"));
  }

  @Test
  public void paymentTakenBySqbIsNotRefundedThroughPgs() throws Exception {
    // The Payway property set on the sale's tender line makes the IsPgsAuthTender condition turn
    // the PGS charge op off for the return.
    String out = PosShell.runScript(TENDERS + trans("s", 610, "40.00", null) + "chain TENDER_ALIPAY\n281234567890123610\n"
        + "call lines = $s.getRetailTransactionLineItems\ncall line = $lines.get 0\ncall $line.setStringProperty Payway 3\n"
        + trans("r", 611, "-40.00", "s") + "chain RETURN_TO_ALIPAY\n1\n");
    assertTrue(out, out.contains("op AuthorizePgsChargeOp: not run (IsPgsAuthTender)"));
  }

  /** Without the amount prompt, a refund takes only what earlier refunds left of the original payment. */
  @Test
  public void refundWithoutThePromptTakesWhatEarlierRefundsLeft() throws Exception {
    String out = PosShell.runScript(TENDERS + trans("s", 620, "100.00", null) + "chain TENDER_ALIPAY\n281234567890123620\npersist $s\n"
        + trans("r", 621, "-80.00", "s") + "chain RETURN_TO_ALIPAY\n1\npersist $r\n"
        + trans("r2", 622, "-50.00", "s") + "chain RETURN_TO_ALIPAY\n1\nserver pgs\n");
    // The second refund asks for 50.00 but only 20.00 is left, so the ledger totals 80.00 + 20.00
    // = 100.00.
    assertTrue(out, out.contains("code 281234567890123620 100.00 PAID refunded 100.00"));
  }
}
