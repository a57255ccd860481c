/*
 * Pays sale s of 12.34 by SQB, persists it, then refunds 5.00 of it through return r, which the
 * ReturnManager is given as its original, all in one PosShell script whose printed output the
 * assertions search.
 */
package cna.pos.tender.sqb;

import static cna.tenderauth.impl.sqb.SqbTenderTest.TENDERS;
import static cna.tenderauth.impl.sqb.SqbTenderTest.show;
import static cna.tenderauth.impl.sqb.SqbTenderTest.trans;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import posshell.PosShell;

/** Refund to the original SQB payment routed by IsSqbAuthTender and not IsPgsAuthTender. */
public class SqbRefundTest {
  @Test
  public void refundGoesToTheOriginalSqbPaymentAndPollsTheRefund() throws Exception {
    String out = PosShell.runScript(TENDERS + trans("s", "2024-03-05", 810, "12.34") + "chain TENDER_SQB\n134567890123456810\n"
        + "persist $s\ncall rm = posshell.Injector.get dtv.pos.register.returns.ReturnManager\n" + trans("r", "2024-03-06", 811, "-5.00")
        + "call $rm.clearOriginalTransInfo\ncall $rm.addOrigAllTransForReturn $s\nset sqb.server.refundPolls 2\n"
        + "chain RETURN_TO_WECHAT_ORIGINAL\n1\nset sqb.server.refundPolls 0\n" + show("r") + "server sqb\n");
    assertTrue(out, out.contains("op AuthorizePgsChargeOp: not run (IsPgsAuthTender)\n  op AuthorizeSqbChargeOp: COMPLETE"));
    // The expected OrgTxnNo equals the client number SqbTenderTest expects for sequence 801 except
    // for 810, so the refund points at sale s.
    assertTrue(out, out.contains("TenderStatusCode=REFUND") && out.contains("Amount=-5.00") && out.contains("prop:TxnType=4")
        && out.contains("prop:OrgTxnNo=00010012202403050030000008100001"));
    // Server amounts are in cents: 1234 is the 12.34 sale, 500 the 5.00 refund, and left 734 =
    // 1234 − 500; queried 2 comes from refundPolls 2, set only while the return chain runs.
    assertTrue(out, out.matches("(?s).*code 134567890123456810 1234 PARTIAL_REFUNDED left 734 queried 2\n"
        + "    refund 012202403060030000008110001 500 DONE queried 2.*"));
  }
}
