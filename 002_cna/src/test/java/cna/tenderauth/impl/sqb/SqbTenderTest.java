/*
 * Builds PosShell scripts from string helpers and checks what they print. The helpers are a setup
 * that creates and persists two tenders and activates a terminal, a retail transaction put in
 * scope, and a dump of its first line; SqbRefundTest imports them too. Each test pays by
 * TENDER_SQB, with the scanned code on the next script line, then searches the output for the
 * chain's forms and ops, the line's properties and the SQB server's record, whose amounts are in
 * cents.
 */
package cna.tenderauth.impl.sqb;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import posshell.PosShell;

/** Pay by SQB, void the payment and reverse it after a timeout, from the POS shell. */
public class SqbTenderTest {
  /** Tenders SQB (SQB_SHOUQIANBA_CHARGE) and WECHAT (PGS_WECHAT_CHARGE; SQB payway 3 maps to it), a terminal activated. */
  public static final String TENDERS = tender("sqb", "SQB", "SQB_SHOUQIANBA_CHARGE") + tender("wechat", "WECHAT", "PGS_WECHAT_CHARGE")
      + "chain SQB_ACTIVE\nOK\n";

  /**
   * Creates options with auth required and the given method code, a type with code CREDIT_CARD,
   * and a tender with id argId::1 tied to both, then persists the tender; every call reuses the
   * shell names o and t.
   */
  private static String tender(String argVar, String argId, String argMethod) {
    return "new o dtv.xst.dao.tnd.ITenderOptions\ncall $o.setAuthRequired true\ncall $o.setAuthMethodCode " + argMethod
        + "\nnew t dtv.xst.dao.tnd.ITenderType\ncall $t.setTenderTypecode CREDIT_CARD\nnew " + argVar
        + " dtv.xst.dao.tnd.ITender dtv.xst.dao.tnd.TenderId " + argId + "::1\ncall $" + argVar + ".setDescription " + argId
        + "\ncall $" + argVar + ".setCurrencyId CNY\ncall $" + argVar + ".setOptions $o\ncall $" + argVar + ".setTenderType $t\npersist $" + argVar + "\n";
  }

  /** A transaction of store 12, register 3 in scope with the amount due; its first line is shown by SHOW. */
  public static String trans(String argVar, String argDate, int argSeq, String argDue) {
    String v = "call $" + argVar + ".";
    // argDue is inserted verbatim, so a string such as "-5.00" gives a negative amount due; the
    // final scope line makes later chains work on this transaction.
    return "new " + argVar + " dtv.xst.dao.trl.IRetailTransaction\n" + v + "setOrganizationId 1\n" + v + "setRetailLocationId 12\n"
        + v + "setWorkstationId 3\n" + v + "setBusinessDate " + argDate + "\n" + v + "setTransactionSequence " + argSeq + "\n"
        + v + "setTransactionTypeCode RETAIL_SALE\n" + v + "setOperatorPartyId 1001\n" + v + "setAmountDue " + argDue + "\n"
        + "scope CURRENT_TRANSACTION $" + argVar + "\n";
  }

  /**
   * Fetches the line list and prints element 0, so it needs a chain to have added a line first.
   */
  public static String show(String argVar) {
    return "call lines = $" + argVar + ".getRetailTransactionLineItems\ncall line = $lines.get 0\nshow $line\n";
  }

  @Test
  public void payPollsUntilPaidAndTakesTheTenderOfThePayway() throws Exception {
    // payingPolls 2 shows up as queried 2 in the server record checked below; it goes back to 0
    // before the dump.
    String out = PosShell.runScript(TENDERS + trans("s", "2024-03-05", 801, "12.34") + "set sqb.server.payingPolls 2\n"
        + "chain TENDER_SQB\n134567890123456801\nset sqb.server.payingPolls 0\n" + show("s") + "server sqb\n");
    assertTrue(out, out.contains("op AuthorizeSqbChargeOp: COMPLETE"));
    // The line carries the WECHAT tender, not the SQB tender the chain started with, because the
    // server reports payway 3.
    assertTrue(out, out.contains("Tender=ITenderWECHAT::1, TenderId=WECHAT,"));
    assertTrue(out, out.contains("prop:ApprovalFlag=Y") && out.contains("prop:Payway=3") && out.contains("prop:TxnAmt=12.34"));
    // 1234 is the 12.34 due in cents, and left stays at the full 1234 since nothing has been
    // refunded.
    assertTrue(out, out.contains("client 00010012202403050030000008010001 terminal T1 payway 3 code 134567890123456801 1234 PAID "
        + "left 1234 queried 2"));
  }

  @Test
  public void wrongTerminalKeyIsRefused() throws Exception {
    // The key is overwritten after activation, so the server refuses the signature; the trailing
    // OK answers the failure form.
    String out = PosShell.runScript(TENDERS + trans("w", "2024-03-05", 802, "10.00") + "set sys.SQB.TerminalKey 0000\n"
        + "chain TENDER_SQB\n134567890123456802\nOK\n");
    assertTrue(out, out.matches("(?s).*FORM AUTH_PGS_FAILED.*responseCode = ILLEGAL_SIGN.*STATUS ERROR_HALT.*"));
  }

  @Test
  public void voidCancelsThePayment() throws Exception {
    String out = PosShell.runScript(TENDERS + trans("v", "2024-03-05", 803, "30.00") + "chain TENDER_SQB\n134567890123456803\n"
        + "chain VOID_SQB_TENDER\n" + show("v") + "server sqb\n");
    assertTrue(out, out.contains("op AuthorizeSqbVoidChargeOp: COMPLETE"));
    // TxnType 3 marks the void here, against 4 for the refund in SqbRefundTest.
    assertTrue(out, out.contains("prop:TxnType=3") && out.contains("Void=true"));
    // 3000 is the 30.00 due in cents.
    assertTrue(out, out.contains("code 134567890123456803 3000 CANCELED"));
  }

  @Test
  public void reversalAfterTimeoutEndsAsAReversal() throws Exception {
    // With 100 paying polls against a 1000 ms receive timeout the charge times out and the
    // query-after-timeout form appears; REVERSAL answers it and OK the result form, and both
    // settings are restored before the dump.
    String out = PosShell.runScript(TENDERS + trans("x", "2024-03-05", 804, "20.00") + "set sqb.server.payingPolls 100\n"
        + "set auth.SQB_SHOUQIANBA_CHARGE.receiveTimeoutMillis 1000\nchain TENDER_SQB\n104567890123456804\nREVERSAL\nOK\n"
        + "set sqb.server.payingPolls 0\nset auth.SQB_SHOUQIANBA_CHARGE.receiveTimeoutMillis 10000\n" + show("x") + "server sqb\n");
    // After the REVERSAL answer the charge op stops with INCOMPLETE_HALT, and the reversal success
    // form reports code XR before the chain halts.
    assertTrue(out, out.matches("(?s).*FORM AUTH_PGS_QUERY_AFTER_TIMEOUT \\[RETRY_QUERY\\].*> REVERSAL\n"
        + "  op AuthorizeSqbChargeOp: INCOMPLETE_HALT\nFORM AUTH_PGS_REVERSAL_SUCCESS.*responseCode = XR.*STATUS ERROR_HALT.*"));
    // The reversed payment ends as a voided line and a CANCELED server record of 2000 cents.
    assertTrue(out, out.contains("Void=true") && out.contains("code 104567890123456804 2000 CANCELED"));
  }
}
