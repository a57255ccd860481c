/*
 * Adds transaction tender lines to a till session's CREDIT_CARD total with PERSIST_SESSION_TOTALS,
 * takes transaction u back out with POST_VOID_SESSION_TOTALS, and checks the totals printed after
 * each step.
 */
package cna.pos.till;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import posshell.PosShell;

/** Session tender totals net of the card merchant discount, and their post-void reversal. */
public class SessionTotalsTest {
  @Test
  public void postVoidTakesOutExactlyWhatThePersistAdded() throws Exception {
    String out = PosShell.runScript("till-tender CREDIT_CARD CREDIT_CARD currency=CNY\n"
        + "till-session s 41 TILL wkstn=3 CREDIT_CARD=10.00\ntill-line t CREDIT_CARD TENDER 100.00 MerchantDisctAmt=1.50\n"
        + "scope CURRENT_TRANSACTION $t\nchain PERSIST_SESSION_TOTALS\ntill-tenders $s\n"
        + "till-line u CREDIT_CARD TENDER 100.00 MerchantDisctAmt=1.50\ntill-line u CREDIT_CARD REFUND -20.00 MerchantDisctAmt=0.30\n"
        + "scope CURRENT_TRANSACTION $u\nchain PERSIST_SESSION_TOTALS\ntill-tenders $s\n"
        + "scope SELECTED_TRANSACTION $u\nchain POST_VOID_SESSION_TOTALS\ntill-tenders $s\n");
    // Totals are net of MerchantDisctAmt: 10.00 + 100.00 − 1.50 = 108.50.
    assertTrue(out, out.contains("CREDIT_CARD media 108.50 count 1\n"));
    // u adds 100.00 − 1.50 and −20.00 + 0.30, so 108.50 + 98.50 − 19.70 = 187.30; the count rises
    // by one for u although it has two lines.
    assertTrue(out, out.contains("CREDIT_CARD media 187.30 count 2\n"));
    // The $ anchor means the last totals printed, after the post-void, must equal those after t
    // alone.
    assertTrue(out, out.matches("(?s).*POST_VOID_SESSION_TOTALS.*CREDIT_CARD media 108.50 count 1\n$"));
  }
}
